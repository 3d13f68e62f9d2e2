/*
 * Shows one report at a time from a list passed in the intent, and lets the user step left and
 * right through it while the list grows a page at a time from the server. init reads the list, the
 * current position, the next page number and the request type from the intent. onCreate binds the
 * views, and initView then sets up three lists and calls showIcon. Every move goes through
 * showIcon, which updates the arrows and title and calls initViewModel to load module counts for
 * the shown report's date range and to mark the report read. The login counts and the two viewer
 * lists are loaded once and do not follow the position.
 */
package com.tang.fx2023.ui.activity.baobiao;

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
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaoBiaoDetailActivity extends BaseActivity {

    /**
     * Intent extra keys read in init. DATA must hold a Serializable List of BaoBiaoParentEntity,
     * and POSITION must be an index into that list.
     */
    public static final String PAGE_INDEX = "PAGE_INDEX";
    public static final String NET_TYPE = "NET_TYPE";
    public static final String POSITION = "POSITION";
    public static final String DATA = "DATA";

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
    @BindView(R.id.qian_dao_number)
    TextView qianDaoNumber;
    @BindView(R.id.mo_kuai_number)
    TextView moKuaiNumber;
    @BindView(R.id.mo_kuai_recycle)
    RecyclerView moKuaiRecycle;
    @BindView(R.id.watch_me_recycle)
    RecyclerView watchMeRecycle;
    @BindView(R.id.watch_peeple_recycle)
    RecyclerView watchPeepleRecycle;
    @BindView(R.id.title)
    TextView title;

    private MoKuaiAdapter moKuaiAdapter;
    private WatchPeopleAdapter watchMeAdapter;
    private WatchPeopleAdapter watchPeopleAdapter;

    private List<MoKuaiEntity> moKuaiEntityList;
    private List<WatchPeopleEntity.WatchData> watchMeList;//被查看
    private List<WatchPeopleEntity.WatchData> watchPeopleList;//查看过

    /**
     * Request type passed to baoBiaoList; replaced in init by the intent's NET_TYPE.
     */
    private String netType = "1";
    /**
     * Number of the next page loadMore asks for; it advances only after a full page arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private List<BaoBiaoParentEntity> list;
    /**
     * Index into list of the report shown. The arrow buttons keep it between 0 and list.size() -
     * 1.
     */
    private int position = 0;
    /**
     * Set once a short or empty page shows that no more reports can be fetched.
     */
    private boolean isOver = false;
    /**
     * True while a loadMore request is outstanding, so another right tap cannot start a duplicate
     * request.
     */
    private boolean isLoading = false;

    @Override
    protected void init() {
        moKuaiEntityList = new ArrayList<>();
        watchMeList = new ArrayList<>();
        watchPeopleList = new ArrayList<>();
        // Falls back to position 0 and page 1 when these extras are absent.
        position = getIntent().getIntExtra(POSITION, 0);
        pageIndex = getIntent().getIntExtra(PAGE_INDEX, 1);
        netType = getIntent().getStringExtra(NET_TYPE);
        list = (List<BaoBiaoParentEntity>) getIntent().getSerializableExtra(DATA);
    }

    private WorkViewModel workViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_biao_detail);
        ButterKnife.bind(this);

        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        // list is read here, so init must already have filled it from the intent. A first batch
        // smaller than a page means there is no further page; for example, 7 reports with pageSize
        // 10 sets isOver.
        if(list.size()<pageSize){
            isOver = true;
        }

        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("报表");

        // Three columns. Vertical scrolling is turned off in the manager and nested scrolling is
        // disabled, so the grid does not scroll on its own.
        GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        moKuaiRecycle.setLayoutManager(manager);
        moKuaiRecycle.setHasFixedSize(true);
        moKuaiRecycle.setNestedScrollingEnabled(false);
        moKuaiAdapter = new MoKuaiAdapter(this, moKuaiEntityList, "0");
        moKuaiRecycle.setAdapter(moKuaiAdapter);

        watchMeRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        watchMeAdapter = new WatchPeopleAdapter(this, watchMeList);
        watchMeRecycle.setAdapter(watchMeAdapter);

        watchPeepleRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        watchPeopleAdapter = new WatchPeopleAdapter(this, watchPeopleList);
        watchPeepleRecycle.setAdapter(watchPeopleAdapter);
        // showIcon loads the starting report's data, and the shared login and viewer data are
        // fetched once afterwards.
        showIcon();
        initShopBaoBiaoData();
    }

    private void showIcon() {
        // Arrows hide at the ends so position cannot leave the list; with a single report, both
        // arrows are hidden.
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
        // Every move ends here, so the title, module counts and read state all follow the new
        // position.
        title.setText(list.get(position).ReportName);
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // A report without QueryDate skips the module request, and the grid keeps its previous
        // contents.
        if (!TextUtils.isEmpty(list.get(position).QueryDate)) {
            // QueryDate is split on commas; the first part is sent as the start of the range and
            // the second as its end.
            ArrayList<String> queryDates = new ArrayList<String>(Arrays.asList(list.get(position).QueryDate.split(",")));
            // The dialog is closed on error, on a success without data, and on the reply for the
            // report still shown, which alone fills the grid.
            showDialog();
            // Captured so the reply can be compared by reference with the report shown when that
            // reply arrives.
            final BaoBiaoParentEntity report = list.get(position);
            workViewModel.mokuaiList(AppInfo.getInstance().getUserInfoEntity().deptId,
                    queryDates.get(0), queryDates.get(1)).observe(this, resource -> {
                if (resource.status == Status.SUCCESS && resource.data != null && report == list.get(position)) {
                    dialogDismiss();
                    moKuaiEntityList.clear();
                    moKuaiEntityList.addAll(resource.data);
                    // Example: num values "3", "0" and "5" give a total of 8 and the label 共8条.
                    int total = 0;
                    // Sum the counts and label each module by its position
                    for (int i = 0; i < moKuaiEntityList.size(); i++) {
                        total = total + Integer.parseInt(moKuaiEntityList.get(i).num);
                        // Labels depend only on the entry's index; entries past index 14 keep
                        // whatever content they arrived with.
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
                    moKuaiNumber.setText("共" + total + "条");
                    moKuaiAdapter.notifyDataSetChanged();
                }
                if (resource.status == Status.ERROR || (resource.status == Status.SUCCESS && resource.data == null)) {
                    dialogDismiss();
                }
            });
        }
        // Runs for each report shown with IsLook "0", whether or not it has a QueryDate.
        if (list.get(position).IsLook.equals("0")) {
            // Captured so the reply marks the report that was shown, even if the user has moved on
            // since.
            final int readPosition = position;
            workViewModel.readBaoBiao(list.get(readPosition).ID).observe(this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    // Changed locally as well, so showing this report again does not repeat the
                    // request. The posted event carries the report's index to EventBus
                    // subscribers.
                    list.get(readPosition).IsLook = "1";
                    EventBus.getDefault().post(new ReadBaoBiaoEventBus(readPosition));
                }
            });
        }
    }

    private void initShopBaoBiaoData() {
        // Only the first element of each reply is used, and these numbers do not depend on the
        // current report.
        workViewModel.loginNumber().observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                loginNumber.setText(resource.data.get(0).LoginCount);
                qianDaoNumber.setText(resource.data.get(0).SignCount);
            }
        });

        workViewModel.watchPeopleList().observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {

                // Both lists are refilled from the same reply: BeSeenList feeds watchMeRecycle and
                // LookList feeds watchPeepleRecycle.
                watchMeList.clear();
                watchMeList.addAll(resource.data.get(0).BeSeenList);
                watchMeAdapter.notifyDataSetChanged();

                watchPeopleList.clear();
                watchPeopleList.addAll(resource.data.get(0).LookList);
                watchPeopleAdapter.notifyDataSetChanged();
            }
        });
    }


    @OnClick({R.id.back_btn, R.id.left_btn, R.id.right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.left_btn:
                // Left is hidden at index 0, so tapping it cannot take position below zero.
                position--;
                showIcon();
                break;
            case R.id.right_btn:
                //此时是预加载，当前界面已经让看到了，那么我就进行加载数据了
                if (!isOver && !isLoading && position > list.size() - 3) {
                    // Example: with 10 reports, a tap at position 8 (8 > 7) starts loadMore before
                    // moving to 9; a tap at position 7 does not.
                    loadMore();
                }
                // position moves at once. The page loads in the background and updates rightBtn
                // when it arrives.
                position++;
                showIcon();
                break;
        }
    }

    private void loadMore() {
        showDialog();
        isLoading = true;
        // Requests page pageIndex of type netType, with pageSize reports per page.
        workViewModel.baoBiaoList(netType, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                isLoading = false;
                if (resource.data != null && resource.data.size() > 0) {
                    list.addAll(resource.data);
                    // Recomputed because showIcon ran before the new reports arrived. For example,
                    // at position 9 of 10, a full page makes the list 20 long and reveals
                    // rightBtn.
                    rightBtn.setVisibility(position < list.size() - 1 ? View.VISIBLE : View.GONE);
                    if (resource.data.size() < pageSize) {//小于分页，结束，无法再加载
                        isOver = true;
                    } else {
                        isOver = false;
                        pageIndex++;
                    }
                } else {
                    // A null or empty page also ends paging.
                    isOver = true;
                }
            }
            // On error, isOver and pageIndex stay as they were, so the next right tap near the end
            // requests the same page again.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                isLoading = false;
            }
        });
    }
}
