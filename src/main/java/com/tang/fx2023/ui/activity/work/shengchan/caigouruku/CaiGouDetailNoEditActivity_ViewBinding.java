/*
 * Binds the views of CaiGouDetailNoEditActivity's layout to that activity's fields and routes
 * clicks from three of them to its onViewClicked method. The constructor looks up each view by id
 * under a root view, checks its type, assigns it to the matching field on the target, and attaches
 * debounced click listeners to the back button and the two picture views. The three clickable
 * views are also kept in this object's own fields. unbind() is the matching teardown: it must run
 * at most once, after the constructor, and it clears the activity's fields and detaches the
 * listeners.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * An instance is live from construction until unbind(); the target field is the only state that
 * tells the two phases apart.
 */
public class CaiGouDetailNoEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind() sets it to null first, which is how a second
   * unbind() is detected.
   */
  private CaiGouDetailNoEditActivity target;

  /**
   * Holds the back button view on its own so unbind() can still reach it to remove the listener
   * after target.backBtn has been nulled.
   */
  private View view7f0a00eb;

  /**
   * Holds the yingYeZhiZhaoPic view for the same reason, so its listener can be removed during
   * unbind().
   */
  private View view7f0a0ea3;

  /**
   * Holds the xuKeZhengPic view so unbind() can detach its click listener.
   */
  private View view7f0a0e73;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window, including
   * the included header views; it must be called after setContentView, otherwise the lookups find
   * nothing and throw.
   */
  public CaiGouDetailNoEditActivity_ViewBinding(CaiGouDetailNoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, with the quoted description in the message, if the
   * id is absent under source or the view has the wrong type. A failure partway leaves the earlier
   * fields assigned and the later ones untouched. The target parameter is final because the
   * anonymous listeners capture it.
   */
  public CaiGouDetailNoEditActivity_ViewBinding(final CaiGouDetailNoEditActivity target, View source) {
    this.target = target;

    View view;
    // The clickable views are found and cast in two steps because the untyped view is also needed
    // for the listener and the saved field below.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // The listener forwards the clicked view to the activity. DebouncingOnClickListener debounces
    // rapid repeated clicks, so a fast double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler use findRequiredViewAsType, which does the lookup and the type check
    // in one call. These assignments are independent, so their order does not matter.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.bianHaoText = Utils.findRequiredViewAsType(source, R.id.bian_hao_text, "field 'bianHaoText'", TextView.class);
    target.place2 = Utils.findRequiredViewAsType(source, R.id.place_2, "field 'place2'", TextView.class);
    target.chanPinMingChengEt = Utils.findRequiredViewAsType(source, R.id.chan_pin_ming_cheng_et, "field 'chanPinMingChengEt'", TextView.class);
    target.place3 = Utils.findRequiredViewAsType(source, R.id.place_3, "field 'place3'", TextView.class);
    target.chanPinYuanBianMaEt = Utils.findRequiredViewAsType(source, R.id.chan_pin_yuan_bian_ma_et, "field 'chanPinYuanBianMaEt'", TextView.class);
    target.place4 = Utils.findRequiredViewAsType(source, R.id.place_4, "field 'place4'", TextView.class);
    target.chanPinLeiXingText = Utils.findRequiredViewAsType(source, R.id.chan_pin_lei_xing_text, "field 'chanPinLeiXingText'", TextView.class);
    target.chanPinLeiXingLy = Utils.findRequiredViewAsType(source, R.id.chan_pin_lei_xing_ly, "field 'chanPinLeiXingLy'", RelativeLayout.class);
    target.place5 = Utils.findRequiredViewAsType(source, R.id.place_5, "field 'place5'", TextView.class);
    target.yuanChanDiEt = Utils.findRequiredViewAsType(source, R.id.yuan_chan_di_et, "field 'yuanChanDiEt'", TextView.class);
    target.place6 = Utils.findRequiredViewAsType(source, R.id.place_6, "field 'place6'", TextView.class);
    target.cangKuMingChengText = Utils.findRequiredViewAsType(source, R.id.cang_ku_ming_cheng_text, "field 'cangKuMingChengText'", TextView.class);
    target.cangKuMingChengLy = Utils.findRequiredViewAsType(source, R.id.cang_ku_ming_cheng_ly, "field 'cangKuMingChengLy'", RelativeLayout.class);
    target.place7 = Utils.findRequiredViewAsType(source, R.id.place_7, "field 'place7'", TextView.class);
    target.cangKuWenDuEt = Utils.findRequiredViewAsType(source, R.id.cang_ku_wen_du_et, "field 'cangKuWenDuEt'", TextView.class);
    target.place8 = Utils.findRequiredViewAsType(source, R.id.place_8, "field 'place8'", TextView.class);
    target.cangKuShiDuEt = Utils.findRequiredViewAsType(source, R.id.cang_ku_shi_du_et, "field 'cangKuShiDuEt'", TextView.class);
    target.place9 = Utils.findRequiredViewAsType(source, R.id.place_9, "field 'place9'", TextView.class);
    target.shuLiangEt = Utils.findRequiredViewAsType(source, R.id.shu_liang_et, "field 'shuLiangEt'", TextView.class);
    target.place10 = Utils.findRequiredViewAsType(source, R.id.place_10, "field 'place10'", TextView.class);
    target.danWeiText = Utils.findRequiredViewAsType(source, R.id.dan_wei_text, "field 'danWeiText'", TextView.class);
    target.danWeiLy = Utils.findRequiredViewAsType(source, R.id.dan_wei_ly, "field 'danWeiLy'", RelativeLayout.class);
    target.place11 = Utils.findRequiredViewAsType(source, R.id.place_11, "field 'place11'", TextView.class);
    target.danJiaEt = Utils.findRequiredViewAsType(source, R.id.dan_jia_et, "field 'danJiaEt'", TextView.class);
    target.place12 = Utils.findRequiredViewAsType(source, R.id.place_12, "field 'place12'", TextView.class);
    target.guiGeEt = Utils.findRequiredViewAsType(source, R.id.gui_ge_et, "field 'guiGeEt'", TextView.class);
    target.place13 = Utils.findRequiredViewAsType(source, R.id.place_13, "field 'place13'", TextView.class);
    target.shengChanRiQiText = Utils.findRequiredViewAsType(source, R.id.sheng_chan_ri_qi_text, "field 'shengChanRiQiText'", TextView.class);
    target.shengChanRiQiLy = Utils.findRequiredViewAsType(source, R.id.sheng_chan_ri_qi_ly, "field 'shengChanRiQiLy'", RelativeLayout.class);
    target.place14 = Utils.findRequiredViewAsType(source, R.id.place_14, "field 'place14'", TextView.class);
    target.baoZhiQiEt = Utils.findRequiredViewAsType(source, R.id.bao_zhi_qi_et, "field 'baoZhiQiEt'", TextView.class);
    target.baoZhiQiText = Utils.findRequiredViewAsType(source, R.id.bao_zhi_qi_text, "field 'baoZhiQiText'", TextView.class);
    target.place15 = Utils.findRequiredViewAsType(source, R.id.place_15, "field 'place15'", TextView.class);
    target.marksEt = Utils.findRequiredViewAsType(source, R.id.marks_et, "field 'marksEt'", TextView.class);
    target.placeJiGou = Utils.findRequiredViewAsType(source, R.id.place_ji_gou, "field 'placeJiGou'", TextView.class);
    target.jiGouText = Utils.findRequiredViewAsType(source, R.id.ji_gou_text, "field 'jiGouText'", TextView.class);
    target.jiGouLy = Utils.findRequiredViewAsType(source, R.id.ji_gou_ly, "field 'jiGouLy'", RelativeLayout.class);
    target.placeCaiGouTime = Utils.findRequiredViewAsType(source, R.id.place_cai_gou_time, "field 'placeCaiGouTime'", TextView.class);
    target.caiGouTimeText = Utils.findRequiredViewAsType(source, R.id.cai_gou_time_text, "field 'caiGouTimeText'", TextView.class);
    target.caiGouTimeLy = Utils.findRequiredViewAsType(source, R.id.cai_gou_time_ly, "field 'caiGouTimeLy'", RelativeLayout.class);
    target.placeDanWeiHuoGeRen = Utils.findRequiredViewAsType(source, R.id.place_dan_wei_huo_ge_ren, "field 'placeDanWeiHuoGeRen'", TextView.class);
    target.danWeiHuoGeRenText = Utils.findRequiredViewAsType(source, R.id.dan_wei_huo_ge_ren_text, "field 'danWeiHuoGeRenText'", TextView.class);
    target.danWeiHuoGeRenLy = Utils.findRequiredViewAsType(source, R.id.dan_wei_huo_ge_ren_ly, "field 'danWeiHuoGeRenLy'", RelativeLayout.class);
    target.lianXiDianHua = Utils.findRequiredViewAsType(source, R.id.lian_xi_dian_hua, "field 'lianXiDianHua'", TextView.class);
    target.lianXiShouJi = Utils.findRequiredViewAsType(source, R.id.lian_xi_shou_ji, "field 'lianXiShouJi'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.placeChuKuTime = Utils.findRequiredViewAsType(source, R.id.place_chu_ku_time, "field 'placeChuKuTime'", TextView.class);
    target.chuKuTimeText = Utils.findRequiredViewAsType(source, R.id.chu_ku_time_text, "field 'chuKuTimeText'", TextView.class);
    target.chuKuTimeLy = Utils.findRequiredViewAsType(source, R.id.chu_ku_time_ly, "field 'chuKuTimeLy'", RelativeLayout.class);
    target.placeChuKuArea = Utils.findRequiredViewAsType(source, R.id.place_chu_ku_area, "field 'placeChuKuArea'", TextView.class);
    target.chuKuAreaEt = Utils.findRequiredViewAsType(source, R.id.chu_ku_area_et, "field 'chuKuAreaEt'", TextView.class);
    target.placeChuKuRen = Utils.findRequiredViewAsType(source, R.id.place_chu_ku_ren, "field 'placeChuKuRen'", TextView.class);
    target.chuKuRenEt = Utils.findRequiredViewAsType(source, R.id.chu_ku_ren_et, "field 'chuKuRenEt'", TextView.class);
    target.placeGouJinRen = Utils.findRequiredViewAsType(source, R.id.place_gou_jin_ren, "field 'placeGouJinRen'", TextView.class);
    target.gouJinRenText = Utils.findRequiredViewAsType(source, R.id.gou_jin_ren_text, "field 'gouJinRenText'", TextView.class);
    target.gouJinRenLy = Utils.findRequiredViewAsType(source, R.id.gou_jin_ren_ly, "field 'gouJinRenLy'", RelativeLayout.class);
    target.placeYanShouRen = Utils.findRequiredViewAsType(source, R.id.place_yan_shou_ren, "field 'placeYanShouRen'", TextView.class);
    target.yanShouRenText = Utils.findRequiredViewAsType(source, R.id.yan_shou_ren_text, "field 'yanShouRenText'", TextView.class);
    target.yanShouRenLy = Utils.findRequiredViewAsType(source, R.id.yan_shou_ren_ly, "field 'yanShouRenLy'", RelativeLayout.class);
    target.zhiDanRen = Utils.findRequiredViewAsType(source, R.id.zhi_dan_ren, "field 'zhiDanRen'", TextView.class);
    target.zhiDanTime = Utils.findRequiredViewAsType(source, R.id.zhi_dan_time, "field 'zhiDanTime'", TextView.class);
    // The three radio buttons are only bound; no checked-change listener is attached here, so any
    // reaction to them must be wired up by the activity itself.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'radio3'", RadioButton.class);
    // This picture view shares the onViewClicked handler with the back button, so the handler has
    // to tell the clicked view apart by its id.
    view = Utils.findRequiredView(source, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic' and method 'onViewClicked'");
    target.yingYeZhiZhaoPic = Utils.castView(view, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic'", ImageView.class);
    view7f0a0ea3 = view;
    // Same forwarding listener as the back button. The anonymous class keeps a reference to target
    // until unbind() removes it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third and last clickable view, wired the same way as the two above it.
    view = Utils.findRequiredView(source, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic' and method 'onViewClicked'");
    target.xuKeZhengPic = Utils.castView(view, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic'", ImageView.class);
    view7f0a0e73 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, with no dependency on the earlier steps.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  /**
   * Calling this a second time throws IllegalStateException rather than failing silently. The
   * activity must not touch these view fields afterwards, or it gets a NullPointerException.
   */
  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared on the next lines, before the fields
    // are nulled through it.
    CaiGouDetailNoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views, so the view tree can
    // be collected once the activity is gone.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.bianHaoText = null;
    target.place2 = null;
    target.chanPinMingChengEt = null;
    target.place3 = null;
    target.chanPinYuanBianMaEt = null;
    target.place4 = null;
    target.chanPinLeiXingText = null;
    target.chanPinLeiXingLy = null;
    target.place5 = null;
    target.yuanChanDiEt = null;
    target.place6 = null;
    target.cangKuMingChengText = null;
    target.cangKuMingChengLy = null;
    target.place7 = null;
    target.cangKuWenDuEt = null;
    target.place8 = null;
    target.cangKuShiDuEt = null;
    target.place9 = null;
    target.shuLiangEt = null;
    target.place10 = null;
    target.danWeiText = null;
    target.danWeiLy = null;
    target.place11 = null;
    target.danJiaEt = null;
    target.place12 = null;
    target.guiGeEt = null;
    target.place13 = null;
    target.shengChanRiQiText = null;
    target.shengChanRiQiLy = null;
    target.place14 = null;
    target.baoZhiQiEt = null;
    target.baoZhiQiText = null;
    target.place15 = null;
    target.marksEt = null;
    target.placeJiGou = null;
    target.jiGouText = null;
    target.jiGouLy = null;
    target.placeCaiGouTime = null;
    target.caiGouTimeText = null;
    target.caiGouTimeLy = null;
    target.placeDanWeiHuoGeRen = null;
    target.danWeiHuoGeRenText = null;
    target.danWeiHuoGeRenLy = null;
    target.lianXiDianHua = null;
    target.lianXiShouJi = null;
    target.dizhi = null;
    target.placeChuKuTime = null;
    target.chuKuTimeText = null;
    target.chuKuTimeLy = null;
    target.placeChuKuArea = null;
    target.chuKuAreaEt = null;
    target.placeChuKuRen = null;
    target.chuKuRenEt = null;
    target.placeGouJinRen = null;
    target.gouJinRenText = null;
    target.gouJinRenLy = null;
    target.placeYanShouRen = null;
    target.yanShouRenText = null;
    target.yanShouRenLy = null;
    target.zhiDanRen = null;
    target.zhiDanTime = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.yingYeZhiZhaoPic = null;
    target.xuKeZhengPic = null;
    target.scrollView = null;

    // Listeners are removed through the saved fields because the target's own fields are already
    // null at this point. Removing them drops the views' references, through the anonymous
    // listeners, back to the activity.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0ea3.setOnClickListener(null);
    view7f0a0ea3 = null;
    view7f0a0e73.setOnClickListener(null);
    view7f0a0e73 = null;
  }
}
