/*
 * Reads the logged-in user's ID and department ID from the AppInfo singleton, and supplies a fixed
 * module identifier string.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.net.AppInfo;

public class SPUtil {

    public static String getUserId() {
        return AppInfo.getInstance().getUserInfoEntity().userId;
    }

    /**
     * Returns exactly the same userId as getUserId.
     */
    public static String getMakeUserId() {
        return AppInfo.getInstance().getUserInfoEntity().userId;
    }

    public static String getmid() {
        return "frmCleanProduce";
    }

    public static String getDeptId() {
        return AppInfo.getInstance().getUserInfoEntity().deptId;
    }

}
