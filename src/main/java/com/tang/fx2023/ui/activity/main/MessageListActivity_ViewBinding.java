/*
 * Connects MessageListActivity's annotated view fields and its click handler to views in the
 * layout, and undoes that on unbind. The one-argument constructor searches the activity window's
 * decor view. The two-argument constructor finds each required id, casts it to the field's type
 * and stores it on the target. The back button and the right-hand text both forward clicks through
 * a debouncing listener to onViewClicked. Those two views are kept here so that unbind can detach
 * their listeners.
 */
package com.tang.fx2023.ui.activity.main;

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

public class MessageListActivity_ViewBinding implements Unbinder {
    private MessageListActivity target;

    private View backBtnView;
    private View includeRightTextView;

    public MessageListActivity_ViewBinding(MessageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent, so binding a
        // layout without any of these views fails at once.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MessageListActivity target = this.target;
        // A second unbind throws, because the first unbind cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.issueText = null;
        target.includeHead = null;
        target.recyclerView = null;
        target.smartRefreshLy = null;

        // Listeners are removed through the saved views, because the target's fields were already
        // set to null above.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        includeRightTextView.setOnClickListener(null);
        includeRightTextView = null;
    }
}
