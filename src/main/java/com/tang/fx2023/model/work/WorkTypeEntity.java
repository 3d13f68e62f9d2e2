/*
 * Selectable type tag with an id, a shown name and an isCheck flag for whether it is picked; it is
 * Serializable, so it can be put in an intent or bundle.
 */
package com.tang.fx2023.model.work;

import java.io.Serializable;

/**
 * 可选择的类型标签
 */
public class WorkTypeEntity implements Serializable {

    public String id;
    public String name;
    public boolean isCheck;

    public WorkTypeEntity(String id, String name, boolean isCheck) {
        this.id = id;
        this.name = name;
        this.isCheck = isCheck;
    }

    /**
     * The pickers show each entry's name.
     */
    @Override
    public String toString() {
        return name;
    }
}
