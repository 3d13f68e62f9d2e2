/*
 * Connects SiYuanMapActivity's fields to the views in its layout and sends clicks on the back,
 * locate and mode buttons to the activity's one onClick method. The constructor can only run once
 * the layout is set, because the one-argument form searches the window's decor view. unbind()
 * undoes the work a single time: it nulls each field, takes the listeners off the three button
 * views saved in backBtnView, locButtonView and modeButtonView, and throws if it is called again.
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tang.fx2023.R;

/**
 * Binds the SiYuanMapActivity views (the four-member map and its three counts) and click handlers.
 * Every view is required, so a layout without one of these ids fails at bind time.
 */
public class SiYuanMapActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields get filled. unbind() sets it to null, and that null is how a
     * second unbind() call is detected.
     */
    private SiYuanMapActivity target;

    public SiYuanMapActivity_ViewBinding(SiYuanMapActivity target) {
        // The whole window is the search root, so this form only works after setContentView has
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public SiYuanMapActivity_ViewBinding(SiYuanMapActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click listener. castView then checks that the
        // view is an ImageView.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        // The view is kept so unbind() can remove the listener from this same view after the field
        // is cleared.
        backBtnView = view;
        // The debouncing listener lets a quick double tap reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three buttons call the same onClick, and the activity tells them apart by
                // the view p0.
                target.onClick(p0);
            }
        });
        // Fields without a listener need only the typed lookup.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapLocAct_mapView, "field 'mapView'", MapView.class);
        target.mapBottomGalleryUIViewPager = Utils.findRequiredViewAsType(source, R.id.mapBottomGalleryUI_viewPager, "field 'mapBottomGalleryUIViewPager'", ViewPager.class);
        target.mapBottomGalleryUIParentView = Utils.findRequiredViewAsType(source, R.id.mapBottomGalleryUI_parentView, "field 'mapBottomGalleryUIParentView'", ConstraintLayout.class);
        // Same lookup, cast and keep pattern as the back button.
        view = Utils.findRequiredView(source, R.id.mapLocAct_locButton, "field 'mapLocActLocButton' and method 'onClick'");
        target.mapLocActLocButton = Utils.castView(view, R.id.mapLocAct_locButton, "field 'mapLocActLocButton'", ImageView.class);
        locButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mapLocAct_modeButton, "field 'mapLocActModeButton' and method 'onClick'");
        target.mapLocActModeButton = Utils.castView(view, R.id.mapLocAct_modeButton, "field 'mapLocActModeButton'", ImageView.class);
        modeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mapLocActCenterPointImg = Utils.findRequiredViewAsType(source, R.id.mapLocAct_centerPointImg, "field 'mapLocActCenterPointImg'", ImageView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    }

    @Override
    public void unbind() {
        SiYuanMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeat call throws instead of nulling the fields
        // again.
        this.target = null;

        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.issueText = null;
        target.includeHead = null;
        target.mapView = null;
        target.mapBottomGalleryUIViewPager = null;
        target.mapBottomGalleryUIParentView = null;
        target.mapLocActLocButton = null;
        target.mapLocActModeButton = null;
        target.mapLocActCenterPointImg = null;
        target.text1 = null;
        target.text2 = null;
        target.text3 = null;
        // Listeners come off through the saved views, because the target's button fields are
        // already null by this point.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        locButtonView.setOnClickListener(null);
        locButtonView = null;
        modeButtonView.setOnClickListener(null);
        modeButtonView = null;
    }

    /**
     * These are set in the constructor and stay non-null until unbind().
     */
    private View backBtnView;
    private View locButtonView;
    private View modeButtonView;
}
