/*
 * Holds one selectable type entry: a display name, whether it is currently chosen, and a type
 * string that the two-argument constructor leaves null.
 */
package com.tang.fx2023.ui.activity.jianguan;

public class WeiGuiTypeEntity {
    public String name ;
    public boolean isCheck ;
    public String  type  ;

    public WeiGuiTypeEntity(String name, boolean isCheck) {
        this.name = name;
        this.isCheck = isCheck;
    }
    public WeiGuiTypeEntity(String name, boolean isCheck , String type) {
        this.name = name;
        this.isCheck = isCheck;
        this.type =type ;
    }
}
