/*
 * Declares callbacks a view uses to receive DrugOutStore entries and a separate signal that
 * loading has finished.
 */
package com.tang.fx2023.old_yc.contract.linliaochuku;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStore;

import java.util.List;

public interface IDrugStoreView extends BaseView {
    void finishOutStoreListLoad();
    void setOutStoreList(List<DrugOutStore> outStoreList);
}
