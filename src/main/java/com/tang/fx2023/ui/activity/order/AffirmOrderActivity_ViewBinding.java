/*
 * Finds AffirmOrderActivity's views under a root view, checks each one against its expected type
 * and writes it straight into the activity's fields. The clickable views are hooked to
 * onViewClicked through ButterKnife's debouncing listener. Those same views are also kept in this
 * object's own view* fields, so that unbind can detach their listeners later. unbind releases
 * everything once and leaves every bound field of the activity null; a second call throws.
 */
package com.tang.fx2023.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Binds AffirmOrderActivity's views and routes its 9 clickable views (back, QR image, delivery way,
 * submit, both delivery times, address, contract image, pay way) to onViewClicked. Every view is
 * required, so a missing id or another view type in activity_affirm_order throws during binding.
 */
public class AffirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private AffirmOrderActivity target;

  /**
   * Raw view behind backBtn, kept only so unbind can remove its click listener; the other view*
   * fields do the same for their views.
   */
  private View viewBackBtn;

  private View viewCodPayImage;

  private View viewPeiSongFangShiLy;

  private View viewSubmitBtn;

  private View viewTime2Ly;

  private View viewTime1Ly;

  private View viewLocationLy;

  private View viewAddImage;

  private View viewZhiFuFangShiLy;

  /**
   * Uses the window's decor view as the search root, so every id is looked up in the activity's
   * whole window content.
   */
  public AffirmOrderActivity_ViewBinding(AffirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source, which must contain all of them. The activity's fields are
   * assigned directly from this class, so they cannot be private in AffirmOrderActivity.
   */
  public AffirmOrderActivity_ViewBinding(final AffirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps: findRequiredView gives the view that gets the listener, then
    // castView checks it against the field's type. The description string is used only in the
    // error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another before the main
    // thread has run again, so a quick double tap gives a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable use findRequiredViewAsType, which finds the view and checks its
    // type in one call.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.addressLy = Utils.findRequiredViewAsType(source, R.id.address_ly, "field 'addressLy'", LinearLayout.class);
    // location_ly must be a RelativeLayout; a view of any other type fails the cast and stops the
    // binding.
    view = Utils.findRequiredView(source, R.id.location_ly, "field 'locationLy' and method 'onViewClicked'");
    target.locationLy = Utils.castView(view, R.id.location_ly, "field 'locationLy'", RelativeLayout.class);
    viewLocationLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noAddressText = Utils.findRequiredViewAsType(source, R.id.no_address_text, "field 'noAddressText'", TextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", TextView.class);
    target.allNumber = Utils.findRequiredViewAsType(source, R.id.all_number, "field 'allNumber'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.zhiFuFangShiText = Utils.findRequiredViewAsType(source, R.id.zhi_fu_fang_shi_text, "field 'zhiFuFangShiText'", TextView.class);
    // The pay-way row is bound both as a field and as a click target, like every other clickable
    // view here.
    view = Utils.findRequiredView(source, R.id.zhi_fu_fang_shi_ly, "field 'zhiFuFangShiLy' and method 'onViewClicked'");
    target.zhiFuFangShiLy = Utils.castView(view, R.id.zhi_fu_fang_shi_ly, "field 'zhiFuFangShiLy'", RelativeLayout.class);
    viewZhiFuFangShiLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankPayLy = Utils.findRequiredViewAsType(source, R.id.bank_pay_ly, "field 'bankPayLy'", LinearLayout.class);
    target.shouKuanRenText = Utils.findRequiredViewAsType(source, R.id.shou_kuan_ren_text, "field 'shouKuanRenText'", TextView.class);
    target.shouKuanZhangHaoText = Utils.findRequiredViewAsType(source, R.id.shou_kuan_zhang_hao_text, "field 'shouKuanZhangHaoText'", TextView.class);
    target.shouKuanKaiHuHangText = Utils.findRequiredViewAsType(source, R.id.shou_kuan_kai_hu_hang_text, "field 'shouKuanKaiHuHangText'", TextView.class);
    target.codePayLy = Utils.findRequiredViewAsType(source, R.id.code_pay_ly, "field 'codePayLy'", LinearLayout.class);
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noticeText'", TextView.class);
    target.heTongText = Utils.findRequiredViewAsType(source, R.id.he_tong_text, "field 'heTongText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_image, "field 'addImage' and method 'onViewClicked'");
    target.addImage = Utils.castView(view, R.id.add_image, "field 'addImage'", ImageView.class);
    viewAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.peiSongFangShiText = Utils.findRequiredViewAsType(source, R.id.pei_song_fang_shi_text, "field 'peiSongFangShiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pei_song_fang_shi_ly, "field 'peiSongFangShiLy' and method 'onViewClicked'");
    target.peiSongFangShiLy = Utils.castView(view, R.id.pei_song_fang_shi_ly, "field 'peiSongFangShiLy'", RelativeLayout.class);
    viewPeiSongFangShiLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cod_pay_image is looked up among the last views, but lookup order does not matter because
    // each id is searched independently under source.
    view = Utils.findRequiredView(source, R.id.cod_pay_image, "field 'codPayImage' and method 'onViewClicked'");
    target.codPayImage = Utils.castView(view, R.id.cod_pay_image, "field 'codPayImage'", ImageView.class);
    viewCodPayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time1Text = Utils.findRequiredViewAsType(source, R.id.time_1_text, "field 'time1Text'", TextView.class);
    target.time1PlaceText = Utils.findRequiredViewAsType(source, R.id.time_1_place_text, "field 'time1PlaceText'", TextView.class);
    target.time2Text = Utils.findRequiredViewAsType(source, R.id.time_2_text, "field 'time2Text'", TextView.class);
    target.time2PlaceText = Utils.findRequiredViewAsType(source, R.id.time_2_place_text, "field 'time2PlaceText'", TextView.class);
    // submit_btn is bound as a TextView, so a Button in the layout also passes, since Button
    // extends TextView.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both delivery-time rows use the same pattern and the same onViewClicked target.
    view = Utils.findRequiredView(source, R.id.time_1_ly, "field 'time1Ly' and method 'onViewClicked'");
    target.time1Ly = Utils.castView(view, R.id.time_1_ly, "field 'time1Ly'", RelativeLayout.class);
    viewTime1Ly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_2_ly, "field 'time2Ly' and method 'onViewClicked'");
    target.time2Ly = Utils.castView(view, R.id.time_2_ly, "field 'time2Ly'", RelativeLayout.class);
    viewTime2Ly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings: the activity's fields first, then the listeners on the clickable views.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are.
    AffirmOrderActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity holds no views after unbinding,
    // and reading one afterwards gives null.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.addressLy = null;
    target.locationLy = null;
    target.noAddressText = null;
    target.areaText = null;
    target.detailAddress = null;
    target.name = null;
    target.phone = null;
    target.recyclerView = null;
    target.allPrice = null;
    target.allNumber = null;
    target.scrollView = null;
    target.storeName = null;
    target.zhiFuFangShiText = null;
    target.zhiFuFangShiLy = null;
    target.bankPayLy = null;
    target.shouKuanRenText = null;
    target.shouKuanZhangHaoText = null;
    target.shouKuanKaiHuHangText = null;
    target.codePayLy = null;
    target.noticeText = null;
    target.heTongText = null;
    target.addImage = null;
    target.issueText = null;
    target.peiSongFangShiText = null;
    target.peiSongFangShiLy = null;
    target.codPayImage = null;
    target.time1Text = null;
    target.time1PlaceText = null;
    target.time2Text = null;
    target.time2PlaceText = null;
    target.submitBtn = null;
    target.time1Ly = null;
    target.time2Ly = null;

    // Listeners are removed before the views are dropped, so the views no longer call back into
    // the activity through target.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewCodPayImage.setOnClickListener(null);
    viewCodPayImage = null;
    viewPeiSongFangShiLy.setOnClickListener(null);
    viewPeiSongFangShiLy = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
    viewTime2Ly.setOnClickListener(null);
    viewTime2Ly = null;
    viewTime1Ly.setOnClickListener(null);
    viewTime1Ly = null;
    viewLocationLy.setOnClickListener(null);
    viewLocationLy = null;
    viewAddImage.setOnClickListener(null);
    viewAddImage = null;
    viewZhiFuFangShiLy.setOnClickListener(null);
    viewZhiFuFangShiLy = null;
  }
}
