/*
 * Connects AddQuYangDialog's annotated fields to its layout and sends the close and submit clicks
 * to target.onClick. Each lookup throws if the id is missing or the view has the wrong type, so
 * the layout must contain all six ids. Click views are kept so unbind can remove their debouncing
 * listeners. unbind is single-use and nulls every field it set.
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

public class AddQuYangDialog_ViewBinding implements Unbinder {
  private AddQuYangDialog target;

  private View closeDialogBtnView;

  /**
   * Only the two click targets are stored, since they are the only views unbind must detach
   * listeners from.
   */
  private View submitBtnView;

  @UiThread
  public AddQuYangDialog_ViewBinding(AddQuYangDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used here because this view needs both the field and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.close_dialog_btn, "field 'closeDialogBtn' and method 'onClick'");
    target.closeDialogBtn = Utils.castView(view, R.id.close_dialog_btn, "field 'closeDialogBtn'", ImageView.class);
    closeDialogBtnView = view;
    // The debouncing listener ignores rapid repeat taps, so one submit tap reaches the listener
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The label and input views are plain field bindings without listeners.
    target.place3 = Utils.findRequiredViewAsType(source, R.id.place_3, "field 'place3'", TextView.class);
    target.chanPinMingChengEt = Utils.findRequiredViewAsType(source, R.id.chan_pin_ming_cheng_et, "field 'chanPinMingChengEt'", EditText.class);
    target.place9 = Utils.findRequiredViewAsType(source, R.id.place_9, "field 'place9'", TextView.class);
    target.shuLiangEt = Utils.findRequiredViewAsType(source, R.id.shu_liang_et, "field 'shuLiangEt'", EditText.class);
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

  @Override
  @CallSuper
  public void unbind() {
    AddQuYangDialog target = this.target;
    // A repeated unbind throws here rather than failing later on the already-null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialogBtn = null;
    target.place3 = null;
    target.chanPinMingChengEt = null;
    target.place9 = null;
    target.shuLiangEt = null;
    target.submitBtn = null;

    // Listeners are detached so a click after unbind cannot reach onClick, whose fields are now
    // null.
    closeDialogBtnView.setOnClickListener(null);
    closeDialogBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
