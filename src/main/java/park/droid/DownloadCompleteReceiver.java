/*
 * Bridges broadcast delivery into managed code. The class initializer registers this peer with the
 * Mono runtime, the constructor creates its managed counterpart, and onReceive hands each
 * broadcast's context and intent to the native n_onReceive. The reference list holds Java objects
 * that the managed side asks to keep reachable.
 */
package park.droid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/** Java peer of the managed download receiver; callbacks are forwarded to native code. */
public class DownloadCompleteReceiver extends BroadcastReceiver implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed type and the methods it overrides with the Mono runtime.
    static {
        // Each forwarded method gets one newline-terminated entry: the native name, its JNI
        // signature, then the managed handler getter.
        __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
        mono.android.Runtime.register("Park.Droid.DownloadCompleteReceiver, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                DownloadCompleteReceiver.class, __md_methods);
    }

    public DownloadCompleteReceiver() throws Throwable {
        // Subclasses activate their own managed type.
        if (getClass() == DownloadCompleteReceiver.class) {
            // The empty signature string and empty argument array select the managed no-argument
            // constructor.
            TypeManager.Activate("Park.Droid.DownloadCompleteReceiver, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        n_onReceive(context, intent);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // The list is created on first use, so a peer that never keeps a reference allocates none.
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

    private native void n_onReceive(Context context, Intent intent);
}
