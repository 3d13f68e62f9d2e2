/*
 * Pairs a business-time label with a checked flag; the only constructor takes both, so there is no
 * no-argument way to create one.
 */
package com.tang.fx2023.model.work;

/**
 *  营业时间
 */
public class YingYeTimeEntity {

    public String name;
    public boolean isCheck;

    public YingYeTimeEntity(String name, boolean isCheck) {
        this.name = name;
        this.isCheck = isCheck;
    }
}
