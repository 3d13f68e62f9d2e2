/*
 * Shows each cart item on the order confirmation in item_food. The image goes through MoHuGlide,
 * the price comes as text from the bean, and the unit and count are shown with "/" and "x"
 * prefixes. The row's extra controls stay hidden, so the list only displays data.
 */
package com.tang.fx2023.ui.activity.order;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;
import com.tang.fx2023.shop.bean.FoodBean;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

/**
 * The cart items on the order confirmation: photo, name, unit price, unit and count, in the item_food
 * layout.
 */
public class AffirmOrderFoodAdapter extends BaseQuickAdapter<FoodBean, BaseViewHolder> {

    public AffirmOrderFoodAdapter(List<FoodBean> list) {
        super(R.layout.item_food, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, FoodBean bean) {
        // Loads the product photo into iv_food through the shared MoHuGlide instance, using the
        // adapter's context.
        MoHuGlide.getInstance().glideImg(mContext, bean.getProductShowPhotoPath(), (ImageView) holder.getView(R.id.iv_food));
        holder.setText(R.id.tv_name, bean.getProductGroudName())
                .setText(R.id.tv_price, bean.getStrPrice(mContext))
                .setText(R.id.dan_wei_text, "/" + bean.getUnit())
                .setText(R.id.order_number, "x" + bean.getSelectCount());
        // Hides addwidget and stick_header on every row, so no row shows a count control or a
        // group header.
        holder.getView(R.id.addwidget).setVisibility(View.GONE);
        holder.getView(R.id.stick_header).setVisibility(View.GONE);
    }
}
