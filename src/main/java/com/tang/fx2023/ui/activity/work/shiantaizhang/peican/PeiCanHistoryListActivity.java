/*
 * Shows a department's history records for one chosen year-month as a pull-to-refresh list that
 * grows page by page. init picks the department id, from the "depId" extra or else from the
 * logged-in user. initView wires HistoryAdapter and the refresh layout, then calls initViewModel
 * for the first page. initViewModel and loadMore share pageIndex and the list: the first replaces
 * the list from page 1, and the second appends the next page. Choosing a new month or receiving a
 * RefreshHistoryEventBus starts again from page 1.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.peican;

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

/**
 * 描述：陪餐历史填写记录
 */
public class PeiCanHistoryListActivity extends BaseActivity {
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
     * Next page to request. initViewModel resets it to 1, and it advances only after a full page
     * arrives. For example, if refresh gets 10 of 10 records it becomes 2, so loadMore asks for
     * page 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private WorkViewModel workViewModel;
    private HistoryAdapter adapter;
    /**
     * Backing list shared with HistoryAdapter and the click handler. It is only changed in place
     * and then followed by notifyDataSetChanged, so replacing the object would detach it from the
     * adapter.
     */
    private List<HistoryEntity> list;


    private String depId="";
    @Override
    protected void init() {
        list=new ArrayList<>();
        // An absent or empty extra falls through to the logged-in user's deptId below.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId))
            depId=AppInfo.getInstance().getUserInfoEntity().deptId;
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
        // This text is more than a label: both loads send it as the month filter, and the picker
        // uses it as its starting value.
        time.setText(TimeChange.SystemYearMonthToData());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this, list,"PEI_CAN");
        // The id and keyId are read from list at the tapped position, so list must stay in step
        // with what the adapter shows.
        adapter.setOnItemClickListen((view, position) -> startActivity(new Intent(PeiCanHistoryListActivity.this, PeiCanHistoryDetailActivity.class).putExtra("ID", list.get(position).id).putExtra("KEY_ID", list.get(position).keyId)));
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a first page comes back full.
        smartRefreshLy.setEnableLoadMore(false);
        //刷新
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        //加载更多
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        initViewModel();
    }


    @Override
    protected void initViewModel() {
        // pageIndex is forced back to 1 so that a refresh, a month change or an event always
        // restarts paging from the top.
        showDialog();
        pageIndex = 1;
        workViewModel.peiCanList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, listResource -> {
            //成功回调
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // A null body or empty records counts as no data: the list is emptied and the
                // adapter shows its empty state.
                if (listResource.data != null && listResource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(listResource.data.records);
                    adapter.setNoData(false);
                    // A short page is the last one. With 7 records and pageSize 10, load-more is
                    // disabled and pageIndex stays at 1.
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
            //失败回调
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    private void loadMore() {
        showDialog();
        // Requests the page that the previous full page advanced pageIndex to, using the same
        // month text.
        workViewModel.peiCanList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, listResource -> {
            //成功回调
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (listResource.data != null && listResource.data.records.size() > 0) {
                    list.addAll(listResource.data.records);
                    // Checks only this page's count, not the total size of list. For example, 20
                    // loaded plus 4 new gives 4 < 10, so paging ends.
                    if (listResource.data.records.size() < pageSize) {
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
            //失败回调
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * The picker opens at the current month text. A selection overwrites that text and reloads
     * from page 1, so the earlier month's rows are replaced on success.
     */
    private void chooseTime() {
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), PeiCanHistoryListActivity.this, select -> {
            time.setText(select);
            initViewModel();
        });
    }


    @OnClick({R.id.back_btn, R.id.time_ly})
    public void onViewClicked(View view) {
        // Both cases come from the views bound in PeiCanHistoryListActivity_ViewBinding; any other
        // id is ignored.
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
     * Delivered on the main thread because the reload touches the dialog and views, and it
     * restarts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus event) {
        //刷新列表
        initViewModel();
    }
}
