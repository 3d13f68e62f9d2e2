// Stand-in for AMap 3D map (com.amap.api.maps.model.Polyline): a line the map view draws until removed.
package com.amap.api.maps.model;

public final class Polyline extends Overlay<PolylineOptions> {
    public Polyline(Marker.Host host, PolylineOptions options) {
        super(host, options);
    }
}
