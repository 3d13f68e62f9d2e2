/*
 * Connects JianGuanShopHistoryActivity's fields to the views of its layout through ButterKnife.
 * The constructor finds each view by id under a root view, checks its type and assigns it to the
 * matching activity field. The four clickable views (back button, both date rows and the search
 * button) also get a debouncing listener that forwards to the activity's onClick. unbind later
 * clears those fields and listeners, and it can run only once.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class JianGuanShopHistoryActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity; unbind sets it to null, which marks this binding as
     * cleared.
     */
    private JianGuanShopHistoryActivity target;

    /**
     * The clickable views are stored separately so unbind can still remove their listeners after
     * the activity's fields have been nulled.
     */
    private View backBtnClick;
    private View startTimeLyClick;
    private View endTimeLyClick;
    private View searchBtnClick;

    /**
     * Uses the window's decor view as the root, so the lookup covers the whole content set by
     * setContentView and must run after it.
     */
    public JianGuanShopHistoryActivity_ViewBinding(JianGuanShopHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JianGuanShopHistoryActivity_ViewBinding(final JianGuanShopHistoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that includes this description when the
        // id is absent, so a layout without back_btn stops binding right here.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
        // castView also throws if the found view is not an ImageView.
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnClick = view;
        // DebouncingOnClickListener hands a click to doClick only when no earlier click is still
        // pending, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views without a click handler are found and type-checked in one call.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.startTimeText = Utils.findRequiredViewAsType(source, R.id.start_time_text, "field 'startTimeText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.start_time_ly, "field 'startTimeLy' and method 'onClick'");
        target.startTimeLy = Utils.castView(view, R.id.start_time_ly, "field 'startTimeLy'", RelativeLayout.class);
        startTimeLyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.endTimeText = Utils.findRequiredViewAsType(source, R.id.end_time_text, "field 'endTimeText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.end_time_ly, "field 'endTimeLy' and method 'onClick'");
        target.endTimeLy = Utils.castView(view, R.id.end_time_ly, "field 'endTimeLy'", RelativeLayout.class);
        endTimeLyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.timeLy = Utils.findRequiredViewAsType(source, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
        target.gongYingShangEt = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_et, "field 'gongYingShangEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
        target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
        searchBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.searchLy = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'searchLy'", RelativeLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Taking the reference and nulling the field before clearing anything means any second
        // call finds null and throws.
        JianGuanShopHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so activity code must not use them once
        // unbind has run.
        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.issueText = null;
        target.includeHead = null;
        target.startTimeText = null;
        target.startTimeLy = null;
        target.endTimeText = null;
        target.endTimeLy = null;
        target.timeLy = null;
        target.gongYingShangEt = null;
        target.searchBtn = null;
        target.searchLy = null;
        target.recyclerview = null;
        target.smartRefreshLy = null;

        // Listeners come off the stored click views, since the activity fields were already nulled
        // above.
        backBtnClick.setOnClickListener(null);
        backBtnClick = null;
        startTimeLyClick.setOnClickListener(null);
        startTimeLyClick = null;
        endTimeLyClick.setOnClickListener(null);
        endTimeLyClick = null;
        searchBtnClick.setOnClickListener(null);
        searchBtnClick = null;
    }
}
