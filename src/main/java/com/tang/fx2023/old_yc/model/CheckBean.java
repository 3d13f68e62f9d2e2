/*
 * Holds one check record of six values, five strings and one int, which the constructor sets
 * together and getters and setters read and change afterwards; nothing checks or links the values.
 */
package com.tang.fx2023.old_yc.model;

public class CheckBean {

    private String title;
    private String checkTerm;
    private String checkResult;
    private int checkHG;
    private String checkItem;
    private String checkNum;

    /**
     * This is the only constructor, so every instance needs all six values. checkItem and checkNum
     * come after the int and are both strings, so swapping them at a call site still compiles but
     * stores each value in the other field.
     */
    public CheckBean(String title, String checkTerm, String checkResult, int checkHG, String checkItem, String checkNum) {
        this.title = title;
        this.checkTerm = checkTerm;
        this.checkResult = checkResult;
        this.checkHG = checkHG;
        this.checkItem=checkItem;
        this.checkNum=checkNum;
    }

    public String getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(String checkNum) {
        this.checkNum = checkNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCheckTerm() {
        return checkTerm;
    }

    public void setCheckTerm(String checkTerm) {
        this.checkTerm = checkTerm;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public int getCheckHG() {
        return checkHG;
    }

    public void setCheckHG(int checkHG) {
        this.checkHG = checkHG;
    }

    public String getCheckItem() {
        return checkItem;
    }

    public void setCheckItem(String checkItem) {
        this.checkItem = checkItem;
    }
}
