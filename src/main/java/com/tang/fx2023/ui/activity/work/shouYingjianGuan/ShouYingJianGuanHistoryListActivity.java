/*
 * Shows a paged list of history records for a department id and a month, and opens a detail screen
 * for a tapped record. The department id comes from the launching intent or, when that is empty,
 * from the user info held by AppInfo. The month is the time label's text, which starts at the
 * value from TimeChange and can be changed with a picker. initViewModel reloads page 1 and
 * replaces the shared list, while loadMore appends the page that pageIndex points at. Any
 * successful page shorter than pageSize is taken as the last one and turns load-more off.
 */
package com.tang.fx2023.ui.activity.work.shouYingjianGuan;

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

public class ShouYingJianGuanHistoryListActivity extends BaseActivity {
    /**
     * pageIndex is the next page to request; it starts at 1 and advances only after a full page of
     * pageSize (10) records arrives.
     */
    private int pageIndex = 1, pageSize = 10;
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
    private HistoryAdapter adapter;
    /**
     * Shared with the adapter by reference and changed in place before notifyDataSetChanged, so it
     * must not be swapped for a new list.
     */
    private List<HistoryEntity> list;
    private WorkViewModel workViewModel;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    private String depId = "";


    @Override
    protected void init() {
        // Created here so the adapter built in initView gets a non-null list; init has to run
        // before initView.
        list = new ArrayList<>();
        depId = getIntent().getStringExtra("depId");
        // A missing or empty extra falls back to the user's own deptId.
        if(TextUtils.isEmpty(depId)){
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_jing_xiao_du_history_list);
        // Binding must come before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The label's text is the month filter sent with every request, so it is set before the
        // first initViewModel call.
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this, list, "SHI_MING_GOU_YAO");
        adapter.setOnItemClickListen(new HistoryAdapter.onItemClickListen() {
            @Override
            public void onItemClick(View v, int position) {
                // Passes the tapped record's id under the key "ID"; position indexes the same list
                // the adapter draws from.
                startActivity(new Intent(ShouYingJianGuanHistoryListActivity.this, ShouYingJianGuanHistoryDetailActivity.class)
                        .putExtra("ID", list.get(position).id));
            }
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off and is switched on only when a page comes back full.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshlayout -> {
            initViewModel();
        });
        smartRefreshLy.setOnLoadMoreListener(refreshlayout -> {
            loadMore();
        });
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Reset so a refresh or a new month always starts from the first page, wherever loadMore
        // had got to.
        pageIndex = 1;
        workViewModel.shouYingJianGuanList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, baseEntityResource -> {
            if (baseEntityResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // Null data or zero records count as no data: the list is emptied and the adapter
                // shows its empty state.
                if (baseEntityResource.data != null && baseEntityResource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(baseEntityResource.data.records);
                    adapter.setNoData(false);
                    // For example, 7 records is under pageSize 10, so paging stops; exactly 10
                    // enables load-more and moves pageIndex to 2 for the next loadMore.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the spinners stop and the current list is left unchanged. Load-more is
            // turned off because pageIndex, already back at 1, no longer follows that list.
            if (baseEntityResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Requests the page at pageIndex with the same department and month and appends it, relying on
     * initViewModel having reset pageIndex and filled the list first.
     */
    private void loadMore() {
        showDialog();
        workViewModel.shouYingJianGuanList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, baseEntityResource -> {
            if (baseEntityResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (baseEntityResource.data != null && baseEntityResource.data.records.size() > 0) {
                    list.addAll(baseEntityResource.data.records);
                    // Checks the size of this batch, not of the whole list: after two pages of 10,
                    // a third batch of 4 ends paging with 24 items shown.
                    if (baseEntityResource.data.records.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // pageIndex is left unchanged on error, so the next load-more retries the same page.
            if (baseEntityResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Opens a year-month picker seeded with the current label; a chosen value replaces the label
     * and reloads from page 1 for that month.
     */
    private void chooseTime() {
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(),
                ShouYingJianGuanHistoryListActivity.this, new PickviewUtils.TimePickerClickListener() {
                    @Override
                    public void onTimePickerClickListener(String timeItem) {
                        time.setText(timeItem);
                        initViewModel();
                    }
                });
    }

    @OnClick({R.id.back_btn, R.id.time_ly})
    public void onViewClicked(View view) {
        // Other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.time_ly:
                chooseTime();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus refreshHistoryEventBus) {
        initViewModel();
    }
}
