/*
 * Looks up each widget of the company epidemic-info screen in a root view and stores it in the
 * activity's fields. Clicks on ten of those views go to the activity's single onViewClicked, which
 * tells them apart by view id: the back button, the row layouts, the time fields, the two pictures
 * and submit. Every lookup is required, so the layout must exist before construction. unbind
 * reverses the work once, clearing fields and listeners.
 */
package com.tang.fx2023.ui.activity.work.fangyi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CompanyFangYiInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private CompanyFangYiInfoActivity target;

    /**
     * Each clickable view is kept here, apart from the activity's field, so unbind can still
     * remove its listener after it has cleared the activity's fields.
     */
    private View backBtnView;
    private View fuzerenLyView;
    private View lianxirenLyView;
    private View fuFongTimeLyView;
    private View yingYeShiJianLyView;
    private View yingYeShiDuanStartView;
    private View yingYeShiDuanEndView;
    private View chengNuoShuPicView;
    private View fuGongPicView;
    private View submitBtnView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the first required lookup fails.
     */
    public CompanyFangYiInfoActivity_ViewBinding(CompanyFangYiInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompanyFangYiInfoActivity_ViewBinding(final CompanyFangYiInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this description when the id is
        // absent from source. castView throws if the view found is not an ImageView.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
        // handled click, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one step; views bound this
        // way get no listener.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
        target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
        target.farenName = Utils.findRequiredViewAsType(source, R.id.faren_name, "field 'farenName'", TextView.class);
        target.fuzerenText = Utils.findRequiredViewAsType(source, R.id.fuzeren_text, "field 'fuzerenText'", TextView.class);
        // Taps on this row reach onViewClicked with the row itself as the argument, so the
        // activity must switch on its id to tell it from the other rows.
        view = Utils.findRequiredView(source, R.id.fuzeren_ly, "field 'fuzerenLy' and method 'onViewClicked'");
        target.fuzerenLy = Utils.castView(view, R.id.fuzeren_ly, "field 'fuzerenLy'", RelativeLayout.class);
        fuzerenLyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views between the clickable rows are bound without listeners.
        target.fuzerenPhone = Utils.findRequiredViewAsType(source, R.id.fuzeren_phone, "field 'fuzerenPhone'", TextView.class);
        target.lianxirenText = Utils.findRequiredViewAsType(source, R.id.lianxiren_text, "field 'lianxirenText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lianxiren_ly, "field 'lianxirenLy' and method 'onViewClicked'");
        target.lianxirenLy = Utils.castView(view, R.id.lianxiren_ly, "field 'lianxirenLy'", RelativeLayout.class);
        lianxirenLyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lianxirenPhone = Utils.findRequiredViewAsType(source, R.id.lianxiren_phone, "field 'lianxirenPhone'", TextView.class);
        target.staffNumber = Utils.findRequiredViewAsType(source, R.id.staff_number, "field 'staffNumber'", TextView.class);
        target.healthyRadio = Utils.findRequiredViewAsType(source, R.id.healthy_radio, "field 'healthyRadio'", RadioButton.class);
        target.unHealthyRadio = Utils.findRequiredViewAsType(source, R.id.un_healthy_radio, "field 'unHealthyRadio'", RadioButton.class);
        // The three count fields are EditTexts bound without listeners, so typing in them calls
        // nothing here.
        target.kouZhaoNumberEt = Utils.findRequiredViewAsType(source, R.id.kou_zhao_number_et, "field 'kouZhaoNumberEt'", EditText.class);
        target.wenDuQiNumberEt = Utils.findRequiredViewAsType(source, R.id.wen_du_qi_number_et, "field 'wenDuQiNumberEt'", EditText.class);
        target.xiaoDuYeNumberEt = Utils.findRequiredViewAsType(source, R.id.xiao_du_ye_number_et, "field 'xiaoDuYeNumberEt'", EditText.class);
        target.fuFongTimeText = Utils.findRequiredViewAsType(source, R.id.fu_fong_time_text, "field 'fuFongTimeText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fu_fong_time_ly, "field 'fuFongTimeLy' and method 'onViewClicked'");
        target.fuFongTimeLy = Utils.castView(view, R.id.fu_fong_time_ly, "field 'fuFongTimeLy'", RelativeLayout.class);
        fuFongTimeLyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.yingYeShiJianText = Utils.findRequiredViewAsType(source, R.id.ying_ye_shi_jian_text, "field 'yingYeShiJianText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ying_ye_shi_jian_ly, "field 'yingYeShiJianLy' and method 'onViewClicked'");
        target.yingYeShiJianLy = Utils.castView(view, R.id.ying_ye_shi_jian_ly, "field 'yingYeShiJianLy'", RelativeLayout.class);
        yingYeShiJianLyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The start and end times are TextViews, not row layouts, yet they are clickable and share
        // the same handler.
        view = Utils.findRequiredView(source, R.id.ying_ye_shi_duan_start, "field 'yingYeShiDuanStart' and method 'onViewClicked'");
        target.yingYeShiDuanStart = Utils.castView(view, R.id.ying_ye_shi_duan_start, "field 'yingYeShiDuanStart'", TextView.class);
        yingYeShiDuanStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ying_ye_shi_duan_end, "field 'yingYeShiDuanEnd' and method 'onViewClicked'");
        target.yingYeShiDuanEnd = Utils.castView(view, R.id.ying_ye_shi_duan_end, "field 'yingYeShiDuanEnd'", TextView.class);
        yingYeShiDuanEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both pictures are clickable ImageViews routed to the same onViewClicked as every other
        // clickable view here.
        view = Utils.findRequiredView(source, R.id.cheng_nuo_shu_pic, "field 'chengNuoShuPic' and method 'onViewClicked'");
        target.chengNuoShuPic = Utils.castView(view, R.id.cheng_nuo_shu_pic, "field 'chengNuoShuPic'", ImageView.class);
        chengNuoShuPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fu_gong_pic, "field 'fuGongPic' and method 'onViewClicked'");
        target.fuGongPic = Utils.castView(view, R.id.fu_gong_pic, "field 'fuGongPic'", ImageView.class);
        fuGongPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Submit also goes through the debouncing listener, so two taps in quick succession
        // produce a single onViewClicked call.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound last and without a listener; if its id were missing, every earlier field would
        // already be assigned when the exception is thrown.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        CompanyFangYiInfoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target was nulled the
        // first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each bound field drops the activity's references to the views of a torn-down
        // layout.
        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.includeHead = null;
        target.nameText = null;
        target.addressText = null;
        target.farenName = null;
        target.fuzerenText = null;
        target.fuzerenLy = null;
        target.fuzerenPhone = null;
        target.lianxirenText = null;
        target.lianxirenLy = null;
        target.lianxirenPhone = null;
        target.staffNumber = null;
        target.healthyRadio = null;
        target.unHealthyRadio = null;
        target.kouZhaoNumberEt = null;
        target.wenDuQiNumberEt = null;
        target.xiaoDuYeNumberEt = null;
        target.fuFongTimeText = null;
        target.fuFongTimeLy = null;
        target.yingYeShiJianText = null;
        target.yingYeShiJianLy = null;
        target.yingYeShiDuanStart = null;
        target.yingYeShiDuanEnd = null;
        target.chengNuoShuPic = null;
        target.fuGongPic = null;
        target.submitBtn = null;
        target.scrollView = null;

        // Each anonymous listener captures target, so removing it from its view stops the view
        // from keeping the activity reachable.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        fuzerenLyView.setOnClickListener(null);
        fuzerenLyView = null;
        lianxirenLyView.setOnClickListener(null);
        lianxirenLyView = null;
        fuFongTimeLyView.setOnClickListener(null);
        fuFongTimeLyView = null;
        yingYeShiJianLyView.setOnClickListener(null);
        yingYeShiJianLyView = null;
        yingYeShiDuanStartView.setOnClickListener(null);
        yingYeShiDuanStartView = null;
        yingYeShiDuanEndView.setOnClickListener(null);
        yingYeShiDuanEndView = null;
        chengNuoShuPicView.setOnClickListener(null);
        chengNuoShuPicView = null;
        fuGongPicView.setOnClickListener(null);
        fuGongPicView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
    }
}
