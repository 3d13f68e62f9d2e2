package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddCaiGouActivityTest {

    /** A production intake (SC:1 → 新增采购) with a date, supplier, buyer, checker and one product is stored unsent with the supplier picked. */
    @Test
    public void intakeIsRecorded() {
        String product = "小麦粉" + System.nanoTime();
        loginAs("shengchan01");
        Activity menu = start(CaiGouRuKuActivity.class);
        tapText(menu, "新增采购");
        Activity form = next(menu);
        fillIntake(form, product, "20", "180");
        waitFor("the intake to be stored", () -> post("GetWarehouseStatusList?DeptId=1006&SendAprvd=0&Date=", "shengchan01", "{}").toString().contains(product));
        assertTrue(post("GetWarehouseStatusList?DeptId=1006&SendAprvd=0&Date=", "shengchan01", "{}").toString().contains("城关面粉厂"));
    }

    /** 新增采购 → 仓库名称 offers the login's unit's warehouses (it offered 城关小厨餐厅's 成品一库 to 城关食品加工厂 too). */
    @Test
    public void warehousesAreTheUnits() {
        String offered = post("GetWarehouseDropDownList?DeptId=1006", "shengchan01", "{}").toString();
        assertTrue(offered, offered.contains("面粉原料库") && !offered.contains("成品一库"));
    }
}
