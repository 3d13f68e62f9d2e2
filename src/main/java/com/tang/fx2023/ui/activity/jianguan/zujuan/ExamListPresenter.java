/*
 * Drives the exam plan list screen for an IExamListView by sending apiServer requests through
 * addDisposable and handing the results to BaseObserver callbacks. One call loads a page of plans.
 * Three more act on a single plan by id: confirm, delete and recall. Each action reports success
 * or failure through its own pair of view methods. Only the list load reads the response body, and
 * it turns a null result into an empty list.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;

import java.util.ArrayList;

public class ExamListPresenter extends BasePresenter<IExamListView> {
    /**
     * The view that every callback below reports to. It is set once in the constructor.
     */
    private IExamListView iView;

    public ExamListPresenter(IExamListView view) {
        this.iView = view;
    }

    /**
     * Page and state are sent as decimal strings, so page 2 and state 1 become "2" and "1".
     * finishInitiateExamTwoInfoLoad runs before the data or error is delivered.
     */
    public void getInitiateExamTwoInfo(int page, int state, boolean showLoading) {
        addDisposable(apiServer.getInitiateExamTwoInfo(page + "", state + ""), new BaseObserver<ExamList>(iView, showLoading) {
            @Override
            public void onSuccess(ExamList dataBeans) {
                iView.finishInitiateExamTwoInfoLoad();
                if (null != dataBeans && null != dataBeans.getData()) {
                    iView.setInitiateExamTwoInfo(dataBeans.getData());
                } else {
                    // A null response or null data is delivered as an empty list, so the view
                    // never receives null.
                    iView.setInitiateExamTwoInfo(new ArrayList<ExamModel>());
                }
            }

            @Override
            public void onError(String error) {
                iView.finishInitiateExamTwoInfoLoad();
                iView.showError(error);
            }
        });
    }


    /**
     * Always shows loading. On success the response body is ignored and only trainingConfirm is
     * called.
     */
    public void clickComfirmInitiateExam(String planId) {
        addDisposable(apiServer.clickComfirmInitiateExam(planId), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel dataBeans) {
                iView.trainingConfirm();

            }

            @Override
            public void onError(String error) {
                // The specific failure callback runs before the generic error display. The delete
                // and recall calls below follow the same order.
                iView.errorTrainingConfirm(error);
                iView.showError(error);
            }
        });

    }


    /**
     * Deletes the plan with this id and reports the outcome through deleteConfirm or
     * errorDeleteConfirm.
     */
    public void delInitiateExamInfoBy(String planId) {
        addDisposable(apiServer.delInitiateExamInfoBy(planId), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel dataBeans) {
                iView.deleteConfirm();

            }

            @Override
            public void onError(String error) {
                iView.errorDeleteConfirm(error);
                iView.showError(error);
            }
        });

    }


    /**
     * 撤回
     *
     * @param planId
     */

    public void recallInitiateExam(String planId) {
        // Recalls the plan with this id and reports the outcome through recallConfirm or
        // errorrRecallConfirm.
        addDisposable(apiServer.recallInitiateExam(planId), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel dataBeans) {
                iView.recallConfirm();

            }

            @Override
            public void onError(String error) {
                iView.errorrRecallConfirm(error);
                iView.showError(error);
            }
        });

    }

    @Override

    public void onDestroy() {

    }

}
