/*
 * Declares callbacks for delivering a list of out-store products and signalling that loading has
 * finished.
 */
package com.tang.fx2023.old_yc.contract.linliaochuku;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.OutStoreProductModel;

import java.util.List;

public interface IStoreProductView  extends BaseView {
    void finishOutStoreProductListLoad();
    void setOutStoreProductList(List<OutStoreProductModel> outStoreProductList);
}
