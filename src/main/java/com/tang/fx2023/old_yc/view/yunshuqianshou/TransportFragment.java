/*
 * Shows one paged, pull-to-refresh list of transport sign records, with its mode and type taken
 * from the arguments that newInstance builds. The first page loads in onActivityCreated.
 * initHttpData checks the logged-in user, picks the presenter call by transportMode and skips the
 * call while isLoading is set. The presenter answers through setTransportList and then
 * finishTransportListLoad. currPage is the shared paging state: a swipe or an EventBus reload sets
 * it back to 1 so the next page replaces the rows. Scrolling to the end requests currPage as it
 * stands, and setTransportList advances it after each non-empty page.
 */
package com.tang.fx2023.old_yc.view.yunshuqianshou;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpFragment;
import com.tang.fx2023.old_yc.adapter.TransportListAdapter;
import com.tang.fx2023.old_yc.contract.yunshuqianshou.ITransportView;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TranRecive;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TransportSimpleModel;
import com.tang.fx2023.old_yc.presenter.yunshuqianshou.TransportPresenter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***************************
 * 运输签收 :待签收，已签收
 ************************************************/
public class TransportFragment extends BaseMvpFragment<TransportPresenter> implements ITransportView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, MRecyclerItemClickListener {
    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * strings.
     */
    private static final String ARG_TRANSPORTMODE="transportMode";
    private static final String ARG_MODETYPE="modeType";
    /**
     * 0 selects getTransportList and the even sign codes on item click; any other value selects
     * getReciveList and the other codes.
     */
    private int transportMode;
    /**
     * Passed to the adapter and the presenter. "0" makes a row click open the map screen, while
     * "1" and "2" open the detail screen with different sign codes.
     */
    private String modeType;
    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private TransportListAdapter mAdapter;
    /**
     * Page to request next, starting at 1. A value of 1 makes setTransportList replace the rows
     * instead of appending them.
     */
    private int currPage=1;
    /**
     * Rows per page sent to the presenter.
     */
    private int pageCount=20;

    /**
     * Set from the start of a refresh or reload until finishTransportListLoad, so a second refresh
     * is not started on top of it.
     */
    private boolean isRefresh=false;
    /**
     * True from the moment a request is sent until finishTransportListLoad. While it is set,
     * initHttpData sends nothing, so scroll loads and refreshes never overlap.
     */
    private boolean isLoading;

    private MyScrollListener myScrollListener;

    @Override
    protected TransportPresenter createPresenter() {
        return new TransportPresenter(this);
    }



    /**
     * Kept public and empty so the framework can re-create the fragment; its state comes back
     * through the arguments bundle.
     */
    public TransportFragment() {
    }

    /**
     * Puts both values in the arguments rather than in fields, so they survive when the system
     * re-creates the fragment.
     */
    public static TransportFragment newInstance(int transportMode,String modeType) {
        TransportFragment fragment = new TransportFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TRANSPORTMODE, transportMode);
        args.putString(ARG_MODETYPE, modeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, transportMode stays 0 and modeType stays null. A row click then goes
        // to the detail screen with no signTransportMode extra.
        if (getArguments() != null) {
            transportMode = getArguments().getInt(ARG_TRANSPORTMODE);
            modeType=getArguments().getString(ARG_MODETYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_base_refresh, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Registered here and unregistered in onDestroyView, so a sign event (tag 50) can reload
        // the list while the fragment's view exists.
        EventBus.getDefault().register(this);

    }

    @Override
    public void init() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after initView, so mAdapter and mRefresh exist before the first response arrives at
        // currPage 1.
        initHttpData(false);
    }


    private void initView(View view) {
        mRefresh= (SwipeRefreshLayout) view.findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView= (RecyclerView) view.findViewById(R.id.baseRefreshUI_recyclerView);
        myScrollListener=new MyScrollListener();

        mLayoutManager=new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRefresh.setColorSchemeResources(R.color.themeColor);
        mRefresh.setOnRefreshListener(this);
        // The adapter takes modeType, so onCreate must already have read the arguments.
        mAdapter=new TransportListAdapter(getContext(),modeType);

        mAdapter.setMClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(myScrollListener);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getTag() == 50) {//签收逻辑~
            onReload();
        }
    }

    @Override
    public void onItemClick(int position, int clickType, View... views) {
        // Only click type 10 acts. The row is read from the adapter's data at the clicked
        // position. Example: modeType "1" with transportMode 0 opens SignInfoActivity with
        // signTransportMode 21.
        if (clickType== 10){//查看详情
            //modeType为0时跳转到地图，否则跳转到详情界面
            if ("0".equals(modeType)) {
                Intent intent = new Intent(getActivity(), SignInfoMapActivity.class);
                intent.putExtra("ExitNumber", mAdapter.getDatas().get(position).getExitNumber());
                intent.putExtra("TableName", mAdapter.getDatas().get(position).getTableName());
                intent.putExtra("t_status", mAdapter.getDatas().get(position).getState());

                // The map path also sends the row state as t_status, which the detail path does
                // not. The code sent is 20 for mode 0 and 10 otherwise.
                if (transportMode == 0){//送货
                    intent.putExtra("signTransportMode", 20);

                }else//收货
                {
                    intent.putExtra("signTransportMode",10);
                }
                startActivity(intent);
            }else {
                Intent intent = new Intent(getActivity(), SignInfoActivity.class);
                intent.putExtra("ExitNumber", mAdapter.getDatas().get(position).getExitNumber());
                intent.putExtra("TableName", mAdapter.getDatas().get(position).getTableName());
                if ("1".equals(modeType)) {//备货
                    if (transportMode == 0){//送货
                        intent.putExtra("signTransportMode", 21);

                    }else//收货
                    {
                        intent.putExtra("signTransportMode",11);
                    }
                }else if ("2".equals(modeType))//回调
                {
                    if (transportMode == 0){//送货
                        intent.putExtra("signTransportMode", 22);
                    }else//收货
                    {
                        intent.putExtra("signTransportMode",12);
                    }
                }
                startActivity(intent);
            }
        }
    }

    /************************************
     * 网络请求部分
     **********************************/
    @Override
    public void setTransportList(List<TransportSimpleModel> list) {//刷新出来时
        // Example: a first page of 20 rows is set and currPage becomes 2. The next scroll load
        // asks for page 2, which is appended, and currPage becomes 3. An empty page leaves
        // currPage unchanged, and the toast appears only past page 1, so an empty first page
        // simply shows an empty list.
        if (currPage == 1) {
            mAdapter.setDatas(list);
        }
        else{
            mAdapter.addDatas(list);
        }
        if (list.size()>0){
            this.currPage++;
        }else {
            if (currPage>1)
                CustomToast.showToast("\u5df2\u7ecf\u6ca1\u6709\u66f4\u591a\u4e86");
        }
    }

    @Override
    public void setTranRecive(TranRecive info) {

    }

    @Override
    public void finishTransportListLoad() {
        // Called by the presenter and by the login check in initHttpData. Clearing both flags
        // re-enables requests and stops the spinner.
        this.isLoading = false;
        this.isRefresh = false;
        mRefresh.setRefreshing(false);
    }

    private void initHttpData(boolean isPull) {
        // If the department or user id is empty, no request is sent. finishTransportListLoad still
        // runs so the spinner and flags reset.
        String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        String userId = AppInfo.getInstance().getUserInfoEntity().userId;
        if (TextUtils.isEmpty(deptId) || TextUtils.isEmpty(userId)) {
            CustomToast.showToast("\u8bf7\u60a8\u5148\u767b\u5f55");
            finishTransportListLoad();
            return;
        }
        //签收人：权限为8或4时按userId查询，否则为空
        String singUserId = (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("8") ||
                AppInfo.getInstance().getUserInfoEntity().userPurview.equals("4")) ? AppInfo.getInstance().getUserInfoEntity().userId : "";

        // A call made during a running load is dropped, not queued.
        if (!this.isLoading) {
            this.isLoading = true;
            // Both presenter calls get the same arguments. Swipe refresh passes false for isPull;
            // reload and scroll loads pass true.
            if (transportMode == 0) {
                presenter.getTransportList(deptId, singUserId, modeType, pageCount, currPage, isPull);
            } else {
                presenter.getReciveList(deptId, singUserId, modeType, pageCount, currPage,isPull);
            }
        }

    }

    @Override
    public void onRefresh() {
        // currPage is reset to 1 so setTransportList replaces the rows instead of appending to
        // them. A pull while a page load is in flight is ignored; that load ends the spinner.
        if (!this.isRefresh && !this.isLoading) {
            this.isRefresh = true;
            this.currPage = 1;
            initHttpData(false);
        }
    }


    /**
     * Reload for the EventBus event. It checks only isRefresh, resets to page 1 and passes true as
     * isPull, where a swipe passes false.
     */
    private void onReload() {
        if (!this.isRefresh) {
            this.isRefresh = true;
            this.currPage=1;
            initHttpData(true);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * Loads the next page when scrolling stops, the last row is fully visible and the last
     * movement was downward. Example: with 20 rows, the last completely visible index 19 equals 20
     * - 1, so currPage is requested.
     */
    class MyScrollListener extends RecyclerView.OnScrollListener {
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    &&( mLayoutManager).findLastCompletelyVisibleItemPosition() == ( mLayoutManager).getItemCount() - 1
                    && isSlidingToLast) {
                initHttpData(true);
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The flag reflects the final onScrolled before the idle state, so an upward fling
            // that ends at the bottom does not load.
            if (dy > 0) {
                //大于0表示，正在向下滚动
                isSlidingToLast = true;
            } else {
                //小于等于0 表示停止或向上滚动
                isSlidingToLast = false;
            }
        }
    }
}
