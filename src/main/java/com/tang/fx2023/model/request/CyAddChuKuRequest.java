package com.tang.fx2023.model.request;

import java.util.List;

/**
 * outBatchNo and batchNo are separate fields. Both are strings and both may be set.
 */
public class CyAddChuKuRequest {


    /**
     * id : id
     * outBatchNo : 发行批次
     * remark : 备注
     * outDate : 出库时间
     * createUserName : 经办人
     * whereOutId : 出库地id
     * whereOutName : 出库地名称
     * collarUserId : 领用人id
     * collarUserName : 领用人名称
     * outUserId : 出库人id
     * outUserName : 出库人名称
     * createDate : 经办时间
     * batchNo : 发行批次
     * detailDtoList : [{"productName":"货物名称","outStoreId":"出库仓库id","productUnitName":"货物单位名称","outStockNum":"数量","productId":"货物id","remark":"备注","productSpecification":"规格","id":"id","purchaseId":"采购单据id"}]
     */

    public String id;
    public String outBatchNo;
    public String remark;
    public String outDate;
    public String createUserName;
    public String whereOutId;
    public String whereOutName;
    public String collarUserId;
    public String collarUserName;
    public String outUserId;
    public String outUserName;
    public String createDate;
    public String batchNo;
    /**
     * Null until assigned. There is no default empty list.
     */
    public List<DetailDtoListBean> detailDtoList;

    /**
     * outStockNum is a string and must be parsed before any arithmetic.
     */
    public static class DetailDtoListBean {
        /**
         * productName : 货物名称
         * outStoreId : 出库仓库id
         * productUnitName : 货物单位名称
         * outStockNum : 数量
         * productId : 货物id
         * remark : 备注
         * productSpecification : 规格
         * id : id
         * purchaseId : 采购单据id
         */

        public String productName;
        public String outStoreId;
        public String productUnitName;
        public String outStockNum;
        public String productId;
        public String remark;
        public String productSpecification;
        public String id;
        public String purchaseId;
    }
}
