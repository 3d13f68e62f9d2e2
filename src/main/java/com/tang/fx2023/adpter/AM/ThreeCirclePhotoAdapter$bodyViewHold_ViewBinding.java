/*
 * Assigns the image and delete image views of a ThreeCirclePhotoAdapter body holder by id, and
 * nulls both on unbind. The constructor needs the inflated row. A second unbind throws, since the
 * first one drops the target.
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

public class ThreeCirclePhotoAdapter$bodyViewHold_ViewBinding implements Unbinder {
    private ThreeCirclePhotoAdapter.bodyViewHold target;

    @UiThread
    public ThreeCirclePhotoAdapter$bodyViewHold_ViewBinding(ThreeCirclePhotoAdapter.bodyViewHold target, View source) {
        this.target = target;

        // A missing id, or a view that is not an ImageView, makes the lookup throw with the quoted
        // field name in the message.
        target.ideaBackImage = Utils.findRequiredViewAsType(source, R.id.idea_back_image, "field 'ideaBackImage'", ImageView.class);
        target.deleteIdeaBackImage = Utils.findRequiredViewAsType(source, R.id.delete_idea_back_image, "field 'deleteIdeaBackImage'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ThreeCirclePhotoAdapter.bodyViewHold target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ideaBackImage = null;
        target.deleteIdeaBackImage = null;
    }
}
