/*
 * Specializes BaseModel with a list of DrugOutStoreRecordBean log entries.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class DrugOutStoreRecordBeanModel extends BaseModel<List<DrugOutStoreRecordBean>> {
}
