/*
 * Shows a list of warning records for one tab of the parent pager, filtered by a category chosen
 * from a horizontal chip row. The DATA argument, the tab title, decides whether rectified or
 * unrectified records are requested, and the chosen category maps to a type code. initViewModel
 * and loadMore both send these through WorkViewModel with pageIndex and pageSize: the first
 * replaces the list from page one, the second appends the next page. Which categories appear
 * depends on AppInfo's last choose type, tapping a record opens a detail screen chosen by the
 * current category, and an EventBus event triggers a reload from page one.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.YuJingAdapter;
import com.tang.fx2023.event_bus.RefreshYuJingListEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.YuJingEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.ui.activity.work.yujing.ShiCaiYuJingActivity;
import com.tang.fx2023.ui.activity.work.yujing.ZhengJianYuJingActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeiGuiFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.type_recycler_view)
    RecyclerView typeRecyclerView;
    @BindView(R.id.type_ly)
    LinearLayout typeLy;

    private WorkViewModel workViewModel;
    /**
     * Tab title from the arguments; 未整改 requests unrectified records, any other value rectified
     * ones, and detail screens get IS_CHECK true only for 已整改.
     */
    private String data;

    private YuJingAdapter adapter;
    private List<YuJingEntity> list;
    /**
     * Next page to request; reset to 1 on every reload and advanced only after a full page
     * arrives.
     */
    private int pageIndex = 1;
    /**
     * Page size and also the full-page threshold: a response shorter than this disables load-more.
     */
    private int pageSize = 10;

    private static final String DATA = "DATA";
    private static final String ID = "ID";

    private WeiGuiTypeAdapter typeAdapter;
    private List<WeiGuiTypeEntity> typeList;

    private static final String SHI_CAI = "SHI_CAI";
    private static final String YUAN_GONG = "YUAN_GONG";
    private static final String QI_YE = "QI_YE";
    private static final String GYS = "GYS";

    /**
     * Current category key; initView overwrites it with the first chip's key.
     */
    private String chooseType = SHI_CAI;
    private String depId;

    public WeiGuiFragment() {
    }

    @Override
    public void init() {
        typeList = new ArrayList<>();
        list = new ArrayList<>();
    }

    @Override
    protected void onFragmentFirstVisible() {
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString(DATA);
            depId = bundle.getString(ID);
        }
        View view = inflater.inflate(R.layout.fragment_yu_jing, container, false);
        ButterKnife.bind(this, view);
        // Registering the same subscriber twice makes EventBus throw, so the check keeps repeated
        // view creation harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Without DATA the views get no adapters or listeners.
        if (data != null) {
            initView();
        }
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new YuJingAdapter(data, getContext(), list, true);
        adapter.setOnItemClickListen((view, position) -> {
            // Each category opens a detail activity with its own CHOOSE_TYPE code from 1 to 4;
            // SHI_CAI goes to ShiCaiYuJingActivity and the rest share ZhengJianYuJingActivity.
            switch (chooseType) {
                case SHI_CAI:
                    // COME_IN is 2 when the last choose type is 5 and 1 otherwise; the whole
                    // record is also passed as DATA.
                    Intent intent = new Intent(getContext(), ShiCaiYuJingActivity.class).putExtra("FID", list.get(position).id)
                            .putExtra("IS_CHECK", data.equals("已整改")).putExtra("DATA", list.get(position))
                            .putExtra("CHOOSE_TYPE", "1")
                            .putExtra("COME_IN", AppInfo.getInstance().getLastChooseType().equals("5") ? "2" : "1")
                            .putExtra("isWeiGui", true);
                    startActivity(intent);
                    break;
                case YUAN_GONG:
                    startActivity(new Intent(getContext(), ZhengJianYuJingActivity.class).putExtra("FID", list.get(position).id)
                            .putExtra("IS_CHECK", data.equals("已整改")).putExtra("STATUS", list.get(position).name)
                            .putExtra("CHOOSE_TYPE", "2")
                            .putExtra("isWeiGui", true)
                            .putExtra("credType", list.get(position).credType)
                            .putExtra("PARENT_TYPE", chooseType));
                    break;
                case QI_YE:
                    startActivity(new Intent(getContext(), ZhengJianYuJingActivity.class).putExtra("FID", list.get(position).id)
                            .putExtra("IS_CHECK", data.equals("已整改")).putExtra("STATUS", list.get(position).name)
                            .putExtra("CHOOSE_TYPE", "3")
                            .putExtra("isWeiGui", true)
                            .putExtra("PARENT_TYPE", chooseType));
                    break;
                case GYS:
                    // Supplier records also travel whole under GYS_LIST_INFO besides the id and
                    // credType.
                    startActivity(new Intent(getContext(), ZhengJianYuJingActivity.class).putExtra("FID", list.get(position).id)
                            .putExtra("IS_CHECK", data.equals("已整改")).putExtra("STATUS", list.get(position).name)
                            .putExtra("CHOOSE_TYPE", "4")
                            .putExtra("isWeiGui", true)
                            .putExtra("credType", list.get(position).credType)
                            .putExtra("GYS_LIST_INFO", list.get(position))
                            .putExtra("PARENT_TYPE", chooseType));
                    break;
            }
        });

        // Clearing first means a repeated initView does not duplicate chips.
        typeList.clear();

        typeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Worked case: last choose type 2 sets status 2 and yields chips 员工, 企业, 供应商, so the first
        // chip and the initial category are YUAN_GONG; any other value sets status 1 and yields 食材
        // (原材料逾期 for 5), 员工, 企业, starting on SHI_CAI.
        if (AppInfo.getInstance().getLastChooseType().equals("2")) {
            adapter.setStatus("2");
        } else {
            adapter.setStatus("1");
            if (AppInfo.getInstance().getLastChooseType().equals("5")) {
                typeList.add(new WeiGuiTypeEntity("原材料逾期", false, SHI_CAI));
            } else {
                typeList.add(new WeiGuiTypeEntity("食材预警", false, SHI_CAI));
            }
        }
        typeList.add(new WeiGuiTypeEntity("员工预警", false, YUAN_GONG));
        typeList.add(new WeiGuiTypeEntity("企业预警", false, QI_YE));
        if (AppInfo.getInstance().getLastChooseType().equals("2"))
            typeList.add(new WeiGuiTypeEntity("供应商预警", false, GYS));
        // Index 0 always exists here because the employee and enterprise chips are added in every
        // branch.
        chooseType = typeList.get(0).type;
        typeList.get(0).isCheck = true;
        typeAdapter = new WeiGuiTypeAdapter(getContext(), typeList);
        typeAdapter.setOnItemClickListen((view, position) -> {
            // Exactly one chip stays checked: the tapped one.
            for (int i = 0; i < typeList.size(); i++) {
                typeList.get(i).isCheck = position == i;
            }
            chooseType = typeList.get(position).type;
            // Status codes for the list adapter: 1 for SHI_CAI, 2 for YUAN_GONG, 4 for both QI_YE
            // and GYS.
            switch (chooseType) {
                case SHI_CAI:
                    adapter.setStatus("1");
                    break;
                case YUAN_GONG:
                    adapter.setStatus("2");
                    break;
                case QI_YE:
                    adapter.setStatus("4");
                    break;
                case GYS:
                    adapter.setStatus("4");
                    break;
            }
            typeAdapter.notifyDataSetChanged();
            // Changing category refetches from page one.
            initViewModel();
        });
        typeRecyclerView.setAdapter(typeAdapter);

        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off and is enabled only after a full first page arrives.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
    }

    private void initViewModel() {
        fragmentShowDialog();
        // Every reload restarts paging at the first page.
        pageIndex = 1;
        // Maps chooseType to type code 1 to 4; the boolean is false for 未整改 and true for any other
        // tab.
        if (data.equals("未整改")) {
            switch (chooseType) {
                case SHI_CAI:
                    initData(false, "1");
                    break;
                case YUAN_GONG:
                    initData(false, "2");
                    break;
                case QI_YE:
                    initData(false, "3");
                    break;
                case GYS:
                    initData(false, "4");
                    break;
            }
        } else {
            switch (chooseType) {
                case SHI_CAI:
                    initData(true, "1");
                    break;
                case YUAN_GONG:
                    initData(true, "2");
                    break;
                case QI_YE:
                    initData(true, "3");
                    break;
                case GYS:
                    initData(true, "4");
                    break;
            }
        }
    }

    private void initData(boolean b, String type) {
        // Observes the LiveData returned for this request with the fragment as lifecycle owner;
        // only SUCCESS and ERROR are handled, other statuses change nothing.
        workViewModel.CY_JG_YJ_list(b, type, pageIndex, pageSize).observe(this, resourceData -> {
            if (resourceData.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                // A null body and an empty records list both show the empty state and turn off
                // load-more.
                if (resourceData.data == null || resourceData.data.records.size() <= 0) {
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                } else {
                    list.clear();
                    list.addAll(resourceData.data.records);
                    adapter.setNoData(false);
                    // Example: 10 records fill a page, so load-more is enabled and pageIndex
                    // becomes 2; 7 records mean there is no further page.
                    if (list.size() < pageSize)
                        smartRefreshLy.setEnableLoadMore(false);
                    else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex += 1;
                    }
                }
                adapter.notifyDataSetChanged();
            }
            if (resourceData.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                // On failure the list is emptied and the empty state shown, with load-more off.
                list.clear();
                adapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Repeats initViewModel's type mapping but keeps pageIndex, so it asks for the page the last
     * full response pointed to.
     */
    private void loadMore() {
        fragmentShowDialog();
        if (data.equals("未整改")) {
            switch (chooseType) {
                case SHI_CAI:
                    loadMore(false, "1");
                    break;
                case YUAN_GONG:
                    loadMore(false, "2");
                    break;
                case QI_YE:
                    loadMore(false, "3");
                    break;
                case GYS:
                    loadMore(false, "4");
                    break;
            }
        } else {
            switch (chooseType) {
                case SHI_CAI:
                    loadMore(true, "1");
                    break;
                case YUAN_GONG:
                    loadMore(true, "2");
                    break;
                case QI_YE:
                    loadMore(true, "3");
                    break;
                case GYS:
                    loadMore(true, "4");
                    break;
            }
        }
    }

    private void loadMore(boolean b, String type) {
        workViewModel.CY_JG_YJ_list(b, type, pageIndex, pageSize).observe(this, resourceData -> {
            if (resourceData.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resourceData.data == null || resourceData.data.records.size() <= 0)
                    smartRefreshLy.setEnableLoadMore(false);
                else {
                    // Appends rather than replaces; pageIndex advances only when this page is full
                    // too.
                    list.addAll(resourceData.data.records);
                    if (resourceData.data.records.size() < pageSize)
                        smartRefreshLy.setEnableLoadMore(false);
                    else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex += 1;
                    }
                }
                adapter.notifyDataSetChanged();
            }
            if (resourceData.status == Status.ERROR) {
                fragmentDialogDismiss();
                // On failure the list and pageIndex stay as they were, so the next load-more asks
                // for the same page.
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Packs the tab title and department id into arguments so they survive fragment recreation and
     * are read back in onCreateView.
     */
    public static WeiGuiFragment createWeiGuiFragment(String info, String depId) {
        WeiGuiFragment fragment = new WeiGuiFragment();
        Bundle args = new Bundle();
        args.putString(DATA, info);
        args.putString(ID, depId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Balances the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the reload can touch views directly; it restarts from page
     * one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshYuJingListEventBus eventBus) {
        initViewModel();
    }
}
