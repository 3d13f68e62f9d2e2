/*
 * Shows the user's saved addresses in a paged list with pull-to-refresh and load-more, and lets
 * the user add, edit or pick one. initViewModel reloads the first page and replaces the rows,
 * while loadMore appends the next page; both read and advance the shared pageIndex. After each
 * reload it posts an AddressChangeEventBus with the first address, or null when there is none or
 * the request failed, unless the intent said an address is already chosen. A
 * RefreshAddressEventBus event clears that flag and reloads.
 */
package com.tang.fx2023.ui.activity.address;

import android.content.Intent;
import android.os.Bundle;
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
import com.tang.fx2023.adpter.recycle.AddressManageAdapter;
import com.tang.fx2023.event_bus.AddressChangeEventBus;
import com.tang.fx2023.event_bus.RefreshAddressEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.user.AddressEntity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressManageActivity extends BaseActivity {

    /**
     * Extra key for the caller's mode, also reused as the key when starting
     * AddOrEditAddressActivity with "EDIT" or "ADD".
     */
    public static final String COME_IN = "COME_IN";
    /**
     * Extra key for a boolean; when true, a reload does not post the first address.
     */
    public static final String IS_HAVE_ADDRESS = "IS_HAVE_ADDRESS";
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
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.no_data_ly)
    LinearLayout noDataLy;

    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<AddressEntity> list;
    private AddressManageAdapter adapter;
    /**
     * Next page to request, starting at 1 and raised only after a full page arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Null when the extra is absent, in which case tapping a row does nothing.
     */
    private String comeIn;
    private UserViewModel userViewModel;
    private boolean isHaveAddress = false;

    @Override
    protected void init() {
        list = new ArrayList<>();
        comeIn = getIntent().getStringExtra(COME_IN);
        isHaveAddress = getIntent().getBooleanExtra(IS_HAVE_ADDRESS, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manage);
        ButterKnife.bind(this);
        // Created before initView and initViewModel, since both the first load and the refresh
        // listener call into it.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        initView();
        initViewModel();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);

        includeTitle.setText("地址管理");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressManageAdapter(this, list);
        adapter.setOnItemClickListen(new AddressManageAdapter.onItemClickListen() {
            @Override
            public void editClick(View v, int position) {
                startActivity(new Intent(AddressManageActivity.this, AddOrEditAddressActivity.class)
                        .putExtra(COME_IN, "EDIT")
                        .putExtra("DATA", list.get(position))
                );
            }

            @Override
            public void itemClick(View v, int position) {
                // Only mode "2" turns a row tap into a pick: the address is posted and the screen
                // closes.
                if (comeIn != null) {
                    if (comeIn.equals("2")) {
                        EventBus.getDefault().post(new AddressChangeEventBus(list.get(position)));
                        finish();
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setOnRefreshListener((v) -> {
            initViewModel();
        });
        smartRefreshLy.setOnLoadMoreListener(v -> {
            loadMore();
        });
    }


    @Override
    protected void initViewModel() {
        showDialog();
        // Resets paging so every refresh starts over at the first page.
        pageIndex = 1;
        userViewModel.addressList(pageIndex, pageSize).observe(this, (res) -> {
            if (res.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // A missing body shows the empty view and stops load more, leaving the rows and
                // adapter untouched.
                if (res.data == null) {
                    noDataLy.setVisibility(View.VISIBLE);
                    smartRefreshLy.setEnableLoadMore(false);
                    return;
                } else {
                    noDataLy.setVisibility(View.GONE);
                    // A short page means there is no more; with pageSize 10, getting 10 records
                    // raises pageIndex to 2 and enables load more, while getting 7 leaves it at 1
                    // and disables it.
                    if (res.data.records.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        pageIndex++;
                        smartRefreshLy.setEnableLoadMore(true);
                    }
                }
                list.clear();
                list.addAll(res.data.records);
                // An empty result posts null whatever isHaveAddress says.
                if (list.size() > 0) {
                    if (!isHaveAddress) {
                        EventBus.getDefault().post(new AddressChangeEventBus(list.get(0)));
                    }
                } else {
                    EventBus.getDefault().post(new AddressChangeEventBus(null));
                }
                adapter.notifyDataSetChanged();
            }
            if (res.status == Status.ERROR) {
                noDataLy.setVisibility(View.VISIBLE);
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
                EventBus.getDefault().post(new AddressChangeEventBus(null));
            }
        });
    }

    /**
     * Appends the page pageIndex points at; unlike a reload it keeps existing rows and posts no
     * address change.
     */
    private void loadMore() {
        showDialog();
        userViewModel.addressList(pageIndex, pageSize).observe(this, (res) -> {
            if (res.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (res.data == null) {
                    smartRefreshLy.setEnableLoadMore(false);
                    return;
                } else {
                    if (res.data.records.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        pageIndex++;
                        smartRefreshLy.setEnableLoadMore(true);
                    }
                }
                list.addAll(res.data.records);
                adapter.notifyDataSetChanged();
            }
            // The rows already loaded stay, and load more stays off until a refresh turns it back
            // on.
            if (res.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.submit_btn:
                startActivity(new Intent(this, AddOrEditAddressActivity.class)
                        .putExtra(COME_IN, "ADD")
                );
                break;
        }
    }

    /**
     * Runs on the main thread, so it can touch views; clearing isHaveAddress makes the reload post
     * the first address again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAddressEventBus event) {
        isHaveAddress = false;
        initViewModel();
    }
}
