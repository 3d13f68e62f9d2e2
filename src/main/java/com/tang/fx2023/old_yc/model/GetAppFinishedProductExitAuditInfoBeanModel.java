package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

/**
 * 通过出库单号获取单据信息Model类。
 *
 * @see BaseModel
 */
public class GetAppFinishedProductExitAuditInfoBeanModel extends BaseModel<GetAppFinishedProductExitAuditInfoBean> {

}
