/*
 * Plain holder for the unit code response, filled field by field; setMyCodeMsg reads ctext,
 * riskLevel, lawCtext and codeUrl.
 */
package com.tang.fx2023.ui.activity.user.code;

public class CodeMsgBean {

    public String code;
    public String codeUrl;
    /**
     * setMyCodeMsg maps "1", "2" and "3" to grades A, B and C; any other value shows grade D.
     */
    public String riskLevel;
    public String codeColor;
    public String ctext;
    public String lawCtext;
    public String deviceState;
    public String startTime;
    public String endTime;
    public String htel;
    public String foodWarningState;
    public String credWarningState;
    public String morningCheck;
    public String airCheck;
    public String disinfectCheck;
    public String chargePerson;
    public String keyId;

}
