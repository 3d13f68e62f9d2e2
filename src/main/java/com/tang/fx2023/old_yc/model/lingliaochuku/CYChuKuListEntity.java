/*
 * Receives one page of issue records: paging counters plus a list of RecordsBean rows, each a
 * fully public, accessor-free record of one product taken out of stock. Paging counts arrive as
 * strings and must be parsed before arithmetic; only the two flags are real booleans.
 */
package com.tang.fx2023.old_yc.model.lingliaochuku;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:CYChuKuListEntity
 */

public class CYChuKuListEntity implements Serializable {

    public String total;
    public String size;
    public String current;
    public boolean optimizeCountSql;
    public boolean searchCount;
    public String maxLimit;
    public String countId;
    public String pages;
    /**
     * The element type is left unspecified, so reading entries needs a cast.
     */
    public List<?> orders;
    public List<RecordsBean> records;

    /**
     * Declared static, so rows can be built and serialized without an outer page instance.
     */
    public static class RecordsBean implements Serializable{
        public boolean isAddBtn;

        public String outDetailId;//出库id
        public String id;//厨余出库的id
        public String productId;//食品的id
        public String productName;//食品名称
        public String purchaseId;//采购id
        public String productSpecification;//规格（毫升）
        public String batchNo;//批次id
        public String productUnitName;//单位名称
        public String outStockNum;//出库数量
        public String outDate;//出库日期
        public String productUnit;//单位id
        public String collarUserId;//领取人id
        public String remark;//备注
        public String collarUserName;//领取人
        public String deptName;//领取部门
        public String whereOutId;//出库类型（用餐人数类型）id
        public String whereOutName;//出库类型名称
        public String outUserId;//登记人账号id
        public String outUserName;//登记人名称
        public String productPrice;//单价
        public String totalMoney;//合计
        public String purchaseDate;//生产日期
        public String guaranteePeriodEndDate;//保质日期
        public String humidity;//湿度
        public String temperature;
        public String outBatchNo;
        public String surplusStockNum;
        /**
         * addNumber and availableStockNum are floats, unlike the string quantities above, so they
         * read 0 rather than null when never set.
         */
        public float addNumber;
        public float availableStockNum;//剩余库存
        public String productStockNum;//厨余出库的出库数量（采购那边入库的总数量）
    }
}
