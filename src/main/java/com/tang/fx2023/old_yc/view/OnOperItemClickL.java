package com.tang.fx2023.old_yc.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Receives the same arguments as an AdapterView item click: the view, the item's position and its
 * row id.
 */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
