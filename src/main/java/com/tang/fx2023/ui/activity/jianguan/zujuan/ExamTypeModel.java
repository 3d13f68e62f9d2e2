package com.tang.fx2023.ui.activity.jianguan.zujuan;

/**
 * One exam type or exam result item: its name, its code, and whether it is picked in the list.
 */
public class ExamTypeModel {
    private String name;
    private String code;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
