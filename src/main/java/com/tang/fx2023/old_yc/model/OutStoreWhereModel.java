/*
 * Carries two lists of id/name pairs, pickList and helperList, plus the maker's name. All are
 * public mutable fields without accessors.
 */
package com.tang.fx2023.old_yc.model;

import java.io.Serializable;
import java.util.List;

public class OutStoreWhereModel implements Serializable {
    public List<ListBean> pickList;
    public List<ListBean> helperList;
    public String makeUserName;    //当前用户名称

    public static class ListBean {
        public String id;
        public String name;
    }

}
