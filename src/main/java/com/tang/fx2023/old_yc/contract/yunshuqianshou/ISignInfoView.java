/*
 * View callbacks in two setter/finish pairs: one delivers a TransportDetailInfoModel, the other
 * reports an update's outcome as a boolean, each with its own finish call.
 */
package com.tang.fx2023.old_yc.contract.yunshuqianshou;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TransportDetailInfoModel;

public interface ISignInfoView extends BaseView {

    void setTransportInfo(TransportDetailInfoModel infoModel);

    void finishSignInfoLoad();

    void setUpdateInfo(boolean isSuccess);

    void finishUpdateInfo();
}
