package com.tang.fx2023.old_yc.model.yunshuqianshou;

import com.tang.fx2023.old_yc.BaseModel;

/**
 * 成品生产流程记录单
 */
public class ProductionProcessBean extends BaseModel<ProductionProcessModel> {
}
