/*
 * Shows a paged, month-filtered list of history records for a department and opens a detail screen
 * when a row is tapped. The department comes from the launching intent or, failing that, the
 * signed-in user's info, and the month is the text of the time view. initViewModel loads the first
 * page and replaces the rows, while loadMore appends the page at pageIndex. Both switch load-more
 * on or off from the size of the page returned. Picking a month, pulling to refresh and receiving
 * a RefreshHistoryEventBus event all restart from the first page.
 */
package com.tang.fx2023.ui.activity.work.yaoXueFuWu;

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

//历史任务
public class YaoXueFuWuHistoryListActivity extends BaseActivity {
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
    /**
     * Rows shown by the adapter. After init they are only cleared and refilled in place, never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<HistoryEntity> list;
    private WorkViewModel workViewModel;
    /**
     * pageIndex is the page loadMore requests next. It advances by one after a full page and stays
     * put after a short or empty page, when load-more is also turned off.
     */
    private int pageIndex = 1, pageSize = 10;
    private String depId = "";

    @Override
    protected void init() {
        list = new ArrayList<>();
        // A missing or empty extra falls back to the signed-in user's department.
        depId=getIntent().getStringExtra("depId");
        if(TextUtils.isEmpty(depId)){
            depId= AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_jing_xiao_du_history_list);
        // Binding follows setContentView and comes before initView, because initView uses the
        // bound views and ends by calling initViewModel, which needs the workViewModel created on
        // the next line.
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This text is read back as the month filter by every request.
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this, list, "YAO_XUE_FU_WU");
        // The position indexes list directly, so the tapped row's id is sent to the detail screen
        // under the key ID.
        adapter.setOnItemClickListen((view, position) -> startActivity(new Intent(this, YaoXueFuWuHistoryDetailActivity.class)
                .putExtra("ID", list.get(position).id)));
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a first page comes back full.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Resetting the page here makes pull-to-refresh, month changes and events always start
        // from page 1.
        pageIndex = 1;
        workViewModel.yaoXueFuWuList(depId,time.getText().toString().trim(), pageIndex, pageSize)
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        if (resource.data != null && resource.data.records.size() > 0) {
                            list.clear();
                            list.addAll(resource.data.records);
                            adapter.setNoData(false);
                            // With pageSize 10, a first page of 7 rows means there is nothing
                            // more, so load-more stays off. A page of 10 turns load-more on and
                            // makes pageIndex 2 for loadMore.
                            if (list.size() < pageSize) {
                                smartRefreshLy.setEnableLoadMore(false);
                            } else {
                                smartRefreshLy.setEnableLoadMore(true);
                                pageIndex++;
                            }
                        } else {
                            // An empty or missing result clears the old rows, so a month with no
                            // records shows the adapter's no-data state.
                            list.clear();
                            adapter.setNoData(true);
                            smartRefreshLy.setEnableLoadMore(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // On error the list is left as it was; the dialog and the refresh indicator are
                    // closed, and load-more is turned off because pageIndex no longer follows those
                    // rows.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                });
    }

    private void loadMore() {
        showDialog();
        // Requests the page at pageIndex without resetting it, and on success appends rows instead
        // of replacing them.
        workViewModel.yaoXueFuWuList(depId,time.getText().toString().trim(), pageIndex, pageSize)
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                        if (resource.data != null && resource.data.records.size() > 0) {
                            list.addAll(resource.data.records);
                            // The check uses this page's count, not the whole list. With pageSize
                            // 10, a second page of 10 rows moves pageIndex to 3, while a page of 4
                            // ends paging.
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
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        // pageIndex is unchanged on error, so the next load-more asks for the same
                        // page again.
                        smartRefreshLy.finishLoadMore();
                    }
                });
    }

    private void chooseTime() {
        // The picker starts at the month currently shown; a chosen month replaces the text and
        // reloads from the first page.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, data -> {
            time.setText(data);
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
     * Each RefreshHistoryEventBus event delivered to this object reloads from page 1, and it runs
     * on the main thread because the reload touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus event) {
        initViewModel();
    }
}
