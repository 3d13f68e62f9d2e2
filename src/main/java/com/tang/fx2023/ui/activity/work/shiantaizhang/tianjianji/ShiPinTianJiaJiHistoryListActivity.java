/*
 * Shows a paged, month-filtered list of history records for one department and opens a detail
 * screen when a row is tapped. onCreate binds the views, gets WorkViewModel and calls initView,
 * which wires the adapter and the refresh layout and starts the first load. initViewModel reloads
 * page one and replaces the rows, while loadMore appends the page named by pageIndex; the two
 * share pageIndex, list and the load-more switch on smartRefreshLy. Picking a month in chooseTime
 * or receiving a RefreshHistoryEventBus event starts again from page one.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.tianjianji;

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

public class ShiPinTianJiaJiHistoryListActivity extends BaseActivity {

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
    /**
     * Its text is the month filter sent with every list request, so any change to it must be
     * followed by a reload from page one.
     */
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    private WorkViewModel workViewModel;
    /**
     * Number of the next page to request. A load that returns a full page advances it, so after a
     * first page of 10 records it is 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private HistoryAdapter adapter;
    /**
     * The adapter holds this same list instance, so the observers change it in place and then call
     * notifyDataSetChanged instead of giving the adapter a new list.
     */
    private List<HistoryEntity> list;
    private String depId = "";
    /**
     * Intent extra key that is read here and passed unchanged to the detail screen; a missing or
     * empty value falls back to "1".
     */
    public static final String COME_IN="COME_IN";
    private String comeIn ="1";

    @Override
    protected void init() {
        list = new ArrayList<>();
        // A department passed by the caller wins; otherwise the logged-in user's department is
        // listed.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
        comeIn = getIntent().getStringExtra(COME_IN);
        if (TextUtils.isEmpty(comeIn)) {
            comeIn = "1";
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
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The click handler reads id and keyId from list at the tapped position, so list must stay
        // in step with what the adapter shows.
        adapter = new HistoryAdapter(this, list, "TIAN_JIA_JI");
        adapter.setOnItemClickListen((view, pos) -> {
            startActivity(new Intent(ShiPinTianJiaJiHistoryListActivity.this,
                    ShiPinTianJiaJiHistoryDetailActivity.class)
                    .putExtra("ID", list.get(pos).id)
                    .putExtra("KEY_ID", list.get(pos).keyId)
                    .putExtra(COME_IN,comeIn)
            );

        });
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a refresh returns a full page and turns it on.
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
        // Going back to page one before the request keeps a refresh from carrying on at an old
        // offset; on success it moves forward again if the page is full.
        pageIndex = 1;
        workViewModel.tianJiaJiList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status== Status.SUCCESS){
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if (listResource.data!=null&&listResource.data.records.size()>0){
                    list.clear();
                    list.addAll(listResource.data.records);
                    adapter.setNoData(false);
                    // list was just refilled, so its size equals this page's record count: 10 of
                    // 10 turns load-more on and moves pageIndex to 2, while 7 of 10 means there is
                    // no further page.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                }else {
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the list stays as it was. The spinner and the refresh indicator stop, and
            // load-more is turned off because pageIndex, already back at 1, no longer follows the
            // list.
            if (listResource.status==Status.ERROR){
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    private void loadMore() {
        showDialog();
        workViewModel.tianJiaJiList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status==Status.SUCCESS){
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (listResource.data!=null&&listResource.data.records.size()>0){
                    list.addAll(listResource.data.records);
                    // The check uses the new page alone, not list: if page 2 returns 3 records,
                    // paging stops with 13 rows shown, while 10 records move pageIndex to 3.
                    if (listResource.data.records.size()<pageSize){
                        smartRefreshLy.setEnableLoadMore(false);
                    }else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                }else {
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the rows and pageIndex are kept, so pulling up again retries the same page.
            if (listResource.status==Status.ERROR){
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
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

    private void chooseTime() {
        // The picker opens on the month shown now; a picked month replaces the filter text and
        // reloads page one.
        PickviewUtils.getInstance().addYearMonthPick(
                time.getText().toString().trim(), this
                , chooseTime -> {
                    time.setText(chooseTime);
                    initViewModel();
                });
    }

    /**
     * Runs on the main thread because the reload touches views and the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus refreshHistoryEventBus) {
        initViewModel();
    }
}
