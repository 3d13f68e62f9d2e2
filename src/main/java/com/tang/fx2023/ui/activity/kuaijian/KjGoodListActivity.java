/*
 * Lists the logged-in user's department's entries that are waiting to be sampled, page by page,
 * filtered by the search box text, with pull-to-refresh and load-more. initViewModel always
 * restarts at page 1 and replaces the rows, while loadMore appends the page held in pageIndex.
 * Both methods share list, which is also the adapter's backing list, and pageIndex, which moves
 * forward only after a full page. Load-more is switched on only while the last page came back
 * full. Tapping a row opens QuYangActivity with that entry, and a QuYangSuccessEventBus event
 * reloads from page 1.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.KjGoodAdapter;
import com.tang.fx2023.event_bus.QuYangSuccessEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快捷入市：本单位待快检（取样）的进货单，可按商户名称搜索；点一单进入取样（QuYangActivity，取其 quickRecordDtoList），
 * 取样记录进入 QuYangHistoryActivity。
 */
public class KjGoodListActivity extends BaseActivity {
    private EditText searchEt;
    private SmartRefreshLayout smartRefreshLy;
    private WorkViewModel workViewModel;
    private KjGoodAdapter adapter;
    /**
     * Backing list handed to KjGoodAdapter in initView; it is cleared and refilled in place, so
     * the adapter sees changes after notifyDataSetChanged.
     */
    private List<AMHistoryListEntity> list;
    /**
     * Next page for loadMore to request; each reload resets it to 1, and it rises by one only
     * after a page returns pageSize rows.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Department filter sent with every list request, read from the logged-in user in init.
     */
    private String depId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kj_good_list);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // init must run before initView, because the adapter is built around list and the first
        // request in initView reads depId.
        init();
        initView();
    }

    /** A sampled entry waits no more: the list is read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuYangSuccessEventBus event) {
        initViewModel();
    }

    @Override
    protected void init() {
        list = new ArrayList<>();
        depId = AppInfo.getInstance().getUserInfoEntity().deptId;
    }

    @Override
    protected void initView() {
        setBarMargin(findViewById(R.id.include_head));
        ((TextView) findViewById(R.id.include_title)).setText("快捷入市");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        findViewById(R.id.include_right_text).setOnClickListener(v -> startActivity(new Intent(this, QuYangHistoryActivity.class)));
        searchEt = findViewById(R.id.search_et);
        findViewById(R.id.search_button).setOnClickListener(v -> initViewModel());
        smartRefreshLy = findViewById(R.id.smart_refresh_ly);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KjGoodAdapter(this, list);
        adapter.setOnItemClickListen((view, position) ->
                startActivity(new Intent(this, QuYangActivity.class).putExtra("data", list.get(position))));
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a page comes back full.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Every reload starts from the first page, so a new search term never continues an old
        // page count.
        pageIndex = 1;
        workViewModel.daiQuYangList(depId, searchEt.getText().toString().trim(), pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // The list is cleared only on success; on error the rows shown before are kept.
                list.clear();
                if (resource.data != null && resource.data.records != null && resource.data.records.size() > 0) {
                    list.addAll(resource.data.records);
                    adapter.setNoData(false);
                    // Example with pageSize 10: 10 rows turn load-more on and raise pageIndex to
                    // 2; 7 rows turn it off and pageIndex stays 1.
                    smartRefreshLy.setEnableLoadMore(resource.data.records.size() >= pageSize);
                    if (resource.data.records.size() >= pageSize) {
                        pageIndex++;
                    }
                } else {
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the list is left as it was and load-more is turned off.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    private void loadMore() {
        // Requests page pageIndex with the current search text and appends the rows; unlike the
        // reload, it shows no dialog and never clears list.
        workViewModel.daiQuYangList(depId, searchEt.getText().toString().trim(), pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.records != null && resource.data.records.size() > 0) {
                    list.addAll(resource.data.records);
                    // Same rule as the reload: a short page ends paging. For example, with 17
                    // matches the second page returns 7 rows and switches load-more off.
                    smartRefreshLy.setEnableLoadMore(resource.data.records.size() >= pageSize);
                    if (resource.data.records.size() >= pageSize) {
                        pageIndex++;
                    }
                } else {
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error only the load-more animation stops; pageIndex and the load-more switch keep
            // their values, so pulling up again asks for the same page.
            if (resource.status == Status.ERROR) {
                smartRefreshLy.finishLoadMore();
            }
        });
    }
}
