/*
 * View callbacks that hand over one PartnerInfoModel, paired with an argument-free finish call.
 */
package com.tang.fx2023.old_yc.contract.zhuisu;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.zhuisu.PartnerInfoModel;

public interface IPartnerInfoView extends BaseView {

    void setPartnerInfo(PartnerInfoModel infoModel);

    void finishPartnerInfoLoad();
}
