/*
 * Binds the views of ShiCaiLaiYuanActivity's form screen to that activity's fields and routes
 * their clicks to it. The constructor looks up each view by id under a root view, casts it to the
 * field's type and stores it on the target. Every clickable view gets a debounced listener that
 * calls the same target.onViewClicked, and that view is also kept in a private field here.
 * unbind() later nulls the target's fields and removes those listeners, so it must come after
 * construction and run only once.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shicailaiyuan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the activity being bound and, for each clickable view, a reference that unbind() uses to
 * remove its listener.
 */
public class ShiCaiLaiYuanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null, and a null here means the
   * bindings are already cleared.
   */
  private ShiCaiLaiYuanActivity target;

  /**
   * This field and the other View fields below each hold one view that received a click listener.
   * They are needed because unbind() clears the activity's own fields before it removes the
   * listeners.
   */
  private View view7f0800a2;

  private View view7f080471;

  private View view7f08029e;

  private View view7f080465;

  private View view7f080464;

  private View view7f080208;

  private View view7f080520;

  private View view7f080217;

  private View view7f080532;

  private View view7f080226;

  private View view7f0804df;

  private View view7f0a0565;

  /**
   * Searches the activity's window decor view. The content view must already be set, or the first
   * required lookup throws.
   */
  public ShiCaiLaiYuanActivity_ViewBinding(ShiCaiLaiYuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in layout order, and each required lookup throws if the id is missing under source
   * or the view has the wrong type. A failure partway through leaves the earlier fields already
   * assigned on the target.
   */
  public ShiCaiLaiYuanActivity_ViewBinding(final ShiCaiLaiYuanActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the view cannot be found.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // Casts the found view to ImageView; if the layout holds a different view class for this id,
    // the call throws instead of assigning.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0800a2 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous click has
    // been released on the main thread. Every clickable view here calls the same onViewClicked, so
    // that method must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // get no click listener.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right_text, "field 'includeRightText' and method 'onViewClicked'");
    target.includeRightText = Utils.castView(view, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    view7f080471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
    // The field is typed as GifImageView, so the layout view with this id must be that class or a
    // subclass.
    target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
    view7f08029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
    view7f080465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five work fields are display-only: they are bound without listeners and are not kept
    // in a View field.
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
    target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
    target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
    // The photo count text is clickable and reports its own id to onViewClicked.
    view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'");
    target.photoNumberText = Utils.castView(view, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
    view7f080464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name and number inputs are bound as EditText only; any input handling is left to the
    // activity.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", EditText.class);
    target.shengChanTime = Utils.findRequiredViewAsType(source, R.id.sheng_chan_time, "field 'shengChanTime'", TextView.class);
    // The click is wired to the enclosing row layout, not to shengChanTime, so a tap anywhere on
    // the row reaches onViewClicked with the row's id.
    view = Utils.findRequiredView(source, R.id.sheng_chan_time_ly, "field 'shengChanTimeLy' and method 'onViewClicked'");
    target.shengChanTimeLy = Utils.castView(view, R.id.sheng_chan_time_ly, "field 'shengChanTimeLy'", LinearLayout.class);
    view7f080208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.caiGouTime = Utils.findRequiredViewAsType(source, R.id.cai_gou_time, "field 'caiGouTime'", TextView.class);
    // Same pattern as the production-time row: the row layout takes the click and the caiGouTime
    // text beside it only shows the value.
    view = Utils.findRequiredView(source, R.id.cai_gou_time_ly, "field 'caiGouTimeLy' and method 'onViewClicked'");
    target.caiGouTimeLy = Utils.castView(view, R.id.cai_gou_time_ly, "field 'caiGouTimeLy'", LinearLayout.class);
    view7f080520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gongYingShangText = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_text, "field 'gongYingShangText'", TextView.class);
    // The supplier row layout takes the click, while gongYingShangText only shows the chosen
    // value.
    view = Utils.findRequiredView(source, R.id.gong_ying_shang_ly, "field 'gongYingShangLy' and method 'onViewClicked'");
    target.gongYingShangLy = Utils.castView(view, R.id.gong_ying_shang_ly, "field 'gongYingShangLy'", LinearLayout.class);
    view7f080217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
    // The submit button reports its id to the shared onViewClicked handler like every other
    // clickable view here.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f080532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    // The sign-clear text is clickable; what clearing does is decided in the activity's
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onViewClicked'");
    target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
    view7f080226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    // Both the signature text and the signature image below are clickable, each reporting its own
    // id, so the handler can tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onViewClicked'");
    target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
    view7f0804df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onViewClicked'");
    target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
    view7f0a0565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container is the last lookup and has no listener, so it is only cleared in unbind().
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ShiCaiLaiYuanActivity target = this.target;
    // A second call to unbind() fails here rather than dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity, so the activity must not touch these views after
    // unbind().
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.placeImage = null;
    target.showImage = null;
    target.workTime = null;
    target.workPeople = null;
    target.workPhone = null;
    target.workStoreName = null;
    target.workAddress = null;
    target.imageLy = null;
    target.photoNumberText = null;
    target.nameEt = null;
    target.numberEt = null;
    target.shengChanTime = null;
    target.shengChanTimeLy = null;
    target.caiGouTime = null;
    target.caiGouTimeLy = null;
    target.gongYingShangText = null;
    target.gongYingShangLy = null;
    target.marksEdit = null;
    target.submitBtn = null;
    target.scrollView = null;
    target.issueText = null;
    target.jingWeiText = null;
    target.tvSignName = null;
    target.signClear = null;
    target.signInfoUISignNewTitleLayout = null;
    target.tvSignContent = null;
    target.ivSignContent = null;
    target.clSign = null;

    // Each anonymous listener holds the final target, so removing it breaks the link from the view
    // back to the activity. The view references are then dropped as well.
    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;
    view7f080471.setOnClickListener(null);
    view7f080471 = null;
    view7f08029e.setOnClickListener(null);
    view7f08029e = null;
    view7f080465.setOnClickListener(null);
    view7f080465 = null;
    view7f080464.setOnClickListener(null);
    view7f080464 = null;
    view7f080208.setOnClickListener(null);
    view7f080208 = null;
    view7f080520.setOnClickListener(null);
    view7f080520 = null;
    view7f080217.setOnClickListener(null);
    view7f080217 = null;
    view7f080532.setOnClickListener(null);
    view7f080532 = null;
    view7f080226.setOnClickListener(null);
    view7f080226 = null;
    view7f0804df.setOnClickListener(null);
    view7f0804df = null;
    view7f0a0565.setOnClickListener(null);
    view7f0a0565 = null;
  }
}
