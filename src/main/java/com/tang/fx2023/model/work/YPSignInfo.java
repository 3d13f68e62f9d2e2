package com.tang.fx2023.model.work;

import java.util.List;

public class YPSignInfo {

    public String BusinessTime; //营业期限
    /**
     * The coordinates are strings and must be parsed before any distance calculation.
     */
    public String Lat; //纬度
    public String Lng; //经度

    public List<SingInfo> SignList;

    /**
     * Static nested class, so it can be used without a YPSignInfo instance.
     */
    public static class SingInfo{
        public String id; //主键id
        public String deptId;
        /**
         * Typed Object, so the value may not be a String. Convert it before display.
         */
        public Object deptName; // 药房名称
        public String helperName; //人员姓名
        public String photoPath; //照片
        public String lng;//经度
        public String lat;//纬度
        public String address; //详细地址
        public String remark; //备注
        public String signDate; //签到日期
        public String userId;//用户id
        public String createDate; //创建日期
        public String createUser; //签到人员id
        public String state;// 可能是类型 1签到 2签退
    }
}
