/*
 * One search-history tag, held as a plain name.
 */
package com.tang.fx2023.model;

/**
 * 搜索历史标签
 */
public class LabelData {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
