/*
 * View callbacks in three setter/finish pairs: the food and product pairs both deliver
 * OutStoreInfoModel lists and differ only by method, while the third delivers TraceOrderInfoModel
 * entries.
 */
package com.tang.fx2023.old_yc.contract.zhuisu;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.zhuisu.OutStoreInfoModel;
import com.tang.fx2023.old_yc.model.zhuisu.TraceOrderInfoModel;

import java.util.List;

public interface ITraceOrderInfoView extends BaseView {

    void setFoodOutStoreInfoList(List<OutStoreInfoModel> outStoreInfoModels);

    void finishFoodOutStoreInfoListLoad();

    void setProductOutStoreInfoList(List<OutStoreInfoModel> outStoreInfoModels);

    void finishProductOutStoreInfoListLoad();

    void setTraceOrderInfoList(List<TraceOrderInfoModel> traceOrderInfoModels);

    void finishTraceInfoListLoad();
}
