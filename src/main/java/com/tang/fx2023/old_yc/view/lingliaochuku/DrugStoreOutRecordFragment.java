/*
 * Shows one tab of outbound records: a paged list filtered by a state code and a department, both
 * read from the fragment arguments. initHttpData sends page requests through the presenter.
 * Results come back in setStoreOutRecordList, and finishStoreOutRecordListLoad clears the loading
 * state. requestPage remembers which page is in flight, so that a reply arriving after a refresh
 * has reset currPage can be dropped and page 1 requested again. Sending a record for audit posts
 * EventBus tag 55, and every registered record fragment, this one included, refreshes when it
 * receives that tag.
 */
package com.tang.fx2023.old_yc.view.lingliaochuku;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.old_yc.BaseMvpFragment;
import com.tang.fx2023.old_yc.adapter.DrugStoreOutRecordAdapter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IDrugStoreOutRecordView;
import com.tang.fx2023.old_yc.model.lingliaochuku.DrugOutStoreRecordBean;
import com.tang.fx2023.old_yc.presenter.lingliaochuku.DrugStoreOutRecordPresenter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrugStoreOutRecordFragment extends BaseMvpFragment<DrugStoreOutRecordPresenter> implements IDrugStoreOutRecordView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, MRecyclerItemClickListener {

    private static final String ARG_MODETYPE = "modeType";
    private static final String ARG_DEPTID = "deptID";
    private static final String ARG_VIEWMODE = "viewMode";

    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private MyScrollListener myScrollListener;
    private DrugStoreOutRecordAdapter mAdapter;
    private int currPage = 1;
    private int pageCount = 20;
    private boolean isLoading;
    private boolean isRefresh = false;
    /**
     * Page number of the request in flight; setStoreOutRecordList compares it with currPage to
     * detect replies made stale by a refresh.
     */
    private int requestPage = 1;

    private String modeType;

    private String deptID;
    private int viewMode;

    @Override
    protected DrugStoreOutRecordPresenter createPresenter() {
        return new DrugStoreOutRecordPresenter(this);
    }

    /**
     * modeType is sent as the "state" parameter. Keeping all three values in the arguments Bundle
     * lets them survive fragment recreation.
     */
    public static DrugStoreOutRecordFragment newInstance(String modeType, String deptId, int viewMode) {
        DrugStoreOutRecordFragment fragment = new DrugStoreOutRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MODETYPE, modeType);
        args.putString(ARG_DEPTID, deptId);
        args.putInt(ARG_VIEWMODE, viewMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            modeType = getArguments().getString(ARG_MODETYPE);
            deptID = getArguments().getString(ARG_DEPTID);
            viewMode = getArguments().getInt(ARG_VIEWMODE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_base_refresh, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so each view lifetime registers once.
        EventBus.getDefault().register(this);
        initView(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first page loads without a dialog once the hosting activity exists.
        initHttpData(false);
    }

    @Override
    public void init() {

    }

    private void initView(View view) {
        mRefresh = view.findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView = view.findViewById(R.id.baseRefreshUI_recyclerView);
        myScrollListener = new MyScrollListener();
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRefresh.setColorSchemeResources(R.color.themeColor);
        mRefresh.setOnRefreshListener(this);
        // viewMode is handed to the adapter and also forwarded to the detail screens in
        // onItemClick.
        mAdapter = new DrugStoreOutRecordAdapter(getContext(), viewMode);
        mAdapter.setMClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(myScrollListener);


    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(int position, int type, View... view) {
        if (type == 10) {
            DrugOutStoreRecordBean bean = mAdapter.getDatas().get(position);
            String sendAprvd = bean.getSendAprvd();
            // States "0" and "4" open the editable out-store screen with typeMode 0; every other
            // state opens the read-only record screen, which also receives the state and table
            // name.
            if ("0".equals(sendAprvd) || "4".equals(sendAprvd)) {
                Intent intent = new Intent(getActivity(), DrugStoreOutInfoActivity.class);
                intent.putExtra("outStoreId", bean.getExitNo());
                intent.putExtra("typeMode", 0);
                intent.putExtra("viewMode", viewMode);
                intent.putExtra("deptId", deptID);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), DrugStoreOutRecordInfoActivity.class);
                intent.putExtra("outStoreId", bean.getExitNo());
                intent.putExtra("sendAprvd", bean.getSendAprvd());
                intent.putExtra("tableName", bean.getTableName());
                intent.putExtra("deptId", deptID);
                intent.putExtra("viewMode", viewMode);
                startActivity(intent);
            }
        } else if (type == 20) {
            DrugOutStoreRecordBean bean = mAdapter.getDatas().get(position);
            String sendAprvd = bean.getSendAprvd();
            if ("0".equals(sendAprvd) || "4".equals(sendAprvd)) {
                // Shares isLoading with list paging, so an audit send and a page load never run at
                // the same time.
                if (!isLoading) {
                    isLoading = true;
                    presenter.sendAuditToOutStore(bean.getTableName(), bean.getExitNo());
                }
            }
        }
    }

    @Override
    public void setStoreOutRecordList(List<DrugOutStoreRecordBean> storeOutRecordBeans) {
        // Example: page 3 is in flight (requestPage 3) when a pull resets currPage to 1; the
        // page-3 rows are ignored instead of replacing the refreshed list.
        if (requestPage != currPage) {
            return;
        }
        if (currPage == 1) {
            mAdapter.setDatas(storeOutRecordBeans);
        } else {
            mAdapter.addDatas(storeOutRecordBeans);
        }
        // Same paging rule as the list screen: only a non-empty page advances currPage.
        if (storeOutRecordBeans.size() > 0) {
            currPage ++;
        } else {
            if (currPage > 1) {
                CustomToast.showToast("已经没有更多了");
            }
        }
    }

    @Override
    public void finishStoreOutRecordListLoad() {
        isLoading = false;
        // Continues that example: isRefresh is still set and 3 differs from 1, so page 1 is
        // requested now. The spinner stays visible until that request finishes.
        if (isRefresh && requestPage != currPage) {
            // Posted: the presenter hands the late page to setStoreOutRecordList after this call.
            mRecyclerView.post(() -> initHttpData(false));
            return;
        }
        isRefresh = false;
        mRefresh.setRefreshing(false);
    }

    @Override
    public void setStoreOutCommit() {
        isLoading = false;
        // Tag 55 is handled in Event below, so the sent record is refetched in each tab.
        EventBus.getDefault().post(new MessageEvent(55, ""));
    }

    @Override
    public void finishStoreOutCommitLoad() {
        isLoading = false;
    }

    class MyScrollListener extends RecyclerView.OnScrollListener {
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Next-page loads are triggered only when scrolling stops with the last row fully
            // visible after a downward scroll.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) { //滚动停止且已到底部时加载下一页
                int lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
                if (lastVisibleItem == mLayoutManager.getItemCount() - 1) {
                    if (isSlidingToLast) {
                        initHttpData(true);
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                isSlidingToLast = true;//大于0表示上滑
            } else {
                isSlidingToLast = false;//小于等于0 表示停止或下滑
            }
        }
    }
    private void initHttpData(boolean showDialog) {
        if (!isLoading) {
            isLoading = true;
            // Recording the page at send time is what lets a stale reply be recognised later.
            requestPage = currPage;
            Map<String, String> map = new HashMap<>();
            map.put("state", modeType);
            map.put("page", String.valueOf(currPage));
            map.put("pageSize", String.valueOf(pageCount));
            map.put("deptId", deptID);
            presenter.getAppOutStoreStatusList(map, showDialog);
        }
    }

    @Override
    public void onRefresh() {
        // Unlike the list screen, this does not check isLoading; if a load is running,
        // initHttpData skips the request and finishStoreOutRecordListLoad issues it instead.
        if (!isRefresh) {
            isRefresh = true;
            currPage = 1;
            initHttpData(false);
        }
    }

    private void onReload() {
        if (!isRefresh) {
            isRefresh = true;
            currPage = 1;
            // Same reset as onRefresh, but with the loading dialog shown.
            initHttpData(true);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Other tags are ignored.
        if (event.getTag() == 55) {
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
