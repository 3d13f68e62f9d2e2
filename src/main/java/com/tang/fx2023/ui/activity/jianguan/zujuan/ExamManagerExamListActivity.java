/*
 * Shows the paged list of exams to launch and lets the user edit, launch or recall an entry if the
 * intent allows it. initExamList asks the presenter for page currPage of pageCount rows, and
 * isLoading allows only one request at a time. setInitiateExamTwoInfo fills the adapter, and
 * finishInitiateExamTwoInfoLoad releases the guard. Pull-to-refresh, a tag 511 event and the
 * trainingConfirm, deleteConfirm and recallConfirm callbacks all restart at page 1. Scrolling down
 * to the last row asks for the next page.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 接管质量-组卷考试-发起考试-发起考试列表
 */

public class ExamManagerExamListActivity extends BaseMvpActivity<ExamListPresenter> implements IExamListView, View.OnClickListener, MRecyclerItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ImageView backImg;
    private TextView titleText;
    private TextView otherTx;

    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private ExamListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private MyScrollListener myScrollListener;

    /**
     * Read from the "isStartExam" intent extra and false when absent; without it the add button
     * and every item action except -10 only show a no-permission toast.
     */
    private boolean isStartExam;
    /**
     * True from the moment a request is sent until a finish, confirm or error callback clears it;
     * while it is set, initExamList and the launch and recall actions send nothing.
     */
    private boolean isLoading;
    /**
     * Page the next list request asks for, starting at 1; it rises only after a non-empty page
     * arrives, so after the first page of rows it is 2.
     */
    private int currPage=1;
    /**
     * Number of rows asked for per page.
     */
    private int pageCount=20;
    /**
     * Blocks repeated pull-to-refresh until a page load ends with no reload pending.
     */
    private boolean isRefresh=false;
    /**
     * Set when page 1 is asked for while another request is running; the running page is then
     * discarded and page 1 is requested once it ends.
     */
    private boolean reloadPending=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected ExamListPresenter createPresenter() {
        return new ExamListPresenter(this);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    /*布局初始化*/
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        isStartExam = getIntent().getBooleanExtra("isStartExam",false);

        backImg = (ImageView) findViewById(R.id.titleUI_backButton);
        titleText = (TextView) findViewById(R.id.titleUI_titleTx);
        otherTx = (TextView) findViewById(R.id.titleUI_otherTx);
        titleText.setText("发起考试");
        otherTx.setVisibility(View.VISIBLE);
        otherTx.setText("新增");

        myScrollListener = new MyScrollListener();
        mRefresh = (SwipeRefreshLayout) findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.baseRefreshUI_recyclerView);
        mRefresh.setColorSchemeResources(R.color.themeColor);
        mRefresh.setOnRefreshListener(this);
        mAdapter = new ExamListAdapter(this);
        mAdapter.setMClickListener(this);
        mRecyclerView.addOnScrollListener(myScrollListener);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);


        backImg.setOnClickListener(this);
        otherTx.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {

    }

    /*数据*/
    @Override
    public void initData() {
        super.initData();

        initExamList();
    }

    /*考试协同-发起考试列表查询*/
    private void initExamList(){
        // A call while a request is in flight is dropped, so callers that must reload either clear
        // isLoading first or set reloadPending.
        if(!isLoading){
            isLoading=true;
            presenter.getInitiateExamTwoInfo(currPage,pageCount,true);
        }
    }

    /*考试创建-保存成功*/
    @Override
    public void trainingConfirm() {
        // Cleared before reloading so initExamList is not skipped because of the flag the ended
        // request left set; currPage 1 makes the result replace the whole list.
        isLoading=false;
        currPage=1;

        initExamList();
    }

    /*考试创建-保存失败*/
    @Override
    public void errorTrainingConfirm(String errorStr) {
        // Failure only releases the guard; the shown list is kept as it is.
        isLoading=false;

    }

    /*确认发起考试-删除*/
    @Override
    public void deleteConfirm() {
        // Same reset-and-reload order as after a save: page 1 first, then the guard, then the
        // request.
        currPage=1;
        isLoading=false;

        initExamList();
    }

    /*确认发起考试-删除失败*/
    @Override
    public void errorDeleteConfirm(String errorStr) {
        // Only the guard is released; no reload follows a failed delete.
        isLoading=false;

    }

    /*确认发起考试-撤回*/
    @Override
    public void recallConfirm() {
        currPage=1;
        isLoading=false;

        initExamList();
    }

    /*确认发起考试-撤回失败*/
    @Override
    public void errorrRecallConfirm(String errorStr) {
        // Only the guard is released, so the entry keeps its shown state.
        isLoading=false;

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.titleUI_backButton) {
            finish();

        } else if (id == R.id.titleUI_otherTx) {//新增
            // The add screen opens only when the intent granted isStartExam.
            if (!isStartExam) {
                showtoast("您没有操作权限");

                return;
            }
            doActivity(ExamManagerCreateTabActivity.class);

        }
    }

    @Override
    public void onItemClick(int position, int actionCode, View... views) {
        switch (actionCode) {
            // Code -10 breaks out before the permission check and does nothing.
            case -10:

                break;

            default:
                if (!isStartExam) {
                    showtoast("您没有操作权限");

                    return;
                }

                // position indexes the adapter's current rows, so it refers to the list the
                // adapter holds at the moment of the tap.
                ExamModel model = mAdapter.getDatas().get(position);
                String status = model.getState();

                if (actionCode == 10) {//编辑
                    // The edit screen may save only when the status is 待发起 or 已过期; any other state
                    // opens it with hasSave false.
                    boolean canSave = "待发起".equals(status) || "已过期".equals(status);
                    Intent intent = new Intent(context, ExamManagerCreateTabActivity.class);
                    intent.putExtra("isUpdate", true);
                    intent.putExtra("examID", model.getID());
                    intent.putExtra("hasSave", canSave);
                    startActivity(intent);

                } else if (actionCode == 20) {//发起
                    // A tap while any load runs is ignored, and the flag stays set until a later
                    // callback clears it.
                    if (!isLoading) {
                        isLoading = true;
                        presenter.clickComfirmInitiateExam(model.getID());
                    }

                } else if (actionCode == 21) {//删除
                    // Deletion is refused with a toast, and no request is sent.
                    showtoast("考试记录暂时不允许删除");

                } else if (actionCode == 22) {//撤回
                    if (!isLoading) {
                        isLoading = true;
                        presenter.recallInitiateExam(model.getID());
                    }

                }

                break;
        }

    }

    @Override
    public void setInitiateExamTwoInfo(List<ExamModel> list) {
        // A page requested before a reload to page 1 is discarded.
        if (reloadPending) {
            return;
        }
        // Page 1 replaces the adapter rows and later pages are appended.
        if (currPage == 1) {
            mAdapter.setDatas(list);
        } else {
            mAdapter.addDatas(list);
        }

        // An empty page leaves currPage unchanged, so a later scroll asks for the same page again.
        // The toast shows only past page 1, so an empty first page just clears the list.
        if (list.size() > 0) {
            currPage++;
        } else {
            if (currPage > 1) {
                showtoast("已经没有更多了");
            }
        }
    }

    @Override
    public void finishInitiateExamTwoInfoLoad() {
        // Released before the pending check so that the posted initExamList can send its request.
        isLoading=false;
        if(reloadPending){
            // The presenter hands over the ended page after this call, and setInitiateExamTwoInfo
            // drops it while reloadPending holds; page 1 is asked for after that.
            mRefresh.post(() -> {
                reloadPending=false;
                initExamList();
            });
            return;
        }
        // Reached only when no reload is pending, which ends one pull-to-refresh cycle and stops
        // the spinner.
        isRefresh=false;

        mRefresh.setRefreshing(false);
    }

    /*销毁*/
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /*事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event){
        // If a load is already running, this reload is sent once that load ends.
        if(event.getTag()==511){
            currPage=1;
            // currPage is reset before the running load's rows arrive, which is why those rows
            // must be dropped. When nothing is loading the flag is false and the request goes out
            // at once.
            reloadPending=isLoading;
            initExamList();
        }
    }

    /*RecyclerView滑动*/
    class MyScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Set by the last onScrolled call, and true only when that step moved toward the end of
         * the list (dy > 0).
         */
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 获取最后一个完全显示的ItemPosition
                int lastVisibleItemPosition = mLayoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = mLayoutManager.getItemCount();

                // 判断是否滚动到底部，并且是向下滚动
                if (lastVisibleItemPosition == (totalItemCount - 1) && isSlidingToLast) {
                    //加载更多功能的代码
                    initExamList();

                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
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

    /*刷新*/
    @Override
    public void onRefresh() {
        // A pull during a running load resets currPage and is sent once that load ends. The
        // spinner stops when the page 1 load finishes.
        if(!isRefresh){
            isRefresh=true;
            currPage=1;
            // Uses the same pending rule as the event handler.
            reloadPending=isLoading;

            initExamList();
        }
    }

}
