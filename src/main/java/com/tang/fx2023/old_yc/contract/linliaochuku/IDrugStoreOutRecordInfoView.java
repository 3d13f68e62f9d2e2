/*
 * Declares callbacks for a drug record detail view. It covers a check list and record info, plus
 * commit and recommit actions. Each is reported by a finish call and a set call, and the two
 * action setters carry no payload.
 */
package com.tang.fx2023.old_yc.contract.linliaochuku;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStoreAuditInfoModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordCheckModel;

import java.util.List;

public interface IDrugStoreOutRecordInfoView extends BaseView {
    void finishOutStoreRecordCheckListLoad();
    void setOutStoreRecordCheckList(List<OutStoreRecordCheckModel> outStoreRecordCheckList);
    void finishCommitRecordLoad();
    void setCommitRecord();
    void finishReCommitRecordLoad();
    void setReCommitRecord();
    void finishStoreOutRecordInfoLoad();
    void setStoreOutRecordInfo(DrugOutStoreAuditInfoModel storeOutRecordInfo);
}
