package com.tang.fx2023.model.work.am;

import java.util.List;

public class PinZhengEntity {
    public String keyId;//商户id
    public String id;//入库单id
    public String SmartKeyId;//通行证id
    public String outDate;//出库日期
    public String deptName;//	场名
    public String batchNo;//批号
    public String CustomName;//	商户	公司名称
    public String PayOrderId;//	交易订单号
    /**
     * Payable and amount are text and must be parsed before any totals are computed.
     */
    public String Payable;
    /**
     * The QR content is held as plain text and stays null until set.
     */
    public String qrcodeContent;
    public String tel;//	固定电话
    public String Tele;//	联系方式
    public String amount;//采购总额
    public List<AMHistoryListEntity.FoodChild> farmerOutStoreDetailVoList;//列表
}
