package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendStandIn.array;
import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Routes of part 12: the camera channels of a store (monitor management) and their show/hide switch.
 * Seed records are in data.json under "channel".
 */
final class RoutesPart12 {

    private RoutesPart12() {
    }

    static void register(BackendStandIn s, Routes.Table t) {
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
    }
}
