/*
 * Binds BaseModel to a single GetAppOutStoreAuditInfo, not to a list.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

public class GetAppOutStoreAuditInfoModel extends BaseModel<GetAppOutStoreAuditInfo> {
}
