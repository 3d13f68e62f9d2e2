package com.tang.fx2023.ui.activity.jianguan;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class KuaiJianActivityTest {

    /** The catering units' quick tests: figures, pass and fail lists, the summary, and one unit's records. */
    @Test
    public void publicityListsAndDetail() {
        loginAs("jianguan01");
        Activity publicity = start(KuaiJianActivity.class);
        waitForText(publicity, "66%");
        assertEquals("2", ((TextView) publicity.findViewById(R.id.he_ge_number)).getText().toString());
        assertEquals("1", ((TextView) publicity.findViewById(R.id.bu_he_ge_number)).getText().toString());
        waitForText(publicity, "青菜");
        waitForText(publicity, "豇豆");
        // a test's values read their words (检测结果：阳性)
        TextView result = find(publicity.getWindow().getDecorView(), "阳性");
        assertEquals("检测结果：", ((TextView) ((ViewGroup) result.getParent()).getChildAt(0)).getText().toString());
        tapText(publicity, "汇总");
        tapText(publicity, "城关小厨餐厅");
        Activity detail = next(publicity);
        waitForText(detail, "经营主体：城关小厨餐厅");
        waitForText(detail, "青菜");
        waitForText(detail, "豇豆");
        // a unit's record reads its words too
        waitForText(detail, "检测项目：");
    }
}
