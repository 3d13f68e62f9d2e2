/*
 * Shows a paged, pull-to-refresh list of accounts for one cred name and upload state. Intent
 * extras fix the query, and initData attaches an AnalysisDetailAdapter to the presenter's own
 * list. Each page request goes through CardDataAnalysisDetailPresenter, which appends rows and
 * calls back getAnalysisDetailList or noData. The page field is the next page to fetch: it starts
 * at 1, resets to 1 on refresh and grows only after a full page arrives.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.old_yc.BaseMvpActivity;

import java.util.List;

/**
 * @desc ：卡资料分析详情
 */
public class CardDataAnalysisDetailActivity extends BaseMvpActivity<CardDataAnalysisDetailPresenter> implements ICardDataAnalysisDetailView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.titleUI_titleTx)
    TextView titleUI_titleTx;


    /**
     * Next page to request; onLoadMoreRequested reads it, and getAnalysisDetailList advances it
     * only when the last response filled a whole page.
     */
    private int page = 1;//页数
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.rv_analysis_detail)
    RecyclerView rv_analysis_detail;
    @BindView(R.id.tv_part_1)
    TextView tv_part_1;
    @BindView(R.id.tv_part_2)
    TextView tv_part_2;
    private AnalysisDetailAdapter analysisDetailAdapter;   //适配器
    private String state;//状态1为上传，0为未上传


    private String cred;//户口部名称
    /**
     * Forwarded unchanged to every request.
     */
    private String userTaskId;

    @Override
    protected CardDataAnalysisDetailPresenter createPresenter() {
        return new CardDataAnalysisDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_analysis_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleUI_titleTx.setText("数据分析");
        // Extras read here: Cred and State drive the query, tableName is only shown in the header,
        // and userTaskId is forwarded to each request.
        cred = getIntent().getStringExtra("Cred");
        state = getIntent().getStringExtra("State");
        String tableName = getIntent().getStringExtra("tableName");
        userTaskId=getIntent().getStringExtra("userTaskId");
        tv_part_1.setText(tableName);
        // Any State other than "1" is labelled as not uploaded.
        if (state.equals("1")) {
            tv_part_2.setText("已上传");
        } else {
            tv_part_2.setText("未上传");
        }
        //刷新颜色
        refresh_layout.setColorSchemeResources(R.color.themeColor);
        // Refresh restarts from page 1. Clearing the shared list first keeps the appended response
        // from duplicating old rows, and notifying the adapter blanks the list while the request
        // runs.
        refresh_layout.setOnRefreshListener(() -> {
            page = 1;
            presenter.clearData();
            analysisDetailAdapter.notifyDataSetChanged();
            presenter.getCredUploadCountDetial(cred, state, page, userTaskId);
        });

        // Initial load of page 1, with the spinner shown until a presenter callback stops it.
        presenter.getCredUploadCountDetial(cred, state, page, userTaskId);
        refresh_layout.setRefreshing(true);
    }

    /**
     * The back button closes the screen; the view binding's click listener routes the tap here.
     */
    @OnClick(R.id.titleUI_backButton)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.titleUI_backButton) {
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter wraps presenter.getData() itself, so rows appended by the presenter appear
        // after notifyDataSetChanged without creating a new adapter.
        analysisDetailAdapter = new AnalysisDetailAdapter(presenter.getData());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context.getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_analysis_detail.setLayoutManager(layoutManager);
        rv_analysis_detail.setAdapter(analysisDetailAdapter);
        // Reaching the end of the list calls onLoadMoreRequested while load-more is enabled.
        analysisDetailAdapter.setOnLoadMoreListener(this, rv_analysis_detail);
        rv_analysis_detail.setHasFixedSize(true);
        // Cache size follows the current row count; it is zero at this point and is updated after
        // each response.
        rv_analysis_detail.setItemViewCacheSize(presenter.getData().size());
        View notDataView = getLayoutInflater().inflate(R.layout.view_empty_no, null);
        notDataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The empty view fills the list area while the adapter has no rows.
        analysisDetailAdapter.setEmptyView(notDataView);
    }

    @Override
    public void noData() {
        // For an empty response the presenter calls getAnalysisDetailList with false just before
        // this, so the spinner is already stopped; the toast appears only when the empty response
        // was for page 1.
        if (page == 1) {
            refresh_layout.setRefreshing(false);
            CustomToast.showToast("暂无数据");
        }
    }

    @Override
    public void getAnalysisDetailList(List<AccountDetailBean> data, boolean isLoadMore) {
        refresh_layout.setRefreshing(false);
        // Ends the load-more footer state of the request just answered before deciding whether
        // another page can be loaded.
        analysisDetailAdapter.loadMoreComplete();
        if (isLoadMore) {
            ++page;
            analysisDetailAdapter.setEnableLoadMore(true);
        } else {
            analysisDetailAdapter.setEnableLoadMore(false);
        }

        analysisDetailAdapter.notifyDataSetChanged();
        rv_analysis_detail.setHasFixedSize(true);
        // The view cache grows with the list so that rows scrolled out of sight can be reattached
        // without rebinding.
        rv_analysis_detail.setItemViewCacheSize(presenter.getData().size());
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page that getAnalysisDetailList last advanced to; the presenter appends
        // those rows to the shared list.
        presenter.getCredUploadCountDetial(cred, state, page, userTaskId);
    }
}
