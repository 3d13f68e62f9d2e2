/*
 * Declares a callback for a page of GetFinishedProductToWareHouseListBean items with a boolean
 * load-more flag, and a no-data signal that takes an int.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.GetFinishedProductToWareHouseListBean;

import java.util.List;

public interface IWaiteInputView extends BaseView {

    void noData(int isLoadMore);

    void setList(List<GetFinishedProductToWareHouseListBean> getStoreStatusList, boolean isLoadMore);
}
