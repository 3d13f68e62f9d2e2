package com.tang.fx2023.ui.activity.jianguan;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tang.fx2023.model.user.HangYeTypeEntity;
import com.tang.fx2023.net.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
public class JianGuanJianChaJiLuActivityTest {

    /** The supervisor's own checks of the month; an on-site row opens the on-site detail. */
    @Test
    public void supervisorRecordsOpenTheirDetails() {
        loginAs("jianguan01");
        // the industries the start screen keeps (the list asks for the chosen one)
        AppInfo.getInstance().setHangYeInitList(new Gson().fromJson(post("unitClass/getList", "jianguan01", "{\"userP\":\"2\"}").get("data"),
                new TypeToken<java.util.List<HangYeTypeEntity>>() { }.getType()));
        Activity records = start(JianGuanJianChaJiLuActivity.class);
        waitForText(records, "城关农贸市场");
        tapText(records, "实验小学食堂");
        waitForText(next(records), "检查人：监管员");
    }
}
