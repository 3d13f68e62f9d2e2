/*
 * Connects the views of the activity's layout to its annotated fields and routes clicks on the
 * back button and the time row to onViewClicked. Both click views are kept so unbind can detach
 * their listeners. unbind also clears every field it set.
 */
package com.tang.fx2023.ui.activity.work.shiMingGouYao;

import android.view.View;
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

public class ShiMingGouYaoHistoryListActivity_ViewBinding implements Unbinder {
    private ShiMingGouYaoHistoryListActivity target;

    /**
     * These hold the two views that received click listeners, so unbind can remove those listeners
     * later.
     */
    private View view7f0a00eb;
    private View view7f0a0b95;

    public ShiMingGouYaoHistoryListActivity_ViewBinding(ShiMingGouYaoHistoryListActivity target) {
        // Views are searched under the window's decor view, so binding must come after
        // setContentView, as it does in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public ShiMingGouYaoHistoryListActivity_ViewBinding(final ShiMingGouYaoHistoryListActivity target, View source) {
        this.target = target;

        View view;
        // If the layout lacks this id, the lookup fails with an error that uses the description
        // string.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view7f0a00eb = view;
        // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each lookup also checks the view against the field's type and fails if it does not
        // match.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        // The time row is both stored in a field and wired to the same click handler as the back
        // button.
        view = Utils.findRequiredView(source, R.id.time_ly, "field 'timeLy' and method 'onViewClicked'");
        target.timeLy = Utils.castView(view, R.id.time_ly, "field 'timeLy'", LinearLayout.class);
        view7f0a0b95 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShiMingGouYaoHistoryListActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing things
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.includeHead = null;
        target.recyclerView = null;
        target.smartRefreshLy = null;
        target.time = null;
        target.timeLy = null;

        // Removing the listeners stops the views from keeping the activity alive through their
        // anonymous callbacks.
        view7f0a00eb.setOnClickListener(null);
        view7f0a00eb = null;
        view7f0a0b95.setOnClickListener(null);
        view7f0a0b95 = null;
    }
}
