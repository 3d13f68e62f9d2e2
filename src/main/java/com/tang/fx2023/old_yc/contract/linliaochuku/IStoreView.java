/*
 * Declares callbacks for an out-store list view. setOutStoreList takes
 * CYChuKuListEntity.RecordsBean items and AMSetOutStoreList takes OutStoreModel items, so two
 * differently typed lists can be delivered. A single finish signal accompanies them.
 */
package com.tang.fx2023.old_yc.contract.linliaochuku;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.lingliaochuku.CYChuKuListEntity;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreModel;

import java.util.List;

public interface IStoreView  extends BaseView {
    void finishOutStoreListLoad();
    void setOutStoreList(List<CYChuKuListEntity.RecordsBean> outStoreList);
    void AMSetOutStoreList(List<OutStoreModel> outStoreList);
}
