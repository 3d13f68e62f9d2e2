/*
 * Middle level of the region tree: a city whose Children hold AreaEntity entries, displayed by its
 * MenuName.
 */
package com.tang.fx2023.model.city;

import java.util.List;

public class CityEntity {

    public String MenuName;
    public String ID;
    public String ParentID;
    public List<AreaEntity> Children;

    @Override
    public String toString() {
        return MenuName;
    }
}
