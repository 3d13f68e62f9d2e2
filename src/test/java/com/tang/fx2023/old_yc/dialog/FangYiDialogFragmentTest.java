/*
 * Shows the vaccination reminder dialog on a bare FragmentActivity after logging in unit01. It
 * then checks that the submit button calls the listener set with setOnSubmitClickListen and that
 * the cancel button dismisses the dialog.
 */
package com.tang.fx2023.old_yc.dialog;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.OldYcTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FangYiDialogFragmentTest {

    /** Vaccination reminder (shown directly): its button hands over to the staff list, 取消 closes it. */
    @Test
    public void submitOpensTheStaffListAndCancelCloses() throws Exception {
        OldYcTests.loginUnit();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FangYiDialogFragment reminder = new FangYiDialogFragment();
        // A one-element array lets the lambda record the call, since a captured local must be
        // effectively final.
        boolean[] submitted = new boolean[1];
        reminder.setOnSubmitClickListen(() -> submitted[0] = true);
        reminder.show(host.getSupportFragmentManager(), "FANG_YI_DIALOG");
        // show commits the fragment later, so its view is null until the main looper runs.
        OldYcTests.await(() -> reminder.getView() != null);
        reminder.getView().findViewById(R.id.submit_btn).performClick();
        assertTrue(submitted[0]);
        reminder.getView().findViewById(R.id.cancel_btn).performClick();
        // Dismissal is also committed later, so the test polls until the fragment is no longer
        // added.
        OldYcTests.await(() -> !reminder.isAdded());
    }
}
