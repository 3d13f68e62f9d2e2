/*
 * Binds the views of a month-check detail screen to fields on its activity and routes taps on the
 * back button and the right-hand title text to the activity's onViewClicked. The constructor looks
 * up each view by resource id in the given root, casts it to the declared widget type and assigns
 * it straight into the activity's fields, so the activity must already have inflated its layout.
 * The binding keeps the activity and both clickable views so that unbind can later clear those
 * fields and listeners. Unbind may run once; a second call throws.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;

public class MonthCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it becomes null there, which is what lets unbind detect a repeated
   * call.
   */
  private MonthCheckDetailActivity target;

  /**
   * Kept so unbind can remove the click listener set on the back button after the activity field
   * itself has been nulled.
   */
  private View backBtnView;

  /**
   * Same role as backBtnView, for the right-hand title text.
   */
  private View includeRightTextView;

  /**
   * Uses the window's decor view as the search root, so it only works once the activity's content
   * view has been set; otherwise the required lookups below find nothing and throw.
   */
  public MonthCheckDetailActivity_ViewBinding(MonthCheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source for the id and throws if the view is absent or of another type;
   * the quoted text names the field and method in that error message.
   */
  public MonthCheckDetailActivity_ViewBinding(final MonthCheckDetailActivity target, View source) {
    this.target = target;

    View view;
    // The two-step find-then-cast form is used here because the raw view is also needed for the
    // listener and for later unbinding.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops a second tap arriving while the first is still being handled,
    // so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views share this one handler, so the activity must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handling are found and cast in a single call and are not remembered
    // here.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    includeRightTextView = view;
    // Same wiring as the back button, again delivering to the shared onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // The photo grid is a third-party view type, so the cast checks against that library class
    // rather than a framework widget.
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.placeHuiYi = Utils.findRequiredViewAsType(source, R.id.place_hui_yi, "field 'placeHuiYi'", TextView.class);
    target.huiYiTimeText = Utils.findRequiredViewAsType(source, R.id.hui_yi_time_text, "field 'huiYiTimeText'", TextView.class);
    target.huiYiTimeLy = Utils.findRequiredViewAsType(source, R.id.hui_yi_time_ly, "field 'huiYiTimeLy'", RelativeLayout.class);
    target.placeHuiYiDay = Utils.findRequiredViewAsType(source, R.id.place_hui_yi_day, "field 'placeHuiYiDay'", TextView.class);
    target.huiYiDayText = Utils.findRequiredViewAsType(source, R.id.hui_yi_day_text, "field 'huiYiDayText'", TextView.class);
    target.huiYiDayLy = Utils.findRequiredViewAsType(source, R.id.hui_yi_day_ly, "field 'huiYiDayLy'", RelativeLayout.class);
    target.zhuChiRenEdit = Utils.findRequiredViewAsType(source, R.id.zhu_chi_ren_edit, "field 'zhuChiRenEdit'", TextView.class);
    target.huiYiAddressEdit = Utils.findRequiredViewAsType(source, R.id.hui_yi_address_edit, "field 'huiYiAddressEdit'", TextView.class);
    target.huiYiRadio1 = Utils.findRequiredViewAsType(source, R.id.hui_yi_radio_1, "field 'huiYiRadio1'", RadioButton.class);
    target.huiYiRadio2 = Utils.findRequiredViewAsType(source, R.id.hui_yi_radio_2, "field 'huiYiRadio2'", RadioButton.class);
    target.huiYiRadio3 = Utils.findRequiredViewAsType(source, R.id.hui_yi_radio_3, "field 'huiYiRadio3'", RadioButton.class);
    target.rgkNumber = Utils.findRequiredViewAsType(source, R.id.rgk_number, "field 'rgkNumber'", TextView.class);
    target.zpcNumber = Utils.findRequiredViewAsType(source, R.id.zpc_number, "field 'zpcNumber'", TextView.class);
    // Only the RecyclerView reference is bound here; its adapter and layout manager are left to
    // the activity.
    target.monthRecycleView = Utils.findRequiredViewAsType(source, R.id.month_recycle_view, "field 'monthRecycleView'", RecyclerView.class);
    target.jianChaPingJiaEdit = Utils.findRequiredViewAsType(source, R.id.jian_cha_ping_jia_edit, "field 'jianChaPingJiaEdit'", TextView.class);
    target.rgkRadio1 = Utils.findRequiredViewAsType(source, R.id.rgk_radio_1, "field 'rgkRadio1'", RadioButton.class);
    target.rgkRadio2 = Utils.findRequiredViewAsType(source, R.id.rgk_radio_2, "field 'rgkRadio2'", RadioButton.class);
    target.zpcRadio1 = Utils.findRequiredViewAsType(source, R.id.zpc_radio_1, "field 'zpcRadio1'", RadioButton.class);
    target.zpcRadio2 = Utils.findRequiredViewAsType(source, R.id.zpc_radio_2, "field 'zpcRadio2'", RadioButton.class);
    target.jwwtxzRadio1 = Utils.findRequiredViewAsType(source, R.id.jwwtxz_radio_1, "field 'jwwtxzRadio1'", RadioButton.class);
    target.jwwtxzRadio2 = Utils.findRequiredViewAsType(source, R.id.jwwtxz_radio_2, "field 'jwwtxzRadio2'", RadioButton.class);
    target.nextMonthCheckEt = Utils.findRequiredViewAsType(source, R.id.next_month_check_et, "field 'nextMonthCheckEt'", TextView.class);
    // The four groups of sign title, title layout, image and container follow one pattern,
    // suffixed 2 to 4, and each needs its own id in the layout.
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
    target.tvSignTitleShow2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show_2, "field 'tvSignTitleShow2'", TextView.class);
    target.signInfoUISignNewTitleLayout2 = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout_2, "field 'signInfoUISignNewTitleLayout2'", LinearLayout.class);
    target.ivSignShow2 = Utils.findRequiredViewAsType(source, R.id.iv_sign_show_2, "field 'ivSignShow2'", ImageView.class);
    target.clSignShow2 = Utils.findRequiredViewAsType(source, R.id.cl_sign_show_2, "field 'clSignShow2'", ConstraintLayout.class);
    target.tvSignTitleShow3 = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show_3, "field 'tvSignTitleShow3'", TextView.class);
    target.signInfoUISignNewTitleLayout3 = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout_3, "field 'signInfoUISignNewTitleLayout3'", LinearLayout.class);
    target.ivSignShow3 = Utils.findRequiredViewAsType(source, R.id.iv_sign_show_3, "field 'ivSignShow3'", ImageView.class);
    target.clSignShow3 = Utils.findRequiredViewAsType(source, R.id.cl_sign_show_3, "field 'clSignShow3'", ConstraintLayout.class);
    target.tvSignTitleShow4 = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show_4, "field 'tvSignTitleShow4'", TextView.class);
    target.signInfoUISignNewTitleLayout4 = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout_4, "field 'signInfoUISignNewTitleLayout4'", LinearLayout.class);
    target.ivSignShow4 = Utils.findRequiredViewAsType(source, R.id.iv_sign_show_4, "field 'ivSignShow4'", ImageView.class);
    target.clSignShow4 = Utils.findRequiredViewAsType(source, R.id.cl_sign_show_4, "field 'clSignShow4'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", TextView.class);
  }

  /**
   * Expected to be called when the activity is torn down, so the activity stops holding views from
   * a destroyed window.
   */
  @Override
  public void unbind() {
    MonthCheckDetailActivity target = this.target;
    // Guards against a second call: the first call nulls this.target, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the activity even if a later
    // step fails.
    this.target = null;

    // Nulls every field set in the constructor; a field added there must also be cleared here, or
    // the activity keeps a reference to that view.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.nvPhoto = null;
    target.placeHuiYi = null;
    target.huiYiTimeText = null;
    target.huiYiTimeLy = null;
    target.placeHuiYiDay = null;
    target.huiYiDayText = null;
    target.huiYiDayLy = null;
    target.zhuChiRenEdit = null;
    target.huiYiAddressEdit = null;
    target.huiYiRadio1 = null;
    target.huiYiRadio2 = null;
    target.huiYiRadio3 = null;
    target.rgkNumber = null;
    target.zpcNumber = null;
    target.monthRecycleView = null;
    target.jianChaPingJiaEdit = null;
    target.rgkRadio1 = null;
    target.rgkRadio2 = null;
    target.zpcRadio1 = null;
    target.zpcRadio2 = null;
    target.jwwtxzRadio1 = null;
    target.jwwtxzRadio2 = null;
    target.nextMonthCheckEt = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;
    target.tvSignTitleShow2 = null;
    target.signInfoUISignNewTitleLayout2 = null;
    target.ivSignShow2 = null;
    target.clSignShow2 = null;
    target.tvSignTitleShow3 = null;
    target.signInfoUISignNewTitleLayout3 = null;
    target.ivSignShow3 = null;
    target.clSignShow3 = null;
    target.tvSignTitleShow4 = null;
    target.signInfoUISignNewTitleLayout4 = null;
    target.ivSignShow4 = null;
    target.clSignShow4 = null;
    target.scrollView = null;
    target.remarkEdit = null;

    // Listeners are removed through the saved views because the activity fields for these buttons
    // were already nulled above.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
  }
}
