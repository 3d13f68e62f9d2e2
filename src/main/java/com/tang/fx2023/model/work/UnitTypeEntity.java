/*
 * Holds a unit type's code, name and id; toString returns Name alone.
 */
package com.tang.fx2023.model.work;

/**
 * 单位类型
 */
public class UnitTypeEntity {

    public String Code;
    public String Name;
    public String Id;


    @Override
    public String toString() {
        return Name;
    }
}
