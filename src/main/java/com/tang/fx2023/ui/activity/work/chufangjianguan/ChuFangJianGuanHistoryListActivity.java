/*
 * Shows the records returned by WorkViewModel.chuFangJianGuanList as a list, filtered by a
 * department id and by the year-month shown in the time view, and opens
 * ChuFangJianGuanDetailActivity with a row's id when it is tapped. onCreate binds the views, gets
 * the view model and calls initView, which sets up the adapter and refresh layout and then makes
 * the first request through initViewModel. initViewModel reloads page 1 and replaces the rows,
 * while loadMore appends the page at pageIndex. Both share list, which the adapter reads directly,
 * and pageIndex, which moves forward only after a full page arrives. Pull-to-refresh, a newly
 * picked month and a RefreshHistoryEventBus event all restart from page 1.
 */
package com.tang.fx2023.ui.activity.work.chufangjianguan;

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

/**
 * 厨房监管 - 历史记录
 */
public class ChuFangJianGuanHistoryListActivity extends BaseActivity {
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
    /**
     * Next page to request. initViewModel resets it to 1 and each full page moves it forward by
     * one, so after a 10-row first page it is 2 when loadMore runs.
     */
    private int pageIndex = 1;
    /**
     * Rows per request; a page shorter than this is taken to be the last one.
     */
    private int pageSize = 10;
    /**
     * Department filter. init reads it from the "depId" intent extra and falls back to the
     * logged-in user's deptId when the extra is missing or empty.
     */
    private String depId = "";
    private WorkViewModel workViewModel;
    /**
     * Backing list shared with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<HistoryEntity> list;
    private HistoryAdapter adapter;

    @Override
    protected void init() {
        // This same object is handed to the adapter in initView, so reassigning it later would
        // leave the adapter on the old list.
        list = new ArrayList<>();

        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_jing_xiao_du_history_list);
        ButterKnife.bind(this);
        // ViewModelProviders scopes the WorkViewModel to this activity, so it survives
        // configuration changes.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts at the current year-month; this view's trimmed text is the date argument of every
        // request.
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this, list, "CHU_FANG_JIAN_GUAN");
        // The click index points into list, so the rows and list must stay in step. The detail
        // screen receives the record's id under the "ID" extra.
        adapter.setOnItemClickListen((view, i) -> {
            startActivity(new Intent(this, ChuFangJianGuanDetailActivity.class)
                    .putExtra("ID", list.get(i).id));
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a full first page has arrived.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener((refreshLayout) -> {
            initViewModel();
        });
        smartRefreshLy.setOnLoadMoreListener((refreshLayout) -> {
            loadMore();
        });

        // The first load runs as soon as the views are set up.
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Reset to 1 so any reload starts from the first page. For example, after pages 1 and 2
        // pageIndex is 3 and goes back to 1 here.
        pageIndex = 1;
        workViewModel.chuFangJianGuanList(depId, time.getText().toString().trim(), pageIndex, pageSize)
                .observe(this, resource -> {
                    // Only SUCCESS and ERROR are handled; any other status leaves the dialog
                    // showing until one of them arrives.
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        // A null body or an empty records list clears the rows and shows the
                        // adapter's no-data state.
                        if (resource.data != null && resource.data.records.size() > 0) {
                            list.clear();
                            list.addAll(resource.data.records);
                            adapter.setNoData(false);

                            // With pageSize 10, a 7-row page turns load-more off; a 10-row page
                            // turns it on and sets pageIndex to 2.
                            if (list.size() < pageSize) {
                                smartRefreshLy.setEnableLoadMore(false);
                            } else {
                                smartRefreshLy.setEnableLoadMore(true);
                                pageIndex = pageIndex + 1;
                            }

                        } else {
                            list.clear();
                            adapter.setNoData(true);
                            smartRefreshLy.setEnableLoadMore(false);
                        }

                        // Called once after either branch so the adapter rereads the shared list.
                        adapter.notifyDataSetChanged();
                    }
                    // On error the dialog and the refresh indicator are stopped and the rows
                    // already shown stay. Load-more is turned off because pageIndex no longer
                    // follows them.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                });
    }

    /**
     * Requests the page at pageIndex with the same department and month and appends it. It relies
     * on earlier loads having moved pageIndex past the pages already shown.
     */
    private void loadMore() {
        showDialog();
        workViewModel.chuFangJianGuanList(depId, time.getText().toString().trim(), pageIndex, pageSize)
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                        if (resource.data != null && resource.data.records.size() > 0) {
                            // Appended without clearing, so rows from earlier pages stay above the
                            // new ones.
                            list.addAll(resource.data.records);

                            // Checks this page's size, not the whole list's, since the list now
                            // holds several pages. For example, 10 then 4 rows stops loading,
                            // while 10 then 10 moves pageIndex to 3.
                            if (resource.data.records.size() < pageSize) {
                                smartRefreshLy.setEnableLoadMore(false);
                            } else {
                                smartRefreshLy.setEnableLoadMore(true);
                                pageIndex = pageIndex + 1;
                            }

                        } else {
                            smartRefreshLy.setEnableLoadMore(false);
                        }

                        adapter.notifyDataSetChanged();
                    }
                    // On error pageIndex is left unchanged, so the next load-more asks for the
                    // same page again.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                    }
                });
    }

    private void chooseTime() {
        // The picker opens at the month now shown. Its lambda parameter shadows the time field, so
        // the view is reached through this.time before reloading from page 1.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, (time) -> {
            this.time.setText(time);
            initViewModel();
        });
    }

    /**
     * Wired through the ButterKnife binding class, which puts a debounced listener on each of
     * these ids.
     */
    @OnClick({R.id.back_btn, R.id.time_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.time_ly:
                chooseTime();
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the views and the list may be
     * touched; the reload starts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus bus) {
        initViewModel();
    }
}
