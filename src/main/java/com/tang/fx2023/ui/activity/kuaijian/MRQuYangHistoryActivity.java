/*
 * Shows a paged list of sampling records for one department and one year-month. The records come
 * from WorkViewModel.mRYiQuYangList and go into the shared list that MRGoodAdapter renders. init
 * must run before initView, because initView hands list to the adapter. initViewModel reloads from
 * page 1, on first show, on pull to refresh and after a month is picked, while loadMore appends
 * the next page. Both keep pageIndex pointing at the page to fetch next, and they enable load-more
 * only when a full page came back.
 */
package com.tang.fx2023.ui.activity.kuaijian;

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
import com.tang.fx2023.adpter.AM.MRGoodAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class MRQuYangHistoryActivity extends BaseActivity {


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
    private MRGoodAdapter adapter;
    /**
     * Shared with the adapter and changed in place, with clear and addAll, so the adapter sees new
     * rows after notifyDataSetChanged without being recreated.
     */
    private List<AMHistoryListEntity.FoodChild> list;
    /**
     * Page number that the next loadMore request asks for. If the first load returns 10 rows, it
     * becomes 2 and load-more turns on; if page 2 then returns 4 rows, they are appended,
     * load-more turns off and it stays 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private WorkViewModel workViewModel;
    private String depId = "";

    @Override
    protected void init() {
        list = new ArrayList<>();
        // Takes the department from the intent extra "depId"; when the extra is null or empty, it
        // falls back to the logged-in user's deptId.
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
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
        includeTitle.setText("取样记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The label text is also the month filter: each request sends time's trimmed text, so
        // showing a month and filtering by it are one piece of state.
        time.setText(TimeChange.SystemYearMonthToData());
        adapter = new MRGoodAdapter(this, list);
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a reload shows that a full page exists.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(v-> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(v-> loadMore());
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // A reload always restarts paging at page 1, whatever loadMore had reached.
        pageIndex = 1;
        // Each call observes a new result through the activity's lifecycle. A status other than
        // SUCCESS or ERROR is ignored, so the dialog stays up until one of those arrives.
        workViewModel.mRYiQuYangList(depId,time.getText().toString().trim(),pageIndex, pageSize).observe(this,resourcePagedList -> {
            if (resourcePagedList.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resourcePagedList.data != null && resourcePagedList.data.records.size() > 0) {
                    list.clear();
                    list.addAll(resourcePagedList.data.records);
                    adapter.setNoData(false);
                    // The list was just cleared, so its size equals the number of rows on this
                    // page; fewer than pageSize means there is no next page.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    list.clear();
                    // An empty or missing page clears old rows and switches the adapter to its
                    // no-data display.
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the dialog and the spinner are stopped and the current list is kept.
            // Load-more is turned off because pageIndex, already back at 1, no longer follows those
            // rows.
            if (resourcePagedList.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Does not reset pageIndex; it requests whatever page the last successful load left it at.
     */
    private void loadMore() {
        showDialog();
        workViewModel.mRYiQuYangList(depId,time.getText().toString().trim(),pageIndex, pageSize).observe(this,resourcePagedList -> {
            if (resourcePagedList.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resourcePagedList.data != null && resourcePagedList.data.records.size() > 0) {
                    list.addAll(resourcePagedList.data.records);
                    // Judged on this page's rows, not on list's size, which now includes earlier
                    // pages.
                    if (resourcePagedList.data.records.size() < pageSize) {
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
            // On error, pageIndex and the load-more switch are left as they were, so the next
            // pull-up asks for the same page again.
            if (resourcePagedList.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    private void chooseTime(){
        // The picker opens at the month currently shown; its callback parameter shadows the field,
        // hence this.time below.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, time -> {
            this.time.setText(time);
            // A new month resets paging and replaces the list.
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
}
