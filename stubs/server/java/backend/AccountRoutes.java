package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.BackendStandIn.array;
import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Routes of the user's account (SMS codes, register, password, profile, fans, VIP packages, trainee profile, news and
 * notices). SMS codes are not sent anywhere: SendMessage keeps a fresh 6-digit code for the phone in "smsCodes" and
 * prints it on the stand-in's output ("SMS <phone>: <code>"); CheckVerificationCode compares against it.
 */
final class AccountRoutes {

    /** A code counts for ten minutes after it was sent. */
    static final long CODE_MILLIS = 10 * 60 * 1000L;
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(BackendStandIn s) {
        // a user logs in with the login name; the name shown (userName) is the user's to change
        for (JsonObject user : s.records("users")) {
            if (str(user, "loginName") == null) {
                user.addProperty("loginName", str(user, "userName"));
            }
        }
        // SMS codes and register (open: no login yet)
        s.route("SendMessage", req -> {
            String phone = req.get("phonenum");
            if (phone == null || phone.trim().length() < 11) {
                return fail("手机号格式不正确");
            }
            JsonObject code = new JsonObject();
            code.addProperty("phone", phone.trim());
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            code.addProperty("type", req.get("type"));
            code.addProperty("sentAt", System.currentTimeMillis());
            s.records("smsCodes").add(code);
            System.out.println("SMS " + phone.trim() + ": " + str(code, "code"));
            return ok(null);
        });
        s.route("CheckVerificationCode", req -> {
            JsonObject state = new JsonObject();
            state.addProperty("State", codeState(s, req.get("Phonenum"), req.get("VerificationCode")));
            JsonArray out = new JsonArray();
            out.add(state);
            return ok(out);
        });
        s.route("GetMobileNumIsExist", req -> userByPhone(s, req.get("Num")) != null ? fail("该手机号已注册") : ok(null));
        s.route("RegisterUserInfo", req -> {
            String phone = req.get("Tele");
            if (phone == null || userByPhone(s, phone) != null) {
                return fail("该手机号已注册");
            }
            JsonObject user = new JsonObject();
            user.addProperty("userId", "u" + s.newId());
            user.addProperty("userName", phone);
            user.addProperty("loginName", phone);
            user.addProperty("Mobile", phone);
            user.addProperty("password", req.get("Pword"));
            user.addProperty("userPurview", "10");
            user.addProperty("roleId", "10");
            user.addProperty("isDefaultPwd", false);
            user.addProperty("makeDate", BackendStandIn.now());
            s.records("users").add(user);
            return ok(null);
        });
        s.route("ResetPassword", req -> {
            JsonObject user = userByPhone(s, req.get("loginName"));
            if (user == null) {
                user = s.find("users", "loginName", req.get("loginName"));
            }
            if (user == null) {
                return fail("用户不存在");
            }
            user.addProperty("password", req.get("pWord"));
            return ok(null);
        });

        // own account (logged in)
        s.route("user/updateUserPwd", req -> {
            if (req.user == null) {
                // forgotten password (no login): "password" carries the phone, a code sent to it counts ten minutes
                JsonObject user = userByPhone(s, req.get("password"));
                if (user == null || !codeSent(s, req.get("password"))) {
                    return fail(user == null ? "该手机号未注册" : "请先获取验证码");
                }
                user.addProperty("password", req.get("newPassword"));
                return ok(null);
            }
            if (!String.valueOf(req.get("password")).equals(str(req.user, "password"))) {
                return fail("原密码错误");
            }
            req.user.addProperty("password", req.get("newPassword"));
            req.user.addProperty("isDefaultPwd", false);
            return ok(null);
        });
        s.route("user/editAppUserData", req -> {
            if (req.get("userName") != null) {
                req.user.addProperty("userName", req.get("userName"));
            }
            if (req.get("sex") != null) {
                req.user.addProperty("sex", req.get("sex"));
                req.user.addProperty("Sex", req.get("sex"));
            }
            if (req.get("headPhotoPath") != null) {
                req.user.addProperty("headPhotoPath", req.get("headPhotoPath"));
                req.user.addProperty("HeadPhoto", req.get("headPhotoPath"));
            }
            if (req.get("cards") != null) { // the exam's identity check sends the ID card and the unit it confirmed
                req.user.addProperty("Cards", req.get("cards"));
                req.user.addProperty("cards", req.get("cards"));
            }
            if (req.get("deptName") != null) {
                req.user.addProperty("deptName", req.get("deptName"));
            }
            return ok(null);
        });
        s.route("UpdateUserMobile", req -> {
            JsonObject other = userByPhone(s, req.get("Mobile"));
            if (other != null && other != req.user) {
                return fail("该手机号已绑定其他账号");
            }
            req.user.addProperty("Mobile", req.get("Mobile"));
            return ok(null);
        });
        s.route("UpdateLastLogin", req -> {
            req.user.addProperty("LastLogin", req.get("LoginTime"));
            return ok(null);
        });
        s.route("UpdateUserTrainingObjectInfo", req -> {
            for (Map.Entry<String, com.google.gson.JsonElement> e : req.params.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !"UserId".equalsIgnoreCase(e.getKey())) {
                    req.user.add(e.getKey(), e.getValue());
                }
            }
            // the type names the codes stand for, as the profile shows them
            List<String> names = new ArrayList<>();
            for (String code : String.valueOf(req.get("TrainingObject")).split(",")) {
                JsonObject t = s.find("trainingObjectTypes", "code", code);
                if (t != null) {
                    names.add(str(t, "name"));
                }
            }
            req.user.addProperty("TrainObjectName", String.join(",", names));
            return ok(null);
        });
        s.route("GetTrainingObjectType", req -> ok(array(s.records("trainingObjectTypes"))));
        s.route("MemberRecordTb/selectAppVipTypeList", req -> ok(array(s.records("vipTypes"))));

        // follow / unfollow a unit or user (shop home's follow button): "follows" keys are follower/followed
        s.route("FllowAttendedRecordByID", req -> {
            String key = str(req.user, "userId") + "/" + req.get("ObjectID");
            if (s.find("follows", "key", key) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("key", key);
                s.records("follows").add(f);
            }
            return ok(null);
        });
        s.route("CancelAttendedRecordByID", req -> {
            s.records("follows").remove(s.find("follows", "key", str(req.user, "userId") + "/" + req.get("ObjectID")));
            return ok(null);
        });

        // fans: the users that follow this user or the user's unit
        s.route("GetAttendedMyRecordList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : s.records("follows")) {
                String key = String.valueOf(str(f, "key"));
                String followed = key.substring(key.indexOf('/') + 1);
                if (followed.equals(str(req.user, "userId")) || followed.equals(str(req.user, "deptId"))) {
                    JsonObject fan = s.find("users", "userId", key.substring(0, key.indexOf('/')));
                    JsonObject row = new JsonObject();
                    row.addProperty("ObjectID", str(fan, "userId"));
                    row.addProperty("UserName", str(fan, "userName"));
                    row.addProperty("HeadPhotoPath", str(fan, "headPhotoPath"));
                    row.addProperty("IsFollow", s.find("follows", "key", str(req.user, "userId") + "/" + str(fan, "userId")) != null ? "1" : "0");
                    out.add(row);
                }
            }
            return ok(pageArray(req, out));
        });

        // a shop's qualifications on its shop page ("shopEndowment": type "2" and the others in two rows)
        s.route("productInformation/getShopEndowmentInfo", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject z : s.records("shopEndowment")) {
                if (String.valueOf(req.get("deptId")).equals(str(z, "deptId"))) {
                    out.add(z);
                }
            }
            return ok(array(out));
        });

        // store settlement: area tree, bureaus, business types, search, apply
        s.route("GetAeraTreeInfo", req -> ok(array(s.records("areaTree"))));
        s.route("GetJGAreaInfo", req -> {
            List<JsonObject> out = new ArrayList<>();
            String parent = req.get("KeyId") == null ? "" : req.get("KeyId");
            for (JsonObject b : s.records("jgArea")) {
                if (parent.equals(String.valueOf(str(b, "ParentId")).replace("null", ""))) {
                    out.add(b);
                }
            }
            return ok(array(out));
        });
        s.route("GetHXUnitClassFList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.records("unitClass")) {
                JsonObject t1 = new JsonObject();
                t1.addProperty("id", str(c, "id"));
                t1.addProperty("classifyName", str(c, "className"));
                out.add(t1);
            }
            return ok(array(out));
        });
        s.route("GetRegistUnitClassify", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.records("unitClassify")) {
                if (String.valueOf(req.get("ClassF")).equals(str(c, "classId"))) {
                    out.add(c);
                }
            }
            return ok(array(out));
        });
        s.route("GetSelectDeptInfoByCtext", req -> {
            List<JsonObject> out = new ArrayList<>();
            String text = req.get("Ctext") == null ? "" : req.get("Ctext");
            for (JsonObject d : s.records("dept")) {
                if (!text.isEmpty() && String.valueOf(str(d, "deptName")).contains(text)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("KeyId", str(d, "id"));
                    row.addProperty("Ctext", str(d, "deptName"));
                    row.addProperty("HAddress", str(d, "address"));
                    row.addProperty("IndustryType", str(d, "classF"));
                    row.addProperty("ClassF", str(d, "classF"));
                    row.addProperty("Classify", str(d, "classify"));
                    row.addProperty("Area", str(d, "area"));
                    out.add(row);
                }
            }
            return ok(array(out));
        });
        s.route("GetBusinessSettlementInfo", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.records("storeAuth")) {
                boolean byCode = req.get("BusinessNo") != null && !req.get("BusinessNo").isEmpty()
                        && req.get("BusinessNo").equals(str(a, "BusinessLicenseNo"));
                boolean byPermit = req.get("PermitNo") != null && !req.get("PermitNo").isEmpty()
                        && req.get("PermitNo").equals(str(a, "PermitNo"));
                boolean byKey = req.get("KeyId") != null && !req.get("KeyId").isEmpty() && req.get("KeyId").equals(str(a, "KeyId"));
                if (byCode || byPermit || byKey) {
                    out.add(a);
                }
            }
            return ok(array(out));
        });
        s.route("InsertOrUpdateBusinessSettlementInfo", req -> {
            JsonObject a = req.get("KeyId") == null || req.get("KeyId").isEmpty() ? null : s.find("storeAuth", "KeyId", req.get("KeyId"));
            if (a == null) {
                a = new JsonObject();
                s.records("storeAuth").add(a);
            }
            for (Map.Entry<String, com.google.gson.JsonElement> e : req.params.entrySet()) {
                a.add(e.getKey(), e.getValue());
            }
            if (str(a, "KeyId") == null || str(a, "KeyId").isEmpty()) {
                a.addProperty("KeyId", "S" + s.newId());
            }
            // the picked kind's name, as a search by code reads it (the last level picked: classify, else class)
            JsonObject kind = s.find("unitClassify", "id", str(a, "Classify"));
            kind = kind != null ? kind : s.find("unitClassItem", "id", str(a, "ClassF"));
            if (kind != null) {
                a.addProperty("TypeName", str(kind, "classifyName"));
            }
            // the picked bureau, as a search by code reads it back (ParentId / ParentCtext)
            JsonObject bureau = s.find("jgArea", "KeyId", str(a, "JGKeyId"));
            if (bureau != null) {
                a.addProperty("ParentId", str(bureau, "KeyId"));
                a.addProperty("ParentCtext", str(bureau, "Ctext"));
            }
            a.addProperty("UserId", str(req.user, "userId"));
            a.addProperty("State", "1");
            a.addProperty("makeDate", BackendStandIn.now());
            req.user.addProperty("Entrystatus", "1");
            return ok(null);
        });

        // messages: "1" interaction, "2" system notices, each addressed to one user (UserId); UserCheck "0" unread
        s.route("GetMessagesCount", req -> {
            JsonObject n = new JsonObject();
            n.addProperty("interactCount", String.valueOf(messages(s, req.user, "1", true).size()));
            n.addProperty("systemCount", String.valueOf(messages(s, req.user, "2", true).size()));
            return ok(n);
        });
        s.route("SelectAllMessages", req -> ok(pageArray(req, messages(s, req.user, req.get("Type"), false))));
        s.route("UpdateIsRead", req -> {
            JsonObject m = s.find("messages", "Fid", req.get("Fid"));
            if (m == null || !str(m, "UserId").equals(str(req.user, "userId"))) {
                return fail("消息不存在");
            }
            m.addProperty("UserCheck", "1");
            return ok(null);
        });
        s.route("BatchUpdateIsRead", req -> {
            for (JsonObject m : messages(s, req.user, req.get("Type"), true)) {
                m.addProperty("UserCheck", "1");
            }
            return ok(null);
        });

        // AI captures ("humanDetect", savetime in ms): the unit's own by month, the supervisor's by unit
        // and month (or the one capture a notice names), newest first; the seeded ones are dated today (their
        // saveClock) when the stand-in starts, as a camera sends them the day it runs
        long today = day(BackendStandIn.now().substring(0, 10), 0);
        for (JsonObject c : s.records("humanDetect")) {
            if (str(c, "savetime") == null) {
                c.addProperty("savetime", String.valueOf(today + java.time.LocalTime.parse(str(c, "saveClock")).toSecondOfDay() * 1000L));
            }
            // a seeded handled capture's handling (humanDetectResolveTb) is dated half an hour after it
            if (c.has("humanDetectResolveTb") && c.get("humanDetectResolveTb").isJsonObject()) {
                JsonObject r = c.getAsJsonObject("humanDetectResolveTb");
                if (str(r, "resolveDate") == null) {
                    r.addProperty("resolveDate", String.valueOf(Long.parseLong(str(c, "savetime")) + 30 * 60 * 1000L));
                }
            }
        }
        s.route("HumanDetect/selectPageHumanDetectList", req -> {
            JsonObject p = req.params.has("params") ? req.params.getAsJsonObject("params") : new JsonObject();
            long from = day(str(p, "startDate"), 0);
            long to = day(str(p, "endDate"), 1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.records("humanDetect")) {
                long at = Long.parseLong(str(c, "savetime"));
                if (String.valueOf(req.get("deptId")).equals(str(c, "deptid")) && at >= from && at < to) {
                    out.add(c);
                }
            }
            out.sort(Comparator.comparing((JsonObject c) -> Long.parseLong(str(c, "savetime"))).reversed());
            JsonObject page = new JsonObject();
            page.add("records", pageArray(req, out));
            page.addProperty("total", out.size());
            return ok(page);
        });
        s.route("GetAPPRegulatorAIInfoList", req -> {
            String unit = req.get("DeptId");
            String only = req.get("Tfid");
            long from = day(req.get("Date") + "-01", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.records("humanDetect")) {
                long at = Long.parseLong(str(c, "savetime"));
                boolean keep = unit == null || unit.isEmpty() || unit.equals(str(c, "deptid"));
                if (only != null && !only.isEmpty()) {
                    keep &= only.equals(str(c, "fid"));
                } else {
                    keep &= at >= from && at < nextMonth(from);
                }
                if (keep) {
                    out.add(0, c);
                }
            }
            return ok(pageArray(req, out));
        });
        s.route("HumanDetect/selectHumanDetectInfo", req -> {
            JsonObject c = s.find("humanDetect", "fid", req.get("id"));
            return c == null ? fail("抓拍不存在") : ok(c);
        });
        s.route("HumanDetect/solveHumanDetect", req -> {
            JsonObject c = s.find("humanDetect", "fid", req.get("fid"));
            if (c == null || !str(c, "deptid").equals(str(req.user, "deptId"))) {
                return fail("只能处理本单位的抓拍");
            }
            JsonObject r = new JsonObject();
            r.addProperty("fid", str(c, "fid"));
            r.addProperty("resolveDate", String.valueOf(System.currentTimeMillis()));
            r.addProperty("remarks", req.get("remarks"));
            r.addProperty("resolveUserId", str(req.user, "userId"));
            r.addProperty("resolveUserName", str(req.user, "userName"));
            c.add("humanDetectResolveTb", r);
            c.addProperty("isReslove", req.get("resolveFlg"));
            return ok(null);
        });

        // unit code (Mine -> 我的单位码): the unit's code record ("unitCodes") with the unit's name and phone
        s.route("CodeColorCashTb/getAppCodeUrl", req -> {
            JsonObject code = s.find("unitCodes", "keyId", req.get("deptId"));
            JsonObject dept = s.find("dept", "id", req.get("deptId"));
            if (code == null || dept == null) {
                return fail("该单位暂无单位码");
            }
            JsonObject out = code.deepCopy();
            out.addProperty("ctext", str(dept, "deptName"));
            out.addProperty("htel", str(dept, "tele"));
            return ok(out);
        });

        // product orders ("productOrder"): keyId the selling unit, buykeyId the buying one; tradeState 0 waiting, 1 shipped,
        // 2 signed, 3 refused, 4 closed. queryType "2" lists the unit's purchases, otherwise its sales.
        s.route("productOrder/getProductOrderList", req -> {
            String side = "2".equals(req.get("queryType")) ? "buykeyId" : "keyId";
            String state = req.get("tradeState");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.records("productOrder")) {
                if (String.valueOf(req.get("keyId")).equals(str(o, side))
                        && (state == null || state.isEmpty() || state.equals(str(o, "tradeState")))) {
                    out.add(0, o);
                }
            }
            JsonObject page = new JsonObject();
            page.add("records", pageArray(req, out));
            page.addProperty("total", out.size());
            return ok(page);
        });
        s.route("productOrder/getProductOrderInfo", req -> {
            JsonObject o = s.find("productOrder", "fid", req.get("fid") != null ? req.get("fid") : req.get("id"));
            // the days left of the account period: from today to the period's last day (periodDate, yyyy-MM-dd)
            String period = o == null ? null : str(o, "periodDate");
            if (period != null && period.matches("\\d{4}-\\d{2}-\\d{2}")) {
                o.addProperty("surplusDay", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                        java.time.LocalDate.parse(period))));
            }
            return o == null ? fail("订单不存在") : ok(o);
        });
        s.route("productOrder/updateProductOrderStatus", req -> {
            JsonObject o = s.find("productOrder", "fid", req.get("fid"));
            String dept = str(req.user, "deptId");
            if (o == null || !dept.equals(str(o, "keyId")) && !dept.equals(str(o, "buykeyId"))) {
                return fail("订单不存在");
            }
            for (String k : new String[]{"tradeState", "transportName", "transportTele"}) {
                if (req.get(k) != null) {
                    o.addProperty(k, req.get(k));
                }
            }
            return ok(null);
        });
        // stock-in (入库) of a signed purchase by the buying unit: storageState 1, its lines kept as the unit's purchase
        // intake ("purchase", not yet sent for audit) from the selling unit; return (退库) of a refused sale by the selling
        // unit: storageState 2
        s.route("productOrder/productOrderInsertPurchaseTb", req -> {
            JsonObject o = s.find("productOrder", "fid", req.get("fid"));
            if (o == null || !String.valueOf(str(req.user, "deptId")).equals(str(o, "buykeyId")) || !"2".equals(str(o, "tradeState"))) {
                return fail("只能入库本单位已签收的订单");
            }
            if (!"0".equals(str(o, "storageState"))) {
                return fail("该订单已入库");
            }
            JsonObject p = new JsonObject();
            String id = s.newId();
            for (String k : new String[]{"id", "FID", "RowId"}) {
                p.addProperty(k, id);
            }
            p.addProperty("TableName", "DBInvetr");
            p.addProperty("SendAprvd", "0");
            p.addProperty("deptId", str(o, "buykeyId"));
            p.addProperty("DeptId", str(o, "buykeyId"));
            p.addProperty("deptName", str(o, "buyCtext"));
            p.addProperty("partnerName", str(o, "ctext"));
            p.addProperty("Ctext", str(o, "ctext"));
            p.addProperty("purchaseDate", BackendStandIn.now());
            p.addProperty("makeUserName", str(req.user, "userName"));
            p.addProperty("orderFid", str(o, "fid"));
            JsonArray rows = new JsonArray();
            for (com.google.gson.JsonElement e : o.getAsJsonArray("productOrderDetailTbList")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("id", s.newId());
                row.addProperty("purchaseId", id);
                row.addProperty("productName", str(line, "productName"));
                row.addProperty("productStockNum", str(line, "quantity"));
                row.addProperty("productPrice", str(line, "realPrice"));
                row.addProperty("productUnitName", str(line, "productUnitName"));
                rows.add(row);
            }
            p.add("prodDtoList", rows);
            p.add("prodList", rows);
            p.addProperty("ComdtyName", rows.size() > 0 ? str(rows.get(0).getAsJsonObject(), "productName") : "");
            s.records("purchase").add(p);
            o.addProperty("storageState", "1");
            return ok(null);
        });
        s.route("productOrder/productOrderReturnProductInformation", req -> {
            JsonObject o = s.find("productOrder", "fid", req.get("fid"));
            if (o == null || !String.valueOf(str(req.user, "deptId")).equals(str(o, "keyId")) || !"3".equals(str(o, "tradeState"))) {
                return fail("只能退库本单位被拒签的订单");
            }
            if ("2".equals(str(o, "storageState"))) {
                return fail("该订单已退库");
            }
            o.addProperty("storageState", "2");
            return ok(null);
        });

        // a shop's goods on its shop page: the unit's (DeptId) "shopGoods" in groups by their kind (ComdtyType)
        s.route("GetShoppingDetailInfo", req -> {
            Map<String, JsonObject> kinds = new java.util.LinkedHashMap<>();
            for (JsonObject g : s.records("shopGoods")) {
                if (String.valueOf(req.get("DeptId")).equals(str(g, "shopId"))) {
                    JsonObject kind = kinds.computeIfAbsent(String.valueOf(str(g, "ComdtyType")), k -> {
                        JsonObject n = new JsonObject();
                        n.addProperty("Name", k);
                        n.addProperty("ComdtyType", k);
                        n.add("ProductList", new JsonArray());
                        return n;
                    });
                    kind.getAsJsonArray("ProductList").add(g);
                }
            }
            return ok(array(new ArrayList<>(kinds.values())));
        });

        // an order from the shop cart: the buying unit is the caller's, the receiver comes from its shipping address
        // (receiptId), each line's product from the seller's goods ("shopGoods", FID); a new order waits to ship (0)
        s.route("productOrder/insertProductOrder", req -> {
            JsonObject seller = s.find("dept", "keyId", req.get("keyId"));
            JsonObject address = s.find("shippingAddress", "id", req.get("receiptId"));
            String buyer = str(req.user, "deptId");
            if (seller == null) {
                return fail("店铺不存在");
            }
            if (String.valueOf(buyer).equals(str(seller, "keyId"))) {
                return fail("不能购买自己家的商品哦~");
            }
            if (address == null || !String.valueOf(str(req.user, "userId")).equals(str(address, "userId"))) {
                return fail("收货地址不存在");
            }
            if (!req.params.has("productOrderDetailTbList") || !req.params.get("productOrderDetailTbList").isJsonArray()
                    || req.params.getAsJsonArray("productOrderDetailTbList").size() == 0) {
                return fail("订单没有商品");
            }
            JsonObject order = new JsonObject();
            order.addProperty("fid", "DD" + s.newId());
            JsonArray lines = new JsonArray();
            for (com.google.gson.JsonElement e : req.params.getAsJsonArray("productOrderDetailTbList")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject goods = s.find("shopGoods", "FID", str(in, "pid"));
                if (goods == null || !str(seller, "keyId").equals(str(goods, "shopId"))) {
                    return fail("商品不存在");
                }
                JsonObject line = new JsonObject();
                line.addProperty("id", s.newId());
                line.addProperty("pid", str(in, "pid"));
                line.addProperty("productName", str(goods, "ProductGroudName"));
                line.addProperty("productUnitName", str(goods, "Unit"));
                line.addProperty("showPhotoPath", str(goods, "ProductShowPhotoPath"));
                line.addProperty("realPrice", str(in, "realPrice"));
                line.addProperty("quantity", str(in, "quantity"));
                line.addProperty("totalPrice", String.valueOf(new java.math.BigDecimal(str(in, "realPrice"))
                        .multiply(new java.math.BigDecimal(str(in, "quantity")))));
                lines.add(line);
            }
            order.addProperty("keyId", str(seller, "keyId"));
            order.addProperty("ctext", str(seller, "ctext"));
            order.addProperty("buykeyId", buyer);
            order.addProperty("buyCtext", str(req.user, "deptName"));
            order.addProperty("buyerUserId", str(req.user, "userId"));
            // the place it ships from is the seller's; the order's day and the expected day (picked as yyyy-MM-dd) in ms
            order.addProperty("hAddress", str(seller, "area") + str(seller, "address"));
            order.addProperty("orderDate", String.valueOf(System.currentTimeMillis()));
            for (String k : new String[]{"actualPay", "takeType", "expectDate", "expectTime", "payType", "payAgreePhotoPath",
                    "periodDate", "receiptId"}) {
                order.addProperty(k, req.get(k));
            }
            String expect = req.get("expectDate");
            if (expect != null && expect.matches("\\d{4}-\\d{2}-\\d{2}")) {
                order.addProperty("expectDate", String.valueOf(java.time.LocalDate.parse(expect)
                        .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
            }
            for (String k : new String[]{"tradeState", "invoiceState", "storageState", "approvalState", "urgeState"}) {
                order.addProperty(k, "0");
            }
            order.addProperty("address", str(address, "area") + str(address, "address"));
            order.addProperty("receivingName", str(address, "receivingName"));
            order.addProperty("phone", str(address, "phone"));
            order.add("productOrderDetailTbList", lines);
            s.records("productOrder").add(order);
            return ok(null);
        });

        // account-period payment: the selling unit's collection methods (GetPayInfoList), and the buying unit's proof of
        // payment (AccountPeriodSettle: POID the buying unit as the app sends it, DeptId the selling one, the uploaded
        // proof's path); the unpaid orders between them (approvalState 0) go to 1, proof sent, awaiting the seller
        s.route("GetPayInfoList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.records("payInfo")) {
                if (String.valueOf(req.get("DeptId")).equals(str(p, "DeptId"))) {
                    out.add(p);
                }
            }
            return ok(array(out));
        });
        s.route("AccountPeriodSettle", req -> {
            String buyer = req.get("POID");
            String photo = req.get("TradeCertificatePhoto");
            if (buyer == null || !buyer.equals(str(req.user, "deptId"))) {
                return fail("只能为本单位的采购订单付款");
            }
            if (photo == null || photo.isEmpty()) {
                return fail("支付凭证不能为空");
            }
            List<JsonObject> paid = new ArrayList<>();
            for (JsonObject o : s.records("productOrder")) {
                if (buyer.equals(str(o, "buykeyId")) && String.valueOf(req.get("DeptId")).equals(str(o, "keyId"))
                        && "0".equals(str(o, "approvalState"))) {
                    paid.add(o);
                }
            }
            if (paid.isEmpty()) {
                return fail("没有待付款的订单");
            }
            JsonObject settle = new JsonObject();
            settle.addProperty("id", s.newId());
            settle.addProperty("buykeyId", buyer);
            settle.addProperty("keyId", req.get("DeptId"));
            settle.addProperty("payType", req.get("SparePayType"));
            settle.addProperty("tradeCertificatePhotoPath", photo);
            settle.addProperty("userId", str(req.user, "userId"));
            settle.addProperty("makeDate", BackendStandIn.now());
            s.records("accountPeriodSettle").add(settle);
            for (JsonObject o : paid) {
                o.addProperty("approvalState", "1");
                o.addProperty("tradeCertificatePhotoPath", photo);
                o.addProperty("payType", req.get("SparePayType"));
            }
            return ok(null);
        });

        // invoices: the selling unit issues one (invoiceState 1), the buying unit confirms it (2)
        s.route("productOrder/updateProductOrderInvoice", req -> {
            JsonObject o = s.find("productOrder", "fid", req.get("fid"));
            if (o == null || !str(o, "keyId").equals(str(req.user, "deptId"))) {
                return fail("只能为本单位的销售订单开发票");
            }
            for (Map.Entry<String, com.google.gson.JsonElement> e : req.params.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !e.getKey().equals("fid")) {
                    o.add(e.getKey(), e.getValue());
                }
            }
            o.addProperty("invoiceState", "1");
            return ok(null);
        });
        s.route("productOrder/updateProductOrderInvoiceStatus", req -> {
            JsonObject o = s.find("productOrder", "fid", req.get("fid"));
            if (o == null || !str(o, "buykeyId").equals(str(req.user, "deptId"))) {
                return fail("订单不存在");
            }
            if (!"1".equals(str(o, "invoiceState"))) {
                return fail("发票尚未开具");
            }
            o.addProperty("invoiceState", "2");
            return ok(null);
        });

        // news (hot and policy) and notices (Type "1" notices, "2" exposure)
        s.route("UrlNews", req -> ok(pageArray(req, ofType(s, "news", "hot"))));
        s.route("UrlPolicyNews", req -> ok(pageArray(req, ofType(s, "news", "news"))));
        s.route("NewsInfoByUrl", req -> article(s, req.get("url")));
        s.route("PolicyNewsByUrl", req -> article(s, req.get("url")));
        s.route("GetNoticesList", req -> {
            List<JsonObject> out = new ArrayList<>();
            String title = req.get("Title");
            for (JsonObject n : ofType(s, "notices", req.get("Type"))) {
                if (title == null || title.isEmpty() || String.valueOf(str(n, "Title")).contains(title)) {
                    out.add(n);
                }
            }
            return ok(pageArray(req, out));
        });
        s.route("GetNoticeInfo", req -> {
            JsonObject n = s.find("notices", "ID", req.get("ID"));
            JsonArray out = new JsonArray();
            if (n != null) {
                out.add(n);
            }
            return ok(out);
        });

        // shipping addresses (the table routes in Routes.java store them): a saved address carries what the server
        // fills in (owner's name, not deleted, not the default unless it says so), and a new default takes the
        // flag from the user's other addresses
        s.share("shippingAddress/insertOrUpdateShippingAddress", req -> {
            String userId = str(req.user, "userId");
            JsonObject old = req.get("id") == null ? null : s.find("shippingAddress", "id", req.get("id"));
            if (req.get("defaultFlg") == null || req.get("defaultFlg").isEmpty()) {
                req.params.addProperty("defaultFlg", old != null && str(old, "defaultFlg") != null ? str(old, "defaultFlg") : "0");
            }
            req.params.addProperty("deleFlg", "0");
            req.params.addProperty("userId", old != null ? str(old, "userId") : userId);
            req.params.addProperty("userName", old != null ? str(old, "userName") : str(req.user, "userName"));
            if ("1".equals(req.get("defaultFlg"))) {
                for (JsonObject a : s.records("shippingAddress")) {
                    if (String.valueOf(userId).equals(str(a, "userId"))) {
                        a.addProperty("defaultFlg", "0");
                    }
                }
            }
            return null;
        });
    }

    /** The user's messages of one type (all types when type is empty), newest first; only unread ones if asked. */
    private static List<JsonObject> messages(BackendStandIn s, JsonObject user, String type, boolean unread) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.records("messages")) {
            boolean keep = String.valueOf(str(user, "userId")).equals(str(m, "UserId"))
                    && (type == null || type.isEmpty() || type.equals(str(m, "Type")));
            if (keep && (!unread || "0".equals(str(m, "UserCheck")))) {
                out.add(0, m);
            }
        }
        return out;
    }

    /** The start of a "yyyy-MM-dd" day in China time, plus the given days; 0 when it can't be read. */
    private static long day(String text, int plusDays) {
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
            f.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
            return f.parse(text).getTime() + plusDays * 24L * 3600 * 1000;
        } catch (java.text.ParseException | RuntimeException e) {
            return 0;
        }
    }

    private static long nextMonth(long start) {
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
        c.setTimeInMillis(start);
        c.add(java.util.Calendar.MONTH, 1);
        return c.getTimeInMillis();
    }

    /** "1" right and in time, "2" right but older than ten minutes, "0" wrong or never sent; the latest code counts. */
    static String codeState(BackendStandIn s, String phone, String code) {
        JsonObject last = null;
        for (JsonObject c : s.records("smsCodes")) {
            if (String.valueOf(phone).trim().equals(str(c, "phone"))) {
                last = c;
            }
        }
        if (last == null || !str(last, "code").equals(code)) {
            return "0";
        }
        if (System.currentTimeMillis() - last.get("sentAt").getAsLong() > CODE_MILLIS) {
            return "2";
        }
        last.addProperty("checkedAt", System.currentTimeMillis());
        return "1";
    }

    /** True while the phone's latest code was checked right within the last ten minutes (SMS login). */
    static boolean codeChecked(BackendStandIn s, String phone) {
        JsonObject last = null;
        for (JsonObject c : s.records("smsCodes")) {
            if (String.valueOf(phone).equals(str(c, "phone"))) {
                last = c;
            }
        }
        return last != null && last.has("checkedAt")
                && System.currentTimeMillis() - last.get("checkedAt").getAsLong() <= CODE_MILLIS;
    }

    /** True while the phone's latest code was sent within the last ten minutes. */
    static boolean codeSent(BackendStandIn s, String phone) {
        JsonObject last = null;
        for (JsonObject c : s.records("smsCodes")) {
            if (String.valueOf(phone).trim().equals(str(c, "phone"))) {
                last = c;
            }
        }
        return last != null && System.currentTimeMillis() - last.get("sentAt").getAsLong() <= CODE_MILLIS;
    }

    /** The last code sent to the phone (the "sms" command of the stand-in's channel; tests read it there). */
    static String lastCode(BackendStandIn s, String phone) {
        String code = null;
        for (JsonObject c : s.records("smsCodes")) {
            if (phone.isEmpty() || phone.equals(str(c, "phone"))) {
                code = str(c, "code");
            }
        }
        return code;
    }

    static JsonObject userByPhone(BackendStandIn s, String phone) {
        return phone == null ? null : s.find("users", "Mobile", phone.trim());
    }

    private static List<JsonObject> ofType(BackendStandIn s, String collection, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.records(collection)) {
            if (String.valueOf(type).equals(str(o, "type")) || String.valueOf(type).equals(str(o, "Type"))) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject article(BackendStandIn s, String url) {
        JsonObject news = s.find("news", "href", url);
        JsonArray out = new JsonArray();
        if (news != null) {
            JsonObject d = new JsonObject();
            d.addProperty("title", str(news, "title"));
            d.addProperty("timeandurl", str(news, "time") + " " + str(news, "source"));
            d.addProperty("content", str(news, "content"));
            out.add(d);
        }
        return ok(out);
    }

    /** The page of page/pageSize or Page/PageSize (1-based; all when absent) as a plain array. */
    private static JsonArray pageArray(BackendStandIn.Req req, List<JsonObject> all) {
        return array(Routes.Table.slice(req, all, 0));
    }
}
