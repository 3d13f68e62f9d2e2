/*
 * Shows a paged list of history records for a department and a year-month, and opens the detail
 * screen for a tapped row. init reads the department id and the COME_IN mode from the intent,
 * falling back to the logged-in user's department and to "1". initView wires the adapter and the
 * refresh layout, then loads page 1. Pull-to-refresh, picking a month and a RefreshHistoryEventBus
 * event all reload from page 1 through initViewModel. loadMore appends the next page. Both loaders
 * share list, pageIndex and the month text in time.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shipinliuyang;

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
 * <pre>
 *     @description :食品留样台账
 * </pre>
 */

public class ShiPinLiuYangHistoryListActivity extends BaseActivity {
    /**
     * Created in onCreate before initView runs, because initView ends by starting the first
     * request through it.
     */
    private WorkViewModel workViewModel;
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
     * The number of the next page to request. initViewModel resets it to 1, and it only goes up
     * after a full page arrives. For example, a first load of 10 rows sets it to 2, so load-more
     * then asks for page 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private HistoryAdapter adapter;
    /**
     * The same list instance is handed to the adapter. The loaders change it in place and then
     * call notifyDataSetChanged.
     */
    private List<HistoryEntity> list;
    private String depId = "";

    public static final String COME_IN = "COME_IN";
    /**
     * Passed to both the adapter and the detail activity. It stays "1" when the intent carries no
     * value.
     */
    private String comeIn = "1";

    @Override
    protected void init() {
        list = new ArrayList<>();
        // An absent or empty depId extra falls back to the deptId of the stored user info.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
        comeIn = getIntent().getStringExtra(COME_IN);
        if (TextUtils.isEmpty(comeIn)){
            comeIn="1";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_jing_xiao_du_history_list);
        // Must come after setContentView, so the bound views already exist.
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The text of this field is the month filter sent with every request, and it is also the
        // picker's starting value.
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new HistoryAdapter(this, list,"SHI_PIN_LIU_YANG",comeIn);
        // position indexes list, which is the adapter's data. The row's id, keyId and comeIn go to
        // the detail activity as extras.
        adapter.setOnItemClickListen((view, position) -> {
            startActivity(new Intent(ShiPinLiuYangHistoryListActivity.this, ShiPinLiuYangHistoryDetailActivity.class)
                    .putExtra("ID", list.get(position).id)
                    .putExtra("KEY_ID", list.get(position).keyId)
                    .putExtra("COME_IN", comeIn)
            );
        });
        recyclerView.setAdapter(adapter);

        // Load-more starts off and is only enabled once a page comes back full.
        smartRefreshLy.setEnableRefresh(true);
        smartRefreshLy.setEnableLoadMore(false);
        // Pull-to-refresh reloads from page 1 instead of re-fetching the current pages.
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());

        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Every reload starts again from page 1, dropping any pages added by loadMore.
        pageIndex = 1;
        workViewModel.liuYangList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, historyBaseEntityResource -> {
            if (historyBaseEntityResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if (historyBaseEntityResource.data != null && historyBaseEntityResource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(historyBaseEntityResource.data.records);
                    adapter.setNoData(false);
                    // Right after the clear, list.size() is the size of this page. For example, 7
                    // rows is fewer than 10, so load-more is turned off. 10 rows means more may
                    // follow, so pageIndex becomes 2.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty month clears the old rows and switches the adapter to its no-data
                    // state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the list is left as it was. The dialog and the refresh indicator are closed,
            // and load-more is turned off because pageIndex no longer follows those rows.
            if (historyBaseEntityResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Requests page pageIndex for the same department and month, then appends the rows. For
     * example, page 2 returning 4 rows brings the list to 14 and turns load-more off.
     */
    private void loadMore() {
        showDialog();
        workViewModel.liuYangList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, historyBaseEntityResource -> {
            if (historyBaseEntityResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (historyBaseEntityResource.data != null && historyBaseEntityResource.data.records.size() > 0) {
                    list.addAll(historyBaseEntityResource.data.records);
                    // Judged by this batch's size, not list.size(), because the list already holds
                    // the earlier pages.
                    if (historyBaseEntityResource.data.records.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty page means the end was reached, so load-more is turned off.
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error, pageIndex and the rows stay as they were, so the next load-more asks for
            // the same page again.
            if (historyBaseEntityResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * 选择时间的
     */
    private void chooseTime() {
        // The picker opens at the month currently shown. Choosing a month replaces the filter and
        // reloads from page 1.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, new PickviewUtils.StringCallBack() {
            @Override
            public void StringCallBack(String result) {
                time.setText(result);
                initViewModel();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.time_ly})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.back_btn) {
            finish();
        } else if (i == R.id.time_ly) {
            chooseTime();
        }
    }

    /**
     * EventBus事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus message) {
        // Runs on the main thread and reloads page 1.
        initViewModel();
    }

}
