package com.tang.fx2023.old_yc.model.lingliaochuku;

import com.tang.fx2023.model.user.ListBaseEntity;
import com.tang.fx2023.old_yc.BaseModel;

/**
 * Describe:AMOutStoreModelList  领料列表
 */

public class AMOutStoreModelList extends BaseModel<ListBaseEntity<OutStoreModel>>{
}
