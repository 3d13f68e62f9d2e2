/*
 * Lists unit01's video channels in the monitoring manager and switches one on. After both channel
 * names load, the test picks a switch that is off and clicks it. It then polls the channel list
 * from BackendStandIn until device CH1002 reads isShow "1".
 */
package com.tang.fx2023.ui.activity.work.jiankong;

import android.widget.Switch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.tang.fx2023.R;
import com.tang.fx2023.ui.ScreenKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class JianKongManageActivityTest {

    /** The store's channels are listed; switching one on is saved by the stand-in. */
    @Test
    public void listsChannelsAndSavesToggle() {
        // The backend must be running before loginAs and the posts below reach it.
        BackendStandIn.ensureStarted();
        ScreenKit.loginAs("unit01");
        JianKongManageActivity manage = ScreenKit.start(JianKongManageActivity.class);
        ScreenKit.waitForText(manage, "凉菜间");
        ScreenKit.waitForText(manage, "后厨操作间");
        androidx.recyclerview.widget.RecyclerView rv = manage.findViewById(R.id.recycler_view);
        Switch off = null;
        // Keeps the last unchecked switch among the visible rows; the wait below expects it to
        // belong to channel CH1002.
        for (int i = 0; i < rv.getChildCount(); i++) {
            Switch sw = rv.getChildAt(i).findViewById(R.id.jian_kong_switch);
            if (sw != null && !sw.isChecked()) {
                off = sw;
            }
        }
        // The switch is marked pressed before the click, as a finger's touch would leave it.
        off.setPressed(true);
        off.performClick();
        ScreenKit.waitFor("isShow saved", () -> "1".equals(isShow("CH1002")));
    }

    /**
     * Queries the channel name list with unit01's token and returns the isShow value of the entry
     * whose deviceId matches. When no entry matches it returns null, which keeps the wait polling.
     */
    private static String isShow(String deviceId) {
        JsonArray list = ScreenKit.post("device/selectChannelNameList", BackendStandIn.tokenFor("unit01"), "{}")
                .getAsJsonArray("data");
        for (JsonElement e : list) {
            if (deviceId.equals(e.getAsJsonObject().get("deviceId").getAsString())) {
                return e.getAsJsonObject().get("isShow").getAsString();
            }
        }
        return null;
    }
}
