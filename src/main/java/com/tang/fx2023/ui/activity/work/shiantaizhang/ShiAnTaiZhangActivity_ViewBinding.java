/*
 * Binds ShiAnTaiZhangActivity's annotated fields to views in its layout and wires the back button
 * to onViewClicked, following the @BindView and @OnClick annotations in that activity. The
 * constructor does all the lookups up front, and unbind reverses them. After unbind, the binding
 * cannot be used again.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ShiAnTaiZhangActivity_ViewBinding implements Unbinder {
    private ShiAnTaiZhangActivity target;

    /**
     * Kept so that unbind can detach the click listener after target.backBtn has been nulled.
     */
    private View backBtnView;

    public ShiAnTaiZhangActivity_ViewBinding(ShiAnTaiZhangActivity target) {
        // The single-argument form searches the window's decor view, which holds the content set
        // by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ShiAnTaiZhangActivity_ViewBinding(final ShiAnTaiZhangActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing from the layout, naming the field in the
        // message, so a layout mismatch fails as soon as bind runs.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShiAnTaiZhangActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.includeHead = null;
        target.recyclerView = null;

        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
