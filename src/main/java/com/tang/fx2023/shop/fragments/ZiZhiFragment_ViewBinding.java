/*
 * Connects ZiZhiFragment's annotated fields and click method to its inflated layout. The
 * constructor looks up each id in the source view, casts it to the field's type and assigns it to
 * the fragment. For the four clickable ids, it keeps the view and installs a
 * DebouncingOnClickListener that forwards to target.onClick. unbind nulls the fragment's view
 * fields and detaches those listeners; because it clears target first, a second call throws
 * IllegalStateException.
 */
package com.tang.fx2023.shop.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/** @noinspection ALL*/
public class ZiZhiFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; set to null by unbind, which lets a repeated unbind be detected.
   */
  private ZiZhiFragment target;

  /**
   * The four views with click listeners, kept only so unbind can detach them.
   */
  private View scoreView;
  private View dishMoreBtn;
  private View credBtn;
  private View foodSafetyBtn;

  public ZiZhiFragment_ViewBinding(final ZiZhiFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is absent or the view
    // has another type.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recyclerView2'", RecyclerView.class);
    // Clickable views are found and cast in two steps because the same view is also stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.companyInspectView_scoreView, "field 'companyInspectViewScoreView' and method 'onClick'");
    target.companyInspectViewScoreView = Utils.castView(view, R.id.companyInspectView_scoreView, "field 'companyInspectViewScoreView'", DashboardView2.class);
    scoreView = view;
    // ButterKnife's debouncing listener drops a tap that arrives while a previous one is still
    // being handled, then calls the fragment's onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyInspectViewCredRecyclerView = Utils.findRequiredViewAsType(source, R.id.companyInspectView_credRecyclerView, "field 'companyInspectViewCredRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.companyDishView_moreBtn, "field 'companyDishViewMoreBtn' and method 'onClick'");
    target.companyDishViewMoreBtn = Utils.castView(view, R.id.companyDishView_moreBtn, "field 'companyDishViewMoreBtn'", TextView.class);
    dishMoreBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyDishViewRecyclerView = Utils.findRequiredViewAsType(source, R.id.companyDishView_recyclerView, "field 'companyDishViewRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.companyInspectView_credBtn, "field 'companyInspectViewCredBtn' and method 'onClick'");
    target.companyInspectViewCredBtn = Utils.castView(view, R.id.companyInspectView_credBtn, "field 'companyInspectViewCredBtn'", TextView.class);
    credBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.companyInspectView_foodSafetyBtn, "field 'companyInspectViewFoodSafetyBtn' and method 'onClick'");
    target.companyInspectViewFoodSafetyBtn = Utils.castView(view, R.id.companyInspectView_foodSafetyBtn, "field 'companyInspectViewFoodSafetyBtn'", TextView.class);
    foodSafetyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyInspectViewCredParentView = Utils.findRequiredViewAsType(source, R.id.companyInspectView_credParentView, "field 'companyInspectViewCredParentView'", LinearLayout.class);
    target.companyInspectViewFoodSafetyRecyclerView = Utils.findRequiredViewAsType(source, R.id.companyInspectView_foodSafetyRecyclerView, "field 'companyInspectViewFoodSafetyRecyclerView'", RecyclerView.class);
    target.caiPinLy = Utils.findRequiredViewAsType(source, R.id.cai_pin_ly, "field 'caiPinLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZiZhiFragment target = this.target;
    // Guards against a double unbind, which would otherwise dereference already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.companyInspectViewScoreView = null;
    target.companyInspectViewCredRecyclerView = null;
    target.companyDishViewMoreBtn = null;
    target.companyDishViewRecyclerView = null;
    target.companyInspectViewCredBtn = null;
    target.companyInspectViewFoodSafetyBtn = null;
    target.companyInspectViewCredParentView = null;
    target.companyInspectViewFoodSafetyRecyclerView = null;
    target.caiPinLy = null;

    // Detaching the listeners stops these views from calling back into the released fragment.
    scoreView.setOnClickListener(null);
    scoreView = null;
    dishMoreBtn.setOnClickListener(null);
    dishMoreBtn = null;
    credBtn.setOnClickListener(null);
    credBtn = null;
    foodSafetyBtn.setOnClickListener(null);
    foodSafetyBtn = null;
  }
}
