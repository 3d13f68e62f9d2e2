package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendStandIn.array;
import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Routes of the cameras: the camera channels of a store (monitor management) and their show/hide switch, a store's AI
 * captures by month, camera recordings for playback, the people of a store one can video-call, who is logged in to the
 * video call's messaging (RTM). Seed records are in data.json under "channel", "humanDetect", "cameraRecord",
 * "videoCall" and "rtmSession".
 */
final class CameraRoutes {

    private CameraRoutes() {
    }

    static void register(BackendStandIn s, Routes.Table t) {
        // the seeded recordings are dated the day the stand-in starts (their day in names and addresses too), so
        // playback finds them under today, the day it opens on
        String today = BackendStandIn.now().substring(0, 10);
        for (JsonObject o : s.records("cameraRecord")) {
            String day = str(o, "startTime").substring(0, 10);
            for (String k : new String[]{"startTime", "endTime", "FileName", "HLS", "PlayBackAddress"}) {
                o.addProperty(k, str(o, k).replace(day, today).replace(day.replace("-", ""), today.replace("-", "")));
            }
            // a recorder holds only what it has recorded: one seeded later in the day than the stand-in's start
            // starts at midnight instead (its length kept)
            if (str(o, "startTime").compareTo(BackendStandIn.now()) > 0) {
                java.time.LocalDateTime from = java.time.LocalDate.parse(today).atStartOfDay();
                java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                o.addProperty("startTime", from.format(f));
                o.addProperty("endTime", from.plusSeconds(Long.parseLong(str(o, "VideoLong"))).format(f));
            }
        }
        t.all("device/selectChannelNameList", "channel").key("deviceId").where("deptId", null).ignore("keyId");
        // the cameras a store shows (switched on in monitor management)
        s.route("device/selectDeviceAppList", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.records("channel")) {
                if (String.valueOf(req.get("keyId")).equals(str(o, "deptId")) && "1".equals(str(o, "isShow"))) {
                    out.add(o);
                }
            }
            return ok(array(out));
        });
        s.route("device/updateDevice", req -> {
            JsonObject ch = s.find("channel", "deviceId", req.get("deviceId"));
            if (ch == null) {
                return fail("通道不存在");
            }
            ch.addProperty("isShow", req.get("isShow"));
            return ok(ch);
        });
        // the first recording of a GB camera that runs within [startTime, endTime]; none: data null
        s.route("device/selectGbPlayBack", req -> {
            List<JsonObject> found = recordings(s, req.get("id"), req.get("startTime"), req.get("endTime"));
            return ok(found.isEmpty() ? null : found.get(0));
        });
        // a cloud (Tencent) camera's recordings within [StartTime, EndTime], paged
        s.route("GetTencentPlayBackInfoToJava", req -> ok(Routes.Table.page(req,
                recordings(s, req.get("DeviceId"), req.get("StartTime"), req.get("EndTime"))).getAsJsonArray("records")));
        t.all("GetDeptIPCVideoCallInfo", "videoCall").ignore("IndustryType");
        // Agora RTM's presence, asked by its stand-in (stubs/java/io/agora/rtm) at http://rtm.agora.io/rtm/...: who is
        // logged in ("rtmSession", seeded with users logged in on their own phones)
        Routes.OPEN.addAll(java.util.Arrays.asList("rtm/login", "rtm/logout", "rtm/online"));
        s.route("rtm/login", req -> {
            if (s.find("rtmSession", "userId", req.get("userId")) == null) {
                JsonObject session = new JsonObject();
                session.addProperty("userId", req.get("userId"));
                s.records("rtmSession").add(session);
            }
            return ok(new JsonPrimitive(true));
        });
        s.route("rtm/logout", req -> {
            s.records("rtmSession").remove(s.find("rtmSession", "userId", req.get("userId")));
            return ok(new JsonPrimitive(true));
        });
        s.route("rtm/online", req -> ok(new JsonPrimitive(s.find("rtmSession", "userId", req.get("userId")) != null)));
    }

    /**
     * The picture a camera's recording (a file-host name, as its HLS or PlayBackAddress ends) is served with: the
     * camera's own (live/<device>.jpg, as its stream), or null when no recording has that name.
     */
    static String recordingPicture(BackendStandIn s, String name) {
        for (JsonObject o : s.records("cameraRecord")) {
            if (str(o, "HLS").endsWith("/upload/" + name) || str(o, "PlayBackAddress").endsWith("/upload/" + name)) {
                return "live/" + str(o, "deviceId") + ".jpg";
            }
        }
        return null;
    }

    /** The recordings of a camera that run within [from, to] (texts "yyyy-MM-dd HH:mm:ss"), oldest first. */
    private static List<JsonObject> recordings(BackendStandIn s, String deviceId, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.records("cameraRecord")) {
            if (String.valueOf(deviceId).equals(str(o, "deviceId")) && str(o, "endTime").compareTo(String.valueOf(from)) >= 0
                    && str(o, "startTime").compareTo(String.valueOf(to)) <= 0) {
                out.add(o);
            }
        }
        return out;
    }
}
