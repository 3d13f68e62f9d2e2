package com.tang.fx2023.model.canyin;

import java.util.List;

/**
 * A purchase record with its product lines. Dates, prices, counts and stock are all kept as
 * strings, so parse them before comparing or summing.
 */
public class CyCaiGouRuKuDetailEntity {


    /**
     * id : 采购单编号
     * purchaseDate : 采购时间
     * buyer : 采购员
     * checker : 验收人
     * shoppingVoucherPath : 购物凭证照片路径
     * batchNo : 发行批次
     * outDate : 出库时间
     * partnerId : 供货单位ID
     * partnerAddress : 供货单位地址
     * checkId : 验收人id
     * buyId : 采购员id
     * outPerson : 出库人ID
     * quarantineCertificatePath : 检验检疫证明路径
     * partnerContactMobile : 供货单位联系电话
     * partnerName : 供货单位名称
     * outPlace : 出库地
     * makeUserName : 记录人
     * makeUserDate : 记录时间
     * prodDtoList : [{"productionDate":"生产日期","guaranteePeriod":"保质期","productStockNum":"货物库存","temperature":"温度","remark":"备注","productOriginalCode":"超市条形码","humidity":"湿度","id":"编号","productTypeName":"货物类别名称","productSpecification":"规格","productUnitName":"货物单位名称","productAddress":"产地","purchaseId":"采购单编号","productName":"货物名称","productPrice":"单价","productTypeId":"货物类别","batchNo":"发行批次","productUnit":"货物单位","guaranteePeriodUnit":"保质期单位"}]
     */

    public String id;
    public String purchaseDate;
    public String buyer;
    public String checker;
    public String shoppingVoucherPath;
    public String batchNo;
    public String outDate;
    public String partnerId;
    public String partnerAddress;
    public String checkId;
    public String buyId;
    public String outPerson;
    public String quarantineCertificatePath;
    public String partnerContactMobile;
    public String partnerName;
    public String outPlace;
    public String makeUserName;
    public String makeUserDate;
    /**
     * Null until assigned. There is no default empty list.
     */
    public List<ProdDtoListBean> prodDtoList;

    /**
     * Each line's purchaseId refers back to the purchase id above.
     */
    public static class ProdDtoListBean {
        /**
         * productionDate : 生产日期
         * guaranteePeriod : 保质期
         * productStockNum : 货物库存
         * temperature : 温度
         * remark : 备注
         * productOriginalCode : 超市条形码
         * humidity : 湿度
         * id : 编号
         * productTypeName : 货物类别名称
         * productSpecification : 规格
         * productUnitName : 货物单位名称
         * productAddress : 产地
         * purchaseId : 采购单编号
         * productName : 货物名称
         * productPrice : 单价
         * productTypeId : 货物类别
         * batchNo : 发行批次
         * productUnit : 货物单位
         * guaranteePeriodUnit : 保质期单位
         */

        public String productionDate;
        /**
         * guaranteePeriod is only meaningful together with guaranteePeriodUnit.
         */
        public String guaranteePeriod;
        public String productStockNum;
        public String temperature;
        public String remark;
        public String productOriginalCode;
        public String humidity;
        public String id;
        public String productTypeName;
        public String productSpecification;
        public String productUnitName;
        public String productAddress;
        public String purchaseId;
        public String productName;
        /**
         * The price is a string and must be parsed before use in arithmetic.
         */
        public String productPrice;
        public String productTypeId;
        public String batchNo;
        public String productUnit;
        public String guaranteePeriodUnit;
    }
}
