/*
 * Fixes BaseModel's type argument to CYChuKuListEntity as a named, non-generic subclass.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

import com.tang.fx2023.old_yc.BaseModel;

public class OutStoreModelList  extends BaseModel<CYChuKuListEntity> {
}
