package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendStandIn.array;
import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Routes of the circle: circle posts ("circle", keyed by DID) and their comments ("circleComment", keyed by ID,
 * replies kept in their parent's Children). Lists answer the plain page of records, newest first.
 */
final class CircleRoutes {

    private CircleRoutes() {
    }

    static void register(BackendStandIn s) {
        // Type "3" (the 关注 page): only the followed units' posts; Attribute: the author is a unit (1), a
        // supervisor (2) or a four-member worker (3)
        s.route("GetAllDynamicRecordList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : seen(s, req, posts(s, g(req.params, "City"), g(req.params, "Name"), null))) {
                String purview = g(s.find("users", "userId", g(p, "UserId")), "userPurview");
                String kind = "2".equals(purview) || "7".equals(purview) ? "2" : "8".equals(purview) ? "3" : "1";
                if ((!"3".equals(g(req.params, "Type")) || "1".equals(g(p, "IsFollow")))
                        && (g(req.params, "Attribute").isEmpty() || g(req.params, "Attribute").equals(kind))) {
                    list.add(p);
                }
            }
            return ok(page(req, list));
        });
        s.route("GetDynamicRecordList", req -> ok(page(req, seen(s, req, posts(s, null, null, g(req.params, "UserId"))))));
        // the signature a video upload carries to file/upload: the caller and the time it was given
        s.route("GetSignatrue", req -> ok(new JsonPrimitive(Base64.getEncoder().encodeToString(
                (g(req.user, "userId") + ":" + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8)))));
        s.route("InsertOrUpdateDynamicRecord", req -> {
            JsonObject rec = new JsonObject();
            rec.addProperty("DID", s.newId());
            for (String k : new String[]{"Context", "HAddress", "DeptId", "Photo", "ContentFilePath", "VideoFileId"}) {
                rec.addProperty(k, g(req.params, k));
            }
            // the uploaded photos, or else the uploaded video, are what the feed shows
            if (!g(req.params, "Photo").isEmpty()) {
                rec.addProperty("ContentFilePath", g(req.params, "Photo"));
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
        // a look at a post's unit: the unit gets a "seen" row for the caller, the caller's unit a "look" row
        // (UnitRoutes' "browse", one row a day counted in TotalCount)
        s.route("AddBrowsHistoryRecord", req -> {
            String objectId = g(req.params, "ObjectID");
            JsonObject dept = s.find("dept", "id", objectId);
            browse(s, objectId, "seen", g(req.user, "userId"), g(req.user, "userName"), g(req.user, "userPurview"));
            browse(s, g(req.user, "deptId"), "look", objectId, dept != null ? g(dept, "deptName") : "", "");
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
            // photos, or else the uploaded video, are what the comment list shows
            c.addProperty("PhotoFilePath", g(req.params, "Photo").isEmpty() ? g(req.params, "FilePath") : g(req.params, "Photo"));
            // signed with the commenter's unit, as the seeded comments are (a user of no unit: the login)
            c.addProperty("MenuName", g(req.user, "deptName").isEmpty() ? g(req.user, "userName") : g(req.user, "deptName"));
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
        // the caller's follows ("follows" keys follower/followed, see AccountRoutes): a unit is attribute 1, a user 2
        s.route("GetMyAttendedRecordList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : s.records("follows")) {
                String key = g(f, "key");
                if (!key.startsWith(g(req.user, "userId") + "/")) {
                    continue;
                }
                String id = key.substring(key.indexOf('/') + 1);
                JsonObject dept = s.find("dept", "id", id);
                JsonObject user = dept == null ? s.find("users", "userId", id) : null;
                user = dept == null && user == null ? s.find("users", "deptId", id) : user; // a post's supervisor unit
                JsonObject row = new JsonObject();
                row.addProperty("AttendedObject", id);
                row.addProperty("AttendAttribute", dept != null ? "1" : "2");
                // a followed supervisor reads as the unit it works for, as a unit reads by its name
                row.addProperty("UserName", g(dept != null ? dept : user, "deptName"));
                row.addProperty("HeadPhotoPath", user != null ? g(user, "headPhotoPath") : "");
                row.addProperty("IndustryType", dept != null ? g(dept, "IndustryType") : "");
                row.addProperty("IsFollow", "1");
                if ((g(req.params, "Attribute").isEmpty() || g(req.params, "Attribute").equals(g(row, "AttendAttribute")))
                        && g(row, "UserName").contains(g(req.params, "Name"))) {
                    list.add(row);
                }
            }
            return ok(page(req, list));
        });
        // a unit's posts on its shop home, and the suggestions left there ("shopSuggest", keyed by FID)
        s.route("GetShopCenterDynamicRecordList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : posts(s, null, null, null)) {
                if (g(p, "DeptId").equals(g(req.params, "DeptId"))) {
                    list.add(p);
                }
            }
            return ok(page(req, seen(s, req, list)));
        });

        s.route("GetShopCenterSuggestRecordList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.records("shopSuggest")) {
                if (g(c, "DeptId").equals(g(req.params, "DeptId"))) {
                    JsonObject row = c.deepCopy();
                    row.addProperty("IsDele", g(c, "UserId").equals(g(req.user, "userId")) ? "1" : "0");
                    list.add(row);
                }
            }
            Collections.reverse(list);
            return ok(page(req, list));
        });
        s.route("AddSuggestRecord", req -> {
            if (g(req.params, "Content").isEmpty()) {
                return fail("请输入内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("FID", s.newId());
            c.addProperty("DeptId", g(req.params, "DeptId"));
            c.addProperty("UserId", g(req.user, "userId"));
            c.addProperty("UserName", g(req.user, "userName"));
            c.addProperty("HeadPhotoPath", g(req.user, "headPhotoPath"));
            c.addProperty("Content", g(req.params, "Content"));
            c.addProperty("DateMake", BackendStandIn.now());
            s.records("shopSuggest").add(c);
            return ok(null);
        });

        // live rooms ("liveRoom", keyed by RoomId): Type 1 = on air (no EndTime), 2 = recordings; UserId narrows to a maker
        s.route("GetLiveBroadcastRecordList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : s.records("liveRoom")) {
                boolean ended = !g(r, "EndTime").isEmpty();
                if (ended == !"1".equals(g(req.params, "Type"))
                        && (g(req.params, "UserId").isEmpty() || g(req.params, "UserId").equals(g(r, "MakeUserId")))) {
                    list.add(r);
                }
            }
            Collections.reverse(list);
            return ok(page(req, list));
        });
        s.route("StartlivebroadcastRecord", req -> {
            JsonObject r = new JsonObject();
            r.addProperty("RoomId", g(req.params, "RoomId"));
            r.addProperty("LiveContext", g(req.params, "LiveContext"));
            r.addProperty("LiveCoverPhotoPath", g(req.params, "LiveCoverPhoto"));
            r.addProperty("HAddress", g(req.params, "HAddress"));
            r.addProperty("MakeUserId", g(req.user, "userId"));
            r.addProperty("UserName", g(req.user, "userName"));
            r.addProperty("HeadPhotoPath", g(req.user, "headPhotoPath"));
            r.addProperty("DateMake", BackendStandIn.now());
            r.addProperty("Time", BackendStandIn.now());
            r.addProperty("EndTime", "");
            s.records("liveRoom").add(r);
            return ok(null);
        });
        s.route("EndlivebroadcastRecord", req -> {
            JsonObject r = s.find("liveRoom", "RoomId", g(req.params, "RoomId"));
            if (r == null || !g(r, "MakeUserId").equals(g(req.user, "userId"))) {
                return fail("直播不存在");
            }
            r.addProperty("EndTime", g(req.params, "EndTime").isEmpty() ? BackendStandIn.now() : g(req.params, "EndTime"));
            r.addProperty("VideoUrl", "http://liveplay.myqcloud.com/record/" + g(r, "RoomId") + ".mp4"); // the live service's recording
            return ok(null);
        });
        s.route("DeletelivebroadcastRecord", req -> {
            JsonObject r = s.find("liveRoom", "RoomId", g(req.params, "RoomId"));
            if (r == null || !g(r, "MakeUserId").equals(g(req.user, "userId"))) {
                return fail("记录不存在");
            }
            s.records("liveRoom").remove(r);
            return ok(null);
        });
    }

    /**
     * The live service (TRTCLiveRoom's push and play hosts, reached through the proxy setting): a stream is
     * <app>_<room>_<anchor>_main. A frame posted to .../live/<stream> (the anchor's pusher) is kept as the room's
     * picture (upload live/<room>.jpg); .../live/<stream>.flv plays the room's picture while it is on air and
     * .../record/<room>.mp4 is an ended room's recording, both served with its picture: the last frame its pusher
     * sent, else the seeded room's own (files/live/<room>.jpg). Answers the picture's file-host name, null for none.
     */
    static String livePicture(BackendStandIn s, String path, byte[] pushed) throws IOException {
        Matcher m = Pattern.compile("^/(?:live/\\d+_(\\d+)_.+_main(\\.flv)?|record/(\\d+)\\.mp4)$").matcher(path);
        if (!m.matches()) {
            return null;
        }
        String roomId = m.group(1) != null ? m.group(1) : m.group(3);
        if (pushed != null) {
            File frame = new File(s.uploads, "live/" + roomId + ".jpg");
            frame.getParentFile().mkdirs();
            Files.write(frame.toPath(), pushed);
            return null;
        }
        JsonObject r = s.find("liveRoom", "RoomId", roomId);
        boolean ended = r != null && !g(r, "EndTime").isEmpty();
        return r != null && ended == (m.group(3) != null) ? "live/" + roomId + ".jpg" : null;
    }

    private static void browse(BackendStandIn s, String deptId, String kind, String objectId, String name, String purview) {
        String day = BackendStandIn.now().substring(0, 10);
        for (JsonObject b : s.records("browse")) {
            if (g(b, "DeptId").equals(deptId) && g(b, "Kind").equals(kind) && g(b, "ObjectId").equals(objectId)
                    && g(b, "DateMake").equals(day)) {
                b.addProperty("TotalCount", String.valueOf(Integer.parseInt(g(b, "TotalCount")) + 1));
                return;
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("ObjectId", objectId);
        b.addProperty("UserName", name);
        b.addProperty("UserPurview", purview);
        b.addProperty("TotalCount", "1");
        b.addProperty("DateMake", day);
        b.addProperty("HeadPhotoPath", "");
        b.addProperty("DeptId", deptId);
        b.addProperty("Kind", kind);
        s.records("browse").add(b);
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
        // by the day they were made (data.json seeds them newest first, new ones are added last); the
        // later stored first among posts of the same second
        Collections.reverse(list);
        list.sort((a, b) -> g(b, "DateMake").compareTo(g(a, "DateMake")));
        return list;
    }

    /** Copies of the posts as the caller sees them: followed or not, and the unit a tap on the author opens. */
    private static List<JsonObject> seen(BackendStandIn s, BackendStandIn.Req req, List<JsonObject> posts) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : posts) {
            JsonObject row = p.deepCopy();
            boolean followed = s.find("follows", "key", g(req.user, "userId") + "/" + g(p, "ObjectId")) != null;
            row.addProperty("IsFollow", followed ? "1" : "0");
            int fans = 0;
            for (JsonObject f : s.records("follows")) {
                fans += g(f, "key").endsWith("/" + g(p, "ObjectId")) ? 1 : 0;
            }
            row.addProperty("FollowCount", String.valueOf(fans));
            row.addProperty("KeyId", g(p, "DeptId"));
            row.addProperty("IndustryType", g(s.find("dept", "id", g(p, "DeptId")), "IndustryType"));
            out.add(row);
        }
        return out;
    }

    /** A copy of a unit's record with the caller's follow state ("follows" holds caller/unit). */
    static JsonObject followed(BackendStandIn s, BackendStandIn.Req req, JsonObject unit) {
        if (unit == null) {
            return null;
        }
        JsonObject row = unit.deepCopy();
        row.addProperty("IsFollow", s.find("follows", "key", g(req.user, "userId") + "/" + g(unit, "id")) != null ? "1" : "0");
        return row;
    }

    /** A page of units (data.records) as the caller sees them, each with its follow state. */
    static JsonObject followedRows(BackendStandIn s, BackendStandIn.Req req, JsonObject answer) {
        JsonArray rows = answer.getAsJsonObject("data").getAsJsonArray("records");
        for (int i = 0; i < rows.size(); i++) {
            rows.set(i, followed(s, req, rows.get(i).getAsJsonObject()));
        }
        return answer;
    }

    private static JsonArray page(BackendStandIn.Req req, List<JsonObject> list) {
        return array(Routes.Table.slice(req, list, 10));
    }

    private static String g(JsonObject o, String key) {
        String v = str(o, key);
        return v == null ? "" : v;
    }
}
