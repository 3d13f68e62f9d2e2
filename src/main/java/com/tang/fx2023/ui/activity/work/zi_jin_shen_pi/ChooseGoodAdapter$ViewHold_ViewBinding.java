/*
 * Fills the ten view fields of a ChooseGoodAdapter row holder from its item view, and clears them
 * in unbind, which throws if called twice.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class ChooseGoodAdapter$ViewHold_ViewBinding implements Unbinder {
  private ChooseGoodAdapter.ViewHold target;

  public ChooseGoodAdapter$ViewHold_ViewBinding(ChooseGoodAdapter.ViewHold target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so the
    // layout and the holder's field types must stay in step.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.codeText = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'codeText'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.orderPriceLy = Utils.findRequiredViewAsType(source, R.id.order_price_ly, "field 'orderPriceLy'", LinearLayout.class);
    target.palceLy = Utils.findRequiredViewAsType(source, R.id.palce_ly, "field 'palceLy'", LinearLayout.class);
    // placeView is kept as a plain View because the holder declares it that way; the adapter shows
    // and hides it together with the selection icon.
    target.placeView = Utils.findRequiredView(source, R.id.place_view, "field 'placeView'");
  }

  @Override
  public void unbind() {
    ChooseGoodAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.image = null;
    target.codeText = null;
    target.storeName = null;
    target.statusText = null;
    target.recyclerView = null;
    target.price = null;
    target.number = null;
    target.orderPriceLy = null;
    target.palceLy = null;
    target.placeView = null;
  }
}
