/*
 * Loads the partner list and the list of partner types for a view. Each request picks its endpoint
 * from the logged-in user's industry type: "1" and "3" use the plain API calls, "2" uses the DG
 * calls, and an empty type counts as "1". On both success and error, the matching finish callback
 * runs first. After it comes either the data or showError. A missing list is replaced by an empty
 * ArrayList, so the view never receives a null list from either method.
 */
package com.tang.fx2023.old_yc.presenter.zhuisu;

import android.text.TextUtils;

import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.zhuisu.IPartnerView;
import com.tang.fx2023.old_yc.model.zhuisu.PartnerNewList;
import com.tang.fx2023.old_yc.model.zhuisu.PartnerNewModel;
import com.tang.fx2023.old_yc.model.zhuisu.PartnerTypeList;
import com.tang.fx2023.old_yc.model.zhuisu.PartnerTypeModel;

import java.util.ArrayList;

public class PartnerPresenter extends BasePresenter<IPartnerView> {
    /**
     * Receives every callback; it is assigned only by the constructor.
     */
    private IPartnerView iView;

    public PartnerPresenter(IPartnerView iView) {
        this.iView = iView;
    }

    /**
     * FamilyName goes to the API as the third argument, and the second argument is always the
     * empty string. showLoading is passed unchanged to BaseObserver, so the caller decides it for
     * each call.
     */
    public void getPartnerList(String FEnterTypeID, String FamilyName, boolean showLoading) {

        String industryType;
        // A null or empty IndustryType falls back to "1", which selects the plain getPartnerList
        // endpoint.
        if(!TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().IndustryType)) {
            industryType = AppInfo.getInstance().getUserInfoEntity().IndustryType;
        }
        else {
            industryType = "1";
        }

        // An industry type other than "1", "2" or "3" sends no request and triggers no
        // finishPartnerLoad or showError.
        if (industryType.equals("1") || industryType.equals("3")) {
            addDisposable(apiServer.getPartnerList(FEnterTypeID, "", FamilyName), new BaseObserver<PartnerNewList>(iView, showLoading) {
                @Override
                public void onSuccess(PartnerNewList result) {
                    iView.finishPartnerLoad();
                    // A server list that is present but empty is passed through as is. Only a null
                    // result or null data is turned into a new empty list.
                    if (result != null && result.getData() != null) {
                        iView.setPartnerList(result.getData());
                    } else {
                        iView.setPartnerList(new ArrayList<PartnerNewModel>());
                    }
                }

                @Override
                public void onError(String message) {
                    // finishPartnerLoad comes before showError, so the view is told the load ended
                    // whether it succeeded or failed.
                    iView.finishPartnerLoad();
                    iView.showError(message);
                }
            });
        }
        else if (industryType.equals("2")) {
            // Same arguments and callback handling as the branch above, sent to the DG endpoint.
            addDisposable(apiServer.getPartnerListDG(FEnterTypeID, "", FamilyName), new BaseObserver<PartnerNewList>(iView, showLoading) {
                @Override
                public void onSuccess(PartnerNewList result) {
                    iView.finishPartnerLoad();
                    if (result != null && result.getData() != null) {
                        iView.setPartnerList(result.getData());
                    } else {
                        iView.setPartnerList(new ArrayList<PartnerNewModel>());
                    }
                }

                @Override
                public void onError(String message) {
                    iView.finishPartnerLoad();
                    iView.showError(message);
                }
            });
        }
    }

    /**
     * Takes no filter arguments and always passes false to BaseObserver, unlike getPartnerList,
     * which forwards the caller's flag.
     */
    public void getPartnerTypeList() {
        String industryType;
        // Uses the same industry-type fallback as getPartnerList, so both lists come from the same
        // backend family.
        if(!TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().IndustryType)) {
            industryType = AppInfo.getInstance().getUserInfoEntity().IndustryType;
        }
        else {
            industryType = "1";
        }

        // Routing matches getPartnerList; any other type value sends nothing and leaves the type
        // list untouched.
        if (industryType.equals("1") || industryType.equals("3")) {
            addDisposable(apiServer.getPartnerTypeList(), new BaseObserver<PartnerTypeList>(iView, false) {
                @Override
                public void onSuccess(PartnerTypeList result) {
                    iView.finishPartnerTypeLoad();
                    // A null result or null data becomes an empty PartnerTypeModel list, so
                    // setPartnerTypeList always gets a non-null list.
                    if (result != null && result.getData() != null) {
                        iView.setPartnerTypeList(result.getData());
                    } else {
                        iView.setPartnerTypeList(new ArrayList<PartnerTypeModel>());
                    }
                }

                @Override
                public void onError(String message) {
                    iView.finishPartnerTypeLoad();
                    iView.showError(message);
                }
            });
        }
        else if (industryType.equals("2")) {
            // The DG type list is handled exactly like the plain one.
            addDisposable(apiServer.getPartnerTypeListDG(), new BaseObserver<PartnerTypeList>(iView, false) {
                @Override
                public void onSuccess(PartnerTypeList result) {
                    iView.finishPartnerTypeLoad();
                    if (result != null && result.getData() != null) {
                        iView.setPartnerTypeList(result.getData());
                    } else {
                        iView.setPartnerTypeList(new ArrayList<PartnerTypeModel>());
                    }
                }

                @Override
                public void onError(String message) {
                    iView.finishPartnerTypeLoad();
                    iView.showError(message);
                }
            });
        }

    }

    @Override
    public void onDestroy() {

    }
}
