/*
 * Data holder for a store's identity: name text, address, key id, industry type, classification
 * and area, all strings.
 */
package com.tang.fx2023.model.user;

public class StoreAuthNameEntity {

    public String Ctext;
    public String HAddress;
    public String KeyId;
    public String IndustryType;
    public String Classify;
    public String Area;
    public String ClassF;
    public String ParentCtext;
}
