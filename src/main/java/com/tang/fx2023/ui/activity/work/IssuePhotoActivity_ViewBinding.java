/*
 * Binds IssuePhotoActivity's annotated view fields to views looked up by id, and wires its click
 * handler. The constructor searches the given root, by default the window's decor view, and
 * assigns each required view to its field. It gives the back button, the publish text and the
 * video area a debouncing listener that forwards to onViewClicked. Those three views are also kept
 * here so unbind can detach their listeners after clearing the target's fields. A second call to
 * unbind throws IllegalStateException.
 */
package com.tang.fx2023.ui.activity.work;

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

public class IssuePhotoActivity_ViewBinding implements Unbinder {
  private IssuePhotoActivity target;

  private View backBtnView;

  private View issueTextView;

  private View videoLyView;

  public IssuePhotoActivity_ViewBinding(IssuePhotoActivity target) {
    // Searches from the decor view, so the content layout must already be set; onCreate calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public IssuePhotoActivity_ViewBinding(final IssuePhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout.
    // castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap on publish reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.companyNameText = Utils.findRequiredViewAsType(source, R.id.company_name_text, "field 'companyNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    IssuePhotoActivity target = this.target;
    // target doubles as the bound marker: null means unbind has already run.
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
    target.locationText = null;
    target.companyNameText = null;

    // The listeners are detached from the kept views so those views no longer call into the
    // activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    issueTextView.setOnClickListener(null);
    issueTextView = null;
    videoLyView.setOnClickListener(null);
    videoLyView = null;
  }
}
