/*
 * Declares the callbacks that receive one GetAppOutStoreAuditInfo record along with its supporting
 * data: employee lists, receive parties, transport persons, warehouses, an order code and time,
 * and a department audit setting. Single records looked up by id arrive through
 * setAppReceivePartyInfo and setAppTransportPersonInfo. The outcome of a save comes back either as
 * a BaseModel through updateOutStoreInfo or as a message through errorOutStoreInfo.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.old_yc.model.GetAppFinishedCodeAndTime;
import com.tang.fx2023.old_yc.model.GetAppFinishedWhereList;
import com.tang.fx2023.old_yc.model.GetAppOutStoreAuditInfo;
import com.tang.fx2023.old_yc.model.GetAppReceivePartyInfoByIdBean;
import com.tang.fx2023.old_yc.model.GetAppReceivePartyListBean;
import com.tang.fx2023.old_yc.model.GetAppTransportPersonInfoByIdBean;
import com.tang.fx2023.old_yc.model.GetAppTransportPersonListBean;

import java.util.List;

public interface ICpInfoDetailsView extends BaseView {

    void noData();

    void successData(GetAppOutStoreAuditInfo getStoreStatusList);
    void setAppEmployeeList(List<EmployeeModel> list);//审核人
    void setAppReceivePartyList(List<GetAppReceivePartyListBean> getAppReceivePartyListBeans);
    /**
     * Callback that receives the transport person list.
     */
    void setAppTransportPersonList(List<GetAppTransportPersonListBean> getAppTransportPersonListBeans);

    void errorOutStoreInfo(String errorMessage);
    /**
     * Carries no data, and it is the only finish signal declared in this interface; its name pairs
     * it with setDeptIsAudit.
     */
    void finishDeptIsAuditLoad();
    void updateOutStoreInfo(BaseModel baseModel);

    void setAppOutStoreCodeAndTime(GetAppFinishedCodeAndTime mOutStoreCodeAndTime);//单号和时间
    void setAppOutStoreWhereList(List<GetAppFinishedWhereList> list);//仓库

    /**
     * The audit setting arrives as a String, not a boolean.
     */
    void setDeptIsAudit(String isAudit);

    void setAppEmployeeByOutWhere(List<EmployeeModel> list);//办事人

    void setAppReceivePartyInfo(GetAppReceivePartyInfoByIdBean model);
    void setAppTransportPersonInfo(GetAppTransportPersonInfoByIdBean model);
}
