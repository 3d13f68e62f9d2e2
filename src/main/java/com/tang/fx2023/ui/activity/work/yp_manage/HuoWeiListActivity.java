/*
 * Shows a paged, pull-to-refresh list of storage locations for one department and opens the
 * add/edit screen for them. The department id comes from the launching intent or falls back to the
 * signed-in user's deptId. initView builds the adapter over the shared list and triggers the first
 * load through initViewModel. initViewModel always restarts at page 1 and replaces the list, while
 * loadMore appends the page held in pageIndex, which each full page advances. The refresh event
 * handler and the month picker both reload through initViewModel, so every reload resets paging.
 */
package com.tang.fx2023.ui.activity.work.yp_manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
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
 * 药品管理-货位列表
 */

public class HuoWeiListActivity extends BaseActivity {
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
     * Set in onCreate before initView runs, because initView ends by requesting the first page
     * through it.
     */
    private WorkViewModel workViewModel;
    /**
     * Single backing list shared with the adapter; reloads clear and refill it in place rather
     * than replacing it, so the adapter keeps seeing the same reference.
     */
    private List<YPListEntity.Data> list;
    private HuoWeiAdapter adapter;
    /**
     * Next page number to request, starting at 1; initViewModel resets it and only a full page
     * advances it.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this marks the end of the data and turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Department whose locations are listed; it is also passed to the add/edit screen as KEY_ID.
     */
    private String depId = "";

    @Override
    protected void init() {
        list = new ArrayList<>();
        // A missing or empty "depId" extra falls back to the signed-in user's deptId.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_jing_xiao_du_history_list);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("货位管理");
        // The month row is hidden, but its text is still sent as the month argument of every
        // request.
        timeLy.setVisibility(View.GONE);
        // Users whose userPurview is "2" or "7" get no add entry; every other value shows the
        // right-hand text.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            includeRightText.setVisibility(View.GONE);
        } else {
            includeRightText.setVisibility(View.VISIBLE);
        }

        includeRightText.setText("新增");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Seeds the month text so the first request carries a month even though the row is hidden.
        time.setText(TimeChange.SystemYearMonthToData());
        adapter = new HuoWeiAdapter(this, list, "HUO_WEI");
        // Tapping a row opens the editor for that row's id, flagged EDIT and carrying the
        // department as KEY_ID; position indexes the same list the adapter shows.
        adapter.setOnItemClickListen((v, position) -> {
            startActivity(new Intent(HuoWeiListActivity.this, AddEditHuoWeiActivity.class)
                    .putExtra("ID", list.get(position).id)
                    .putExtra("COME_IN", "EDIT")
                    .putExtra("KEY_ID", depId));
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off and is only enabled once a response returns a full page.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        initViewModel();
    }


    @Override
    protected void initViewModel() {
        showDialog();
        pageIndex = 1;
        workViewModel.huoWeiListPage(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(
                this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        // With pageSize 10, a response of 10 records replaces the list, enables
                        // load-more and moves pageIndex to 2. A response of 7 records fills the
                        // list, leaves load-more off and keeps pageIndex at 1. Null or empty data
                        // clears the list and shows the no-data state.
                        if (resource.data != null && resource.data.records.size() > 0) {
                            list.clear();
                            list.addAll( resource.data.records);
                            adapter.setNoData(false);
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

                    // On error pageIndex stays at 1, so the next pull retries from page 1, and
                    // load-more is turned off because pageIndex no longer follows the rows shown.
                    if (resource.status == Status.ERROR) {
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
        // Requests the page held in pageIndex, which the previous successful load already moved
        // past the pages on screen.
        showDialog();
        workViewModel.huoWeiListPage(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(
                this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                        // Records go after the rows already shown. For example, with pageIndex 2,
                        // a page of 10 moves it to 3 and keeps load-more on, while a page of 4
                        // turns load-more off and leaves pageIndex at 2.
                        if (resource.data != null && resource.data.records.size() > 0) {
                            list.addAll(resource.data.records);
                            if (resource.data.records.size() < pageSize) {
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
                    // An error leaves pageIndex and load-more unchanged, so pulling up again asks
                    // for the same page.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                    }
                });
    }

    private void chooseTime() {
        // Opens a year-month picker preset to the shown month; picking one updates the text and
        // reloads from page 1 for that month.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(),
                this, s -> {
                    time.setText(s);
                    initViewModel();
                });
    }

    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.time_ly})
    public void onViewClicked(View view) {
        // back_btn closes the screen, time_ly opens the month picker, and include_right_text opens
        // the editor in ADD mode with the department but no row id.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.time_ly:
                chooseTime();
                break;
            case R.id.include_right_text://新增
                startActivity(new Intent(HuoWeiListActivity.this, AddEditHuoWeiActivity.class)
                        .putExtra("COME_IN", "ADD")
                        .putExtra("KEY_ID", depId));
                break;
        }
    }

    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus eventBus) {
        // Any RefreshHistoryEventBus event, delivered on the main thread, reloads from page 1 so
        // the list matches the latest server data.
        initViewModel();
    }
}
