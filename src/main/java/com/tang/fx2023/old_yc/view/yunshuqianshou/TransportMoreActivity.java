/*
 * Shows the sign history for one chosen date as a paged, pull-to-refresh list. initView reads
 * transportMode from the intent and sets the date to DateUtil.currentTime1(), and initData then
 * loads page 1. initTransportHistoryList places the user id by mode and calls the presenter, which
 * answers through setTransportHistoryList and finishTransportHistoryLoad. A refresh or date change
 * made while a load runs sets reloadPending. Until that load finishes, its page is dropped, and a
 * page-1 reload then follows. Row clicks open SignInfoActivity for the tapped row.
 */
package com.tang.fx2023.old_yc.view.yunshuqianshou;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.TransportListAdapter;
import com.tang.fx2023.old_yc.contract.TimePickerUtil;
import com.tang.fx2023.old_yc.contract.yunshuqianshou.ITransportMoreView;
import com.tang.fx2023.old_yc.model.yunshuqianshou.TransportSimpleModel;
import com.tang.fx2023.old_yc.presenter.yunshuqianshou.TransportMorePresenter;
import com.tang.fx2023.old_yc.tool.DateUtil;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*签收清单列表界面*/
public class TransportMoreActivity extends BaseMvpActivity<TransportMorePresenter> implements ITransportMoreView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, MRecyclerItemClickListener {
    private ImageView backImg;
    private ImageView datePickBtn;
    private TextView titleText;
    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private TransportListAdapter mAdapter;


    /**
     * Set from the start of a refresh or reload until finishTransportHistoryLoad, so a second one
     * is not started on top of it.
     */
    private boolean isRefresh = false;
    /**
     * True while a request is outstanding. initTransportHistoryList sends nothing while it is set,
     * and onRefresh and onReload defer through reloadPending.
     */
    private boolean isTransportMoreLoading;
    private boolean reloadPending = false;//A reload asked for while a request was pending
    /**
     * Page to request next, starting at 1. A value of 1 makes the response replace the rows.
     */
    private int currPage = 1;
    private int pageCount = 20;
    private int transportMode;

    /**
     * Date sent with every request. It starts as DateUtil.currentTime1() and is replaced by the
     * date event's message.
     */
    private String selectDateStr;


    private MyScrollListener myScrollListener;

    @Override
    protected TransportMorePresenter createPresenter() {
        return new TransportMorePresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        myScrollListener=new MyScrollListener();
        // Defaults to 0 when the intent has no extra. 0 puts the user id in the second presenter
        // argument; other values put it in the third.
        transportMode=getIntent().getIntExtra("transportMode",0);
        backImg = (ImageView) findViewById(R.id.titleUI_backButton);
        titleText = (TextView) findViewById(R.id.titleUI_titleTx);
        datePickBtn = (ImageView) findViewById(R.id.titleUI_datePickerBtn);
        datePickBtn.setVisibility(View.VISIBLE);
        titleText.setText("\u7b7e\u6536\u6e05\u5355");
        mRefresh = (SwipeRefreshLayout) findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.baseRefreshUI_recyclerView);

        mRefresh.setColorSchemeResources(R.color.themeColor);
        mRefresh.setOnRefreshListener(this);
        // The type is fixed to "1" here, unlike the fragment, which passes its own.
        mAdapter = new TransportListAdapter(this,"1");

        mAdapter.setMClickListener(this);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(myScrollListener);
        mRecyclerView.setNestedScrollingEnabled(false);
        selectDateStr = DateUtil.currentTime1();

        backImg.setOnClickListener(this);
        datePickBtn.setOnClickListener(this);

    }

    @Override
    public void initData() {
        super.initData();
        initTransportHistoryList(false);
    }

    @Override
    public void setTransportHistoryList(List<TransportSimpleModel> list) {//刷新出来时
        // While a reload is pending, the page belongs to an out-of-date request, so it is
        // discarded. currPage is left untouched and the current rows stay until the reload's page
        // 1 replaces them.
        if (reloadPending) {
            return;
        }
        // Same paging as the fragment. Page 1 sets the rows and later pages append. A non-empty
        // page moves currPage forward by one, and an empty page past page 1 only shows a toast.
        if (currPage == 1) {
            mAdapter.setDatas(list);
        } else {
            mAdapter.addDatas(list);
        }
        if (list.size() > 0) {
            this.currPage++;
        } else {
            if (currPage > 1)
                showtoast("\u5df2\u7ecf\u6ca1\u6709\u66f4\u591a\u4e86");
        }
    }

    @Override
    public void finishTransportHistoryLoad() {
        // Clears both flags before the deferred reload runs; otherwise onReload would see a load
        // still running and defer again.
        this.isTransportMoreLoading = false;
        this.isRefresh = false;
        mRefresh.setRefreshing(false);
        hideLoading();
        if (reloadPending) {
            // Posted: the presenter hands the late page to setTransportHistoryList after this call,
            // which drops it while reloadPending is still set.
            mRecyclerView.post(() -> {
                reloadPending = false;
                onReload();
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list_refresh;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    public void onClick(View view) {
        // The picker only opens here. The chosen date is applied in Event when a tag-65 message
        // arrives.
        switch (view.getId()) {
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.titleUI_datePickerBtn:
                TimePickerUtil.seletTimeShowSimpleDate(TransportMoreActivity.this);
                break;
            default:
                break;

        }
    }

    @Override
    public void onItemClick(int position, int clickType, View... views) {
        // Only click type 10 acts. There is no map path: mode 0 sends 21, and any other mode sends
        // 11.
        if (clickType== 10){//查看详情
            TransportSimpleModel bean = mAdapter.getDatas().get(position);
            Intent intent=new Intent(context,SignInfoActivity.class);
            intent.putExtra("ExitNumber",bean.getExitNumber());
            intent.putExtra("TableName",bean.getTableName());
            if (transportMode == 0){//送货
                intent.putExtra("signTransportMode", 21);

            }else//收货
            {
                intent.putExtra("signTransportMode",11);
            }
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // A swipe during a load is remembered instead of lost. Otherwise it starts page 1 with
        // isPull false, unless a refresh is already running.
        if (this.isTransportMoreLoading) {
            reloadPending = true;
        } else if (!this.isRefresh) {
            this.isRefresh = true;
            this.currPage = 1;
            initTransportHistoryList(false);
        }
    }

    /**
     * Same rule as onRefresh but with isPull true. It is used by the date event and by the
     * deferred reload in finishTransportHistoryLoad.
     */
    private void onReload() {
        if (this.isTransportMoreLoading) {
            reloadPending = true;
        } else if (!this.isRefresh) {
            this.isRefresh = true;
            this.currPage = 1;
            initTransportHistoryList(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    /**
     * 获取按照日期查询的签收历史列表
     * ***/
    private void initTransportHistoryList(boolean isPull) {
        String deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        String userId = AppInfo.getInstance().getUserInfoEntity().userId;

        // With no department or user id, no request is sent. finishTransportHistoryLoad still runs
        // to stop the spinner, and it also starts a pending reload.
        if (TextUtils.isEmpty(deptId) || TextUtils.isEmpty(userId)) {
            showtoast("\u8bf7\u60a8\u5148\u767b\u5f55");
            finishTransportHistoryLoad();
            return;
        }
        if (!this.isTransportMoreLoading) {
            this.isTransportMoreLoading = true;
            // Argument order is date, page, then page size, unlike the fragment's presenter calls.
            // Example: mode 0 sends (deptId, userId, "", date, 1, 20) for the first page.
            if (transportMode == 0) {//送货
                presenter.getTransportHistoryList(deptId, userId, "", selectDateStr, currPage, pageCount, isPull);
            } else {
                presenter.getTransportHistoryList(deptId, "", userId, selectDateStr, currPage, pageCount, isPull);
            }
        }
    }

    /***
     * 日历选取结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Old rows are cleared first so rows from the previous date never show next to the new
        // date's rows. A reload asked for while a load is running waits for it (reloadPending).
        if (messageEvent.getTag() == 65) {//获取时间选择日期
            selectDateStr = messageEvent.getMessage();
            //清空再刷新
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
            onReload();
        }
    }
    /**
     * Same end-of-list rule as the fragment. It calls initTransportHistoryList directly, so a
     * scroll during a load is dropped rather than deferred.
     */
    class MyScrollListener extends RecyclerView.OnScrollListener {
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    &&( mLayoutManager).findLastCompletelyVisibleItemPosition() == ( mLayoutManager).getItemCount() - 1
                    && isSlidingToLast) {
                initTransportHistoryList(true);
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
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
}
