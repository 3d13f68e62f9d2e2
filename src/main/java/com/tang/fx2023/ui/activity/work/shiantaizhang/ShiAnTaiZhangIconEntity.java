/*
 * Holds one menu icon's label and id; number starts as "0".
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang;

public class ShiAnTaiZhangIconEntity {
    public String name;
    public String id;
    public String number = "0";

    public ShiAnTaiZhangIconEntity(String name, String id) {
        this.name = name;
        this.id = id;
        this.number = "0";
    }
}
