/*
 * Record of a food poisoning incident: unit, time and place, meal time and location, counts of
 * diners, hospitalised, intensive care and deaths, suspected food, symptoms and hospital. The
 * counts are strings, so arithmetic needs parsing first.
 */
package com.tang.fx2023.model.work;

public class FoodPoisoningEntity {


    public String Ctext;
    public String DataMake;
    public String DeptId;
    public String ID;
    public String HappenTime;
    public String Address;
    public String TakeFoodTime;
    public String TakeFoodPersonCount;
    public String TakeFoodAddr;
    public String TotalCount;
    public String InHospitalPersonCount;
    public String ICUPersonCount;
    public String DeathToll;
    public String SuspectedToxicFood;
    public String OtherSymptoms;
    public String ClinicalFeature;
    public String HospitalName;
    public String MakeUserId;
    public String UserName;
    public String JGCtext;
    public String RowId;
}
