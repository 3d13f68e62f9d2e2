// Stand-in for AMap 3D map (com.amap.api.maps.model.Marker): a picture on the map at a point (or at fixed screen
// pixels); the map view draws it and passes taps on it to the marker click listener.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    /** What the map does for a marker: redraw it, drop it. */
    public interface Host {
        void redraw();

        void remove(Marker marker);
    }

    private final Host host;
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private Object object;
    private Animation animation;
    private int pixelX = -1;
    private int pixelY = -1;
    private boolean infoWindowShown;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        position = options.position;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        pixelX = -1;
        pixelY = -1;
        host.redraw();
    }

    /** Keeps the marker at these view pixels whatever the camera does. */
    public void setPositionByPixels(int x, int y) {
        pixelX = x;
        pixelY = y;
        host.redraw();
    }

    public boolean isFixedOnScreen() {
        return pixelX >= 0;
    }

    public int getPixelX() {
        return pixelX;
    }

    public int getPixelY() {
        return pixelY;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        host.redraw();
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        host.redraw();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** The marker shows at its end state; the grow animation is not played. */
    public boolean startAnimation() {
        if (animation != null && animation.listener != null) {
            animation.listener.onAnimationStart();
            animation.listener.onAnimationEnd();
        }
        return animation != null;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        host.remove(this);
    }

    public void destroy() {
        host.remove(this);
    }
}
