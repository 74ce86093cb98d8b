package park.droid;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/** Java peer of the managed tab base activity; it overrides no callbacks of its own. */
public abstract class FrameTabActivity extends FrameActivity implements IGCUserPeer {
    static final String __md_methods;
    /**
     * Hides FrameActivity's list; a tab activity keeps its references only here.
     */
    ArrayList refList;

    // Registers the managed type with the Mono runtime.
    static {
        // Empty: this level adds no overrides, so callbacks still go through FrameActivity's
        // native methods.
        __md_methods = "";
        mono.android.Runtime.register("Park.Droid.FrameTabActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                FrameTabActivity.class, __md_methods);
    }

    public FrameTabActivity() throws Throwable {
        // Subclasses activate their own managed type.
        if (getClass() == FrameTabActivity.class) {
            TypeManager.Activate("Park.Droid.FrameTabActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
