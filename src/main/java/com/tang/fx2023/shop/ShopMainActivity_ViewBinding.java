/*
 * Connects the views of ShopMainActivity's layout to the activity's fields and wires three click
 * handlers, then takes all of it apart again in unbind. The constructor looks up each required
 * view by id under a root view and casts it to the field's type, failing if a view is absent or of
 * another type. For flowBtn, backLy and searchLy it also keeps the raw View and attaches a
 * debounced listener that forwards to the activity's onViewClicked. unbind may run only once after
 * construction: it clears every field, detaches the three listeners and drops its own references.
 */
package com.tang.fx2023.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tang.fx2023.R;
import com.tang.fx2023.shop.Views.MaxHeightRecyclerView;
import com.tang.fx2023.shop.Views.ShopCarView;

public class ShopMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null and uses that to reject a second
   * call.
   */
  private ShopMainActivity target;

  /**
   * Kept only so unbind can detach the click listener. The activity's flowBtn field is cleared
   * separately.
   */
  private View flowBtnView;

  private View backLyView;

  private View searchLyView;

  /**
   * Searches from the window's decor view, so every lookup covers the whole activity window. The
   * content view must already be set, or the required lookups fail.
   */
  public ShopMainActivity_ViewBinding(ShopMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopMainActivity_ViewBinding(final ShopMainActivity target, View source) {
    this.target = target;

    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    View view;
    // Looked up as a plain View first because the same object is needed both as the typed field
    // and as the listener host stored below.
    view = Utils.findRequiredView(source, R.id.flow_btn, "field 'flowBtn' and method 'onViewClicked'");
    target.flowBtn = Utils.castView(view, R.id.flow_btn, "field 'flowBtn'", TextView.class);
    flowBtnView = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // flowBtn, backLy and searchLy all call the same onViewClicked. The activity must tell
        // them apart from the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", AppCompatTextView.class);
    target.ratingLevel = Utils.findRequiredViewAsType(source, R.id.rating_level, "field 'ratingLevel'", TextView.class);
    target.monthSell = Utils.findRequiredViewAsType(source, R.id.month_sell, "field 'monthSell'", TextView.class);
    target.nameContainer = Utils.findRequiredViewAsType(source, R.id.name_container, "field 'nameContainer'", RelativeLayout.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", AppCompatTextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ScrollIndicatorView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", LinearLayout.class);
    // No cast here, so the blackview field receives the plain View exactly as it is found.
    target.blackview = Utils.findRequiredView(source, R.id.blackview, "field 'blackview'");
    target.carRecyclerview = Utils.findRequiredViewAsType(source, R.id.car_recyclerview, "field 'carRecyclerview'", MaxHeightRecyclerView.class);
    target.carContainer = Utils.findRequiredViewAsType(source, R.id.car_container, "field 'carContainer'", LinearLayout.class);
    target.carNonselect = Utils.findRequiredViewAsType(source, R.id.car_nonselect, "field 'carNonselect'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.amountContainer = Utils.findRequiredViewAsType(source, R.id.amount_container, "field 'amountContainer'", LinearLayout.class);
    target.carLimit = Utils.findRequiredViewAsType(source, R.id.car_limit, "field 'carLimit'", TextView.class);
    target.carRl = Utils.findRequiredViewAsType(source, R.id.car_rl, "field 'carRl'", RelativeLayout.class);
    target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    target.carBadge = Utils.findRequiredViewAsType(source, R.id.car_badge, "field 'carBadge'", TextView.class);
    target.carMainfl = Utils.findRequiredViewAsType(source, R.id.car_mainfl, "field 'carMainfl'", ShopCarView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", CoordinatorLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'backImage'", ImageView.class);
    // Same three-step pattern as flowBtn: find, cast into the field, keep the raw view for later
    // listener removal.
    view = Utils.findRequiredView(source, R.id.back_ly, "field 'backLy' and method 'onViewClicked'");
    target.backLy = Utils.castView(view, R.id.back_ly, "field 'backLy'", LinearLayout.class);
    backLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.searchImageImage = Utils.findRequiredViewAsType(source, R.id.search_image_image, "field 'searchImageImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_ly, "field 'searchLy' and method 'onViewClicked'");
    target.searchLy = Utils.castView(view, R.id.search_ly, "field 'searchLy'", LinearLayout.class);
    searchLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLy = Utils.findRequiredViewAsType(source, R.id.head_ly, "field 'headLy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopMainActivity target = this.target;
    // Fails fast on a repeated unbind instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, the binding counts as released.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the layout's views once it no
    // longer needs them.
    target.ivShopBg = null;
    target.ivShop = null;
    target.flowBtn = null;
    target.tvShopName = null;
    target.ratingLevel = null;
    target.monthSell = null;
    target.nameContainer = null;
    target.locationText = null;
    target.appbar = null;
    target.indicator = null;
    target.viewpager = null;
    target.scrollContainer = null;
    target.blackview = null;
    target.carRecyclerview = null;
    target.carContainer = null;
    target.carNonselect = null;
    target.tvAmount = null;
    target.amountContainer = null;
    target.carLimit = null;
    target.carRl = null;
    target.ivShopCar = null;
    target.carBadge = null;
    target.carMainfl = null;
    target.rootview = null;
    target.backImage = null;
    target.backLy = null;
    target.title = null;
    target.searchImageImage = null;
    target.searchLy = null;
    target.headLy = null;

    // Each anonymous listener captures the activity, so removing them stops the views from keeping
    // the activity reachable.
    flowBtnView.setOnClickListener(null);
    flowBtnView = null;
    backLyView.setOnClickListener(null);
    backLyView = null;
    searchLyView.setOnClickListener(null);
    searchLyView = null;
  }
}
