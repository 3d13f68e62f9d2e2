/*
 * Shows one month of history records for a department as a pull-to-refresh list with paging. The
 * department id comes from the "depId" intent extra, or from the logged-in user's deptId when that
 * extra is missing or empty. initView wires the adapter, refresh layout and row clicks, then loads
 * page one. initViewModel replaces the rows with the first page and loadMore appends the page at
 * pageIndex, so both share list, pageIndex and the month text shown in time. Picking a month or
 * receiving a RefreshHistoryEventBus restarts from page one, and tapping a row opens
 * HuanJingXiaoDuHistoryDetailActivity with that record's ID and KEY_ID.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.HistoryAdapter;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.HistoryBaseEntity;
import com.tang.fx2023.model.work.HistoryEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//防疫历史记录

public class HuanJingXiaoDuHistoryListActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    private WorkViewModel workViewModel;
    /**
     * Next page to request: set to 1 by each reload and advanced only after a full page arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * The same object is handed to the adapter and read by the row click listener, so every change
     * is followed by notifyDataSetChanged.
     */
    private List<HistoryEntity> list;
    private HistoryAdapter adapter;
    private String depId = "";

    @Override
    protected void init() {
        list = new ArrayList<>();
        depId = getIntent().getStringExtra("depId");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if(TextUtils.isEmpty(depId)){
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and workViewModel must exist before
        // initView, because initView ends by calling initViewModel.
        setContentView(R.layout.activity_huan_jing_xiao_du_history_list);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The text in time is the month filter read by every request and the starting value of the
        // month picker.
        time.setText(TimeChange.SystemYearMonthToData());
        adapter = new HistoryAdapter(this, list,"HUAN_JING");
        // The row position indexes into list, so list must stay in the order the adapter shows.
        adapter.setOnItemClickListen((view, position) -> {
            startActivity(new Intent(this, HuanJingXiaoDuHistoryDetailActivity.class)
                    .putExtra("ID", list.get(position).id)
                    .putExtra("KEY_ID",list.get(position).keyId));
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);//是否启用下拉刷新功能
        // Load-more starts off and is turned on only after a first page comes back full.
        smartRefreshLy.setEnableLoadMore(false);//是否启用上拉加载功能
        smartRefreshLy.setOnRefreshListener(p -> {
            initViewModel();
        });
        smartRefreshLy.setOnLoadMoreListener(p -> {
            loadMore();
        });

        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Restarting at page 1 lets a pull-to-refresh, a new month and a refresh event all use the
        // same first-page logic.
        pageIndex = 1;
        workViewModel.kongQiList(depId, time.getText().toString().trim(), pageIndex, pageSize)
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        // With pageSize 10, a first page of 10 records turns load-more on and
                        // moves pageIndex to 2. A page of 7 records turns it off and leaves
                        // pageIndex at 1.
                        if (resource.data != null && resource.data.records.size() > 0) {
                            list.clear();
                            list.addAll(resource.data.records);
                            adapter.setNoData(false);
                            if (list.size() < pageSize) {
                                smartRefreshLy.setEnableLoadMore(false);
                            } else {
                                smartRefreshLy.setEnableLoadMore(true);
                                pageIndex++;
                            }
                        } else {
                            // A null body or an empty page clears the rows and shows the adapter's
                            // no-data state.
                            list.clear();
                            adapter.setNoData(true);
                            smartRefreshLy.setEnableLoadMore(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // On error the current rows stay; only the dialog and the refresh animation
                    // are stopped. Load-more is turned off because pageIndex no longer follows
                    // those rows.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        smartRefreshLy.setEnableLoadMore(false);
                    }

                });
    }

    /**
     * 上拉加载更多数据
     */
    private void loadMore() {
        showDialog();
        // pageIndex is not reset here, so this requests the page after the last full one and
        // appends it.
        workViewModel.kongQiList(depId, time.getText().toString().trim(), pageIndex, pageSize)
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                        if (resource.data != null && resource.data.records.size() > 0) {
                            list.addAll(resource.data.records);
                            // Only the size of this batch is checked. For example, a third page of
                            // 4 records ends paging with pageIndex still at 3.
                            if (resource.data.records.size() < pageSize) {
                                smartRefreshLy.setEnableLoadMore(false);
                            } else {
                                smartRefreshLy.setEnableLoadMore(true);
                                pageIndex++;
                            }
                        } else {
                            // An empty page also ends paging.
                            smartRefreshLy.setEnableLoadMore(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // On error, rows and pageIndex are unchanged, so the next load-more asks for
                    // the same page again.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                    }
                });
    }

    private void chooseTime() {
        // The picker opens at the shown month. On a pick, the text is set before initViewModel
        // runs because initViewModel reads the month from that text.
        PickviewUtils.getInstance().addYearMonthPick(
                time.getText().toString().trim(), this, t -> {
                    time.setText(t);
                    initViewModel();
                });
    }

    @OnClick({R.id.back_btn, R.id.time_ly})
    public void onViewClicked(View view) {
        // Receives clicks for the two ids bound in the view binding: back closes the screen and
        // the time row opens the month picker.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.time_ly:
                chooseTime();
                break;
        }
    }

    // Reloads the list when a history refresh is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus event) {
        initViewModel();
    }
}
