/*
 * Shows a paged history list of records for one department and one year-month, fetched through
 * WorkViewModel. The department comes from the launching intent, or from the logged-in user when
 * the intent has none. The month is whatever text the time view holds. initViewModel loads page 1
 * and replaces the list, and loadMore appends the page that pageIndex points at. The list is
 * shared with the adapter, so each load mutates it and then calls notifyDataSetChanged.
 * Pull-to-refresh, a new month from the picker and a RefreshHistoryEventBus event all re-run the
 * page-1 load.
 */
package com.tang.fx2023.ui.activity.work.shiMingGouYao;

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

/**
 * Tapping a row opens ShiMingGouYaoHistoryDetailActivity with that record's id.
 */
public class ShiMingGouYaoHistoryListActivity extends BaseActivity {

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

    //定义一个集合，用来存储数据
    private List<HistoryEntity> list;
    //定义一个适配器
    private HistoryAdapter adapter;

    private WorkViewModel workViewModel;
    /**
     * Next page to request. Only a full page advances it: with pageSize 10, a first load of 10
     * rows sets it to 2, and a later load-more that returns 4 rows leaves it at 2 and turns
     * load-more off.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Department sent with every list request.
     */
    private String depId = "";


    @Override
    protected void init() {
        list = new ArrayList<>();

        depId = getIntent().getStringExtra("depId");
        // A missing extra gives null and an empty one gives "", and both fall back to the user's
        // own department.
        if (TextUtils.isEmpty(depId)){
            depId= AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_jing_xiao_du_history_list);
        ButterKnife.bind(this);
        // The view model is scoped to this activity, so every request goes through the same
        // instance.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The text starts as the current year-month and doubles as the query's month parameter, so
        // changing it changes what is fetched.
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same list object, which is why the loads edit list in place
        // instead of assigning a new one.
        adapter = new HistoryAdapter(this, list, "SHI_MING_GOU_YAO");
        adapter.setOnItemClickListen((view, position) -> {
            // The row's record id is passed as the "ID" extra.
            startActivity(new Intent(ShiMingGouYaoHistoryListActivity.this,
                    ShiMingGouYaoHistoryDetailActivity.class).putExtra("ID", list.get(position).id));
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a first page comes back full.
        smartRefreshLy.setEnableLoadMore(false);

        smartRefreshLy.setOnRefreshListener((refreshLayout) -> {
            initViewModel();
        });

        smartRefreshLy.setOnLoadMoreListener((refreshLayout) -> {
            loadMore();
        });

        initViewModel();
    }


    @Override
    protected void initViewModel() {
        // The page index is reset before the request, so a refresh or a new month always starts
        // from page 1.
        showDialog();
        pageIndex = 1;
        workViewModel.shiMingGouYaoList(depId,time.getText().toString().trim(), pageIndex, pageSize).observe(this, resource -> {//请求数据
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // On a non-empty result the old rows are replaced rather than added to.
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(resource.data.records);
                    adapter.setNoData(false);
                    // A short page is the last one: 7 rows against a pageSize of 10 turns
                    // load-more off and leaves pageIndex at 1.
                    if (list.size() < pageSize) {
                        //没有更多数据
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // With no rows, the list is emptied and the adapter is switched to its no-data
                    // state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the current rows stay on screen; load-more is turned off because pageIndex
            // no longer follows them.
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
        showDialog();
        // This asks for the current pageIndex, which the last successful full page already
        // advanced.
        workViewModel.shiMingGouYaoList(depId,time.getText().toString().trim(), pageIndex, pageSize).observe(this, resource -> {//请求数据
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.addAll(resource.data.records);
                    // The check uses this batch's size, not list.size(), because the list also
                    // holds the earlier pages.
                    if (resource.data.records.size() < pageSize) { //没有更多数据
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
            // On error pageIndex is unchanged, so the next load-more asks for the same page again.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }


    private void chooseTime() {
        // The picker opens at the month now shown. A chosen month is written back to the view and
        // the list reloads from page 1.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, yearMonth -> {
            time.setText(yearMonth);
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
     * 收到此事件后刷新历史记录列表
     * @param bus bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus bus) {
        // Runs on the main thread, because the reload touches views and shows a dialog.
        initViewModel();
    }

}
