/*
 * Wires ChoosePhotoDialogFragment's views for ButterKnife. camera_ly, photo_ly and cancel_button
 * are found, cast to LinearLayout and given debouncing click listeners that all call
 * onViewClicked, which tells them apart by id. camera_place_text is found as a TextView and gets
 * no listener. unbind nulls the four fields, detaches the three listeners, and throws if called a
 * second time.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ChoosePhotoDialogFragment_ViewBinding implements Unbinder {
  private ChoosePhotoDialogFragment target;

  /**
   * Kept only so that unbind can detach this view's listener.
   */
  private View view7f0a0194;

  private View view7f0a0775;

  private View view7f0a019b;

  public ChoosePhotoDialogFragment_ViewBinding(final ChoosePhotoDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.camera_ly, "field 'cameraLy' and method 'onViewClicked'");
    // castView throws with this description if the view in the layout is not a LinearLayout.
    target.cameraLy = Utils.castView(view, R.id.camera_ly, "field 'cameraLy'", LinearLayout.class);
    view7f0a0194 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // permission checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_ly, "field 'photoLy' and method 'onViewClicked'");
    target.photoLy = Utils.castView(view, R.id.photo_ly, "field 'photoLy'", LinearLayout.class);
    view7f0a0775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onViewClicked'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", LinearLayout.class);
    view7f0a019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only shown or hidden, so no click listener is attached.
    target.cameraPlaceText = Utils.findRequiredViewAsType(source, R.id.camera_place_text, "field 'cameraPlaceText'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoosePhotoDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind fails at the check above instead of
    // clearing twice.
    this.target = null;

    target.cameraLy = null;
    target.photoLy = null;
    target.cancelButton = null;
    target.cameraPlaceText = null;

    view7f0a0194.setOnClickListener(null);
    view7f0a0194 = null;
    view7f0a0775.setOnClickListener(null);
    view7f0a0775 = null;
    view7f0a019b.setOnClickListener(null);
    view7f0a019b = null;
  }
}
