package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

/**
 * 出库审核信息(成品)
 */
public class OutStoreProductAuditInfoBean extends BaseModel<OutStoreProductAuditInfoModel> {
}
