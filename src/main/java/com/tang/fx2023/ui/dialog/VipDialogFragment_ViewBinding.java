/*
 * Connects VipDialogFragment's @BindView fields and its onViewClicked handler to views inside the
 * inflated layout, and undoes this on unbind. The constructor looks up every view by id and fails
 * if one is absent. For the two clickable views it also keeps the view so unbind can detach its
 * listener. unbind may run once; a second call throws.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class VipDialogFragment_ViewBinding implements Unbinder {
  private VipDialogFragment target;

  /**
   * Holds the mine_vip view so unbind can remove the click listener attached in the constructor.
   */
  private View view7f0a068f;

  /**
   * Holds the img_close view for the same reason.
   */
  private View view7f0a0503;

  @UiThread
  public VipDialogFragment_ViewBinding(final VipDialogFragment target, View source) {
    this.target = target;

    target.vipBg = Utils.findRequiredViewAsType(source, R.id.vip_bg, "field 'vipBg'", ImageView.class);
    target.vipPlace = Utils.findRequiredViewAsType(source, R.id.vip_place, "field 'vipPlace'", LinearLayout.class);
    target.vipTimeText = Utils.findRequiredViewAsType(source, R.id.vip_time_text, "field 'vipTimeText'", TextView.class);
    View view;
    // The description string names the field and method in the error raised when the id is not
    // found in source.
    view = Utils.findRequiredView(source, R.id.mine_vip, "field 'mineVip' and method 'onViewClicked'");
    target.mineVip = Utils.castView(view, R.id.mine_vip, "field 'mineVip'", TextView.class);
    view7f0a068f = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which filters rapid repeat
    // clicks, and reach onViewClicked with the clicked view, whose id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.overTimeText = Utils.findRequiredViewAsType(source, R.id.over_time_text, "field 'overTimeText'", TextView.class);
    target.vipLy = Utils.findRequiredViewAsType(source, R.id.vip_ly, "field 'vipLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view7f0a0503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipDialogFragment target = this.target;
    // target doubles as the bound flag: clearing it first makes a second unbind fail here with a
    // clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipBg = null;
    target.vipPlace = null;
    target.vipTimeText = null;
    target.mineVip = null;
    target.overTimeText = null;
    target.vipLy = null;
    target.imgClose = null;

    // Listeners are removed so these views no longer call back into the fragment.
    view7f0a068f.setOnClickListener(null);
    view7f0a068f = null;
    view7f0a0503.setOnClickListener(null);
    view7f0a0503 = null;
  }
}
