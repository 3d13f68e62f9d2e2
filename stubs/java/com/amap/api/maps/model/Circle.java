// Stand-in for AMap 3D map (com.amap.api.maps.model.Circle): a circle the map view draws until removed.
package com.amap.api.maps.model;

public final class Circle extends Overlay<CircleOptions> {
    public Circle(Marker.Host host, CircleOptions options) {
        super(host, options);
    }
}
