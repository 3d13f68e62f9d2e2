package com.tang.fx2023.old_yc.view.lingliaochuku;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStore;
import com.tang.fx2023.ui.ScreenKit;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DrugStoreOutListActivityTest {

    /** Material menu of a drug store (IndustryType 2) → 出库: the unit's drug stock is offered. */
    @Test
    public void offersDrugStock() throws Exception {
        ScreenKit.loginAs("yaodian01");
        MaterialStoreActivity menu = Robolectric.buildActivity(MaterialStoreActivity.class).setup().get();
        menu.findViewById(R.id.rel_ck).performClick();
        DrugStoreOutListActivity issue = OldYcTests.next(menu, DrugStoreOutListActivity.class);
        OldYcTests.await(() -> ScreenKit.find(issue.findViewById(R.id.baseRefreshUI_recyclerView), "阿莫西林胶囊") != null);
    }

    /** 出库 of two boxes for own use: the issue waits among the unsent records and the two boxes left the stock. */
    @Test
    public void savesADrugIssue() throws Exception {
        ScreenKit.loginAs("yaoku01");
        DrugStoreOutListActivity stock = ScreenKit.start(DrugStoreOutListActivity.class);
        ScreenKit.waitForText(stock, "阿莫西林胶囊");
        // the stock as this test finds it (another test's issue may have taken some)
        String reserve = ((android.widget.TextView) stock.findViewById(R.id.storeOutItem_reserveTx)).getText().toString();
        double before = Double.parseDouble(reserve.replaceAll("[^0-9.]", ""));
        ScreenKit.tap(stock, R.id.storeOutItem_addButton);
        ScreenKit.tap(stock, R.id.storeOutItem_addButton);
        ScreenKit.tap(stock, R.id.storeOutListUI_outStoreBtn);
        DrugStoreOutInfoActivity form = OldYcTests.next(stock, DrugStoreOutInfoActivity.class);
        ScreenKit.waitForAnswers();
        ScreenKit.tap(form, R.id.storeOutInfoUI_statusLayout);
        tapInPopup("自用");
        ScreenKit.tap(form, R.id.storeOutInfoUI_employerView);
        tapInPopup("孙药剂");
        ScreenKit.tap(form, R.id.storeOutInfoUI_outDatePersonView);
        tapInPopup("孙药剂");
        String code = ((android.widget.TextView) form.findViewById(R.id.storeOutInfoUI_codeTx)).getText().toString();
        ScreenKit.tap(form, R.id.storeOutInfoUI_commitBtn);
        ScreenKit.waitFor("the issue form to close", form::isFinishing);
        DrugStoreOutRecordActivity records = ScreenKit.start(DrugStoreOutRecordActivity.class);
        ScreenKit.waitForText(records, code);
        ScreenKit.waitForText(ScreenKit.start(DrugStoreOutListActivity.class), "可用库存：" + (before - 2) + "盒");
    }

    /** A drug's row of the issue form shows the 是否清洗 answer picked for it. */
    @Test
    public void rowShowsPickedCleanAnswer() throws Exception {
        DrugStoreOutInfoActivity form = issueFormWithOneBox();
        ScreenKit.tap(form, R.id.storeOutInfoItem_cleanLayout);
        tapInPopup("否");
        ScreenKit.idle();
        assertTrue(ScreenKit.find(form.findViewById(R.id.storeOutInfoItem_cleanTx), "否") != null);
    }

    /** The issue form on a phone's screen: its pickers, dates, maker and the drug's row lie within the screen's height. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void issueFormFitsTheScreen() throws Exception {
        DrugStoreOutInfoActivity form = issueFormWithOneBox();
        ScreenKit.idle();
        int screen = form.getWindow().getDecorView().getHeight();
        for (int id : new int[]{R.id.storeOutInfoUI_statusLayout, R.id.storeOutInfoUI_employerView, R.id.storeOutInfoUI_outDateView,
                R.id.storeOutInfoUI_outDatePersonView, R.id.storeOutInfoUI_makeUserTx}) {
            assertTrue(form.getResources().getResourceEntryName(id), within(form.findViewById(id), screen));
        }
        assertTrue("the drug's row", within(ScreenKit.find(form.findViewById(R.id.storeOutInfoUI_recyclerView), "阿莫西林胶囊"), screen));
    }

    /** The stock list's second page, scrolled to before the next layout: its last drug shows, not page 1's end. */
    @Test
    public void scrollsIntoTheSecondPage() throws Exception {
        ScreenKit.loginAs("yaoku01");
        DrugStoreOutListActivity stock = ScreenKit.start(DrugStoreOutListActivity.class);
        ScreenKit.waitForText(stock, "阿莫西林胶囊");
        List<DrugOutStore> page = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            DrugOutStore drug = new DrugOutStore();
            drug.setDName("第二页药品" + i);
            page.add(drug);
        }
        stock.setOutStoreList(page);
        RecyclerView list = stock.findViewById(R.id.baseRefreshUI_recyclerView);
        list.scrollBy(0, 100000);
        assertTrue(ScreenKit.find(list, "第二页药品20") != null);
    }

    /** yaoku01's 领料出库 → one box of 阿莫西林胶囊 → 出库: the issue form, answered. */
    private static DrugStoreOutInfoActivity issueFormWithOneBox() {
        ScreenKit.loginAs("yaoku01");
        DrugStoreOutListActivity stock = ScreenKit.start(DrugStoreOutListActivity.class);
        ScreenKit.waitForText(stock, "阿莫西林胶囊");
        ScreenKit.tap(stock, R.id.storeOutItem_addButton);
        ScreenKit.tap(stock, R.id.storeOutListUI_outStoreBtn);
        DrugStoreOutInfoActivity form = OldYcTests.next(stock, DrugStoreOutInfoActivity.class);
        ScreenKit.waitForAnswers();
        return form;
    }

    /** Whether the view shows, and ends above the screen's bottom edge. */
    private static boolean within(android.view.View view, int screen) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getHeight() > 0 && at[1] + view.getHeight() <= screen;
    }

    /** Taps the row of the latest drop-down list (the form's pickers are popup windows). */
    private static void tapInPopup(String text) {
        ScreenKit.idle();
        ScreenKit.tap(ScreenKit.find(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text));
        ScreenKit.waitForAnswers();
    }
}
