package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Routes of the drug store's records (prescriptions, real-name purchases, temperature and
 * humidity checks, first-business archives, pharmacy services, drug maintenance) and their pick
 * lists. Seed records are in data.json under the collection names used here.
 */
final class DrugStoreRoutes {

    private DrugStoreRoutes() {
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
        // a new record gets the fields the server fills in: the unit, the type and status names, its
        // dates under the registry's names, and the registration flags (not registered) that the detail screen reads
        s.route("InsertIntoEquipmentArchivesInfo", req -> {
            JsonObject rec = s.find("equipmentArchive", "FID", req.get("FID"));
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("FID", s.newId());
                rec.addProperty("DeptId", str(req.user, "deptId"));
                rec.addProperty("departname", str(req.user, "deptName"));
                for (String flag : new String[]{"loginstate", "impspeequ", "istestregul", "popcoaarea"}) {
                    rec.addProperty(flag, "0");
                }
                s.records("equipmentArchive").add(rec);
            }
            for (Map.Entry<String, JsonElement> e : req.params.entrySet()) {
                if (!e.getKey().equals("FID") && !e.getKey().equals("DeptId")) {
                    rec.add(e.getKey(), e.getValue());
                }
            }
            JsonObject type = s.find("equipmentType", "id", str(rec, "EquipType"));
            rec.addProperty("EquipTypeName", type == null ? null : str(type, "classifyName"));
            String use = String.valueOf(str(rec, "UseStatus"));
            rec.addProperty("usstatusName", use.equals("1") ? "使用中" : use.equals("2") ? "维修中" : use.equals("0") ? "停用" : null);
            // the registry's dates the detail reads: put into operation (启用时间) and the next inspection
            rec.addProperty("usedate", str(rec, "EnableTime"));
            rec.addProperty("ninspdate", str(rec, "NextInspectDate"));
            rec.addProperty("InspectReportPhotoPath", str(rec, "InspectReportPhoto"));
            rec.addProperty("QualificatePhotoPath", str(rec, "QualificatePhoto"));
            return ok(rec);
        });
        t.all("GetEquipmentArchivesDropDownList", "equipmentType").ignore("ClassF");

        // storage locations (货位) of the drug store; the list shows who registered each
        s.route("DrugGoodsYardTb/insertOrUpdateDrugGoodsYard", req -> {
            JsonObject r = save(s, req, "drugGoodsYard");
            if (str(r, "userName") == null) {
                r.addProperty("userName", str(req.user, "userName"));
            }
            return ok(r);
        });
        t.list("DrugGoodsYardTb/getPageDrugGoodsYardList", "drugGoodsYard");
        t.all("DrugGoodsYardTb/getDrugGoodsYardList", "drugGoodsYard");
        t.detail("DrugGoodsYardTb/getDrugGoodsYardInfo", "drugGoodsYard").ignore("deptId");
        t.delete("DrugGoodsYardTb/deleDrugGoodsYard", "drugGoodsYard");

        // face-vs-ID captures and on-duty checks the unit's devices send; the seeded ones are dated today
        // (their SaveClock) when the stand-in starts, as a device sends them the day it runs, and a clock
        // still ahead of that start is stamped at the start (a device sends nothing from the future)
        long start = System.currentTimeMillis();
        String today = chinaDay(start);
        String started = chinaTime(start);
        for (String coll : new String[]{"faceContrast", "onJobMonitor"}) {
            for (JsonObject o : s.records(coll)) {
                if (str(o, "SaveTime") == null) {
                    String at = today + " " + str(o, "SaveClock");
                    o.addProperty("SaveTime", at.compareTo(started) > 0 ? started : at);
                }
            }
        }
        s.route("getFaceContrastList", req -> ok(Routes.Table.page(req, ofMonth(s, req, "faceContrast")).get("records")));
        s.route("getFaceContrastInfoByFID", req -> ok(BackendStandIn.array(byKey(s, "faceContrast", "FID", req.get("FID")))));
        s.route("getLawFaceContrastInfoByFID", req -> ok(BackendStandIn.array(reminded(byKey(s, "faceContrast", "FID", req.get("FID"))))));
        // a supervisor's reminder about a capture or a check is kept on it; other records go to the ledger's route
        s.share("InsertIntoViolationRemindInfo", req -> {
            JsonObject c = s.find("faceContrast", "FID", req.get("FID"));
            c = c != null ? c : s.find("onJobMonitor", "FID", req.get("FID"));
            if (c == null) {
                return null;
            }
            reminded(Collections.singletonList(c));
            JsonObject v = new JsonObject();
            v.addProperty("RemindType", "3".equals(req.get("RemindType")) ? "电话提醒" : "2".equals(req.get("RemindType")) ? "系统提醒" : "短信提醒");
            v.addProperty("OperatorTime", BackendStandIn.now());
            c.getAsJsonArray("ViolationList").add(v);
            return ok(null);
        });
        s.route("GetLawOnTheJobMonitorRemindinfo", req -> {
            JsonArray out = new JsonArray();
            String day = String.valueOf(req.get("SaveTime"));
            for (JsonObject o : reminded(byKey(s, "onJobMonitor", "HelperId", req.get("HelperId")))) {
                if (day.length() >= 10 && String.valueOf(str(o, "SaveTime")).startsWith(day.substring(0, 10))) {
                    out.addAll(o.getAsJsonArray("ViolationList"));
                }
            }
            return ok(out);
        });
        s.route("getOnTheJobMonitorList", req -> ok(Routes.Table.page(req, ofMonth(s, req, "onJobMonitor")).get("records")));
        // the unit's handling of an abnormal capture or an off-post check
        s.route("InsertHumanResolveInfo", req -> {
            JsonObject c = s.find("faceContrast", "FID", req.get("FID"));
            if (c == null) {
                return BackendStandIn.fail("记录不存在");
            }
            c.addProperty("ID", s.newId());
            c.addProperty("IsResolve", "1");
            c.addProperty("ResolveContext", req.get("ResolveContext"));
            c.addProperty("ResolveName", str(req.user, "userName"));
            c.addProperty("ResolveTime", BackendStandIn.now());
            return ok(null);
        });
        s.route("InsertOnTheJobResolveInfo", req -> {
            JsonObject c = s.find("onJobMonitor", "FID", req.get("FID"));
            if (c == null) {
                return BackendStandIn.fail("记录不存在");
            }
            JsonObject r = new JsonObject();
            r.addProperty("ID", s.newId());
            r.addProperty("OFID", str(c, "FID"));
            r.addProperty("UserName", str(req.user, "userName"));
            r.addProperty("ResolveUserId", req.get("ResolveUserId"));
            r.addProperty("ResolveContext", req.get("ResolveContext"));
            r.addProperty("ResolveTime", BackendStandIn.now());
            c.getAsJsonArray("ResolveList").add(r);
            c.addProperty("IsResolve", "1");
            return ok(null);
        });
        pharmacistSign(s, t);
        funds(s, t);
        s.route("getOnTheJobMonitorInfoByFID", req -> {
            List<JsonObject> out = new ArrayList<>();
            String day = String.valueOf(req.get("SaveTime"));
            for (JsonObject o : byKey(s, "onJobMonitor", "HelperId", req.get("HelperId"))) {
                if (day.length() >= 10 && String.valueOf(str(o, "SaveTime")).startsWith(day.substring(0, 10))) {
                    out.add(o);
                }
            }
            return ok(BackendStandIn.array(out));
        });
    }

    /** The pharmacists' sign-ins of the caller's store (userId is the helper the face matched). */
    private static void pharmacistSign(BackendStandIn s, Routes.Table t) {
        s.route("drugPharmSignRecord/saveData", req -> {
            JsonObject rec = save(s, req, "drugPharmSign");
            JsonObject helper = s.find("helper", "helperId", req.get("userId"));
            rec.addProperty("helperName", helper == null ? null : str(helper, "helperName"));
            rec.addProperty("signDate", str(rec, "createDate"));
            return ok(rec);
        });
        // the day's sign-ins (date yyyy-MM-dd), oldest first
        s.route("drugPharmSignRecord/selectSignList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.records("drugPharmSign")) {
                if (String.valueOf(str(req.user, "deptId")).equals(str(o, "deptId")) && str(o, "signDate") != null
                        && chinaDay(Long.parseLong(str(o, "signDate"))).equals(req.get("date"))) {
                    out.add(o);
                }
            }
            return ok(BackendStandIn.array(out));
        });
        s.route("drugPharmSignRecord/selectSignRecordPage", req -> ok(Routes.Table.page(req, month(s, req, "drugPharmSign"))));
        // the face library: the store's staff that have a head photo
        s.route("drugPharmSignRecord/selectSignHelperList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : s.records("helper")) {
                if (String.valueOf(str(req.user, "deptId")).equals(str(h, "deptId")) && str(h, "headPhotoPath") != null) {
                    JsonObject f = new JsonObject();
                    f.addProperty("helperId", str(h, "helperId"));
                    f.addProperty("headPhotoPath", str(h, "headPhotoPath"));
                    out.add(f);
                }
            }
            return ok(BackendStandIn.array(out));
        });
    }

    /** The orders (by fid) an expense row of a fund application links, the row found by its id. */
    private static List<JsonObject> linkedOrders(BackendStandIn s, String rowId) {
        List<String> fids = new ArrayList<>();
        for (JsonObject apply : s.records("fundApply")) {
            JsonElement rows = apply.get("fundApplyDetailTbList");
            for (JsonElement row : rows != null && rows.isJsonArray() ? rows.getAsJsonArray() : new JsonArray()) {
                String links = str(row.getAsJsonObject(), "linkOrders");
                if (rowId.equals(str(row.getAsJsonObject(), "id")) && links != null) {
                    fids.addAll(java.util.Arrays.asList(links.split(",")));
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : s.records("productOrder")) {
            if (fids.contains(str(order, "fid"))) {
                out.add(order);
            }
        }
        return out;
    }

    /**
     * Fund applications of a unit (keyId) and their approval: each level (serialNo) of a module (mid) is
     * audited by one role; an application in review (auditStatus 1) waits for the level after its auditLevel,
     * passes (3) after the last level and fails (2) on a rejection. Its audit steps start with the applicant's
     * sending (the app shows the first step as 发起审批).
     */
    private static void funds(BackendStandIn s, Routes.Table t) {
        s.route("FundApplyTb/getUserAuditLevel", req -> ok(level(s, req.get("mid"), str(req.user, "roleId"), null)));
        s.route("FundApplyTb/getFundApplyList", req -> ok(Routes.Table.page(req, applies(s, req, req.get("keyId")))));
        s.route("FundApplyTb/getLawFundApplyList", req -> ok(Routes.Table.page(req, applies(s, req, null))));
        s.route("FundApplyTb/getFundApplyInfo", req -> ok(s.find("fundApply", "id", req.get("id"))));
        s.route("FundApplyTb/insertOrUpdateFundApply", req -> {
            JsonObject rec = s.find("fundApply", "id", req.get("id"));
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("id", s.newId());
                rec.addProperty("applyNo", "ZJ" + s.newId());
                rec.addProperty("keyId", str(req.user, "deptId"));
                rec.addProperty("applyUserId", str(req.user, "userId"));
                rec.addProperty("applyUserIdName", str(req.user, "userName"));
                rec.addProperty("applyDate", String.valueOf(System.currentTimeMillis()));
                rec.addProperty("auditStatus", "0");
                rec.addProperty("auditLevel", "0");
                rec.add("fundAuditProcessVoList", new JsonArray());
                s.records("fundApply").add(rec);
            }
            for (Map.Entry<String, JsonElement> e : req.params.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("auditStatus")) {
                    rec.add(e.getKey(), e.getValue());
                }
            }
            // the apply day (picked as yyyy-MM-dd) in ms, and the amount: the sum of the expense rows,
            // each kept with its own id (the detail's 查看商品 asks for a row's orders by it)
            inMillis(rec, "applyDate");
            java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
            JsonElement rows = rec.get("fundApplyDetailTbList");
            for (JsonElement row : rows != null && rows.isJsonArray() ? rows.getAsJsonArray() : new JsonArray()) {
                if (str(row.getAsJsonObject(), "id") == null) {
                    row.getAsJsonObject().addProperty("id", s.newId());
                }
                try {
                    sum = sum.add(new java.math.BigDecimal(str(row.getAsJsonObject(), "applyCost")));
                } catch (RuntimeException notANumber) {
                    // a row without a cost adds nothing
                }
            }
            rec.addProperty("applyAmount", sum.stripTrailingZeros().toPlainString());
            return ok(rec);
        });
        s.route("FundApplyTb/updateFundApplyAuditStatus", req -> {
            JsonObject rec = s.find("fundApply", "id", req.get("id"));
            if (rec == null) {
                return BackendStandIn.fail("记录不存在");
            }
            rec.addProperty("auditStatus", req.get("auditStatus"));
            rec.addProperty("auditLevel", "0");
            if ("1".equals(req.get("auditStatus"))) {
                JsonObject step = new JsonObject();
                step.addProperty("id", s.newId());
                step.addProperty("auditUserIdName", str(req.user, "userName"));
                step.addProperty("roleName", str(req.user, "roleName"));
                step.addProperty("auditLevel", "0");
                step.addProperty("auditDate", String.valueOf(System.currentTimeMillis()));
                JsonArray steps = new JsonArray();
                steps.add(step);
                rec.add("fundAuditProcessVoList", steps);
            }
            return ok(null);
        });
        t.delete("FundApplyTb/deleFundApply", "fundApply");
        // the unit's (keyId) orders an expense row can be linked to; asked with a saved row's id (detailId, the
        // detail's 查看商品), the orders that row links (linkOrders: their fids)
        Routes.Table orders = t.list("FundApplyTb/getProductOrderList", "productOrder").ignore("mid", "level", "detailId");
        s.route("FundApplyTb/getProductOrderList", req -> req.get("detailId") == null || req.get("detailId").isEmpty()
                ? orders.handle(req) : ok(Routes.Table.page(req, linkedOrders(s, req.get("detailId")))));
        s.route("FundApplyTb/insertFundAuditRecord", req -> {
            JsonObject rec = s.find("fundApply", "id", req.get("fid"));
            JsonObject lv = level(s, req.get("mid"), str(req.user, "roleId"), req.get("auditLevel"));
            if (rec == null || lv == null || !"1".equals(str(rec, "auditStatus")) || !waitsFor(rec, str(lv, "serialNo"))) {
                return BackendStandIn.fail("无需审批");
            }
            JsonObject step = new JsonObject();
            step.addProperty("id", s.newId());
            step.addProperty("auditUserId", str(req.user, "userId"));
            step.addProperty("auditUserIdName", str(req.user, "userName"));
            step.addProperty("auditRoleId", str(req.user, "roleId"));
            step.addProperty("roleName", str(lv, "roleName"));
            step.addProperty("auditLevel", str(lv, "serialNo"));
            step.addProperty("auditFlg", req.get("auditFlg"));
            step.addProperty("remarks", req.get("remarks"));
            step.addProperty("auditDate", String.valueOf(System.currentTimeMillis()));
            rec.getAsJsonArray("fundAuditProcessVoList").add(step);
            rec.addProperty("auditLevel", str(lv, "serialNo"));
            rec.addProperty("auditDate", str(step, "auditDate"));
            boolean last = level(s, req.get("mid"), null, String.valueOf(Integer.parseInt(str(lv, "serialNo")) + 1)) == null;
            rec.addProperty("auditStatus", "2".equals(req.get("auditFlg")) ? "2" : last ? "3" : "1");
            return ok(null);
        });
    }

    /** The audit level of a module by role and/or serial number (null = any). */
    private static JsonObject level(BackendStandIn s, String mid, String roleId, String serialNo) {
        for (JsonObject o : s.records("fundAuditLevel")) {
            if (String.valueOf(mid).equals(str(o, "mid")) && (roleId == null || roleId.equals(str(o, "roleId")))
                    && (serialNo == null || serialNo.equals(str(o, "serialNo")))) {
                return o;
            }
        }
        return null;
    }

    private static boolean waitsFor(JsonObject apply, String serialNo) {
        return String.valueOf(Integer.parseInt(String.valueOf(str(apply, "auditLevel"))) + 1).equals(serialNo);
    }

    /** A unit's (or, for a supervisor, every unit's) applications: type 1 = waiting for my level, 2 = audited by me. */
    private static List<JsonObject> applies(BackendStandIn s, BackendStandIn.Req req, String keyId) {
        String level = req.get("level");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.records("fundApply")) {
            boolean mine = "1".equals(str(o, "auditStatus")) && level != null && !level.isEmpty() && waitsFor(o, level);
            boolean done = o.has("fundAuditProcessVoList") && o.get("fundAuditProcessVoList").toString()
                    .contains("\"auditUserId\":\"" + str(req.user, "userId") + "\"");
            String type = String.valueOf(req.get("type"));
            if ((keyId == null || keyId.equals(str(o, "keyId"))) && (!type.equals("1") || mine) && (!type.equals("2") || done)) {
                JsonObject row = o.deepCopy();
                row.addProperty("isNeedAudit", mine ? "1" : "0");
                out.add(row);
            }
        }
        Collections.reverse(out);
        return out;
    }

    /** The records, each with its (maybe empty) list of reminders. */
    static List<JsonObject> reminded(List<JsonObject> records) {
        for (JsonObject o : records) {
            if (!o.has("ViolationList")) {
                o.add("ViolationList", new JsonArray());
            }
        }
        return records;
    }

    /** The day (yyyy-MM-dd) of a moment in China time, the zone the app and the server keep their dates in. */
    private static String chinaDay(long millis) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return day.format(new Date(millis));
    }

    /** The time in China (yyyy-MM-dd HH:mm:ss) at that instant. */
    private static String chinaTime(long millis) {
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        time.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return time.format(new Date(millis));
    }

    /** The records whose key field holds the value. */
    private static List<JsonObject> byKey(BackendStandIn s, String coll, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.records(coll)) {
            if (value != null && value.equals(str(o, key))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The unit's (DeptId) records saved in the month Date (yyyy-MM), newest first. */
    private static List<JsonObject> ofMonth(BackendStandIn s, BackendStandIn.Req req, String coll) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : ofDept(s, req.get("DeptId"), coll)) {
            if (String.valueOf(str(o, "SaveTime")).startsWith(String.valueOf(req.get("Date")))) {
                out.add(o);
            }
        }
        return out;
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

    /**
     * Stores a record of the caller's store, stamped with who made it and when. A day the form sends
     * (saleDate, qualityDate: yyyy-MM-dd) is kept as the server keeps dates, in epoch milliseconds; a picked
     * maintenance type, unit or partner gets its name (cureTypeName, unitName, companyName), as the details read.
     */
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
        inMillis(rec, "saleDate", "qualityDate");
        String[][] names = {{"cureType", "cureTypeName", "养护类型"}, {"unitId", "unitName", "药品一级单位"}};
        for (String[] n : names) {
            for (JsonObject d : s.records("dictionary")) {
                if (n[2].equals(str(d, "dicName")) && str(d, "id") != null && str(d, "id").equals(str(rec, n[0]))) {
                    rec.addProperty(n[1], str(d, "name"));
                }
            }
        }
        JsonObject partner = str(rec, "partnerId") == null ? null : s.find("partner", "id", str(rec, "partnerId"));
        if (partner != null) {
            rec.addProperty("companyName", str(partner, "companyName"));
            rec.addProperty("contactNumber", str(partner, "contactNumber"));
            rec.addProperty("contactAddress", str(partner, "contactAddress"));
        }
        return rec;
    }

    /** The record's days that were sent as yyyy-MM-dd, kept as the server keeps dates: in epoch milliseconds. */
    private static void inMillis(JsonObject rec, String... days) {
        for (String day : days) {
            String v = str(rec, day);
            if (v != null && v.matches("\\d{4}-\\d{2}-\\d{2}")) {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                rec.addProperty(day, String.valueOf(f.parse(v, new ParsePosition(0)).getTime()));
            }
        }
    }

    /** The caller's store's records of the month in params.date (yyyy-MM), newest first. */
    private static List<JsonObject> month(BackendStandIn s, BackendStandIn.Req req, String coll) {
        JsonObject p = req.params.has("params") && req.params.get("params").isJsonObject()
                ? req.params.getAsJsonObject("params") : new JsonObject();
        String month = str(p, "date");
        // a supervisor (purview 2 or 7) opening a store's records asks for that store by its deptId
        String store = BackendStandIn.supervisor(req.user) && req.get("deptId") != null
                ? req.get("deptId") : String.valueOf(str(req.user, "deptId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.records(coll)) {
            String made = str(o, "makeDate");
            if (store.equals(str(o, "deptId"))
                    && (month == null || month.isEmpty() || made == null || made.startsWith(month))) {
                out.add(o);
            }
        }
        Collections.reverse(out);
        return out;
    }
}
