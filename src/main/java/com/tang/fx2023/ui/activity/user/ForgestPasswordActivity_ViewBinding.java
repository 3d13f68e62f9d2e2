package com.tang.fx2023.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Connects ForgestPasswordActivity's annotated fields to the views in its layout and sends clicks
 * on the back button, the code button and the confirm button to one onViewClicked(View) method.
 * Each clickable view is found, cast to its field type, stored here and given a debouncing
 * listener that passes on the clicked view. The activity then switches on that view's id. The
 * other views are only looked up and assigned. unbind sets all ten fields to null and removes the
 * three listeners, and it can run only once.
 */
public class ForgestPasswordActivity_ViewBinding implements Unbinder {
    private ForgestPasswordActivity target;

    /**
     * These three views are kept here so that their listeners can still be removed after the
     * activity's fields have been set to null.
     */
    private View backBtnView;
    private View codeTimeTextView;
    private View affirmBtnView;

    public ForgestPasswordActivity_ViewBinding(ForgestPasswordActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have run before
        // this.
        this(target, target.getWindow().getDecorView());
    }

    public ForgestPasswordActivity_ViewBinding(final ForgestPasswordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // Passing p0 on lets onViewClicked choose its action by the view's id, so all three click
        // listeners share one method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
        // Found as a plain View first and then cast, because it needs both a typed field and a
        // click listener.
        view = Utils.findRequiredView(source, R.id.code_time_text, "field 'codeTimeText' and method 'onViewClicked'");
        target.codeTimeText = Utils.castView(view, R.id.code_time_text, "field 'codeTimeText'", TextView.class);
        codeTimeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The password fields are only read inside onViewClicked, so they get no listener.
        target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
        target.affirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.affirm_password_et, "field 'affirmPasswordEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.affirm_btn, "field 'affirmBtn' and method 'onViewClicked'");
        target.affirmBtn = Utils.castView(view, R.id.affirm_btn, "field 'affirmBtn'", TextView.class);
        affirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgestPasswordActivity target = this.target;
        // target is cleared just below, so a second unbind fails at once instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.includeHead = null;
        target.phoneEt = null;
        target.codeEt = null;
        target.codeTimeText = null;
        target.passwordEt = null;
        target.affirmPasswordEt = null;
        target.affirmBtn = null;

        // Removing each listener drops that view's reference to the activity held by the anonymous
        // class.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        codeTimeTextView.setOnClickListener(null);
        codeTimeTextView = null;
        affirmBtnView.setOnClickListener(null);
        affirmBtnView = null;
    }
}
