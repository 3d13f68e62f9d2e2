/*
 * Declares the callbacks a view implements to receive employee choices, agreed out-store number
 * lists and an apply-out-store detail, plus a success signal.
 */
package com.tang.fx2023.old_yc.contract.linliaochuku;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.AgreeOutStoreNumberList;
import com.tang.fx2023.old_yc.model.lingliaochuku.ApplyOutStoreDetail;

import java.util.List;

public interface IApplyStoresOut extends BaseView {
    void setAppEmployeeList(List<EmployeeModel> appEmployeeList);

    /**
     * Takes no data, so it can only report that an operation completed.
     */
    void success();

    void setAgreeOutStoreNumberList(List<AgreeOutStoreNumberList> agreeOutStoreNumberList);

    void setApplyOutStoreDetail(ApplyOutStoreDetail applyOutStoreDetail);
}
