/*
 * Holds one record shown on the list screen, as delivered in the list result. Every scalar is kept
 * as a String, and the record carries nested lists of violations and resolve entries.
 */
package com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi;

import com.tang.fx2023.model.work.YuJingEntity;

import java.io.Serializable;
import java.util.List;

public class RenZhengListEntity {

    /**
     * The list screen sends this value to the detail screen as its "ID" extra.
     */
    public String FID;
    public String BusinessTime;
    public String IsResolve;
    public String ResolveName;
    public String ResolveTime;
    public String DeviceId;//设备ID
    public String ResolveContext;//处理内容
    public String Ctext;//描述信息
    public String Position;//地址位置
    public String AnalysisText;//分析结论
    public String SaveTime;//保存时间
    public String ID;
    public String Name;//姓名
    public String HeadPhotoPath;
    public String PicPath;
    public String Mobile;//手机号
    public String CardNo;//身份证号
    public String Sex;
    public String Type;
    public String IsAbnormal;
    public String Facedatabaes;
    public String DeptId;
    public String HelperId;
    public String HelperName;
    public String HAddress;

    public List<YuJingEntity.Violation> ViolationList;
    public List<RenZhengListEntity.Resolve> ResolveList;

    /**
     * One entry of ResolveList; as a non-static inner class, each instance belongs to an enclosing
     * RenZhengListEntity.
     */
    public class Resolve implements Serializable {
        public String ID;
        public String UserName;//处理人姓名
        public String OFID;
        public String ResolveTime;//时间
        public String ResolveUserId;
        public String ResolveContext;//处理内容
    }
}
