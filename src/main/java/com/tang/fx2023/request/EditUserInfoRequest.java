package com.tang.fx2023.request;

/**
 * All four fields are strings, sex included.
 */
public class EditUserInfoRequest {


    /**
     * userId : string
     * userName : string
     * sex : string
     * headPhotoPath : string
     */
    public String userId;
    public String userName;
    public String sex; //0 男 1 女
    public String headPhotoPath;
}
