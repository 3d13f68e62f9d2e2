package com.tang.fx2023.old_yc.model.lingliaochuku;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

/**
 * Describe:AgreeOutStoreNumberListModel
 */

public class AgreeOutStoreNumberListModel extends BaseModel<List<AgreeOutStoreNumberList>>{
}
