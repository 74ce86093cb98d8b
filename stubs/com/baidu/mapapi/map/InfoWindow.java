// Stand-in for Baidu's map SDK (not served by any registry): a map's info window and its click
// listener.
package com.baidu.mapapi.map;

public class InfoWindow {
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}
