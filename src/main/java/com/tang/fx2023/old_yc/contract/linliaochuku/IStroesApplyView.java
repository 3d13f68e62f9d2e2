/*
 * Declares callbacks for a paged apply list. setApplyStoreList passes OutStoreList items with an
 * isLoadMore flag, and noData receives an int state.
 */
package com.tang.fx2023.old_yc.contract.linliaochuku;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreList;

import java.util.List;

public interface IStroesApplyView extends BaseView {
    void setApplyStoreList(List<OutStoreList> storeStatusList, boolean isLoadMore);
    void noData(int state);
}
