/*
 * Carries how a failed quick check was handled, with the QuickID, date, operator, option, photos
 * and treatment all held as strings.
 */
package com.tang.fx2023.model.work.am;

/*
处置不合格食品请求
 */
public class DoUnQualifiedRequest {
    public String QuickID;
    public String ResolveDate;
    public String ResolveUserId;//操作员
    public String ResolveOption;
    public String ResolvePhoto;
    public String SignPhoto;
    public String ID;
    public String Treatment;//处置信息
    public String KeyId;//关联机构（1.报送 2.不报送）
}
