/*
 * Connects FansActivity's annotated fields to the views in a layout and routes the back button's
 * clicks to onViewClicked. The constructor finds each required view by id and assigns it to the
 * matching field on the activity. The description strings name the field, and any bound method,
 * for the error that is raised when a view is missing. unbind reverses this and can run only once
 * per binding.
 */
package com.tang.fx2023.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class FansActivity_ViewBinding implements Unbinder {
    private FansActivity target;

    /**
     * The back button is kept here so that unbind can still remove its listener after the
     * activity's field has been set to null.
     */
    private View backBtnView;

    public FansActivity_ViewBinding(FansActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FansActivity_ViewBinding(final FansActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so finish is not
        // triggered twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FansActivity target = this.target;
        // target is set to null below, so a second call to unbind fails here instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.issueText = null;
        target.includeHead = null;
        target.recyclerView = null;
        target.smartRefreshLy = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // back button.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
