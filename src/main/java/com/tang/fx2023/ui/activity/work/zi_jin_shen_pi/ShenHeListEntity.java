package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import java.io.Serializable;

/**
 * Serializable so it can travel in a Bundle. Amounts and dates are strings and need parsing before
 * they are compared or summed.
 */
public class ShenHeListEntity implements Serializable {

    public String applyAmount;  //申请金额
    public String applyDate;   //申请时间
    public String applyDepartName;  //申请部门名称
    public String applyEndDate;  //申请结束时间
    public String applyNo;    //申请编号
    public String applyRemarks;  //申请备注
    public String applyRole;  //申请人的角色id
    public String applyStartDate;   //开始时间
    public String applyUserId;  //申请人id
    public String applyUserIdName;  //申请人
    public String auditDate;  //审批时间
    public String auditLevel;   //审批顺序号
    public String auditStatus;  //审批状态
    public String auditUserIdS;  //审批人id
    public String ctext;    //意见
    public String id;  //id
    public String isNeedAudit;  //是否审批权限
    public String keyId;   //门店id
    public String lastAuditDate;  //最后一次经过审核的日期
}
