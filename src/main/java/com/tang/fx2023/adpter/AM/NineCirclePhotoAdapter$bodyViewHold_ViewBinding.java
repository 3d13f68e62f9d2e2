/*
 * Wires the two image views of a NineCirclePhotoAdapter body holder from its item view and clears
 * them again on unbind. The constructor must run against an inflated item layout. Unbind may be
 * called only once, and after it the binding holds no holder.
 */
package com.tang.fx2023.adpter.AM;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Bind增强类
 */

public class NineCirclePhotoAdapter$bodyViewHold_ViewBinding implements Unbinder {
    private NineCirclePhotoAdapter.bodyViewHold target;

    @UiThread
    public NineCirclePhotoAdapter$bodyViewHold_ViewBinding(NineCirclePhotoAdapter.bodyViewHold target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field when the id is missing or the
        // view is not an ImageView.
        target.ideaBackImage = Utils.findRequiredViewAsType(source, R.id.idea_back_image, "field 'ideaBackImage'", ImageView.class);
        target.deleteIdeaBackImage = Utils.findRequiredViewAsType(source, R.id.delete_idea_back_image, "field 'deleteIdeaBackImage'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NineCirclePhotoAdapter.bodyViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ideaBackImage = null;
        target.deleteIdeaBackImage = null;
    }
}
