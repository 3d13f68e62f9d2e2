/*
 * Connects CardDataAnalysisDetailActivity's @BindView fields and its back-button click to views in
 * the inflated layout, and undoes that on unbind. The constructor looks up each view by id under
 * the source view and stores it into the activity's fields. unbind nulls those fields, detaches
 * the click listener, and may run only once.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CardDataAnalysisDetailActivity_ViewBinding implements Unbinder {
    private CardDataAnalysisDetailActivity target;

    private View view2131364775;

    public CardDataAnalysisDetailActivity_ViewBinding(CardDataAnalysisDetailActivity target) {
        // When only the activity is given, views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CardDataAnalysisDetailActivity_ViewBinding(CardDataAnalysisDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is missing or the
        // view has another type.
        target.titleUI_titleTx = Utils.findRequiredViewAsType(source, R.id.titleUI_titleTx, "field 'titleUI_titleTx'", TextView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
        target.rv_analysis_detail = Utils.findRequiredViewAsType(source, R.id.rv_analysis_detail, "field 'rv_analysis_detail'", RecyclerView.class);
        target.tv_part_1 = Utils.findRequiredViewAsType(source, R.id.tv_part_1, "field 'tv_part_1'", TextView.class);
        target.tv_part_2 = Utils.findRequiredViewAsType(source, R.id.tv_part_2, "field 'tv_part_2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.titleUI_backButton, "method 'onViewClicked'");
        // The back button view is kept here so unbind can remove its listener, since no activity
        // field holds it.
        view2131364775 = view;
        // The debouncing listener drops repeat clicks that arrive before the first one is handled,
        // then forwards the click to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CardDataAnalysisDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleUI_titleTx = null;
        target.refresh_layout = null;
        target.rv_analysis_detail = null;
        target.tv_part_1 = null;
        target.tv_part_2 = null;

        view2131364775.setOnClickListener(null);
        view2131364775 = null;
    }
}
