/*
 * Shows a paged, pull-to-refresh list of notices of one type and opens a notice's detail screen on
 * tap. The type comes from the fragment arguments that newInstance sets. initData loads the first
 * page only when a user id is present, and otherwise shows the no-permission label. Every load
 * goes through initHttpList to the presenter, which calls back setNoticeList and
 * finishNoticeListLoad. currPage, isLoading and isRefresh are shared by refresh, scroll-to-bottom
 * and login events, so only one request is issued until the previous one finishes.
 */
package com.tang.fx2023.ui.fragment.news;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.LoginOutEventBus;
import com.tang.fx2023.event_bus.LoginSuccessEventBus;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpFragment;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeListFragment extends BaseMvpFragment<NoticeListPresenter> implements INoticeListView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, MRecyclerItemClickListener {

    private NoticeAdapter noticeAdapter;
    private RecyclerView mRecyclerView;
    /**
     * One-based number of the next page to request. It advances in setNoticeList only when a page
     * comes back non-empty, and it is reset to 1 on refresh or login.
     */
    private int currPage = 1;
    /**
     * Page size sent with every request.
     */
    private int pageCount = 20;
    private SwipeRefreshLayout mRefresh;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set when initHttpList issues a request and cleared in finishNoticeListLoad; while it is set,
     * further load requests are dropped.
     */
    private boolean isLoading;
    /**
     * Set by onRefresh so that a second swipe cannot restart while a refresh is pending; it is
     * cleared together with isLoading.
     */
    private boolean isRefresh = false;
    private MyScrollListener myScrollListener;
    private TextView tv_no_login; //暂无权限
    private String type;

    @Override
    protected NoticeListPresenter createPresenter() {
        return new NoticeListPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_list, null);
        initView(view);

        // Unregistered in onDestroy. The subscribers below touch tv_no_login, so registration must
        // come after initView.
        EventBus.getDefault().register(this);
        // Needs the views from initView and the type read in onCreate, which runs before
        // onCreateView in the fragment lifecycle.
        initData();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(NOTICE_PARAM);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String NOTICE_PARAM = "notice_param";

    public static NoticeListFragment newInstance(String types) {
        NoticeListFragment fragment = new NoticeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(NOTICE_PARAM, types);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initData() {
        // TextUtils.isEmpty treats a null userId like an empty one: only the label is shown and no
        // request is made.
        if (TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().userId)) {
            tv_no_login.setVisibility(View.VISIBLE);
        } else {
            tv_no_login.setVisibility(View.GONE);
            initHttpList(false);
        }
    }

    private void initView(View view) {
        myScrollListener = new MyScrollListener();
        mRefresh = view.findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView = view.findViewById(R.id.baseRefreshUI_recyclerView);
        tv_no_login = view.findViewById(R.id.tv_no_login);
        mRefresh.setColorSchemeResources(R.color.themeColor);
        mRefresh.setOnRefreshListener(this);
        noticeAdapter = new NoticeAdapter(getContext());
        noticeAdapter.setMClickListener(this);
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(noticeAdapter);
        mRecyclerView.addOnScrollListener(myScrollListener);
    }

    @Override
    public void init() {

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void setNoticeList(List<Notice> noticeList) {
        // Page 1 replaces the adapter contents on a first load or refresh, and any later page is
        // appended. Example: after two full 20-item pages currPage is 3, so the next load appends.
        if (currPage == 1) {
            noticeAdapter.setDatas(noticeList);
        } else {
            noticeAdapter.addDatas(noticeList);
        }
        // An empty page leaves currPage unchanged, so reaching the bottom again requests the same
        // page. The toast appears only when past the first page.
        if (noticeList.size() > 0) {
            currPage++;
        } else {
            if (currPage > 1) {
                CustomToast.showToast("已经没有更多了");
            }
        }
    }

    @Override
    public void finishNoticeListLoad() {
        // The presenter calls this on both success and error, which reopens the guards in
        // initHttpList and onRefresh and stops the refresh spinner.
        isLoading = false;
        isRefresh = false;
        mRefresh.setRefreshing(false);
    }

    /**
     * fromLoadMore is not consulted; every call requests currPage with the fragment's type.
     */
    private void initHttpList(boolean fromLoadMore) {
        if (!isLoading) {
            isLoading = true;
            presenter.getNoticeList(currPage, pageCount, type, true);
        }
    }

    @Override
    public void onRefresh() {
        // Ignored while any load is running. Otherwise it restarts from page 1 so that
        // setNoticeList replaces the list.
        if (!isRefresh && !isLoading) {
            isRefresh = true;
            currPage = 1;
            initHttpList(false);
        }
    }

    @Override
    public void onItemClick(int position, int viewType, View... views) {
        // 跳转到详情
        Intent intent = new Intent();
        intent.setClass(getActivity(), NoticeDetailActivity.class);
        // position indexes the adapter's current data list, so it must match the item the adapter
        // bound.
        intent.putExtra("id", noticeAdapter.getDatas().get(position).getID());
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Requests the next page when scrolling stops with the last item fully visible and the last
     * movement was downward.
     */
    class MyScrollListener extends RecyclerView.OnScrollListener {
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 获取最后一个完全显示的ItemPosition
                int lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
                // Both conditions must hold: with 20 items, lastVisibleItem must be 19 and the
                // latest scroll must have been downward. An upward scroll that ends at the bottom
                // does not trigger a load.
                int totalItemCount = mLayoutManager.getItemCount();

                // 判断是否滚动到底部，并且是向下滚动
                if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                    //加载更多功能的代码
                    initHttpList(true);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Tracks only the direction of the latest scroll delta; a dy of 0 counts as not
            // downward.
            if (dy > 0) {
                isSlidingToLast = true;
            } else {
                isSlidingToLast = false;
            }
        }
    }


    /**
     * 带参数跳转
     */
    private void doParamsActivity(String params, Class activity) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), activity);
        intent.putExtra("webURL", "http://192.168.1.33:9016/" + params);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEventBus messageEvent) {
        // Reloads only for the userPurview values "2", "7" or "3"; other values leave the label as
        // it was. If a load is already running, no reset or reload happens.
        if (AppInfo.getInstance().getUserInfoEntity() != null && (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3"))) {
            tv_no_login.setVisibility(View.GONE);
            if (!isLoading) {
                currPage = 1;
                initHttpList(false);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEventBus messageEvent) {
        // Only shows the label; the items already shown stay in the adapter.
        tv_no_login.setVisibility(View.VISIBLE);
    }
}
