// Stand-in for AMap 3D map (com.amap.api.maps.model): what Circle and Polyline share, a shape the map view draws
// until it is removed.
package com.amap.api.maps.model;

abstract class Overlay<O> {
    private final Marker.Host host;
    private final O options;
    private boolean removed;

    Overlay(Marker.Host host, O options) {
        this.host = host;
        this.options = options;
    }

    public O getOptions() {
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
