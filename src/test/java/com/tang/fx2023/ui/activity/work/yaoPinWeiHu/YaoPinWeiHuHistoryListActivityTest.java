package com.tang.fx2023.ui.activity.work.yaoPinWeiHu;

import android.app.Activity;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class YaoPinWeiHuHistoryListActivityTest {

    /** The form's 历史 lists the store's drug maintenance records; its row reads the measures under 养护措施, one opens (with its maintenance type's name) and is deleted. */
    @Test
    public void storeOpensAndDeletesItsMaintenance() {
        String mark = "药Maintenance" + System.nanoTime();
        post("drugMaintain/saveData", "yaodian01", "{" + PHOTOS + "\"cureType\":\"yh1\",\"maintainMeasures\":\"避光\",\"isRecheck\":\"0\",\"qualityStatus\":\"0\",\"drugName\":\"" + mark + "\"}");
        loginAs("yaodian01");
        Activity form = start(YaoPinWeiHuActivity.class);
        tap(form, R.id.include_right_text);
        Activity list = next(form);
        waitForText(list, "养护措施：避光");
        openAndDelete(list, mark, "养护类型：重点养护");
        assertFalse(post("drugMaintain/selectDrugMaintainPage", "yaodian01", "{}").toString().contains(mark));
    }
}
