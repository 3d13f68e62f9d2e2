/*
 * Connects an activity's layout views to its fields, and later disconnects them. The two-argument
 * constructor looks up each required view by id under a root view, checks it against the field's
 * type, and stores it on the target. The back button also gets a debounced click handler that
 * calls the target's no-argument onClick. unbind reverses this: it nulls every field and removes
 * the one listener, and it can run only once per binding.
 */
package com.tang.fx2023.ui.activity.siyuan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.tang.fx2023.R;

public class FoodPoisoningDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private FoodPoisoningDetailActivity target;

  /**
   * The back button is also held here so unbind can still remove its click listener after the
   * target's backBtn field has been nulled.
   */
  private View view7f0a00eb;

  @UiThread
  public FoodPoisoningDetailActivity_ViewBinding(FoodPoisoningDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window. This
    // constructor should therefore run after setContentView, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root is passed in explicitly, and every lookup below searches only under source.
   */
  @UiThread
  public FoodPoisoningDetailActivity_ViewBinding(final FoodPoisoningDetailActivity target,
      View source) {
    this.target = target;

    // view is a temporary for the back button, which needs both a typed field and a click
    // listener. The other views only need the typed field.
    View view;
    // findRequiredView throws IllegalStateException when no view with this id exists under source.
    // The description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    // castView throws if the found view is not an ImageView, naming the field in the error.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has posted back after
    // the first one. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no argument, so the clicked view p0 is not passed on.
        target.onClick();
      }
    });
    // Each remaining lookup finds and checks the type in one step. A layout change that drops or
    // retypes any of these ids fails here, at bind time, rather than at first use.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'tvEvent'", TextView.class);
    target.tvSgUnit = Utils.findRequiredViewAsType(source, R.id.tv_sg_unit, "field 'tvSgUnit'", TextView.class);
    target.edSgUnit = Utils.findRequiredViewAsType(source, R.id.ed_sg_unit, "field 'edSgUnit'", EditText.class);
    target.ivSearchUnit = Utils.findRequiredViewAsType(source, R.id.iv_search_unit, "field 'ivSearchUnit'", ImageView.class);
    // Bound as a plain View with no type check, so any view class with this id is accepted.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    target.tvSgAddress = Utils.findRequiredViewAsType(source, R.id.tv_sg_address, "field 'tvSgAddress'", TextView.class);
    target.edSgAddress = Utils.findRequiredViewAsType(source, R.id.ed_sg_address, "field 'edSgAddress'", EditText.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.tvSgTime = Utils.findRequiredViewAsType(source, R.id.tv_sg_time, "field 'tvSgTime'", TextView.class);
    target.tvSelectSgTime = Utils.findRequiredViewAsType(source, R.id.tv_select_sg_time, "field 'tvSelectSgTime'", TextView.class);
    target.clPart1 = Utils.findRequiredViewAsType(source, R.id.cl_part_1, "field 'clPart1'", ConstraintLayout.class);
    target.tvLc = Utils.findRequiredViewAsType(source, R.id.tv_lc, "field 'tvLc'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb_1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb_2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb_3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb_4, "field 'cb4'", CheckBox.class);
    target.linCb1 = Utils.findRequiredViewAsType(source, R.id.lin_cb_1, "field 'linCb1'", LinearLayout.class);
    target.cb5 = Utils.findRequiredViewAsType(source, R.id.cb_5, "field 'cb5'", CheckBox.class);
    target.cb6 = Utils.findRequiredViewAsType(source, R.id.cb_6, "field 'cb6'", CheckBox.class);
    target.cb7 = Utils.findRequiredViewAsType(source, R.id.cb_7, "field 'cb7'", CheckBox.class);
    target.cb8 = Utils.findRequiredViewAsType(source, R.id.cb_8, "field 'cb8'", CheckBox.class);
    target.linCb2 = Utils.findRequiredViewAsType(source, R.id.lin_cb_2, "field 'linCb2'", LinearLayout.class);
    target.cb9 = Utils.findRequiredViewAsType(source, R.id.cb_9, "field 'cb9'", CheckBox.class);
    target.cb10 = Utils.findRequiredViewAsType(source, R.id.cb_10, "field 'cb10'", CheckBox.class);
    target.cb11 = Utils.findRequiredViewAsType(source, R.id.cb_11, "field 'cb11'", CheckBox.class);
    target.linCb3 = Utils.findRequiredViewAsType(source, R.id.lin_cb_3, "field 'linCb3'", LinearLayout.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.edOtherQuestion = Utils.findRequiredViewAsType(source, R.id.ed_other_question, "field 'edOtherQuestion'", EditText.class);
    target.tvCureNum = Utils.findRequiredViewAsType(source, R.id.tv_cure_num, "field 'tvCureNum'", TextView.class);
    target.edCureNum = Utils.findRequiredViewAsType(source, R.id.ed_cure_num, "field 'edCureNum'", EditText.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.edHospitalName = Utils.findRequiredViewAsType(source, R.id.ed_hospital_name, "field 'edHospitalName'", EditText.class);
    target.tvIllnessNum = Utils.findRequiredViewAsType(source, R.id.tv_illness_num, "field 'tvIllnessNum'", TextView.class);
    target.edIllnessNum = Utils.findRequiredViewAsType(source, R.id.ed_illness_num, "field 'edIllnessNum'", EditText.class);
    target.tvDieNum = Utils.findRequiredViewAsType(source, R.id.tv_die_num, "field 'tvDieNum'", TextView.class);
    target.edDieNum = Utils.findRequiredViewAsType(source, R.id.ed_die_num, "field 'edDieNum'", EditText.class);
    target.clPart2 = Utils.findRequiredViewAsType(source, R.id.cl_part_2, "field 'clPart2'", ConstraintLayout.class);
    target.tvJsTimeAddress = Utils.findRequiredViewAsType(source, R.id.tv_js_time_address, "field 'tvJsTimeAddress'", TextView.class);
    target.tvJsTime = Utils.findRequiredViewAsType(source, R.id.tv_js_time, "field 'tvJsTime'", TextView.class);
    target.tvSelectJsTime = Utils.findRequiredViewAsType(source, R.id.tv_select_js_time, "field 'tvSelectJsTime'", TextView.class);
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line_3, "field 'viewLine3'");
    target.tvJsAddress = Utils.findRequiredViewAsType(source, R.id.tv_js_address, "field 'tvJsAddress'", TextView.class);
    target.edJsAddress = Utils.findRequiredViewAsType(source, R.id.ed_js_address, "field 'edJsAddress'", EditText.class);
    target.viewLine4 = Utils.findRequiredView(source, R.id.view_line_4, "field 'viewLine4'");
    target.tvJsPerson = Utils.findRequiredViewAsType(source, R.id.tv_js_person, "field 'tvJsPerson'", TextView.class);
    target.edJsPerson = Utils.findRequiredViewAsType(source, R.id.ed_js_person, "field 'edJsPerson'", EditText.class);
    target.tvPoisoningFood = Utils.findRequiredViewAsType(source, R.id.tv_poisoning_food, "field 'tvPoisoningFood'", TextView.class);
    target.edPoisoningFood = Utils.findRequiredViewAsType(source, R.id.ed_poisoning_food, "field 'edPoisoningFood'", EditText.class);
    target.clPart3 = Utils.findRequiredViewAsType(source, R.id.cl_part_3, "field 'clPart3'", ConstraintLayout.class);
    target.tvReportPerson = Utils.findRequiredViewAsType(source, R.id.tv_report_person, "field 'tvReportPerson'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    FoodPoisoningDetailActivity target = this.target;
    // A second unbind call throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the activity from this point
    // on.
    this.target = null;

    // Nulling the fields releases the views. Any code in the activity that reads these fields
    // after unbind sees null.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.tvEvent = null;
    target.tvSgUnit = null;
    target.edSgUnit = null;
    target.ivSearchUnit = null;
    target.viewLine1 = null;
    target.tvSgAddress = null;
    target.edSgAddress = null;
    target.viewLine2 = null;
    target.tvSgTime = null;
    target.tvSelectSgTime = null;
    target.clPart1 = null;
    target.tvLc = null;
    target.tvHint = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.linCb1 = null;
    target.cb5 = null;
    target.cb6 = null;
    target.cb7 = null;
    target.cb8 = null;
    target.linCb2 = null;
    target.cb9 = null;
    target.cb10 = null;
    target.cb11 = null;
    target.linCb3 = null;
    target.tvOther = null;
    target.edOtherQuestion = null;
    target.tvCureNum = null;
    target.edCureNum = null;
    target.tvHospitalName = null;
    target.edHospitalName = null;
    target.tvIllnessNum = null;
    target.edIllnessNum = null;
    target.tvDieNum = null;
    target.edDieNum = null;
    target.clPart2 = null;
    target.tvJsTimeAddress = null;
    target.tvJsTime = null;
    target.tvSelectJsTime = null;
    target.viewLine3 = null;
    target.tvJsAddress = null;
    target.edJsAddress = null;
    target.viewLine4 = null;
    target.tvJsPerson = null;
    target.edJsPerson = null;
    target.tvPoisoningFood = null;
    target.edPoisoningFood = null;
    target.clPart3 = null;
    target.tvReportPerson = null;
    target.constraintLayout = null;

    // The listener is detached from the stored reference because backBtn was nulled above. The
    // anonymous listener captures the target, so leaving it attached would keep the activity
    // reachable from the view.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
