/*
 * Declares a callback that receives an OutStoreProductModel list and a parameterless signal that
 * ends that load.
 */
package com.tang.fx2023.old_yc.contract;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.OutStoreProductModel;

import java.util.List;

public interface IStoreProductView extends BaseView {

    void setOutStoreProductList(List<OutStoreProductModel> outStoreProductList);

    void finishOutStoreProductListLoad();
}
