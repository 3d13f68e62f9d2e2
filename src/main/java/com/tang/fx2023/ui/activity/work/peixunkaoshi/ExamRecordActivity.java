/*
 * Shows exam records: totals at the top, a paged list below, and, for the selected record, either
 * a score dashboard or a certificate dialog. initView wires the views, adapter and scroll
 * listener, then initViewModel loads page 1 through WorkViewModel. Each response updates the
 * totals and either replaces the rows (page 1) or appends them, and the first row of page 1 is
 * selected automatically. The initial load, swipe refresh and scroll loading share currPage,
 * isLoading and isRefresh, which only finishExamRecordListLoad resets.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.CretDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:    考试记录列表
 */
public class ExamRecordActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, MRecyclerItemClickListener {

    private WorkViewModel workViewModel;

    private ImageView backImg;
    private TextView titleTx;

    private TextView examNameTx;
    private TextView examCountTx;
    private TextView examResultCountTx;
    private TextView examTopicCountTx;
    private DashboardView5 scoreDashView;

    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;

    private ImageView certUserHeadImg;
    private TextView certUserNameTx;
    private TextView certUserGenderTx;
    private TextView certIdCardTx;
    private TextView certTelTx;
    private TextView certDeptTx;
    private TextView certNameTx;
    private TextView certTypeTx;
    private TextView certCodeTx;
    private TextView certDescTx;
    private TextView certDropDeptTx;
    private TextView certDropDateTx;
    private ImageView certStampImg;
    private LinearLayout certLayout;

    private ExamRecordAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    private MyScrollListener myScrollListener;

    /**
     * isRefresh blocks overlapping swipe refreshes, and isLoading blocks any second request while
     * one is in flight. Both are cleared together when a response succeeds or fails.
     */
    private boolean isRefresh = false;
    /**
     * currPage is the next page to request and grows only when a page comes back with rows.
     * pageCount is the fixed page size of 20.
     */
    private int currPage = 1;
    private int pageCount = 20;
    private boolean isLoading;

    /**
     * Last score applied by setItemCert, replayed when the dashboard is tapped.
     */
    private int scoreDash;
    /**
     * True only between a row tap and the end of setItemCert, so the certificate dialog opens for
     * taps and not for the automatic selection of the first record.
     */
    private boolean isClick = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_record_list);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // initView is called directly here and ends by calling initViewModel, which starts the
        // first load; init is left empty.
        initView();
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initView() {
        myScrollListener = new MyScrollListener();
        backImg = findViewById(R.id.titleUI_backButton);
        titleTx = findViewById(R.id.titleUI_titleTx);
        titleTx.setText("考试记录");

        examNameTx = findViewById(R.id.examRecordUI_examNameTx);
        examCountTx = findViewById(R.id.examRecordUI_examCountTx);
        examResultCountTx = findViewById(R.id.examRecordUI_examResultCountTx);
        examTopicCountTx = findViewById(R.id.examRecordUI_examTopicCountTx);

        scoreDashView = findViewById(R.id.examRecordUI_scoreDashView);
        certLayout = findViewById(R.id.examRecordUI_certLayout);

        mRefresh = findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView = findViewById(R.id.baseRefreshUI_recyclerView);

        certUserHeadImg = findViewById(R.id.certUI_headImg);
        certUserNameTx = findViewById(R.id.certUI_userNameTx);
        certUserGenderTx = findViewById(R.id.certUI_userGenderTx);
        certIdCardTx = findViewById(R.id.certUI_idCardTx);
        certTelTx = findViewById(R.id.certUI_telTx);
        certDeptTx = findViewById(R.id.certUI_deptTx);
        certNameTx = findViewById(R.id.certUI_nameTx);
        certTypeTx = findViewById(R.id.certUI_typeTx);
        certCodeTx = findViewById(R.id.certUI_codeTx);
        certDescTx = findViewById(R.id.certUI_descTx);
        certDropDeptTx = findViewById(R.id.certUI_dropDeptTx);
        certDropDateTx = findViewById(R.id.certUI_dropDateTx);
        certStampImg = findViewById(R.id.certUI_stampImg);

        //下拉刷新设置主题颜色
        mRefresh.setColorSchemeResources(R.color.themeColor);
        mRefresh.setOnRefreshListener(this);

        mAdapter = new ExamRecordAdapter(this);
        mAdapter.setMClickListener(this);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(myScrollListener);
        mRecyclerView.setNestedScrollingEnabled(false);

        backImg.setOnClickListener(this);

        scoreDashView.setOnClickListener(this);

        initViewModel();
    }

    @Override
    protected void initViewModel() {
        initList(true);

    }

    /**
     * The request asks for page currPage of pageCount records; page 1 replaces the list, later
     * pages append.
     */
    private void initList(boolean isDialog) {
        // A call made while a request is in flight is dropped, not queued. With isDialog false, as
        // on swipe refresh, the blocking dialog is skipped because the refresh spinner already
        // shows progress.
        if (!isLoading) {
            isLoading = true;
            if (isDialog) {
                showDialog();
            }
            workViewModel.getExamineeEaxmRecordCount(currPage, pageCount)
                    .observe(this, new Observer<Resource<ExamTotalStatisticsModel>>() {
                        @Override
                        public void onChanged(Resource<ExamTotalStatisticsModel> resource) {
                            if (resource.status == Status.SUCCESS) {
                                // Loading flags are cleared before the data is applied, so they
                                // reset even when data is null.
                                finishExamRecordListLoad();
                                if (resource.data != null) {
                                    setExamRecordStatistics(resource.data);
                                    if (resource.data.examRecordVoList != null) {
                                        setExamRecordList(resource.data.examRecordVoList);
                                    } else {
                                        // A null list is treated as an empty page, so page 1 still
                                        // clears the rows and shows the no-record state.
                                        setExamRecordList(new ArrayList<>());
                                    }
                                }
                            }
                            if (resource.status == Status.ERROR) {
                                // On error the list and currPage are left as they were, so the
                                // next refresh or scroll retries the same page.
                                finishExamRecordListLoad();
                            }

                        }
                    });

        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.examRecordUI_scoreDashView:
                scoreDashView.setCreditValueWithAnim(scoreDash);
                break;
        }
    }

    /**
     * Applies one record to the header. The call is ignored while a visible dashboard is still
     * animating; otherwise it shows the paper name and chooses between the certificate path and
     * the dashboard. Every return path clears isClick.
     */
    private void setItemCert(ExamTotalStatisticsModel.ExamRecordVoListBean examRecordVoList) {
        if (scoreDashView.getVisibility() == View.VISIBLE) {
            if (!scoreDashView.isAnimFinish()) {
                isClick = false;
                return;
            }
        }
        examNameTx.setVisibility(View.VISIBLE);
        examNameTx.setText(examRecordVoList.examPaperName);
        // The score string is parsed as a float and truncated, so "87.5" becomes 87; a null or
        // non-numeric score throws here.
        int score = (int) Float.parseFloat(examRecordVoList.score);
        scoreDash = score;
        // 合格 点击时弹出证书
        if (examRecordVoList.examResult.equals("1") && examRecordVoList.examPassUserInfoVo != null) {
            // The certificate branch needs examResult "1", non-null pass info and isPass true.
            // With isPass false, the method returns without touching the dashboard.
            if (!examRecordVoList.isPass) {
                isClick = false;
                return;
            }
            // The dashboard is hidden in this branch, and the dialog is shown only when the call
            // came from a row tap.
            scoreDashView.setVisibility(View.GONE);
            ExamTotalStatisticsModel.ExamRecordVoListBean.ExamPassUserInfoVoBean examPassUserInfoVo = examRecordVoList.examPassUserInfoVo;
            if (isClick) {
                CretDialogFragment.createCretDialogFragment(examPassUserInfoVo).show(getSupportFragmentManager(), "CRET_DIALOG");
            }
        } else {
            // 不合格
            if (score > 150) {
                // Scores above 150 hide the dashboard instead of animating it: 160 hides it, while
                // 150 or 72 animates to that value.
                scoreDashView.setVisibility(View.GONE);
            } else {
                scoreDashView.setVisibility(View.VISIBLE);
                scoreDashView.setCreditValueWithAnim(score);
            }
            certLayout.setVisibility(View.GONE);
        }
        isClick = false;
    }

    @Override
    public void onRefresh() {
        // Guarded by isRefresh, so repeated pulls start only one request. Resetting currPage to 1
        // makes the response replace the rows instead of appending.
        if (!isRefresh) {
            isRefresh = true;
            currPage = 1;
            initList(false);
        }
    }

    @Override
    public void onItemClick(int position, int mode, View... v) {
        // 10: 点击条目, 20: 点击详情图标
        if (mode == 10) {
            // Set before setItemCert so that this tap, unlike the automatic first selection, can
            // open the certificate dialog.
            isClick = true;
            setItemCert(mAdapter.getDatas().get(position));
        } else if (mode == 20) {
            ExamTotalStatisticsModel.ExamRecordVoListBean workOrderBean = mAdapter.getDatas().get(position);
            Intent intent = new Intent(ExamRecordActivity.this, ExamRecordTopicActivity.class);
            // Only the record id is handed to ExamRecordTopicActivity, under the extra key
            // examCreateID.
            intent.putExtra("examCreateID", workOrderBean.id);
            startActivity(intent);
        }
    }


    /**
     * Requests the next page when scrolling settles with the last row fully visible after a
     * downward movement. For example, with 20 rows, an idle state at position 19 after scrolling
     * down loads page 2. With no rows the adapter shows one placeholder row, so position 0 counts
     * as the last.
     */
    class MyScrollListener extends RecyclerView.OnScrollListener {
        //用来标记是否正在向最后一个滑动
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            //当停止滑动的时候
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //获取最后一个完全显示的itemPosition
                int lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = mLayoutManager.getItemCount();
                // 判断是否滚动到底部,并且是向下滚动
                if (lastVisibleItem == (itemCount - 1) && isSlidingToLast) {
                    //加载更多
                    initList(true);
                }
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Each scroll event overwrites the flag, so only the direction of the most recent
            // movement matters when scrolling stops.
            if (dy > 0) {
                //大于0表示，正在向下滚动
                isSlidingToLast = true;
            } else {
                //小于等于0 表示停止或向上滚动
                isSlidingToLast = false;
            }
        }
    }


    /**
     * Page 1 replaces the adapter rows and either selects the first record or hides the header
     * parts when empty; later pages append. currPage advances only for a non-empty page: page 1
     * with 20 rows moves it to 2, while an empty page 3 leaves it at 3 and shows a no-more toast.
     */
    private void setExamRecordList(List<ExamTotalStatisticsModel.ExamRecordVoListBean> workOrderTotalStatistics) {
        if (currPage == 1) {
            mAdapter.setDatas(workOrderTotalStatistics);
            if (workOrderTotalStatistics.size() > 0) {
                // 默认显示 第一个考试记录
                setItemCert(workOrderTotalStatistics.get(0));
            } else {
                // 没有考试记录
                examNameTx.setVisibility(View.GONE);
                scoreDashView.setVisibility(View.GONE);
                certLayout.setVisibility(View.GONE);
            }
        } else {
            mAdapter.addDatas(workOrderTotalStatistics);
        }
        if (workOrderTotalStatistics.size() > 0) {
            currPage++;
        } else {
            if (currPage > 1) {
                CustomToast.showToast("已经没有更多了");
            }
        }
    }

    private void finishExamRecordListLoad() {
        isLoading = false;
        isRefresh = false;
        // Both the swipe spinner and the loading dialog are closed here, since this one method
        // ends loads started either way.
        mRefresh.setRefreshing(false);
        dialogDismiss();
    }

    private void setExamRecordStatistics(ExamTotalStatisticsModel examRootStatistics) {
        if (examRootStatistics != null) {
            // Counts are shown with a unit suffix appended as text, so examNum 5 shows as 5次.
            examCountTx.setText(examRootStatistics.examNum + "次");
            examResultCountTx.setText(examRootStatistics.passNum + "次");
            examTopicCountTx.setText(examRootStatistics.answerNum + "道");
        }
    }

}
