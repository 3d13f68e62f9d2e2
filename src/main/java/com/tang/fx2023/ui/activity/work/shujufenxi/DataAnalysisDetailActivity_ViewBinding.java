/*
 * Fills DataAnalysisDetailActivity's @BindView fields from the inflated layout. This includes the
 * back button, which is both a field and the click target for onViewClicked. unbind reverses this
 * only once: it nulls each field, detaches the click listener, and throws if called again.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class DataAnalysisDetailActivity_ViewBinding implements Unbinder {
    private DataAnalysisDetailActivity target;

    private View view2131364775;

    public DataAnalysisDetailActivity_ViewBinding(DataAnalysisDetailActivity target) {
        // Without an explicit source view, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public DataAnalysisDetailActivity_ViewBinding(DataAnalysisDetailActivity target, View source) {
        this.target = target;

        View view;
        target.titleUI_titleTx = Utils.findRequiredViewAsType(source, R.id.titleUI_titleTx, "field 'titleUI_titleTx'", TextView.class);
        // One lookup serves both the field and the click binding; castView then checks that the
        // view is an ImageView.
        view = Utils.findRequiredView(source, R.id.titleUI_backButton, "field 'titleUI_backButton' and method 'onViewClicked'");
        target.titleUI_backButton = Utils.castView(view, R.id.titleUI_backButton, "field 'titleUI_backButton'", ImageView.class);
        // Kept separately so unbind can still reach the button after the activity field has been
        // nulled.
        view2131364775 = view;
        // Debounced, so repeated taps that arrive before the first one is handled reach
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each required lookup throws, naming the field, if its id is absent or the view is of the
        // wrong type.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
        target.rv_analysis_detail = Utils.findRequiredViewAsType(source, R.id.rv_analysis_detail, "field 'rv_analysis_detail'", RecyclerView.class);
        target.tv_part_1 = Utils.findRequiredViewAsType(source, R.id.tv_part_1, "field 'tv_part_1'", TextView.class);
        target.tv_part_2 = Utils.findRequiredViewAsType(source, R.id.tv_part_2, "field 'tv_part_2'", TextView.class);
    }

    @Override
    public void unbind() {
        DataAnalysisDetailActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleUI_titleTx = null;
        target.titleUI_backButton = null;
        target.refresh_layout = null;
        target.rv_analysis_detail = null;
        target.tv_part_1 = null;
        target.tv_part_2 = null;

        // The listener is cleared before the reference is dropped, so the button no longer calls
        // into the activity.
        view2131364775.setOnClickListener(null);
        view2131364775 = null;
    }
}
