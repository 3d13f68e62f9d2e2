package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static backend.BackendStandIn.array;
import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * The backend stand-in's route table: request path (below /api/) -> what it does on the in-memory store.
 *
 * HOW TO ADD A ROUTE (one line in {@link #register}; seed records go into stubs/server/data.json, ONE RECORD A
 * LINE under the collection's "name": [ line, which is how the file is read):
 *   t.add("helper/saveHelperData", "helper");          add or edit: stores what was posted (same id = edit),
 *                                                      stamps id, the caller's deptId/userId if absent, makeDate
 *   t.list("helper/selectHelperPage", "helper");       paged {total, records}: the request's fields filter
 *                                                      (equal; *name* fields: contains; start../end.. : date range)
 *   t.all("x/list", "coll");                           the same filtered records as a plain array
 *   t.detail("helper/getHelperInfo", "helper");        one record by id (id, ID, fid, FID, keyId ...)
 *   t.delete("helper/deleteHelper", "helper");         removes by id
 *   t.count("x/count", "coll");                        {total: n} of the filtered records
 * Refine a table route: .ignore("deptId") drops a request field from the filters, .where("k", "v") adds a
 * fixed filter, .date("checkDate") names the field date ranges apply to, .key("helperId") the id field.
 * A route that computes something else: s.route("path", req -> ok(...)) with a lambda (see the start chain).
 * A path that two route files both claim is reported when the stand-in starts: keep one route per path, or
 * s.share(path, handler) where a handler answers only its own records (null hands on to the earlier route).
 * Paths in OPEN answer without a login; all others answer code 50000 when the Authorization token is unknown.
 */
final class Routes {

    interface Handler {
        JsonObject handle(BackendStandIn.Req req) throws IOException;
    }

    /** Paths that need no login. */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "user/login", "unitClass/getList", "appMark/appVersionUpdate", "adSetup/getAdSetlist", "file/upload",
            "SendMessage", "CheckVerificationCode", "GetMobileNumIsExist", "RegisterUserInfo", "ResetPassword",
            "user/updateUserPwd"));

    static void register(BackendStandIn s) {
        Table t = new Table(s);
        LedgerRoutes.register(s, t);

        // start chain and login
        s.route("unitClass/getList", req -> industries(s, req.get("userP")));
        s.route("appMark/appVersionUpdate", req -> ok(first(s.records("appMark"))));
        s.route("adSetup/getAdSetlist", req -> ads(s));
        s.route("user/login", req -> login(s, req));
        s.route("user/userBaseInfo", req -> ok(userInfo(s, req.user)));
        s.route("unitClass/listitem", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.records("unitClassItem")) {
                if (String.valueOf(req.get("id")).equals(str(o, "classId"))) {
                    out.add(o);
                }
            }
            return ok(array(out));
        });
        t.all("device/selectDhDeviceInfo", "dhDevice").where("deptId", null);
        s.route("user/userJurisdiction", req -> jurisdiction(s, req.user));
        s.route("dept/selectAppOperatorDeptPage", req -> operatorDepts(s, req));
        Table shops = t.list("dept/selectAppShopDeptList", "dept").ignore("deptId").where("isShop", "1");
        s.route("dept/selectAppShopDeptList", req -> CircleRoutes.followedRows(s, req, shops.handle(req)));
        s.route("productInformation/getDeptIsShop", req -> ok(s.find("dept", "keyId", req.get("keyId"))));
        s.route("file/upload", req -> upload(s, req));

        // training, staff, suppliers, products, store record, reports, map
        UnitRoutes.register(s, t);

        // circle posts and comments
        CircleRoutes.register(s);

        // drug store records and special equipment
        DrugStoreRoutes.register(s, t);
        // supervisor work
        SupervisorRoutes.register(s, t);
        GridRoutes.register(s, t);

        // camera channels
        CameraRoutes.register(s, t);

        // shipping addresses (Mine -> addresses)
        t.add("shippingAddress/insertOrUpdateShippingAddress", "shippingAddress");
        t.list("shippingAddress/getPageShippingAddressList", "shippingAddress").where("userId", null);
        t.delete("shippingAddress/deleteShippingAddress", "shippingAddress");

        // payment: unpaid until a test's own call marks the trade paid (BackendStandIn.setPaid)
        s.route("MemberRecordTb/createTradeInfo", req -> {
            JsonObject trade = new JsonObject();
            trade.addProperty("tradeNo", "T" + s.newId());
            trade.addProperty("vipId", req.get("vipId"));
            trade.addProperty("userId", str(req.user, "userId"));
            trade.addProperty("paid", false);
            trade.addProperty("url", "tradeNo=" + str(trade, "tradeNo") + "&vipId=" + req.get("vipId"));
            s.records("trades").add(trade);
            return ok(trade);
        });
        s.route("MemberRecordTb/getAppPayResult", req -> {
            JsonObject trade = s.find("trades", "tradeNo", req.get("tradeNo"));
            return trade != null && trade.get("paid").getAsBoolean() ? ok(trade) : fail("订单未支付");
        });

        // account, messages, news
        AccountRoutes.register(s);

        // old_yc
        OldYcRoutes.register(s);

        // farmers' market
        FarmerRoutes.register(s, t);

        // AMap's geocoding and place search
        AmapRoutes.register(s);
        OPEN.addAll(Arrays.asList(AmapRoutes.OPEN));
    }

    // ---- start chain handlers ----

    private static JsonObject industries(BackendStandIn s, String userP) {
        List<String> ids = userP == null || userP.isEmpty() ? null : Arrays.asList(userP.split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.records("unitClass")) {
            if (ids == null || ids.contains(str(o, "id"))) {
                out.add(o);
            }
        }
        return ok(array(out));
    }

    private static JsonObject ads(BackendStandIn s) {
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.records("adSetup")) {
            if (o.get("startTime").getAsLong() <= now && now <= o.get("endTime").getAsLong()) {
                out.add(o);
            }
        }
        return ok(array(out));
    }

    private static JsonObject login(BackendStandIn s, BackendStandIn.Req req) {
        String name = req.get("userName") != null ? req.get("userName") : req.get("username");
        JsonObject user = s.find("users", "loginName", name);
        if (user == null) {
            user = s.find("users", "Mobile", name);
        }
        boolean smsLogin = "".equals(req.get("password")) && AccountRoutes.codeChecked(s, name);
        if (user == null || !smsLogin && !String.valueOf(req.get("password")).equals(str(user, "password"))) {
            return fail("用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, str(user, "userId"));
        JsonObject e = new JsonObject();
        e.addProperty("token", token);
        for (String k : new String[]{"deptId", "userName", "userId", "userPurview", "roleName"}) {
            e.addProperty(k, str(user, k));
        }
        e.addProperty("roleFid", str(user, "roleId"));
        return ok(e);
    }

    /**
     * The user without the password; isDefaultPwd while the password is still the one the account was given
     * (initialPassword), and the follow counts from "follows" (follower/followed keys): the users and units the user
     * follows, and the fans of the user or the user's unit (as the fans list); and its IM signature (userSig).
     */
    private static JsonObject userInfo(BackendStandIn s, JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        info.remove("initialPassword");
        info.addProperty("isDefaultPwd", str(user, "initialPassword") != null && str(user, "initialPassword").equals(str(user, "password")));
        int follows = 0;
        int fans = 0;
        for (JsonObject f : s.records("follows")) {
            String key = String.valueOf(str(f, "key"));
            String followed = key.substring(key.indexOf('/') + 1);
            follows += key.startsWith(str(user, "userId") + "/") ? 1 : 0;
            fans += followed.equals(str(user, "userId")) || followed.equals(str(user, "deptId")) ? 1 : 0;
        }
        info.addProperty("FollowCount", String.valueOf(follows));
        info.addProperty("FansCount", String.valueOf(fans));
        info.addProperty("userSig", imSig(str(user, "userId")));
        return info;
    }

    /** The user's IM signature: the user id signed with the app's IM key (HMAC-SHA256, Base64). */
    private static String imSig(String userId) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec("fx2023-im-key".getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA256"));
            return java.util.Base64.getEncoder().encodeToString(mac.doFinal(userId.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject jurisdiction(BackendStandIn s, JsonObject user) {
        JsonObject role = s.find("roles", "id", str(user, "roleId"));
        JsonArray perms = new JsonArray();
        if (role != null) {
            for (JsonElement code : role.getAsJsonArray("modules")) {
                JsonObject m = s.find("modules", "moduleCode", code.getAsString());
                JsonObject p = new JsonObject();
                p.addProperty("id", str(role, "id") + "-" + str(m, "moduleId"));
                p.addProperty("roleId", str(role, "id"));
                for (String k : new String[]{"moduleId", "moduleCode", "moduleName", "icon"}) {
                    p.addProperty(k, str(m, k));
                }
                for (String k : new String[]{"added", "modify", "search", "del"}) {
                    p.addProperty(k, "1");
                }
                perms.add(p);
            }
        }
        JsonObject data = new JsonObject();
        data.add("perms", perms);
        return ok(data);
    }

    /** Supervisor unit list: industry (classF), category, online state, name; tab 0 nearby (area), 2 followed. */
    private static JsonObject operatorDepts(BackendStandIn s, BackendStandIn.Req req) {
        JsonObject p = req.params.has("params") ? req.params.getAsJsonObject("params") : new JsonObject();
        String tab = str(p, "tabIndex");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : s.records("dept")) {
            boolean keep = Table.same(p, d, "classF") && Table.same(p, d, "classify") && Table.same(p, d, "isState");
            String name = str(p, "deptName");
            keep &= name == null || String.valueOf(str(d, "deptName")).contains(name);
            String area = str(p, "position");
            // 附近单位 sends the phone's located city (合肥市): a unit of that city is near, as one of that area
            keep &= !"0".equals(tab) || area == null || area.isEmpty() || String.valueOf(str(d, "area")).contains(area)
                    || area.equals(AmapRoutes.city(s, d));
            if ("2".equals(tab)) {
                keep &= s.find("follows", "key", str(req.user, "userId") + "/" + str(d, "id")) != null;
            }
            if (keep) {
                out.add(d);
            }
        }
        return ok(Table.page(req, out));
    }

    private static JsonObject upload(BackendStandIn s, BackendStandIn.Req req) throws IOException {
        JsonArray paths = new JsonArray();
        for (int i = 0; i < req.files.size(); i++) {
            paths.add(s.keepFile(req.fileNames.get(i), req.files.get(i)));
        }
        if (paths.size() == 0) {
            return fail("未收到文件");
        }
        if (req.get("dirname") != null) {
            JsonObject one = new JsonObject();
            one.add("fullurl", paths.get(0));
            return ok(one);
        }
        return ok(paths);
    }

    static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** Generic routes over one collection (see the table's comment above). */
    static final class Table {
        /** never filters (any case): paging and the query keys every request carries */
        static final Set<String> SKIP = new HashSet<>(Arrays.asList("current", "page", "pagenum", "pagesize", "size",
                "limit", "version", "versioncode", "apptype", "appver", "deviceid", "phonebrand", "systemmodel",
                "systemversion", "params"));

        static final String OWN = "\u0000own";

        final BackendStandIn s;
        String collection;
        String op;
        String key;
        String dateField = "makeDate";
        final Set<String> ignore = new HashSet<>();
        final JsonObject where = new JsonObject();

        Table(BackendStandIn s) {
            this.s = s;
        }

        private Table(Table t, String path, String collection, String op) {
            this.s = t.s;
            this.collection = collection;
            this.op = op;
            s.route(path, this::handle);
        }

        Table add(String path, String collection) {
            return new Table(this, path, collection, "add");
        }

        Table list(String path, String collection) {
            return new Table(this, path, collection, "list");
        }

        Table all(String path, String collection) {
            return new Table(this, path, collection, "all");
        }

        Table detail(String path, String collection) {
            return new Table(this, path, collection, "detail");
        }

        Table delete(String path, String collection) {
            return new Table(this, path, collection, "delete");
        }

        Table count(String path, String collection) {
            return new Table(this, path, collection, "count");
        }

        Table ignore(String... fields) {
            ignore.addAll(Arrays.asList(fields));
            return this;
        }

        /** A fixed filter; a null value means "the caller's own" (the field of the logged-in user). */
        Table where(String field, String value) {
            where.addProperty(field, value == null ? OWN : value);
            return this;
        }

        Table date(String field) {
            dateField = field;
            return this;
        }

        Table key(String field) {
            key = field;
            return this;
        }

        JsonObject handle(BackendStandIn.Req req) {
            List<JsonObject> records = s.records(collection);
            switch (op) {
                case "add":
                    return ok(save(req, records));
                case "detail":
                    return ok(byId(req, records));
                case "delete":
                    JsonObject gone = byId(req, records);
                    if (gone == null) {
                        return fail("记录不存在");
                    }
                    records.remove(gone);
                    return ok(null);
                default:
                    List<JsonObject> found = filter(req, records);
                    if (op.equals("count")) {
                        JsonObject n = new JsonObject();
                        n.addProperty("total", found.size());
                        return ok(n);
                    }
                    return ok(op.equals("all") ? array(found) : page(req, found));
            }
        }

        private JsonObject save(BackendStandIn.Req req, List<JsonObject> records) {
            JsonObject old = byId(req, records);
            JsonObject rec = old != null ? old : new JsonObject();
            for (Map.Entry<String, JsonElement> e : req.params.entrySet()) {
                if (!SKIP.contains(e.getKey().toLowerCase()) || e.getKey().equals("params")) {
                    rec.add(e.getKey(), e.getValue());
                }
            }
            if (old == null) {
                if (str(rec, idKey()) == null || str(rec, idKey()).isEmpty()) {
                    rec.addProperty(idKey(), s.newId());
                }
                for (String k : new String[]{"deptId", "userId"}) {
                    if (str(rec, k) == null || str(rec, k).isEmpty()) {
                        rec.addProperty(k, str(req.user, k));
                    }
                }
                rec.addProperty("makeUserId", str(req.user, "userId"));
                rec.addProperty("makeDate", BackendStandIn.now());
                records.add(rec);
            }
            rec.addProperty("updateDate", BackendStandIn.now());
            return rec;
        }

        private String idKey() {
            return key != null ? key : "id";
        }

        private JsonObject byId(BackendStandIn.Req req, List<JsonObject> records) {
            for (String k : key != null ? new String[]{key} : new String[]{"id", "ID", "fid", "FID", "Fid", "keyId", "KeyId"}) {
                String v = req.get(k);
                if (v != null && !v.isEmpty()) {
                    for (JsonObject o : records) {
                        if (v.equals(str(o, idKey())) || v.equals(str(o, k))) {
                            return o;
                        }
                    }
                }
            }
            return null;
        }

        private List<JsonObject> filter(BackendStandIn.Req req, List<JsonObject> records) {
            JsonObject f = new JsonObject();
            for (Map.Entry<String, JsonElement> e : req.params.entrySet()) {
                f.add(e.getKey(), e.getValue());
            }
            if (req.params.has("params") && req.params.get("params").isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : req.params.getAsJsonObject("params").entrySet()) {
                    f.add(e.getKey(), e.getValue());
                }
            }
            for (Map.Entry<String, JsonElement> e : where.entrySet()) {
                String v = e.getValue().getAsString();
                f.addProperty(e.getKey(), v.equals(OWN) ? str(req.user, e.getKey()) : v);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : records) {
                boolean keep = true;
                for (Map.Entry<String, JsonElement> e : f.entrySet()) {
                    String k = e.getKey();
                    if (!keep || SKIP.contains(k.toLowerCase()) || ignore.contains(k) || !e.getValue().isJsonPrimitive()) {
                        continue;
                    }
                    String v = e.getValue().getAsString();
                    if (v.isEmpty()) {
                        continue;
                    }
                    String lk = k.toLowerCase();
                    if (lk.startsWith("start") || lk.startsWith("begin")) {
                        keep = str(o, dateField) == null || str(o, dateField).compareTo(v) >= 0;
                    } else if (lk.startsWith("end")) {
                        keep = str(o, dateField) == null || str(o, dateField).compareTo(v + "\uffff") <= 0;
                    } else {
                        String have = valueOf(o, k);
                        keep = have == null || (lk.contains("name") || lk.equals("keyword") ? have.contains(v) : have.equals(v));
                    }
                }
                if (keep) {
                    out.add(o);
                }
            }
            Collections.reverse(out);
            return out;
        }

        /** the record's value under the key, matched ignoring case */
        private static String valueOf(JsonObject o, String k) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getKey().equalsIgnoreCase(k)) {
                    return e.getValue().isJsonNull() ? null : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : null;
                }
            }
            return null;
        }

        static boolean same(JsonObject filter, JsonObject record, String k) {
            String v = str(filter, k);
            return v == null || v.isEmpty() || v.equals(str(record, k));
        }

        /** {total, records, current, size, pages} for the request's current/page and pageSize/size (any case) */
        static JsonObject page(BackendStandIn.Req req, List<JsonObject> all) {
            int current = Math.max(1, num(req, "current", num(req, "page", num(req, "pageNum", 1))));
            int size = num(req, "pageSize", num(req, "size", 0));
            List<JsonObject> part = slice(req, all, 0);
            JsonObject p = new JsonObject();
            p.addProperty("total", all.size());
            p.add("records", array(part));
            p.addProperty("current", current);
            p.addProperty("size", size);
            p.addProperty("pages", size > 0 ? (all.size() + size - 1) / size : 1);
            return p;
        }

        /** The records of the page asked for (current/page/pageNum from 1, pageSize/size, any case); without a size, that many or all (0). */
        static List<JsonObject> slice(BackendStandIn.Req req, List<JsonObject> all, int sizeWhenNone) {
            int current = Math.max(1, num(req, "current", num(req, "page", num(req, "pageNum", 1))));
            int size = num(req, "pageSize", num(req, "size", sizeWhenNone));
            if (size <= 0) {
                return all;
            }
            int from = Math.min(all.size(), (current - 1) * size);
            return all.subList(from, Math.min(all.size(), from + size));
        }

        private static int num(BackendStandIn.Req req, String k, int dflt) {
            try {
                int n = (int) Double.parseDouble(valueOf(req.params, k));
                return n > 0 ? n : dflt;
            } catch (RuntimeException e) {
                return dflt;
            }
        }
    }
}
