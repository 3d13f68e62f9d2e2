/*
 * Loads one department's staff results for an exam and hands them to the view. The view's finish
 * callback always runs before the list or the error, and a null response or null data becomes an
 * empty list, so the view's counts drop to zero.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ExamManagerProctorDeptStaffPresenter extends BasePresenter<IExamManagerProctorStaffDeptView> {

    private IExamManagerProctorStaffDeptView iView;
    public ExamManagerProctorDeptStaffPresenter(IExamManagerProctorStaffDeptView view){
        iView=view;
    }

    @Override
    public void onDestroy() {

    }

    public void getSUBTrainLiveInfoByDepId(String docuID,String coverID,boolean isshow){
        // The first two arguments are passed in order as the key id and the exam id, followed by
        // the fixed value 2.
        addDisposable(apiServer.getSUBTrainLiveInfoByDepId(docuID, coverID, "2"), new BaseObserver<ExamDeptStaffList>(iView,isshow) {
            @Override
            public void onSuccess(ExamDeptStaffList staffList) {
                iView.finishExamDeptStaffListLoad();
                if(staffList!=null&&staffList.getData()!=null){
                    iView.setExamDeptStaffList((List) staffList.getData());
                }else{
                    iView.setExamDeptStaffList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishExamDeptStaffListLoad();
                iView.showError(msg);
            }
        });
    }
}
