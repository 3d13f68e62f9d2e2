/*
 * Carries one shop or product detail record as public fields, all strings except isShow. It is
 * Serializable so it can be written whole with Java serialization.
 */
package com.tang.fx2023.shop.bean;

import java.io.Serializable;

public class ShopDetailEntity implements Serializable {

    public String PhotoPath;
    /**
     * Several fields come in two spellings that differ only in case, such as ID and id, Lng and
     * lng, or Ctext and ctext. Java treats each as a separate field, so setting one leaves the
     * other null.
     */
    public String ID;
    public String RowId;
    public String KeyId;
    public String stateFlg;
    public String IsCheck;
    public String TatalSum;
    public String CheckNum;
    public String IndustryType;
    public String HAddress;
    /**
     * Coordinates are held as text, so callers must parse Lng and Lat before any numeric use.
     */
    public String Lng;
    public String Lat;
    public String ChargePerson;
    public String HTel;
    public String LastCHeckTime;
    public String productSpecification;


    public String businesState;
    public String IsState;


    public String reportName;


    public String Ctext;
    public String Score;
    public String LogoPhotoPath;
    public String Grade;

    public String TotalCount;
    public String IsFollow;
    public String IsOpen;

    public String IsCloudVideo;
    public String IsGBVideo;
    public String IsHiChIPSDK;

    public String id;
    public String photoPath;
    public String keyId;
    public String deptId;
    public String lng;
    public String lat;
    public String chargePerson;
    public String deleFlg;
    public String htel;
    public String logoPhotoPath;
    /**
     * The only int field: it reads 0 when never assigned, while the string fields stay null.
     */
    public int isShow;
    public String classF;

    public String makeDate;
    public String updateDate;
    public String makeUserId;

    public String describeInfo;
    public String stallNo;
    public String address;
    public String classify;
    public String smallMid;
    public String deptName;

    public String classifyName;


    public String isState;

    public String productName;
    public String brandType;

    public String guaranteePeriod;
    public String guaranteePeriodUnit;
    public String guaranteePeriodEndDate;
    public String productDate;
    public String productPlace;

    public String productType;
    public String productTypeName;
    public String productUnit;
    public String productUnitName;
    public String showStock;

    public String salesVolume;
    public String salePrice;
    public String showPhotoPath;
    public String reportPhotoPath;
    public String bidFlg;

    public String bidPhotoPath;

    public String ctext;
}
