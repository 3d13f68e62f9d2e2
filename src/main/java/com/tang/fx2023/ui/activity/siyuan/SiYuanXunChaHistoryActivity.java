/*
 * Shows a paged list of inspection records for one year-month and one level (A, B or C), fetched
 * through WorkViewModel. initViewModel reloads page 1 into the shared list and loadMore appends
 * the next page. Both move pageIndex forward and enable pull-up loading only when a full page of
 * pageSize rows arrives. Choosing a month or a level tab changes the query and reloads from page
 * 1. Tapping a row opens NetworkSearchAddNewActivity for that record.
 */
package com.tang.fx2023.ui.activity.siyuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.SiYuanXunChaHistoryAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class SiYuanXunChaHistoryActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;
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
    private WorkViewModel workViewModel;
    @BindView(R.id.a_ly)
    TextView aLy;
    @BindView(R.id.b_ly)
    TextView bLy;
    @BindView(R.id.c_ly)
    TextView cLy;
    @BindView(R.id.type_ly)
    LinearLayout typeLy;

    /**
     * pageIndex is the next page to request. It starts at 1, and only a full page advances it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Level sent with every query. It starts at "A", and each tab click replaces it and reloads.
     */
    private String level = "A";
    /**
     * Backing list shared with the adapter. Refreshes clear and refill it, load-more appends to
     * it, and the click listener's positions index into it.
     */
    private List<BusinessBean> list;
    private com.tang.fx2023.adpter.recycle.SiYuanXunChaHistoryAdapter adapter;

    @Override
    protected void init() {
        // Creates the list that initView hands to the adapter, so it must exist before the adapter
        // is built.
        list = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_jing_xiao_du_history_list);
        ButterKnife.bind(this);
        // The view model has to be set before initView, whose last step issues the first query.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        typeLy.setVisibility(View.VISIBLE);
        includeTitle.setText("我的巡查");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Every request reads the period back from this TextView. It starts at the value
        // TimeChange.SystemYearMonthToData returns.
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SiYuanXunChaHistoryAdapter(this, list);
        adapter.setOnItemClickListen((view, i) -> {
            // Rows without a TableSort open nothing. For the others, the detail screen receives
            // the row's ID, TableSort and CheckGrade, plus reply set to "0".
            if (!TextUtils.isEmpty(list.get(i).getTableSort())){
                Intent intent = new Intent(this, NetworkSearchAddNewActivity.class);
                intent.putExtra("ID", list.get(i).getID());
                intent.putExtra("TableSort", list.get(i).getTableSort());
                intent.putExtra("CheckGrade", list.get(i).getCheckGrade());
                intent.putExtra("reply", "0");
                startActivity(intent);
            }

        });
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a refresh returns a full page.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel();
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout ->
                loadMore()
        );
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // Resetting pageIndex makes every refresh, month change or tab change start from the first
        // page.
        showDialog();
        pageIndex = 1;
        workViewModel.siYuanXunChaHistoryList(time.getText().toString().trim(), level, pageIndex, pageSize).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        if (resource.data != null && resource.data.size() > 0) {
                            list.clear();
                            list.addAll(resource.data);
                            adapter.setNoData(false);
                            // After clear and addAll, the list size equals the number of rows
                            // received. With pageSize 10, 10 rows enable load-more and move
                            // pageIndex to 2. 7 rows disable it and leave pageIndex at 1.
                            if (list.size() < pageSize) {
                                smartRefreshLy.setEnableLoadMore(false);
                            } else {
                                smartRefreshLy.setEnableLoadMore(true);
                                pageIndex++;
                            }
                        } else {
                            // A null or empty result clears the old rows and switches the adapter
                            // to its no-data state.
                            list.clear();
                            adapter.setNoData(true);
                            smartRefreshLy.setEnableLoadMore(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // On error the current list is kept. The dialog and the refresh indicator are
                    // stopped, and load-more is turned off because pageIndex no longer follows
                    // those rows.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                }
        );
    }

    private void loadMore() {
        showDialog();
        // Requests the page that pageIndex points at, with the same period and level as the last
        // refresh.
        workViewModel.siYuanXunChaHistoryList(time.getText().toString().trim(), level, pageIndex, pageSize).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                        if (resource.data != null && resource.data.size() > 0) {
                            // Appends without clearing. For example, 10 rows from page 1 and then
                            // 4 from page 2 give 14 rows, and since 4 < 10 load-more turns off. A
                            // further 10 rows would instead move pageIndex to 3.
                            list.addAll(resource.data);
                            if (resource.data.size() < pageSize) {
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
                    // On failure pageIndex is not advanced, so the next pull-up asks for the same
                    // page again.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                    }
                }
        );
    }

    private void chooseTime() {
        // The picker opens at the month currently shown. The chosen text replaces it and the list
        // reloads from page 1.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this, text -> {
            time.setText(text);
            initViewModel();
        });
    }

    @OnClick({R.id.back_btn, R.id.time_ly, R.id.a_ly, R.id.b_ly, R.id.c_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.time_ly:
                chooseTime();
                break;
            case R.id.a_ly:
                // Each level tab sets level, marks itself with white text on the app colour,
                // resets the other two to grey, then reloads from page 1.
                level = "A";
                aLy.setTextColor(ContextCompat.getColor(this, R.color.white));
                aLy.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color));
                bLy.setTextColor(ContextCompat.getColor(this, R.color.hint_6));
                bLy.setBackgroundColor(ContextCompat.getColor(this, R.color.C9C9C9));
                cLy.setTextColor(ContextCompat.getColor(this, R.color.hint_6));
                cLy.setBackgroundColor(ContextCompat.getColor(this, R.color.C9C9C9));
                initViewModel();
                break;
            case R.id.b_ly:
                level = "B";
                bLy.setTextColor(ContextCompat.getColor(this, R.color.white));
                bLy.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color));
                aLy.setTextColor(ContextCompat.getColor(this, R.color.hint_6));
                aLy.setBackgroundColor(ContextCompat.getColor(this, R.color.C9C9C9));
                cLy.setTextColor(ContextCompat.getColor(this, R.color.hint_6));
                cLy.setBackgroundColor(ContextCompat.getColor(this, R.color.C9C9C9));
                initViewModel();
                break;
            case R.id.c_ly:
                level = "C";
                cLy.setTextColor(ContextCompat.getColor(this, R.color.white));
                cLy.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color));
                bLy.setTextColor(ContextCompat.getColor(this, R.color.hint_6));
                bLy.setBackgroundColor(ContextCompat.getColor(this, R.color.C9C9C9));
                aLy.setTextColor(ContextCompat.getColor(this, R.color.hint_6));
                aLy.setBackgroundColor(ContextCompat.getColor(this, R.color.C9C9C9));
                initViewModel();
                break;
        }
    }
}
