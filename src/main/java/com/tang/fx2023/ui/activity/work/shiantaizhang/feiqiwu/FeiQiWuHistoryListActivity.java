/*
 * Shows a paged history list for one department and one month, and reloads it on pull-to-refresh,
 * on a month chosen in the picker, or on a RefreshHistoryEventBus event. init picks the department
 * id and creates the row list. initView builds the adapter over that same list and starts the
 * first load. initViewModel replaces the rows with page 1, and loadMore appends the page held in
 * pageIndex. Both read the month from the time label. Tapping a row opens
 * FeiQiWuHistoryDetailActivity with that record's ID and KEY_ID.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.feiqiwu;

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

public class FeiQiWuHistoryListActivity extends BaseActivity {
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

    private List<HistoryEntity> list;
    private HistoryAdapter adapter;
    /**
     * The 1-based page that the next loadMore will request. It is advanced only after a full page
     * arrives and is reset to 1 on every refresh.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String depId = "";


    @Override
    protected void init() {
        // The list must exist before initView runs, because the adapter and both loaders share
        // this one list object.
        list = new ArrayList<>();
        // TextUtils.isEmpty treats both a missing extra (null) and an empty string as absent, so
        // either case falls back to the signed-in user's department.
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

        // The text here is the month filter: every request sends its trimmed text, so the first
        // load uses this value.
        time.setText(TimeChange.SystemYearMonthToData());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads the same list instance, so each change to list takes effect on screen
        // once notifyDataSetChanged is called. "FEI_QI_WU" is passed as the adapter's type key.
        adapter = new HistoryAdapter(this, list, "FEI_QI_WU");
        // position indexes list directly, which holds because the adapter is built over that list.
        adapter.setOnItemClickListen((view, position) ->
                startActivity(new Intent(FeiQiWuHistoryListActivity.this, FeiQiWuHistoryDetailActivity.class)
                        .putExtra("ID", list.get(position).id)
                        .putExtra("KEY_ID", list.get(position).keyId)
                ));
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a load returns a full page.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshlayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshlayout -> loadMore());

        initViewModel();


    }

    @Override
    protected void initViewModel() {
        showDialog();
        pageIndex = 1;
        // Each call observes a new result with this activity as owner, so updates stop when the
        // activity is destroyed.
        workViewModel.feiQiWuList(depId,time.getText().toString().trim(), pageIndex, pageSize).observe(this, modelResource -> {
            if (modelResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // Example with pageSize 10: 10 records turn load-more on and set pageIndex to 2,
                // while 7 records turn it off and leave pageIndex at 1.
                if (modelResource.data != null && modelResource.data.records.size() > 0) {
                    // Clearing first makes a refresh replace the rows instead of adding to them.
                    list.clear();
                    list.addAll(modelResource.data.records);
                    adapter.setNoData(false);

                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    list.clear();
                    // An empty or missing result clears the rows and shows the adapter's no-data
                    // state.
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }

                adapter.notifyDataSetChanged();


            }
            // On error the spinner and the refresh indicator stop and the rows already shown stay.
            // Load-more is turned off because pageIndex no longer follows those rows.
            if (modelResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }

        });
    }

    /**
     * Requests pageIndex without resetting it and appends the result to the rows already shown.
     */
    private void loadMore() {
        showDialog();
        workViewModel.feiQiWuList(depId,time.getText().toString().trim(), pageIndex, pageSize).observe(this, modelResource -> {
            if (modelResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (modelResource.data != null && modelResource.data.records.size() > 0) {
                    list.addAll(modelResource.data.records);

                    // Compares the size of this batch, not of the whole list. With 20 rows shown,
                    // a batch of 4 is below 10, so loading stops at 24 rows.
                    if (modelResource.data.records.size() < pageSize) {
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
            // pageIndex is not advanced on error, so the next load-more asks for the same page
            // again.
            if (modelResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }


        });
    }

    /**
     * A single handler serves both bound views and tells them apart by id.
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

    private void chooseTime() {
        // The picker opens on the month currently shown. The chosen value becomes the new filter
        // and reloads from page 1.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, date -> {
            time.setText(date);
            initViewModel();
        });
    }

    /**
     * Each event is delivered on the main thread and reloads the list from the first page,
     * dropping any pages loaded so far.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus eventBus) {

        initViewModel();

    }
}
