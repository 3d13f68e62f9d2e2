/*
 * Binds the views of a CanJuXiaoDuActivity to its fields and sends clicks on nine of them to the
 * activity's onViewClicked. The two-argument constructor looks up each view by id under a source
 * view, checks its type and stores it in the activity. It also keeps the clickable views in
 * private fields. unbind later clears the activity's fields and removes those listeners. Build a
 * binding only after the layout is set, and unbind it at most once; the lookups fail if the layout
 * lacks any of these ids.
 */
package com.tang.fx2023.ui.activity.work.fangyi.canju;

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
 * Holds the activity until unbind; a null target marks a binding that has already been cleared.
 */
public class CanJuXiaoDuActivity_ViewBinding implements Unbinder {
  private CanJuXiaoDuActivity target;

  /**
   * This field and the eight below keep each clickable view, so unbind can remove its listener
   * even after the activity's own fields are nulled.
   */
  private View view7f0a00eb;

  private View view7f0a050d;

  private View view7f0a07ad;

  private View view7f0a0a22;

  private View view7f0a0776;

  private View view7f0a0b19;

  private View view7f0a0a5c;

  private View view7f0a0d26;

  private View view7f0a0565;

  /**
   * The window's decor view is the search root, so the activity's content view must already be set
   * or every required lookup fails.
   */
  public CanJuXiaoDuActivity_ViewBinding(CanJuXiaoDuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CanJuXiaoDuActivity_ViewBinding(final CanJuXiaoDuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the given field and method when the id
    // is absent, so a layout missing any of these ids fails here instead of with a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks the found view against the expected class and throws if the layout uses
    // another widget type for this id.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // Each of the nine listeners passes the clicked view straight to the same onViewClicked, which
    // must tell them apart by id. The debouncing listener ignores clicks that arrive in quick
    // succession, so a double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and are not kept in the binding, so
    // unbind only nulls the activity's field for them.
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
    view = Utils.findRequiredView(source, R.id.place_image, "field 'placeImage' and method 'onViewClicked'");
    // The place image is bound as a GifImageView, so the layout must declare that class for this
    // id, not a plain ImageView.
    target.placeImage = Utils.castView(view, R.id.place_image, "field 'placeImage'", GifImageView.class);
    view7f0a07ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_image, "field 'showImage' and method 'onViewClicked'");
    target.showImage = Utils.castView(view, R.id.show_image, "field 'showImage'", ImageView.class);
    view7f0a0a22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five text fields, like the recycler views and edit fields below, are only looked up
    // and assigned here; no content or adapter is set in this class.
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
    target.timeRecyclerView = Utils.findRequiredViewAsType(source, R.id.time_recycler_view, "field 'timeRecyclerView'", RecyclerView.class);
    target.typeRecyclerView = Utils.findRequiredViewAsType(source, R.id.type_recycler_view, "field 'typeRecyclerView'", RecyclerView.class);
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
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.jingWeiText = Utils.findRequiredViewAsType(source, R.id.jing_wei_text, "field 'jingWeiText'", TextView.class);
    target.canJuEt = Utils.findRequiredViewAsType(source, R.id.can_ju_et, "field 'canJuEt'", EditText.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tvSignName'", TextView.class);
    // The signature clear control, text and image each send clicks to onViewClicked as well; the
    // constraint layout that holds them is bound without a listener.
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
    target.canJuNumberEt = Utils.findRequiredViewAsType(source, R.id.can_ju_number_et, "field 'canJuNumberEt'", EditText.class);
    target.textPlace1 = Utils.findRequiredViewAsType(source, R.id.text_place_1, "field 'textPlace1'", TextView.class);
    target.textPlace2 = Utils.findRequiredViewAsType(source, R.id.text_place_2, "field 'textPlace2'", TextView.class);
  }

  /**
   * After this runs, neither the activity's view fields nor this binding refer to any view.
   */
  @Override
  public void unbind() {
    CanJuXiaoDuActivity target = this.target;
    // A second call finds target already null and throws, instead of failing on the view fields
    // that were nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    // Every view field assigned in the constructor is nulled, so the activity holds no views after
    // unbind.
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
    target.timeRecyclerView = null;
    target.typeRecyclerView = null;
    target.marksEdit = null;
    target.submitBtn = null;
    target.scrollView = null;
    target.issueText = null;
    target.jingWeiText = null;
    target.canJuEt = null;
    target.tvSignName = null;
    target.signClear = null;
    target.signInfoUISignNewTitleLayout = null;
    target.tvSignContent = null;
    target.ivSignContent = null;
    target.clSign = null;
    target.canJuNumberEt = null;
    target.textPlace1 = null;
    target.textPlace2 = null;

    // Listeners are removed from the stored views because each anonymous listener captures the
    // activity; leaving them set would keep the activity reachable through its views.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
    view7f0a07ad.setOnClickListener(null);
    view7f0a07ad = null;
    view7f0a0a22.setOnClickListener(null);
    view7f0a0a22 = null;
    view7f0a0776.setOnClickListener(null);
    view7f0a0776 = null;
    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
    view7f0a0a5c.setOnClickListener(null);
    view7f0a0a5c = null;
    view7f0a0d26.setOnClickListener(null);
    view7f0a0d26 = null;
    view7f0a0565.setOnClickListener(null);
    view7f0a0565 = null;
  }
}
