package com.tang.fx2023.ui.fragment.circle;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.tang.fx2023.ui.ScreenKit.*;

@RunWith(RobolectricTestRunner.class)
public class CircleSearchActivityTest {

    /**
     * Searching the circle lists the stand-in's matching post; its comment count opens the post's comments; 回复 on a
     * comment opens the composer, and the sent reply is stored under that comment and shows in the comment list.
     */
    @Test
    public void searchReadAndReplyToComments() {
        loginAs("yaodian01");
        CircleSearchActivity search = start(CircleSearchActivity.class);
        EditText field = search.findViewById(R.id.edit_search);
        field.setText("卤牛肉");
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's action key
        waitForText(search, "今日新品卤牛肉上架");
        tap(search, R.id.ping_lun_number);
        waitForText(search, "看起来不错");
        ShadowDialog.getLatestDialog().findViewById(R.id.hui_fu).performClick();
        Activity reply = next(search);
        type(reply, R.id.circle_et, "谢谢支持");
        tap(reply, R.id.issue_text);
        waitFor("reply sent", reply::isFinishing);
        waitForText(search, "康宁大药房：谢谢支持");
    }
}
