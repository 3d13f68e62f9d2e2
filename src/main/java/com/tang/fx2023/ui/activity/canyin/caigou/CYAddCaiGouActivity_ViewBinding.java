/*
 * Looks up each view that CYAddCaiGouActivity needs from a view tree, stores it in the activity's
 * fields, and routes clicks on a subset of those views to the activity's single onViewClicked
 * method. Binding happens all at once in the constructor: any view id absent from the layout, or
 * present with the wrong widget type, aborts the whole binding with an exception rather than
 * leaving a field null. For every clickable view this class also keeps its own reference, because
 * unbind needs it later to detach the listener. The activity must have its layout in place before
 * construction, and unbind may run only once after that.
 */
package com.tang.fx2023.ui.activity.canyin.caigou;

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
 * Implements ButterKnife's Unbinder, so whoever creates the binding keeps the returned object and
 * calls unbind when the activity's views are no longer used.
 */
public class CYAddCaiGouActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it stays non-null from construction until unbind,
   * which uses a null value here to detect a second call.
   */
  private CYAddCaiGouActivity target;

  /**
   * Each of the View fields below holds the same object as a clickable activity field, kept here
   * so unbind can still reach it after the activity's own fields have been nulled.
   */
  private View backBtnView;

  private View includeRightTextView;

  private View chanPinLeiXingLyView;

  private View cangKuMingChengLyView;

  private View danWeiLyView;

  private View shengChanRiQiLyView;

  private View baoZhiQiTextView;

  private View addBtnView;

  private View jiGouLyView;

  private View caiGouTimeLyView;

  private View danWeiHuoGeRenLyView;

  private View chuKuTimeLyView;

  private View gouJinRenLyView;

  private View yanShouRenLyView;

  private View yingYeZhiZhaoPicView;

  private View xuKeZhengPicView;

  private View submitBtnView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run;
   * before that the lookups find nothing and the first required view throws.
   */
  public CYAddCaiGouActivity_ViewBinding(CYAddCaiGouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The parameter is final because every anonymous click listener below captures it, so each
   * listener holds a strong reference to the activity until unbind clears it.
   */
  public CYAddCaiGouActivity_ViewBinding(final CYAddCaiGouActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view: it is set by findRequiredView, cast
    // into the activity field, then copied into this class's field before the listener is
    // attached.
    View view;
    // findRequiredView throws IllegalStateException if source has no view with this id; the
    // description string only feeds that error message, naming the field and method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the same kind of message if
    // the layout declares a different widget type for this id.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap on any of these views calls onViewClicked once rather
    // than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this one handler; the activity must tell them apart from v,
        // typically by v.getId(), so a new clickable id needs a matching case there.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are fetched and type-checked in one call and are not
    // remembered here, since unbind only has to null the activity's field for them.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // The right-hand title text is both stored and clickable, so it follows the same find, cast,
    // remember, listen sequence as the back button.
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // includeHead is a RelativeLayout; the expected class passed to each lookup must match the
    // widget in the layout or binding fails at this line.
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // Only the RecyclerView reference is stored; its adapter and layout manager are not set here
    // and must be attached by the activity after binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.bianHaoText = Utils.findRequiredViewAsType(source, R.id.bian_hao_text, "field 'bianHaoText'", TextView.class);
    target.place2 = Utils.findRequiredViewAsType(source, R.id.place_2, "field 'place2'", TextView.class);
    target.chanPinMingChengEt = Utils.findRequiredViewAsType(source, R.id.chan_pin_ming_cheng_et, "field 'chanPinMingChengEt'", EditText.class);
    target.place3 = Utils.findRequiredViewAsType(source, R.id.place_3, "field 'place3'", TextView.class);
    target.chanPinYuanBianMaEt = Utils.findRequiredViewAsType(source, R.id.chan_pin_yuan_bian_ma_et, "field 'chanPinYuanBianMaEt'", EditText.class);
    target.place4 = Utils.findRequiredViewAsType(source, R.id.place_4, "field 'place4'", TextView.class);
    target.chanPinLeiXingText = Utils.findRequiredViewAsType(source, R.id.chan_pin_lei_xing_text, "field 'chanPinLeiXingText'", TextView.class);
    // The row container, not the text inside it, receives the click, so taps anywhere on the row
    // reach onViewClicked while chanPinLeiXingText is only a display field.
    view = Utils.findRequiredView(source, R.id.chan_pin_lei_xing_ly, "field 'chanPinLeiXingLy' and method 'onViewClicked'");
    target.chanPinLeiXingLy = Utils.castView(view, R.id.chan_pin_lei_xing_ly, "field 'chanPinLeiXingLy'", RelativeLayout.class);
    chanPinLeiXingLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.place5 = Utils.findRequiredViewAsType(source, R.id.place_5, "field 'place5'", TextView.class);
    target.yuanChanDiEt = Utils.findRequiredViewAsType(source, R.id.yuan_chan_di_et, "field 'yuanChanDiEt'", EditText.class);
    target.place6 = Utils.findRequiredViewAsType(source, R.id.place_6, "field 'place6'", TextView.class);
    // Same row pattern as above: the TextView shows a value and the enclosing RelativeLayout bound
    // on the next lines takes the click.
    target.cangKuMingChengText = Utils.findRequiredViewAsType(source, R.id.cang_ku_ming_cheng_text, "field 'cangKuMingChengText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cang_ku_ming_cheng_ly, "field 'cangKuMingChengLy' and method 'onViewClicked'");
    target.cangKuMingChengLy = Utils.castView(view, R.id.cang_ku_ming_cheng_ly, "field 'cangKuMingChengLy'", RelativeLayout.class);
    cangKuMingChengLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.place7 = Utils.findRequiredViewAsType(source, R.id.place_7, "field 'place7'", TextView.class);
    target.cangKuWenDuEt = Utils.findRequiredViewAsType(source, R.id.cang_ku_wen_du_et, "field 'cangKuWenDuEt'", EditText.class);
    target.place8 = Utils.findRequiredViewAsType(source, R.id.place_8, "field 'place8'", TextView.class);
    target.cangKuShiDuEt = Utils.findRequiredViewAsType(source, R.id.cang_ku_shi_du_et, "field 'cangKuShiDuEt'", EditText.class);
    target.place9 = Utils.findRequiredViewAsType(source, R.id.place_9, "field 'place9'", TextView.class);
    target.shuLiangEt = Utils.findRequiredViewAsType(source, R.id.shu_liang_et, "field 'shuLiangEt'", EditText.class);
    target.place10 = Utils.findRequiredViewAsType(source, R.id.place_10, "field 'place10'", TextView.class);
    // danWeiText and the danWeiLy row below form another display-plus-clickable-row pair.
    target.danWeiText = Utils.findRequiredViewAsType(source, R.id.dan_wei_text, "field 'danWeiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dan_wei_ly, "field 'danWeiLy' and method 'onViewClicked'");
    target.danWeiLy = Utils.castView(view, R.id.dan_wei_ly, "field 'danWeiLy'", RelativeLayout.class);
    danWeiLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.place11 = Utils.findRequiredViewAsType(source, R.id.place_11, "field 'place11'", TextView.class);
    target.danJiaEt = Utils.findRequiredViewAsType(source, R.id.dan_jia_et, "field 'danJiaEt'", EditText.class);
    target.place12 = Utils.findRequiredViewAsType(source, R.id.place_12, "field 'place12'", TextView.class);
    target.guiGeEt = Utils.findRequiredViewAsType(source, R.id.gui_ge_et, "field 'guiGeEt'", EditText.class);
    target.place13 = Utils.findRequiredViewAsType(source, R.id.place_13, "field 'place13'", TextView.class);
    // shengChanRiQiText is filled by the activity; the row below receives the clicks.
    target.shengChanRiQiText = Utils.findRequiredViewAsType(source, R.id.sheng_chan_ri_qi_text, "field 'shengChanRiQiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sheng_chan_ri_qi_ly, "field 'shengChanRiQiLy' and method 'onViewClicked'");
    target.shengChanRiQiLy = Utils.castView(view, R.id.sheng_chan_ri_qi_ly, "field 'shengChanRiQiLy'", RelativeLayout.class);
    shengChanRiQiLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.place14 = Utils.findRequiredViewAsType(source, R.id.place_14, "field 'place14'", TextView.class);
    target.baoZhiQiEt = Utils.findRequiredViewAsType(source, R.id.bao_zhi_qi_et, "field 'baoZhiQiEt'", EditText.class);
    // Unlike the rows around it, here the clickable view is a TextView itself, placed next to the
    // baoZhiQiEt input, so its listener is attached directly to the text.
    view = Utils.findRequiredView(source, R.id.bao_zhi_qi_text, "field 'baoZhiQiText' and method 'onViewClicked'");
    target.baoZhiQiText = Utils.castView(view, R.id.bao_zhi_qi_text, "field 'baoZhiQiText'", TextView.class);
    baoZhiQiTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.place15 = Utils.findRequiredViewAsType(source, R.id.place_15, "field 'place15'", TextView.class);
    target.marksEt = Utils.findRequiredViewAsType(source, R.id.marks_et, "field 'marksEt'", EditText.class);
    // addBtn is a TextView acting as a button; its clicks reach the same onViewClicked as every
    // other clickable view.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", TextView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the layout repeats a label, value text and clickable row for each of several
    // entries, each bound in that same order.
    target.placeJiGou = Utils.findRequiredViewAsType(source, R.id.place_ji_gou, "field 'placeJiGou'", TextView.class);
    target.jiGouText = Utils.findRequiredViewAsType(source, R.id.ji_gou_text, "field 'jiGouText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ji_gou_ly, "field 'jiGouLy' and method 'onViewClicked'");
    target.jiGouLy = Utils.castView(view, R.id.ji_gou_ly, "field 'jiGouLy'", RelativeLayout.class);
    jiGouLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.placeCaiGouTime = Utils.findRequiredViewAsType(source, R.id.place_cai_gou_time, "field 'placeCaiGouTime'", TextView.class);
    target.caiGouTimeText = Utils.findRequiredViewAsType(source, R.id.cai_gou_time_text, "field 'caiGouTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cai_gou_time_ly, "field 'caiGouTimeLy' and method 'onViewClicked'");
    target.caiGouTimeLy = Utils.castView(view, R.id.cai_gou_time_ly, "field 'caiGouTimeLy'", RelativeLayout.class);
    caiGouTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.placeDanWeiHuoGeRen = Utils.findRequiredViewAsType(source, R.id.place_dan_wei_huo_ge_ren, "field 'placeDanWeiHuoGeRen'", TextView.class);
    target.danWeiHuoGeRenText = Utils.findRequiredViewAsType(source, R.id.dan_wei_huo_ge_ren_text, "field 'danWeiHuoGeRenText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dan_wei_huo_ge_ren_ly, "field 'danWeiHuoGeRenLy' and method 'onViewClicked'");
    target.danWeiHuoGeRenLy = Utils.castView(view, R.id.dan_wei_huo_ge_ren_ly, "field 'danWeiHuoGeRenLy'", RelativeLayout.class);
    danWeiHuoGeRenLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three TextViews are read-only in this binding: no listener is set, so any change to
    // them comes from activity code.
    target.lianXiDianHua = Utils.findRequiredViewAsType(source, R.id.lian_xi_dian_hua, "field 'lianXiDianHua'", TextView.class);
    target.lianXiShouJi = Utils.findRequiredViewAsType(source, R.id.lian_xi_shou_ji, "field 'lianXiShouJi'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.placeChuKuTime = Utils.findRequiredViewAsType(source, R.id.place_chu_ku_time, "field 'placeChuKuTime'", TextView.class);
    target.chuKuTimeText = Utils.findRequiredViewAsType(source, R.id.chu_ku_time_text, "field 'chuKuTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chu_ku_time_ly, "field 'chuKuTimeLy' and method 'onViewClicked'");
    target.chuKuTimeLy = Utils.castView(view, R.id.chu_ku_time_ly, "field 'chuKuTimeLy'", RelativeLayout.class);
    chuKuTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.placeChuKuArea = Utils.findRequiredViewAsType(source, R.id.place_chu_ku_area, "field 'placeChuKuArea'", TextView.class);
    target.chuKuAreaEt = Utils.findRequiredViewAsType(source, R.id.chu_ku_area_et, "field 'chuKuAreaEt'", EditText.class);
    target.placeGouJinRen = Utils.findRequiredViewAsType(source, R.id.place_gou_jin_ren, "field 'placeGouJinRen'", TextView.class);
    target.gouJinRenText = Utils.findRequiredViewAsType(source, R.id.gou_jin_ren_text, "field 'gouJinRenText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gou_jin_ren_ly, "field 'gouJinRenLy' and method 'onViewClicked'");
    target.gouJinRenLy = Utils.castView(view, R.id.gou_jin_ren_ly, "field 'gouJinRenLy'", RelativeLayout.class);
    gouJinRenLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.placeYanShouRen = Utils.findRequiredViewAsType(source, R.id.place_yan_shou_ren, "field 'placeYanShouRen'", TextView.class);
    target.yanShouRenText = Utils.findRequiredViewAsType(source, R.id.yan_shou_ren_text, "field 'yanShouRenText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yan_shou_ren_ly, "field 'yanShouRenLy' and method 'onViewClicked'");
    target.yanShouRenLy = Utils.castView(view, R.id.yan_shou_ren_ly, "field 'yanShouRenLy'", RelativeLayout.class);
    yanShouRenLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // zhiDanRen and zhiDanTime are display-only fields with no click handling.
    target.zhiDanRen = Utils.findRequiredViewAsType(source, R.id.zhi_dan_ren, "field 'zhiDanRen'", TextView.class);
    target.zhiDanTime = Utils.findRequiredViewAsType(source, R.id.zhi_dan_time, "field 'zhiDanTime'", TextView.class);
    // Both image views are clickable ImageViews and are remembered for listener removal like the
    // row containers.
    view = Utils.findRequiredView(source, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic' and method 'onViewClicked'");
    target.yingYeZhiZhaoPic = Utils.castView(view, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic'", ImageView.class);
    yingYeZhiZhaoPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic' and method 'onViewClicked'");
    target.xuKeZhengPic = Utils.castView(view, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic'", ImageView.class);
    xuKeZhengPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // submitBtn is bound last among clickable views, but order does not matter to clicks since
    // each listener is independent.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ScrollView is stored so the activity can control scrolling; nothing here configures it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.placeChuKuRen = Utils.findRequiredViewAsType(source, R.id.place_chu_ku_ren, "field 'placeChuKuRen'", TextView.class);
    target.chuKuRenEt = Utils.findRequiredViewAsType(source, R.id.chu_ku_ren_et, "field 'chuKuRenEt'", EditText.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    // The three CheckBoxes get no listener from this binding; any check-state handling has to be
    // registered by the activity itself.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", CheckBox.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", CheckBox.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'radio3'", CheckBox.class);
  }

  /**
   * Releases everything the constructor set up; after it returns the activity's bound fields are
   * null and must not be used.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the rest of the method can keep using the activity after the
    // field itself has been cleared.
    CYAddCaiGouActivity target = this.target;
    // A second call finds the field already null and throws IllegalStateException instead of
    // silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the work below means that even if a later step throws, a retry
    // still hits the already-cleared check.
    this.target = null;

    // Every field the constructor assigned on the activity is nulled, clickable or not, so the
    // activity no longer references the view tree.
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

    // Each clickable view gets its listener removed before the reference is dropped, because the
    // anonymous listener still captures the activity and would keep it reachable from the view.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
    chanPinLeiXingLyView.setOnClickListener(null);
    chanPinLeiXingLyView = null;
    cangKuMingChengLyView.setOnClickListener(null);
    cangKuMingChengLyView = null;
    danWeiLyView.setOnClickListener(null);
    danWeiLyView = null;
    shengChanRiQiLyView.setOnClickListener(null);
    shengChanRiQiLyView = null;
    baoZhiQiTextView.setOnClickListener(null);
    baoZhiQiTextView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    jiGouLyView.setOnClickListener(null);
    jiGouLyView = null;
    caiGouTimeLyView.setOnClickListener(null);
    caiGouTimeLyView = null;
    danWeiHuoGeRenLyView.setOnClickListener(null);
    danWeiHuoGeRenLyView = null;
    chuKuTimeLyView.setOnClickListener(null);
    chuKuTimeLyView = null;
    gouJinRenLyView.setOnClickListener(null);
    gouJinRenLyView = null;
    yanShouRenLyView.setOnClickListener(null);
    yanShouRenLyView = null;
    yingYeZhiZhaoPicView.setOnClickListener(null);
    yingYeZhiZhaoPicView = null;
    xuKeZhengPicView.setOnClickListener(null);
    xuKeZhengPicView = null;
    // The submit button is the last remembered view; once its listener and reference are cleared,
    // this object holds no views and no activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
