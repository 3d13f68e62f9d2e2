/*
 * Binds RkjySQRListActivity's layout views to its fields and wires its click handling. The
 * constructor looks up each required view by id in the source view and assigns it, and unbind()
 * later clears the same fields and listeners. The one-argument constructor uses the activity
 * window's decor view as the source. ivBack and tvMore get debounced click listeners that both
 * call the activity's onViewClicked with the clicked view. Their references are kept in
 * view7f0a0530 and view7f0a0ce8 so that unbind can detach those listeners.
 */
package com.tang.fx2023.old_yc.view.chengpinxinxi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class RkjySQRListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null marks the bindings as cleared.
     */
    private RkjySQRListActivity target;

    /**
     * Kept only so unbind() can remove the listener set on this view.
     */
    private View view7f0a0530;
    private View view7f0a0ce8;

    public RkjySQRListActivity_ViewBinding(RkjySQRListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RkjySQRListActivity_ViewBinding(final RkjySQRListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
        // from source or the view has another type, so a layout mismatch shows up at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a0530 = view;
        // The debouncing listener ignores further clicks until the main thread has run once after
        // the first, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        view7f0a0ce8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvWfs = Utils.findRequiredViewAsType(source, R.id.tv_wfs, "field 'tvWfs'", TextView.class);
        // The line views are bound as plain View, so no type check is done for them.
        target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
        target.tvYfs = Utils.findRequiredViewAsType(source, R.id.tv_yfs, "field 'tvYfs'", TextView.class);
        target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
        target.tvWtg = Utils.findRequiredViewAsType(source, R.id.tv_wtg, "field 'tvWtg'", TextView.class);
        target.line3 = Utils.findRequiredView(source, R.id.line_3, "field 'line3'");
        target.tvYtg = Utils.findRequiredViewAsType(source, R.id.tv_ytg, "field 'tvYtg'", TextView.class);
        target.line4 = Utils.findRequiredView(source, R.id.line_4, "field 'line4'");
        target.llStaticRiver = Utils.findRequiredViewAsType(source, R.id.ll_static_river, "field 'llStaticRiver'", LinearLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RkjySQRListActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.tvMore = null;
        target.ivSearch = null;
        target.tvWfs = null;
        target.line1 = null;
        target.tvYfs = null;
        target.line2 = null;
        target.tvWtg = null;
        target.line3 = null;
        target.tvYtg = null;
        target.line4 = null;
        target.llStaticRiver = null;
        target.vp = null;

        // Uses the saved references rather than target fields, which are already null at this
        // point.
        view7f0a0530.setOnClickListener(null);
        view7f0a0530 = null;
        view7f0a0ce8.setOnClickListener(null);
        view7f0a0ce8 = null;
    }
}
