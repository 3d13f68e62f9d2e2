/*
 * Shared request body that many calls fill in part: a caller sets only the fields its request
 * needs and leaves the rest null. The two booleans, isOnline and isHandle, default to false and
 * cannot be left unset the way the String fields can.
 */
package com.tang.fx2023.model.request;

public class IdRequest {

    public String id;
    public String mid;
    public String type;
    public String stateFlg;
    public String auditFlg;
    public String placeName;
    public String addr;
    public String partnerId;
    public String relateId;
    public String businessId;
    public String userP;
    public String businessType;
    public String keyId;
    public String level;
    public String credType;
    public String pid;
    public String fid;
    public String trainDuration;
    public String unitClassId;
    public String purchaseId;
    public String placeAreaName;
    public String auditUserId;
    public String partnerType;
    public String customName;
    public String aiExamId;
    public String tel;
    public String auditLevel;
    public boolean isOnline;
    public String auditStatus;
    public String ticketPhotoPath;
    public boolean isHandle;
    public String helperId;
    public String checkType;
    public String deptId;
    public String remarks;
}
