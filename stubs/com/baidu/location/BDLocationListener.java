// Stand-in for Baidu's location SDK (not served by any registry): the location client's listener.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onReceivePoi(BDLocation poiLocation);
}
