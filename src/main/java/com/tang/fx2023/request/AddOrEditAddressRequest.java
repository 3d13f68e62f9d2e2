package com.tang.fx2023.request;

/**
 * The same shape is used for adding and editing an address. lat and lng are strings, not numbers.
 */
public class AddOrEditAddressRequest {

    /**
     * address : string
     * area : string
     * defaultFlg : string
     * deleFlg : string
     * id : string
     * lat : string
     * lng : string
     * phone : string
     * receivingName : string
     * userId : string
     * userName : string
     */

    public String address;
    public String area;
    public String defaultFlg;
    public String deleFlg;
    public String id;
    public String lat;
    public String lng;
    public String phone;
    public String receivingName;
    public String userId;
    public String userName;
}
