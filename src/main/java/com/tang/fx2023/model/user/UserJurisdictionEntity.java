/*
 * Holds an account's permission list as WorkIconEntity items.
 */
package com.tang.fx2023.model.user;

import com.tang.fx2023.model.work.WorkIconEntity;

import java.util.List;

public class UserJurisdictionEntity {


    /**
     * 账号权限
     */
    public List<WorkIconEntity> perms;

    /**
     * Static nested holder for one module permission row: module id, code and name, role id, icon,
     * and int values for add, delete, modify and search.
     */
    public static class Wor {
        public int added;
        public int del;
        public String icon;
        public int id;
        public int modify;
        public String moduleCode;
        public int moduleId;
        public String moduleName;
        public int roleId;
        public int search;
    }


}
