package com.tang.fx2023.request;

/**
 * Exam user details; all five fields are plain strings matching the keys listed above.
 */
public class UserExamInfoRequest {

    /**
     * cards : string
     * deptName : string
     * headPhotoPath : string
     * userId : string
     * userName : string
     */

    public String cards;
    public String deptName;
    public String headPhotoPath;
    public String userId;
    public String userName;
}
