/*
 * Pairs a warning category name with its FID; toString returns Name alone.
 */
package com.tang.fx2023.model.work;

/**
 *  选择预警分类
 */
public class YuJingTypeEntity {

    public String Name;
    public String FID;

    @Override
    public String toString() {
        return Name;
    }

}
