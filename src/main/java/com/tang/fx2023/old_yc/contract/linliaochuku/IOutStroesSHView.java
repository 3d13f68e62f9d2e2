/*
 * Declares callbacks for a paged status list view. setStoreStatusList carries a boolean isLoadMore
 * alongside the list, and noData gets an int page.
 */
package com.tang.fx2023.old_yc.contract.linliaochuku;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.lingliaochuku.GetAppOutStoreStatusList;

import java.util.List;

public interface IOutStroesSHView extends BaseView {
    void setStoreStatusList(List<GetAppOutStoreStatusList> storeStatusList, boolean isLoadMore);

    void noData(int page);
}
