/*
 * Loads map markers for IMapView in two ways: a department query bounded by min and max GIS
 * values, and a nearby query around one point within a distance. Each request goes through
 * apiServer and addDisposable. On success the view gets finishLoad and then a marker list, which
 * is empty rather than null when the response or its data is missing. On error the view only gets
 * finishLoad, so markers already shown stay in place.
 */
package com.tang.fx2023.ui.activity.work.map;

import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.ui.activity.siyuan.BusinessBeanModel;

import java.util.ArrayList;

public class MapPresenter extends BasePresenter<IMapView> {
    private IMapView iView;

    public MapPresenter(IMapView iView) {
        this.iView = iView;
    }
    public void getDept(String keyId, String unitClassId, String unitClassType, String minGis, String maxGis) {
        MapRequest request=new MapRequest();
        // keyId is always the logged-in user's deptId, and unitClassId is the last chosen id from
        // AppInfo.
        request.keyId =AppInfo.getInstance().getUserInfoEntity().deptId;//我查询的话参数是登录人的deptId;

        request.maxGis=maxGis;
        request.minGis=minGis;
        request.unitClassId=AppInfo.getInstance().getLastChooseId();
        addDisposable(apiServer.getDept(request), new BaseObserver<DeptList>(iView, false) {
            @Override
            public void onSuccess(DeptList model) {
                iView.finishLoad();
                // A null model or null data becomes an empty list, so setMarkers never receives
                // null.
                if(model==null || model.getData()==null)
                    iView.setMarkers(new ArrayList<>());
                else
                    iView.setMarkers(model.getData());

            }

            @Override
            public void onError(String msg) {
                iView.finishLoad();

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    public void getDept2(String gisPoint, String distance, String distanceUnit){
        // The department id and the last chosen type come from AppInfo; only the point and the
        // distance with its unit come from the caller.
        addDisposable(apiServer.getDept2(gisPoint, AppInfo.getInstance().getUserInfoEntity().deptId,
                AppInfo.getInstance().getLastChooseType(),distance,distanceUnit), new BaseObserver<BusinessBeanModel>(iView, false) {
            @Override
            public void onSuccess(BusinessBeanModel model) {
                iView.finishLoad();
                if(model==null || model.getData()==null)
                    iView.setMarkers2(new ArrayList<>());
                else
                    iView.setMarkers2(model.getData());

            }

            @Override
            public void onError(String msg) {
                iView.finishLoad();

            }
        });
    }



}
