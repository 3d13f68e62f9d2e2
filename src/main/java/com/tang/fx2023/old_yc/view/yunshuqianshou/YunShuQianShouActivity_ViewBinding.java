/*
 * Connects YunShuQianShouActivity's annotated fields to views by id and routes clicks on the back
 * button and both menu rows to onViewClicked. The constructor looks up each view and fails at once
 * if an id is missing. unbind clears the fields and listeners, and it may run only once.
 */
package com.tang.fx2023.old_yc.view.yunshuqianshou;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class YunShuQianShouActivity_ViewBinding implements Unbinder {
  private YunShuQianShouActivity target;

  private View backBtnView;
  private View caiGou1View;
  private View yunShu2View;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public YunShuQianShouActivity_ViewBinding(YunShuQianShouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YunShuQianShouActivity_ViewBinding(final YunShuQianShouActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout that lacks
    // a view fails here instead of later on a null field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled, so one tap cannot start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so only a typed lookup is needed.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cai_gou_1, "field 'caiGou1' and method 'onViewClicked'");
    target.caiGou1 = Utils.castView(view, R.id.cai_gou_1, "field 'caiGou1'", RelativeLayout.class);
    caiGou1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yun_shu_2, "field 'yunShu2' and method 'onViewClicked'");
    target.yunShu2 = Utils.castView(view, R.id.yun_shu_2, "field 'yunShu2'", RelativeLayout.class);
    yunShu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YunShuQianShouActivity target = this.target;
    // A null target marks bindings as already cleared, so a second unbind throws instead of
    // running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.caiGou1 = null;
    target.yunShu2 = null;

    // The clickable views were kept only so their listeners can be removed here, which drops the
    // listeners' hold on the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    caiGou1View.setOnClickListener(null);
    caiGou1View = null;
    yunShu2View.setOnClickListener(null);
    yunShu2View = null;
  }
}
