/*
 * Finds every view the activity needs under a given root view, stores each one in the activity's
 * fields, and sends clicks on six of them to the activity's single onViewClicked(View) handler.
 * The constructor does all of this in one pass. unbind undoes it by clearing the activity's fields
 * and removing the six listeners. unbind may run only once, because it nulls target and a second
 * call sees that and throws.
 */
package com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

public class ZhiYaoShiJianGuanActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind, so a null here means the bindings
     * are already gone.
     */
    private ZhiYaoShiJianGuanActivity target;

    /**
     * The six click views are kept in this object's own fields so that unbind can still reach them
     * to remove listeners after the activity's fields have been nulled.
     */
    private View backBtnClickView;
    private View includeRightTextClickView;
    private View placeImageClickView;
    private View showImageClickView;
    private View photoNumberTextClickView;
    private View signButtonClickView;

    /**
     * Searches from the window's decor view, so it only works after the activity has called
     * setContentView; otherwise every required lookup fails.
     */
    public ZhiYaoShiJianGuanActivity_ViewBinding(ZhiYaoShiJianGuanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous click listeners can capture it, which means each listener
     * holds a reference to the activity until unbind removes it.
     */
    public ZhiYaoShiJianGuanActivity_ViewBinding(final ZhiYaoShiJianGuanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is missing from source, and
        // the description string names the field and method in that message. castView then checks
        // that the view has the expected class.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnClickView = view;
        // DebouncingOnClickListener drops repeat clicks until it re-enables itself on the main
        // thread. The clicked view is passed through, so onViewClicked has to branch on the view's
        // id to tell the six sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that have no click handler are found and type-checked in a single call.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
        target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        includeRightTextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
        // The layout element must be a GifImageView or a subclass of it, or castView throws.
        target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
        placeImageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
        target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
        showImageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
        target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
        target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
        target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
        target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
        target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
        target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'");
        target.photoNumberText = Utils.castView(view, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
        photoNumberTextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.workTimeText = Utils.findRequiredViewAsType(source, R.id.work_time_text, "field 'workTimeText'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.placeView = Utils.findRequiredViewAsType(source, R.id.place_view, "field 'placeView'", RelativeLayout.class);
        target.signStatus = Utils.findRequiredViewAsType(source, R.id.sign_status, "field 'signStatus'", TextView.class);
        target.signTime = Utils.findRequiredViewAsType(source, R.id.sign_time, "field 'signTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sign_button, "field 'signButton' and method 'onViewClicked'");
        // The sign button is a LinearLayout rather than a Button, so the click is taken on the
        // whole container.
        target.signButton = Utils.castView(view, R.id.sign_button, "field 'signButton'", LinearLayout.class);
        signButtonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        ZhiYaoShiJianGuanActivity target = this.target;
        // Guards against a double unbind; by this point this.target was already nulled by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled in the same set the constructor assigned, so the
        // activity no longer holds the views after unbinding.
        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.issueText = null;
        target.includeHead = null;
        target.placeImage = null;
        target.showImage = null;
        target.jingWeiText = null;
        target.workTime = null;
        target.workPeople = null;
        target.workPhone = null;
        target.workStoreName = null;
        target.workAddress = null;
        target.imageLy = null;
        target.photoNumberText = null;
        target.workTimeText = null;
        target.recycleView = null;
        target.placeView = null;
        target.signStatus = null;
        target.signTime = null;
        target.signButton = null;
        target.locationText = null;
        target.scrollView = null;

        // Each listener is removed before the field is dropped, because the anonymous listener
        // captures target and would otherwise keep the activity reachable from the view.
        backBtnClickView.setOnClickListener(null);
        backBtnClickView = null;
        includeRightTextClickView.setOnClickListener(null);
        includeRightTextClickView = null;
        placeImageClickView.setOnClickListener(null);
        placeImageClickView = null;
        showImageClickView.setOnClickListener(null);
        showImageClickView = null;
        photoNumberTextClickView.setOnClickListener(null);
        photoNumberTextClickView = null;
        signButtonClickView.setOnClickListener(null);
        signButtonClickView = null;
    }
}
