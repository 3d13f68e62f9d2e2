/*
 * Connects the list screen's header, recycler and refresh views to the activity's fields and
 * routes clicks on the back button and the right-hand text to onViewClicked. The one-argument
 * constructor searches the window's decor view, and the two-argument one binds against any given
 * root. unbind nulls the fields, removes both click listeners and may run only once.
 */
package com.tang.fx2023.ui.activity.work.she_bei_dang_an;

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

public class SpecailDangAnListActivity_ViewBinding implements Unbinder {
    private SpecailDangAnListActivity target;

    /**
     * The two clickable views are kept so that unbind can detach their listeners after the
     * activity's own fields are cleared.
     */
    private View backBtnView;
    private View includeRightTextView;

    public SpecailDangAnListActivity_ViewBinding(SpecailDangAnListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SpecailDangAnListActivity_ViewBinding(final SpecailDangAnListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if back_btn is missing, and castView then checks that it is an
        // ImageView, so a mismatched layout fails while binding.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap does not finish the screen or open the add screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
        target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        includeRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SpecailDangAnListActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.includeHead = null;
        target.recyclerView = null;
        target.smartRefreshLy = null;

        backBtnView.setOnClickListener(null);
        backBtnView = null;
        includeRightTextView.setOnClickListener(null);
        includeRightTextView = null;
    }
}
