/*
 * Wires the views of AddGongYingShangActivity's layout into the activity's fields and sends clicks
 * on eight of them to the activity's single onViewClicked handler. unbind undoes all of that. The
 * constructor looks up every view by resource id under a root view and casts each one to its
 * declared widget type. A missing id or a wrong type fails at once with an exception that names
 * the field. The clickable views are also kept in this object's own fields, so unbind can detach
 * their listeners after it clears the activity's references. unbind may succeed only once.
 */
package com.tang.fx2023.ui.activity.work.gongyinshang;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AddGongYingShangActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value marks this binding as already
     * released.
     */
    private AddGongYingShangActivity target;

    /**
     * The eight clickable views are held here apart from the activity's fields. unbind nulls those
     * fields first and still needs these references to remove the click listeners.
     */
    private View backBtnView;
    private View includeRightTextView;
    private View searchBtnView;
    private View selfEditBtnView;
    private View shiFouHeZuoLyView;
    private View yingYeZhiZhaoPicView;
    private View applyAuthBtnView;
    private View xuKeZhengPicView;

    /**
     * Uses the window's decor view as the lookup root, so every id must be inside the activity's
     * current content. The activity must have set its content view before this runs, or the first
     * required lookup throws.
     */
    public AddGongYingShangActivity_ViewBinding(AddGongYingShangActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The description string passed to each lookup appears only in the exception message, raised
     * when the view is absent or has the wrong type.
     */
    public AddGongYingShangActivity_ViewBinding(final AddGongYingShangActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are first found as a plain View. The same reference is then cast into
        // the activity field and stored in backBtnView, so it can be reached later for listener
        // removal.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // Every listener here calls the same onViewClicked and passes the clicked view. The
        // activity therefore has to tell the eight sources apart by view id. The debouncing base
        // class drops a click that arrives while an earlier click is still being debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Non-clickable views are looked up and cast in one step and are not kept here. unbind
        // only needs to null the activity field for these.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
        target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        includeRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.searchXinYongDaiMaEt = Utils.findRequiredViewAsType(source, R.id.search_xin_yong_dai_ma_et, "field 'searchXinYongDaiMaEt'", EditText.class);
        target.searchXuKeZhengEt = Utils.findRequiredViewAsType(source, R.id.search_xu_ke_zheng_et, "field 'searchXuKeZhengEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
        target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.self_edit_btn, "field 'selfEditBtn' and method 'onViewClicked'");
        target.selfEditBtn = Utils.castView(view, R.id.self_edit_btn, "field 'selfEditBtn'", TextView.class);
        selfEditBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noticeMarks = Utils.findRequiredViewAsType(source, R.id.notice_marks, "field 'noticeMarks'", TextView.class);
        target.gongYingShangAddLy = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_add_ly, "field 'gongYingShangAddLy'", LinearLayout.class);
        target.place1 = Utils.findRequiredViewAsType(source, R.id.place_1, "field 'place1'", TextView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", EditText.class);
        target.place3 = Utils.findRequiredViewAsType(source, R.id.place_3, "field 'place3'", TextView.class);
        target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", EditText.class);
        target.place4 = Utils.findRequiredViewAsType(source, R.id.place_4, "field 'place4'", TextView.class);
        target.lianxirenEdit = Utils.findRequiredViewAsType(source, R.id.lianxiren_edit, "field 'lianxirenEdit'", EditText.class);
        target.place5 = Utils.findRequiredViewAsType(source, R.id.place_5, "field 'place5'", TextView.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
        target.place6 = Utils.findRequiredViewAsType(source, R.id.place_6, "field 'place6'", TextView.class);
        target.xinYongDaiMaEt = Utils.findRequiredViewAsType(source, R.id.xin_yong_dai_ma_et, "field 'xinYongDaiMaEt'", EditText.class);
        target.place7 = Utils.findRequiredViewAsType(source, R.id.place_7, "field 'place7'", TextView.class);
        target.shiFouHeZuoText = Utils.findRequiredViewAsType(source, R.id.shi_fou_he_zuo_text, "field 'shiFouHeZuoText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shi_fou_he_zuo_ly, "field 'shiFouHeZuoLy' and method 'onViewClicked'");
        target.shiFouHeZuoLy = Utils.castView(view, R.id.shi_fou_he_zuo_ly, "field 'shiFouHeZuoLy'", RelativeLayout.class);
        shiFouHeZuoLyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.place8 = Utils.findRequiredViewAsType(source, R.id.place_8, "field 'place8'", TextView.class);
        target.xuKeZhengEt = Utils.findRequiredViewAsType(source, R.id.xu_ke_zheng_et, "field 'xuKeZhengEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic' and method 'onViewClicked'");
        target.yingYeZhiZhaoPic = Utils.castView(view, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic'", ImageView.class);
        yingYeZhiZhaoPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_auth_btn, "field 'applyAuthBtn' and method 'onViewClicked'");
        target.applyAuthBtn = Utils.castView(view, R.id.apply_auth_btn, "field 'applyAuthBtn'", TextView.class);
        applyAuthBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // placeLy is the one field bound as a plain View with no cast, so any view type under that
        // id is accepted.
        target.placeLy = Utils.findRequiredView(source, R.id.place_ly, "field 'placeLy'");
        target.searchResultLy = Utils.findRequiredViewAsType(source, R.id.search_result_ly, "field 'searchResultLy'", FrameLayout.class);
        target.authWaitLy = Utils.findRequiredViewAsType(source, R.id.auth_wait_ly, "field 'authWaitLy'", RelativeLayout.class);
        // authAgainBtn gets no listener from this binding. Only the eight views stored in this
        // object's fields are wired to onViewClicked.
        target.authAgainBtn = Utils.findRequiredViewAsType(source, R.id.auth_again_btn, "field 'authAgainBtn'", TextView.class);
        target.authErrorLy = Utils.findRequiredViewAsType(source, R.id.auth_error_ly, "field 'authErrorLy'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic' and method 'onViewClicked'");
        target.xuKeZhengPic = Utils.castView(view, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic'", ImageView.class);
        xuKeZhengPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // right1 is the last lookup. Any exception thrown earlier in this constructor leaves the
        // later activity fields unassigned.
        target.right1 = Utils.findRequiredViewAsType(source, R.id.right_1, "field 'right1'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddGongYingShangActivity target = this.target;
        // Makes unbind single-use. target is cleared before any other work, so a second call finds
        // null and throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field the constructor assigned is nulled, so the activity object no longer
        // keeps the view tree reachable through these references.
        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.issueText = null;
        target.includeHead = null;
        target.searchXinYongDaiMaEt = null;
        target.searchXuKeZhengEt = null;
        target.searchBtn = null;
        target.selfEditBtn = null;
        target.noticeMarks = null;
        target.gongYingShangAddLy = null;
        target.place1 = null;
        target.storeName = null;
        target.place3 = null;
        target.detailAddress = null;
        target.place4 = null;
        target.lianxirenEdit = null;
        target.place5 = null;
        target.phoneEdit = null;
        target.place6 = null;
        target.xinYongDaiMaEt = null;
        target.place7 = null;
        target.shiFouHeZuoText = null;
        target.shiFouHeZuoLy = null;
        target.place8 = null;
        target.xuKeZhengEt = null;
        target.yingYeZhiZhaoPic = null;
        target.applyAuthBtn = null;
        target.placeLy = null;
        target.searchResultLy = null;
        target.authWaitLy = null;
        target.authAgainBtn = null;
        target.authErrorLy = null;
        target.xuKeZhengPic = null;
        target.right1 = null;

        // Clearing each listener removes the view's reference to the anonymous listener, which
        // itself holds the activity through the captured target. The view reference stored here is
        // then dropped as well.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        includeRightTextView.setOnClickListener(null);
        includeRightTextView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
        selfEditBtnView.setOnClickListener(null);
        selfEditBtnView = null;
        shiFouHeZuoLyView.setOnClickListener(null);
        shiFouHeZuoLyView = null;
        yingYeZhiZhaoPicView.setOnClickListener(null);
        yingYeZhiZhaoPicView = null;
        applyAuthBtnView.setOnClickListener(null);
        applyAuthBtnView = null;
        xuKeZhengPicView.setOnClickListener(null);
        xuKeZhengPicView = null;
    }
}
