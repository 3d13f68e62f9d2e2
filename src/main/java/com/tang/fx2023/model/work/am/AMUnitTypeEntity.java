/*
 * A unit of measure whose toString returns Name, so the object's text form is just that name.
 */
package com.tang.fx2023.model.work.am;

public class AMUnitTypeEntity {
    public String Id;
    public String Name;
    public String Code;

    @Override
    public String toString() {
        return Name;
    }
}
