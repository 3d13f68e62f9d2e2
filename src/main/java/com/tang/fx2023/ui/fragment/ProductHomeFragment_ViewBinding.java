/*
 * Links ProductHomeFragment to its inflated layout. The constructor assigns its seven view fields
 * from source and sends taps on search_btn to onClick, and unbind clears the fields and that
 * listener. A required id that is missing or has the wrong type throws while binding.
 */
package com.tang.fx2023.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;

public class ProductHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ProductHomeFragment target;

  /**
   * Kept so that unbind can remove the listener after target.searchBtn has been cleared.
   */
  private View searchBtnClickView;

  public ProductHomeFragment_ViewBinding(final ProductHomeFragment target, View source) {
    this.target = target;

    target.cityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'cityText'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", LinearLayout.class);
    searchBtnClickView = view;
    // Debounced so that a fast double tap starts the search screen only once; the clicked view is
    // not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.messageIcon = Utils.findRequiredViewAsType(source, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    target.messageNumber = Utils.findRequiredViewAsType(source, R.id.message_number, "field 'messageNumber'", TextView.class);
    target.headLy = Utils.findRequiredViewAsType(source, R.id.head_ly, "field 'headLy'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLy = Utils.findRequiredViewAsType(source, R.id.smart_refresh_ly, "field 'smartRefreshLy'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductHomeFragment target = this.target;
    // A second call to unbind throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityText = null;
    target.searchBtn = null;
    target.messageIcon = null;
    target.messageNumber = null;
    target.headLy = null;
    target.recyclerView = null;
    target.smartRefreshLy = null;

    searchBtnClickView.setOnClickListener(null);
    searchBtnClickView = null;
  }
}
