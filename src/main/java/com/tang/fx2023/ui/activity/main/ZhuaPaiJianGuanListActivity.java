/*
 * Lists AI captures for one department and month, ten per page, with pull-to-refresh and
 * load-more. initViewModel restarts at page one and replaces the rows, and loadMore appends the
 * next page. Load-more is enabled only after a full page arrives. Choosing a new month, or either
 * refresh event, reloads from page one. Tapping a row opens ZhuaPaiDetailActivity with the row's
 * fid and deptid.
 */
package com.tang.fx2023.ui.activity.main;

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
import com.tang.fx2023.adpter.recycle.ZhuaPaiAdapter;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.event_bus.ZhuaPaiRefreshEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AI违规抓拍列表
 */
public class ZhuaPaiJianGuanListActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.include_right_text)
    TextView includeRightText;

    private WorkViewModel workViewModel;
    private ZhuaPaiAdapter adapter;
    /**
     * Backing list shared with ZhuaPaiAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so it must not be replaced by a new list.
     */
    private List<ZhuaPaiListEntity> list;
    /**
     * Page to request next. It is reset to 1 on every reload and advanced only after a full page,
     * so it is never advanced past a short page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String depId = "";
    /**
     * Passed through unchanged to each list request. It is null when the launching Intent has no
     * "Tfid" extra.
     */
    private String Tfid = "";

    @Override
    protected void init() {
        list = new ArrayList<>();
        depId = getIntent().getStringExtra("depId");
        Tfid = getIntent().getStringExtra("Tfid");
        if(TextUtils.isEmpty(depId)){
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
        includeTitle.setText("AI违规抓拍");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This month text is both what the user sees and the month filter sent with every request.
        time.setText(TimeChange.SystemYearMonthToData());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ZhuaPaiAdapter(this, list);
        adapter.setOmItemClickListen((view, position) -> {
            // Sends the row's own deptid as DEP_ID, so the detail screen compares the user's
            // department with the record's department rather than with the department this list
            // was opened for.
            startActivity(new Intent(ZhuaPaiJianGuanListActivity.this, ZhuaPaiDetailActivity.class).putExtra(ZhuaPaiDetailActivity.ID, list.get(position).fid).putExtra(ZhuaPaiDetailActivity.DEP_ID, list.get(position).deptid));
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until the first response proves a full page exists.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Reset before the request, so refresh, a month change and the events all start from the
        // first page.
        pageIndex = 1;
        workViewModel.jianGuanZhuaPaiList(depId, time.getText().toString().trim(), pageIndex, pageSize, Tfid).observe(this, resource -> {

            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();

                if (resource.data != null && ((List) resource.data).size() > 0) {
                    list.clear();
                    list.addAll((Collection<? extends ZhuaPaiListEntity>) resource.data);
                    adapter.setNoData(false);

                    // The list was just cleared, so its size equals the page returned. A full 10
                    // rows enables load-more and moves pageIndex to 2; 7 rows disables it.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty or null page clears the old rows and switches the adapter to its
                    // no-data state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();

            }

            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // After a failed reload load-more is turned off, so only a pull-to-refresh can try
                // again.
                smartRefreshLy.setEnableLoadMore(false);
            }

        });
    }


    private void loadMore() {
        showDialog();
        // Same query as initViewModel but with the current pageIndex, and the rows are appended
        // instead of replacing the list.
        workViewModel.jianGuanZhuaPaiList(depId, time.getText().toString().trim(), pageIndex, pageSize, Tfid).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && ((List) resource.data).size() > 0) {
                    list.addAll((Collection<? extends ZhuaPaiListEntity>) resource.data);
                    // Unlike the reload, this checks the size of the returned page, because the
                    // list already holds earlier pages. For example, 3 rows on page 2 end paging
                    // with 13 rows shown.
                    if (((List) resource.data).size() < pageSize) {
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
                // On failure pageIndex is not advanced and load-more stays enabled, so the next
                // load-more asks for the same page again.
                smartRefreshLy.finishLoadMore();
            }

        });
    }


    private void chooseTime() {
        // The picker starts at the month currently shown. A picked month replaces the text and
        // reloads from page one.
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
     * Both subscribers reload from page one on the main thread. ZhuaPaiRefreshEventBus is posted
     * by the detail screen after a capture is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus hisMsg) {
        initViewModel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ZhuaPaiRefreshEventBus hisMsg) {
        initViewModel();
    }

}
