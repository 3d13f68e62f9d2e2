/*
 * Holds module-usage figures as text; the last three give the totals of selected, unused and used
 * modules, and none of them is computed here.
 */
package com.tang.fx2023.model.work;

/**
 * 模块使用情况
 */
public class MoKuaiEntity {

    public String content;
    public String num;
    public String NetCount;
    public String CheckCount;
    public String CCount;
    public String BCount;
    public String ACount;
    public String TotalCount; //总已选模块数量
    public String NoUserNum; //总未使用模块数量
    public String UseNum; //总使用过的模块

}
