package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import com.tang.fx2023.model.work.CheckBaoBiaoEntity;

import java.util.List;

/**
 * Detail of one check record: progress counters, the month, week and daily main records, and the
 * item lists for this week and last week.
 */
public class MRPCDetailEntity {
    /**
     * Both progress values are kept as strings, not numbers.
     */
    public String weekCheckSubmitNum;//	周检完成进度
    public String dayCheckSubmitNum;//	日检完成进度
    public MainDutyMonthCheckVoBean mainDutyMonthCheckVo;
    public MainDutyWeekCheckVoBean mainDutyWeekCheckVo;
    public MainDutyCheckVoBean mainDutyCheckVo;
    /**
     * Both item lists use CheckBaoBiaoEntity, the same type the pending list edits and submits.
     */
    public List<CheckBaoBiaoEntity> detailVoList;
    public List<CheckBaoBiaoEntity> lastWeekDetailVoList;
    /**
     * Per-item fields. isHandle is the only boolean, and every id and the check date are strings.
     */
    public static class DetailVoListBean {
        public String id;//	隐患检查详情id	string
        public String checkMouldId;//	隐患检查表id	string
        public String mainDutyId;//	隐患检查主表id	string
        public String checkMouldDetailId;//	清单id	string
        public String content;//	检查详情	string
        public String judgeType;//	检查状态	string
        public String checkDate;//	填报日期	string
        public String checkPhotoPath;//照片	string
        /**
         * On the pending list, an item with this set must have checkPhotoPath before it can be
         * submitted.
         */
        public boolean isHandle;//是否处理	boolean
        public String checkItemName;//	检查项	string
        public String checkMouldName;//	检查表名字	string
    }
    /**
     * Daily check main record. Signature fields hold photo paths rather than text.
     */
    public static class MainDutyCheckVoBean {
        public String id;//	id	string
        public String problemType;//	问题类型	string
        public String problemProperties;
        public String rectifyContent;//	整改建议	string
        public String photoPath;//	照片路径	string
        public String checkType;//	检查类型	string
        public String remark;//	备注	string
        public String createDate;//	创建时间	string
        public String chiefSignPhotoPath;//     部门负责人签字	string
        public String checkerSignPhotoPath;//	 安全员签字	string
        public String createUser;//	创建人	string
        public String createUserId;//	创建人id	string
        public String deptId;//	部门id	string
    }
    /**
     * Weekly check main record. checkPeriodName holds the start-end range as text, while
     * checkPeriod carries the week number.
     */
    public static class MainDutyWeekCheckVoBean {
        public String id;//	id	string
        public String photoPath;//	图片路径	string
        public String sn;//	排查表编号	string
        public String checkerSignPhotoPath;//	审核人签字路径	string
        public String chiefSignPhotoPath;//	负责人签字路径	string
        public String createUser;//	填报人	string
        public String measure;//	避免方式	string
        public String title;//	排查表标题	string
        public String conclusion;//	工作总结	string
        public String checkType;//	排查表类型	string
        public String submitNum;//	填报编号	string
        public String checkPeriodName;//	开始时间-结束时间	string  周
        public String checkPeriod;//	周编号	string
        public String signature;//	签名	string
        public String post;//	岗位	string
        public String rectifyStatus;//	整改情况	string
        public String rectifyDepartment;//	整改需协调部门	string
        public String nextWeekKeyTask;//	下周重点工作任务	string
        public String deptId;//	部门id	string
        public String deptName;//	部门名称	string
        public String createDate;//	排查时间	string
    }
    /**
     * Monthly record with meeting details. Meeting date and time are separate strings.
     */
    public static class MainDutyMonthCheckVoBean {
        public String id;//	id	string
        public String title;//	标题	string
        public String sn;//	排查表编号	string
        public String supplementaryContent;//	补充内容	string
        public String photoPath;//	照片路径	string
        public String checkType;//	排查表类型	string
        public String checkName;//	排查名称	string
        public String meetingHost;//	会议主持人	string
        public String checkAppraise;//	会议评价	string
        public String meetingDate;//	会议日期	string
        public String meetingTime;//	会议时间	string
        public String meetingAddress;//	会议地址	string
        public String meetingType;//	会议类型	string
        public String createUser;//	填报人	string
        public String createDate;//	填报时间	string
        public String deptId;//	部门id	string
        public String officerSignPhotoPath;//	部门负责人签字路径	string
        public String chiefSignPhotoPath;//	审核人签字路径	string
        public String otherSignPhotoPath;//	参会人签名	string
        public String managerSignPhotoPath;//	管理人员签名路径	string
        public String createUserId;//	填报人id	string
        public String deptName;//	部门名称	string
        /**
         * These three flags are the only booleans in the month record. The rest, including dates,
         * are strings.
         */
        public boolean checkDayFinished;//	日检是否完成	boolean
        public boolean checkWeekFinished;//	周检是否完成	boolean
        public boolean writeOffSituation;//	注销情况	boolean
        public String measure;//	整改措施	string
    }
}
