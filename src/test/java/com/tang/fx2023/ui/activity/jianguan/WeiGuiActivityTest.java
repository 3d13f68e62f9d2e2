/*
 * Exercises the warning screen for the supervisor account: each test puts the industry list from
 * unitClass/getList into AppInfo, starts WeiGuiActivity and switches category tabs by tapping
 * their labels. A detail is reached with next() after a row tap, and the reminder tests confirm
 * storage by polling a server endpoint rather than reading the screen.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tang.fx2023.model.user.HangYeTypeEntity;
import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;

@RunWith(RobolectricTestRunner.class)
public class WeiGuiActivityTest {

    /** Unrectified warnings of the industry's units by category, with their expiry; a food warning opens its detail. */
    @Test
    public void warningsByCategoryOpenTheirDetails() {
        loginAs("jianguan01");
        AppInfo.getInstance().setHangYeInitList(new Gson().fromJson(post("unitClass/getList", "jianguan01", "{\"userP\":\"1,2,3,4,5,6\"}").get("data"),
                new TypeToken<java.util.List<HangYeTypeEntity>>() { }.getType()));
        Activity warnings = start(WeiGuiActivity.class);
        waitForText(warnings, "鲜牛奶");
        // The expiry is matched with its 过期时间： label, so a bare value elsewhere on screen would
        // not satisfy the wait.
        waitForText(warnings, "过期时间：2026-12-08");
        tapText(warnings, "员工预警");
        waitForText(warnings, "执业资格证");
        // Tapping 食材预警 again is needed because the staff tab is still selected from the step
        // above.
        tapText(warnings, "食材预警");
        tapText(warnings, "全麦面包");
        waitForText(next(warnings), "全麦面包");
    }

    /** A staff warning's detail shows the person and the paper's expiry; a reminder sent is kept on the warning. */
    @Test
    public void staffWarningShowsItsPersonAndIsReminded() {
        loginAs("jianguan01");
        AppInfo.getInstance().setHangYeInitList(new Gson().fromJson(post("unitClass/getList", "jianguan01", "{\"userP\":\"1,2,3,4,5,6\"}").get("data"),
                new TypeToken<java.util.List<HangYeTypeEntity>>() { }.getType()));
        Activity warnings = start(WeiGuiActivity.class);
        tapText(warnings, "员工预警");
        tapText(warnings, "健康证");
        Activity warning = next(warnings);
        waitForText(warning, "张厨师");
        waitForText(warning, "2026-12-10");
        tap(warning, R.id.notice_2);
        // Polls the warning's detail by its id and type until the response includes the reminder
        // text, so the test passes only once the reminder is stored on the server.
        waitFor("the reminder to be kept", () -> post("warningFood/findLawWarnDetail", "jianguan01", "{\"id\":\"cw1\",\"type\":\"2\"}")
                .toString().contains("系统提醒"));
    }

    /** Under 特种设备 the office's page lists the units' equipment-inspection warnings; a reminder is kept on the warning. */
    @Test
    public void specialEquipmentWarningIsReminded() {
        loginAs("jianguan01");
        AppInfo.getInstance().setHangYeInitList(new Gson().fromJson(post("unitClass/getList", "jianguan01", "{\"userP\":\"1,2,3,4,5,6\"}").get("data"),
                new TypeToken<java.util.List<HangYeTypeEntity>>() { }.getType()));
        // The last chosen type is set to 3 before start, so the screen finds it when it opens;
        // under it the rows are equipment warnings such as 燃气锅炉.
        AppInfo.getInstance().setLastChooseType(3);
        Activity warnings = start(WeiGuiActivity.class, "depId", "9001");
        waitForText(warnings, "燃气锅炉");
        tapText(warnings, "燃气锅炉");
        Activity warning = next(warnings);
        waitForText(warning, "TZ-GL-002");
        tap(warning, R.id.notice_1);
        // The check queries the equipment warning list for DeptId 1003, not the depId 9001 the
        // screen was started with; the reminder text must appear there.
        waitFor("the reminder to be kept", () -> post("GetEquipmentInspectWarningList?DeptId=1003", "jianguan01", "{}")
                .toString().contains("短信提醒"));
    }
}
