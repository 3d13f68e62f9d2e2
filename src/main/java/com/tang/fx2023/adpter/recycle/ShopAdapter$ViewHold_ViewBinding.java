/*
 * Looks up each view of a shop row by id and stores it in the matching ShopAdapter.ViewHold field,
 * then sets those fields back to null on unbind. The constructor does all the binding at once, so
 * it needs the row's inflated view. unbind can succeed only once after that.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ShopAdapter$ViewHold_ViewBinding implements Unbinder {
  private ShopAdapter.ViewHold target;

  /**
   * Every lookup is required. ButterKnife throws if an id is missing from source or the view found
   * has a different type, and the quoted field name goes into that error message.
   */
  public ShopAdapter$ViewHold_ViewBinding(ShopAdapter.ViewHold target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jianKongStatus = Utils.findRequiredViewAsType(source, R.id.jian_kong_status, "field 'jianKongStatus'", TextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.checkNum = Utils.findRequiredViewAsType(source, R.id.check_num, "field 'checkNum'", TextView.class);
    target.checkTime = Utils.findRequiredViewAsType(source, R.id.check_time, "field 'checkTime'", TextView.class);
    target.jianGuanLy = Utils.findRequiredViewAsType(source, R.id.jian_guan_ly, "field 'jianGuanLy'", LinearLayout.class);
    target.xinYongImage = Utils.findRequiredViewAsType(source, R.id.xin_yong_image, "field 'xinYongImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used, so a second unbind hits the null check
    // above instead of touching the holder again.
    this.target = null;

    target.image = null;
    target.name = null;
    target.jianKongStatus = null;
    target.locationText = null;
    target.checkNum = null;
    target.checkTime = null;
    target.jianGuanLy = null;
    target.xinYongImage = null;
  }
}
