/*
 * Connects a SpecialEditStaffActivity to the views of its layout: each view is looked up by
 * resource id under a source view, cast to the type of its activity field and stored there. Twelve
 * of those views also get a debounced click listener that forwards to the activity's single
 * onViewClicked(View), so the activity must tell the clicks apart by view id. The same twelve
 * views are also kept in this object's own fields, so unbind can later detach their listeners.
 * Binding has to happen after the activity's layout exists, and unbind may run only once.
 */
package com.tang.fx2023.ui.activity.work.staff;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Holds the bound activity in target until unbind clears it; a null target marks the binding as
 * already released.
 */
public class SpecialEditStaffActivity_ViewBinding implements Unbinder {
  private SpecialEditStaffActivity target;

  /**
   * Keeps the back button view so unbind can remove the listener set on it; each view field below
   * does the same for one clickable view.
   */
  private View view7f0a00eb;

  private View view7f0a050d;

  private View view7f0a09b4;

  private View view7f0a0f0e;

  private View view7f0a0bcd;

  private View view7f0a058d;

  private View view7f0a0e8b;

  private View view7f0a058c;

  private View view7f0a078c;

  private View view7f0a078a;

  private View view7f0a0ed9;

  private View view7f0a0b19;

  /**
   * Binds against the activity's window decor view, so the whole window hierarchy is searched; the
   * content view must already be set, or the first required lookup throws.
   */
  public SpecialEditStaffActivity_ViewBinding(SpecialEditStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in order; the first id that is absent under source, or whose view is not of
   * the expected class, throws an IllegalStateException that quotes the description string, and
   * the fields after it stay unset.
   */
  public SpecialEditStaffActivity_ViewBinding(final SpecialEditStaffActivity target,
      View source) {
    this.target = target;

    // view is reused for every clickable lookup: the untyped find comes first so that one instance
    // can be cast into the activity field and also remembered here for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run a reset
    // posted after the first one, so a quick double tap calls onViewClicked only once; the
    // listener captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the one-step typed lookup and are not remembered, since
    // unbind only has to null their activity fields.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // The header's right text shares onViewClicked with the back button; the handler has to switch
    // on the view id to tell them apart.
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    view7f0a050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sexText'", TextView.class);
    // The sex row is bound as a LinearLayout; if the layout declares sex_ly with an unrelated
    // class, castView throws here.
    view = Utils.findRequiredView(source, R.id.sex_ly, "field 'sexLy' and method 'onViewClicked'");
    target.sexLy = Utils.castView(view, R.id.sex_ly, "field 'sexLy'", LinearLayout.class);
    view7f0a09b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", EditText.class);
    target.place2 = Utils.findRequiredViewAsType(source, R.id.place_2, "field 'place2'", TextView.class);
    target.zuoYeZhongLeiText = Utils.findRequiredViewAsType(source, R.id.zuo_ye_zhong_lei_text, "field 'zuoYeZhongLeiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zuo_ye_zhong_lei_ly, "field 'zuoYeZhongLeiLy' and method 'onViewClicked'");
    target.zuoYeZhongLeiLy = Utils.castView(view, R.id.zuo_ye_zhong_lei_ly, "field 'zuoYeZhongLeiLy'", RelativeLayout.class);
    view7f0a0f0e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image itself receives clicks, while its container touXiangLy below is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.tou_xiang_pic, "field 'touXiangPic' and method 'onViewClicked'");
    target.touXiangPic = Utils.castView(view, R.id.tou_xiang_pic, "field 'touXiangPic'", ImageView.class);
    view7f0a0bcd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.touXiangLy = Utils.findRequiredViewAsType(source, R.id.tou_xiang_ly, "field 'touXiangLy'", LinearLayout.class);
    target.yuanZhengShuBianHaoEt = Utils.findRequiredViewAsType(source, R.id.yuan_zheng_shu_bian_hao_et, "field 'yuanZhengShuBianHaoEt'", EditText.class);
    target.zhengShuBianHaoEt = Utils.findRequiredViewAsType(source, R.id.zheng_shu_bian_hao_et, "field 'zhengShuBianHaoEt'", EditText.class);
    target.faZhengBuMenEt = Utils.findRequiredViewAsType(source, R.id.fa_zheng_bu_men_et, "field 'faZhengBuMenEt'", EditText.class);
    target.workTypeEt = Utils.findRequiredViewAsType(source, R.id.work_type_et, "field 'workTypeEt'", EditText.class);
    target.timePlace3 = Utils.findRequiredViewAsType(source, R.id.time_place_3, "field 'timePlace3'", TextView.class);
    target.jianKangZhengTimeText = Utils.findRequiredViewAsType(source, R.id.jian_kang_zheng_time_text, "field 'jianKangZhengTimeText'", TextView.class);
    // The whole jian_kang_zheng_time_ly row is clickable, not the jianKangZhengTimeText inside it;
    // the same row-and-text pattern repeats for the other date fields below.
    view = Utils.findRequiredView(source, R.id.jian_kang_zheng_time_ly, "field 'jianKangZhengTimeLy' and method 'onViewClicked'");
    target.jianKangZhengTimeLy = Utils.castView(view, R.id.jian_kang_zheng_time_ly, "field 'jianKangZhengTimeLy'", RelativeLayout.class);
    view7f0a058d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timePlace4 = Utils.findRequiredViewAsType(source, R.id.time_place_4, "field 'timePlace4'", TextView.class);
    target.yaoShiZhengTimeText = Utils.findRequiredViewAsType(source, R.id.yao_shi_zheng_time_text, "field 'yaoShiZhengTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yao_shi_zheng_time_ly, "field 'yaoShiZhengTimeLy' and method 'onViewClicked'");
    target.yaoShiZhengTimeLy = Utils.castView(view, R.id.yao_shi_zheng_time_ly, "field 'yaoShiZhengTimeLy'", RelativeLayout.class);
    view7f0a0e8b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second clickable image, separate from the date row above it, again routed to the shared
    // onViewClicked by id.
    view = Utils.findRequiredView(source, R.id.jian_kang_zheng_pic, "field 'jianKangZhengPic' and method 'onViewClicked'");
    target.jianKangZhengPic = Utils.castView(view, R.id.jian_kang_zheng_pic, "field 'jianKangZhengPic'", ImageView.class);
    view7f0a058c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pinYongXiangMuEt = Utils.findRequiredViewAsType(source, R.id.pin_yong_xiang_mu_et, "field 'pinYongXiangMuEt'", EditText.class);
    target.place3 = Utils.findRequiredViewAsType(source, R.id.place_3, "field 'place3'", TextView.class);
    target.pinYongStartTimeText = Utils.findRequiredViewAsType(source, R.id.pin_yong_start_time_text, "field 'pinYongStartTimeText'", TextView.class);
    // The start and end rows each get their own listener but the same handler, so they are only
    // told apart by pin_yong_start_time_ly versus pin_yong_end_time_ly.
    view = Utils.findRequiredView(source, R.id.pin_yong_start_time_ly, "field 'pinYongStartTimeLy' and method 'onViewClicked'");
    target.pinYongStartTimeLy = Utils.castView(view, R.id.pin_yong_start_time_ly, "field 'pinYongStartTimeLy'", RelativeLayout.class);
    view7f0a078c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.place4 = Utils.findRequiredViewAsType(source, R.id.place_4, "field 'place4'", TextView.class);
    target.pinYongEndTimeText = Utils.findRequiredViewAsType(source, R.id.pin_yong_end_time_text, "field 'pinYongEndTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pin_yong_end_time_ly, "field 'pinYongEndTimeLy' and method 'onViewClicked'");
    target.pinYongEndTimeLy = Utils.castView(view, R.id.pin_yong_end_time_ly, "field 'pinYongEndTimeLy'", RelativeLayout.class);
    view7f0a078a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.youBianEt = Utils.findRequiredViewAsType(source, R.id.you_bian_et, "field 'youBianEt'", EditText.class);
    target.dangAnBianHaoEt = Utils.findRequiredViewAsType(source, R.id.dang_an_bian_hao_et, "field 'dangAnBianHaoEt'", EditText.class);
    target.kaoShiJiGouEt = Utils.findRequiredViewAsType(source, R.id.kao_shi_ji_gou_et, "field 'kaoShiJiGouEt'", EditText.class);
    target.peiXunJiGouEt = Utils.findRequiredViewAsType(source, R.id.pei_xun_ji_gou_et, "field 'peiXunJiGouEt'", EditText.class);
    target.liLunChengJiEt = Utils.findRequiredViewAsType(source, R.id.li_lun_cheng_ji_et, "field 'liLunChengJiEt'", EditText.class);
    target.shiCaoChengJiEt = Utils.findRequiredViewAsType(source, R.id.shi_cao_cheng_ji_et, "field 'shiCaoChengJiEt'", EditText.class);
    target.piCiMingChengEt = Utils.findRequiredViewAsType(source, R.id.pi_ci_ming_cheng_et, "field 'piCiMingChengEt'", EditText.class);
    target.liLunKaoShiMoShiEt = Utils.findRequiredViewAsType(source, R.id.li_lun_kao_shi_mo_shi_et, "field 'liLunKaoShiMoShiEt'", EditText.class);
    target.place5 = Utils.findRequiredViewAsType(source, R.id.place_5, "field 'place5'", TextView.class);
    target.zhengShuShenHeTimeText = Utils.findRequiredViewAsType(source, R.id.zheng_shu_shen_he_time_text, "field 'zhengShuShenHeTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zheng_shu_shen_he_time_ly, "field 'zhengShuShenHeTimeLy' and method 'onViewClicked'");
    target.zhengShuShenHeTimeLy = Utils.castView(view, R.id.zheng_shu_shen_he_time_ly, "field 'zhengShuShenHeTimeLy'", RelativeLayout.class);
    view7f0a0ed9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // placeLy is looked up without a cast, so whatever view class the layout uses is accepted.
    target.placeLy = Utils.findRequiredView(source, R.id.place_ly, "field 'placeLy'");
    // The submit button is the last clickable view bound; like the others, its click only reaches
    // the activity through onViewClicked.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f0a0b19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view is bound without a listener, so unbind only has to null its activity field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  /**
   * Reads target into a local and throws on a second call; the field is cleared before anything
   * else, so any later call also fails that check.
   */
  @Override
  public void unbind() {
    SpecialEditStaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its view references; this list must stay in
    // step with the fields assigned in the constructor.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.nameEt = null;
    target.sexText = null;
    target.sexLy = null;
    target.phoneEt = null;
    target.idCardEt = null;
    target.place2 = null;
    target.zuoYeZhongLeiText = null;
    target.zuoYeZhongLeiLy = null;
    target.touXiangPic = null;
    target.touXiangLy = null;
    target.yuanZhengShuBianHaoEt = null;
    target.zhengShuBianHaoEt = null;
    target.faZhengBuMenEt = null;
    target.workTypeEt = null;
    target.timePlace3 = null;
    target.jianKangZhengTimeText = null;
    target.jianKangZhengTimeLy = null;
    target.timePlace4 = null;
    target.yaoShiZhengTimeText = null;
    target.yaoShiZhengTimeLy = null;
    target.jianKangZhengPic = null;
    target.pinYongXiangMuEt = null;
    target.place3 = null;
    target.pinYongStartTimeText = null;
    target.pinYongStartTimeLy = null;
    target.place4 = null;
    target.pinYongEndTimeText = null;
    target.pinYongEndTimeLy = null;
    target.youBianEt = null;
    target.dangAnBianHaoEt = null;
    target.kaoShiJiGouEt = null;
    target.peiXunJiGouEt = null;
    target.liLunChengJiEt = null;
    target.shiCaoChengJiEt = null;
    target.piCiMingChengEt = null;
    target.liLunKaoShiMoShiEt = null;
    target.place5 = null;
    target.zhengShuShenHeTimeText = null;
    target.zhengShuShenHeTimeLy = null;
    target.placeLy = null;
    target.submitBtn = null;
    target.scrollView = null;

    // Each remembered view loses its listener, because the anonymous listeners hold the final
    // target and would otherwise keep the activity reachable from its views; the field is nulled
    // right after.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
    view7f0a09b4.setOnClickListener(null);
    view7f0a09b4 = null;
    view7f0a0f0e.setOnClickListener(null);
    view7f0a0f0e = null;
    view7f0a0bcd.setOnClickListener(null);
    view7f0a0bcd = null;
    view7f0a058d.setOnClickListener(null);
    view7f0a058d = null;
    view7f0a0e8b.setOnClickListener(null);
    view7f0a0e8b = null;
    view7f0a058c.setOnClickListener(null);
    view7f0a058c = null;
    view7f0a078c.setOnClickListener(null);
    view7f0a078c = null;
    view7f0a078a.setOnClickListener(null);
    view7f0a078a = null;
    view7f0a0ed9.setOnClickListener(null);
    view7f0a0ed9 = null;
    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
  }
}
