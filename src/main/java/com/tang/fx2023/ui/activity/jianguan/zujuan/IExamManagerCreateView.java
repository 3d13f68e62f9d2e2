/*
 * Callbacks for creating or editing an exam, where lookups arrive as setter-plus-finish pairs.
 * Assessment categories and result types come as ExamTypeModel lists, the same model
 * ExamTypeAdapter and ExamTypeMultipleAdapter display. Examinees come as EmployeeModel lists and
 * existing exam data as one ExamPagerModel. Saving reports success or an error message.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.EmployeeModel;

import java.util.List;

public interface IExamManagerCreateView extends BaseView {

    /**
     * 完成获取考核类型
     */
    void finishExaminationCategoryTypeLoad();

    /**
     * 设置考核类型
     */
    void setExaminationCategoryType(List<ExamTypeModel> examTypeList);

    /**
     * 完成获取考试结果类型
     */
    void finishExamResultTypeLoad();

    /**
     * 设置考试结果类型
     */
    void setExamResultType(List<ExamTypeModel> examTypeList);

    /**
     * 完成获取考生类型
     */
    void finishTraineeTypeValueLoad();

    /**
     * 设置考生类型
     */
    void setTraineeTypeValue(List<EmployeeModel> employeeList);

    /**
     * 完成获取考试信息
     */
    void finishExamInfoValueLoad();

    /**
     * 设置考试信息
     */
    void setExamInfoValue(ExamPagerModel examModel);

    /**
     * 新建或修改
     */
    void saveOrUpdate();

    /**
     * 新建或修改失败
     */
    void errorSaveOrUpdate(String error);
}
