/*
 * Connects a CYChuKuGoodAdapter.ViewHold to the nine views of an item_store_out_record_info row.
 * The constructor looks up each view by its id and assigns it to the matching holder field. unbind
 * first drops the holder reference and then nulls every field, so the holder no longer points at
 * the row's views. Both methods list the same nine fields, so a field added to the holder needs a
 * line in each.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class CYChuKuGoodAdapter$ViewHold_ViewBinding implements Unbinder {
  private CYChuKuGoodAdapter.ViewHold target;

  public CYChuKuGoodAdapter$ViewHold_ViewBinding(CYChuKuGoodAdapter.ViewHold target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted field name is what appears in that error.
    target.storeOutRecordInfoItemNameTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoItem_nameTx, "field 'storeOutRecordInfoItemNameTx'", TextView.class);
    target.storeOutRecordInfoItemCodeTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoItem_codeTx, "field 'storeOutRecordInfoItemCodeTx'", TextView.class);
    target.storeOutRecordInfoItemDepotTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoItem_depotTx, "field 'storeOutRecordInfoItemDepotTx'", TextView.class);
    target.storeOutRecordInfoItemSpecificationTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoItem_specificationTx, "field 'storeOutRecordInfoItemSpecificationTx'", TextView.class);
    target.storeOutRecordInfoItemCountTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoItem_countTx, "field 'storeOutRecordInfoItemCountTx'", TextView.class);
    target.storeOutRecordInfoItemUnitTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoItem_unitTx, "field 'storeOutRecordInfoItemUnitTx'", TextView.class);
    target.storeOutRecordInfoItemCleanTx = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoItem_cleanTx, "field 'storeOutRecordInfoItemCleanTx'", TextView.class);
    target.storeOutRecordInfoItemCleanLayout = Utils.findRequiredViewAsType(source, R.id.storeOutRecordInfoItem_cleanLayout, "field 'storeOutRecordInfoItemCleanLayout'", LinearLayout.class);
    // This field is typed as a plain View, so it is found without a class check.
    target.storeOutRecordInfoItemCleanGoneLayout = Utils.findRequiredView(source, R.id.storeOutRecordInfoItem_cleanGoneLayout, "field 'storeOutRecordInfoItemCleanGoneLayout'");
  }

  @Override
  public void unbind() {
    CYChuKuGoodAdapter.ViewHold target = this.target;
    // Setting target to null before clearing the fields means a repeat call hits the check above
    // and never reaches the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeOutRecordInfoItemNameTx = null;
    target.storeOutRecordInfoItemCodeTx = null;
    target.storeOutRecordInfoItemDepotTx = null;
    target.storeOutRecordInfoItemSpecificationTx = null;
    target.storeOutRecordInfoItemCountTx = null;
    target.storeOutRecordInfoItemUnitTx = null;
    target.storeOutRecordInfoItemCleanTx = null;
    target.storeOutRecordInfoItemCleanLayout = null;
    target.storeOutRecordInfoItemCleanGoneLayout = null;
  }
}
