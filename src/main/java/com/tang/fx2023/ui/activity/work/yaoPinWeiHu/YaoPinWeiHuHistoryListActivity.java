/*
 * Shows a month-filtered, paged list of history records for one department and opens a detail
 * screen for a tapped row. init picks the department id, then onCreate sets the layout, binds
 * views, gets WorkViewModel and runs initView, which builds the adapter and refresh callbacks and
 * loads the first page. initViewModel requests page 1 and replaces the list, while loadMore
 * requests page pageIndex and appends to it. Both callbacks share list, pageIndex and the
 * load-more switch of the refresh layout. Picking a month and receiving a RefreshHistoryEventBus
 * both reload from page 1.
 */
package com.tang.fx2023.ui.activity.work.yaoPinWeiHu;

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

public class YaoPinWeiHuHistoryListActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    private WorkViewModel workViewModel;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    private HistoryAdapter adapter;
    /**
     * Shared with the adapter and changed in place, so every change must be followed by
     * notifyDataSetChanged.
     */
    private List<HistoryEntity> list;
    /**
     * One-based number of the next page to request; it advances only after a full page arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    private String depId = "";

    @Override
    protected void init() {
        list = new ArrayList<>();
        // An intent without a "depId" extra, or with an empty one, falls back to the logged-in
        // user's department.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the required view lookups fail.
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
        // The label starts at the current month and doubles as the query's month filter, read back
        // on every request.
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this,list,"YAO_PIN_YANG_HU");
        // Opens the detail screen with the tapped record's id under the "ID" extra.
        adapter.setOnItemClickListen((view, position) -> startActivity(new Intent(this,YaoPinWeiHuHistoryDetailActivity.class).putExtra("ID",list.get(position).id)));
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a first page comes back full.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel();
        });

        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Reset before the request so a refresh always starts again from the first page.
        pageIndex = 1;
        workViewModel.yaoPinWeiHuList(depId,time.getText().toString().trim(),pageIndex,pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(resource.data.records);
                    adapter.setNoData(false);
                    // With pageSize 10, a page of 7 rows turns load-more off. A page of 10 turns
                    // it on and moves pageIndex from 1 to 2, so the next loadMore asks for page 2.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty or missing result clears the old rows so the no-data state replaces
                    // them.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }

            // On error the dialog and the spinner are closed and the list keeps what it showed.
            // Load-more is turned off because pageIndex no longer follows those rows.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    private void loadMore() {
        showDialog();
        // Uses pageIndex as left by the last full page, without resetting it.
        workViewModel.yaoPinWeiHuList(depId,time.getText().toString().trim(),pageIndex,pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.addAll(resource.data.records);
                    // Compares the size of this batch, not the whole list, to decide whether
                    // another page may exist.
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
            // On error pageIndex is unchanged, so the next pull retries the same page.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }
    private void chooseTime(){
        // The picker opens at the shown month; choosing one rewrites the label and reloads from
        // page 1 with the new filter.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, str -> {
            time.setText(str);
            initViewModel();
        });
    }

    @OnClick({R.id.back_btn, R.id.time_ly})
    public void onViewClicked(View view) {
        // Clicks arrive through the binding's listeners for the back button and the month row.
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
    public void onMessageEvent(RefreshHistoryEventBus event) {
        // Delivered on the main thread, so it can reload and touch views directly.
        initViewModel();
    }
}
