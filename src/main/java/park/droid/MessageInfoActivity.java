package park.droid;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/** Java peer of the managed activity; it overrides no callbacks of its own. */
public class MessageInfoActivity extends FrameActivity implements IGCUserPeer {
    static final String __md_methods;
    /**
     * Hides FrameActivity's list; the reference methods below use only this one.
     */
    ArrayList refList;

    // Registers the managed type with the Mono runtime.
    static {
        // Empty: no callback is overridden, so FrameActivity's onCreate, onDestroy and
        // onBackPressed forwarding applies unchanged.
        __md_methods = "";
        mono.android.Runtime.register("Park.Droid.MessageInfoActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                MessageInfoActivity.class, __md_methods);
    }

    public MessageInfoActivity() throws Throwable {
        // Subclasses activate their own managed type.
        if (getClass() == MessageInfoActivity.class) {
            TypeManager.Activate("Park.Droid.MessageInfoActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
