/*
 * Pairs a shop type name with its code; toString returns the name alone.
 */
package com.tang.fx2023.model.work;

public class ShopTypeEntity {

    public String name;
    public String code;

    @Override
    public String toString() {
        return name;
    }
}
