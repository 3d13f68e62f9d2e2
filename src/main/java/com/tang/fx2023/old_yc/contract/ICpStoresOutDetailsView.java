/*
 * Declares the callbacks that receive one GetAppFinishedProductExitAuditInfoBean record along with
 * its supporting data: auditor and handler employee lists, receive parties, transport persons,
 * warehouses, an order code and time, and check info. Action outcomes come back through the
 * parameterless upSuccess, sendSHSuccess and antiAuditFoodSuccess methods, which carry no data.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductExitAuditInfoBean;
import com.tang.fx2023.old_yc.model.GetAppFinishedWhereList;
import com.tang.fx2023.old_yc.model.GetAppOutStoreCodeAndTimeBean;
import com.tang.fx2023.old_yc.model.GetAppReceivePartyInfoByIdBean;
import com.tang.fx2023.old_yc.model.GetAppReceivePartyListBean;
import com.tang.fx2023.old_yc.model.GetAppTransportPersonInfoByIdBean;
import com.tang.fx2023.old_yc.model.GetAppTransportPersonListBean;
import com.tang.fx2023.old_yc.model.GetCheckInfoByFidBean;

import java.util.List;

public interface ICpStoresOutDetailsView extends BaseView {

    void noData();

    void successData(GetAppFinishedProductExitAuditInfoBean getStoreStatusList);


    void upSuccess();
    void sendSHSuccess();
    //审核不通过
    void antiAuditFoodSuccess();

    void setAppReceivePartyInfo(GetAppReceivePartyInfoByIdBean mOutStoreAuditInfo);

    void setAppEmployeeList(List<EmployeeModel> list);//审核人

    void setAppReceivePartyList(List<GetAppReceivePartyListBean> getAppReceivePartyListBeans);

    /**
     * Callback that receives the transport person list.
     */
    void setAppTransportPersonList(List<GetAppTransportPersonListBean> getAppTransportPersonListBeans);

    /**
     * Receives the GetCheckInfoByFidBean list; setCheckFaile is its parameterless counterpart.
     */
    void setCheckInfoList(List<GetCheckInfoByFidBean> getCheckInfoByFidBeans);

    void setCheckFaile();

    /**
     * Takes GetAppOutStoreCodeAndTimeBean, which is a different type from the
     * GetAppFinishedCodeAndTime taken by the method of the same name in ICpInfoDetailsView.
     */
    void setAppOutStoreCodeAndTime(GetAppOutStoreCodeAndTimeBean mOutStoreCodeAndTime);//单号和时间
    void setAppOutStoreWhereList(List<GetAppFinishedWhereList> list);//仓库

    void setAppEmployeeByOutWhere(List<EmployeeModel> list);//办事人

    void setAppTransportPersonInfo(GetAppTransportPersonInfoByIdBean bean);


}
