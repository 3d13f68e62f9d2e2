/*
 * Declares callbacks for a paged check list view. setStoreStatusList carries a boolean isLoadMore
 * with the list, and noData receives an int page.
 */
package com.tang.fx2023.old_yc.contract.linliaochuku;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.lingliaochuku.GetAppOutStoreStatusList;

import java.util.List;

public interface IStroesCheckView extends BaseView {
    void setStoreStatusList(List<GetAppOutStoreStatusList> storeStatusList, boolean isLoadMore);

    void noData(int page);
}
