/*
 * View callbacks that hand over a list of WarehouseInfoModel entries, paired with an argument-free
 * finish call.
 */
package com.tang.fx2023.old_yc.contract.zhuisu;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.zhuisu.WarehouseInfoModel;

import java.util.List;

public interface IWarehouseInfoView extends BaseView {

    void setWarehouseInfo(List<WarehouseInfoModel> infoModels);

    void finishWarehouseInfoLoad();
}
