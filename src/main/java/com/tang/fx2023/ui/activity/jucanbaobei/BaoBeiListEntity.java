package com.tang.fx2023.ui.activity.jucanbaobei;

/**
 * One row of the group-dinner filing list. SumRecord repeats the total count on every row.
 */
public class BaoBeiListEntity {
    public String FID;
    public String Ctext;
    public String DataMake;
    public String LogoPhotoPath;
    public String IsLook;
    public String SumRecord;
}
