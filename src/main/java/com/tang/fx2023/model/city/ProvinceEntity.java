/*
 * Level between root and city in the region tree: Children hold CityEntity entries and toString
 * yields MenuName.
 */
package com.tang.fx2023.model.city;

import java.util.List;

public class ProvinceEntity {

    public String MenuName;
    public String ID;
    public String ParentID;
    public List<CityEntity> Children;

    @Override
    public String toString() {
        return MenuName;
    }
}
