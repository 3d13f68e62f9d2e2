/*
 * Lists records from WorkViewModel.yiQuYangList for a department id and the date text shown in
 * time, one page at a time, and opens a detail screen when a row is tapped. initViewModel reloads
 * from page 1 and replaces the rows, while loadMore appends the next page. Both methods share
 * pageIndex, which advances only when a full page arrives. Pull-to-refresh and picking a new date
 * both go through initViewModel. Load-more is enabled only after a full page, and every change to
 * list is followed by notifyDataSetChanged.
 */
package com.tang.fx2023.ui.activity.kuaijian;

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
import com.tang.fx2023.adpter.AM.KjGoodAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class QuYangHistoryActivity extends BaseActivity {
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
     * Page number for the next request; initViewModel resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size, and also the threshold for paging: a page with fewer rows than this
     * ends paging.
     */
    private int pageSize = 10;
    private List<AMHistoryListEntity> list;
    private KjGoodAdapter adapter;
    private String depId = "";

    @Override
    protected void init() {
        list = new ArrayList<>();

        // A non-empty depId extra from the caller wins; when it is missing or empty, the logged-in
        // user's department is used.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_jing_xiao_du_history_list);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // The ViewModel is scoped to this activity, so it outlives configuration changes.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {

        setBarMargin(includeHead);
        includeTitle.setText("取样记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The first query uses the date text written here; chooseTime replaces it later.
        time.setText(TimeChange.SystemYearMonthToData());

        // A row tap reads list by position, so list must stay in step with what the adapter shows.
        adapter = new KjGoodAdapter(this, list, "2");
        adapter.setOnItemClickListen((view, position) ->
                startActivity(new Intent(QuYangHistoryActivity.this, QuYangHistoryDetailActivity.class).putExtra("data", list.get(position))));
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off and is switched on only after a full first page.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout4 -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout4 -> loadMore());

        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Always restarts at page 1. If a full page of 10 comes back, pageIndex becomes 2 so that
        // loadMore asks for the second page.
        pageIndex = 1;
        // Each call adds a new observer bound to this activity's lifecycle.
        workViewModel.yiQuYangList(depId, time.getText().toString().trim(), pageIndex, pageSize)
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        // A null or empty result clears the rows and flags the adapter as having
                        // no data.
                        if (resource.data != null && resource.data.records.size() > 0) {
                            list.clear();
                            list.addAll(resource.data.records);
                            adapter.setNoData(false);
                            // With pageSize 10, 7 rows mean this is the last page and load-more is
                            // turned off; 10 rows mean another page may exist.
                            if (list.size() < pageSize)
                                smartRefreshLy.setEnableLoadMore(false);
                            else {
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
                    // On error the list keeps its current rows; the dialog and refresh spinner are
                    // closed, and load-more is turned off because pageIndex no longer follows those
                    // rows.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        smartRefreshLy.setEnableLoadMore(false);
                    }

                });
    }


    /**
     * Fetches page pageIndex and appends it. Unlike a refresh, it compares the size of the new
     * page, not of the whole list, against pageSize. For example, after a full page 1, pageIndex
     * is 2; a page 2 of 4 rows is appended, the list holds 14 rows, and paging stops.
     */
    private void loadMore() {
        showDialog();
        workViewModel.yiQuYangList(depId, time.getText().toString().trim(), pageIndex, pageSize)
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                        if (resource.data != null && resource.data.records.size() > 0) {
                            list.addAll(resource.data.records);

                            if (resource.data.records.size() < pageSize)
                                smartRefreshLy.setEnableLoadMore(false);
                            else {
                                smartRefreshLy.setEnableLoadMore(true);
                                pageIndex++;
                            }
                        } else {
                            smartRefreshLy.setEnableLoadMore(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // On error pageIndex is not advanced, so the next load-more requests the same
                    // page again.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                    }
                });
    }


    /**
     * The picker opens at the current date text. A picked value is written back and reloads the
     * list from page 1.
     */
    private void chooseTime() {
        //创建选择器
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, s -> {
            time.setText(s);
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
}
