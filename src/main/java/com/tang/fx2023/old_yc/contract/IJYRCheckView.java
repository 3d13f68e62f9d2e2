/*
 * Declares callbacks that receive a GetAppLabFinishedProductInfoByFidBean list, one
 * GetAppFinishedLabReslutsModel, or a no-data signal with an int load-more flag.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.GetAppFinishedLabReslutsModel;
import com.tang.fx2023.old_yc.model.GetAppLabFinishedProductInfoByFidBean;

import java.util.List;

public interface IJYRCheckView extends BaseView {
    void successData(List<GetAppLabFinishedProductInfoByFidBean> getStoreStatusList);

    void setAppFinishedLabReslutsData(GetAppFinishedLabReslutsModel getStoreStatusList);

    void noData(int isLoadMore);
}
