/*
 * Shows a month-filtered, paged list of records for one department and opens the detail screen
 * when a row is tapped. The department id comes from the intent or, failing that, from the
 * logged-in user. The month is whatever the time label shows, and that text is sent as the query
 * value. initViewModel reloads page one and replaces the rows, while loadMore appends the next
 * page. Both share pageIndex, list and the adapter, and both use the returned row count to decide
 * whether load-more stays enabled.
 */
package com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi;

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
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RenZhengListActivity extends BaseActivity {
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

    private WorkViewModel workViewModel;

    /**
     * The 1-based number of the next page to request; initViewModel resets it to 1, and it
     * advances only after a full page arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private RenZhengAdapter adapter;
    /**
     * Shared with the adapter and changed in place, so notifyDataSetChanged shows each update; it
     * is created once in init and never reassigned.
     */
    private List<RenZhengListEntity> list;
    private String depId;

    @Override
    protected void init() {
        list=new ArrayList<>();
        // If the "depId" extra is missing or empty, falls back to the current user's deptId;
        // initView relies on depId and list being set here.
        depId=getIntent().getStringExtra("depId");
        if(TextUtils.isEmpty(depId)){
            depId= AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_jing_xiao_du_history_list);
        ButterKnife.bind(this);
        // The ViewModel is scoped to this activity, so it survives configuration changes.
        workViewModel= ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The label is seeded from TimeChange.SystemYearMonthToData(), and its trimmed text is
        // later sent as the date filter.
        time.setText(TimeChange.SystemYearMonthToData());

        adapter=new RenZhengAdapter(this,list);
        adapter.setOmItemClickListen(((view, position) -> {
            // Passes the tapped row's FID as "ID" and this screen's depId as "DEP_ID", so the
            // detail screen uses the same department.
            startActivity(new Intent(this,RenZhengDetailActivity.class).putExtra("ID",list.get(position).FID).putExtra("DEP_ID",depId));
        }));
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts disabled, and only a full first page turns it on.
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
        // Reset before the request, so that a full first page moves it to 2, ready for loadMore.
        pageIndex=1;
        // Each call observes a fresh LiveData; resources whose status is neither SUCCESS nor ERROR
        // are ignored.
        workViewModel.renZhengDuiBiList(depId,time.getText().toString().trim(),pageIndex,pageSize).observe(this,listResource -> {
            if(listResource.status== Status.SUCCESS){
                dialogDismiss();
                smartRefreshLy.finishRefresh();

                if(listResource.data!=null&&listResource.data.size()>0){
                    list.clear();
                    list.addAll(listResource.data);
                    adapter.setNoData(false);
                    // With pageSize 10, 7 rows disable load-more, while 10 rows enable it and move
                    // pageIndex from 1 to 2.
                    if(list.size()<pageSize){
                        smartRefreshLy.setEnableLoadMore(false);
                    }else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                }else {
                    // An empty or null result clears the rows and switches the adapter to its
                    // no-data state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the current rows are left as they are; load-more is turned off because
            // pageIndex no longer follows them.
            if(listResource.status==Status.ERROR){
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    private void loadMore() {
        showDialog();
        // Requests the current pageIndex, which the last full page left pointing at the next page.
        workViewModel.renZhengDuiBiList(depId,time.getText().toString().trim(),pageIndex,pageSize).observe(this,listResource -> {
            if(listResource.status== Status.SUCCESS){
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if(listResource.data!=null&&listResource.data.size()>0){
                    // New rows are appended after the existing ones; for example, 10 existing rows
                    // plus a returned 4 give 14, and load-more is turned off.
                    list.addAll(listResource.data);
                    if(listResource.data.size()<pageSize){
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
            // pageIndex is not changed on error, so the next load-more requests the same page
            // again.
            if(listResource.status==Status.ERROR){
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Only the back button and the time row are routed here; any other id falls through the switch
     * with no effect.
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

    private void chooseTime() {
        // The picker opens on the currently shown month, and a new choice reloads from page one
        // for that month.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, selectedTime -> {
            time.setText(selectedTime);
            initViewModel();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus messageEvent){
        initViewModel();
    }

}
