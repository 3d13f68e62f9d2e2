/*
 * Shows a paged, pull-to-refresh list of tableware-disinfection history records for one department
 * and one chosen period, and opens the detail screen for a tapped row. initViewModel() always
 * fetches page 1 and replaces the list. loadMore() appends the page named by pageIndex. Both
 * fetches read the period from the time label, so picking a new period in chooseTime() rewrites
 * that label and reloads. pageIndex, list and the adapter's data are shared by both fetch paths.
 */
package com.tang.fx2023.ui.activity.work.fangyi.canju;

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

public class CanJuXiaoDuHistoryListActivity extends BaseActivity {
    /**
     * Intent extra key for the entry flag. The flag is read in init() and passed on unchanged to
     * the detail screen.
     */
    public final static String COME_IN="COME_IN";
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
    private HistoryAdapter adapter;
    private List<HistoryEntity> list;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    private WorkViewModel workViewModel;
    /**
     * Page number for the next request, starting at 1. It moves forward only after a full page
     * arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    /**
     * Department whose records are listed. It comes from the "depId" extra, or from the logged-in
     * user's deptId when that extra is empty.
     */
    private String depId = "";
    /**
     * Defaults to "1" when the COME_IN extra is absent or empty.
     */
    private String comeIn="1";

    @Override
    protected void init() {
        list = new ArrayList<>();
        // An empty or null extra falls back to the current user's department, so the query always
        // carries a department value.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
        comeIn=getIntent().getStringExtra(COME_IN);
        if (TextUtils.isEmpty(comeIn))comeIn="1";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_jing_xiao_du_history_list);
        ButterKnife.bind(this);
        // The ViewModel has to exist before initView(), because initView() ends by calling
        // initViewModel(), which uses workViewModel.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Runs after ButterKnife.bind, because initView() uses the bound views.
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps a reference to list. Changes made to list only appear after
        // notifyDataSetChanged().
        adapter = new HistoryAdapter(this, list,"CAN_JU");
        // Reads the row from list by position. The detail screen receives that row's id and keyId,
        // plus comeIn.
        adapter.setOnItemClickListen((view, position) -> {
            startActivity(new Intent(CanJuXiaoDuHistoryListActivity.this,
                    CanJuXiaoDuHistoryDetailActivity.class)
                    .putExtra("ID", list.get(position).id)
                    .putExtra("KEY_ID", list.get(position).keyId)
                    .putExtra("COME_IN", comeIn));
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until the first full page arrives; initViewModel() and loadMore()
        // switch it on and off.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel();
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
        // Loads the first page as soon as the screen is built.
        initViewModel();
    }

    /**
     * Reloads from the first page and replaces the current rows. It is used for the first load,
     * pull-to-refresh, a change of period and the refresh event.
     */
    @Override
    protected void initViewModel() {
        showDialog();
        // Resetting pageIndex makes a refresh start again at page 1, whatever earlier load-more
        // calls have done.
        pageIndex = 1;
        workViewModel.canJuList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // An empty records list is treated like missing data: the list is cleared and the
                // adapter shows its no-data state.
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(resource.data.records);
                    adapter.setNoData(false);
                    // A page shorter than pageSize means there are no further pages. For example,
                    // with pageSize 10, receiving 10 rows turns load-more on and sets pageIndex to
                    // 2, while receiving 7 rows turns it off.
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
            // On error the current list is left as it was; only the dialog and the refresh spinner
            // stop. Load-more is turned off because pageIndex no longer follows those rows.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Appends the page at pageIndex to the existing rows. For example, if page 1 returned 10 rows,
     * this asks for page 2; if page 2 returns 4 rows, the list holds 14 and load-more turns off.
     */
    private void loadMore() {
        showDialog();
        workViewModel.canJuList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                // Rows are appended without clearing, so the order is page 1 followed by page 2
                // and so on.
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.addAll(resource.data.records);
                    // Only a full page moves pageIndex on. A short page ends paging and leaves
                    // pageIndex where it was.
                    if (resource.data.records.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty page also ends paging.
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the rows already loaded are kept and load-more stays enabled, so the same
            // pageIndex can be asked for again.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Opens the picker seeded with the current label text. The picked value becomes the new label
     * and triggers a reload from page 1.
     */
    private void chooseTime() {
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, s -> {
            time.setText(s);
            initViewModel();
        });
    }

    /**
     * Receives clicks from both the back button and the time row; each is told apart by its view
     * id.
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
     * Whenever a RefreshHistoryEventBus event is delivered on the main thread, the list reloads
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus eventBus) {
        initViewModel();
    }
}
