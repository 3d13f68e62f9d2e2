/*
 * Connects IssueCommentActivity's annotated fields to the views in its layout and routes clicks on
 * the back button, the send text and the video box to its onViewClicked. The one-argument
 * constructor searches the activity's decor view. unbind clears every field and listener, and it
 * can be called only once.
 */
package com.tang.fx2023.ui.fragment.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class IssueCommentActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there, which is how a second unbind is detected.
     */
    private IssueCommentActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View backBtnView;
    private View issueTextView;
    private View videoLyView;

    public IssueCommentActivity_ViewBinding(IssueCommentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IssueCommentActivity_ViewBinding(final IssueCommentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The text names the field
        // and the method for that error message.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // The debouncing listener ignores a click that arrives again before the main thread has
        // handled the previous one, then forwards the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are only looked up and cast to their declared type.
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.issue_text, "field 'issueText' and method 'onViewClicked'");
        target.issueText = Utils.castView(view, R.id.issue_text, "field 'issueText'", TextView.class);
        issueTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
        target.circleEt = Utils.findRequiredViewAsType(source, R.id.circle_et, "field 'circleEt'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.video_ly, "field 'videoLy' and method 'onViewClicked'");
        target.videoLy = Utils.castView(view, R.id.video_ly, "field 'videoLy'", RelativeLayout.class);
        videoLyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IssueCommentActivity target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.includeTitle = null;
        target.includeRightText = null;
        target.issueText = null;
        target.includeHead = null;
        target.circleEt = null;
        target.recyclerView = null;
        target.videoImage = null;
        target.videoLy = null;

        // Listeners are removed so these views no longer hold the activity through their
        // callbacks.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        issueTextView.setOnClickListener(null);
        issueTextView = null;
        videoLyView.setOnClickListener(null);
        videoLyView = null;
    }
}
