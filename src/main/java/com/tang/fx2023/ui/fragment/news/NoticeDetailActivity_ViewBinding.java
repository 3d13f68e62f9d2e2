/*
 * Connects NoticeDetailActivity's three view fields to views found by id, and clears them again.
 * The one-argument constructor searches the window's decor view. The two-argument one requires
 * each id to exist in source with the expected type. unbind nulls the fields.
 */
package com.tang.fx2023.ui.fragment.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    target.tv_html = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tv_html'", TextView.class);
    target.iv_closeImg = Utils.findRequiredViewAsType(source, R.id.iv_closeImg, "field 'iv_closeImg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_html = null;
    target.iv_closeImg = null;
    target.tv_title = null;
  }
}
