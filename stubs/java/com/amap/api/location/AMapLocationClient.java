// Stand-in for AMap location (com.amap.api.location.AMapLocationClient), in place of the served jar's class: AMap's
// location hosts are not reachable here. The fix is the phone's own (the LocationManager's newest last known fix of
// an enabled provider); with the option's address wanted (the default), the place comes from the backend stand-in's
// AMap reverse-geocoding path (v3/geocode/regeo). The listener gets an AMapLocation on the main thread: error code 0,
// 12 without the location permission, 4 when the place can't be looked up, 6 when the phone has no fix.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.WebServiceStandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private AMapLocation last;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return last;
    }

    public void startLocation() {
        started = true;
        final Location fix;
        try {
            fix = phoneFix();
        } catch (SecurityException e) {
            deliver(failed(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
            return;
        }
        if (fix == null) {
            deliver(failed(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "获取到的定位数据为空"));
            return;
        }
        if (!option.isNeedAddress()) {
            deliver(new AMapLocation(fix));
            return;
        }
        WebServiceStandIn.async(() -> {
            AMapLocation located = new AMapLocation(fix);
            try {
                Map<String, String> params = new LinkedHashMap<>();
                params.put("location", fix.getLongitude() + "," + fix.getLatitude());
                JsonObject regeo = WebServiceStandIn.get("v3/geocode/regeo", params).getAsJsonObject();
                located.setProvince(WebServiceStandIn.str(regeo, "province"));
                located.setCity(WebServiceStandIn.str(regeo, "city"));
                located.setCityCode(WebServiceStandIn.str(regeo, "citycode"));
                located.setDistrict(WebServiceStandIn.str(regeo, "district"));
                located.setAdCode(WebServiceStandIn.str(regeo, "adcode"));
                located.setStreet(WebServiceStandIn.str(regeo, "township"));
                located.setAddress(WebServiceStandIn.str(regeo, "formatted_address"));
                JsonArray pois = regeo.has("pois") ? regeo.getAsJsonArray("pois") : new JsonArray();
                if (pois.size() > 0) {
                    located.setPoiName(WebServiceStandIn.str(pois.get(0).getAsJsonObject(), "name"));
                    located.setAoiName(WebServiceStandIn.str(pois.get(0).getAsJsonObject(), "name"));
                }
            } catch (AMapException e) {
                located = failed(AMapLocation.ERROR_CODE_FAILURE_CONNECTION, "网络连接异常");
            }
            deliver(located);
        });
    }

    /** The newest last known fix of the phone's enabled providers (null: none). */
    private Location phoneFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (newest == null || known.getTime() > newest.getTime())) newest = known;
        }
        return newest;
    }

    private static AMapLocation failed(int code, String info) {
        AMapLocation failed = new AMapLocation("");
        failed.setErrorCode(code);
        failed.setErrorInfo(info);
        return failed;
    }

    private void deliver(AMapLocation location) {
        main.post(() -> {
            last = location;
            if (started && listener != null) listener.onLocationChanged(location);
            if (option.isOnceLocation()) started = false;
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
