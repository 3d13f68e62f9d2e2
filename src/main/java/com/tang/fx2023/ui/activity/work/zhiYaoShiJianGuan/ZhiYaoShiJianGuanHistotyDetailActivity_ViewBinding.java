/*
 * Finds the detail activity's views under a root view and stores them in the activity's fields.
 * Only the back button gets a click listener, and it calls the activity's no-argument onClick.
 * unbind clears the fields and that one listener, and may run only once.
 */
package com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ZhiYaoShiJianGuanHistotyDetailActivity_ViewBinding implements Unbinder {
    private ZhiYaoShiJianGuanHistotyDetailActivity target;

    private View backBtnClickView;

    public ZhiYaoShiJianGuanHistotyDetailActivity_ViewBinding(ZhiYaoShiJianGuanHistotyDetailActivity target) {
        // Uses the window's decor view as the root, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ZhiYaoShiJianGuanHistotyDetailActivity_ViewBinding(final ZhiYaoShiJianGuanHistotyDetailActivity target,
                                                              View source) {
        this.target = target;

        View view;
        // The lookup throws if back_btn is missing, and the exception text names both the field
        // and the method.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick takes no arguments, so the clicked view is not passed through here.
                target.onClick();
            }
        });
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.workTimeText = Utils.findRequiredViewAsType(source, R.id.work_time_text, "field 'workTimeText'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZhiYaoShiJianGuanHistotyDetailActivity target = this.target;
        // A second call to unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.issueText = null;
        target.includeHead = null;
        target.workTimeText = null;
        target.recycleView = null;

        // The listener captures target, so it is removed before the field is dropped, to release
        // the activity.
        backBtnClickView.setOnClickListener(null);
        backBtnClickView = null;
    }
}
