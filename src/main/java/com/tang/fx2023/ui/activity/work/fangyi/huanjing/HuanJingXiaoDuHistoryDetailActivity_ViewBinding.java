/*
 * Binds the views of the environment-disinfection history detail screen onto the fields of a
 * HuanJingXiaoDuHistoryDetailActivity and routes clicks to it. The constructor looks up every view
 * by id in a source view, casts it to its field's type and stores it on the target. It also
 * attaches debounced click listeners to back_btn and include_right_text, and both call the same
 * target.onViewClicked. The two clickable views are kept in fields so that unbind can detach their
 * listeners after it has nulled every bound field on the target.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

public class HuanJingXiaoDuHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private HuanJingXiaoDuHistoryDetailActivity target;

  /**
   * Holds the back_btn view so unbind can remove its click listener without looking the view up
   * again.
   */
  private View view7f0a00eb;

  /**
   * Holds the include_right_text view for the same reason.
   */
  private View view7f0a050d;

  public HuanJingXiaoDuHistoryDetailActivity_ViewBinding(
      HuanJingXiaoDuHistoryDetailActivity target) {
    // Uses the window's decor view as the source, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public HuanJingXiaoDuHistoryDetailActivity_ViewBinding(final HuanJingXiaoDuHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is absent from source; the description string
    // names the field and method that needed it in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    view7f0a050d = view;
    // Shares onViewClicked with the back button, so the target must tell the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.xiaoDuTime = Utils.findRequiredViewAsType(source, R.id.xiao_du_time, "field 'xiaoDuTime'", TextView.class);
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.xiaoDuChangSuo = Utils.findRequiredViewAsType(source, R.id.xiao_du_chang_suo, "field 'xiaoDuChangSuo'", TextView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HuanJingXiaoDuHistoryDetailActivity target = this.target;
    // A second unbind call fails here instead of dereferencing listener fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.nvPhoto = null;
    target.time = null;
    target.name = null;
    target.company = null;
    target.xiaoDuTime = null;
    target.marks = null;
    target.issueText = null;
    target.xiaoDuChangSuo = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;

    // Detaching the listeners drops the anonymous classes that capture the target.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
  }
}
