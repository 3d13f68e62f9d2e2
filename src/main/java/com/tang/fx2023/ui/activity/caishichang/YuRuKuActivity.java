/*
 * Lists pre-entry records for one shop, passed in the ENTITY extra, filtered by a start and end
 * date and by supplier text, with pull-to-refresh and paging through WorkViewModel. initViewModel
 * always reloads from page 1 and loadMore appends the page at pageIndex. Both read the same
 * pageIndex, searchString, shop keyId and date label texts. Picking a date, pressing search,
 * refreshing, or receiving an AddSuccessEventBus event triggers a page-1 reload. Tapping a record
 * shows a code dialog built from that record's id.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.os.Bundle;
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

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.AMHistoryAdapter;
import com.tang.fx2023.event_bus.AddSuccessEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.model.work.am.AMShopListEntity;
import com.tang.fx2023.model.work.am.AMShowEntity;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.AMCodeDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预入库记录
 */
public class YuRuKuActivity extends BaseActivity {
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
    @BindView(R.id.start_time_ly)
    RelativeLayout startTimeLy;
    @BindView(R.id.start_time_text)
    TextView startTimeText;
    @BindView(R.id.end_time_ly)
    RelativeLayout endTimeLy;
    @BindView(R.id.end_time_text)
    TextView endTimeText;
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
    private AMHistoryAdapter adapter;
    private List<AMHistoryListEntity> list;
    private WorkViewModel workViewModel;
    /**
     * Intent key under which the caller puts the AMShopListEntity whose keyId scopes every query.
     */
    public static final String ENTITY = "ENTITY";
    private AMShopListEntity entity;
    /**
     * Supplier filter text, taken from the input box only when the search button is pressed.
     */
    private String searchString = "";
    private int pageIndex = 1;
    /**
     * pageSize also marks the end of paging: a page with fewer rows than this disables load-more.
     */
    private int pageSize = 10;   //默认10条

    @Override
    protected void init() {
        list = new ArrayList<>();
        // The extra must be present, because both queries read entity.keyId.
        entity = (AMShopListEntity) getIntent().getSerializableExtra(ENTITY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("预入场记录");
        // Both date labels start with the same current-time value, and their displayed text is
        // sent unchanged as the range bounds, so the labels are the date filter.
        startTimeText.setText(TimeChange.SystemTimeToData3());
        endTimeText.setText(TimeChange.SystemTimeToData3());
        smartRefreshLy.setEnableRefresh(true);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);
        adapter = new AMHistoryAdapter(this, list);
        adapter.setOnItemClickListen((view, position) -> {   //二维码弹框
            // Builds an AMShowEntity with the record id as FID and IsStock "0", serializes it with
            // Gson and adds a fixed prefix; the resulting string is what the code dialog receives.
            AMShowEntity dataEntity = new AMShowEntity();
            dataEntity.FID = list.get(position).id;
            dataEntity.IsStock ="0";
            AMCodeDialogFragment.createCodeDialogFragment("hfyc2022" + new Gson().toJson(dataEntity))
                    .show(getSupportFragmentManager(), "CODE_DIALOG");
        });
        recyclerview.setAdapter(adapter);
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Resets to page 1 on every call; refresh, search, date picks and the add-success event
        // all reuse this path.
        pageIndex = 1;
        workViewModel.AMyuRuKuList(searchString, entity.keyId, startTimeText.getText().toString().trim(), endTimeText.getText().toString().trim(), pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if ((resource.data != null) && (resource.data.records.size() > 0)) {
                    list.clear();
                    list.addAll(resource.data.records);
                    adapter.setNoData(false);
                    // Fewer rows than pageSize marks the last page: 3 rows with pageSize 10
                    // disables load-more, while 10 rows enables it and advances pageIndex to 2.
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
            // Unlike loadMore, an error here empties the list and shows the no-data state.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                list.clear();
                adapter.notifyDataSetChanged();
                adapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
                smartRefreshLy.finishRefresh();
            }
        });
    }

    /**
     * Requests the page at pageIndex with the current filters and appends it; pageIndex advances
     * only when a full page arrives, so after a failure the next pull retries the same page.
     */
    private void loadMore() {
        showDialog();
        workViewModel.AMyuRuKuList(searchString, entity.keyId, startTimeText.getText().toString().trim(), endTimeText.getText().toString().trim(), pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if ((resource.data != null) && (resource.data.records.size() > 0)) {
                    list.addAll(resource.data.records);
                    // Only this page's size is checked, since list also holds every earlier page.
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
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.start_time_ly, R.id.end_time_ly,R.id.search_btn})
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
                // The trimmed supplier text is stored before reloading, so later refreshes and
                // load-more pages keep using it.
                searchString = gongYingShangEt.getText().toString().trim();
                initViewModel();
                break;
            default:
                break;
        }
    }

    /**
     * A type of 1 edits the start date and any other value edits the end date; the picker opens at
     * the label's current text, and a choice replaces the label and reloads from page 1.
     */
    private void chooseTime(int type) {
        if (type == 1) {
            PickviewUtils.getInstance().addYearMonthPick(startTimeText.getText().toString().trim(), this, s -> {
                startTimeText.setText(s);
                initViewModel();
            });
        } else {
            PickviewUtils.getInstance().addYearMonthPick(endTimeText.getText().toString().trim(), this, s -> {
                endTimeText.setText(s);
                initViewModel();
            });
        }
    }

    /**
     * Runs on the main thread when an AddSuccessEventBus event is posted and reloads the first
     * page with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddSuccessEventBus event) {
        initViewModel();
    }

}
