/*
 * Shows a paged, pull-to-refresh list of warning records for one department, in one of two modes:
 * "未整改" or any other value. A horizontal strip of type tabs picks which list is shown. The mode
 * string and department id travel through the arguments Bundle built by createWeiGuiFragment;
 * onCreateView reads them and initView builds the tabs and adapters. A tab click, a
 * pull-to-refresh or a RefreshYuJingListEventBus event calls initViewModel, which resets pageIndex
 * and picks one of eight fetch methods that replace the backing list; load-more picks one of eight
 * methods that append to it. pageIndex, chooseType and the three backing lists are shared by all
 * these callbacks, and tapping a row opens a detail activity chosen by the current tab.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi.RenZhengAdapter;
import com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi.RenZhengDetailActivity;
import com.tang.fx2023.ui.activity.work.ren_zheng_dui_bi.RenZhengListEntity;
import com.tang.fx2023.ui.activity.work.yujing.JianYanYuJingActivity;
import com.tang.fx2023.ui.activity.work.yujing.ZhengJianYuJingActivity;
import com.tang.fx2023.ui.activity.work.zai_gang_jian_ce.ZaiGangDetailActivity;
import com.tang.fx2023.ui.activity.work.zai_gang_jian_ce.ZaiGangListAdapter;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecailWeiGuiFragment extends BaseFragment {
    /**
     * Filled by ButterKnife.bind in onCreateView and null before that call, so initView, which
     * configures it, has to run after binding.
     */
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    /**
     * One list view shared by all tabs: a tab click swaps its adapter instead of inflating another
     * view, so scroll state and layout manager carry over.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Horizontal strip of tab chips driven by typeList through typeAdapter.
     */
    @BindView(R.id.type_recycler_view)
    RecyclerView typeRecyclerView;

    /**
     * Mode string from the arguments. "未整改" selects the wait-list fetches and four tabs; any other
     * non-null value selects the over-list fetches and three tabs. Every fetch and click path
     * calls equals on it, so it must be non-null by then.
     */
    private String data;
    /**
     * Department id from the arguments, passed as given to every list fetch and to the "人证对比"
     * detail screen as DEP_ID.
     */
    private String depId;
    private WorkViewModel workViewModel;
    /**
     * One adapter over list serves both "证件预警" and "检验预警"; setStatus with "2" or "3" switches it
     * between the two, and the row click handler branches on chooseType to match.
     */
    private YuJingAdapter adapter;
    /**
     * list, renZhengList and zaiGangList are never reassigned after init; the fetch callbacks mutate
     * these same objects with clear/addAll and then notify the matching adapter.
     */
    private List<YuJingEntity> list;
    /**
     * Backs the "人证对比" tab; zaiGangList holds the same entity type but backs the "在岗监测" tab and
     * is read through HelperId and SaveTime instead of FID.
     */
    private List<RenZhengListEntity> renZhengList;
    private List<RenZhengListEntity> zaiGangList;
    private RenZhengAdapter renZhengAdapter;
    private ZaiGangListAdapter zaiGangListAdapter;
    /**
     * Tab entries for typeAdapter; after initView or any tab click exactly one entry has isCheck
     * set.
     */
    private WeiGuiTypeAdapter typeAdapter;
    private List<WeiGuiTypeEntity> typeList;
    /**
     * Next page to request. initViewModel resets it to 1, and it only advances after a full page
     * arrives. Example: a refresh returns 10 rows with pageSize 10, so pageIndex becomes 2 and
     * load-more asks for page 2; if that page has 4 rows, pageIndex stays 2 and load-more is
     * turned off.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per request, and also the threshold below which a page counts as the last
     * one.
     */
    private int pageSize = 10;
    /**
     * Name of the selected tab. The switches in the tab click listener, initViewModel and loadMore
     * match these exact strings, so a tab name that matches none of the cases loads nothing.
     */
    private String chooseType;

    /**
     * Allocates the lists once. They must exist before initView runs, since it clears typeList and
     * constructs the three row adapters over these same instances.
     */
    @Override
    public void init() {
        list = new ArrayList<>();
        renZhengList = new ArrayList<>();
        zaiGangList = new ArrayList<>();
        typeList = new ArrayList<>();
    }

    /**
     * Puts the mode string and department id into the arguments Bundle under DATA and ID, where
     * onCreateView reads them back. Because they are held as arguments, they survive the system
     * recreating the fragment.
     */
    public static SpecailWeiGuiFragment createWeiGuiFragment(String data,String id) {
        SpecailWeiGuiFragment weiGuiFragment = new SpecailWeiGuiFragment();
        Bundle args = new Bundle();
        args.putString(DATA, data);
        args.putString(ID, id);
        weiGuiFragment.setArguments(args);
        return weiGuiFragment;
    }

    /**
     * The first fetch waits until the fragment first becomes visible. By then onCreateView has run
     * initView, which sets chooseType and builds the adapters this fetch depends on.
     */
    @Override
    protected void onFragmentFirstVisible() {
        initViewModel();
    }

    /**
     * Bundle keys shared by createWeiGuiFragment and onCreateView.
     */
    private static final String DATA = "DATA";
    private static final String ID = "ID";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments can be absent, in which case data and depId stay null.
        Bundle arg = getArguments();
        if (arg != null) {
            data = arg.getString(DATA);
            depId = arg.getString(ID);
        }
        View view = inflater.inflate(R.layout.fragment_specail_yu_jing, container, false);
        ButterKnife.bind(this, view);
        // Guarded because EventBus throws when the same subscriber is registered twice, and
        // onCreateView can run again for one instance when its view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Scoped to this fragment, so each fragment instance gets its own WorkViewModel.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Without a mode string, no tabs or adapters are built.
        if (data != null) {
            initView();
        }
        return view;
    }

    private void initView() {
        // Cleared first so a second run on a recreated view does not duplicate the tabs.
        typeList.clear();
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Only "未整改" mode has the "检验预警" tab, and it comes first; otherwise "证件预警" leads. In both
        // cases index 0 is the one created checked.
        if (data.equals("未整改")) {
            typeList.add(new WeiGuiTypeEntity("检验预警", true));
            typeList.add(new WeiGuiTypeEntity("证件预警", false));
            typeList.add(new WeiGuiTypeEntity("人证对比", false));
            typeList.add(new WeiGuiTypeEntity("在岗监测", false));
        } else {
            typeList.add(new WeiGuiTypeEntity("证件预警", true));
            typeList.add(new WeiGuiTypeEntity("人证对比", false));
            typeList.add(new WeiGuiTypeEntity("在岗监测", false));
        }
        // Initial selection is index 0, matching the entry created with isCheck true and the
        // status set on adapter further down.
        chooseType = typeList.get(0).name;
        typeAdapter = new WeiGuiTypeAdapter(getContext(), typeList);
        // Marks only index p as checked, points recyclerView at the adapter for that tab, then
        // reloads from page 1. Example: clicking "检验预警" sets status "3" on the shared adapter and
        // reattaches it, while clicking "人证对比" attaches renZhengAdapter.
        typeAdapter.setOnItemClickListen((view, p) -> {
            for (int i = 0; i < typeList.size(); i++) {
                typeList.get(i).isCheck = p == i;
            }
            chooseType = typeList.get(p).name;
            typeAdapter.notifyDataSetChanged();
            // adapter, renZhengAdapter and zaiGangListAdapter are assigned later in initView. This
            // lambda only runs on a later click, when all three exist.
            switch (chooseType) {
                case "证件预警":
                    adapter.setStatus("2");
                    recyclerView.setAdapter(adapter);
                    break;
                case "检验预警":
                    adapter.setStatus("3");
                    recyclerView.setAdapter(adapter);
                    break;
                case "人证对比":
                    recyclerView.setAdapter(renZhengAdapter);
                    break;
                case "在岗监测":
                    recyclerView.setAdapter(zaiGangListAdapter);
                    break;
            }
            // The reload replaces the backing list of the adapter that was just attached.
            initViewModel();
        });
        typeRecyclerView.setAdapter(typeAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built over renZhengList, which the fetch callbacks fill in place before notifying this
        // adapter.
        renZhengAdapter = new RenZhengAdapter(getContext(), renZhengList, "2");
        // Opens the detail for row p by its FID. IS_CHECK compares against "已整改" rather than
        // "未整改", so it is true only for that exact mode value.
        renZhengAdapter.setOmItemClickListen((view, p) -> {
            Intent intent = new Intent(getContext(), RenZhengDetailActivity.class);
            intent.putExtra("ID", renZhengList.get(p).FID);
            intent.putExtra("DEP_ID", depId);
            intent.putExtra("IS_CHECK", data.equals("已整改"));
            intent.putExtra("isWeiGui", true);
            startActivity(intent);
        });
        zaiGangListAdapter = new ZaiGangListAdapter(getContext(), zaiGangList);
        // Detail for this tab is keyed by the row's HelperId together with its SaveTime.
        zaiGangListAdapter.setOmItemClickListen((view, p) -> {
            Intent intent = new Intent(getContext(), ZaiGangDetailActivity.class);
            intent.putExtra("ID", zaiGangList.get(p).HelperId);
            intent.putExtra("TIME", zaiGangList.get(p).SaveTime);
            intent.putExtra("IS_CHECK", data.equals("已整改"));
            intent.putExtra("isWeiGui", true);
            startActivity(intent);
        });
        adapter = new YuJingAdapter(data, getContext(), list,true);
        // Branches on chooseType at tap time because one adapter serves two tabs. For "证件预警",
        // "已整改" mode sends CHID and CredType, and other modes send id and Type. Any other tab
        // opens the inspection warning by EFID and also sends the whole entity as DATA, which
        // requires YuJingEntity to be Serializable or Parcelable for this putExtra to compile.
        adapter.setOnItemClickListen((view, p) -> {
            Intent intent;
            if (chooseType.equals("证件预警")) {
                intent = new Intent(getContext(), ZhengJianYuJingActivity.class);
                intent.putExtra("FID", data.equals("已整改") ? list.get(p).CHID : list.get(p).id);
                intent.putExtra("IS_CHECK", data.equals("已整改"));
                intent.putExtra("STATUS", data.equals("已整改") ? list.get(p).CredType : list.get(p).Type);
                intent.putExtra("isWeiGui", true);
                startActivity(intent);
            } else {
                intent = new Intent(getContext(), JianYanYuJingActivity.class);
                intent.putExtra("FID", list.get(p).EFID);
                intent.putExtra("IS_CHECK", data.equals("已整改"));
                intent.putExtra("DATA", list.get(p));
                intent.putExtra("isWeiGui", true);
                startActivity(intent);
            }
        });
        // Initial status matches the preselected tab: "3" for "检验预警" in "未整改" mode, "2" for "证件预警"
        // otherwise.
        if (data.equals("未整改")) {
            adapter.setStatus("3");
        } else {
            adapter.setStatus("2");
        }
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a fetch returns a full page.
        smartRefreshLy.setEnableLoadMore(false);
        // Pull-to-refresh goes through initViewModel, so it restarts from page 1 for the current
        // tab.
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel();
        });
        // Runs loadMore, which requests pageIndex as the last full page left it.
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
    }

    /**
     * Shows the dialog, resets pageIndex to 1 and routes on mode and chooseType to one fetch.
     * "未整改" goes to the wait-list fetches and every other mode to the over-list fetches. Each
     * fetch dismisses the dialog only when a SUCCESS or ERROR result arrives.
     */
    private void initViewModel() {
        fragmentShowDialog();
        pageIndex = 1;
        if (data.equals("未整改")) {
            switch (chooseType) {
                case "证件预警":
                    initDaiChuliZhengJian();
                    break;
                case "检验预警":
                    initDaiChuliJianYan();
                    break;
                case "人证对比":
                    initDaiChuliRenZheng();
                    break;
                case "在岗监测":
                    initDaiChuliZaiGang();
                    break;
            }
        } else {
            switch (chooseType) {
                case "证件预警":
                    initYiChuLiZhengJian();
                    break;
                case "检验预警":
                    initYiChuLiJianYan();
                    break;
                case "人证对比":
                    initYiChuLiRenZheng();
                    break;
                case "在岗监测":
                    initYiChuLiZaiGang();
                    break;
            }
        }
    }

    /**
     * Fetches page pageIndex of the wait-list inspection warnings into list, replacing its
     * contents. A non-empty result turns load-more off when shorter than pageSize, or on with
     * pageIndex advanced when full. Example: 10 rows with pageSize 10 gives pageIndex 2 with
     * load-more on, while 7 rows leaves pageIndex 1 with load-more off. A null or empty result
     * clears list and puts the adapter in its no-data state.
     */
    private void initDaiChuliJianYan() {
        workViewModel.jianYanWaitList(depId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null && resource.data.size() > 0) {
                    list.clear();
                    list.addAll(resource.data);
                    adapter.setNoData(false);
                    // list.size works as the page size here only because list was just cleared and
                    // refilled with this page alone.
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
            // On ERROR, the dialog and refresh spinner are closed, list is emptied, the adapter is
            // marked no-data and load-more is turned off.
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                list.clear();
                adapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Same replace-and-page handling as initDaiChuliJianYan, fed from jianYanOverList.
     */
    private void initYiChuLiJianYan() {
        workViewModel.jianYanOverList(depId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null && resource.data.size() > 0) {
                    list.clear();
                    list.addAll(resource.data);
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
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                list.clear();
                adapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Same replace-and-page handling, fed from weiGuiZhengJianWaitList. It shares list and adapter
     * with the inspection fetches, so whichever tab loaded last owns list.
     */
    private void initDaiChuliZhengJian() {
        workViewModel.weiGuiZhengJianWaitList(depId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null && resource.data.size() > 0) {
                    list.clear();
                    list.addAll(resource.data);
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
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                list.clear();
                adapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Same replace-and-page handling, fed from weiGuiZhengJianOverList into the shared list.
     */
    private void initYiChuLiZhengJian() {
        workViewModel.weiGuiZhengJianOverList(depId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null && resource.data.size() > 0) {
                    list.clear();
                    list.addAll(resource.data);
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
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                list.clear();
                adapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Same replace-and-page handling, but it writes renZhengList and drives renZhengAdapter, so
     * the warning list behind adapter stays as it was.
     */
    private void initDaiChuliRenZheng() {
        workViewModel.renZhengWaitList(depId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null && resource.data.size() > 0) {
                    renZhengList.clear();
                    renZhengList.addAll(resource.data);
                    renZhengAdapter.setNoData(false);
                    if (renZhengList.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    renZhengList.clear();
                    renZhengAdapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                renZhengAdapter.notifyDataSetChanged();
            }
            // On ERROR, only renZhengList and renZhengAdapter are reset; the other tabs' lists are
            // left alone.
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                renZhengList.clear();
                renZhengAdapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Over-list variant of initDaiChuliRenZheng, fed from renZhengOverList into renZhengList.
     */
    private void initYiChuLiRenZheng() {
        workViewModel.renZhengOverList(depId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null && resource.data.size() > 0) {
                    renZhengList.clear();
                    renZhengList.addAll(resource.data);
                    renZhengAdapter.setNoData(false);
                    if (renZhengList.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    renZhengList.clear();
                    renZhengAdapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                renZhengAdapter.notifyDataSetChanged();
            }
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                renZhengList.clear();
                renZhengAdapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Same replace-and-page handling for zaiGangList. It also calls setType on the adapter before
     * each redraw of a successful result.
     */
    private void initDaiChuliZaiGang() {
        workViewModel.zaiGangWaitList(depId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null && resource.data.size() > 0) {
                    zaiGangList.clear();
                    zaiGangList.addAll(resource.data);
                    zaiGangListAdapter.setNoData(false);
                    if (zaiGangList.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    zaiGangList.clear();
                    zaiGangListAdapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                // The wait-list path sets type "1" and the over-list path "2", applied after the
                // data is set and before notify.
                zaiGangListAdapter.setType("1");
                zaiGangListAdapter.notifyDataSetChanged();
            }
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                zaiGangList.clear();
                zaiGangListAdapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Over-list variant of initDaiChuliZaiGang, fed from zaiGangOverList, which sets type "2"
     * before notifying.
     */
    private void initYiChuLiZaiGang() {
        workViewModel.zaiGangOverList(depId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null && resource.data.size() > 0) {
                    zaiGangList.clear();
                    zaiGangList.addAll(resource.data);
                    zaiGangListAdapter.setNoData(false);
                    if (zaiGangList.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    zaiGangList.clear();
                    zaiGangListAdapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                zaiGangListAdapter.setType("2");
                zaiGangListAdapter.notifyDataSetChanged();
            }
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                zaiGangList.clear();
                zaiGangListAdapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Routes like initViewModel but leaves pageIndex where the last full page left it, so the
     * request continues after the rows already shown.
     */
    private void loadMore() {
        fragmentShowDialog();
        if (data.equals("未整改")) {
            switch (chooseType) {
                case "证件预警":
                    loadMoreDaiChuLiZhengJian();
                    break;
                case "检验预警":
                    loadMoreDaiChuLiJianYan();
                    break;
                case "人证对比":
                    loadMoreDaiChuLiRenZheng();
                    break;
                case "在岗监测":
                    loadMoreDaiChuLiZaiGang();
                    break;
            }
        } else {
            switch (chooseType) {
                case "证件预警":
                    loadMoreYiChuLiZhengJian();
                    break;
                case "检验预警":
                    loadMoreYiChuLiJianYan();
                    break;
                case "人证对比":
                    loadMoreYiChuLiRenZheng();
                    break;
                case "在岗监测":
                    loadMoreYiChuLiZaiGang();
                    break;
            }
        }
    }

    /**
     * Appends the next wait-list page to list instead of replacing it. An empty page only turns
     * load-more off, and on ERROR just the load-more indicator is finished, so the rows already
     * shown stay.
     */
    private void loadMoreDaiChuLiZhengJian() {
        workViewModel.weiGuiZhengJianWaitList(depId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.size() > 0) {
                    list.addAll(resource.data);
                    // Tests the new page, not list, because list now also holds earlier pages.
                    // Example: 10 rows shown plus a page of 3 gives list size 13, and this check
                    // sees 3 and turns load-more off.
                    if (resource.data.size() < pageSize) {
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

    /**
     * Append variant for weiGuiZhengJianOverList, with the same short-page test on the new page
     * alone.
     */
    private void loadMoreYiChuLiZhengJian() {
        workViewModel.weiGuiZhengJianOverList(depId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.size() > 0) {
                    list.addAll(resource.data);
                    if (resource.data.size() < pageSize) {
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

    /**
     * Append variant for jianYanWaitList into the shared list.
     */
    private void loadMoreDaiChuLiJianYan() {
        workViewModel.jianYanWaitList(depId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.size() > 0) {
                    list.addAll(resource.data);
                    if (resource.data.size() < pageSize) {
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

    /**
     * Append variant for jianYanOverList into the shared list.
     */
    private void loadMoreYiChuLiJianYan() {
        workViewModel.jianYanOverList(depId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.size() > 0) {
                    list.addAll(resource.data);
                    if (resource.data.size() < pageSize) {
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

    /**
     * Append variant that extends renZhengList and redraws renZhengAdapter.
     */
    private void loadMoreDaiChuLiRenZheng() {
        workViewModel.renZhengWaitList(depId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.size() > 0) {
                    renZhengList.addAll(resource.data);
                    if (resource.data.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    smartRefreshLy.setEnableLoadMore(false);
                }
                renZhengAdapter.notifyDataSetChanged();
            }
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Append variant fed from renZhengOverList into renZhengList.
     */
    private void loadMoreYiChuLiRenZheng() {
        workViewModel.renZhengOverList(depId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.size() > 0) {
                    renZhengList.addAll(resource.data);
                    if (resource.data.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    smartRefreshLy.setEnableLoadMore(false);
                }
                renZhengAdapter.notifyDataSetChanged();
            }
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Append variant that extends zaiGangList, setting type "1" again before redraw, as the
     * first-page fetch does.
     */
    private void loadMoreDaiChuLiZaiGang() {
        workViewModel.zaiGangWaitList(depId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.size() > 0) {
                    zaiGangList.addAll(resource.data);
                    if (resource.data.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    smartRefreshLy.setEnableLoadMore(false);
                }
                zaiGangListAdapter.setType("1");
                zaiGangListAdapter.notifyDataSetChanged();
            }
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Append variant fed from zaiGangOverList, setting type "2" before redraw.
     */
    private void loadMoreYiChuLiZaiGang() {
        workViewModel.zaiGangOverList(depId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.size() > 0) {
                    zaiGangList.addAll(resource.data);
                    if (resource.data.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    smartRefreshLy.setEnableLoadMore(false);
                }
                zaiGangListAdapter.setType("2");
                zaiGangListAdapter.notifyDataSetChanged();
            }
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Unregisters from EventBus before the superclass teardown, pairing with the guarded register
     * in onCreateView.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so it can touch views directly. Any posted
     * RefreshYuJingListEventBus reloads the current tab from page 1, with the same dialog and list
     * replacement as a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshYuJingListEventBus event) {
        initViewModel();
    }
}
