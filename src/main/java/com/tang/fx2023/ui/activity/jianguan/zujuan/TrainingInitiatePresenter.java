/*
 * Runs four server requests for the training initiation screen through addDisposable with a
 * BaseObserver, using apiServer from BasePresenter, and passes results to the
 * ITrainingInitiateView given to the constructor. The two load requests first end the view's
 * loading state and then hand over the data, or an empty list when the response or its data is
 * null, so the view gets a non-null list on success. Failures go to showError, except the save,
 * which reports through errorSaveOrUpdate.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.model.EmployeeList;

import java.util.ArrayList;
import java.util.Map;

public class TrainingInitiatePresenter extends BasePresenter<ITrainingInitiateView> {

    private ITrainingInitiateView iView;

    public TrainingInitiatePresenter(ITrainingInitiateView iView) {
        this.iView = iView;
    }

    /**
     * Left empty, so the stored view is not released here.
     */
    @Override
    public void onDestroy() {

    }


    /**
     * 获取人员信息集合
     */
    public void getTraineeTypeValue(boolean showDialog) {
        // showDialog is passed on to BaseObserver; the trainee type is requested with the fixed
        // argument "3".
        addDisposable(apiServer.getTraineeTypeValue("3"), new BaseObserver<EmployeeList>(iView, showDialog) {
            @Override
            public void onSuccess(EmployeeList list) {
                //隐藏加载
                iView.finishTraineeTypeValueLoad();
                if (list != null && list.getData() != null && list.getData() != null) {
                    iView.setTraineeTypeValue(list.getData());
                } else {
                    iView.setTraineeTypeValue(new ArrayList<>());
                }
            }

            @Override
            public void onError(String e) {
                //隐藏加载
                iView.finishTraineeTypeValueLoad();
                iView.showError(e);
            }

        });
    }


    /**
     * 获取 培训考试基本信息
     */
    public void getInitiateTrainingInfoBy(String ID) {
        // Always passes true to BaseObserver for its dialog flag, unlike getTraineeTypeValue where
        // the caller chooses.
        addDisposable(apiServer.getInitiateTrainingInfoBy(ID), new BaseObserver<TrainingManagerInfoList>(iView, true) {
            @Override
            public void onSuccess(TrainingManagerInfoList list) {
                //隐藏加载
                iView.finishInitiateTrainingInfoByLoad();
                if (list != null && list.getData() != null && list.getData() != null) {
                    iView.setInitiateTrainingInfoBy(list.getData());
                } else {
                    iView.setInitiateTrainingInfoBy(new ArrayList<>());
                }
            }

            @Override
            public void onError(String e) {
                //隐藏加载
                iView.finishInitiateTrainingInfoByLoad();
                iView.showError(e);
            }

        });
    }

    /**
     * 添加修改 组织培训的基本信息
     */
    public void addOrUpdateInitiateTrainingInfo(Map<String, String> parmas) {
        // The response body is not inspected; any success counts as saved, and the map is sent as
        // given.
        addDisposable(apiServer.addOrUpdateInitiateTrainingInfo(parmas), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel list) {
                iView.saveOrUpdate();
            }

            @Override
            public void onError(String e) {
                iView.errorSaveOrUpdate(e);
            }

        });
    }


    /**
     * 获取权限信息
     *
     */
    public void GetLimitsTreeInfo() {
        // The department id comes from the current user's info in AppInfo; this request passes
        // false for the dialog flag and has no finish-loading callback on either path.
        addDisposable(apiServer.GetLimitsTreeInfo(AppInfo.getInstance().getUserInfoEntity().deptId), new BaseObserver<TrainingRangeModelList>(iView, false) {
            @Override
            public void onSuccess(TrainingRangeModelList list) {
                if (list != null && list.getData() != null) {
                    iView.GetLimitsTreeInfo(list.getData());
                } else {
                    iView.GetLimitsTreeInfo(new ArrayList<>());
                }
            }

            @Override
            public void onError(String e) {
                iView.showError(e);
            }
        });
    }

}
