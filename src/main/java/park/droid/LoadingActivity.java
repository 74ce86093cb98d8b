package park.droid;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/** Java peer of the managed loading activity; callbacks are forwarded to native code. */
public class LoadingActivity extends Activity implements IGCUserPeer {
    static final String __md_methods;
    /**
     * Created on the first monodroidAddReference call; clearing empties it but keeps the list.
     */
    ArrayList refList;

    // Registers the managed type and the methods it overrides with the Mono runtime.
    static {
        // Extends Activity directly, not FrameActivity, so onCreate is the only callback routed to
        // managed code.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Park.Droid.LoadingActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                LoadingActivity.class, __md_methods);
    }

    public LoadingActivity() throws Throwable {
        // Subclasses activate their own managed type.
        if (getClass() == LoadingActivity.class) {
            TypeManager.Activate("Park.Droid.LoadingActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    /**
     * The saved state is null on a first launch and is handed over unchanged.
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
