package com.tang.fx2023.ui.activity.user.code;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyVCodeActivityTest {

    /** A production unit's Mine tab → 单位码: the unit, its bureau and risk level from the stand-in's code record; 保存 keeps the code card as a picture. */
    @Test
    public void productionUnitSeesItsCode() {
        loginAs("shengchan01");
        Activity main = start(MainActivity.class);
        tap(main, R.id.btn_4);
        waitFor("the code row", () -> main.findViewById(R.id.mine_0_ly).isShown());
        tap(main, R.id.mine_0_ly);
        Activity code = next(main);
        waitForText(code, "量化风险等级：B级");
        waitForText(code, "城关食品加工厂");
        waitForText(code, "城关市场监管所");
        tap(code, R.id.btn_ok);
        waitFor("the saved toast", () -> "已保存到图片相册!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
