/*
 * View callbacks for a trace order list: setTraceOrderSimpleList receives TraceOrderSimpleModel
 * entries, and finishTraceListLoad takes no arguments.
 */
package com.tang.fx2023.old_yc.contract.zhuisu;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.zhuisu.TraceOrderSimpleModel;

import java.util.List;

public interface ITraceOrderListView extends BaseView {

    void setTraceOrderSimpleList(List<TraceOrderSimpleModel> traceOrderSimpleModels);

    void finishTraceListLoad();
}
