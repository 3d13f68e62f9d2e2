/*
 * Loads and saves exam plan data for an IExamInfoView through apiServer requests registered with
 * addDisposable. Each request is handled by a BaseObserver that reports back to the view. The
 * paper list and plan detail calls each call a finish method on the view before handing over data
 * or an error. Null responses become an empty list or a null plan. Saving reports only success or
 * failure and ignores the response body.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;

import java.util.ArrayList;
import java.util.Map;

public class ExamInfoPresenter extends BasePresenter<IExamInfoView> {
    /**
     * The view that every observer callback below reports to. It is set once in the constructor.
     */
    private IExamInfoView iView;

    public ExamInfoPresenter(IExamInfoView view) {
        this.iView = view;
    }


    /**
     * The finish callback runs first on both paths. A null response or null data is replaced by an
     * empty list, so setExamPagerList never receives null.
     */
    public void getPaperList(String userId, String typeId, boolean showLoading) {
        addDisposable(apiServer.getPaperList(userId, typeId), new BaseObserver<ExamPagerList>(iView, showLoading) {
            @Override
            public void onSuccess(ExamPagerList dataBeans) {
                iView.finishExamPagerListLoad();
                if (null != dataBeans && null != dataBeans.getData()) {
                    iView.setExamPagerList(dataBeans.getData());
                } else {
                    iView.setExamPagerList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String error) {
                iView.finishExamPagerListLoad();
                iView.showError(error);
            }
        });

    }

    /**
     * 获取考试信息
     *
     * @param planId 考试计划  id
     */
    public void getInitiateExamInfoBy(String planId) {
        // The loading indicator is always shown here. Only the first element of the returned list
        // is used: an empty or null list gives setExamInfo(null), and extra entries are ignored.
        addDisposable(apiServer.getInitiateExamInfoBy(planId), new BaseObserver<ExamList>(iView, true) {
            @Override
            public void onSuccess(ExamList dataBeans) {
                iView.finishExamInfoLoad();
                if (null != dataBeans && null != dataBeans.getData() && dataBeans.getData().size() > 0) {
                    iView.setExamInfo(dataBeans.getData().get(0));
                } else {
                    iView.setExamInfo(null);
                }
            }

            @Override
            public void onError(String error) {
                iView.finishExamInfoLoad();
                iView.showError(error);
            }
        });
    }


    /**
     * 创建或修改考试计划
     *
     * @param hashMap 提交的参数
     */
    public void addOrUpdateInitiateExamInfo(Map<String, String> hashMap) {
        // The map is passed through unchanged as the request parameters. On success the returned
        // BaseModel is not read.
        addDisposable(apiServer.addOrUpdateInitiateExamInfo(hashMap), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel dataBeans) {
                iView.saveOrUpdate();
            }

            @Override
            public void onError(String error) {
                // The view gets the specific failure callback first, then the generic error
                // display.
                iView.errorSaveOrUpdate(error);
                iView.showError(error);
            }
        });
    }

    @Override
    public void onDestroy() {

    }

}
