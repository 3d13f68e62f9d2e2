/*
 * View callbacks for production-process data: setProductionProcessInfo receives a
 * ProductionProcessModel, and finishProductionProcess is a separate argument-free callback.
 */
package com.tang.fx2023.old_yc.contract.yunshuqianshou;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.yunshuqianshou.ProductionProcessModel;

public interface IProductionProcessView extends BaseView {

    void setProductionProcessInfo(ProductionProcessModel infoModel);

    void finishProductionProcess();
}
