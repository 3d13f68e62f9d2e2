/*
 * Fetches a single partner record for the view, choosing the backend endpoint from the logged-in
 * user's industry type. The type is read from the AppInfo singleton's user info. Types "1" and "3"
 * call getPartnerInfo, type "2" calls getPartnerInfoDG, and both requests feed the same callback
 * logic. On success the view gets finishPartnerInfoLoad and then either the first returned element
 * or null. On error it gets finishPartnerInfoLoad and then showError.
 */
package com.tang.fx2023.old_yc.presenter.zhuisu;

import android.text.TextUtils;

import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.zhuisu.IPartnerInfoView;
import com.tang.fx2023.old_yc.model.zhuisu.PartnerInfoList;

public class PartnerInfoPresenter extends BasePresenter<IPartnerInfoView> {
    /**
     * Receives every callback; it is assigned only by the constructor.
     */
    private IPartnerInfoView iView;

    public PartnerInfoPresenter(IPartnerInfoView iView) {
        this.iView = iView;
    }

    public void getPartnerInfo(String FEnterTypeID, String FID) {

        String industryType;
        // TextUtils.isEmpty is true for both null and "", so a user with no industry type falls
        // back to "1" and is sent to the plain endpoint.
        if(!TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().IndustryType)) {
            industryType = AppInfo.getInstance().getUserInfoEntity().IndustryType;
        }
        else {
            industryType = "1";
        }

        // Only "1", "2" and "3" are routed. Any other value, for example "4", sends no request,
        // and the view gets no callback at all.
        if (industryType.equals("1") || industryType.equals("3")) {
            addDisposable(apiServer.getPartnerInfo(FEnterTypeID, FID), new BaseObserver<PartnerInfoList>(iView, true) {
                @Override
                public void onSuccess(PartnerInfoList result) {
                    iView.finishPartnerInfoLoad();
                    // Only index 0 is used. A null result, null data or an empty list all lead to
                    // setPartnerInfo(null), so the view must handle null.
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        iView.setPartnerInfo(result.getData().get(0));
                    } else {
                        iView.setPartnerInfo(null);
                    }
                }

                @Override
                public void onError(String message) {
                    iView.finishPartnerInfoLoad();
                    iView.showError(message);
                }
            });
        }
        else if (industryType.equals("2")) {
            // Handles results exactly like the branch above; only the API call differs.
            addDisposable(apiServer.getPartnerInfoDG(FEnterTypeID, FID), new BaseObserver<PartnerInfoList>(iView, true) {
                @Override
                public void onSuccess(PartnerInfoList result) {
                    iView.finishPartnerInfoLoad();
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        iView.setPartnerInfo(result.getData().get(0));
                    } else {
                        iView.setPartnerInfo(null);
                    }
                }

                @Override
                public void onError(String message) {
                    iView.finishPartnerInfoLoad();
                    iView.showError(message);
                }
            });
        }
    }

    @Override
    public void onDestroy() {

    }
}
