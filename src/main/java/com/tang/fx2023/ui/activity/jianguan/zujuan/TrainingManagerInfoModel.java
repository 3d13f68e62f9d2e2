/*
 * Mutable holder for one training record as loaded by getInitiateTrainingInfoBy through
 * TrainingManagerInfoList. Scalar values, including the training date, start and end times and
 * learning duration, are all kept as String, so callers convert them themselves, for example with
 * TimePickerUtils helpers. Setters store what they are given without checks, so any field stays
 * null until set, and the two lists are stored and returned by reference, letting callers change
 * them in place.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingRangeModel;

import java.util.List;

public class TrainingManagerInfoModel {

    private String DeptId;
    private String InitiateSort;
    /**
     * Held as text; parsing with TimePickerUtils.getDate needs the yyyy-MM-dd HH:mm:ss form or
     * yields null.
     */
    private String TrainingDate;
    private String StartTime;
    private String EndTime;
    /**
     * A String like the others, so arithmetic needs an explicit parse by the caller.
     */
    private String LearningDuration;

    private String Author;
    private String Remarks;
    private String TrainingName;

    /**
     * Range entries of TrainingRangeModel, the same type the presenter's GetLimitsTreeInfo passes
     * to the view.
     */
    private List<TrainingRangeModel> Limits;

    /**
     * Record id, the kind of value getInitiateTrainingInfoBy takes.
     */
    private String ID;
    /**
     * Trainees as EmployeeModel entries, the same element type as the list setTraineeTypeValue
     * receives.
     */
    private List<EmployeeModel> TraineeType;


    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String DeptId) {
        this.DeptId = DeptId;
    }

    public String getInitiateSort() {
        return InitiateSort;
    }

    public void setInitiateSort(String InitiateSort) {
        this.InitiateSort = InitiateSort;
    }

    public String getTrainingDate() {
        return TrainingDate;
    }

    public void setTrainingDate(String TrainingDate) {
        this.TrainingDate = TrainingDate;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getLearningDuration() {
        return LearningDuration;
    }

    public void setLearningDuration(String LearningDuration) {
        this.LearningDuration = LearningDuration;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getTrainingName() {
        return TrainingName;
    }

    public void setTrainingName(String TrainingName) {
        this.TrainingName = TrainingName;
    }

    /**
     * Returns the stored list itself, possibly null; edits through it change this record.
     */
    public List<TrainingRangeModel> getLimits() {
        return Limits;
    }

    public void setLimits(List<TrainingRangeModel> Limits) {
        this.Limits = Limits;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public List<EmployeeModel> getTraineeType() {
        return TraineeType;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes by the caller show here.
     */
    public void setTraineeType(List<EmployeeModel> TraineeType) {
        this.TraineeType = TraineeType;
    }
}
