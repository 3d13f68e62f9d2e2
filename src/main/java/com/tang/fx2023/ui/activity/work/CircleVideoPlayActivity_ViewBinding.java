/*
 * Connects CircleVideoPlayActivity's annotated view fields, including the EmptyControlVideo
 * player, to its layout and sends clicks on the back button and the right-hand title text to
 * onViewClicked. The two clickable views are kept in view7f0a00eb and view7f0a050d so that
 * unbind() can remove their listeners. unbind() clears every bound field and throws if it is
 * called a second time.
 */
package com.tang.fx2023.ui.activity.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CircleVideoPlayActivity_ViewBinding implements Unbinder {

    private CircleVideoPlayActivity target;

    private View view7f0a00eb;
    private View view7f0a050d;

    public CircleVideoPlayActivity_ViewBinding(CircleVideoPlayActivity target) {
        // Uses the window's decor view, which only holds the layout after setContentView; onCreate
        // binds after that call.
        this(target, target.getWindow().getDecorView());
    }

    public CircleVideoPlayActivity_ViewBinding(CircleVideoPlayActivity target, View source) {
        this.target = target;

        View view;
        // Throws if back_btn is missing; castView then requires it to be an ImageView.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view7f0a00eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
        target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        view7f0a050d = view;
        // Both clickable views share onViewClicked, which branches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        // A missing video_player id, or one bound to a view that is not an EmptyControlVideo,
        // fails here during binding.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", EmptyControlVideo.class);
    }

    @Override
    public void unbind() {
        CircleVideoPlayActivity target = this.target;
        // target is cleared first, so any later unbind call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.includeHead = null;
        target.videoPlayer = null;

        // Removing the click listeners drops the anonymous handlers that reference the activity.
        view7f0a00eb.setOnClickListener(null);
        view7f0a00eb = null;
        view7f0a050d.setOnClickListener(null);
        view7f0a050d = null;
    }
}
