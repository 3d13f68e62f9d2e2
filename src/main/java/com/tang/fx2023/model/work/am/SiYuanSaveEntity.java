/*
 * Holds one inspection record for a vendor: identity, permit, check results and grade, counts, and
 * paths for the signature, head and content photos and the video, plus a list of NetCheckListBean
 * items. Every field except NetCheckList is a String, counts included, so a count must be parsed
 * before any arithmetic.
 */
package com.tang.fx2023.model.work.am;

import com.tang.fx2023.ui.activity.siyuan.NetCheckListBean;

import java.util.List;

public class SiYuanSaveEntity {
    public String Ctext;
    public String PeddlerId;
    public String PeddlerName;
    public String PeddlerTel;
    public String PeddlerAddress;
    public String CardNo;
    public String PermitNo;
    public String PermitDate;
    public String PermitType;
    public String CheckContent;
    public String CheckGrade;
    public String Addr;
    public String InspectTime;
    public String Tel;
    public String UserName;
    /**
     * The only list field, which stays null unless assigned.
     */
    public List<NetCheckListBean> NetCheckList;
    public String UploadSite;
    public String Uattribute;
    public String PPCount;
    public String OriginalCount;
    public String CheckItemsAnswer;
    public String Opinion;
    public String InspectedCtext;
    public String NonStandard;
    public String FEntry;
    public String TableSort;
    public String ProcurementSource;
    public String HealthCredCount;
    public String LegalPerson;
    public String LegalDocumentsNum;
    public String SignPhotoPath;
    public String OtherQuestion;//违规情况
    public String HeadPhotoPath;
    public String ContentPhotoPath;
    public String ID; //对应总接口ID
    public String ID1;//对应子表的ID与总ID对齐
    public String ContentVideoPath;

}
