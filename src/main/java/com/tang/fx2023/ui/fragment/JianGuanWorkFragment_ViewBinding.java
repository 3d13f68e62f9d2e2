/*
 * Connects the fragment's views to its fields and sends taps on five of them to the fragment's
 * single onClick method, then undoes all of it in unbind. The constructor finds each required view
 * under source, casts it to the field's type and assigns it to target. For clickable views it also
 * keeps the view in a private field and installs a debounced listener. unbind may run once after
 * construction, and a second call throws.
 */
package com.tang.fx2023.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JianGuanWorkFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private JianGuanWorkFragment target;

  /**
   * Holds the five clickable views privately, because unbind clears the target's fields before it
   * removes the listeners from these views.
   */
  private View view7f0a0d81;

  private View view7f0a0992;

  private View view7f0a0436;

  private View view7f0a0a9f;

  private View view7f0a055a;

  @UiThread
  public JianGuanWorkFragment_ViewBinding(final JianGuanWorkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the view; the text names
    // both the field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.type_Text, "field 'typeText' and method 'onClick'");
    target.typeText = Utils.castView(view, R.id.type_Text, "field 'typeText'", TextView.class);
    view7f0a0d81 = view;
    // A debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // reaches onClick once; every clickable view shares target.onClick, which must tell them apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference to them is kept
    // here.
    target.headLy = Utils.findRequiredViewAsType(source, R.id.head_ly, "field 'headLy'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_ly, "field 'searchLy' and method 'onClick'");
    target.searchLy = Utils.castView(view, R.id.search_ly, "field 'searchLy'", CardView.class);
    view7f0a0992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fen_lei_text, "field 'fenLeiText' and method 'onClick'");
    target.fenLeiText = Utils.castView(view, R.id.fen_lei_text, "field 'fenLeiText'", TextView.class);
    view7f0a0436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.state_text, "field 'stateText' and method 'onClick'");
    target.stateText = Utils.castView(view, R.id.state_text, "field 'stateText'", TextView.class);
    view7f0a0a9f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_sazb, "field 'ivSazb' and method 'onClick'");
    target.ivSazb = Utils.castView(view, R.id.iv_sazb, "field 'ivSazb'", ImageView.class);
    view7f0a055a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JianGuanWorkFragment target = this.target;
    // Stops a second unbind from clearing fields again or calling methods on views it already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so it holds no views once its view hierarchy is gone.
    target.typeText = null;
    target.headLy = null;
    target.recyclerView = null;
    target.searchLy = null;
    target.fenLeiText = null;
    target.stateText = null;
    target.magicIndicator = null;
    target.viewPage = null;
    target.ivSazb = null;

    // Each anonymous listener captures target, so removing it keeps the view from holding the
    // fragment through its listener.
    view7f0a0d81.setOnClickListener(null);
    view7f0a0d81 = null;
    view7f0a0992.setOnClickListener(null);
    view7f0a0992 = null;
    view7f0a0436.setOnClickListener(null);
    view7f0a0436 = null;
    view7f0a0a9f.setOnClickListener(null);
    view7f0a0a9f = null;
    view7f0a055a.setOnClickListener(null);
    view7f0a055a = null;
  }
}
