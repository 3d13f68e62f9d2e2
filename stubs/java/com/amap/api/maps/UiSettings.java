// Stand-in for AMap 3D map (com.amap.api.maps.UiSettings): the map's control and gesture switches (the stand-in map
// has no controls; scroll and zoom gestures are read by the map view).
package com.amap.api.maps;

public final class UiSettings {
    boolean scrollGestures = true;
    boolean zoomGestures = true;
    private boolean zoomControls = true;
    private boolean myLocationButton;
    private boolean rotateGestures = true;
    private boolean tiltGestures = true;
    private int logoBottomMargin;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGestures;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}
