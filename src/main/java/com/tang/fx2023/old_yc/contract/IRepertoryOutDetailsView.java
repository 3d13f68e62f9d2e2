/*
 * Declares callbacks that receive receive-party and employee lists, one RepertoryOutDetailsBean, a
 * FinishedProductBatchBean list, or a no-data signal.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.old_yc.model.FinishedProductBatchBean;
import com.tang.fx2023.old_yc.model.GetAppReceivePartyListBean;
import com.tang.fx2023.old_yc.model.RepertoryOutDetailsBean;

import java.util.List;

public interface IRepertoryOutDetailsView extends BaseView {

    void noData(int isLoad);
    /**
     * Takes a plain Object, so an implementer must cast it to whatever type the caller passes.
     */
    void successData(Object getStoreStatusList);
    void setAppReceivePartyList(List<GetAppReceivePartyListBean> list);
    void setAppEmployeeList(List<EmployeeModel>list);
    /**
     * Receives a single RepertoryOutDetailsBean.
     */
    void setFinishedProductByfinishFoodName(RepertoryOutDetailsBean bean);
    void setFinishedProductBatchByfinishFoodName(List<FinishedProductBatchBean> list);
}
