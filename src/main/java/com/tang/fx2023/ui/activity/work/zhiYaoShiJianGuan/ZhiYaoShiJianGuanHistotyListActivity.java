/*
 * Lists sign-in history for one department and one year-month, using a page-by-page query with
 * pull-to-refresh and load-more. initViewModel always restarts from page 1 and replaces the list.
 * loadMore appends the page that pageIndex points to. Both use the same rule: a full page advances
 * pageIndex and keeps load-more on, while a short or empty page turns it off. Choosing a new month
 * and receiving a RefreshHistoryEventBus event both reload from page 1. Tapping a row opens the
 * detail screen for that record's date.
 */
package com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan;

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

public class ZhiYaoShiJianGuanHistotyListActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    private HistoryAdapter adapter;
    private WorkViewModel workViewModel;

    /**
     * This is the next page to request. A full page advances it, so after a first page of 10 rows
     * it is 2 and loadMore asks for page 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private List<HistoryEntity> list;
    private String depId = "";


    @Override
    protected void init() {
        list = new ArrayList<>();
        // A missing or empty "depId" extra falls back to the logged-in user's department.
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
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();

    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Starts the filter at the current year-month. This text is both the query argument and
        // the value the picker opens with.
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this, list, "ZHI_YAO_SHI_JIAN_GUAN");
        // DATA is the row's signDate turned into a date string by timeStamp2Date, which the detail
        // screen uses as its query key. ID carries depId and USER_ID carries helperName.
        adapter.setOnItemClickListen((view, position) -> startActivity(
                new Intent(this, ZhiYaoShiJianGuanHistotyDetailActivity.class)
                        .putExtra(ZhiYaoShiJianGuanHistotyDetailActivity.ID, depId)
                        .putExtra(ZhiYaoShiJianGuanHistotyDetailActivity.DATA,
                                TimeChange.timeStamp2Date(list.get(position).signDate))
                        .putExtra(ZhiYaoShiJianGuanHistotyDetailActivity.USER_ID, list.get(position).helperName)));
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a refresh returns a full page.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(
                refreshLayout -> loadMore());
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Resetting here means any refresh, month change or event discards the load-more position
        // and starts again from the first page.
        pageIndex = 1;
        workViewModel.yaoPinSignList(depId, time.getText().toString().trim(), pageIndex, pageSize)
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        if (resource.data != null && resource.data.records.size() > 0) {
                            list.clear();
                            list.addAll(resource.data.records);
                            adapter.setNoData(false);
                            // Example with pageSize 10: 7 rows means this is the last page, so
                            // load-more is turned off. Exactly 10 rows keeps load-more on and
                            // moves pageIndex to 2, even if no further rows exist; the next empty
                            // page then turns it off.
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
                    // On error the current list is left as it was; load-more is turned off because
                    // pageIndex, already back at 1, no longer follows it.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                });
    }

    /**
     * Requests the page that pageIndex currently holds, with the same department and month text as
     * the last refresh.
     */
    private void loadMore() {
        showDialog();
        workViewModel.yaoPinSignList(depId, time.getText().toString().trim(), pageIndex, pageSize)
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                        if (resource.data != null && resource.data.records.size() > 0) {
                            // Rows are appended to what is already shown. For example, 10 rows
                            // followed by a page of 4 gives 14 rows, and load-more is turned off.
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
                    // On error the list and pageIndex are unchanged and load-more stays enabled,
                    // so pulling up again retries the same page.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                    }
                });
    }

    /**
     * The picker opens on the currently shown year-month. Picking a value replaces the text and
     * reloads from page 1.
     */
    private void chooseTime() {
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, s -> {
            time.setText(s);
            initViewModel();
        });
    }

    /**
     * Both ids go to this one handler, so the switch on the view id decides the action.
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
     * Runs on the main thread, which the view updates in initViewModel require, and reloads the
     * list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus event) {
        initViewModel();
    }
}
