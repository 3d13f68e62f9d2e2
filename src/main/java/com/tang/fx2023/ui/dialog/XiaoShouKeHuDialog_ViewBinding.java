/*
 * Connects XiaoShouKeHuDialog's @BindView fields and its onClick handler to views in the inflated
 * layout, and releases them on unbind. The constructor finds each view by id and fails if one is
 * missing. For each of the three clickable views it stores the view in a field so unbind can later
 * detach the listener it set. unbind may run only once.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class XiaoShouKeHuDialog_ViewBinding implements Unbinder {
  private XiaoShouKeHuDialog target;

  /**
   * This and the next two fields hold close_dialog_btn, search_btn and add_button_btn, kept so
   * unbind can clear their listeners.
   */
  private View view7f0a024f;

  private View view7f0a098a;

  private View view7f0a0082;

  @UiThread
  public XiaoShouKeHuDialog_ViewBinding(final XiaoShouKeHuDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is not
    // found in source.
    view = Utils.findRequiredView(source, R.id.close_dialog_btn, "field 'closeDialogBtn' and method 'onClick'");
    target.closeDialogBtn = Utils.castView(view, R.id.close_dialog_btn, "field 'closeDialogBtn'", ImageView.class);
    view7f0a024f = view;
    // Each listener forwards the clicked view to onClick, which switches on its id; the debouncing
    // base class filters rapid repeat clicks.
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
    view7f0a098a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_button_btn, "field 'addButtonBtn' and method 'onClick'");
    target.addButtonBtn = Utils.castView(view, R.id.add_button_btn, "field 'addButtonBtn'", TextView.class);
    view7f0a0082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only looked up and cast to their field type.
    target.gongYingShangNumber = Utils.findRequiredViewAsType(source, R.id.gong_ying_shang_number, "field 'gongYingShangNumber'", TextView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view_3, "field 'recyclerView3'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XiaoShouKeHuDialog target = this.target;
    // Clearing target first marks the binding as released, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialogBtn = null;
    target.place9 = null;
    target.gongYingShangEt = null;
    target.searchBtn = null;
    target.addButtonBtn = null;
    target.gongYingShangNumber = null;
    target.recyclerView3 = null;

    // Removing the listeners stops these views from calling back into the dialog after unbind.
    view7f0a024f.setOnClickListener(null);
    view7f0a024f = null;
    view7f0a098a.setOnClickListener(null);
    view7f0a098a = null;
    view7f0a0082.setOnClickListener(null);
    view7f0a0082 = null;
  }
}
