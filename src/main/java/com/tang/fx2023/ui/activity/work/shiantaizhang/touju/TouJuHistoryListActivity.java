/*
 * Shows a paged history list for one department and year-month, fetched through
 * WorkViewModel.touJuList and drawn by HistoryAdapter, and opens TouJuHistoryDetailActivity for a
 * tapped row. initViewModel loads page 1 and replaces the shared list, while loadMore appends the
 * page held in pageIndex, which each full page advances. Pull-to-refresh, a newly picked month and
 * a RefreshHistoryEventBus event all restart from page 1. init fills list and depId, and list must
 * exist before initView hands it to the adapter.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.touju;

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

public class TouJuHistoryListActivity extends BaseActivity {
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
     * Rows shown by the adapter; both loaders change this same instance in place, so the adapter
     * and the item-click handler keep seeing current data.
     */
    private List<HistoryEntity> list;
    private HistoryAdapter adapter;
    private WorkViewModel workViewModel;
    /**
     * Next page to request: 1 after a reload, then one more than the last full page fetched.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String depId = "";

    @Override
    protected void init() {
        this.list = new ArrayList<>();
        this.depId = getIntent().getStringExtra("depId");
        // A missing or empty extra falls back to the signed-in user's deptId, so opening the
        // screen without a depId lists the user's own department.
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Row clicks read list by position, so the adapter must be given this same list instance.
        adapter = new HistoryAdapter(this, list, "TOU_JU");
        adapter.setOnItemClickListen((v, position) -> {
            startActivity(new Intent(this, TouJuHistoryDetailActivity.class).putExtra("ID", list.get(position).FID));
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off and is switched on only once a page returns a full pageSize rows.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Reset so that a refresh always starts over at page 1, whatever page loadMore had
        // reached.
        pageIndex = 1;
        // The time text is sent as the period filter, so the list follows whatever month the
        // picker last set.
        workViewModel.touJuList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, listResource -> {
            // Only SUCCESS and ERROR are handled; any other status leaves the dialog showing until
            // one of them arrives.
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.clear();
                    list.addAll(listResource.data);
                    adapter.setNoData(false);
                    // A short page means there is nothing further. With pageSize 10, a page of 7
                    // rows leaves pageIndex at 1 and load-more off, while 10 rows set pageIndex to
                    // 2 for the next loadMore.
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
            // On failure the previous rows stay on screen; only the dialog and the refresh
            // animation end, and load-more is turned off.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        showDialog();
        workViewModel.touJuList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.addAll(listResource.data);
                    // Compares this page's size, not the list total: pages of 10, 10 and then 4
                    // rows give pageIndex 3 after the second page and stop load-more after the
                    // third.
                    if (listResource.data.size() < pageSize) {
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
            // pageIndex is not advanced on failure, so the next load-more asks for the same page
            // again.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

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

    private void chooseTime() {
        // The picker opens on the month currently shown; choosing one updates the text and reloads
        // from page 1.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, date -> {
            time.setText(date);
            initViewModel();
        });
    }

    /**
     * Runs on the main thread because it touches views and the adapter; any RefreshHistoryEventBus
     * post reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus refreshHistoryEventBus) {
        initViewModel();
    }
}
