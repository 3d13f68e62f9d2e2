/*
 * Shows a paged list of device records for one department and opens a detail screen for a tapped
 * row. init picks the department, onCreate binds the views and the view model, and initView sets
 * up the adapter and refresh layout and then requests the first page. initViewModel and loadMore
 * both query dangAnList with the shared pageIndex and pageSize, and both write into the same list
 * the adapter draws. A full page advances pageIndex and enables load-more, while a short or empty
 * page disables it. A refresh event from the bus reloads from page one.
 */
package com.tang.fx2023.ui.activity.work.she_bei_dang_an;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.tang.fx2023.event_bus.RefreshStaffList;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecailDangAnListActivity extends BaseActivity {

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

    private WorkViewModel workViewModel;

    /**
     * This is the next page to request. A reload resets it to 1 and each full page increments it,
     * so with pageSize 10 a first page of 10 rows leaves it at 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private List<SpecailListEntity> list;
    private SpecailDangAnAdapter adapter;
    private String depId = "";

    @Override
    protected void init() {
        // A depId extra in the launching Intent takes precedence; if that extra is null or empty,
        // the logged-in user's deptId is used.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId))
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        list = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_list);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();
    }


    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("设备档案");
        includeRightText.setText("新增");
        includeRightText.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SpecailDangAnAdapter(this,list);
        // pos indexes the same list the adapter draws, so the FID passed as "ID" belongs to the
        // tapped row.
        adapter.setOnItemClickListen((v,pos)->{
            startActivity(new Intent(this,SpecailDangAnDetailActivity.class).putExtra("ID",list.get(pos).FID));
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off and is turned on only after a page comes back holding pageSize
        // rows.
        smartRefreshLy.setEnableLoadMore(false);

        smartRefreshLy.setOnRefreshListener((refreshLayout) -> {
            initViewModel();
        });

        smartRefreshLy.setOnLoadMoreListener((refreshLayout) -> {
            loadMore();

        });

        initViewModel();
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            includeRightText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Each reload restarts at page 1; for example, 10 rows returned gives pageIndex 2 with
        // load-more on, while 7 rows leaves it at 1 with load-more off.
        pageIndex = 1;
        workViewModel.dangAnList(depId, pageIndex, pageSize).observe(this, resources -> {
            if (resources.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resources.data != null && resources.data.size() > 0) {
                    list.clear();
                    list.addAll(resources.data);
                    adapter.setNoData(false);
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // A null or empty page clears the rows and switches the adapter to its no-data
                    // state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the previous rows stay; the dialog and the refresh indicator are stopped,
            // and load-more is turned off because pageIndex no longer follows those rows.
            if (resources.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }

        });
    }

    private void loadMore() {
        showDialog();
        workViewModel.dangAnList(depId, pageIndex, pageSize).observe(this, resources -> {
            if (resources.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resources.data != null && resources.data.size() > 0) {
                    // Rows are appended here, and the short-page test uses only the new page's
                    // size; for example, pages of 10 and then 4 rows stop load-more with 14 rows
                    // shown.
                    list.addAll(resources.data);
                    if (resources.data.size() < pageSize) {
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
            // On error pageIndex is unchanged and load-more stays enabled, so the next pull asks
            // for the same page again.
            if (resources.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                startActivity(new Intent(this, AddSpecailDangAnActivity.class));
                break;
        }
    }

    /**
     * The event is delivered on the main thread, so the handler can touch views; it reloads the
     * list from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshStaffList event) {
        initViewModel();
    }
}
