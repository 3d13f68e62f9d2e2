/*
 * Shows one department's history records for a chosen month as a paged list, with pull-to-refresh,
 * load-more, and a month picker. init takes the department id from the intent or, if that is
 * empty, from the signed-in user's info. onCreate inflates and binds the layout, obtains
 * WorkViewModel, and calls initView, which wires the adapter and refresh callbacks and then starts
 * the first load. initViewModel reloads page 1 and replaces the rows; loadMore appends the page at
 * pageIndex. Both share list, adapter and pageIndex, and pageIndex moves forward only after a full
 * page arrives.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.xiaoxi;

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

public class DingQiXiaoXiHistoryListActivity extends BaseActivity {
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
     * Built over the same list instance, so row changes reach the screen only after
     * notifyDataSetChanged.
     */
    private HistoryAdapter adapter;
    /**
     * Created in init and never reassigned afterwards, so the adapter and the click handler always
     * see the current rows; it must exist before initView builds the adapter.
     */
    private List<HistoryEntity> list;
    private WorkViewModel workViewModel;
    //当前页码
    private int pageIndex = 1;
    //每页条数
    private int pageSize = 10;
    /**
     * After init, this holds the intent's "depId" extra, or the user's deptId when that extra is
     * null or empty; it is sent with every request.
     */
    private String depId = "";


    @Override
    protected void init() {
        list = new ArrayList<>();
        // getStringExtra gives null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_huan_jing_xiao_du_history_list);
        ButterKnife.bind(this);
        // ViewModelProviders.of(this) returns the same WorkViewModel for this activity across
        // configuration changes.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The time view's trimmed text is the month filter for every request and the starting
        // value of the picker.
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this, list, "XIAO_XI");
        // Position i indexes the shared list, so it matches adapter row i; the detail screen
        // receives that row's FID under the key "ID".
        adapter.setOnItemClickListen((view, i) -> startActivity(new Intent(this, DingQiXiaoXiHistoryDetailActivity.class).putExtra("ID", list.get(i).FID)));
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a first full page shows more rows may exist.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel();
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
        // First load, run once the views and callbacks are in place.
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Resets paging; after a full first page, pageIndex becomes 2, so loadMore then asks for
        // page 2.
        pageIndex = 1;
        // The observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        workViewModel.xiaoXiList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.clear();
                    list.addAll(listResource.data);
                    adapter.setNoData(false);
                    // With pageSize 10, a 7-row reply turns load-more off and keeps pageIndex at
                    // 1, while a 10-row reply turns it on and moves pageIndex to 2.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // A null or empty reply clears the old rows and switches the adapter to its
                    // no-data state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the rows stay as they were; the dialog and the refresh indicator stop, and
            // load-more is turned off because pageIndex no longer follows those rows.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }

        });
    }

    private void loadMore() {
        showDialog();
        // Requests whatever page pageIndex points to, which the last full page left one past the
        // newest loaded page.
        workViewModel.xiaoXiList(depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.addAll(listResource.data);
                    // Checks the size of this page, not of list, because list now holds every
                    // page; for example, 10 then 3 rows gives 3 < 10, so paging stops at 13 rows.
                    if (listResource.data.size() < pageSize) {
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
            // On error pageIndex is left unchanged and load-more stays as it was, so the next
            // load-more asks for the same page again.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }

        });
    }

    private void chooseTime() {
        // The picker opens on the current month text; a new choice replaces that text and reloads
        // from page 1.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, s -> {
            time.setText(s);
            initViewModel();
        });
    }

    @OnClick({R.id.back_btn, R.id.time_ly})
    public void onViewClicked(View view) {
        // Receives clicks from both back_btn and time_ly; no other id reaches this method.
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
     * Delivered on the main thread; reloads from page 1 and drops any pages appended by load-more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus eventBus) {
        initViewModel();
    }
}
