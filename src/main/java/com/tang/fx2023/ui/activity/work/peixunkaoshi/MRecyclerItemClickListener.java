/*
 * Item click callback giving the position, a key and any extra views.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.view.View;

public interface MRecyclerItemClickListener {
    void onItemClick(int position, int key, View... args);
}
