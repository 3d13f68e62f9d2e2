package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.BackendStandIn.array;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Routes of part 10, the farmers' market: the market's stall types and stalls (farmerClass,
 * farmerShop), goods entering the market (farmerPurchase) and goods leaving it (farmerOutstore).
 */
final class FarmerRoutes {

    private FarmerRoutes() {
    }

    static void register(BackendStandIn s, Routes.Table t) {
        // stall types and stalls of the caller's market (keyId / deptId = the market)
        s.route("FarmerPurchaseTb/getFarmerMerchantDeptClassList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.records("farmerClass")) {
                if (String.valueOf(req.get("keyId")).equals(str(o, "deptId"))) {
                    out.add(o);
                }
            }
            return ok(array(out));
        });
        t.list("FarmerPurchaseTb/getFarmerMerchantDeptList", "farmerShop");

        // entries: stored as posted; listed by the unit they were made for (keyId) and their state
        t.add("FarmerPurchaseTb/insertOrUpdateFarmerPurchase", "farmerPurchase");
        t.detail("FarmerPurchaseTb/getFarmerPurchaseInfo", "farmerPurchase");
        s.route("FarmerPurchaseTb/getPageFarmerPurchaseList", req -> ok(Routes.Table.page(req,
                byDate(s.records("farmerPurchase"), req.get("keyId"), "status", req.get("status"), req.get("startDate"), req.get("endDate")))));

        // outbound records of the caller's unit, by source (3 merchant, 2 scan)
        t.add("FarmerOutstoreTb/insertOrUpdateFarmerOutstore", "farmerOutstore");
        s.route("FarmerOutstoreTb/selectAppOutStorePage", req -> {
            JsonObject p = req.params.has("params") ? req.params.getAsJsonObject("params") : new JsonObject();
            return ok(Routes.Table.page(req, byDate(s.records("farmerOutstore"), str(req.user, "deptId"), "sourceType", str(p, "sourceType"),
                    str(p, "startDate"), str(p, "endDate"))));
        });
    }

    /** Records of the unit (deptId) with the field's value, made between the two days (yyyy-MM-dd), newest first. */
    private static List<JsonObject> byDate(List<JsonObject> all, String deptId, String field, String value, String start, String end) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            String day = String.valueOf(str(o, "makeDate"));
            if ((empty(deptId) || deptId.equals(str(o, "deptId"))) && (empty(value) || value.equals(str(o, field)))
                    && (empty(start) || day.compareTo(start) >= 0) && (empty(end) || day.compareTo(end + "\uffff") <= 0)) {
                out.add(o);
            }
        }
        Collections.reverse(out);
        return out;
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
