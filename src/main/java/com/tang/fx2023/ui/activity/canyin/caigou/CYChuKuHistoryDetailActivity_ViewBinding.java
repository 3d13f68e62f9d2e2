/*
 * Connects a CYChuKuHistoryDetailActivity to the views of its layout. The constructor looks up
 * each required view by id under a root view, casts it to the declared widget type and stores it
 * in the activity's fields. It also wires the back button to the activity's no-argument onClick.
 * unbind reverses this by nulling every field and removing the click listener, and it works only
 * once per binding instance.
 */
package com.tang.fx2023.ui.activity.canyin.caigou;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CYChuKuHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and also serves as the flag that tells a second unbind call the bindings
   * are already gone.
   */
  private CYChuKuHistoryDetailActivity target;

  /**
   * Kept only so unbind can detach the back button's click listener; the activity's backBtn field
   * cannot be used for that because unbind nulls it first.
   */
  private View view7f0a00eb;

  /**
   * Searches the window's decor view, so the views are found only if the activity's content view
   * has already been set.
   */
  public CYChuKuHistoryDetailActivity_ViewBinding(CYChuKuHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field when the id is absent under source,
   * and castView fails the same way when the view has another type. A layout change that drops or
   * retypes one of these ids therefore fails here at bind time, not later as a null field.
   */
  public CYChuKuHistoryDetailActivity_ViewBinding(final CYChuKuHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f0a00eb = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The detail activity's handler takes no view argument, so the clicked view is dropped
        // here.
        target.onClick();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRightText = Utils.findRequiredViewAsType(source, R.id.include_right_text, "field 'includeRightText'", TextView.class);
    target.issueText = Utils.findRequiredViewAsType(source, R.id.issue_text, "field 'issueText'", TextView.class);
    target.includeHead = Utils.findRequiredViewAsType(source, R.id.include_head, "field 'includeHead'", RelativeLayout.class);
    target.storeOutRecordInfoUICodeTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoUI_codeTx, "field 'storeOutRecordInfoUICodeTx'", TextView.class);
    // Bound as a plain View with no cast, so this id may point at any widget type in the layout.
    target.storeOutRecordInfoUIStatusLine = Utils.findRequiredView(source, R.id.storeOutRecordInfoUI_statusLine, "field 'storeOutRecordInfoUIStatusLine'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.storeOutRecordInfoUIWhereTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoUI_whereTx, "field 'storeOutRecordInfoUIWhereTx'", TextView.class);
    target.storeOutRecordInfoUIEmployerTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoUI_employerTx, "field 'storeOutRecordInfoUIEmployerTx'", TextView.class);
    target.storeOutRecordInfoUIOutDateTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoUI_outDateTx, "field 'storeOutRecordInfoUIOutDateTx'", TextView.class);
    target.storeOutRecordInfoUIOutDatePersonTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoUI_outDatePersonTx, "field 'storeOutRecordInfoUIOutDatePersonTx'", TextView.class);
    // The remark field is the only EditText among these views; the others are TextViews, layouts
    // and the RecyclerView.
    target.storeOutRecordInfoUIOutDateRemarkEdit = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoUI_outDateRemarkEdit, "field 'storeOutRecordInfoUIOutDateRemarkEdit'", EditText.class);
    target.storeOutRecordInfoUIReceiverTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoUI_receiverTx, "field 'storeOutRecordInfoUIReceiverTx'", TextView.class);
    target.storeOutRecordInfoUIReceiverPhoneTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoUI_receiverPhoneTx, "field 'storeOutRecordInfoUIReceiverPhoneTx'", TextView.class);
    target.storeOutRecordInfoUIReceiverAddressTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoUI_receiverAddressTx, "field 'storeOutRecordInfoUIReceiverAddressTx'", TextView.class);
    target.storeOutRecordInfoUIReceiverLayout = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoUI_receiverLayout, "field 'storeOutRecordInfoUIReceiverLayout'", LinearLayout.class);
    target.storeOutRecordInfoUIDeliveryTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoUI_deliveryTx, "field 'storeOutRecordInfoUIDeliveryTx'", TextView.class);
    target.storeOutRecordInfoUIDeliveryPhoneTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoUI_deliveryPhoneTx, "field 'storeOutRecordInfoUIDeliveryPhoneTx'", TextView.class);
    target.storeOutRecordInfoUIDeliveryCarTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoUI_deliveryCarTx, "field 'storeOutRecordInfoUIDeliveryCarTx'", TextView.class);
    target.storeOutRecordInfoUIDeliveryLayout = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoUI_deliveryLayout, "field 'storeOutRecordInfoUIDeliveryLayout'", LinearLayout.class);
    target.storeOutRecordInfoUIMakeUserTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoUI_makeUserTx, "field 'storeOutRecordInfoUIMakeUserTx'", TextView.class);
    target.storeOutRecordInfoUIMakeTimeTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoUI_makeTimeTx, "field 'storeOutRecordInfoUIMakeTimeTx'", TextView.class);
  }

  /**
   * Reads and clears target before anything else, so a second call fails fast with
   * IllegalStateException instead of touching an activity that is already unbound.
   */
  @Override
  public void unbind() {
    CYChuKuHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to the view tree; code in the
    // activity that reads these fields after unbind sees null.
    target.backBtn = null;
    target.includeTitle = null;
    target.includeRightText = null;
    target.issueText = null;
    target.includeHead = null;
    target.storeOutRecordInfoUICodeTx = null;
    target.storeOutRecordInfoUIStatusLine = null;
    target.recyclerView = null;
    target.storeOutRecordInfoUIWhereTx = null;
    target.storeOutRecordInfoUIEmployerTx = null;
    target.storeOutRecordInfoUIOutDateTx = null;
    target.storeOutRecordInfoUIOutDatePersonTx = null;
    target.storeOutRecordInfoUIOutDateRemarkEdit = null;
    target.storeOutRecordInfoUIReceiverTx = null;
    target.storeOutRecordInfoUIReceiverPhoneTx = null;
    target.storeOutRecordInfoUIReceiverAddressTx = null;
    target.storeOutRecordInfoUIReceiverLayout = null;
    target.storeOutRecordInfoUIDeliveryTx = null;
    target.storeOutRecordInfoUIDeliveryPhoneTx = null;
    target.storeOutRecordInfoUIDeliveryCarTx = null;
    target.storeOutRecordInfoUIDeliveryLayout = null;
    target.storeOutRecordInfoUIMakeUserTx = null;
    target.storeOutRecordInfoUIMakeTimeTx = null;

    // Removing the listener cuts the link from the back button to the activity, which the
    // anonymous listener holds through its captured target.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
