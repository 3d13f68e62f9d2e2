/*
 * Connects the views in SiYuanBaoBiaoListActivity's layout to that activity's fields and sends
 * back-button clicks to its onClick(). The constructor looks each view up by id and fails if a
 * required view is missing. unbind() later clears those fields and removes the click listener. The
 * one-argument constructor searches the window's decor view, so the activity's layout must already
 * be set when it runs.
 */
package com.tang.fx2023.ui.activity.baobiao;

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

public class SiYuanBaoBiaoListActivity_ViewBinding implements Unbinder {
    private SiYuanBaoBiaoListActivity target;

    /**
     * Keeps the back button view after binding so unbind() can detach its listener without looking
     * the view up again.
     */
    private View view7f0a00eb;

    public SiYuanBaoBiaoListActivity_ViewBinding(SiYuanBaoBiaoListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SiYuanBaoBiaoListActivity_ViewBinding(final SiYuanBaoBiaoListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view7f0a00eb = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap calls
        // target.onClick() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SiYuanBaoBiaoListActivity target = this.target;
        // A second unbind() finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.issueText = null;
        target.includeHead = null;
        target.recycleView = null;
        target.smartRefreshLy = null;

        // Removing the listener drops the anonymous class's reference to the captured target,
        // which is what lets the activity be released.
        view7f0a00eb.setOnClickListener(null);
        view7f0a00eb = null;
    }
}
