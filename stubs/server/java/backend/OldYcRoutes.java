package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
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

    static void register(BackendStandIn s) {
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
            lab.addProperty("SendAprvd", req.get("checkState"));
            lab.addProperty("CheckVerdict", req.get("checkVerdict"));
            lab.addProperty("CheckDate", req.get("checkDate"));
            lab.addProperty("CheckerName", str(req.user, "userName"));
            lab.addProperty("CheckPhotoPath", "");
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
            where.addProperty("makeUserName", str(req.user, "userName"));
            return ok(where);
        });
        s.route("GetAppEmployeeListByDeptId", req -> ok(array(ofDept(s, req, "employee"))));
        s.route("GetAppReceivePartyList", req -> ok(array(ofDept(s, req, "receiveParty"))));
        s.route("GetAppTransportPersonList", req -> ok(array(ofDept(s, req, "transportPerson"))));
        s.route("GetAPPDeptIsAudit", req -> ok(new JsonPrimitive(1)));
        s.route("InsertOrUpdateAPPFinishedProductExitInfo", req -> saveExit(s, req));
        s.route("GetAppFinishedProductExitInfoList", req -> ok(page(req, filter(s, req, "cpExit", "SendAprvd", "state"))));
        s.route("GetAppFinishedProductExitAuditInfo", req -> ok(s.find("cpExit", "ExitNumber", req.get("exitNumber"))));

        // audit, shared by finished products, exits and material issues
        s.route("SendAuditByTableName", req -> setState(s, req.get("tableName"), req.get("FID"), "1"));
        s.route("CreateFoodCheckInfo", req -> {
            JsonObject check = new JsonObject();
            check.addProperty("FID", req.get("Fid"));
            check.addProperty("FEntry", s.newId());
            check.addProperty("SendAprvd", req.get("SendAprvd"));
            check.addProperty("Reply", req.get("Reply"));
            check.addProperty("CheckName", str(req.user, "userName"));
            check.addProperty("AppDate", BackendStandIn.now());
            s.records("checks").add(check);
            return setState(s, req.get("Table"), req.get("Fid"), req.get("SendAprvd"));
        });
        s.route("AntiAuditFood", req -> setState(s, req.get("Table"), req.get("Fid"), "0"));
        s.route("GetCheckInfoByFid", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.records("checks")) {
                if (String.valueOf(req.get("Fid")).equals(str(c, "FID"))) {
                    out.add(c);
                }
            }
            return ok(array(out));
        });

        // product trace
        s.route("GetAPPTransportHistoryByDeptId", req -> {
            List<JsonObject> out = new ArrayList<>();
            String date = req.get("date");
            String number = req.get("ExitNumber");
            for (JsonObject e : ofDept(s, req, "cpExit")) {
                if ("3".equals(str(e, "SendAprvd"))
                        && (date == null || date.isEmpty() || String.valueOf(str(e, "DateOut")).startsWith(date))
                        && (number == null || String.valueOf(str(e, "ExitNumber")).contains(number))) {
                    out.add(e);
                }
            }
            return ok(page(req, out));
        });
        s.route("GetAppSourceList", req -> {
            JsonObject e = s.find("cpExit", "ExitNumber", req.get("ExitNumber"));
            return ok(e == null ? new JsonArray() : e.getAsJsonArray("ArrayList"));
        });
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
        person(exit, s.find("transportPerson", "Key", req.get("transPerId")), "TransPerId", "Key", "TransPerName", "TransPerName");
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

    /** Sets SendAprvd of the record of that table whose FID or ExitNumber is fid. */
    private static JsonObject setState(BackendStandIn s, String table, String fid, String state) {
        for (String coll : AUDITED) {
            for (JsonObject o : s.records(coll)) {
                if (String.valueOf(table).equals(str(o, "TableName"))
                        && (String.valueOf(fid).equals(str(o, "FID")) || String.valueOf(fid).equals(str(o, "ExitNumber")))) {
                    o.addProperty("SendAprvd", state);
                    return ok(null);
                }
            }
        }
        return fail("记录不存在");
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
        int page = Math.max(1, num(req.get("page")));
        int size = num(req.get("pageSize"));
        JsonArray out = new JsonArray();
        for (int i = size > 0 ? (page - 1) * size : 0; i < all.size() && (size <= 0 || i < page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static int num(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
