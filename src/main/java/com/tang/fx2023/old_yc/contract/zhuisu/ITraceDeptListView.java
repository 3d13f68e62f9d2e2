/*
 * View callbacks in three setter/finish pairs: one takes TraceDeptModel lists, while the bureau
 * and secondary bureau pairs both take BureauModel lists and differ only by method.
 */
package com.tang.fx2023.old_yc.contract.zhuisu;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.zhuisu.BureauModel;
import com.tang.fx2023.old_yc.model.zhuisu.TraceDeptModel;

import java.util.List;

public interface ITraceDeptListView extends BaseView {

    void setTraceDeptList(List<TraceDeptModel> deptModels);

    void finishTraceDeptListLoad();

    void setBureauList(List<BureauModel> bureauModels);

    void finishBureauListLoad();

    void setBureauSecList(List<BureauModel> bureauModels);

    void finishBureauSecListLoad();
}
