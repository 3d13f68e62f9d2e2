/*
 * Shows one department's history records for a chosen month in pages, and opens the detail screen
 * for a tapped row. initView builds the list, adapter and refresh layout, then initViewModel loads
 * page 1. Pull-to-refresh, a new month from the picker and a RefreshHistoryEventBus event all go
 * through that same reload. Load-more appends the next page through loadMore. The shared pageIndex
 * names the page the next load-more will request: reloads reset it to 1, and both handlers advance
 * it only after a full page.
 */
package com.tang.fx2023.ui.activity.work.fangyi.chenjian;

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

public class ChenJianHistoryListActivity extends BaseActivity {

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
    /**
     * Given the same list object that the handlers fill in place, then told to redraw with
     * notifyDataSetChanged.
     */
    private HistoryAdapter adapter;
    private List<HistoryEntity> list;
    /**
     * Next page to request; 1-based, and reset by every reload.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Department whose records are listed: the "depId" extra, or the logged-in user's department
     * when that extra is empty or absent.
     */
    private String depId = "";
    private WorkViewModel workViewModel;

    @Override
    protected void init() {
        list = new ArrayList<>();
        // getStringExtra returns null when no extra was passed; TextUtils.isEmpty covers both null
        // and an empty string.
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
        // The month text shown here is also the query filter, so the first load uses the current
        // month.
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this, list, "CHEN_JIAN");
        // Opens the detail screen with the tapped row's id and keyId as "ID" and "KEY_ID".
        // position indexes list, so list must match what the adapter shows.
        adapter.setOnItemClickListen((view, position) -> {
            startActivity(new Intent(this, ChenJianHistoryDetailActivity.class)
                    .putExtra("ID",list.get(position).id)
                    .putExtra("KEY_ID", list.get(position).keyId));

        });
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a first page comes back full.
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
        // Every reload restarts at page 1 and replaces the rows, so changing the month never mixes
        // rows from two months.
        pageIndex = 1;
        workViewModel.chenJianList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // A null body or zero records shows the empty state instead of the list.
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(resource.data.records);
                    adapter.setNoData(false);
                    // Example with pageSize 10: 10 rows back means there may be more, so load-more
                    // is enabled and pageIndex becomes 2. 7 rows means this is the last page, so
                    // load-more is disabled and pageIndex stays 1.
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
            // On error the current rows stay as they were; only the spinner and refresh indicator
            // stop. Load-more is turned off because pageIndex no longer follows those rows.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    private void loadMore() {
        showDialog();
        // Requests the page that pageIndex currently names, with the same department and the month
        // text currently shown.
        workViewModel.chenJianList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.addAll(resource.data.records);
                    // Compares this page's own size, not the whole list: for example, a third page
                    // of 4 rows ends paging with pageIndex left at 3.
                    if (resource.data.records.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty page ends paging without touching the rows already shown.
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the rows and pageIndex stay as they were, so the next load-more asks for
            // the same page again.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    private void chooseTime() {
        // Opens the picker at the month currently shown; choosing a month replaces the text and
        // reloads from page 1.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, s -> {
            time.setText(s);
            initViewModel();
        });
    }

    @OnClick({R.id.back_btn, R.id.time_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
            case R.id.time_ly:
                chooseTime();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onMessageEvent(RefreshHistoryEventBus bus) {
        initViewModel();
    }
}
