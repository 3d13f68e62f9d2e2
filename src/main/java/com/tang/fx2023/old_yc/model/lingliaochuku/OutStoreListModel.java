package com.tang.fx2023.old_yc.model.lingliaochuku;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

/**
 * Describe:OutStoreListModel 领料（厨余出库,食品出库,后勤出库）
 */

public class OutStoreListModel extends BaseModel<List<OutStoreList>>{
}
