/*
 * Holds the contact details of one receiving party as plain Strings with getters and setters and
 * no checks: an id, a name, a contact, two phone numbers and an address. The phone fields are
 * text, so leading zeros and symbols survive exactly as given.
 */
package com.tang.fx2023.old_yc.model;

public class GetAppReceivePartyInfoByIdBean {

    /**
     * ReceiviId and ReceiviName share names and types with the two fields of
     * GetAppReceivePartyListBean, but no shown code converts between the two classes.
     */
    private String ReceiviId;
    private String ReceiviName;
    private String Contacts;
    private String MobilePhone;
    private String TelePhone;
    private String Address;

    public String getReceiviId() {
        return ReceiviId;
    }

    public void setReceiviId(String ReceiviId) {
        this.ReceiviId = ReceiviId;
    }

    public String getReceiviName() {
        return ReceiviName;
    }

    public void setReceiviName(String ReceiviName) {
        this.ReceiviName = ReceiviName;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String Contacts) {
        this.Contacts = Contacts;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    public String getTelePhone() {
        return TelePhone;
    }

    public void setTelePhone(String TelePhone) {
        this.TelePhone = TelePhone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }
}
