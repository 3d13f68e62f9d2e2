/*
 * Data holder for one industry type record, with display name, logo, background and login URL.
 */
package com.tang.fx2023.model.user;

public class HangYeTypeEntity {

    public int id;
    public String className;
    public int isDele;
    public String makeUserId;
    public long makeDate;
    public String showLogo;
    public String showName;
    public String showBg;
    public String loginUrl;

    /**
     * Returns className so list widgets show it; null if className is unset.
     */
    @Override
    public String toString() {
        return className;
    }
}
