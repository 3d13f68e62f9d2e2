/*
 * Declares callbacks that receive a GetAppFinishedProductInfoByFidBean list, one
 * GetAppFinishedLabReslutsModel, or a no-data signal.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.GetAppFinishedLabReslutsModel;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductInfoByFidBean;

import java.util.List;

public interface ICheckView extends BaseView {


    /**
     * Takes the load-more flag as an int, not a boolean.
     */
    void noData(int isLoadMore);

    void successData(List<GetAppFinishedProductInfoByFidBean> getStoreStatusList);

    void setAppFinishedLabReslutsData(GetAppFinishedLabReslutsModel getStoreStatusList);

}
