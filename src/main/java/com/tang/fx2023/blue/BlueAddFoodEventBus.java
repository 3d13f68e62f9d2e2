/*
 * An event whose only payload is the public list of OutStoreModel records, stored as passed.
 */
package com.tang.fx2023.blue;

import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreModel;

import java.util.List;

/**
 * 蓝牙秤称好的货品，加入出库列表。
 */
public class BlueAddFoodEventBus {
    public List<OutStoreModel> outStoreModelList;

    public BlueAddFoodEventBus(List<OutStoreModel> outStoreModelList) {
        this.outStoreModelList = outStoreModelList;
    }
}
