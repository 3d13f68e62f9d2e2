package com.tang.fx2023.shop.bean;

/**
 * One product category of a shop; BaseUtils.getTypes builds one per category name.
 */
public class TypeBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
