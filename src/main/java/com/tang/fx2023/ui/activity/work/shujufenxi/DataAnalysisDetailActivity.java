/*
 * Shows a paged, pull-to-refresh list of account rows for one table, time range and entry state,
 * using the same layout and adapter as the card detail screen. Intent extras fix the query, and
 * the adapter wraps the list returned by DataAnalysisDetailPresenter.getData(). Each page is
 * requested through getAppElectronicAccountCountDetail, and results arrive in
 * getAnalysisDetailList or noData. The page field is the next page to fetch: it is reset to 1 on
 * refresh and advanced only when a response reports that more may follow.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * @desc ：数据分析详情
 */
public class DataAnalysisDetailActivity extends BaseMvpActivity<DataAnalysisDetailPresenter> implements IDataAnalysisDetailView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.titleUI_titleTx)
    TextView titleUI_titleTx;
    @BindView(R.id.titleUI_backButton)
    ImageView titleUI_backButton;

    /**
     * Table key sent with every request; the header shows tableName instead.
     */
    private String table;
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String state;//状态1为已录入，0为未录入
    /**
     * Forwarded unchanged to every request.
     */
    private String userTaskId;
    /**
     * Next page to request: it starts at 1, is reset by refresh, and is incremented in
     * getAnalysisDetailList only when isLoadMore is true.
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


    @Override
    protected DataAnalysisDetailPresenter createPresenter() {
        return new DataAnalysisDetailPresenter(this);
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
        // All query values come from the launching intent and stay fixed for the life of the
        // screen; refresh and load-more reuse them.
        table = getIntent().getStringExtra("table");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        state = getIntent().getStringExtra("State");
        userTaskId=getIntent().getStringExtra("userTaskId");
        String tableName = getIntent().getStringExtra("tableName");
        tv_part_1.setText(tableName);
        // Only State "0" reads as not entered; any other value is shown as entered.
        if (state.equals("0")) {
            tv_part_2.setText("未录入");
        } else {
            tv_part_2.setText("已录入");
        }
        //刷新颜色
        refresh_layout.setColorSchemeResources(R.color.themeColor);
        // Refresh resets to page 1, clears the presenter's list before refetching, and notifies
        // the adapter so the old rows disappear at once.
        refresh_layout.setOnRefreshListener(() -> {
            page = 1;
            presenter.clearData();
            analysisDetailAdapter.notifyDataSetChanged();
            presenter.getAppElectronicAccountCountDetail(table, startTime, endTime, state, page, userTaskId);
        });

        // First request for page 1; the spinner runs until a callback stops it.
        presenter.getAppElectronicAccountCountDetail(table, startTime, endTime, state, page, userTaskId);
        refresh_layout.setRefreshing(true);
    }

    /**
     * Closes the screen when the back button is tapped.
     */
    @OnClick({R.id.titleUI_backButton})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.titleUI_backButton) {
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter holds the presenter's list directly, so changes to that list show up after
        // notifyDataSetChanged.
        analysisDetailAdapter = new AnalysisDetailAdapter(presenter.getData());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context.getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_analysis_detail.setLayoutManager(layoutManager);
        rv_analysis_detail.setAdapter(analysisDetailAdapter);
        // Scrolling to the end calls onLoadMoreRequested while load-more is enabled.
        analysisDetailAdapter.setOnLoadMoreListener(this, rv_analysis_detail);
        rv_analysis_detail.setHasFixedSize(true);
        // Cache size tracks the row count, which is zero at this point, and is raised after each
        // response.
        rv_analysis_detail.setItemViewCacheSize(presenter.getData().size());
        View notDataView = getLayoutInflater().inflate(R.layout.view_empty_no, null);
        notDataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Shown while the adapter has no rows.
        analysisDetailAdapter.setEmptyView(notDataView);
    }

    @Override
    public void noData() {
        // The toast is limited to page 1, so an empty result while loading later pages stays
        // silent.
        if (page == 1) {
            refresh_layout.setRefreshing(false);
            CustomToast.showToast("暂无数据");
        }
    }

    @Override
    public void getAnalysisDetailList(List<AccountDetailBean> data, boolean isLoadMore) {
        refresh_layout.setRefreshing(false);
        // Clears the load-more footer of the request just answered before load-more is enabled or
        // disabled again.
        analysisDetailAdapter.loadMoreComplete();
        if (isLoadMore) {
            ++page;
            analysisDetailAdapter.setEnableLoadMore(true);
        } else {
            analysisDetailAdapter.setEnableLoadMore(false);
        }

        analysisDetailAdapter.notifyDataSetChanged();
        rv_analysis_detail.setHasFixedSize(true);
        // Keeps the view cache as large as the list so that rows scrolled out of sight are
        // reattached without rebinding.
        rv_analysis_detail.setItemViewCacheSize(presenter.getData().size());
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the current page with the same fixed query values.
        presenter.getAppElectronicAccountCountDetail(table, startTime, endTime, state, page, userTaskId);
    }
}
