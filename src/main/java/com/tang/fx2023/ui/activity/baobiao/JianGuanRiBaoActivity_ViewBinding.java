/*
 * Links JianGuanRiBaoActivity's layout views to its @BindView fields and sends back-button taps to
 * its no-argument onClick(). The constructor finds each view under source and fails with the
 * description text if a view is missing or has the wrong type. unbind() clears the fields and the
 * back button's listener, and may run only once.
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

public class JianGuanRiBaoActivity_ViewBinding implements Unbinder {
    private JianGuanRiBaoActivity target;

    /**
     * Kept only so that unbind() can detach the back button's listener.
     */
    private View viewBackBtn;

    public JianGuanRiBaoActivity_ViewBinding(JianGuanRiBaoActivity target) {
        // Views are found under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public JianGuanRiBaoActivity_ViewBinding(final JianGuanRiBaoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        viewBackBtn = view;
        // The debouncing listener drops a quick repeat tap; each accepted tap reaches onClick(),
        // which calls finish().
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
        target.moKuaiNumber = Utils.findRequiredViewAsType(source, R.id.mo_kuai_number, "field 'moKuaiNumber'", TextView.class);
        target.moKuaiRecycle = Utils.findRequiredViewAsType(source, R.id.mo_kuai_recycle, "field 'moKuaiRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind() has already run, so a second call throws.
        JianGuanRiBaoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.issueText = null;
        target.includeHead = null;
        target.moKuaiNumber = null;
        target.moKuaiRecycle = null;

        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
    }
}
