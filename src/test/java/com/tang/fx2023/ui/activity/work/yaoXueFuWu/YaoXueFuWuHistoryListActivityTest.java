/*
 * Seeds a pharmacy service through saveData, then opens it from the form's history list and checks
 * that its detail shows the drug name. It then deletes the service and confirms the server no
 * longer returns it.
 */
package com.tang.fx2023.ui.activity.work.yaoXueFuWu;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class YaoXueFuWuHistoryListActivityTest {

    /** The form's 历史 lists the store's pharmacy services; one opens and is deleted. */
    @Test
    public void storeOpensAndDeletesItsService() {
        // The unique name ties the row, the detail text and the final check to this one record.
        String mark = "药Service" + System.nanoTime();
        post("drugService/saveData", "yaodian01", "{" + PHOTOS + "\"userName\":\"李四\",\"sex\":\"女\",\"instructor\":\"王药师\",\"drugName\":\"" + mark + "\"}");
        loginAs("yaodian01");
        Activity form = start(YaoXueFuWuActivity.class);
        tap(form, R.id.include_right_text);
        // The row is tapped by the unique drug name, and its detail must read 药品名称： followed by
        // that name.
        openAndDelete(next(form), mark, "药品名称：" + mark);
        // The store's service page must no longer contain the name once the record is deleted.
        assertFalse(post("drugService/selectDrugServicePage", "yaodian01", "{}").toString().contains(mark));
    }
}
