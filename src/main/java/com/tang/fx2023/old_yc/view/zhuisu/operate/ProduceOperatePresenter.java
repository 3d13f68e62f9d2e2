/*
 * Fetches the production list for an FID through the shared API server and hands it to the view.
 * Each outcome first ends loading. On success it then delivers the list, or an empty list when the
 * body has no data; a null response only ends loading. On error it shows the message.
 */
package com.tang.fx2023.old_yc.view.zhuisu.operate;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.zhuisu.IProduceView;
import com.tang.fx2023.old_yc.model.ProduceList;

import java.util.ArrayList;
import java.util.List;

public class ProduceOperatePresenter extends BasePresenter<IProduceView> {
    private IProduceOperateView iView;

    public ProduceOperatePresenter(IProduceOperateView view) {
        this.iView = view;
    }

    public void getOperatingList(String fid) {
        addDisposable(apiServer.operatingList(fid), new BaseObserver<ProduceList>(iView) {

            @Override
            public void onSuccess(ProduceList model) {
                iView.finishOperatingList();
                if (model != null) {
                    if (model.getData() != null) {
                        // The raw list is cast unchecked to the view's ProduceModel rows.
                        iView.setOperatingList((List) model.getData());
                    } else {
                        iView.setOperatingList(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                iView.finishOperatingList();
                iView.showError(msg);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
