/*
 * Loads the lookup lists and the stored record that an exam-create screen needs, and sends the
 * save request, reporting each result back to the IExamManagerCreateView given to the constructor.
 * Each request is registered through addDisposable with a BaseObserver built from the same view.
 * Every success and error callback first calls the view's matching finish…Load method and only
 * then delivers data or an error message. A null response or null data is never passed on as null;
 * the view gets an empty list or a new ExamPagerModel instead.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.model.EmployeeList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExamManagerCreatePresenter extends BasePresenter<IExamManagerCreateView> {
    /**
     * The view that every callback reports to; it is set once in the constructor and not cleared
     * by onDestroy, which does nothing.
     */
    private IExamManagerCreateView iView;
    public ExamManagerCreatePresenter(IExamManagerCreateView view) {
        iView=view;
    }

    @Override
    public void onDestroy() {

    }

    public void getTraineeTypeValue(boolean isShow){
        // The literal "3" is sent unchanged as the only argument; the isShow flag goes to
        // BaseObserver along with the view.
        addDisposable(apiServer.getTraineeTypeValue("3"),new BaseObserver<EmployeeList>(iView,isShow) {
            @Override
            public void onSuccess(EmployeeList baseModel) {
                iView.finishTraineeTypeValueLoad();
                // A missing body or missing data list still reaches the view as an empty list, so
                // the view can always rebuild its choices from a non-null list.
                if(baseModel!=null && baseModel.getData()!=null){
                    iView.setTraineeTypeValue((List) baseModel.getData());
                }else{
                    iView.setTraineeTypeValue(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishTraineeTypeValueLoad();
                iView.showError(msg);
            }
        });
    }

    public void getExamResultType(boolean isShow){
        addDisposable(apiServer.getExamResultType(),new BaseObserver<ExamTypeList>(iView,isShow) {
            @Override
            public void onSuccess(ExamTypeList baseModel) {
                iView.finishExamResultTypeLoad();
                // Same fallback as the trainee-type load: with no data, the view receives an empty
                // ArrayList rather than null.
                if(baseModel!=null && baseModel.getData()!=null){
                    iView.setExamResultType((List) baseModel.getData());
                }else{
                    iView.setExamResultType(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishExamResultTypeLoad();
                iView.showError(msg);
            }
        });
    }

    public void getExaminationCategoryType(boolean isShow){
        addDisposable(apiServer.getExaminationCategoryType(),new BaseObserver<ExamTypeList>(iView,isShow) {
            @Override
            public void onSuccess(ExamTypeList baseModel) {
                iView.finishExaminationCategoryTypeLoad();
                if(baseModel!=null && baseModel.getData()!=null){
                    iView.setExaminationCategoryType((List) baseModel.getData());
                }else{
                    iView.setExaminationCategoryType(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishExaminationCategoryTypeLoad();
                iView.showError(msg);
            }
        });
    }

    public void getAIExaminationInfoByID(String examId,boolean isShow){
        addDisposable(apiServer.getAIExaminationInfoByID(examId),new BaseObserver<ExamPagerResultBean>(iView,isShow) {
            @Override
            public void onSuccess(ExamPagerResultBean baseModel) {
                iView.finishExamInfoValueLoad();
                // Only the wrapper is null-checked here; if the wrapper is present, getData() is
                // passed on as returned.
                if(baseModel!=null){
                    iView.setExamInfoValue(baseModel.getData());
                }else{
                    iView.setExamInfoValue(new ExamPagerModel());
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishExamInfoValueLoad();
                iView.showError(msg);
            }
        });
    }

    public void insertOrUpdateAIExamination(Map<String,String> map){
        // The flag passed to BaseObserver is fixed at true for saves, while the three loaders take
        // it from their caller.
        addDisposable(apiServer.insertOrUpdateAIExamination(map),new BaseObserver<BaseModel>(iView,true) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The response body is not inspected; any success callback counts as a completed
                // save.
                iView.saveOrUpdate();
            }

            @Override
            public void onError(String msg) {
                // The message goes to the view twice: once for the save-specific handler, then as
                // a general error.
                iView.errorSaveOrUpdate(msg);
                iView.showError(msg);
            }
        });
    }
}
