/*
 * Connects an AddCaiGouActivity to the widgets of its inflated layout, storing each one in a field
 * of the activity. The constructor looks up every view by resource id, casts it to the field's
 * widget type, and fails at once if any view is missing or of the wrong type. Sixteen of those
 * views also get a click listener, and every one of them forwards to the activity's single
 * onViewClicked handler. unbind reverses this: it clears the activity's fields, detaches the
 * listeners and drops its own references, and it may run only once per binding.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Implements Unbinder so the owning activity can hold this object and call unbind when its views
 * are about to be released.
 */
public class AddCaiGouActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; the constructor sets it and unbind sets it back to null,
   * and that null is how a second unbind call is detected.
   */
  private AddCaiGouActivity target;

  /**
   * Holds the back button so unbind can remove its click listener. The remaining view7f0a fields
   * each keep one clickable view for the same reason.
   */
  private View view7f0a00eb;

  /**
   * Holds chanPinLeiXingLy, the clickable row around chanPinLeiXingText.
   */
  private View view7f0a01db;

  /**
   * Holds cangKuMingChengLy, the clickable row around cangKuMingChengText.
   */
  private View view7f0a01a0;

  /**
   * Holds danWeiLy, the clickable row around danWeiText.
   */
  private View view7f0a02ae;

  /**
   * Holds jiGouLy.
   */
  private View view7f0a0579;

  /**
   * Holds caiGouTimeLy.
   */
  private View view7f0a018b;

  /**
   * Holds shengChanRiQiLy.
   */
  private View view7f0a09eb;

  /**
   * Holds the yingYeZhiZhaoPic image view.
   */
  private View view7f0a0ea3;

  /**
   * Holds baoZhiQiText, which is clickable even though it is a TextView.
   */
  private View view7f0a00f8;

  /**
   * Holds addBtn.
   */
  private View view7f0a0080;

  /**
   * Holds chuKuTimeLy.
   */
  private View view7f0a0213;

  /**
   * Holds gouJinRenLy.
   */
  private View view7f0a0495;

  /**
   * Holds danWeiHuoGeRenLy.
   */
  private View view7f0a02ac;

  /**
   * Holds the xuKeZhengPic image view.
   */
  private View view7f0a0e73;

  /**
   * Holds submitBtn.
   */
  private View view7f0a0b19;

  /**
   * Holds yanShouRenLy.
   */
  private View view7f0a0e81;

  /**
   * Searches the whole window through its decor view, so it must be called after the activity has
   * set its content view; if it runs earlier, the first required lookup throws.
   */
  public AddCaiGouActivity_ViewBinding(AddCaiGouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view passed as source. Every lookup is required, so the layout under
   * source must contain every id listed here.
   */
  public AddCaiGouActivity_ViewBinding(final AddCaiGouActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, because the view is needed three times: for the
    // cast, for the stored reference and for the listener.
    View view;
    // Throws IllegalStateException when the id is absent under source; the description string
    // names the field and method so the exception message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // Casts to ImageView and throws if the view found has a different type.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // Without this reference, unbind could not detach the listener set on the next statement.
    view7f0a00eb = view;
    // DebouncingOnClickListener drops a click that arrives right after another click it has just
    // handled, so quick double taps do not reach the handler twice. The anonymous listener
    // captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen clickable views send their clicks here, so onViewClicked has to tell them
        // apart by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. These views get no
    // listener, so they are not kept in a view7f0a field.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.bianHaoText = Utils.findRequiredViewAsType(source, R.id.bian_hao_text, "field 'bianHaoText'", TextView.class);
    target.place2 = Utils.findRequiredViewAsType(source, R.id.place_2, "field 'place2'", TextView.class);
    target.chanPinMingChengEt = Utils.findRequiredViewAsType(source, R.id.chan_pin_ming_cheng_et, "field 'chanPinMingChengEt'", EditText.class);
    target.place3 = Utils.findRequiredViewAsType(source, R.id.place_3, "field 'place3'", TextView.class);
    target.chanPinYuanBianMaEt = Utils.findRequiredViewAsType(source, R.id.chan_pin_yuan_bian_ma_et, "field 'chanPinYuanBianMaEt'", EditText.class);
    target.place4 = Utils.findRequiredViewAsType(source, R.id.place_4, "field 'place4'", TextView.class);
    target.chanPinLeiXingText = Utils.findRequiredViewAsType(source, R.id.chan_pin_lei_xing_text, "field 'chanPinLeiXingText'", TextView.class);
    // The click is bound to the enclosing RelativeLayout row rather than to the TextView it
    // contains, so a tap anywhere in the row reaches the handler.
    view = Utils.findRequiredView(source, R.id.chan_pin_lei_xing_ly, "field 'chanPinLeiXingLy' and method 'onViewClicked'");
    target.chanPinLeiXingLy = Utils.castView(view, R.id.chan_pin_lei_xing_ly, "field 'chanPinLeiXingLy'", RelativeLayout.class);
    view7f0a01db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.place5 = Utils.findRequiredViewAsType(source, R.id.place_5, "field 'place5'", TextView.class);
    target.yuanChanDiEt = Utils.findRequiredViewAsType(source, R.id.yuan_chan_di_et, "field 'yuanChanDiEt'", EditText.class);
    target.place6 = Utils.findRequiredViewAsType(source, R.id.place_6, "field 'place6'", TextView.class);
    target.cangKuMingChengText = Utils.findRequiredViewAsType(source, R.id.cang_ku_ming_cheng_text, "field 'cangKuMingChengText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cang_ku_ming_cheng_ly, "field 'cangKuMingChengLy' and method 'onViewClicked'");
    target.cangKuMingChengLy = Utils.castView(view, R.id.cang_ku_ming_cheng_ly, "field 'cangKuMingChengLy'", RelativeLayout.class);
    view7f0a01a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.place7 = Utils.findRequiredViewAsType(source, R.id.place_7, "field 'place7'", TextView.class);
    target.cangKuWenDuEt = Utils.findRequiredViewAsType(source, R.id.cang_ku_wen_du_et, "field 'cangKuWenDuEt'", EditText.class);
    target.place8 = Utils.findRequiredViewAsType(source, R.id.place_8, "field 'place8'", TextView.class);
    target.cangKuShiDuEt = Utils.findRequiredViewAsType(source, R.id.cang_ku_shi_du_et, "field 'cangKuShiDuEt'", EditText.class);
    target.place9 = Utils.findRequiredViewAsType(source, R.id.place_9, "field 'place9'", TextView.class);
    // shuLiangEt and the other EditText fields are only bound here; reading their input is left to
    // the activity.
    target.shuLiangEt = Utils.findRequiredViewAsType(source, R.id.shu_liang_et, "field 'shuLiangEt'", EditText.class);
    target.place10 = Utils.findRequiredViewAsType(source, R.id.place_10, "field 'place10'", TextView.class);
    target.danWeiText = Utils.findRequiredViewAsType(source, R.id.dan_wei_text, "field 'danWeiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dan_wei_ly, "field 'danWeiLy' and method 'onViewClicked'");
    target.danWeiLy = Utils.castView(view, R.id.dan_wei_ly, "field 'danWeiLy'", RelativeLayout.class);
    view7f0a02ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.place11 = Utils.findRequiredViewAsType(source, R.id.place_11, "field 'place11'", TextView.class);
    target.danJiaEt = Utils.findRequiredViewAsType(source, R.id.dan_jia_et, "field 'danJiaEt'", EditText.class);
    target.place12 = Utils.findRequiredViewAsType(source, R.id.place_12, "field 'place12'", TextView.class);
    target.guiGeEt = Utils.findRequiredViewAsType(source, R.id.gui_ge_et, "field 'guiGeEt'", EditText.class);
    target.place13 = Utils.findRequiredViewAsType(source, R.id.place_13, "field 'place13'", TextView.class);
    target.shengChanRiQiText = Utils.findRequiredViewAsType(source, R.id.sheng_chan_ri_qi_text, "field 'shengChanRiQiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sheng_chan_ri_qi_ly, "field 'shengChanRiQiLy' and method 'onViewClicked'");
    target.shengChanRiQiLy = Utils.castView(view, R.id.sheng_chan_ri_qi_ly, "field 'shengChanRiQiLy'", RelativeLayout.class);
    view7f0a09eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.place14 = Utils.findRequiredViewAsType(source, R.id.place_14, "field 'place14'", TextView.class);
    target.baoZhiQiEt = Utils.findRequiredViewAsType(source, R.id.bao_zhi_qi_et, "field 'baoZhiQiEt'", EditText.class);
    // Unlike the other fields ending in Text, baoZhiQiText is both a stored field and a click
    // source, so its id also has to be handled in onViewClicked.
    view = Utils.findRequiredView(source, R.id.bao_zhi_qi_text, "field 'baoZhiQiText' and method 'onViewClicked'");
    target.baoZhiQiText = Utils.castView(view, R.id.bao_zhi_qi_text, "field 'baoZhiQiText'", TextView.class);
    view7f0a00f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.place15 = Utils.findRequiredViewAsType(source, R.id.place_15, "field 'place15'", TextView.class);
    target.marksEt = Utils.findRequiredViewAsType(source, R.id.marks_et, "field 'marksEt'", EditText.class);
    // addBtn is bound as a TextView, so the layout may use any TextView subclass for it.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", TextView.class);
    view7f0a0080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.placeJiGou = Utils.findRequiredViewAsType(source, R.id.place_ji_gou, "field 'placeJiGou'", TextView.class);
    target.jiGouText = Utils.findRequiredViewAsType(source, R.id.ji_gou_text, "field 'jiGouText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ji_gou_ly, "field 'jiGouLy' and method 'onViewClicked'");
    target.jiGouLy = Utils.castView(view, R.id.ji_gou_ly, "field 'jiGouLy'", RelativeLayout.class);
    view7f0a0579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.placeCaiGouTime = Utils.findRequiredViewAsType(source, R.id.place_cai_gou_time, "field 'placeCaiGouTime'", TextView.class);
    target.caiGouTimeText = Utils.findRequiredViewAsType(source, R.id.cai_gou_time_text, "field 'caiGouTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cai_gou_time_ly, "field 'caiGouTimeLy' and method 'onViewClicked'");
    target.caiGouTimeLy = Utils.castView(view, R.id.cai_gou_time_ly, "field 'caiGouTimeLy'", RelativeLayout.class);
    view7f0a018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.placeDanWeiHuoGeRen = Utils.findRequiredViewAsType(source, R.id.place_dan_wei_huo_ge_ren, "field 'placeDanWeiHuoGeRen'", TextView.class);
    target.danWeiHuoGeRenText = Utils.findRequiredViewAsType(source, R.id.dan_wei_huo_ge_ren_text, "field 'danWeiHuoGeRenText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dan_wei_huo_ge_ren_ly, "field 'danWeiHuoGeRenLy' and method 'onViewClicked'");
    target.danWeiHuoGeRenLy = Utils.castView(view, R.id.dan_wei_huo_ge_ren_ly, "field 'danWeiHuoGeRenLy'", RelativeLayout.class);
    view7f0a02ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lianXiDianHua, lianXiShouJi and dizhi are bound with no listener and no row, so in this
    // binder they only display values.
    target.lianXiDianHua = Utils.findRequiredViewAsType(source, R.id.lian_xi_dian_hua, "field 'lianXiDianHua'", TextView.class);
    target.lianXiShouJi = Utils.findRequiredViewAsType(source, R.id.lian_xi_shou_ji, "field 'lianXiShouJi'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.placeChuKuTime = Utils.findRequiredViewAsType(source, R.id.place_chu_ku_time, "field 'placeChuKuTime'", TextView.class);
    target.chuKuTimeText = Utils.findRequiredViewAsType(source, R.id.chu_ku_time_text, "field 'chuKuTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chu_ku_time_ly, "field 'chuKuTimeLy' and method 'onViewClicked'");
    target.chuKuTimeLy = Utils.castView(view, R.id.chu_ku_time_ly, "field 'chuKuTimeLy'", RelativeLayout.class);
    view7f0a0213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.placeChuKuArea = Utils.findRequiredViewAsType(source, R.id.place_chu_ku_area, "field 'placeChuKuArea'", TextView.class);
    target.chuKuAreaEt = Utils.findRequiredViewAsType(source, R.id.chu_ku_area_et, "field 'chuKuAreaEt'", EditText.class);
    target.placeGouJinRen = Utils.findRequiredViewAsType(source, R.id.place_gou_jin_ren, "field 'placeGouJinRen'", TextView.class);
    target.gouJinRenText = Utils.findRequiredViewAsType(source, R.id.gou_jin_ren_text, "field 'gouJinRenText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gou_jin_ren_ly, "field 'gouJinRenLy' and method 'onViewClicked'");
    target.gouJinRenLy = Utils.castView(view, R.id.gou_jin_ren_ly, "field 'gouJinRenLy'", RelativeLayout.class);
    view7f0a0495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.placeYanShouRen = Utils.findRequiredViewAsType(source, R.id.place_yan_shou_ren, "field 'placeYanShouRen'", TextView.class);
    target.yanShouRenText = Utils.findRequiredViewAsType(source, R.id.yan_shou_ren_text, "field 'yanShouRenText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yan_shou_ren_ly, "field 'yanShouRenLy' and method 'onViewClicked'");
    target.yanShouRenLy = Utils.castView(view, R.id.yan_shou_ren_ly, "field 'yanShouRenLy'", RelativeLayout.class);
    view7f0a0e81 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhiDanRen = Utils.findRequiredViewAsType(source, R.id.zhi_dan_ren, "field 'zhiDanRen'", TextView.class);
    target.zhiDanTime = Utils.findRequiredViewAsType(source, R.id.zhi_dan_time, "field 'zhiDanTime'", TextView.class);
    // The two image views are clickable, so taps on them also go to onViewClicked, distinguished
    // by their ids.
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
    // The submit button reaches the same onViewClicked handler as every other clickable view; this
    // binder gives it no separate path.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f0a0b19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups run last, but they are still required: a missing scroll view or check box
    // makes the whole binding fail after the earlier fields have already been assigned.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.placeChuKuRen = Utils.findRequiredViewAsType(source, R.id.place_chu_ku_ren, "field 'placeChuKuRen'", TextView.class);
    target.chuKuRenEt = Utils.findRequiredViewAsType(source, R.id.chu_ku_ren_et, "field 'chuKuRenEt'", EditText.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    // radio1, radio2 and radio3 are bound as CheckBox, and no listener is attached to them here,
    // so nothing in this binder links their checked states.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", CheckBox.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", CheckBox.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'radio3'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddCaiGouActivity target = this.target;
    // A second call finds target already null and throws, so the caller must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the remaining work, so even if a later step throws, a repeat call
    // fails on the check above.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer keeps references to
    // the views.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.recyclerView = null;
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
    target.addBtn = null;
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
    target.placeGouJinRen = null;
    target.gouJinRenText = null;
    target.gouJinRenLy = null;
    target.placeYanShouRen = null;
    target.yanShouRenText = null;
    target.yanShouRenLy = null;
    target.zhiDanRen = null;
    target.zhiDanTime = null;
    target.yingYeZhiZhaoPic = null;
    target.xuKeZhengPic = null;
    target.submitBtn = null;
    target.scrollView = null;
    target.placeChuKuRen = null;
    target.chuKuRenEt = null;
    target.issueText = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;

    // Detaching each listener drops the anonymous listener and the target it captured from the
    // view. The stored reference is then cleared, so this binder no longer holds the view either.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a01db.setOnClickListener(null);
    view7f0a01db = null;
    view7f0a01a0.setOnClickListener(null);
    view7f0a01a0 = null;
    view7f0a02ae.setOnClickListener(null);
    view7f0a02ae = null;
    view7f0a0579.setOnClickListener(null);
    view7f0a0579 = null;
    view7f0a018b.setOnClickListener(null);
    view7f0a018b = null;
    view7f0a09eb.setOnClickListener(null);
    view7f0a09eb = null;
    view7f0a0ea3.setOnClickListener(null);
    view7f0a0ea3 = null;
    view7f0a00f8.setOnClickListener(null);
    view7f0a00f8 = null;
    view7f0a0080.setOnClickListener(null);
    view7f0a0080 = null;
    view7f0a0213.setOnClickListener(null);
    view7f0a0213 = null;
    view7f0a0495.setOnClickListener(null);
    view7f0a0495 = null;
    view7f0a02ac.setOnClickListener(null);
    view7f0a02ac = null;
    view7f0a0e73.setOnClickListener(null);
    view7f0a0e73 = null;
    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
    view7f0a0e81.setOnClickListener(null);
    view7f0a0e81 = null;
  }
}
