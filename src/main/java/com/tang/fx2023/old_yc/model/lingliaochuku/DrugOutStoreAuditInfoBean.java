/*
 * Specializes BaseModel to carry a single DrugOutStoreAuditInfoModel order record.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

import com.tang.fx2023.old_yc.BaseModel;

public class DrugOutStoreAuditInfoBean extends BaseModel<DrugOutStoreAuditInfoModel>{
}
