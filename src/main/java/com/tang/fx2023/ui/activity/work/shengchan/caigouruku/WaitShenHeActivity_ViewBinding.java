/*
 * Connects WaitShenHeActivity's annotated view fields and its click method to the views in its
 * layout. The constructor looks up each id under a source view, casts it to the field's type and
 * stores it on the activity. Three views (back, agree, un_agree) also get debouncing click
 * listeners that forward to onViewClicked. Those three views are kept in fields so unbind can
 * detach their listeners. unbind clears every field on the activity and throws if it is called a
 * second time.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class WaitShenHeActivity_ViewBinding implements Unbinder {
  private WaitShenHeActivity target;

  /**
   * Kept only so unbind can remove the click listener from each of these views.
   */
  private View view7f0a00eb;

  private View view7f0a0097;

  private View view7f0a0d97;

  @UiThread
  public WaitShenHeActivity_ViewBinding(WaitShenHeActivity target) {
    // The decor view is the default search root, so the layout must already be set;
    // WaitShenHeActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitShenHeActivity_ViewBinding(final WaitShenHeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description text names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, so a layout type change surfaces here
    // instead of as a later ClassCastException.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, which keeps a double tap from sending two review requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in one call.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.caiGouTime = Utils.findRequiredViewAsType(source, R.id.cai_gou_time, "field 'caiGouTime'", TextView.class);
    target.guiGe = Utils.findRequiredViewAsType(source, R.id.gui_ge, "field 'guiGe'", TextView.class);
    target.shengChanTime = Utils.findRequiredViewAsType(source, R.id.sheng_chan_time, "field 'shengChanTime'", TextView.class);
    target.baoZhiQiText = Utils.findRequiredViewAsType(source, R.id.bao_zhi_qi_text, "field 'baoZhiQiText'", TextView.class);
    target.danWeiHuoGeRenText = Utils.findRequiredViewAsType(source, R.id.dan_wei_huo_ge_ren_text, "field 'danWeiHuoGeRenText'", TextView.class);
    target.gouJinRenText = Utils.findRequiredViewAsType(source, R.id.gou_jin_ren_text, "field 'gouJinRenText'", TextView.class);
    target.yanShouRenText = Utils.findRequiredViewAsType(source, R.id.yan_shou_ren_text, "field 'yanShouRenText'", TextView.class);
    target.shenHeLevel = Utils.findRequiredViewAsType(source, R.id.shen_he_level, "field 'shenHeLevel'", TextView.class);
    target.piFuEt = Utils.findRequiredViewAsType(source, R.id.pi_fu_et, "field 'piFuEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'onViewClicked'");
    target.agree = Utils.castView(view, R.id.agree, "field 'agree'", TextView.class);
    view7f0a0097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.un_agree, "field 'unAgree' and method 'onViewClicked'");
    target.unAgree = Utils.castView(view, R.id.un_agree, "field 'unAgree'", TextView.class);
    view7f0a0d97 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.shenHeTime = Utils.findRequiredViewAsType(source, R.id.shen_he_time, "field 'shenHeTime'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind finds it null and throws instead of clearing
    // again.
    WaitShenHeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so none are used after
    // unbind.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.name = null;
    target.number = null;
    target.caiGouTime = null;
    target.guiGe = null;
    target.shengChanTime = null;
    target.baoZhiQiText = null;
    target.danWeiHuoGeRenText = null;
    target.gouJinRenText = null;
    target.yanShouRenText = null;
    target.shenHeLevel = null;
    target.piFuEt = null;
    target.agree = null;
    target.unAgree = null;
    target.userName = null;
    target.shenHeTime = null;
    target.scrollView = null;

    // Detaches each listener before dropping the view reference, so no click reaches the activity
    // after unbind.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
    view7f0a0d97.setOnClickListener(null);
    view7f0a0d97 = null;
  }
}
