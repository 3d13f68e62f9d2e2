/*
 * Declares a callback for a page of GetAppFinishedProductWareHouseList items with a boolean
 * load-more flag, and a no-data signal that takes an int.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductWareHouseList;

import java.util.List;

public interface IRkjySQRView extends BaseView {

    void setAppFinishedProductWareHouseList(List<GetAppFinishedProductWareHouseList> getStoreStatusList, boolean isLoadMore);

    void noData(int isLoadMore);
}
