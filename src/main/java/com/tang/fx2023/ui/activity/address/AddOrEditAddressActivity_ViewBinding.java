/*
 * Connects AddOrEditAddressActivity's @BindView fields to views found by id. It routes clicks on
 * the back button, right title text, area row and submit button to onViewClicked. The constructor
 * looks up each view under the root and assigns it to the activity, and unbind reverses this. It
 * must be constructed after the layout is set, because every lookup is required.
 */
package com.tang.fx2023.ui.activity.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class AddOrEditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddOrEditAddressActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0a00eb;

  private View view7f0a050d;

  private View view7f0a00d3;

  private View view7f0a0b19;

  @UiThread
  public AddOrEditAddressActivity_ViewBinding(AddOrEditAddressActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditAddressActivity_ViewBinding(final AddOrEditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
    // with the previous one. It then passes the view to the activity's single click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and cast to the field type.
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
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.area_ly, "field 'areaLy' and method 'onViewClicked'");
    target.areaLy = Utils.castView(view, R.id.area_ly, "field 'areaLy'", RelativeLayout.class);
    view7f0a00d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailAddressEt = Utils.findRequiredViewAsType(source, R.id.detail_address_et, "field 'detailAddressEt'", EditText.class);
    target.alsoSwitch = Utils.findRequiredViewAsType(source, R.id.also_switch, "field 'alsoSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f0a0b19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditAddressActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.areaText = null;
    target.areaLy = null;
    target.detailAddressEt = null;
    target.alsoSwitch = null;
    target.submitBtn = null;

    // Removing the listeners drops their references to the activity, and the fields are nulled so
    // this binding holds no views afterward.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a050d.setOnClickListener(null);
    view7f0a050d = null;
    view7f0a00d3.setOnClickListener(null);
    view7f0a00d3 = null;
    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
  }
}
