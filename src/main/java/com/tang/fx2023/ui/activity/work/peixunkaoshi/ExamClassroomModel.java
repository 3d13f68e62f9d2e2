/*
 * Pairs a cloud classroom launch record with an exam launch record, both as nested static classes
 * whose public fields are read and written directly, with no accessors. Every value except the
 * boolean flags is a String, so durations, times and scores stay text. Unlike the other models
 * here, it does not implement Serializable.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

/**
 * Description:    云课堂 考试
 */
public class ExamClassroomModel {

    public CloudClassRoomLaunchBean cloudClassRoomLaunch;
    public ExamLaunchVoBean examLaunchVo;

    public static class CloudClassRoomLaunchBean {
        public boolean deleted;
        public String id;
        public String taskId;
        public String trainName;
        public String trainType;
        public String author;
        public String trainDate;
        public String learnDuration;
        public String startTime;
        public String endTime;
        public String viewTimes;
        public String createDate;
        public String createUser;
        public String createUserId;
        public String status;
        public String state;
        public String videoDeviceId;
        public String userLearnDuration;
        public String businessUnitIds;
        public String remark;
        public String deptId;
    }

    public static class ExamLaunchVoBean {
        public String id;
        public String aiExamId;
        public String examPaperName;
        public String examDate;
        public String startTime;
        public String endTime;
        public String examDuration;
        public String passScore;
        public String userLearnDuration;
        /**
         * Primitive booleans default to false, so a bean that never had isFinished or deleted set
         * reads as not finished and not deleted.
         */
        public boolean isFinished;
        public String remainDuration;
        public String startDuration;
        public boolean deleted;
        public String createDate;
        public String createUser;
        public String createUserId;
        public String status;
        public String state;
        public String remark;
        public String deptId;
    }
}
