/*
 * Shared body for list and search requests: a caller sets paging through pageSize with current or
 * page, and fills only the filters its list needs, leaving the other strings null. The nested
 * Param carries a second set of filters under params.
 */
package com.tang.fx2023.model.request;

public class ListRequest {

    public Param params;
    public String handleFlg;
    public String stateFlg;
    /**
     * pageSize, current, page and disState are ints, so they default to 0 rather than null when a
     * caller does not set them.
     */
    public int pageSize;
    public String unitClassId;
    public String checkType;
    public String mid;
    public String type;
    public String deptId;
    public String startTime;
    public String endTime;
    public String keyId;
    public int current;
    public String name;
    public int page;
    public String status;
    public String userName;
    public String level;
    public String startDate;
    public String endDate;
    public String productType;
    public String date;
    public String supplierType;
    public String detailId;
    public String tradeState;
    public String followType;
    public String queryType;
    public String monthType;
    public String weekType;

    public String foodClass;

    public String urgeState;

    public int disState;

    /**
     * Static nested class, so it can be created without a ListRequest; its booleans isFinished,
     * isDele and isHandle default to false.
     */
    public static class Param {

        public boolean isFinished;
        public boolean isDele;

        public String dataType;

        public String startDate;

        public String endDate;

        public String materialsModuleType;

        public String position;

        public String date;
        public String type;
        public String deptId;
        public String customName;
        public String classify;
        public String state;
        public String classF;
        public String unitClassId;
        public String startTime;
        public String endTime;
        public String productName;
        public String tabIndex;
        public String deptName;
        public String checkType;
        public boolean isHandle;


        public String isState; //是否变更视频状态 0表示未审核 1表示审核通过并且以及变更视频状态 2不通过


        public String sourceType; //0：正常现场，1：快速备案，2：消防配电房

    }
}
