/*
 * Connects an AMDetailActivity to the views of its inflated layout, and later disconnects it. The
 * constructors look up each view by resource id under a root view, cast it to the declared widget
 * type and store it in a field of the activity. The back button also gets a click listener that
 * forwards to the activity's onClick. unbind reverses all of this: it clears each field set here,
 * removes the listener and forgets the activity, and it may run only once. Binding has to happen
 * after the layout is inflated, because every lookup is required and throws when its id is absent.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.view.View;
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
 * Implements Unbinder, so a caller that holds only the Unbinder interface can release all the
 * bindings through one unbind call.
 */
public class AMDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; unbind treats a null value as proof that it
   * already ran and throws.
   */
  private AMDetailActivity target;

  /**
   * Kept apart from target.backBtn because unbind clears the activity's fields first but still
   * needs this view afterwards to detach its click listener.
   */
  private View backBtnView;

  /**
   * Uses the window's decor view as the search root, so any id inside the activity's content
   * layout can be found.
   */
  public AMDetailActivity_ViewBinding(AMDetailActivity target) {
    // The decor view exists once the window does, but the ids below resolve only after
    // setContentView has inflated the layout into it; binding earlier makes the first required
    // lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches only beneath source, so a root that lacks one of the ids makes
   * construction fail with an IllegalStateException whose message names the missing field.
   */
  public AMDetailActivity_ViewBinding(final AMDetailActivity target, View source) {
    // The click listener below captures the final parameter, not this field, so nulling this field
    // in unbind does not by itself detach the listener.
    this.target = target;

    View view;
    // Looked up as a plain View so the same object can be cast into the field and also kept for
    // listener cleanup; the description names both the field and the method, so a failure message
    // shows both uses.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    // castView checks the found view against ImageView and, if the layout declares another widget
    // type, throws with the field description instead of a bare ClassCastException.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops clicks that arrive before the main thread runs its posted
    // re-enable, so a burst of taps within one frame reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the view that was actually clicked, so the activity's onClick can branch on its
        // id.
        target.onClick(clickedView);
      }
    });
    // These views get no listener, so each is found and type-checked in a single call; none of the
    // assignments reads another field, so their order carries no meaning.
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
    target.caiGouTimeLy = Utils.findRequiredViewAsType(source, R.id.cai_gou_time_ly, "field 'caiGouTimeLy'", RelativeLayout.class);
    target.radioYes = Utils.findRequiredViewAsType(source, R.id.radio_yes, "field 'radioYes'", RadioButton.class);
    target.radioNo = Utils.findRequiredViewAsType(source, R.id.radio_no, "field 'radioNo'", RadioButton.class);
    target.fromRecycle = Utils.findRequiredViewAsType(source, R.id.from_recycle, "field 'fromRecycle'", RecyclerView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
    target.jcameraview = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jcameraview'", ImageView.class);
    target.bottomLy = Utils.findRequiredViewAsType(source, R.id.bottom_ly, "field 'bottomLy'", LinearLayout.class);
    target.againBtn = Utils.findRequiredViewAsType(source, R.id.again_btn, "field 'againBtn'", TextView.class);
    target.radioNoLy = Utils.findRequiredViewAsType(source, R.id.radio_no_ly, "field 'radioNoLy'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.heGeZhengMingLy = Utils.findRequiredViewAsType(source, R.id.he_ge_zheng_ming_ly, "field 'heGeZhengMingLy'", LinearLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recyclerView2'", RecyclerView.class);
    target.gouHuoPinZhengLy = Utils.findRequiredViewAsType(source, R.id.gou_huo_pin_zheng_ly, "field 'gouHuoPinZhengLy'", LinearLayout.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recycler_view_4, "field 'recyclerView4'", RecyclerView.class);
    target.cahnPinChanDiLy = Utils.findRequiredViewAsType(source, R.id.cahn_pin_chan_di_ly, "field 'cahnPinChanDiLy'", LinearLayout.class);
    target.recyclerView5 = Utils.findRequiredViewAsType(source, R.id.recycler_view_5, "field 'recyclerView5'", RecyclerView.class);
    target.nongChanPinLy = Utils.findRequiredViewAsType(source, R.id.nong_chan_pin_ly, "field 'nongChanPinLy'", LinearLayout.class);
    target.recyclerView6 = Utils.findRequiredViewAsType(source, R.id.recycler_view_6, "field 'recyclerView6'", RecyclerView.class);
    target.qiTaLy = Utils.findRequiredViewAsType(source, R.id.qi_ta_ly, "field 'qiTaLy'", LinearLayout.class);
    target.radioYesLy = Utils.findRequiredViewAsType(source, R.id.radio_yes_ly, "field 'radioYesLy'", LinearLayout.class);
    target.place9 = Utils.findRequiredViewAsType(source, R.id.place_9, "field 'place9'", TextView.class);
    target.gongYingShangEt = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_et, "field 'gongYingShangEt'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view_3, "field 'recyclerView3'", RecyclerView.class);
    target.place8 = Utils.findRequiredViewAsType(source, R.id.place_8, "field 'place8'", TextView.class);
    target.gongYingShangPhone = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_phone, "field 'gongYingShangPhone'", TextView.class);
    target.place14 = Utils.findRequiredViewAsType(source, R.id.place_14, "field 'place14'", TextView.class);
    target.gongYingShangLianXiRen = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_lian_xi_ren, "field 'gongYingShangLianXiRen'", TextView.class);
    target.place15 = Utils.findRequiredViewAsType(source, R.id.place_15, "field 'place15'", TextView.class);
    target.gongYingShangLianDiZhi = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_lian_di_zhi, "field 'gongYingShangLianDiZhi'", TextView.class);
    target.gongYingShangImage = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_image, "field 'gongYingShangImage'", ImageView.class);
    target.place3 = Utils.findRequiredViewAsType(source, R.id.place_3, "field 'place3'", TextView.class);
    target.chePaiHaoMa = Utils.findRequiredViewAsType(source, R.id.che_pai_hao_ma, "field 'chePaiHaoMa'", TextView.class);
    target.place4 = Utils.findRequiredViewAsType(source, R.id.place_4, "field 'place4'", TextView.class);
    target.jiaShiZhengHao = Utils.findRequiredViewAsType(source, R.id.jia_shi_zheng_hao, "field 'jiaShiZhengHao'", TextView.class);
    target.place5 = Utils.findRequiredViewAsType(source, R.id.place_5, "field 'place5'", TextView.class);
    target.xingShiZhengHao = Utils.findRequiredViewAsType(source, R.id.xing_shi_zheng_hao, "field 'xingShiZhengHao'", TextView.class);
    target.place6 = Utils.findRequiredViewAsType(source, R.id.place_6, "field 'place6'", TextView.class);
    target.xingMing = Utils.findRequiredViewAsType(source, R.id.xing_ming, "field 'xingMing'", TextView.class);
    target.place7 = Utils.findRequiredViewAsType(source, R.id.place_7, "field 'place7'", TextView.class);
    target.lianXiFangShi = Utils.findRequiredViewAsType(source, R.id.lian_xi_fang_shi, "field 'lianXiFangShi'", TextView.class);
    target.place10 = Utils.findRequiredViewAsType(source, R.id.place_10, "field 'place10'", TextView.class);
    target.shengFenZhengHao = Utils.findRequiredViewAsType(source, R.id.sheng_fen_zheng_hao, "field 'shengFenZhengHao'", TextView.class);
    target.placeLy = Utils.findRequiredViewAsType(source, R.id.place_ly, "field 'placeLy'", LinearLayout.class);
    target.place11 = Utils.findRequiredViewAsType(source, R.id.place_11, "field 'place11'", TextView.class);
    target.cheZaiZhongLiang = Utils.findRequiredViewAsType(source, R.id.che_zai_zhong_liang, "field 'cheZaiZhongLiang'", TextView.class);
    target.place12 = Utils.findRequiredViewAsType(source, R.id.place_12, "field 'place12'", TextView.class);
    target.shouFei = Utils.findRequiredViewAsType(source, R.id.shou_fei, "field 'shouFei'", TextView.class);
    target.place13 = Utils.findRequiredViewAsType(source, R.id.place_13, "field 'place13'", TextView.class);
    target.marksEt = Utils.findRequiredViewAsType(source, R.id.marks_et, "field 'marksEt'", TextView.class);
    target.placeLy2 = Utils.findRequiredViewAsType(source, R.id.place_ly_2, "field 'placeLy2'", LinearLayout.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    // If any lookup above throws, the fields already assigned stay set on the activity, and no
    // Unbinder is returned that could clear them.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  /**
   * Releases the bindings; it works once per binding, and a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is nulled before the activity's fields are cleared.
    AMDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field here is what makes any later call fail the check above.
    this.target = null;

    // Each field the constructor assigned is reset here in the same order, so the activity stops
    // referencing the views; activity code that reads these fields afterwards gets null.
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
    target.fromRecycle = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;
    target.jcameraview = null;
    target.bottomLy = null;
    target.againBtn = null;
    target.radioNoLy = null;
    target.recyclerView = null;
    target.heGeZhengMingLy = null;
    target.recyclerView2 = null;
    target.gouHuoPinZhengLy = null;
    target.recyclerView4 = null;
    target.cahnPinChanDiLy = null;
    target.recyclerView5 = null;
    target.nongChanPinLy = null;
    target.recyclerView6 = null;
    target.qiTaLy = null;
    target.radioYesLy = null;
    target.place9 = null;
    target.gongYingShangEt = null;
    target.searchBtn = null;
    target.recyclerView3 = null;
    target.place8 = null;
    target.gongYingShangPhone = null;
    target.place14 = null;
    target.gongYingShangLianXiRen = null;
    target.place15 = null;
    target.gongYingShangLianDiZhi = null;
    target.gongYingShangImage = null;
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
    target.scrollView = null;

    // Removes the forwarding listener, which captured the activity; otherwise the back button view
    // would keep the activity reachable.
    backBtnView.setOnClickListener(null);
    // Dropped last, after the listener is gone, since once target.backBtn is null this is the only
    // remaining reference to the button.
    backBtnView = null;
  }
}
