/*
 * Robolectric tests of the training document screen, logged in as unit01. The first test walks two
 * category tabs and checks which screen each document tap launches, and with which id. The second
 * posts event tag 301 on the default EventBus just before a tab tap, then checks that the reload
 * this starts does not bring back the earlier category. The h2000dp qualifier gives the screen a
 * 2000dp height, so more list rows are laid out at once.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tang.fx2023.event_bus.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TrainingDocumentActivityTest {

    /** Documents are listed by category; a PDF opens in the watched reader, a video in the watched player. */
    @Test
    public void categoriesListDocumentsThatOpenForStudy() {
        loginAs("unit01");
        Activity docs = start(TrainingDocumentActivity.class);
        // The view-count label only appears once the list has loaded, so the taps below land on
        // real rows.
        waitForText(docs, "浏览18次");
        tapText(docs, "法律法规");
        tapText(docs, "食品安全法（2021修正）");
        // The shadow hands back the oldest start not yet read, and the PDF tap is the first start
        // in this test.
        Intent pdf = shadowOf(docs).getNextStartedActivity();
        assertEquals(ArcFacePDFActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("7401", pdf.getStringExtra("fid"));
        tapText(docs, "操作规范");
        // Without this wait, the next tap could hit a stale row of the old category instead of the
        // new list.
        waitFor("the 法律法规 list to go", () -> !shows(docs, "食品安全法（2021修正）"));
        tapText(docs, "后厨卫生操作示范");
        Intent video;
        // Drains queued starts until the video player's intent turns up or none are left.
        do {
            video = shadowOf(docs).getNextStartedActivity();
        } while (video != null && !ArcFaceVideoActivity.class.getName().equals(video.getComponent().getClassName()));
        assertEquals("7402", video.getStringExtra("videoID"));
    }

    /** A category tapped while the list reloads (as after a study, whose player posts tag 301) lists that category. */
    @Test
    public void categoryTappedDuringReloadListsThatCategory() {
        loginAs("unit01");
        Activity docs = start(TrainingDocumentActivity.class);
        waitForText(docs, "后厨卫生操作示范");
        View tab = find(docs.getWindow().getDecorView(), "法律法规");
        EventBus.getDefault().post(new MessageEvent(301, ""));
        tap(tab);
        waitForText(docs, "食品安全法（2021修正）");
        assertFalse(shows(docs, "后厨卫生操作示范"));
    }
}
