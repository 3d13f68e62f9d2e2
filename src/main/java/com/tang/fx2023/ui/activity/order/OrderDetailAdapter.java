/*
 * Renders each order line item into an item_food row. The photo is loaded through MoHuGlide, the
 * row shows name, price, unit and quantity, and food_main is registered as a child-click target.
 * The list given to the constructor is the adapter's data.
 */
package com.tang.fx2023.ui.activity.order;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;
import com.tang.fx2023.model.work.OrderInfoEntity;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderInfoEntity.ProductOrderDetailTbListBean, BaseViewHolder> {
    /**
     * The same list reference that is handed to the base class.
     */
    private List<OrderInfoEntity.ProductOrderDetailTbListBean> flist;

    public OrderDetailAdapter(List<OrderInfoEntity.ProductOrderDetailTbListBean> flist) {
        super(R.layout.item_food, flist);
        this.flist = flist;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final OrderInfoEntity.ProductOrderDetailTbListBean
            bean) {
        MoHuGlide.getInstance().glideImg(mContext, bean.showPhotoPath, (ImageView) holder.getView(R.id.iv_food));
        // The values are concatenated directly, so any that is a null reference shows as "null".
        // For example, realPrice 12.5 and quantity 3 show as ￥12.5 and x3.
        holder.setText(R.id.tv_name, bean.productName)
                .setText(R.id.tv_price, "￥" + bean.realPrice)
                .setText(R.id.dan_wei_text, "/" + bean.productUnitName)
                .setText(R.id.order_number, "x" + bean.quantity)
                .addOnClickListener(R.id.food_main);

        // Hidden on every bind so that recycled rows never show these views.
        holder.getView(R.id.addwidget).setVisibility(View.GONE);
        holder.getView(R.id.stick_header).setVisibility(View.GONE);
    }
}
