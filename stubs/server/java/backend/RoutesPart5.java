package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.BackendStandIn.array;
import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Routes of part 5: circle posts ("circle", keyed by DID) and their comments ("circleComment", keyed by ID,
 * replies kept in their parent's Children). Lists answer the plain page of records, newest first.
 */
final class RoutesPart5 {

    private RoutesPart5() {
    }

    static void register(BackendStandIn s) {
        s.route("GetAllDynamicRecordList", req -> ok(page(req, posts(s, g(req.params, "City"), g(req.params, "Name"), null))));
        s.route("GetDynamicRecordList", req -> ok(page(req, posts(s, null, null, g(req.params, "UserId")))));
        s.route("InsertOrUpdateDynamicRecord", req -> {
            JsonObject rec = new JsonObject();
            rec.addProperty("DID", s.newId());
            for (String k : new String[]{"Context", "HAddress", "DeptId", "Photo", "ContentFilePath", "VideoFileId"}) {
                rec.addProperty(k, g(req.params, k));
            }
            rec.addProperty("UserId", g(req.user, "userId"));
            rec.addProperty("UserName", g(req.user, "userName"));
            rec.addProperty("HeadPhotoPath", g(req.user, "headPhotoPath"));
            rec.addProperty("DateMake", BackendStandIn.now());
            rec.addProperty("FabuTime", BackendStandIn.now());
            rec.addProperty("LikeCount", "0");
            rec.addProperty("EvalCount", "0");
            rec.addProperty("IsLike", "0");
            rec.addProperty("IsFollow", "0");
            rec.addProperty("IsButton", "0");
            rec.addProperty("ObjectId", g(req.user, "deptId"));
            s.records("circle").add(rec);
            return ok(null);
        });
        s.route("DeleteDynamicRecordByDID", req -> {
            JsonObject rec = s.find("circle", "DID", g(req.params, "DID"));
            if (rec == null || !g(rec, "UserId").equals(g(req.user, "userId"))) {
                return fail("动态不存在");
            }
            s.records("circle").remove(rec);
            return ok(null);
        });
        s.route("AddOrDeletedynamiclikesRecord", req -> {
            JsonObject rec = s.find("circle", "DID", g(req.params, "DID"));
            if (rec == null) {
                return fail("动态不存在");
            }
            boolean add = "1".equals(g(req.params, "IsAdd"));
            int n = Integer.parseInt(g(rec, "LikeCount").isEmpty() ? "0" : g(rec, "LikeCount"));
            rec.addProperty("LikeCount", String.valueOf(Math.max(0, n + (add ? 1 : -1))));
            rec.addProperty("IsLike", add ? "1" : "0");
            return ok(null);
        });
        s.route("GetDynamicEvalRecordList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.records("circleComment")) {
                if (g(c, "DID").equals(g(req.params, "DID"))) {
                    list.add(c.deepCopy());
                }
            }
            for (JsonObject c : list) {
                c.addProperty("TotalCount", String.valueOf(list.size()));
            }
            Collections.reverse(list);
            return ok(page(req, list));
        });
        s.route("AddDynamicEvalRecord", req -> {
            JsonObject post = s.find("circle", "DID", g(req.params, "DID"));
            if (post == null) {
                return fail("动态不存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("ID", s.newId());
            c.addProperty("DID", g(req.params, "DID"));
            c.addProperty("RecordContent", g(req.params, "RecordContent"));
            c.addProperty("PhotoFilePath", g(req.params, "Photo"));
            c.addProperty("MenuName", g(req.user, "userName"));
            c.addProperty("HeadPhotoPath", g(req.user, "headPhotoPath"));
            c.addProperty("DateMake", BackendStandIn.now());
            c.add("Children", new JsonArray());
            JsonObject parent = s.find("circleComment", "ID", g(req.params, "RepayDEID"));
            if (parent != null) {
                parent.getAsJsonArray("Children").add(c);
            } else {
                s.records("circleComment").add(c);
            }
            String n = g(post, "EvalCount");
            post.addProperty("EvalCount", String.valueOf((n.isEmpty() ? 0 : Integer.parseInt(n)) + 1));
            return ok(null);
        });
    }

    /** Posts newest first; city and name (in the text) narrow by containing, userId by equality. */
    private static List<JsonObject> posts(BackendStandIn s, String city, String name, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : s.records("circle")) {
            if ((city == null || city.isEmpty() || g(p, "HAddress").contains(city))
                    && (name == null || name.isEmpty() || g(p, "Context").contains(name))
                    && (userId == null || g(p, "UserId").equals(userId))) {
                list.add(p);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private static JsonArray page(BackendStandIn.Req req, List<JsonObject> list) {
        int size = g(req.params, "pageSize").isEmpty() ? 10 : Integer.parseInt(g(req.params, "pageSize"));
        int page = g(req.params, "page").isEmpty() ? 1 : Integer.parseInt(g(req.params, "page"));
        int from = Math.min(list.size(), Math.max(0, (page - 1) * size));
        return array(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static String g(JsonObject o, String key) {
        String v = str(o, key);
        return v == null ? "" : v;
    }
}
