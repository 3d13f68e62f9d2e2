/*
 * Holds one filing record's details as public fields. Every scalar value is a String, including
 * counts such as PeopleNum and TableNum and flags such as IsCheck and IsLook. Check results and
 * cook records come as nested lists of Biao and Cook items.
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

import java.util.List;

public class BaoBeiDetailEntity {
    public String KeyId;
    public String Ctext;
    public String JGKeyId;
    public String JGCtext;
    public String HAddress;
    public String OwnerName;
    public String Contacts;
    public String Htel;
    public String PeopleNum;
    public String TableNum;
    public String IsCheck;
    public String OwnerTele;
    public String OwnerAddress;
    public String MakeUserId;
    public String CheckUserId;
    public String CheckDate;
    public String FID;
    public String DishName;
    public String LicensePhotoPath;
    public String BusnsPhotoPath;
    public String PurCertifiPhotoPath;
    public String SupplyLicenPhotoPath;
    public String MenuPhotoPath;
    public String SiteEPhotoPath;
    public String ScenePhotoPath;
    public String PersonPhotoPath;
    public String DataMake;
    public String IsLook;
    public String SignPhotoPath;
    public String CheckSignPhotoPath;
    public String OwnerSignPhotoPath;
    public String HoldReason;
    public String HoldDate;
    public String HoldSlot;
    public String Opinions;
    /**
     * Both lists are null until assigned.
     */
    public List<Biao> CheckItemList;
    public List<Cook> CookList;

    /**
     * Biao and Cook are inner rather than static classes, so each instance needs an enclosing
     * BaoBeiDetailEntity.
     */
    public class Biao {
        public String FID;
        public String ID;
        public String CookSymptom;
        public String TrainNum;
        public String HealthNum;
        public String OtherQuestion;
        public String GuidanceItem;
    }

    public class Cook {
        public String FID;
        public String ID;
        public String CookName;
        public String CookCardNo;
        public String IsHealth;
    }
}
