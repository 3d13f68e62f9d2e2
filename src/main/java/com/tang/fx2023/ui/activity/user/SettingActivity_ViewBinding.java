/*
 * Wires a settings activity's views into its fields and sends taps on its clickable rows and
 * buttons to a single handler, then undoes all of that on request. The constructor looks up each
 * view id in a root view and stores it in the matching field of the target. It attaches a
 * debouncing listener to each of the nine clickable views and keeps those views in its own fields.
 * unbind() later nulls the target's fields, detaches those listeners and marks the binding as
 * cleared. Display-only views, the divider line and the camera switch are bound without listeners.
 */
package com.tang.fx2023.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here is what marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * Each *Click field keeps a view that received a listener, so unbind can detach it without going
   * through the target's fields.
   */
  private View backBtnClick;

  private View userHeadLyClick;

  private View userNameLyClick;

  private View phoneLyClick;

  private View passwordLyClick;

  private View updateLyClick;

  private View loginOutClick;

  private View shenFenLyClick;

  private View sexLyClick;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the activity window's decor view, so this must run after the content view is set;
    // otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, so a
    // missing view fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClick = view;
    // Every clickable view forwards to the same onViewClicked, which receives the clicked view and
    // has to tell the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that only show data are found and cast in one step, with no listener and no *Click
    // field to clean up.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_head_ly, "field 'userHeadLy' and method 'onViewClicked'");
    target.userHeadLy = Utils.castView(view, R.id.user_head_ly, "field 'userHeadLy'", CardView.class);
    userHeadLyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_name_ly, "field 'userNameLy' and method 'onViewClicked'");
    target.userNameLy = Utils.castView(view, R.id.user_name_ly, "field 'userNameLy'", RelativeLayout.class);
    userNameLyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_ly, "field 'phoneLy' and method 'onViewClicked'");
    target.phoneLy = Utils.castView(view, R.id.phone_ly, "field 'phoneLy'", RelativeLayout.class);
    phoneLyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_ly, "field 'passwordLy' and method 'onViewClicked'");
    target.passwordLy = Utils.castView(view, R.id.password_ly, "field 'passwordLy'", RelativeLayout.class);
    passwordLyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'versionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_ly, "field 'updateLy' and method 'onViewClicked'");
    target.updateLy = Utils.castView(view, R.id.update_ly, "field 'updateLy'", RelativeLayout.class);
    updateLyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.login_out, "field 'loginOut'", LinearLayout.class);
    loginOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.shenFenText = Utils.findRequiredViewAsType(source, R.id.shen_fen_text, "field 'shenFenText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shen_fen_ly, "field 'shenFenLy' and method 'onViewClicked'");
    target.shenFenLy = Utils.castView(view, R.id.shen_fen_ly, "field 'shenFenLy'", RelativeLayout.class);
    shenFenLyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The divider is bound as a plain View, so no cast or type check is applied to it.
    target.shenFenLine = Utils.findRequiredView(source, R.id.shen_fen_line, "field 'shenFenLine'");
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sexText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_ly, "field 'sexLy' and method 'onViewClicked'");
    target.sexLy = Utils.castView(view, R.id.sex_ly, "field 'sexLy'", RelativeLayout.class);
    sexLyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The switch gets no listener here, so any toggle handling has to be attached by the activity
    // itself.
    target.cameraErrorSwitch = Utils.findRequiredViewAsType(source, R.id.camera_error_switch, "field 'cameraErrorSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity stops referencing its views.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.userHead = null;
    target.userHeadLy = null;
    target.userName = null;
    target.userNameLy = null;
    target.phoneText = null;
    target.phoneLy = null;
    target.passwordLy = null;
    target.versionText = null;
    target.updateLy = null;
    target.loginOut = null;
    target.issueText = null;
    target.shenFenText = null;
    target.shenFenLy = null;
    target.shenFenLine = null;
    target.sexText = null;
    target.sexLy = null;
    target.cameraErrorSwitch = null;

    // Detaches listeners through the saved views, because the target's own references were nulled
    // above.
    backBtnClick.setOnClickListener(null);
    backBtnClick = null;
    userHeadLyClick.setOnClickListener(null);
    userHeadLyClick = null;
    userNameLyClick.setOnClickListener(null);
    userNameLyClick = null;
    phoneLyClick.setOnClickListener(null);
    phoneLyClick = null;
    passwordLyClick.setOnClickListener(null);
    passwordLyClick = null;
    updateLyClick.setOnClickListener(null);
    updateLyClick = null;
    loginOutClick.setOnClickListener(null);
    loginOutClick = null;
    shenFenLyClick.setOnClickListener(null);
    shenFenLyClick = null;
    sexLyClick.setOnClickListener(null);
    sexLyClick = null;
  }
}
