/*
 * Callbacks for initiating a training. Course categories arrive as TrainingManagerInfoModel,
 * trainees as EmployeeModel, and a TrainingRangeModel module tree through GetLimitsTreeInfo. The
 * first two pair with finish signals while the tree has none, and saving reports success or an
 * error message.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingRangeModel;

import java.util.List;

public interface ITrainingInitiateView extends BaseView {

    /**
     * 设置课程分类
     */
    void setInitiateTrainingInfoBy(List<TrainingManagerInfoModel> list);

    /**
     * 完成获取课程分类
     */
    void finishInitiateTrainingInfoByLoad();

    /**
     * 完成获取学员分类
     */
    void finishTraineeTypeValueLoad();

    /**
     * 设置学员分类
     */
    void setTraineeTypeValue(List<EmployeeModel> employeeList);

    /**
     * 设置模块树
     */
    void GetLimitsTreeInfo(List<TrainingRangeModel> list);

    /**
     * 新建或修改
     */
    void saveOrUpdate();

    /**
     * 新建或修改失败
     */
    void errorSaveOrUpdate(String error);
}
