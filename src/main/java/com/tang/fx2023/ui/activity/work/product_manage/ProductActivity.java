/*
 * Shows a paged list of products in a pull-to-refresh list and opens the edit screen for a tapped
 * row. initViewModel reloads page 1 and replaces the rows, while loadMore fetches the page at
 * pageIndex and appends it. Both observe WorkViewModel.productList, share pageIndex and list, and
 * call notifyDataSetChanged on the adapter after changing the rows. pageIndex only advances after
 * a full page arrives, so loadMore only has a next page to ask for after a full load. A posted
 * AddProductSuccessEventBus reloads from page 1.
 */
package com.tang.fx2023.ui.activity.work.product_manage;

import android.content.Intent;
import android.os.Bundle;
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
import com.tang.fx2023.adpter.recycle.ProductAdapter;
import com.tang.fx2023.event_bus.AddProductSuccessEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.ProductEntity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductActivity extends BaseActivity {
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
     * Rows shown by the adapter. The list is created once and then cleared, refilled or appended
     * in place rather than replaced, because the adapter was built with this instance.
     */
    private List<ProductEntity> list;

    /**
     * Next page that loadMore requests, counting from 1. It stays 1 after a short first page and
     * becomes 2 after a full one.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private ProductAdapter adapter;

    private WorkViewModel workViewModel;

    @Override
    protected void init() {
        // initView hands this list to the adapter, so it must exist before initView runs.
        list = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_manage);
        ButterKnife.bind(this);
        // The view model must be fetched before initView, because initView starts the first load
        // through it.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("商品上架");

        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off; a load turns it on only when a page comes back full.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            showDialog();
            initViewModel();
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductAdapter(this, list);
        adapter.setOnItemClickListen(new ProductAdapter.onItemClickListen() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens AddProductActivity with the tapped product under DATA and COME_IN set to
                // "1".
                startActivity(new Intent(ProductActivity.this, AddProductActivity.class).putExtra("DATA", (Serializable) list.get(position)).putExtra("COME_IN", "1"));
            }

            @Override
            public void down(View view, int position) {

            }

            @Override
            public void delete(View view, int position) {

            }

            @Override
            public void addAgain(View view, int position) {

            }
        });
        recyclerView.setAdapter(adapter);
        showDialog();
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // Reset so that a refresh or an event reload always starts from the first page, however
        // far load-more had gone.
        pageIndex = 1;
        workViewModel.productList(pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();

                if (listResource.data != null && listResource.data.size() > 0) {
                    list.clear();
                    list.addAll(listResource.data);
                    adapter.setNoData(false);
                    // Example with pageSize 10: 7 rows turn load-more off and pageIndex stays 1;
                    // 10 rows turn it on and pageIndex becomes 2, so the next loadMore asks for
                    // page 2.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // A null or empty result clears the old rows and switches the adapter to its
                    // empty state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the rows already shown stay as they are. The dialog and the refresh
            // indicator stop, and load-more is turned off because pageIndex no longer follows those
            // rows.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * Appends the page at pageIndex to the rows already shown. It is reached only from the pull-up
     * listener, which is live only while load-more is enabled.
     */
    private void loadMore() {
        showDialog();
        workViewModel.productList(pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();

                if (listResource.data != null && listResource.data.size() > 0) {
                    list.addAll(listResource.data);
                    // The check uses the size of this page, not the whole list. For example, page
                    // 2 returning 4 rows ends paging, while 10 rows move pageIndex to 3.
                    if (listResource.data.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty page means the previous full page was the last one.
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error pageIndex and the load-more switch are left unchanged, so pulling up again
            // retries the same page.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Runs on the main thread. It reloads from page 1 whenever an AddProductSuccessEventBus is
     * posted, for example after ProductFragment deletes a product or takes one down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddProductSuccessEventBus eventBus) {
        initViewModel();
    }
}
