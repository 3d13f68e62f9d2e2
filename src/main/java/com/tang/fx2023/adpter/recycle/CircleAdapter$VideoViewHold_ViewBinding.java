/*
 * Fills the eleven view fields of CircleAdapter.VideoViewHold, its SampleCoverVideo player
 * included, from a row view and clears them again, acting as ButterKnife's Unbinder for that
 * holder. The constructor looks up each view by resource id and stores it on the holder. unbind
 * drops its own reference to the holder, then nulls the same fields, so each binding can be
 * released only once.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.fragment.circle.SampleCoverVideo;

public class CircleAdapter$VideoViewHold_ViewBinding implements Unbinder {
  private CircleAdapter.VideoViewHold target;

  /**
   * Every lookup runs here, so source must be a row that has all eleven ids, including the player.
   */
  public CircleAdapter$VideoViewHold_ViewBinding(CircleAdapter.VideoViewHold target, View source) {
    this.target = target;

    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.guanZhuShu = Utils.findRequiredViewAsType(source, R.id.guan_zhu_shu, "field 'guanZhuShu'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.flowBtn = Utils.findRequiredViewAsType(source, R.id.flow_btn, "field 'flowBtn'", TextView.class);
    // The player id must resolve to a SampleCoverVideo, or the typed lookup throws with the quoted
    // field name in its message.
    target.videoItemPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'videoItemPlayer'", SampleCoverVideo.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.companyNameText = Utils.findRequiredViewAsType(source, R.id.company_name_text, "field 'companyNameText'", TextView.class);
    target.pingLunNumber = Utils.findRequiredViewAsType(source, R.id.ping_lun_number, "field 'pingLunNumber'", TextView.class);
    target.dianZanNumber = Utils.findRequiredViewAsType(source, R.id.dian_zan_number, "field 'dianZanNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    CircleAdapter.VideoViewHold target = this.target;
    // Calling unbind twice throws, because target is already null the second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.name = null;
    target.guanZhuShu = null;
    target.timeText = null;
    target.flowBtn = null;
    target.videoItemPlayer = null;
    target.videoTitle = null;
    target.locationText = null;
    target.companyNameText = null;
    target.pingLunNumber = null;
    target.dianZanNumber = null;
  }
}
