/*
 * Declares the callbacks that receive a list of GetAppFinishedProductExitInfoListBean items or a
 * no-data signal.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductExitInfoListBean;

import java.util.List;

public interface ICPOutStroesSQRView extends BaseView {


    void setStoreStatusList(List<GetAppFinishedProductExitInfoListBean> getStoreStatusList, boolean isLoadMore);

    /**
     * The load-more flag is an int here but a boolean in setStoreStatusList.
     */
    void noData(int isLoadMore);
}
