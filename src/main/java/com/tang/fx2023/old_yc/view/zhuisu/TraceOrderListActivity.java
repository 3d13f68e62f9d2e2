/*
 * Shows a paged, searchable list of trace orders for one department and opens the detail screen
 * for a tapped row. Page 1 is requested by initData, pull-to-refresh, the search key or button,
 * and a date event; reaching the bottom while scrolling down requests the next page. isLoading
 * keeps one request in flight. A reload asked for meanwhile sets reloadPending, which makes
 * setTraceOrderSimpleList drop arriving pages and starts the reload once finishTraceListLoad runs.
 */
package com.tang.fx2023.old_yc.view.zhuisu;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.TraceOrderListAdapter;
import com.tang.fx2023.old_yc.contract.TimePickerUtil;
import com.tang.fx2023.old_yc.contract.zhuisu.ITraceOrderListView;
import com.tang.fx2023.old_yc.model.zhuisu.TraceOrderSimpleModel;
import com.tang.fx2023.old_yc.presenter.zhuisu.TraceOrderListPresenter;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.dialog.CodeDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TraceOrderListActivity extends BaseMvpActivity<TraceOrderListPresenter> implements ITraceOrderListView, SwipeRefreshLayout.OnRefreshListener,View.OnClickListener, MRecyclerItemClickListener {
    private ImageView backImg;//返回
    private ImageView datePickBtn;//日期选择按钮
    private EditText queryEdit;//查询框

    private ImageView querySearchBtn;

    //Refresh
    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private TraceOrderListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private MyScrollListener myScrollListener;

    private String deptId;//部门ID
    /**
     * Next page to request, starting at 1; it advances only when a non-empty page arrives. After a
     * first page of 20 rows it is 2, so the next scroll to the bottom asks for page 2.
     */
    private int currPage = 1;
    /**
     * Page size sent with every request.
     */
    private int pageCount = 20;
    private boolean isLoading=false;//是否加载
    /**
     * Set when a page-1 reload starts and cleared in finishTraceListLoad, so a second refresh
     * cannot restart the list before the first one has finished.
     */
    private boolean isRefresh=false;//是否刷新
    private boolean reloadPending=false;//A reload asked for while a request was pending

    @Override
    protected TraceOrderListPresenter createPresenter() {
        return new TraceOrderListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trace_order_list;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        myScrollListener=new MyScrollListener();
        deptId=getIntent().getStringExtra("deptID");
        backImg=findViewById(R.id.traceOrderListUI_backButton);
        datePickBtn=findViewById(R.id.traceOrderListUI_datePickerBtn);
        queryEdit=findViewById(R.id.traceOrderListUI_queryEdit);
        querySearchBtn=findViewById(R.id.traceOrderListUI_searchBtn);

        mRefresh=findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView=findViewById(R.id.baseRefreshUI_recyclerView);

        mRefresh.setColorSchemeResources(R.color.themeColor);
        mRefresh.setOnRefreshListener(this);

        mAdapter=new TraceOrderListAdapter(TraceOrderListActivity.this);
        mAdapter.setMClickListener(this);
        mLayoutManager=new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(myScrollListener);
        mRecyclerView.setNestedScrollingEnabled(false);
        backImg.setOnClickListener(this);
        datePickBtn.setOnClickListener(this);
        querySearchBtn.setOnClickListener(this);
        queryEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    hideKeyboard(queryEdit);
                    // Returning true consumes the search action; other editor actions fall through
                    // to default handling.
                    onReload();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void initData() {
        super.initData();
        // Requests the first page with isReload false, the same flag pull-to-refresh uses.
        initTraceOrderSimpleList(false);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Page 1 replaces the rows and later pages are appended. An empty later page shows the no-more
     * toast and leaves currPage unchanged, so the next scroll to the bottom asks for the same page
     * again; an empty page 1 just clears the list.
     */
    @Override
    public void setTraceOrderSimpleList(List<TraceOrderSimpleModel> list) {
        if (reloadPending) {
            return;
        }
        if (currPage == 1) {
            mAdapter.setDatas(list);
        } else {
            mAdapter.addDatas(list);
        }
        if(list.size()>0){
            currPage++;
        }else {
            if(currPage>1){
                showtoast("已经没有更多了");
            }
        }
    }

    @Override
    public void finishTraceListLoad() {
        isLoading=false;
        isRefresh=false;
        mRefresh.setRefreshing(false);
        hideLoading();
        if(reloadPending){
            // Posted: the presenter hands the late page to setTraceOrderSimpleList after this call,
            // which drops it while reloadPending is still set.
            mRecyclerView.post(() -> {
                reloadPending=false;
                onReload();
            });
        }
    }

    /**
     * While a request is running only reloadPending is set; otherwise page 1 is reloaded with
     * isReload false.
     */
    @Override
    public void onRefresh() {
        if(isLoading) {
            reloadPending=true;
        } else if(!isRefresh) {
            isRefresh=true;
            currPage = 1;
            initTraceOrderSimpleList(false);
        }
    }

    /**
     * Same as onRefresh but passes true as isReload; used by the search key, the search button and
     * the date event.
     */
    private void onReload() {
        if(isLoading) {
            reloadPending=true;
        } else if(!isRefresh) {
            isRefresh=true;
            currPage = 1;
            initTraceOrderSimpleList(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.traceOrderListUI_backButton:
                finish();
                break;
            case R.id.traceOrderListUI_datePickerBtn:
                TimePickerUtil.seletTimeShowSimpleDate(this);
                break;
            case R.id.traceOrderListUI_searchBtn:
                onReload();
                break;
        }
    }

    @Override
    public void onItemClick(int position, int action, View... views) {
        // Passes the extras that TraceOrderInfoActivity reads in its initView.
        if(action==10){
            doActivity(TraceOrderInfoActivity.class,"ExitNumber",mAdapter.getDatas().get(position).getExitNumber(),"WhereOut",mAdapter.getDatas().get(position).getWhereOut(),"deptID",deptId);
        }
        if(action==12){
            CodeDialogFragment.createCodeDialogFragment(mAdapter.getDatas().get(position)).show(getSupportFragmentManager(),"CODE_DIALOG");
        }
    }

    private String searchStr = "";
    /**
     * The search text is read only when page 1 is requested, so load-more keeps the query of the
     * rows already shown. While a request is pending the call does nothing.
     */
    private void initTraceOrderSimpleList(boolean isReload){
        if(currPage==1) searchStr=queryEdit.getText().toString();
        if(!isLoading){
            isLoading=true;
            presenter.getTraceOrderSimpleList(deptId,selectDateStr,currPage,pageCount,searchStr,isReload);
        }
    }

    /**
     * Date picked through the event below; it is sent with every later request, load-more
     * included.
     */
    private String selectDateStr="";
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void Event(MessageEvent msg) {
        // Tag 65 carries the picked date. The rows are cleared at once, so earlier results are
        // gone while the reload runs.
        if(msg.getTag()==65){
            //选择时间
            selectDateStr=msg.getMessage();
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
            onReload();
        }
    }

    /**
     * Starts the given screen with three string extras.
     */
    public void doActivity(Class<?> cl,String param1,String param1Value,String param2,String param2Value,String param3,String param3Value){
        Intent inten=new Intent(this,cl);
        inten.putExtra(param1,param1Value);
        inten.putExtra(param2,param2Value);
        inten.putExtra(param3,param3Value);
        startActivity(inten);
    }

    /**
     * 用于监听RecyclerView滚动事件
     */
    class MyScrollListener extends RecyclerView.OnScrollListener{
        /**
         * Direction of the last onScrolled call: true only when it had dy > 0.
         */
        boolean isSlidingToLast = false;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) { //SCROLL_STATE_IDLE 表示屏幕处于静止状态，SCROLL_STATE_FLING 表示惯性运动
                // 获取最后一个完全显示的ItemPosition
                int lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
                // Bottom test: with 20 rows, the last completely visible index must be 19. The
                // request then uses the current currPage, which is 2 after a full first page, and
                // the search text saved when page 1 was loaded.
                int totalItemCount = mLayoutManager.getItemCount();

                // 判断是否滚动到底部，并且是向下滚动
                if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                    //加载更多功能的代码
                    initTraceOrderSimpleList(true);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if(dy>0){
                //大于0表示正在向下滚动
                isSlidingToLast = true;
            }else{
                //小于等于0表示停止或向上滚动
                isSlidingToLast = false;
            }
        }
    }
}
