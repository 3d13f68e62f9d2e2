// Stand-in for AMap navigation (com.amap.api.navi.AmapNaviPage): the SDK's route page is not here, so the route
// is handed to the phone's map app as a geo: intent for the destination (a navigation app, if any, takes it).
package com.amap.api.navi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        Poi end = params.getEnd();
        if (end == null || end.getCoordinate() == null) return;
        LatLng at = end.getCoordinate();
        String label = end.getName() == null ? "" : end.getName();
        Uri uri = Uri.parse("geo:" + at.latitude + "," + at.longitude + "?q=" + at.latitude + "," + at.longitude
                + "(" + Uri.encode(label) + ")");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
    }
}
