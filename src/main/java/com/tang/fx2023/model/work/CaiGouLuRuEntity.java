/*
 * Data holder for one purchase entry record: buyer and checker, supplier company details, the
 * product's name, number, type, price, dates, storage conditions and shelf life, and photo paths
 * for voucher and documents. Fields are public and mutable with no logic; most are strings, while
 * BuyId and CheckId are ints.
 */
package com.tang.fx2023.model.work;

public class CaiGouLuRuEntity {

    public String Buyer;
    public int BuyId;
    public int CheckId;
    public String Checker;
    public String Ctext;
    public String DeptId;
    public String PriceCount;
    /**
     * Qualifi, Voucher and Docu default to false, so an unset value reads the same as an explicit
     * no.
     */
    public boolean Qualifi;
    public String TypeName;
    public boolean Voucher;
    public String WareId; //编码
    public String WareName;//名称
    public String DateIn;
    public String RowId;
    public String UID;

    public   String FID;
    public   String CompanyName;
    public   String CompanyUser;
    public   String CompanyMob ;
    public   String CompanyAdres;
    public   String UserName ;
    public   String DateProdction ;
    public   String PhotoVoucherPath;
    public   String Price;
    public   String ComdtyType  ;//类别ID
    public   String ComdtyNumber ;// 编码
    public   String Unit;
    public   String ProductOriginalCode ;//产品追溯码
    public   String OutgoingPlace ;//出厂地点
    public   String ComdtyPlace  ;//存放地
    public   String PhotoDocuPath ;//单证
    public   String LifeType ;
    public   String LifeNumber ;
    public   String OutgoingPerson ;//出厂人
    public   String ComdtyName ;//产品名称
    public   String  ReMark ;//备注
    public   String PartnerFID ;
    public   String Temperature ;
    public   String Humidity ;
    public   String DateLife ;
    public   String Specifi ;
    public   String MakeUser;
    public   String DateMake ;
    public   boolean Docu;
    public   String SendAprvd;


    public String TableName;
    public String OutDate;

}
