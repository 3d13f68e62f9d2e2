/*
 * View contract through which analysis results reach the screen. Each method receives one list of
 * result beans, such as view-time counts, upload counts, sale unit data, warning counts, food
 * counts or user task ids.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import com.tang.fx2023.old_yc.BaseView;

import java.util.List;

public interface IDataAnalysisView extends BaseView {
    void selectAppLookCountByDeptId(List<FindTimeBean> model);

    void setElectronicAccountCount(List<ElectronicAccountBean> model);

    void setCredUploadCount(List<CredBean> data);

    void setSaleUnitData(List<SaleUnitBean> model);

    void setExceptRaecordCount(List<WarningBean> model);

    void setFoodCountBeanModel(List<FoodCountBean> model);

    void setUserTaskId(List<UserTaskIdBean> model);
}
