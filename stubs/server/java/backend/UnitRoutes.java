package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.BackendStandIn.array;
import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Routes of a unit's own work: training and exams, staff, suppliers, products, store record, recommended
 * dishes, reports, the food-safety map and the insurance list. Seed records are in data.json under
 * the collection names used here.
 */
final class UnitRoutes {

    private UnitRoutes() {
    }

    static void register(BackendStandIn s, Routes.Table t) {
        // staff of the caller's unit (helperId is the record key)
        t.list("helper/selectHelperPage", "helper").where("deptId", null);
        // a supervisor (purview 2 or 7) opening a unit's 人员管理 asks for that unit's staff by its deptId
        s.share("helper/selectHelperPage", req -> {
            if (!BackendStandIn.supervisor(req.user) || req.get("deptId") == null) {
                return null;
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : s.records("helper")) {
                if (req.get("deptId").equals(str(h, "deptId")) && !"true".equals(str(h, "isDele"))) {
                    out.add(h);
                }
            }
            return ok(Routes.Table.page(req, out));
        });
        t.add("helper/saveHelperData", "helper").key("helperId");
        s.share("helper/saveHelperData", req -> {
            // the special-equipment and pharmacy forms (HelperName...) write and read their dates as days: kept so
            storeDates(req.params, !req.params.has("HelperName"));
            formNames(req.params);
            // the special-equipment form's kind of work comes as its FID: named as GeWorkType names it
            JsonObject kind = req.params.has("WorkType") ? s.find("workType", "FID", req.get("WorkType")) : null;
            if (kind != null) {
                req.params.addProperty("WorkTypeName", str(kind, "Name"));
            }
            // their yes / no fields come as "1" / "0"; the screens read true / false
            for (String key : new String[]{"isActiv", "isPharmacist", "isInoculate", "IsInoculate"}) {
                if (req.params.has(key) && req.params.get(key).isJsonPrimitive() && req.params.get(key).getAsJsonPrimitive().isString()) {
                    req.params.addProperty(key, "1".equals(req.get(key)) || "true".equals(req.get(key)));
                }
            }
            return null;
        });
        s.route("helper/saveSystemHelperData", req -> joinUnit(s, req));
        t.add("helper/disableHelper", "helper").key("helperId");
        s.route("helper/findHelperDetail", req -> {
            JsonObject h = s.find("helper", "helperId", req.get("helperId"));
            return h == null ? fail("记录不存在") : ok(answerDates(h));
        });
        t.detail("helper/searchOneHelper", "helper").key("cards");
        t.all("GeWorkType", "workType");

        // suppliers: catering (partner), drug (drugPartner) and production (producePartner) directories
        for (String dir : new String[]{"partner", "drugPartner", "producePartner"}) {
            String coll = dir.equals("partner") ? "partner" : dir;
            s.route(dir + "/selectPagePartnerFollowList", req -> partners(s, req, coll));
            // a supplier the unit adds (or takes from the directory) becomes one of its own: followed
            Routes.Table save = t.add(dir + "/insertOrUpdatePartnerInfo", coll);
            s.route(dir + "/insertOrUpdatePartnerInfo", req -> followSaved(s, req, save.handle(req)));
            s.route(dir + "/getPartnerInfoById", req -> partnerSearch(s, req, coll));
        }
        s.route("GetPartnerListByDeptId", req -> ok(array(s.records("partner"))));
        s.route("PartnerFollowTb/addOrCancel", req -> follow(s, req));

        // products of the caller's shop (their type and unit pick lists come from dictionary/getDicDetail)
        s.route("productInformation/getPageProductInformationList", req -> products(s, req));
        t.add("productInformation/insertOrUpdateProductInformation", "product");
        s.share("productInformation/insertOrUpdateProductInformation", req -> {
            // the form sends the unit's dictionary id and the day; the lists read the unit's name and a timestamp (ms)
            for (JsonObject d : s.records("dictionary")) {
                if ("单位类型".equals(str(d, "dicName")) && String.valueOf(str(d, "id")).equals(req.get("productUnit"))) {
                    req.params.addProperty("productUnitName", str(d, "name"));
                }
            }
            String day = req.get("productDate");
            if (day != null && day.matches("\\d{4}-\\d{2}-\\d{2}")) {
                req.params.addProperty("productDate", String.valueOf(java.sql.Date.valueOf(day).getTime()));
            }
            // a product taken down and listed again (重新上架) is listed today: its list shows that day as 上架时间
            JsonObject stored = s.find("product", "id", req.get("id"));
            if (stored != null && !"1".equals(str(stored, "stateFlg")) && "1".equals(req.get("stateFlg"))) {
                req.params.addProperty("productDate", String.valueOf(System.currentTimeMillis()));
            }
            return null;
        });
        t.detail("productInformation/getProductInformationInfo", "product");
        t.delete("productInformation/deleteProductInformation", "product");
        s.route("productInformation/updateProductInformation", req -> {
            JsonObject p = s.find("product", "id", req.get("id"));
            if (p == null) {
                return fail("商品不存在");
            }
            p.addProperty("stateFlg", req.get("stateFlg"));
            return ok(null);
        });
        t.all("GetShopStockInfoList", "stock").where("deptId", null).ignore("Page", "PageSize");

        // the unit's record (dept), read and saved by the unit itself or read by a supervisor
        s.route("hotelbase/findShopCredDataDetail", req -> ok(storeRecord(s.find("dept", "keyId", str(req.user, "deptId")))));
        s.route("hotelbase/findDrugShopDataDetail", req -> ok(storeRecord(s.find("dept", "keyId", str(req.user, "deptId")))));
        s.route("hotelbase/findShopCredDataDetailByKeyId", req -> ok(CircleRoutes.followed(s, req, storeRecord(s.find("dept", "keyId", req.get("keyId"))))));
        s.route("hotelbase/saveCredData", req -> saveDept(s, req));
        s.route("hotelbase/saveDrugShopData", req -> saveDept(s, req));
        s.route("InsertInviteCollaboraUser", req -> {
            JsonObject dept = s.find("dept", "keyId", str(req.user, "deptId"));
            JsonObject one = new JsonObject();
            one.addProperty("UserId", req.get("UserId"));
            one.addProperty("Mobile", req.get("Tele"));
            if (!dept.has("ArrayList")) {
                dept.add("ArrayList", new JsonArray());
            }
            dept.getAsJsonArray("ArrayList").add(one);
            return ok(null);
        });

        // recommended dishes: one record per unit (MID), its dishes in ProductList
        t.all("SelectFoodAndCookerByDeptId", "foodPush");
        s.route("FoodPush", req -> foodPush(s, req));

        // reports
        s.route("GetAllReportList", req -> reports(s, req));
        s.route("UpdateReportLookInfoByID", req -> {
            JsonObject r = s.find("report", "ID", req.get("ID"));
            if (r == null) {
                return fail("报表不存在");
            }
            r.addProperty("IsLook", "1");
            return ok(null);
        });
        s.route("GetAppLoginAndSignCount", req -> ok(array(filterBy(s.records("loginCount"), "DeptId", deptOf(req)))));
        s.route("GetAppModualUseInfo", req -> ok(array(filterBy(s.records("moduleUse"), "DeptId", req.get("DeptId")))));
        s.route("GetLawAppModualUseInfo", req -> ok(array(s.records("lawModuleUse"))));
        s.route("GetFourMembersCheckInfo", req -> fourMemberFigures(s, req));
        s.route("GetAppModualMothlyUseInfo", req -> ok(array(filterBy(s.records("moduleMonthUse"), "DeptId", req.get("DeptId")))));
        s.route("GetLawAppModualDeptInfoList", req -> ok(array(nameLike(s.records("deptModuleUse"), "HAddress", req.get("Ctext")))));
        s.route("GetFourMembersCheckInfoList", req -> ok(array(pageOf(req, fourMemberChecks(s, req)))));
        s.route("GetMyBrowsHistoryAndToMeList", req -> browse(s, req));

        // supervisor map and insurance records
        s.route("dept/selectAppDeptMapList", req -> ok(array(unitsInBox(s, req.get("minGis"), req.get("maxGis")))));
        t.all("GetLawOrderFlowRecordInfoList", "insurance").ignore("DeptId", "UserId", "Page", "PageSize").date("Date");

        // data analysis of a supervisor's units (those of the industry chosen, ShowSort; catering when none)
        t.all("GetMyTempUserTask", "userTask").where("userId", null).ignore("ShowSort", "DeptId");
        s.route("AppStatistic", req -> unitTypes(s, req));
        s.route("RetCredUploadCount", req -> credCounts(s, req));
        s.route("GetCredUploadCountDetial", req -> ok(array(pageOf(req, credUnits(s, req, req.get("Cred"), "1".equals(req.get("State")))))));
        s.route("AppExceptRecordCount", req -> warnedUnits(s, req));
        s.route("RetAppElectronicAccountCount", req -> ledgerCounts(s, req));
        s.route("GetAppElectronicAccountCountDetail", req -> ok(array(pageOf(req, ledgerUnits(s, req, req.get("table"), "1".equals(req.get("State")))))));
        s.route("SelectAppLookCountByDeptId", req -> viewsByDay(s, req));
        s.route("AppMakeFoodCount", req -> foodBought(s, req));

        // training and exams
        s.route("AiMonitorTrainRecordTb/homeStatistics", req -> homeStatistics(s, req));
        s.route("AiMonitorTrainRecordTb/selectExamData", req -> examData(s, req));
        Routes.Table classes = t.list("cloudClassRoomLaunch/selectCloudClassPage", "cloudClass").ignore("type");
        s.route("cloudClassRoomLaunch/selectCloudClassPage", req -> withStudyTime(s, req, classes.handle(req)));
        s.route("AiMonitorTrainRecordTb/selectDataById", req -> trainSource(s, req));
        s.route("AiMonitorTrainRecordTb/saveTrainRecord", req -> saveTrainRecord(s, req));
        t.list("AiMonitorTrainRecordTb/selectMaterialsPage", "trainMaterials").ignore("isFinished", "materialsModuleType");
        t.all("GetTrainFileTypeDropDownList", "trainFileType");
        s.route("AiMonitorTrainRecordTb/selectExamRecord", req -> examRecords(s, req));
        t.detail("AiMonitorTrainRecordTb/selectExamPaperDetail", "examRecord");
        s.route("AiMonitorTrainRecordTb/selectExamConfirmData", req -> examConfirm(s, req));
        s.route("AiMonitorTrainRecordTb/selectExamQuestionList", req -> ok(paper(s, req.get("aiExamId"), null)));
        s.route("AiMonitorTrainRecordTb/submitExamPaper", req -> submitExam(s, req));
    }

    /**
     * A worker already registered elsewhere (found by ID card) joins the caller's unit: the unit
     * gets its own staff record of that person, or its existing one is updated.
     */
    private static JsonObject joinUnit(BackendStandIn s, BackendStandIn.Req req) {
        String dept = str(req.user, "deptId");
        JsonObject rec = null;
        for (JsonObject h : s.records("helper")) {
            if (dept.equals(str(h, "deptId")) && String.valueOf(req.get("cards")).equals(str(h, "cards"))) {
                rec = h;
            }
        }
        String id = rec == null ? s.newId() : str(rec, "helperId");
        if (rec == null) {
            rec = new JsonObject();
            s.records("helper").add(rec);
        }
        for (Map.Entry<String, JsonElement> e : req.params.entrySet()) {
            rec.add(e.getKey(), e.getValue());
        }
        storeDates(rec, true);
        rec.addProperty("helperId", id);
        rec.addProperty("deptId", dept);
        rec.addProperty("isDele", false);
        return ok(rec);
    }

    /**
     * The special-equipment and drug store forms send the worker as form fields (HelperName, Tele, HealthPhoto...);
     * the record keeps them also under the names the staff screens read (helperName, tele, healthPhotoPath...).
     */
    private static void formNames(JsonObject rec) {
        for (String key : new ArrayList<>(rec.keySet())) {
            String name = key.equals("HealthPhoto") ? "healthPhotoPath" : key.equals("HeadPhoto") ? "headPhotoPath"
                    : key.equals("PharmacistPhoto") ? "qualifyPhotoPath" : key.equals("PExpire") ? "qualifyExpire" : Character.toLowerCase(key.charAt(0)) + key.substring(1);
            if (!name.equals(key) && !rec.has(name)) {
                rec.add(name, rec.get(key));
            }
        }
    }

    /** The staff form's dates other than the certificate's expiry, which the screens read as timestamps (ms). */
    private static final String[] STAMPED = {"entryDate", "quitDate", "qualifyExpire", "birthDate", "qualifyRatifyDate", "qualifySignDate"};

    /**
     * A saved worker keeps the certificate's expiry as a day (the add screen shows it as stored) and the
     * other dates as timestamps (stamp false: as days); the form sends a day when one was picked, else the value it was given.
     */
    private static void storeDates(JsonObject rec, boolean stamp) {
        String expiry = str(rec, "healthExpire");
        if (expiry != null && expiry.matches("\\d{9,}")) {
            rec.addProperty("healthExpire", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(Long.parseLong(expiry))));
        }
        if (!stamp) {
            return;
        }
        for (String key : STAMPED) {
            String day = str(rec, key);
            if (day != null && day.matches("\\d{4}-\\d{2}-\\d{2}")) {
                rec.addProperty(key, String.valueOf(java.sql.Date.valueOf(day).getTime()));
            }
        }
    }

    /**
     * The edit screen reads every date of a worker, the expiry too, as a timestamp (ms); a worker the special-equipment
     * or pharmacy form wrote (its start day kept as a day) is read by those editors as written.
     */
    private static JsonObject answerDates(JsonObject h) {
        JsonObject out = h.deepCopy();
        String expiry = str(out, "healthExpire");
        String entry = str(out, "entryDate");
        // the health check's state (0 none, 1 valid, 2 expired) the server works out from the certificate's
        // expiry, for a worker whose form sent none (the special-equipment form, the seeds)
        if (str(out, "examState") == null) {
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            out.addProperty("examState", expiry == null || expiry.isEmpty() ? "0" : expiry.compareTo(today) < 0 ? "2" : "1");
        }
        if (entry != null && entry.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return out;
        }
        if (expiry != null && expiry.matches("\\d{4}-\\d{2}-\\d{2}")) {
            out.addProperty("healthExpire", String.valueOf(java.sql.Date.valueOf(expiry).getTime()));
        }
        return out;
    }

    static String deptOf(BackendStandIn.Req req) {
        String d = req.get("DeptId");
        return d == null || d.isEmpty() ? str(req.user, "deptId") : d;
    }

    static List<JsonObject> filterBy(List<JsonObject> all, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            if (value == null || value.isEmpty() || value.equals(str(o, key))) {
                out.add(o);
            }
        }
        return out;
    }

    static List<JsonObject> nameLike(List<JsonObject> all, String key, String part) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            if (part == null || part.isEmpty() || String.valueOf(str(o, key)).contains(part)) {
                out.add(o);
            }
        }
        return out;
    }

    /** followType "1": the suppliers this unit follows; "2": the whole directory; a name narrows both. */
    private static JsonObject partners(BackendStandIn s, BackendStandIn.Req req, String coll) {
        String userId = str(req.user, "userId");
        String name = req.get("name");
        // a supervisor asking by a unit's deptId gets that unit's suppliers, from the directory its users' role keeps
        // them in (not the one the supervisor's own role asks), followed as the unit holds them
        String unit = req.get("deptId") == null || req.get("deptId").equals(str(req.user, "deptId")) ? null : req.get("deptId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : unit == null ? s.records(coll) : unitsDirectories(s, unit)) {
            boolean followed = unit == null ? s.find("partnerFollow", "key", userId + "/" + str(p, "id")) != null : unitsSupplier(s, unit, p);
            if ("1".equals(req.get("followType")) && !followed) {
                continue;
            }
            if (name != null && !name.isEmpty() && !String.valueOf(str(p, "companyName")).contains(name)) {
                continue;
            }
            JsonObject row = p.deepCopy();
            row.addProperty("isFollow", followed);
            // the app reads a supplier's makeDate as epoch milliseconds
            String made = str(p, "makeDate");
            if (made != null && !made.matches("\\d+")) {
                try {
                    row.addProperty("makeDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(made).getTime());
                } catch (java.text.ParseException e) {
                    row.remove("makeDate");
                }
            }
            out.add(row);
        }
        // newest first, like the table routes
        Collections.reverse(out);
        return ok(Routes.Table.page(req, out));
    }

    /** The directory a user's role reads and writes its suppliers in (WorkTask.gongYingShangList). */
    private static String directory(JsonObject user) {
        return "6".equals(str(user, "userPurview")) ? "drugPartner" : "3".equals(str(user, "userPurview")) ? "producePartner" : "partner";
    }

    /** The suppliers in the directories of the unit's users' roles. */
    private static List<JsonObject> unitsDirectories(BackendStandIn s, String unit) {
        return s.records("users").stream().filter(u -> unit.equals(str(u, "deptId"))).map(UnitRoutes::directory).distinct()
                .flatMap(c -> s.records(c).stream()).collect(java.util.stream.Collectors.toList());
    }

    /** A supplier one of the unit's users follows (holds) in that user's role's directory, as its own list shows. */
    private static boolean unitsSupplier(BackendStandIn s, String unit, JsonObject p) {
        return s.records("users").stream().anyMatch(u -> unit.equals(str(u, "deptId")) && s.records(directory(u)).contains(p)
                && s.find("partnerFollow", "key", str(u, "userId") + "/" + str(p, "id")) != null);
    }

    private static JsonObject partnerSearch(BackendStandIn s, BackendStandIn.Req req, String coll) {
        String code = req.get("BusinessNo");
        String permit = req.get("PermitNo");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.records(coll)) {
            boolean byCode = code != null && !code.isEmpty() && code.equals(str(p, "socialCreditCode"));
            boolean byPermit = permit != null && !permit.isEmpty() && permit.equals(str(p, "businessLicenseNo"));
            if (byCode || byPermit) {
                out.add(p);
            }
        }
        return ok(array(out));
    }

    /** type "1" follows the partner, "2" stops following it. */
    private static JsonObject followSaved(BackendStandIn s, BackendStandIn.Req req, JsonObject answer) {
        if (answer.get("data").isJsonObject()) {
            String key = str(req.user, "userId") + "/" + str(answer.getAsJsonObject("data"), "id");
            if (s.find("partnerFollow", "key", key) == null) {
                JsonObject n = new JsonObject();
                n.addProperty("key", key);
                s.records("partnerFollow").add(n);
            }
        }
        return answer;
    }

    private static JsonObject follow(BackendStandIn s, BackendStandIn.Req req) {
        String key = str(req.user, "userId") + "/" + req.get("partnerId");
        JsonObject f = s.find("partnerFollow", "key", key);
        if ("1".equals(req.get("type")) && f == null) {
            JsonObject n = new JsonObject();
            n.addProperty("key", key);
            s.records("partnerFollow").add(n);
        } else if ("2".equals(req.get("type")) && f != null) {
            s.records("partnerFollow").remove(f);
        }
        return ok(null);
    }

    /** The shop's products in one state (stateFlg: 1 on sale, 2 off the shelf) and type. */
    private static JsonObject products(BackendStandIn s, BackendStandIn.Req req) {
        String dept = str(req.user, "deptId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.records("product")) {
            if (!dept.equals(str(p, "deptId"))) {
                continue;
            }
            String state = req.get("stateFlg");
            String type = req.get("productType");
            if (state != null && !state.isEmpty() && !state.equals(str(p, "stateFlg"))) {
                continue;
            }
            if (type != null && !type.isEmpty() && !type.equals(str(p, "productType"))) {
                continue;
            }
            out.add(p);
        }
        return ok(Routes.Table.page(req, out));
    }

    /** Writes the posted fields into the caller's unit record; id fields stay the store's own. */
    /** The unit's record as the store screens read it: its type's name as TypeName. */
    private static JsonObject storeRecord(JsonObject dept) {
        if (dept == null) {
            return null;
        }
        JsonObject out = dept.deepCopy();
        if (str(out, "TypeName") == null && str(out, "classifyName") != null) {
            out.addProperty("TypeName", str(out, "classifyName"));
        }
        return out;
    }

    private static JsonObject saveDept(BackendStandIn s, BackendStandIn.Req req) {
        JsonObject dept = s.find("dept", "keyId", str(req.user, "deptId"));
        if (dept == null) {
            return fail("单位不存在");
        }
        for (Map.Entry<String, JsonElement> e : req.params.entrySet()) {
            String k = e.getKey();
            if (!k.equals("keyId") && !k.equals("ID") && !k.equals("id") && !e.getValue().isJsonNull()) {
                dept.add(k, e.getValue());
            }
        }
        if (dept.has("ctext")) {
            dept.add("deptName", dept.get("ctext"));
        }
        return ok(null);
    }

    /** Mid names the unit's record (empty: a new one); FoodInfo is the dishes as "name,description,photo" joined by "|". */
    private static JsonObject foodPush(BackendStandIn s, BackendStandIn.Req req) {
        String mid = req.get("Mid");
        JsonObject rec = mid == null || mid.isEmpty() ? null : s.find("foodPush", "MID", mid);
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("MID", s.newId());
            s.records("foodPush").add(rec);
        }
        rec.addProperty("DeptId", req.get("DeptId"));
        rec.addProperty("CookIntroduction", req.get("CookerIntro"));
        rec.addProperty("CookPhotoPath", req.get("CookerPhoto"));
        JsonArray dishes = new JsonArray();
        String info = req.get("FoodInfo");
        for (String one : info == null || info.isEmpty() ? new String[0] : info.split("\\|")) {
            String[] f = one.split(",", 3);
            JsonObject dish = new JsonObject();
            dish.addProperty("Id", s.newId());
            dish.addProperty("MID", str(rec, "MID"));
            dish.addProperty("FoodName", f[0]);
            dish.addProperty("Description", f.length > 1 ? f[1] : "");
            dish.addProperty("FoodPhotoPath", f.length > 2 ? f[2] : "");
            dishes.add(dish);
        }
        rec.add("ProductList", dishes);
        return ok(null);
    }

    /** The caller's reports of one type (1 daily, 2 weekly, 3 monthly, 4 quarterly), newest first, paged. */
    private static JsonObject reports(BackendStandIn s, BackendStandIn.Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.records("report")) {
            boolean mine = str(req.user, "deptId").equals(str(r, "DeptId"));
            String type = req.get("ReportType");
            if (mine && (type == null || type.isEmpty() || type.equals(str(r, "ReportType")))) {
                out.add(r);
            }
        }
        return ok(array(pageOf(req, out)));
    }

    /** The page the app's report calls ask for (Page counts from 1; no PageSize: all). */
    private static List<JsonObject> pageOf(BackendStandIn.Req req, List<JsonObject> all) {
        return Routes.Table.slice(req, all, 0);
    }

    /**
     * Who looked at the caller's unit (Kind "seen") and whom it looked at (Kind "look"). A unit's
     * report reads both lists in one row; supervisors (purview 2) and four-member staff (9) read
     * the plain rows.
     */
    private static JsonObject browse(BackendStandIn s, BackendStandIn.Req req) {
        List<JsonObject> mine = filterBy(s.records("browse"), "DeptId", deptOf(req));
        String purview = str(req.user, "userPurview");
        if ("2".equals(purview) || "9".equals(purview)) {
            return ok(array(mine));
        }
        JsonObject row = new JsonObject();
        row.add("LookList", array(filterBy(mine, "Kind", "look")));
        row.add("BeSeenList", array(filterBy(mine, "Kind", "seen")));
        JsonArray out = new JsonArray();
        out.add(row);
        return ok(out);
    }

    /** The four-member checks of the caller's unit made between StartDate and EndDate (days, inclusive). */
    private static List<JsonObject> fourMemberChecks(BackendStandIn s, BackendStandIn.Req req) {
        String from = String.valueOf(req.get("StartDate"));
        String to = String.valueOf(req.get("EndDate"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : filterBy(s.records("fourCheck"), "DeptId", deptOf(req))) {
            String day = String.valueOf(str(c, "InspectTime")).substring(0, 10);
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                out.add(c);
            }
        }
        return out;
    }

    /**
     * One row: the units in the caller's grid (all its checks ever), then this period's patrols,
     * rechecks and the checks by grade A/B/C.
     */
    private static JsonObject fourMemberFigures(BackendStandIn s, BackendStandIn.Req req) {
        java.util.Set<String> units = new java.util.HashSet<>();
        for (JsonObject c : filterBy(s.records("fourCheck"), "DeptId", deptOf(req))) {
            units.add(str(c, "Ctext"));
        }
        int[] n = new int[5];
        for (JsonObject c : fourMemberChecks(s, req)) {
            n["1".equals(str(c, "IsRecheck")) ? 1 : 0]++;
            n[2 + Math.max(0, "ABC".indexOf(String.valueOf(str(c, "CheckGrade"))))]++;
        }
        JsonObject row = new JsonObject();
        row.addProperty("TotalCount", String.valueOf(units.size()));
        row.addProperty("NetCount", String.valueOf(n[0]));
        row.addProperty("CheckCount", String.valueOf(n[1]));
        row.addProperty("ACount", String.valueOf(n[2]));
        row.addProperty("BCount", String.valueOf(n[3]));
        row.addProperty("CCount", String.valueOf(n[4]));
        JsonArray out = new JsonArray();
        out.add(row);
        return ok(out);
    }

    private static int parse(String v, int dflt) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static List<JsonObject> mine(BackendStandIn s, String coll, BackendStandIn.Req req) {
        return filterBy(s.records(coll), "userId", str(req.user, "userId"));
    }

    /**
     * Study time (minutes) of the caller's records, the share of the required time it covers, and
     * the answers and accuracy of the caller's exams.
     */
    private static JsonObject homeStatistics(BackendStandIn s, BackendStandIn.Req req) {
        double minutes = 0;
        for (JsonObject r : mine(s, "trainRecord", req)) {
            minutes += Double.parseDouble(String.valueOf(str(r, "trainDuration")));
        }
        double required = 0;
        for (JsonObject m : s.records("trainMaterials")) {
            required += Double.parseDouble(String.valueOf(str(m, "learnDuration")));
        }
        int answers = 0;
        int correct = 0;
        for (JsonObject e : mine(s, "examRecord", req)) {
            answers += parse(str(e, "questionNum"), 0);
            correct += parse(str(e, "correctNum"), 0);
        }
        JsonObject o = new JsonObject();
        o.addProperty("learnDuration", String.format("%.2f", minutes));
        o.addProperty("durationPercent", String.valueOf(required == 0 ? 0 : Math.min(100, Math.round(minutes * 100 / required))));
        o.addProperty("answerNum", String.valueOf(answers));
        o.addProperty("accuracy", String.valueOf(answers == 0 ? 0 : (double) correct / answers));
        return ok(o);
    }

    /**
     * The latest initiated cloud class (waiting, status 1, or live, 2; one only saved, 0, is not offered to trainees)
     * and the latest exam, marked finished when the caller has a record of it.
     */
    private static JsonObject examData(BackendStandIn s, BackendStandIn.Req req) {
        JsonObject o = new JsonObject();
        for (JsonObject c : s.records("cloudClass")) {
            if ("1".equals(str(c, "status")) || "2".equals(str(c, "status"))) {
                o.add("cloudClassRoomLaunch", c);
            }
        }
        List<JsonObject> exams = s.records("examLaunch");
        if (!exams.isEmpty()) {
            JsonObject exam = exams.get(exams.size() - 1).deepCopy();
            boolean done = false;
            for (JsonObject r : mine(s, "examRecord", req)) {
                done |= str(exam, "id").equals(str(r, "examLaunchId"));
            }
            exam.addProperty("isFinished", done);
            o.add("examLaunchVo", exam);
        }
        return ok(o);
    }

    /**
     * Each class of the page with the caller's study time on it so far (minutes) as trainDuration, and its aims
     * (kept as remark) as trainTarget, which the replay shows.
     */
    private static JsonObject withStudyTime(BackendStandIn s, BackendStandIn.Req req, JsonObject answer) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : answer.getAsJsonObject("data").getAsJsonArray("records")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            double minutes = 0;
            for (JsonObject r : mine(s, "trainRecord", req)) {
                if (str(row, "id").equals(str(r, "businessId"))) {
                    minutes += Double.parseDouble(String.valueOf(str(r, "trainDuration")));
                }
            }
            row.addProperty("trainDuration", String.format("%.2f", minutes));
            row.addProperty("trainTarget", str(row, "remark"));
            rows.add(row);
        }
        answer.getAsJsonObject("data").add("records", rows);
        return answer;
    }

    /**
     * The picture a training video (a file-host name, as a material's filePath or a cloud class's recording,
     * videoFilePath, ends) is served with when the file host does not hold the video itself: the material's or the
     * class's cover (videoCoverPath), or null when none has it.
     */
    static String materialPicture(BackendStandIn s, String name) {
        List<JsonObject> videos = new ArrayList<>(s.records("trainMaterials"));
        videos.addAll(s.records("cloudClass"));
        for (JsonObject m : videos) {
            String cover = String.valueOf(str(m, "videoCoverPath"));
            String video = String.valueOf(str(m, m.has("filePath") ? "filePath" : "videoFilePath"));
            if (video.endsWith("/upload/" + name) && cover.startsWith("/upload/")) {
                return cover.substring("/upload/".length());
            }
        }
        return null;
    }

    /** type "1": a training document or video, else a cloud class; with the caller's study time so far. */
    private static JsonObject trainSource(BackendStandIn s, BackendStandIn.Req req) {
        String id = req.get("id");
        double minutes = 0;
        for (JsonObject r : mine(s, "trainRecord", req)) {
            if (id != null && id.equals(str(r, "businessId"))) {
                minutes += Double.parseDouble(String.valueOf(str(r, "trainDuration")));
            }
        }
        JsonObject o = new JsonObject();
        JsonObject src = s.find("1".equals(req.get("type")) ? "trainMaterials" : "cloudClass", "id", id);
        if (src != null) {
            src = src.deepCopy();
            src.addProperty("userLearnDuration", String.format("%.2f", minutes));
            o.add("1".equals(req.get("type")) ? "uploadTrainMaterialsVo" : "cloudClassRoomLaunch", src);
        }
        return ok(o);
    }

    /**
     * isOnline true opens a study session; false closes it with the total minutes studied, which
     * becomes the session's duration.
     */
    private static JsonObject saveTrainRecord(BackendStandIn s, BackendStandIn.Req req) {
        String userId = str(req.user, "userId");
        String businessId = req.get("businessId");
        if ("true".equals(req.get("isOnline"))) {
            return ok(null);
        }
        double before = 0;
        for (JsonObject r : mine(s, "trainRecord", req)) {
            if (businessId != null && businessId.equals(str(r, "businessId"))) {
                before += Double.parseDouble(String.valueOf(str(r, "trainDuration")));
            }
        }
        double total = parse(req.get("trainDuration") == null ? "0" : req.get("trainDuration").split("\\.")[0], 0);
        try {
            total = Double.parseDouble(req.get("trainDuration"));
        } catch (RuntimeException ignored) {
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", s.newId());
        r.addProperty("userId", userId);
        r.addProperty("businessId", businessId);
        r.addProperty("businessType", req.get("businessType"));
        r.addProperty("trainDuration", String.valueOf(Math.max(0, total - before)));
        r.addProperty("makeDate", BackendStandIn.now());
        s.records("trainRecord").add(r);
        return ok(null);
    }

    /** The asked page of the caller's exam records with the overall figures computed from all of them. */
    private static JsonObject examRecords(BackendStandIn s, BackendStandIn.Req req) {
        List<JsonObject> records = mine(s, "examRecord", req);
        int pass = 0;
        int answers = 0;
        int correct = 0;
        for (JsonObject e : records) {
            pass += "1".equals(str(e, "examResult")) ? 1 : 0;
            answers += parse(str(e, "questionNum"), 0);
            correct += parse(str(e, "correctNum"), 0);
        }
        JsonObject o = homeStatistics(s, req).getAsJsonObject("data");
        o.addProperty("examNum", String.valueOf(records.size()));
        o.addProperty("passNum", String.valueOf(pass));
        o.addProperty("answerNum", String.valueOf(answers));
        o.addProperty("accuracy", String.valueOf(answers == 0 ? 0 : (double) correct / answers));
        o.add("examRecordVoList", array(pageOf(req, records)));
        return ok(o);
    }

    /** The caller's own details to confirm and the latest exam (its time left: the whole duration). */
    private static JsonObject examConfirm(BackendStandIn s, BackendStandIn.Req req) {
        List<JsonObject> exams = s.records("examLaunch");
        if (exams.isEmpty()) {
            return ok(null);
        }
        JsonObject exam = exams.get(exams.size() - 1);
        JsonObject o = new JsonObject();
        o.addProperty("id", str(exam, "id"));
        o.addProperty("aiExamId", str(exam, "aiExamId"));
        o.addProperty("examPaperName", str(exam, "examPaperName"));
        o.addProperty("examDate", str(exam, "examDate"));
        o.addProperty("startTime", str(exam, "startTime"));
        o.addProperty("endTime", str(exam, "endTime"));
        o.addProperty("examDuration", str(exam, "examDuration"));
        o.addProperty("remainDuration", str(exam, "examDuration"));
        o.addProperty("passScore", str(exam, "passScore"));
        o.addProperty("remark", str(exam, "remark"));
        o.addProperty("userName", str(req.user, "userName"));
        o.addProperty("deptName", str(req.user, "deptName"));
        o.addProperty("cards", str(req.user, "Cards"));
        o.addProperty("headPhotoPath", str(req.user, "headPhotoPath"));
        return ok(o);
    }

    /**
     * A paper's questions by type (1 single, 2 multiple, 3 judge). Without answers (id -> answer)
     * it is the paper to take, the right answers left out; with them, the marked paper.
     */
    private static JsonObject paper(BackendStandIn s, String aiExamId, Map<String, String> answers) {
        JsonObject o = new JsonObject();
        String[] lists = {"singleQuestionList", "multipleQuestionList", "judgeQuestionList"};
        for (String l : lists) {
            o.add(l, new JsonArray());
        }
        for (JsonObject q : filterBy(s.records("examQuestion"), "aiExamId", aiExamId)) {
            JsonObject one = q.deepCopy();
            if (answers == null) {
                one.remove("answer");
            } else {
                one.addProperty("examAnswer", answers.getOrDefault(str(q, "id"), ""));
            }
            int type = parse(str(q, "questionChoiceType"), 1);
            o.getAsJsonArray(lists[Math.max(1, Math.min(3, type)) - 1]).add(one);
        }
        return o;
    }

    /**
     * Marks the caller's answers to the exam (businessId: the exam launched) against its paper and
     * keeps the marked paper as the caller's exam record; answers the record's id.
     */
    private static JsonObject submitExam(BackendStandIn s, BackendStandIn.Req req) {
        JsonObject exam = s.find("examLaunch", "id", req.get("businessId"));
        if (exam == null) {
            return fail("考试不存在");
        }
        Map<String, String> answers = new java.util.HashMap<>();
        JsonElement list = req.params.get("answerDtoList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                answers.put(str(e.getAsJsonObject(), "questionId"), str(e.getAsJsonObject(), "examAnswer"));
            }
        }
        int score = 0;
        int total = 0;
        int correct = 0;
        List<JsonObject> questions = filterBy(s.records("examQuestion"), "aiExamId", str(exam, "aiExamId"));
        for (JsonObject q : questions) {
            int points = parse(str(q, "score"), 0);
            total += points;
            if (String.valueOf(str(q, "answer")).equals(answers.get(str(q, "id")))) {
                score += points;
                correct++;
            }
        }
        boolean pass = score >= parse(str(exam, "passScore"), 0);
        JsonObject r = paper(s, str(exam, "aiExamId"), answers);
        String id = s.newId();
        r.addProperty("id", id);
        r.addProperty("userId", str(req.user, "userId"));
        r.addProperty("examLaunchId", str(exam, "id"));
        r.addProperty("examPaperName", str(exam, "examPaperName"));
        r.addProperty("score", String.valueOf(score));
        r.addProperty("totalScore", String.valueOf(total));
        r.addProperty("passScore", str(exam, "passScore"));
        r.addProperty("questionNum", String.valueOf(questions.size()));
        r.addProperty("correctNum", String.valueOf(correct));
        r.addProperty("percent", String.valueOf(questions.isEmpty() ? 0 : correct * 100 / questions.size()));
        r.addProperty("examResult", pass ? "1" : "0");
        r.addProperty("isPass", pass);
        r.addProperty("examDuration", str(exam, "examDuration"));
        r.addProperty("trainDuration", req.get("trainDuration"));
        r.addProperty("examTime", BackendStandIn.now());
        // the answer sheet reads the hand-in time as a timestamp (ms)
        r.addProperty("finishTime", String.valueOf(System.currentTimeMillis()));
        if (pass) { // the certificate of a passed exam, which the exam records show
            JsonObject cert = new JsonObject();
            cert.addProperty("deptName", str(req.user, "deptName"));
            cert.addProperty("certificateNo", String.format("PX%s%04d", BackendStandIn.now().substring(0, 7).replace("-", ""),
                    filterBy(s.records("examRecord"), "examResult", "1").size() + 1));
            cert.addProperty("certificateDate", BackendStandIn.now().substring(0, 10));
            cert.addProperty("userName", str(req.user, "userName"));
            cert.addProperty("commonSealPhotoPath", "/upload/seal/seal.png");
            cert.addProperty("cards", str(req.user, "Cards"));
            r.addProperty("certificateNo", str(cert, "certificateNo"));
            r.add("examPassUserInfoVo", cert);
        }
        s.records("examRecord").add(r);
        return ok(new com.google.gson.JsonPrimitive(id));
    }

    /** The units a supervisor's analysis covers: the units (isShop set) of the industry chosen (ShowSort, "1" when none). */
    private static List<JsonObject> gridUnits(BackendStandIn s, BackendStandIn.Req req) {
        String sort = req.get("ShowSort");
        sort = sort == null || sort.isEmpty() ? "1" : sort;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : s.records("dept")) {
            if (sort.equals(str(d, "IndustryType")) && str(d, "isShop") != null) {
                out.add(d);
            }
        }
        return out;
    }

    /** Units by their kind (classifyName) and how many of each. */
    private static JsonObject unitTypes(BackendStandIn s, BackendStandIn.Req req) {
        Map<String, Integer> n = new java.util.LinkedHashMap<>();
        for (JsonObject d : gridUnits(s, req)) {
            n.merge(String.valueOf(str(d, "classifyName")), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : n.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("Classify", e.getKey());
            o.addProperty("CountClassify", String.valueOf(e.getValue()));
            out.add(o);
        }
        return ok(out);
    }

    /** The certificates counted per industry: name and the field (Cred) the app asks details by. */
    private static String[][] creds(BackendStandIn.Req req) {
        String sort = req.get("ShowSort");
        if ("2".equals(sort)) {
            return new String[][]{{"营业执照", "LicensePhoto"}, {"经营许可证", "BusnsPhoto"}, {"健康证", "HealthPhoto"}, {"执药师资格证", "PharmacistPhoto"}};
        }
        if ("3".equals(sort)) {
            return new String[][]{{"营业执照", "LicensePhoto"}, {"特种作业上岗证", "HealthPhoto"}};
        }
        return new String[][]{{"营业执照", "LicensePhoto"}, {"经营许可证", "BusnsPhoto"}, {"健康证", "HealthPhoto"}};
    }

    /**
     * Whether the unit has the certificate: its record holds the photo (field named as Cred, any
     * case); for staff certificates, it has staff and each of them has a health photo.
     */
    private static boolean hasCred(BackendStandIn s, JsonObject unit, String cred) {
        if ("HealthPhoto".equals(cred)) {
            int staff = 0;
            for (JsonObject h : filterBy(s.records("helper"), "deptId", str(unit, "keyId"))) {
                if ("true".equals(str(h, "isDele"))) {
                    continue;
                }
                staff++;
                String photo = str(h, "healthPhotoPath");
                if (photo == null || photo.isEmpty()) {
                    return false;
                }
            }
            return staff > 0;
        }
        for (Map.Entry<String, JsonElement> e : unit.entrySet()) {
            if (e.getKey().equalsIgnoreCase(cred) && e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> credUnits(BackendStandIn s, BackendStandIn.Req req, String cred, boolean has) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : gridUnits(s, req)) {
            if (hasCred(s, d, cred) == has) {
                out.add(d);
            }
        }
        return out;
    }

    /** Per certificate: how many units have it (Upload) and how many lack it (NoUpload). */
    private static JsonObject credCounts(BackendStandIn s, BackendStandIn.Req req) {
        JsonArray out = new JsonArray();
        for (String[] c : creds(req)) {
            JsonObject o = new JsonObject();
            o.addProperty("CredName", c[0]);
            o.addProperty("Upload", String.valueOf(credUnits(s, req, c[1], true).size()));
            o.addProperty("NoUpload", String.valueOf(credUnits(s, req, c[1], false).size()));
            out.add(o);
        }
        return ok(out);
    }

    /** The (at most three) units with the most warnings of any kind, most first. */
    private static JsonObject warnedUnits(BackendStandIn s, BackendStandIn.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : gridUnits(s, req)) {
            int n = 0;
            for (String coll : new String[]{"foodWarn", "helperCredWarn", "compCredWarn", "partnerWarn", "equipWarn"}) {
                n += filterBy(s.records(coll), "deptId", str(d, "keyId")).size();
            }
            if (n > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("Ctext", str(d, "Ctext"));
                o.addProperty("PhotoPath", str(d, "logoPhotoPath"));
                o.addProperty("TotalCount", String.valueOf(n));
                rows.add(o);
            }
        }
        rows.sort((a, b) -> parse(str(b, "TotalCount"), 0) - parse(str(a, "TotalCount"), 0));
        return ok(array(rows.subList(0, Math.min(3, rows.size()))));
    }

    /** The ledgers counted per industry: name, the table the app names, the collection and its date field. */
    private static String[][] ledgers(BackendStandIn.Req req) {
        if ("2".equals(req.get("ShowSort"))) {
            return new String[][]{{"药品出库", "DrugExit_tb", "drugExit", "EDate"}};
        }
        return new String[][]{{"采购入库", "Invetr_tb", "purchase", "purchaseTime"}, {"投料记录", "OutStore_tb", "outStore", "makeDate"}};
    }

    /** A stored time (epoch milliseconds or yyyy-MM-dd[ HH:mm:ss]) as epoch milliseconds; null when none. */
    private static Long millis(String v) {
        if (v == null || v.isEmpty()) {
            return null;
        }
        if (v.matches("\\d+")) {
            return Long.parseLong(v);
        }
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(v.substring(0, Math.min(10, v.length()))).getTime();
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** Whether the unit recorded in the ledger between StartTime and EndTime (days, inclusive). */
    private static boolean recorded(BackendStandIn s, JsonObject unit, String[] ledger, BackendStandIn.Req req) {
        Long from = millis(req.get("StartTime"));
        Long to = millis(req.get("EndTime"));
        for (JsonObject r : filterBy(s.records(ledger[2]), "deptId", str(unit, "keyId"))) {
            Long at = millis(str(r, ledger[3]));
            if (at != null && (from == null || at >= from) && (to == null || at < to + 86400000L)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> ledgerUnits(BackendStandIn s, BackendStandIn.Req req, String table, boolean did) {
        List<JsonObject> out = new ArrayList<>();
        for (String[] l : ledgers(req)) {
            if (l[1].equals(table)) {
                for (JsonObject d : gridUnits(s, req)) {
                    if (recorded(s, d, l, req) == did) {
                        out.add(d);
                    }
                }
            }
        }
        return out;
    }

    /** Per ledger: how many units recorded in the period (RecordCount) and how many did not. */
    private static JsonObject ledgerCounts(BackendStandIn s, BackendStandIn.Req req) {
        JsonArray out = new JsonArray();
        for (String[] l : ledgers(req)) {
            JsonObject o = new JsonObject();
            o.addProperty("SortName", l[0]);
            o.addProperty("TableName", l[1]);
            o.addProperty("RecordCount", String.valueOf(ledgerUnits(s, req, l[1], true).size()));
            o.addProperty("noRecordCount", String.valueOf(ledgerUnits(s, req, l[1], false).size()));
            out.add(o);
        }
        return ok(out);
    }

    /** Each of the last Days days: views of the units by supervisors (LawCount) and by others (UserCount). */
    private static JsonObject viewsByDay(BackendStandIn s, BackendStandIn.Req req) {
        int days = parse(req.get("Days"), 7);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis();
        for (int i = days - 1; i >= 0; i--) {
            String d = day.format(new java.util.Date(now - i * 86400000L));
            int law = 0;
            int users = 0;
            for (JsonObject unit : gridUnits(s, req)) {
                for (JsonObject b : filterBy(s.records("browse"), "DeptId", str(unit, "keyId"))) {
                    if (String.valueOf(str(b, "DateMake")).startsWith(d)) {
                        int n = parse(str(b, "TotalCount"), 1);
                        if ("2".equals(str(b, "UserPurview"))) {
                            law += n;
                        } else {
                            users += n;
                        }
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("DateTime", d);
            o.addProperty("LawCount", String.valueOf(law));
            o.addProperty("UserCount", String.valueOf(users));
            out.add(o);
        }
        return ok(out);
    }

    /** What the units bought in the last Days days: per unit, goods and supplier, the quantity summed. */
    private static JsonObject foodBought(BackendStandIn s, BackendStandIn.Req req) {
        long since = System.currentTimeMillis() - parse(req.get("Days"), 7) * 86400000L;
        Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
        for (JsonObject unit : gridUnits(s, req)) {
            for (JsonObject p : filterBy(s.records("purchase"), "deptId", str(unit, "keyId"))) {
                Long at = millis(str(p, "purchaseTime"));
                if (at == null || at < since || !p.has("prodDtoList") || !p.get("prodDtoList").isJsonArray()) {
                    continue;
                }
                for (JsonElement e : p.getAsJsonArray("prodDtoList")) {
                    JsonObject g = e.getAsJsonObject();
                    String key = str(unit, "keyId") + "/" + str(g, "productName") + "/" + str(p, "partnerName") + "/" + str(g, "productUnitName");
                    JsonObject row = rows.computeIfAbsent(key, k -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("ComdtyName", str(g, "productName"));
                        o.addProperty("Unit", str(g, "productUnitName"));
                        o.addProperty("Ctext", str(unit, "Ctext"));
                        o.addProperty("CompanyName", str(p, "partnerName"));
                        o.addProperty("SumCount", "0");
                        return o;
                    });
                    double sum = Double.parseDouble(str(row, "SumCount")) + Double.parseDouble(String.valueOf(str(g, "productStockNum")));
                    row.addProperty("SumCount", sum == Math.rint(sum) ? String.valueOf((long) sum) : String.valueOf(sum));
                }
            }
        }
        return ok(array(new ArrayList<>(rows.values())));
    }

    /** The units (isShop set) placed inside the map's box, its corners given as "lng,lat" (none: everywhere). */
    private static List<JsonObject> unitsInBox(BackendStandIn s, String min, String max) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : s.records("dept")) {
            String lat = str(d, "lat");
            String lng = str(d, "lng");
            if (str(d, "isShop") == null || lat == null || lat.isEmpty() || lng == null || lng.isEmpty()) {
                continue;
            }
            if (min != null && max != null && min.contains(",") && max.contains(",")) {
                double x = Double.parseDouble(lng);
                double y = Double.parseDouble(lat);
                String[] lo = min.split(",");
                String[] hi = max.split(",");
                if (x < Double.parseDouble(lo[0]) || x > Double.parseDouble(hi[0]) || y < Double.parseDouble(lo[1]) || y > Double.parseDouble(hi[1])) {
                    continue;
                }
            }
            out.add(d);
        }
        return out;
    }
}
