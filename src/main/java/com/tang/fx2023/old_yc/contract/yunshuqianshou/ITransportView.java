package com.tang.fx2023.old_yc.contract.yunshuqianshou;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TranRecive;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TransportSimpleModel;

import java.util.List;

/**
 * Besides the list setter/finish pair, setTranRecive is a callback that hands a single TranRecive
 * to the view.
 */
public interface ITransportView extends BaseView {

    void setTransportList(List<TransportSimpleModel> infoModels);

    void finishTransportListLoad();

    void setTranRecive(TranRecive infoModels);
}
