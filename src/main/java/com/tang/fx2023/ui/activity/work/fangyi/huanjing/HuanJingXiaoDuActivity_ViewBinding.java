/*
 * Attaches the history-entry screen's views to the matching fields of HuanJingXiaoDuActivity and
 * routes its clickable views to the activity's single onViewClicked handler. The constructor looks
 * up each view under a root view, stores it in the activity, and for the nine clickable views also
 * keeps a private reference and installs a click listener. unbind reverses this: it empties the
 * activity's fields and detaches every listener it installed. The constructor must run after the
 * activity's layout is in place, and unbind may run only once per instance.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the activity until unbind, so the bound views and listeners can be released together at
 * the end of the activity's life.
 */
public class HuanJingXiaoDuActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here means the bindings were
   * already released.
   */
  private HuanJingXiaoDuActivity target;

  /**
   * Each of these view fields is kept only so that unbind can remove the click listener from the
   * same view it was added to.
   */
  private View view7f0a00eb;

  private View view7f0a050d;

  private View view7f0a0a22;

  private View view7f0a0776;

  private View view7f0a0b19;

  private View view7f0a07ad;

  private View view7f0a0a5c;

  private View view7f0a0d26;

  private View view7f0a0565;

  /**
   * Searches from the window's decor view, so any view in the whole activity window can be found;
   * the layout must already be set, or the first required lookup fails.
   */
  public HuanJingXiaoDuActivity_ViewBinding(HuanJingXiaoDuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters only in that each lookup must succeed: a missing id or a view of the wrong class
   * makes ButterKnife throw an exception naming the quoted field, so binding stops at the first
   * mismatch.
   */
  public HuanJingXiaoDuActivity_ViewBinding(final HuanJingXiaoDuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split for clickable views because the untyped View is
    // needed both for the listener and for the private field that unbind later clears.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // The debouncing listener drops repeated taps that arrive before it re-enables clicks, so a
    // fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same method, so the activity must tell them apart
        // by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed or edited need no listener, so one typed lookup is enough and
    // nothing extra is kept for unbind.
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
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
    view7f0a0a22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.workPeople = Utils.findRequiredViewAsType(source, R.id.work_people, "field 'workPeople'", TextView.class);
    target.workPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'workPhone'", TextView.class);
    target.workStoreName = Utils.findRequiredViewAsType(source, R.id.work_store_name, "field 'workStoreName'", TextView.class);
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    target.imageLy = Utils.findRequiredViewAsType(source, R.id.image_ly, "field 'imageLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.photo_number_text, "field 'photoNumberText' and method 'onViewClicked'");
    target.photoNumberText = Utils.castView(view, R.id.photo_number_text, "field 'photoNumberText'", TextView.class);
    view7f0a0776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.marksEdit = Utils.findRequiredViewAsType(source, R.id.marks_edit, "field 'marksEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f0a0b19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // placeImage is bound as a GifImageView, so the layout must declare that exact class at this
    // id or the cast fails.
    view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
    target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
    view7f0a07ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
    target.changSuoEt = Utils.findRequiredViewAsType(source, R.id.chang_suo_et, "field 'changSuoEt'", EditText.class);
    target.changSuoLy = Utils.findRequiredViewAsType(source, R.id.chang_suo_ly, "field 'changSuoLy'", LinearLayout.class);
    target.placeTitle = Utils.findRequiredViewAsType(source, R.id.place_title, "field 'placeTitle'", TextView.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_clear, "field 'signClear' and method 'onViewClicked'");
    target.signClear = Utils.castView(view, R.id.sign_clear, "field 'signClear'", TextView.class);
    view7f0a0a5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signInfoUISignNewTitleLayout = Utils.findRequiredViewAsType(source, R.id.signInfoUI_signNewTitleLayout, "field 'signInfoUISignNewTitleLayout'", LinearLayout.class);
    // Both the sign text and the sign image are clickable, so either one reaches the same handler.
    view = Utils.findRequiredView(source, R.id.tv_sign_content, "field 'tvSignContent' and method 'onViewClicked'");
    target.tvSignContent = Utils.castView(view, R.id.tv_sign_content, "field 'tvSignContent'", TextView.class);
    view7f0a0d26 = view;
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
    target.clSign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'clSign'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local first lets the method clear the field right away and still use
    // the activity afterwards.
    HuanJingXiaoDuActivity target = this.target;
    // A second unbind call is refused here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from holding views after unbind, and any later
    // use of them fails with a NullPointerException.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.showImage = null;
    target.workTime = null;
    target.workPeople = null;
    target.workPhone = null;
    target.workStoreName = null;
    target.workAddress = null;
    target.imageLy = null;
    target.photoNumberText = null;
    target.recyclerView = null;
    target.marksEdit = null;
    target.submitBtn = null;
    target.placeImage = null;
    target.scrollView = null;
    target.issueText = null;
    target.jingWeiText = null;
    target.changSuoEt = null;
    target.changSuoLy = null;
    target.placeTitle = null;
    target.tvSignName = null;
    target.signClear = null;
    target.signInfoUISignNewTitleLayout = null;
    target.tvSignContent = null;
    target.ivSignContent = null;
    target.clSign = null;

    // Listener removal runs after the fields are cleared, because the listeners' closures refer to
    // the activity and must let go of it.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
    view7f0a0a22.setOnClickListener(null);
    view7f0a0a22 = null;
    view7f0a0776.setOnClickListener(null);
    view7f0a0776 = null;
    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
    view7f0a07ad.setOnClickListener(null);
    view7f0a07ad = null;
    view7f0a0a5c.setOnClickListener(null);
    view7f0a0a5c = null;
    view7f0a0d26.setOnClickListener(null);
    view7f0a0d26 = null;
    view7f0a0565.setOnClickListener(null);
    view7f0a0565 = null;
  }
}
