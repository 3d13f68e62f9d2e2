/*
 * Holds an FID and Name; toString returns Name alone, possibly null.
 */
package com.tang.fx2023.ui.activity.work.staff;

public class ZuoYeTypeEntity {

    public String FID;
    public String Name;


    @Override
    public String toString() {
        return Name;
    }
}
