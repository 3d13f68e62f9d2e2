package com.tang.fx2023.old_yc.view.yunshuqianshou;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
