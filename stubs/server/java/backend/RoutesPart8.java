package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Routes of part 8: the drug store's records (prescriptions, real-name purchases, temperature and
 * humidity checks, first-business archives, pharmacy services, drug maintenance) and their pick
 * lists. Seed records are in data.json under the collection names used here.
 */
final class RoutesPart8 {

    private RoutesPart8() {
    }

    static void register(BackendStandIn s, Routes.Table t) {
        // each record kind: path prefix, its page path, the collection it lives in
        String[][] kinds = {
                {"prescriptionSupervision", "selectPrePage"},
                {"drugRealPurchase", "selectDrugRealPurchasePage"},
                {"tempHumSupervise", "selectTempHumPage"},
                {"drugInvert", "selectDrugInvertPage"},
                {"drugService", "selectDrugServicePage"},
                {"drugMaintain", "selectDrugMaintainPage"}};
        for (String[] k : kinds) {
            String coll = k[0];
            s.route(coll + "/saveData", req -> ok(save(s, req, coll)));
            s.route(coll + "/" + k[1], req -> ok(Routes.Table.page(req, month(s, req, coll))));
            t.detail(coll + "/selectDetailById", coll);
            t.delete(coll + "/delData", coll);
        }
        s.route("GetPresDrugSaleCodeAndTime", req -> {
            JsonObject d = new JsonObject();
            d.addProperty("Time", String.valueOf(System.currentTimeMillis()));
            d.addProperty("Code", "CF" + s.newId());
            return ok(d);
        });
        t.all("GetSymptomTypeDropDownList", "symptomType");
        t.all("GetTemperatureTypeDropDownList", "temperatureType");
        t.all("GetHumidityTypeDropDownList", "humidityType");
        t.all("GetCuringTypeDropDownList", "curingType");

        // special-equipment archive of a unit (FID is the record key)
        s.route("getEquipmentArchivesList", req -> ok(Routes.Table.page(req, ofDept(s, req.get("DeptId"), "equipmentArchive")).get("records")));
        t.all("getEquipmentArchivesById", "equipmentArchive").key("FID");
        t.delete("DeleteEquipmentArchivesById", "equipmentArchive").key("FID");
        t.add("InsertIntoEquipmentArchivesInfo", "equipmentArchive").key("FID");
        t.all("GetEquipmentArchivesDropDownList", "equipmentType").ignore("ClassF");
    }

    /** The records of one unit, newest first. */
    private static List<JsonObject> ofDept(BackendStandIn s, String deptId, String coll) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.records(coll)) {
            if (String.valueOf(deptId).equals(str(o, "DeptId"))) {
                out.add(o);
            }
        }
        Collections.reverse(out);
        return out;
    }

    /** Stores a record of the caller's store, stamped with who made it and when. */
    private static JsonObject save(BackendStandIn s, BackendStandIn.Req req, String coll) {
        JsonObject rec = s.find(coll, "id", req.get("id"));
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("id", s.newId());
            rec.addProperty("deptId", str(req.user, "deptId"));
            rec.addProperty("deptName", str(req.user, "deptName"));
            rec.addProperty("createUser", str(req.user, "userName"));
            rec.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
            rec.addProperty("makeDate", BackendStandIn.now());
            s.records(coll).add(rec);
        }
        for (Map.Entry<String, JsonElement> e : req.params.entrySet()) {
            if (!e.getKey().equals("id")) {
                rec.add(e.getKey(), e.getValue());
            }
        }
        return rec;
    }

    /** The caller's store's records of the month in params.date (yyyy-MM), newest first. */
    private static List<JsonObject> month(BackendStandIn s, BackendStandIn.Req req, String coll) {
        JsonObject p = req.params.has("params") && req.params.get("params").isJsonObject()
                ? req.params.getAsJsonObject("params") : new JsonObject();
        String month = str(p, "date");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.records(coll)) {
            String made = str(o, "makeDate");
            if (String.valueOf(str(req.user, "deptId")).equals(str(o, "deptId"))
                    && (month == null || month.isEmpty() || made == null || made.startsWith(month))) {
                out.add(o);
            }
        }
        Collections.reverse(out);
        return out;
    }
}
