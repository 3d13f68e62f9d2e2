package com.tang.fx2023.old_yc.model;

/**
 * An item picked in an ActionSheetDialog: its position and its text.
 */
public class SelectBean {
    private int pos;
    private String content;

    public SelectBean(int pos, String content) {
        this.pos = pos;
        this.content = content;
    }

    public int getPos() {
        return pos;
    }

    public String getContent() {
        return content;
    }
}
