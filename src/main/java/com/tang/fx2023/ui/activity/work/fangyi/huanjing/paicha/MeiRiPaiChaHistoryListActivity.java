/*
 * Shows a paged history of check records for one department, filtered by a month (the time text)
 * and a check type code "1", "2" or "3", and opens a detail screen chosen by each record's
 * checkType. onCreate binds the views, gets WorkViewModel and calls initView, which sets up the
 * adapter and refresh layout and starts the first load. initViewModel loads page 1 and replaces
 * the list; loadMore appends the page at pageIndex. Both read depId, the time text and type as
 * query parameters, so the pickers and the refresh event change those values first and then call
 * initViewModel.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.HistoryAdapter;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.HistoryEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeiRiPaiChaHistoryListActivity extends BaseActivity {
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
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    @BindView(R.id.type_text)
    TextView typeText;
    @BindView(R.id.type_ly)
    LinearLayout typeLy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    private WorkViewModel workViewModel;
    private HistoryAdapter adapter;
    /**
     * Next page to request: initViewModel resets it to 1, and it grows only after a full page. For
     * example, 10 rows on page 1 leave it at 2, so loadMore asks for page 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String depId = "";
    /**
     * Starts as "1", which matches the first typeList entry and the initial label "日管控" set in
     * initView; keep the two in step.
     */
    private String type = "1";

    /**
     * Shared with the adapter and changed in place with clear and addAll, followed by
     * notifyDataSetChanged, so it must not be swapped for a new list object.
     */
    private List<HistoryEntity> list;
    private List<WorkTypeEntity> typeList;

    @Override
    protected void init() {
        // init has to run before initView, because the adapter takes list and the type picker
        // reads typeList. The ids are the same codes that are sent as type and compared with
        // checkType.
        typeList = new ArrayList<>();
        typeList.add(new WorkTypeEntity("1", "日管控", false));
        typeList.add(new WorkTypeEntity("2", "周排查", false));
        typeList.add(new WorkTypeEntity("3", "月调度", false));
        list = new ArrayList<>();

        // A non-empty "depId" extra wins; a missing or empty extra falls back to the logged-in
        // user's deptId.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the views in it.
        setContentView(R.layout.activity_m_r_p_c_history_list);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Defaults to the current year and month; this text is sent as the query month.
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this, list, "PAI_CHA");
        // The record's checkType picks which detail activity opens, and the record's id and deptId
        // are passed as "ID" and "KEY_ID". Any checkType other than "1" to "3" does nothing.
        adapter.setOnItemClickListen((v, position) -> {
            switch (list.get(position).checkType) {
                case "1":
                    //日管控
                    startActivity(new Intent(this, MeiRiPaiChaHistoryDetailActivity.class)
                            .putExtra("ID", list.get(position).id)
                            .putExtra("KEY_ID",list.get(position).deptId));
                    break;
                case "2":
                    //周排查
                    startActivity(new Intent(this, WeekCheckDetailActivity.class)
                            .putExtra("ID", list.get(position).id)
                            .putExtra("KEY_ID",list.get(position).deptId));
                    break;
                case "3":
                    //月调度
                    startActivity(new Intent(this, MonthCheckDetailActivity.class)
                            .putExtra("ID", list.get(position).id)
                            .putExtra("KEY_ID",list.get(position).deptId));
                    break;
            }
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off and is turned on only when a response fills a whole page.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel();
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });

        typeText.setText("日管控");

        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // Shows the loading dialog and restarts paging at page 1 before asking for data with the
        // current filters.
        showDialog();
        pageIndex = 1;
        workViewModel.mrpcList(depId, time.getText().toString().trim(), type, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(resource.data.records);
                    adapter.setNoData(false);
                    // Example with pageSize 10: 7 rows turn load-more off and leave pageIndex at
                    // 1; 10 rows turn it on and move pageIndex to 2.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty result clears old rows and switches the adapter to its no-data
                    // state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the list is left as it was; the dialog and the refresh indicator are
            // cleared, and load-more is turned off because pageIndex no longer follows those rows.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Requests the page at pageIndex with the same filters and appends its rows to the list
     * without clearing it.
     */
    private void loadMore() {
        showDialog();
        workViewModel.mrpcList(depId, time.getText().toString().trim(), type, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.addAll(resource.data.records);
                    // Checks the size of this page, not list.size(), because the list holds every
                    // page loaded so far.
                    if (resource.data.records.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty page ends paging.
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error pageIndex is unchanged and load-more stays on, so the next pull asks for
            // the same page again.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }


    private void chooseType() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                typeText.setText(typeList.get(options1).name);
                // type is updated before initViewModel runs, so the reload uses the newly picked
                // type.
                type = (typeList.get(options1).id);
                initViewModel();
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("排查类型")
                .isCenterLabel(true).build();
        pvOptions.setPicker(typeList);

        // Closes the keyboard before the picker is shown.
        closeKeybord();
        pvOptions.show();
    }

    private void chooseTime() {
        // The current time text is the picker's starting value; the chosen string replaces it and
        // becomes the query month.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, s -> {
            time.setText(s);
            initViewModel();
        });
    }

    /**
     * Runs on the main thread because it touches views; it reloads page 1 with the current
     * filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus event) {
        initViewModel();
    }

    @OnClick({R.id.back_btn, R.id.time_ly, R.id.type_ly})
    public void onViewClicked(View view) {
        // Only these three IDs are bound to this method; includeRightText has no click handling on
        // this screen.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.time_ly:
                chooseTime();
                break;
            case R.id.type_ly:
                chooseType();
                break;
        }
    }
}
