/*
 * Holds one person record of thirteen string fields plus a selection flag. Each field is read and
 * written only through its own getter and setter, with no validation and no link between fields.
 */
package com.tang.fx2023.old_yc.model;

/**
 * 人员列表Model类。
 */
public class EmployeeModel {

    private String Address;
    private String Contacts;
    /**
     * Id and name pairs such as HelperId/HelperName and ReceiviId/ReceiviName are separate fields;
     * setting one never updates the other, so callers must set both to keep them consistent.
     */
    private String HelperId;
    private String HelperName;
    private String IdCard;
    private String Key;
    private String LicenPlateNum;
    private String MobilePhone;
    private String Name;
    private String ReceiviId;
    private String ReceiviName;
    private String TelePhone;
    private String TransPerName;

    /**
     * No other field sets it, and it starts false; its JavaBean property is named selected,
     * through isSelected() and setSelected().
     */
    private boolean isSelected;

    public String getHelperId() {
        return HelperId;
    }

    /**
     * The parameter differs from the field only in case, and Java names are case-sensitive, so the
     * bare assignment writes the field. Renaming the parameter to HelperId would turn this and
     * every setter like it into a self-assignment that leaves the field unchanged.
     */
    public void setHelperId(String helperId) {
        HelperId = helperId;
    }

    public String getHelperName() {
        return HelperName;
    }

    public void setHelperName(String helperName) {
        HelperName = helperName;
    }

    public String getReceiviId() {
        return ReceiviId;
    }

    public void setReceiviId(String receiviId) {
        ReceiviId = receiviId;
    }

    public String getReceiviName() {
        return ReceiviName;
    }

    public void setReceiviName(String receiviName) {
        ReceiviName = receiviName;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getTelePhone() {
        return TelePhone;
    }

    public void setTelePhone(String telePhone) {
        TelePhone = telePhone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }

    public String getTransPerName() {
        return TransPerName;
    }

    public void setTransPerName(String transPerName) {
        TransPerName = transPerName;
    }

    public String getLicenPlateNum() {
        return LicenPlateNum;
    }

    public void setLicenPlateNum(String licenPlateNum) {
        LicenPlateNum = licenPlateNum;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
