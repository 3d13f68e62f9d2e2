/*
 * Declares callbacks for a record list view. Commit and list loading each pair a finish call with
 * a setter, and only the list setter carries data.
 */
package com.tang.fx2023.old_yc.contract.linliaochuku;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordModel;

import java.util.List;

public interface IStoreOutRecordView extends BaseView {
    void finishStoreOutCommitLoad();

    void setStoreOutCommit();

    void finishStoreOutRecordListLoad();

    void setStoreOutRecordList(List<OutStoreRecordModel> storeOutRecordList);
}
