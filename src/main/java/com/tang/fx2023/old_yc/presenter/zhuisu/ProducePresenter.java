/*
 * Runs two independent requests for a view. The first fetches a cleaning list by an id. The second
 * fetches a page of camera files for a device within a start and end time. Neither request depends
 * on the user's industry type. Each success path calls its finish callback first and then hands
 * the view the data, or an empty list when the data is missing. Errors call the finish callback
 * and then showError.
 */
package com.tang.fx2023.old_yc.presenter.zhuisu;

import android.util.Log;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.zhuisu.IProduceView;
import com.tang.fx2023.old_yc.model.ProduceList;
import com.tang.fx2023.old_yc.model.zhuisu.CameraFileList;
import com.tang.fx2023.old_yc.model.zhuisu.CameraFileModel;
import com.tang.fx2023.realplay.ProduceModel;

import java.util.ArrayList;

public class ProducePresenter extends BasePresenter<IProduceView> {
    private IProduceView iView;

    public ProducePresenter(IProduceView iView) {
        this.iView = iView;
    }

    /**
     * This call uses BaseObserver's single-argument constructor, so no loading flag is passed,
     * unlike getCameraFileList.
     */
    public void getCleanningList(String id) {
        addDisposable(apiServer.cleanningList(id), new BaseObserver<ProduceList>(iView) {

            @Override
            public void onSuccess(ProduceList result) {
                iView.finishCleaningList();
                // If the result itself is null, only finishCleaningList runs and setCleaningList
                // is not called. Null data inside a non-null result gives an empty list.
                if (result != null) {
                    if (result.getData() != null) {
                        iView.setCleaningList(result.getData());
                    }else {
                        iView.setCleaningList(new ArrayList<ProduceModel>());
                    }
                }
            }

            @Override
            public void onError(String message) {
                iView.finishCleaningList();
                iView.showError(message);

            }
        });

    }

    /**
     * All five parameters go to the API unchanged and in the same order. Each one is first written
     * to the error log under the tag "ttoopp".
     */
    public void getCameraFileList(String DeviceId,String StartTime,String EndTime,int page,int pageSize, boolean showLoading) {
        Log.e("ttoopp","DeviceId:"+DeviceId);
        Log.e("ttoopp","StartTime:"+StartTime);
        Log.e("ttoopp","EndTime:"+EndTime);
        Log.e("ttoopp","page:"+page);
        Log.e("ttoopp","pageSize:"+pageSize);

        addDisposable(apiServer.getCameraFileList(DeviceId,StartTime,EndTime,page,pageSize), new BaseObserver<CameraFileList>(iView, showLoading) {

            @Override
            public void onSuccess(CameraFileList result) {
                iView.finishCameraFileListLoad();
                // Here a null result and null data are treated the same: both give an empty
                // CameraFileModel list.
                if (result != null && result.getData() != null) {
                    iView.setCameraFileList(result.getData());
                }else {
                    iView.setCameraFileList(new ArrayList<CameraFileModel>());
                }

            }

            @Override
            public void onError(String message) {
                iView.finishCameraFileListLoad();
                iView.showError(message);
            }
        });

    }

    @Override
    public void onDestroy() {

    }
}
