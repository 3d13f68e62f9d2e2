/*
 * Epidemic-prevention profile of a company: identity and contact details, business info, contact
 * and responsible persons, photo paths and supply counts. The two person references are ints while
 * the supply counts are strings; AllHealthSate starts true.
 */
package com.tang.fx2023.model.work;

public class CompanyFangYiInfoEntity {

    public boolean AllHealthSate = true;//是否是全员健康证
    public String ID;
    public String KeyId;
    public String Ctext;
    public String HAddress;
    public String LegalPerson;
    public String Tele;
    public String CountNum;
    public String BusinessTime;
    public String BusinessScope;
    public String ResumeWorkDate;
    public String MakeUserId;
    public String IsUpdate;
    public String AntiepidemiContactName;
    public String AntiepidemicPerName;
    public String Tele1;//防疫联络人 电话
    public String PromisePhotoPath;//防疫承诺书
    public String LawerResumePhotoPath;//防疫员资质

    public String DisinfectantNumber; //消毒剂数量
    public String IrDANumber; // 红外线数量
    public String MaskNumber; //口罩数量

    //防疫联络人
    public int AntiepidemiContact;
    //防疫负责人
    public int AntiepidemicPer;
}
