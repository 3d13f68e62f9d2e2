/*
 * Shows a paged list of history records for one department and one year-month, loaded through
 * WorkViewModel.laiYuanList. The department comes from the intent extra "depId", or from the
 * logged-in user's dept when that extra is empty. Pull-to-refresh, picking a new month and a
 * RefreshHistoryEventBus event all call initViewModel, which restarts at page 1 and replaces the
 * rows. loadMore fetches the page in pageIndex and appends it. Both share list, which is the same
 * instance the adapter shows, and tapping a row opens the detail screen with that row's FID.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shicailaiyuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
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
import com.tang.fx2023.model.Resource;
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

public class ShiCaiLaiYuanHistoryListActivity extends BaseActivity {

    private HistoryAdapter adapter;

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
     * The adapter receives this same instance, so both loaders change it in place and then call
     * notifyDataSetChanged. Replacing the list object would leave the adapter showing the old one.
     */
    private List<HistoryEntity> list;

    /**
     * Holds the page number to request next. Example: the first load returns 10 rows, so pageIndex
     * becomes 2 and load-more turns on. loadMore then gets 4 rows, which are appended for 14 in
     * total; load-more turns off and pageIndex stays 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Sent with every request as the department filter.
     */
    private String depId = "";

    @Override
    protected void init() {
        list = new ArrayList<>();
        depId = getIntent().getStringExtra("depId");
        // A null or empty extra falls back to the logged-in user's deptId.
        if (TextUtils.isEmpty(depId)){
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before ButterKnife.bind, and workViewModel must exist
        // before initView, because initView ends by calling initViewModel, which uses it.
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
        // The label's trimmed text is sent as the period filter on every request and is also the
        // starting value of the month picker.
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this, list, "LAI_YUAN");
        // position indexes list, so the list and the adapter have to stay in step.
        adapter.setOnItemClickListen((view, position) -> {

            Intent intent = new Intent(ShiCaiLaiYuanHistoryListActivity.this, ShiCaiLiaYuanHistoryDetailActivity.class);
            intent.putExtra("ID", list.get(position).FID);
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a loaded page comes back full, with pageSize rows.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        initViewModel();

    }

    /**
     * Restarts from page 1 and replaces the list. On error the current rows stay, the refresh
     * spinner stops and load-more is turned off.
     */
    @Override
    protected void initViewModel() {

        // showDialog is paired with dialogDismiss in both the SUCCESS and ERROR branches; any
        // other status passes both checks and leaves the dialog showing.
        showDialog();
        pageIndex = 1;
        workViewModel.laiYuanList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, (Observer<Resource<List<HistoryEntity>>>) listResource -> {

            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.clear();
                    list.addAll(listResource.data);
                    adapter.setNoData(false);
                    // A page shorter than pageSize is treated as the last one. With 7 rows,
                    // load-more is turned off and pageIndex stays 1.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }

                } else {
                    // Null or empty data clears any earlier rows and switches the adapter to its
                    // no-data state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }

                adapter.notifyDataSetChanged();
            }

            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Requests the page already advanced by the previous full load and appends its rows without
     * clearing.
     */
    private void loadMore() {

        showDialog();
        workViewModel.laiYuanList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, (Observer<Resource<List<HistoryEntity>>>) listResource -> {

            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.addAll(listResource.data);
                    // Tests the size of the fetched page, not the grown list, to decide whether
                    // another page may follow.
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

            // On error pageIndex is not advanced, so the next load-more asks for the same page
            // again.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();

            }
        });
    }

    private void chooseTime() {

        // The picker starts from the label's current value; after a pick, the label is updated
        // first so that initViewModel reads the new period.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, s -> {
            time.setText(s);
            initViewModel();
        });

    }

    /**
     * Runs on the main thread and reloads from page 1, dropping any appended pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus refreshEventBus) {
        initViewModel();
    }

    @OnClick({R.id.back_btn, R.id.time_ly})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id: the back button closes the screen and the time row
        // opens the month picker.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.time_ly:
                chooseTime();
                break;
        }
    }
}
