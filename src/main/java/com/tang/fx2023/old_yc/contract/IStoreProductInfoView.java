/*
 * Declares callbacks that receive an OutStoreProductAuditInfoModel, auditor, receive-person and
 * transport-person lists, a code-and-time model, a warehouse list and a department audit setting.
 * Each of these set methods has a matching parameterless finish counterpart. The outcome of a save
 * comes back as a BaseModel or as an error message, and neither of these has a finish signal.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.old_yc.model.OutStoreCodeAndTimeModel;
import com.tang.fx2023.old_yc.model.OutStoreProductAuditInfoModel;
import com.tang.fx2023.old_yc.model.OutStoreWhereModel;

import java.util.List;

public interface IStoreProductInfoView extends BaseView {

    void setOutStoreAuditInfo(OutStoreProductAuditInfoModel mOutStoreAuditInfo);

    void setEmployeeList(List<EmployeeModel> employeeList);//审核人

    /**
     * Receive persons and transport persons both arrive as EmployeeModel lists, the same type used
     * for the auditors.
     */
    void setReceivePersonList(List<EmployeeModel> receivePersonList);

    void setTransportPersonList(List<EmployeeModel> transportPersonList);

    void updateOutStoreInfo(BaseModel baseModel);

    void errorOutStoreInfo(String errorMessage);

    void setOutStoreCodeAndTime(OutStoreCodeAndTimeModel mOutStoreCodeAndTime);//单号和时间

    void setOutStoreWhereList(List<OutStoreWhereModel> outStoreWhereList);//仓库

    /**
     * The audit setting arrives as a String, not a boolean.
     */
    void setDeptIsAudit(String isAudit);

    void finisheOutStoreAuditInfoLoad();

    void finishedEmployeeListLoad();

    void finishedReceivePersonListLoad();

    void finishedTransportPersonListLoad();

    void finishedOutStoreCodeAndTimeLoad();

    void finishedOutStoreWhereListLoad();

    void finishDeptIsAuditLoad();


}
