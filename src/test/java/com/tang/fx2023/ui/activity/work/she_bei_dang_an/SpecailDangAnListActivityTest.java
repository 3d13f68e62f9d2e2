package com.tang.fx2023.ui.activity.work.she_bei_dang_an;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class SpecailDangAnListActivityTest {

    /** The unit's equipment archive lists its seeded elevator; the row opens its record, whose 基本信息 unfolds. */
    @Test
    public void unitOpensItsEquipmentRecord() {
        loginAs("tezhong01");
        Activity list = start(SpecailDangAnListActivity.class);
        tapText(list, "设备编号:TZ-DT-001");
        Activity detail = next(list);
        tap(detail, R.id.ly_1);
        waitForText(detail, "KONE-3000");
        waitForText(detail, "已注册");
    }
}
