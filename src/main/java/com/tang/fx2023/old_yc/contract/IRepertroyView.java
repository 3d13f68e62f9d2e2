/*
 * Declares a callback for a page of ProductOutStockListBean items with a boolean flag, and a
 * no-data signal that takes an int flag.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.ProductOutStockListBean;

import java.util.List;

public interface IRepertroyView extends BaseView {

    void noData(int isLoadMore);

    void setList(List<ProductOutStockListBean> getStoreStatusList, boolean isloadMore);
}
