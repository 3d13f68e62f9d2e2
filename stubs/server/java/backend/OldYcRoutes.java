/*
 * Registers handlers on the BackendStandIn that answer the app's requests from its in-memory JSON
 * collections, after first moving every seeded date by the days between SEED_DAY and today.
 * Handlers pick records with find and records, mostly limited to one department by ofDept (the
 * deptId or DeptId parameter, else the caller's), and slice lists with page. They change the
 * stored objects in place: stock counts, SendAprvd states and appended checks. Records link by key
 * strings along a chain from purchase lines to food issues, cleanings, finished products'
 * DetailList, outbounds and sign-off. The trace routes walk that chain backwards through usedFoods
 * and the purchase lines.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.BackendStandIn.array;
import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Routes of old_yc's ApiServer (finished goods, material issue, production, transport, trace,
 * points). Records keep the field names the app's beans read. Every record that goes through an
 * audit carries TableName and SendAprvd (0 not sent, 1 sent, 2 refused, 3 passed); a check posted
 * on it is kept in "checks" under its FID.
 */
final class OldYcRoutes {

    /** Collections whose records can be sent for audit, checked and anti-audited. */
    private static final String[] AUDITED = {"cpProduct", "cpExit", "foodOutStore", "drugExit"};

    private OldYcRoutes() {
    }

    /** The day the seeded records' dates were written relative to; they move with the stand-in's start. */
    private static final java.time.LocalDate SEED_DAY = java.time.LocalDate.of(2026, 12, 15);

    static void register(BackendStandIn s) {
        // the seeds keep their distance to the day the stand-in starts (screens show today and this month)
        long days = java.time.temporal.ChronoUnit.DAYS.between(SEED_DAY, java.time.LocalDate.now());
        for (String coll : new String[]{"cpProduct", "cpExit", "foodOutStore", "cleanRecord", "drugStock", "drugExit", "purchase", "outStore"}) {
            for (JsonObject o : s.records(coll)) {
                shiftDates(o, days);
            }
        }

        // finished products: inbound list, detail, completion, warehouses
        s.route("GetAppFinishedProductWareHouseList", req -> ok(page(req, filter(s, req, "cpProduct", "SendAprvd", "state"))));
        s.route("GetAppFinishedProductInfoByFid", req -> ok(listOf(s.find("cpProduct", "FID", req.get("fid")))));
        s.route("GetAppWarehouseDropDownList", req -> ok(array(ofDept(s, req, "warehouse"))));
        s.route("UpdateAppFinishedProduct", req -> {
            JsonObject p = s.find("cpProduct", "FID", req.get("FID"));
            if (p == null) {
                return fail("成品不存在");
            }
            p.addProperty("ProductNumber", req.get("ProductNumber"));
            p.addProperty("Number", req.get("ProductNumber"));
            p.addProperty("Unit", req.get("Unit"));
            p.addProperty("Units", req.get("Unit"));
            p.addProperty("Specifi", req.get("Specifi"));
            JsonObject ware = s.find("warehouse", "WareId", req.get("WareId"));
            p.addProperty("WareId", req.get("WareId"));
            p.addProperty("WareName", str(ware, "WareName"));
            return ok(null);
        });

        // finished products: lab check (check items, time, result) and its view
        s.route("GetAppLabMouldByProductId", req -> ok(array(ofDept(s, req, "labMould"))));
        s.route("GetAppLabTime", req -> {
            JsonObject time = new JsonObject();
            time.addProperty("checkDate", BackendStandIn.now());
            return ok(time);
        });
        s.route("GetAppLabFinishedProductInfoByFid", req -> ok(listOf(s.find("cpProduct", "FID", req.get("fid")))));
        s.route("UpdateAppLabFinishedProductInfo", req -> {
            JsonObject p = s.find("cpProduct", "FID", req.get("fid"));
            if (p == null) {
                return fail("成品不存在");
            }
            JsonObject lab = new JsonObject();
            lab.addProperty("FID", req.get("fid"));
            // the result's view reads the verdict as its text; the photo comes in base64 and is kept on the file host
            lab.addProperty("SendAprvd", "3".equals(req.get("checkState")) ? "合格" : "不合格");
            lab.addProperty("CheckVerdict", req.get("checkVerdict"));
            lab.addProperty("CheckDate", req.get("checkDate"));
            lab.addProperty("CheckerName", str(req.user, "userName"));
            String photo = req.get("checkPhoto");
            lab.addProperty("CheckPhotoPath", photo == null || photo.trim().isEmpty() ? "" : s.keepBase64("check.jpg", photo));
            JsonArray items = new JsonArray();
            String ids = String.valueOf(req.get("mouldId")).replaceAll("[\\[\\]]", "");
            for (String id : ids.isEmpty() ? new String[0] : ids.split(",")) {
                JsonObject mould = s.find("labMould", "FID", id);
                JsonObject item = new JsonObject();
                item.addProperty("FID", id);
                item.addProperty("CheckItemName", str(mould, "CheckItemName"));
                item.addProperty("CheckStandard", str(mould, "CheckStandard"));
                item.addProperty("Reslut", "3".equals(req.get("checkState")) ? "合格" : "不合格");
                items.add(item);
            }
            lab.add("ArrayList", items);
            s.records("labResult").removeIf(o -> String.valueOf(req.get("fid")).equals(str(o, "FID")));
            s.records("labResult").add(lab);
            p.addProperty("SendAprvd", req.get("checkState"));
            return ok(null);
        });
        s.route("GetAppFinishedLabResluts", req -> ok(s.find("labResult", "FID", req.get("fid"))));

        // finished products out: stock, code, destinations, people, save, list, detail
        s.route("GetAppFinishedProductOutStockList", req -> {
            List<JsonObject> out = new ArrayList<>();
            String name = req.get("foodName");
            for (JsonObject p : ofDept(s, req, "cpProduct")) {
                if ("3".equals(str(p, "SendAprvd")) && num(str(p, "Number")) > 0
                        && (name == null || String.valueOf(str(p, "FoodName")).contains(name))) {
                    out.add(p);
                }
            }
            return ok(page(req, out));
        });
        s.route("GetAppFinishedCodeAndTime", req -> codeAndTime(s, "CK"));
        s.route("GetAppFinishedWhereList", req -> {
            JsonObject where = whereList(s, req);
            where.addProperty("makeUserName", str(req.user, "userName"));
            return ok(where);
        });
        s.route("GetAppEmployeeListByDeptId", req -> ok(array(ofDept(s, req, "employee"))));
        s.route("GetAppReceivePartyList", req -> ok(array(ofDept(s, req, "receiveParty"))));
        s.route("GetAppTransportPersonList", req -> ok(array(ofDept(s, req, "transportPerson"))));
        s.route("GetTransportList", req -> ok(array(ofDept(s, req, "transportPerson")))); // a seller's 发货: its carriers to pick
        s.route("GetAPPDeptIsAudit", req -> ok(new JsonPrimitive(1)));
        s.route("InsertOrUpdateAPPFinishedProductExitInfo", req -> saveExit(s, req));
        s.route("GetAppFinishedProductExitInfoList", req -> ok(page(req, filter(s, req, "cpExit", "SendAprvd", "state"))));
        s.route("GetAppFinishedProductExitAuditInfo", req -> {
            JsonObject exit = s.find("cpExit", "ExitNumber", req.get("exitNumber"));
            // each row carries its product's stock left (InvalidNumber), the cap of its count
            for (JsonElement e : exit == null ? new JsonArray() : exit.getAsJsonArray("ArrayList")) {
                e.getAsJsonObject().addProperty("InvalidNumber", str(s.find("cpProduct", "FID", str(e.getAsJsonObject(), "FID")), "Number"));
            }
            if (exit == null) {
                return ok(null);
            }
            // a sale's receiver and transporter, as their lists hold them
            JsonObject info = exit.deepCopy();
            JsonObject receiver = s.find("receiveParty", "ReceiviId", str(exit, "ReceiviId"));
            JsonObject carrier = s.find("transportPerson", "IdCard", str(exit, "TransPerId"));
            info.addProperty("RMobilePhone", str(receiver, "MobilePhone"));
            info.addProperty("RTelePhone", str(receiver, "TelePhone"));
            info.addProperty("RAddress", str(receiver, "Address"));
            info.addProperty("TMobilePhone", str(carrier, "MobilePhone"));
            info.addProperty("TTelePhone", str(carrier, "TelePhone"));
            info.addProperty("TLicenPlateNum", str(carrier, "LicenPlateNum"));
            return ok(info);
        });

        // audit of old_yc's records; a record of another module goes to the handler that path had before
        s.share("SendAuditByTableName", req -> setState(s, req.get("tableName"), req.get("FID"), "1"));
        s.share("CreateFoodCheckInfo", req -> {
            JsonObject answer = setState(s, req.get("Table"), req.get("Fid"), req.get("SendAprvd"));
            if (answer != null) {
                JsonObject check = new JsonObject();
                check.addProperty("FID", req.get("Fid"));
                check.addProperty("FEntry", s.newId());
                // its audit level: one above the record's checks so far (as the detail names the next level)
                int level = 1;
                for (JsonObject c : s.records("checks")) {
                    level += String.valueOf(req.get("Fid")).equals(str(c, "FID")) ? 1 : 0;
                }
                check.addProperty("Serial", String.valueOf(level));
                check.addProperty("SendAprvd", req.get("SendAprvd"));
                check.addProperty("Reply", req.get("Reply"));
                check.addProperty("CheckName", str(req.user, "userName"));
                check.addProperty("AppDate", BackendStandIn.now());
                s.records("checks").add(check);
            }
            return answer;
        });
        s.share("AntiAuditFood", req -> setState(s, req.get("Table"), req.get("Fid"), "0"));
        s.share("GetCheckInfoByFid", req -> {
            if (audited(s, null, req.get("Fid")) == null) {
                return null;
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.records("checks")) {
                if (String.valueOf(req.get("Fid")).equals(str(c, "FID"))) {
                    out.add(c);
                }
            }
            return ok(array(out));
        });

        // material issue (food): approved purchases' lines with what is left after earlier issues
        s.route("outStore/selectAvailablePurchasePage", req -> {
            JsonObject params = req.params.has("params") && req.params.get("params").isJsonObject()
                    ? req.params.getAsJsonObject("params") : new JsonObject();
            String name = str(params, "productName");
            // the range the screen picks (开始时间 / 结束时间, yyyy-MM-dd) holds the purchase's day
            String from = str(params, "startDate");
            String to = str(params, "endDate");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject purchase : s.records("purchase")) {
                String day = str(purchase, "purchaseDate");
                boolean inRange = day == null || (from == null || day.compareTo(from) >= 0) && (to == null || to.isEmpty() || day.compareTo(to + "\uffff") <= 0);
                if (!String.valueOf(str(req.user, "deptId")).equals(str(purchase, "deptId")) || !"2".equals(str(purchase, "SendAprvd"))
                        || !purchase.has("prodDtoList") || !inRange) {
                    continue;
                }
                for (JsonElement e : purchase.getAsJsonArray("prodDtoList")) {
                    JsonObject line = e.getAsJsonObject();
                    double left = num(str(line, "productStockNum")) - issued(s, str(line, "id"));
                    if (left <= 0 || (name != null && !name.isEmpty() && !String.valueOf(str(line, "productName")).contains(name))) {
                        continue;
                    }
                    JsonObject r = new JsonObject();
                    r.addProperty("id", str(line, "id"));
                    r.addProperty("productId", str(line, "id"));
                    r.addProperty("purchaseId", str(purchase, "id"));
                    r.addProperty("productName", str(line, "productName"));
                    r.addProperty("batchNo", str(purchase, "batchNo"));
                    r.addProperty("productUnit", str(line, "productUnit"));
                    r.addProperty("productUnitName", str(line, "productUnitName"));
                    r.addProperty("productSpecification", str(line, "productSpecification"));
                    r.addProperty("productPrice", str(line, "productPrice"));
                    r.addProperty("purchaseDate", str(purchase, "purchaseTime"));
                    r.addProperty("availableStockNum", left);
                    out.add(r);
                }
            }
            int current = Math.max(1, num(req.get("current")));
            int size = num(req.get("pageSize")) > 0 ? num(req.get("pageSize")) : 10;
            JsonObject pageData = new JsonObject();
            JsonArray records = new JsonArray();
            for (int i = (current - 1) * size; i < out.size() && i < current * size; i++) {
                records.add(out.get(i));
            }
            pageData.addProperty("total", String.valueOf(out.size()));
            pageData.addProperty("current", String.valueOf(current));
            pageData.addProperty("size", String.valueOf(size));
            pageData.add("records", records);
            return ok(pageData);
        });
        s.route("outStore/selectViewData", req -> {
            JsonObject where = whereList(s, req);
            where.addProperty("makeUserName", str(req.user, "userName"));
            return ok(where);
        });
        s.route("outStore/saveOutStoreData", req -> {
            if (!req.params.has("detailDtoList") || req.params.getAsJsonArray("detailDtoList").size() == 0) {
                return fail("请选择出库食材");
            }
            for (JsonElement e : req.params.getAsJsonArray("detailDtoList")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject line = null;
                for (JsonObject purchase : s.records("purchase")) {
                    for (JsonElement l : purchase.has("prodDtoList") ? purchase.getAsJsonArray("prodDtoList") : new JsonArray()) {
                        if (String.valueOf(str(d, "productId")).equals(str(l.getAsJsonObject(), "id"))) {
                            line = l.getAsJsonObject();
                        }
                    }
                }
                if (line == null || num(str(d, "outStockNum")) > num(str(line, "productStockNum")) - issued(s, str(line, "id"))) {
                    return fail("库存不足");
                }
            }
            JsonObject issue = req.params.deepCopy();
            issue.addProperty("id", s.newId());
            issue.addProperty("deptId", str(req.user, "deptId"));
            issue.addProperty("deptName", str(req.user, "deptName"));
            issue.addProperty("createDate", BackendStandIn.now());
            String code = "LL" + BackendStandIn.now().replaceAll("[^0-9]", "") + str(issue, "id");
            issue.addProperty("outBatchNo", code);
            s.records("outStore").add(issue);
            s.records("foodOutStore").add(foodIssue(s, req, issue, code));
            return ok(null);
        });

        // material issue (drugs): the unit's drug stock left to issue, and its issue records by state
        s.route("GetAppDrugInStockPageList", req -> {
            List<JsonObject> out = new ArrayList<>();
            String name = req.get("DrugName");
            for (JsonObject d : ofDept(s, req, "drugStock")) {
                if (num(str(d, "InvalidNumber")) > 0 && (name == null || String.valueOf(str(d, "DName")).contains(name))) {
                    out.add(d);
                }
            }
            return ok(page(req, out));
        });
        s.route("GetAppDrugExitCodeAndTime", req -> codeAndTime(s, "YC"));
        s.route("GetAppDrugExitWhereList", req -> ok(whereList(s, req)));
        s.route("GetAPPReceivePartyList", req -> ok(array(ofDept(s, req, "receiveParty"))));
        // a drug issue (new, or an edit of the same ExitNo): outList "PFID,DrugFID,Price,count,," per drug; the
        // counts leave the stock (an edit first gives back its earlier counts)
        s.route("AppInsertOrUpdateDrugExitInfo", req -> {
            JsonObject exit = s.find("drugExit", "ExitNo", req.get("ExitNo"));
            if (exit != null && !"0".equals(str(exit, "SendAprvd")) && !"2".equals(str(exit, "SendAprvd"))) {
                return fail("已提交的出库单不能修改");
            }
            String[] fields = String.valueOf(req.get("outList")).split(",", -1);
            if (req.get("outList") == null || fields.length < 4) {
                return fail("请选择出库药品");
            }
            for (JsonElement e : exit == null ? new JsonArray() : exit.getAsJsonArray("ArrayList")) {
                JsonObject stock = s.find("drugStock", "PFID", str(e.getAsJsonObject(), "PFID"));
                stock.addProperty("InvalidNumber", num(str(stock, "InvalidNumber")) + num(str(e.getAsJsonObject(), "OutNumber")));
            }
            JsonArray drugs = new JsonArray();
            for (int i = 0; i + 3 < fields.length; i += 5) {
                JsonObject stock = s.find("drugStock", "PFID", fields[i]);
                if (stock == null || num(fields[i + 3]) <= 0 || num(fields[i + 3]) > num(str(stock, "InvalidNumber"))) {
                    return fail((stock == null ? fields[i] : str(stock, "DName")) + " 库存不足");
                }
                JsonObject drug = stock.deepCopy();
                drug.addProperty("OutNumber", fields[i + 3]);
                drug.addProperty("ComdtyNumber", fields[i + 3]);
                drug.addProperty("InNumber", fields[i + 3]);
                drug.addProperty("MaxNumber", str(stock, "InvalidNumber"));
                drugs.add(drug);
            }
            for (JsonElement e : drugs) {
                JsonObject stock = s.find("drugStock", "PFID", str(e.getAsJsonObject(), "PFID"));
                stock.addProperty("InvalidNumber", String.valueOf(num(str(stock, "InvalidNumber")) - num(str(e.getAsJsonObject(), "OutNumber"))));
            }
            if (exit == null) {
                exit = new JsonObject();
                exit.addProperty("ExitNo", req.get("ExitNo"));
                exit.addProperty("FID", req.get("ExitNo"));
                exit.addProperty("TableName", "DrugExit");
                exit.addProperty("SendAprvd", "0");
                s.records("drugExit").add(exit);
            }
            JsonObject dept = s.find("dept", "deptId", req.get("DeptId"));
            for (String k : new String[]{"EDate", "ExitID", "WhereOutId", "Remarks", "MakeUserId", "DateMake", "CollarUserId", "ReceiveId"}) {
                exit.addProperty(k, req.get(k));
            }
            exit.addProperty("deptId", req.get("DeptId"));
            exit.addProperty("DeptId", req.get("DeptId"));
            exit.addProperty("Ctext", str(dept, "deptName"));
            exit.addProperty("WhereOut", str(s.find("whereOut", "id", req.get("WhereOutId")), "name"));
            exit.addProperty("HelperName", str(s.find("employee", "HelperId", req.get("ExitID")), "HelperName"));
            // a sale (WhereOutId 1) is taken by a transporter (CollarUserId is the IdCard) to its receiver (ReceiveId)
            boolean sale = "1".equals(req.get("WhereOutId"));
            exit.addProperty("CollarUserName", sale ? str(s.find("transportPerson", "IdCard", req.get("CollarUserId")), "TransPerName")
                    : str(s.find("employee", "HelperId", req.get("CollarUserId")), "HelperName"));
            JsonObject receiver = sale ? s.find("receiveParty", "ReceiviId", req.get("ReceiveId")) : null;
            JsonObject carrier = sale ? s.find("transportPerson", "IdCard", req.get("CollarUserId")) : null;
            exit.addProperty("ReceiviName", str(receiver, "ReceiviName"));
            exit.addProperty("ReceiveiMobilePhone", str(receiver, "MobilePhone"));
            exit.addProperty("Address", str(receiver, "Address"));
            exit.addProperty("TransPerMobilePhone", str(carrier, "MobilePhone"));
            exit.addProperty("LicenPlateNum", str(carrier, "LicenPlateNum"));
            exit.addProperty("MakeUserName", str(s.find("users", "userId", req.get("MakeUserId")), "userName"));
            exit.add("ArrayList", drugs);
            return ok(null);
        });
        s.route("GetExportDrugExitInfo", req -> {
            JsonObject exit = s.find("drugExit", "ExitNo", req.get("ExitNo"));
            if (exit == null) {
                return fail("出库单不存在");
            }
            JsonObject info = exit.deepCopy();
            if (!info.has("ArrayList")) {
                info.add("ArrayList", new JsonArray());
            }
            return ok(info);
        });
        s.route("GetDrugExitInfoList", req -> {
            List<JsonObject> out = filter(s, req, "drugExit", "SendAprvd", "state");
            Collections.reverse(out);
            return ok(page(req, out));
        });

        // material issue records (food): list by state, newest first; one issue with its foods
        s.route("GetAppOutStoreStatusList", req -> {
            List<JsonObject> out = filter(s, req, "foodOutStore", "SendAprvd", "status");
            Collections.reverse(out);
            return ok(page(req, out));
        });
        s.route("GetAppOutStoreAuditInfo1", req -> {
            JsonObject issue = s.find("foodOutStore", "OutStoreId", req.get("OutStoreId"));
            if (issue == null) {
                return fail("出库单不存在");
            }
            JsonObject info = issue.deepCopy();
            JsonArray foods = new JsonArray();
            for (JsonObject f : foods(issue)) {
                JsonObject food = f.deepCopy();
                if (str(food, "MaxNumber") == null) {
                    food.addProperty("MaxNumber", str(food, "ComdtyNumber"));
                }
                foods.add(food);
            }
            info.add("ArrayList", foods);
            return ok(info);
        });

        // production: approved food issues wait for pre-processing (cleaning); a cleaning is kept per issue
        s.route("GetAppUncleanedFoodList", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject issue : ofDept(s, req, "foodOutStore")) {
                for (JsonObject f : "3".equals(str(issue, "SendAprvd")) ? foods(issue) : new ArrayList<JsonObject>()) {
                    if (s.find("cleanRecord", "FEntry", str(f, "FEntry")) == null) {
                        JsonObject food = new JsonObject();
                        food.addProperty("FEntry", str(f, "FEntry"));
                        food.addProperty("FID", str(issue, "OutStoreId"));
                        food.addProperty("FoodName", str(f, "ComdtyName"));
                        food.addProperty("ComdtyName", str(f, "ComdtyName"));
                        food.addProperty("ComdtyNumber", str(f, "ComdtyNumber"));
                        food.addProperty("Unit", str(f, "Unit"));
                        food.addProperty("DateLife", str(f, "DateLife"));
                        food.addProperty("DateOut", str(issue, "DateOut"));
                        out.add(food);
                    }
                }
            }
            return ok(out);
        });
        // FEntryList: "[entry,count|entry,count]"
        s.route("AppSaveCleanInfo", req -> {
            String entries = String.valueOf(req.get("FEntryList")).replaceAll("[\\[\\]]", "");
            if (req.get("FEntryList") == null || entries.isEmpty()) {
                return fail("请选择预加工的食材");
            }
            for (String entry : entries.split("\\|")) {
                String[] entryCount = entry.split(",");
                JsonObject clean = new JsonObject();
                clean.addProperty("FEntry", entryCount[0]);
                clean.addProperty("Number", entryCount.length > 1 ? entryCount[1] : null);
                clean.addProperty("deptId", str(req.user, "deptId"));
                clean.addProperty("CleanPeopleID", req.get("CleanPeopleID"));
                clean.addProperty("CleaningTime", req.get("CleanTime"));
                clean.addProperty("MakeUserId", req.get("MakeUserId"));
                clean.addProperty("DateMake", req.get("DateMake"));
                s.records("cleanRecord").add(clean);
            }
            return ok(null);
        });

        // production: cleaned food issues are what a finished product is made from
        s.route("GetAppOperatingList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject issue : ofDept(s, req, "foodOutStore")) {
                for (JsonObject f : foods(issue)) {
                    JsonObject clean = s.find("cleanRecord", "FEntry", str(f, "FEntry"));
                    double left = clean == null ? 0 : num(str(clean, "Number") != null ? str(clean, "Number") : str(f, "ComdtyNumber"))
                            - used(s, str(f, "FEntry"));
                    if (left > 0) {
                        JsonObject food = new JsonObject();
                        food.addProperty("FEntry", str(f, "FEntry"));
                        food.addProperty("FID", str(issue, "OutStoreId"));
                        food.addProperty("ComdtyName", str(f, "ComdtyName"));
                        food.addProperty("FoodName", str(f, "ComdtyName"));
                        food.addProperty("DateLife", str(f, "DateLife"));
                        food.addProperty("Number", String.valueOf(left));
                        food.addProperty("Unit", str(f, "Unit"));
                        out.add(food);
                    }
                }
            }
            return ok(page(req, out));
        });

        // production record: the unit's finished foods, units, a new product number; the finished product
        // (waiting for its inbound and lab check) takes the cleaned foods of DetailList
        s.route("GetAppFinishedFoodList", req -> ok(array(ofDept(s, req, "finishedFood"))));
        s.route("GetAppUnitTypeDropDownList", req -> ok(array(s.records("cpUnit"))));
        s.route("GetAppFinishedProductCodeAndTime", req -> codeAndTime(s, "CP"));
        s.route("InsertAppFinishedProduct", req -> {
            JsonObject food = s.find("finishedFood", "FoodCode", req.get("ProductCode"));
            if (food == null) {
                return fail("请选择成品名称");
            }
            String list = req.get("DetailList");
            for (String pair : list == null || list.isEmpty() ? new String[0] : list.split("\\|")) {
                String[] entryCount = pair.split(",");
                if (s.find("cleanRecord", "FEntry", entryCount[0]) == null) {
                    return fail("食材未预加工: " + entryCount[0]);
                }
            }
            JsonObject p = new JsonObject();
            for (String k : new String[]{"FID", "MFID", "ProductCode", "ProductionDate", "LifeNumber", "LifeType", "ProductNumber",
                    "Unit", "Specifi", "WareId", "WareType", "MakeFoodId", "Remarks", "MakeUserId", "DateMake", "DetailList"}) {
                p.addProperty(k, req.get(k));
            }
            p.addProperty("deptId", req.get("DeptId"));
            p.addProperty("TableName", "FinishedProduct");
            p.addProperty("SendAprvd", "0");
            p.addProperty("FoodName", str(food, "FoodName"));
            p.addProperty("Number", req.get("ProductNumber"));
            p.addProperty("InvalidNumber", "0");
            p.addProperty("Units", req.get("Unit"));
            p.addProperty("UnitS", req.get("Unit"));
            p.addProperty("WareName", str(s.find("warehouse", "WareId", req.get("WareId")), "WareName"));
            p.addProperty("MakeFoodName", str(s.find("employee", "HelperId", req.get("MakeFoodId")), "HelperName"));
            p.addProperty("MakeUserName", str(s.find("users", "userId", req.get("MakeUserId")), "userName"));
            s.records("cpProduct").add(p);
            return ok(null);
        });

        // transport of an outbound: the exit with its receiver, transporter and goods
        s.route("GetAppTransportDetailInfo", req -> {
            JsonObject exit = s.find("cpExit", "ExitNumber", req.get("exitNumber"));
            if (exit == null) {
                return fail("运输单不存在");
            }
            JsonObject detail = exit.deepCopy();
            JsonObject receiver = s.find("receiveParty", "ReceiviId", str(exit, "ReceiviId"));
            JsonObject carrier = s.find("transportPerson", "IdCard", str(exit, "TransPerId"));
            detail.addProperty("RMobilePhone", String.valueOf(str(receiver, "MobilePhone")));
            detail.addProperty("RTelePhone", str(receiver, "TelePhone"));
            detail.addProperty("RAddress", str(receiver, "Address"));
            detail.addProperty("TMobilePhone", String.valueOf(str(carrier, "MobilePhone")));
            detail.addProperty("TTelePhone", str(carrier, "TelePhone"));
            detail.addProperty("LicenPlateNum", str(carrier, "LicenPlateNum"));
            if (str(exit, "state") == null) {
                detail.addProperty("state", str(exit, "SignForDate") == null ? "待运输" : "已签收");
            }
            JsonArray foods = new JsonArray();
            for (JsonElement e : exit.getAsJsonArray("ArrayList")) {
                JsonObject food = new JsonObject();
                food.addProperty("FID", str(e.getAsJsonObject(), "FID"));
                food.addProperty("FoodName", str(e.getAsJsonObject(), "FoodName"));
                food.addProperty("Count", str(e.getAsJsonObject(), "Count"));
                foods.add(food);
            }
            detail.add("ArrayList", foods);
            return ok(detail);
        });

        // partner detail, from the partner records the supplier screens keep
        s.route("GetAppPartnerInfo", req -> {
            JsonObject p = s.find("partner", "id", req.get("FID"));
            if (p == null) {
                return ok(new JsonArray());
            }
            JsonObject info = new JsonObject();
            info.addProperty("FID", str(p, "id"));
            info.addProperty("CompanyName", str(p, "companyName"));
            info.addProperty("CompanyUser", str(p, "contact"));
            info.addProperty("CompanyMob", str(p, "contactNumber"));
            info.addProperty("CompanyAdres", str(p, "contactAddress"));
            info.addProperty("IsCooptv", "1".equals(str(p, "isCooperated")) ? "True" : "False");
            info.addProperty("Ctext", str(s.find("dept", "deptId", str(p, "deptId")), "deptName"));
            // its licence and qualification photos (an empty path when none is kept: the photo viewer reads it)
            info.addProperty("Photo1Path", str(p, "photo1Path") != null ? str(p, "photo1Path") : "");
            info.addProperty("PhotoDocuPath", str(p, "photoDocuPath") != null ? str(p, "photoDocuPath") : "");
            return ok(listOf(info));
        });

        // delivering (transporter) and signing or refusing (receiver) an outbound
        // the sales outbounds passed for transport: waiting (state 0), signed (1), refused (2); history by day
        s.route("GetAPPTransportPageList", req -> ok(page(req, transports(s, req, "transPerId", req.get("transPerId"), req.get("state"), null))));
        s.route("GetAPPRecivePageList", req -> ok(page(req, transports(s, req, "receiviId", req.get("receiviId"), req.get("state"), null))));
        s.route("GetAPPTransportHistoryInfo", req -> ok(page(req, empty(req.get("transPerId"))
                ? transports(s, req, "receiviId", req.get("receiviId"), null, req.get("date"))
                : transports(s, req, "transPerId", req.get("transPerId"), null, req.get("date")))));
        s.route("UpdateAPPTransportInfo", req -> {
            JsonObject exit = s.find("cpExit", "ExitNumber", req.get("exitNumber"));
            if (exit == null) {
                return fail("运输单不存在");
            }
            exit.addProperty("state", "已送达");
            exit.addProperty("DateTransport", BackendStandIn.now());
            return ok(null);
        });
        s.route("UpdateAPPReciveInfo", req -> {
            JsonObject exit = s.find("cpExit", "ExitNumber", req.get("exitNumber"));
            if (exit == null) {
                return fail("运输单不存在");
            }
            boolean refused = "3".equals(req.get("state"));
            exit.addProperty("state", refused ? "已拒签" : "已签收");
            exit.addProperty("SignForDate", BackendStandIn.now());
            exit.addProperty("SignPic", refused ? "" : String.valueOf(req.get("SignPic")));
            exit.addProperty("RefuseSignReson", refused ? req.get("reason") : "");
            return ok(null);
        });

        // vaccination reminder: asked for while a staff member of the unit has no vaccination on record
        s.route("GetIsInoculateTask", req -> {
            boolean missing = false;
            for (JsonObject h : ofDept(s, req, "helper")) {
                missing |= !"true".equals(String.valueOf(str(h, "isInoculate")));
            }
            JsonObject task = new JsonObject();
            task.addProperty("IsInoculate", missing);
            return ok(listOf(task));
        });

        // points: daily sign-in, tasks and their points, agent work
        s.route("GetAppIntegralTaskFromTop", req -> ok(listOf(signInfo(s, req.get("DeptId")))));
        s.route("InsertIntoAppIntegralTask", req -> {
            String dept = req.get("DeptId");
            if ("1".equals(str(signInfo(s, dept), "IsSign"))) {
                return fail("今日已签到");
            }
            points(s, dept, "sign", "签到", 1);
            return result("签到成功");
        });
        s.route("GetIntegralTaskList", req -> ok(array(tasks(s, req.get("DeptId")))));
        s.route("GetPerDayTaskList", req -> ok(array(tasks(s, req.get("DeptId")))));
        s.route("HandReceiveIntegral", req -> {
            String dept = req.get("DeptId");
            for (JsonObject task : tasks(s, dept)) {
                if (String.valueOf(req.get("ID")).equals(str(task, "ID")) && "领取".equals(str(task, "TaskState"))) {
                    points(s, dept, str(task, "ID"), str(task, "Name"), num(str(task, "Grade")));
                    return result("领取成功，积分+" + str(task, "Grade"));
                }
            }
            return fail("该任务没有可领取的积分");
        });
        s.route("GetAppIntegralAgent", req -> ok(array(ofDept(s, req, "agentShop"))));
        s.route("GetDeptIdAgentRecordList", req -> ok(array(ofDept(s, req, "agentRecord"))));

        // product trace
        s.route("GetAPPTransportHistoryByDeptId", req -> {
            List<JsonObject> out = new ArrayList<>();
            String date = req.get("date");
            String number = req.get("ExitNumber");
            for (JsonObject e : ofDept(s, req, "cpExit")) {
                if ("3".equals(str(e, "SendAprvd"))
                        && (date == null || date.isEmpty() || String.valueOf(str(e, "DateOut")).startsWith(date))
                        && (number == null || String.valueOf(str(e, "ExitNumber")).contains(number))) {
                    // a row of the list: a finished-product outbound (WhereOut 1), carried to its receiver (WhereGo 1)
                    // when it has a transporter, else picked up (2), with the receiver's address and the transport state
                    JsonObject row = e.deepCopy();
                    row.addProperty("WhereOut", "1");
                    row.addProperty("WhereGo", s.find("transportPerson", "IdCard", str(e, "TransPerId")) != null ? "1" : "2");
                    row.addProperty("Address", str(s.find("receiveParty", "ReceiviId", str(e, "ReceiviId")), "Address"));
                    row.addProperty("state", transportState(e));
                    // the address of the outbound's public trace page, which the row's QR code holds
                    row.addProperty("H5Url", "http://203.0.113.10:8009/TraceSource/index.html?ExitNumber=" + str(e, "ExitNumber"));
                    out.add(row);
                }
            }
            return ok(page(req, out));
        });
        // the trace of each product of an outbound: purchase, issue, production, lab check, outbound, sign-off
        s.route("GetAppSourceList", req -> {
            JsonObject e = s.find("cpExit", "ExitNumber", req.get("ExitNumber"));
            JsonArray out = new JsonArray();
            for (JsonElement item : e == null ? new JsonArray() : e.getAsJsonArray("ArrayList")) {
                out.add(trace(s, e, item.getAsJsonObject()));
            }
            return ok(out);
        });
        s.route("GetAppFoodOutStoreInfo", req -> {
            List<JsonObject> products = new ArrayList<>();
            JsonObject exit = s.find("cpExit", "ExitNumber", req.get("FID"));
            for (JsonElement item : exit == null ? new JsonArray() : exit.getAsJsonArray("ArrayList")) {
                products.add(s.find("cpProduct", "FID", str(item.getAsJsonObject(), "FID")));
            }
            if (exit == null) {
                products.add(s.find("cpProduct", "FID", req.get("FID")));
            }
            JsonArray out = new JsonArray();
            for (JsonObject p : products) {
                for (JsonObject[] issueFood : usedFoods(s, p)) {
                    JsonObject issue = issueFood[0];
                    JsonObject info = new JsonObject();
                    info.addProperty("FID", str(issue, "OutStoreId"));
                    info.addProperty("DateOut", str(issue, "DateOut"));
                    info.addProperty("CollarDate", str(issue, "DateOut"));
                    info.addProperty("CollarUserName", str(issue, "CollarUserName") != null ? str(issue, "CollarUserName") : str(issue, "HelperName"));
                    info.addProperty("OutDate", str(issue, "DateMake") != null ? str(issue, "DateMake") : str(issue, "DateOut"));
                    info.addProperty("OutUserName", str(issue, "OutUserName"));
                    JsonArray comdty = new JsonArray();
                    JsonObject c = new JsonObject();
                    c.addProperty("ComdtyName", str(issueFood[1], "ComdtyName"));
                    c.addProperty("ComdtyNumber", str(issueFood[1], "ComdtyNumber"));
                    comdty.add(c);
                    info.add("Comdty", comdty);
                    out.add(info);
                }
            }
            return ok(out);
        });
        s.route("GetAppFinisheSFoodOutStoreInfo", req -> {
            JsonObject exit = s.find("cpExit", "ExitNumber", req.get("ExitNumber"));
            if (exit == null) {
                return ok(new JsonArray());
            }
            JsonObject info = new JsonObject();
            info.addProperty("FID", req.get("FID"));
            info.addProperty("exitNumber", str(exit, "ExitNumber"));
            info.addProperty("DateOut", str(exit, "DateOut"));
            info.addProperty("OutDate", str(exit, "DateOut"));
            info.addProperty("OutUserName", str(exit, "OutUserName"));
            info.addProperty("DateMake", str(exit, "DateMake"));
            JsonArray comdty = new JsonArray();
            for (JsonElement item : exit.getAsJsonArray("ArrayList")) {
                JsonObject c = new JsonObject();
                c.addProperty("ComdtyName", str(item.getAsJsonObject(), "FoodName"));
                c.addProperty("ComdtyNumber", str(item.getAsJsonObject(), "Count"));
                comdty.add(c);
                if (String.valueOf(req.get("FID")).equals(str(item.getAsJsonObject(), "FID"))) {
                    info.addProperty("ComdtyName", str(c, "ComdtyName"));
                    info.addProperty("ComdtyNumber", str(c, "ComdtyNumber"));
                }
            }
            info.add("Comdty", comdty);
            return ok(listOf(info));
        });
        // the cleanings of the foods a finished product was made from (no camera recorded them)
        s.route("GetCleanningListByID", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject[] issueFood : usedFoods(s, s.find("cpProduct", "FID", req.get("FID")))) {
                JsonObject clean = s.find("cleanRecord", "FEntry", str(issueFood[1], "FEntry"));
                JsonObject food = new JsonObject();
                food.addProperty("FEntry", str(issueFood[1], "FEntry"));
                food.addProperty("FoodName", str(issueFood[1], "ComdtyName"));
                food.addProperty("CleaningNumber", str(clean, "Number") != null ? str(clean, "Number") : str(issueFood[1], "ComdtyNumber"));
                food.addProperty("Unit", str(issueFood[1], "Unit"));
                food.addProperty("DateLife", str(issueFood[1], "DateLife"));
                food.addProperty("CleaningTime", str(clean, "CleaningTime"));
                food.addProperty("CleaningEndTime", str(clean, "CleaningTime"));
                food.addProperty("HelperName", str(s.find("employee", "HelperId", String.valueOf(str(clean, "CleanPeopleID")).split(",")[0]), "HelperName"));
                food.addProperty("IsState", "False");
                out.add(food);
            }
            return ok(out);
        });
        // a purchase line as the trace's purchase step shows it
        s.route("GetAppInvetrInfoByFID", req -> {
            for (JsonObject purchase : s.records("purchase")) {
                for (JsonElement l : purchase.has("prodDtoList") ? purchase.getAsJsonArray("prodDtoList") : new JsonArray()) {
                    JsonObject line = l.getAsJsonObject();
                    if (String.valueOf(req.get("FID")).equals(str(line, "id"))) {
                        JsonObject info = new JsonObject();
                        info.addProperty("FID", str(line, "id"));
                        info.addProperty("ComdtyName", str(line, "productName"));
                        info.addProperty("ComdtyType", str(line, "productTypeName"));
                        info.addProperty("ComdtyNumber", str(line, "productStockNum"));
                        info.addProperty("Unit", str(line, "productUnitName"));
                        info.addProperty("Specifi", str(line, "productSpecification"));
                        info.addProperty("Price", str(line, "productPrice"));
                        info.addProperty("DateProdction", str(line, "productionDate"));
                        info.addProperty("LifeNumber", str(line, "guaranteePeriod"));
                        info.addProperty("LifeType", str(line, "guaranteePeriodUnit"));
                        info.addProperty("WareName", str(purchase, "WareName"));
                        info.addProperty("CompanyName", str(purchase, "partnerName"));
                        JsonObject partner = s.find("partner", "id", str(purchase, "partnerId"));
                        info.addProperty("CompanyMob", str(partner, "contactNumber"));
                        info.addProperty("CompanyAdres", str(partner, "contactAddress"));
                        info.addProperty("DateIn", str(purchase, "DateIn"));
                        info.addProperty("BuyName", str(purchase, "buyer"));
                        info.addProperty("CheckName", str(purchase, "checker"));
                        info.addProperty("UserName", str(purchase, "makeUserName"));
                        // the QR code the screen draws carries the line's code (the screen needs one)
                        info.addProperty("ImageQR", str(line, "id"));
                        if (str(purchase, "purchaseTime") != null) {
                            info.addProperty("DateIn", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                    .format(new java.util.Date(Long.parseLong(str(purchase, "purchaseTime")))));
                        }
                        return ok(listOf(info));
                    }
                }
            }
            return ok(new JsonArray());
        });
        // the production process of one product of an outbound (the sign-off screen's trace dialog)
        s.route("GetAppProductionProcessInfo", req -> {
            JsonObject exit = s.find("cpExit", "ExitNumber", req.get("exitNumber"));
            JsonObject p = s.find("cpProduct", "FID", req.get("FID"));
            if (exit == null || p == null) {
                return fail("成品不存在");
            }
            JsonObject item = new JsonObject();
            item.addProperty("FID", str(p, "FID"));
            item.addProperty("FoodName", str(p, "FoodName"));
            JsonObject t = trace(s, exit, item);
            JsonObject info = new JsonObject();
            for (String k : new String[]{"ProductionDate", "MakeFoodName", "OutUserName", "TransPerName", "ReceiviName", "SignForDate"}) {
                info.addProperty(k, str(t, k));
            }
            info.addProperty("FoodName", str(p, "FoodName"));
            info.addProperty("InWardName", str(p, "WareName"));
            info.addProperty("InWardDate", str(p, "DateMake"));
            info.addProperty("DateOut", str(exit, "DateOut"));
            info.addProperty("DateMake", str(exit, "DateMake"));
            JsonArray cleans = new JsonArray();
            JsonArray issues = new JsonArray();
            for (JsonObject[] issueFood : usedFoods(s, p)) {
                JsonObject clean = s.find("cleanRecord", "FEntry", str(issueFood[1], "FEntry"));
                JsonObject c = new JsonObject();
                c.addProperty("cleanName", str(issueFood[1], "ComdtyName"));
                c.addProperty("CleaningTime", str(clean, "CleaningTime"));
                cleans.add(c);
                JsonObject l = new JsonObject();
                l.addProperty("ComdtyName", str(issueFood[1], "ComdtyName"));
                l.addProperty("LingDate", str(issueFood[0], "DateOut"));
                l.addProperty("LingOutUserName", str(issueFood[0], "OutUserName") != null ? str(issueFood[0], "OutUserName") : str(issueFood[0], "HelperName"));
                issues.add(l);
            }
            JsonArray buys = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("PartnerArray")) {
                JsonObject b = new JsonObject();
                b.addProperty("ComdtyName", str(e.getAsJsonObject(), "ComdtyName"));
                b.addProperty("BuyName", str(e.getAsJsonObject(), "ComdtyName"));
                b.addProperty("CompanyName", str(e.getAsJsonObject(), "CompanyName"));
                b.addProperty("DateIn", str(t, "DateIn"));
                buys.add(b);
            }
            info.add("CleanList", cleans);
            info.add("LingList", issues);
            info.add("BuyList", buys);
            info.add("CompanyList", buys);
            return ok(info);
        });
        s.route("GetDeptAppLabFinishedProductInfoByFid", req -> ok(listOf(s.find("cpProduct", "FID", req.get("fid")))));
        s.route("GetDeptAppFinishedLabResluts", req -> ok(s.find("labResult", "FID", req.get("fid"))));
    }

    /** Today's sign-in state of a department: signed or not, the month's signed days (Mask: one 0/1 a day), today's and all points. */
    private static JsonObject signInfo(BackendStandIn s, String dept) {
        String today = BackendStandIn.now().substring(0, 10);
        int todayGrade = 0;
        int total = 0;
        boolean signed = false;
        List<String> days = new ArrayList<>();
        for (JsonObject p : s.records("integral")) {
            if (!String.valueOf(dept).equals(str(p, "deptId"))) {
                continue;
            }
            int grade = num(str(p, "Grade"));
            total += grade;
            String date = String.valueOf(str(p, "date"));
            if (date.equals(today)) {
                todayGrade += grade;
            }
            if ("sign".equals(str(p, "taskId"))) {
                signed |= date.equals(today);
                if (date.startsWith(today.substring(0, 7))) {
                    days.add(String.valueOf(Integer.parseInt(date.substring(8))));
                }
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("IsSign", signed ? "1" : "0");
        info.addProperty("IsTask", "0");
        StringBuilder mask = new StringBuilder();
        for (int d = 1; d <= Integer.parseInt(today.substring(8)); d++) {
            mask.append(days.contains(String.valueOf(d)) ? '1' : '0');
        }
        info.addProperty("DateMonth", today.substring(0, 7));
        info.addProperty("Mask", mask.toString());
        info.addProperty("ContinueSignMonth", String.valueOf(days.size()));
        info.addProperty("TodayGrade", String.valueOf(todayGrade));
        info.addProperty("ToTalGrade", String.valueOf(total));
        return info;
    }

    /**
     * The point tasks, each "领取" once done today (a record of the department dated today in the task's doneIn
     * collection) and not yet claimed, "已完成" once claimed, else "去完成".
     */
    private static List<JsonObject> tasks(BackendStandIn s, String dept) {
        String today = BackendStandIn.now().substring(0, 10);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.records("integralTask")) {
            JsonObject task = t.deepCopy();
            boolean claimed = false;
            for (JsonObject p : s.records("integral")) {
                claimed |= String.valueOf(dept).equals(str(p, "deptId")) && today.equals(str(p, "date"))
                        && String.valueOf(str(t, "ID")).equals(str(p, "taskId"));
            }
            boolean done = false;
            for (JsonObject d : s.records(String.valueOf(str(t, "doneIn")))) {
                done |= String.valueOf(dept).equals(str(d, "deptId"))
                        && String.valueOf(str(d, str(t, "dateField"))).startsWith(today);
            }
            task.addProperty("TaskState", claimed ? "已完成" : done ? "领取" : "去完成");
            out.add(task);
        }
        return out;
    }

    private static void points(BackendStandIn s, String dept, String taskId, String name, int grade) {
        JsonObject p = new JsonObject();
        p.addProperty("deptId", dept);
        p.addProperty("taskId", taskId);
        p.addProperty("Name", name);
        p.addProperty("Grade", String.valueOf(grade));
        p.addProperty("date", BackendStandIn.now().substring(0, 10));
        s.records("integral").add(p);
    }

    /** How much of a purchase line earlier food issues took. */
    private static double issued(BackendStandIn s, String lineId) {
        double sum = 0;
        for (JsonObject issue : s.records("outStore")) {
            for (JsonElement e : issue.has("detailDtoList") ? issue.getAsJsonArray("detailDtoList") : new JsonArray()) {
                if (String.valueOf(lineId).equals(str(e.getAsJsonObject(), "productId"))) {
                    sum += num(str(e.getAsJsonObject(), "outStockNum"));
                }
            }
        }
        return sum;
    }

    /** old_yc's record of a saved food issue: waits to be sent for audit, one food a purchase line issued. */
    private static JsonObject foodIssue(BackendStandIn s, BackendStandIn.Req req, JsonObject issue, String code) {
        JsonObject rec = new JsonObject();
        rec.addProperty("OutStoreId", code);
        rec.addProperty("FID", code);
        rec.addProperty("deptId", str(req.user, "deptId"));
        rec.addProperty("TableName", "FoodOutStore");
        rec.addProperty("SendAprvd", "0");
        rec.addProperty("Ctext", str(req.user, "deptName"));
        rec.addProperty("DateOut", str(issue, "outDate"));
        rec.addProperty("WhereOutId", str(issue, "whereOutId"));
        rec.addProperty("WhereOut", str(s.find("whereOut", "id", str(issue, "whereOutId")), "name"));
        person(rec, s.find("employee", "HelperId", str(issue, "collarUserId")), "CollarUserId", "HelperId", "CollarUserName", "HelperName");
        person(rec, s.find("employee", "HelperId", str(issue, "outUserId")), "OutUserId", "HelperId", "OutUserName", "HelperName");
        rec.addProperty("HelperName", str(rec, "CollarUserName"));
        rec.addProperty("Remarks", str(issue, "remark"));
        rec.addProperty("MakeUserId", str(req.user, "userId"));
        rec.addProperty("MakeUserName", str(req.user, "userName"));
        rec.addProperty("DateMake", BackendStandIn.now());
        JsonArray foods = new JsonArray();
        for (JsonElement e : issue.getAsJsonArray("detailDtoList")) {
            JsonObject d = e.getAsJsonObject();
            for (JsonObject purchase : s.records("purchase")) {
                for (JsonElement l : purchase.has("prodDtoList") ? purchase.getAsJsonArray("prodDtoList") : new JsonArray()) {
                    JsonObject line = l.getAsJsonObject();
                    if (String.valueOf(str(d, "productId")).equals(str(line, "id"))) {
                        JsonObject food = new JsonObject();
                        food.addProperty("FEntry", code + "-" + foods.size());
                        food.addProperty("FID", str(line, "id"));
                        food.addProperty("ComdtyName", str(line, "productName"));
                        food.addProperty("FoodName", str(line, "productName"));
                        food.addProperty("ComdtyNumber", str(d, "outStockNum"));
                        food.addProperty("Unit", str(line, "productUnitName"));
                        food.addProperty("Specifi", str(line, "productSpecification"));
                        food.addProperty("WareName", str(purchase, "WareName"));
                        food.addProperty("DateLife", str(line, "guaranteePeriod") == null ? ""
                                : str(line, "guaranteePeriod") + str(line, "guaranteePeriodUnit"));
                        foods.add(food);
                    }
                }
            }
        }
        rec.add("ArrayList", foods);
        if (foods.size() > 0) {
            rec.addProperty("ComdtyName", str(foods.get(0).getAsJsonObject(), "ComdtyName"));
            rec.addProperty("WareName", str(foods.get(0).getAsJsonObject(), "WareName"));
        }
        return rec;
    }

    /** The foods of a food issue: its ArrayList, or the issue itself for a one-food seed (FEntry = its id). */
    private static List<JsonObject> foods(JsonObject issue) {
        List<JsonObject> out = new ArrayList<>();
        if (issue.has("ArrayList")) {
            for (JsonElement e : issue.getAsJsonArray("ArrayList")) {
                out.add(e.getAsJsonObject());
            }
            return out;
        }
        JsonObject food = issue.deepCopy();
        food.addProperty("FEntry", str(issue, "OutStoreId"));
        food.addProperty("ComdtyNumber", str(issue, "Number"));
        out.add(food);
        return out;
    }

    /** How much of a cleaned food the finished products took (their DetailList "entry,count|entry,count"). */
    private static double used(BackendStandIn s, String entry) {
        double sum = 0;
        for (JsonObject p : s.records("cpProduct")) {
            String list = str(p, "DetailList");
            for (String pair : list == null || list.isEmpty() ? new String[0] : list.split("\\|")) {
                String[] entryCount = pair.split(",");
                if (entryCount.length > 1 && entryCount[0].equals(entry)) {
                    sum += Double.parseDouble(entryCount[1]);
                }
            }
        }
        return sum;
    }

    /** The issue and food of each cleaned food a finished product took (its DetailList). */
    private static List<JsonObject[]> usedFoods(BackendStandIn s, JsonObject product) {
        List<JsonObject[]> out = new ArrayList<>();
        String list = str(product, "DetailList");
        for (String pair : list == null || list.isEmpty() ? new String[0] : list.split("\\|")) {
            for (JsonObject issue : s.records("foodOutStore")) {
                for (JsonObject f : foods(issue)) {
                    if (pair.split(",")[0].equals(str(f, "FEntry"))) {
                        out.add(new JsonObject[]{issue, f});
                    }
                }
            }
        }
        return out;
    }

    /** One product of an outbound as the trace timeline reads it: each step's date, and the suppliers of its foods. */
    private static JsonObject trace(BackendStandIn s, JsonObject exit, JsonObject item) {
        JsonObject p = s.find("cpProduct", "FID", str(item, "FID"));
        JsonObject receiver = s.find("receiveParty", "ReceiviId", str(exit, "ReceiviId"));
        JsonObject carrier = s.find("transportPerson", "IdCard", str(exit, "TransPerId"));
        JsonObject lab = s.find("labResult", "FID", str(item, "FID"));
        JsonObject t = new JsonObject();
        t.addProperty("FID", str(item, "FID"));
        t.addProperty("FinishFoodName", str(item, "FoodName"));
        t.addProperty("ExitNumber", str(exit, "ExitNumber"));
        t.addProperty("TableName", str(exit, "TableName"));
        t.addProperty("WhereOut", str(exit, "WhereOutId"));
        t.addProperty("SignForDate", str(exit, "SignForDate"));
        t.addProperty("ReceiviName", str(exit, "ReceiviName"));
        t.addProperty("ReceiviMobilePhone", str(receiver, "MobilePhone"));
        t.addProperty("Address", str(receiver, "Address"));
        t.addProperty("TransPerName", str(exit, "TransPerName"));
        t.addProperty("TransPerMobilePhone", str(carrier, "MobilePhone"));
        t.addProperty("OutDateMake", str(exit, "DateMake"));
        t.addProperty("OutUserName", str(exit, "OutUserName"));
        t.addProperty("CheckDate", str(lab, "CheckDate"));
        t.addProperty("CheckName", str(lab, "CheckerName"));
        t.addProperty("ProductionDate", str(p, "ProductionDate"));
        t.addProperty("MakeFoodName", str(p, "MakeFoodName"));
        JsonArray partners = new JsonArray();
        for (JsonObject[] issueFood : usedFoods(s, p)) {
            if (str(t, "DateOut") == null) {
                t.addProperty("DateOut", str(issueFood[0], "DateOut"));
                t.addProperty("FEntry", str(issueFood[1], "FEntry"));
            }
            for (JsonObject purchase : s.records("purchase")) {
                for (JsonElement l : purchase.has("prodDtoList") ? purchase.getAsJsonArray("prodDtoList") : new JsonArray()) {
                    if (String.valueOf(str(issueFood[1], "FID")).equals(str(l.getAsJsonObject(), "id"))) {
                        if (str(t, "DateIn") == null && str(purchase, "purchaseTime") != null) {
                            t.addProperty("DateIn", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                    .format(new java.util.Date(Long.parseLong(str(purchase, "purchaseTime")))));
                            t.addProperty("ComdtyDetailFID", str(l.getAsJsonObject(), "id"));
                        }
                        JsonObject partner = new JsonObject();
                        partner.addProperty("ComdtyFID", str(l.getAsJsonObject(), "id"));
                        partner.addProperty("ComdtyName", str(l.getAsJsonObject(), "productName"));
                        partner.addProperty("PartnerFID", str(purchase, "partnerId"));
                        partner.addProperty("CompanyName", str(purchase, "partnerName"));
                        partners.add(partner);
                    }
                }
            }
        }
        t.add("PartnerArray", partners);
        return t;
    }

    /** Moves every yyyy-MM-dd date (and purchaseTime millis) of the record and its lists by that many days. */
    private static void shiftDates(JsonObject o, long days) {
        for (String k : new ArrayList<>(o.keySet())) {
            JsonElement v = o.get(k);
            if (v.isJsonObject()) {
                shiftDates(v.getAsJsonObject(), days);
            } else if (v.isJsonArray()) {
                for (JsonElement e : v.getAsJsonArray()) {
                    if (e.isJsonObject()) {
                        shiftDates(e.getAsJsonObject(), days);
                    }
                }
            } else if ("purchaseTime".equals(k) && str(o, k).matches("\\d+")) {
                o.addProperty(k, String.valueOf(Long.parseLong(str(o, k)) + days * 86400000L));
            } else if (v.isJsonPrimitive() && str(o, k).matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                o.addProperty(k, java.time.LocalDate.parse(str(o, k).substring(0, 10)).plusDays(days) + str(o, k).substring(10));
            }
        }
    }

    /** A success whose message the screen shows. */
    private static JsonObject result(String msg) {
        JsonObject r = ok(null);
        r.addProperty("errorMsg", msg);
        return r;
    }

    /** A new outbound or an edit of one (same exitNumber): the picked products leave the stock. */
    private static JsonObject saveExit(BackendStandIn s, BackendStandIn.Req req) {
        String number = req.get("exitNumber");
        JsonObject exit = s.find("cpExit", "ExitNumber", number);
        if (exit == null) {
            exit = new JsonObject();
            exit.addProperty("ExitNumber", number);
            exit.addProperty("TableName", "FinishedProductExit");
            exit.addProperty("SendAprvd", "0");
            s.records("cpExit").add(exit);
        }
        JsonObject dept = s.find("dept", "deptId", req.get("deptId"));
        exit.addProperty("deptId", req.get("deptId"));
        exit.addProperty("Ctext", str(dept, "deptName"));
        exit.addProperty("DateOut", req.get("dateOut"));
        exit.addProperty("DateMake", req.get("dateMake"));
        exit.addProperty("WhereOutId", req.get("whereOut"));
        exit.addProperty("WhereOut", str(s.find("whereOut", "id", req.get("whereOut")), "name"));
        exit.addProperty("Remarks", req.get("remarks"));
        exit.addProperty("MakeUserName", str(s.find("users", "userId", req.get("makeUserId")), "userName"));
        person(exit, s.find("employee", "HelperId", req.get("outUserId")), "OutUserId", "HelperId", "OutUserName", "HelperName");
        person(exit, s.find("receiveParty", "ReceiviId", req.get("receiviId")), "ReceiviId", "ReceiviId", "ReceiviName", "ReceiviName");
        person(exit, s.find("transportPerson", "IdCard", req.get("transPerId")), "TransPerId", "IdCard", "TransPerName", "TransPerName");
        JsonArray items = new JsonArray();
        String list = req.get("outList");
        for (String pair : list == null || list.isEmpty() ? new String[0] : list.split("\\|")) {
            String[] fidCount = pair.split(",");
            JsonObject p = s.find("cpProduct", "FID", fidCount[0]);
            if (p == null) {
                return fail("成品不存在: " + fidCount[0]);
            }
            int left = num(str(p, "Number")) - num(fidCount[1]);
            if (left < 0) {
                return fail(str(p, "FoodName") + " 库存不足");
            }
            p.addProperty("Number", String.valueOf(left));
            JsonObject item = new JsonObject();
            for (String k : new String[]{"FID", "FoodName", "Unit", "WareName", "Specifi", "ProductionDate"}) {
                item.addProperty(k, str(p, k));
            }
            item.addProperty("Count", fidCount[1]);
            items.add(item);
        }
        exit.add("ArrayList", items);
        exit.addProperty("TotalCount", req.get("OutCount"));
        return ok(null);
    }

    /**
     * The caller's department's passed sales outbounds as transport rows, of one tab (0 waiting, 1 signed, 2 refused;
     * all when null) and made that day (any when empty). An id of a transporter (transPerId) or receiver (receiviId)
     * keeps theirs, unless the caller is the outbound's own unit.
     */
    private static List<JsonObject> transports(BackendStandIn s, BackendStandIn.Req req, String idKey, String id, String tab, String date) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : ofDept(s, req, "cpExit")) {
            JsonObject receiver = s.find("receiveParty", "ReceiviId", str(e, "ReceiviId"));
            JsonObject carrier = s.find("transportPerson", "IdCard", str(e, "TransPerId"));
            JsonObject who = "transPerId".equals(idKey) ? carrier : receiver;
            String state = transportState(e);
            String inTab = "已签收".equals(state) ? "1" : "已拒签".equals(state) ? "2" : "0";
            if (!"3".equals(str(e, "SendAprvd")) || carrier == null || (tab != null && !tab.isEmpty() && !tab.equals(inTab))
                    || (!empty(date) && !String.valueOf(str(e, "DateOut")).startsWith(date))
                    || !(empty(id) || String.valueOf(str(req.user, "deptId")).equals(str(e, "deptId"))
                    || id.equals(str(e, "TransPerId")) || id.equals(str(e, "ReceiviId")) || id.equals(str(who, "userId")))) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String k : new String[]{"TableName", "Ctext", "ExitNumber", "DateMake", "TransPerName", "ReceiviName", "SignForDate", "TotalCount"}) {
                row.addProperty(k, str(e, k));
            }
            row.addProperty("DeptId", str(e, "deptId"));
            row.addProperty("state", state);
            row.addProperty("Address", str(receiver, "Address"));
            row.addProperty("MobilePhone", String.valueOf(str(carrier, "MobilePhone")));
            row.addProperty("TelePhone", String.valueOf(str(carrier, "TelePhone")));
            row.addProperty("RMobilePhone", String.valueOf(str(receiver, "MobilePhone")));
            row.addProperty("RTelePhone", String.valueOf(str(receiver, "TelePhone")));
            out.add(row);
        }
        Collections.reverse(out);
        return out;
    }

    /** An outbound's transport state: as set by the sign-off, else 已签收 once signed for, else 待运输. */
    private static String transportState(JsonObject e) {
        return str(e, "state") != null ? str(e, "state") : str(e, "SignForDate") != null ? "已签收" : "待运输";
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    /** The record as a one-element array, or an empty one. */
    private static JsonArray listOf(JsonObject o) {
        JsonArray out = new JsonArray();
        if (o != null) {
            out.add(o);
        }
        return out;
    }

    private static void person(JsonObject into, JsonObject who, String idKey, String whoId, String nameKey, String whoName) {
        into.addProperty(idKey, str(who, whoId));
        into.addProperty(nameKey, str(who, whoName));
    }

    /** Sets SendAprvd of old_yc's record of that table whose FID or ExitNumber is fid; null if there is none. */
    private static JsonObject setState(BackendStandIn s, String table, String fid, String state) {
        JsonObject o = audited(s, table, fid);
        if (o == null) {
            return null;
        }
        o.addProperty("SendAprvd", state);
        return ok(null);
    }

    /** old_yc's audited record with that FID or ExitNumber (and that TableName unless table is null). */
    private static JsonObject audited(BackendStandIn s, String table, String fid) {
        for (String coll : AUDITED) {
            for (JsonObject o : s.records(coll)) {
                if ((table == null || table.equals(str(o, "TableName")))
                        && (String.valueOf(fid).equals(str(o, "FID")) || String.valueOf(fid).equals(str(o, "ExitNumber")))) {
                    return o;
                }
            }
        }
        return null;
    }

    /** Answers the path with mine, or with the path's earlier handler when mine answers null. */
    /** An outbound form's picks: where the goods go and the unit's staff who can take them. */
    private static JsonObject whereList(BackendStandIn s, BackendStandIn.Req req) {
        JsonObject where = new JsonObject();
        where.add("pickList", array(s.records("whereOut")));
        JsonArray helpers = new JsonArray();
        for (JsonObject e : ofDept(s, req, "employee")) {
            JsonObject h = new JsonObject();
            h.addProperty("id", str(e, "HelperId"));
            h.addProperty("name", str(e, "HelperName"));
            helpers.add(h);
        }
        where.add("helperList", helpers);
        return where;
    }

    private static JsonObject codeAndTime(BackendStandIn s, String prefix) {
        String now = BackendStandIn.now();
        String code = prefix + now.replaceAll("[^0-9]", "") + s.newId();
        JsonObject o = new JsonObject();
        o.addProperty("FID", code);
        o.addProperty("Code", code);
        o.addProperty("exitNumber", code);
        o.addProperty("Time", now);
        o.addProperty("dateMake", now);
        return ok(o);
    }

    /** The records of the request's department (deptId or DeptId, else the caller's). */
    private static List<JsonObject> ofDept(BackendStandIn s, BackendStandIn.Req req, String coll) {
        String dept = req.get("deptId") != null ? req.get("deptId") : req.get("DeptId");
        if (dept == null || dept.isEmpty()) {
            dept = str(req.user, "deptId");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.records(coll)) {
            if (dept.equals(str(o, "deptId"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The department's records whose field equals the request's param (a missing or empty param keeps all). */
    private static List<JsonObject> filter(BackendStandIn s, BackendStandIn.Req req, String coll, String field, String param) {
        String want = req.get(param);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : ofDept(s, req, coll)) {
            if (want == null || want.isEmpty() || want.equals(str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The page of page/pageSize (1-based; all when absent) as a plain array. */
    private static JsonArray page(BackendStandIn.Req req, List<JsonObject> all) {
        return array(Routes.Table.slice(req, all, 0));
    }

    private static int num(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
