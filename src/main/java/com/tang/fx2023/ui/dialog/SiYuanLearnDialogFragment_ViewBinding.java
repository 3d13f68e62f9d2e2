/*
 * Binds SiYuanLearnDialogFragment's image, code_ly and close_dialog views when ButterKnife.bind
 * runs, and wires only close_dialog to the fragment's no-argument onClick. unbind may run once; it
 * nulls the three fields and removes the click listener.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class SiYuanLearnDialogFragment_ViewBinding implements Unbinder {
  private SiYuanLearnDialogFragment target;

  private View closeDialogClickView;

  public SiYuanLearnDialogFragment_ViewBinding(final SiYuanLearnDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // These two views need only a lookup and a type check; findRequiredViewAsType throws if the id
    // is missing or the view is of another class.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.codeLy = Utils.findRequiredViewAsType(source, R.id.code_ly, "field 'codeLy'", CardView.class);
    view = Utils.findRequiredView(source, R.id.close_dialog, "field 'closeDialog' and method 'onClick'");
    target.closeDialog = Utils.castView(view, R.id.close_dialog, "field 'closeDialog'", ImageView.class);
    closeDialogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SiYuanLearnDialogFragment target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.codeLy = null;
    target.closeDialog = null;

    closeDialogClickView.setOnClickListener(null);
    closeDialogClickView = null;
  }
}
