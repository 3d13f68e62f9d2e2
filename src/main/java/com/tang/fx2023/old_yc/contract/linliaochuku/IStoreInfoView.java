/*
 * Declares the view side of an out-store information screen. Out-store place, receiving, transport
 * and other employees, code and time, audit info and the department audit flag each have a set
 * method carrying the data and a finished method with no arguments. updateOutStoreInfo passes a
 * BaseModel, and errorOutStoreInfo passes a message.
 */
package com.tang.fx2023.old_yc.contract.linliaochuku;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.old_yc.model.OutStoreCodeAndTimeModel;
import com.tang.fx2023.old_yc.model.OutStoreWhereModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreAuditInfoModel;

import java.util.List;

public interface IStoreInfoView extends BaseView {
    void updateOutStoreInfo(BaseModel baseModel);

    void finishedOutStoreWhereListLoad();

    /**
     * Takes one OutStoreWhereModel rather than a list, unlike the drug variant.
     */
    void setOutStoreWhereList(OutStoreWhereModel outStoreWhere);

    void finishedReceivePersonListLoad();

    void setReceivePersonList(List<EmployeeModel> receivePersonList);

    void finishedTransportPersonListLoad();

    void setTransportPersonList(List<EmployeeModel> transportPersonList);

    void finishedEmployeeListLoad();

    void setEmployeeList(List<EmployeeModel> employeeList);

    void finishedOutStoreCodeAndTimeLoad();

    void setOutStoreCodeAndTime(OutStoreCodeAndTimeModel outStoreCodeAndTime);

    void finisheOutStoreAuditInfoLoad();

    void setOutStoreAuditInfo(OutStoreAuditInfoModel outStoreAuditInfo);

    void errorOutStoreInfo(String message);

    /**
     * The flag is a String, so callers and implementations must agree on its text values.
     */
    void setDeptIsAudit(String isAudit);

    void finishDeptIsAuditLoad();
}
