/*
 * Plain data holder for one shop in a list; it implements Serializable, so it can be put into an
 * Intent or Bundle, and every field, Score and TotalCount included, is a String.
 */
package com.tang.fx2023.model.main;

import java.io.Serializable;

public class ShopEntity implements Serializable {

    public String RowId;
    public String HAddress;
    public String ID;
    public String Ctext;
    public String LogoPhotoPath;
    public String Score;
    public String IsOpen;
    public String CheckNum;
    public String IndustryType;
    public String IsHiChIPSDK;
    public String LastCHeckTime;
    public String KeyId;
    public String IsCloudVideo;
    public String TotalCount;
}
