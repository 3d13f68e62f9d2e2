/*
 * Shows a paged, pull-to-refresh list of past training courses and opens a chosen course for
 * playback. Every fetch goes through initTrainingHistoryList. It asks WorkViewModel for page
 * currPage of pageCount records and passes the result to setLocationLiveRcordList. Pull-down, the
 * EventBus reload and reaching the bottom of the list all end in that method. The isLoading,
 * isRefresh and pendingRefresh flags are shared by these paths, and
 * finishLocationLiveRcordListLoad is where isLoading and isRefresh are cleared.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 页面作用描述：历史课程列表
 */
public class TrainingHistoryListActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,MRecyclerItemClickListener {

    private ImageView backImg;
    private TextView titleText;
    //刷新
    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    //设置布局管理器
    private LinearLayoutManager mLayoutManager;
    private TrainingHistoryListAdapter mAdapter;
    //判断是否正在下拉刷新
    private boolean isRefresh = false;
    // 是否正在加载
    private boolean isLoading;
    // 加载中收到的下拉刷新，待当前加载结束后执行
    private boolean pendingRefresh;
    private WorkViewModel workViewModel;
    private MyScrollListener myScrollListener;
    /**
     * Next page to request, starting at 1. It is reset to 1 on refresh or reload and advanced only
     * when a page comes back non-empty.
     */
    private int currPage = 1;
    /**
     * Page size sent with every request.
     */
    private int pageCount = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list_refresh);


        // Scoped to this activity, so the same WorkViewModel instance survives configuration
        // changes.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        // initView wires the views and then starts the first page load through initViewModel, so
        // fetching begins as soon as the activity is created.
        initView();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        myScrollListener = new MyScrollListener();
        backImg = findViewById(R.id.titleUI_backButton);
        titleText = findViewById(R.id.titleUI_titleTx);
        titleText.setText("历史课程");
        mRefresh = (SwipeRefreshLayout) findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.baseRefreshUI_recyclerView);
        mRefresh.setColorSchemeResources(R.color.app_color);
        mRefresh.setOnRefreshListener(this);//刷新监听
        mAdapter = new TrainingHistoryListAdapter(this);
        mAdapter.setMClickListener(this);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Loading of later pages is driven by this listener, not by the adapter.
        mRecyclerView.addOnScrollListener(myScrollListener);
        mRecyclerView.setNestedScrollingEnabled(false);

        backImg.setOnClickListener(this);

        initViewModel();


    }

    @Override
    protected void initViewModel() {

        initTrainingHistoryList();

    }


    /**
     * 滑动到底部时加载下一页
     */
    class MyScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Set from the last onScrolled delta so a fetch fires only after the user dragged
         * downward, not when the list merely rests at its end.
         */
        boolean isSlidingToLast = false;
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Example: with 10 items loaded, the next page is requested once item 9 is fully
                // visible and the list has stopped after a downward scroll.
                int lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = mLayoutManager.getItemCount();
                // isSlidingToLast 表示向下滑动
                if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {

                    initTrainingHistoryList();

                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                //大于0表示正在向下滚动
                isSlidingToLast = true;
            } else {
                //小于等于0表示停止或向上滚动
                isSlidingToLast = false;
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleUI_backButton://返回
                finish();
                break;

        }
    }

    @Override
    public void onRefresh() {
        //下拉刷新
        if (isLoading) {
            // A load is in flight, so the request is remembered and the observer reruns onRefresh
            // after that load ends, instead of dropping it.
            pendingRefresh = true;
            return;
        }
        // isRefresh blocks a second refresh until finishLocationLiveRcordListLoad clears it.
        // Resetting currPage makes the next result replace the list instead of appending to it.
        if (!isRefresh) {
            isRefresh = true;
            currPage = 1;

            initTrainingHistoryList();

        }
    }

    /**
     * 重新加载事件
     */
    private void onReload() {
        // Same logic as onRefresh, but reached from the EventBus handler instead of the swipe
        // gesture.
        if (isLoading) {
            pendingRefresh = true;
            return;
        }
        if (!isRefresh) {
            isRefresh = true;
            currPage = 1;
            initTrainingHistoryList();

        }
    }


    //======================EventBus=================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {

        // Only tag 302 is handled; any other tag is ignored.
        switch (messageEvent.getTag()) {
            case 302://列表刷新
                onReload();
                break;
        }

    }

    @Override
    public void onItemClick(int position, int clickType, View... view) {

        switch (clickType){
            case 10://点击主条目
                // position comes from the holder's layout position, so it indexes the same list
                // the adapter binds from; clickType 10 is what ItemHolder sends on a row click.
                TrainingManagerModel model = mAdapter.getDatas().get(position);

                Intent clickIntent = new Intent(this, ArcFaceVideoActivity.class);
                clickIntent.putExtra("videoID",model.id);
                clickIntent.putExtra("videoAddress",model.videoFilePath);
                clickIntent.putExtra("videoState","2");
                clickIntent.putExtra("isPlayBack",1);
                // The whole model is passed as an extra, which works because TrainingManagerModel
                // is Serializable.
                clickIntent.putExtra("DATA",model);
                startActivity(clickIntent);


                break;
        }
    }

    /**
     * 网络接口 - 历史课程列表
     */
    private void initTrainingHistoryList() {

        // Requests are serialized. A scroll during a fetch is dropped, a refresh waits for it
        // (pendingRefresh), and the flag clears only on SUCCESS or ERROR.
        if(isLoading){
            return;
        }
        // showDialog is paired with dialogDismiss in finishLocationLiveRcordListLoad, so the
        // dialog stays up until SUCCESS or ERROR arrives.
        isLoading = true;
        showDialog();



        // The observer runs on every status the LiveData emits. Only SUCCESS and ERROR end the
        // load; any other status leaves the flags set.
        workViewModel.getLocationLiveRcordList(currPage, pageCount).observe(this, resource -> {

            if (resource.status == Status.SUCCESS) {
                // The flags are cleared before the list is updated, so isLoading is already false
                // when the pending-refresh check below runs.
                finishLocationLiveRcordListLoad();

                if(resource.data != null){

                    setLocationLiveRcordList(resource.data.records);
                }else{


                    // A null payload is treated as an empty page, so on page 1 the list is cleared
                    // and the adapter shows its placeholder row.
                    setLocationLiveRcordList(new ArrayList<>());
                }
            }
                if (resource.status == Status.ERROR) {
                    finishLocationLiveRcordListLoad();
                }
                // Runs after this emission has released isLoading. onRefresh then starts over from
                // page 1.
                if (pendingRefresh && !isLoading) {
                    pendingRefresh = false;
                    onRefresh();
                }
            });

    }

    /**
     * 数据加载完成
     */
    private void finishLocationLiveRcordListLoad(){

        isLoading = false;
        isRefresh = false;
        // The swipe spinner is turned off here, because a pull-down leaves it showing until it is
        // reset.
        mRefresh.setRefreshing(false);
        dialogDismiss();
    }

    private void setLocationLiveRcordList(List<TrainingManagerModel> backList){

        //刷新数据
        if (currPage == 1) {
            mAdapter.setDatas(backList);
        } else {
            mAdapter.addDatas(backList);
        }

        // Example: page 1 returns 10 records and currPage becomes 2. A later empty page 2 leaves
        // currPage at 2 and shows the no-more toast, while an empty page 1 only shows the
        // placeholder.
        if (backList.size() > 0) {
            currPage++;
        } else {
            if (currPage > 1) {
                CustomToast.showToast("已经没有更多了");
            }
        }

    }
}
