/*
 * Connects a DingQiXiaoXiActivity to its layout. The constructor finds each view by id inside a
 * root view and stores it in the activity's matching field. For nine of those views it also
 * attaches a click listener that forwards to the activity's onViewClicked. Those nine views are
 * also kept in this object's own fields, so unbind can detach their listeners later. Calls must
 * come in order: construct once after the activity's content view exists, then call unbind once,
 * because a second unbind throws.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.xiaoxi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Keeps the bound activity until unbind runs; a null target marks the binding as cleared.
 */
public class DingQiXiaoXiActivity_ViewBinding implements Unbinder {
    private DingQiXiaoXiActivity target;

    /**
     * Each of these fields holds one clickable view found in the constructor, so unbind can call
     * setOnClickListener(null) on it without looking it up again.
     */
    private View view7f0a00eb;
    private View view7f0a050d;
    private View view7f0a07ad;
    private View view7f0a0a22;
    private View view7f0a0776;
    private View view7f0a0b19;
    private View view7f0a0a5c;
    private View view7f0a0d26;
    private View view7f0a0565;

    /**
     * Uses the window's decor view as the search root. It only works after setContentView has put
     * the layout in the window; called earlier, the required lookups below throw.
     */
    public DingQiXiaoXiActivity_ViewBinding(DingQiXiaoXiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DingQiXiaoXiActivity_ViewBinding(final DingQiXiaoXiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is not found under source, and
        // the quoted description names the field and method in that message. castView throws if
        // the view is not an ImageView. The same find, cast, store and listen steps repeat below
        // for each clickable view.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view7f0a00eb = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any bound view until
        // the current click is handled and the re-enable has been posted to the main thread, so a
        // quick double tap calls onViewClicked once. The anonymous listener captures target, which
        // is why unbind has to remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so onViewClicked can tell the nine sources apart by id.
                target.onViewClicked(p0);
            }
        });
        // Views with no click method are found and cast in one call. A missing id or a wrong type
        // fails the same way.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
        target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        view7f0a050d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
        // placeImage is cast to GifImageView, so the view in the layout must be that type or a
        // subclass of it.
        target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
        view7f0a07ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
        target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
        view7f0a0a22 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
        target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
        target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
        target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
        target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
        target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'");
        target.photoNumberText = Utils.castView(view, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
        view7f0a0776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.canJuEt = Utils.findRequiredViewAsType(source, R.id.can_ju_et, "field 'canJuEt'", EditText.class);
        target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        view7f0a0b19 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
        target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
        target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onViewClicked'");
        target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
        view7f0a0a5c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onViewClicked'");
        target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
        view7f0a0d26 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onViewClicked'");
        target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
        view7f0a0565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field. Any later call then sees null, while
        // this call can still use the local to clear the activity's fields.
        DingQiXiaoXiActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the views be freed along with the activity. Activity code
        // that reads them after unbind gets null.
        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.includeHead = null;
        target.placeImage = null;
        target.showImage = null;
        target.workTime = null;
        target.workPeople = null;
        target.workPhone = null;
        target.workStoreName = null;
        target.workAddress = null;
        target.imageLy = null;
        target.photoNumberText = null;
        target.recyclerView = null;
        target.canJuEt = null;
        target.marksEdit = null;
        target.submitBtn = null;
        target.scrollView = null;
        target.issueText = null;
        target.jingWeiText = null;
        target.tvSignName = null;
        target.signClear = null;
        target.signInfoUISignNewTitleLayout = null;
        target.tvSignContent = null;
        target.ivSignContent = null;
        target.clSign = null;

        // Removing the listeners drops the anonymous objects that hold the activity. The
        // constructor sets all nine view fields, so none of them is null here on the first unbind.
        view7f0a00eb.setOnClickListener(null);
        view7f0a00eb = null;
        view7f0a050d.setOnClickListener(null);
        view7f0a050d = null;
        view7f0a07ad.setOnClickListener(null);
        view7f0a07ad = null;
        view7f0a0a22.setOnClickListener(null);
        view7f0a0a22 = null;
        view7f0a0776.setOnClickListener(null);
        view7f0a0776 = null;
        view7f0a0b19.setOnClickListener(null);
        view7f0a0b19 = null;
        view7f0a0a5c.setOnClickListener(null);
        view7f0a0a5c = null;
        view7f0a0d26.setOnClickListener(null);
        view7f0a0d26 = null;
        view7f0a0565.setOnClickListener(null);
        view7f0a0565 = null;
    }
}
