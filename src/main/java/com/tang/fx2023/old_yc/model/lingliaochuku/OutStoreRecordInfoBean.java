/*
 * Binds BaseModel's type argument to a single OutStoreRecordInfoModel payload.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

import com.tang.fx2023.old_yc.BaseModel;

public class OutStoreRecordInfoBean extends BaseModel<OutStoreRecordInfoModel> {
}
