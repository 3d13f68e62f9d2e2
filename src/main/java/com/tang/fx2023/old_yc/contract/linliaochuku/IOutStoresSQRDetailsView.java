/*
 * Declares callbacks for a detail view. Check info and audit info arrive as arguments, while
 * noData and the three success methods only signal outcomes without carrying data.
 */
package com.tang.fx2023.old_yc.contract.linliaochuku;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.GetAppOutStoreAuditInfo;
import com.tang.fx2023.old_yc.model.GetCheckInfoByFidBean;

import java.util.List;

public interface IOutStoresSQRDetailsView extends BaseView {
    void setCheckInfoList(List<GetCheckInfoByFidBean> checkInfoList);

    void successData(GetAppOutStoreAuditInfo getSTDInfo);

    void noData();

    void sendSHSuccess();

    void antiAuditFoodSuccess();

    void sendSuccess();
}
