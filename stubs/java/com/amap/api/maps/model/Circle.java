// Stand-in for AMap 3D map (com.amap.api.maps.model.Circle): a circle the map view draws until removed.
package com.amap.api.maps.model;

public final class Circle {
    private final Marker.Host host;
    private final CircleOptions options;
    private boolean removed;

    public Circle(Marker.Host host, CircleOptions options) {
        this.host = host;
        this.options = options;
    }

    public CircleOptions getOptions() {
        return options;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        removed = true;
        host.redraw();
    }
}
