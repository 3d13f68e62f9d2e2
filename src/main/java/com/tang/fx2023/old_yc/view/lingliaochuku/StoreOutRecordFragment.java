/*
 * Shows a paged, pull-to-refresh list of outbound store records filtered by status and department.
 * Taps on a row either open a detail screen or submit the record directly. Arguments are read in
 * onCreate, the list is wired in onViewCreated, and the first page is requested in
 * onActivityCreated. The presenter answers through setStoreOutRecordList and then
 * finishStoreOutRecordListLoad, which clears the busy flags. The isLoading flag lets only one list
 * fetch or submit run at a time. A MessageEvent with tag 55, posted after any successful submit
 * here or in the detail activity, reloads the list from page 1.
 */
package com.tang.fx2023.old_yc.view.lingliaochuku;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.old_yc.BaseMvpFragment;
import com.tang.fx2023.old_yc.adapter.StoreOutRecordAdapter;
import com.tang.fx2023.old_yc.contract.linliaochuku.IStoreOutRecordView;
import com.tang.fx2023.old_yc.model.lingliaochuku.OutStoreRecordModel;
import com.tang.fx2023.old_yc.presenter.lingliaochuku.StoreOutRecordPresenter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreOutRecordFragment extends BaseMvpFragment<StoreOutRecordPresenter> implements IStoreOutRecordView, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, MRecyclerItemClickListener {
    /**
     * Argument keys are shared by newInstance, which writes them, and onCreate, which reads them
     * back.
     */
    private static final String ARG_MODETYPE = "modeType";
    private static final String ARG_DEPTID = "deptID";
    private static final String ARG_VIEWMODE = "viewMode";
    /**
     * The next 1-based page to request. A refresh resets it to 1, and it grows only when a
     * non-empty page arrives.
     */
    private int currPage = 1;
    private int pageCount = 20;
    //加载
    private boolean isLoading;
    //刷新
    private boolean isRefresh = false;
    private String modeType;
    private String deptID;
    private int viewMode;//视图模式
    private LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout mRefresh;//下拉刷新
    private RecyclerView mRecyclerView;
    private StoreOutRecordAdapter mAdapter;
    private MyScrollListener myScrollListener;

    @Override
    protected StoreOutRecordPresenter createPresenter() {
        return new StoreOutRecordPresenter(this);
    }

    /**
     * Passing values through setArguments rather than fields lets the framework restore them when
     * it recreates the fragment.
     */
    public static StoreOutRecordFragment newInstance(String modeType, String deptID, int viewMode) {
        StoreOutRecordFragment fragment = new StoreOutRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MODETYPE, modeType);
        args.putString(ARG_DEPTID, deptID);
        args.putInt(ARG_VIEWMODE, viewMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, modeType and deptID stay null and viewMode stays 0, and they are sent
        // that way in requests and extras.
        if (getArguments() != null) {
            modeType = getArguments().getString(ARG_MODETYPE);
            deptID = getArguments().getString(ARG_DEPTID);
            viewMode = getArguments().getInt(ARG_VIEWMODE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_base_refresh, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Registering here pairs with the unregister in onDestroyView, so tag-55 refreshes only
        // arrive while the list views exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initHttpData(false);
    }

    @Override
    public void init() {

    }

    @Override
    public void onClick(View v) {


    }

    private void initView(View view) {
        mRefresh = (SwipeRefreshLayout) view.findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.baseRefreshUI_recyclerView);
        //设置滚动监听
        myScrollListener = new MyScrollListener();
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        //设置swipeRefreshLayout 进度条下拉颜色变化
        mRefresh.setColorSchemeResources(R.color.themeColor);
        //设置SwipeRefreshLayout 下拉刷新
        mRefresh.setOnRefreshListener(this);
        // The adapter receives viewMode and reports taps back through onItemClick with a viewType
        // of 10 or 20.
        mAdapter = new StoreOutRecordAdapter(getContext(), viewMode);
        mAdapter.setMClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        //recyclerView 加载监听
        mRecyclerView.addOnScrollListener(myScrollListener);
    }

    @Override
    public void onItemClick(int position, int viewType, View... views) {
        // viewType 10 opens a screen. Records whose sendAprvd is "0" or "4" go to
        // StoreOutInfoActivity with typeMode 1; all others go to StoreOutRecordInfoActivity, which
        // uses sendAprvd and tableName to pick its requests and buttons.
        if (viewType == 10) {
            OutStoreRecordModel model = mAdapter.getDatas().get(position);
            String sendAprvd = model.getSendAprvd();
            if ("0".equals(sendAprvd) || "4".equals(sendAprvd)) {
                Intent intent = new Intent(getActivity(), StoreOutInfoActivity.class);
                intent.putExtra("outStoreId", model.getOutStoreId());
                intent.putExtra("typeMode", 1);
                intent.putExtra("viewMode", viewMode);
                startActivity(intent);
            } else {
                //详细
                Intent intent = new Intent(getActivity(), StoreOutRecordInfoActivity.class);
                intent.putExtra("outStoreId", model.getOutStoreId());
                intent.putExtra("sendAprvd", model.getSendAprvd());
                intent.putExtra("tableName", model.getTableName());
                intent.putExtra("viewMode", viewMode);
                startActivity(intent);
            }
        } else if (viewType == 20) {
            //直接提交
            OutStoreRecordModel model = mAdapter.getDatas().get(position);
            String sendAprvd = model.getSendAprvd();
            if ("0".equals(sendAprvd) || "4".equals(sendAprvd)) {
                // A submit starts only when nothing else is loading. isLoading is cleared again by
                // setStoreOutCommit or finishStoreOutCommitLoad.
                if (!isLoading) {
                    isLoading = true;
                    presenter.sendAuditToOutStore(model.getTableName(), model.getOutStoreId());
                }
            }
        }
    }

    @Override
    public void setStoreOutRecordList(List<OutStoreRecordModel> list) {
        // Page 1 replaces the rows and later pages append. For example, a refresh gets 20 rows,
        // which replace the list, and currPage becomes 2. Scrolling to the end then asks for page
        // 2. If page 2 comes back empty, currPage stays 2 and the "no more" toast shows.
        if (currPage == 1) {
            mAdapter.setDatas(list);
        } else {
            mAdapter.addDatas(list);
        }
        if (list.size() > 0) {
            currPage++;
        } else {
            // An empty first page shows no toast, so an empty filter result is silent.
            if (currPage > 1) {
                CustomToast.showToast("已经没有更多了");
            }
        }
    }

    @Override
    public void finishStoreOutRecordListLoad() {
        // This runs when a list request ends. It stops the spinner and reopens both loading and
        // refresh, so later pulls and scroll loads are no longer ignored.
        isLoading = false;
        isRefresh = false;
        mRefresh.setRefreshing(false);
    }

    @Override
    public void setStoreOutCommit() {
        isLoading = false;
        // Tag 55 reaches Event in every registered subscriber, including this fragment, which then
        // reloads from page 1.
        EventBus.getDefault().post(new MessageEvent(55, ""));
    }

    @Override
    public void finishStoreOutCommitLoad() {
        isLoading = false;
    }

    private void initHttpData(boolean isHideLoading) {
        if (!isLoading) {
            isLoading = true;
            // The time filters are sent as empty strings. Only status, paging and deptId narrow
            // the query.
            Map m = new HashMap<String, String>();
            m.put("StartTime", "");
            m.put("EndTime", "");
            m.put("status", modeType);
            m.put("page", String.valueOf(currPage));
            m.put("pageSize", String.valueOf(pageCount));
            m.put("deptId", deptID);
            m.put("timeState", "");
            presenter.getAppOutStoreStatusList(m, isHideLoading);
        }
    }

    @Override
    public void onRefresh() {
        //下拉刷新事件
        if (!isRefresh) {
            // A pull made while another request runs is dropped rather than queued, and the
            // spinner is stopped right away.
            if (isLoading) {
                mRefresh.setRefreshing(false);
                return;
            }
            // isRefresh blocks repeated pulls until finishStoreOutRecordListLoad clears it.
            // currPage must be reset before the request so setStoreOutRecordList replaces the rows
            // instead of appending.
            isRefresh = true;
            currPage = 1;
            initHttpData(false);
        }
    }

    private void onReload() {
        if (!isRefresh) {
            isRefresh = true;
            currPage = 1;
            initHttpData(true);
        }
    }

    /**
     * MAIN thread mode lets onRefresh touch the views even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(final MessageEvent msg) {
        int tag = msg.getTag();
        switch (tag) {
            case 55:
                onRefresh();
                break;
        }
    }


    /**
     * Loads the next page when scrolling stops with the last item fully visible, and only if the
     * latest scroll moved toward the end.
     */
    class MyScrollListener extends RecyclerView.OnScrollListener {
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            //停止滚动
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.findLastCompletelyVisibleItemPosition() == mLayoutManager.getItemCount() - 1) {
                //判断是滚动到底部并且是向上滑动
                if (isSlidingToLast) {
                    //加载更多...
                    initHttpData(true);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            //dx,dy表示水平,垂直方向的偏移值,如果是0,就是静止不动了
            super.onScrolled(recyclerView, dx, dy);
            // A positive dy means the content moved toward later items. Any other value, including
            // 0, clears the flag so a pull back up does not trigger paging.
            if (dy > 0) {
                isSlidingToLast = true;
            } else {
                isSlidingToLast = false;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the register in onViewCreated, so the event bus keeps no
        // reference to a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }
}
