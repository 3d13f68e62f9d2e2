/*
 * Fills ShopInfoContainer's annotated fields by looking up each id under a source view and casting
 * it to the declared type. unbind later nulls those fields so the container no longer holds the
 * views. Binding happens once in the constructor and unbinding may happen at most once, because
 * the target reference is cleared.
 */
package com.tang.fx2023.shop.Views;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tang.fx2023.R;

public class ShopInfoContainer_ViewBinding implements Unbinder {
  private ShopInfoContainer target;

  /**
   * Uses the container itself as the root to search, which matches inflating view_shopinfo into
   * it.
   */
  public ShopInfoContainer_ViewBinding(ShopInfoContainer target) {
    this(target, target);
  }

  public ShopInfoContainer_ViewBinding(ShopInfoContainer target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type; the quoted text names the field
    // in that error.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", SimpleDraweeView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", SimpleDraweeView.class);
    target.flowBtn = Utils.findRequiredViewAsType(source, R.id.flow_btn, "field 'flowBtn'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ratingLevel = Utils.findRequiredViewAsType(source, R.id.rating_level, "field 'ratingLevel'", TextView.class);
    target.monthSell = Utils.findRequiredViewAsType(source, R.id.month_sell, "field 'monthSell'", TextView.class);
    target.nameContainer = Utils.findRequiredViewAsType(source, R.id.name_container, "field 'nameContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopInfoContainer target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.ivShop = null;
    target.flowBtn = null;
    target.tvShopName = null;
    target.ratingLevel = null;
    target.monthSell = null;
    target.nameContainer = null;
  }
}
