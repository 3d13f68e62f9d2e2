/*
 * Callbacks a training list screen implements so its caller can hand over loaded training records,
 * end the loading state, and report delete or training confirmations or their errors.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingManagerModel;

import java.util.List;

public interface ITrainingListView extends BaseView {
    void setInitiateTrainingInfoList(List<TrainingManagerModel> trainingManagerInfoModels);

    void finishInitiateTrainingInfoListLoad();

    void deleteConfirm();

    void trainingConfirm();

    void errorTrainingConfirm(String s);

    void errorDeleteConfirm(String s);
}
