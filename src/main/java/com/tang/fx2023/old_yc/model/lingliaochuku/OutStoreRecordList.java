/*
 * Binds BaseModel's type argument to a list of OutStoreRecordModel rows.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class OutStoreRecordList  extends BaseModel<List<OutStoreRecordModel>> {
}
