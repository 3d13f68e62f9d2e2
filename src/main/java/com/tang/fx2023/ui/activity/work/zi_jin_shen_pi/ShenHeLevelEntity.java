/*
 * Holds six public String fields as a plain data record with no behavior.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

public class ShenHeLevelEntity {

    public String id;
    public String mid;
    public String serialNo;
    public String roleId;
    public String roleName;
    public String keyId;
}
