/*
 * Binds each FoodBean to one item_food row and gives every row's AddWidget the single OnAddClick
 * passed at construction, so all count changes reach one listener. The kind header is shown only
 * on rows that start a new kind, judged against the row above. A list that is not grouped by kind
 * therefore shows the same header more than once.
 */
package com.tang.fx2023.shop.adapters;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;
import com.tang.fx2023.shop.Views.AddWidget;
import com.tang.fx2023.shop.bean.FoodBean;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

/**
 * The shop's goods in the item_food layout: its kind above the first of each kind, photo, name, price, unit and
 * stock, and the AddWidget that puts it into the cart.
 */
public class FoodAdapter extends BaseQuickAdapter<FoodBean, BaseViewHolder> {

    private AddWidget.OnAddClick onAddClick;

    public FoodAdapter(List<FoodBean> data, AddWidget.OnAddClick onAddClick) {
        super(R.layout.item_food, data);
        this.onAddClick = onAddClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodBean item) {
        int position = helper.getLayoutPosition();
        // A row starts a kind when it is row 0 or its type differs from the previous row's: types
        // A, A, B show the header on rows 0 and 2.
        boolean first = position == 0 || !String.valueOf(item.getType()).equals(getData().get(position - 1).getType());
        MoHuGlide.getInstance().glideImg(mContext, item.getProductShowPhotoPath(), (ImageView) helper.getView(R.id.iv_food));
        helper.setText(R.id.stick_header, item.getType())
                .setText(R.id.tv_name, item.getProductGroudName())
                .setText(R.id.tv_price, item.getStrPrice(mContext))
                .setText(R.id.dan_wei_text, "/" + item.getUnit())
                .setText(R.id.order_number, "库存 " + item.getShowStock());
        helper.getView(R.id.stick_header).setVisibility(first ? View.VISIBLE : View.GONE);
        ((AddWidget) helper.getView(R.id.addwidget)).setData(onAddClick, item);
    }
}
