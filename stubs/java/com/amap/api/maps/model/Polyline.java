// Stand-in for AMap 3D map (com.amap.api.maps.model.Polyline): a line the map view draws until removed.
package com.amap.api.maps.model;

public final class Polyline {
    private final Marker.Host host;
    private final PolylineOptions options;
    private boolean removed;

    public Polyline(Marker.Host host, PolylineOptions options) {
        this.host = host;
        this.options = options;
    }

    public PolylineOptions getOptions() {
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
