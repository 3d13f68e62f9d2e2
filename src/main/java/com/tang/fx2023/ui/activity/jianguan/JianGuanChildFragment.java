/*
 * Shows one tab of a unit list, loaded page by page through WorkViewModel.jianGuanShopList, and
 * opens JianGuanShopWorkActivity for a tapped row. onCreateView maps the tab label from the
 * factory method to netType, and only the nearby tab sends a city. The list reloads page 1 each
 * time the fragment becomes visible. EventBus events reload it again or change the IsState and
 * fenLei filters that both loaders send. initViewModel() resets paging and replaces the list,
 * while loadMore() appends the page held in pageIndex.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.ShopAdapter;
import com.tang.fx2023.event_bus.FlowChangeEventBus;
import com.tang.fx2023.event_bus.JianGuanChangeStateEventBus;
import com.tang.fx2023.event_bus.LoginSuccessEventBus;
import com.tang.fx2023.event_bus.XunChaOverEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JianGuanChildFragment extends BaseFragment {
    @BindView(R.id.shop_number)
    TextView shopNumber;
    private static final String TYPE = "TYPE";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    private ShopAdapter adapter;
    private List<ShopDetailEntity> list;
    private WorkViewModel workViewModel;
    //关注单位 / 附近单位 / 全部单位
    private String type = "";
    //关注单位 - 2   全部单位 - 1   附近单位 - 0
    private String netType = "";
    //附近根据定位取城市
    private String city = "";
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Holds the last visibility value; the event handlers check it so hidden tabs skip most
     * reloads and pick up changes when shown next.
     */
    private boolean isShow = false;

    @Override
    public void init() {
        list = new ArrayList<>();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        isShow = isVisible;

        if (isShow) {
            initViewModel(true);
        }
    }

    /**
     * Filters sent with every request; only a JianGuanChangeStateEventBus event changes them, and
     * they then persist across later reloads.
     */
    private String IsState = "1";
    private String fenLei = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TYPE);
            // A label that matches none of the three cases leaves netType as it was, an empty
            // string on first creation.
            switch (type) {
                case "附近单位":
                    netType = "0";
                    break;
                case "全部单位":
                    netType = "1";
                    break;
                case "关注单位":
                    netType = "2";
                    break;
            }
            // Only the nearby tab is narrowed by city; the other tabs send an empty city.
            if (netType.equals("0")) {
                city = AppInfo.getInstance().getArea();
            } else {
                city = "";
            }
        }
        View view = inflater.inflate(R.layout.fragment_home_child, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroy, so events keep arriving while the tab is
        // hidden and the handlers use isShow to decide what to do.
        EventBus.getDefault().register(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        if (type != null) {
            initView();
        }
        return view;
    }


    private void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShopAdapter(getContext(), list, "2");
        adapter.setOnItemClickListen((view, position) -> {
            startActivity(new Intent(getContext(), JianGuanShopWorkActivity.class)
                    .putExtra("DATA", list.get(position)));
        });
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off, so reloads come from visibility changes and events; load-more is
        // enabled only after a full page arrives.
        smartRefreshLy.setEnableRefresh(false);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
    }

    /**
     * The parameter shadows the isShow field and only decides whether the loading dialog appears;
     * event-driven reloads pass false to refresh quietly.
     */
    private void initViewModel(boolean isShow) {
        if (isShow) {
            fragmentShowDialog();
        }
        pageIndex = 1;
        workViewModel.jianGuanShopList(fenLei, IsState, netType, city, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null) {
                    // The count comes from the response's total rather than the loaded rows, and
                    // it is updated even when records is empty.
                    shopNumber.setText("网格内单位（" + resource.data.total + "家）");
                }
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(resource.data.records);
                    adapter.setNoData(false);
                    // With pageSize 10, a first page of 10 records enables load-more and moves
                    // pageIndex to 2; 6 records disable it and leave pageIndex at 1.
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
                adapter.notifyDataSetChanged();
            }
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }


    /**
     * Appends the page at pageIndex; on error pageIndex is unchanged, so the next pull-up retries
     * that page.
     */
    private void loadMore() {
        fragmentShowDialog();
        workViewModel.jianGuanShopList(fenLei, IsState, netType, city, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.addAll(resource.data.records);
                    if (resource.data.records.size() < pageSize) {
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
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {

    }


    /**
     * Stores the tab label under TYPE for onCreateView to read back; it must match one of the
     * three labels in that switch for netType to be set.
     */
    public static JianGuanChildFragment createJianGuanChildFragment(String type) {
        JianGuanChildFragment fragment = new JianGuanChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEventBus bus) {
        // Reloads quietly for userPurview "2" whether or not this tab is shown, and for "7" only
        // when it is shown.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                || (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7") && isShow)) {
            initViewModel(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlowChangeEventBus bus) {
        // Only the tab with netType "2" reacts, and only while it is visible.
        if (netType.equals("2")) {
            if (isShow) {
                initViewModel(false);
            }
        }
    }

    //切换状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JianGuanChangeStateEventBus bus) {
        // The filters are stored even while the tab is hidden so the next visibility reload uses
        // them; a visible tab reloads at once with the dialog.
        IsState = bus.getIsState();
        fenLei = bus.getFenLei();
        if (isShow) {
            initViewModel(true);
        }
    }

    //完成巡查，刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(XunChaOverEventBus bus) {
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                || (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7") && isShow)) {
            initViewModel(false);
        }
    }
}
