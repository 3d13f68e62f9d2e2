package backend;

import com.google.gson.JsonObject;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;

/**
 * Routes of part 12: the camera channels of a store (monitor management) and their show/hide switch.
 * Seed records are in data.json under "channel".
 */
final class RoutesPart12 {

    private RoutesPart12() {
    }

    static void register(BackendStandIn s, Routes.Table t) {
        t.all("device/selectChannelNameList", "channel").key("deviceId").where("deptId", null).ignore("keyId");
        s.route("device/updateDevice", req -> {
            JsonObject ch = s.find("channel", "deviceId", req.get("deviceId"));
            if (ch == null) {
                return fail("通道不存在");
            }
            ch.addProperty("isShow", req.get("isShow"));
            return ok(ch);
        });
    }
}
