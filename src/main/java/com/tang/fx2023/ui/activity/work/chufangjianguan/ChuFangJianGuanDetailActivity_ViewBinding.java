/*
 * Binds ChuFangJianGuanDetailActivity's views with ButterKnife helpers and undoes that wiring in
 * unbind. The constructor finds each required id in the source view, casts it to the field's type
 * and stores it on the target. The back button and the right-hand header text also get a debounced
 * click listener that forwards to target.onViewClicked. Those two clickable views are kept in
 * their own fields so unbind can detach the listeners, and unbind may run only once per binding.
 */
package com.tang.fx2023.ui.activity.work.chufangjianguan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

public class ChuFangJianGuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ChuFangJianGuanDetailActivity target;

  /**
   * Back button view, kept so unbind can clear its click listener.
   */
  private View view7f0a00eb;

  /**
   * Right-hand header text view, kept for the same reason.
   */
  private View view7f0a050d;

  @UiThread
  public ChuFangJianGuanDetailActivity_ViewBinding(ChuFangJianGuanDetailActivity target) {
    // Uses the window's decor view as the root, so each id below is searched for across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuFangJianGuanDetailActivity_ViewBinding(final ChuFangJianGuanDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView fails with an error naming the field and method from
    // this description string, so a layout missing any bound id fails at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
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
    // Both clickable views share one handler, which has to tell them apart by the id of the view
    // it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // The third-party nine-grid view is matched by type like the plain widgets, so binding fails
    // if the layout puts a different class at this id.
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.feiQiWuName = Utils.findRequiredViewAsType(source, R.id.fei_qi_wu_name, "field 'feiQiWuName'", TextView.class);
    target.feiQiWuNumber = Utils.findRequiredViewAsType(source, R.id.fei_qi_wu_number, "field 'feiQiWuNumber'", TextView.class);
    target.feiQiWuType = Utils.findRequiredViewAsType(source, R.id.fei_qi_wu_type, "field 'feiQiWuType'", TextView.class);
    target.thirdCompany = Utils.findRequiredViewAsType(source, R.id.third_company, "field 'thirdCompany'", TextView.class);
    target.thirdLianXiRen = Utils.findRequiredViewAsType(source, R.id.third_lian_xi_ren, "field 'thirdLianXiRen'", TextView.class);
    target.thirdPhone = Utils.findRequiredViewAsType(source, R.id.third_phone, "field 'thirdPhone'", TextView.class);
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuFangJianGuanDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.nvPhoto = null;
    target.time = null;
    target.name = null;
    target.company = null;
    target.feiQiWuName = null;
    target.feiQiWuNumber = null;
    target.feiQiWuType = null;
    target.thirdCompany = null;
    target.thirdLianXiRen = null;
    target.thirdPhone = null;
    target.marks = null;
    target.issueText = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;

    // Listeners are removed after the fields are cleared; both views are non-null here because the
    // constructor sets them unconditionally.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
  }
}
