/*
 * Shows one row per order, with a horizontal strip of product images, the paid total, the item
 * count, a store name, a coloured status label and action buttons chosen from the order's
 * tradeState, invoiceState and storageState. comeIn picks the side: "2" shows the buyer layouts
 * and ctext, and any other value shows the seller layouts and buyCtext. Because holders are
 * recycled, onBindBodyViewHolder first hides the buyer layouts and the seller group and buttons,
 * then shows only what the state needs. Every button tap and row tap goes to the single
 * onItemClickListen with the bound position, and does nothing while no listener is set.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.OrderEntity;
import com.tang.fx2023.net.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName OrderAdapter
 */
public class OrderAdapter extends BaseLoadAdapter<OrderAdapter.ViewHold> {

    /**
     * Read at click time by every handler, so a listener set after rows are bound still receives
     * taps.
     */
    private onItemClickListen onItemClickListen;
    private Context context;
    /**
     * Side selector; only "2" is treated as the buyer view.
     */
    private String comeIn;
    /**
     * Kept as the same list instance that was passed in; its size and entries are read on every
     * bind and count.
     */
    private List<OrderEntity> list;

    /**
     * The context is passed to BaseLoadAdapter and is also kept for inflating rows, building child
     * adapters and resolving colours.
     */
    public OrderAdapter(Context context, List<OrderEntity> list, String comeIn) {
        super(context);
        this.context = context;
        this.list = list;
        this.comeIn = comeIn;
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.order_item, parent, false));
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        /**
         * 创建布局manager
         */
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Each bind builds a new horizontal manager and child adapter, so a recycled holder never
        // keeps the previous order's image strip.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);// 设置横向
        /**
         * 把布局manager填充给适配器
         */
        holder.recyclerView.setLayoutManager(manager);
        // Collects each product's showPhotoPath in list order. An order with no products gives an
        // empty strip and the count "共0件".
        ArrayList<String> images = new ArrayList<>();
        for (OrderEntity.ProductOrderDetailTbListBean productOrderDetailTb : list.get(position).productOrderDetailTbList) {
            images.add(productOrderDetailTb.showPhotoPath);
        }
        OrderChildAdapter adapter = new OrderChildAdapter(context, images);
        // A tap on any image in the strip counts as a tap on the whole row: the outer position is
        // sent and the inner index is dropped.
        adapter.setOnItemClickListen((v, postion2) -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
        holder.recyclerView.setAdapter(adapter);

        // actualPay is appended as is after the yuan sign, e.g. 12.5 gives "￥12.5".
        holder.price.setText("￥" + list.get(position).actualPay);
        // The count is the number of product entries, not a quantity sum; three entries give
        // "共3件".
        holder.number.setText("共" + list.get(position).productOrderDetailTbList.size() + "件");

        /**
         * 隐藏买的所有按钮
         */
        holder.buySendLy.setVisibility(View.GONE);
        // These groups must be reset on every bind, or a recycled row would keep showing the
        // previous order's buttons.
        holder.buyWaitLy.setVisibility(View.GONE);
        holder.buyOverLy.setVisibility(View.GONE);

        /**
         * 隐藏卖的底部所有按钮
         */
        holder.sellStatusLy.setVisibility(View.GONE);
        // The seller buttons are hidden one by one as well as their container, so the cases below
        // can show any single button.
        holder.sellFaPiaoBtn.setVisibility(View.GONE);
        holder.sellSendBtn.setVisibility(View.GONE);
        holder.sellTuiKuBtn.setVisibility(View.GONE);

        /**
         * 买家
         * 确认付款
         */
        holder.buyPayBtn.setOnClickListener(v -> {
            // Payment fires only when approvalState is exactly "0". For any other value the tap is
            // ignored even with a listener set.
            if (onItemClickListen != null && list.get(position).approvalState.equals("0")) {
                onItemClickListen.pay(v, position);
            }
        });
        /**
         * 取消订单
         */
        holder.buyCancelBtn.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.cancelOrder(v, position);
            }
        });
        /**
         * 入库
         */
        holder.buyRuKuBtn.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.ruKu(v, position);
            }
        });
        /**
         * 确认收货
         */
        holder.buyAffirmTakeBtn.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.affirmTake(v, position);
            }
        });
        /**
         * 拒签
         */
        holder.buyJuQianBtn.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.juQian(v, position);
            }
        });
        /**
         * 查看发票
         */
        holder.buyWatchFaPiaoBtn.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.watchFaPiao(v, position);
            }
        });

        // The second invoice button, in the signed-for group, goes to the same callback as the one
        // in the shipped group.
        holder.buyWatchFaPiaoBtn2.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.watchFaPiao(v, position);
            }
        });

        /**
         * 卖家
         * 发货
         */
        holder.sellSendBtn.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.send(v, position);
            }
        });
        /**
         * 退库
         */
        holder.sellTuiKuBtn.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.tuiKu(v, position);
            }
        });
        /**
         * 开发票
         */
        holder.sellFaPiaoBtn.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                onItemClickListen.kaiFaPiao(v, position);
            }
        });
        /**
         * 催付款
         */
        holder.cuiFuKuanBtn.setOnClickListener(v -> {
            if (onItemClickListen != null) {
                // This handler is attached here, but nothing in this method changes the button's
                // visibility.
                onItemClickListen.cuiFuKua(v, position);
            }
        });
        /**
         * item点击
         */
        holder.itemView.setOnClickListener(v -> {
            // A tap anywhere else on the row reports onItemClick, the same callback the image
            // strip uses.
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(v, position);
            }
        });
        // Buyer view: the store shown is ctext, and the buyer layouts are chosen below.
        if (comeIn.equals("2")) {
            /**
             * 买
             */
            holder.storeName.setText(list.get(position).ctext);
            // Only "0" to "4" are handled. For any other tradeState no case runs, so neither the
            // label nor any layout is set.
            switch (list.get(position).tradeState) {
                case "0":
                    /**
                     * 待发货
                     */
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.FF834D));
                    holder.statusText.setText("待发货");
                    // Pending shipment shows the wait group, which holds the cancel button.
                    holder.buyWaitLy.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    /**
                     * 已发货
                     */
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.DC6FF));
                    holder.statusText.setText("已发货");
                    holder.buySendLy.setVisibility(View.VISIBLE);
                    // The buyer's view-invoice button appears only once invoiceState is no longer
                    // "0", meaning an invoice has been issued.
                    if (list.get(position).invoiceState.equals("0")) {
                        /**
                         * 待开票
                         */
                        holder.buyWatchFaPiaoBtn.setVisibility(View.GONE);
                    } else {
                        /**
                         * 已开票
                         */
                        holder.buyWatchFaPiaoBtn.setVisibility(View.VISIBLE);
                    }
                    break;
                case "2":
                    /**
                     * 已签收
                     */
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                    holder.statusText.setText("已签收");
                    holder.buyOverLy.setVisibility(View.VISIBLE);
                    // Same invoice rule as in the shipped case, applied to the second invoice
                    // button in the signed-for group.
                    if (list.get(position).invoiceState.equals("0")) {
                        /**
                         * 待开票
                         */
                        holder.buyWatchFaPiaoBtn2.setVisibility(View.GONE);
                    } else {
                        /**
                         * 已开票
                         */
                        holder.buyWatchFaPiaoBtn2.setVisibility(View.VISIBLE);
                    }
                    /**
                     * 库管才能入库
                     */
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")) {
                        // Reached only when the current user's userPurview is "4". Then
                        // storageState "0" shows the stock-in button and any other value hides it.
                        if (list.get(position).storageState.equals("0")) {
                            holder.buyRuKuBtn.setVisibility(View.VISIBLE);
                        } else {
                            holder.buyRuKuBtn.setVisibility(View.GONE);
                        }
                    }
                    // The pay button is hidden only in this state. Elsewhere it follows its
                    // layout's visibility.
                    holder.buyPayBtn.setVisibility(View.GONE);
                    break;
                case "3":
                    /**
                     * 拒签
                     */
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.DC6FF));
                    // Refused and closed orders show only a label, since every buyer group stays
                    // hidden from the reset above.
                    holder.statusText.setText("已拒签");
                    break;
                case "4":
                    /**
                     * 取消
                     */
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.F95656));
                    holder.statusText.setText("已关闭");
                    break;
            }
        } else {
            /**
             * 卖
             */
            holder.storeName.setText(list.get(position).buyCtext);
            // Seller view: the buyer's name buyCtext is shown, and the seller group is re-shown
            // per state.
            switch (list.get(position).tradeState) {
                case "0":
                    /**
                     * 待发货
                     */
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.FF834D));
                    holder.statusText.setText("待发货");
                    holder.sellStatusLy.setVisibility(View.VISIBLE);
                    // Pending shipment shows the seller group with only the send button visible.
                    holder.sellSendBtn.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    /**
                     * 已发货
                     */
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.DC6FF));
                    holder.statusText.setText("已发货");
                    holder.sellStatusLy.setVisibility(View.VISIBLE);
                    // The reverse of the buyer rule: the seller sees the issue-invoice button
                    // while invoiceState is still "0", and loses it once issued.
                    if (list.get(position).invoiceState.equals("0")) {
                        /**
                         * 待开票
                         */
                        holder.sellFaPiaoBtn.setVisibility(View.VISIBLE);
                    } else {
                        /**
                         * 已开票
                         */
                        holder.sellFaPiaoBtn.setVisibility(View.GONE);
                    }
                    break;
                case "2":
                    /**
                     * 已签收
                     */
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                    holder.statusText.setText("已签收");
                    holder.sellStatusLy.setVisibility(View.VISIBLE);
                    // Signed-for orders keep the same invoice rule as shipped ones, so an invoice
                    // can still be issued after delivery.
                    if (list.get(position).invoiceState.equals("0")) {
                        /**
                         * 待开票
                         */
                        holder.sellFaPiaoBtn.setVisibility(View.VISIBLE);
                    } else {
                        /**
                         * 已开票
                         */
                        holder.sellFaPiaoBtn.setVisibility(View.GONE);
                    }
                    break;
                case "3":
                    /**
                     * 拒签
                     */
                    holder.sellStatusLy.setVisibility(View.VISIBLE);
                    // A refused order with storageState "2" shows "已退库" and hides the return
                    // button. Any other storageState shows "已拒签" in a different colour with the
                    // return button visible.
                    if (list.get(position).storageState.equals("2")) {
                        /**
                         * 已退库
                         */
                        holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                        holder.statusText.setText("已退库");
                        holder.sellTuiKuBtn.setVisibility(View.GONE);
                    } else {
                        /**
                         * 已拒签
                         */
                        holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.F95656));
                        holder.statusText.setText("已拒签");
                        holder.sellTuiKuBtn.setVisibility(View.VISIBLE);
                    }
                    break;
                case "4":
                    /**
                     * 取消
                     */
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.AEAEAE));
                    // Closed seller orders use a different colour resource from closed buyer
                    // orders, and show no buttons.
                    holder.statusText.setText("已关闭");
                    break;
            }

        }

    }

    /**
     * One callback per action. Each gets the tapped view and the adapter position of the order it
     * was bound for.
     */
    public interface onItemClickListen {

        void onItemClick(View v, int position);

        void cancelOrder(View v, int position);

        void ruKu(View v, int position);

        void affirmTake(View v, int position);

        void watchFaPiao(View v, int position);

        void juQian(View v, int position);

        void send(View v, int position);

        void kaiFaPiao(View v, int position);

        void tuiKu(View v, int position);

        void cuiFuKua(View v, int position);

        void pay(View v, int position);
    }

    /**
     * Accepts null, which turns every tap into a no-op through the null checks in the handlers.
     */
    public void setOnItemClickListen(onItemClickListen m) {
        this.onItemClickListen = m;
    }

    @Override
    public int getBodyItemViewType(int position) {
        // Every body row uses the same layout, so one view type is enough.
        return 0;
    }

    @Override
    public int getBodyItemCount() {
        // Reads the shared list's current size on each call.
        return list.size();
    }

    /**
     * Fields are package-private so the generated binding class can assign them. The comment
     * groups show which order state uses each view.
     */
    public class ViewHold extends RecyclerView.ViewHolder {

        /**
         * 全部布局
         */
        @BindView(R.id.store_name)
        TextView storeName;
        @BindView(R.id.status_text)
        TextView statusText;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.number)
        TextView number;
        /**
         * 待发货
         */
        @BindView(R.id.order_price_ly)
        LinearLayout orderPriceLy;
        @BindView(R.id.buy_cancel_btn)
        TextView buyCancelBtn;
        @BindView(R.id.buy_wait_ly)
        LinearLayout buyWaitLy;

        /**
         * 已发货
         */
        @BindView(R.id.buy_watch_fa_piao_btn)
        TextView buyWatchFaPiaoBtn;
        @BindView(R.id.buy_ju_qian_btn)
        TextView buyJuQianBtn;
        @BindView(R.id.buy_affirm_take_btn)
        TextView buyAffirmTakeBtn;
        @BindView(R.id.buy_send_ly)
        LinearLayout buySendLy;

        /**
         * 已签收
         */
        @BindView(R.id.buy_pay_btn)
        TextView buyPayBtn;
        @BindView(R.id.buy_watch_fa_piao_btn_2)
        TextView buyWatchFaPiaoBtn2;
        @BindView(R.id.buy_ru_ku_btn)
        TextView buyRuKuBtn;
        @BindView(R.id.buy_over_ly)
        LinearLayout buyOverLy;

        /**
         * 发货
         */
        @BindView(R.id.cui_fu_kuan_btn)
        TextView cuiFuKuanBtn;
        @BindView(R.id.sell_send_btn)
        TextView sellSendBtn;

        /**
         * 开发票
         */
        @BindView(R.id.sell_fa_piao_btn)
        TextView sellFaPiaoBtn;
        @BindView(R.id.sell_tui_ku_btn)
        TextView sellTuiKuBtn;
        @BindView(R.id.sell_status_ly)
        LinearLayout sellStatusLy;

        public ViewHold(View itemView) {
            super(itemView);
            // Must run in the constructor so all views are set before any bind. A missing id in
            // order_item fails here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

}
