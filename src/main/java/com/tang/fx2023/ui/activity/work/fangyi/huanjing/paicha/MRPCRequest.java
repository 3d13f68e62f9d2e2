/*
 * A plain data holder that carries one record's values as public mutable fields, with a nested
 * list of detail items, and no methods, checks or defaults of its own. Unset strings and the list
 * stay null, the booleans stay false and checkPeriod stays 0 until a caller assigns them.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import java.util.List;

public class MRPCRequest {

    public String meetingTime;
    public String officerSignPhotoPath;
    public String checkType;
    public String rectifyContent;
    public boolean writeOffSituation;
    public boolean checkDayFinished;
    public String otherSignPhotoPath;
    public String sn;
    public String nextWeekKeyTask;
    public String meetingType;
    public String monthType;
    public String photoPath;
    public String signature;
    public String submitNum;
    public String managerSignPhotoPath;
    public String measure;
    public int checkPeriod;
    public String rectifyType;
    public boolean checkWeekFinished;
    public String checkAppraise;
    public String rectifyDepartment;
    public String supplementaryContent;
    public String problemType;
    public String remark;
    public String rectifyStatus;
    public String id;
    public String checkerSignPhotoPath;
    public String meetingDate;
    public String problemProperties;
    public String deptId;
    public String chiefSignPhotoPath;
    public String meetingHost;
    public String meetingAddress;
    public String conclusion;
    public String post;
    /**
     * Holds null until a caller assigns it, so code that reads it must handle a missing list as
     * well as an empty one.
     */
    public List<MainDutyCheckDetailDtoListBean> mainDutyCheckDetailDtoList;

    /**
     * Declared static, so instances can be built or filled without an enclosing MRPCRequest
     * object.
     */
    public static class MainDutyCheckDetailDtoListBean {

        public String checkMouldDetailId;
        public String checkMouldId;
        public String checkPhotoPath;
        public String content;
        public String judgeType;
        public String mainDutyId;
        public String id;
        public boolean isHandle;
    }
}
