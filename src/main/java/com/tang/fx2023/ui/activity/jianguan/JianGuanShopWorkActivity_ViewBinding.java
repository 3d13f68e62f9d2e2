/*
 * Connects JianGuanShopWorkActivity's layout to its fields. It finds the back button, the two
 * inspection cards and the recycler view by id in a source view and assigns them to the activity.
 * Clicks on the three clickable views are routed through debounced listeners to onViewClicked.
 * unbind undoes all of this and may be called only once.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class JianGuanShopWorkActivity_ViewBinding implements Unbinder {
  private JianGuanShopWorkActivity target;

  private View backBtnView;
  private View xunChaLy1View;
  private View xunChaLy2View;

  public JianGuanShopWorkActivity_ViewBinding(JianGuanShopWorkActivity target) {
    // With no source given, the activity window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public JianGuanShopWorkActivity_ViewBinding(final JianGuanShopWorkActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method that needed it, for the error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so onViewClicked is not entered
    // twice by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xun_cha_ly_1, "field 'xunChaLy1' and method 'onViewClicked'");
    target.xunChaLy1 = Utils.castView(view, R.id.xun_cha_ly_1, "field 'xunChaLy1'", CardView.class);
    xunChaLy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xun_cha_ly_2, "field 'xunChaLy2' and method 'onViewClicked'");
    target.xunChaLy2 = Utils.castView(view, R.id.xun_cha_ly_2, "field 'xunChaLy2'", CardView.class);
    xunChaLy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerView only needs the view itself, not a click listener, so it is looked up and cast
    // in one step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JianGuanShopWorkActivity target = this.target;
    // Throws on a second call, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.xunChaLy1 = null;
    target.xunChaLy2 = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from calling back into an activity whose bindings are
    // gone.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    xunChaLy1View.setOnClickListener(null);
    xunChaLy1View = null;
    xunChaLy2View.setOnClickListener(null);
    xunChaLy2View = null;
  }
}
