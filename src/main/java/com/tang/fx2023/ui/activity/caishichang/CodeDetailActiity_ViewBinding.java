/*
 * Binds the views of a detail screen's layout to fields of CodeDetailActiity and sends clicks from
 * nine of those views to the activity's single onClick method. The constructor looks up each view
 * by resource id under a source view, checks it against the widget type expected, and stores it in
 * the matching field of the activity. For each clickable view it also keeps its own reference,
 * which unbind later uses to detach the listener. unbind undoes both steps: it sets every activity
 * field to null and clears each stored listener, and it can succeed only once per binding.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Holds the activity being bound plus the nine clickable views. The activity reference also serves
 * as the "still bound" flag that unbind checks and clears.
 */
public class CodeDetailActiity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind sets it to null, and any later
   * unbind call then fails.
   */
  private CodeDetailActiity target;

  /**
   * The back button, kept here because unbind nulls the activity's own fields before it removes
   * listeners, so it cannot reach the view through the activity at that point.
   */
  private View view10a7;

  /**
   * The purchase-time row (caiGouTimeLy), kept for listener removal in unbind.
   */
  private View view1101;

  /**
   * The sign image (ivSignShow), kept for listener removal in unbind.
   */
  private View view13e4;

  /**
   * The again button (againBtn), kept for listener removal in unbind.
   */
  private View view10e0;

  /**
   * The supplier row (gongYingShangLy), kept for listener removal in unbind.
   */
  private View view164b;

  /**
   * The search button (searchBtn), kept for listener removal in unbind.
   */
  private View view162f;

  /**
   * The add button (addButtonBtn), kept for listener removal in unbind.
   */
  private View view1842;

  /**
   * The take-photo view (takeWordPhoto), kept for listener removal in unbind.
   */
  private View view1849;

  /**
   * The submit button (submitBtn), kept for listener removal in unbind.
   */
  private View view185e;

  /**
   * Uses the activity window's decor view as the search root, so every id is looked up across the
   * whole window. The activity's content view must already be set; otherwise the first required
   * lookup fails.
   */
  public CodeDetailActiity_ViewBinding(CodeDetailActiity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Declared final because the anonymous listeners below capture it. They call this parameter
   * directly, not this.target, so nulling this.target in unbind does not silence them. Only
   * removing the listeners does that.
   */
  public CodeDetailActiity_ViewBinding(final CodeDetailActiity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing under source, with the
    // description string in the message. The whole binding therefore fails on the first absent
    // view, and no field after it is assigned.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    // castView checks the found view against ImageView and turns a type mismatch into an
    // IllegalStateException that names the field, instead of a bare ClassCastException.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // Stored before the listener is attached so unbind can reach the same instance later.
    view10a7 = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views route to this one method, so the activity must tell them apart
        // by the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which combines the required lookup
    // and the type check in one call and applies the same failure rules.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", ImageView.class);
    target.place1 = Utils.findRequiredViewAsType(source, R.id.place_1, "field 'place1'", CardView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storePhone = Utils.findRequiredViewAsType(source, R.id.store_phone, "field 'storePhone'", TextView.class);
    target.place2 = Utils.findRequiredViewAsType(source, R.id.place_2, "field 'place2'", LinearLayout.class);
    target.jingYingLeiXing = Utils.findRequiredViewAsType(source, R.id.jing_ying_lei_xing, "field 'jingYingLeiXing'", TextView.class);
    target.lianXiRen = Utils.findRequiredViewAsType(source, R.id.lian_xi_ren, "field 'lianXiRen'", TextView.class);
    target.yingYeZhuangTai = Utils.findRequiredViewAsType(source, R.id.ying_ye_zhuang_tai, "field 'yingYeZhuangTai'", TextView.class);
    target.tanWeiHao = Utils.findRequiredViewAsType(source, R.id.tan_wei_hao, "field 'tanWeiHao'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'recyclerView1'", RecyclerView.class);
    target.placeCaiGouTime = Utils.findRequiredViewAsType(source, R.id.place_cai_gou_time, "field 'placeCaiGouTime'", TextView.class);
    target.caiGouTimeText = Utils.findRequiredViewAsType(source, R.id.cai_gou_time_text, "field 'caiGouTimeText'", TextView.class);
    // The purchase-time row is both a field and a click source, so it follows the same find, cast,
    // store and listen sequence as the back button.
    view = Utils.findRequiredView(source, R.id.cai_gou_time_ly, "field 'caiGouTimeLy' and method 'onClick'");
    target.caiGouTimeLy = Utils.castView(view, R.id.cai_gou_time_ly, "field 'caiGouTimeLy'", RelativeLayout.class);
    view1101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The yes and no radio buttons and their container are bound only as fields; no change
    // listener is attached here, so any selection logic lives in the activity.
    target.radioYes = Utils.findRequiredViewAsType(source, R.id.radio_yes, "field 'radioYes'", RadioButton.class);
    target.radioNo = Utils.findRequiredViewAsType(source, R.id.radio_no, "field 'radioNo'", RadioButton.class);
    target.radioLy = Utils.findRequiredViewAsType(source, R.id.radio_Ly, "field 'radioLy'", LinearLayout.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sign_show, "field 'ivSignShow' and method 'onClick'");
    target.ivSignShow = Utils.castView(view, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    view13e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
    // Bound as an ImageView; if the layout declares a different view class under this id, the type
    // check fails and construction stops here.
    target.jcameraview = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jcameraview'", ImageView.class);
    target.bottomLy = Utils.findRequiredViewAsType(source, R.id.bottom_ly, "field 'bottomLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.again_btn, "field 'againBtn' and method 'onClick'");
    target.againBtn = Utils.castView(view, R.id.again_btn, "field 'againBtn'", TextView.class);
    view10e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio-specific layouts and the numbered recycler views are only looked up; adapters and
    // visibility are left for the activity to set after binding.
    target.radioNoLy = Utils.findRequiredViewAsType(source, R.id.radio_no_ly, "field 'radioNoLy'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recycler_view_4, "field 'recyclerView4'", RecyclerView.class);
    target.recyclerView5 = Utils.findRequiredViewAsType(source, R.id.recycler_view_5, "field 'recyclerView5'", RecyclerView.class);
    target.needPhotoLy = Utils.findRequiredViewAsType(source, R.id.need_photo_ly, "field 'needPhotoLy'", LinearLayout.class);
    target.recyclerView6 = Utils.findRequiredViewAsType(source, R.id.recycler_view_6, "field 'recyclerView6'", RecyclerView.class);
    target.radioYesLy = Utils.findRequiredViewAsType(source, R.id.radio_yes_ly, "field 'radioYesLy'", LinearLayout.class);
    target.place16 = Utils.findRequiredViewAsType(source, R.id.place_16, "field 'place16'", TextView.class);
    target.gongYingShangText = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_text, "field 'gongYingShangText'", TextView.class);
    // The supplier row and the search button next to the supplier input (gongYingShangEt) both
    // forward to onClick, so the activity decides what each of them does.
    view = Utils.findRequiredView(source, R.id.gong_ying_shang_ly, "field 'gongYingShangLy' and method 'onClick'");
    target.gongYingShangLy = Utils.castView(view, R.id.gong_ying_shang_ly, "field 'gongYingShangLy'", RelativeLayout.class);
    view164b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.place9 = Utils.findRequiredViewAsType(source, R.id.place_9, "field 'place9'", TextView.class);
    target.gongYingShangEt = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_et, "field 'gongYingShangEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    view162f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_button_btn, "field 'addButtonBtn' and method 'onClick'");
    target.addButtonBtn = Utils.castView(view, R.id.add_button_btn, "field 'addButtonBtn'", TextView.class);
    view1842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.place8 = Utils.findRequiredViewAsType(source, R.id.place_8, "field 'place8'", TextView.class);
    target.gongYingShangPhone = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_phone, "field 'gongYingShangPhone'", TextView.class);
    target.place14 = Utils.findRequiredViewAsType(source, R.id.place_14, "field 'place14'", TextView.class);
    target.gongYingShangLianXiRen = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_lian_xi_ren, "field 'gongYingShangLianXiRen'", TextView.class);
    target.place15 = Utils.findRequiredViewAsType(source, R.id.place_15, "field 'place15'", TextView.class);
    target.gongYingShangDiZhi = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_di_zhi, "field 'gongYingShangDiZhi'", TextView.class);
    target.gongYingShangImage = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_image, "field 'gongYingShangImage'", ImageView.class);
    target.parentLy = Utils.findRequiredViewAsType(source, R.id.parent_ly, "field 'parentLy'", LinearLayout.class);
    target.gongYingShangNumber = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_number, "field 'gongYingShangNumber'", TextView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view_3, "field 'recyclerView3'", RecyclerView.class);
    target.place3 = Utils.findRequiredViewAsType(source, R.id.place_3, "field 'place3'", TextView.class);
    // The vehicle and driver inputs are typed as EditText, so the activity can read their text
    // without a cast; a layout change to a different widget class breaks binding at this point.
    target.chePaiHaoMa = Utils.findRequiredViewAsType(source, R.id.che_pai_hao_ma, "field 'chePaiHaoMa'", EditText.class);
    target.place4 = Utils.findRequiredViewAsType(source, R.id.place_4, "field 'place4'", TextView.class);
    target.jiaShiZhengHao = Utils.findRequiredViewAsType(source, R.id.jia_shi_zheng_hao, "field 'jiaShiZhengHao'", EditText.class);
    target.place5 = Utils.findRequiredViewAsType(source, R.id.place_5, "field 'place5'", TextView.class);
    target.xingShiZhengHao = Utils.findRequiredViewAsType(source, R.id.xing_shi_zheng_hao, "field 'xingShiZhengHao'", EditText.class);
    target.place6 = Utils.findRequiredViewAsType(source, R.id.place_6, "field 'place6'", TextView.class);
    target.xingMing = Utils.findRequiredViewAsType(source, R.id.xing_ming, "field 'xingMing'", EditText.class);
    target.place7 = Utils.findRequiredViewAsType(source, R.id.place_7, "field 'place7'", TextView.class);
    target.lianXiFangShi = Utils.findRequiredViewAsType(source, R.id.lian_xi_fang_shi, "field 'lianXiFangShi'", EditText.class);
    target.place10 = Utils.findRequiredViewAsType(source, R.id.place_10, "field 'place10'", TextView.class);
    target.shengFenZhengHao = Utils.findRequiredViewAsType(source, R.id.sheng_fen_zheng_hao, "field 'shengFenZhengHao'", EditText.class);
    target.placeLy = Utils.findRequiredViewAsType(source, R.id.place_ly, "field 'placeLy'", LinearLayout.class);
    // The take-photo view is the eighth click source and is stored in view1849 for later
    // detachment.
    view = Utils.findRequiredView(source, R.id.take_word_photo, "field 'takeWordPhoto' and method 'onClick'");
    target.takeWordPhoto = Utils.castView(view, R.id.take_word_photo, "field 'takeWordPhoto'", TextView.class);
    view1849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.place11 = Utils.findRequiredViewAsType(source, R.id.place_11, "field 'place11'", TextView.class);
    target.cheZaiZhongLiang = Utils.findRequiredViewAsType(source, R.id.che_zai_zhong_liang, "field 'cheZaiZhongLiang'", EditText.class);
    target.place12 = Utils.findRequiredViewAsType(source, R.id.place_12, "field 'place12'", TextView.class);
    target.shouFei = Utils.findRequiredViewAsType(source, R.id.shou_fei, "field 'shouFei'", EditText.class);
    target.place13 = Utils.findRequiredViewAsType(source, R.id.place_13, "field 'place13'", TextView.class);
    target.marksEt = Utils.findRequiredViewAsType(source, R.id.marks_et, "field 'marksEt'", EditText.class);
    target.placeLy2 = Utils.findRequiredViewAsType(source, R.id.place_ly_2, "field 'placeLy2'", LinearLayout.class);
    target.fromRecycle = Utils.findRequiredViewAsType(source, R.id.from_recycle, "field 'fromRecycle'", RecyclerView.class);
    // The ScrollView is bound last among plain fields, which lets the activity scroll the whole
    // form after binding.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The submit button is the ninth and last click source; after this the constructor returns
    // with every field of the activity set to a non-null view.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view185e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once per instance, after the constructor has completed. A second call
   * throws IllegalStateException("Bindings already cleared.") because the activity reference is
   * already null.
   */
  @Override
  public void unbind() {
    // Copied to a local variable so this.target can be nulled at once while the field clearing
    // below still has the activity to work on.
    CodeDetailActiity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling happens before any field is cleared, so a repeated or re-entrant call fails at the
    // null check instead of clearing the fields a second time.
    this.target = null;

    // Every field assigned in the constructor is reset, so the activity no longer holds references
    // to the views after unbind. Any read of these fields afterwards returns null.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.headImage = null;
    target.place1 = null;
    target.storeName = null;
    target.storePhone = null;
    target.place2 = null;
    target.jingYingLeiXing = null;
    target.lianXiRen = null;
    target.yingYeZhuangTai = null;
    target.tanWeiHao = null;
    target.recyclerView1 = null;
    target.placeCaiGouTime = null;
    target.caiGouTimeText = null;
    target.caiGouTimeLy = null;
    target.radioYes = null;
    target.radioNo = null;
    target.radioLy = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;
    target.jcameraview = null;
    target.bottomLy = null;
    target.againBtn = null;
    target.radioNoLy = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.recyclerView4 = null;
    target.recyclerView5 = null;
    target.needPhotoLy = null;
    target.recyclerView6 = null;
    target.radioYesLy = null;
    target.place16 = null;
    target.gongYingShangText = null;
    target.gongYingShangLy = null;
    target.place9 = null;
    target.gongYingShangEt = null;
    target.searchBtn = null;
    target.addButtonBtn = null;
    target.place8 = null;
    target.gongYingShangPhone = null;
    target.place14 = null;
    target.gongYingShangLianXiRen = null;
    target.place15 = null;
    target.gongYingShangDiZhi = null;
    target.gongYingShangImage = null;
    target.parentLy = null;
    target.gongYingShangNumber = null;
    target.recyclerView3 = null;
    target.place3 = null;
    target.chePaiHaoMa = null;
    target.place4 = null;
    target.jiaShiZhengHao = null;
    target.place5 = null;
    target.xingShiZhengHao = null;
    target.place6 = null;
    target.xingMing = null;
    target.place7 = null;
    target.lianXiFangShi = null;
    target.place10 = null;
    target.shengFenZhengHao = null;
    target.placeLy = null;
    target.takeWordPhoto = null;
    target.place11 = null;
    target.cheZaiZhongLiang = null;
    target.place12 = null;
    target.shouFei = null;
    target.place13 = null;
    target.marksEt = null;
    target.placeLy2 = null;
    target.fromRecycle = null;
    target.scrollView = null;
    target.submitBtn = null;

    // Listeners are removed through the stored views because the activity's fields were cleared
    // above. Each stored reference is then dropped so this binding no longer holds the views
    // either.
    view10a7.setOnClickListener(null);
    view10a7 = null;
    view1101.setOnClickListener(null);
    view1101 = null;
    view13e4.setOnClickListener(null);
    view13e4 = null;
    view10e0.setOnClickListener(null);
    view10e0 = null;
    view164b.setOnClickListener(null);
    view164b = null;
    view162f.setOnClickListener(null);
    view162f = null;
    view1842.setOnClickListener(null);
    view1842 = null;
    view1849.setOnClickListener(null);
    view1849 = null;
    // The submit button is the last of the nine; after this line the binding holds no views and no
    // activity.
    view185e.setOnClickListener(null);
    view185e = null;
  }
}
