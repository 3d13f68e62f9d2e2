package com.tang.fx2023.request;

import java.util.List;

/**
 * Stock-in request body. Field names match the JSON keys listed below, so renaming a field changes
 * the payload.
 */
public class AddDbInvertRequest {

    /**
     * id : string
     * outPlace : string
     * outPerson : string
     * outDate : string
     * shoppingVoucherPath : string
     * quarantineCertificatePath : string
     * prodDtoList : [{"productTypeId":"string","productName":"string","productStockNum":0,"productPrice":"string","productionDate":"string","guaranteePeriod":"string","guaranteePeriodUnit":"string","guaranteePeriodUnitName":"string","productOriginalCode":"string","productUnit":"string","productSpecification":"string","productAddress":"string","remark":"string","temperature":"string","humidity":"string"}]
     * buyId : string
     * checkId : string
     */

    public String id;
    public String outPlace;
    public String outPerson;
    public String outDate;
    public String shoppingVoucherPath;
    public String quarantineCertificatePath;
    public String buyId;
    public String checkId;
    public List<ProdDtoListBean> prodDtoList;

    //-------------端口生鲜猪肉入库单相关----------start
    public String partnerId; //商家id
    public String batchNo; // 防疫证书编号
    public String purchaseDate;// 购买日期
    //-------------------------------------------------end


    public static class ProdDtoListBean {
        /**
         * productTypeId : string
         * productName : string
         * productStockNum : 0
         * productPrice : string
         * productionDate : string
         * guaranteePeriod : string
         * guaranteePeriodUnit : string
         * guaranteePeriodUnitName : string
         * productOriginalCode : string
         * productUnit : string
         * productSpecification : string
         * productAddress : string
         * remark : string
         * temperature : string
         * humidity : string
         */

        //生鲜 仓库
        public String productTypeId;
        public String productName;//商品名称
        /**
         * The sample shows productStockNum as the number 0, but it is sent here as a string.
         */
        public String productStockNum; //入库数量
        public String productPrice;//入库价格
        public String productionDate;//生产日期
        public String guaranteePeriod;//保质期限
        public String guaranteePeriodUnit;
        /**
         * guaranteePeriod counts in this unit; the name is its display text, such as 年, 月 or 日.
         */
        public String guaranteePeriodUnitName;//保质期单位名称  年，月,日
        public String productOriginalCode;//原字条码记录编码
        public String productUnit;
        public String productUnitName;//商品单位名称  如千克，瓶
        public String productSpecification;//规格
        public String productAddress; //生产（来源）地址
        public String remark;
        //端口生鲜猪肉入库单相关----------start------------
        public String temperature; //温度℃
        public String humidity;   //相对湿度%

        public String productTypeName;// 商品类型名称
        //---------------------------------------------------end
    }
}
