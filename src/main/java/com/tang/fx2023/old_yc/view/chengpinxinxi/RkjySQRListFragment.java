/*
 * Shows one status tab of a department's finished-product warehouse records as a pull-to-refresh
 * list that loads further pages as the user scrolls. The department id comes from the fragment
 * arguments and the status from setStatus or the saved state. Both, with the time filters and page
 * counter, go to the presenter on each list request. The presenter holds the row data and answers
 * through setAppFinishedProductWareHouseList, which advances the page, or through noData.
 * SendCheckBean and FilterTimeBean events from EventBus also reload the list, so the fragment
 * registers once its view exists and unregisters in onDestroy.
 */
package com.tang.fx2023.old_yc.view.chengpinxinxi;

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
import com.tang.fx2023.model.MessageEventJK;
import com.tang.fx2023.old_yc.BaseMvpFragment;
import com.tang.fx2023.old_yc.adapter.RkjySQRAdapter;
import com.tang.fx2023.old_yc.contract.IRkjySQRView;
import com.tang.fx2023.old_yc.model.FilterTimeBean;
import com.tang.fx2023.old_yc.model.GetAppFinishedProductWareHouseList;
import com.tang.fx2023.old_yc.model.SendCheckBean;
import com.tang.fx2023.old_yc.presenter.RkjyQRPresenter;
import com.tang.fx2023.old_yc.view.SpacesItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RkjySQRListFragment extends BaseMvpFragment<RkjyQRPresenter> implements IRkjySQRView , BaseQuickAdapter.RequestLoadMoreListener {
    private static final String ID = "ID";
    private static final String STATUS = "STATUS";
    /**
     * Next page to request, starting at 1. It is reset to 1 on each reload and advanced only when
     * a response reports a further page.
     */
    private int page = 1;

    @BindView(R.id.rv_stores_list)
    RecyclerView rvStoresList;
    @BindView(R.id.swipe_content)
    SwipeRefreshLayout swipeContent;
    private String depId;
    private String startTime;
    private String endTime;
    /**
     * Chooses both the list that is loaded and what a row click does; the handlers below act on
     * values 1 to 4.
     */
    private int status;
    private RkjySQRAdapter storesOutAdapter;
    /**
     * Time-range filter sent with each request, either empty or a FilterTimeBean type as text.
     * Swipe refresh clears startTime and endTime but leaves this value as is.
     */
    private String timeDat;

    public RkjySQRListFragment() {
    }

    /**
     * Must be called before the view is created, because initData reads status for the first load
     * and passes it to the adapter.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores only the department id in the arguments. Status is not in the bundle, so it survives
     * recreation only through onSaveInstanceState.
     */
    public static RkjySQRListFragment getApplyStoresFragment(String id) {
        RkjySQRListFragment fragment = new RkjySQRListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RkjyQRPresenter createPresenter() {
        return new RkjyQRPresenter(this);
    }

    @Subscribe
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            depId = bundle.getString(ID);
        }
        // A saved status wins over the field; with no saved value, the current status is kept as
        // the default.
        if (savedInstanceState != null) {
            status = savedInstanceState.getInt(STATUS, status);
        }
        View view = inflater.inflate(R.layout.fragment_stores_check, container, false);
        ButterKnife.bind(this, view);
        initData();
        //加入EventBus组 (once: the pager makes a tab's view again after a far tab was shown, onDestroy unregisters)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return view;
    }

    private void initData() {
        swipeContent.setColorSchemeResources(R.color.color_20d3b3);
        // Pull-to-refresh restarts at page 1 with the start and end times cleared.
        swipeContent.setOnRefreshListener(() -> {
            page = 1;
            presenter.clearData();
            startTime = "";
            endTime = "";
            presenter.getAppFinishedProductWareHouseList(depId, startTime, endTime, timeDat, status, page);
        });
        // The spinner stays on until setAppFinishedProductWareHouseList or noData(0) turns it off.
        swipeContent.setRefreshing(true);
        page = 1; // a view the pager makes again starts its list anew, as the refresh does
        presenter.clearData();
        presenter.getAppFinishedProductWareHouseList(depId, startTime, endTime, timeDat, status, page);
        // Rows shown come from presenter.getData(), the same list the click handlers below index
        // by position.
        storesOutAdapter = new RkjySQRAdapter(presenter.getData());
        // The adapter gets the status only here, so a later setStatus does not reach it until the
        // view is rebuilt.
        storesOutAdapter.setStatus(status);
        LinearLayoutManager mLayoutMannager = new LinearLayoutManager(getActivity().getApplicationContext());
        mLayoutMannager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStoresList.setLayoutManager(mLayoutMannager);
        rvStoresList.setAdapter(storesOutAdapter);
        rvStoresList.addItemDecoration(new SpacesItemDecoration(24));
        // Reaching the end of rvStoresList calls onLoadMoreRequested with the current page.
        storesOutAdapter.setOnLoadMoreListener(this, rvStoresList);

        // Taps on a button inside a row: for status 1 the row's table name and FID go to
        // sendAuditToOutStore; for statuses 2 to 4 they open the same screens as a row tap. Any
        // other status does nothing.
        storesOutAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (status == 1) {
                presenter.sendAuditToOutStore(presenter.getData().get(position).getTableName(), presenter.getData().get(position).getFID());
            } else if (status == 2) {
                Intent intent = new Intent(getActivity(), JYRWaitCheckActivity.class);
                intent.putExtra("FID", presenter.getData().get(position).getFID());
                intent.putExtra("ProductCode", presenter.getData().get(position).getProductCode());
                startActivity(intent);
            } else if (status == 3 || status == 4) {
                Intent intent = new Intent(getActivity(), CheckActivity.class);
                intent.putExtra("FID", presenter.getData().get(position).getFID());
                intent.putExtra("depId",depId);
                startActivity(intent);
            }
        });

        // Row taps open a screen with the row's FID: RkjySQRDetailsActivity1 for status 1,
        // JYRWaitCheckActivity with the product code for status 2, and CheckActivity with the
        // department id for statuses 3 and 4.
        storesOutAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (status == 1) {
                Intent intent = new Intent(getActivity(), RkjySQRDetailsActivity1.class);
                intent.putExtra("FID", presenter.getData().get(position).getFID());
                startActivity(intent);
            } else if (status == 2) {
                Intent intent = new Intent(getActivity(), JYRWaitCheckActivity.class);
                intent.putExtra("FID", presenter.getData().get(position).getFID());
                intent.putExtra("ProductCode", presenter.getData().get(position).getProductCode());
                startActivity(intent);
            } else if (status == 3 || status == 4) {
                Intent intent = new Intent(getActivity(), CheckActivity.class);
                intent.putExtra("FID", presenter.getData().get(position).getFID());
                intent.putExtra("depId",depId);
                startActivity(intent);
            }
        });

        // Inflated without a parent, so its layout params are set by hand to fill the list area
        // when there are no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty_no,
                null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        storesOutAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps status across recreation, since the arguments hold only the id.
        outState.putInt(STATUS, status);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void noData(int code) {
        // Code 0 stops the spinner and the load-more footer and redraws the list. Code 2 posts a
        // MessageEventJK and reloads from page 1 with the start and end times cleared.
        if(code == 0) {
            swipeContent.setRefreshing(false);
            storesOutAdapter.loadMoreComplete();
            storesOutAdapter.notifyDataSetChanged();
        } else if(code == 1) { //加载更多不走此

        } else if(code == 2) {
            EventBus.getDefault().post(new MessageEventJK(29, ""));
            //刷新当前页面
            page = 1;
            presenter.clearData();
            startTime = "";
            endTime = "";
            presenter.getAppFinishedProductWareHouseList(depId, startTime, endTime, timeDat, status, page);
        }
    }

    @Override
    public void setAppFinishedProductWareHouseList(List<GetAppFinishedProductWareHouseList> list, boolean nextPage) {
        swipeContent.setRefreshing(false);
        // For example, the first load at page 1 with nextPage true sets page to 2, so the next
        // scroll to the end asks for page 2. nextPage false turns load-more off, and it comes back
        // only when a later response reports another page.
        if (nextPage) {
            page++;
            storesOutAdapter.setEnableLoadMore(true);
        } else {
            storesOutAdapter.setEnableLoadMore(false);
        }
        // Ends the loading footer so that another end-of-list scroll can trigger the next request.
        storesOutAdapter.loadMoreComplete();
        storesOutAdapter.notifyDataSetChanged();
    }

    @Override
    public void init() {

    }

    @Override
    public void onLoadMoreRequested() {
        // Unlike the reloads, this keeps the presenter's data and the page counter, so the request
        // continues from the page set by the last response.
        presenter.getAppFinishedProductWareHouseList(depId, startTime, endTime, timeDat, status, page);
    }

    @Override
    public void onDestroy() {
        //解除EventBus注册
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void getSendCheckBean(SendCheckBean sendCheckBean) {
        // Reloads from page 1 with the current filters when the event type equals this tab's
        // status or is 0, so an event of type 0 reloads every registered instance.
        if (sendCheckBean.getType() == status) {
            page = 1;
            presenter.clearData();
            presenter.getAppFinishedProductWareHouseList(depId,startTime, endTime, timeDat, status, page);
        } else if(sendCheckBean.getType() == 0){
            page = 1;
            presenter.clearData();
            presenter.getAppFinishedProductWareHouseList(depId,startTime, endTime, timeDat, status, page);
        }
    }

//    定义筛选
    @Subscribe
    public void getFilterTimeBean(FilterTimeBean filterTimeBean) {
        // Only the tab whose status matches applies the filter. For example, a bean with status 2
        // and type 3 on the status-2 tab sets timeDat to "3" and reloads page 1, while type -1
        // sends an empty timeDat.
        if (filterTimeBean.getStatus() == status) {
            startTime = filterTimeBean.getStartTime();
            endTime = filterTimeBean.getEndTime();
            page = 1;
            presenter.clearData();
            if (filterTimeBean.getType() != -1) {
                timeDat = String.valueOf(filterTimeBean.getType());
            } else {
                timeDat = "";
            }
            presenter.getAppFinishedProductWareHouseList(depId, startTime, endTime, timeDat, status, page);
        }
    }
}
