/*
 * Fetches production-process details for one record and passes them to IProductionProcessView. On
 * success it ends the view's loading state, then hands over the data, or null when the response or
 * its data is missing. On error it ends loading and shows the message.
 */
package com.tang.fx2023.old_yc.presenter.yunshuqianshou;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.yunshuqianshou.IProductionProcessView;
import com.tang.fx2023.old_yc.model.yunshuqianshou.ProductionProcessBean;

public class ProductionProcessPresenter extends BasePresenter<IProductionProcessView> {
    private IProductionProcessView iView;

    public ProductionProcessPresenter(IProductionProcessView iView) {
        this.iView = iView;
    }

    public void getProductionProcessInfo(String fid, String tableName,String exitNumber) {
        // The api call takes exitNumber before tableName, the reverse of this method's parameter order.
        // No loading indicator is requested.
        addDisposable(apiServer.getProductionProcessInfo(fid, exitNumber, tableName), new BaseObserver<ProductionProcessBean>(iView, false) {
            @Override
            public void onSuccess(ProductionProcessBean bean) {
                // finishProductionProcess runs first on both paths, so the view leaves its loading
                // state whether or not data arrived.
                iView.finishProductionProcess();
                if (bean != null && bean.getData() != null){
                    iView.setProductionProcessInfo(bean.getData());
                }else {
                    // Null, not an empty object, signals that nothing came back, so the view's
                    // setter must accept null.
                    iView.setProductionProcessInfo(null);
                }

            }

            @Override
            public void onError(String error) {
                iView.finishProductionProcess();
                iView.showError(error);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
