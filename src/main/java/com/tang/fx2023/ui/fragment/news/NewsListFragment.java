/*
 * Shows a paged, pull-to-refresh list from one feed, chosen by the string passed to newInstance:
 * "hot" or "news". initHttpList asks the presenter for page currPage. On success the presenter
 * calls finishNewsListLoad and then setNewsList, which replaces the list on page 1, appends on
 * later pages, and advances currPage only when items arrived. isLoading lets only one request run
 * at a time and is cleared only by finishNewsListLoad, so a refresh or a bottom scroll during a
 * request does nothing. Tapping a row opens WebActivity with the feed type and the row's link.
 */
package com.tang.fx2023.ui.fragment.news;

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
import com.tang.fx2023.old_yc.BaseMvpFragment;
import com.tang.fx2023.ui.activity.web.WebActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.List;

public class NewsListFragment extends BaseMvpFragment<NewsListPresenter> implements INewsListView, View.OnClickListener,SwipeRefreshLayout.OnRefreshListener, MRecyclerItemClickListener {
    /**
     * True from the moment a request is sent until finishNewsListLoad runs; initHttpList drops
     * calls while it is set.
     */
    private boolean isLoading;
    /**
     * 1-based number of the page to request next; onRefresh resets it to 1 and each non-empty page
     * increments it.
     */
    private int currPage = 1;
    /**
     * Page size sent with every request.
     */
    private int pageCount=20;
    private MyScrollListener myScrollListener;
    private boolean isRefresh = false;// 是否处于刷新状态中
    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private NewsAdapter newsAdapter;
    /**
     * Feed selector read from the arguments in onCreate; only "hot" and "news" lead to a request
     * or a click action.
     */
    private String newsParam;
    @Override
    protected NewsListPresenter createPresenter() {
        return new NewsListPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_list, null);
        initView(view);
        // The first request goes out here, after onCreate has read newsParam, which initHttpList
        // compares.
        initData();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments built with newInstance always carry this argument.
        if (getArguments() != null) {
            newsParam = getArguments().getString(NEWS_PARAM);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private static final String NEWS_PARAM = "news_param";
    private static final String HREF = "href";
    /**
     * Puts the feed selector in the arguments Bundle so onCreate can read it back, also when the
     * system recreates the fragment.
     */
    public static NewsListFragment newInstance(String newsParam) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putString(NEWS_PARAM, newsParam);
        fragment.setArguments(args);
        return fragment;
    }

    private void initData(){
        initHttpList(false);
    }
    private void initView(View view){
        myScrollListener = new MyScrollListener();
        mRefresh = view.findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView = view.findViewById(R.id.baseRefreshUI_recyclerView);
        mRefresh.setColorSchemeResources(R.color.themeColor);
        mRefresh.setOnRefreshListener(this);
        newsAdapter = new NewsAdapter(getContext());
        newsAdapter.setMClickListener(this);
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(newsAdapter);
        mRecyclerView.addOnScrollListener(myScrollListener);
    }
    @Override
    public void setNewsList(List<NewsBean> newsBeans) {
        // currPage still names the page just requested, because it is incremented only below. So
        // the page-1 response replaces the adapter's list and later responses append to it.
        if (currPage == 1) {
            newsAdapter.setDatas(newsBeans);
        } else {
            newsAdapter.addDatas(newsBeans);
        }
        // Example: 20 items on page 1 move currPage to 2. An empty page leaves currPage unchanged,
        // so the next scroll asks for the same page again; past page 1 it also shows a "no more"
        // toast.
        if (newsBeans.size() > 0) {
            currPage++;
        } else if (currPage > 1) {
            CustomToast.showToast("已经没有更多了");
        }
    }

    @Override
    public void finishNewsListLoad() {
        // Runs on both success and error; clearing both flags is what allows the next refresh or
        // scroll load.
        isLoading = false;
        isRefresh = false;
        mRefresh.setRefreshing(false);
    }
    /**
     * The page fetched is always currPage, and a call made while a request is out is dropped, not
     * queued.
     */
    private void initHttpList(boolean isMore) {
        if (!isLoading) {
            isLoading = true;
            if(newsParam.equals("hot")){
                presenter.getUrlNews(currPage, pageCount, false);
            }else if(newsParam.equals("news")){
                presenter.getUrlPolicyNews(currPage, pageCount, false);
            }

        }
    }

    @Override
    public void onRefresh() {
        if (!isRefresh) {
            if (isLoading) {
                // A page request is still out; keep currPage so its response lands on the right page.
                mRefresh.setRefreshing(false);
                return;
            }
            // isRefresh blocks repeated refresh gestures until finishNewsListLoad. Resetting
            // currPage to 1 makes setNewsList replace the list instead of appending.
            isRefresh = true;
            currPage = 1;
            initHttpList(false);
        }
    }

    class MyScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Direction of the latest scroll movement, set by onScrolled.
         */
        boolean isSlidingToLast = false;
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 获取最后一个完全显示的ItemPosition
                int lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
                // A load fires only when scrolling stops with the last adapter row fully visible
                // after a downward drag; with 40 rows that means position 39.
                int totalItemCount = mLayoutManager.getItemCount();
                // 判断是否滚动到底部，并且是向下滚动
                if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                    initHttpList(true);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                //大于0表示，正在向下滚动
                isSlidingToLast = true;
            } else {
                //小于等于0 表示停止或向上滚动
                isSlidingToLast = false;
            }
        }
    }

    @Override
    public void init() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(int position, int viewType, View... views) {
        // position is the adapter's layout position and indexes getDatas directly. Both feeds open
        // the same screen and differ only in the TYPE extra.
        if(newsParam.equals("hot")){
            doParamsActivity("hot",newsAdapter.getDatas().get(position).getHref(), WebActivity.class);
        }else if(newsParam.equals("news")){
            doParamsActivity("news",newsAdapter.getDatas().get(position).getHref(), WebActivity.class);
        }
    }
    /**
     * Passes the feed type and the link as string extras keyed "TYPE" and "HREF" to the target
     * activity.
     */
    private void doParamsActivity(String TYPE,String HREF, Class cls) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        intent.putExtra("TYPE", TYPE);
        intent.putExtra("HREF", HREF);
        startActivity(intent);
    }
}
