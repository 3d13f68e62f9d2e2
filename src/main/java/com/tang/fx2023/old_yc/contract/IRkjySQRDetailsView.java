/*
 * Declares callbacks that receive a GetAppFinishedProductInfoByFidBean list, a
 * GetAppWarehouseDropDownListModel, the parameterless sendSHSuccess signal, or a no-data signal.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductInfoByFidBean;
import com.tang.fx2023.old_yc.model.GetAppWarehouseDropDownListModel;

import java.util.List;

public interface IRkjySQRDetailsView extends BaseView {

    void noData();

    void successData(List<GetAppFinishedProductInfoByFidBean> getStoreStatusList);
    void sendSHSuccess();

    void setAppWarehouseDropDownList(GetAppWarehouseDropDownListModel getAppWarehouseDropDownListModel);
}
