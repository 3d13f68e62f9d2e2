/*
 * Pairs a whereOut value with its whereOutName as two String fields, each null until set. Unlike
 * most sibling beans, both field names start lower-case.
 */
package com.tang.fx2023.old_yc.model;

public class GetAppFinishedWhereList {

    private String whereOut;
    private String whereOutName;

    public String getWhereOut() {
        return whereOut;
    }

    public void setWhereOut(String whereOut) {
        this.whereOut = whereOut;
    }

    public String getWhereOutName() {
        return whereOutName;
    }

    public void setWhereOutName(String whereOutName) {
        this.whereOutName = whereOutName;
    }
}
