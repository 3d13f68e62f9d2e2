/*
 * Presenter for the exam paper list screen, which sends two requests and forwards their results to
 * the view. The list request calls finishExamPagerListLoad before it delivers rows, so the view's
 * finish step always runs first. The view gets an empty list instead of null when the response or
 * its data is missing. The permission check runs without a loading indicator and reports only
 * success or failure.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description: 接管质量-组卷考试-试卷列表presenter 
 */

public class ExamManagerPagerListPresenter extends BasePresenter<IExamManagerPagerListView> {

    /**
     * View reference given at construction; every callback in this presenter goes through it.
     */
    private IExamManagerPagerListView iView;

    public ExamManagerPagerListPresenter(IExamManagerPagerListView view){
        this.iView=view;
    }

    /*查询组卷试卷列表*/
    public void getAIExaminationList(Map<String, String> map, boolean isShowLoading){
        // isShowLoading is handed to the observer, so the caller decides if this request shows a
        // loading indicator.
        addDisposable(apiServer.getAIExaminationList(map), new BaseObserver<ExamPagerList>(iView,isShowLoading) {
            @Override
            public void onSuccess(ExamPagerList result) {
                iView.finishExamPagerListLoad();

                if(result!=null&&result.getData()!=null){
                    // The data is cast to a raw List, so the element type is not checked here.
                    iView.setExamPagerList((List) result.getData());
                }else{
                    // An empty list lets the view treat a missing result like a page with no rows.
                    iView.setExamPagerList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String errorStr) {
                iView.finishExamPagerListLoad();
                iView.showError(errorStr);
            }
        });
    }

    /*判断是否有权限操作*/
    public void getExaminationPower(){
        // Passing false shows no loading indicator for the permission check.
        addDisposable(apiServer.getExaminationPower(), new BaseObserver<BaseModel>(iView,false) {
            @Override
            public void onSuccess(BaseModel result) {
                iView.canExaminationPower();
            }

            @Override
            public void onError(String errorStr) {
                iView.errorExaminationPower(errorStr);
            }
        });
    }

    @Override
    public void onDestroy() {
    }

}
