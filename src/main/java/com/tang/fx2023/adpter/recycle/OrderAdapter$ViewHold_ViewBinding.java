/*
 * Binds the views of one order-row holder to its fields and later clears them. ButterKnife.bind,
 * called in the holder's constructor, finds this class by name and runs the constructor. The
 * constructor fills 21 fields by resource id with Utils.findRequiredViewAsType, which fails if a
 * required view is missing or has the wrong type. unbind nulls every field and the stored target,
 * so a binding can be cleared only once.
 */
package com.tang.fx2023.adpter.recycle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tang.fx2023.R;

public class OrderAdapter$ViewHold_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null to mark the binding as cleared.
   */
  private OrderAdapter.ViewHold target;

  /**
   * source is the inflated row view that the holder was built from. Each quoted description names
   * the field in the error message if its id cannot be found under source.
   */
  public OrderAdapter$ViewHold_ViewBinding(OrderAdapter.ViewHold target, View source) {
    this.target = target;

    // The assignments reach the holder's package-private fields directly, which is why those
    // fields are not private.
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.orderPriceLy = Utils.findRequiredViewAsType(source, R.id.order_price_ly, "field 'orderPriceLy'", LinearLayout.class);
    target.buyCancelBtn = Utils.findRequiredViewAsType(source, R.id.buy_cancel_btn, "field 'buyCancelBtn'", TextView.class);
    target.buyWaitLy = Utils.findRequiredViewAsType(source, R.id.buy_wait_ly, "field 'buyWaitLy'", LinearLayout.class);
    target.buyWatchFaPiaoBtn = Utils.findRequiredViewAsType(source, R.id.buy_watch_fa_piao_btn, "field 'buyWatchFaPiaoBtn'", TextView.class);
    target.buyJuQianBtn = Utils.findRequiredViewAsType(source, R.id.buy_ju_qian_btn, "field 'buyJuQianBtn'", TextView.class);
    target.buyAffirmTakeBtn = Utils.findRequiredViewAsType(source, R.id.buy_affirm_take_btn, "field 'buyAffirmTakeBtn'", TextView.class);
    target.buySendLy = Utils.findRequiredViewAsType(source, R.id.buy_send_ly, "field 'buySendLy'", LinearLayout.class);
    target.buyPayBtn = Utils.findRequiredViewAsType(source, R.id.buy_pay_btn, "field 'buyPayBtn'", TextView.class);
    target.buyWatchFaPiaoBtn2 = Utils.findRequiredViewAsType(source, R.id.buy_watch_fa_piao_btn_2, "field 'buyWatchFaPiaoBtn2'", TextView.class);
    target.buyRuKuBtn = Utils.findRequiredViewAsType(source, R.id.buy_ru_ku_btn, "field 'buyRuKuBtn'", TextView.class);
    target.buyOverLy = Utils.findRequiredViewAsType(source, R.id.buy_over_ly, "field 'buyOverLy'", LinearLayout.class);
    target.cuiFuKuanBtn = Utils.findRequiredViewAsType(source, R.id.cui_fu_kuan_btn, "field 'cuiFuKuanBtn'", TextView.class);
    target.sellSendBtn = Utils.findRequiredViewAsType(source, R.id.sell_send_btn, "field 'sellSendBtn'", TextView.class);
    target.sellFaPiaoBtn = Utils.findRequiredViewAsType(source, R.id.sell_fa_piao_btn, "field 'sellFaPiaoBtn'", TextView.class);
    target.sellTuiKuBtn = Utils.findRequiredViewAsType(source, R.id.sell_tui_ku_btn, "field 'sellTuiKuBtn'", TextView.class);
    target.sellStatusLy = Utils.findRequiredViewAsType(source, R.id.sell_status_ly, "field 'sellStatusLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local, checked, and then cleared before the fields are nulled. A
    // second unbind finds null and throws instead of running twice.
    OrderAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views after unbinding.
    target.storeName = null;
    target.statusText = null;
    target.recyclerView = null;
    target.price = null;
    target.number = null;
    target.orderPriceLy = null;
    target.buyCancelBtn = null;
    target.buyWaitLy = null;
    target.buyWatchFaPiaoBtn = null;
    target.buyJuQianBtn = null;
    target.buyAffirmTakeBtn = null;
    target.buySendLy = null;
    target.buyPayBtn = null;
    target.buyWatchFaPiaoBtn2 = null;
    target.buyRuKuBtn = null;
    target.buyOverLy = null;
    target.cuiFuKuanBtn = null;
    target.sellSendBtn = null;
    target.sellFaPiaoBtn = null;
    target.sellTuiKuBtn = null;
    target.sellStatusLy = null;
  }
}
