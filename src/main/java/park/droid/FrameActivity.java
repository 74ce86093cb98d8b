/*
 * Abstract base peer that forwards onCreate, onDestroy and back presses to managed code through
 * native methods. Java initializes this class before any subclass, so its registration always
 * comes before the subclass's. When a subclass is constructed, this constructor runs first, the
 * class check fails, and activation is left to the subclass constructor.
 */
package park.droid;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/** Java peer of the managed base activity; callbacks are forwarded to native code. */
public abstract class FrameActivity extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed type and the methods it overrides with the Mono runtime.
    static {
        // There are three entries, one per native below. Subclasses with an empty table still
        // reach these forwarders because they inherit the overrides.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onBackPressed:()V:GetOnBackPressedHandler\n";
        mono.android.Runtime.register("Park.Droid.FrameActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                FrameActivity.class, __md_methods);
    }

    public FrameActivity() throws Throwable {
        // Subclasses activate their own managed type.
        if (getClass() == FrameActivity.class) {
            TypeManager.Activate("Park.Droid.FrameActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n_onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    @Override
    public void onBackPressed() {
        n_onBackPressed();
    }

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // Duplicates and nulls are appended as given, and ArrayList keeps every entry until
        // monodroidClearReferences empties it. Clearing keeps the list allocated for later
        // additions.
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onBackPressed();

    private native void n_onCreate(Bundle savedInstanceState);

    private native void n_onDestroy();
}
