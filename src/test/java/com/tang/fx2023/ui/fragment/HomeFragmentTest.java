/*
 * Robolectric test that adds HomeFragment into a bare FragmentActivity as shengchan01. It waits
 * for the unread badge to read 1, then picks 杭州 from the city dialog. It checks both the label and
 * AppInfo's chosen area, then checks that the message icon starts MessageActivity.
 */
package com.tang.fx2023.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.activity.main.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.tang.fx2023.ui.ScreenKit.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Nothing opens the home page (MainActivity shows ProductHomeFragment), so it is hosted on its own: the unread
     * badge counts the user's unread messages in the stand-in, a city is picked, and the message icon opens messages.
     */
    @Test
    public void badgeCityAndMessages() {
        loginAs("shengchan01");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        // commitNow attaches the fragment to the content view synchronously, so its views exist
        // for the lookups below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        idle();
        // The badge must be both shown and read exactly 1.
        waitFor("the unread badge", () -> host.findViewById(R.id.message_number).isShown()
                && "1".equals(((TextView) host.findViewById(R.id.message_number)).getText().toString()));

        tap(host, R.id.city_text);
        AlertDialog cities = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter names = cities.getListView().getAdapter();
        // The scan of the dialog's adapter for 杭州 has no bound, so a list without 杭州 ends with
        // getItem called past the last item.
        int hangzhou = 0;
        while (!"杭州".equals(String.valueOf(names.getItem(hangzhou)))) {
            hangzhou++;
        }
        shadowOf(cities).clickOnItem(hangzhou);
        idle();
        assertEquals("杭州", ((TextView) host.findViewById(R.id.city_text)).getText().toString());
        // The pick must reach the shared AppInfo singleton as well as the label.
        assertEquals("杭州", AppInfo.getInstance().getChooseArea());

        tap(host, R.id.message_icon);
        Activity messages = next(host);
        assertEquals(MessageActivity.class, messages.getClass());
    }
}
