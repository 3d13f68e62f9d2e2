package com.tang.fx2023.old_yc.view.yunshuqianshou;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.old_yc.OldYcTests;
import com.tang.fx2023.ui.ScreenKit;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class YunShuQianShouActivityTest {

    /** Transport menu (no tile opens it; started directly): 运输 opens the receiving lists. */
    @Test
    public void opensTheReceivingLists() throws Exception {
        OldYcTests.loginUnit();
        YunShuQianShouActivity menu = Robolectric.buildActivity(YunShuQianShouActivity.class).setup().get();
        menu.findViewById(R.id.yun_shu_2).performClick();
        TransportActivity lists = OldYcTests.next(menu, TransportActivity.class);
        assertEquals("收货签收", ((TextView) lists.findViewById(R.id.titleUI_titleTx)).getText().toString());
    }

    /** 签收清单: a month picked while a pull-to-refresh of the day still loads lists that month's signed outbound, not the day's late (empty) answer. */
    @Test
    public void monthPickedDuringTheLoadListsThatMonth() throws Exception {
        OldYcTests.loginUnit();
        TransportMoreActivity list = Robolectric.buildActivity(TransportMoreActivity.class).setup().get();
        ScreenKit.waitForAnswers();
        list.onRefresh();
        // the seeded signed outbound is dated three days before the stand-in's start
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date(System.currentTimeMillis() - 3 * 86400000L));
        EventBus.getDefault().post(new MessageEvent(65, month));
        OldYcTests.await(() -> ScreenKit.find(list.findViewById(R.id.baseRefreshUI_recyclerView), "CK2026121203") != null);
    }
}
