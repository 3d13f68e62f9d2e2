/*
 * Assigns the fragment's RecyclerView and SwipeRefreshLayout fields from the inflated view by id,
 * with a type check. unbind() clears them and throws if it is called a second time.
 */
package com.tang.fx2023.old_yc.view.chengpinxinxi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class RkjySQRListFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which is how a repeated call is detected.
     */
    private RkjySQRListFragment target;

    public RkjySQRListFragment_ViewBinding(RkjySQRListFragment target, View source) {
        this.target = target;

        target.rvStoresList = Utils.findRequiredViewAsType(source, R.id.rv_stores_list, "field 'rvStoresList'", RecyclerView.class);
        target.swipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'swipeContent'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RkjySQRListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvStoresList = null;
        target.swipeContent = null;
    }
}
