/*
 * Attaches the views of a StoreInfoActivity layout to the activity's fields and sends clicks on
 * some of them to the activity's one onViewClicked handler, then undoes all of this on unbind. The
 * one-argument constructor passes the window's decor view as the search root to the two-argument
 * constructor. That constructor looks up each required view by id and casts it to the field's
 * declared widget type. For each clickable view it also keeps its own reference, so the listener
 * can be removed later. unbind reverses every step once; the target reference is the shared state
 * that says whether the bindings are still live.
 */
package com.tang.fx2023.ui.activity.work.store_info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind during
 * teardown without knowing the individual fields.
 */
public class StoreInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call. unbind sets it to null and then
     * treats null as the sign that the bindings were already cleared.
     */
    private StoreInfoActivity target;

    /**
     * Each of these twenty-one fields holds the same View object that was stored into one
     * clickable target field. The first one, for example, is the back_btn view. They are kept here
     * so unbind can remove the listeners after it has set the activity's own fields to null. A new
     * clickable view needs a new field here, an assignment in the constructor and a clearing pair
     * in unbind.
     */
    private View view7f0a00eb;
    private View view7f0a050d;
    private View view7f0a00d3;
    private View view7f0a0e9f;
    private View view7f0a0e9e;
    private View view7f0a0e9d;
    private View view7f0a0ea6;
    private View view7f0a0e74;
    private View view7f0a0ea3;
    private View view7f0a0e73;
    private View view7f0a0b11;
    private View view7f0a0b0e;
    private View view7f0a0719;
    private View view7f0a09c1;
    private View view7f0a0a11;
    private View view7f0a0a17;
    private View view7f0a0515;
    private View view7f0a00f2;
    private View view7f0a0928;
    private View view7f0a094c;
    private View view7f0a094b;

    /**
     * Searches from the window's decor view, so it only works after the activity has set its
     * content view. Before that the required lookups find nothing and throw.
     */
    public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id, so an activity or any other root containing the
     * same layout can be bound. A missing id or a view of the wrong class throws at the point of
     * failure. The fields assigned before that point stay assigned, and no Unbinder is returned.
     */
    public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
        this.target = target;

        // Reused for every clickable lookup. findRequiredView returns a plain View, so the same
        // object can be cast into the typed target field and also kept as a View for detaching its
        // listener later.
        View view;
        // The quoted text names the field and the method that need this id; ButterKnife puts it
        // into the exception message if the view is missing.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view7f0a00eb = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previously
        // accepted click's re-enable has run on the main thread. This guards the handler against
        // rapid double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this class calls this same method with the clicked view.
                // The activity must tell the sources apart by p0's id; a new clickable view needs
                // a matching branch there.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. It is used for views
        // that only need a field and no listener.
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
        // The header, status text and switch are bound for display only. A change of the switch's
        // checked state is not wired here, so any reaction to it has to be set up by the activity
        // itself.
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.yingYeStatus = Utils.findRequiredViewAsType(source, R.id.ying_ye_status, "field 'yingYeStatus'", TextView.class);
        target.yingYeSwitch = Utils.findRequiredViewAsType(source, R.id.ying_ye_switch, "field 'yingYeSwitch'", Switch.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", EditText.class);
        target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
        // The whole row is the click target, not the areaText inside it, so a tap anywhere on the
        // row reaches onViewClicked with the area_ly view.
        view = Utils.findRequiredView(source, R.id.area_ly, "field 'areaLy' and method 'onViewClicked'");
        target.areaLy = Utils.castView(view, R.id.area_ly, "field 'areaLy'", RelativeLayout.class);
        view7f0a00d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // place3, place7, place9 and place1 are plain text views bound by field only; nothing in
        // this class attaches behavior to them.
        target.place3 = Utils.findRequiredViewAsType(source, R.id.place_3, "field 'place3'", TextView.class);
        target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", EditText.class);
        target.storeTypeText = Utils.findRequiredViewAsType(source, R.id.store_type_text, "field 'storeTypeText'", TextView.class);
        target.jianGuanJuText = Utils.findRequiredViewAsType(source, R.id.jian_guan_ju_text, "field 'jianGuanJuText'", TextView.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
        target.yingYeShiJianText = Utils.findRequiredViewAsType(source, R.id.ying_ye_shi_jian_text, "field 'yingYeShiJianText'", TextView.class);
        // The row is clickable as a whole, while the text view bound just above it is only a field
        // for showing the chosen value.
        view = Utils.findRequiredView(source, R.id.ying_ye_shi_jian_ly, "field 'yingYeShiJianLy' and method 'onViewClicked'");
        target.yingYeShiJianLy = Utils.castView(view, R.id.ying_ye_shi_jian_ly, "field 'yingYeShiJianLy'", RelativeLayout.class);
        view7f0a0e9f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The start and end text views of the time range are separate click targets. Both reach
        // the same handler, so the activity must branch on ying_ye_shi_duan_start versus
        // ying_ye_shi_duan_end.
        view = Utils.findRequiredView(source, R.id.ying_ye_shi_duan_start, "field 'yingYeShiDuanStart' and method 'onViewClicked'");
        target.yingYeShiDuanStart = Utils.castView(view, R.id.ying_ye_shi_duan_start, "field 'yingYeShiDuanStart'", TextView.class);
        view7f0a0e9e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ying_ye_shi_duan_end, "field 'yingYeShiDuanEnd' and method 'onViewClicked'");
        target.yingYeShiDuanEnd = Utils.castView(view, R.id.ying_ye_shi_duan_end, "field 'yingYeShiDuanEnd'", TextView.class);
        view7f0a0e9d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as an EditText without a listener, so its value is only read or written through
        // the field.
        target.xinYongDaiMaEt = Utils.findRequiredViewAsType(source, R.id.xin_yong_dai_ma_et, "field 'xinYongDaiMaEt'", EditText.class);
        target.place7 = Utils.findRequiredViewAsType(source, R.id.place_7, "field 'place7'", TextView.class);
        target.yingYeZhiZhaoTimeText = Utils.findRequiredViewAsType(source, R.id.ying_ye_zhi_zhao_time_text, "field 'yingYeZhiZhaoTimeText'", TextView.class);
        // The right-hand icon is bound separately from its row so the activity can change or hide
        // it. Only the enclosing row at the next lookup receives clicks.
        target.yingYeZhiZhaoTimeRightIcon = Utils.findRequiredViewAsType(source, R.id.ying_ye_zhi_zhao_time_right_icon, "field 'yingYeZhiZhaoTimeRightIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ying_ye_zhi_zhao_time_ly, "field 'yingYeZhiZhaoTimeLy' and method 'onViewClicked'");
        target.yingYeZhiZhaoTimeLy = Utils.castView(view, R.id.ying_ye_zhi_zhao_time_ly, "field 'yingYeZhiZhaoTimeLy'", RelativeLayout.class);
        view7f0a0ea6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xuKeZhengEt = Utils.findRequiredViewAsType(source, R.id.xu_ke_zheng_et, "field 'xuKeZhengEt'", EditText.class);
        target.place9 = Utils.findRequiredViewAsType(source, R.id.place_9, "field 'place9'", TextView.class);
        target.xuKeZhengTimeText = Utils.findRequiredViewAsType(source, R.id.xu_ke_zheng_time_text, "field 'xuKeZhengTimeText'", TextView.class);
        target.xuKeZhengTimeRightIcon = Utils.findRequiredViewAsType(source, R.id.xu_ke_zheng_time_right_icon, "field 'xuKeZhengTimeRightIcon'", ImageView.class);
        // This row follows the same pattern as the one above: the text and icon are plain fields,
        // and clicks are taken on the row.
        view = Utils.findRequiredView(source, R.id.xu_ke_zheng_time_ly, "field 'xuKeZhengTimeLy' and method 'onViewClicked'");
        target.xuKeZhengTimeLy = Utils.castView(view, R.id.xu_ke_zheng_time_ly, "field 'xuKeZhengTimeLy'", RelativeLayout.class);
        view7f0a0e74 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The image views for the pictures are themselves click targets, unlike the text rows, so
        // a tap on the image reaches the handler with that image view.
        view = Utils.findRequiredView(source, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic' and method 'onViewClicked'");
        target.yingYeZhiZhaoPic = Utils.castView(view, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic'", ImageView.class);
        view7f0a0ea3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic' and method 'onViewClicked'");
        target.xuKeZhengPic = Utils.castView(view, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic'", ImageView.class);
        view7f0a0e73 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // storePic and storeLogoPic are clickable, while storePicMarks between them is bound only
        // as a text field.
        view = Utils.findRequiredView(source, R.id.store_pic, "field 'storePic' and method 'onViewClicked'");
        target.storePic = Utils.castView(view, R.id.store_pic, "field 'storePic'", ImageView.class);
        view7f0a0b11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.storePicMarks = Utils.findRequiredViewAsType(source, R.id.store_pic_marks, "field 'storePicMarks'", TextView.class);
        view = Utils.findRequiredView(source, R.id.store_logo_pic, "field 'storeLogoPic' and method 'onViewClicked'");
        target.storeLogoPic = Utils.castView(view, R.id.store_logo_pic, "field 'storeLogoPic'", ImageView.class);
        view7f0a0b0e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // openShangChengBtn is the click target; the LinearLayout bound right after it is a plain
        // field with no listener in this class.
        view = Utils.findRequiredView(source, R.id.open_shang_cheng_btn, "field 'openShangChengBtn' and method 'onViewClicked'");
        target.openShangChengBtn = Utils.castView(view, R.id.open_shang_cheng_btn, "field 'openShangChengBtn'", TextView.class);
        view7f0a0719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.isOpenShangChengLy = Utils.findRequiredViewAsType(source, R.id.is_open_shang_cheng_ly, "field 'isOpenShangChengLy'", LinearLayout.class);
        target.shangPinLaiYuanPlace = Utils.findRequiredViewAsType(source, R.id.shang_pin_lai_yuan_place, "field 'shangPinLaiYuanPlace'", TextView.class);
        target.shangPinLaiYuanText = Utils.findRequiredViewAsType(source, R.id.shang_pin_lai_yuan_text, "field 'shangPinLaiYuanText'", TextView.class);
        target.shangPinLaiYuanRightIcon = Utils.findRequiredViewAsType(source, R.id.shang_pin_lai_yuan_right_icon, "field 'shangPinLaiYuanRightIcon'", ImageView.class);
        // The row is the click target; the place text, the value text and the icon bound above it
        // are fields only.
        view = Utils.findRequiredView(source, R.id.shang_pin_lai_yuan_ly, "field 'shangPinLaiYuanLy' and method 'onViewClicked'");
        target.shangPinLaiYuanLy = Utils.castView(view, R.id.shang_pin_lai_yuan_ly, "field 'shangPinLaiYuanLy'", RelativeLayout.class);
        view7f0a09c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xinYongZhangQiEt = Utils.findRequiredViewAsType(source, R.id.xin_yong_zhang_qi_et, "field 'xinYongZhangQiEt'", EditText.class);
        target.shouKuanFangShiPlace = Utils.findRequiredViewAsType(source, R.id.shou_kuan_fang_shi_place, "field 'shouKuanFangShiPlace'", TextView.class);
        target.shouKuanFangShiText = Utils.findRequiredViewAsType(source, R.id.shou_kuan_fang_shi_text, "field 'shouKuanFangShiText'", TextView.class);
        target.shouKuanFangShiRightIcon = Utils.findRequiredViewAsType(source, R.id.shou_kuan_fang_shi_right_icon, "field 'shouKuanFangShiRightIcon'", ImageView.class);
        // Only the row is clickable. The two LinearLayouts bound after the payment-code image
        // carry no listeners here, so showing or hiding them is left to the activity.
        view = Utils.findRequiredView(source, R.id.shou_kuan_fang_shi_ly, "field 'shouKuanFangShiLy' and method 'onViewClicked'");
        target.shouKuanFangShiLy = Utils.castView(view, R.id.shou_kuan_fang_shi_ly, "field 'shouKuanFangShiLy'", RelativeLayout.class);
        view7f0a0a11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The image itself takes clicks and goes through the same handler as the rows, told apart
        // by its shou_kuan_ma_image id.
        view = Utils.findRequiredView(source, R.id.shou_kuan_ma_image, "field 'shouKuanMaImage' and method 'onViewClicked'");
        target.shouKuanMaImage = Utils.castView(view, R.id.shou_kuan_ma_image, "field 'shouKuanMaImage'", ImageView.class);
        view7f0a0a17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xianShangZhiFuLy = Utils.findRequiredViewAsType(source, R.id.xian_shang_zhi_fu_ly, "field 'xianShangZhiFuLy'", LinearLayout.class);
        target.shouKuanRenEt = Utils.findRequiredViewAsType(source, R.id.shou_kuan_ren_et, "field 'shouKuanRenEt'", EditText.class);
        target.shouKuanZhangHaoEt = Utils.findRequiredViewAsType(source, R.id.shou_kuan_zhang_hao_et, "field 'shouKuanZhangHaoEt'", EditText.class);
        target.shouKuanKaiHuHangEt = Utils.findRequiredViewAsType(source, R.id.shou_kuan_kai_hu_hang_et, "field 'shouKuanKaiHuHangEt'", EditText.class);
        target.xianXiaZhiFuLy = Utils.findRequiredViewAsType(source, R.id.xian_xia_zhi_fu_ly, "field 'xianXiaZhiFuLy'", LinearLayout.class);
        target.shangChengInfoLy = Utils.findRequiredViewAsType(source, R.id.shang_cheng_info_ly, "field 'shangChengInfoLy'", LinearLayout.class);
        // invitePeople is the only clickable view in this group; workPeopleLy and the two lists
        // below are bound as fields only.
        view = Utils.findRequiredView(source, R.id.invite_people, "field 'invitePeople' and method 'onViewClicked'");
        target.invitePeople = Utils.castView(view, R.id.invite_people, "field 'invitePeople'", TextView.class);
        view7f0a0515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.workPeopleLy = Utils.findRequiredViewAsType(source, R.id.work_people_ly, "field 'workPeopleLy'", RelativeLayout.class);
        // Only the reference is bound. No adapter or layout manager is set in this class, so the
        // list stays empty until something else configures it.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
        // These edit fields and their enclosing LinearLayouts are bound without listeners. Reading
        // their text and switching the layouts' visibility happen through the fields.
        target.anKangCodeEt = Utils.findRequiredViewAsType(source, R.id.an_kang_code_et, "field 'anKangCodeEt'", EditText.class);
        target.shangHuHaoEt = Utils.findRequiredViewAsType(source, R.id.shang_hu_hao_et, "field 'shangHuHaoEt'", EditText.class);
        target.wechartShangHuHaoEt = Utils.findRequiredViewAsType(source, R.id.wechart_shang_hu_hao_et, "field 'wechartShangHuHaoEt'", EditText.class);
        target.shangHuHaoLy = Utils.findRequiredViewAsType(source, R.id.shang_hu_hao_ly, "field 'shangHuHaoLy'", LinearLayout.class);
        target.wechartShangHuHaoLy = Utils.findRequiredViewAsType(source, R.id.wechart_shang_hu_hao_ly, "field 'wechartShangHuHaoLy'", LinearLayout.class);
        target.zhongDuanHaoEt = Utils.findRequiredViewAsType(source, R.id.zhong_duan_hao_et, "field 'zhongDuanHaoEt'", EditText.class);
        target.zhongDuanHaoLy = Utils.findRequiredViewAsType(source, R.id.zhong_duan_hao_ly, "field 'zhongDuanHaoLy'", LinearLayout.class);
        // baoBeiBtn is clickable, while isBaoBeiLy and baoBeiText next to it are fields only.
        view = Utils.findRequiredView(source, R.id.bao_bei_btn, "field 'baoBeiBtn' and method 'onViewClicked'");
        target.baoBeiBtn = Utils.castView(view, R.id.bao_bei_btn, "field 'baoBeiBtn'", TextView.class);
        view7f0a00f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.isBaoBeiLy = Utils.findRequiredViewAsType(source, R.id.is_bao_bei_ly, "field 'isBaoBeiLy'", LinearLayout.class);
        target.baoBeiText = Utils.findRequiredViewAsType(source, R.id.bao_bei_text, "field 'baoBeiText'", TextView.class);
        target.jingYingFanWeiEt = Utils.findRequiredViewAsType(source, R.id.jing_ying_fan_wei_et, "field 'jingYingFanWeiEt'", EditText.class);
        target.place1 = Utils.findRequiredViewAsType(source, R.id.place_1, "field 'place1'", TextView.class);
        target.shangChengLianXiRenEt = Utils.findRequiredViewAsType(source, R.id.shang_cheng_lian_xi_ren_et, "field 'shangChengLianXiRenEt'", EditText.class);
        // This second RecyclerView is bound the same way as recyclerView: a reference with no
        // adapter attached here.
        target.zhiDuRecycleView = Utils.findRequiredViewAsType(source, R.id.zhi_du_recycle_view, "field 'zhiDuRecycleView'", RecyclerView.class);
        // renZhiPic is the only clickable view between the list and the six edit fields that
        // follow.
        view = Utils.findRequiredView(source, R.id.ren_zhi_pic, "field 'renZhiPic' and method 'onViewClicked'");
        target.renZhiPic = Utils.castView(view, R.id.ren_zhi_pic, "field 'renZhiPic'", ImageView.class);
        view7f0a0928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Three name fields and three phone fields are bound as plain EditTexts, with no listener
        // attached to any of them.
        target.spaqglyEt = Utils.findRequiredViewAsType(source, R.id.spaqgly_et, "field 'spaqglyEt'", EditText.class);
        target.spaqglyPhoneEdit = Utils.findRequiredViewAsType(source, R.id.spaqgly_phone_edit, "field 'spaqglyPhoneEdit'", EditText.class);
        target.spaqzjEt = Utils.findRequiredViewAsType(source, R.id.spaqzj_et, "field 'spaqzjEt'", EditText.class);
        target.spaqzjPhoneEdit = Utils.findRequiredViewAsType(source, R.id.spaqzj_phone_edit, "field 'spaqzjPhoneEdit'", EditText.class);
        target.spaqyEt = Utils.findRequiredViewAsType(source, R.id.spaqy_et, "field 'spaqyEt'", EditText.class);
        target.spaqyPhoneEdit = Utils.findRequiredViewAsType(source, R.id.spaqy_phone_edit, "field 'spaqyPhoneEdit'", EditText.class);
        // The start and end text views share one handler, like the opening-hours pair above, so
        // the activity must branch on rms_time_start versus rms_time_end.
        view = Utils.findRequiredView(source, R.id.rms_time_start, "field 'rmsTimeStart' and method 'onViewClicked'");
        target.rmsTimeStart = Utils.castView(view, R.id.rms_time_start, "field 'rmsTimeStart'", TextView.class);
        view7f0a094c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last lookup, so a missing rms_time_end throws only after every other field
        // and listener above has already been set.
        view = Utils.findRequiredView(source, R.id.rms_time_end, "field 'rmsTimeEnd' and method 'onViewClicked'");
        target.rmsTimeEnd = Utils.castView(view, R.id.rms_time_end, "field 'rmsTimeEnd'", TextView.class);
        view7f0a094b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The reference is copied into a local variable so this.target can be cleared first while
        // the local is still used to null the activity's fields.
        StoreInfoActivity target = this.target;
        // Guards against a second call. Without it, the field clearing below would throw a
        // NullPointerException on the local copy, and this exception gives a clearer message
        // instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Sets every field the constructor assigned back to null, so the activity no longer holds
        // any view of its layout after unbinding. A field added to the constructor needs a
        // matching line here.
        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.includeHead = null;
        target.yingYeStatus = null;
        target.yingYeSwitch = null;
        target.storeName = null;
        target.areaText = null;
        target.areaLy = null;
        target.place3 = null;
        target.detailAddress = null;
        target.storeTypeText = null;
        target.jianGuanJuText = null;
        target.nameEdit = null;
        target.phoneEdit = null;
        target.yingYeShiJianText = null;
        target.yingYeShiJianLy = null;
        target.yingYeShiDuanStart = null;
        target.yingYeShiDuanEnd = null;
        target.xinYongDaiMaEt = null;
        target.place7 = null;
        target.yingYeZhiZhaoTimeText = null;
        target.yingYeZhiZhaoTimeRightIcon = null;
        target.yingYeZhiZhaoTimeLy = null;
        target.xuKeZhengEt = null;
        target.place9 = null;
        target.xuKeZhengTimeText = null;
        target.xuKeZhengTimeRightIcon = null;
        target.xuKeZhengTimeLy = null;
        target.yingYeZhiZhaoPic = null;
        target.xuKeZhengPic = null;
        target.storePic = null;
        target.storePicMarks = null;
        target.storeLogoPic = null;
        target.openShangChengBtn = null;
        target.isOpenShangChengLy = null;
        target.shangPinLaiYuanPlace = null;
        target.shangPinLaiYuanText = null;
        target.shangPinLaiYuanRightIcon = null;
        target.shangPinLaiYuanLy = null;
        target.xinYongZhangQiEt = null;
        target.shouKuanFangShiPlace = null;
        target.shouKuanFangShiText = null;
        target.shouKuanFangShiRightIcon = null;
        target.shouKuanFangShiLy = null;
        target.shouKuanMaImage = null;
        target.xianShangZhiFuLy = null;
        target.shouKuanRenEt = null;
        target.shouKuanZhangHaoEt = null;
        target.shouKuanKaiHuHangEt = null;
        target.xianXiaZhiFuLy = null;
        target.shangChengInfoLy = null;
        target.invitePeople = null;
        target.workPeopleLy = null;
        target.recyclerView = null;
        target.scrollView = null;
        target.issueText = null;
        target.anKangCodeEt = null;
        target.shangHuHaoEt = null;
        target.wechartShangHuHaoEt = null;
        target.shangHuHaoLy = null;
        target.wechartShangHuHaoLy = null;
        target.zhongDuanHaoEt = null;
        target.zhongDuanHaoLy = null;
        target.baoBeiBtn = null;
        target.isBaoBeiLy = null;
        target.baoBeiText = null;
        target.jingYingFanWeiEt = null;
        target.place1 = null;
        target.shangChengLianXiRenEt = null;
        target.zhiDuRecycleView = null;
        target.renZhiPic = null;
        target.spaqglyEt = null;
        target.spaqglyPhoneEdit = null;
        target.spaqzjEt = null;
        target.spaqzjPhoneEdit = null;
        target.spaqyEt = null;
        target.spaqyPhoneEdit = null;
        target.rmsTimeStart = null;
        target.rmsTimeEnd = null;

        // Listeners are removed through the binding's own view references, because the matching
        // target fields were already set to null above. Each pair mirrors one setOnClickListener
        // call in the constructor, and removing the listener drops the anonymous class that refers
        // to the activity.
        view7f0a00eb.setOnClickListener(null);
        view7f0a00eb = null;
        view7f0a050d.setOnClickListener(null);
        view7f0a050d = null;
        view7f0a00d3.setOnClickListener(null);
        view7f0a00d3 = null;
        view7f0a0e9f.setOnClickListener(null);
        view7f0a0e9f = null;
        view7f0a0e9e.setOnClickListener(null);
        view7f0a0e9e = null;
        view7f0a0e9d.setOnClickListener(null);
        view7f0a0e9d = null;
        view7f0a0ea6.setOnClickListener(null);
        view7f0a0ea6 = null;
        view7f0a0e74.setOnClickListener(null);
        view7f0a0e74 = null;
        view7f0a0ea3.setOnClickListener(null);
        view7f0a0ea3 = null;
        view7f0a0e73.setOnClickListener(null);
        view7f0a0e73 = null;
        view7f0a0b11.setOnClickListener(null);
        view7f0a0b11 = null;
        view7f0a0b0e.setOnClickListener(null);
        view7f0a0b0e = null;
        view7f0a0719.setOnClickListener(null);
        view7f0a0719 = null;
        view7f0a09c1.setOnClickListener(null);
        view7f0a09c1 = null;
        view7f0a0a11.setOnClickListener(null);
        view7f0a0a11 = null;
        view7f0a0a17.setOnClickListener(null);
        view7f0a0a17 = null;
        view7f0a0515.setOnClickListener(null);
        view7f0a0515 = null;
        view7f0a00f2.setOnClickListener(null);
        view7f0a00f2 = null;
        view7f0a0928.setOnClickListener(null);
        view7f0a0928 = null;
        view7f0a094c.setOnClickListener(null);
        view7f0a094c = null;
        // The last pair matches the last listener attached in the constructor. After it, the
        // binding holds no reference to the activity or to any view.
        view7f0a094b.setOnClickListener(null);
        view7f0a094b = null;
    }
}
