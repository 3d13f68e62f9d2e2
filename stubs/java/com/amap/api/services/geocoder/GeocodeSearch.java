// Stand-in for AMap search (com.amap.api.services.geocoder.GeocodeSearch), in place of the served jar's class: AMap's
// geocoding hosts are not reachable here, so addresses and points are looked up at the backend stand-in's AMap
// web-service paths (v3/geocode/geo, v3/geocode/regeo) through WebServiceStandIn; the Asyn calls answer the listener
// on the main thread with 1000 (success) or the network error's code.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.WebServiceStandIn;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";
    public static final String EXTENSIONS_ALL = "all";
    public static final String EXTENSIONS_BASE = "base";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public final RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("location", query.getPoint().getLongitude() + "," + query.getPoint().getLatitude());
        params.put("radius", String.valueOf(query.getRadius()));
        JsonObject regeo = WebServiceStandIn.get("v3/geocode/regeo", params).getAsJsonObject();
        RegeocodeAddress address = new RegeocodeAddress();
        address.setProvince(WebServiceStandIn.str(regeo, "province"));
        address.setCity(WebServiceStandIn.str(regeo, "city"));
        address.setCityCode(WebServiceStandIn.str(regeo, "citycode"));
        address.setDistrict(WebServiceStandIn.str(regeo, "district"));
        address.setAdCode(WebServiceStandIn.str(regeo, "adcode"));
        address.setTownship(WebServiceStandIn.str(regeo, "township"));
        address.setNeighborhood(WebServiceStandIn.str(regeo, "neighborhood"));
        address.setFormatAddress(WebServiceStandIn.str(regeo, "formatted_address"));
        // The country is always set to 中国 in this stub, whatever the answer holds, unlike AMap's
        // class, which takes it from the answer.
        address.setCountry("中国");
        List<PoiItem> pois = new ArrayList<>();
        if (regeo.has("pois")) {
            for (JsonElement e : regeo.getAsJsonArray("pois")) pois.add(WebServiceStandIn.poi(e.getAsJsonObject()));
        }
        address.setPois(pois);
        // Roads, crossroads, business areas and places of interest stay empty lists in this stub,
        // where AMap's class fills them from the answer when the query asks for all extensions.
        address.setRoads(new ArrayList<>());
        address.setCrossroads(new ArrayList<>());
        address.setBusinessAreas(new ArrayList<>());
        address.setAois(new ArrayList<>());
        return address;
    }

    public final List<GeocodeAddress> getFromLocationName(GeocodeQuery query) throws AMapException {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("address", query.getLocationName());
        params.put("city", query.getCity());
        List<GeocodeAddress> out = new ArrayList<>();
        for (JsonElement e : WebServiceStandIn.get("v3/geocode/geo", params).getAsJsonArray()) {
            JsonObject place = e.getAsJsonObject();
            GeocodeAddress address = new GeocodeAddress();
            address.setProvince(WebServiceStandIn.str(place, "province"));
            address.setCity(WebServiceStandIn.str(place, "city"));
            address.setDistrict(WebServiceStandIn.str(place, "district"));
            address.setTownship(WebServiceStandIn.str(place, "township"));
            address.setAdcode(WebServiceStandIn.str(place, "adcode"));
            address.setLevel(place.has("level") ? WebServiceStandIn.str(place, "level") : "乡镇");
            address.setFormatAddress(WebServiceStandIn.str(place, "province") + WebServiceStandIn.str(place, "city")
                    + WebServiceStandIn.str(place, "district") + WebServiceStandIn.str(place, "township"));
            address.setLatLonPoint(WebServiceStandIn.point(place));
            out.add(address);
        }
        return out;
    }

    public final void getFromLocationAsyn(final RegeocodeQuery query) {
        WebServiceStandIn.async(() -> {
            RegeocodeResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                result = new RegeocodeResult(query, getFromLocation(query));
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            final RegeocodeResult answer = result;
            final int answerCode = code;
            WebServiceStandIn.onMain(() -> {
                if (listener != null) listener.onRegeocodeSearched(answer, answerCode);
            });
        });
    }

    public final void getFromLocationNameAsyn(final GeocodeQuery query) {
        WebServiceStandIn.async(() -> {
            GeocodeResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                result = new GeocodeResult(query, getFromLocationName(query));
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            final GeocodeResult answer = result;
            final int answerCode = code;
            WebServiceStandIn.onMain(() -> {
                if (listener != null) listener.onGeocodeSearched(answer, answerCode);
            });
        });
    }
}
