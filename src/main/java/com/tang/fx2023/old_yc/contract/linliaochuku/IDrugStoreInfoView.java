/*
 * Declares the view side of a drug out-store information screen. Out-store places, receiving,
 * transport and other employees, code and time, audit info and the department audit flag each have
 * a set method that delivers the data and a finished method with no arguments. An implementation
 * can therefore tell delivery apart from the end of loading. updateOutStoreInfo and
 * errorOutStoreInfo have no such pair.
 */
package com.tang.fx2023.old_yc.contract.linliaochuku;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.old_yc.model.OutStoreCodeAndTimeModel;
import com.tang.fx2023.old_yc.model.OutStoreWhereModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStoreAuditInfoModel;

import java.util.List;

public interface IDrugStoreInfoView extends BaseView {
    void updateOutStoreInfo(BaseModel baseModel);
    void finishedOutStoreWhereListLoad();
    void setOutStoreWhereList(List<OutStoreWhereModel> outStoreWhereList);
    void finishedReceivePersonListLoad();
    void setReceivePersonList(List<EmployeeModel> receivePersonList);
    void finishedTransportPersonListLoad();
    void setTransportPersonList(List<EmployeeModel> transportPersonList);
    void finishedEmployeeListLoad();
    void setEmployeeList(List<EmployeeModel> employeeList);
    void finishedOutStoreCodeAndTimeLoad();
    void setOutStoreCodeAndTime(OutStoreCodeAndTimeModel outStoreCodeAndTime);
    void finisheOutStoreAuditInfoLoad();
    void setOutStoreAuditInfo(DrugOutStoreAuditInfoModel outStoreAuditInfo);
    void errorOutStoreInfo(String message);
    /**
     * The flag arrives as a String rather than a boolean, so implementations must compare its
     * text.
     */
    void setDeptIsAudit(String isAudit);
    void finishDeptIsAuditLoad();
}
