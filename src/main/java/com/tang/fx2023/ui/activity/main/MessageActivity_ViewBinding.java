package com.tang.fx2023.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Binds MessageActivity's views and its three click targets. unbind() detaches them so the
 * activity can be released.
 */
public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;
    private View backBtnClick;
    private View messageLy1Click;
    private View messageLy2Click;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target) {
        // The decor view is the root, so setContentView must run before ButterKnife.bind creates
        // this binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or has the wrong type, so all fields
        // are non-null afterwards.
        View viewById = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(viewById, R.id.back_btn, "field 'backBtn'", ImageView.class);
        // Kept only so unbind() can remove this listener later.
        backBtnClick = viewById;
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'",TextView.class);
        target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'",TextView.class);
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'",TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source,R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.number1 = Utils.findRequiredViewAsType(source, R.id.number_1, "field 'number1'",TextView.class);
        viewById = Utils.findRequiredView(source, R.id.message_ly_1, "field 'messageLy1' and method 'onViewClicked'");
        target.messageLy1 = Utils.castView(viewById, R.id.message_ly_1, "field 'messageLy1'", RelativeLayout.class);
        messageLy1Click = viewById;
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.number2 = Utils.findRequiredViewAsType(source,R.id.number_2, "field 'number2'", TextView.class);
        viewById = Utils.findRequiredView(source, R.id.message_ly_2, "field 'messageLy2' and method 'onViewClicked'");
        target.messageLy2 = Utils.castView(viewById, R.id.message_ly_2, "field 'messageLy2'", RelativeLayout.class);
        messageLy2Click = viewById;
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Works only once. Later calls throw IllegalStateException because target is already null.
     */
    @Override
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.issueText = null;
        target.includeHead = null;
        target.number1 = null;
        target.messageLy1 = null;
        target.number2 = null;
        target.messageLy2 = null;

        // The listeners capture the activity, so they are removed after the fields are nulled.
        backBtnClick.setOnClickListener(null);
        backBtnClick = null;
        messageLy1Click.setOnClickListener(null);
        messageLy1Click = null;
        messageLy2Click.setOnClickListener(null);
        messageLy2Click = null;
    }
}
