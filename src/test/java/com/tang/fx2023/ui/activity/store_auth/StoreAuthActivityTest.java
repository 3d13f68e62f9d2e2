package com.tang.fx2023.ui.activity.store_auth;

import android.app.Activity;
import android.widget.TextView;

import com.tang.fx2023.R;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.ScreenKit.*;

@RunWith(RobolectricTestRunner.class)
public class StoreAuthActivityTest {

    /** The credit-code search fills the form with the settlement the stand-in holds for that code. */
    @Test
    public void searchFillsTheForm() {
        loginAs("unit01");
        Activity auth = start(StoreAuthActivity.class, "AUTH_TYPE", "0");
        type(auth, R.id.search_xin_yong_dai_ma_et, "91340100MA2X000001");
        tap(auth, R.id.search_btn);
        waitForText(auth, "东城面馆");
        waitForText(auth, "JY13401000000001");
        waitForText(auth, "安徽省 合肥市");
        waitForText(auth, "东城市场监管所");
    }

    /** A filed application is read back by its code with the picked bureau's name (ParentCtext), as the form fills it. */
    @Test
    public void filedBureauReadBack() {
        loginAs("zhanghu01");
        post("InsertOrUpdateBusinessSettlementInfo?Area=3402&JGKeyId=jg12&BusinessLicenseNo=91340200MA2X000009",
                BackendStandIn.tokenFor("zhanghu01"), "{}");
        Activity auth = start(StoreAuthActivity.class, "AUTH_TYPE", "0");
        type(auth, R.id.search_xin_yong_dai_ma_et, "91340200MA2X000009");
        tap(auth, R.id.search_btn);
        waitForText(auth, "安徽省 芜湖市");
        waitForText(auth, "东城市场监管所");
    }

    /** A rejected application shows the rejection notice first; "重新认证" brings the form back. */
    @Test
    public void rejectedShowsNoticeThenForm() {
        loginAs("unit01");
        Activity auth = start(StoreAuthActivity.class, "AUTH_TYPE", "3");
        waitForText(auth, "认证未通过");
        tap(auth, R.id.auth_again_btn);
        waitForText(auth, "申请认证");
    }

    /** The form's business type (3 levels) and supervision bureau (drill-down) are picked in their dialogs, from the stand-in's lists. */
    @Test
    public void typeAndBureauPickedInTheirDialogs() {
        loginAs("unit01");
        Activity auth = start(StoreAuthActivity.class, "AUTH_TYPE", "0");
        tap(auth, R.id.self_edit_btn);
        tap(auth, R.id.store_type_ly);
        tapText(auth, "餐饮服务");
        tapText(auth, "中餐馆");
        tapText(auth, "大型餐馆");
        waitFor("the type picked", () -> "餐饮服务 中餐馆 大型餐馆".equals(((TextView) auth.findViewById(R.id.store_type_text)).getText().toString()));

        tap(auth, R.id.jian_guan_ju_ly);
        tapText(auth, "市市场监管局");
        tapText(auth, "城关市场监管所");
        waitFor("the bureau picked", () -> "市市场监管局 城关市场监管所".equals(((TextView) auth.findViewById(R.id.jian_guan_ju_text)).getText().toString()));
    }
}
