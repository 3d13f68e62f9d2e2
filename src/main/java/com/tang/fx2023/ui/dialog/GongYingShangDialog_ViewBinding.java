/*
 * Connects the dialog's views to its fields. The constructor looks up each required id in the
 * inflated source view, casts the view to its declared widget type and stores it on the target.
 * For the five buttons it also keeps the view locally and installs a debounced click listener that
 * forwards to target.onClick. unbind undoes this once: it drops the target reference, nulls every
 * bound field and detaches each stored listener.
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

public class GongYingShangDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here means the binding is already spent and a second
   * unbind throws.
   */
  private GongYingShangDialog target;

  /**
   * The button views are kept so unbind can still reach them to remove their listeners after the
   * target's matching fields have been nulled.
   */
  private View closeDialogBtnView;

  private View searchBtnView;

  private View addButtonBtnView;

  private View btn1View;

  private View btn2View;

  public GongYingShangDialog_ViewBinding(GongYingShangDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from source, so a layout
    // without any of these ids fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.close_dialog_btn, "field 'closeDialogBtn' and method 'onClick'");
    target.closeDialogBtn = Utils.castView(view, R.id.close_dialog_btn, "field 'closeDialogBtn'", ImageView.class);
    closeDialogBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap does not run the dialog's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five buttons route to the same onClick, so the dialog must tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no
    // listener.
    target.place9 = Utils.findRequiredViewAsType(source, R.id.place_9, "field 'place9'", TextView.class);
    target.gongYingShangEt = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_et, "field 'gongYingShangEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_button_btn, "field 'addButtonBtn' and method 'onClick'");
    target.addButtonBtn = Utils.castView(view, R.id.add_button_btn, "field 'addButtonBtn'", TextView.class);
    addButtonBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gongYingShangNumber = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_number, "field 'gongYingShangNumber'", TextView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view_3, "field 'recyclerView3'", RecyclerView.class);
    target.placeTitle = Utils.findRequiredViewAsType(source, R.id.place_title, "field 'placeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onClick'");
    target.btn1 = Utils.castView(view, R.id.btn_1, "field 'btn1'", TextView.class);
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onClick'");
    target.btn2 = Utils.castView(view, R.id.btn_2, "field 'btn2'", TextView.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GongYingShangDialog target = this.target;
    // Reading the field into a local first lets this.target be cleared before the fields are, and
    // the null check turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialogBtn = null;
    target.place9 = null;
    target.gongYingShangEt = null;
    target.searchBtn = null;
    target.addButtonBtn = null;
    target.gongYingShangNumber = null;
    target.recyclerView3 = null;
    target.placeTitle = null;
    target.btn1 = null;
    target.btn2 = null;

    // Each listener captured the dialog as target, so it is removed before the view handle is
    // dropped; otherwise a view that outlives the dialog would keep the dialog alive.
    closeDialogBtnView.setOnClickListener(null);
    closeDialogBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    addButtonBtnView.setOnClickListener(null);
    addButtonBtnView = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
  }
}
