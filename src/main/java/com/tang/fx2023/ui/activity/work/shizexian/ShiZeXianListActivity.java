/*
 * Shows a paged list of records for one department and a chosen year-month, fetched through
 * WorkViewModel.shiZeXianList and rendered by a HistoryAdapter over the shared list field.
 * initViewModel loads page 1 and replaces the list, while loadMore appends the page that pageIndex
 * points at. Both advance pageIndex only after a full page arrives, so they must share that
 * counter. Pull-to-refresh, picking a new month and a RefreshHistoryEventBus event all restart
 * from page 1.
 */
package com.tang.fx2023.ui.activity.work.shizexian;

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

public class ShiZeXianListActivity extends BaseActivity {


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

    private HistoryAdapter adapter;
    private List<HistoryEntity> list;
    private WorkViewModel workViewModel;

    /**
     * Next page to request. Every first-page load resets it to 1, and it goes up only after a page
     * comes back with pageSize rows, so after a full first page it holds 2.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per page, and also the threshold for deciding that more data exists: with 10,
     * a reply of 7 rows turns load-more off.
     */
    private int pageSize = 10;

    private String depId;


    @Override
    protected void init() {
        list = new ArrayList<>();

        // An empty or missing depId extra falls back to the logged-in user's department.
        depId = getIntent().getStringExtra("depId");
        if(TextUtils.isEmpty(depId)){
            depId= AppInfo.getInstance().getUserInfoEntity().deptId;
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

        includeTitle.setText("食责保");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        time.setText(TimeChange.SystemYearMonthToData());


        adapter = new HistoryAdapter(this, list,"SHI_ZE_XIAN");
        adapter.setOnItemClickListen((v, position) -> {
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off and is turned on only once a page comes back full, so scrolling
        // can't request page 2 before page 1 has loaded.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        pageIndex = 1;
        // The query filter is the month text currently shown in time, which is why the picker sets
        // that text before reloading.
        workViewModel.shiZeXianList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null && resource.data.size() > 0) {
                    // Replacing rather than appending is what makes a refresh drop the pages
                    // fetched by earlier load-mores.
                    list.clear();
                    list.addAll(resource.data);
                    adapter.setNoData(false);
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex = pageIndex + 1;
                    }
                } else {
                    list.clear();
                    // A null or empty reply clears the rows and lets the adapter show its no-data
                    // state.
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the list stays as it was. pageIndex is already back at 1, so load-more is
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
        // Requests whatever page pageIndex points at. The previous full page already advanced the
        // counter, so no increment is needed first.
        workViewModel.shiZeXianList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.size() > 0) {
                    list.addAll(resource.data);
                    // Judged by the size of this page alone, not the whole list: a first page of
                    // 10 and then 4 rows stops at page 2 with 14 shown.
                    if (resource.data.size() < pageSize) {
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
            // pageIndex is not advanced on failure, so the next load-more asks for the same page
            // again. Load-more stays enabled, since it had to be on for this call to happen.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    private void chooseTime() {
        // The picker opens at the month now shown, and a pick reloads from page 1 with the new
        // month.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, startTime -> {
            time.setText(startTime);
            initViewModel();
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

    /**
     * Delivered on the main thread, so the reload can touch views directly. Like a
     * pull-to-refresh, it restarts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus eventBus) {
        initViewModel();
    }
}
