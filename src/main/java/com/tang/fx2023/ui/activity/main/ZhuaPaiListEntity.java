/*
 * Holds one capture record from the list response; the list screen reads only fid and deptid from
 * it, passing them on to the detail screen.
 */
package com.tang.fx2023.ui.activity.main;

public class ZhuaPaiListEntity {
    public String capturetype;
    public Object analysisphotopath;
    public String picpath;
    public String regulations;
    public String ctext;
    public String allanalysisconclusion;
    public String isReslove;
    public String parentCtext;
    public String savetime;
    public String fid;
    public String isprint;
    public String channelname;
    public String deptid;
}
