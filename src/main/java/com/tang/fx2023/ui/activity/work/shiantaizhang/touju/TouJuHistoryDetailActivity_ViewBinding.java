/*
 * Looks up the detail screen's views under a given root view, stores each in the matching field of
 * TouJuHistoryDetailActivity, and wires the back button and the right-hand header text to the
 * activity's onViewClicked. Built with only the activity, it uses that activity's window decor
 * view as the root. unbind reverses the work once: it nulls every bound field and detaches both
 * click listeners, and a second call throws.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.touju;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

public class TouJuHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private TouJuHistoryDetailActivity target;

  /**
   * Back button view, kept so unbind can remove its click listener after the activity's field has
   * been cleared.
   */
  private View view7f0a00eb;

  /**
   * Right-hand header text view, kept for the same reason as the back button view.
   */
  private View view7f0a050d;

  public TouJuHistoryDetailActivity_ViewBinding(TouJuHistoryDetailActivity target) {
    // The decor view is the root of the whole window, so the lookups below search all of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TouJuHistoryDetailActivity_ViewBinding(final TouJuHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the description string if no view with
    // this id exists under source, and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // Both click listeners forward to the same onViewClicked, which receives the clicked view so
    // it can tell the two apart; DebouncingOnClickListener drops clicks that arrive in quick
    // succession.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // Each remaining lookup finds the view and checks its type in one step; a missing or wrongly
    // typed view stops binding with an exception, which leaves later fields unset.
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.anZhiRadio = Utils.findRequiredViewAsType(source, R.id.an_zhi_radio, "field 'anZhiRadio'", RadioButton.class);
    target.anZhiRadio2 = Utils.findRequiredViewAsType(source, R.id.an_zhi_radio2, "field 'anZhiRadio2'", RadioButton.class);
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TouJuHistoryDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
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
    target.reason = null;
    target.number = null;
    target.anZhiRadio = null;
    target.anZhiRadio2 = null;
    target.marks = null;
    target.issueText = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;

    // Listeners are detached through the stored views rather than through target's fields, because
    // those fields were nulled just above.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
  }
}
