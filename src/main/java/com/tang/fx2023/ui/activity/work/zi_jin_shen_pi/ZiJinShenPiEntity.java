/*
 * A plain data holder with public fields for one application record: its number, amount, dates,
 * remarks, applicant, department and audit status, level and dates. It has no behaviour of its
 * own.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

public class ZiJinShenPiEntity {

    public String applyNo;
    public int applyAmount;
    public String applyDate;
    public String applyStartDate;
    public String applyEndDate;
    public String applyRemarks;
    public String applyRole;
    public String applyUserId;
    public int applyDepartName;
    public int isNeedAudit;
    public int auditStatus;
    public int auditLevel;
    public int id;
    public String keyId;
    public String ctext;
    public String auditUserIdS;
    public String auditDate;
    public String lastAuditDate;
    public String applyUserIdName;

}
