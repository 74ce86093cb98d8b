/*
 * Activity peer that also receives location results. It forwards onDestroy and both
 * location-listener callbacks to its own natives, while onCreate and back presses still go through
 * FrameActivity's forwarders. Registering at class load binds the three natives listed in the
 * method table.
 */
package park.droid;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

//热点地址
public class HotAddressActivity extends FrameActivity implements IGCUserPeer, BDLocationListener {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed type and the methods it overrides with the Mono runtime.
    static {
        // The listener entries carry a fourth field naming the managed invoker type and its
        // assembly, which the plain lifecycle entry lacks.
        __md_methods = "n_onDestroy:()V:GetOnDestroyHandler\nn_onReceiveLocation:(Lcom/baidu/location/BDLocation;)V:GetOnReceiveLocation_Lcom_baidu_location_BDLocation_Handler:Com.Baidu.Location.IBDLocationListenerInvoker, BaiduMapApi\nn_onReceivePoi:(Lcom/baidu/location/BDLocation;)V:GetOnReceivePoi_Lcom_baidu_location_BDLocation_Handler:Com.Baidu.Location.IBDLocationListenerInvoker, BaiduMapApi\n";
        mono.android.Runtime.register("Park.Droid.HotAddressActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                HotAddressActivity.class, __md_methods);
    }

    public HotAddressActivity() throws Throwable {
        // Subclasses activate their own managed type.
        if (getClass() == HotAddressActivity.class) {
            TypeManager.Activate("Park.Droid.HotAddressActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onDestroy() {
        // This override replaces FrameActivity.onDestroy, so FrameActivity's n_onDestroy is not
        // reached from here.
        n_onDestroy();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // The location object is passed through unchanged, null included.
        n_onReceiveLocation(location);
    }

    @Override
    public void onReceivePoi(BDLocation poiLocation) {
        // This callback takes the same location type as onReceiveLocation but is bound to its own
        // separate native entry.
        n_onReceivePoi(poiLocation);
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

    private native void n_onDestroy();

    private native void n_onReceiveLocation(BDLocation location);

    private native void n_onReceivePoi(BDLocation poiLocation);
}
