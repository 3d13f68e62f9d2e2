/*
 * Carries one inspection-detail record as public String fields with no methods or checks, so
 * callers read and write each field directly and any field not filled stays null. Dates,
 * coordinates and flags are all held as text.
 */
package com.tang.fx2023.model.work;

/**
 *  检查详情
 */
public class JianChaDetailEntity {

    public String ID;
    public String FID;
    public String MakeUserName;
    public String CheckAddress;
    public String CheckType;
    public String CheckTypeName;
    public String LawCheckGrade;
    public String DeptId;
    public String PhotoPath;
    public String DateMake;
    public String DateCheck;
    public String Assess;
    public String AssessText;
    public String NextDate;
    public String Ctext;
    public String PCtext;
    public String Remarks;
    public String FineIsHandle;
    public String ResolveName;
    public String MakeUserId;
    public String LawNextDays;
    public String SID;
    public String PhotoPath1;
    public String FID1;
    public String DateMake1;
    public String MakeUserId1;
    /**
     * Lat and Lng are strings, so any numeric use needs parsing, which fails on null or empty
     * text.
     */
    public String Lat;
    public String Lng;
    public String signPhotoPath;

}
