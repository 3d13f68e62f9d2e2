/*
 * Holds one device-record row; its FID is sent as the detail screen's ID.
 */
package com.tang.fx2023.ui.activity.work.she_bei_dang_an;

public class SpecailListEntity {

    public String EnableTime;
    public String EquipName;
    public String EquipNo;
    public String FID;
}
