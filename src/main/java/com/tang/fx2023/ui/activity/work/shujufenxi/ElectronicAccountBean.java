/*
 * One row of electronic ledger counts, kept as public string fields.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

public class ElectronicAccountBean {
    public String SortName;
    public String RecordCount;
    public String TableName;
    public String noRecordCount;
}
