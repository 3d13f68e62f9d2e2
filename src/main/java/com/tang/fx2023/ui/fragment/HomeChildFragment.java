/*
 * Shows a paged list of shop entries for one category value and one city, both passed in as
 * fragment arguments, and loads pages through WorkViewModel.shopList. createHomeChildFragment
 * stores the two strings in a Bundle. onCreateView reads them back, binds the views, registers
 * with EventBus and sets up the list only when a category is present. The first load waits until
 * the fragment is first visible, which also sets isShow, so city-change and login events reload
 * only fragments already shown. A refresh resets to page 1 and replaces the list, load-more
 * appends to it, and both allow further loading only when a full page came back.
 */
package com.tang.fx2023.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.ShopAdapter;
import com.tang.fx2023.event_bus.HomeCityChangeEventBus;
import com.tang.fx2023.event_bus.LoginSuccessEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.shop.ShopMainActivity;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeChildFragment extends BaseFragment {
    private static final String DATA = "DATA";
    private static final String CITY = "CITY";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    private WorkViewModel workViewModel;
    /**
     * Next page to request: each refresh resets it to 1 and each full page received advances it,
     * so after a full first page it is 2.
     */
    private int pageIndex = 1;
    /**
     * Sent to shopList as the page size and also used as the cut-off, because a page shorter than
     * this ends paging.
     */
    private int pageSize = 10;
    /**
     * The adapter is given this same instance, so both loaders change it in place instead of
     * replacing it.
     */
    private List<ShopDetailEntity> list;
    private ShopAdapter adapter;
    private String data; //类型
    private String city; //城市
    /**
     * Becomes true on first visibility; the event handlers skip reloading until then.
     */
    private boolean isShow = false; //是否显示

    @Override
    public void init() {
        list = new ArrayList<>();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Set before loading so that later city or login events are allowed to reload this
        // fragment.
        isShow = true;
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments come from createHomeChildFragment; without them, data and city stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString(DATA);
            city = bundle.getString(CITY);
        }
        View view = inflater.inflate(R.layout.fragment_home_child, container, false);
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // The adapter, layout manager and refresh listeners are set up only when a category was
        // supplied.
        if (data != null) {
            initView();
        }
        return view;
    }

    private void initView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shares the list that the loaders fill, so notifyDataSetChanged is enough to
        // show their changes.
        adapter = new ShopAdapter(getContext(), list, "1");
        adapter.setOnItemClickListen((view, position) -> {
            Intent intent = new Intent(getContext(), ShopMainActivity.class);
            // The clicked position indexes list directly, because the adapter shows that same
            // list.
            intent.putExtra("DATA", list.get(position));
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off and is switched on only after a full first page arrives.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel();
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
    }

    private void initViewModel() {
        fragmentShowDialog();
        // Each refresh restarts at page 1, and the list.clear below drops any pages that load-more
        // appended earlier.
        pageIndex = 1;
        workViewModel.shopList(data, city, "", pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(resource.data.records);
                    adapter.setNoData(false);
                    // With pageSize 10, ten records enable load-more and move pageIndex to 2,
                    // while seven records disable it because a short page means no further data.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty or missing result clears the list, shows the no-data state and
                    // stops paging.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error, the dialog and the refresh spinner end and load-more is turned off, but
            // the current list is kept.
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    private void loadMore() {
        fragmentShowDialog();
        // Requests the page that pageIndex points at, which the last full page advanced.
        workViewModel.shopList(data, city, "", pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.addAll(resource.data.records);
                    // The page's own size decides here, because the list has already grown: page 2
                    // returning 4 records brings the list to 14 and ends paging.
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
            // On error, pageIndex is left unchanged, so the next load-more asks for the same page
            // again.
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }


    /**
     * Builds the fragment with its category and city in the arguments, which onCreateView reads
     * back.
     */
    public static HomeChildFragment createHomeChildFragment(String data, String city) {
        HomeChildFragment homeChildFragment = new HomeChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATA, data);
        bundle.putString(CITY, city);
        homeChildFragment.setArguments(bundle);
        return homeChildFragment;
    }

    /**
     * City changes reload only fragments already shown; fragments not yet seen load when they
     * first become visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeCityChangeEventBus eventBus) {
        if (isShow) {
            initViewModel();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown so events no longer reach this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 登录成功后
     * @param eventBus 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEventBus eventBus) {
        // Same rule as the city event: reload only once the fragment has been shown.
        if (isShow) {
            initViewModel();
        }
    }
}
