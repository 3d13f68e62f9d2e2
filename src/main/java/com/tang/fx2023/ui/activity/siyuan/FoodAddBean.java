package com.tang.fx2023.ui.activity.siyuan;

/**
 * One illegal food additive row: number, additive, the foods it may turn up in, and whether it is ticked.
 */
public class FoodAddBean {
    private String id;
    private String name;
    private String content;
    private boolean select;

    public FoodAddBean(String id, String name, String content, boolean select) {
        this.id = id;
        this.name = name;
        this.content = content;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
