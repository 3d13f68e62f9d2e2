/*
 * Holds one row of the banned veterinary drug list. Every value but the tick is fixed by the
 * constructor, and the tick can be flipped through setSelect.
 */
package com.tang.fx2023.ui.activity.siyuan;

/**
 * One banned veterinary drug row: number, drug, forbidden use, animals, and whether it is ticked.
 */
public class AnimalDrugBean {
    private String id;
    private String name;
    private String use;
    /**
     * The field and its getter are spelled anaimal; callers must use getAnaimal.
     */
    private String anaimal;
    private boolean select;

    public AnimalDrugBean(String id, String name, String use, String anaimal, boolean select) {
        this.id = id;
        this.name = name;
        this.use = use;
        this.anaimal = anaimal;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUse() {
        return use;
    }

    public String getAnaimal() {
        return anaimal;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * The only setter; a list adapter has to be refreshed before the changed tick shows on screen.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
