package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendStandIn.array;
import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * More routes of the supervisor's work (beside SupervisorRoutes): quick-test publicity, pre-sampling, group-dinner
 * filings, the four-member grid inspections and their map. Seed records are in data.json under the collection names
 * used here.
 */
final class GridRoutes {

    private GridRoutes() {
    }

    static void register(BackendStandIn s, Routes.Table t) {
        // quick-test publicity of the supervised units of an industry (ShowSort): the figures, the pass / fail lists
        // by day, the summary by unit and one unit's records by result
        s.route("GetLawQuickRecordTopInfo", req -> {
            int all = 0;
            int pass = 0;
            for (JsonObject r : lawQuick(s, req.get("ShowSort"), null)) {
                all++;
                pass += "1".equals(str(r, "IsQualify")) ? 1 : 0;
            }
            JsonObject head = new JsonObject();
            head.addProperty("Prev", String.valueOf(all == 0 ? 100 : pass * 100 / all));
            head.addProperty("AllCount", String.valueOf(all));
            head.addProperty("qualifiedCount", String.valueOf(pass));
            head.addProperty("unqualifiedCount", String.valueOf(all - pass));
            JsonArray out = new JsonArray();
            out.add(head);
            return ok(out);
        });
        s.route("GetLawQuickRecordInfoList", req -> ok(grouped(lawQuick(s, req.get("ShowSort"), req.get("IsQualify")), false)));
        s.route("GetLawAllQuickRecordInfoList", req -> ok(grouped(lawQuick(s, req.get("ShowSort"), null), true)));
        s.route("GetLawQuickRecordLatelyList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : lawQuick(s, null, req.get("IsQualify"))) {
                if (String.valueOf(req.get("KeyId")).equals(str(r, "KeyId"))) {
                    out.add(r);
                }
            }
            return ok(array(out));
        });

        // pre-sampling of a market entry's quick-test goods (by their ids): stored with the entry's merchant and batch,
        // listed by the market and month (sampleDate in ms, day yyyy-MM-dd), read by id
        s.route("farmerQuickInspectRecordTb/insertFarmerSampleBeforeByIds", req -> {
            if (!req.params.has("farmerSampleBeforeTbList") || req.params.getAsJsonArray("farmerSampleBeforeTbList").size() == 0) {
                return fail("取样商品不能为空");
            }
            // the entry whose quick-test goods hold the first sampled id
            String firstId = str(req.params.getAsJsonArray("farmerSampleBeforeTbList").get(0).getAsJsonObject(), "id");
            JsonObject entry = null;
            for (JsonObject e : s.records("farmerPurchase")) {
                if (e.has("quickRecordDtoList") && e.get("quickRecordDtoList").isJsonArray()) {
                    for (JsonElement g : e.getAsJsonArray("quickRecordDtoList")) {
                        entry = String.valueOf(firstId).equals(str(g.getAsJsonObject(), "id")) ? e : entry;
                    }
                }
            }
            if (entry == null) {
                return fail("入市记录不存在");
            }
            JsonObject x = new JsonObject();
            x.addProperty("id", s.newId());
            x.addProperty("keyId", req.get("keyId"));
            x.addProperty("purchaseId", str(entry, "id"));
            x.addProperty("deptId", str(entry, "deptId"));
            x.addProperty("ctext", str(entry, "ctext"));
            x.addProperty("userName", str(entry, "ctext"));
            x.addProperty("batchNo", str(entry, "batchNo"));
            x.add("farmerSampleBeforeDtoList", req.params.getAsJsonArray("farmerSampleBeforeTbList").deepCopy());
            x.addProperty("signPhotoPath", req.get("signPhotoPath"));
            x.addProperty("samplePhotoPath", req.get("samplePhotoPath"));
            x.addProperty("sampleDate", String.valueOf(System.currentTimeMillis()));
            x.addProperty("day", LocalDate.now(ZoneId.of("Asia/Shanghai")).toString());
            x.addProperty("makeUserName", str(req.user, "userName"));
            s.records("farmerSampleBefore").add(x);
            return ok(null);
        });
        s.route("farmerQuickInspectRecordTb/getFarmerSampleBeforeAppInfo", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : s.records("farmerSampleBefore")) {
                String day = String.valueOf(str(x, "day"));
                if (String.valueOf(req.get("deptId")).equals(str(x, "deptId")) && day.compareTo(String.valueOf(req.get("startTime"))) >= 0
                        && day.compareTo(req.get("endTime") + "\uffff") <= 0) {
                    out.add(0, x);
                }
            }
            return ok(Routes.Table.page(req, out));
        });
        s.route("farmerQuickInspectRecordTb/getFarmerSampleBeforeInfo", req -> {
            JsonObject x = s.find("farmerSampleBefore", "id", req.get("id"));
            return x == null ? fail("记录不存在") : ok(x);
        });

        // four-member grid work: the shops handed to the caller (fourTask) with their state from the caller's latest
        // inspection (netInspect: none 0 not inspected, IsReCheck 1 -> 2 waiting for a recheck, else 1 inspected),
        // the count of tasks, and the caller's inspections of a month by grade; seeded inspections are dated today
        for (JsonObject x : s.records("netInspect")) {
            if (str(x, "InspectTime") == null) {
                x.addProperty("InspectTime", BackendStandIn.now());
            }
        }
        s.route("GetTotalNumFourMembersTask", req -> {
            JsonObject n = new JsonObject();
            n.addProperty("num", String.valueOf(tasks(s, req).size()));
            JsonArray out = new JsonArray();
            out.add(n);
            return ok(out);
        });
        s.route("GetFourMembersTaskDeptList", req -> {
            String state = "2".equals(req.get("Type")) ? "0" : "3".equals(req.get("Type")) ? "2" : null;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject shop : tasks(s, req)) {
                String name = req.get("Ctext");
                if ((state == null || state.equals(str(shop, "IsCheck"))) && (name == null || String.valueOf(str(shop, "Ctext")).contains(name))) {
                    out.add(shop);
                }
            }
            return ok(array(paged(req, out)));
        });
        s.route("GetMyFourMembersDeptList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : s.records("netInspect")) {
                String grade = req.get("CheckGrade");
                if (String.valueOf(str(req.user, "userId")).equals(str(x, "UserId"))
                        && String.valueOf(str(x, "InspectTime")).startsWith(String.valueOf(req.get("Date")))
                        && (grade == null || grade.isEmpty() || grade.equals(str(x, "CheckGrade")))) {
                    out.add(0, x);
                }
            }
            return ok(array(paged(req, out)));
        });

        // group-dinner filings to the caller's office (JGKeyId): listed by state (Status 0 filed, 1 inspected on site,
        // 2 cancelled = IsCheck) with the total in SumRecord; reading one marks it seen; the check stores the form
        s.route("GetGroupDinnerInfoList", req -> {
            String state = req.get("Status") == null || req.get("Status").isEmpty() ? "0" : req.get("Status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : s.records("groupDinner")) {
                if (String.valueOf(str(req.user, "deptId")).equals(str(g, "JGKeyId")) && state.equals(str(g, "IsCheck"))) {
                    out.add(0, g);
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonObject g : paged(req, out)) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"FID", "Ctext", "DataMake", "LogoPhotoPath", "IsLook"}) {
                    row.addProperty(k, str(g, k));
                }
                row.addProperty("SumRecord", String.valueOf(out.size()));
                rows.add(row);
            }
            return ok(rows);
        });
        s.route("GetGroupDinnerInfoByFID", req -> {
            JsonObject g = s.find("groupDinner", "FID", req.get("FID"));
            if (g == null) {
                return fail("备案不存在");
            }
            g.addProperty("IsLook", "1");
            JsonArray out = new JsonArray();
            out.add(g);
            return ok(out);
        });
        s.route("UpdateGroupDinnerInfoByFID", req -> {
            JsonObject g = s.find("groupDinner", "FID", req.get("FID"));
            if (g == null || !"0".equals(str(g, "IsCheck"))) {
                return fail("备案不存在或已处理");
            }
            g.addProperty("IsCheck", req.get("Status"));
            g.addProperty("Opinions", req.get("Opinions"));
            g.addProperty("CheckUserId", str(req.user, "userId"));
            g.addProperty("CheckDate", BackendStandIn.now());
            g.addProperty("ScenePhotoPath", req.get("ScenePhoto"));
            g.addProperty("CheckSignPhotoPath", s.keepBase64("sign.png", req.get("CheckSignPhoto")));
            JsonObject item = new JsonObject();
            item.addProperty("FID", str(g, "FID"));
            item.addProperty("ID", s.newId());
            for (String k : new String[]{"GuidanceItem", "CookSymptom", "HealthNum", "TrainNum", "OtherQuestion"}) {
                item.addProperty(k, req.get(k));
            }
            JsonArray items = new JsonArray();
            items.add(item);
            g.add("CheckItemList", items);
            return ok(null);
        });

        // four-member grid inspection records (form fields as sent): a new one is stamped with the caller, the time
        // and the shop it names (KeyId, or the unit of that name), grade C waits for a recheck; read by ID as the
        // table the screen shows; a recheck (NetCheckList) answers the wait; shops by name; close-down; training code
        s.route("InsertOrUpdateNetInspectRecord", req -> {
            JsonObject x = "1".equals(req.get("IsUpdate")) ? s.find("netInspect", "ID", req.get("ID")) : null;
            if (x == null) {
                x = new JsonObject();
                x.addProperty("ID", s.newId());
                x.addProperty("UserId", str(req.user, "userId"));
                x.addProperty("UserName", str(req.user, "userName"));
                x.addProperty("InspectTime", BackendStandIn.now());
                s.records("netInspect").add(x);
            }
            if (!x.has("NetCheckList") || !x.get("NetCheckList").isJsonArray() || x.getAsJsonArray("NetCheckList").size() == 0) {
                // the inspection itself opens its check list (the entry a recheck answers)
                JsonObject first = new JsonObject();
                first.addProperty("ID", s.newId());
                first.addProperty("Result", req.get("Opinion"));
                first.addProperty("CheckGrade", req.get("CheckGrade"));
                first.addProperty("SignPhotoPath", s.keepBase64("sign.png", req.get("SignPhoto")));
                first.addProperty("UserName", str(req.user, "userName"));
                first.addProperty("MakeDate", BackendStandIn.now());
                JsonArray checks = new JsonArray();
                checks.add(first);
                x.add("NetCheckList", checks);
            }
            for (Map.Entry<String, JsonElement> e : req.params.entrySet()) {
                if (!e.getKey().equals("ID") && !e.getKey().equals("NetCheckList")) {
                    x.add(e.getKey(), e.getValue());
                }
            }
            JsonObject unit = s.find("dept", "deptName", req.get("Ctext"));
            if ((req.get("KeyId") == null || req.get("KeyId").isEmpty()) && unit != null) {
                x.addProperty("KeyId", str(unit, "id"));
            }
            x.addProperty("InspectedCtext", req.get("Ctext"));
            x.addProperty("ContentPhotoPath", req.get("ContentPhoto"));
            x.addProperty("SignPhotoPath", s.keepBase64("sign.png", req.get("SignPhoto")));
            x.addProperty("IsReCheck", "C".equals(req.get("CheckGrade")) ? "1" : "0");
            return ok(null);
        });
        s.route("GetNetInspectRecordInfoByID", req -> {
            JsonObject x = s.find("netInspect", "ID", req.get("ID"));
            if (x == null) {
                return fail("记录不存在");
            }
            JsonArray out = new JsonArray();
            out.add(x);
            return ok(out);
        });
        s.route("InsertOrUpdateNetCheckRecord", req -> {
            // the record whose check list holds the entry answered (FEntry)
            JsonObject x = null;
            for (JsonObject r : s.records("netInspect")) {
                if (r.has("NetCheckList") && r.get("NetCheckList").isJsonArray()) {
                    for (JsonElement e : r.getAsJsonArray("NetCheckList")) {
                        x = String.valueOf(req.get("FEntry")).equals(str(e.getAsJsonObject(), "ID")) ? r : x;
                    }
                }
            }
            if (x == null) {
                return fail("记录不存在");
            }
            // the entry as the screen reads it: the opinion as its Result, the signature as its photo
            JsonObject check = req.params.deepCopy();
            check.addProperty("ID", s.newId());
            check.addProperty("Result", req.get("CheckOpinion"));
            check.addProperty("SignPhotoPath", s.keepBase64("sign.png", req.get("SignPhoto")));
            check.addProperty("UserName", str(req.user, "userName"));
            check.addProperty("MakeDate", BackendStandIn.now());
            if (!x.has("NetCheckList") || !x.get("NetCheckList").isJsonArray()) {
                x.add("NetCheckList", new JsonArray());
            }
            x.getAsJsonArray("NetCheckList").add(check);
            x.addProperty("IsReCheck", "0");
            return ok(null);
        });
        s.route("GetInDeptCtextList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : s.records("dept")) {
                if (req.get("Ctext") != null && !req.get("Ctext").isEmpty() && String.valueOf(str(d, "deptName")).contains(req.get("Ctext"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("KeyId", str(d, "id"));
                    row.addProperty("Ctext", str(d, "deptName"));
                    row.addProperty("HAddress", str(d, "address"));
                    row.addProperty("ChargePerson", str(d, "chargePerson"));
                    row.addProperty("HTel", str(d, "htel"));
                    row.addProperty("ClassF", str(d, "classF"));
                    out.add(row);
                }
            }
            return ok(array(out));
        });
        s.route("CloseDownDeptIdInfoByKeyId", req -> {
            if (s.find("dept", "id", req.get("KeyId")) == null) {
                return fail("单位不存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("KeyId", req.get("KeyId"));
            c.addProperty("UserId", req.get("UserId"));
            c.addProperty("DataMake", BackendStandIn.now());
            s.records("deptCloseDown").add(c);
            return ok(null);
        });
        s.route("GetFourMemberTrainCode", req -> {
            JsonObject code = new JsonObject();
            code.addProperty("Ctext", req.get("Ctext"));
            code.addProperty("CodeUrl", "http://203.0.113.10:8009/FourMemberTrain/index.html?KeyId="
                    + (req.get("KeyId") == null ? "" : req.get("KeyId")) + "&UserId=" + str(req.user, "userId"));
            return ok(code);
        });

        // the four-member map: the caller's task shops inside the map's bounds (Gis1 near-left, Gis2 far-right, "lng,lat")
        s.route("GetWebMapLLToFourMember", req -> {
            double[] a = point(req.get("Gis1"));
            double[] b = point(req.get("Gis2"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject shop : tasks(s, req)) {
                double[] p = point(str(shop, "Lng") + "," + str(shop, "Lat"));
                if (a == null || b == null || p != null && p[0] >= Math.min(a[0], b[0]) && p[0] <= Math.max(a[0], b[0])
                        && p[1] >= Math.min(a[1], b[1]) && p[1] <= Math.max(a[1], b[1])) {
                    out.add(shop);
                }
            }
            return ok(array(out));
        });
    }

    /** The quick-test records of an industry's units (all when null), with a result (all when null), latest day first. */
    private static List<JsonObject> lawQuick(BackendStandIn s, String industry, String qualify) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.records("lawQuick")) {
            JsonObject unit = s.find("dept", "id", str(r, "KeyId"));
            if ((industry == null || industry.isEmpty() || unit != null && industry.equals(str(unit, "classF")))
                    && (qualify == null || qualify.isEmpty() || qualify.equals(str(r, "IsQualify")))) {
                out.add(r);
            }
        }
        out.sort((a, b) -> String.valueOf(str(b, "DetectDate")).compareTo(String.valueOf(str(a, "DetectDate"))));
        return out;
    }

    /**
     * The pass / fail lists: one row per test day (Ctext) with its records (ProductList); the summary: one row per
     * unit (Ctext its name, KeyId) with its failed tests today, in 7 days, in 30 days and in all (CountList).
     */
    private static JsonArray grouped(List<JsonObject> records, boolean summary) {
        Map<String, List<JsonObject>> units = new LinkedHashMap<>();
        for (JsonObject r : records) {
            units.computeIfAbsent(str(r, summary ? "KeyId" : "DetectDate"), k -> new ArrayList<>()).add(r);
        }
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        JsonArray out = new JsonArray();
        for (List<JsonObject> list : units.values()) {
            JsonObject row = new JsonObject();
            row.addProperty("KeyId", str(list.get(0), "KeyId"));
            row.addProperty("Ctext", str(list.get(0), summary ? "unitName" : "DetectDate"));
            if (summary) {
                JsonArray counts = new JsonArray();
                for (int days : new int[]{0, 6, 29, -1}) {
                    int n = 0;
                    for (JsonObject r : list) {
                        String day = String.valueOf(str(r, "DetectDate"));
                        n += !"1".equals(str(r, "IsQualify")) && (days < 0 || day.compareTo(today.minusDays(days).toString()) >= 0) ? 1 : 0;
                    }
                    JsonObject c = new JsonObject();
                    c.addProperty("unqualifiedCount", String.valueOf(n));
                    counts.add(c);
                }
                row.add("CountList", counts);
            } else {
                row.add("ProductList", array(list));
            }
            out.add(row);
        }
        return out;
    }

    /** The shops handed to the calling four-member user, as BusinessBean rows with the state of its latest inspection. */
    private static List<JsonObject> tasks(BackendStandIn s, BackendStandIn.Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject task : s.records("fourTask")) {
            JsonObject unit = s.find("dept", "id", str(task, "KeyId"));
            if (unit == null || !String.valueOf(str(req.user, "userId")).equals(str(task, "UserId"))) {
                continue;
            }
            JsonObject last = null;
            for (JsonObject x : s.records("netInspect")) {
                if (str(unit, "id").equals(str(x, "KeyId")) && String.valueOf(str(req.user, "userId")).equals(str(x, "UserId"))
                        && (last == null || String.valueOf(str(x, "InspectTime")).compareTo(String.valueOf(str(last, "InspectTime"))) >= 0)) {
                    last = x;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("KeyId", str(unit, "id"));
            row.addProperty("Ctext", str(unit, "deptName"));
            row.addProperty("HAddress", str(unit, "address"));
            row.addProperty("HTel", str(unit, "htel"));
            row.addProperty("ChargePerson", str(unit, "chargePerson"));
            row.addProperty("ClassF", str(unit, "classF"));
            row.addProperty("Lng", str(unit, "lng"));
            row.addProperty("Lat", str(unit, "lat"));
            row.addProperty("LogoPhotoPath", str(unit, "logoPhotoPath"));
            row.addProperty("IsCheck", last == null ? "0" : "1".equals(str(last, "IsReCheck")) ? "2" : "1");
            if (last != null) {
                for (String k : new String[]{"ID", "TableSort", "CheckGrade", "InspectTime"}) {
                    row.addProperty(k, str(last, k));
                }
            }
            out.add(row);
        }
        return out;
    }

    /** The page of a plain list; these old service paths page with Page / PageSize. */
    private static List<JsonObject> paged(BackendStandIn.Req req, List<JsonObject> all) {
        req.params.addProperty("page", req.get("Page"));
        req.params.addProperty("pageSize", req.get("PageSize"));
        return Routes.Table.slice(req, all, 0);
    }

    /** "lng,lat" as numbers, or null when it is not a point. */
    private static double[] point(String text) {
        try {
            String[] p = String.valueOf(text).split(",");
            return new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])};
        } catch (RuntimeException e) {
            return null;
        }
    }
}
