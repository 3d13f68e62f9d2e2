/*
 * Backs a lab check screen by binding a check list to a RecyclerView, filling text views with a
 * fallback, and sending four requests through apiServer whose results go to the view given to the
 * constructor. Each request is registered with addDisposable and handled by a BaseObserver:
 * success passes the response data to a matching view method, and most failures become noData(0).
 * The product info and mould lookups send SPUtil.getDeptId() together with the caller's id, and
 * the update adds it to the submitted map.
 */
package com.tang.fx2023.old_yc.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.adapter.RVCheckBottomAdapter;
import com.tang.fx2023.old_yc.contract.IJYRWaitCheckView;
import com.tang.fx2023.old_yc.model.CheckBean;
import com.tang.fx2023.old_yc.model.GetAppLabFinishedProductInfoByFidBeanModel;
import com.tang.fx2023.old_yc.model.GetAppLabMouldByProductIdBeanModel;
import com.tang.fx2023.old_yc.model.GetAppLabTimeBeanModel;
import com.tang.fx2023.old_yc.model.SPUtil;

import java.util.List;
import java.util.Map;

public class JYRWaitCheckPresenter extends BasePresenter<IJYRWaitCheckView> {
    private IJYRWaitCheckView iView;

    public JYRWaitCheckPresenter(IJYRWaitCheckView iView) {
        this.iView = iView;
    }

    //初始化底部检查列表
    public RVCheckBottomAdapter initCheckBottomAdapter(List<CheckBean> list,
                                                       RecyclerView rvCheckCar,
                                                       Context context) {
        //创建adapter对象
        RVCheckBottomAdapter adapter = new RVCheckBottomAdapter(list);
        //创建布局管理器并设置方向（未绑定到RecyclerView）
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // setHasFixedSize(true) lets RecyclerView skip resizing itself when its items change, on
        // the basis that content changes never alter its own size.
        rvCheckCar.setHasFixedSize(true);
        //将adapter与recycleView绑定
        rvCheckCar.setAdapter(adapter);
        // The adapter is returned so the caller keeps the same instance that is bound to
        // rvCheckCar and can notify it when the list it was built from changes.
        return adapter;
    }

    //接口请求获取的数据为空时，将其设置为暂无
    public void setTextContent(String content, TextView textView) {
        // TextUtils.isEmpty is true for both null and "", so either one shows 暂无, while a string
        // of spaces is shown as it is.
        if (TextUtils.isEmpty(content)) {
            content = "暂无";
        }
        textView.setText(content);
    }

    /**
     * 接口  ---  获取成品化验信息通过fid
     */
    public void getAppLabFinishedProductInfoByFid(String curProductFid) {
        addDisposable(apiServer.getAppLabFinishedProductInfoByFid(SPUtil.getDeptId(), curProductFid), new BaseObserver<GetAppLabFinishedProductInfoByFidBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetAppLabFinishedProductInfoByFidBeanModel GetAppLabFinishedProductInfoByFidBeanModel) {
                iView.successData(GetAppLabFinishedProductInfoByFidBeanModel.getData());
            }

            @Override
            public void onError(String msg) {
                iView.noData(0);
            }
        });
    }


    /**
     * 接口  ---  获取化验时间
     */
    public void getAppLabTime() {
        addDisposable(apiServer.getAppLabTime(), new BaseObserver<GetAppLabTimeBeanModel>(iView, true) {
            @Override
            public void onSuccess(GetAppLabTimeBeanModel LabTimeBean) {
                iView.setAppLabTime(LabTimeBean.getData());
            }

            @Override
            public void onError(String msg) {
                iView.noData(0);
            }
        });
    }

    /**
     * 接口  ---  更新成品化验信息
     */
    public void updateAppLabFinishedProductInfo(Map<String, String> map) {
        // The department id is written into the caller's map before the request, so the map is
        // changed in place and any deptId key it already had is replaced.
        map.put("deptId", SPUtil.getDeptId());
        addDisposable(apiServer.updateAppLabFinishedProductInfo(map), new BaseObserver<BaseModel>(iView, true) {
            @Override
            public void onSuccess(BaseModel baseModule) {
                // Success sends no data to the view and is signalled only as noData(2), which
                // keeps it apart from the failure code 0 below.
                iView.noData(2);
            }

            @Override
            public void onError(String msg) {
                iView.noData(0);
            }
        });
    }

    /**
     * 接口  ---  获取模具信息通过产品id
     */
    public void getAppLabMouldByProductId(String productId) {
        addDisposable(apiServer.getAppLabMouldByProductId(SPUtil.getDeptId(), productId), new BaseObserver<GetAppLabMouldByProductIdBeanModel>(iView, true) {
            @Override
            public void onSuccess(  GetAppLabMouldByProductIdBeanModel GetAppLabMouldByProductIdBeanModel) {
                iView.setAppLabMouldByProductId(GetAppLabMouldByProductIdBeanModel.getData());
            }

            @Override
            public void onError(String msg) {
                // Unlike the other requests here, a failure passes the error text to errorMessage
                // instead of calling noData(0).
                iView.errorMessage(msg);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
