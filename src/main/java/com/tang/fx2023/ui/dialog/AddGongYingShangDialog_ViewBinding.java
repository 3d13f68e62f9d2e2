/*
 * Wires AddGongYingShangDialog's annotated fields and its onClick handler to views in the inflated
 * layout, and detaches them again in unbind. The constructor looks up each view by id, and Utils
 * throws an IllegalStateException naming the field when a required view is missing or has the
 * wrong type. The three clickable views get debouncing listeners that all call the same
 * target.onClick, which then branches on the view id. unbind may run only once and nulls every
 * field it set.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AddGongYingShangDialog_ViewBinding implements Unbinder {
  private AddGongYingShangDialog target;

  /**
   * The three clickable views are kept separately so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View closeDialogBtnView;

  private View gongYingShangImageView;

  private View submitBtnView;

  @UiThread
  public AddGongYingShangDialog_ViewBinding(AddGongYingShangDialog target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when this id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.close_dialog_btn, "field 'closeDialogBtn' and method 'onClick'");
    target.closeDialogBtn = Utils.castView(view, R.id.close_dialog_btn, "field 'closeDialogBtn'", ImageView.class);
    closeDialogBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which guards submit
    // against a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The label views are bound only as fields and receive no listener.
    target.place9 = Utils.findRequiredViewAsType(source, R.id.place_9, "field 'place9'", TextView.class);
    target.gongYingShangEt = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_et, "field 'gongYingShangEt'", EditText.class);
    target.place8 = Utils.findRequiredViewAsType(source, R.id.place_8, "field 'place8'", TextView.class);
    target.gongYingShangPhone = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_phone, "field 'gongYingShangPhone'", EditText.class);
    target.place14 = Utils.findRequiredViewAsType(source, R.id.place_14, "field 'place14'", TextView.class);
    target.gongYingShangLianXiRen = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_lian_xi_ren, "field 'gongYingShangLianXiRen'", EditText.class);
    target.place15 = Utils.findRequiredViewAsType(source, R.id.place_15, "field 'place15'", TextView.class);
    target.gongYingShangDiZhi = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_di_zhi, "field 'gongYingShangDiZhi'", EditText.class);
    // The picture view is both a bound field and a click target, so it uses findRequiredView plus
    // castView instead of findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.gong_ying_shang_image, "field 'gongYingShangImage' and method 'onClick'");
    target.gongYingShangImage = Utils.castView(view, R.id.gong_ying_shang_image, "field 'gongYingShangImage'", ImageView.class);
    gongYingShangImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call fail with "Bindings already cleared." instead of
   * touching nulled views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddGongYingShangDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialogBtn = null;
    target.place9 = null;
    target.gongYingShangEt = null;
    target.place8 = null;
    target.gongYingShangPhone = null;
    target.place14 = null;
    target.gongYingShangLianXiRen = null;
    target.place15 = null;
    target.gongYingShangDiZhi = null;
    target.gongYingShangImage = null;
    target.submitBtn = null;

    // Removing listeners stops a late click from calling onClick on a dialog whose view fields are
    // already null.
    closeDialogBtnView.setOnClickListener(null);
    closeDialogBtnView = null;
    gongYingShangImageView.setOnClickListener(null);
    gongYingShangImageView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
