/*
 * Plain record for one training course, as delivered in a page of history records; every field is
 * a string except deleted. It is Serializable so the activity can pass a whole instance as an
 * Intent extra.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import java.io.Serializable;

public class TrainingManagerModel implements Serializable {

    public String id;
    public String status;
    public String createUserId;
    public String createUser;
    public String createDate;
    public String remark;
    public String state;
    public boolean deleted;
    public String trainName;
    public String trainDuration;
    public String learnDuration;
    public String videoFilePath;
    public String taskId;
    public String startTime;
    public String endTime;
    public String viewTimes;
    public String deptId;
    public String trainDate;
    public String businessUnitIds;
    public String businessUnitNames;
    public String trainTarget;
    public String author;
    public String userLearnDuration;
    public String trainType;
}
