/*
 * Shows one month of records for a department as a pull-to-refresh list, ten per page, and opens a
 * detail screen when a row is tapped. The department id comes from the launching intent, or from
 * the logged-in user when the intent has none. The month is whatever text the time view holds.
 * initViewModel reloads page 1 and replaces the list, and loadMore appends the next page. Both
 * advance pageIndex only after a full page, so load-more stays enabled only while more rows may
 * exist. A new month, a pull-down and a RefreshHistoryEventBus event all restart from page 1.
 */
package com.tang.fx2023.ui.activity.work.wenShiDuJianGuan;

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

public class WenShiDuJianGuanHistoryListActivity extends BaseActivity {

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
     * Rows the adapter shows; item clicks read from this list by position, so it has to match what
     * is on screen.
     */
    private List<HistoryEntity> list;
    private HistoryAdapter adapter;
    /**
     * Next page to request in loadMore, counted from 1; initViewModel resets it to 1, and it
     * advances only after a full page arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String depId = "";

    @Override
    protected void init() {
        // list must exist before initView hands it to the adapter.
        list = new ArrayList<>();
        depId = getIntent().getStringExtra("depId");
        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike, so in either
        // case the user's own department is used.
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
        // The month shown here is both the first query's month and the picker's starting value.
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this, list, "WEN_SHI_DU");
        adapter.setOnItemClickListen((view, position) -> {
            // The detail screen receives only the row's id, under the key "ID".
            startActivity(new Intent(this, WenShiDuJianGuanHistoryDetailActivity.class)
                    .putExtra("ID", list.get(position).id)
            );
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off and is switched on only after a page comes back with pageSize rows.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel();
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Reset before the request; loadMore later asks for whatever value the response handler
        // leaves here.
        pageIndex = 1;
        // Only SUCCESS and ERROR are handled; any other status is ignored, so the dialog stays up
        // until one of those two arrives.
        workViewModel.wenShiDuList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(resource.data.records);
                    adapter.setNoData(false);
                    // With pageSize 10, a response of 7 rows means this was the last page, so
                    // load-more is turned off and pageIndex stays 1; 10 rows turn load-more on and
                    // set pageIndex to 2 for the next call.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty or null result clears the previous month's rows and shows the
                    // adapter's no-data state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the list is left untouched. pageIndex is already back at 1, so load-more is
            // turned off until a refresh succeeds.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    private void loadMore() {
        showDialog();
        workViewModel.wenShiDuList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.addAll(resource.data.records);
                    // Checks the size of this page, not of the whole list: if the list holds 10
                    // rows and 10 more arrive, pageIndex becomes 3, while 4 more would end paging.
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
            // On error, pageIndex and load-more are left as they were, so the next pull-up asks
            // for the same page again.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    private void chooseTime() {
        // The picker opens at the current month text; a chosen date replaces that text and reloads
        // from page 1.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, date -> {
            time.setText(date);
            initViewModel();
        });
    }

    @OnClick({R.id.back_btn, R.id.time_ly })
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus event) {
        initViewModel();
    }


}
