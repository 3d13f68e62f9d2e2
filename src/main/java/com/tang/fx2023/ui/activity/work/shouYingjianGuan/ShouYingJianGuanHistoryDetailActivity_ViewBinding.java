/*
 * Binds the views of the history detail layout into the activity's fields, wires two click
 * handlers, and undoes all of it on unbind. The two-argument constructor looks up each id under
 * the given root, casts it to the field's declared type and assigns it. The one-argument form
 * passes the window's decor view as that root, so the activity's content view must already be set.
 * The back button and the right header text both forward clicks to the activity's onViewClicked,
 * which tells them apart by view id. unbind nulls every field set here, detaches both listeners,
 * and may run only once per binding.
 */
package com.tang.fx2023.ui.activity.work.shouYingjianGuan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

public class ShouYingJianGuanHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ShouYingJianGuanHistoryDetailActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the click listener after that
   * field has been nulled.
   */
  private View backBtnView;

  /**
   * Kept for the same reason as backBtnView.
   */
  private View includeRightTextView;

  public ShouYingJianGuanHistoryDetailActivity_ViewBinding(
      ShouYingJianGuanHistoryDetailActivity target) {
    // Searches the whole window's decor view, so any id in the activity's window is found; if this
    // runs before setContentView, every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ShouYingJianGuanHistoryDetailActivity_ViewBinding(
      final ShouYingJianGuanHistoryDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent,
    // so a layout without back_btn fails at bind time rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout's view type must match
    // the field type.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread has run
    // its re-enable post, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup plus type check only; no listener is attached to views bound this way.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // The right header text is clickable too and shares onViewClicked with the back button, so
    // that handler must branch on view id.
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
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.yaoPinMingChengText = Utils.findRequiredViewAsType(source, R.id.yao_pin_ming_cheng_text, "field 'yaoPinMingChengText'", TextView.class);
    target.tongYongMingText = Utils.findRequiredViewAsType(source, R.id.tong_yong_ming_text, "field 'tongYongMingText'", TextView.class);
    target.place10 = Utils.findRequiredViewAsType(source, R.id.place_10, "field 'place10'", TextView.class);
    target.danWeiText = Utils.findRequiredViewAsType(source, R.id.dan_wei_text, "field 'danWeiText'", TextView.class);
    target.danWeiLy = Utils.findRequiredViewAsType(source, R.id.dan_wei_ly, "field 'danWeiLy'", RelativeLayout.class);
    target.guiGeText = Utils.findRequiredViewAsType(source, R.id.gui_ge_text, "field 'guiGeText'", TextView.class);
    target.place13 = Utils.findRequiredViewAsType(source, R.id.place_13, "field 'place13'", TextView.class);
    target.youXiaoQiText = Utils.findRequiredViewAsType(source, R.id.you_xiao_qi_text, "field 'youXiaoQiText'", TextView.class);
    // These detail fields are bound as EditText rather than TextView; changing one of these layout
    // views to a plain TextView makes the cast throw here.
    target.cunChuTiaoJianText = Utils.findRequiredViewAsType(source, R.id.cun_chu_tiao_jian_text, "field 'cunChuTiaoJianText'", EditText.class);
    target.piZhunWenHaoText = Utils.findRequiredViewAsType(source, R.id.pi_zhun_wen_hao_text, "field 'piZhunWenHaoText'", EditText.class);
    target.zhiLiangBiaoZhunText = Utils.findRequiredViewAsType(source, R.id.zhi_liang_biao_zhun_text, "field 'zhiLiangBiaoZhunText'", EditText.class);
    target.zhengShuHaoText = Utils.findRequiredViewAsType(source, R.id.zheng_shu_hao_text, "field 'zhengShuHaoText'", EditText.class);
    target.tongZhiDanText = Utils.findRequiredViewAsType(source, R.id.tong_zhi_dan_text, "field 'tongZhiDanText'", TextView.class);
    target.zhuCeShangBiaoText = Utils.findRequiredViewAsType(source, R.id.zhu_ce_shang_biao_text, "field 'zhuCeShangBiaoText'", TextView.class);
    target.shengChanChangShangText = Utils.findRequiredViewAsType(source, R.id.sheng_chan_chang_shang_text, "field 'shengChanChangShangText'", EditText.class);
    target.shengChanChangJiaPhoneText = Utils.findRequiredViewAsType(source, R.id.sheng_chan_chang_jia_phone_text, "field 'shengChanChangJiaPhoneText'", EditText.class);
    target.piFaJiaText = Utils.findRequiredViewAsType(source, R.id.pi_fa_jia_text, "field 'piFaJiaText'", EditText.class);
    target.guoLingJiaText = Utils.findRequiredViewAsType(source, R.id.guo_ling_jia_text, "field 'guoLingJiaText'", EditText.class);
    target.shiShouJiaText = Utils.findRequiredViewAsType(source, R.id.shi_shou_jia_text, "field 'shiShouJiaText'", EditText.class);
    target.placeDanWeiHuoGeRen = Utils.findRequiredViewAsType(source, R.id.place_dan_wei_huo_ge_ren, "field 'placeDanWeiHuoGeRen'", TextView.class);
    target.danWeiHuoGeRenText = Utils.findRequiredViewAsType(source, R.id.dan_wei_huo_ge_ren_text, "field 'danWeiHuoGeRenText'", TextView.class);
    target.danWeiHuoGeRenLy = Utils.findRequiredViewAsType(source, R.id.dan_wei_huo_ge_ren_ly, "field 'danWeiHuoGeRenLy'", RelativeLayout.class);
    target.lianXiDianHua = Utils.findRequiredViewAsType(source, R.id.lian_xi_dian_hua, "field 'lianXiDianHua'", TextView.class);
    target.lianXiShouJi = Utils.findRequiredViewAsType(source, R.id.lian_xi_shou_ji, "field 'lianXiShouJi'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    // radio1 to radio3 are bound as CheckBox, so the layout must declare a CheckBox or subclass at
    // these ids.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", CheckBox.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", CheckBox.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'radio3'", CheckBox.class);
    target.yingYeZhiZhaoPic = Utils.findRequiredViewAsType(source, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic'", ImageView.class);
    target.xuKeZhengPic = Utils.findRequiredViewAsType(source, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic'", ImageView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    // Last lookup; every field assigned in this constructor is also nulled in unbind, and the two
    // lists must be kept in step when a view is added or removed.
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ShouYingJianGuanHistoryDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    // Drops the activity's references to the bound views; the activity must not use these fields
    // after unbind.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.nvPhoto = null;
    target.yaoPinMingChengText = null;
    target.tongYongMingText = null;
    target.place10 = null;
    target.danWeiText = null;
    target.danWeiLy = null;
    target.guiGeText = null;
    target.place13 = null;
    target.youXiaoQiText = null;
    target.cunChuTiaoJianText = null;
    target.piZhunWenHaoText = null;
    target.zhiLiangBiaoZhunText = null;
    target.zhengShuHaoText = null;
    target.tongZhiDanText = null;
    target.zhuCeShangBiaoText = null;
    target.shengChanChangShangText = null;
    target.shengChanChangJiaPhoneText = null;
    target.piFaJiaText = null;
    target.guoLingJiaText = null;
    target.shiShouJiaText = null;
    target.placeDanWeiHuoGeRen = null;
    target.danWeiHuoGeRenText = null;
    target.danWeiHuoGeRenLy = null;
    target.lianXiDianHua = null;
    target.lianXiShouJi = null;
    target.dizhi = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.yingYeZhiZhaoPic = null;
    target.xuKeZhengPic = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;

    // Listeners are removed through the saved views because the matching activity fields are
    // already null here; the anonymous listeners capture the activity, so leaving them attached
    // keeps it reachable from the views.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
  }
}
