/*
 * View callbacks for partners and partner types in two independent setter/finish pairs, one taking
 * PartnerNewModel entries and one taking PartnerTypeModel entries.
 */
package com.tang.fx2023.old_yc.contract.zhuisu;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.zhuisu.PartnerNewModel;
import com.tang.fx2023.old_yc.model.zhuisu.PartnerTypeModel;

import java.util.List;

public interface IPartnerView extends BaseView {

    void setPartnerList(List<PartnerNewModel> partnerModels);

    void setPartnerTypeList(List<PartnerTypeModel> partnerTypes);

    void finishPartnerTypeLoad();

    void finishPartnerLoad();
}
