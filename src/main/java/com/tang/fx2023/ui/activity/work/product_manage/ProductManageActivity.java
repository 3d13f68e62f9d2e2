/*
 * Lists product categories fetched by dictionarySearch with the key "产品类型", and opens
 * ProductManageChildActivity for a tapped category. The header's right-hand text opens
 * AddProductActivity with COME_IN "1", and the back button finishes the screen. The whole list is
 * reloaded on pull-to-refresh and whenever AddProductSuccessEventBus is posted. There is no
 * paging, so load-more stays off.
 */
package com.tang.fx2023.ui.activity.work.product_manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.tang.fx2023.adpter.recycle.ProductMangeAdapter;
import com.tang.fx2023.event_bus.AddProductSuccessEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//商品管理
public class ProductManageActivity extends BaseActivity {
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
     * Categories shown by the adapter. They are cleared and refilled in place on each load,
     * because the adapter was built with this instance.
     */
    private List<WorkTypeEntity> list;

    private ProductMangeAdapter adapter;

    private WorkViewModel workViewModel;

    @Override
    protected void init() {
        list = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares its layout with ProductActivity; initView sets this screen's title and shows the
        // right-hand text.
        setContentView(R.layout.activity_product_manage);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("商品管理");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("上架");
        includeRightText.setTextColor(ContextCompat.getColor(this, R.color.hint_3));

        smartRefreshLy.setEnableRefresh(true);
        // No load-more listener is set and nothing turns load-more on; the full list comes from
        // one call.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            showDialog();
            initViewModel();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductMangeAdapter(this, list);
        adapter.setOnItemClickListen((view, position) -> {
            // Passes the tapped category under DATA to ProductManageChildActivity.
            startActivity(new Intent(ProductManageActivity.this, ProductManageChildActivity.class).putExtra("DATA", list.get(position)));
        });
        recyclerView.setAdapter(adapter);
        showDialog();
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // There is no page index; each call replaces the whole category list.
        workViewModel.dictionarySearch("产品类型").observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();

                if (listResource.data != null && listResource.data.size() > 0) {
                    list.clear();
                    list.addAll(listResource.data);
                    adapter.setNoData(false);
                } else {
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the previous categories stay on screen; only the dialog and the refresh
            // indicator stop.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
            }
        });
    }

    /**
     * One handler serves both header views, which are told apart by view id.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // Opens AddProductActivity with COME_IN "1" and no DATA extra.
                startActivity(new Intent(this, AddProductActivity.class).putExtra("COME_IN","1"));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddProductSuccessEventBus eventBus) {
        initViewModel();
    }
}
