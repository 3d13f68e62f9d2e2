/*
 * Holds one capture record from the detail request as public fields, plus a nested resolve record.
 * The detail screen reads only picpath, savetime, channelname, ctext, allanalysisconclusion and
 * humanDetectResolveTb.
 */
package com.tang.fx2023.ui.activity.main;

public class ZhuaPaiDetailEntity {

    public String ID;
    public String channelname;
    public String savetime;
    public String picpath;
    public String captureuserid;
    public String deptid;
    public String capturetype;
    public String remarks;
    public String aitext;
    public String fid;
    public String violationRegular;
    public String UserName;
    public String captureUserName ;
    public String ResolveUserId;
    public String ResolveTime;
    public String Remarks;
    public String IsResolve;
    /**
     * Null means no handling has been recorded. ZhuaPaiDetailActivity chooses between its waiting
     * layout and its handled layout on this field alone.
     */
    public HumanDetectResolveTb humanDetectResolveTb;
    public String ctext;
    public String parentCtext;
    public String iswrite;
    public String isprint;
    public String regulations;
    public String analysisconclusion;
    public String allanalysisconclusion;
    public String analysisphotopath;

    /**
     * Who handled the capture, when, and with what remark. The detail screen shows
     * resolveUserName, resolveDate and remarks.
     */
    public class HumanDetectResolveTb {
        public String fid;
        public String resolveDate;
        public String remarks;
        public String resolveUserName;
        public String resolveUserId;
    }



}
