/*
 * Looks up every view of the history detail screen under a root view and stores each one in a
 * field of the target activity. Clicks on the back button and on the header's right-hand text are
 * forwarded to target.onViewClicked, and unbind undoes all of this. Each lookup is required: a
 * missing ID or a view of the wrong class throws during construction, and the quoted field
 * description appears in the message. unbind may run only once, because it clears target first and
 * then rejects any later call.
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

public class MeiRiPaiChaHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private MeiRiPaiChaHistoryDetailActivity target;

  /**
   * Keeps the back_btn view so that unbind can remove its click listener.
   */
  private View view7f0a00eb;

  /**
   * Keeps the include_right_text view so that unbind can remove its click listener.
   */
  private View view7f0a050d;

  public MeiRiPaiChaHistoryDetailActivity_ViewBinding(MeiRiPaiChaHistoryDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MeiRiPaiChaHistoryDetailActivity_ViewBinding(MeiRiPaiChaHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps here because the raw View is also kept in a field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // A debouncing listener ignores a click that follows another handled click too closely, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class captures the constructor's target parameter, not this.target, so the
        // view refers to the activity until the listener is removed.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call; a missing ID or a wrong type
    // still throws.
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
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // The photo grid view comes from the NineGridImageView library, so the layout must declare
    // that exact class or the cast fails.
    target.nvPhoto = Utils.findRequiredViewAsType(source, R.id.nv_photo, "field 'nvPhoto'", NineGridImageView.class);
    target.biaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.biao_recycler_view, "field 'biaoRecyclerView'", RecyclerView.class);
    target.checkText1 = Utils.findRequiredViewAsType(source, R.id.check_text_1, "field 'checkText1'", TextView.class);
    target.checkText2 = Utils.findRequiredViewAsType(source, R.id.check_text_2, "field 'checkText2'", TextView.class);
    target.checkText3 = Utils.findRequiredViewAsType(source, R.id.check_text_3, "field 'checkText3'", TextView.class);
    target.biaoLy = Utils.findRequiredViewAsType(source, R.id.biao_ly, "field 'biaoLy'", LinearLayout.class);
    target.wenTiEdit = Utils.findRequiredViewAsType(source, R.id.wen_ti_edit, "field 'wenTiEdit'", TextView.class);
    target.lxRadio1 = Utils.findRequiredViewAsType(source, R.id.lx_radio_1, "field 'lxRadio1'", RadioButton.class);
    target.lxRadio2 = Utils.findRequiredViewAsType(source, R.id.lx_radio_2, "field 'lxRadio2'", RadioButton.class);
    target.lxRadio3 = Utils.findRequiredViewAsType(source, R.id.lx_radio_3, "field 'lxRadio3'", RadioButton.class);
    target.xzRadio1 = Utils.findRequiredViewAsType(source, R.id.xz_radio_1, "field 'xzRadio1'", RadioButton.class);
    target.xzRadio2 = Utils.findRequiredViewAsType(source, R.id.xz_radio_2, "field 'xzRadio2'", RadioButton.class);
    target.xzRadio3 = Utils.findRequiredViewAsType(source, R.id.xz_radio_3, "field 'xzRadio3'", RadioButton.class);
    target.yiJianEdit = Utils.findRequiredViewAsType(source, R.id.yi_jian_edit, "field 'yiJianEdit'", TextView.class);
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
  public void unbind() {
    MeiRiPaiChaHistoryDetailActivity target = this.target;
    // A second unbind fails loudly here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so that the activity keeps no references to views after unbinding.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.nvPhoto = null;
    target.biaoRecyclerView = null;
    target.checkText1 = null;
    target.checkText2 = null;
    target.checkText3 = null;
    target.biaoLy = null;
    target.wenTiEdit = null;
    target.lxRadio1 = null;
    target.lxRadio2 = null;
    target.lxRadio3 = null;
    target.xzRadio1 = null;
    target.xzRadio2 = null;
    target.xzRadio3 = null;
    target.yiJianEdit = null;
    target.tvSignTitleShow = null;
    target.signInfoUISignNewTitleLayout = null;
    target.ivSignShow = null;
    target.clSignShow = null;
    target.tvSignTitleShow2 = null;
    target.signInfoUISignNewTitleLayout2 = null;
    target.ivSignShow2 = null;
    target.clSignShow2 = null;
    target.scrollView = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // activity.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
  }
}
