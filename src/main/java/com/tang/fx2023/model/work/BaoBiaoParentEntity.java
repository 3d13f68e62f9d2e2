/*
 * Serializable record for one report entry: id, type, name, look flag, row id, query date and
 * creation date, all strings.
 */
package com.tang.fx2023.model.work;

import java.io.Serializable;

public class BaoBiaoParentEntity implements Serializable {

    public String ID;
    public String ReportType;
    public String ReportName;
    public String IsLook;
    public String RowId;
    public String QueryDate;
    public String DateMake;
}
