/*
 * Lowest level of the region tree; toString gives MenuName for display.
 */
package com.tang.fx2023.model.city;

public class AreaEntity {

    public String MenuName;
    public String ID;
    public String ParentID;

    @Override
    public String toString() {
        return MenuName;
    }
}
