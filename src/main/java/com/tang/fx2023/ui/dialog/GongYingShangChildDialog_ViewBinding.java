/*
 * Connects the views of a GongYingShangChildDialog to its fields and sends clicks on the close,
 * search and add views to its onClick, then undoes this in unbind. Each view is looked up in
 * source by id and cast to its field's type, and the three clickable views are kept in fields so
 * their listeners can be removed later. unbind works once per binding and throws if called again.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class GongYingShangChildDialog_ViewBinding implements Unbinder {
  private GongYingShangChildDialog target;

  /**
   * Held so unbind can detach the close view's listener; the next two fields do the same for the
   * search and add views.
   */
  private View view2131362023;

  private View view2131364234;

  private View view2131361922;

  public GongYingShangChildDialog_ViewBinding(final GongYingShangChildDialog target, View source) {
    this.target = target;

    View view;
    target.placeTitle = Utils.findRequiredViewAsType(source, R.id.place_title, "field 'placeTitle'", TextView.class);
    // findRequiredView throws with this description if the id is not in source, so a missing view
    // fails here rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.close_dialog_btn, "field 'closeDialogBtn' and method 'onClick'");
    target.closeDialogBtn = Utils.castView(view, R.id.close_dialog_btn, "field 'closeDialogBtn'", ImageView.class);
    view2131362023 = view;
    // The debouncing listener drops clicks that arrive before the pending one is handled, so rapid
    // taps on close or search run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.place9 = Utils.findRequiredViewAsType(source, R.id.place_9, "field 'place9'", TextView.class);
    target.gongYingShangEt = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_et, "field 'gongYingShangEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    view2131364234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_button_btn, "field 'addButtonBtn' and method 'onClick'");
    target.addButtonBtn = Utils.castView(view, R.id.add_button_btn, "field 'addButtonBtn'", TextView.class);
    view2131361922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view has no click handler, so it is only looked up and cast.
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view_3, "field 'recyclerView3'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GongYingShangChildDialog target = this.target;
    // Clearing target first makes a second unbind throw here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeTitle = null;
    target.closeDialogBtn = null;
    target.place9 = null;
    target.gongYingShangEt = null;
    target.searchBtn = null;
    target.addButtonBtn = null;
    target.recyclerView3 = null;

    // Removing listeners breaks the anonymous classes' link to target, so the views no longer keep
    // the dialog reachable.
    view2131362023.setOnClickListener(null);
    view2131362023 = null;
    view2131364234.setOnClickListener(null);
    view2131364234 = null;
    view2131361922.setOnClickListener(null);
    view2131361922 = null;
  }
}
