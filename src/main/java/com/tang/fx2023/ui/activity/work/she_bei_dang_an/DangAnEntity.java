/*
 * Holds one record as a flat set of public String fields, with no methods, validation or
 * conversion. Every field starts as null and stays null until code outside the class assigns it.
 * Dates, phone numbers, coordinates and status values are all kept as text, so the caller must do
 * any parsing, comparison or formatting. Reads and writes go straight through the fields, and the
 * field names mix several casing styles.
 */
package com.tang.fx2023.ui.activity.work.she_bei_dang_an;

/**
 * There is only the implicit no-argument constructor. An instance with nothing assigned is a valid
 * object in which every field is null, so readers must check for null before use.
 */
public class DangAnEntity {

        /**
         * FID is a plain String like every other field, and nothing here checks that it is set or
         * unique.
         */
        public String FID;
        public String civilaccorgext;
        public String seorgpostcodeext;
        public String fstinspextdate;
        public String buiorgcode;
        public String porgaoname;
        public String maiorgancode;
        public String lastdateprocetype;
        /**
         * EnableTime, and NextInspectDate further down, are Strings whose format is whatever the
         * assigner supplied. Comparing them as text gives the right order only if the format has a
         * fixed width and puts the most significant part first.
         */
        public String EnableTime;
        public String buiorgname;
        public String dotel;
        public String acceptno;
        public String seoaddr;
        public String equorgno;
        public String QualificatePhotoPath;
        public String useorgsysno;
        public String EquipName;
        public String equbuibegdate;
        public String equbuifindate;
        public String approvalcert;
        public String regorgname;
        public String equorgpla;
        public String popcoaarea;
        public String maiorgname;
        public String DeptId;
        public String prono;
        public String equvalue;
        public String equipmodel;
        public String loginstate;
        public String equcode;
        public String maitel;
        public String EquipNo;
        public String totalweight;
        /**
         * remark and Remarks are two separate fields because Java names are case-sensitive, so a
         * value set on one is not seen through the other.
         */
        public String remark;
        public String buiwatorgcode;
        public String maiorgsysid;
        public String equwatnum;
        public String impspeequ;
        public String safmandep;
        public String propri;
        public String oidno;
        public String imported;
        public String useorgancode;
        public String NextInspectDate;
        public String permitexpextdate;
        public String lastdateprocedate;
        public String transactor;
        public String builocext;
        public String hearepperm;
        public String InspectReportPhotoPath;
        public String cheorgan;
        public String createlogonuser;
        /**
         * EquipType and EquipTypeName are separate Strings with no link kept between them, so
         * changing one leaves the other unchanged.
         */
        public String EquipType;
        public String seorgtel;
        public String equusegro;
        public String civilconsorgext;
        public String dataFrom;
        public String buiwatorgname;
        public String EquipBrand;
        public String datasource;
        public String isscerorgname;
        public String stacheorgnam;
        public String equlocarecod;
        public String issuecertdate;
        public String designdate;
        public String buiorglinmanext;
        public String prodate;
        public String seolegalrepre;
        public String regtypecodeName;
        public String EquipTypeName;
        public String mairepw;
        public String urgsurtel;
        public String maipri;
        public String usedate;
        public String filldate;
        public String orgmanager;
        public String Supplier;
        public String transtype;
        public String exiimpgro;
        public String eququapronum;
        public String quacernum;
        public String equclacode;
        public String designlicenseno;
        /**
         * UseStatus, usstatusName and usstatusdate are likewise independent Strings that nothing
         * keeps in step.
         */
        public String UseStatus;
        public String ninspdate;
        public String expiryDate;
        public String industrycode;
        public String insdate;
        public String equlogcode;
        public String checha;
        public String useorglinman;
        public String insbusinstateName;
        public String propernum;
        public String sadate;
        public String safmanman;
        public String insreportno;
        public String expdate;
        public String Remarks;
        public String departname;
        public String buipernum;
        public String cheappnum;
        public String departaddr;
        public String equlocaddr;
        public String duterm;
        public String useorgname;
        public String coordinateSystem;
        public String usecarno;
        public String checernum;
        public String insresult;
        public String createdate;
        public String SupplierTele;
        public String acchidsorName;
        public String address;
        public String buydate;
        public String designorgname;
        public String domobile;
        public String expireStatusName;
        public String firinsdate;
        public String firissuecertdate;
        /**
         * gisheight, gislat, gislong and gisspeed are text, so numeric use needs parsing, for
         * example with Double.parseDouble, which throws on null or non-numeric input.
         */
        public String gisheight;
        public String gislat;
        public String gislong;
        public String gisspeed;
        public String istestregul;
        public String note;
        public String seoname;
        public String useorglintel;
        public String usstatusName;
        public String usstatusdate;
    }
