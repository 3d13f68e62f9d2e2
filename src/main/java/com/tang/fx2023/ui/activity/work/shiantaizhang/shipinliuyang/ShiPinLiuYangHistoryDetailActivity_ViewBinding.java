/*
 * Connects the detail activity's view fields to views found under a root view, and sends clicks on
 * the back button and on the header's right-hand text to the activity's onViewClicked. The
 * one-argument constructor uses the activity window's decor view as that root. The two-argument
 * constructor does every lookup and attaches both listeners. unbind reverses this: it nulls every
 * bound field, then removes both listeners. Calling it a second time throws IllegalStateException.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shipinliuyang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

public class ShiPinLiuYangHistoryDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled in. unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    private ShiPinLiuYangHistoryDetailActivity target;

    /**
     * Holds the back button view itself, so unbind can remove its click listener after the
     * activity's field has already been nulled.
     */
    private View view7f0a00eb;
    /**
     * Holds the header's right-hand text view for the same reason, so unbind can remove its
     * listener.
     */
    private View view7f0a050d;

    public ShiPinLiuYangHistoryDetailActivity_ViewBinding(ShiPinLiuYangHistoryDetailActivity target) {
        // Binds against the whole window, so the activity's content view must already be set.
        // Otherwise the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public ShiPinLiuYangHistoryDetailActivity_ViewBinding(final ShiPinLiuYangHistoryDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when no view with this id exists under source. The description
        // string only names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view7f0a00eb = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType both finds and casts the view. It throws if the view is missing
        // or is of a different class.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
        target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        view7f0a050d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fields from here to the end are display-only and get no listener, so unbind just
        // nulls them.
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
        target.caiPin = Utils.findRequiredViewAsType(source, R.id.cai_pin, "field 'caiPin'", TextView.class);
        target.liuYangTime = Utils.findRequiredViewAsType(source, R.id.liu_yang_time, "field 'liuYangTime'", TextView.class);
        target.liuYangKeShu = Utils.findRequiredViewAsType(source, R.id.liu_yang_ke_shu, "field 'liuYangKeShu'", TextView.class);
        target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
        target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
        target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
        target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
        target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ShiPinLiuYangHistoryDetailActivity target = this.target;
        // Guards against unbinding twice; the target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views it no longer shows.
        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.includeHead = null;
        target.nvPhoto = null;
        target.name = null;
        target.time = null;
        target.company = null;
        target.caiPin = null;
        target.liuYangTime = null;
        target.liuYangKeShu = null;
        target.marks = null;
        target.issueText = null;
        target.tvSignTitleShow = null;
        target.signInfoUISignNewTitleLayout = null;
        target.ivSignShow = null;
        target.clSignShow = null;

        // The listeners are removed through the views held here, because the matching activity
        // fields were just set to null.
        view7f0a00eb.setOnClickListener(null);
        view7f0a00eb = null;
        view7f0a050d.setOnClickListener(null);
        view7f0a050d = null;
    }
}
