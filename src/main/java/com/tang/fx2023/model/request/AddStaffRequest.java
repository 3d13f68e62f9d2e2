/*
 * Request body for adding a staff member: personal details, health certificate and qualification
 * data with photo paths, all as strings, plus three boolean flags that stay false unless set.
 */
package com.tang.fx2023.model.request;

public class AddStaffRequest {

    public String sex;
    public String tele;
    public String cards;
    public String qualifySignDate;
    public String qualifySignUnit;
    public String quitDate;
    public String position;
    public boolean isDele;
    public String deptId;
    public String majorType;
    public String qualifyNo;
    public boolean isActiv;
    public String healthNo;
    public String headPhotoPath;
    public String examState;
    public String healthExpire;
    public String qualifyExpire;
    public String helperId;
    public String entryDate;
    public String healthPhotoPath;
    public String birthDate;
    public String qualifyPhotoPath;
    public String helperName;
    public String qualifyRatifyDate;
    public boolean isPharmacist;


}
