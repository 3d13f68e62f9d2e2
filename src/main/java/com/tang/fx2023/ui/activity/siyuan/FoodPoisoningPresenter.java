/*
 * Runs the two network calls behind the food-poisoning report form and hands the results to the
 * view it was built with. searchStore queries businesses by name for the current user and
 * department, then passes a non-empty result list to the view. insertFoodPoisoningRecord posts a
 * field map and reports success. Both requests are registered through addDisposable.
 */
package com.tang.fx2023.ui.activity.siyuan;

import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.tool.ListUtil;

import java.util.List;
import java.util.Map;

public class FoodPoisoningPresenter extends BasePresenter<IFoodPoisoningView> {
    private IFoodPoisoningView iView;

    public FoodPoisoningPresenter(IFoodPoisoningView iView) {
        this.iView = iView;
    }

    /**
     * 搜索商家
     */
    public void searchStore(String name) {
        addDisposable(apiServer.getMyCheckCtextList(name, AppInfo.getInstance()
                .getUserInfoEntity().userId, AppInfo.getInstance().getUserInfoEntity().deptId), new
                BaseObserver<BusinessBeanModel>(iView, true) {
                    @Override
                    public void onSuccess(BusinessBeanModel businessBeanModel) {
                        // An empty result leaves the view untouched, so results shown from an
                        // earlier search stay on screen.
                        if (!ListUtil.isListEmpty((List) businessBeanModel.getData())) {
                            iView.setBusinessMessage((List) businessBeanModel.getData());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
    }

    /**
     * 添加数据
     */
    public void insertFoodPoisoningRecord(Map map) {
        addDisposable(apiServer.insertFoodPoisoningRecord(map), new
                BaseObserver<BaseModel>(iView, true) {
                    @Override
                    public void onSuccess(BaseModel o) {
                        // Called only from onSuccess, so the view hears of a submit only when the
                        // request succeeds.
                        iView.submitSuccess();
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}
