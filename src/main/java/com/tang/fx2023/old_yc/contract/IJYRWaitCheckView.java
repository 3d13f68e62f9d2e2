/*
 * Declares callbacks that receive a GetAppLabFinishedProductInfoByFidBean list, a
 * GetAppLabTimeBean, a GetAppLabMouldByProductIdBean list, a no-data signal, or an error message.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.GetAppLabFinishedProductInfoByFidBean;
import com.tang.fx2023.old_yc.model.GetAppLabMouldByProductIdBean;
import com.tang.fx2023.old_yc.model.GetAppLabTimeBean;

import java.util.List;

public interface IJYRWaitCheckView extends BaseView {
    void successData(List<GetAppLabFinishedProductInfoByFidBean> getStoreStatusList);

    void noData(int isLoadMore);
    void setAppLabTime(GetAppLabTimeBean getStoreStatusList);
    void setAppLabMouldByProductId(List<GetAppLabMouldByProductIdBean> getStoreStatusList);
    /**
     * A failure arrives only as a message string, with no code or model.
     */
    void errorMessage(String errorMessage);

}
