// Stand-in helper for AMap search (com.amap.api.services): the served search jar asks AMap's hosts over HTTPS, which
// are not reachable here. The stand-ins of GeocodeSearch and PoiSearch ask AMap's web-service paths over plain HTTP
// (http://restapi.amap.com/v3/...), which the JVM's proxy setting sends to the backend stand-in, and read its
// answer's data; no answer: the network error AMap reports.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WebServiceStandIn {
    private static final String HOST = "http://restapi.amap.com/";
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private WebServiceStandIn() {
    }

    /** The data of the answer to GET HOST + path with the parameters. */
    public static JsonElement get(String path, Map<String, String> params) throws AMapException {
        StringBuilder url = new StringBuilder(HOST).append(path);
        char sep = '?';
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() == null) continue;
                url.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                sep = '&';
            }
            HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                if (answer.get("code").getAsInt() != 200) {
                    throw new AMapException(AMapException.AMAP_CLIENT_NETWORK_EXCEPTION);
                }
                return answer.get("data");
            } finally {
                c.disconnect();
            }
        } catch (java.io.IOException | RuntimeException e) {
            throw new AMapException(AMapException.AMAP_CLIENT_NETWORK_EXCEPTION);
        }
    }

    /** Runs the work off the main thread and its answer back on it, as the SDK's Asyn calls do. */
    public static void async(Runnable work) {
        WORKER.execute(work);
    }

    public static void onMain(Runnable answer) {
        MAIN.post(answer);
    }

    public static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    public static LatLonPoint point(JsonObject o) {
        return new LatLonPoint(Double.parseDouble(str(o, "lat")), Double.parseDouble(str(o, "lng")));
    }

    /** A unit or place of the stand-in's answer as AMap's PoiItem. */
    public static PoiItem poi(JsonObject o) {
        PoiItem item = new PoiItem(str(o, "id"), point(o), str(o, "name"), str(o, "address"));
        item.setProvinceName(str(o, "pname"));
        item.setCityName(str(o, "cityname"));
        item.setAdName(str(o, "adname"));
        item.setAdCode(str(o, "adcode"));
        if (o.has("distance")) item.setDistance((int) Math.round(o.get("distance").getAsDouble()));
        return item;
    }
}
