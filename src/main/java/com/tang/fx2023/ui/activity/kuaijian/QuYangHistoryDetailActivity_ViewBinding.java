/*
 * Connects QuYangHistoryDetailActivity to its layout: each required view is looked up by id in the
 * source view and stored in the activity's fields. Only the back button gets a debounced click
 * listener, which calls the activity's no-argument onClick. That one clickable view is also kept
 * here so that unbind can detach its listener. unbind nulls every bound field, and it can run
 * once; a second call throws IllegalStateException.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

public class QuYangHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a later unbind call detects the repeat
   * through that null.
   */
  private QuYangHistoryDetailActivity target;

  private View view7f0a00eb;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the window content are
   * found.
   */
  @UiThread
  public QuYangHistoryDetailActivity_ViewBinding(QuYangHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view is not of the expected type, naming the
   * field in the message.
   */
  @UiThread
  public QuYangHistoryDetailActivity_ViewBinding(final QuYangHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing back_btn reports what
    // needed it.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick takes no view, so v is ignored; the back button is the only view routed here.
        target.onClick();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target has been
    // nulled.
    QuYangHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.recycleView = null;
    target.nvPhoto = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;

    // The anonymous listener holds the activity through target, so it is removed before the
    // reference is dropped.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
