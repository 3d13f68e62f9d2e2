/*
 * Binds the six views VipActivity declares from a root view and routes debounced taps on the back
 * and submit buttons to its onClick. The constructor throws if any id is missing and keeps the two
 * clickable views in its own fields. unbind nulls the activity's fields, detaches both listeners
 * and refuses a second call.
 */
package com.tang.fx2023.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View backBtnClick;

  private View submitBtnClick;

  public VipActivity_ViewBinding(VipActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // Kept so unbind can remove the listener after the target's own field is cleared.
    backBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.placeText = Utils.findRequiredViewAsType(source, R.id.place_text, "field 'placeText'", TextView.class);
    target.vipPlace = Utils.findRequiredViewAsType(source, R.id.vip_place, "field 'vipPlace'", LinearLayout.class);
    target.mineVip = Utils.findRequiredViewAsType(source, R.id.mine_vip, "field 'mineVip'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.placeText = null;
    target.vipPlace = null;
    target.mineVip = null;
    target.recycleView = null;
    target.submitBtn = null;

    backBtnClick.setOnClickListener(null);
    backBtnClick = null;
    submitBtnClick.setOnClickListener(null);
    submitBtnClick = null;
  }
}
