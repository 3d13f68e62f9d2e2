/*
 * Fills the eleven view fields of CircleAdapter.PicViewHold from a row view and clears them again,
 * acting as ButterKnife's Unbinder for that holder. The constructor looks up each view by resource
 * id and stores it on the holder. unbind drops its own reference to the holder, then nulls the
 * same fields, so each binding can be released only once.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

public class CircleAdapter$PicViewHold_ViewBinding implements Unbinder {
  private CircleAdapter.PicViewHold target;

  /**
   * Binding is eager: every lookup runs here, so the row passed as source must contain all eleven
   * ids, the nine-grid included.
   */
  public CircleAdapter$PicViewHold_ViewBinding(CircleAdapter.PicViewHold target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name labels that error.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.guanZhuShu = Utils.findRequiredViewAsType(source, R.id.guan_zhu_shu, "field 'guanZhuShu'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.flowBtn = Utils.findRequiredViewAsType(source, R.id.flow_btn, "field 'flowBtn'", TextView.class);
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.companyNameText = Utils.findRequiredViewAsType(source, R.id.company_name_text, "field 'companyNameText'", TextView.class);
    target.pingLunNumber = Utils.findRequiredViewAsType(source, R.id.ping_lun_number, "field 'pingLunNumber'", TextView.class);
    target.dianZanNumber = Utils.findRequiredViewAsType(source, R.id.dian_zan_number, "field 'dianZanNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    CircleAdapter.PicViewHold target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared first, so this binding counts as released before its fields
    // are nulled.
    this.target = null;

    target.headImage = null;
    target.name = null;
    target.guanZhuShu = null;
    target.timeText = null;
    target.flowBtn = null;
    target.nvPhoto = null;
    target.title = null;
    target.locationText = null;
    target.companyNameText = null;
    target.pingLunNumber = null;
    target.dianZanNumber = null;
  }
}
