/*
 * Connects a PeiCanHistoryDetailActivity to its layout: each of the activity's sixteen bound
 * fields receives the view found by id, cast to that field's type. Only the back button and the
 * header's right-hand text get click listeners, and both forward to onViewClicked through
 * debounced listeners. The binding keeps those two views so that unbind() can detach their
 * listeners after nulling the fields. The constructor must run once the layout is set, and
 * unbind() may run only once.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.peican;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

public class PeiCanHistoryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind(); null afterwards, which the guard in unbind() checks.
     */
    private PeiCanHistoryDetailActivity target;

    /**
     * Kept because unbind() nulls the activity's backBtn and includeRightText fields before it
     * removes these listeners.
     */
    private View backBtnView;
    private View includeRightTextView;

    @UiThread
    public PeiCanHistoryDetailActivity_ViewBinding(PeiCanHistoryDetailActivity target) {
        // Searches from the decor view, so the activity's content view must be set first or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PeiCanHistoryDetailActivity_ViewBinding(final PeiCanHistoryDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // A debounced listener ignores a click that comes in while another debounced click is
        // being handled, so a quick double tap on back or delete runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both clickable views call the same method, which branches on the view id.
                target.onViewClicked(p0);
            }
        });
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
        target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        includeRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        // The photo grid is cast to NineGridImageView, so a layout that puts another widget type
        // under nv_photo fails here at bind time.
        target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
        target.peiCanRen = Utils.findRequiredViewAsType(source, R.id.pei_can_ren, "field 'peiCanRen'", TextView.class);
        target.caiPin = Utils.findRequiredViewAsType(source, R.id.cai_pin, "field 'caiPin'", TextView.class);
        target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
        target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
        target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
        target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
        // This is the last lookup. A missing or mistyped view throws at its own line, leaving the
        // earlier fields bound.
        target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PeiCanHistoryDetailActivity target = this.target;
        // A second call to unbind() throws here, before it could dereference the already-cleared
        // listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard still works if a later step fails.
        this.target = null;

        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.includeHead = null;
        target.nvPhoto = null;
        target.time = null;
        target.name = null;
        target.company = null;
        target.peiCanRen = null;
        target.caiPin = null;
        target.marks = null;
        target.issueText = null;
        target.tvSignTitleShow = null;
        target.signInfoUISignNewTitleLayout = null;
        target.ivSignShow = null;
        target.clSignShow = null;

        // Detaching the listeners drops their captured reference to the activity, so these views
        // no longer hold it after unbind().
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        includeRightTextView.setOnClickListener(null);
        includeRightTextView = null;
    }
}
