/*
 * Connects a ChooseLocationActivity to its layout. The constructor looks up each required view by
 * id, casts it and writes it into the activity's field. It also hooks five clickable views to the
 * activity's single onViewClicked handler through debounced click listeners. unbind reverses this
 * by nulling the activity's view fields and detaching those listeners, and it may run only once
 * per binding. The views that carry listeners are also kept in this object, so unbind can still
 * reach them after the activity's fields are cleared.
 */
package com.tang.fx2023.ui.activity.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tang.fx2023.R;

public class ChooseLocationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks a binding that was already released.
   */
  private ChooseLocationActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor; the same holds for
   * the four view fields below.
   */
  private View backBtnView;

  private View cityTextView;

  private View searchBtnView;

  private View cancelTextView;

  private View searchCityTextView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every lookup below fails.
   */
  @UiThread
  public ChooseLocationActivity_ViewBinding(ChooseLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLocationActivity_ViewBinding(final ChooseLocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Debounced, so a tap that closely follows the previous one is dropped. All five clickable
    // views forward to onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and need no field in this class.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.city_text, "field 'cityText' and method 'onViewClicked'");
    target.cityText = Utils.castView(view, R.id.city_text, "field 'cityText'", TextView.class);
    cityTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", LinearLayout.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_text, "field 'cancelText' and method 'onViewClicked'");
    target.cancelText = Utils.castView(view, R.id.cancel_text, "field 'cancelText'", TextView.class);
    cancelTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.showRecycle = Utils.findRequiredViewAsType(source, R.id.show_recycle, "field 'showRecycle'", RecyclerView.class);
    target.searchRecycle = Utils.findRequiredViewAsType(source, R.id.search_recycle, "field 'searchRecycle'", RecyclerView.class);
    target.searchLy = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'searchLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_city_text, "field 'searchCityText' and method 'onViewClicked'");
    target.searchCityText = Utils.castView(view, R.id.search_city_text, "field 'searchCityText'", TextView.class);
    searchCityTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editLocation = Utils.findRequiredViewAsType(source, R.id.edit_location, "field 'editLocation'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLocationActivity target = this.target;
    // A second call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released before any field is touched.
    this.target = null;

    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.includeHead = null;
    target.cityText = null;
    target.searchBtn = null;
    target.cancelText = null;
    target.mapView = null;
    target.showRecycle = null;
    target.searchRecycle = null;
    target.searchLy = null;
    target.searchCityText = null;
    target.editLocation = null;

    // Listeners are removed through the views stored here, because the activity's own fields were
    // nulled just above.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    cityTextView.setOnClickListener(null);
    cityTextView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    cancelTextView.setOnClickListener(null);
    cancelTextView = null;
    searchCityTextView.setOnClickListener(null);
    searchCityTextView = null;
  }
}
