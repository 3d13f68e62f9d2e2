/*
 * Issues the three network requests behind the proctor exam list: the paged exam list, the bureau
 * list for an area and the institute list for a bureau. Each observer calls the view's finish
 * method before its list or error method. The activity relies on that order to drop results that
 * arrive while a rerun is pending. A null response or null data becomes an empty list, so on
 * success the view always gets a non-null list; on error only the finish method and showError run.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.model.zhuisu.BureauList;

import java.util.ArrayList;
import java.util.List;

public class ExamManagerProctorListPresenter extends BasePresenter<IExamManagerProctorListView> {

    private IExamManagerProctorListView iView;
    public ExamManagerProctorListPresenter(IExamManagerProctorListView view){
        iView=view;
    }

    @Override
    public void onDestroy() {

    }

    public void getInitiateExamInfoList(String examName, String startTime, String endTime, String pageIndex, String pageSize, String deptId, boolean isshow){
        // isshow is passed through to BaseObserver; the activity sends true for search and filter
        // reloads and false for pull to refresh and scroll paging.
        addDisposable(apiServer.getInitiateExamInfoList(examName, startTime, endTime, pageIndex, pageSize, deptId), new BaseObserver<ExamList>(iView,isshow) {

            @Override
            public void onSuccess(ExamList examList) {
                iView.finishExamProctorListLoad();
                if(examList!=null&&examList.getData()!=null){
                    iView.setExamProctorList((List) examList.getData());
                }else{
                    iView.setExamProctorList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishExamProctorListLoad();
                iView.showError(msg);
            }
        });
    }

    public void getBureauList(String areaCode){
        // Both bureau requests pass false as BaseObserver's second argument, unlike the exam list,
        // which uses the caller's isshow.
        addDisposable(apiServer.getBureauList(areaCode), new BaseObserver<BureauList>(iView,false) {

            @Override
            public void onSuccess(BureauList bureauList) {
                iView.finishBureauListLoad();
                if(bureauList!=null&&bureauList.getData()!=null){
                    iView.setBureauList((List) bureauList.getData());
                }else{
                    iView.setBureauList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishBureauListLoad();
                iView.showError(msg);
            }
        });
    }

    public void getInstituteList(String bureauDocuID){
        // bureauDocuID is the bureau key the activity holds in bureauCode; the reply reaches the
        // institute popup through setBureauSecList.
        addDisposable(apiServer.getBureauSecList(bureauDocuID), new BaseObserver<BureauList>(iView,false) {
            @Override
            public void onSuccess(BureauList bureauList) {
                iView.finishBureauSecListLoad();
                if(bureauList!=null&&bureauList.getData()!=null){
                    iView.setBureauSecList((List) bureauList.getData());
                }else{
                    iView.setBureauSecList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishBureauSecListLoad();
                iView.showError(msg);
            }
        });
    }

}
