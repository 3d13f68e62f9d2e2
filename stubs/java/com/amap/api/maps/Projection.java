// Stand-in for AMap 3D map (com.amap.api.maps.Projection): Web Mercator between the ground and the map view's
// pixels for the current camera (256 px tiles at the screen density, the camera target at the view's centre).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    private double worldSize(double zoom) {
        return 256.0 * density * Math.pow(2, zoom);
    }

    private static double x(double lng) {
        return (lng + 180.0) / 360.0;
    }

    private static double y(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, lat))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /**
     * This stub ignores the camera's tilt and bearing, whereas the SDK's projection follows a
     * rotated or tilted map.
     */
    public Point toScreenLocation(LatLng point) {
        double world = worldSize(camera.zoom);
        double px = width / 2.0 + (x(point.longitude) - x(camera.target.longitude)) * world;
        double py = height / 2.0 + (y(point.latitude) - y(camera.target.latitude)) * world;
        return new Point((int) Math.round(px), (int) Math.round(py));
    }

    public LatLng fromScreenLocation(Point point) {
        double world = worldSize(camera.zoom);
        double mx = x(camera.target.longitude) + (point.x - width / 2.0) / world;
        double my = y(camera.target.latitude) + (point.y - height / 2.0) / world;
        double lng = mx * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, lng);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }

    float zoomToFit(LatLngBounds bounds, int padding) {
        double w = Math.max(1, width - 2 * padding);
        double h = Math.max(1, height - 2 * padding);
        double dx = Math.abs(x(bounds.northeast.longitude) - x(bounds.southwest.longitude));
        double dy = Math.abs(y(bounds.southwest.latitude) - y(bounds.northeast.latitude));
        double zx = dx == 0 ? AMap.MAX_ZOOM : Math.log(w / (dx * 256.0 * density)) / Math.log(2);
        double zy = dy == 0 ? AMap.MAX_ZOOM : Math.log(h / (dy * 256.0 * density)) / Math.log(2);
        return (float) Math.min(zx, zy);
    }
}
