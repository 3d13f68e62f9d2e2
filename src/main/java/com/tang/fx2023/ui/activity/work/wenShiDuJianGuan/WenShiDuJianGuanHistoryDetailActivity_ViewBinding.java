/*
 * Wires the detail screen's views into WenShiDuJianGuanHistoryDetailActivity with ButterKnife and
 * releases them again. The constructor looks up each view by id under the source view, casts it to
 * the field's type and stores it on the target. The back button and the right-hand header text
 * also get debounced click listeners, and both of those listeners call target.onViewClicked. Those
 * two views are kept in view7f0a00eb and view7f0a050d so that unbind can detach their listeners
 * after it nulls every bound field. unbind may run only once per binding.
 */
package com.tang.fx2023.ui.activity.work.wenShiDuJianGuan;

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

public class WenShiDuJianGuanHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private WenShiDuJianGuanHistoryDetailActivity target;

  /**
   * Holds the back_btn view only so that unbind can remove its click listener.
   */
  private View view7f0a00eb;

  /**
   * Holds the include_right_text view for the same reason.
   */
  private View view7f0a050d;

  public WenShiDuJianGuanHistoryDetailActivity_ViewBinding(
      WenShiDuJianGuanHistoryDetailActivity target) {
    // When only the activity is given, the window's decor view is the search root, so any id in
    // the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public WenShiDuJianGuanHistoryDetailActivity_ViewBinding(
      final WenShiDuJianGuanHistoryDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one's handling
    // has cleared, so fast double taps reach onViewClicked once.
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
    // Both clickable views share the one onViewClicked handler, which has to tell them apart by
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listeners; findRequiredViewAsType does the lookup and the type
    // check in one call and fails if the id is missing or the view has another class.
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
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
  public void unbind() {
    WenShiDuJianGuanHistoryDetailActivity target = this.target;
    // A second unbind fails here instead of writing null into fields that were already cleared.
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

    // The listener holders are cleared last; the constructor always sets them, so they are
    // non-null whenever this point is reached.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
  }
}
