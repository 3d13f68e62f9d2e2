/*
 * Connects HomeFragment's fields to views in its layout and routes clicks on four of those views
 * to the fragment's single onViewClicked method. For each clickable view, the constructor looks it
 * up, casts it into the field, keeps the raw view and attaches a debounced listener. Three further
 * views are only looked up and cast. unbind nulls every field, detaches the four listeners and may
 * run only once.
 */
package com.tang.fx2023.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * fragment's fields are nulled.
   */
  private View messageNumberBound;
  private View cityTextBound;
  private View searchBtnBound;
  private View messageIconBound;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the one view can both fill the field and receive a listener,
    // and the string names both uses in the error.
    view = Utils.findRequiredView(source, R.id.message_number, "field 'messageNumber' and method 'onViewClicked'");
    target.messageNumber = Utils.castView(view, R.id.message_number, "field 'messageNumber'", TextView.class);
    messageNumberBound = view;
    // All four listeners call the same onViewClicked, passing the clicked view so the fragment can
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_text, "field 'cityText' and method 'onViewClicked'");
    target.cityText = Utils.castView(view, R.id.city_text, "field 'cityText'", TextView.class);
    cityTextBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", LinearLayout.class);
    searchBtnBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_icon, "field 'messageIcon' and method 'onViewClicked'");
    target.messageIcon = Utils.castView(view, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    messageIconBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener, so they are looked up and cast in a single call.
    target.headLy = Utils.findRequiredViewAsType(source, R.id.head_ly, "field 'headLy'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageNumber = null;
    target.cityText = null;
    target.searchBtn = null;
    target.messageIcon = null;
    target.headLy = null;
    target.magicIndicator = null;
    target.viewPage = null;

    // Removing the listeners stops the views from calling into the fragment once it has been
    // released.
    messageNumberBound.setOnClickListener(null);
    messageNumberBound = null;
    cityTextBound.setOnClickListener(null);
    cityTextBound = null;
    searchBtnBound.setOnClickListener(null);
    searchBtnBound = null;
    messageIconBound.setOnClickListener(null);
    messageIconBound = null;
  }
}
