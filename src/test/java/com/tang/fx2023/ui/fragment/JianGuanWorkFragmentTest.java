/*
 * Robolectric tests of the supervisor work page. Each logs in by setting jianguan01's token on
 * AppInfo and following the splash screen to MainActivity. The first filters the unit list by
 * online state through a popup and opens a unit's work screen. The second posts a login event
 * after the page has loaded and checks the category popup's rows.
 */
package com.tang.fx2023.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.LoginSuccessEventBus;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.Screens;
import com.tang.fx2023.ui.activity.jianguan.JianGuanShopWorkActivity;
import com.tang.fx2023.ui.activity.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JianGuanWorkFragmentTest {

    /** All units of the chosen industry, the online filter set to offline (none), then a unit opens. */
    @Test
    public void supervisorBrowsesUnitsFiltersAndOpensOne() {
        // Setting the token before the splash starts is what lets Screens.next expect MainActivity
        // as the next screen.
        AppInfo.getInstance().setToken(BackendStandIn.tokenFor("jianguan01"));
        MainActivity main = Screens.next(Screens.splash(), MainActivity.class);
        tapText(main, "全部单位");
        waitForText(main, "网格内单位（2家）");
        tap(main, R.id.state_text);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup rows = pop.findViewById(R.id.recycle_view);
        // Every popup row is scanned and the one whose texts include 离线 is clicked. If none
        // matches, nothing is clicked and the count never reaches 0家.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.texts(rows.getChildAt(i)).contains("离线")) {
                rows.getChildAt(i).findViewById(R.id.pop_type).performClick(); // the row's pop_type takes the tap (the row itself has no listener)
            }
        }
        // Neither of the two listed units is offline, so the filtered count goes from 2 to 0.
        waitForText(main, "网格内单位（0家）");
        tap(main, R.id.state_text);
        ((ViewGroup) pop.findViewById(R.id.recycle_view)).getChildAt(0).findViewById(R.id.pop_type).performClick();
        tapText(main, "城关小厨餐厅");
        waitForText(Screens.next(main, JianGuanShopWorkActivity.class), "食安台账");
    }

    /** A login event after the page showed leaves one 类别 row in the category popup, before the industry's categories. */
    @Test
    public void categoryPopupKeepsOnePlaceholder() {
        AppInfo.getInstance().setToken(BackendStandIn.tokenFor("jianguan01"));
        MainActivity main = Screens.next(Screens.splash(), MainActivity.class);
        // Waiting for a unit name first makes the event below arrive after the page has shown.
        waitForText(main, "城关小厨餐厅");
        EventBus.getDefault().post(new LoginSuccessEventBus());
        tap(main, R.id.fen_lei_text);
        ViewGroup rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycle_view);
        // Comparing the whole text list checks both the single 类别 at the top and the categories
        // after it; a repeated placeholder would read [类别, 类别, ...].
        assertEquals("[类别, 中餐馆, 学校食堂]", Screens.texts(rows).toString());
    }
}
