/*
 * Holds one page of staff-list results: the paging figures total, size, current and pages, the
 * query flags, and that page's records, all serializable.
 */
package com.tang.fx2023.model.work;

import java.io.Serializable;
import java.util.List;

/**
 * 人员列表
 */
public class StaffListEntity implements Serializable {

    public int total;
    public int size;
    public int current;
    public List<?> orders;
    public boolean optimizeCountSql;
    public boolean hitCount;
    public Object countId;
    public Object maxLimit;
    public boolean searchCount;
    public int pages;
    public List<RecordsBean> records;

    public static class RecordsBean implements Serializable {
        public String helperName;
        public String sex;
        public String tele;
        public String cards;
        public boolean isActiv;
        public String position;
        /**
         * helperId is an int here, while StaffInfoEntity holds it as a String, so moving an id
         * between the two needs a conversion.
         */
        public int helperId;
        public boolean isDele;
        public boolean isCheck;

        /**
         * Renders as the helper name alone, or null if unset.
         */
        @Override
        public String toString() {
            return helperName;
        }
    }
}
