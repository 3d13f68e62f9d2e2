/*
 * Declares callbacks for a drug record list view. One pair delivers the record list and the other
 * reports a commit with no payload, each with its own finish call.
 */
package com.tang.fx2023.old_yc.contract.linliaochuku;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStoreRecordBean;

import java.util.List;

public interface IDrugStoreOutRecordView extends BaseView {
    void finishStoreOutCommitLoad();
    void setStoreOutCommit();
    void finishStoreOutRecordListLoad();
    void setStoreOutRecordList(List<DrugOutStoreRecordBean> storeOutRecordList);
}
