/*
 * Wires the history detail screen's views into YaoPinWeiHuHistoryDetailActivity's fields using
 * ButterKnife helpers. The back button and the header's right-hand text also get click listeners
 * that call the activity's onViewClicked. The constructor looks up every view by id under the
 * given root, and a missing or wrongly typed view throws an exception that carries the quoted
 * field description. unbind then nulls the same fields and detaches both listeners. It may run
 * only once per binding, because a second call finds the target cleared and throws.
 */
package com.tang.fx2023.ui.activity.work.yaoPinWeiHu;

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

public class YaoPinWeiHuHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here means the bindings were already cleared.
   */
  private YaoPinWeiHuHistoryDetailActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View backBtnView;

  private View includeRightTextView;

  public YaoPinWeiHuHistoryDetailActivity_ViewBinding(YaoPinWeiHuHistoryDetailActivity target) {
    // Searches the window's decor view, so this form works only once the activity's content layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public YaoPinWeiHuHistoryDetailActivity_ViewBinding(final YaoPinWeiHuHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners forward the tapped view, so onViewClicked has to tell the back button and
        // the right-hand text apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one step, for views that only need a field and no listener.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextView = view;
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
    YaoPinWeiHuHistoryDetailActivity target = this.target;
    // Guards against a double unbind, which would otherwise null the fields of an activity this
    // binding no longer owns.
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

    // The anonymous listeners capture the activity, so clearing them drops the views' last
    // references to it.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
  }
}
