/*
 * Binds SelfSignPhotoActivity's nine view fields: the texture preview, face overlay, prompt, title
 * and countdown texts, the root layout, two image views and the back button. Only the back button
 * gets a listener. The one-argument constructor binds against the window's decor view, so it needs
 * the content view to be set. unbind() clears every field and the listener, and it can run only
 * once.
 */
package com.tang.fx2023.ui.activity.work.yp_sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.camera.AutoFitTextureView;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.camera.FaceView;

/**
 * Binds the front-camera preview, the face overlay, the prompt and title texts, the two compare
 * images and the back button, whose tap goes to the no-arg onClick.
 */
public class SelfSignPhotoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind(). A second call sees null and throws IllegalStateException.
     */
    private SelfSignPhotoActivity target;

    private View backBtnClickView;

    /**
     * Uses the decor view as the search root, so it must be called after setContentView.
     */
    public SelfSignPhotoActivity_ViewBinding(SelfSignPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id must be present under source with the declared class. Otherwise Utils throws
     * IllegalStateException naming the field.
     */
    public SelfSignPhotoActivity_ViewBinding(final SelfSignPhotoActivity target, View source) {
        this.target = target;

        View view;
        target.textureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'textureView'", AutoFitTextureView.class);
        target.faceView = Utils.findRequiredViewAsType(source, R.id.faceView, "field 'faceView'", FaceView.class);
        target.showText = Utils.findRequiredViewAsType(source, R.id.show_text, "field 'showText'", TextView.class);
        // The view is looked up untyped first because it is also kept in backBtnClickView for
        // unbind().
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", LinearLayout.class);
        backBtnClickView = view;
        // The click goes to a no-argument onClick, so which view was tapped is never passed on.
        // Repeat taps within one frame are dropped by the debouncer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // The fields bound after the back button need no listener, so each is found and cast in a
        // single typed lookup.
        target.parentLy = Utils.findRequiredViewAsType(source, R.id.parent_ly, "field 'parentLy'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
        target.countDownText = Utils.findRequiredViewAsType(source, R.id.count_down_text, "field 'countDownText'", TextView.class);
    }

    @Override
    public void unbind() {
        SelfSignPhotoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textureView = null;
        target.faceView = null;
        target.showText = null;
        target.backBtn = null;
        target.parentLy = null;
        target.title = null;
        target.image = null;
        target.image2 = null;
        target.countDownText = null;

        // Removing the listener drops the anonymous class that holds the activity. The view field
        // is then cleared too.
        backBtnClickView.setOnClickListener(null);
        backBtnClickView = null;
    }
}
