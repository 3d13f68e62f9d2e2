package backend;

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
    }
}
