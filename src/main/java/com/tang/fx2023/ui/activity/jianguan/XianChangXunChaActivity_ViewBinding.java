/*
 * Connects XianChangXunChaActivity's view fields to views found by id in a root view, and routes
 * taps on nine of them to the activity's onViewClicked with the tapped view. Every lookup is
 * required, so the layout must contain each id with a matching view type or construction throws.
 * The nine clickable views are also kept in private fields. After nulling the activity's fields,
 * unbind uses them to detach the listeners, and unbind works only once.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

public class XianChangXunChaActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as released.
   */
  private XianChangXunChaActivity target;

  /**
   * This field and the eight below keep the clickable views so unbind can still reach them to
   * remove listeners after the activity's own fields are nulled.
   */
  private View backBtnView;

  private View placeImageView;

  private View showImageView;

  private View photoNumberTextView;

  private View submitBtnView;

  private View isShowBiaoBiaoView;

  private View signClearView;

  private View tvSignContentView;

  private View ivSignContentView;

  @UiThread
  public XianChangXunChaActivity_ViewBinding(XianChangXunChaActivity target) {
    // Searches from the window's decor view, so this constructor must run after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XianChangXunChaActivity_ViewBinding(final XianChangXunChaActivity target, View source) {
    this.target = target;

    // Reused for each clickable id: the view is found once, cast into the activity's field, kept
    // for unbind, then given its listener.
    View view;
    // The description names both the field and the method, so an error for a missing id says what
    // depended on it. A throw here leaves every later field unset.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // ButterKnife's debouncing listener ignores clicks until its posted reset runs on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view uses this same handler, and the activity receives the tapped view.
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step and
    // attaches no listener.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
    // The layout must hold a GifImageView at this id, or the cast throws ClassCastException-style
    // binding errors.
    target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
    placeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
    showImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
    target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
    target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
    // The photo count text is clickable too, so it gets both a cast and a listener like the image
    // views above.
    view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'");
    target.photoNumberText = Utils.castView(view, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
    photoNumberTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recyclerView2'", RecyclerView.class);
    target.jianGeEt = Utils.findRequiredViewAsType(source, R.id.jian_ge_et, "field 'jianGeEt'", EditText.class);
    target.nextTime = Utils.findRequiredViewAsType(source, R.id.next_time, "field 'nextTime'", TextView.class);
    target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
    // The submit button goes through the same debounced handler, so a rapid second tap does not
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // Kept for unbind like the other clickable views.
    view = Utils.findRequiredView(source, R.id.is_show_biao_biao, "field 'isShowBiaoBiao' and method 'onViewClicked'");
    target.isShowBiaoBiao = Utils.castView(view, R.id.is_show_biao_biao, "field 'isShowBiaoBiao'", TextView.class);
    isShowBiaoBiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.biaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.biao_recycler_view, "field 'biaoRecyclerView'", RecyclerView.class);
    target.biaoLy = Utils.findRequiredViewAsType(source, R.id.biao_ly, "field 'biaoLy'", LinearLayout.class);
    target.checkText1 = Utils.findRequiredViewAsType(source, R.id.check_text_1, "field 'checkText1'", TextView.class);
    target.checkText2 = Utils.findRequiredViewAsType(source, R.id.check_text_2, "field 'checkText2'", TextView.class);
    target.checkText3 = Utils.findRequiredViewAsType(source, R.id.check_text_3, "field 'checkText3'", TextView.class);
    target.baoBiaoView = Utils.findRequiredViewAsType(source, R.id.bao_biao_view, "field 'baoBiaoView'", RelativeLayout.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onViewClicked'");
    target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
    signClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    // The text and image forms of the sign content both route to onViewClicked, each with its own
    // kept reference.
    view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onViewClicked'");
    target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
    tvSignContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_content, "field 'ivSignContent' and method 'onViewClicked'");
    target.ivSignContent = Utils.castView(view, R.id.iv_sign_content, "field 'ivSignContent'", ImageView.class);
    ivSignContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last required lookup; a complete layout leaves every activity field non-null when
    // construction returns.
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading then nulling target makes unbind one-shot, so a second call throws instead of
    // clearing a released activity.
    XianChangXunChaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared before the listeners are removed; the private view fields keep
    // the clickable views reachable for that second step.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.placeImage = null;
    target.showImage = null;
    target.jingWeiText = null;
    target.workTime = null;
    target.workPeople = null;
    target.workPhone = null;
    target.workStoreName = null;
    target.workAddress = null;
    target.imageLy = null;
    target.photoNumberText = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.jianGeEt = null;
    target.nextTime = null;
    target.marksEdit = null;
    target.submitBtn = null;
    target.scrollView = null;
    target.isShowBiaoBiao = null;
    target.biaoRecyclerView = null;
    target.biaoLy = null;
    target.checkText1 = null;
    target.checkText2 = null;
    target.checkText3 = null;
    target.baoBiaoView = null;
    target.tvSignName = null;
    target.signClear = null;
    target.signInfoUISignNewTitleLayout = null;
    target.tvSignContent = null;
    target.ivSignContent = null;
    target.clSign = null;

    // Each anonymous listener holds target, so removing them stops the view tree from keeping the
    // activity reachable through them.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    placeImageView.setOnClickListener(null);
    placeImageView = null;
    showImageView.setOnClickListener(null);
    showImageView = null;
    photoNumberTextView.setOnClickListener(null);
    photoNumberTextView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    isShowBiaoBiaoView.setOnClickListener(null);
    isShowBiaoBiaoView = null;
    signClearView.setOnClickListener(null);
    signClearView = null;
    tvSignContentView.setOnClickListener(null);
    tvSignContentView = null;
    ivSignContentView.setOnClickListener(null);
    ivSignContentView = null;
  }
}
