/*
 * Specializes BaseModel to carry one OutStoreAuditInfoModel outbound order.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

import com.tang.fx2023.old_yc.BaseModel;

public class OutStoreAuditInfoBean extends BaseModel<OutStoreAuditInfoModel>{
}
