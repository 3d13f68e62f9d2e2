// Stand-in for AMap navigation (com.amap.api.navi.AmapNaviType): the travel mode.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER,
    WALK,
    RIDE
}
