/*
 * Connects ZhuaPaiDetailActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up every @BindView id in the source view, casts it to the field's declared
 * type and stores it on the activity. The three clickable ids (back, right text, submit) also get
 * debounced listeners that all call the activity's onViewClicked. unbind reverses this: it nulls
 * each field and detaches each listener, and it may run only once.
 */
package com.tang.fx2023.ui.activity.main;

import android.view.View;
import android.widget.EditText;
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

public class ZhuaPaiDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null in unbind, which is how a second
   * unbind is detected.
   */
  private ZhuaPaiDetailActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the activity's
   * own fields have been cleared.
   */
  private View backBtnView;

  private View includeRightTextView;

  private View submitBtnView;

  public ZhuaPaiDetailActivity_ViewBinding(ZhuaPaiDetailActivity target) {
    // Uses the activity window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuaPaiDetailActivity_ViewBinding(final ZhuaPaiDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout. Clickable
    // views are fetched as plain Views first, so the field cast and the listener apply to the same
    // instance.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. Each accepted click
    // reaches onViewClicked, whose switch picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast to their field type.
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
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.marks = Utils.findRequiredViewAsType(source, R.id.marks, "field 'marks'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.xiaoDuTime = Utils.findRequiredViewAsType(source, R.id.xiao_du_time, "field 'xiaoDuTime'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.xiaoDuCanJu = Utils.findRequiredViewAsType(source, R.id.xiao_du_can_ju, "field 'xiaoDuCanJu'", TextView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
    target.chuLiImage = Utils.findRequiredViewAsType(source, R.id.chu_li_image, "field 'chuLiImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chuLiLy = Utils.findRequiredViewAsType(source, R.id.chu_li_ly, "field 'chuLiLy'", LinearLayout.class);
    target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    ZhuaPaiDetailActivity target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.nvPhoto = null;
    target.time = null;
    target.type = null;
    target.marks = null;
    target.name = null;
    target.company = null;
    target.xiaoDuTime = null;
    target.issueText = null;
    target.xiaoDuCanJu = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;
    target.chuLiImage = null;
    target.submitBtn = null;
    target.chuLiLy = null;
    target.marksEdit = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener classes.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
