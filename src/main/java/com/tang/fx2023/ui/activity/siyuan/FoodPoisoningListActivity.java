/*
 * Shows a paged list of food-poisoning records for a chosen year-month, with pull-to-refresh and
 * load-more. onCreate binds the views, gets the view model and runs initView, which sets up the
 * adapter and refresh callbacks and starts the first fetch. initViewModel reloads page 1 and
 * replaces the list contents, while loadMore appends the page that pageIndex points at. Both
 * decide from the size of the returned page whether more pages may exist. Picking a new month
 * reloads from page 1, and tapping a row opens the detail screen with that row's ID.
 */
package com.tang.fx2023.ui.activity.siyuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.FoodPoisoningAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.FoodPoisoningEntity;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class FoodPoisoningListActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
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

    /**
     * Wraps list itself, so changes made to list appear once notifyDataSetChanged is called.
     */
    private FoodPoisoningAdapter adapter;
    /**
     * Shared backing list, created in init. The fetch callbacks mutate it in place and never
     * reassign it, so the adapter keeps seeing the same object.
     */
    private List<FoodPoisoningEntity> list;
    /**
     * Next page to request, counting from 1. It advances only after a full page. With pageSize 10,
     * a first load returning 10 rows leaves it at 2 for loadMore.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private WorkViewModel workViewModel;

    @Override
    protected void init() {
        list = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_poisoning_list);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("食安直报");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The text of this view is the month filter sent with every request, so it must be set
        // before the first fetch below.
        time.setText(TimeChange.SystemYearMonthToData());
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FoodPoisoningAdapter(this, list);
        // position indexes list directly, so it relies on the adapter showing rows in list order.
        adapter.setOnItemClickListen((view1, position) -> startActivity(new Intent(FoodPoisoningListActivity.this,
                FoodPoisoningDetailActivity.class).putExtra("ID", list.get(position).ID)));
        recycleView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off and is turned on only after a page comes back full.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // Resetting here means a refresh always starts from the first page, even after several
        // loadMore calls have advanced pageIndex.
        showDialog();
        pageIndex = 1;
        // The trimmed month text is sent as the filter. Results arrive through LiveData observed
        // for this activity's lifecycle.
        workViewModel.foodPoisonList(time.getText().toString().trim(), pageIndex, pageSize).
                observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        // A null or empty result clears the list and switches the adapter to its
                        // no-data state.
                        if (resource.data != null && resource.data.size() > 0) {
                            list.clear();
                            list.addAll(resource.data);
                            adapter.setNoData(false);
                            // A short page marks the end. For example, 7 rows with pageSize 10
                            // disables load-more and leaves pageIndex at 1, while exactly 10 rows
                            // enables it and moves pageIndex to 2.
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
                        // The whole set is refreshed because the contents were replaced, not just
                        // appended.
                        adapter.notifyDataSetChanged();
                    }
                    // On error the list keeps its earlier contents; the dialog and the refresh
                    // indicator close, and load-more stays off until a refresh succeeds.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                });
    }

    //加载更多
    private void loadMore() {
        // Requests the page pageIndex currently names, without resetting it, and appends the
        // result after the rows already shown.
        showDialog();
        workViewModel.foodPoisonList(time.getText().toString().trim(), pageIndex, pageSize).
                observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                        if (resource.data != null && resource.data.size() > 0) {
                            list.addAll(resource.data);
                            // This tests the size of the new page, not of the whole list. With
                            // pageSize 10, a page of 4 ends paging, while a full page of 10 moves
                            // pageIndex on, for example from 2 to 3.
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
                    // On error, pageIndex and the load-more setting are left unchanged, so pulling
                    // up again requests the same page.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                    }
                });
    }

    private void chooseTime() {
        // The picker opens at the month currently shown. Choosing a date replaces that text, and
        // the reload then starts from page 1 with the new filter.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), this,
                date -> {
                    time.setText(date);
                    initViewModel();
                });
    }

    @OnClick({R.id.back_btn, R.id.time_ly})
    public void onClick(View view) {
        // Dispatches on view id. Ids other than the two bound ones are ignored.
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
