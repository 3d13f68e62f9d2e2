package com.tang.fx2023.ui.activity.work.gongyinshang;

import android.app.Activity;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.GongYingShangEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GongYingShangActivityTest {

    /** The list holds the suppliers the unit follows; 解除供应商 stops following one. */
    @Test
    public void unitUnfollowsASupplier() {
        String name = "东门冻品行" + System.nanoTime();
        String id = post("producePartner/insertOrUpdatePartnerInfo", "unit01", "{\"companyName\":\"" + name + "\"}")
                .getAsJsonObject("data").get("id").getAsString();
        post("PartnerFollowTb/addOrCancel", "unit01", "{\"partnerId\":\"" + id + "\",\"type\":\"1\"}");
        loginAs("unit01");
        Activity list = start(GongYingShangActivity.class, "depId", "1001");
        waitForText(list, name);
        assertFalse(shows(list, "皖中粮油商行"));
        tapText(list, "解除供应商");
        waitForText(list, "设为供应商");
        assertFalse(post("producePartner/selectPagePartnerFollowList", "unit01", "{\"followType\":\"1\"}").toString().contains(name));
    }

    /** A supervisor opening a unit's 供应商 gets the suppliers the unit holds in its own directory, held. */
    @Test
    public void supervisorSeesTheUnitsSuppliers() {
        loginAs("jianguan01");
        Activity list = start(GongYingShangActivity.class, "depId", "1001");
        waitForText(list, "城关鲜蔬批发部");
        assertFalse(shows(list, "城关蔬菜批发部"));
        assertFalse(shows(list, "设为供应商"));
    }

    /** 新增 searches the whole directory; a found supplier opens in the add form. */
    @Test
    public void searchFindsDirectorySupplier() {
        loginAs("unit01");
        Activity list = start(GongYingShangActivity.class, "depId", "1001");
        tap(list, R.id.include_right_text);
        Activity search = next(list);
        type(search, R.id.search_staff_id_card, "粮油");
        tap(search, R.id.search_btn);
        tapText(search, "皖中粮油商行");
        Activity add = next(search);
        waitForText(add, "皖中粮油商行");
    }

    /** A supplier not in the directory is filled in by hand and becomes one of the unit's own. */
    @Test
    public void unitAddsSupplierByHand() {
        String name = "北街豆制品坊" + System.nanoTime();
        loginAs("unit01");
        Activity add = start(AddGongYingShangActivity.class, "COME_IN", "ADD");
        type(add, R.id.search_xin_yong_dai_ma_et, "91340100MA2XX09999");
        tap(add, R.id.search_btn);
        waitForText(add, "未查询到该供应商");
        tap(add, R.id.self_edit_btn);
        type(add, R.id.store_name, name);
        type(add, R.id.phone_edit, "13700009999");
        tap(add, R.id.apply_auth_btn);
        waitFor("the form to close", add::isFinishing);
        assertTrue(post("producePartner/selectPagePartnerFollowList", "unit01", "{\"followType\":\"1\"}").toString().contains(name));
    }

    /** The drug store edits a partner's licence details in the drug form. */
    @Test
    public void drugStoreEditsPartner() {
        GongYingShangEntity.RecordsBean bean = new GongYingShangEntity.RecordsBean();
        bean.id = "3101";
        bean.keyId = "3101";
        bean.companyName = "华康医药批发公司";
        bean.contactNumber = "13700000011";
        loginAs("yaodian01");
        Activity edit = start(YP_AddGYSActivity.class, "COME_IN", "EDIT", "DATA", bean);
        waitForText(edit, "华康医药批发公司");
        type(edit, R.id.fzjg_et, "省药品监管局");
        tap(edit, R.id.apply_auth_btn);
        waitFor("the form to close", edit::isFinishing);
        assertTrue(post("drugPartner/selectPagePartnerFollowList", "yaodian01", "{\"followType\":\"2\"}").toString().contains("省药品监管局"));
    }

    /** The unit's own supplier list (nothing opens it) shows the followed suppliers. */
    @Test
    public void mineListShowsFollowedSuppliers() {
        String name = "西关调料铺" + System.nanoTime();
        String id = post("producePartner/insertOrUpdatePartnerInfo", "unit01", "{\"companyName\":\"" + name + "\"}")
                .getAsJsonObject("data").get("id").getAsString();
        post("PartnerFollowTb/addOrCancel", "unit01", "{\"partnerId\":\"" + id + "\",\"type\":\"1\"}");
        loginAs("unit01");
        Activity mine = start(MineGongYingShangActivity.class, "depId", "1001");
        waitForText(mine, name);
    }
}
