/*
 * Shows a paged list of exam papers that can be searched by name and bounded by a start and an end
 * date, fetched through ExamManagerPagerListPresenter. The search key, the search button,
 * pull-to-refresh, a picked date and a tag-501 event all restart from page 1, while scrolling down
 * to the last row asks for the page after the loaded ones. isLoading lets only one request run at
 * a time. A reload asked for during a next-page load is kept in reloadPending and replayed from
 * finishExamPagerListLoad. Adding and editing papers need the isAutoPaper extra, and adding also
 * needs the permission check started in initData to have passed.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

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
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamManagerPaperListActivity extends BaseMvpActivity<ExamManagerPagerListPresenter> implements IExamManagerPagerListView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, MRecyclerItemClickListener
{
    private ImageView backImg,querySearchBtn;
    private EditText queryEdit;
    private TextView startTimeTx,endTimeTx,addTxBtn;

    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private ExamPagerAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private MyScrollListener myScrollListener;
    /**
     * isLoading is true from the moment a request is sent until finishExamPagerListLoad; isRefresh
     * is also true when that request is a page-1 load, which tells onRefresh and onReload whether
     * a running load is a next-page one.
     */
    private boolean isLoading, isRefresh = false;
    /**
     * Set when a reload is asked for while a next-page load runs; finishExamPagerListLoad clears
     * it and starts the reload.
     */
    private boolean reloadPending;
    /**
     * currPage is the page the next request asks for: it starts at 1, every reload resets it to 1,
     * and it moves on only when a page comes back non-empty. pageCount is sent as pageSize.
     */
    private int currPage = 1, pageCount = 20;
    /**
     * Copied from the search box at each request attempt, so the filter is whatever the box holds
     * at that moment.
     */
    private String searchStr="";
    /**
     * Null means no bound; an unset date is sent as an empty string.
     */
    private Date startTime,endTime;

    /**
     * Read from the launching intent; false, which is also the default when the extra is missing,
     * blocks both adding and editing papers.
     */
    private boolean isAutoPaper;
    /**
     * Stays false until the presenter reports through canExaminationPower that the permission
     * check passed.
     */
    private boolean canExamPager;
    /**
     * Message from a failed permission check, shown when adding is refused.
     */
    private String errorMessage;

    @Override
    protected ExamManagerPagerListPresenter createPresenter()
    {
        return new ExamManagerPagerListPresenter(this);
    }

    @Override
    protected void initViewModel()
    {

    }

    @Override
    protected void init()
    {

    }

    @Override
    protected void initView()
    {

    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_exam_paper_list;
    }

    @Override
    public void initView(Bundle savedInstanceState)
    {
        super.initView(savedInstanceState);

        myScrollListener = new MyScrollListener();
        isAutoPaper = getIntent().getBooleanExtra("isAutoPaper",false);

        backImg = findViewById(R.id.examPagerListUI_backButton);
        queryEdit = findViewById(R.id.examPagerListUI_queryEdit);
        querySearchBtn = findViewById(R.id.examPagerListUI_searchBtn);
        startTimeTx = findViewById(R.id.examPagerListUI_startTimeTx);
        endTimeTx = findViewById(R.id.examPagerListUI_endTimeTx);
        addTxBtn = findViewById(R.id.examPagerListUI_addTx);

        //findViewById
        mRefresh = findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView = findViewById(R.id.baseRefreshUI_recyclerView);

        mRefresh.setColorSchemeResources(R.color.themeColor);
        mRefresh.setOnRefreshListener(this);

        mAdapter = new ExamPagerAdapter(ExamManagerPaperListActivity.this);
        mAdapter.setMClickListener(this);

        mLayoutManager = new LinearLayoutManager(ExamManagerPaperListActivity.this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(myScrollListener);
        mRecyclerView.setNestedScrollingEnabled(false);

        queryEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; returning true consumes it, while
                // other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(queryEdit);
                    onReload();
                    return true;
                }
                return false;
            }
        });

        backImg.setOnClickListener(this);
        querySearchBtn.setOnClickListener(this);
        startTimeTx.setOnClickListener(this);
        endTimeTx.setOnClickListener(this);
        addTxBtn.setOnClickListener(this);
    }

    @Override
    public void initData()
    {
        super.initData();

        // The first page and the permission check are requested together; until the check answers,
        // canExamPager is false and the add button is refused.
        onReload();
        presenter.getExaminationPower();
    }

    @Override
    public void onRefresh()
    {
        // A running next-page load (isLoading without isRefresh) defers the refresh; a page-1 load
        // already running makes the call a no-op, since it fetches the same page.
        if (isLoading && !isRefresh)
        {
            reloadPending = true;
            return;
        }
        if (!isRefresh)
        {
            isRefresh = true;
            currPage = 1;
            // Here false is passed on as isLoadingAdd, while onReload passes true; otherwise the
            // two entry points behave the same.
            initExamPagerList(false);
        }
    }

    /**
     * Same rules as onRefresh; used by the search controls, date picks, events and the deferred
     * reload.
     */
    private void onReload(){
        if (isLoading && !isRefresh){
            reloadPending = true;
            return;
        }
        if (!isRefresh){
            isRefresh = true;
            currPage = 1;
            initExamPagerList(true);
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.examPagerListUI_backButton:{
                finish();
                break;
            }
            case R.id.examPagerListUI_searchBtn:{
                onReload();
                break;
            }
            case R.id.examPagerListUI_startTimeTx:
            {
                // The class name passed here is what Event compares a returned event's code with,
                // so only dates picked for this class change the filter.
                TimePickerUtils.showDate(ExamManagerPaperListActivity.this,0, context.getClass().getName());
                break;
            }
            case R.id.examPagerListUI_endTimeTx:
            {
                TimePickerUtils.showDate(ExamManagerPaperListActivity.this,1, context.getClass().getName());
                break;
            }
            case R.id.examPagerListUI_addTx:
            {
                // Two gates in order: first the isAutoPaper extra, then the permission check
                // result with its server message.
                if (!isAutoPaper){
                    showtoast("您没有操作权限");
                    return;
                }

                if (!canExamPager){
                    showtoast(errorMessage);
                    return;
                }

                doActivity(ExamManagerCreateActivity.class);
                break;
            }
        }
    }

    @Override
    public void onItemClick(int position, int type, View... views)
    {
        // Type 20 is a row's edit action. It opens ExamManagerCreateActivity in update mode with
        // that paper's ID, under the same isAutoPaper gate as adding but without the permission
        // check.
        if (type == 20)
        {
            if (!isAutoPaper){
                showtoast("您没有操作权限");
                return;
            }

            ExamPagerModel model = mAdapter.getDatas().get(position);

            Intent intent = new Intent(ExamManagerPaperListActivity.this, ExamManagerCreateActivity.class);
            intent.putExtra("isUpdate", true);
            intent.putExtra("pagerID",model.getID());
            startActivity(intent);
        }
    }

    @Override
    public void setExamPagerList(List<ExamPagerModel> arr)
    {
        // Page 1 replaces the list and later pages append. Example: page 1 brings 20 rows and
        // currPage becomes 2; if page 2 then brings 0 rows, currPage stays 2 and the no-more toast
        // shows, so the next scroll asks for page 2 again. An empty page 1 clears the list without
        // a toast.
        if (currPage == 1)
        {
            mAdapter.setDatas(arr);
        }
        else
        {
            mAdapter.addDatas(arr);
        }

        if (arr.size()>0)
        {
            currPage++;
        }
        else
        {
            if (currPage > 1)
            {
                showtoast("已经没有更多了");
            }
        }
    }

    @Override
    public void finishExamPagerListLoad()
    {
        // Clears both flags and hides both the swipe indicator and the loading view.
        isLoading = false;
        isRefresh = false;
        mRefresh.setRefreshing(false);
        hideLoading();
        if (reloadPending)
        {
            // Posted, so the page that just ended is set (at its own page) before the reload
            // resets currPage to 1.
            reloadPending = false;
            mRefresh.post(this::onReload);
        }
    }

    @Override
    public void canExaminationPower() {
        canExamPager = true;
    }

    @Override
    public void errorExaminationPower(String errorMessage) {
        canExamPager = false;
        this.errorMessage = errorMessage;
    }

    private void initExamPagerList(boolean isLoadingAdd)
    {
        searchStr = queryEdit.getText().toString();
        // A call while a load runs is dropped, so repeated scroll-to-bottom events cannot send the
        // same page twice.
        if (!isLoading)
        {
            isLoading = true;

            String startStr = "";
            if (startTime != null){
                // Dates go to the server as yyyy-MM-dd text.
                startStr = TimePickerUtils.dateToString(startTime,"yyyy-MM-dd");
            }
            String endStr = "";
            if (endTime != null){
                endStr = TimePickerUtils.dateToString(endTime,"yyyy-MM-dd");
            }

            Map<String, String> params = new HashMap<>();
            params.put("ExaminationName", searchStr);
            params.put("StartTime", startStr);
            params.put("EndTime", endStr);
            // Paging values are sent as strings, e.g. page=2 and pageSize=20 for the second page.
            params.put("page", currPage + "");
            params.put("pageSize", pageCount + "");
            presenter.getAIExaminationList(params, isLoadingAdd);
        }
    }

    /**
     * Tags 99 and 100 carry the picked start and end dates and count only when the event code
     * equals the class name given to the date picker. Tag 501 reloads with no code check. Each
     * case updates the filter and restarts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event)
    {
        if (event.getTag()==99 && event.getCode().equals(context.getClass().getName())){
            startTime = event.getDate();
            startTimeTx.setText(TimePickerUtils.dateToString(startTime,"yyyy-MM-dd"));
            onReload();
        }else if (event.getTag()==100 && event.getCode().equals(context.getClass().getName())){
            endTime = event.getDate();
            endTimeTx.setText(TimePickerUtils.dateToString(endTime,"yyyy-MM-dd"));
            onReload();
        }else if (event.getTag()==501){
            onReload();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Loads the next page when scrolling comes to rest with the last row fully visible after a
     * downward movement. Example: with 20 rows loaded, a stop with index 19 fully visible matches
     * 20 - 1 and requests currPage. It neither resets currPage nor sets isRefresh, so this counts
     * as a next-page load.
     */
    class MyScrollListener extends RecyclerView.OnScrollListener
    {
        /**
         * True when the latest scroll step moved the content down (dy > 0); an upward or zero step
         * clears it.
         */
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState)
        {
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE)
            {
                //获取最后一个完全显示的ItemPosition
                int lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = mLayoutManager.getItemCount();

                // 判断是否滚动到底部，并且是向下滚动
                if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast)
                {
                    // Goes straight to initExamPagerList, whose isLoading check drops the call if
                    // a load is still running.
                    initExamPagerList(false);
                }
            }
        }
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0)
            {
                //大于0表示，正在向下滚动
                isSlidingToLast = true;
            } else
            {
                //小于等于0 表示停止或向上滚动
                isSlidingToLast = false;
            }
        }
    }
}
