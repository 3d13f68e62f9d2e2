/*
 * Loads trace department lists plus two lookup lists, bureaus and institutes, for a view.
 * getTraceDeptList is the only method routed by the user's industry type: "1" and "3" use the
 * plain endpoint, "2" the DG endpoint, and an empty type counts as "1". getBureauList and
 * getInstituteList always call one fixed endpoint with the loading flag set to false. Every path
 * calls its finish callback before passing data or showError. A missing list becomes an empty
 * list.
 */
package com.tang.fx2023.old_yc.presenter.zhuisu;

import android.text.TextUtils;

import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.zhuisu.ITraceDeptListView;
import com.tang.fx2023.old_yc.contract.zhuisu.ITraceOrderListView;
import com.tang.fx2023.old_yc.model.zhuisu.BureauList;
import com.tang.fx2023.old_yc.model.zhuisu.TraceDeptList;
import com.tang.fx2023.old_yc.model.zhuisu.TraceDeptModel;

import java.util.ArrayList;
import java.util.Map;

public class TraceDeptListPresenter extends BasePresenter<ITraceOrderListView> {
    /**
     * Receives every callback; it is assigned only by the constructor.
     */
    private ITraceDeptListView iView;

    public TraceDeptListPresenter(ITraceDeptListView iView) {
        this.iView = iView;
    }

    /**
     * The params map is passed to the API call untouched. The caller decides which keys it holds.
     * showLoading is forwarded to BaseObserver.
     */
    public void getTraceDeptList(Map<String, String> params, boolean showLoading) {
        String industryType;
        // A null or empty IndustryType falls back to "1", which selects getTraceDeptList.
        if(!TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().IndustryType)) {
            industryType = AppInfo.getInstance().getUserInfoEntity().IndustryType;
        }
        else {
            industryType = "1";
        }

        // A type other than "1", "2" or "3" sends no request and triggers no callback.
        if (industryType.equals("1") || industryType.equals("3")) {
            addDisposable(apiServer.getTraceDeptList(params), new BaseObserver<TraceDeptList>(iView, showLoading) {
                @Override
                public void onSuccess(TraceDeptList result) {
                    iView.finishTraceDeptListLoad();
                    // A null result or null data becomes an empty TraceDeptModel list. An empty
                    // server list is passed through unchanged.
                    if (result != null && result.getData() != null) {
                        iView.setTraceDeptList(result.getData());
                    } else {
                        iView.setTraceDeptList(new ArrayList<TraceDeptModel>());
                    }
                }

                @Override
                public void onError(String message) {
                    iView.finishTraceDeptListLoad();
                    iView.showError(message);
                }
            });
        }
        else if (industryType.equals("2")) {
            // Same params and callback handling as the branch above, sent to the DG endpoint.
            addDisposable(apiServer.getTraceDeptListDG(params), new BaseObserver<TraceDeptList>(iView, showLoading) {
                @Override
                public void onSuccess(TraceDeptList result) {
                    iView.finishTraceDeptListLoad();
                    if (result != null && result.getData() != null) {
                        iView.setTraceDeptList(result.getData());
                    } else {
                        iView.setTraceDeptList(new ArrayList<TraceDeptModel>());
                    }
                }

                @Override
                public void onError(String message) {
                    iView.finishTraceDeptListLoad();
                    iView.showError(message);
                }
            });
        }
    }

    /**
     * Takes a bureau type id and calls one endpoint, whatever the industry type.
     */
    public void getBureauList(String bureauTypeID) {
        addDisposable(apiServer.getBureauList(bureauTypeID), new BaseObserver<BureauList>(iView, false) {
            @Override
            public void onSuccess(BureauList result) {
                iView.finishBureauListLoad();
                if (result != null && result.getData() != null) {
                    iView.setBureauList(result.getData());
                } else {
                    // The diamond infers the list's element type from the parameter of
                    // setBureauList.
                    iView.setBureauList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String message) {
                iView.finishBureauListLoad();
                iView.showError(message);
            }
        });
    }

    /**
     * Calls the getBureauSecList endpoint and reports through the BureauSec callbacks. It reuses
     * the same BureauList result type as getBureauList.
     */
    public void getInstituteList(String bureauSectionTypeID) {
        addDisposable(apiServer.getBureauSecList(bureauSectionTypeID), new BaseObserver<BureauList>(iView, false) {
            @Override
            public void onSuccess(BureauList result) {
                iView.finishBureauSecListLoad();
                if (result != null && result.getData() != null) {
                    iView.setBureauSecList(result.getData());
                } else {
                    // A null result or null data gives an empty list, matching getBureauList.
                    iView.setBureauSecList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String message) {
                iView.finishBureauSecListLoad();
                iView.showError(message);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
