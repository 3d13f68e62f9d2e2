// Stand-in for AMap navigation (com.amap.api.navi.INaviInfoCallback): navigation progress events.
package com.amap.api.navi;

public interface INaviInfoCallback {
    void onArriveDestination(boolean isEmulatorNavi);
}
