/*
 * Shows a paged list of records for one department and a chosen year-month, fetched through
 * WorkViewModel.zaiGangJianCeList, and opens ZaiGangDetailActivity for a tapped row with its
 * HelperId and SaveTime. The list field is the same List object the adapter draws from, so every
 * load changes it in place and then calls notifyDataSetChanged. initViewModel reloads from page 1
 * and replaces the rows, while loadMore appends the page at pageIndex. pageIndex names the next
 * page to request and advances only after a full page arrives. Pull-to-refresh, a new month from
 * the picker and a RefreshHistoryEventBus event all trigger a reload.
 */
package com.tang.fx2023.ui.activity.work.zai_gang_jian_ce;

import static com.tang.fx2023.model.Status.ERROR;
import static com.tang.fx2023.model.Status.SUCCESS;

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
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi.RenZhengListEntity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZaiGangListActivity extends BaseActivity {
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
    private ZaiGangListAdapter adapter;
    /**
     * Next page to request; it starts at 1 and each reload resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this many rows is taken as the last one and turns load-more off.
     */
    private int pageSize = 10;
    private List<RenZhengListEntity> list;
    private String depId;
    @Override
    protected void init() {
        list = new ArrayList<>();
        // Without a non-empty depId extra, the logged-in user's deptId from AppInfo is used.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_jing_xiao_du_history_list);
        // Binding needs the content view to be set already, and initView needs the bound fields
        // and workViewModel, so these steps must keep this order.
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The query reads its month from this label, so the label gets the current year-month
        // before the first load below.
        time.setText(TimeChange.SystemYearMonthToData());
       adapter=new ZaiGangListAdapter(this,list);
        // The position indexes the shared list, which matches the adapter's rows because both use
        // the same object.
        adapter.setOmItemClickListen((view, position) -> {
            startActivity(new Intent(this, ZaiGangDetailActivity.class)
                    .putExtra("ID",list.get(position).HelperId)
                    .putExtra("TIME",list.get(position).SaveTime)
            );

        });
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off; only a full first page turns it on.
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
        pageIndex = 1;
        // Example with pageSize 10: a reload that returns 10 rows shows them, enables load-more
        // and sets pageIndex to 2; a reload that returns 7 rows shows them, disables load-more and
        // leaves pageIndex at 1.
        workViewModel.zaiGangJianCeList(depId,time.getText().toString().trim(),pageIndex,pageSize).observe(this, rengZhengListEntityResource -> {
            if (rengZhengListEntityResource.status == SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // A null or empty result clears the rows and lets the adapter show its empty
                // state.
                if (rengZhengListEntityResource.data != null && rengZhengListEntityResource.data.size() > 0) {
                    list.clear();
                    list.addAll(rengZhengListEntityResource.data);
                    adapter.setNoData(false);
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
            // On error the previous rows stay on screen; the dialog and the refresh indicator stop,
            // and load-more is turned off because pageIndex no longer follows those rows.
            if (rengZhengListEntityResource.status == ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);

            }
        });


    }

    private void loadMore() {
        showDialog();
        // Requests page pageIndex for the month now shown in the label. Example: after a reload of
        // 10 rows pageIndex is 2; a reply of 4 rows appends them for 14 in total and turns
        // load-more off, while a reply of 10 rows appends them and moves pageIndex to 3.
        workViewModel.zaiGangJianCeList(depId,time.getText().toString().trim(),pageIndex,pageSize).observe(this, rengZhengListEntityResource -> {
            if (rengZhengListEntityResource.status == SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (rengZhengListEntityResource.data != null && rengZhengListEntityResource.data.size() > 0) {

                    list.addAll(rengZhengListEntityResource.data);

                    // The size of this page, not of the whole list, decides whether more pages
                    // remain.
                    if (rengZhengListEntityResource.data.size() < pageSize) {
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
            // On error pageIndex stays the same, so the next load-more asks for the same page
            // again.
            if (rengZhengListEntityResource.status == ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();

            }
        });
    }


    private void chooseTime() {
        // The picker opens at the month shown in the label; picking a month writes it back and
        // reloads from page 1.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, s -> {
            time.setText(s);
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
                chooseTime();
                break;

        }
    }
    /**
     * Runs on the main thread, so the reload can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus event) {
        initViewModel();
    }


}
