/*
 * Peer for the managed type FrameActivity/LoadingDialog. Its onCreate is forwarded to native code.
 * Its constructor carries the context and theme across to the matching managed constructor, so the
 * Java dialog and the managed object are built from the same two values.
 */
package park.droid;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/** Java peer of the managed loading dialog; callbacks are forwarded to native code. */
public class FrameActivity_LoadingDialog extends Dialog implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed type and the methods it overrides with the Mono runtime.
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Park.Droid.FrameActivity/LoadingDialog, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                FrameActivity_LoadingDialog.class, __md_methods);
    }

    public FrameActivity_LoadingDialog(Context context, int theme) throws Throwable {
        // Java requires the superclass constructor to run first, so the Dialog is built with the
        // given context and theme before any managed object exists.
        super(context, theme);
        // Subclasses activate their own managed type.
        if (getClass() == FrameActivity_LoadingDialog.class) {
            // The signature string lists two managed parameter types separated by a colon. They
            // are in the same order as the argument array: context first, then the int theme,
            // which is boxed to Integer.
            TypeManager.Activate("Park.Droid.FrameActivity/LoadingDialog, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:System.Int32, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e",
                    this, new Object[]{context, theme});
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n_onCreate(savedInstanceState);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle savedInstanceState);
}
