/*
 * Fills VideoCallDialogFragment's recyclerView from the inflated view and clears it again in
 * unbind.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * ButterKnife binding for VideoCallDialogFragment: its list of the people one can call.
 */
public class VideoCallDialogFragment_ViewBinding implements Unbinder {
  private VideoCallDialogFragment target;

  public VideoCallDialogFragment_ViewBinding(VideoCallDialogFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if recycler_view is missing or is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoCallDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.recyclerView = null;
  }
}
