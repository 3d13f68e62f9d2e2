package com.tang.fx2023.old_yc.model.lingliaochuku;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

/**
 * Describe:ApplyOutStoreDetailModel
 */

public class ApplyOutStoreDetailModel extends BaseModel<List<ApplyOutStoreDetail>>{
}
