/*
 * Fetches warehouse information for an id and passes it to the view. On success
 * finishWarehouseInfoLoad runs first. The list is set only when the result is non-null, and null
 * data becomes an empty list. On error the view gets the finish call and then showError.
 */
package com.tang.fx2023.old_yc.presenter.zhuisu;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.zhuisu.IWarehouseInfoView;
import com.tang.fx2023.old_yc.model.zhuisu.WarehouseInfoList;
import com.tang.fx2023.old_yc.model.zhuisu.WarehouseInfoModel;

import java.util.ArrayList;

public class WarehouseInfoPresenter extends BasePresenter<IWarehouseInfoView> {
    /**
     * Receives every callback; it is assigned only by the constructor.
     */
    private IWarehouseInfoView iView;

    public WarehouseInfoPresenter(IWarehouseInfoView iView) {
        this.iView = iView;
    }

    public void getWarehouseInfoList(String id) {
        // The id goes to the API unchanged, and true is passed to BaseObserver.
        addDisposable(apiServer.getWarehouseInfoList(id), new BaseObserver<WarehouseInfoList>(iView, true) {

            @Override
            public void onSuccess(WarehouseInfoList result) {
                iView.finishWarehouseInfoLoad();
                // A null result runs only finishWarehouseInfoLoad. Null data sets an empty
                // WarehouseInfoModel list.
                if (result != null) {
                    if (result.getData() != null) {
                        iView.setWarehouseInfo(result.getData());
                    }else {
                        iView.setWarehouseInfo(new ArrayList<WarehouseInfoModel>());
                    }
                }

            }

            @Override
            public void onError(String message) {
                iView.finishWarehouseInfoLoad();
                iView.showError(message);

            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
