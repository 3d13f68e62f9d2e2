/*
 * Robolectric tests of the intake detail editor for shengchan01. Two tests seed an unsent purchase
 * through savePurchaseData, then open it from the CaiGouYiLuRuActivity list (TYPE "1", department
 * 1006). One deletes it; the other edits its quantity and reopens it to read the stored value. A
 * third opens a seeded intake and reads the 机构 field. The last two skip the screens and call the
 * static fromPurchase directly, checking how a CyCaiGouRuKuDetailEntity is copied into a
 * CaiGouLuRuEntity.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.model.canyin.CyCaiGouRuKuDetailEntity;
import com.tang.fx2023.model.work.CaiGouLuRuEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class CaiGouDetailActivityTest {

    /** An unsent intake (未发送审核) opens for editing and is deleted. */
    @Test
    public void unsentIntakeIsDeleted() {
        // The nanoTime suffix keeps the product name unique, so the list tap and the contains
        // check hit only this run's intake.
        String name = "菜籽油" + System.nanoTime();
        // Seeds the intake through the endpoint, so the test depends only on the detail screen and
        // not on the add form.
        post("purchase/savePurchaseData", "shengchan01", "{\"partnerId\":\"p2\",\"buyId\":\"602\",\"checkId\":\"601\","
                + "\"prodDtoList\":[{\"productName\":\"" + name + "\",\"productStockNum\":\"10\",\"productPrice\":\"60\"}]}");
        loginAs("shengchan01");
        Activity lists = start(CaiGouYiLuRuActivity.class, CaiGouYiLuRuActivity.TYPE, "1", "depId", "1006");
        openAndDelete(lists, "名称：" + name, name);
        // The SendAprvd=0 query lists unsent intakes, the group the deleted one belonged to.
        assertFalse(post("GetWarehouseStatusList?DeptId=1006&SendAprvd=0&Date=", "shengchan01", "{}").toString().contains(name));
    }

    /** An unsent intake's edited quantity is what the intake shows when it is opened again. */
    @Test
    public void unsentIntakeIsEdited() {
        String name = "花生油" + System.nanoTime();
        // Gives the product its type, unit, production date and shelf life as well, so the editor
        // loads every one of these values before the save.
        post("purchase/savePurchaseData", "shengchan01", "{\"partnerId\":\"p2\",\"buyId\":\"602\",\"checkId\":\"601\",\"purchaseDate\":\"2026-12-15 09:00\","
                + "\"prodDtoList\":[{\"productName\":\"" + name + "\",\"productStockNum\":\"10\",\"productPrice\":\"60\",\"productTypeName\":\"粮油\","
                + "\"productUnitName\":\"千克\",\"productionDate\":\"2026-12-01\",\"guaranteePeriod\":\"12\",\"guaranteePeriodUnit\":\"月\"}]}");
        loginAs("shengchan01");
        Activity lists = start(CaiGouYiLuRuActivity.class, CaiGouYiLuRuActivity.TYPE, "1", "depId", "1006");
        tapText(lists, "名称：" + name);
        Activity edit = next(lists);
        waitForText(edit, name);
        type(edit, R.id.shu_liang_et, "25");
        // Opens the warehouse picker and confirms it, so a warehouse is set before submitting.
        tap(edit, R.id.cang_ku_ming_cheng_ly);
        tapText(edit, "确认");
        tap(edit, R.id.submit_btn);
        // The editor closing is what marks the save as done, before the list is tapped again.
        waitFor("the edit to be saved", edit::isFinishing);
        tapText(lists, "名称：" + name);
        Activity again = next(lists);
        waitForText(again, name);
        // Reads the quantity from a newly opened screen, so the value must have come back from
        // storage.
        assertEquals("25", ((EditText) again.findViewById(R.id.shu_liang_et)).getText().toString());
    }

    /** 我的采购单 → 低筋面粉: 机构 reads its supplier, as its list row does (机构：城关面粉厂); it was blank. */
    @Test
    public void institutionIsTheSupplier() {
        loginAs("shengchan01");
        Activity lists = start(CaiGouYiLuRuActivity.class, CaiGouYiLuRuActivity.TYPE, "1", "depId", "1006");
        tapText(lists, "名称：低筋面粉");
        Activity edit = next(lists);
        waitForText(edit, "低筋面粉");
        assertEquals("城关面粉厂", ((TextView) edit.findViewById(R.id.ji_gou_text)).getText().toString());
    }

    /** The intake's 制单时间 is the purchase's makeUserDate (milliseconds), shown to the minute. */
    @Test
    public void makeTimeIsTheRecordsMakeUserDate() throws Exception {
        CyCaiGouRuKuDetailEntity purchase = new CyCaiGouRuKuDetailEntity();
        // Builds epoch milliseconds in the JVM's default time zone, so the expected "2026-12-12
        // 09:30" matches only if fromPurchase formats in that zone too.
        purchase.makeUserDate = String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-12-12 09:30").getTime());
        CaiGouLuRuEntity into = new CaiGouLuRuEntity();
        CaiGouDetailActivity.fromPurchase(into, purchase);
        assertEquals("2026-12-12 09:30", into.DateMake);
    }

    /** An edit saved without reopening the pickers sends the record's product type, supplier, buyer and checker ids. */
    @Test
    public void loadedIdsAreKeptForTheUpdate() {
        CyCaiGouRuKuDetailEntity purchase = new CyCaiGouRuKuDetailEntity();
        purchase.partnerId = "p2";
        purchase.buyId = "602";
        purchase.checkId = "601";
        purchase.prodDtoList = new java.util.ArrayList<>();
        purchase.prodDtoList.add(new CyCaiGouRuKuDetailEntity.ProdDtoListBean());
        // Only the first product's type id is set, and ComdtyType is expected to take it: "2".
        purchase.prodDtoList.get(0).productTypeId = "2";
        CaiGouLuRuEntity into = new CaiGouLuRuEntity();
        CaiGouDetailActivity.fromPurchase(into, purchase);
        // Joining the four ids into one string lets a single assertion show every value when it
        // fails.
        assertEquals("2 p2 602 601", into.ComdtyType + " " + into.PartnerFID + " " + into.BuyId + " " + into.CheckId);
    }
}
