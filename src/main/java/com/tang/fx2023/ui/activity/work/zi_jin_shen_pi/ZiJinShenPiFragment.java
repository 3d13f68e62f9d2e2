/*
 * Shows one paged, pull-to-refresh list of approval records, filtered by the fragment arguments,
 * and opens the detail screen for a tapped row. onCreateView reads the arguments, binds the views,
 * registers with EventBus and gets the WorkViewModel, then initView wires the adapter and refresh
 * layout. The first load waits for onFragmentFirstVisible, which sets isShow, so refresh events
 * that arrive earlier are ignored. initViewModel reloads from page one and replaces the rows,
 * while loadMore appends the page held in pageIndex. Both pick the request from the user's
 * userPurview value.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.RefreshOrderEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.OrderEntity;
import com.tang.fx2023.model.work.TranEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZiJinShenPiFragment extends BaseFragment {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    private ZiJinShenPiAdapter adapter;
    /**
     * The row storage. The same list object is passed to the adapter, changed in place by both
     * loaders, and indexed by the click handler.
     */
    private List<ShenHeListEntity> list;

    private WorkViewModel workViewModel;
    /**
     * The next page to request. initViewModel resets it to 1, and each full page of pageSize rows
     * advances it by one, so loadMore asks for the page after the last full one received.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Set on first visibility. It gates onMessageEvent so that a refresh event cannot start a load
     * before the fragment has been shown.
     */
    private boolean isShow = false;
    /**
     * netType is the request filter derived from type in onCreateView. modeId and level go
     * unchanged to both list requests and to the detail screen, and stay empty when there are no
     * arguments.
     */
    private String type, netType = "", modeId = "", level = "";

    /**
     * The argument keys shared by createZiJinShenPiFragment, which writes them, and onCreateView,
     * which reads them.
     */
    private static final String TYPE = "TYPE";
    private static final String MODEL_ID = "MODEL_ID";
    private static final String LEVEL = "LEVEL";

    @Override
    public void init() {
        list = new ArrayList<>();
    }

    @Override
    protected void onFragmentFirstVisible() {
        isShow = true;
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString(TYPE);
            modeId = getArguments().getString(MODEL_ID);
            level = getArguments().getString(LEVEL);
            // Any label other than "待我审批" or "我已审批" leaves netType at its empty default, the same
            // value that "全部" sets.
            switch (type) {
                case "全部":
                    netType = "";
                    break;

                case "待我审批":
                    netType = "1";
                    break;

                case "我已审批":
                    netType = "2";
                    break;
            }
        }
        // Binding must follow inflation, and initView below needs the bound recyclerView and
        // smartRefreshLy.
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, view);
        // Registered here and released in onDestroy. onMessageEvent receives RefreshShenPiEventBus
        // posts on the main thread.
        EventBus.getDefault().register(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ZiJinShenPiAdapter(getContext(), list);
        // Sends modeId as "mid", level as "level" and the tapped row as "data". The row is looked
        // up in list by adapter position, so list must match what the adapter shows.
        adapter.setOnItemClickListen((view, i) -> {
            startActivity(new Intent(getContext(), ZiJinShenPiDetailActivity.class)
                    .putExtra("mid", modeId)
                    .putExtra("level", level)
                    .putExtra("data", list.get(i)));
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load more starts disabled and is turned on only after a request returns a full page.
        smartRefreshLy.setEnableLoadMore(false);
        // Pulling down reruns initViewModel, which restarts from page one.
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
    }

    private void showTranList(List<TranEntity> list, OrderEntity request) {

        OptionsPickerView pickerView = new OptionsPickerView.Builder(getContext(),
                (options1, option2, options3, v) -> {
                    fragmentShowDialog();
                    workViewModel.sendProduct(request.takeType, request.fid, list.get(options1).IdCard).observe(ZiJinShenPiFragment.this,
                            resource -> {
                                if (resource.status == Status.SUCCESS) {
                                    fragmentDialogDismiss();
                                    EventBus.getDefault().post(new RefreshOrderEventBus());
                                }

                                if (resource.status == Status.ERROR) {
                                    fragmentDialogDismiss();
                                }
                            });

                }).setSubmitColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("选择配送员")
                .isCenterLabel(true)
                .build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    private void initViewModel() {
        fragmentShowDialog();
        // Resetting to 1 makes a pull-to-refresh discard the pages loaded so far, because a
        // successful result replaces the whole list.
        pageIndex = 1;
        // A userPurview of "2" selects jianGuanShenHeList; any other value selects
        // schoolShenHeList. Both calls take the same arguments, and their handlers are identical.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")) {
            // Observed with the fragment as lifecycle owner, so the callback runs only while the
            // fragment is active.
            workViewModel.jianGuanShenHeList(netType, pageIndex, pageSize, modeId, level).observe(ZiJinShenPiFragment.this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishRefresh();

                    if (resource.data != null && resource.data.records.size() > 0) {
                        list.clear();
                        list.addAll(resource.data.records);
                        adapter.setNoData(false);
                        // With pageSize 10, a first page of 10 rows turns load more on and moves
                        // pageIndex to 2. A page of 7 rows turns load more off and leaves
                        // pageIndex at 1.
                        if (list.size() < pageSize) {
                            //结束加载
                            smartRefreshLy.setEnableLoadMore(false);
                        } else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex++;
                        }
                    } else {
                        // A null or empty result clears stale rows and switches the adapter to its
                        // no-data state.
                        list.clear();
                        adapter.setNoData(true);
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                // On error the refresh indicator stops and load more is disabled, but the rows
                // already shown are kept.
                if (resource.status == Status.ERROR) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishRefresh();
                    smartRefreshLy.setEnableLoadMore(false);
                }
            });
        } else {
            workViewModel.schoolShenHeList(netType, pageIndex, pageSize, modeId, level).observe(ZiJinShenPiFragment.this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishRefresh();

                    if (resource.data != null && resource.data.records.size() > 0) {
                        list.clear();
                        list.addAll(resource.data.records);
                        adapter.setNoData(false);
                        if (list.size() < pageSize) {
                            //结束加载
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


    }

    private void loadMore() {
        fragmentShowDialog();
        // Uses pageIndex as already advanced by the last successful full page, so no increment is
        // needed before the request.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")) {
            workViewModel.jianGuanShenHeList(netType, pageIndex, pageSize, modeId, level).observe(ZiJinShenPiFragment.this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishLoadMore();
                    if (resource.data != null && resource.data.records.size() > 0) {
                        list.addAll(resource.data.records);
                        // Compares the size of this page, not the total: with 20 rows loaded, a
                        // page of 4 rows turns load more off and leaves pageIndex unchanged.
                        if (resource.data.records.size() < pageSize) {
                            //结束加载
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
                // On error, pageIndex and the load-more state stay as they were, so the next
                // pull-up requests the same page again.
                if (resource.status == Status.ERROR) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishLoadMore();
                }
            });
        } else {
            workViewModel.schoolShenHeList(netType, pageIndex, pageSize, modeId, level).observe(ZiJinShenPiFragment.this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishLoadMore();
                    if (resource.data != null && resource.data.records.size() > 0) {
                        list.addAll(resource.data.records);
                        if (resource.data.records.size() < pageSize) {
                            //结束加载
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


    }


    /**
     * 获取以 type为参数的 Fragment 用来传值 以及显示
     */
    public static ZiJinShenPiFragment createZiJinShenPiFragment(String type, String mid, String level) {
        // Stores the values under the keys that onCreateView reads. type must be one of the labels
        // switched there to select a specific netType.
        ZiJinShenPiFragment fragment = new ZiJinShenPiFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        args.putString(MODEL_ID, mid);
        args.putString(LEVEL, level);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshShenPiEventBus event) {
        // Refreshes only after first visibility. Before that, the event is dropped, and the first
        // load comes from onFragmentFirstVisible instead.
        if (isShow) {
            initViewModel();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView, so the fragment stops receiving refresh
        // events once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
