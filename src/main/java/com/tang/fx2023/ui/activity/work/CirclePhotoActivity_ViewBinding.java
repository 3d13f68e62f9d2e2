/*
 * Binds CirclePhotoActivity's camera view and date label from its layout and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view.
 * findRequiredViewAsType fails when an id is missing or holds a view of another type.
 */
package com.tang.fx2023.ui.activity.work;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.tang.fx2023.R;

public class CirclePhotoActivity_ViewBinding implements Unbinder {

    private CirclePhotoActivity target;

    public CirclePhotoActivity_ViewBinding(CirclePhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CirclePhotoActivity_ViewBinding(CirclePhotoActivity target, View source) {
        this.target = target;

        target.jcameraview = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jcameraview'", JCameraView.class);
        target.chooseData = Utils.findRequiredViewAsType(source, R.id.choose_data, "field 'chooseData'", TextView.class);
    }

    @Override
    public void unbind() {
        CirclePhotoActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jcameraview = null;
        target.chooseData = null;
    }
}
