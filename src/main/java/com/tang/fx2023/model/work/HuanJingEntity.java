/*
 * Record with unit text, dates, dept id, FID, name, photo fields, remarks, user name, DateRun and
 * update flag, all strings.
 */
package com.tang.fx2023.model.work;

public class HuanJingEntity {

    public String Ctext;
    public String DateMake;
    public String DeptId;
    public String FID;
    public String Name;
    public String Photo;
    public String Remarks;
    public String UserName;
    public String DateRun;
    public String PhotoPath;
    public String IsUpdate;
}
