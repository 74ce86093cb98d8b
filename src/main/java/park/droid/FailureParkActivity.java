package park.droid;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/** Java peer of the managed activity; it overrides no callbacks of its own. */
public class FailureParkActivity extends FrameActivity implements IGCUserPeer {
    static final String __md_methods;
    /**
     * Hides FrameActivity's list; the reference methods below use only this one.
     */
    ArrayList refList;

    // Registers the managed type with the Mono runtime.
    static {
        // Empty: no callback is overridden here, so every call reaches FrameActivity's forwarding
        // methods.
        __md_methods = "";
        mono.android.Runtime.register("Park.Droid.FailureParkActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                FailureParkActivity.class, __md_methods);
    }

    public FailureParkActivity() throws Throwable {
        // Subclasses activate their own managed type.
        if (getClass() == FailureParkActivity.class) {
            // The type name must stay identical to the one registered above.
            TypeManager.Activate("Park.Droid.FailureParkActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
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
}
