/*
 * Shows one tab of filing records as a paged, pull-to-refresh list. The TYPE argument from
 * createBaoBeiChildFragment is mapped to netType, which both selects the server list and tells
 * BaoBeiAdapter how to draw status labels. Whenever the tab becomes visible or a refresh is
 * pulled, initViewModel reloads page 1 through WorkViewModel.juCanShopList and replaces the shared
 * list, while loadMore appends later pages. EventBus messages either reload the list or mark one
 * row as viewed, and act only while the tab is visible and the user's purview is "9".
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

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
import com.tang.fx2023.event_bus.SiYuanXunChaEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaoBeiChildFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    private BaoBeiAdapter adapter;
    /**
     * The same instance is handed to the adapter, so clearing or filling it here changes what the
     * adapter draws once notified.
     */
    private List<BaoBeiListEntity> list;
    private String type = "";
    /**
     * Request code for the list; it stays "0" when the TYPE argument matches none of the three
     * known labels.
     */
    private String netType = "0";
    private static final String TYPE = "TYPE";
    private WorkViewModel workViewModel;
    /**
     * Next page to request; reset to 1 on every reload and advanced only after a full page
     * arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Read by the EventBus handlers so a hidden tab neither reloads nor changes its rows.
     */
    private boolean isShow = false;

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public void init() {
        // Creates the list that initView later hands to the adapter.
        list = new ArrayList<>();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        isShow = isVisible;
        if (isShow) {
            initViewModel(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle extras = getArguments();
        if (extras != null) {
            type = extras.getString(TYPE);
            // 备案登记 (registration) maps to "0", 现场查看 (on-site viewing) to "1", 取消备案 (cancellation)
            // to "2".
            switch (type) {
                case "备案登记":
                    netType = "0";
                    break;
                case "取消备案":
                    netType = "2";
                    break;
                case "现场查看":
                    netType = "1";
                    break;
            }
        }
        View view = inflater.inflate(R.layout.fragment_home_child, container, false);
        ButterKnife.bind(this, view);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // The check prevents registering twice when the view is created again for the same
        // fragment; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (type != null) {
            initView();
        }
        return view;
    }


    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaoBeiAdapter(getContext(), list, netType);
        adapter.setOnItemClickListen((v, position) -> {
            // Passes the row's position and IsLook value, so a later LookEventBus carrying that
            // position can mark this row as viewed.
            startActivity(new Intent(getContext(), JuCanBaoBeiDetailActivity.class)
                    .putExtra("ID", list.get(position).FID)
                    .putExtra("POSITION", position)
                    .putExtra("ISLOOK", list.get(position).IsLook));
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off and is switched on only after a reload returns a full page.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel(true);
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
    }

    /**
     * isShowDialog lets the EventBus-triggered reload skip the progress dialog.
     */
    private void initViewModel(boolean isShowDialog) {
        if (isShowDialog) {
            fragmentShowDialog();
        }
        pageIndex = 1;
        workViewModel.juCanShopList(netType, pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                // A reload replaces the list. With pageSize 10, a first page of 10 items enables
                // load-more and sets pageIndex to 2; a page of 7 disables it and leaves pageIndex
                // at 1. A null or empty result clears the list and puts the adapter into its
                // no-data state.
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.clear();
                    list.addAll(listResource.data);
                    // The total count is read from the first record's SumRecord and broadcast to
                    // subscribers of BaoBeiShopNumberEventBus.
                    EventBus.getDefault().post(new BaoBeiShopNumberEventBus(list.get(0).SumRecord));
                    adapter.setNoData(false);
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
            // On failure the existing rows stay, but load-more is off until a reload succeeds.
            if (listResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });

    }

    /**
     * Requests pageIndex and appends the result. The full-page test uses this batch's size, not
     * the whole list, so batches of 10 and 10 move on to page 3, while a batch of 4 ends paging.
     */
    private void loadMore() {
        fragmentShowDialog();
        workViewModel.juCanShopList(netType, pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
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
            // On failure pageIndex is unchanged, so the next load-more asks for the same page
            // again.
            if (listResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Stores the tab label under TYPE; onCreateView reads it back to choose netType.
     */
    public static BaoBeiChildFragment createBaoBeiChildFragment(String type) {
        BaoBeiChildFragment fragment = new BaoBeiChildFragment();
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
    public void onMessageEvent(SiYuanXunChaEventBus event) {
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("9") && isShow) {
            initViewModel(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LookEventBus event) {
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("9") && isShow) {
            // The bounds check skips positions that no longer exist after a reload shortened the
            // list; setting IsLook to "1" makes the adapter show the row as viewed.
            if (list.size() > event.position) {
                list.get(event.position).IsLook = "1";
                adapter.notifyDataSetChanged();
            }
        }
    }

}
