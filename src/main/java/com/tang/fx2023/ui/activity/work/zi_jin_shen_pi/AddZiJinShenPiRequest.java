/*
 * Plain data holder for one fund application: its header fields, the list of audit steps that
 * AuditAdapter shows, and the list of requested expense lines.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import java.util.List;

/**
 * 资金申请
 */
public class AddZiJinShenPiRequest {


    /**
     * Every field is a String, amounts and dates included, so the code that reads a value does its
     * own parsing and formatting.
     */
    public String applyNo;
    public String applyDate;//申请时间
    public String applyStartDate;//开始时间
    public String applyEndDate;//结束时间
    public String applyUserId;//申请人ID
    public String applyUserIdName;//申请人
    public String applyDepartId;//申请部门ID
    public String applyDepartName;//申请部门
    public String applyAmount;//总金额
    public String applyRemarks;//备注
    public String ctext;
    public String appendix;//附件
    public String auditStatus;
    public String auditDate;//审批时间
    public String makeDate;//制单日期
    public String keyId;
    public String id;
    public List<FundAuditProcessVoListBean> fundAuditProcessVoList;
    public List<FundApplyDetailTbListBean> fundApplyDetailTbList;

    public static class FundAuditProcessVoListBean {
        public String remarks;
        public String auditUserId;
        public String roleName;
        public String auditRoleId;
        public String auditDate;
        public String auditLevel;
        public String id;
        /**
         * AuditAdapter maps "1" to approved, "2" to rejected, and "3" and "0" to their own icons;
         * other values show no status.
         */
        public String auditFlg;//审批状态
        public String auditUserIdName;//审批人
    }

    public static class FundApplyDetailTbListBean {
        public String applyCost;
        public String applyItemName;
        public String orderCost;
        public String applyItemId;
        public String linkOrders;
        public String remarks;
        public String fid;
        public String id;

    }
}
