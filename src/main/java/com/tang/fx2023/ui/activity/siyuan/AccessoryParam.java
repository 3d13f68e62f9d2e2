package com.tang.fx2023.ui.activity.siyuan;

import java.io.Serializable;

/**
 * What an AccessoryFragment opens with: the list type ("1", "2", "3"), the rows already ticked, and whether the
 * record is being added.
 */
public class AccessoryParam implements Serializable {
    private String type;
    private String selectContent;
    private String selectContent2;
    private boolean add;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSelectContent() {
        return selectContent;
    }

    public void setSelectContent(String selectContent) {
        this.selectContent = selectContent;
    }

    public String getSelectContent2() {
        return selectContent2;
    }

    public void setSelectContent2(String selectContent2) {
        this.selectContent2 = selectContent2;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
