/*
 * Callbacks a map screen implements, on top of BaseView, to receive markers as lists of
 * ShopDetailEntity or BusinessBean and to be told loading has finished.
 */
package com.tang.fx2023.ui.activity.work.map;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.activity.siyuan.BusinessBean;

import java.util.List;

public interface IMapView extends BaseView {

    public void setMarkers(List<ShopDetailEntity> models);

    public void setMarkers2(List<BusinessBean> models);

    void finishLoad();
}
