/*
 * View callbacks without finish calls: one receives a single lab-results bean, one receives a list
 * of product-info entries, and noData receives an int argument.
 */
package com.tang.fx2023.old_yc.contract.zhuisu;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.zhuisu.GetDeptAppFinishedLabReslutsBean;
import com.tang.fx2023.old_yc.model.zhuisu.GetDeptAppLabFinishedProductInfoByFid;

import java.util.List;

public interface ITranceListDetailCheckView extends BaseView {




    void setAppFinishedLabReslutsData(GetDeptAppFinishedLabReslutsBean data);

    void noData(int i);

    void successData(List<GetDeptAppLabFinishedProductInfoByFid> data);
}
