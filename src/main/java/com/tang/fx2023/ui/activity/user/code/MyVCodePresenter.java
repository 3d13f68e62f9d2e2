/*
 * Loads the unit code info for the logged-in user's department and passes it to the view.
 * getMyUintCodeInfo builds an IdRequest and subscribes through addDisposable. On success, a
 * non-null payload goes to setMyCodeMsg; errors are only logged.
 */
package com.tang.fx2023.ui.activity.user.code;

import android.util.Log;

import com.tang.fx2023.model.request.IdRequest;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;

public class MyVCodePresenter extends BasePresenter<IMyVCodeView> {

    private IMyVCodeView iView;

    public MyVCodePresenter(IMyVCodeView iView) {
        this.iView = iView;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * 根据登录用户的部门id，获取二维码信息
     */
    public void getMyUintCodeInfo(boolean isShow) {
        IdRequest request = new IdRequest();
        // Needs AppInfo to hold user info, because deptId is read from it directly.
        request.deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        addDisposable(apiServer.getMyUintCodeInfo(request), new BaseObserver<CodeMsgBeanModel>(iView, isShow) {
            @Override
            public void onSuccess(CodeMsgBeanModel qrCoderesultModel) {
                if (qrCoderesultModel.getData() != null){
                    // Reads the iView field when the response arrives, so a setiView call made
                    // earlier redirects where the data goes.
                    MyVCodePresenter.this.iView.setMyCodeMsg(qrCoderesultModel.getData());
                }
            }

            @Override
            public void onError(String msg) {
                Log.i("TAG", "ds");
            }
        });
    }

    public IMyVCodeView getiView() {
        return iView;
    }

    public void setiView(IMyVCodeView iView) {
        this.iView = iView;
    }
}
