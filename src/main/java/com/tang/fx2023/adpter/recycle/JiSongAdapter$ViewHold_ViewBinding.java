/*
 * Fills the eight view fields of a JiSongAdapter.ViewHold from a shop_item row and nulls them on
 * unbind, so a holder that is let go keeps no views. The holder's ButterKnife.bind call reaches
 * this constructor once per holder.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class JiSongAdapter$ViewHold_ViewBinding implements Unbinder {
  private JiSongAdapter.ViewHold target;

  public JiSongAdapter$ViewHold_ViewBinding(JiSongAdapter.ViewHold target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of another class throws with the
    // quoted field name in the message, so the layout must hold all eight ids.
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
    JiSongAdapter.ViewHold target = this.target;
    // A second unbind call throws instead of doing nothing, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
