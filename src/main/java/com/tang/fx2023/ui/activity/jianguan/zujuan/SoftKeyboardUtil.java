/*
 * Hides the soft keyboard by asking the input method manager to drop input for the window that
 * holds the focused view, or the decor view when nothing has focus.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of an activity.
 */
public final class SoftKeyboardUtil {

    private SoftKeyboardUtil() {
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still supplies the activity's window token, so the
        // hide call still reaches the right window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
