/*
 * Map helpers for AMap. One projects the middle of a MapView to a LatLng, one formats the
 * straight-line distance from a point to a coordinate given as strings, and one reuses the shared
 * number format.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import java.text.DecimalFormat;

public class MapUtils {

    /**
     * Shared by both formatting methods. It keeps at most two decimals and drops trailing zeros,
     * so 2.0 prints as "2" and 1.5342 prints as "1.53".
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("0.##");

    /**
     * Uses the view's own bounds, relative to the map view. For example, a 1080x1920 view gives the
     * screen point (540, 960), which is then projected to a coordinate.
     */
    public static LatLng getMapCenterPoint(MapView mapView, AMap aMap) {
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int bottom = mapView.getBottom();
        // 获得中心点的坐标
        int x = (right - left) / 2;
        int y = (bottom - top) / 2;
        return aMap.getProjection().fromScreenLocation(new Point(x, y));
    }


    /**
     * A lat or lng that fails to parse stays 0. Distances over 1000 m switch to km: 1534.2 gives
     * "1.53 km", while exactly 1000 gives "1000 m".
     */
    public static String calculateLineDistance(LatLng mMapCenterPoint, String lat, String lng) {
        double x = 0;
        double y = 0;
        try {
            x = Double.parseDouble(lat);
        } catch (Exception e) {
        }
        try {
            y = Double.parseDouble(lng);
        } catch (Exception e) {
        }
        LatLng markerLatLng = new LatLng(x, y);
        float distance = AMapUtils.calculateLineDistance(mMapCenterPoint, markerLatLng);
        if (distance > 1000) {
            return decimalFormat.format(distance / (float) 1000) + " km";
        } else {
            return decimalFormat.format(distance) + " m";
        }
    }

    public static String format(double distance) {
        return decimalFormat.format(distance);
    }
}
