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

        // daily sampling in a market: its merchants (1 sampled yesterday, 2 all, 3 none sampled for 30 days), their goods, samples
        s.route("farmerSampleInspectAfterApp/getYesterdayAfterList", req -> {
            java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject shop : s.records("farmerShop")) {
                String last = "";
                for (JsonObject x : s.records("farmerSample")) {
                    if (String.valueOf(str(shop, "keyId")).equals(str(x, "keyId")) && String.valueOf(str(x, "day")).compareTo(last) > 0) {
                        last = str(x, "day");
                    }
                }
                String type = String.valueOf(req.get("type"));
                boolean keep = "1".equals(type) ? last.equals(today.minusDays(1).toString())
                        : !"3".equals(type) || last.compareTo(today.minusDays(30).toString()) < 0;
                String name = req.get("name");
                if (keep && String.valueOf(req.get("deptId")).equals(str(shop, "deptId"))
                        && (name == null || String.valueOf(str(shop, "ctext")).contains(name))) {
                    JsonObject row = shop.deepCopy();
                    row.addProperty("name", str(shop, "ctext"));
                    row.addProperty("userName", str(shop, "chargePerson"));
                    row.addProperty("mobile", str(shop, "htel"));
                    out.add(row);
                }
            }
            return ok(Routes.Table.page(req, out));
        });
        s.route("farmerSampleInspectAfterApp/getPageQuickInspectRecordTbList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : s.records("farmerGoods")) {
                String name = req.get("name");
                if (String.valueOf(req.get("keyId")).equals(str(g, "keyId")) && (name == null || String.valueOf(str(g, "foodName")).contains(name))) {
                    out.add(g);
                }
            }
            return ok(Routes.Table.page(req, out));
        });
        s.route("farmerSampleInspectAfterApp/insertFarmerSampleInspectAfter", req -> {
            JsonObject shop = s.find("farmerShop", "keyId", req.get("keyId"));
            if (shop == null || !req.params.has("farmerSampleInspectAfterTbList")) {
                return BackendStandIn.fail("商家不存在");
            }
            for (JsonElement e : req.params.getAsJsonArray("farmerSampleInspectAfterTbList")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                x.addProperty("id", s.newId());
                x.addProperty("keyId", str(shop, "keyId"));
                x.addProperty("deptId", str(shop, "deptId"));
                x.addProperty("name", str(shop, "ctext"));
                x.addProperty("sampleDate", String.valueOf(System.currentTimeMillis()));
                x.addProperty("day", java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).toString());
                x.addProperty("signPhotoPath", req.get("signPhotoPath"));
                x.addProperty("samplePhotoPath", req.get("samplePhotoPath"));
                x.addProperty("sampleUserId", str(req.user, "userId"));
                s.records("farmerSample").add(x);
            }
            return ok(null);
        });
        s.route("farmerSampleInspectAfterApp/getFarmerSampleInspectAfterList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : s.records("farmerSample")) {
                String day = String.valueOf(str(x, "day"));
                if (String.valueOf(req.get("deptId")).equals(str(x, "deptId")) && day.compareTo(String.valueOf(req.get("startTime"))) >= 0
                        && day.compareTo(req.get("endTime") + "\uffff") <= 0) {
                    out.add(x);
                }
            }
            Collections.reverse(out);
            return ok(Routes.Table.page(req, out));
        });

        // unqualified quick tests of the market's goods (a seeded record without "day" belongs to every month) and their handling
        s.route("farmerSampleInspectAfterApp/getUnqualifiedList", req -> {
            String market = req.get("deptId") == null || req.get("deptId").isEmpty() ? str(req.user, "deptId") : req.get("deptId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : s.records("farmerQuick")) {
                String day = str(q, "day");
                String name = req.get("name");
                if (market.equals(str(q, "deptId")) && (name == null || String.valueOf(str(q, "foodName")).contains(name))
                        && (day == null || day.compareTo(String.valueOf(req.get("startTime"))) >= 0 && day.compareTo(req.get("endTime") + "\uffff") <= 0)) {
                    out.add(q);
                }
            }
            Collections.reverse(out);
            return ok(Routes.Table.page(req, out));
        });
        s.route("UpdateResloveQuickInfo", req -> {
            JsonObject q = s.find("farmerQuick", "QuickID", req.get("QuickID"));
            if (q == null) {
                return BackendStandIn.fail("记录不存在");
            }
            q.addProperty("Treatment", req.get("Treatment"));
            q.addProperty("ResolveDate", req.get("ResolveDate"));
            q.addProperty("ResolveOption", req.get("ResolveOption"));
            q.addProperty("ResolvePhotoPath", req.get("ResolvePhoto"));
            q.addProperty("ResloveSignPhotoPath", req.get("SignPhoto"));
            q.addProperty("ResolveUserName", str(req.user, "userName"));
            return ok(null);
        });

        // quick market entry: the market's goods entries (part 10's farmerPurchase) waiting for a quick test, by merchant name
        s.route("farmerQuickInspectRecordTb/getPageQuickInspectRecordTbList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : s.records("farmerPurchase")) {
                String name = req.get("userName");
                if (String.valueOf(req.get("keyId")).equals(str(e, "deptId")) && (name == null || String.valueOf(str(e, "ctext")).contains(name))) {
                    out.add(e);
                }
            }
            Collections.reverse(out);
            return ok(Routes.Table.page(req, out));
        });

        // the group-dinner filing code of the caller's office: its name and the filing page the QR code leads to
        s.route("GetGroupDinnerReportCode", req -> {
            JsonObject code = new JsonObject();
            code.addProperty("Ctext", str(req.user, "deptName"));
            code.addProperty("CodeUrl", "http://203.0.113.10:8009/RecordGroupDinerPage/index.html?deptId=" + str(req.user, "deptId"));
            return ok(code);
        });

        // central delivery units the supervisor may watch, by name (plain list)
        s.route("GetLawDeliveryDeptInfoList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : s.records("deliveryDept")) {
                String name = req.get("Ctext");
                if (name == null || String.valueOf(str(d, "Ctext")).contains(name)) {
                    out.add(d);
                }
            }
            return ok(BackendStandIn.array(out));
        });

        // food-poisoning reports: filed by a supervisor (form fields as sent), listed by month (Date yyyy-MM), read by ID
        s.route("InsertFoodPoisoningRecord", req -> {
            JsonObject r = req.params.deepCopy();
            r.addProperty("ID", s.newId());
            r.addProperty("DataMake", BackendStandIn.now());
            r.addProperty("UserName", str(req.user, "userName"));
            r.addProperty("DeptId", str(req.user, "deptId"));
            s.records("foodPoison").add(r);
            return ok(null);
        });
        s.route("GetLawFoodPoisonRecordList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : s.records("foodPoison")) {
                if (String.valueOf(str(r, "DataMake")).startsWith(String.valueOf(req.get("Date")))) {
                    out.add(r);
                }
            }
            Collections.reverse(out);
            return ok(BackendStandIn.array(out));
        });
        s.route("GetLawFoodPoisonRecordInfo", req -> {
            JsonObject r = s.find("foodPoison", "ID", req.get("ID"));
            return r == null ? BackendStandIn.fail("记录不存在") : ok(BackendStandIn.array(Collections.singletonList(r)));
        });

        // the cloud-class trainings the caller initiated, by training day (StartTime..EndTime, yyyy-MM-dd); confirm; delete
        s.route("GetInitiateTrainingInfoList", req -> {
            String from = req.get("StartTime") == null ? "" : req.get("StartTime");
            String to = req.get("EndTime") == null || req.get("EndTime").isEmpty() ? "\uffff" : req.get("EndTime");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.records("cloudClass")) {
                String day = String.valueOf(str(c, "trainDate"));
                if (String.valueOf(str(req.user, "userName")).equals(str(c, "createUser")) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                    out.add(c);
                }
            }
            return ok(BackendStandIn.array(out));
        });
        s.route("ClickComfirmInitiateTraining", req -> {
            JsonObject c = s.find("cloudClass", "id", req.get("ID"));
            if (c == null) {
                return BackendStandIn.fail("记录不存在");
            }
            c.addProperty("state", "1");
            c.addProperty("status", "1");
            return ok(null);
        });
        s.route("DelInitiateTrainingInfoBy", req -> {
            JsonObject c = s.find("cloudClass", "id", req.get("ID"));
            return c != null && s.records("cloudClass").remove(c) ? ok(null) : BackendStandIn.fail("记录不存在");
        });

        // private-domain shop search by name for the four-member inspection (the units, as BusinessBean rows)
        s.route("GetFourMembersCtextList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : s.records("dept")) {
                if (req.get("Ctext") != null && String.valueOf(str(d, "deptName")).contains(req.get("Ctext"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("KeyId", str(d, "id"));
                    row.addProperty("ID", str(d, "id"));
                    row.addProperty("Ctext", str(d, "deptName"));
                    row.addProperty("ClassF", str(d, "classF"));
                    row.addProperty("HAddress", str(d, "address"));
                    out.add(row);
                }
            }
            return ok(BackendStandIn.array(out));
        });
    }
}
