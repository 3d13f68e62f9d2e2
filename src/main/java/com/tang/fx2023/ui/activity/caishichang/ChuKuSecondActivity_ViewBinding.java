/*
 * Wires ChuKuSecondActivity's annotated fields to views found by id under a source view, and
 * routes clicks on four of them (back, buyer row, add buyer, next) to the activity's onClick.
 * Every lookup is required, so a missing or wrongly typed view fails binding with an error whose
 * message uses the field description string. References to the four clickable views are kept so
 * unbind can detach their listeners. unbind clears every bound field and refuses to run twice.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ChuKuSecondActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it also serves as the guard against a second unbind.
   */
  private ChuKuSecondActivity target;

  private View backBtnView;
  private View gongYingShangLyView;
  private View addGongYingShangView;
  private View nextBtnView;

  @UiThread
  public ChuKuSecondActivity_ViewBinding(ChuKuSecondActivity target) {
    // Binds against the activity's whole window, so the views are looked up anywhere in its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuKuSecondActivity_ViewBinding(final ChuKuSecondActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener suppresses rapid repeat taps, so a fast double tap does not reach
    // onClick twice, for example sending the order twice through next_btn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and type-checked in one step; none of them gets a listener.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.place13 = Utils.findRequiredViewAsType(source, R.id.place_13, "field 'place13'", TextView.class);
    target.gongYingShangText = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_text, "field 'gongYingShangText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gong_ying_shang_ly, "field 'gongYingShangLy' and method 'onClick'");
    target.gongYingShangLy = Utils.castView(view, R.id.gong_ying_shang_ly, "field 'gongYingShangLy'", RelativeLayout.class);
    gongYingShangLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_gong_ying_shang, "field 'addGongYingShang' and method 'onClick'");
    target.addGongYingShang = Utils.castView(view, R.id.add_gong_ying_shang, "field 'addGongYingShang'", TextView.class);
    addGongYingShangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.chooseNumber = Utils.findRequiredViewAsType(source, R.id.choose_number, "field 'chooseNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuKuSecondActivity target = this.target;
    // A second unbind call throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.place13 = null;
    target.gongYingShangText = null;
    target.gongYingShangLy = null;
    target.addGongYingShang = null;
    target.recycleView = null;
    target.chooseNumber = null;
    target.nextBtn = null;

    // The anonymous listeners capture the activity, so detaching them stops these views from
    // holding a reference to it.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    gongYingShangLyView.setOnClickListener(null);
    gongYingShangLyView = null;
    addGongYingShangView.setOnClickListener(null);
    addGongYingShangView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
