/*
 * Binds the header and four menu cards to the activity's fields. Clicks on the back button and the
 * cards go to onViewClicked, which tells them apart by id. The clickable views are also held here
 * so unbind can remove their listeners after clearing the activity's fields; unbind may run only
 * once.
 */
package com.tang.fx2023.ui.activity.work.fangyi;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class MRFYActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null here means the bindings are already gone.
     */
    private MRFYActivity target;

    private View backBtnView;
    private View fangyi1LyView;
    private View fangyi2LyView;
    private View fangyi3LyView;
    private View fangyi4LyView;

    /**
     * Searches the window's decor view, so setContentView must come first; MRFYActivity calls
     * ButterKnife.bind right after it.
     */
    public MRFYActivity_ViewBinding(MRFYActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MRFYActivity_ViewBinding(final MRFYActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if back_btn is missing from the layout or is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // The debouncing listener ignores a second tap that arrives before it re-enables, so one
        // quick double tap on a card starts one activity rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Header views are bound without listeners.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        // Each card is checked as a CardView, so a layout whose id names another widget type fails
        // here at bind time rather than on click.
        view = Utils.findRequiredView(source, R.id.fangyi_1_ly, "field 'fangyi1Ly' and method 'onViewClicked'");
        target.fangyi1Ly = Utils.castView(view, R.id.fangyi_1_ly, "field 'fangyi1Ly'", CardView.class);
        fangyi1LyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fangyi_2_ly, "field 'fangyi2Ly' and method 'onViewClicked'");
        target.fangyi2Ly = Utils.castView(view, R.id.fangyi_2_ly, "field 'fangyi2Ly'", CardView.class);
        fangyi2LyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fangyi_3_ly, "field 'fangyi3Ly' and method 'onViewClicked'");
        target.fangyi3Ly = Utils.castView(view, R.id.fangyi_3_ly, "field 'fangyi3Ly'", CardView.class);
        fangyi3LyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fangyi_4_ly, "field 'fangyi4Ly' and method 'onViewClicked'");
        target.fangyi4Ly = Utils.castView(view, R.id.fangyi_4_ly, "field 'fangyi4Ly'", CardView.class);
        fangyi4LyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MRFYActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail later on the already-cleared
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields leaves no references from it to views of the old layout.
        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.includeHead = null;
        target.fangyi1Ly = null;
        target.fangyi2Ly = null;
        target.fangyi3Ly = null;
        target.fangyi4Ly = null;

        // The listeners capture target, so removing them lets the activity be collected after
        // teardown.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        fangyi1LyView.setOnClickListener(null);
        fangyi1LyView = null;
        fangyi2LyView.setOnClickListener(null);
        fangyi2LyView = null;
        fangyi3LyView.setOnClickListener(null);
        fangyi3LyView = null;
        fangyi4LyView.setOnClickListener(null);
        fangyi4LyView = null;
    }
}
