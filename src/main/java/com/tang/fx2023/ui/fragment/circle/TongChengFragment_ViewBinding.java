/*
 * Connects the fragment's annotated fields and click handler to views in the inflated layout, and
 * undoes that wiring on unbind. Each lookup throws if its id is missing or the view has the wrong
 * type. The two clickable rows both route through a debouncing listener to onViewClicked.
 */
package com.tang.fx2023.ui.fragment.circle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TongChengFragment_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind, which is how a second unbind is detected.
     */
    private TongChengFragment target;
    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    private View locationLyView;
    private View searchLyView;

    public TongChengFragment_ViewBinding(final TongChengFragment target, View source) {
        this.target = target;
        target.cityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'cityText'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.location_ly, "field 'locationLy' and method 'onViewClicked'");
        target.locationLy = Utils.castView(view, R.id.location_ly, "field 'locationLy'", RelativeLayout.class);
        locationLyView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // does not open the picker or search screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.search_ly, "field 'searchLy' and method 'onViewClicked'");
        target.searchLy = Utils.castView(view1, R.id.search_ly, "field 'searchLy'", CardView.class);
        searchLyView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TongChengFragment target = this.target;
        if (target == null) {
            // Unbinding twice is rejected rather than silently repeating the cleanup.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.cityText = null;
        target.locationLy = null;
        target.searchLy = null;
        target.magicIndicator = null;
        target.viewPage = null;
        // Removing the listeners stops these views from keeping the fragment reachable through the
        // click callbacks.
        locationLyView.setOnClickListener(null);
        locationLyView = null;
        searchLyView.setOnClickListener(null);
        searchLyView = null;
    }
}
