/*
 * Holds one commodity-partner link: the commodity's ComdtyFID and name, the partner's PartnerFID,
 * company name, mobile number, address and two photo paths. TraceOrderInfoModel keeps a list of
 * these as PartnerArray.
 */
package com.tang.fx2023.old_yc.model.zhuisu;

import java.io.Serializable;

/**
 * Serializable lets instances pass through Java serialization; every field is a String, which
 * serializes directly, and no serialVersionUID is declared.
 */
public class PartnerModel implements Serializable {
    /**
     * ComdtyFID and PartnerFID are separate identifiers, and nothing here relates one to the
     * other.
     */
    private String ComdtyFID;
    private String ComdtyName;
    private String PartnerFID;
    private String CompanyName;
    private String CompanyMob;
    private String CompanyAdres;
    /**
     * Both paths are stored as given, and nothing resolves them here.
     */
    private String PhotoDocuPath;
    private String Photo1Path;

    public String getComdtyFID() {
        return ComdtyFID;
    }

    public void setComdtyFID(String comdtyFID) {
        ComdtyFID = comdtyFID;
    }

    public String getComdtyName() {
        return ComdtyName;
    }

    public void setComdtyName(String comdtyName) {
        ComdtyName = comdtyName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getPartnerFID() {
        return PartnerFID;
    }

    public void setPartnerFID(String partnerFID) {
        PartnerFID = partnerFID;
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

    public String getPhotoDocuPath() {
        return PhotoDocuPath;
    }

    public void setPhotoDocuPath(String photoDocuPath) {
        PhotoDocuPath = photoDocuPath;
    }

    public String getPhoto1Path() {
        return Photo1Path;
    }

    public void setPhoto1Path(String photo1Path) {
        Photo1Path = photo1Path;
    }
}
