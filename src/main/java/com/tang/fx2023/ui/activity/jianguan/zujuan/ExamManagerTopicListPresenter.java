/*
 * Runs the two question-list requests for the exam-building screens and reports back through
 * IExamManagerTopicListView. Each call registers its subscription with addDisposable and a
 * BaseObserver built from the view and the showDialog flag. On success the matching finish
 * callback runs first, then the data setter; a null response or null data is passed on as an empty
 * list. On error the finish callback runs, then showError. The picker uses the random-list call
 * and the preview uses the by-id call.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExamManagerTopicListPresenter extends BasePresenter<IExamManagerTopicListView> {

    /**
     * The view reference used by both observers; it is set once in the constructor.
     */
    private IExamManagerTopicListView iView;

    public ExamManagerTopicListPresenter(IExamManagerTopicListView iView) {
        this.iView = iView;
    }

    @Override
    public void onDestroy() {

    }

    public void getRandomExaminationList(Map<String, String> valueMap, boolean showDialog) {
        addDisposable(apiServer.getRandomExaminationList(valueMap), new BaseObserver<ExamTopicList>(iView, showDialog) {
            @Override
            public void onSuccess(ExamTopicList resultBean) {
                // The finish callback comes before the data, so the view's loading flag is already
                // cleared when the rows arrive.
                ExamManagerTopicListPresenter.this.iView.finishTopicListLoad();
                if (resultBean != null && resultBean.getData() != null) {
                    ExamManagerTopicListPresenter.this.iView.setTopicList(resultBean.getData());
                } else {
                    // A missing response body still clears the displayed rows, through an empty
                    // list.
                    ExamManagerTopicListPresenter.this.iView.setTopicList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String errorMsg) {
                ExamManagerTopicListPresenter.this.iView.finishTopicListLoad();
                ExamManagerTopicListPresenter.this.iView.showError(errorMsg);
            }
        });
    }

    /**
     * 获取我的试题列表
     *
     * @param Ids
     * @param showDialog
     */
    public void getExaminationListByID(String Ids, boolean showDialog) {
        // The comma-joined id string is passed to the service as received.
        addDisposable(apiServer.getExaminationListByID(Ids), new BaseObserver<ExamTopicList>(iView, showDialog) {
            @Override
            public void onSuccess(ExamTopicList resultBean) {
                // Same order as the random-list call: the flag is cleared first, then the rows are
                // set; a null body or null data gives an empty list.
                ExamManagerTopicListPresenter.this.iView.finishMineTopicListLoad();
                if (resultBean != null && resultBean.getData() != null) {
                    ExamManagerTopicListPresenter.this.iView.setMineTopicList(resultBean.getData());
                } else {
                    ExamManagerTopicListPresenter.this.iView.setMineTopicList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String errorMsg) {
                ExamManagerTopicListPresenter.this.iView.finishMineTopicListLoad();
                ExamManagerTopicListPresenter.this.iView.showError(errorMsg);
            }
        });
    }

}
