package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Routes of part 9: the supervisor's own work (inspection records, ...). Seed records are in
 * data.json under the collection names used here.
 */
final class RoutesPart9 {

    private RoutesPart9() {
    }

    static void register(BackendStandIn s, Routes.Table t) {
        // the checks the calling supervisor made (every checkType but the self check "1") for a month, by handleFlg
        s.route("safety/getLawPageSafetyList", req -> {
            JsonObject p = req.params.has("params") ? req.params.getAsJsonObject("params") : new JsonObject();
            String from = str(p, "startDate") == null ? "" : str(p, "startDate");
            String to = (str(p, "endDate") == null ? "9999" : str(p, "endDate")) + "\uffff";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.records("safety")) {
                // a record without a day (seeded) belongs to every month
                String day = str(c, "checkDate") != null ? str(c, "checkDate") : str(c, "makeDate");
                String flag = req.get("handleFlg");
                if (!"1".equals(str(c, "checkType")) && String.valueOf(str(req.user, "userId")).equals(str(c, "userId"))
                        && (flag == null || flag.isEmpty() || flag.equals(str(c, "handleFlg")))
                        && (day == null || day.compareTo(from) >= 0 && day.compareTo(to) <= 0)) {
                    out.add(c);
                }
            }
            Collections.reverse(out);
            return ok(Routes.Table.page(req, out));
        });
        // a unit's module tiles for the supervisor: the modules of the unit's own role that the supervisor's role holds too
        s.route("user/selectLawJurisdiction", req -> {
            JsonObject mine = s.find("roles", "id", str(req.user, "roleId"));
            JsonObject unitUser = s.find("users", "deptId", req.get("deptId"));
            JsonObject role = unitUser == null ? null : s.find("roles", "id", str(unitUser, "roleId"));
            JsonArray perms = new JsonArray();
            if (role != null && mine != null) {
                for (JsonElement code : role.getAsJsonArray("modules")) {
                    JsonObject m = s.find("modules", "moduleCode", code.getAsString());
                    if (m != null && mine.getAsJsonArray("modules").contains(code)) {
                        JsonObject tile = m.deepCopy();
                        tile.addProperty("roleId", str(role, "id"));
                        perms.add(tile);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("perms", perms);
            return ok(data);
        });
        // warnings of the chosen industry's units: type 1 food, 2 staff papers, 3 unit papers, 4 suppliers; handled or not
        s.route("warningFood/selectWarnPage", req -> {
            JsonObject p = req.params.has("params") ? req.params.getAsJsonObject("params") : new JsonObject();
            String kind = new String[]{"foodWarn", "helperCredWarn", "compCredWarn", "partnerWarn"}[Integer.parseInt(str(p, "type")) - 1];
            String flag = "true".equals(str(p, "isHandle")) ? "1" : "0";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : s.records(kind)) {
                JsonObject unit = s.find("dept", "id", str(w, "deptId"));
                if (flag.equals(str(w, "handleFlg")) && unit != null && String.valueOf(str(p, "unitClassId")).equals(str(unit, "classF"))) {
                    // the supervisor's rows name the goods / person / paper in "name", the day in expireDate (ms)
                    JsonObject row = w.deepCopy();
                    for (String k : new String[]{"credName", "compName", "helperName", "productName"}) {
                        row.addProperty("name", str(w, k) != null ? str(w, k) : str(row, "name"));
                    }
                    if (str(w, "expire") != null) {
                        row.addProperty("expireDate", String.valueOf(java.time.LocalDate.parse(str(w, "expire"))
                                .atStartOfDay(java.time.ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli()));
                    }
                    out.add(row);
                }
            }
            return ok(Routes.Table.page(req, out));
        });
    }
}
