/*
 * Shows a paged history list for one department between a start and an end date, optionally
 * filtered by a search text. The department comes from the "depId" intent extra or, when that is
 * empty, from the logged-in user's info. initViewModel loads page 1 and replaces the list, while
 * loadMore appends the page held in pageIndex; each advances pageIndex only after a page of at
 * least pageSize records. Pull-to-refresh, the search button and each date pick all call
 * initViewModel, so any change of filter restarts from page 1. Tapping a row opens
 * AMDetailActivity with that record's id.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.tang.fx2023.adpter.AM.AMHistoryAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.user.ListBaseEntity;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class JianGuanShopHistoryActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.start_time_text)
    TextView startTimeText;
    @BindView(R.id.start_time_ly)
    RelativeLayout startTimeLy;
    @BindView(R.id.end_time_text)
    TextView endTimeText;
    @BindView(R.id.end_time_ly)
    RelativeLayout endTimeLy;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    @BindView(R.id.gong_ying_shang_et)
    EditText gongYingShangEt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.search_ly)
    RelativeLayout searchLy;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    /**
     * The adapter is built on the same list instance, so changing list and then calling
     * notifyDataSetChanged is how new rows reach the screen.
     */
    private AMHistoryAdapter adapter;

    private List<AMHistoryListEntity> list;
    private WorkViewModel workViewModel;
    /**
     * Number of the next page to request; it starts at 1 and only moves forward after a successful
     * page of at least pageSize records.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    /**
     * Department id sent with every request, fixed once in init.
     */
    private String depId = "";
    /**
     * Filter text last committed by the search button; typing in the box alone does not change it.
     */
    private String searchString = "";

    @Override
    protected void init() {
        list = new ArrayList<>();
        // An absent or empty extra falls back to the logged-in user's department, so requests
        // always carry the user's own deptId when no caller supplies one.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Order matters: fields must be bound before initView touches them, and workViewModel must
        // exist before initView, which ends by calling initViewModel.
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(JianGuanShopHistoryActivity.this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        //设置状态栏高度
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        timeLy.setVisibility(View.VISIBLE);
        // Both bounds start as the same value from TimeChange.SystemTimeToData3, and these texts
        // are what every request reads as its date range.
        startTimeText.setText(TimeChange.SystemTimeToData3());
        endTimeText.setText(TimeChange.SystemTimeToData3());

        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a successful load returns a full page.
        smartRefreshLy.setEnableLoadMore(false);
        //刷新
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // 如果Item够简单，高度是确定的，打开FixSize将提高性能
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);
        // list must already have been created in init, since the adapter keeps this reference.
        adapter = new AMHistoryAdapter(this, list);
        // The position is looked up in list at tap time, so after a refresh it opens whichever
        // record is now shown at that row.
        adapter.setOnItemClickListen((view, position) -> startActivity(new Intent(JianGuanShopHistoryActivity.this, AMDetailActivity.class)
                .putExtra("ID", list.get(position).id)));
        recyclerview.setAdapter(adapter);
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // The counter is saved before being reset to 1 so a failed refresh can restore it: after
        // pages 1 and 2 have loaded pageIndex is 3, a refresh sets it to 1, and on ERROR it
        // returns to 3 so load-more continues after the rows still shown.
        final int previousPageIndex = pageIndex;
        pageIndex = 1;
        // Each call observes a freshly returned LiveData with this activity as owner, so results
        // arrive only while the activity is started.
        workViewModel.AMhistoryList(depId, startTimeText.getText().toString().trim(),
                endTimeText.getText().toString().trim(), pageIndex, pageSize,
                "1", searchString)
                .observe(JianGuanShopHistoryActivity.this, resource -> {
                    // Only SUCCESS and ERROR are handled; any other status leaves the dialog and
                    // refresh indicator as they are.
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        if (resource.data != null) {
                            ListBaseEntity entity = resource.data;
                            if (entity.records.size() > 0) {
                                // Replace rather than append, because this request is always page
                                // 1.
                                list.clear();
                                list.addAll(entity.records);
                                adapter.setNoData(false);
                                // A short first page means there is nothing more: 7 records
                                // disable load-more and leave pageIndex at 1, while 10 records
                                // enable it and move pageIndex to 2.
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
                        } else {
                            // Null data is treated the same as an empty result.
                            list.clear();
                            adapter.setNoData(true);
                            smartRefreshLy.setEnableLoadMore(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    if (resource.status == Status.ERROR) {
                        // On failure the rows already shown are kept.
                        pageIndex = previousPageIndex;
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                    }
                });
    }

    /**
     * Requests the page in pageIndex with the same date range and search text as the last refresh,
     * and appends it to the current list.
     */
    private void loadMore() {
        showDialog();
        workViewModel.AMhistoryList(depId, startTimeText.getText().toString().trim(),
                endTimeText.getText().toString().trim(), pageIndex, pageSize,
                "1", searchString)
                .observe(JianGuanShopHistoryActivity.this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                        if (resource.data != null) {
                            ListBaseEntity entity = resource.data;
                            if (entity.records.size() > 0) {
                                list.addAll(entity.records);
                                // Here the size of this page decides, not the list total: with
                                // pageIndex 2, a page of 10 records grows the list to 20 and moves
                                // pageIndex to 3, while 4 records turn load-more off.
                                if (entity.records.size() < pageSize) {
                                    smartRefreshLy.setEnableLoadMore(false);
                                } else {
                                    smartRefreshLy.setEnableLoadMore(true);
                                    pageIndex++;
                                }
                            } else {
                                smartRefreshLy.setEnableLoadMore(false);
                            }
                        } else {
                            smartRefreshLy.setEnableLoadMore(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // pageIndex is left unchanged on failure, so the next load-more asks for the
                    // same page again.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                    }
                });
    }

    @OnClick({R.id.back_btn, R.id.start_time_ly, R.id.end_time_ly, R.id.search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.start_time_ly:
                chooseTime(1);
                break;
            case R.id.end_time_ly:
                chooseTime(2);
                break;
            case R.id.search_btn:
                // The text is committed here and reused by later refreshes and date picks until
                // the button is pressed again.
                searchString = gongYingShangEt.getText().toString().trim();
                initViewModel();
                break;
        }
    }

    private void chooseTime(int timeType) {
        // timeType 1 edits the start date; any other value edits the end date.
        if (timeType == 1) {
            // The picker opens at the current text and, once a time is chosen, writes it back and
            // reloads from page 1.
            PickviewUtils.getInstance().addYearMonthPick(startTimeText.getText().toString().trim(),
                    JianGuanShopHistoryActivity.this, time -> {
                        startTimeText.setText(time);
                        initViewModel();
                    });
        } else {
            PickviewUtils.getInstance().addYearMonthPick(endTimeText.getText().toString().trim(),
                    JianGuanShopHistoryActivity.this, time -> {
                        endTimeText.setText(time);
                        initViewModel();
                    });
        }
    }
}
