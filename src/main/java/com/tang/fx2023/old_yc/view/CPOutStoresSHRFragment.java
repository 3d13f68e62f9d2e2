/*
 * Shows a paged, pull-to-refresh list of finished-product exit records for one status value,
 * loaded through CPOutStoresSQRPresenter for the signed-in user's department. The owner must call
 * setStatus before the view is created, because the first request, the adapter and the click
 * routing all read the status. Each reload resets the page to 1 and clears the presenter's list
 * before asking again. The presenter answers through setStoreStatusList or noData, and load-more
 * asks for the next page. EventBus events either reset all filters (SendCheckBean) or apply a time
 * filter when the event's status matches this fragment's (FilterTimeBean).
 */
package com.tang.fx2023.old_yc.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpFragment;
import com.tang.fx2023.old_yc.adapter.CPOutStoresSHRAdapter;
import com.tang.fx2023.old_yc.contract.ICPOutStroesSQRView;
import com.tang.fx2023.old_yc.model.FilterTimeBean;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductExitInfoListBean;
import com.tang.fx2023.old_yc.model.SendCheckBean;
import com.tang.fx2023.old_yc.presenter.CPOutStoresSQRPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CPOutStoresSHRFragment extends BaseMvpFragment<CPOutStoresSQRPresenter> implements ICPOutStroesSQRView,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_stores_list)
    RecyclerView rvStoresList;
    @BindView(R.id.swipe_content)
    SwipeRefreshLayout swipeContent;
    /**
     * Status this list shows; it selects both the request filter and which detail screen, if any,
     * an item opens.
     */
    private int status;
    private CPOutStoresSHRAdapter storesOutAdapter;
    /**
     * Filter values sent with every request. timeDat holds the filter's type number as text, or is
     * empty for none.
     */
    private String startTime;
    private String endTime;
    private String timeDat;

    public void setStatus(int status) {
        this.status = status;
    }

    public static CPOutStoresSHRFragment getApplyStoresFragment() {
        return new CPOutStoresSHRFragment();
    }

    /**
     * Next page to request: set to 1 on every reload and advanced only when the presenter reports
     * more rows.
     */
    private int page = 1;

    @Override
    public void init() {

    }

    @Override
    protected CPOutStoresSQRPresenter createPresenter() {
        return new CPOutStoresSQRPresenter(this);
    }

    @Subscribe
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stores_check, container, false);
        ButterKnife.bind(this, view);
        initData();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this); // once: the pager makes a tab's view again
        return view;
    }

    private void initData() {
        swipeContent.setColorSchemeResources(R.color.color_20d3b3);
        // Pull-to-refresh drops the date range but keeps timeDat, unlike the SendCheckBean and
        // noData(2) resets, which clear it too.
        swipeContent.setOnRefreshListener(() -> {
            page = 1;
            presenter.clearData();
            startTime = "";
            endTime = "";
            presenter.getAppFinishedProductExitInfoList(AppInfo.getInstance().getUserInfoEntity().deptId, startTime,
                    endTime, status, page, timeDat);
        });
        // The spinner stays on until setStoreStatusList or noData(0) turns it off.
        swipeContent.setRefreshing(true);
        page = 1; // a view the pager makes again starts its list anew, as the refresh does
        presenter.clearData();
        presenter.getAppFinishedProductExitInfoList(AppInfo.getInstance().getUserInfoEntity().deptId,startTime,endTime,status,page,timeDat);
        // The adapter is handed presenter.getData(), and the click handlers below index
        // presenter.getData() by adapter position, so rows and data must stay aligned.
        storesOutAdapter = new CPOutStoresSHRAdapter(presenter.getData());
        storesOutAdapter.setStatus(status);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        rvStoresList.setLayoutManager(linearLayoutManager);
        rvStoresList.setAdapter(storesOutAdapter);
        int space = 24;
        rvStoresList.addItemDecoration(new SpacesItemDecoration(space));
        // Scrolling near the end calls onLoadMoreRequested, which reuses the current filters and
        // page number.
        storesOutAdapter.setOnLoadMoreListener(this, rvStoresList);
        storesOutAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the tv_stores_out view on a status-2 row opens the details screen; for other
            // statuses that view does nothing here.
            if(R.id.tv_stores_out == view.getId() && status == 2){
                Intent intent = new Intent(getActivity(), CpStoresOutSHRDetailsActivity.class);
                intent.putExtra("ExitNumber", presenter.getData().get(position).getExitNumber());
                intent.putExtra("TableName", presenter.getData().get(position).getTableName());
                startActivity(intent);
            }
        });
        storesOutAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(status == 2){
                Intent intent = new Intent(getActivity(), CpStoresOutSHRDetailsActivity.class);
                intent.putExtra("ExitNumber", presenter.getData().get(position).getExitNumber());
                intent.putExtra("TableName", presenter.getData().get(position).getTableName());
                startActivity(intent);
            }else  if(status == 3 || status == 4){
                Intent intent = new Intent(getActivity(), CpStoresOutSHRDetailsActivity1.class);
                intent.putExtra("ExitNumber", presenter.getData().get(position).getExitNumber());
                intent.putExtra("TableName", presenter.getData().get(position).getTableName());
                intent.putExtra("status",status-1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void noData(int code) {
        // Code 0 just ends the refresh and load-more spinners, code 2 clears every filter and
        // reloads page 1, and any other code is ignored.
        if (code == 0) {
            swipeContent.setRefreshing(false);
            storesOutAdapter.loadMoreComplete();
            storesOutAdapter.notifyDataSetChanged();
        }else if(code == 2){
            page = 1;
            presenter.clearData();
            startTime = "";
            endTime = "";
            timeDat = "";
            presenter.getAppFinishedProductExitInfoList(AppInfo.getInstance().getUserInfoEntity().deptId, startTime,
                    endTime, status, page, timeDat);
        }

    }


    @Override
    public void setStoreStatusList(List<GetAppFinishedProductExitInfoListBean> entities, boolean isHaveMore) {
        swipeContent.setRefreshing(false);
        if (isHaveMore) {
            page++;
            storesOutAdapter.setEnableLoadMore(true);
        }else {
            storesOutAdapter.setEnableLoadMore(false);
        }
        storesOutAdapter.loadMoreComplete();
        storesOutAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.getAppFinishedProductExitInfoList(AppInfo.getInstance().getUserInfoEntity().deptId,startTime,endTime,status,page,timeDat);
    }

    @Override
    public void onDestroy() {
        // Registration lasts from the first onCreateView until here, spanning any view recreations
        // in between.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void getSendCheckBean(SendCheckBean sendCheckBean) {
        page = 1;
        endTime = "";
        startTime = "";
        timeDat = "";
        presenter.clearData();
        presenter.getAppFinishedProductExitInfoList(AppInfo.getInstance().getUserInfoEntity().deptId, startTime,
                endTime, status, page, timeDat);
    }

    @Subscribe
    public void getFilterTimeBean(FilterTimeBean bean) {
        // A FilterTimeBean reaches every registered fragment, so each acts only when the bean's
        // status equals its own.
        if (bean.getStatus() == status) {
            startTime = bean.getStartTime();
            endTime = bean.getEndTime();
            page = 1;
            presenter.clearData();
            // A type of -1 means no type filter and sends an empty timeDat; any other type is sent
            // as its decimal text, for example 3 becomes "3".
            if (bean.getType() != -1) {
                timeDat = String.valueOf(bean.getType());
            } else {
                timeDat = "";
            }
            presenter.getAppFinishedProductExitInfoList(AppInfo.getInstance().getUserInfoEntity().deptId,
                    startTime, endTime, status, page, timeDat);
        }
    }
}
