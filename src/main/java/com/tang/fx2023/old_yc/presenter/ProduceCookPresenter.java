/*
 * Fetches one page of foods in operation for a department and gives it to the view, turning a null
 * response or null data into an empty list.
 */
package com.tang.fx2023.old_yc.presenter;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.IProduceCookView;
import com.tang.fx2023.old_yc.model.ProduceList;

import java.util.ArrayList;

public class ProduceCookPresenter extends BasePresenter<IProduceCookView> {
    private IProduceCookView iView;

    public ProduceCookPresenter(IProduceCookView iView) {
        this.iView = iView;
    }

    /**
     * 接口  ---  获取操作中的食物列表
     */
    public void getOperatingFoodList(String deptId, int pageNumber, int pageSize, boolean isLaoding) {
         // deptId, pageNumber and pageSize go to the server unchanged, and isLaoding is passed to
         // BaseObserver; each call delivers only its own page, and earlier pages are not merged
         // here.
         addDisposable(apiServer.getOperatingFoodList(deptId, pageNumber, pageSize),
                new BaseObserver<ProduceList>(iView, isLaoding) {
                    @Override
                    public void onSuccess(ProduceList produceList) {
                        iView.finishProduceListLoad();
                        if (produceList==null||produceList.getData()==null){
                            iView.setProduceList(new ArrayList<>());
                        }else{
                            iView.setProduceList(produceList.getData());
                        }
                      }

                    @Override
                    public void onError(String msg) {
                        // finishProduceListLoad runs on failure too, before showError, so the
                        // finish step happens once on either path.
                        iView.finishProduceListLoad();
                        iView.showError(msg);
                    }
                });
    }


    @Override
    public void onDestroy() {

    }
}
