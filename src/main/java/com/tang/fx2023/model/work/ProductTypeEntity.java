/*
 * Pairs a product type id with its name; toString returns the name alone, or null if unset.
 */
package com.tang.fx2023.model.work;

/**
 * 商品类型
 */
public class ProductTypeEntity {

    public String id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
