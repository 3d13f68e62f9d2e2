/*
 * Form data for adding a purchased goods entry: warehouse, commodity number, name and type, price,
 * place, storage conditions, shelf life and original code, with every value, Price included, kept
 * as a string.
 */
package com.tang.fx2023.model.work;

public class AddCaiGouEntity {

    public String WareName;
    public String ComdtyNumber;
    public String ComdtyName;
    public String FID;
    public String DateProdction;
    public String ComdtyPlace;
    public String Price;
    public String WareId;
    public String ReMark;
    public String ComdtyType;
    public String ComdtyTypeName;
    public String Temperature;
    public String Specifi;
    public String Humidity;
    public String Unit;
    public String UnitName;
    public String LifeType;
    public String LifeNumber;
    public String ProductOriginalCode;
}
