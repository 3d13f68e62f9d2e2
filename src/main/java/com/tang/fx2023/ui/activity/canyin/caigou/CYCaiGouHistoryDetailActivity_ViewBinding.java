/*
 * Binds CYCaiGouHistoryDetailActivity's annotated fields to views in its layout and routes three
 * clicks to its onViewClicked. The constructor looks up each required id under a source view,
 * checks the view's type and assigns it to the target's field. The back button and both image
 * views also get a debouncing click listener and a saved reference. unbind reverses this: it
 * detaches the target, nulls every bound field and removes the three listeners, and it can succeed
 * only once.
 */
package com.tang.fx2023.ui.activity.canyin.caigou;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CYCaiGouHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private CYCaiGouHistoryDetailActivity target;

  /**
   * The three clickable views are kept here because unbind nulls the target's fields before it
   * removes the listeners, and it needs these references to do so.
   */
  private View backBtnViewRef;
  private View yingYeZhiZhaoPicViewRef;
  private View xuKeZhengPicViewRef;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public CYCaiGouHistoryDetailActivity_ViewBinding(CYCaiGouHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id, or a view of the wrong class, throws, with the
   * quoted field description in the message.
   */
  public CYCaiGouHistoryDetailActivity_ViewBinding(final CYCaiGouHistoryDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnViewRef = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers need only findRequiredViewAsType, which combines the lookup and
    // the type check in one call.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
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
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'radio3'", RadioButton.class);
    // Same pattern as the back button: the view is cast for the field and stored for unbind. Its
    // clicks go to the shared onViewClicked, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic' and method 'onViewClicked'");
    target.yingYeZhiZhaoPic = Utils.castView(view, R.id.ying_ye_zhi_zhao_pic, "field 'yingYeZhiZhaoPic'", ImageView.class);
    yingYeZhiZhaoPicViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second image follows the same steps and also reaches onViewClicked, which picks the
    // gallery position by this view's id.
    view = Utils.findRequiredView(source, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic' and method 'onViewClicked'");
    target.xuKeZhengPic = Utils.castView(view, R.id.xu_ke_zheng_pic, "field 'xuKeZhengPic'", ImageView.class);
    xuKeZhengPicViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CYCaiGouHistoryDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the binder no longer points at the activity even
    // though the local copy is still used below.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; the activity must not
    // use these fields after unbind.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.recyclerView = null;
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

    // Removing the listeners breaks the path from each view back to the target, because the
    // anonymous listener classes capture it.
    backBtnViewRef.setOnClickListener(null);
    backBtnViewRef = null;
    yingYeZhiZhaoPicViewRef.setOnClickListener(null);
    yingYeZhiZhaoPicViewRef = null;
    xuKeZhengPicViewRef.setOnClickListener(null);
    xuKeZhengPicViewRef = null;
  }
}
