/*
 * Answers AMap's geocoding, reverse-geocoding and place-text routes only from seeded place records
 * and from units that carry lat and lng, not from a real gazetteer. Each lookup resolves a
 * position to the seeded place with the nearest centre by great-circle distance.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendStandIn.array;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Routes of AMap's web services (geocoding, reverse geocoding, place search), which the
 * stand-ins of GeocodeSearch and PoiSearch (stubs/java) ask at http://restapi.amap.com/v3/...
 * They answer from the seeded places (amapPlace: province, city, district, township and its centre)
 * and the units (dept) that have a position.
 */
final class AmapRoutes {
    static final String[] OPEN = {"v3/geocode/geo", "v3/geocode/regeo", "v3/place/text"};

    private AmapRoutes() {
    }

    /**
     * No route reads an API key, whereas AMap's web services reject requests that lack a valid
     * key.
     */
    static void register(BackendStandIn s) {
        s.route("v3/geocode/geo", req -> ok(array(geocode(s, req.get("address")))));
        s.route("v3/geocode/regeo", req -> ok(regeocode(s, req.get("location"), req.get("radius"))));
        s.route("v3/place/text", req -> ok(array(search(s, req.get("keywords"), req.get("city"), req.get("page"), req.get("offset")))));
    }

    /** The places whose names the address holds most of, or the unit named in it; each with its centre. */
    private static List<JsonObject> geocode(BackendStandIn s, String address) {
        List<JsonObject> out = new ArrayList<>();
        if (address == null || address.isEmpty()) return out;
        for (JsonObject d : located(s)) {
            String name = str(d, "Ctext");
            String street = str(d, "HAddress");
            if ((name != null && !name.isEmpty() && address.contains(name)) || (street != null && !street.isEmpty() && address.contains(street))) {
                JsonObject hit = place(s, lat(d), lng(d)).deepCopy();
                hit.addProperty("lat", str(d, "lat"));
                hit.addProperty("lng", str(d, "lng"));
                hit.addProperty("level", "兴趣点");
                out.add(hit);
                return out;
            }
        }
        int best = 0;
        for (JsonObject p : s.records("amapPlace")) {
            int score = 0;
            for (String part : new String[]{"province", "city", "district", "township"}) {
                String v = str(p, part);
                if (v != null && !v.isEmpty() && address.contains(v)) score += v.length();
            }
            if (score > best) {
                best = score;
                out.clear();
            }
            if (score > 0 && score == best) out.add(p);
        }
        return out;
    }

    /** The place nearest to "lng,lat" and the units within the radius (metres, 1000 if none), nearest first. */
    private static JsonObject regeocode(BackendStandIn s, String location, String radius) {
        String[] at = String.valueOf(location).split(",");
        double lng = Double.parseDouble(at[0]);
        double lat = Double.parseDouble(at[1]);
        double within = radius == null || radius.isEmpty() ? 1000 : Double.parseDouble(radius);
        JsonObject answer = place(s, lat, lng).deepCopy();
        List<JsonObject> pois = new ArrayList<>();
        for (JsonObject d : located(s)) {
            double m = metres(lat, lng, lat(d), lng(d));
            if (m <= within) {
                JsonObject poi = poi(s, d);
                poi.addProperty("distance", m);
                pois.add(poi);
            }
        }
        pois.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        String formatted = str(answer, "province") + str(answer, "city") + str(answer, "district") + str(answer, "township");
        if (!pois.isEmpty()) {
            answer.addProperty("neighborhood", str(pois.get(0), "name"));
            formatted += str(pois.get(0), "address");
        }
        answer.addProperty("formatted_address", formatted);
        answer.add("pois", array(pois));
        return answer;
    }

    /** Units whose name, address or place holds the keywords (all for none), a page of offset items (page from 1). */
    private static List<JsonObject> search(BackendStandIn s, String keywords, String city, String page, String offset) {
        List<JsonObject> hits = new ArrayList<>();
        String kw = keywords == null ? "" : keywords.trim();
        for (JsonObject d : located(s)) {
            JsonObject poi = poi(s, d);
            // The city filter matches only the exact city name of the nearest seeded place,
            // whereas AMap also accepts a city code or adcode here.
            if (city != null && !city.isEmpty() && !city.equals(str(poi, "cityname"))) continue;
            String text = str(poi, "name") + str(poi, "address") + str(poi, "pname") + str(poi, "cityname") + str(poi, "adname");
            if (kw.isEmpty() || text.contains(kw)) hits.add(poi);
        }
        int size = offset == null || offset.isEmpty() ? 20 : Math.max(1, Integer.parseInt(offset));
        int from = (page == null || page.isEmpty() ? 0 : Math.max(0, Integer.parseInt(page) - 1)) * size;
        return hits.subList(Math.min(from, hits.size()), Math.min(from + size, hits.size()));
    }

    private static List<JsonObject> located(BackendStandIn s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : s.records("dept")) {
            String lat = str(d, "lat");
            String lng = str(d, "lng");
            if (lat != null && !lat.isEmpty() && lng != null && !lng.isEmpty()) out.add(d);
        }
        return out;
    }

    private static JsonObject poi(BackendStandIn s, JsonObject d) {
        JsonObject p = place(s, lat(d), lng(d));
        JsonObject poi = new JsonObject();
        poi.addProperty("id", str(d, "keyId"));
        poi.addProperty("name", str(d, "Ctext"));
        poi.addProperty("address", str(d, "HAddress"));
        poi.addProperty("lat", str(d, "lat"));
        poi.addProperty("lng", str(d, "lng"));
        poi.addProperty("pname", str(p, "province"));
        poi.addProperty("cityname", str(p, "city"));
        poi.addProperty("adname", str(p, "district"));
        poi.addProperty("adcode", str(p, "adcode"));
        return poi;
    }

    /** The seeded place whose centre is nearest. */
    private static JsonObject place(BackendStandIn s, double lat, double lng) {
        JsonObject best = new JsonObject();
        double bestM = Double.MAX_VALUE;
        for (JsonObject p : s.records("amapPlace")) {
            double m = metres(lat, lng, lat(p), lng(p));
            if (m < bestM) {
                bestM = m;
                best = p;
            }
        }
        return best;
    }

    /** The city (as the location fix names it) of a located unit, else null. */
    static String city(BackendStandIn s, JsonObject d) {
        return located(s).contains(d) ? str(place(s, lat(d), lng(d)), "city") : null;
    }

    private static double lat(JsonObject o) {
        return Double.parseDouble(str(o, "lat"));
    }

    private static double lng(JsonObject o) {
        return Double.parseDouble(str(o, "lng"));
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6378137.0 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
