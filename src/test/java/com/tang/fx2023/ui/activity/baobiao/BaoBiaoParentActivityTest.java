package com.tang.fx2023.ui.activity.baobiao;

import android.app.Activity;
import android.widget.TextView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BaoBiaoParentActivityTest {

    /** The unit's daily reports list; a report opens with its logins, module use and viewers, and is marked read. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void unitReadsItsDailyReport() {
        loginAs("unit01");
        Activity list = start(BaoBiaoParentActivity.class, "COME_IN", "0");
        tapText(list, "城关小厨餐厅日报");
        Activity detail = next(list);
        waitForText(detail, "共5条");
        waitForText(detail, "监管员王明");
        assertTrue(shows(detail, "农贸市场李会"));
        // the report's title heads the page, and a viewer's name reads whole (a 72dp single line cut it)
        assertTrue(detail.findViewById(R.id.title).getTop() < detail.findViewById(R.id.login_number).getTop());
        TextView viewer = find(detail.findViewById(R.id.watch_peeple_recycle), "农贸市场李会");
        assertTrue(viewer.getWidth() >= viewer.getPaint().measureText("农贸市场李会"));
        waitFor("the report to be marked read", () -> post("GetAllReportList", "unit01", "{\"ReportType\":\"1\"}")
                .toString().contains("\"IsLook\":\"1\""));
    }

    /** A supervisor's report drills into module use by unit, then one unit's daily use. */
    @Test
    public void supervisorDrillsIntoUnitModuleUse() {
        loginAs("jianguan01");
        Activity list = start(BaoBiaoParentActivity.class, "COME_IN", "1");
        tapText(list, "城关市场监管所日报");
        Activity detail = next(list);
        waitForText(detail, "jianguan01");
        tap(detail, R.id.watch_more);
        Activity units = next(detail);
        tapText(units, "城关小厨餐厅");
        waitForText(next(units), "共5条");
    }

    /** A four-member report counts the period's checks by grade; its check list holds that period's checks only. */
    @Test
    public void fourMemberReportListsPeriodChecks() {
        loginAs("tezhong01");
        Activity list = start(BaoBiaoParentActivity.class, "COME_IN", "2");
        tapText(list, "城关网格四员日报");
        Activity detail = next(list);
        waitForText(detail, "今日复查");
        tap(detail, R.id.watch_more);
        Activity checks = next(detail);
        waitForText(checks, "油烟与垃圾处置复查");
        assertTrue(shows(checks, "上报监管所"));
        assertFalse(shows(checks, "健康证查验"));
    }
}
