/*
 * Drives the product trace list for one department. Rows load from the backend, and a row opens
 * the trace timeline. Its QR icon opens a dialog with the code image and number. A date posted on
 * the event bus must replace an unfinished search. Each test starts the list with a deptID extra
 * and waits for the seeded outbound number before acting.
 */
package com.tang.fx2023.old_yc.view.zhuisu;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TraceOrderListActivityTest {

    /** 产品追溯: the approved outbound is listed with its receiver; its row opens the trace timeline with the product. */
    @Test
    public void opensTheTraceOfAnOutbound() throws Exception {
        OldYcTests.loginUnit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TraceOrderListActivity.class).putExtra("deptID", "1001");
        TraceOrderListActivity list = Robolectric.buildActivity(TraceOrderListActivity.class, intent).setup().get();
        OldYcTests.await(() -> ScreenKit.find(list.findViewById(R.id.baseRefreshUI_recyclerView), "CK2026121203") != null);
        // a sale carried to its receiver reads the receiver, not 自取
        assertNotNull(ScreenKit.find(list.findViewById(R.id.baseRefreshUI_recyclerView), "城南学校食堂"));
        ScreenKit.tap(ScreenKit.find(list.findViewById(R.id.baseRefreshUI_recyclerView), "CK2026121203"));
        TraceOrderInfoActivity info = OldYcTests.next(list, TraceOrderInfoActivity.class);
        OldYcTests.await(() -> ScreenKit.find(info.getWindow().getDecorView(), "卤牛肉") != null);
    }

    /** A row's QR mark opens the outbound's trace QR code (the row carries its trace page's address). */
    @Test
    public void showsTheTraceCodeOfAnOutbound() throws Exception {
        OldYcTests.loginUnit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TraceOrderListActivity.class).putExtra("deptID", "1001");
        // Unlike the other tests, this one also makes the activity visible before the icon is
        // tapped and the dialog fragment is looked up.
        TraceOrderListActivity list = Robolectric.buildActivity(TraceOrderListActivity.class, intent).setup().visible().get();
        OldYcTests.await(() -> ScreenKit.find(list.findViewById(R.id.baseRefreshUI_recyclerView), "CK2026121203") != null);
        // findViewById on the RecyclerView returns the first matching icon in its tree. The title
        // assertion below holds only if that icon belongs to the seeded outbound's row.
        ScreenKit.tap(list.findViewById(R.id.baseRefreshUI_recyclerView).findViewById(R.id.iv_code));
        // The dialog fragment is added through a transaction, so the test polls for its tag, and
        // then for its dialog and image view, before reading them.
        OldYcTests.await(() -> list.getSupportFragmentManager().findFragmentByTag("CODE_DIALOG") != null);
        DialogFragment code = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("CODE_DIALOG");
        OldYcTests.await(() -> code.getDialog() != null && code.getDialog().findViewById(R.id.image) != null);
        assertNotNull(((ImageView) code.getDialog().findViewById(R.id.image)).getDrawable());
        assertEquals("CK2026121203", ((TextView) code.getDialog().findViewById(R.id.title)).getText().toString());
    }

    /** 产品追溯: a date picked while a search is still loading lists that date's outbounds only (none on 2026-12-01), not the search's late rows. */
    @Test
    public void aDatePickedDuringASearchListsThatDateOnly() throws Exception {
        OldYcTests.loginUnit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TraceOrderListActivity.class).putExtra("deptID", "1001");
        TraceOrderListActivity list = Robolectric.buildActivity(TraceOrderListActivity.class, intent).setup().get();
        OldYcTests.await(() -> ScreenKit.find(list.findViewById(R.id.baseRefreshUI_recyclerView), "CK2026121203") != null);
        // The search click starts a request, and the date event follows before it answers.
        // waitForAnswers then lets both responses arrive, so the final list shows which answer
        // won.
        list.findViewById(R.id.traceOrderListUI_searchBtn).performClick();
        EventBus.getDefault().post(new MessageEvent(65, "2026-12-01"));
        ScreenKit.waitForAnswers();
        ScreenKit.idle();
        // Null means the search's late rows did not overwrite the date's empty result.
        assertNull(ScreenKit.find(list.findViewById(R.id.baseRefreshUI_recyclerView), "CK2026121203"));
    }
}
