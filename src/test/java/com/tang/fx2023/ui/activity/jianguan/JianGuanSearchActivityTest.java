/*
 * Checks the supervisor's unit search: the industry list is put into AppInfo, a term is searched
 * with the keyboard's action key, then the screen is started a second time and the kept term is
 * tapped to search again and open the unit's page. The first activity is finished before the
 * second start, so the kept term is shown by a fresh screen.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tang.fx2023.R;
import com.tang.fx2023.model.user.HangYeTypeEntity;
import com.tang.fx2023.net.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.WorkKit.*;

@RunWith(RobolectricTestRunner.class)
public class JianGuanSearchActivityTest {

    /** A name search finds the unit; the term is kept and searches again from the next visit. */
    @Test
    public void searchFindsUnitsAndKeepsTheTerm() {
        loginAs("jianguan01");
        // The industries are fetched for the same account with all six userP values and stored in
        // AppInfo before the screen starts.
        AppInfo.getInstance().setHangYeInitList(new Gson().fromJson(post("unitClass/getList", "jianguan01", "{\"userP\":\"1,2,3,4,5,6\"}").get("data"),
                new TypeToken<java.util.List<HangYeTypeEntity>>() { }.getType()));
        Activity search = start(JianGuanSearchActivity.class);
        type(search, R.id.edit_search, "食堂");
        EditText field = search.findViewById(R.id.edit_search);
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's action key
        waitForText(search, "实验小学食堂");
        search.finish();
        Activity again = start(JianGuanSearchActivity.class);
        tapText(again, "食堂");
        tapText(again, "实验小学食堂");
        waitForText(next(again), "每日任务");
    }
}
