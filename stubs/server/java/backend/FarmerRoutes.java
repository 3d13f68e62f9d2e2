package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.BackendStandIn.array;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Routes of the farmers' market: the market's stall types and stalls (farmerClass,
 * farmerShop), goods entering the market (farmerPurchase) and goods leaving it (farmerOutstore).
 */
final class FarmerRoutes {

    private FarmerRoutes() {
    }

    static void register(BackendStandIn s, Routes.Table t) {
        // the seeded entries are made the day the stand-in starts, with their supplier's fields
        for (JsonObject o : s.records("farmerPurchase")) {
            o.addProperty("makeDate", BackendStandIn.now());
            o.addProperty("purchaseDate", String.valueOf(System.currentTimeMillis()));
            supplierInto(o, s.find("farmerSupplier", "id", str(o, "supplierId")));
        }
        // stall types and stalls of the caller's market (keyId / deptId = the market)
        s.route("FarmerPurchaseTb/getFarmerMerchantDeptClassList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.records("farmerClass")) {
                if (String.valueOf(req.get("keyId")).equals(str(o, "deptId"))) {
                    out.add(o);
                }
            }
            return ok(array(out));
        });
        t.list("FarmerPurchaseTb/getFarmerMerchantDeptList", "farmerShop");

        // one stall (or the market itself) as the entry screens show it (keyId)
        s.route("FarmerPurchaseTb/getFarmerMerchantDeptInfo", req -> ok(shop(s, req.get("keyId"))));

        // the market's foods, places of origin and suppliers the entry form picks from
        s.route("FarmerFoodBasicTb/getFarmerFoodBasicList", req -> ok(Routes.Table.page(req,
                named(s.records("farmerFood"), "deptId", req.get("keyId"), "foodName", req.get("name")))));
        s.route("InsertOrUpdateFoodBasicInfo", req -> {
            JsonObject food = new JsonObject();
            food.addProperty("id", s.newId());
            food.addProperty("foodName", req.get("FoodName"));
            food.addProperty("foodClass", req.get("FoodClass"));
            food.addProperty("deptId", req.get("DeptId"));
            food.addProperty("makeUserId", req.get("MakeUserId"));
            s.records("farmerFood").add(food);
            return ok(food);
        });
        s.route("FarmerFoodPlaceConfigTb/getFarmerFoodPlaceConfigList", req -> ok(array(named(s.records("farmerPlace"), "deptId", req.get("keyId"), null, null))));
        s.route("FarmerFoodPlaceConfigTb/insertOrUpdateFarmerFoodPlaceConfig", req -> {
            JsonObject place = new JsonObject();
            place.addProperty("id", s.newId());
            place.addProperty("deptId", req.get("keyId"));
            place.addProperty("placeName", req.get("placeName"));
            place.addProperty("placeAreaName", req.get("placeAreaName"));
            s.records("farmerPlace").add(place);
            return ok(place);
        });
        // suppliers of a stall (keyId), of one kind (supplierType 1 / 2), by name
        s.route("FarmerPurchaseTb/getFarmerPurchaseSupplierList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : named(s.records("farmerSupplier"), "keyId", req.get("keyId"), "companyName", req.get("name"))) {
                if (empty(req.get("supplierType")) || req.get("supplierType").equals(str(o, "supplierType"))) {
                    out.add(o);
                }
            }
            return ok(Routes.Table.page(req, out));
        });
        s.route("InsertOrUpdatDeptPartnerInfo", req -> {
            JsonObject supplier = new JsonObject();
            supplier.addProperty("id", s.newId());
            supplier.addProperty("keyId", req.get("DeptId"));
            supplier.addProperty("companyName", req.get("CompanyName"));
            supplier.addProperty("contact", req.get("CompanyUser"));
            supplier.addProperty("contactNumber", req.get("CompanyMobile"));
            supplier.addProperty("contactAddress", req.get("Addr"));
            supplier.addProperty("certifiPhotoPath", empty(req.get("LicensePhoto")) ? "" : req.get("LicensePhoto"));
            supplier.addProperty("isParent", "0");
            supplier.addProperty("supplierType", "1");
            supplier.addProperty("makeUserId", req.get("MakeUserId"));
            s.records("farmerSupplier").add(supplier);
            return ok(array(Collections.singletonList(supplier)));
        });
        // the driver and vehicle of the stall's latest entry
        s.route("FarmerPurchaseTb/getFarmerPurchaseDriverInfo", req -> {
            List<JsonObject> mine = named(s.records("farmerPurchase"), "keyId", req.get("keyId"), null, null);
            return ok(mine.isEmpty() ? null : mine.get(mine.size() - 1));
        });

        // entries: stored with their food lines (sent as ...TbList, read back as ...VoList); listed by the
        // market or stall (keyId) and their state; one-click stock-in stores the checked entry with its new state
        s.route("FarmerPurchaseTb/insertOrUpdateFarmerPurchase", req -> ok(purchase(s, req, null)));
        s.route("FarmerPurchaseTb/oneClickFarmerPurchaseStock", req -> {
            JsonObject old = s.find("farmerPurchase", "id", req.get("id"));
            return old == null ? BackendStandIn.fail("记录不存在") : ok(purchase(s, req, old));
        });
        // an entry's detail: the stored entry with its stall's type, contact, stall number and phone
        s.route("FarmerPurchaseTb/getFarmerPurchaseInfo", req -> {
            JsonObject entry = s.find("farmerPurchase", "id", req.get("id"));
            if (entry == null) {
                return BackendStandIn.fail("记录不存在");
            }
            JsonObject out = entry.deepCopy();
            JsonObject stall = shop(s, str(entry, "keyId"));
            String[][] fields = {{"ClassifyName", "classifyName"}, {"ChargePerson", "chargePerson"}, {"StallNo", "stallNo"}, {"HTel", "htel"}};
            for (String[] f : fields) {
                String value = stall == null ? null : str(stall, f[1]);
                out.addProperty(f[0], value == null ? "" : value);
            }
            return ok(out);
        });
        // entries by unit, state and day, and by supplier (name: in the entry's or a food line's supplier name)
        s.route("FarmerPurchaseTb/getPageFarmerPurchaseList", req -> {
            String name = req.get("name");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : byDate(s.records("farmerPurchase"), req.get("keyId"), "status", req.get("status"), req.get("startDate"), req.get("endDate"))) {
                boolean found = empty(name) || String.valueOf(str(o, "CompanyName")).contains(name);
                if (o.has("farmerPurchaseDetailVoList") && o.get("farmerPurchaseDetailVoList").isJsonArray()) {
                    for (JsonElement line : o.getAsJsonArray("farmerPurchaseDetailVoList")) {
                        found = found || String.valueOf(str(line.getAsJsonObject(), "CompanyName")).contains(name);
                    }
                }
                if (found) {
                    out.add(o);
                }
            }
            return ok(Routes.Table.page(req, out));
        });

        // stock of the caller's unit: the lines of its stocked-in entries (state 1) less what left in outbounds
        s.route("FarmerOutstoreTb/selectAvailablePurchasePage", req -> {
            JsonObject p = req.params.has("params") ? req.params.getAsJsonObject("params") : new JsonObject();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : named(s.records("farmerPurchase"), "deptId", str(req.user, "deptId"), null, null)) {
                if (!"1".equals(str(e, "status")) || !e.has("farmerPurchaseDetailVoList")) {
                    continue;
                }
                JsonArray lines = e.getAsJsonArray("farmerPurchaseDetailVoList");
                for (int i = 0; i < lines.size(); i++) {
                    JsonObject line = lines.get(i).getAsJsonObject();
                    String stockId = str(e, "id") + "-" + i;
                    double left = num(str(line, "quantity")) - issued(s, stockId);
                    if (left > 0 && (empty(str(p, "productName")) || String.valueOf(str(line, "foodName")).contains(str(p, "productName")))) {
                        JsonObject r = line.deepCopy();
                        r.addProperty("id", stockId);
                        r.addProperty("foodId", str(line, "foodId") != null ? str(line, "foodId") : str(line, "id"));
                        r.addProperty("quantity", left);
                        out.add(r);
                    }
                }
            }
            return ok(Routes.Table.page(req, out));
        });
        // buyers of the caller's unit, by name; a new buyer is stored for the unit
        s.route("FarmerSaleCustomerTb/searchSaleCustomerList", req -> {
            JsonObject p = req.params.has("params") ? req.params.getAsJsonObject("params") : new JsonObject();
            return ok(Routes.Table.page(req, named(s.records("farmerCustomer"), "deptId", str(req.user, "deptId"), "customName", str(p, "customName"))));
        });
        t.add("FarmerSaleCustomerTb/saveData", "farmerCustomer");
        // a merchant outbound: stored with its lines (as the history reads them); answers the new record's id
        s.route("FarmerOutstoreTb/saveFarmerOutStoreData", req -> {
            JsonObject rec = req.params.deepCopy();
            rec.addProperty("id", s.newId());
            rec.addProperty("deptId", str(req.user, "deptId"));
            rec.addProperty("makeDate", BackendStandIn.now());
            toMillis(rec, "outDate");
            JsonObject buyer = s.find("farmerCustomer", "id", str(rec, "buyerId"));
            rec.addProperty("CustomName", buyer == null ? "" : str(buyer, "customName"));
            rec.addProperty("deptName", str(req.user, "deptName"));
            rec.addProperty("batchNo", "CK" + str(rec, "id"));
            rec.addProperty("qrcodeContent", str(rec, "batchNo"));
            if (rec.has("farmerPurchaseDetailDtoList") && rec.get("farmerPurchaseDetailDtoList").isJsonArray()) {
                // the form sends each line's stock id, name, price and quantity; its unit, origin and shelf life are the stock line's
                for (JsonElement e : rec.getAsJsonArray("farmerPurchaseDetailDtoList")) {
                    JsonObject stock = stockLine(s, str(e.getAsJsonObject(), "id"));
                    for (String k : new String[]{"foodUnitName", "foodPlaceName", "periodDays"}) {
                        if (stock != null && empty(str(e.getAsJsonObject(), k)) && str(stock, k) != null) {
                            e.getAsJsonObject().addProperty(k, str(stock, k));
                        }
                    }
                }
            }
            rec.add("farmerOutStoreDetailVoList", rec.has("farmerPurchaseDetailDtoList") ? rec.get("farmerPurchaseDetailDtoList") : new JsonArray());
            s.records("farmerOutstore").add(rec);
            return ok(new com.google.gson.JsonPrimitive(str(rec, "id")));
        });
        t.detail("FarmerOutstoreTb/selectAppOutStoreDetail", "farmerOutstore");
        s.route("FarmerOutstoreTb/updateOutStoreData", req -> {
            JsonObject rec = s.find("farmerOutstore", "id", req.get("id"));
            if (rec == null) {
                return BackendStandIn.fail("记录不存在");
            }
            rec.addProperty("ticketPhotoPath", req.get("ticketPhotoPath"));
            return ok(rec);
        });

        // outbound records of the caller's unit, by source (3 merchant, 2 scan)
        t.add("FarmerOutstoreTb/insertOrUpdateFarmerOutstore", "farmerOutstore");
        // the merchant tab (sourceType 3) lists the outbounds the market's 商户出库 screen saves (sourceType 5) too
        s.route("FarmerOutstoreTb/selectAppOutStorePage", req -> {
            JsonObject p = req.params.has("params") ? req.params.getAsJsonObject("params") : new JsonObject();
            List<JsonObject> out = byDate(s.records("farmerOutstore"), str(req.user, "deptId"), "sourceType", str(p, "sourceType"),
                    str(p, "startDate"), str(p, "endDate"));
            if ("3".equals(str(p, "sourceType"))) {
                out.addAll(byDate(s.records("farmerOutstore"), str(req.user, "deptId"), "sourceType", "5", str(p, "startDate"), str(p, "endDate")));
            }
            return ok(Routes.Table.page(req, out));
        });
    }

    /** The stall with that keyId, else the unit (the market) itself in the stall's fields. */
    private static JsonObject shop(BackendStandIn s, String keyId) {
        JsonObject stall = s.find("farmerShop", "keyId", keyId);
        if (stall != null) {
            return stall;
        }
        JsonObject dept = s.find("dept", "id", keyId);
        if (dept == null) {
            return null;
        }
        JsonObject out = new JsonObject();
        out.addProperty("keyId", keyId);
        for (String k : new String[]{"ctext", "htel", "chargePerson"}) {
            out.addProperty(k, str(dept, k));
        }
        out.addProperty("stallNo", "");
        out.addProperty("businesState", "1");
        return out;
    }

    /** Stores an entry as posted (over the old one when given): its stall's name, the maker's name, food lines with their suppliers. */
    private static JsonObject purchase(BackendStandIn s, BackendStandIn.Req req, JsonObject old) {
        JsonObject rec = old != null ? old : new JsonObject();
        for (Map.Entry<String, JsonElement> e : req.params.entrySet()) {
            if (!e.getKey().equals("farmerPurchaseDetailTbList")) {
                rec.add(e.getKey(), e.getValue());
            }
        }
        if (old == null) {
            JsonObject stall = empty(str(rec, "keyId")) ? null : shop(s, str(rec, "keyId"));
            String[][] defaults = {{"id", s.newId()}, {"deptId", str(req.user, "deptId")}, {"makeDate", BackendStandIn.now()},
                    {"makeUserName", str(req.user, "userName")}, {"ctext", stall == null ? "" : str(stall, "ctext")}};
            for (String[] d : defaults) {
                if (empty(str(rec, d[0]))) {
                    rec.addProperty(d[0], d[1]);
                }
            }
            // the entry's batch number, as the lists show it
            if (empty(str(rec, "batchNo"))) {
                rec.addProperty("batchNo", "RS" + str(rec, "id"));
            }
            s.records("farmerPurchase").add(rec);
        }
        if (req.params.has("farmerPurchaseDetailTbList") && req.params.get("farmerPurchaseDetailTbList").isJsonArray()) {
            JsonArray lines = new JsonArray();
            for (JsonElement e : req.params.getAsJsonArray("farmerPurchaseDetailTbList")) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                supplierInto(line, s.find("farmerSupplier", "id", str(line, "supplierId")));
                lines.add(line);
            }
            rec.add("farmerPurchaseDetailVoList", lines);
        }
        // the entry's own supplier (the form's second page), in the fields the entry detail reads
        supplierInto(rec, s.find("farmerSupplier", "id", str(rec, "supplierId")));
        toMillis(rec, "purchaseDate");
        rec.addProperty("updateDate", BackendStandIn.now());
        return rec;
    }

    /** The supplier's name, contact, phone, address and licence photo, in the fields an entry or its food line is read by. */
    private static void supplierInto(JsonObject target, JsonObject supplier) {
        if (supplier != null) {
            target.addProperty("CompanyName", str(supplier, "companyName"));
            target.addProperty("CompanyUser", str(supplier, "contact"));
            target.addProperty("CompanyMobile", str(supplier, "contactNumber"));
            target.addProperty("Addr", str(supplier, "contactAddress"));
            target.addProperty("LicensePhotoPath", str(supplier, "certifiPhotoPath"));
        }
    }

    /** A time the form sends as "yyyy-MM-dd HH:mm:ss" is kept in epoch milliseconds, as the history and detail screens read it. */
    private static void toMillis(JsonObject rec, String field) {
        String day = str(rec, field);
        if (day != null && day.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
            try {
                rec.addProperty(field, String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(day).getTime()));
            } catch (java.text.ParseException e) {
                // kept as sent
            }
        }
    }

    /** Records whose field equals the value (any when empty) and whose name field holds the text (any when empty). */
    private static List<JsonObject> named(List<JsonObject> all, String field, String value, String nameField, String text) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            if ((empty(value) || value.equals(str(o, field))) && (empty(text) || String.valueOf(str(o, nameField)).contains(text))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Records of the unit (deptId) with the field's value, made between the two days (yyyy-MM-dd), newest first. */
    private static List<JsonObject> byDate(List<JsonObject> all, String deptId, String field, String value, String start, String end) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            String day = String.valueOf(str(o, "makeDate"));
            if ((empty(deptId) || deptId.equals(str(o, "deptId")) || deptId.equals(str(o, "keyId"))) && (empty(value) || value.equals(str(o, field)))
                    && (empty(start) || day.compareTo(start) >= 0) && (empty(end) || day.compareTo(end + "\uffff") <= 0)) {
                out.add(o);
            }
        }
        Collections.reverse(out);
        return out;
    }

    /** The food line of a stocked-in entry that a stock id ("entryId-index", as the stock list hands it out) names, else null. */
    private static JsonObject stockLine(BackendStandIn s, String stockId) {
        int dash = stockId == null ? -1 : stockId.lastIndexOf('-');
        JsonObject entry = dash < 0 ? null : s.find("farmerPurchase", "id", stockId.substring(0, dash));
        if (entry == null || !entry.has("farmerPurchaseDetailVoList") || !stockId.substring(dash + 1).matches("\\d+")) {
            return null;
        }
        JsonArray lines = entry.getAsJsonArray("farmerPurchaseDetailVoList");
        int i = Integer.parseInt(stockId.substring(dash + 1));
        return i < lines.size() ? lines.get(i).getAsJsonObject() : null;
    }

    /** How much of the stock line has left in outbounds. */
    private static double issued(BackendStandIn s, String stockId) {
        double n = 0;
        for (JsonObject o : s.records("farmerOutstore")) {
            if (o.has("farmerPurchaseDetailDtoList") && o.get("farmerPurchaseDetailDtoList").isJsonArray()) {
                for (JsonElement e : o.getAsJsonArray("farmerPurchaseDetailDtoList")) {
                    if (stockId.equals(str(e.getAsJsonObject(), "id"))) {
                        n += num(str(e.getAsJsonObject(), "quantity"));
                    }
                }
            }
        }
        return n;
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
