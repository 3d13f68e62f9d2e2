/*
 * Shows a paged list of outbound stock records for one department and one review status, with
 * pull-to-refresh, load-more and per-row actions. The presenter owns the list data and fetches
 * pages. It reports back through noData and setStoreStatusList, which stop the spinners, set
 * whether more pages may load and redraw the adapter built on presenter.getData(). The filter
 * fields and page are sent with every fetch. EventBus events from the filter screen and from
 * send-check actions reset them and reload from page 1.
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
import com.tang.fx2023.old_yc.BaseMvpFragment;
import com.tang.fx2023.old_yc.adapter.CPOutStoresSQRAdapter;
import com.tang.fx2023.old_yc.contract.ICPOutStroesSQRView;
import com.tang.fx2023.old_yc.model.FilterTimeBean;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductExitInfoListBean;
import com.tang.fx2023.old_yc.model.SendCheckBean;
import com.tang.fx2023.old_yc.presenter.CPOutStoresSQRPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CPOutStoresSQRFragment extends BaseMvpFragment<CPOutStoresSQRPresenter> implements ICPOutStroesSQRView, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String ID = "ID";
    @BindView(R.id.rv_stores_list)
    RecyclerView rvStoresList;
    @BindView(R.id.swipe_content)
    SwipeRefreshLayout swipeContent;
    private String depId;
    private CPOutStoresSQRAdapter storesOutAdapter;
    /**
     * Decides which rows the fetch returns and what tapping a row does. It must be set through
     * setStatus before the view is created, since initData sends it with the first fetch and
     * passes it to the adapter.
     */
    private int status;
    /**
     * Next page to request. It is 1 after any reset and is raised by setStoreStatusList only when
     * more pages exist.
     */
    private int page = 1;
    /**
     * timeDat carries a preset time window as a number in text, or empty for none; startTime and
     * endTime carry a typed range.
     */
    private String startTime,endTime,timeDat;

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The id is stored in the arguments and read back into depId in onCreateView, so it is still
     * there when the fragment is rebuilt from its arguments.
     */
    public static CPOutStoresSQRFragment getApplyStoresFragment(String id) {
        CPOutStoresSQRFragment badReportFragment = new CPOutStoresSQRFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ID, id);
        badReportFragment.setArguments(bundle);
        return badReportFragment;
    }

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
        Bundle bundle = getArguments();
        if (bundle != null) {
            depId = bundle.getString(ID);
        }
        View view = inflater.inflate(R.layout.fragment_stores_check, container, false);
        ButterKnife.bind(this, view);
        initData();
        // Pairs with the unregister in onDestroy, not onDestroyView: once, as the pager makes a tab's view again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return view;
    }


    private void initData() {
        swipeContent.setColorSchemeResources(R.color.color_20d3b3);
        // A pull drops the typed dates but keeps timeDat, so a preset window chosen earlier stays
        // in force.
        swipeContent.setOnRefreshListener(() -> {
            page = 1;
            presenter.clearData();
            startTime="";
            endTime="";
            presenter.getAppFinishedProductExitInfoList(depId, startTime, endTime, status, page,timeDat);
        });
        swipeContent.setRefreshing(true);
        page = 1; // a view the pager makes again starts its list anew, as the refresh does
        presenter.clearData();
        presenter.getAppFinishedProductExitInfoList(depId, startTime, endTime, status, page,timeDat);
        // The adapter is handed the presenter's list, and later changes are shown through
        // notifyDataSetChanged rather than by giving it a new list.
        storesOutAdapter = new CPOutStoresSQRAdapter(presenter.getData());
        storesOutAdapter.setStatus(status);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvStoresList.setLayoutManager(manager);
        rvStoresList.setAdapter(storesOutAdapter);
        rvStoresList.addItemDecoration(new SpacesItemDecoration(24));
        storesOutAdapter.setOnLoadMoreListener(this, rvStoresList);
        storesOutAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row's send button acts only in status 1; in other statuses the tap is ignored.
            if (R.id.tv_stores_out == view.getId() && status == 1) {
                presenter.sendAuditToOutStore(presenter.getData().get(position).getTableName(), presenter.getData().get(position).getExitNumber());
            }
        });
        storesOutAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (status == 1) {
                Intent intent = new Intent(getActivity(), StoreOutProductInfoActivity.class);
                intent.putExtra("outStoreId",presenter.getData().get(position).getExitNumber());
                intent.putExtra("typeMode", 0);
                startActivity(intent);
            } else if (status == 2 || status == 3 || status == 4) {
                Intent intent = new Intent(getActivity(), CpStoresOutSQRDetailsActivity1.class);
                intent.putExtra("TableName", presenter.getData().get(position).getTableName());
                intent.putExtra("ExitNumber", presenter.getData().get(position).getExitNumber());
                intent.putExtra("deptID", depId);
                // Statuses 2 to 4 open the detail screen with one subtracted, so status 3 arrives
                // there as 2. Any other status opens nothing.
                intent.putExtra("status", status - 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void noData(int flags) {
        // Flag 0 only ends the spinner and the load-more state. Flag 2 clears every filter and
        // fetches page 1 again. Any other value does nothing.
        if (flags == 0) {
            swipeContent.setRefreshing(false);
            storesOutAdapter.loadMoreComplete();
            storesOutAdapter.notifyDataSetChanged();
        }else if (flags==2){
            page = 1;
            presenter.clearData();
            startTime="";
            endTime="";
            timeDat="";
            presenter.getAppFinishedProductExitInfoList(depId, startTime, endTime, status, page,timeDat);
        }
    }

    @Override
    public void setStoreStatusList(List<GetAppFinishedProductExitInfoListBean> list, boolean hasMore) {
        swipeContent.setRefreshing(false);
        // The page advances here, after a load, so the next onLoadMoreRequested asks for the
        // following page. For example, after page 1 with more to come, page becomes 2.
        if (hasMore) {
            page++;
            storesOutAdapter.setEnableLoadMore(true);
        } else {
            storesOutAdapter.setEnableLoadMore(false);
        }
        storesOutAdapter.loadMoreComplete();
        storesOutAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses the current filters and the already advanced page, so the next page matches what
        // is shown.
        presenter.getAppFinishedProductExitInfoList(depId, startTime, endTime, status, page,timeDat);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void getSendCheckBean(SendCheckBean checkBean) {
        page = 1;
        startTime="";
        endTime="";
        timeDat="";
        presenter.clearData();
        presenter.getAppFinishedProductExitInfoList(depId,startTime,endTime,status,page,timeDat);
    }

    @Subscribe
    public void getFilterTimeBean(FilterTimeBean dateBean){
        // Only a fragment whose status equals the event's status reloads; others ignore the event.
        // A type of -1 means typed dates replace the preset window, so timeDat empties. Any other
        // type, such as 2, becomes the text 2.
        if (dateBean.getStatus()==status){
            startTime=dateBean.getStartTime();
            endTime=dateBean.getEndTime();
            page = 1;
            presenter.clearData();
            if (dateBean.getType() != -1){
                timeDat= String.valueOf(dateBean.getType());
            }else {
                timeDat="";
            }
            presenter.getAppFinishedProductExitInfoList(depId,startTime,endTime,status,page,timeDat);
        }
    }
}
