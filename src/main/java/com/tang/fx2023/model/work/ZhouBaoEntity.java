/*
 * Holds one weekly-report row, with a name, content and count, as strings.
 */
package com.tang.fx2023.model.work;

/**
 *  周报数据
 */
public class ZhouBaoEntity {

    public String Name;
    public String content;
    public String count;
}
