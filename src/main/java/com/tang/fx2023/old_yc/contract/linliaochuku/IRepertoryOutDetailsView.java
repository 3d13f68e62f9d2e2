/*
 * Declares callbacks for a stock-out detail view. It receives a finished-product record, its batch
 * list, and employee and receiving-party choices. It also gets a generic success payload and a
 * paged no-data signal.
 */
package com.tang.fx2023.old_yc.contract.linliaochuku;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.old_yc.model.FinishedProductBatchBean;
import com.tang.fx2023.old_yc.model.GetAppReceivePartyListBean;
import com.tang.fx2023.old_yc.model.RepertoryOutDetailsBean;

import java.util.List;

public interface IRepertoryOutDetailsView extends BaseView {
    void  setFinishedProductByfinishFoodName(RepertoryOutDetailsBean finishedProduct);
     void  setFinishedProductBatchByfinishFoodName(List<FinishedProductBatchBean> finishedProductBatchList);
     void  setAppEmployeeList(List<EmployeeModel> appEmployeeList);

    void  setAppReceivePartyList(List<GetAppReceivePartyListBean> appReceivePartyList);
    /**
     * Takes an untyped Object, so the implementation must know or check its concrete type before
     * using it.
     */
    void successData(Object o);

    void noData(int page);
}
