package com.tang.fx2023.shop;

import android.app.Activity;
import android.content.Intent;

import com.tang.fx2023.R;
import com.tang.fx2023.shop.bean.ShopDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddIssueActivityTest {

    /** A suggestion left for a shop (as its 建议 tab opens the screen) is kept under that shop. */
    @Test
    public void leaveSuggestion() {
        loginAs("shichang01");
        ShopDetailEntity shop = new ShopDetailEntity();
        shop.KeyId = "1002";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddIssueActivity.class).putExtra("DATA", shop);
        Activity issue = Robolectric.buildActivity(AddIssueActivity.class, intent).setup().get();
        type(issue, R.id.issue_et, "希望延长营业时间");
        tap(issue, R.id.submit_btn);
        waitFor("the suggestion saved", issue::isFinishing);
        assertTrue(post("GetShopCenterSuggestRecordList", "shichang01", "{\"DeptId\":\"1002\"}").toString().contains("希望延长营业时间"));
    }
}
