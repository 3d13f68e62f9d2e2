/*
 * Connects a PeiCanActivity to its layout: each annotated field on the target receives the view
 * found by id under a source view, cast to the field's type. Nine of those views also get a
 * debounced click listener that forwards to target.onViewClicked. The binding keeps the target and
 * those nine views, and unbind() clears all of them. The constructor must run once the layout is
 * in place, and unbind() may run only once.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.peican;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

public class PeiCanActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind(); unbind() sets it to null, so a null here means the
     * bindings were already cleared.
     */
    private PeiCanActivity target;

    /**
     * These nine fields keep each view that got a click listener. unbind() nulls the target's
     * fields before it detaches the listeners, so it needs its own references to reach those
     * views.
     */
    private View backBtnView;
    private View includeRightTextView;
    private View placeImageView;
    private View showImageView;
    private View photoNumberTextView;
    private View submitBtnView;
    private View signClearView;
    private View tvSignContentView;
    private View ivSignContentView;

    @UiThread
    public PeiCanActivity_ViewBinding(PeiCanActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run; otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PeiCanActivity_ViewBinding(final PeiCanActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener: it is found once, then cast
        // and kept.
        View view;
        // The description string goes into the error raised when the id has no view, so the
        // message names both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        // castView checks the found view against the field's declared type, so a layout change
        // that swaps the widget class fails here at bind time rather than later in the activity.
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // A debounced listener drops a click that comes in while another debounced click is still
        // being handled, which keeps a double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call the same method, which has to tell them apart by the
                // clicked view's id.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which finds and casts in one
        // step and keeps no separate reference.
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
        view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
        target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
        placeImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
        target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
        showImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
        target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
        target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
        target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
        target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
        target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'");
        target.photoNumberText = Utils.castView(view, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
        photoNumberTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three text inputs are only bound here; reading their contents is left to the
        // activity.
        target.peiCanRenEt = Utils.findRequiredViewAsType(source, R.id.pei_can_ren_et, "field 'peiCanRenEt'", EditText.class);
        target.caiPinEt = Utils.findRequiredViewAsType(source, R.id.cai_pin_et, "field 'caiPinEt'", EditText.class);
        target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
        target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
        target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onViewClicked'");
        target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
        signClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The signature area spans several bound views: this title layout, the clickable text and
        // image below it, and the clSign container.
        target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onViewClicked'");
        target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
        tvSignContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onViewClicked'");
        target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
        ivSignContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last lookup. The constructor either binds every field or throws at the first
        // missing or mistyped view, which can leave earlier fields set.
        target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PeiCanActivity target = this.target;
        // Calling unbind() a second time throws instead of dereferencing the view fields, which
        // the first call already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above catches any later call even if the steps below throw.
        this.target = null;

        // After this, any access to these fields from the activity gets a NullPointerException, so
        // the activity must not touch its views once unbind() has run.
        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.includeHead = null;
        target.placeImage = null;
        target.showImage = null;
        target.workTime = null;
        target.workPeople = null;
        target.workPhone = null;
        target.workStoreName = null;
        target.workAddress = null;
        target.imageLy = null;
        target.photoNumberText = null;
        target.peiCanRenEt = null;
        target.caiPinEt = null;
        target.marksEdit = null;
        target.submitBtn = null;
        target.scrollView = null;
        target.issueText = null;
        target.jingWeiText = null;
        target.tvSignName = null;
        target.signClear = null;
        target.signInfoUISignNewTitleLayout = null;
        target.tvSignContent = null;
        target.ivSignContent = null;
        target.clSign = null;

        // The anonymous listeners capture the target, so detaching them keeps the views from
        // holding the activity after unbind().
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        includeRightTextView.setOnClickListener(null);
        includeRightTextView = null;
        placeImageView.setOnClickListener(null);
        placeImageView = null;
        showImageView.setOnClickListener(null);
        showImageView = null;
        photoNumberTextView.setOnClickListener(null);
        photoNumberTextView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        signClearView.setOnClickListener(null);
        signClearView = null;
        tvSignContentView.setOnClickListener(null);
        tvSignContentView = null;
        ivSignContentView.setOnClickListener(null);
        ivSignContentView = null;
    }
}
