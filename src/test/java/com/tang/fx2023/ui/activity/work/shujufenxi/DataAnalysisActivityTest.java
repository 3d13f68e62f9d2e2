package com.tang.fx2023.ui.activity.work.shujufenxi;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class DataAnalysisActivityTest {

    /**
     * The supervisor's dashboard (started directly: its icon is never listed) counts the catering
     * units by kind, their health certificates and warnings; the drill-downs list the units with
     * the health certificates and those without yesterday's purchase ledger.
     */
    @Test
    public void supervisorReadsDashboardAndDrillsDown() {
        loginAs("jianguan01");
        Activity analysis = start(DataAnalysisActivity.class);
        waitForText(analysis, "中餐馆　1");
        waitForText(analysis, "学校食堂　1");
        waitForText(analysis, "预警风险单位前一名");
        waitForText(analysis, "城关小厨餐厅");
        waitFor("the certificate counts", () -> "1".equals(text(analysis, R.id.tv_jkz_yes)));
        assertEquals("1", text(analysis, R.id.tv_jkz_no));
        // the catering units' certificate row is the health certificate's (特种 relabels it)
        assertEquals("健康证", text(analysis, R.id.tv_jkz_name));
        assertEquals("0", text(analysis, R.id.tv_yyzz_yes));
        assertEquals("2", text(analysis, R.id.tv_yyzz_no));

        tap(analysis, R.id.tv_jkz_yes_detail);
        Activity withCerts = next(analysis);
        assertEquals(CardDataAnalysisDetailActivity.class, withCerts.getClass());
        waitForText(withCerts, "实验小学食堂");
        assertFalse(shows(withCerts, "城关小厨餐厅"));

        tapInRow(analysis, "采购入库", R.id.no_detail);
        Activity noLedger = next(analysis);
        assertEquals(DataAnalysisDetailActivity.class, noLedger.getClass());
        waitForText(noLedger, "实验小学食堂");
        waitForText(noLedger, "城关小厨餐厅");
    }

    /** Choosing the food-day window again shows that window's rows in place of the old ones. */
    @Test
    public void foodDayWindowReplacesTheRows() {
        loginAs("jianguan01");
        Activity analysis = start(DataAnalysisActivity.class);
        RecyclerView foods = analysis.findViewById(R.id.rv_foodCount);
        waitFor("the food counts", () -> foods.getAdapter() != null && foods.getAdapter().getItemCount() > 0);
        int rows = foods.getAdapter().getItemCount();
        tap(analysis, R.id.rb_food_7);
        waitForAnswers();
        assertEquals(rows, foods.getAdapter().getItemCount());
    }

    private static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }
}
