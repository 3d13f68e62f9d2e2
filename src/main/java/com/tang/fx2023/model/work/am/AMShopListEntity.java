/*
 * Holds one merchant stall row for a list; it is Serializable so a row can be passed wherever
 * Serializable values are taken.
 */
package com.tang.fx2023.model.work.am;

import java.io.Serializable;

public class AMShopListEntity implements Serializable{
    public String stallNo;
    public String smallMid;
    public String businesState;
    public String classifyName;
    public String chargePerson;
    public String htel;
    public String ctext;
    public String keyId;
}
