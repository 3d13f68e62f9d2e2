/*
 * Holds one symptom option's id and name, with isCheck as a local selection flag that starts
 * false.
 */
package com.tang.fx2023.model.work;

/**
 *  餐食添加证状实体类
 */
public class ZhengZhuangEntity {

    public String Id;
    public String Name;

    public boolean isCheck;  //记录本地选中状态用的
}
