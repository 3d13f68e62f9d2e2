/*
 * Registers request handlers on a BackendStandIn that answer the supervisor's screens from its
 * in-memory record collections (safety checks, warnings, market sampling, food-poisoning reports,
 * trainings, exam papers, initiated exams and proctoring results) instead of a real server. Most
 * list handlers filter a collection by request parameters and the calling user's record, often
 * reverse the stored order, and return the rows whole or paged or sliced through Routes.Table.
 * Write handlers add new JsonObjects to those collections or change the found objects in place, so
 * later reads see the change. The exam handlers move an exam's State between two values: a confirm
 * call only works from the first value and a recall call only works from the second.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Routes of the supervisor's own work (inspection records, ...). Seed records are in
 * data.json under the collection names used here.
 */
final class SupervisorRoutes {

    private SupervisorRoutes() {
    }

    static void register(BackendStandIn s, Routes.Table t) {
        // a supervisor's check (on site 2, by video 3) names the checked unit (keyId), as the records list shows it
        s.share("safety/insertOrUpdateSafety", req -> {
            JsonObject unit = s.find("dept", "id", req.get("keyId"));
            if (unit != null && ("2".equals(req.get("checkType")) || "3".equals(req.get("checkType"))) && req.get("ctext") == null) {
                req.params.addProperty("ctext", str(unit, "deptName"));
            }
            if (unit != null && "3".equals(req.get("checkType")) && req.get("checkCtext") == null) {
                req.params.addProperty("checkCtext", str(req.user, "deptName")); // the checking supervisor's office
            }
            return null;
        });
        // the checks the calling supervisor made (every checkType but the self check "1") for a month, by handleFlg
        s.route("safety/getLawPageSafetyList", req -> {
            JsonObject p = req.params.has("params") ? req.params.getAsJsonObject("params") : new JsonObject();
            String from = str(p, "startDate") == null ? "" : str(p, "startDate");
            String to = (str(p, "endDate") == null ? "9999" : str(p, "endDate")) + "\uffff";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.records("safety")) {
                // a record without a day (seeded) belongs to every month
                String day = str(c, "makeDate");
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
        // a unit's module tiles for the supervisor: the modules of the unit's own roles (each of its users', as the
        // drug store's yaodian01 and its warehouse yaoku01) that the supervisor's role holds too
        s.route("user/selectLawJurisdiction", req -> {
            JsonObject mine = s.find("roles", "id", str(req.user, "roleId"));
            JsonArray perms = new JsonArray();
            Set<String> listed = new HashSet<>();
            for (JsonObject unitUser : s.records("users")) {
                JsonObject role = req.get("deptId") == null || !req.get("deptId").equals(str(unitUser, "deptId")) ? null
                        : s.find("roles", "id", str(unitUser, "roleId"));
                if (role == null || mine == null) {
                    continue;
                }
                for (JsonElement code : role.getAsJsonArray("modules")) {
                    JsonObject m = s.find("modules", "moduleCode", code.getAsString());
                    if (m != null && mine.getAsJsonArray("modules").contains(code) && listed.add(code.getAsString())) {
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
                    // the supervisor's rows name the goods or the paper in "name" (its detail shows the paper it names), the day in expireDate (ms)
                    JsonObject row = w.deepCopy();
                    for (String k : new String[]{"compName", "helperName", "productName", "credName"}) {
                        row.addProperty("name", str(w, k) != null ? str(w, k) : str(row, "name"));
                    }
                    if (str(w, "expire") != null) {
                        row.addProperty("expireDate", str(w, "expire"));
                    } else if (str(w, "guaranteePeriodEndDate") != null) {
                        // goods: the end of their guarantee period
                        row.addProperty("expireDate", str(w, "guaranteePeriodEndDate"));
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
            JsonObject unit = s.find("dept", "id", req.get("keyId"));
            if (shop == null && unit != null) {
                // a quick entry the market filed itself (no stall): the sample is the market's
                shop = new JsonObject();
                shop.addProperty("keyId", str(unit, "id"));
                shop.addProperty("deptId", str(unit, "id"));
                shop.addProperty("ctext", str(unit, "deptName"));
            }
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
            q.addProperty("ResloveSignPhotoPath", s.keepBase64("sign.png", req.get("SignPhoto")));
            q.addProperty("ResolveUserName", str(req.user, "userName"));
            return ok(null);
        });

        // quick market entry: the market's goods entries (FarmerRoutes' farmerPurchase) waiting for a quick test, by merchant name;
        // an entry's food lines are its quick-test records (quickRecordDtoList, made once, each with its own id), and an entry
        // pre-sampled already (GridRoutes' farmerSampleBefore) waits no more
        s.route("farmerQuickInspectRecordTb/getPageQuickInspectRecordTbList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : s.records("farmerPurchase")) {
                String name = req.get("userName");
                if (String.valueOf(req.get("keyId")).equals(str(e, "deptId")) && (name == null || String.valueOf(str(e, "ctext")).contains(name))
                        && s.find("farmerSampleBefore", "purchaseId", str(e, "id")) == null) {
                    if (!e.has("quickRecordDtoList")) {
                        JsonArray quick = new JsonArray();
                        if (e.has("farmerPurchaseDetailVoList") && e.get("farmerPurchaseDetailVoList").isJsonArray()) {
                            for (JsonElement line : e.getAsJsonArray("farmerPurchaseDetailVoList")) {
                                JsonObject q = line.getAsJsonObject().deepCopy();
                                q.addProperty("purchaseDetailId", str(q, "id"));
                                q.addProperty("id", s.newId());
                                quick.add(q);
                            }
                        }
                        e.add("quickRecordDtoList", quick);
                    }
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

        // training / exam management (cloud classes, papers, exams, proctoring)
        registerExamManagement(s);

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
    private static boolean blank(String v) {
        return v == null || v.isEmpty();
    }

    private static String or(String v, String dflt) {
        return blank(v) ? dflt : v;
    }

    /** The nodes of a range tree (TrainingRangeModel: ID, MenuName, IpType, Children) flattened. */
    private static void flatten(JsonArray nodes, List<JsonObject> out) {
        for (JsonElement e : nodes) {
            out.add(e.getAsJsonObject());
            if (e.getAsJsonObject().has("Children")) {
                flatten(e.getAsJsonObject().getAsJsonArray("Children"), out);
            }
        }
    }

    /** An initiated exam as ExamModel reads it: its paper's name and score, its day and times in one line. */
    private static JsonObject examRow(BackendStandIn s, JsonObject exam) {
        JsonObject row = exam.deepCopy();
        JsonObject paper = s.find("examPaper", "ID", str(exam, "PaperId"));
        if (paper != null) {
            row.addProperty("ExaminationName", str(paper, "ExaminationName"));
            row.addProperty("ExaminationScore", str(paper, "ExaminationScore"));
        }
        row.addProperty("TrainingDateTime", str(exam, "TrainingDate") + " " + str(exam, "StartTime") + "-" + str(exam, "EndTime"));
        row.addProperty("QINum", str(exam, "Num"));
        return row;
    }

    /** The supervision office (jgArea KeyId) and the offices above it. */
    private static List<String> officeAndParents(BackendStandIn s, String keyId) {
        List<String> out = new ArrayList<>();
        for (JsonObject o = s.find("jgArea", "KeyId", keyId); o != null && !out.contains(str(o, "KeyId")); o = s.find("jgArea", "KeyId", str(o, "ParentId"))) {
            out.add(str(o, "KeyId"));
        }
        return out;
    }

    private static void registerExamManagement(BackendStandIn s) {
        // cloud class: trainee kinds (by valueType), the office's range tree, add or edit a training, read one back
        s.route("GetTraineeTypeValue", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : s.records("traineeType")) {
                if (String.valueOf(req.get("valueType")).equals(str(k, "valueType"))) {
                    out.add(k);
                }
            }
            return ok(BackendStandIn.array(out));
        });
        s.route("GetLimitsTreeInfo", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : s.records("trainingRange")) {
                if (String.valueOf(req.get("DeptId")).equals(str(r, "DeptId"))) {
                    out.add(r);
                }
            }
            return ok(BackendStandIn.array(out));
        });
        s.route("AddOrUpdateInitiateTrainingInfo", req -> {
            JsonObject c = "1".equals(req.get("IsUpdate")) ? s.find("cloudClass", "id", req.get("ID")) : new JsonObject();
            if (c == null || blank(req.get("TrainingName"))) {
                return BackendStandIn.fail(c == null ? "记录不存在" : "请输入培训名称");
            }
            if (!c.has("id")) {
                c.addProperty("id", s.newId());
                c.addProperty("createUser", str(req.user, "userName"));
                c.addProperty("createUserId", str(req.user, "userId"));
                c.addProperty("createDate", BackendStandIn.now());
                c.addProperty("deptId", str(req.user, "deptId"));
                // saved, not yet initiated: the list offers to confirm it
                c.addProperty("state", "0");
                c.addProperty("status", "0");
                c.addProperty("type", "2");
                c.addProperty("trainType", "2");
                c.addProperty("viewTimes", "0");
                s.records("cloudClass").add(c);
            }
            c.addProperty("trainName", req.get("TrainingName"));
            c.addProperty("trainDate", req.get("TrainingDate"));
            c.addProperty("startTime", req.get("StartTime"));
            c.addProperty("endTime", req.get("EndTime"));
            c.addProperty("learnDuration", req.get("LearningDuration"));
            c.addProperty("author", req.get("Author"));
            c.addProperty("remark", req.get("Remarks"));
            c.addProperty("initiateSort", req.get("InitiateSort"));
            c.addProperty("traineeKeys", req.get("Sort"));
            c.addProperty("limitIds", req.get("Limits"));
            return ok(null);
        });
        s.route("GetInitiateTrainingInfoBy", req -> {
            JsonObject c = s.find("cloudClass", "id", req.get("ID"));
            if (c == null) {
                return BackendStandIn.fail("记录不存在");
            }
            JsonObject m = new JsonObject();
            m.addProperty("ID", str(c, "id"));
            m.addProperty("DeptId", str(c, "deptId"));
            m.addProperty("InitiateSort", or(str(c, "initiateSort"), "1"));
            m.addProperty("TrainingName", str(c, "trainName"));
            m.addProperty("TrainingDate", str(c, "trainDate"));
            m.addProperty("StartTime", str(c, "startTime"));
            m.addProperty("EndTime", str(c, "endTime"));
            m.addProperty("LearningDuration", str(c, "learnDuration"));
            m.addProperty("Author", str(c, "author"));
            m.addProperty("Remarks", str(c, "remark"));
            JsonArray kinds = new JsonArray();
            for (String key : or(str(c, "traineeKeys"), "").split(",")) {
                for (JsonObject k : s.records("traineeType")) {
                    if (key.equals(str(k, "Key"))) {
                        kinds.add(k);
                    }
                }
            }
            m.add("TraineeType", kinds);
            List<JsonObject> nodes = new ArrayList<>();
            for (JsonObject r : s.records("trainingRange")) {
                flatten(BackendStandIn.array(Collections.singletonList(r)), nodes);
            }
            JsonArray limits = new JsonArray();
            for (String id : or(str(c, "limitIds"), "").split(",")) {
                for (JsonObject n : nodes) {
                    if (id.equals(str(n, "ID"))) {
                        JsonObject l = new JsonObject();
                        l.addProperty("rangeID", id);
                        l.addProperty("rangeName", str(n, "MenuName"));
                        l.addProperty("rangeType", str(n, "IpType"));
                        limits.add(l);
                    }
                }
            }
            m.add("Limits", limits);
            return ok(BackendStandIn.array(Collections.singletonList(m)));
        });

        // exam papers: kinds of result and category, the bank's questions drawn at random or read by ids, papers listed / stored / read
        s.route("GetExamResultType", req -> ok(BackendStandIn.array(s.records("examResultType"))));
        s.route("GetExaminationCategoryType", req -> ok(BackendStandIn.array(s.records("examCategory"))));
        s.route("GetExaminationPower", req -> "2".equals(str(req.user, "userPurview")) ? ok(null) : BackendStandIn.fail("您没有组卷权限"));
        s.route("GetRandomExaminationList", req -> {
            List<String> cats = java.util.Arrays.asList(or(req.get("ExaminationCategory"), "").split(","));
            int from = Integer.parseInt(or(req.get("StartYear"), "0"));
            int to = Integer.parseInt(or(req.get("EndYear"), "9999"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : s.records("paperQuestion")) {
                int year = Integer.parseInt(or(str(q, "year"), "0"));
                if (String.valueOf(req.get("QuestionType")).equals(str(q, "questionChoiceType")) && cats.contains(str(q, "category"))
                        && year >= from && year <= to) {
                    out.add(q);
                }
            }
            Collections.shuffle(out);
            int n = Integer.parseInt(or(req.get("ExaminationNumber"), String.valueOf(out.size())));
            return ok(BackendStandIn.array(out.subList(0, Math.min(n, out.size()))));
        });
        s.route("GetExaminationListByID", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : or(req.get("ID"), "").split(",")) {
                JsonObject q = s.find("paperQuestion", "id", id);
                if (q != null) {
                    out.add(q);
                }
            }
            return ok(BackendStandIn.array(out));
        });
        s.route("GetAIExaminationList", req -> {
            String name = req.get("ExaminationName");
            String from = or(req.get("StartTime"), "");
            String to = or(req.get("EndTime"), "\uffff") + "\uffff";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.records("examPaper")) {
                String day = String.valueOf(str(p, "DateMake"));
                if ((blank(name) || String.valueOf(str(p, "ExaminationName")).contains(name)) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                    out.add(p);
                }
            }
            Collections.reverse(out);
            return ok(BackendStandIn.array(Routes.Table.slice(req, out, 0)));
        });
        // the paper list of the exam form: every paper made in the (optional) day range
        s.route("GetPaperList", req -> {
            String from = or(req.get("StartTime"), "");
            String to = or(req.get("EndTime"), "\uffff") + "\uffff";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.records("examPaper")) {
                String day = String.valueOf(str(p, "DateMake"));
                if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                    out.add(p);
                }
            }
            return ok(BackendStandIn.array(out));
        });
        s.route("InsertOrUpdateAIExamination", req -> {
            JsonObject p = blank(req.get("ID")) ? new JsonObject() : s.find("examPaper", "ID", req.get("ID"));
            if (p == null || blank(req.get("ExaminationName"))) {
                return BackendStandIn.fail(p == null ? "试卷不存在" : "请输入试卷名称");
            }
            if (!p.has("ID")) {
                p.addProperty("ID", s.newId());
                p.addProperty("DateMake", BackendStandIn.now());
                p.addProperty("CreateUser", str(req.user, "userName"));
                s.records("examPaper").add(p);
            }
            for (String k : new String[]{"ExaminationName", "TrainingObject", "ExamResult", "ExaminationNumber", "ExaminationScore",
                    "SingleQuestion", "SingleScore", "MultipleQuestion", "MultipleScore", "JudgementQuestion", "JudgementScore", "IsFinished"}) {
                p.addProperty(k, req.get(k));
            }
            JsonObject kind = s.find("traineeType", "Key", req.get("TrainingObject"));
            JsonObject result = s.find("examResultType", "code", req.get("ExamResult"));
            p.addProperty("TrainingObjectName", kind == null ? null : str(kind, "Name"));
            p.addProperty("ExamResultName", result == null ? null : str(result, "name"));
            return ok(null);
        });
        s.route("GetAIExaminationInfoByID", req -> {
            JsonObject p = s.find("examPaper", "ID", req.get("ID"));
            return p == null ? BackendStandIn.fail("试卷不存在") : ok(p);
        });

        // exams initiated on a paper: listed (the caller's / by office, name and day), stored, read, confirmed, recalled, deleted
        s.route("GetInitiateExamTwoInfo", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : s.records("initiatedExam")) {
                if (String.valueOf(str(req.user, "deptId")).equals(str(e, "CreateDeptId"))) {
                    out.add(examRow(s, e));
                }
            }
            Collections.reverse(out);
            return ok(BackendStandIn.array(Routes.Table.slice(req, out, 0)));
        });
        s.route("GetInitiateExamInfoList", req -> {
            String name = req.get("ExamName");
            String from = or(req.get("StartTime"), "");
            String to = or(req.get("EndTime"), "\uffff");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : s.records("initiatedExam")) {
                JsonObject row = examRow(s, e);
                String day = String.valueOf(str(e, "TrainingDate"));
                if ((blank(name) || String.valueOf(str(row, "ExaminationName")).contains(name)) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0
                        && (blank(req.get("DeptId")) || officeAndParents(s, str(e, "DeptId")).contains(req.get("DeptId")))) {
                    out.add(row);
                }
            }
            Collections.reverse(out);
            return ok(BackendStandIn.array(Routes.Table.slice(req, out, 0)));
        });
        s.route("AddOrUpdateInitiateExamInfo", req -> {
            JsonObject e = "1".equals(req.get("IsUpdate")) ? s.find("initiatedExam", "ID", req.get("ID")) : new JsonObject();
            if (e == null || s.find("examPaper", "ID", req.get("PaperId")) == null) {
                return BackendStandIn.fail(e == null ? "考试不存在" : "请您先选择试卷");
            }
            if (!e.has("ID")) {
                int num = 1;
                for (JsonObject o : s.records("initiatedExam")) {
                    num += String.valueOf(str(req.user, "deptId")).equals(str(o, "CreateDeptId")) ? 1 : 0;
                }
                e.addProperty("ID", s.newId());
                e.addProperty("Num", String.valueOf(num));
                e.addProperty("State", "待发起");
                e.addProperty("CreateDeptId", str(req.user, "deptId"));
                e.addProperty("DeptId", str(req.user, "deptId"));
                e.addProperty("Ctext", str(req.user, "deptName"));
                s.records("initiatedExam").add(e);
            }
            for (String k : new String[]{"TrainingDate", "StartTime", "EndTime", "LearningDuration", "Remarks", "PaperId"}) {
                e.addProperty(k, req.get(k));
            }
            return ok(null);
        });
        s.route("GetInitiateExamInfoBy", req -> {
            JsonObject e = s.find("initiatedExam", "ID", req.get("ID"));
            return e == null ? BackendStandIn.fail("考试不存在") : ok(BackendStandIn.array(Collections.singletonList(examRow(s, e))));
        });
        s.route("ClickComfirmInitiateExam", req -> {
            JsonObject e = s.find("initiatedExam", "ID", req.get("ID"));
            if (e == null || !"待发起".equals(str(e, "State"))) {
                return BackendStandIn.fail(e == null ? "考试不存在" : "该考试不能发起");
            }
            e.addProperty("State", "等待考试");
            return ok(null);
        });
        s.route("RecallInitiateExam", req -> {
            JsonObject e = s.find("initiatedExam", "ID", req.get("ID"));
            if (e == null || !"等待考试".equals(str(e, "State"))) {
                return BackendStandIn.fail(e == null ? "考试不存在" : "该考试不能撤回");
            }
            e.addProperty("State", "待发起");
            return ok(null);
        });
        s.route("DelInitiateExamInfoBy", req -> {
            JsonObject e = s.find("initiatedExam", "ID", req.get("ID"));
            return e != null && s.records("initiatedExam").remove(e) ? ok(null) : BackendStandIn.fail("考试不存在");
        });

        // proctoring: bureaus of the area and their offices, an exam's units under an office with their examinees, each unit's staff results
        s.route("GetBureauAndInstituteList1", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : s.records("jgArea")) {
                if (blank(str(b, "ParentId"))) {
                    out.add(b);
                }
            }
            return ok(BackendStandIn.array(out));
        });
        s.route("GetInstituteList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : s.records("jgArea")) {
                if (String.valueOf(req.get("BureauId")).equals(str(b, "ParentId"))) {
                    out.add(b);
                }
            }
            return ok(BackendStandIn.array(out));
        });
        s.route("GetTwoDropDownListSUBList", req -> {
            java.util.Map<String, JsonObject> units = new java.util.LinkedHashMap<>();
            for (JsonObject r : s.records("examStaffResult")) {
                if (String.valueOf(req.get("ID")).equals(str(r, "ExamId"))
                        && (blank(req.get("KeyId")) || officeAndParents(s, str(r, "JgId")).contains(req.get("KeyId")))) {
                    JsonObject u = units.computeIfAbsent(str(r, "UnitId"), k -> new JsonObject());
                    u.addProperty("KeyId", str(r, "UnitId"));
                    u.addProperty("Ctext", str(r, "UnitName"));
                    u.addProperty("UserCount", String.valueOf(Integer.parseInt(or(str(u, "UserCount"), "0")) + 1));
                }
            }
            return ok(BackendStandIn.array(Routes.Table.slice(req, new ArrayList<>(units.values()), 0)));
        });
        // the answer sheet the proctor opens: the code sends the exam's id only (not the staff member's), so the
        // sheet kept under that exam id answers; other ids go on to the trainee's own exam records (UnitRoutes)
        s.share("AiMonitorTrainRecordTb/selectExamPaperDetail", req -> {
            JsonObject sheet = s.find("examAnswerSheet", "id", req.get("id"));
            return sheet == null ? null : ok(sheet);
        });
        s.route("GetSUBTrainLiveInfoByDepId", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : s.records("examStaffResult")) {
                if (String.valueOf(req.get("ID")).equals(str(r, "ExamId")) && String.valueOf(req.get("KeyId")).equals(str(r, "UnitId"))) {
                    out.add(r);
                }
            }
            return ok(BackendStandIn.array(out));
        });
    }
}
