/*
 * Lists purchase-inbound records for one department and month, filtered by a review state, with
 * pull-to-refresh and paging. createYiLuRuFragment stores a state label and a department id;
 * onCreateView maps the label to comeIn and netType, binds views, registers for events and calls
 * initView to set up the adapter and refresh layout. initData loads page one and loadMore appends
 * the next page, both advancing pageIndex only after a full page. Tapping an item opens a review
 * or detail screen chosen from comeIn and the record's SendAprvd; the send button first checks the
 * record, then sends it for review. RefreshHistoryEventBus events reload the first page.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CaiGouLuRuAdapter;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CaiGouLuRuEntity;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName : YiLuRuFragment
 * @Description : 采购入库 已录入
 **/
public class YiLuRuFragment extends BaseFragment {

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;


    private CaiGouLuRuAdapter adapter;
    /**
     * The adapter holds this same list object, so it is only cleared and refilled, never replaced.
     */
    private List<CaiGouLuRuEntity> list;
    /**
     * The label passed to the factory; it stays "" if there are no arguments and can be null if
     * the key is missing.
     */
    private String type = "";
    /**
     * Next page to request; 1-based, reset by initData and advanced only after a full page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private WorkViewModel workViewModel;

    public static String DATA = "DATA";
    public static String ID = "ID";

    /**
     * "1" marks the lists of records as entered and "2" the reviewer's lists; it is passed to the
     * adapter and decides which screen an item tap opens.
     */
    private String comeIn = "1";
    /**
     * Comma-separated state codes sent as the list filter, for example "0,4" for records not yet
     * sent; it stays "" for an unknown label.
     */
    private String netType = "";
    private String depId = "";

    /**
     * The label must match one of the case strings in onCreateView exactly, or the defaults comeIn
     * "1" and netType "" are used.
     */
    public static YiLuRuFragment createYiLuRuFragment(String type, String id) {
        YiLuRuFragment fragment = new YiLuRuFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATA, type);
        bundle.putString(ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        list = new ArrayList<>();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The first page is loaded from here, not from onCreateView.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(DATA);
            depId = bundle.getString(ID);
        }
        // A label that matches no case keeps comeIn "1" and netType "".
        if (type != null) {
            switch (type) {
                case "未发送审核":
                    comeIn = "1";
                    netType = "0,4";
                    break;
                case "已发送审核":
                    comeIn = "1";
                    netType = "1";
                    break;
                case "审核未通过":
                    comeIn = "1";
                    netType = "2";
                    break;
                case "已通过":
                    comeIn = "1";
                    netType = "3";
                    break;
                case "待审核":
                    comeIn = "2";
                    netType = "1";
                    break;
                case "已审核":
                    comeIn = "2";
                    netType = "2,3";
                    break;
                default:
                    break;
            }
        }
        View view = inflater.inflate(R.layout.fragment_yi_lu_ru, container, false);
        ButterKnife.bind(this, view);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Paired with unregister in onDestroy; the subscription lets a send or review anywhere in
        // the app reload this list.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    private void initView() {
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built after the switch above, so it gets the final comeIn.
        adapter = new CaiGouLuRuAdapter(getContext(), list, comeIn);
        adapter.setOnItemClickListen(new CaiGouLuRuAdapter.onItemClickListen() {
            @Override
            public void onItemClick(View view, int position) {
                // Routing: with comeIn "2", SendAprvd "1" opens WaitShenHeActivity and anything
                // else opens FanShenHeActivity; with comeIn "1", SendAprvd "0" opens the editable
                // CaiGouDetailActivity and anything else opens CaiGouDetailNoEditActivity with
                // only the FID.
                if (comeIn.equals("2")) {
                    if (list.get(position).SendAprvd.equals("1")) {
                        startActivity(new Intent(getContext(), WaitShenHeActivity.class).putExtra(WaitShenHeActivity.FID, list.get(position).FID).
                                putExtra(WaitShenHeActivity.TABLE_NAME, list.get(position).TableName));
                    } else {
                        startActivity(new Intent(getContext(), FanShenHeActivity.class).putExtra(WaitShenHeActivity.FID, list.get(position).FID).
                                putExtra(WaitShenHeActivity.TABLE_NAME, list.get(position).TableName));
                    }
                } else {
                    if (list.get(position).SendAprvd.equals("0")) {
                        startActivity(new Intent(getContext(), CaiGouDetailActivity.class).putExtra(WaitShenHeActivity.FID, list.get(position).FID).
                                putExtra(WaitShenHeActivity.TABLE_NAME, list.get(position).TableName));
                    } else {
                        startActivity(new Intent(getContext(), CaiGouDetailNoEditActivity.class).putExtra(WaitShenHeActivity.FID, list.get(position).FID));
                    }
                }
            }

            @Override
            public void sendClick(View view, int position) {
                // The check must succeed before sendShenHe is called; an error at either step only
                // dismisses the dialog. Success posts the refresh event, which this fragment also
                // receives, so its own list reloads.
                fragmentShowDialog();
                workViewModel.checkShenHe(list.get(position).TableName, list.get(position).FID).observe(YiLuRuFragment.this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        workViewModel.sendShenHe(list.get(position).TableName,list.get(position).FID).observe(YiLuRuFragment.this, requestResource -> {
                            if (requestResource.status == Status.SUCCESS) {
                                fragmentDialogDismiss();
                                EventBus.getDefault().post(new RefreshHistoryEventBus());
                            }
                            if (requestResource.status == Status.ERROR) {
                                fragmentDialogDismiss();
                            }
                        });
                    }
                    if (resource.status == Status.ERROR) {
                        fragmentDialogDismiss();
                    }
                });

            }
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a first page comes back full.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initData();
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
    }

    private void initData() {
        fragmentShowDialog();
        // Refresh always restarts from page 1, whatever pages were loaded before.
        pageIndex = 1;
        workViewModel.caiGouList(depId, time.getText().toString().trim(), netType, pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.clear();
                    list.addAll(listResource.data);
                    adapter.setNoData(false);
                    // After a clear, list.size() is this page's size. With pageSize 10, ten rows
                    // turn on load-more and set pageIndex to 2; seven rows turn it off.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex = pageIndex + 1;
                    }
                } else {
                    // A null or empty result clears old rows and shows the adapter's no-data state
                    // instead of stale data.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            if (listResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                // On error, load-more is turned off until the next successful refresh.
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    private void loadMore() {
        fragmentShowDialog();
        // Uses the pageIndex left by the last full page, and appends rather than replaces.
        workViewModel.caiGouList(depId, time.getText().toString().trim(), netType, pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.addAll(listResource.data);
                    // Compares this page's size, not the total. For example, page 2 returning 4
                    // rows gives 14 rows in all and turns load-more off.
                    if (listResource.data.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex = pageIndex + 1;
                    }
                } else {
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            if (listResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                // On error, pageIndex is not advanced and load-more stays on, so the next pull
                // asks for the same page again.
                smartRefreshLy.finishLoadMore();
            }
        });
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.time_ly)
    public void onViewClicked() {
        chooseTime();
    }

    private void chooseTime() {
        // The picker opens at the month already shown; choosing a month writes it back and reloads
        // from page 1, since both requests read the month from this TextView.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), getContext(), time -> {
            // The lambda parameter is also named time, so this.time is needed to reach the field.
            this.time.setText(time);
            initData();
        });
    }

    /**
     * Delivered on the main thread because initData touches views and the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus event) {
        initData();
    }
}
