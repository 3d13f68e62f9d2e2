/*
 * Shows one report from a list passed in by the caller, with left and right buttons that step
 * through that list and extend it page by page from the server. init() unpacks the intent extras,
 * onCreate() decides whether more pages can exist, and initView() sets up two lists and calls
 * showIcon(). showIcon() runs again after every step. It updates the arrows and the title for the
 * current position, then calls initViewModel(), which loads the module counts for that report's
 * QueryDate and marks the report read. The login count and the people list are loaded once,
 * whatever the position.
 */
package com.tang.fx2023.ui.activity.baobiao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * 监管报表详情
 */
public class JianGuanBaoBiaoDetailActivity extends BaseActivity {

    /**
     * Intent extra keys read in init(): DATA is the serialized list of reports, PAGE_INDEX the
     * page the next loadMore() asks for, NET_TYPE the list type, and POSITION the index of the
     * report to open.
     */
    public static final String DATA = "DATA";
    public static final String PAGE_INDEX = "PAGE_INDEX";
    public static final String NET_TYPE = "NET_TYPE";
    public static final String POSITION = "POSITION";

    @BindView(R.id.title)
    TextView title;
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
    @BindView(R.id.left_btn)
    ImageView leftBtn;
    @BindView(R.id.right_btn)
    ImageView rightBtn;
    @BindView(R.id.login_number)
    TextView loginNumber;
    @BindView(R.id.watch_more)
    TextView watchMore;
    @BindView(R.id.mo_kuai_recycle)
    RecyclerView moKuaiRecycle;
    @BindView(R.id.watch_peeple_recycle)
    RecyclerView watchPeepleRecycle;

    /**
     * Default only; init() replaces it with the NET_TYPE extra, which decides whether watch_more
     * is shown and is sent with every page request.
     */
    private String netType = "1";
    /**
     * pageIndex is the page the next loadMore() requests and goes up by one only after a full page
     * arrives; pageSize is also the size below which a page counts as the last one.
     */
    private int pageIndex = 1, pageSize = 10;
    /**
     * Starts as the DATA extra and only grows, as loadMore() appends pages to its end.
     */
    private List<BaoBiaoParentEntity> list;
    private WorkViewModel workViewModel;
    private List<MoKuaiEntity> moKuaiEntityList;
    private MoKuaiAdapter moKuaiAdapter;
    private List<WatchPeopleEntity.WatchData> watchPeopleList;
    private WatchPeopleAdapter watchPeopleAdapter;
    /**
     * Index into list of the report on screen; the arrows keep it between 0 and list.size() - 1 by
     * hiding themselves at either end.
     */
    private int position = 0;
    /**
     * True once a short or empty page has been seen, after which no more pages are requested.
     */
    private boolean isOver = false;
    /**
     * True while a loadMore() request is in flight, so a second one is not started.
     */
    private boolean isLoading = false;

    @Override
    protected void init() {
        // The adapters built in initView() hold these exact lists, so later loads must clear and
        // refill them in place rather than replace them.
        moKuaiEntityList = new ArrayList<>();
        watchPeopleList = new ArrayList<>();
        position = getIntent().getIntExtra(POSITION, 0);
        pageIndex = getIntent().getIntExtra(PAGE_INDEX, 1);
        netType = getIntent().getStringExtra(NET_TYPE);
        // DATA must be supplied, because onCreate() and showIcon() call list.size() and list.get()
        // with no null check.
        list = (List<BaoBiaoParentEntity>) getIntent().getSerializableExtra(DATA);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_guan_bao_biao_detail);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // A first page shorter than pageSize means there is nothing more. With 7 reports and
        // pageSize 10, isOver is set and the right arrow never triggers loadMore().
        if (list.size() < pageSize) {
            isOver = true;
        }
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("执法者报表");
        // equals() is called on netType, so NET_TYPE must be present; only types "1" and "2" offer
        // the watch_more link.
        if (netType.equals("1") || netType.equals("2")) {
            watchMore.setVisibility(View.VISIBLE);
        } else {
            watchMore.setVisibility(View.GONE);
        }
        // A three-column grid that refuses vertical scrolling; with nested scrolling also off, it
        // never scrolls on its own and moves with its container.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        moKuaiRecycle.setLayoutManager(gridLayoutManager);
        moKuaiRecycle.setHasFixedSize(true);
        moKuaiRecycle.setNestedScrollingEnabled(false);
        // "1" is passed here, while JianGuanRiBaoActivity passes "0" to the same adapter.
        moKuaiAdapter = new MoKuaiAdapter(this, moKuaiEntityList, "1");
        moKuaiRecycle.setAdapter(moKuaiAdapter);

        watchPeepleRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        watchPeopleAdapter = new WatchPeopleAdapter(this, watchPeopleList);
        watchPeepleRecycle.setAdapter(watchPeopleAdapter);
        // showIcon() also starts the per-report request, so it must run after both adapters exist.
        showIcon();
        initShopBaoBiaoData();
    }

    /**
     * The right arrow hides on the last loaded item and the left arrow at index 0. With 10 items
     * and position 9, only the left arrow shows until loadMore() grows the list.
     */
    private void showIcon() {
        if (position == list.size() - 1) {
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
        initViewModel();
    }

    /**
     * QueryDate of the report last loaded in initViewModel(), passed as the TIME extra when
     * watch_more is tapped.
     */
    private String time = "";

    @Override
    protected void initViewModel() {
        // A report with no QueryDate makes no module request, so the grid keeps whatever it showed
        // last.
        if (!TextUtils.isEmpty(list.get(position).QueryDate)) {
            // The first two comma-separated parts are sent as the two query arguments; fewer than
            // two parts makes get(1) throw.
            ArrayList<String> stringArrayList = new ArrayList<>(Arrays.asList(list.get(position).QueryDate.split(",")));
            showDialog();
            time = list.get(position).QueryDate;
            // The report is captured so that a reply arriving after the user has stepped elsewhere
            // is dropped: results apply only if list.get(position) is still this same object.
            final BaoBiaoParentEntity report = list.get(position);
            workViewModel.jianGuanMokuaiList(stringArrayList.get(0), stringArrayList.get(1)).observe(this, listResource -> {
                if (listResource.status == Status.SUCCESS && listResource.data != null && report == list.get(position)) {
                    dialogDismiss();
                    moKuaiEntityList.clear();
                    moKuaiEntityList.addAll(listResource.data);
                    // Labels follow the index, not the reply. Items 0 to 14 get fixed texts in
                    // this order, and any later item keeps its own content.
                    for (int i = 0; i < moKuaiEntityList.size(); i++) {
                        switch (i) {
                            case 0:
                                moKuaiEntityList.get(i).content = "环境消毒";
                                break;
                            case 1:
                                moKuaiEntityList.get(i).content = "陪餐记录";
                                break;
                            case 2:
                                moKuaiEntityList.get(i).content = "进货查验";
                                break;
                            case 3:
                                moKuaiEntityList.get(i).content = "定期消洗";
                                break;
                            case 4:
                                moKuaiEntityList.get(i).content = "杀虫记录";
                                break;
                            case 5:
                                moKuaiEntityList.get(i).content = "投举记录";
                                break;
                            case 6:
                                moKuaiEntityList.get(i).content = "食品留样";
                                break;
                            case 7:
                                moKuaiEntityList.get(i).content = "食品添加剂";
                                break;
                            case 8:
                                moKuaiEntityList.get(i).content = "餐具消毒";
                                break;
                            case 9:
                                moKuaiEntityList.get(i).content = "废弃物处置";
                                break;
                            case 10:
                                moKuaiEntityList.get(i).content = "晨检表";
                                break;
                            case 11:
                                moKuaiEntityList.get(i).content = "食材来源";
                                break;
                            case 12:
                                moKuaiEntityList.get(i).content = "采购入库";
                                break;
                            case 13:
                                moKuaiEntityList.get(i).content = "领料出库";
                                break;
                            case 14:
                                moKuaiEntityList.get(i).content = "自检自查";
                                break;
                        }
                    }
                    moKuaiAdapter.notifyDataSetChanged();
                }
                // Closes the dialog on error or on an empty success; a success with data closes it
                // above.
                if (listResource.status == Status.ERROR || (listResource.status == Status.SUCCESS && listResource.data == null)) {
                    dialogDismiss();
                }
            });
        }

        // An unread report (IsLook "0") is marked read on the server; IsLook must be non-null for
        // equals().
        if (list.get(position).IsLook.equals("0")) {
            // The index is frozen so that the flag and the event refer to the report open when the
            // request started, even if position has moved since.
            final int readPosition = position;
            workViewModel.readBaoBiao(list.get(readPosition).ID).observe(this, isReadResource -> {
                if (isReadResource.status == Status.SUCCESS) {
                    list.get(readPosition).IsLook = "1";
                    // The local flag is set first, so stepping back to this report does not send
                    // the request again; subscribers receive the index.
                    EventBus.getDefault().post(new ReadBaoBiaoEventBus(readPosition));
                }
            });
        }
    }

    //食堂企业 报表数据
    private void initShopBaoBiaoData() {
        //登录次数
        workViewModel.loginNumber().observe(this, resource -> {
            // Only the first element's LoginCount is shown, so a successful reply must hold at
            // least one element.
            if (resource.status == Status.SUCCESS && resource.data != null) {
                loginNumber.setText(resource.data.get(0).LoginCount);
            }
        });

        workViewModel.jianGuanWatchPeopleList().observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                // Refilled in place so watchPeopleAdapter, which holds this list, sees the new
                // items.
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
                // The left arrow is hidden at index 0, so this cannot drop below zero through the
                // button.
                position--;
                showIcon();
                break;
            case R.id.right_btn:
                // Prefetches when stepping near the end. With 10 reports, a tap at position 8 (8 >
                // 7) starts loadMore() and moves to 9, while a tap at 7 does not. The request runs
                // in the background, so position moves at once.
                if (!isOver && !isLoading && position > list.size() - 3) {
                    loadMore();
                }
                position++;
                showIcon();
                break;
            case R.id.watch_more:
                startActivity(new Intent(this, MoKuaiShiYongActivity.class).putExtra("COME_IN", netType).putExtra("TIME", time));
                break;
        }
    }

    private void loadMore() {
        showDialog();
        isLoading = true;
        workViewModel.baoBiaoList(netType, pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                isLoading = false;
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.addAll(listResource.data);
                    // The list has grown, so the right arrow is recomputed. At position 9 with 10
                    // items it was hidden; after 10 more arrive it shows again.
                    rightBtn.setVisibility(position < list.size() - 1 ? View.VISIBLE : View.GONE);
                    if (listResource.data.size() < pageSize) {
                        isOver = true;
                    } else {
                        isOver = false;
                        pageIndex++;
                    }
                } else {
                    // A successful empty page also ends paging.
                    isOver = true;
                }
            }
            // An error resets isLoading but leaves pageIndex and isOver unchanged, so a later
            // right tap near the end requests the same page again.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                isLoading = false;
            }
        });
    }
}
