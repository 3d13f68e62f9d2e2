package com.tang.fx2023.ui.activity.work.shujufenxi;

/**
 * One unit type with its number of units, for the pie chart. color is not sent by the server:
 * the screen gives each slice its colour before showing it.
 */
public class SaleUnitBean {
    private String Classify;
    private String CountClassify;
    private int color;

    public String getClassify() {
        return Classify;
    }

    public void setClassify(String classify) {
        Classify = classify;
    }

    public String getCountClassify() {
        return CountClassify;
    }

    public void setCountClassify(String countClassify) {
        CountClassify = countClassify;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
