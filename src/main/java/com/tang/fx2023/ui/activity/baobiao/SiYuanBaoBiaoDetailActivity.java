/*
 * Shows one report out of a list passed in the intent, and lets the user step to the previous or
 * next report with arrow buttons, fetching further pages as the user nears the end of the list.
 * init reads the start position, next page index, report type and list from the intent, and
 * onCreate depends on list already being filled. initView then builds two adapters and calls
 * showIcon, which sets the arrows and title and calls initViewModel to load the six usage counts
 * for the current report and mark it read. The position field picks the current report, and only
 * arrow clicks change it. The login count and visitor strip load once, whatever the position.
 */
package com.tang.fx2023.ui.activity.baobiao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.MoKuaiAdapter;
import com.tang.fx2023.adpter.recycle.WatchPeopleAdapter;
import com.tang.fx2023.event_bus.ReadBaoBiaoEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.BaoBiaoParentEntity;
import com.tang.fx2023.model.work.MoKuaiEntity;
import com.tang.fx2023.model.work.WatchPeopleEntity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SiYuanBaoBiaoDetailActivity extends BaseActivity {

    /**
     * Report type code from the intent, "1" to "4". It picks the header title and the period
     * wording of two grid cells, and loadMore sends it with each page request.
     */
    private String netType = "1";//日报类型
    /**
     * Intent extra keys: the start position, the page index loadMore asks for next, the report
     * type, and the list of report entities already loaded, passed as a Serializable.
     */
    public static final String NET_TYPE = "NET_TYPE";//日报类型
    public final static String PAGE_INDEX = "PAGE_INDEX";
    public final static String DATA = "DATA";
    public final static String POSITION = "POSITION";

    /**
     * Page number loadMore will request next. It moves forward only after a full page comes back.
     */
    private int pageIndex = 1;
    /**
     * A batch shorter than this marks the list as complete, and so does an initial list shorter
     * than this in onCreate.
     */
    private int pageSize = 10;
    /**
     * Index into list of the report on screen. The arrows are hidden at both ends, so clicks keep
     * it between 0 and list.size() - 1.
     */
    private int position = 0;
    private WorkViewModel workViewModel;
    /**
     * Reports from the intent. loadMore extends this list in place, and the read callback writes
     * IsLook back into its entries.
     */
    private List<BaoBiaoParentEntity> list;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back_btn)
    ImageView backBtn;//返回
    @BindView(R.id.include_title)
    TextView includeTitle;//标题
    @BindView(R.id.include_right_text)
    TextView includeRightText;//右边文字
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;//头部
    @BindView(R.id.left_btn)
    ImageView leftBtn;//左边按钮  上一个
    @BindView(R.id.right_btn)
    ImageView rightBtn;//右边按钮   下一个
    @BindView(R.id.login_number)
    TextView loginNumber;//登录人数
    @BindView(R.id.watch_more)
    TextView watchMore;//查看更多参观人员
    @BindView(R.id.mo_kuai_recycle)
    RecyclerView moKuaiRecycle;//模块使用情况
    @BindView(R.id.watch_peeple_recycle)
    RecyclerView watchPeepleRecycle;//参观人员
    /**
     * isOver blocks further loadMore calls after a short or empty page; isLoading stops a second
     * request from starting while one is still running.
     */
    private boolean isOver = false;
    private boolean isLoading = false;


    private MoKuaiAdapter moKuaiAdapter;
    private List<MoKuaiEntity> moKuaiEntityList;
    private WatchPeopleAdapter watchPeopleAdapter;
    private List<WatchPeopleEntity.WatchData> watchPeopleList;
    /**
     * QueryDate of the report whose details were last requested; the watch_more click passes it to
     * the list screen.
     */
    private String time = "";

    @Override
    protected void init() {
        moKuaiEntityList = new ArrayList<>();
        watchPeopleList = new ArrayList<>();
        position = getIntent().getIntExtra(POSITION, 0);
        pageIndex = getIntent().getIntExtra(PAGE_INDEX, 1);
        netType = getIntent().getStringExtra(NET_TYPE);
        list = (List<BaoBiaoParentEntity>) getIntent().getSerializableExtra(DATA);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_si_yuan_bao_biao_detail);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // If the caller already holds every report, no page is fetched. For example, 7 items with
        // pageSize 10 set isOver, and right clicks then never load.
        if (list.size() < pageSize) {
            isOver = true;
        }
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        // Any other code leaves the title unset.
        switch (netType) {
            case "1":
                includeTitle.setText("日报");
                break;
            case "2":
                includeTitle.setText("周报");
                break;
            case "3":
                includeTitle.setText("月报");
                break;
            case "4":
                includeTitle.setText("季报");
                break;
        }

        // Three-column grid with its own vertical scrolling turned off, so the six cells sit as
        // two fixed rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        moKuaiRecycle.setLayoutManager(gridLayoutManager);
        moKuaiRecycle.setHasFixedSize(true);
        moKuaiRecycle.setNestedScrollingEnabled(false);
        // The adapter shares moKuaiEntityList, which initViewModel clears and refills before it
        // calls notifyDataSetChanged.
        moKuaiAdapter = new MoKuaiAdapter(this, moKuaiEntityList, "2");
        moKuaiRecycle.setAdapter(moKuaiAdapter);

        watchPeepleRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        watchPeopleAdapter = new WatchPeopleAdapter(this, watchPeopleList);
        watchPeepleRecycle.setAdapter(watchPeopleAdapter);
        // showIcon starts the position-dependent load; initShopBaoBiaoData loads data that does
        // not depend on position.
        showIcon();
        initShopBaoBiaoData();
    }

    /**
     * 显示箭头
     */
    private void showIcon() {
        // The right arrow is hidden on the last loaded entry and the left arrow on the first. With
        // 10 items at position 9, only the left arrow shows.
        if (position == (list.size() - 1)) {
            rightBtn.setVisibility(View.GONE);
        } else {
            rightBtn.setVisibility(View.VISIBLE);
        }
        if (position == 0) {
            leftBtn.setVisibility(View.GONE);
        } else {
            leftBtn.setVisibility(View.VISIBLE);
        }
        title.setText(list.get(position).ReportName);
        // Every arrow click comes through here, so each move refetches the detail and may mark the
        // report read.
        initViewModel();
    }


    @Override
    protected void initViewModel() {
        //获取详情
        List<String> s;
        // QueryDate holds a start and an end separated by a comma, and both go to
        // siYuanMokuaiList. An empty QueryDate skips the fetch, leaving the previous grid and time
        // as they were.
        if (!TextUtils.isEmpty(list.get(position).QueryDate)) {
            s = new ArrayList<>(Arrays.asList(list.get(position).QueryDate.split(",")));
            showDialog();
            time = list.get(position).QueryDate;
            // Captured so a late response is dropped once the user has moved to another report,
            // because the reference comparison with list.get(position) then fails.
            final BaoBiaoParentEntity report = list.get(position);
            workViewModel.siYuanMokuaiList(s.get(0), s.get(1)).observe(this, resource -> {
                if (resource.status == Status.SUCCESS && resource.data != null && report == list.get(position)) {
                    dialogDismiss();
                    moKuaiEntityList.clear();
                    // Builds six cells in a fixed order from the first response element:
                    // TotalCount, NetCount, CheckCount, then ACount, BCount and CCount.
                    for (int i = 0; i < 6; i++) {
                        MoKuaiEntity entity = new MoKuaiEntity();
                        switch (i) {
                            case 0:
                                entity.content = "网格数据";
                                entity.num = resource.data.get(0).TotalCount;
                                break;
                            case 1:
                                // The label's period word follows netType: day, week, month or
                                // quarter.
                                switch (netType) {
                                    case "1":
                                        entity.content = "今日巡查";
                                        break;
                                    case "2":
                                        entity.content = "本周巡查";
                                        break;
                                    case "3":
                                        entity.content = "本月巡查";
                                        break;
                                    case "4":
                                        entity.content = "本季巡查";
                                        break;
                                }
                                entity.num = resource.data.get(0).NetCount;
                                break;
                            case 2:
                                switch (netType) {
                                    case "1":
                                        entity.content = "今日复查";
                                        break;
                                    case "2":
                                        entity.content = "本周复查";
                                        break;
                                    case "3":
                                        entity.content = "本月复查";
                                        break;
                                    case "4":
                                        entity.content = "本季复查";
                                        break;
                                }
                                entity.num = (resource.data.get(0).CheckCount);
                                break;
                            case 3:
                                entity.content = "正常";
                                entity.num = resource.data.get(0).ACount;
                                break;
                            case 4:
                                entity.content = "一般";
                                entity.num = resource.data.get(0).BCount;
                                break;
                            case 5:
                                entity.content = "上报监管所";
                                entity.num = resource.data.get(0).CCount;
                                break;
                        }
                        moKuaiEntityList.add(entity);
                    }
                    moKuaiAdapter.notifyDataSetChanged();
                }
                // A failure, or a success with no data, closes the dialog and leaves the grid
                // unchanged.
                if (resource.status == Status.ERROR || (resource.status == Status.SUCCESS && resource.data == null)) {
                    dialogDismiss();
                }
            });
        }
        //是否已读
        if (list.get(position).IsLook.equals("0")) {
            // Copied into a final so the callback updates the report that was on screen when the
            // request began, even if position has moved since.
            final int readPosition = position;
            // Only unread reports ("0") are sent. On success the entry is set to "1" locally, so
            // coming back to it sends nothing more, and its index is posted on the default
            // EventBus.
            workViewModel.readBaoBiao(list.get(readPosition).ID).observe(this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    list.get(readPosition).IsLook = "1";
                    EventBus.getDefault().post(new ReadBaoBiaoEventBus(readPosition));
                }
            });
        }

    }

    private void initShopBaoBiaoData() {
        // Shows LoginCount from the first element of the response.
        workViewModel.loginNumber().observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                //设置登录人数
                loginNumber.setText(resource.data.get(0).LoginCount);
            }
        });

        //参观人员
        workViewModel.jianGuanWatchPeopleList().observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                watchPeopleList.clear();
                watchPeopleList.addAll(resource.data);
                watchPeopleAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.left_btn, R.id.right_btn, R.id.watch_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.left_btn:
                // The left arrow is hidden at position 0, so this never goes below zero.
                position--;
                showIcon();
                break;
            case R.id.right_btn:
                // Prefetches when moving onto one of the last two entries while more pages may
                // exist. With 10 items, a click at position 8 (8 > 7) starts loadMore. Position
                // advances at once, without waiting for the request.
                if (!isOver && !isLoading) {
                    if (position > (list.size() - 3)) {
                        loadMore();
                    }
                }
                position++;
                showIcon();
                break;
            case R.id.watch_more:
                // Opens the list screen for the date range of the most recently requested report.
                startActivity(new Intent(this, SiYuanBaoBiaoListActivity.class).putExtra(SiYuanBaoBiaoListActivity.TIME, time));
                break;
        }
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Appends the next page to list. A short or empty page sets isOver, while a full page
        // advances pageIndex. The right arrow is checked again, since the current entry may no
        // longer be the last one.
        showDialog();
        isLoading = true;
        workViewModel.baoBiaoList(netType, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                isLoading = false;
                if (resource.data != null && resource.data.size() > 0) {
                    list.addAll(resource.data);
                    if (resource.data.size() < pageSize) {
                        isOver = true;
                    } else {
                        isOver = false;
                        pageIndex++;
                    }
                } else {
                    isOver = true;
                }
                rightBtn.setVisibility(position == (list.size() - 1) ? View.GONE : View.VISIBLE);

            }
            // On error, isOver and pageIndex stay as they were, so the next qualifying right click
            // retries the same page.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                isLoading = false;
            }
        });

    }
}
