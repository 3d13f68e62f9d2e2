/*
 * Holds one rapid-test result row, with the item, result, treatment and date, as public strings
 * that start null and carry no checks.
 */
package com.tang.fx2023.model.work;

public class KuaiJianDetailEntity {

    public String FID;
    public String FEntry;
    public String Name;
    public String TestItem;
    public String TestItemName;
    public String TestResult;
    public String Treatment;
    public String DetectDate;
    public String Ctext;

}
