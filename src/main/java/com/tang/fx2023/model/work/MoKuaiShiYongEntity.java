package com.tang.fx2023.model.work;

import java.io.Serializable;

/**
 * 监管执法模块使用情况
 */
public class MoKuaiShiYongEntity implements Serializable {

    /**
     * No serialVersionUID is declared, so adding or removing fields breaks reading copies
     * serialized earlier.
     */
    public String RowId;
    public String CheckGrade; // 检查类型 1-培训   2-指导  3-现场核查
    public String Count;
    public String HAddress;  // 单位名称
    public String InspectTime; // 时间
    public String Ctext; // 备注
    public String CheckType;    // 检查类型
    public String CheckContent; // 检查内容
    public String TotalCount; //累计检查次数
    public String KeyId;

}
