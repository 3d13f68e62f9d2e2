/*
 * Feeds the cart sheet's list, one row per FoodBean, using the item_car layout. Each row shows the
 * name, the line total and an AddWidget that reports count changes through the callback given to
 * the constructor.
 */
package com.tang.fx2023.shop.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;
import com.tang.fx2023.shop.Views.AddWidget;
import com.tang.fx2023.shop.bean.FoodBean;

import java.math.BigDecimal;
import java.util.List;

public class CarAdapter extends BaseQuickAdapter<FoodBean, BaseViewHolder> {

    private AddWidget.OnAddClick onAddClick;

    public CarAdapter(List<FoodBean> data, AddWidget.OnAddClick onAddClick) {
        super(R.layout.item_car, data);
        this.onAddClick = onAddClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodBean item) {
        helper.setText(R.id.car_name, item.getProductGroudName())
                .setText(R.id.car_price, item.getStrPrice(mContext, item.getSellPrice().multiply(BigDecimal.valueOf(item.getSelectCount()))));

        ((AddWidget) helper.getView(R.id.car_addwidget)).setData(onAddClick, item);
    }
}
