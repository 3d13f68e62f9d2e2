package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import static backend.BackendStandIn.array;
import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Routes of the food-safety ledgers, daily checks, warnings, self-inspection, inspection records,
 * production purchase intake and catering purchase. Registered from {@link Routes#register}.
 * Seed records live in data.json under the collection names used here.
 */
final class LedgerRoutes {

    static void register(BackendStandIn s, Routes.Table t) {
        // ledgers with IdRequest/ListRequest (new API): add, paged list by deptId and month, detail, delete
        crud(t, "accomMealRecord/insertOrUpdateSample", "accomMealRecord/getPageAccompanyMealList",
                "accomMealRecord/getSampleInfo", "accomMealRecord/deleAccompanyMeal", "accomMeal");
        crud(t, "sample/insertOrUpdateSample", "sample/getPageSampleList", "sample/getSampleInfo", "sample/deleSample", "sample");
        crud(t, "additive/insertOrUpdateAdditive", "additive/getPageAdditiveList", "additive/geAdditiveInfo",
                "additive/deleAdditive", "additive");
        crud(t, "WasteTb/insertOrUpdateWastel", "WasteTb/getPageWasteList", "WasteTb/getWasteInfo", "WasteTb/deleWaste", "waste");
        crud(t, "morningCheck/insertOrUpdateMorningCheck", "morningCheck/getPageMorningCheckList",
                "morningCheck/getMorningCheckInfo", "morningCheck/deleMorningCheck", "morningCheck");
        crud(t, "disinfect/insertOrUpdateDisinfect", "disinfect/getPageDisinfectList", "disinfect/getDisinfectInfo",
                "disinfect/deleDisinfect", "disinfect");
        crud(t, "environmentDisinfection/insertOrUpdateEnvironmentDisinfect",
                "environmentDisinfection/getPageEnvironmentDisinfectList",
                "environmentDisinfection/getEnvironmentDisinfectInfo", "environmentDisinfection/deleEnvironmentDisinfect",
                "envDisinfect");
        // ledgers of the old API: GET list by DeptId + month Date with Page/PageSize, detail and delete by FID
        fidLedger(s, t, "InsertOrUpdateIntakeInspectionRecord", "GetIntakeInspectionRecordList",
                "GetIntakeInspectionRecordInfoByFid", "DeleteIntakeInspectionRecordByFID", "intakeInspection");
        fidLedger(s, t, "InsertOrUpdateDeviceCheckRecord", "GetDeviceCheckRecordList",
                "GetDeviceCheckRecordInfoByFID", "DeleteDeviceCheckRecordByFID", "deviceCheck");
        fidLedger(s, t, "InsertOrUpdateHazardousSubstanceRecord", "GetHazardousSubstanceRecordList",
                "GetHazardousSubstanceRecordInfoByFID", "DeleteHazardousSubstanceRecordByFID", "hazardous");
        fidLedger(s, t, "InsertOrUpdateDisposalInformationRecord", "GetDisposalInformationRecordList",
                "GetDisposalInformationRecordByFID", "DeleteDisposalInformationRecordByFID", "disposal");
        fidLedger(s, t, "InsertOrUpdateFoodSourcesRecord", "GetFoodSourcesRecordList",
                "GetFoodSourcesRecordByFID", "DeleteFoodSourcesRecordByFID", "foodSources");

        // pick lists the forms load
        s.route("dictionary/getDicDetail", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.records("dictionary")) {
                if (String.valueOf(req.get("name")).equals(str(o, "dicName"))) {
                    out.add(o);
                }
            }
            return ok(array(out));
        });
        s.route("helper/selectAvailableHelperList", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : s.records("helper")) {
                if (same(h, "deptId", str(req.user, "deptId")) && !"true".equals(str(h, "isDele"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(h, "helperId"));
                    o.addProperty("name", str(h, "helperName"));
                    out.add(o);
                }
            }
            return ok(out);
        });
        // staff of the unit that have no morning check today
        s.route("morningCheck/getMorningCheckNoHelperList", req -> {
            String dept = req.get("deptId") != null ? req.get("deptId") : str(req.user, "deptId");
            String today = BackendStandIn.now().substring(0, 10);
            JsonArray out = new JsonArray();
            for (JsonObject h : s.records("helper")) {
                if (!same(h, "deptId", dept) || "true".equals(str(h, "isDele"))) {
                    continue;
                }
                boolean checked = false;
                for (JsonObject c : s.records("morningCheck")) {
                    checked |= String.valueOf(str(c, "createDate")).startsWith(today)
                            && ("," + str(c, "userIdJson") + ",").contains("," + str(h, "helperId") + ",");
                }
                if (!checked) {
                    out.add(h);
                }
            }
            return ok(out);
        });
        t.all("additive/getAdditiveSourceInfoList", "additiveSource").ignore("id", "deptId");
        s.route("GetAdditiveOutStoreInfo", req -> ok(array(matching(s.records("additiveSource"), "id", req.get("FID")))));

        // unit epidemic / reopening info: one record per unit KeyId, edited in place
        s.route("GetResumeWorkRecordByKeyId", req -> ok(array(matching(s.records("resumeWork"), "KeyId", req.get("KeyId")))));
        Routes.Table saveResume = t.add("InsertOrUpdateResumeWorkRecord", "resumeWork").key("KeyId");
        s.route("InsertOrUpdateResumeWorkRecord", req -> {
            if (req.get("AllHealthSate") != null) {
                // the app sends the all-staff-healthy flag as "1" / "0" and reads it back as a boolean
                req.params.addProperty("AllHealthSate", "1".equals(req.get("AllHealthSate")));
            }
            // a unit's first record carries the unit's name, address, legal person and staff count
            JsonObject unit = s.find("dept", "id", req.get("KeyId"));
            if (unit != null && req.get("Ctext") == null) {
                req.params.addProperty("Ctext", str(unit, "Ctext"));
                req.params.addProperty("HAddress", str(unit, "HAddress"));
                req.params.addProperty("LegalPerson", str(unit, "juridicalPerson"));
                req.params.addProperty("CountNum", String.valueOf(matching(s.records("helper"), "deptId", req.get("KeyId")).size()));
            }
            // the manager and the contact are sent as staff ids; the record keeps their names and phones too
            JsonObject manager = s.find("helper", "helperId", req.get("AntiepidemicPer"));
            if (manager != null) {
                req.params.addProperty("AntiepidemicPerName", str(manager, "helperName"));
                req.params.addProperty("Tele1", str(manager, "tele"));
            }
            JsonObject contact = s.find("helper", "helperId", req.get("AntiepidemiContact"));
            if (contact != null) {
                req.params.addProperty("AntiepidemiContactName", str(contact, "helperName"));
                req.params.addProperty("Tele", str(contact, "tele"));
            }
            return saveResume.handle(req);
        });

        // daily / weekly / monthly main-responsibility checks
        t.all("MainDutyCheckTb/selectCheckModule", "checkModule").ignore("deptId");
        s.route("MainDutyCheckTb/saveData", req -> saveDuty(s, req, "1"));
        s.route("MainDutyCheckTb/saveWeekCheckData", req -> saveDuty(s, req, "2"));
        s.route("MainDutyCheckTb/saveMonthCheckData", req -> saveDuty(s, req, "3"));
        t.list("MainDutyCheckTb/selectMainDutyCheckPage", "mainDutyCheck").where("deptId", null).ignore("monthType", "weekType");
        s.route("MainDutyCheckTb/selectDetail", req -> {
            JsonObject c = s.find("mainDutyCheck", "id", req.get("id"));
            if (c == null) {
                return fail("记录不存在");
            }
            JsonObject d = new JsonObject();
            d.add("1".equals(str(c, "checkType")) ? "mainDutyCheckVo" : "2".equals(str(c, "checkType"))
                    ? "mainDutyWeekCheckVo" : "mainDutyMonthCheckVo", c);
            d.add("detailVoList", c.has("mainDutyCheckDetailDtoList") ? c.get("mainDutyCheckDetailDtoList")
                    : c.has("detailVoList") ? c.get("detailVoList") : new JsonArray());
            d.add("dayCheckSubmitNum", c.get("dayCheckSubmitNum"));
            d.add("weekCheckSubmitNum", c.get("weekCheckSubmitNum"));
            return ok(d);
        });
        // items judged 不合格 (judgeType 1) and not handled yet, over the caller's unit's daily checks
        s.route("MainDutyCheckTb/selectUnCheckList", req -> ok(array(unhandled(s, req))));
        // the pending screen sends its rows back in the order it got them (without ids); a row now
        // handled (isHandle) with a photo closes the pending item at the same place
        s.route("MainDutyCheckTb/mainDutyCheck", req -> {
            JsonElement items = req.params.get("mainDutyCheckDetailDtoList");
            List<JsonObject> open = unhandled(s, req);
            if (items != null && items.isJsonArray()) {
                JsonArray rows = items.getAsJsonArray();
                for (int i = 0; i < rows.size() && i < open.size(); i++) {
                    JsonObject row = rows.get(i).getAsJsonObject();
                    if (same(open.get(i), "checkMouldDetailId", str(row, "checkMouldDetailId")) && "true".equals(str(row, "isHandle"))
                            && str(row, "checkPhotoPath") != null && !str(row, "checkPhotoPath").isEmpty()) {
                        open.get(i).addProperty("isHandle", true);
                        open.get(i).add("checkPhotoPath", row.get("checkPhotoPath"));
                        open.get(i).add("content", row.get("content"));
                    }
                }
            }
            return ok(null);
        });
        s.route("MainDutyCheckTb/selectWeekCheckView", req -> checkView(s, req, "1"));
        s.route("MainDutyCheckTb/selectMonthCheckView", req -> checkView(s, req, "2"));

        // self-inspection and inspection records (safety)
        s.route("safety/getFoodSafetyCheckMouldDetail", req -> ok(Routes.first(s.records("safetyMould"))));
        Routes.Table saveSafety = t.add("safety/insertOrUpdateSafety", "safety").key("id"); // keyId is the checked unit, not the record
        // a check keeps its template (mid) with each item's answer from checkJson ("itemId,answer/...", -1 when
        // not answered), which its detail shows as safetyCheckMouldVo
        s.route("safety/insertOrUpdateSafety", req -> {
            JsonObject answer = saveSafety.handle(req);
            JsonElement rec = answer.get("data");
            if (rec != null && rec.isJsonObject() && !rec.getAsJsonObject().has("checkName")) {
                rec.getAsJsonObject().addProperty("checkName", str(req.user, "userName")); // who checked
            }
            if (rec != null && rec.isJsonObject() && !"1".equals(str(rec.getAsJsonObject(), "checkType"))
                    && !rec.getAsJsonObject().has("handleFlg")) {
                rec.getAsJsonObject().addProperty("handleFlg", "0"); // a supervisor's new check waits for the unit
            }
            Long sent = rec != null && rec.isJsonObject() ? millis(str(rec.getAsJsonObject(), "checkDate")) : null;
            if (sent != null) {
                // the app sends the check's time as text and reads it back in ms
                rec.getAsJsonObject().addProperty("checkDate", String.valueOf(sent));
            }
            JsonObject mould = s.find("safetyMould", "id", req.get("mid"));
            if (rec != null && rec.isJsonObject() && mould != null && req.get("checkJson") != null) {
                JsonObject vo = mould.deepCopy();
                for (JsonElement e : vo.getAsJsonArray("foodSafetyCheckMouldDetailTbs")) {
                    e.getAsJsonObject().addProperty("selectFlg", "-1"); // not answered
                    for (String pair : req.get("checkJson").split("/")) {
                        String[] kv = pair.split(",");
                        if (kv.length == 2 && kv[0].equals(str(e.getAsJsonObject(), "id"))) {
                            e.getAsJsonObject().addProperty("selectFlg", kv[1]);
                        }
                    }
                }
                rec.getAsJsonObject().add("safetyCheckMouldVo", vo);
            }
            return answer;
        });
        t.list("safety/getSelfPageSafetyList", "safety").where("checkType", "1");
        // the supervisors' checks of a unit (every checkType but the self check "1") for a month, by handleFlg;
        // a check the app saved names the checked unit in keyId (its deptId is the supervisor's office);
        // only a failed check (assess "3") waits for the unit, so pending ("0") lists no passed one
        s.route("safety/getPageSafetyList", req -> {
            JsonObject p = req.params.has("params") ? req.params.getAsJsonObject("params") : new JsonObject();
            String from = str(p, "startDate") == null ? "" : str(p, "startDate");
            String to = (str(p, "endDate") == null ? "9999" : str(p, "endDate")) + "\uffff";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.records("safety")) {
                // a record without a day (seeded) belongs to every month
                String day = str(c, "makeDate");
                if (!"1".equals(str(c, "checkType")) && same(c, str(c, "keyId") != null ? "keyId" : "deptId", req.get("deptId")) && same(c, "handleFlg", req.get("handleFlg"))
                        && !("0".equals(req.get("handleFlg")) && !"3".equals(str(c, "assess")))
                        && (day == null || day.compareTo(from) >= 0 && day.compareTo(to) <= 0)) {
                    out.add(c);
                }
            }
            Collections.reverse(out);
            return ok(Routes.Table.page(req, out));
        });
        t.detail("safety/getSafetyInfo", "safety");
        t.delete("safety/deleteSafety", "safety");
        s.route("safety/resolveSafety", req -> {
            JsonObject c = s.find("safety", "id", req.get("fid"));
            if (c == null) {
                return fail("记录不存在");
            }
            c.addProperty("handleFlg", "1");
            c.addProperty("resolveFlg", req.get("resolveFlg"));
            c.addProperty("resolveRemarks", req.get("remarks"));
            c.addProperty("resolvePhotoPath", req.get("photoPath"));
            // the details show the unit's handling from safetyHandleTb
            JsonObject h = new JsonObject();
            h.addProperty("id", s.newId());
            h.addProperty("fid", str(c, "id"));
            h.addProperty("makeDate", String.valueOf(System.currentTimeMillis()));
            h.addProperty("makeUserId", str(req.user, "userId"));
            h.addProperty("resolveUserName", str(req.user, "userName"));
            h.addProperty("remarks", req.get("remarks"));
            h.addProperty("photoPath", req.get("photoPath"));
            c.add("safetyHandleTb", h);
            return ok(null);
        });

        // warnings: each kind has an unhandled and a handled page, details, and a handle call
        warnings(s, t, "foodWarn", "warningFood/selectUnhandleFoodWarnPage", "warningFood/selectHandledFoodWarnPage",
                "warningFood/findUnhandleFoodWarnDetail", "warningFood/findHandledFoodWarnDetail", "warningFood/toHandleFoodWarn");
        // the supervisor's warning detail (a row of warningFood/selectWarnPage): type 1 food, 2 staff, 3 company, 4 supplier,
        // each from its own warnings, with the reminders sent (ViolationList, empty when none was)
        s.route("warningFood/findLawWarnDetail", req -> {
            String type = req.get("type") != null && req.get("type").matches("[1-4]") ? req.get("type") : "1";
            JsonObject w = s.find(new String[]{"foodWarn", "helperCredWarn", "compCredWarn", "partnerWarn"}[Integer.parseInt(type) - 1], "id", req.get("id"));
            if (w == null) {
                return fail("记录不存在");
            }
            DrugStoreRoutes.reminded(Collections.singletonList(w));
            return ok(w);
        });
        t.all("warningFood/selectHandleTypeList", "foodWarnHandleType").ignore("deptId");
        warnings(s, t, "helperCredWarn", "credWarningHistory/selectUnHandleCredPage", "credWarningHistory/selectHandledCredPage",
                null, "credWarningHistory/findHelperWarnHandledDetail", "credWarningHistory/toHandle");
        // a pending staff warning is asked for by the helper and the kind of certificate (the row's helperId, credType)
        s.route("credWarningHistory/findHelperDetail", req -> {
            for (JsonObject w : warnList(s, req, "helperCredWarn", "0")) {
                if (Objects.equals(req.get("helperId"), str(w, "helperId")) && Objects.equals(req.get("credType"), str(w, "credType"))) {
                    return ok(w);
                }
            }
            return fail("记录不存在");
        });
        warnings(s, t, "compCredWarn", "credWarningHistory/selectUnHandleCompCredPage",
                "credWarningHistory/selectHandledCompCredPage", null,
                "credWarningHistory/findCompHandledWarnDetailById", "credWarningHistory/toHandleCompWarn");
        // a pending company warning is asked for by its certificate (the row's credId, sent as id)
        s.route("credWarningHistory/findCompWarnDetailByCredId", req -> {
            for (JsonObject w : warnList(s, req, "compCredWarn", "0")) {
                if (Objects.equals(req.get("id"), str(w, "credId"))) {
                    return ok(w);
                }
            }
            return fail("记录不存在");
        });
        warnings(s, t, "partnerWarn", null, null, "DrugPartnerWarnTb/findPartnerWarnAppDetail", null, "DrugPartnerWarnTb/addData");
        // one page call serves both supplier tabs: params.isHandle picks the handled or the pending warnings
        s.route("DrugPartnerWarnTb/selectUnHandlePartnerWarnAppPage", req -> {
            JsonObject p = req.params.has("params") && req.params.get("params").isJsonObject() ? req.params.getAsJsonObject("params") : new JsonObject();
            boolean handled = p.has("isHandle") && p.get("isHandle").getAsBoolean();
            return ok(pageObject(req, warnList(s, req, "partnerWarn", handled ? "1" : "0")));
        });
        // the seeded equipment warnings fall due dueInDays after the day the stand-in starts (the row shows the
        // day in ms as guaranteePeriodEndDate, the detail as NextInspectDate)
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai"));
        for (JsonObject w : s.records("equipWarn")) {
            if (str(w, "NextInspectDate") == null && str(w, "dueInDays") != null) {
                java.time.LocalDate due = today.plusDays(w.get("dueInDays").getAsLong());
                w.addProperty("NextInspectDate", due.toString());
                w.addProperty("OExpire", due.toString());
                w.addProperty("guaranteePeriodEndDate", String.valueOf(due.atTime(12, 0).atZone(java.time.ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli()));
            }
        }
        // a food warning's detail reads the shelf life it has left (surplusDay): days from today to its expiry, 0 once past
        for (JsonObject w : s.records("foodWarn")) {
            String end = str(w, "guaranteePeriodEndDate");
            if (str(w, "surplusDay") == null && end != null && end.matches("\\d+")) {
                long left = java.time.temporal.ChronoUnit.DAYS.between(today, java.time.Instant.ofEpochMilli(Long.parseLong(end)).atZone(java.time.ZoneId.of("Asia/Shanghai")).toLocalDate());
                w.addProperty("surplusDay", Math.max(0, left) + "天");
            }
        }
        s.route("GetEquipmentInspectWarningList", req -> ok(array(page(req, equipWarnList(s, req, "0")))));
        s.route("GetEquipmentInspectResolveList", req -> ok(array(page(req, equipWarnList(s, req, "1")))));
        // the office's certificate warnings on its special-equipment page: pending or handled ones of the chosen industry's units
        s.route("GetLawCretList", req -> ok(array(page(req, lawCredList(s, req, "0")))));
        s.route("GetLawAllResolveCretList", req -> ok(array(page(req, lawCredList(s, req, "1")))));
        s.route("GetEquipmentInspectResolveInfo", req -> ok(array(matching(s.records("equipWarn"), "EFID", req.get("EFID")))));
        s.route("GetLawAllResolveWarnCertInfo", req -> ok(array(matching(s.records("equipWarn"), "EFID", req.get("CHID")))));
        s.route("UpdateEquipmentInspectWarningInfo", req -> {
            JsonObject w = s.find("equipWarn", "EFID", req.get("FID"));
            if (w == null) {
                return fail("记录不存在");
            }
            w.addProperty("handleFlg", "1");
            w.addProperty("OExpire", req.get("OExpire"));
            w.addProperty("NExpire", req.get("NExpire"));
            w.addProperty("UpdateTime", BackendStandIn.now());
            w.addProperty("UserName", str(req.user, "userName"));
            return ok(null);
        });
        // a reminder sent for a warning (Type 4 food, others certificates) is kept on it
        s.route("InsertIntoViolationRemindInfo", req -> {
            JsonObject w = null;
            for (String c : new String[]{"foodWarn", "helperCredWarn", "compCredWarn", "partnerWarn", "equipWarn"}) {
                w = w != null ? w : s.find(c, "id", req.get("FID"));
                w = w != null ? w : s.find(c, "EFID", req.get("FID"));
            }
            if (w == null) {
                return fail("记录不存在");
            }
            DrugStoreRoutes.reminded(Collections.singletonList(w));
            JsonObject v = new JsonObject();
            v.addProperty("RemindType", "3".equals(req.get("RemindType")) ? "电话提醒" : "2".equals(req.get("RemindType")) ? "系统提醒" : "短信提醒");
            v.addProperty("OperatorTime", BackendStandIn.now());
            w.getAsJsonArray("ViolationList").add(v);
            return ok(null);
        });

        // purchase intake (catering form and production form share purchase/savePurchaseData)
        s.route("purchase/selectViewData", req -> {
            JsonObject d = new JsonObject();
            d.addProperty("batchNo", "PC" + BackendStandIn.now().replaceAll("\\D", ""));
            d.add("helperList", typeBeans(s.records("helper"), "helperId", "helperName", str(req.user, "deptId")));
            d.add("productTypeList", array(s.records("productType")));
            d.add("unitTypeList", array(s.records("unitType")));
            return ok(d);
        });
        s.route("GetCodeAndTime", req -> {
            JsonObject d = new JsonObject();
            d.addProperty("Code", "RK" + BackendStandIn.now().replaceAll("\\D", ""));
            d.addProperty("Time", BackendStandIn.now().substring(0, 10));
            return ok(d);
        });
        s.route("purchase/savePurchaseData", req -> savePurchase(s, req));
        // the intake history and detail read the purchase's dates in epoch milliseconds
        Routes.Table purchases = t.list("purchase/selectPurchaseProdPage", "purchase").date("purchaseDate");
        s.route("purchase/selectPurchaseProdPage", req -> {
            JsonObject answer = purchases.handle(req);
            JsonArray rows = answer.getAsJsonObject("data").getAsJsonArray("records");
            for (int i = 0; i < rows.size(); i++) {
                rows.set(i, inMillis(rows.get(i).getAsJsonObject()));
            }
            return answer;
        });
        s.route("purchase/selectPurchaseDetailById", req -> {
            JsonObject p = s.find("purchase", "id", req.get("purchaseId") != null ? req.get("purchaseId") : req.get("id"));
            return ok(p == null ? null : inMillis(p));
        });
        for (String p : new String[]{"partner", "drugPartner", "producePartner"}) {
            s.route(p + "/selectFollowPartnerList", req -> ok(array(matching(s.records("partner"), "deptId", str(req.user, "deptId")))));
        }
        s.route("GetWarehouseDropDownList", req -> ok(array(matching(s.records("warehouse"), "deptId", str(req.user, "deptId")))));
        s.route("GetProductTypeDropDownList", req -> ok(array(s.records("productType"))));
        s.route("GetUnitTypeDropDownList", req -> ok(array(s.records("unitTypeOld"))));
        s.route("GetEmployeeListByDeptId", req -> {
            JsonObject d = new JsonObject();
            d.add("records", array(matching(s.records("helper"), "deptId", req.get("DeptId"))));
            return ok(d);
        });
        // intake audit: SendAprvd 0 unsent, 1 sent (waiting), 2 approved, 3 rejected
        s.route("GetWarehouseStatusList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.records("purchase")) {
                String states = req.get("SendAprvd") == null ? "" : "," + req.get("SendAprvd") + ",";
                if (same(p, "deptId", req.get("DeptId")) && (states.length() < 3 || states.contains("," + str(p, "SendAprvd") + ","))
                        && (str(p, "purchaseDate") == null || str(p, "purchaseDate").startsWith(String.valueOf(req.get("Date")).trim()))) {
                    out.add(p);
                }
            }
            Collections.reverse(out);
            return ok(array(page(req, out)));
        });
        s.route("SendAuditByTableName", req -> setState(s, req.get("FID"), "0", "1"));
        s.route("JudgingModifyandDeleteJurisdiction", req -> {
            JsonObject p = s.find("purchase", "FID", req.get("FID"));
            return p != null && "0".equals(str(p, "SendAprvd")) ? ok(null) : fail("已送审，不能修改或删除");
        });
        s.route("DeleteInvetrInfoByFID", req -> {
            JsonObject p = s.find("purchase", "FID", req.get("FID"));
            if (p == null || !"0".equals(str(p, "SendAprvd"))) {
                return fail("已送审，不能删除");
            }
            s.records("purchase").remove(p);
            return ok(null);
        });
        s.route("UpdateDBInvetr", req -> {
            JsonObject p = s.find("purchase", "FID", req.get("FID"));
            if (p == null || !"0".equals(str(p, "SendAprvd"))) {
                return fail("已送审，不能修改");
            }
            for (String k : req.params.keySet()) {
                p.add(k, req.params.get(k));
            }
            // the edit form sends the old column names; its detail reads the purchase record and its first product
            String[][] head = {{"DateIn", "purchaseDate"}, {"OutDate", "outDate"}, {"OutgoingPlace", "outPlace"}, {"OutgoingPerson", "outPerson"}};
            String[][] row = {{"ComdtyName", "productName"}, {"ProductOriginalCode", "productOriginalCode"}, {"ComdtyPlace", "productAddress"},
                    {"Temperature", "temperature"}, {"Humidity", "humidity"}, {"ComdtyNumber", "productStockNum"}, {"Price", "productPrice"},
                    {"Specifi", "productSpecification"}, {"DateProdction", "productionDate"}, {"LifeNumber", "guaranteePeriod"},
                    {"LifeType", "guaranteePeriodUnit"}, {"ReMark", "remark"}};
            for (String[] k : head) {
                if (req.get(k[0]) != null) {
                    p.addProperty(k[1], req.get(k[0]));
                }
            }
            if (p.has("prodDtoList") && p.getAsJsonArray("prodDtoList").size() > 0) {
                JsonObject first = p.getAsJsonArray("prodDtoList").get(0).getAsJsonObject();
                for (String[] k : row) {
                    if (req.get(k[0]) != null) {
                        first.addProperty(k[1], req.get(k[0]));
                    }
                }
                JsonObject unit = s.find("unitTypeOld", "Code", req.get("Unit"));
                if (unit != null) {
                    first.addProperty("productUnitName", str(unit, "Name"));
                }
                JsonObject type = s.find("productType", "id", req.get("ComdtyType"));
                if (type != null) {
                    first.addProperty("productTypeId", str(type, "id"));
                    first.addProperty("productTypeName", str(type, "name"));
                }
            }
            JsonObject partner = s.find("partner", "id", req.get("PartnerFid"));
            if (partner != null) {
                p.addProperty("partnerId", str(partner, "id"));
                p.addProperty("partnerName", str(partner, "companyName"));
                p.addProperty("partnerContactMobile", str(partner, "contactNumber"));
                p.addProperty("partnerAddress", str(partner, "contactAddress"));
            }
            for (String[] k : new String[][]{{"Buyer", "buyer", "buyId"}, {"Checker", "checker", "checkId"}}) {
                JsonObject helper = s.find("helper", "helperId", req.get(k[0]));
                if (helper != null) {
                    p.addProperty(k[1], str(helper, "helperName"));
                    p.addProperty(k[2], str(helper, "helperId"));
                }
            }
            return ok(null);
        });
        s.route("GetAuditNodePowerAndCheckGradeCount", req -> {
            JsonObject l = new JsonObject();
            l.addProperty("Serial", "1");
            l.addProperty("SurrentSerial", "1");
            JsonArray a = new JsonArray();
            a.add(l);
            return ok(a);
        });
        s.route("CreateFoodCheckInfo", req -> {
            JsonObject p = s.find("purchase", "FID", req.get("Fid"));
            if (p == null || !"1".equals(str(p, "SendAprvd"))) {
                return fail("该单据不在待审核状态");
            }
            // the auditor answers 3 (approved) or 2 (rejected)
            p.addProperty("SendAprvd", "3".equals(req.get("SendAprvd")) ? "3" : "2");
            JsonObject c = new JsonObject();
            c.addProperty("FID", req.get("Fid"));
            c.addProperty("CheckName", str(req.user, "userName"));
            c.addProperty("Reply", req.get("Reply"));
            c.addProperty("AppDate", BackendStandIn.now());
            c.addProperty("Serial", "1");
            c.addProperty("SendAprvd", str(p, "SendAprvd"));
            s.records("purchaseCheck").add(c);
            return ok(null);
        });
        s.route("AntiAuditFood", req -> {
            JsonObject p = s.find("purchase", "FID", req.get("Fid"));
            if (p == null || !("2".equals(str(p, "SendAprvd")) || "3".equals(str(p, "SendAprvd")))) {
                return fail("该单据未审核");
            }
            p.addProperty("SendAprvd", "1");
            return ok(null);
        });
        s.route("GetCheckInfoByFid", req -> ok(array(matching(s.records("purchaseCheck"), "FID", req.get("Fid")))));

        // catering stock-out history
        // its history and detail read the out and making times in epoch milliseconds
        Routes.Table outs = t.list("outStore/selectOutStorePageForApp", "outStore").date("outDate");
        s.route("outStore/selectOutStorePageForApp", req -> {
            JsonObject answer = outs.handle(req);
            JsonArray rows = answer.getAsJsonObject("data").getAsJsonArray("records");
            for (int i = 0; i < rows.size(); i++) {
                rows.set(i, timesInMillis(rows.get(i), "outDate", "createDate"));
            }
            return answer;
        });
        Routes.Table out = t.detail("outStore/selectDetailById", "outStore");
        s.route("outStore/selectDetailById", req -> {
            JsonObject answer = out.handle(req);
            if (answer.has("data")) {
                answer.add("data", timesInMillis(answer.get("data"), "outDate", "createDate"));
            }
            return answer;
        });
    }

    private static void crud(Routes.Table t, String add, String list, String detail, String delete, String coll) {
        stamped(t.s, t.add(add, coll).key("id"), add); // keyId is the unit (the app stamps its deptId), not the record
        t.list(list, coll).date("createDate");
        t.detail(detail, coll);
        t.delete(delete, coll);
    }

    /**
     * The ledger lists show who recorded an entry (userName; the old-API details read MakeUserName or
     * MakeName) and when (makeDate, in milliseconds);
     * createDate keeps the day the month filters read.
     */
    private static void stamped(BackendStandIn s, Routes.Table add, String path) {
        s.route(path, req -> {
            JsonObject answer = add.handle(req);
            JsonElement rec = answer.get("data");
            if (rec != null && rec.isJsonObject() && !rec.getAsJsonObject().has("createDate")) {
                JsonObject r = rec.getAsJsonObject();
                r.addProperty("createDate", str(r, "makeDate"));
                r.addProperty("makeDate", String.valueOf(System.currentTimeMillis()));
                r.addProperty("userName", str(req.user, "userName"));
                r.addProperty("realName", str(req.user, "userName"));
                r.addProperty("MakeUserName", str(req.user, "userName"));
                if (!r.has("MakeName")) {
                    r.addProperty("MakeName", str(req.user, "userName"));
                }
                r.addProperty("ctext", str(req.user, "Ctext"));
                JsonObject source = path.equals("additive/insertOrUpdateAdditive") ? s.find("additiveSource", "id", str(r, "outId")) : null;
                if (source != null && str(source, "surplusNumber") != null && str(r, "additiveNumber") != null) {
                    // an additive entry names the picked source's unit and the stock the amount added leaves it
                    java.math.BigDecimal left = new java.math.BigDecimal(str(source, "surplusNumber"))
                            .subtract(new java.math.BigDecimal(str(r, "additiveNumber")));
                    source.addProperty("surplusNumber", left.stripTrailingZeros().toPlainString());
                    r.addProperty("unitName", str(source, "unitName"));
                    r.addProperty("surplusNumber", str(source, "surplusNumber"));
                }
            }
            if (rec != null && rec.isJsonObject()) {
                JsonObject r = rec.getAsJsonObject();
                if (str(r, "signPhotoPath") != null) {
                    // some forms send their signature in Base64: it is kept as a file, read back by its address
                    r.addProperty("signPhotoPath", s.keepBase64("sign.png", str(r, "signPhotoPath")));
                }
                // the disinfection lists show the names of the picked duration and method
                if (dicName(s, "消毒时长", str(r, "dateRun")) != null) {
                    r.addProperty("dateRunName", dicName(s, "消毒时长", str(r, "dateRun")));
                }
                if (dicName(s, "消毒方式", str(r, "dsType")) != null) {
                    r.addProperty("dsTypeName", dicName(s, "消毒方式", str(r, "dsType")));
                }
                if (path.equals("InsertOrUpdateDeviceCheckRecord") && dicName(s, "消毒时长", str(r, "dateRun")) != null) {
                    // the periodic cleaning's list and detail read its duration as dsTypeName / dsName
                    r.addProperty("dsTypeName", dicName(s, "消毒时长", str(r, "dateRun")));
                    r.addProperty("dsName", dicName(s, "消毒时长", str(r, "dateRun")));
                }
                // the food-source detail shows the picked supplier's name (the supplier screen lists the
                // catering unit's producePartner directory)
                for (String dir : new String[]{"partner", "producePartner", "drugPartner"}) {
                    JsonObject partner = str(r, "PatnerFID") == null ? null : s.find(dir, "id", str(r, "PatnerFID"));
                    if (partner != null) {
                        r.addProperty("CompanyName", str(partner, "companyName"));
                        break;
                    }
                }
            }
            return answer;
        });
    }

    private static String dicName(BackendStandIn s, String dic, String id) {
        for (JsonObject o : s.records("dictionary")) {
            if (dic.equals(str(o, "dicName")) && id != null && id.equals(str(o, "id"))) {
                return str(o, "name");
            }
        }
        return null;
    }

    /** Records keyed by FID; list = the unit's records of the month, newest first, paged. */
    private static void fidLedger(BackendStandIn s, Routes.Table t, String add, String list, String detail, String delete,
                                  String coll) {
        stamped(s, t.add(add, coll).key("FID"), add);
        s.route(list, req -> {
            List<JsonObject> out = new ArrayList<>();
            String month = req.get("Date") == null ? "" : req.get("Date").trim();
            for (JsonObject o : s.records(coll)) {
                if (same(o, "deptId", req.get("DeptId")) && String.valueOf(str(o, "createDate")).startsWith(month)) {
                    out.add(o);
                }
            }
            Collections.reverse(out);
            return ok(array(page(req, out)));
        });
        s.route(detail, req -> ok(array(matching(s.records(coll), "FID", req.get("FID")))));
        t.delete(delete, coll).key("FID");
    }

    private static void warnings(BackendStandIn s, Routes.Table t, String coll, String waitPage, String overPage,
                                 String waitDetail, String overDetail, String handle) {
        if (waitPage != null) {
            s.route(waitPage, req -> ok(pageObject(req, warnList(s, req, coll, "0"))));
        }
        if (overPage != null) {
            s.route(overPage, req -> ok(pageObject(req, warnList(s, req, coll, "1"))));
        }
        if (waitDetail != null) {
            t.detail(waitDetail, coll);
        }
        if (overDetail != null) {
            t.detail(overDetail, coll);
        }
        s.route(handle, req -> {
            JsonObject w = s.find(coll, "id", req.get("id"));
            if (w == null) {
                return fail("记录不存在");
            }
            for (String k : req.params.keySet()) {
                Long day = k.toLowerCase().contains("expire") ? millis(req.get(k)) : null;
                if (day != null) {
                    // a renewed paper: its new expiry day in ms (nowExpire), the one it replaces as oldExpire
                    w.addProperty("oldExpire", str(w, k));
                    w.addProperty(k, String.valueOf(day));
                    w.addProperty("nowExpire", String.valueOf(day));
                } else {
                    w.add(k, req.params.get(k));
                }
            }
            w.addProperty("handleFlg", "1");
            w.addProperty("handleDate", String.valueOf(System.currentTimeMillis()));
            w.addProperty("handleUserName", str(req.user, "userName"));
            return ok(null);
        });
    }

    /** The unit's (deptId / DeptId, else the caller's) warnings in the given handled state, newest first. */
    private static List<JsonObject> warnList(BackendStandIn s, BackendStandIn.Req req, String coll, String handled) {
        String dept = req.get("deptId") != null && !req.get("deptId").isEmpty() ? req.get("deptId")
                : req.get("DeptId") != null ? req.get("DeptId") : str(req.user, "deptId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : s.records(coll)) {
            if (same(w, "deptId", dept) && handled.equals(str(w, "handleFlg") == null ? "0" : str(w, "handleFlg"))) {
                out.add(w);
            }
        }
        Collections.reverse(out);
        return out;
    }

    /** A unit's equipment warnings; a supervisor (purview 2 or 7) asking by its own office gets those of every unit. */
    private static List<JsonObject> equipWarnList(BackendStandIn s, BackendStandIn.Req req, String handled) {
        if (!BackendStandIn.supervisor(req.user) || !Objects.equals(req.get("DeptId"), str(req.user, "deptId"))) {
            return warnList(s, req, "equipWarn", handled);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : s.records("equipWarn")) {
            if (handled.equals(str(w, "handleFlg") == null ? "0" : str(w, "handleFlg"))) {
                out.add(w);
            }
        }
        Collections.reverse(out);
        return out;
    }

    /**
     * Staff and unit certificate warnings of the units of industry ShowSort: rows name the holder in name, the paper in
     * Type (pending) or CredType with CHID (handled), the expiry in expireDate (ms).
     */
    private static List<JsonObject> lawCredList(BackendStandIn s, BackendStandIn.Req req, String handled) {
        List<JsonObject> out = new ArrayList<>();
        for (String coll : new String[]{"helperCredWarn", "compCredWarn"}) {
            for (JsonObject w : s.records(coll)) {
                JsonObject unit = s.find("dept", "id", str(w, "deptId"));
                if (unit == null || !Objects.equals(req.get("ShowSort"), str(unit, "classF"))
                        || !handled.equals(str(w, "handleFlg") == null ? "0" : str(w, "handleFlg"))) {
                    continue;
                }
                JsonObject row = w.deepCopy();
                row.addProperty("name", str(w, "helperName") != null ? str(w, "helperName") : str(w, "compName"));
                row.addProperty("Type", str(w, "credName"));
                row.addProperty("CredType", str(w, "credName"));
                row.addProperty("CHID", str(w, "id"));
                row.addProperty("expireDate", str(w, "expire"));
                out.add(row);
            }
        }
        return out;
    }

    private static JsonObject saveDuty(BackendStandIn s, BackendStandIn.Req req, String checkType) {
        JsonObject c = new JsonObject();
        for (String k : req.params.keySet()) {
            c.add(k, req.params.get(k));
        }
        String id = s.newId();
        c.addProperty("id", id);
        c.addProperty("checkType", checkType);
        c.addProperty("deptId", str(req.user, "deptId"));
        c.addProperty("createUser", str(req.user, "userName"));
        c.addProperty("createUserId", str(req.user, "userId"));
        c.addProperty("createDate", BackendStandIn.now());
        c.addProperty("makeDate", BackendStandIn.now());
        if ("3".equals(checkType)) {
            // a month report (the app sends no items) keeps the items and the unit's day and week check counts of
            // the month view it was made on, and its meeting time and day as the server keeps dates (epoch
            // milliseconds, which its detail reads)
            JsonObject view = checkView(s, req, "2").getAsJsonObject("data");
            c.add("detailVoList", view.get("detailVoList").deepCopy());
            c.add("dayCheckSubmitNum", view.get("dayCheckSubmitNum"));
            c.add("weekCheckSubmitNum", view.get("weekCheckSubmitNum"));
            for (String k : new String[]{"meetingTime", "meetingDate"}) {
                Long at = millis(str(c, k));
                c.addProperty(k, at == null ? null : String.valueOf(at));
            }
        }
        JsonElement items = c.get("mainDutyCheckDetailDtoList");
        if (items != null && items.isJsonArray()) {
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                item.addProperty("id", s.newId());
                item.addProperty("mainDutyId", id);
                item.addProperty("checkDate", BackendStandIn.now());
                JsonObject tpl = mouldItem(s, str(item, "checkMouldDetailId"));
                if (tpl != null) {
                    item.addProperty("checkItemName", str(tpl, "checkItemName"));
                    item.addProperty("checkMouldName", str(tpl, "checkMouldName"));
                    item.addProperty("checkItemContent", str(tpl, "checkItemContent"));
                    item.addProperty("number", str(tpl, "number"));
                }
            }
        }
        s.records("mainDutyCheck").add(c);
        return ok(null);
    }

    private static JsonObject mouldItem(BackendStandIn s, String detailId) {
        for (JsonObject m : s.records("checkModule")) {
            JsonElement ch = m.get("children");
            if (ch != null && ch.isJsonArray()) {
                for (JsonElement e : ch.getAsJsonArray()) {
                    if (same(e.getAsJsonObject(), "id", detailId)) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static List<JsonObject> unhandled(BackendStandIn s, BackendStandIn.Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.records("mainDutyCheck")) {
            JsonElement items = c.get("mainDutyCheckDetailDtoList");
            // the daily checks' items: a week report carries copies of them, which would list an item twice
            if (same(c, "deptId", str(req.user, "deptId")) && "1".equals(str(c, "checkType")) && items != null && items.isJsonArray()) {
                for (JsonElement e : items.getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject();
                    if ("1".equals(str(item, "judgeType")) && !"true".equals(str(item, "isHandle"))) {
                        out.add(item);
                    }
                }
            }
        }
        return out;
    }

    /**
     * The week (or month) view: how many checks the lower level had, and the items judged "no" in them; the
     * week view also carries the unit's last week report (mainDutyWeekCheckVo), whose checkPeriod the new
     * report follows (0 before the first).
     */
    private static JsonObject checkView(BackendStandIn s, BackendStandIn.Req req, String lower) {
        int days = 0;
        int weeks = 0;
        JsonObject lastWeek = new JsonObject();
        lastWeek.addProperty("checkPeriod", 0);
        JsonArray items = new JsonArray();
        for (JsonObject c : s.records("mainDutyCheck")) {
            if (!same(c, "deptId", str(req.user, "deptId"))) {
                continue;
            }
            days += "1".equals(str(c, "checkType")) ? 1 : 0;
            weeks += "2".equals(str(c, "checkType")) ? 1 : 0;
            if ("2".equals(str(c, "checkType"))) {
                lastWeek = c;
            }
            JsonElement list = c.get("mainDutyCheckDetailDtoList");
            if (lower.equals(str(c, "checkType")) && list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    if ("1".equals(str(e.getAsJsonObject(), "judgeType"))) {
                        items.add(e);
                    }
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("dayCheckSubmitNum", String.valueOf(days));
        d.addProperty("weekCheckSubmitNum", String.valueOf(weeks));
        d.add("detailVoList", items);
        if ("1".equals(lower)) {
            d.add("mainDutyWeekCheckVo", lastWeek);
        }
        return ok(d);
    }

    /** Stores an intake with the names the lists and details read (FID, SendAprvd 0, buyer, supplier). */
    private static JsonObject savePurchase(BackendStandIn s, BackendStandIn.Req req) {
        JsonObject p = s.find("purchase", "id", req.get("id"));
        boolean fresh = p == null;
        if (fresh) {
            p = new JsonObject();
            String id = s.newId();
            p.addProperty("id", id);
            p.addProperty("FID", id);
            p.addProperty("RowId", id);
            p.addProperty("SendAprvd", "0");
            p.addProperty("deptId", str(req.user, "deptId"));
            p.addProperty("DeptId", str(req.user, "deptId"));
            p.addProperty("makeUserName", str(req.user, "userName"));
            p.addProperty("deptName", str(req.user, "deptName"));
            p.addProperty("makeUserDate", BackendStandIn.now());
            p.addProperty("makeDate", BackendStandIn.now());
        }
        for (String k : req.params.keySet()) {
            if (!k.equals("id")) {
                p.add(k, req.params.get(k));
            }
        }
        JsonObject partner = s.find("partner", "id", req.get("partnerId"));
        p.addProperty("partnerName", str(partner, "companyName"));
        p.addProperty("Ctext", str(partner, "companyName"));
        p.addProperty("partnerAddress", str(partner, "contactAddress"));
        p.addProperty("partnerContactMobile", str(partner, "contactNumber"));
        JsonObject buyer = s.find("helper", "helperId", req.get("buyId"));
        JsonObject checker = s.find("helper", "helperId", req.get("checkId"));
        p.addProperty("buyer", str(buyer, "helperName"));
        p.addProperty("Buyer", str(buyer, "helperName"));
        p.addProperty("checker", str(checker, "helperName"));
        p.addProperty("Checker", str(checker, "helperName"));
        p.addProperty("DateIn", req.get("purchaseDate"));
        double sum = 0;
        JsonElement rows = req.params.get("prodDtoList");
        if (rows != null && rows.isJsonArray()) {
            for (JsonElement e : rows.getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject();
                try {
                    sum += Double.parseDouble(str(r, "productStockNum")) * Double.parseDouble(str(r, "productPrice"));
                } catch (RuntimeException ignored) {
                    // a row without number or price adds nothing to the total
                }
                r.addProperty("purchaseId", str(p, "id"));
                // the expiry the history shows: the production day plus the shelf life (days, or months)
                Long made = millis(str(r, "productionDate"));
                if (made != null && str(r, "guaranteePeriod") != null && str(r, "guaranteePeriod").matches("\\d+(\\.\\d+)?")) {
                    java.util.Calendar end = java.util.Calendar.getInstance();
                    end.setTimeInMillis(made);
                    end.add("月".equals(str(r, "guaranteePeriodUnit")) ? java.util.Calendar.MONTH : java.util.Calendar.DAY_OF_MONTH,
                            (int) Double.parseDouble(str(r, "guaranteePeriod")));
                    r.addProperty("guaranteePeriodEndDate", String.valueOf(end.getTimeInMillis()));
                }
            }
            // the intake lists show the product rows as prodList
            p.add("prodList", rows);
            if (rows.getAsJsonArray().size() > 0) {
                p.addProperty("ComdtyName", str(rows.getAsJsonArray().get(0).getAsJsonObject(), "productName"));
            }
        }
        p.addProperty("PriceCount", String.valueOf(sum));
        if (fresh) {
            s.records("purchase").add(p);
        }
        return ok(null);
    }

    /** A copy of the purchase with its dates (and its product rows' production and expiry days) in epoch milliseconds. */
    private static JsonObject inMillis(JsonObject p) {
        JsonObject out = p.deepCopy();
        for (String k : new String[]{"purchaseDate", "outDate", "makeUserDate"}) {
            Long at = millis(str(out, k));
            if (at != null) {
                out.addProperty(k, String.valueOf(at));
            }
        }
        for (String list : new String[]{"prodList", "prodDtoList"}) {
            if (out.has(list) && out.get(list).isJsonArray()) {
                for (JsonElement e : out.getAsJsonArray(list)) {
                    for (String k : new String[]{"productionDate", "guaranteePeriodEndDate"}) {
                        Long at = millis(str(e.getAsJsonObject(), k));
                        if (at != null) {
                            e.getAsJsonObject().addProperty(k, String.valueOf(at));
                        }
                    }
                }
            }
        }
        return out;
    }

    /** A copy of the record with those times in epoch milliseconds; what is no record stays as it is. */
    private static JsonElement timesInMillis(JsonElement r, String... keys) {
        if (r == null || !r.isJsonObject()) {
            return r;
        }
        JsonObject out = r.getAsJsonObject().deepCopy();
        for (String k : keys) {
            Long at = millis(str(out, k));
            if (at != null) {
                out.addProperty(k, String.valueOf(at));
            }
        }
        return out;
    }

    /** A posted time (yyyy-MM-dd, with HH:mm[:ss] or not) in epoch milliseconds; null when there is none or it is a number already. */
    private static Long millis(String v) {
        if (v == null || !v.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return null;
        }
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss".substring(0, Math.min(19, v.length()))).parse(v).getTime();
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private static JsonObject setState(BackendStandIn s, String fid, String from, String to) {
        JsonObject p = s.find("purchase", "FID", fid);
        if (p == null || !from.equals(str(p, "SendAprvd"))) {
            return fail("单据状态不允许该操作");
        }
        p.addProperty("SendAprvd", to);
        return ok(null);
    }

    private static JsonArray typeBeans(List<JsonObject> records, String idKey, String nameKey, String deptId) {
        JsonArray out = new JsonArray();
        for (JsonObject r : records) {
            if (same(r, "deptId", deptId)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(r, idKey));
                o.addProperty("name", str(r, nameKey));
                out.add(o);
            }
        }
        return out;
    }

    private static List<JsonObject> matching(List<JsonObject> records, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records) {
            if (value != null && value.equals(str(o, key))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The Page/PageSize (or page/pageSize) slice of an old-API list. */
    private static List<JsonObject> page(BackendStandIn.Req req, List<JsonObject> all) {
        return Routes.Table.slice(req, all, 0);
    }

    private static JsonObject pageObject(BackendStandIn.Req req, List<JsonObject> all) {
        return Routes.Table.page(req, all);
    }

    /** Same value, or the filter is empty. */
    private static boolean same(JsonObject o, String key, String value) {
        return value == null || value.isEmpty() || value.equals(str(o, key));
    }
}
