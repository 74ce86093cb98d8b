/*
 * Map-screen activity peer that forwards resume, pause, destroy, activity results, key presses,
 * info-window taps and location callbacks to native methods, so their handling lives on the
 * managed side. It inherits onCreate and back-press forwarding from FrameActivity. The onDestroy
 * override here calls only its own native, not FrameActivity's forwarder.
 */
package park.droid;

import android.content.Intent;
import android.view.KeyEvent;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.InfoWindow;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

//即时车位
public class JiShiCheWeiActivity extends FrameActivity implements IGCUserPeer, InfoWindow.OnInfoWindowClickListener,
        BDLocationListener {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed type and the methods it overrides with the Mono runtime.
    static {
        // There are eight newline-terminated entries, one for each native declared below. The
        // three interface entries add the managed invoker type and assembly as a fourth field.
        __md_methods = "n_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\nn_onKeyDown:(ILandroid/view/KeyEvent;)Z:GetOnKeyDown_ILandroid_view_KeyEvent_Handler\nn_onInfoWindowClick:()V:GetOnInfoWindowClickHandler:Com.Baidu.Mapapi.Map.InfoWindow/IOnInfoWindowClickListenerInvoker, BaiduMapApi\nn_onReceiveLocation:(Lcom/baidu/location/BDLocation;)V:GetOnReceiveLocation_Lcom_baidu_location_BDLocation_Handler:Com.Baidu.Location.IBDLocationListenerInvoker, BaiduMapApi\nn_onReceivePoi:(Lcom/baidu/location/BDLocation;)V:GetOnReceivePoi_Lcom_baidu_location_BDLocation_Handler:Com.Baidu.Location.IBDLocationListenerInvoker, BaiduMapApi\n";
        mono.android.Runtime.register("Park.Droid.JiShiCheWeiActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                JiShiCheWeiActivity.class, __md_methods);
    }

    public JiShiCheWeiActivity() throws Throwable {
        // Subclasses activate their own managed type.
        if (getClass() == JiShiCheWeiActivity.class) {
            TypeManager.Activate("Park.Droid.JiShiCheWeiActivity, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onResume() {
        n_onResume();
    }

    @Override
    public void onPause() {
        n_onPause();
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is the code the managed side used when starting the other activity. All
        // three values pass through unchanged, and data may be null when the other activity set no
        // result intent.
        n_onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The native's boolean goes back to Android unchanged. True marks the key as consumed;
        // false lets the event continue to default handling.
        return n_onKeyDown(keyCode, event);
    }

    //单击车位信息提示框事件
    @Override
    public void onInfoWindowClick() {
        // No argument identifies which window was tapped; the native receives only the call
        // itself.
        n_onInfoWindowClick();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        n_onReceiveLocation(location);
    }

    @Override
    public void onReceivePoi(BDLocation poiLocation) {
        n_onReceivePoi(poiLocation);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // Created lazily, as in the other peers. This list hides FrameActivity's and collects
        // references for this instance only.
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

    private native void n_onActivityResult(int requestCode, int resultCode, Intent data);

    private native void n_onDestroy();

    private native void n_onInfoWindowClick();

    private native boolean n_onKeyDown(int keyCode, KeyEvent event);

    private native void n_onPause();

    private native void n_onReceiveLocation(BDLocation location);

    private native void n_onReceivePoi(BDLocation poiLocation);

    private native void n_onResume();
}
