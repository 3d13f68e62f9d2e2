/*
 * Declares a callback for a page of GetAppFinishedProductOutStockList items with a boolean
 * load-more flag, and a no-data signal.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductOutStockList;

import java.util.List;

public interface ICpInfoView extends BaseView {

    void noData();

    void setAppFinishedProductOutStockList(List<GetAppFinishedProductOutStockList> getStoreStatusList, boolean isLoadMore);

}
