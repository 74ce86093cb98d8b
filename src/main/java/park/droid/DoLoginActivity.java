package park.droid;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/** Java peer of the managed login activity; callbacks are forwarded to native code. */
public class DoLoginActivity extends FrameActivity implements IGCUserPeer {
    /**
     * Each entry is "n_method:JNI signature:handler getter", one per line, and must match a native
     * method declared below.
     */
    static final String __md_methods;
    /**
     * Keeps Java objects reachable while managed code refers to them; created on first use.
     */
    ArrayList refList;

    // Registers the managed type and the methods it overrides with the Mono runtime.
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Park.Droid.DoLoginActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                DoLoginActivity.class, __md_methods);
    }

    public DoLoginActivity() throws Throwable {
        // Subclasses activate their own managed type.
        if (getClass() == DoLoginActivity.class) {
            TypeManager.Activate("Park.Droid.DoLoginActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    /**
     * Only onCreate is routed to this type's managed handler; the other lifecycle callbacks come
     * from FrameActivity.
     */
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
