/*
 * Connects the SecondActivity layout to the activity's fields. The constructor looks up each view
 * by resource id, casts it to the declared widget type and stores it in the matching activity
 * field. It also attaches click listeners to nine views, and all of them forward to the activity's
 * single onClick(View). unbind() undoes this: it clears the activity's view fields, detaches every
 * listener, and may run only once. The binding keeps its own references to the clickable views, so
 * detaching still works after unbind has nulled the activity's fields.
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

public class SecondActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and cleared first thing in
   * unbind, where null here means the bindings are already gone.
   */
  private SecondActivity target;

  /**
   * Each ClickView field holds the view that received a listener, one per clickable view, nine in
   * all. unbind uses these to remove the listeners even though it has already set the activity's
   * own fields for those views to null.
   */
  private View ivSignShowClickView;

  private View againBtnClickView;

  private View caiGouTimeLyClickView;

  private View addButtonBtnClickView;

  private View backBtnClickView;

  private View takeWordPhotoClickView;

  private View gongYingShangLyClickView;

  private View searchBtnClickView;

  private View submitBtnClickView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found. Calling this before the content view is set makes the first required lookup throw.
   */
  public SecondActivity_ViewBinding(SecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills target's fields from views found under source. target is final so the anonymous
   * listeners below can capture it. Lookups run in the order written and stop at the first
   * failure, so a layout missing an id throws partway, leaving earlier fields assigned and later
   * ones untouched.
   */
  public SecondActivity_ViewBinding(final SecondActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class. It throws
    // IllegalStateException, with the quoted description in the message, when the id is absent or
    // the view is of another type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.radioYesLy = Utils.findRequiredViewAsType(source, R.id.radio_yes_ly, "field 'radioYesLy'", LinearLayout.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    // A clickable view takes separate steps. findRequiredView returns the untyped view so the same
    // instance can be cast for the field, remembered for unbind and given a listener. The
    // description names both the field and onClick, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_sign_show, "field 'ivSignShow' and method 'onClick'");
    target.ivSignShow = Utils.castView(view, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    ivSignShowClickView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable post has run on
    // the main thread, so a fast double tap reaches onClick once. That gate is shared by all such
    // listeners, so quick taps on two different bound views also collapse to one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound click calls the same activity method with the clicked view. onClick must
        // therefore tell the nine views apart, for example by the view's id.
        target.onClick(clicked);
      }
    });
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
    target.jcameraview = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jcameraview'", ImageView.class);
    target.bottomLy = Utils.findRequiredViewAsType(source, R.id.bottom_ly, "field 'bottomLy'", LinearLayout.class);
    target.radioNoLy = Utils.findRequiredViewAsType(source, R.id.radio_no_ly, "field 'radioNoLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.again_btn, "field 'againBtn' and method 'onClick'");
    target.againBtn = Utils.castView(view, R.id.again_btn, "field 'againBtn'", TextView.class);
    againBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.gongYingShangImage = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_image, "field 'gongYingShangImage'", ImageView.class);
    target.placeCaiGouTime = Utils.findRequiredViewAsType(source, R.id.place_cai_gou_time, "field 'placeCaiGouTime'", TextView.class);
    target.caiGouTimeText = Utils.findRequiredViewAsType(source, R.id.cai_gou_time_text, "field 'caiGouTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cai_gou_time_ly, "field 'caiGouTimeLy' and method 'onClick'");
    target.caiGouTimeLy = Utils.castView(view, R.id.cai_gou_time_ly, "field 'caiGouTimeLy'", RelativeLayout.class);
    caiGouTimeLyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.parentLy = Utils.findRequiredViewAsType(source, R.id.parent_ly, "field 'parentLy'", LinearLayout.class);
    target.gongYingShangNumber = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_number, "field 'gongYingShangNumber'", TextView.class);
    target.place14 = Utils.findRequiredViewAsType(source, R.id.place_14, "field 'place14'", TextView.class);
    target.gongYingShangLianXiRen = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_lian_xi_ren, "field 'gongYingShangLianXiRen'", TextView.class);
    target.place15 = Utils.findRequiredViewAsType(source, R.id.place_15, "field 'place15'", TextView.class);
    target.gongYingShangDiZhi = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_di_zhi, "field 'gongYingShangDiZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_button_btn, "field 'addButtonBtn' and method 'onClick'");
    target.addButtonBtn = Utils.castView(view, R.id.add_button_btn, "field 'addButtonBtn'", TextView.class);
    addButtonBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.fromRecycle = Utils.findRequiredViewAsType(source, R.id.from_recycle, "field 'fromRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.take_word_photo, "field 'takeWordPhoto' and method 'onClick'");
    target.takeWordPhoto = Utils.castView(view, R.id.take_word_photo, "field 'takeWordPhoto'", TextView.class);
    takeWordPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only the RecyclerViews' lookup happens here. No adapter or layout manager is set, so the
    // activity has to supply both before these lists can show items.
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recycler_view_4, "field 'recyclerView4'", RecyclerView.class);
    target.recyclerView5 = Utils.findRequiredViewAsType(source, R.id.recycler_view_5, "field 'recyclerView5'", RecyclerView.class);
    target.recyclerView6 = Utils.findRequiredViewAsType(source, R.id.recycler_view_6, "field 'recyclerView6'", RecyclerView.class);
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
    target.radioYes = Utils.findRequiredViewAsType(source, R.id.radio_yes, "field 'radioYes'", RadioButton.class);
    target.radioNo = Utils.findRequiredViewAsType(source, R.id.radio_no, "field 'radioNo'", RadioButton.class);
    target.radioLy = Utils.findRequiredViewAsType(source, R.id.radio_Ly, "field 'radioLy'", LinearLayout.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recyclerView2'", RecyclerView.class);
    target.needPhotoLy = Utils.findRequiredViewAsType(source, R.id.need_photo_ly, "field 'needPhotoLy'", LinearLayout.class);
    target.place16 = Utils.findRequiredViewAsType(source, R.id.place_16, "field 'place16'", TextView.class);
    target.gongYingShangText = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_text, "field 'gongYingShangText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gong_ying_shang_ly, "field 'gongYingShangLy' and method 'onClick'");
    target.gongYingShangLy = Utils.castView(view, R.id.gong_ying_shang_ly, "field 'gongYingShangLy'", RelativeLayout.class);
    gongYingShangLyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.place9 = Utils.findRequiredViewAsType(source, R.id.place_9, "field 'place9'", TextView.class);
    target.gongYingShangEt = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_et, "field 'gongYingShangEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.place8 = Utils.findRequiredViewAsType(source, R.id.place_8, "field 'place8'", TextView.class);
    target.gongYingShangPhone = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_phone, "field 'gongYingShangPhone'", TextView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view_3, "field 'recyclerView3'", RecyclerView.class);
    target.place3 = Utils.findRequiredViewAsType(source, R.id.place_3, "field 'place3'", TextView.class);
    // Input fields are bound as EditText so the activity can read the typed text. If the layout
    // uses a plain TextView at one of these ids, the cast fails and binding throws.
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
    target.place11 = Utils.findRequiredViewAsType(source, R.id.place_11, "field 'place11'", TextView.class);
    target.cheZaiZhongLiang = Utils.findRequiredViewAsType(source, R.id.che_zai_zhong_liang, "field 'cheZaiZhongLiang'", EditText.class);
    target.place12 = Utils.findRequiredViewAsType(source, R.id.place_12, "field 'place12'", TextView.class);
    target.shouFei = Utils.findRequiredViewAsType(source, R.id.shou_fei, "field 'shouFei'", EditText.class);
    target.place13 = Utils.findRequiredViewAsType(source, R.id.place_13, "field 'place13'", TextView.class);
    target.marksEt = Utils.findRequiredViewAsType(source, R.id.marks_et, "field 'marksEt'", EditText.class);
    target.placeLy2 = Utils.findRequiredViewAsType(source, R.id.place_ly_2, "field 'placeLy2'", LinearLayout.class);
    // The submit button is bound last. Because lookups stop at the first failure, it only gets its
    // listener when every earlier id was found.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Releases the bindings. Fields are cleared before listeners are removed, which works because
   * removal goes through the binding's own view references rather than the activity's now-null
   * fields.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is set to null just below, while the activity is still
    // needed to clear its view fields.
    SecondActivity target = this.target;
    // A second unbind is reported as IllegalStateException rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before any other work means a later call fails the check above instead of
    // repeating the teardown.
    this.target = null;

    // Nulling each view field drops the activity's references into the view hierarchy, and any
    // activity code that dereferences one afterwards gets a NullPointerException. The list mirrors
    // the constructor's assignments, so a field bound there should also be cleared here.
    target.scrollView = null;
    target.radioYesLy = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;
    target.jcameraview = null;
    target.bottomLy = null;
    target.radioNoLy = null;
    target.againBtn = null;
    target.gongYingShangImage = null;
    target.placeCaiGouTime = null;
    target.caiGouTimeText = null;
    target.caiGouTimeLy = null;
    target.parentLy = null;
    target.gongYingShangNumber = null;
    target.place14 = null;
    target.gongYingShangLianXiRen = null;
    target.place15 = null;
    target.gongYingShangDiZhi = null;
    target.addButtonBtn = null;
    target.backBtn = null;
    target.fromRecycle = null;
    target.takeWordPhoto = null;
    target.recyclerView4 = null;
    target.recyclerView5 = null;
    target.recyclerView6 = null;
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
    target.radioYes = null;
    target.radioNo = null;
    target.radioLy = null;
    target.tvSignTitleShow = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.needPhotoLy = null;
    target.place16 = null;
    target.gongYingShangText = null;
    target.gongYingShangLy = null;
    target.place9 = null;
    target.gongYingShangEt = null;
    target.searchBtn = null;
    target.place8 = null;
    target.gongYingShangPhone = null;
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
    target.place11 = null;
    target.cheZaiZhongLiang = null;
    target.place12 = null;
    target.shouFei = null;
    target.place13 = null;
    target.marksEt = null;
    target.placeLy2 = null;
    target.submitBtn = null;

    // Each listener captures the activity, so setting it to null stops the view from keeping the
    // activity reachable. The ClickView field is then cleared too, leaving the binding holding
    // neither views nor activity.
    ivSignShowClickView.setOnClickListener(null);
    ivSignShowClickView = null;
    againBtnClickView.setOnClickListener(null);
    againBtnClickView = null;
    caiGouTimeLyClickView.setOnClickListener(null);
    caiGouTimeLyClickView = null;
    addButtonBtnClickView.setOnClickListener(null);
    addButtonBtnClickView = null;
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    takeWordPhotoClickView.setOnClickListener(null);
    takeWordPhotoClickView = null;
    gongYingShangLyClickView.setOnClickListener(null);
    gongYingShangLyClickView = null;
    searchBtnClickView.setOnClickListener(null);
    searchBtnClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
  }
}
