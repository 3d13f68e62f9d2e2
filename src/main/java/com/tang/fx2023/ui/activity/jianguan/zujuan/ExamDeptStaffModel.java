/*
 * Holds one staff member's training and exam record as eight string fields with plain getters and
 * setters. It is Serializable and does no checking or conversion.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import java.io.Serializable;

public class ExamDeptStaffModel implements Serializable {

    private String TrainingName;
    private String UserName;
    private String UserId;
    private String HeadPhotoPath;
    /**
     * Study time, online status, scores and result are all text, not numbers or booleans. Callers
     * must parse them, and they may be null if never set.
     */
    private String HaveStudyTime;
    private String IsOnline;
    private String TestScores;
    private String Result;


    public String getTrainingName() {
        return TrainingName;
    }

    public void setTrainingName(String trainingName) {
        TrainingName = trainingName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getHeadPhotoPath() {
        return HeadPhotoPath;

    }

    public void setHeadPhotoPath(String headPhotoPath) {
        HeadPhotoPath = headPhotoPath;
    }

    public String getHaveStudyTime() {
        return HaveStudyTime;
    }

    public void setHaveStudyTime(String haveStudyTime) {
        HaveStudyTime = haveStudyTime;
    }

    public String getIsOnline() {
        return IsOnline;
    }

    public void setIsOnline(String isOnline) {
        IsOnline = isOnline;
    }

    public String getTestScores() {
        return TestScores;
    }

    public void setTestScores(String testScores) {
        TestScores = testScores;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }
}
