/*
 * Serializable data holder for one address entry of a user: receiver name, phone, address text,
 * area, default and delete flags, and coordinates, all kept as strings.
 */
package com.tang.fx2023.model.user;

import java.io.Serializable;

public class AddressEntity implements Serializable {


    /**
     * id
     */
    public String id;
    /**
     * userId
     */
    public String userId;
    /**
     * userName
     */
    public String userName;
    /**
     * receivingName
     */
    public String receivingName;
    /**
     * phone
     */
    public String phone;
    /**
     * address
     */
    public String address;
    /**
     * area
     */
    public String area;
    /**
     * defaultFlg
     */
    public String defaultFlg;
    /**
     * deleFlg
     */
    public String deleFlg;

    /**
     * lat and lng are strings, so they must be parsed before any numeric use.
     */
    public String lat;
    public String lng;
}
