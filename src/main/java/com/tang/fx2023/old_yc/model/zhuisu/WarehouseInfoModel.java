/*
 * Carries one warehouse stock record: goods details, storage conditions, supplier contact,
 * outgoing movement, image fields and the names tied to purchase, checking and entry. Every field
 * is a String with a plain getter and setter that neither validates nor converts, so numeric and
 * date values arrive and leave as text. Unlike TraceOrderSimpleModel it does not implement
 * Serializable.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

/**
 * A field never set stays null and its getter returns null; nothing here supplies defaults.
 */
public class WarehouseInfoModel {
    private String ComdtyName;
    private String ProductOriginalCode;
    private String ComdtyType;
    private String ComdtyPlace;
    private String ComdtyNumber;
    private String Unit;
    private String Specifi;
    /**
     * Price is stored as text, so a caller that needs arithmetic must parse it and handle null or
     * non-numeric text itself.
     */
    private String Price;
    /**
     * DateProdction, DateIn, OutDate and DateMake are all text with no format enforced here, so
     * comparing or sorting them needs parsing by the caller.
     */
    private String DateProdction;
    private String DateIn;
    private String LifeType;
    /**
     * LifeType and LifeNumber are two separate strings, and nothing in this class combines them
     * into one duration.
     */
    private String LifeNumber;
    /**
     * Temperature and Humidity keep whatever units and precision the text carries.
     */
    private String Temperature;
    private String Humidity;
    /**
     * FID is the one field whose setter parameter has the same name, so that setter needs this to
     * reach the field. The other setters assign directly because their parameters differ in case.
     */
    private String WareName;
    private String FID;
    private String CompanyName;
    private String CompanyTel;
    private String CompanyMob;
    private String CompanyAdres;
    private String OutDate;
    private String OutgoingPlace;
    private String OutgoingPerson;
    /**
     * ProductOriginalCode1 is a separate field from ProductOriginalCode, with its own getter and
     * setter, so setting one does not change the other.
     */
    private String ProductOriginalCode1;
    /**
     * PhotoDocuPath, PhotoVoucherPath and ImageQR hold strings only; nothing here loads or checks
     * what they refer to.
     */
    private String PhotoDocuPath;
    private String PhotoVoucherPath;
    private String ImageQR;
    private String BuyName;
    private String CheckName;
    private String Remarks;
    private String UserName;
    private String DateMake;

    public String getComdtyName() {
        return ComdtyName;
    }

    public void setComdtyName(String comdtyName) {
        ComdtyName = comdtyName;
    }

    public String getProductOriginalCode() {
        return ProductOriginalCode;
    }

    public void setProductOriginalCode(String productOriginalCode) {
        ProductOriginalCode = productOriginalCode;
    }

    public String getComdtyType() {
        return ComdtyType;
    }

    public void setComdtyType(String comdtyType) {
        ComdtyType = comdtyType;
    }

    public String getComdtyPlace() {
        return ComdtyPlace;
    }

    public void setComdtyPlace(String comdtyPlace) {
        ComdtyPlace = comdtyPlace;
    }

    public String getComdtyNumber() {
        return ComdtyNumber;
    }

    public void setComdtyNumber(String comdtyNumber) {
        ComdtyNumber = comdtyNumber;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getSpecifi() {
        return Specifi;
    }

    public void setSpecifi(String specifi) {
        Specifi = specifi;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getDateProdction() {
        return DateProdction;
    }

    public void setDateProdction(String dateProdction) {
        DateProdction = dateProdction;
    }

    public String getDateIn() {
        return DateIn;
    }

    public void setDateIn(String dateIn) {
        DateIn = dateIn;
    }

    public String getLifeType() {
        return LifeType;
    }

    public void setLifeType(String lifeType) {
        LifeType = lifeType;
    }

    public String getLifeNumber() {
        return LifeNumber;
    }

    public void setLifeNumber(String lifeNumber) {
        LifeNumber = lifeNumber;
    }

    public String getTemperature() {
        return Temperature;
    }

    public void setTemperature(String temperature) {
        Temperature = temperature;
    }

    public String getHumidity() {
        return Humidity;
    }

    public void setHumidity(String humidity) {
        Humidity = humidity;
    }

    public String getWareName() {
        return WareName;
    }

    public void setWareName(String wareName) {
        WareName = wareName;
    }

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        // Without this, the assignment would write the parameter to itself and leave the field
        // null.
        this.FID = FID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCompanyTel() {
        return CompanyTel;
    }

    public void setCompanyTel(String companyTel) {
        CompanyTel = companyTel;
    }

    public String getCompanyMob() {
        return CompanyMob;
    }

    public void setCompanyMob(String companyMob) {
        CompanyMob = companyMob;
    }

    public String getCompanyAdres() {
        return CompanyAdres;
    }

    public void setCompanyAdres(String companyAdres) {
        CompanyAdres = companyAdres;
    }

    public String getOutDate() {
        return OutDate;
    }

    public void setOutDate(String outDate) {
        OutDate = outDate;
    }

    public String getOutgoingPlace() {
        return OutgoingPlace;
    }

    public void setOutgoingPlace(String outgoingPlace) {
        OutgoingPlace = outgoingPlace;
    }

    public String getOutgoingPerson() {
        return OutgoingPerson;
    }

    public void setOutgoingPerson(String outgoingPerson) {
        OutgoingPerson = outgoingPerson;
    }

    public String getProductOriginalCode1() {
        return ProductOriginalCode1;
    }

    public void setProductOriginalCode1(String productOriginalCode1) {
        ProductOriginalCode1 = productOriginalCode1;
    }

    public String getPhotoDocuPath() {
        return PhotoDocuPath;
    }

    public void setPhotoDocuPath(String photoDocuPath) {
        PhotoDocuPath = photoDocuPath;
    }

    public String getPhotoVoucherPath() {
        return PhotoVoucherPath;
    }

    public void setPhotoVoucherPath(String photoVoucherPath) {
        PhotoVoucherPath = photoVoucherPath;
    }

    public String getImageQR() {
        return ImageQR;
    }

    public void setImageQR(String imageQR) {
        ImageQR = imageQR;
    }

    public String getBuyName() {
        return BuyName;
    }

    public void setBuyName(String buyName) {
        BuyName = buyName;
    }

    public String getCheckName() {
        return CheckName;
    }

    public void setCheckName(String checkName) {
        CheckName = checkName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getDateMake() {
        return DateMake;
    }

    public void setDateMake(String dateMake) {
        DateMake = dateMake;
    }
}
