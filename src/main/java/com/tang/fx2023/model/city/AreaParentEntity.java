/*
 * Root of the region tree, whose Children hold ProvinceEntity entries.
 */
package com.tang.fx2023.model.city;

import java.util.List;

public class AreaParentEntity {

    public String MenuName;
    public String ID;
    public String ParentID;
    public List<ProvinceEntity> Children;

}
