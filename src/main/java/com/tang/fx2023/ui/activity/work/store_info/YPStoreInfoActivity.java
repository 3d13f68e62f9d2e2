/*
 * Runs the same form and rules as StoreInfoActivity but loads and saves through the drug-shop
 * calls. loadStoreInfo here ignores canEdit, so every unit loads through ypGetStoreInfo. Editing
 * still depends on canEdit from init.
 */
package com.tang.fx2023.ui.activity.work.store_info;

import androidx.lifecycle.LiveData;

import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.work.StoreInfoEntity;

/**
 * 药店（及特种设备单位）的经营信息：同一张表单，读写药店档案（hotelbase/findDrugShopDataDetail、
 * saveDrugShopData）。ButterKnife binds it through StoreInfoActivity_ViewBinding.
 */
public class YPStoreInfoActivity extends StoreInfoActivity {

    @Override
    protected String getTitleText() {
        return "经营信息";
    }

    @Override
    protected LiveData<Resource<StoreInfoEntity>> loadStoreInfo() {
        return workViewModel.ypGetStoreInfo(depId);
    }

    @Override
    protected LiveData<Resource<Object>> saveStoreInfo(StoreInfoEntity entity) {
        return workViewModel.ypEditStoreInfo(entity);
    }
}
