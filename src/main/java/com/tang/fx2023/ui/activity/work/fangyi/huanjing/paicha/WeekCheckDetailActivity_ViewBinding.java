/*
 * Connects WeekCheckDetailActivity to its layout. The constructor finds each required view by id
 * under the source view, casts it to the field's type, stores it in the activity and routes clicks
 * on back_btn and include_right_text to onViewClicked. The two clickable views are kept here so
 * that unbind can remove their listeners after clearing every field. unbind may run only once per
 * binding.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

public class WeekCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WeekCheckDetailActivity target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View backBtnView;

  private View includeRightTextView;

  @UiThread
  public WeekCheckDetailActivity_ViewBinding(WeekCheckDetailActivity target) {
    // The one-argument form searches the window's decor view, which holds the whole activity
    // content, so setContentView must already have run or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekCheckDetailActivity_ViewBinding(final WeekCheckDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the quoted text
    // names the field and method in that message. castView throws if the view is not of the given
    // class.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; fields bound this way get
    // no click handler.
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
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.jianChaZhouQiText = Utils.findRequiredViewAsType(source, R.id.jian_cha_zhou_qi_text, "field 'jianChaZhouQiText'", TextView.class);
    target.gangWeiEt = Utils.findRequiredViewAsType(source, R.id.gang_wei_et, "field 'gangWeiEt'", TextView.class);
    target.weekRecycleView = Utils.findRequiredViewAsType(source, R.id.week_recycle_view, "field 'weekRecycleView'", RecyclerView.class);
    target.cuoShiEt = Utils.findRequiredViewAsType(source, R.id.cuo_shi_et, "field 'cuoShiEt'", TextView.class);
    target.zhengGaiBuMenEt = Utils.findRequiredViewAsType(source, R.id.zheng_gai_bu_men_et, "field 'zhengGaiBuMenEt'", TextView.class);
    target.weekRadio1 = Utils.findRequiredViewAsType(source, R.id.week_radio_1, "field 'weekRadio1'", RadioButton.class);
    target.weekRadio2 = Utils.findRequiredViewAsType(source, R.id.week_radio_2, "field 'weekRadio2'", RadioButton.class);
    target.zhengGaiPingLunEt = Utils.findRequiredViewAsType(source, R.id.zheng_gai_ping_lun_et, "field 'zhengGaiPingLunEt'", TextView.class);
    target.nextWeekCheckEt = Utils.findRequiredViewAsType(source, R.id.next_week_check_et, "field 'nextWeekCheckEt'", TextView.class);
    target.tvSignTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show, "field 'tvSignTitleShow'", TextView.class);
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    target.ivSignShow = Utils.findRequiredViewAsType(source, R.id.iv_sign_show, "field 'ivSignShow'", ImageView.class);
    target.clSignShow = Utils.findRequiredViewAsType(source, R.id.cl_sign_show, "field 'clSignShow'", ConstraintLayout.class);
    target.tvSignTitleShow2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_title_show_2, "field 'tvSignTitleShow2'", TextView.class);
    target.signInfoUISignNewTitleLayout2 = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout_2, "field 'signInfoUISignNewTitleLayout2'", LinearLayout.class);
    target.ivSignShow2 = Utils.findRequiredViewAsType(source, R.id.iv_sign_show_2, "field 'ivSignShow2'", ImageView.class);
    target.clSignShow2 = Utils.findRequiredViewAsType(source, R.id.cl_sign_show_2, "field 'clSignShow2'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekCheckDetailActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.nvPhoto = null;
    target.jianChaZhouQiText = null;
    target.gangWeiEt = null;
    target.weekRecycleView = null;
    target.cuoShiEt = null;
    target.zhengGaiBuMenEt = null;
    target.weekRadio1 = null;
    target.weekRadio2 = null;
    target.zhengGaiPingLunEt = null;
    target.nextWeekCheckEt = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;
    target.tvSignTitleShow2 = null;
    target.signInfoUISignNewTitleLayout2 = null;
    target.ivSignShow2 = null;
    target.clSignShow2 = null;
    target.scrollView = null;

    // The listeners are removed so the views no longer reference this binding or the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    includeRightTextView.setOnClickListener(null);
    includeRightTextView = null;
  }
}
