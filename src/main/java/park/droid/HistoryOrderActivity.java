/*
 * Peer with an empty method table, so its lifecycle callbacks run through the forwarders inherited
 * from FrameActivity. FrameActivity's constructor runs first and skips activation for this type,
 * so the managed object is activated here exactly once.
 */
package park.droid;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

//历史订单订单
public class HistoryOrderActivity extends FrameActivity implements IGCUserPeer {
    static final String __md_methods;
    /**
     * Hides the list declared in FrameActivity; the overrides below store references in this one
     * instead.
     */
    ArrayList refList;

    // Registers the managed type with the Mono runtime.
    static {
        __md_methods = "";
        mono.android.Runtime.register("Park.Droid.HistoryOrderActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                HistoryOrderActivity.class, __md_methods);
    }

    public HistoryOrderActivity() throws Throwable {
        // Subclasses activate their own managed type.
        if (getClass() == HistoryOrderActivity.class) {
            TypeManager.Activate("Park.Droid.HistoryOrderActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
