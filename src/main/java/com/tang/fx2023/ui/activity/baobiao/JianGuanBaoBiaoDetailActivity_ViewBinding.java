/*
 * Links the views of JianGuanBaoBiaoDetailActivity's layout to its @BindView fields and routes
 * taps on the back, left, right and watch_more views to its onClick(View). The constructor finds
 * every view under source and fails with the given description if an id is missing or has the
 * wrong type. It keeps the four clickable views so that unbind() can detach their listeners.
 * unbind() clears everything and may run only once.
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

import com.tang.fx2023.R;

public class JianGuanBaoBiaoDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which treats that as the sign that the bindings are already gone.
     */
    private JianGuanBaoBiaoDetailActivity target;

    /**
     * The four clickable views are held only so that unbind() can remove their listeners.
     */
    private View viewBackBtn;

    private View viewRightBtn;

    private View viewLeftBtn;

    private View viewWatchMore;

    public JianGuanBaoBiaoDetailActivity_ViewBinding(JianGuanBaoBiaoDetailActivity target) {
        // With no explicit root, views are found under the activity window's decor view, so
        // setContentView() must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public JianGuanBaoBiaoDetailActivity_ViewBinding(final JianGuanBaoBiaoDetailActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // findRequiredView throws if the id is absent and castView checks the type; the
        // description text names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        viewBackBtn = view;
        // DebouncingOnClickListener drops a quick repeat tap. All four clickable views forward to
        // the same onClick(View), which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onClick'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
        viewLeftBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClick'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageView.class);
        viewRightBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.loginNumber = Utils.findRequiredViewAsType(source, R.id.login_number, "field 'loginNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.watch_more, "field 'watchMore' and method 'onClick'");
        target.watchMore = Utils.castView(view, R.id.watch_more, "field 'watchMore'", TextView.class);
        viewWatchMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.moKuaiRecycle = Utils.findRequiredViewAsType(source, R.id.mo_kuai_recycle, "field 'moKuaiRecycle'", RecyclerView.class);
        target.watchPeepleRecycle = Utils.findRequiredViewAsType(source, R.id.watch_peeple_recycle, "field 'watchPeepleRecycle'", RecyclerView.class);
    }

    /**
     * Nulls every bound field on the activity and detaches each click listener; a second call
     * throws because target is already null.
     */
    @Override
    public void unbind() {
        JianGuanBaoBiaoDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.issueText = null;
        target.includeHead = null;
        target.leftBtn = null;
        target.rightBtn = null;
        target.loginNumber = null;
        target.watchMore = null;
        target.moKuaiRecycle = null;
        target.watchPeepleRecycle = null;

        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewLeftBtn.setOnClickListener(null);
        viewLeftBtn = null;
        viewRightBtn.setOnClickListener(null);
        viewRightBtn = null;
        viewWatchMore.setOnClickListener(null);
        viewWatchMore = null;
    }
}
