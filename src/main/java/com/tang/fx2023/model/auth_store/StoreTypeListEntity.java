/*
 * Plain data holder for one store type entry.
 */
package com.tang.fx2023.model.auth_store;

public class StoreTypeListEntity {

    public String id;
    public String classifyName;
    public String classId;
    public String isDele;
    public String makeDate;
    public String makeUserId;

    public StoreTypeListEntity(String id, String classifyName) {
        this.id = id;
        this.classifyName = classifyName;
    }

    public StoreTypeListEntity() {
    }

    /**
     * Returns only classifyName, so an adapter that renders items by toString shows the type name,
     * or null when classifyName is unset.
     */
    @Override
    public String toString() {
        return classifyName;
    }

}
