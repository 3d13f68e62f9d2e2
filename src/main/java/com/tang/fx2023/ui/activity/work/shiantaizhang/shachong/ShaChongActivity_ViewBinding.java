/*
 * Binds the views of the ShaChongActivity layout to the activity's fields, wires click handling,
 * and undoes both on teardown. The constructor looks up each required view in the source
 * hierarchy, casts it to the field's type and assigns it on the target. For clickable views it
 * also keeps the view in one of the view2131... fields and attaches a listener that forwards to
 * target.onViewClicked. unbind may be called at most once after construction: it nulls every bound
 * field on the target, detaches each stored listener, and drops its own references so the activity
 * and views can be released.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shachong;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

public class ShaChongActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set in the constructor and cleared by unbind, which
     * treats null here as a sign of a second call.
     */
    private ShaChongActivity target;

    /**
     * Each of these nine fields holds a view that received a click listener, so unbind can remove
     * that listener later.
     */
    private View view2131362027;
    private View view2131363085;
    private View view2131363757;
    private View view2131364386;
    private View view2131363702;
    private View view2131364633;
    private View view2131364444;
    private View view2131365158;
    private View view2131363173;

    /**
     * Convenience form for an activity: binds against the window's decor view, so every id is
     * searched across the whole window content.
     */
    public ShaChongActivity_ViewBinding(ShaChongActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a layout lacking any of these ids fails here with the quoted
     * field description instead of leaving a null field. Each clickable view is stored before its
     * listener is set.
     */
    public ShaChongActivity_ViewBinding(final ShaChongActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView is used rather than the typed variant because the raw view is also
        // needed for the click listener. castView then checks it against ImageView and reports the
        // field name if the type differs.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view2131362027 = view;
        // The debouncing listener suppresses rapid repeated clicks. Every clickable view routes to
        // the same onViewClicked, which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are looked up and cast in one step and are not kept in this
        // class, since unbind only needs to null the target field.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
        target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        view2131363085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
        // placeImage is cast to GifImageView, so the layout element must be that class or a
        // subclass for the cast to pass.
        target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
        view2131363757 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
        target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
        view2131364386 = view;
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
        view2131363702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The six input fields are EditText and are read back by the activity; none of them gets a
        // listener here.
        target.shaChongJiEt = Utils.findRequiredViewAsType(source, R.id.sha_chong_ji_et, "field 'shaChongJiEt'", EditText.class);
        target.quYuEt = Utils.findRequiredViewAsType(source, R.id.qu_yu_et, "field 'quYuEt'", EditText.class);
        target.fangShiEt = Utils.findRequiredViewAsType(source, R.id.fang_shi_et, "field 'fangShiEt'", EditText.class);
        target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", EditText.class);
        target.nongDuEt = Utils.findRequiredViewAsType(source, R.id.nong_du_et, "field 'nongDuEt'", EditText.class);
        target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        view2131364633 = view;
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
        // The signature controls (clear text, content text and content image) are clickable and
        // share the same onViewClicked dispatch as the other buttons.
        view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onViewClicked'");
        target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
        view2131364444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onViewClicked'");
        target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
        view2131365158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onViewClicked'");
        target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
        view2131363173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
    }

    /**
     * Reverses the constructor: a second call fails with IllegalStateException; otherwise the
     * target's view fields and every stored listener are cleared.
     */
    @Override
    public void unbind() {
        ShaChongActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind hit the check above, even though the
        // rest of this method then runs against the local copy.
        this.target = null;

        // Only the target's fields are nulled; the views themselves stay in the hierarchy owned by
        // the activity.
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
        target.shaChongJiEt = null;
        target.quYuEt = null;
        target.fangShiEt = null;
        target.numberEt = null;
        target.nongDuEt = null;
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

        // Each listener is removed before the reference is dropped, because the anonymous
        // listeners capture the target and would otherwise keep the activity reachable through the
        // view.
        view2131362027.setOnClickListener(null);
        view2131362027 = null;
        view2131363085.setOnClickListener(null);
        view2131363085 = null;
        view2131363757.setOnClickListener(null);
        view2131363757 = null;
        view2131364386.setOnClickListener(null);
        view2131364386 = null;
        view2131363702.setOnClickListener(null);
        view2131363702 = null;
        view2131364633.setOnClickListener(null);
        view2131364633 = null;

        view2131364444.setOnClickListener(null);
        view2131364444 = null;

        view2131365158.setOnClickListener(null);
        view2131365158 = null;
        view2131363173.setOnClickListener(null);
        view2131363173 = null;
    }
}
