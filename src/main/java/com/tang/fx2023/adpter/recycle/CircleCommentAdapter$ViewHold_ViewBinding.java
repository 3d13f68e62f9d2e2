/*
 * Wires the views of one comment row into the fields of CircleCommentAdapter.ViewHold, and later
 * releases them. The constructor looks up each view by id in the inflated row and assigns it to
 * the matching holder field. unbind nulls those fields again. It works once per binding: a second
 * call finds the target already cleared and throws.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;
import com.tang.fx2023.ui.fragment.circle.SampleCoverVideo;

public class CircleCommentAdapter$ViewHold_ViewBinding implements Unbinder {
  private CircleCommentAdapter.ViewHold target;

  @UiThread
  public CircleCommentAdapter$ViewHold_ViewBinding(CircleCommentAdapter.ViewHold target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the row
    // layout or the view has another class. So all eight ids must exist in circle_comment_item
    // with these types.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.huiFu = Utils.findRequiredViewAsType(source, R.id.hui_fu, "field 'huiFu'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.videoItemPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'videoItemPlayer'", SampleCoverVideo.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.comment_text, "field 'commentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleCommentAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call reaches the
    // IllegalStateException above instead of touching the holder again.
    this.target = null;

    target.userHead = null;
    target.name = null;
    target.time = null;
    target.huiFu = null;
    target.content = null;
    target.nvPhoto = null;
    target.videoItemPlayer = null;
    target.commentText = null;
  }
}
