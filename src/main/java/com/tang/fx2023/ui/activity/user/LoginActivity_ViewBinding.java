/*
 * Follows ButterKnife's Unbinder pattern. The constructor fills LoginActivity's view fields from
 * one root view and keeps a separate reference to each clickable view, and unbind later clears
 * both. The one-argument constructor uses the window's decor view as that root. Every click passes
 * through a DebouncingOnClickListener and reaches onViewClicked with the clicked view, which the
 * activity tells apart by ID.
 */
package com.tang.fx2023.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

/**
 * Binds LoginActivity's views and routes its eleven clickable views to onViewClicked. Every view
 * is required, so a missing id or another view type in activity_login throws during binding.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the marker that the bindings were already cleared.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept apart from the target's fields, because unbind nulls those fields
   * first and still needs these references to detach the listeners.
   */
  private View viewBackBtn;

  private View viewIncludeRightText;

  private View viewCodeTimeText;

  private View viewForgetPasswordBtn;

  private View viewRegisterBtn;

  private View viewLoginBtn;

  private View viewShowPassword;

  private View viewChooseOtherPhone;

  private View viewLy1;

  private View viewLy2;

  private View viewLy3;

  /**
   * Searches the whole window, so the activity's content view must already be set when this runs.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up one at a time. If a lookup throws partway, the fields bound before it stay
   * set on the target.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Holds the current clickable view, so it can be cast into its field, saved for unbind and
    // given its listener.
    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The description names both the field and the click method, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // doClick forwards the clicked view itself, so one onViewClicked can serve all eleven
    // clickable views by switching on the ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding go through findRequiredViewAsType in a single step; nothing is
    // saved for unbind.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.ycLoginTitle = Utils.findRequiredViewAsType(source, R.id.yc_login_title, "field 'ycLoginTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    viewIncludeRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.chooseOtherPhoneImage = Utils.findRequiredViewAsType(source, R.id.choose_other_phone_image, "field 'chooseOtherPhoneImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choose_other_phone, "field 'chooseOtherPhone' and method 'onViewClicked'");
    target.chooseOtherPhone = Utils.castView(view, R.id.choose_other_phone, "field 'chooseOtherPhone'", LinearLayout.class);
    viewChooseOtherPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showPasswordImage = Utils.findRequiredViewAsType(source, R.id.show_password_image, "field 'showPasswordImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.show_password, "field 'showPassword' and method 'onViewClicked'");
    target.showPassword = Utils.castView(view, R.id.show_password, "field 'showPassword'", LinearLayout.class);
    viewShowPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameLoginLy = Utils.findRequiredViewAsType(source, R.id.name_login_ly, "field 'nameLoginLy'", RelativeLayout.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_time_text, "field 'codeTimeText' and method 'onViewClicked'");
    target.codeTimeText = Utils.castView(view, R.id.code_time_text, "field 'codeTimeText'", TextView.class);
    viewCodeTimeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneLoginLy = Utils.findRequiredViewAsType(source, R.id.phone_login_ly, "field 'phoneLoginLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", TextView.class);
    viewRegisterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_btn, "field 'forgetPasswordBtn' and method 'onViewClicked'");
    target.forgetPasswordBtn = Utils.castView(view, R.id.forget_password_btn, "field 'forgetPasswordBtn'", TextView.class);
    viewForgetPasswordBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title_1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'title2'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    // The three lines are bound as plain View, so any view type in the layout satisfies them.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", View.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", View.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", View.class);
    // ly1, ly2 and ly3 are bound like the buttons: each is cast to LinearLayout, saved and wired
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ly1, "field 'ly1' and method 'onViewClicked'");
    target.ly1 = Utils.castView(view, R.id.ly1, "field 'ly1'", LinearLayout.class);
    viewLy1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly2, "field 'ly2' and method 'onViewClicked'");
    target.ly2 = Utils.castView(view, R.id.ly2, "field 'ly2'", LinearLayout.class);
    viewLy2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly3, "field 'ly3' and method 'onViewClicked'");
    target.ly3 = Utils.castView(view, R.id.ly3, "field 'ly3'", LinearLayout.class);
    viewLy3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookups are for the containers of the other-login area and its list.
    target.otherHeadLy = Utils.findRequiredViewAsType(source, R.id.other_head_ly, "field 'otherHeadLy'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.recycleViewLy = Utils.findRequiredViewAsType(source, R.id.recycle_view_ly, "field 'recycleViewLy'", RelativeLayout.class);
  }

  /**
   * The order matters. target is read and nulled first so a repeat call hits the null check, then
   * the fields are released, then the listeners are removed from the saved views.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind stops here, before it would reach the saved views that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.backBtn = null;
    target.includeTitle = null;
    target.ycLoginTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.nameEt = null;
    target.passwordEt = null;
    target.chooseOtherPhoneImage = null;
    target.chooseOtherPhone = null;
    target.showPasswordImage = null;
    target.showPassword = null;
    target.nameLoginLy = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.codeTimeText = null;
    target.phoneLoginLy = null;
    target.loginBtn = null;
    target.registerBtn = null;
    target.forgetPasswordBtn = null;
    target.title1 = null;
    target.title2 = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.issueText = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.ly1 = null;
    target.ly2 = null;
    target.ly3 = null;
    target.otherHeadLy = null;
    target.recycleView = null;
    target.recycleViewLy = null;

    // Each anonymous listener captured target as a final parameter. Removing the listeners drops
    // that hold on the activity, and nulling the saved views releases the views themselves.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewIncludeRightText.setOnClickListener(null);
    viewIncludeRightText = null;
    viewCodeTimeText.setOnClickListener(null);
    viewCodeTimeText = null;
    viewForgetPasswordBtn.setOnClickListener(null);
    viewForgetPasswordBtn = null;
    viewRegisterBtn.setOnClickListener(null);
    viewRegisterBtn = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewShowPassword.setOnClickListener(null);
    viewShowPassword = null;
    viewChooseOtherPhone.setOnClickListener(null);
    viewChooseOtherPhone = null;
    viewLy1.setOnClickListener(null);
    viewLy1 = null;
    viewLy2.setOnClickListener(null);
    viewLy2 = null;
    viewLy3.setOnClickListener(null);
    viewLy3 = null;
  }
}
