/*
 * Adds a storage location for department 1002 through the list's header button. It then reopens
 * the location from its row, changes its position, and waits for the list to show the new value.
 */
package com.tang.fx2023.ui.activity.work.yp_manage;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class HuoWeiListActivityTest {

    /** A location added through 新增 shows in the list; its row opens it for editing and the edit is stored. */
    @Test
    public void storeAddsAndEditsALocation() {
        String mark = "冷藏柜" + System.nanoTime();
        loginAs("yaodian01");
        // The depId extra 1002 selects which department's locations the list shows.
        Activity list = start(HuoWeiListActivity.class, "depId", "1002");
        tap(list, R.id.include_right_text);
        Activity add = next(list);
        type(add, R.id.goods_name_et, mark);
        type(add, R.id.goods_address_et, "二楼");
        tap(add, R.id.submit_btn);
        // After the add form submits, the list shows a row labelled 货位名称： with the unique name.
        // Tapping it opens the edit screen.
        tapText(list, "货位名称：" + mark);
        Activity edit = next(list);
        // Typing before 二楼 has loaded could be overwritten when the stored value arrives, so the
        // test waits for the field to hold it.
        waitFor("the location to load", () -> "二楼".equals(((android.widget.TextView) edit.findViewById(R.id.goods_address_et)).getText().toString()));
        type(edit, R.id.goods_address_et, "三楼");
        tap(edit, R.id.submit_btn);
        // The list must show the edited position 三楼 after the edit form submits.
        waitForText(list, "货位位置：三楼");
    }
}
