/*
 * ButterKnife binding for FanShenHeActivity. The constructor looks up every annotated view by id
 * under a root view, casts it to the field's type and stores it on the activity, then hooks the
 * back and revoke buttons to onViewClicked. unbind clears those fields and listeners and may run
 * only once per binding.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class FanShenHeActivity_ViewBinding implements Unbinder {
  private FanShenHeActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View backBtnView;

  /**
   * Kept so unbind can remove the click listener from the revoke button.
   */
  private View fanShenHeView;

  public FanShenHeActivity_ViewBinding(FanShenHeActivity target) {
    // Binds against the window's decor view, which holds the content only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public FanShenHeActivity_ViewBinding(final FanShenHeActivity target, View source) {
    this.target = target;

    View view;
    // Views with click handlers are fetched as plain views first, so the same reference can take
    // the listener and also be cast into the field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Passes the clicked view through so onViewClicked can switch on its id. The debouncing
    // listener drops taps that arrive before the main thread re-enables it after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    // Each lookup throws if the id is missing or the view is not of the given class, and names the
    // field in the message.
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
    target.piFuEt = Utils.findRequiredViewAsType(source, R.id.pi_fu_et, "field 'piFuEt'", TextView.class);
    target.shenHeJieGuo = Utils.findRequiredViewAsType(source, R.id.shen_he_jie_guo, "field 'shenHeJieGuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fan_shen_he, "field 'fanShenHe' and method 'onViewClicked'");
    target.fanShenHe = Utils.castView(view, R.id.fan_shen_he, "field 'fanShenHe'", TextView.class);
    fanShenHeView = view;
    // Same debounced routing as the back button, so both buttons land in one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.shenHeTime = Utils.findRequiredViewAsType(source, R.id.shen_he_time, "field 'shenHeTime'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // Every field is bound by the time this constructor returns, which the activity relies on when
    // onCreate goes on to initView.
    target.shenHeLy = Utils.findRequiredViewAsType(source, R.id.shen_he_ly, "field 'shenHeLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FanShenHeActivity target = this.target;
    // Calling unbind twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.shenHeJieGuo = null;
    target.fanShenHe = null;
    target.userName = null;
    target.shenHeTime = null;
    target.scrollView = null;
    target.shenHeLy = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    fanShenHeView.setOnClickListener(null);
    fanShenHeView = null;
  }
}
