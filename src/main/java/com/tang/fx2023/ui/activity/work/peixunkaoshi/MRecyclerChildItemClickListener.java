/*
 * Child click callback giving the group position, item position, a key and views.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.view.View;

public interface MRecyclerChildItemClickListener {
    void onChildItemClick(int groupPosition, int position, int key, View... args);
}
