/*
 * Lists one department's history records for a chosen year-month, fetched page by page through
 * WorkViewModel.shaChongList and shown by a HistoryAdapter. Tapping a row opens
 * ShaChongHistoryDetailActivity with that row's FID. init picks the department, onCreate binds the
 * views and gets the view model, and initView sets up the list and pull-to-refresh before loading
 * the first page. initViewModel restarts at page 1 and replaces the rows, while loadMore appends
 * the page at pageIndex. A pull to refresh, a newly picked month or a RefreshHistoryEventBus event
 * reloads from page 1.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shachong;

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

public class ShaChongHistoryListActivity extends BaseActivity {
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
     * The adapter is built with this same list object, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<HistoryEntity> list;
    private HistoryAdapter adapter;
    /**
     * Page number for the next request; each full reload sets it back to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Sent with every request: the intent's "depId" extra, or the logged-in user's deptId when
     * that extra is null or empty.
     */
    private String depId = "";

    @Override
    protected void init() {
        list = new ArrayList<>();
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
        // The text of this view is the month sent with every request, so whatever it shows is what
        // gets queried.
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this, list, "SHA_CHONG");
        // position is used directly as an index into list, so the adapter's rows must stay in the
        // same order as list.
        adapter.setOnItemClickListen((view, position) -> {
            startActivity(new Intent(this, ShaChongHistoryDetailActivity.class).putExtra("ID", list.get(position).FID));
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a reload returns a full page.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        initViewModel();
    }

    /**
     * Example with pageSize 10: a 10-row first page turns load-more on and moves pageIndex to 2,
     * while a 7-row page turns it off and leaves pageIndex at 1.
     */
    @Override
    protected void initViewModel() {
        showDialog();
        pageIndex = 1;
        workViewModel.shaChongList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.clear();
                    list.addAll(listResource.data);
                    adapter.setNoData(false);
                    // A full page means more may follow, so the next request asks for the next page
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty or null result clears the rows and lets the adapter show its
                    // no-data state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the dialog and refresh spinner are stopped and the current rows stay.
            // Load-more is turned off because pageIndex, already back at 1, no longer follows those
            // rows.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Unlike initViewModel, this neither clears list nor resets pageIndex, so it fetches the page
     * index left by the last full page.
     */
    private void loadMore() {
        showDialog();
        workViewModel.shaChongList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.addAll(listResource.data);
                    // The check uses this page's size, not the list total: with pageSize 10, pages
                    // of 10 and then 4 give 14 rows, and loading stops after the second page.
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
            // pageIndex is not changed on error, so the next load-more asks for the same page
            // again.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Opens a year-month picker preset to the shown month; the picked value is written into time
     * and the list reloads from page 1.
     */
    private void chooseTime() {
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, date -> {
            time.setText(date);
            initViewModel();
        });
    }

    /**
     * The generated ShaChongHistoryListActivity_ViewBinding routes clicks on both views here.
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
     * Runs on the main thread, so it can touch the views directly; it reloads from page 1 and
     * drops any pages loaded beyond the first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus event) {
        initViewModel();
    }
}
