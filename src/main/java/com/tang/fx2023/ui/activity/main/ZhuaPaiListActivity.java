/*
 * Shows a paged list of ZhuaPaiListEntity records for one department and one year-month, loaded
 * through WorkViewModel. init picks the department, onCreate binds the views and gets the view
 * model, and initView builds the adapter over the shared list and starts the first load.
 * initViewModel always restarts from page 1 and replaces the list, while loadMore appends the page
 * held in pageIndex. Both advance pageIndex only when a full page arrives, and only then is
 * pull-up loading enabled. Picking a new month or receiving either refresh event runs the page-1
 * load again.
 */
package com.tang.fx2023.ui.activity.main;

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
import com.tang.fx2023.adpter.recycle.ZhuaPaiAdapter;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.event_bus.ZhuaPaiRefreshEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhuaPaiListActivity extends BaseActivity {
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
    private ZhuaPaiAdapter adapter;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<ZhuaPaiListEntity> list;
    /**
     * Next page to request: after a full first page it holds 2, so loadMore asks for the second
     * page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Department filter sent with every list request.
     */
    private String depId = "";

    @Override
    protected void init() {
        list = new ArrayList<>();
        // An empty or missing "depId" extra falls back to the logged-in user's department.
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
        // The view model must exist before initView, because initView ends by calling
        // initViewModel, which uses it.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("AI违规抓拍");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The month shown here is also the query filter, and requests send this text trimmed.
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ZhuaPaiAdapter(this, list);
        // The detail screen receives the clicked record's fid as "ID" and its own deptid as
        // "DEP_ID".
        adapter.setOmItemClickListen((view, position) -> {
            startActivity(new Intent(this, ZhuaPaiDetailActivity.class)
                    .putExtra("ID", list.get(position).fid)
                    .putExtra("DEP_ID", list.get(position).deptid));
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a full first page shows that more data may exist.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Resetting to page 1 lets pull-to-refresh, month changes and both events all start over
        // from the beginning.
        pageIndex = 1;
        workViewModel.zhuaPaiList(depId, time.getText().toString().trim(), pageIndex, pageSize)
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        if (resource.data != null && resource.data.records.size() > 0) {
                            list.clear();
                            list.addAll(resource.data.records);
                            adapter.setNoData(false);
                            // The list was just cleared, so its size equals this page's record
                            // count. With pageSize 10, 7 records turn load-more off and leave
                            // pageIndex at 1, while exactly 10 turn it on and move pageIndex to 2.
                            if (list.size() < pageSize) {
                                smartRefreshLy.setEnableLoadMore(false);
                            } else {
                                smartRefreshLy.setEnableLoadMore(true);
                                pageIndex++;
                            }
                        } else {
                            // An empty or missing page still clears the old rows, so data from an
                            // earlier month does not stay on screen, and the adapter switches to
                            // its no-data state.
                            list.clear();
                            adapter.setNoData(true);
                            smartRefreshLy.setEnableLoadMore(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // On error the current rows stay, but load-more is turned off so no further
                    // page is requested.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                });
    }

    /**
     * Appends the page at pageIndex without clearing the list; it runs only from the pull-up
     * listener, which is enabled only after a full page.
     */
    private void loadMore() {
        showDialog();
        workViewModel.zhuaPaiList(depId, time.getText().toString().trim(), pageIndex, pageSize)
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                        if (resource.data != null && resource.data.records.size() > 0) {
                            list.addAll(resource.data.records);
                            // This counts only the new page, not the whole list: with 10 rows
                            // shown and 3 new ones, paging stops and pageIndex stays at 2.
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
                    // A failed page leaves pageIndex unchanged, so the next pull-up asks for the
                    // same page again.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                    }
                });
    }

    private void chooseTime() {
        // The picker opens on the month currently shown; a selection replaces that text and
        // reloads from page 1, dropping any appended pages.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, selected -> {
            time.setText(selected);
            initViewModel();
        });
    }

    /**
     * Reached through the binding's debounced listeners on these two ids.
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
            default:
                break;
        }
    }

    /**
     * Both events are delivered on the main thread because the reload touches views, and each one
     * triggers a full page-1 reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus event) {
        initViewModel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ZhuaPaiRefreshEventBus event) {
        initViewModel();
    }

}
