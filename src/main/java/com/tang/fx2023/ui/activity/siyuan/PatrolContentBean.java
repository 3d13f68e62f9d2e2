package com.tang.fx2023.ui.activity.siyuan;

/**
 * One row of the inspection content list: its text, whether it is ticked, and its index in R.array.newTable.
 */
public class PatrolContentBean {
    private String name;
    private boolean select;
    private int id;

    public PatrolContentBean(String name, boolean select, int id) {
        this.name = name;
        this.select = select;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }
}
