/*
 * Shows a department's self-check history for one month, with pull-to-refresh and paged loading
 * into a RecyclerView. init chooses the department id and creates the row list; onCreate binds the
 * views and builds the ViewModel before initView, which needs both, wires the adapter and refresh
 * layout, then starts the first load. initViewModel reloads from page one and replaces the rows,
 * while loadMore appends the next page; both mutate the same list and pageIndex. The month picker
 * and the refresh event both go through initViewModel.
 */
package com.tang.fx2023.ui.activity.work.zijianzicha;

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

public class ZiJianZiChaHistoryListActivity extends BaseActivity {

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
     * Sent with every list query and passed on to the detail screen when a row is opened.
     */
    private String depId;
    private WorkViewModel workViewModel;
    /**
     * The adapter receives this same instance, so the loaders change it in place and then notify
     * instead of assigning a new list.
     */
    private List<HistoryEntity> list;

    /**
     * Next page to request, starting at 1. With pageSize 10, a first load of 10 rows sets it to 2
     * and enables load-more; a following page of 4 rows disables load-more and leaves it at 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private HistoryAdapter adapter;


    @Override
    protected void init() {
        list = new ArrayList<>();
        // The extra may be absent; a null or empty value falls back to the signed-in user's
        // department.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)){
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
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
        // Whatever this text holds, trimmed, is the month sent with each query, so the TextView is
        // the only store of the selected month.
        time.setText(TimeChange.SystemYearMonthToData());
        adapter = new HistoryAdapter(this,list, "ZI_JIAN_ZI_CHA");
        // position indexes into list, so the adapter's rows and list must stay in step; the record
        // id and department go out as "ID" and "DEP_ID".
        adapter.setOnItemClickListen((v, position) -> {
            //自检自查
            startActivity(new Intent(this,ZiJianZiChaHistoryDetailActivity.class).putExtra("ID",list.get(position).id).putExtra("DEP_ID",depId));
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a load returns a full page.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        initViewModel();
    }


    @Override
    protected void initViewModel() {
        showDialog();
        // Reset before the request so pull-to-refresh and a month change always restart from the
        // first page.
        pageIndex = 1;
        // Each call observes the LiveData returned for this query; only SUCCESS and ERROR are
        // handled, so any other status leaves the dialog showing.
        workViewModel.ziJianZiChaList(depId,time.getText().toString().trim(),pageIndex,pageSize).observe(ZiJianZiChaHistoryListActivity.this, baseEntityResource -> {
            if (baseEntityResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // A non-null data object is expected to carry a non-null records list.
                if (baseEntityResource.data != null && baseEntityResource.data.records.size() > 0){
                    list.clear();
                    list.addAll(baseEntityResource.data.records);
                    adapter.setNoData(false);
                    // Fewer rows than pageSize means this was the last page, so paging stops
                    // without advancing pageIndex.
                    if (list.size()<pageSize){
                        smartRefreshLy.setEnableLoadMore(false);
                    }else{
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex = pageIndex + 1;
                    }
                }else{
                    // An empty or missing result clears old rows and switches the adapter to its
                    // no-data state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the current list is left as is. The dialog and the refresh indicator are
            // closed, and load-more is turned off because pageIndex no longer follows those rows.
            if (baseEntityResource.status == Status.ERROR){
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    private void loadMore(){
        showDialog();
        // Requests the current pageIndex without resetting it, which the last successful full page
        // has already advanced.
        workViewModel.ziJianZiChaList(depId,time.getText().toString().trim(),pageIndex,pageSize).observe(ZiJianZiChaHistoryListActivity.this, baseEntityResource -> {
            if (baseEntityResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (baseEntityResource.data != null && baseEntityResource.data.records.size() > 0){
                    list.addAll(baseEntityResource.data.records);
                    // Checks the size of this page alone, not the whole list, to decide whether
                    // another page exists.
                    if (baseEntityResource.data.records.size()<pageSize){
                        smartRefreshLy.setEnableLoadMore(false);
                    }else{
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex = pageIndex + 1;
                    }
                }else{
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // Load-more and pageIndex are left unchanged, so pulling up again requests the same
            // page.
            if (baseEntityResource.status == Status.ERROR){
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    private void chooseTime() {
        // The picker opens at the month currently shown; a chosen value replaces the text and
        // reloads from page one.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, msg -> {
            time.setText(msg);
            initViewModel();
        });
    }

    @OnClick({R.id.back_btn, R.id.time_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.time_ly:
                //年月选择器
                chooseTime();
                break;
        }
    }


    /**
     * Delivered on the main thread so it can touch views; reloading from page one drops any pages
     * appended earlier.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus eventBus) {
        initViewModel();
    }
}
