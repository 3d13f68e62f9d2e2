/*
 * Serializable profile record for the signed-in user, holding contact, identity, permission,
 * membership and location values. Every field is public and mutable, so any holder can read or
 * change it directly. Fields given an empty string start non-null, while those without an
 * initializer start null, so code reading them must check for null first.
 */
package com.tang.fx2023.model.user;

import java.io.Serializable;

public class UserInfoEntity implements Serializable {


    public String IsLog;
    public String Sequence;
    public String LastLogin;
    public String LastSort;
    public String MAC;
    public String IsViewPower;
    public String QuickUrl;
    public String RoleFID;
    public String QQ;
    public String Mail;
    public String Fax;
    public String Subject;
    public String SubjectLink;
    public String BeginTime;
    public String ExperienceTimes;
    public String AnKangNo;
    public String UserPass;
    public String CardsPhoto;
    public String HeadPhoto;
    public String Birth;
    public String Position;
    public String SqlData;
    public String SupplyHub;

    /**
     * From here on, String fields default to an empty string except Classify, userSig, VIPType and
     * ClassF, which start null; isDefaultPwd starts false.
     */
    public String deptId = "";
    public String Mobile = "";
    public boolean isDefaultPwd;
    public String Tele = "";

    public String TokenId = "";
    public String Sex = "";
    public String Area = "";
    public String Classify;
    public String IndustryType = "";
    public String IsDele = "";
    public String userSig;

    public String Ctext = "";

    public String endTime = "";
    public String suplusDay = "";
    public String VIPType;
    public String Cards = "";
    public String TrainingObject = "";
    public String TrainObjectName = "";

    public String IsResetPassWord = "";
    public String Entrystatus = "";
    public String FollowCount = "";
    public String FansCount = "";
    public String Collaborators = "";

    public String address = "";

    public String userPurview = "";//当前权限
    public String trueUserPurview = "";//接口原始权限
    public String headPhotoPath = "";
    public String ClassF;
    public String userName = "";
    public String userId = "";

    public String userPurviewName = "";
    public String deptName = "";


    /**
     * sex and cards are separate from Sex and Cards above; setting one leaves the other unchanged.
     */
    public String sex = "";
    public String unitClassIds = "";
    public String cards = "";


    public String lat = "";
    public String lng = "";


}
