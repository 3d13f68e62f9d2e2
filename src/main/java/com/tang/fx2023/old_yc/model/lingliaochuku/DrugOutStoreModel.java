package com.tang.fx2023.old_yc.model.lingliaochuku;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

/**
 * Describe:DrugOutStoreModel  领料详情
 */

public class DrugOutStoreModel extends BaseModel<List<DrugOutStore>>{
}
