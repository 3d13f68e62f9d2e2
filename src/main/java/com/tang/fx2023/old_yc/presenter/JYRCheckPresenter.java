/*
 * Supports an inspection-result screen. Two helpers set up its list and text fields, and two
 * requests fetch a product's lab information and lab results by fid for the department stored in
 * SPUtil. Each request reports to the IJYRCheckView in iView and signals failure with noData(0).
 */
package com.tang.fx2023.old_yc.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.adapter.RVCheckBottomAdapter;
import com.tang.fx2023.old_yc.contract.IJYRCheckView;
import com.tang.fx2023.old_yc.model.CheckBean;
import com.tang.fx2023.old_yc.model.GetAppFinishedLabReslutsModel;
import com.tang.fx2023.old_yc.model.GetAppLabFinishedProductInfoByFidBeanModel;
import com.tang.fx2023.old_yc.model.SPUtil;

import java.util.List;

public class JYRCheckPresenter extends BasePresenter<IJYRCheckView> {
    private IJYRCheckView iView;

    public JYRCheckPresenter(IJYRCheckView view) {
        this.iView = view;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Wires a vertical LinearLayoutManager and a new adapter over data into rv. The adapter is
     * returned so the caller can update it later.
     */
    public RVCheckBottomAdapter initCheckBottomAdapter(List<CheckBean> data, RecyclerView rv, Context mContext) {
        RVCheckBottomAdapter mAdapter = new RVCheckBottomAdapter(data);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that item changes do not alter rv's own size.
        rv.setHasFixedSize(true);
        rv.setAdapter(mAdapter);
        return mAdapter;
    }

    public void setTextContent(String content, TextView tv) {
        // Null or empty content shows the fixed placeholder text instead of a blank field.
        tv.setText(TextUtils.isEmpty(content) ? "暂无" : content);
    }

    public void getAppLabFinishedProductInfoByFid(String fid) {
        addDisposable(apiServer.getAppLabFinishedProductInfoByFid(SPUtil.getDeptId(), fid), new BaseObserver<GetAppLabFinishedProductInfoByFidBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetAppLabFinishedProductInfoByFidBeanModel model) {
                // The data goes to the view unchecked.
                iView.successData(model.getData());
            }

            @Override
            public void onError(String msg) {
                iView.noData(0);
            }
        });
    }

    public void getAppFinishedLabResluts(String fid) {
        addDisposable(apiServer.getAppFinishedLabResluts(SPUtil.getDeptId(), fid), new BaseObserver<GetAppFinishedLabReslutsModel>(iView, true) {
            @Override
            public void onSuccess(GetAppFinishedLabReslutsModel model) {
                // The whole model, not just its data, is passed to the view.
                iView.setAppFinishedLabReslutsData(model);
            }

            @Override
            public void onError(String msg) {
                iView.noData(0);
            }
        });
    }
}
