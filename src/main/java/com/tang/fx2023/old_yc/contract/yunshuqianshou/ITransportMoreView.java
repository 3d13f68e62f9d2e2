/*
 * View callbacks for a transport history list: setTransportHistoryList receives
 * TransportSimpleModel entries, and finishTransportHistoryLoad takes no arguments.
 */
package com.tang.fx2023.old_yc.contract.yunshuqianshou;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TransportSimpleModel;

import java.util.List;

public interface ITransportMoreView extends BaseView {

    void setTransportHistoryList(List<TransportSimpleModel> infoModels);

    void finishTransportHistoryLoad();
}
