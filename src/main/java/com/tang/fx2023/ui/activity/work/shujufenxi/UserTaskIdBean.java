/*
 * Data holder for a single user task id string.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

public class UserTaskIdBean {
    public String getUserTaskId() {
        return UserTaskId;
    }

    public void setUserTaskId(String userTaskId) {
        UserTaskId = userTaskId;
    }

    private String UserTaskId;
}
