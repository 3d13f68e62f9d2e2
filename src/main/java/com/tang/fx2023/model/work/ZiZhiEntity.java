package com.tang.fx2023.model.work;

/**
 *  添加证件，资质证照
 */
public class ZiZhiEntity {

    public String fid;
    public String ctext;
    /**
     * Dates are text, so compare them only after parsing them to dates.
     */
    public String dateDue; //到期日期
    public String endowmentName; //认证名称
    public String endowmentNo; //认证号
    public String endowmentPhoto; //认证证书图片
    public String type; //认证类型
}
