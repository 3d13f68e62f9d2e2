/*
 * Connects CodeDialogFragment's bound fields to views looked up in the inflated layout and sends
 * download clicks to onViewClicked; unbind clears those fields and the listener again.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CodeDialogFragment_ViewBinding implements Unbinder {
  private CodeDialogFragment target;

  /**
   * Kept only so that unbind can remove the click listener set below.
   */
  private View view2131362542;

  public CodeDialogFragment_ViewBinding(final CodeDialogFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, and the message
    // names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onViewClicked'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", ImageView.class);
    view2131362542 = view;
    // The debouncing listener ignores a click that arrives right after a previous one, so one tap
    // starts one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.codeLy = Utils.findRequiredViewAsType(source, R.id.code_ly, "field 'codeLy'", CardView.class);
  }

  @Override
  public void unbind() {
    CodeDialogFragment target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.download = null;
    target.codeLy = null;

    // Clearing the listener stops the view from keeping the fragment reachable.
    view2131362542.setOnClickListener(null);
    view2131362542 = null;
  }
}
