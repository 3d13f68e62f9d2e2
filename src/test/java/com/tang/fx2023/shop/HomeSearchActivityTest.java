package com.tang.fx2023.shop;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.tang.fx2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tang.fx2023.ui.activity.work.shiantaizhang.LedgerKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {

    /** Searching a shop name lists the matching shop from the stand-in; the result opens its home. */
    @Test
    public void searchAndOpenShop() {
        loginAs("shichang01");
        Activity search = start(HomeSearchActivity.class);
        EditText box = search.findViewById(R.id.edit_search);
        box.setText("药房");
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's action key
        waitForAnswers(); // the search's own answer, not the opening list, and none left to land in a later test
        tapText(search, "康宁大药房");
        assertEquals(ShopMainActivity.class, next(search).getClass());
    }
}
