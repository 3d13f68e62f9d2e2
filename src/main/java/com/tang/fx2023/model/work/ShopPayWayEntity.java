/*
 * Holds a shop's payment setup, with payee, bank, collection QR image, period days and collection
 * type, as plain strings.
 */
package com.tang.fx2023.model.work;

/**
 *  缴费方式
 */
public class ShopPayWayEntity {

    public String Ctext;
    public String PayeeID;
    public String PayeePerson;
    public String PayeeBank;
    public String CollectQRCodePhotoPath;
    public String HAddress;
    public String PeriodDay;
    public String AccounPeriodDay;
    public String CollectType;


}
