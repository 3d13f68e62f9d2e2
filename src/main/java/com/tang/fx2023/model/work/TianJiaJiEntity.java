/*
 * Holds one processing unit's name, contact, person in charge, phone and note; toString returns
 * the name alone, or null if unset.
 */
package com.tang.fx2023.model.work;

/**
 * 添加加工单位
 */
public class TianJiaJiEntity {

    public String id;
    public String name;  //加工单位名称
    public String number; //联系人
    public String unitName; //负责人
    public String partnerTele; //加工单位联系电话
    public String partnerCtext; //加工单位备注

    @Override
    public String toString() {
        return name;
    }
}
