/*
 * Declares one callback that hands over a list position together with the EditText, TextView and
 * ImageView it concerns.
 */
package com.tang.fx2023.old_yc.contract;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public interface MTextWatcher {
    public void onTextChanged(int position, EditText editText,
                              TextView monetView,
                              ImageView clearView
    );
}
