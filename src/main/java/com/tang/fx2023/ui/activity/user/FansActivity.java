/*
 * Shows the signed-in user's fans as a paged list with pull-to-refresh and load-more. onCreate
 * binds the views, gets a UserViewModel and calls initView, which sets up the RecyclerView and
 * refresh layout and starts the first load. A refresh (initViewModel) resets to page 1 and
 * replaces the list's contents, while loadMore appends the page at pageIndex. Both share the list
 * that backs the adapter and the pageIndex counter, and both turn load-more on only when a full
 * page of pageSize rows comes back.
 */
package com.tang.fx2023.ui.activity.user;

import android.os.Bundle;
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
import com.tang.fx2023.adpter.recycle.FansAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.user.FansEntity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

public class FansActivity extends BaseActivity {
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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    /**
     * Created in onCreate before initView runs, so the first load and every later refresh or
     * load-more can use it.
     */
    private UserViewModel userViewModel;
    private FansAdapter adapter;
    /**
     * The same list object is given to the adapter, so refresh and loadMore change its contents in
     * place and then call notifyDataSetChanged.
     */
    private List<FansEntity> list;
    /**
     * One-based number of the next page to request; it only advances after a load returns a full
     * pageSize rows, so a short page leaves it unchanged.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    protected void init() {
        list = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        ButterKnife.bind(this);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("我的粉丝");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FansAdapter(this, list);
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a load returns a full page, so a list shorter than one page
        // never asks for page 2.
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
        // Example with pageSize 10: a refresh that returns 10 rows shows them, turns load-more on
        // and moves pageIndex to 2; a later loadMore that returns 4 rows appends them (14 in all)
        // and turns load-more off.
        userViewModel.fansList(pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.clear();
                    list.addAll(listResource.data);

                    adapter.setNoData(false);
                    // After clear and addAll the list holds only this page, so its size equals the
                    // number of rows returned.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // A null or empty result empties the list and switches the adapter to its
                    // no-data state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // A failed refresh turns load-more off, so paging resumes only after a successful
            // refresh.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Requests page pageIndex and appends it, leaving the rows already shown and the adapter's
     * no-data flag untouched.
     */
    private void loadMore() {
        showDialog();
        userViewModel.fansList(pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.addAll(listResource.data);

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
            // A failed page leaves pageIndex unchanged, so the next load-more asks for the same
            // page again.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });


    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
