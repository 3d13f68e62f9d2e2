/*
 * Binds a vertical list of check rows to a RecyclerView and requests two pieces of
 * finished-product data by id and department: the product info and its lab results. Each request
 * hands its result straight to the view through its own callback. Either failure calls noData(0),
 * so that code does not say which request failed.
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
import com.tang.fx2023.old_yc.contract.ICheckView;
import com.tang.fx2023.old_yc.model.CheckBean;
import com.tang.fx2023.old_yc.model.GetAppFinishedLabReslutsModel;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductInfoByFidBeanModel;

import java.util.List;

public class CheckPresenter extends BasePresenter<ICheckView> {
      private ICheckView checkView;

      public CheckPresenter(ICheckView checkView) {
            this.checkView = checkView;
      }

      /**
       * Creates the adapter over the caller's list, attaches a vertical LinearLayoutManager and
       * the adapter to the RecyclerView, and returns the adapter so the caller keeps a handle to
       * it.
       */
      public RVCheckBottomAdapter initCheckBottomAdapter(List<CheckBean> mCheckData, RecyclerView mRvCheckDetail,
                                                         Context context) {
            RVCheckBottomAdapter mAdapter = new RVCheckBottomAdapter(mCheckData);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.VERTICAL);
            mRvCheckDetail.setLayoutManager(manager);
            // setHasFixedSize tells RecyclerView that changes to the adapter's contents do not
            // change the RecyclerView's own size, so it can skip re-measuring itself.
            mRvCheckDetail.setHasFixedSize(true);
            mRvCheckDetail.setAdapter(mAdapter);
            return mAdapter;
      }

      public void setTextContent(final String content, TextView tvContent) {
            // Null or empty content shows the placeholder text instead, so the TextView is never
            // left blank.
            tvContent.setText(TextUtils.isEmpty(content) ? "暂无" : content);
      }

      public void getAppFinishedProductInfoByFid(String fId, String deptId) {
            // Arguments are passed as deptId then fId, the reverse of this method's parameter
            // order.
            addDisposable(apiServer.getAppFinishedProductInfoByFid(deptId, fId), new BaseObserver<GetAppFinishedProductInfoByFidBeanModel>(checkView, true) {
                  @Override
                  public void onSuccess(GetAppFinishedProductInfoByFidBeanModel model) {
                        checkView.successData(model.getData());
                  }

                  @Override
                  public void onError(String message) {
                        checkView.noData(0);
                  }
            });
      }

      public void getAppFinishedLabResluts(String fId, String deptId) {
            addDisposable(apiServer.getAppFinishedLabResluts(deptId, fId), new BaseObserver<GetAppFinishedLabReslutsModel>(checkView, true) {
                  @Override
                  public void onSuccess(GetAppFinishedLabReslutsModel model) {
                        checkView.setAppFinishedLabReslutsData(model);
                  }

                  @Override
                  public void onError(String message) {
                        checkView.noData(0);
                  }
            });
      }

      @Override
      public void onDestroy() {

      }
}
