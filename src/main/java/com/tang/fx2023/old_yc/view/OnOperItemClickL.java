package com.tang.fx2023.old_yc.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Tap on an item of an ActionSheetDialog.
 */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
