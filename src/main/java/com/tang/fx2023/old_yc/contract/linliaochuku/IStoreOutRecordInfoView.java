/*
 * Declares callbacks for a record detail view. Check list, commit, recommit and record info each
 * have a finish call and a set call. Only the commit setters take no argument.
 */
package com.tang.fx2023.old_yc.contract.linliaochuku;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordCheckModel;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordInfoModel;

import java.util.List;

public interface IStoreOutRecordInfoView extends BaseView {
    void finishOutStoreRecordCheckListLoad();

    void setOutStoreRecordCheckList(List<OutStoreRecordCheckModel> outStoreRecordCheckList);

    void finishCommitRecordLoad();

    void setCommitRecord();

    void finishReCommitRecordLoad();

    void setReCommitRecord();

    void finishStoreOutRecordInfoLoad();

    void setStoreOutRecordInfo(OutStoreRecordInfoModel storeOutRecordInfo);
}
