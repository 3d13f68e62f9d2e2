/*
 * Wires a CYChuKuHistoryAdapter.ViewHold to the three text views and the out-store button of an
 * item_store_out_record row. The constructor looks them up by id, and unbind nulls them.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CYChuKuHistoryAdapter$ViewHold_ViewBinding implements Unbinder {
  private CYChuKuHistoryAdapter.ViewHold target;

  public CYChuKuHistoryAdapter$ViewHold_ViewBinding(CYChuKuHistoryAdapter.ViewHold target, View source) {
    this.target = target;

    target.storeOutRecordItemCodeTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordItem_codeTx, "field 'storeOutRecordItemCodeTx'", TextView.class);
    target.storeOutRecordItemDeptNameTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordItem_deptNameTx, "field 'storeOutRecordItemDeptNameTx'", TextView.class);
    target.storeOutRecordItemDateTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordItem_dateTx, "field 'storeOutRecordItemDateTx'", TextView.class);
    // The button is checked against Button.class, so a layout that puts another view type under
    // this id fails here.
    target.storeOutRecordItemOutStoreBtn = Utils.findRequiredViewAsType(source, R.id.storeOutRecordItem_outStoreBtn, "field 'storeOutRecordItemOutStoreBtn'", Button.class);
  }

  @Override
  public void unbind() {
    CYChuKuHistoryAdapter.ViewHold target = this.target;
    // Clearing target first makes a second unbind throw above rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeOutRecordItemCodeTx = null;
    target.storeOutRecordItemDeptNameTx = null;
    target.storeOutRecordItemDateTx = null;
    target.storeOutRecordItemOutStoreBtn = null;
  }
}
