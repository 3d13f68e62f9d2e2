package com.tang.fx2023.model.work.am;

/**
 * All fields are text and null until set, including the sample count and dates.
 */
public class CaiShiShopEntity {
    public String ID;
    public String Ctext;//商户名称
    public String ComdtyPlace;//产地
    public String Name;//商品名
    public String FoodName;//食品名称
    public String ComdtyNumber;//抽样数量
    public String unitName;//抽样单位
    public String TestItemName;//检测项目
    /**
     * TestItem and TestItemName are set independently; neither is derived from the other here.
     */
    public String TestItem;//检测项目大类id
    public String TestResult;//检测结果
    public String Treatment;//处置信息
    public String DetectDate;//检测日期
    public String FEntry;
    public String FID;
}
