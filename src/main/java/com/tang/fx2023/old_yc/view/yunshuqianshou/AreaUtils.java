/*
 * Keeps process-wide location state in static fields: the area name found by location, an area the
 * user picked, and the current and last coordinates. It also persists coordinates to shared
 * preferences. getAreaName decides which area name wins, based on whether the user has an id.
 */
package com.tang.fx2023.old_yc.view.yunshuqianshou;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.tang.fx2023.net.AppInfo;

public class AreaUtils
{

    private static String locAreaName;
    private static String selectAreaName;
    public static String getUserArea() {
        return AppInfo.getInstance().getUserInfoEntity().Area;
    }
    public static String getAreaName() {
        Log.e("PPPP", "locAreaName:" + locAreaName);
        Log.e("PPPP", "selectAreaName:" + selectAreaName);
        Log.e("PPPP", "area:" + AppInfo.getInstance().getUserInfoEntity().Area);
        // With no user id the located area is used; otherwise a picked area wins, and the area on
        // the user profile is the fallback when nothing was picked.
        if (TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().userId)) {
            return locAreaName;
        } else {
            if (TextUtils.isEmpty(selectAreaName)) {
                return AppInfo.getInstance().getUserInfoEntity().Area;
            } else {
                return selectAreaName;
            }
        }
    }

    public static void setLocAreaName(String locAreaName) {
        AreaUtils.locAreaName = locAreaName;
        // Either way, the selection ends up equal to the new located area, so a later location
        // update replaces any manual pick.
        if (selectAreaName != locAreaName) {
            selectAreaName = locAreaName;
        }
    }

    public static void setSelectAreaName(String areaName) {
        selectAreaName = areaName;
    }

    /**
     * Only the two area names are reset; both coordinate fields keep their values.
     */
    public static void cleanAll() {
        locAreaName = null;
        selectAreaName = null;
    }


    private static LatLng locLatLng;
    public static LatLng getLocLatLng() {
        return locLatLng;
    }
    public synchronized static void setLocLatLng(LatLng locLatLng) {
        AreaUtils.locLatLng = locLatLng;
    }

    private static LatLng lastLatLng;
    public static LatLng getLastLatLng() {
        return lastLatLng;
    }
    public static void setLastLatLng(LatLng latLng) {
        lastLatLng = latLng;
    }


    public static void saveLastLatLng(LatLng latLng, Context context) {
        // Writes only when there is no last point or it differs from the new one; it compares
        // against lastLatLng but does not assign it. Coordinates are stored as decimal strings,
        // for example 31.2 becomes "31.2", and commit writes synchronously.
        if (lastLatLng == null || !lastLatLng.equals(latLng)) {
            /*Save the location*/
            SharedPreferences sp = context.getSharedPreferences("com.tang.yc2023", Context.MODE_PRIVATE);
            SharedPreferences.Editor et = sp.edit();
            et.putString("latitude", "" + latLng.latitude);
            et.putString("longitude", "" + latLng.longitude);
            et.commit();
        }
    }

    public static String companys = "";
}
