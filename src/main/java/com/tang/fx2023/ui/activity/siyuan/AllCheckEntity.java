/*
 * Plain holder with one public string field and no logic.
 */
package com.tang.fx2023.ui.activity.siyuan;

public class AllCheckEntity {

    public String num;
}
