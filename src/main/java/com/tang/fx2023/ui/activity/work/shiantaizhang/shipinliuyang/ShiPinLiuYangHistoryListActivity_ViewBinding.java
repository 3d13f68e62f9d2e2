/*
 * Connects the list activity's view fields to views found under a root view, and sends clicks on
 * the back button and on the month row to the activity's onViewClicked. The one-argument
 * constructor uses the activity window's decor view as that root. unbind nulls every bound field
 * and removes both listeners. Calling it a second time throws IllegalStateException.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shipinliuyang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class ShiPinLiuYangHistoryListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value here means the bindings are already gone.
     */
    private ShiPinLiuYangHistoryListActivity target;

    /**
     * Holds the back button view, so unbind can remove its listener after the field is nulled.
     */
    private View view7f0a00eb;
    /**
     * Holds the month row, which opens the picker, for the same reason.
     */
    private View view7f0a0b95;

    public ShiPinLiuYangHistoryListActivity_ViewBinding(ShiPinLiuYangHistoryListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is missing under source, so the layout must contain
     * all of these views.
     */
    public ShiPinLiuYangHistoryListActivity_ViewBinding(final ShiPinLiuYangHistoryListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view7f0a00eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        // Bound here without a click listener, unlike the detail screen's binding, so taps on it
        // do nothing.
        target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        // The listener is set on the row rather than on the time text, so a tap anywhere in the
        // row opens the picker.
        view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
        target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
        view7f0a0b95 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShiPinLiuYangHistoryListActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.includeHead = null;
        target.recyclerView = null;
        target.smartRefreshLy = null;
        target.time = null;
        target.timeLy = null;

        // The listeners are removed through the views held here, because the matching activity
        // fields are already null.
        view7f0a00eb.setOnClickListener(null);
        view7f0a00eb = null;
        view7f0a0b95.setOnClickListener(null);
        view7f0a0b95 = null;
    }
}
