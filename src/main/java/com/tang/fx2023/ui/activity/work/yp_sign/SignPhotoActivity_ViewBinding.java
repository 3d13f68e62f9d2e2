/*
 * Binds SignPhotoActivity's camera preview, face rectangle overlay, prompt text, countdown text
 * and back button. A tap on the back button calls the target's no-argument onClick. unbind() nulls
 * each field and detaches that listener. It must not be called twice, because a second call
 * throws.
 */
package com.tang.fx2023.ui.activity.work.yp_sign;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.FaceRectView;

/**
 * Binds the preview, the face frame overlay, the two prompt texts and the back button, whose tap
 * goes to the no-arg onClick.
 */
public class SignPhotoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). It is null only after unbinding.
     */
    private SignPhotoActivity target;

    private View backBtnClickView;

    /**
     * Convenience form that searches the activity's decor view. It fails if the layout has not
     * been set yet.
     */
    public SignPhotoActivity_ViewBinding(SignPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Required lookups throw IllegalStateException, with the quoted description, when an id is
     * absent or the view has another class.
     */
    public SignPhotoActivity_ViewBinding(final SignPhotoActivity target, View source) {
        this.target = target;

        View view;
        target.arcFaceBaseUITextureView = Utils.findRequiredViewAsType(source, R.id.arcFaceBaseUI_textureView, "field 'arcFaceBaseUITextureView'", SurfaceView.class);
        target.arcFaceBaseUIFaceRectView = Utils.findRequiredViewAsType(source, R.id.arcFaceBaseUI_faceRectView, "field 'arcFaceBaseUIFaceRectView'", FaceRectView.class);
        target.showText = Utils.findRequiredViewAsType(source, R.id.show_text, "field 'showText'", TextView.class);
        target.countDownText = Utils.findRequiredViewAsType(source, R.id.count_down_text, "field 'countDownText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", LinearLayout.class);
        backBtnClickView = view;
        // Debounced, so rapid taps before the next frame produce one onClick. The clicked view
        // argument is not used.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SignPhotoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arcFaceBaseUITextureView = null;
        target.arcFaceBaseUIFaceRectView = null;
        target.showText = null;
        target.countDownText = null;
        target.backBtn = null;

        // The anonymous listener keeps a reference to the target, so it is removed here along with
        // the stored view.
        backBtnClickView.setOnClickListener(null);
        backBtnClickView = null;
    }
}
