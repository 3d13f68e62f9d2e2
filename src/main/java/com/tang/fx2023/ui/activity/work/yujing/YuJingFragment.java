/*
 * Shows a paged, pull-to-refresh list of YuJingEntity records, with a horizontal tab row that
 * picks which of four list kinds (SHI_CAI, YUAN_GONG, QI_YE, GYS) is fetched from WorkViewModel.
 * The DATA and ID arguments, written by createYuJingFragment, decide whether the wait-list or
 * over-list endpoints are queried and which depId they receive. initViewModel resets to page 1 and
 * replaces the shared list, while loadMore appends the next page. Both paths read chooseType and
 * update pageIndex, list and the refresh layout's load-more flag, which the adapters and listeners
 * also use. Tapping a row opens a detail activity whose extras depend on chooseType, and a
 * RefreshYuJingListEventBus event reloads the first page.
 */
package com.tang.fx2023.ui.activity.work.yujing;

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
import com.tang.fx2023.ui.activity.jianguan.WeiGuiTypeAdapter;
import com.tang.fx2023.ui.activity.jianguan.WeiGuiTypeEntity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YuJingFragment extends BaseFragment {
    /**
     * Bundle keys for the two arguments. createYuJingFragment writes them and onCreateView reads
     * them back into data and depId.
     */
    private static final String DATA = "DATA";
    private static final String ID = "ID";
    /**
     * The four values chooseType can hold. Each tab entity carries one of them as its type, and
     * every switch on chooseType branches over exactly these four.
     */
    private static final String SHI_CAI = "SHI_CAI";
    private static final String YUAN_GONG = "YUAN_GONG";
    private static final String QI_YE = "QI_YE";
    private static final String GYS = "GYS";
    /**
     * The four views below are filled by ButterKnife.bind in onCreateView and are null before that
     * call.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.type_ly)
    LinearLayout typeLy;
    @BindView(R.id.type_recycler_view)
    RecyclerView typeRecyclerView;
    private WorkViewModel workViewModel;
    /**
     * Argument string. "待处理" selects the wait-list endpoints in initViewModel and loadMore, and
     * any other value selects the over lists. Equality with "已处理" also sets the IS_CHECK extra.
     * initView runs only when this is non-null.
     */
    private String data;
    /**
     * Passed to every list endpoint except gysYjList, which takes only the boolean flag and paging
     * values.
     */
    private String depId;
    /**
     * Backing list shared with YuJingAdapter. Loaders clear or append to it in place and then call
     * notifyDataSetChanged, so the adapter keeps seeing the same instance. Row clicks also index
     * into it by position.
     */
    private List<YuJingEntity> list;

    /**
     * Next page to request. initViewModel resets it to 1, and a loader increments it only when a
     * full page comes back. After a full first page it is 2, so the next loadMore asks for page 2.
     */
    private int pageIndex = 1;

    /**
     * Sent as the page size to every endpoint and compared with the returned count to decide
     * whether another page may exist.
     */
    private int pageSize = 10;
    private YuJingAdapter adapter;
    /**
     * Tab entries shown by typeAdapter. After initView exactly one entry has isCheck set, and its
     * type equals chooseType.
     */
    private List<WeiGuiTypeEntity> typeList;
    private WeiGuiTypeAdapter typeAdapter;
    /**
     * Currently selected tab type. It starts as SHI_CAI, but initView overwrites it with the first
     * tab's type, which is YUAN_GONG for userPurview "6".
     */
    private String chooseType = SHI_CAI;

    @Override
    public void init() {
        // Both lists are created once and then mutated in place. The adapters built in initView
        // hold these same instances.
        list = new ArrayList<>();
        typeList = new ArrayList<>();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The first page is not requested in onCreateView. It is requested from this hook, and
        // later requests come from tab clicks, pull-to-refresh and refresh events.
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read before inflation. If DATA is absent, initView is skipped and no
        // adapters or listeners are attached.
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString(DATA);
            depId = bundle.getString(ID);
        }
        View view = inflater.inflate(R.layout.fragment_yu_jing, container, false);
        ButterKnife.bind(this, view);
        // Registration lets onMessageEvent receive RefreshYuJingListEventBus posts. It is paired
        // with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // Scoped to this fragment, so every loader in this class uses the same WorkViewModel
        // instance across tab switches and refreshes.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        if (data != null) {
            initView();
        }
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new YuJingAdapter(data, getContext(), list);
        // Builds a different Intent for each chooseType. position is used directly as an index
        // into list, so it relies on the adapter rows matching list one to one.
        adapter.setOnItemClickListen((image, position) -> {
            switch (chooseType) {
                case SHI_CAI:
                    // FID is always the record id. IS_CHECK is true only when data equals "已处理".
                    // COME_IN is "2" when userPurview is "3" or the last choose type is "5", and
                    // "1" otherwise. This is the same condition that picks the first tab's label
                    // in initView.
                    startActivity(new Intent(getContext(), ShiCaiYuJingActivity.class)
                            .putExtra("FID", list.get(position).id)
                            .putExtra("IS_CHECK", data.equals("已处理"))
                            .putExtra("COME_IN", AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3") ||
                                    AppInfo.getInstance().getLastChooseType().equals("5") ? "2" : "1"));
                    break;
                case YUAN_GONG:
                    // For "已处理" the FID is the record id, otherwise it is helperId. credName goes
                    // out as STATUS, along with credType and the current tab type.
                    startActivity(new Intent(getContext(), ZhengJianYuJingActivity.class)
                            .putExtra("FID", data.equals("已处理") ? list.get(position).id : list.get(position).helperId)
                            .putExtra("IS_CHECK", data.equals("已处理"))
                            .putExtra("STATUS", list.get(position).credName)
                            .putExtra("credType", list.get(position).credType)
                            .putExtra("PARENT_TYPE", chooseType));

                    break;
                case QI_YE:
                    // Like the YUAN_GONG case, but the non-"已处理" FID is credId and no credType
                    // extra is sent.
                    startActivity(new Intent(getContext(), ZhengJianYuJingActivity.class)
                            .putExtra("FID", data.equals("已处理") ? list.get(position).id : list.get(position).credId)
                            .putExtra("IS_CHECK", data.equals("已处理"))
                            .putExtra("STATUS", list.get(position).credName)
                            .putExtra("PARENT_TYPE", chooseType));

                    break;
                case GYS:
                    // Passes the whole entity as GYS_LIST_INFO. putExtra accepts only Serializable
                    // or Parcelable objects, so YuJingEntity must be one of those. STATUS here
                    // comes from name rather than credName.
                    startActivity(new Intent(getContext(), ZhengJianYuJingActivity.class)
                            .putExtra("FID", list.get(position).id)
                            .putExtra("IS_CHECK", data.equals("已处理"))
                            .putExtra("STATUS", list.get(position).name)
                            .putExtra("GYS_LIST_INFO", list.get(position))
                            .putExtra("PARENT_TYPE", chooseType)


                    );

                    break;
            }

        });

        recyclerView.setAdapter(adapter);


        // Cleared before the tabs are rebuilt, so a second initView call does not duplicate them.
        typeList.clear();
        // The tab row scrolls horizontally. The record list above it uses the default vertical
        // layout.
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // With userPurview "6", the adapter starts at status "2", no SHI_CAI tab is added, and the
        // tabs become YUAN_GONG, QI_YE, GYS. Any other purview starts at status "1" with a SHI_CAI
        // tab first. Its label is chosen below.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) {
            adapter.setStatus("2");

        } else {
            adapter.setStatus("1");

            // Only the label differs between these two branches. The tab type is SHI_CAI in both,
            // so loading and click handling are the same.
            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3") ||
                    AppInfo.getInstance().getLastChooseType().equals("5")) {

                typeList.add(new WeiGuiTypeEntity("原材料逾期", false, SHI_CAI));


            } else {
                typeList.add(new WeiGuiTypeEntity("食材预警", false, SHI_CAI));

            }

        }
        // These two tabs are added for every user, so typeList always has at least two entries and
        // the get(0) below cannot fail.
        typeList.add(new WeiGuiTypeEntity("员工预警", false, YUAN_GONG));
        typeList.add(new WeiGuiTypeEntity("企业预警", false, QI_YE));


        // The GYS tab exists only for userPurview "6", so the GYS branches in the switches are
        // reachable only for that purview.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) {
            typeList.add(new WeiGuiTypeEntity("供应商预警", false, GYS));

        }
        // Pre-selects the first tab and syncs chooseType with it before any load runs. For purview
        // "6" this is YUAN_GONG, matching the status "2" set above.
        typeList.get(0).isCheck = true;
        chooseType = typeList.get(0).type;

        typeAdapter = new WeiGuiTypeAdapter(getContext(), typeList);
        // On a tab click, only the clicked entry is marked checked and chooseType follows it. The
        // adapter status is mapped SHI_CAI to "1", YUAN_GONG to "2", QI_YE to "4" and GYS to "5".
        // The tabs are redrawn, and then page 1 of the new kind is requested, which replaces the
        // list.
        typeAdapter.setOnItemClickListen((image, position) -> {

            for (int i = 0; i < typeList.size(); i++) {
                typeList.get(i).isCheck = position == i;
            }
            chooseType = typeList.get(position).type;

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
                    adapter.setStatus("5");

                    break;

            }

            // Redraws every tab so the previously checked one loses its highlight as well.
            typeAdapter.notifyDataSetChanged();

            initViewModel();

        });
        typeRecyclerView.setAdapter(typeAdapter);


        // Load-more starts disabled. Each loader enables it only after receiving a full page.
        // Refresh reloads page 1, and load-more fetches the page in pageIndex.
        smartRefreshLy.setEnableRefresh(true);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());

    }

    private void initViewModel() {
        // Shows the progress dialog and restarts paging at page 1, then dispatches on data and
        // chooseType. Any data other than "待处理" takes the second branch. The GYS kind passes false
        // for pending and true otherwise, with no depId.
        fragmentShowDialog();
        pageIndex = 1;
        if (data.equals("待处理")) {
            switch (chooseType) {
                case SHI_CAI:
                    initDaiChuliShiCai();
                    break;

                case YUAN_GONG:
                    initDaiChuliYuanGong();
                    break;

                case QI_YE:
                    initDaiChuliQiYe();
                    break;
                case GYS:
                    initGsyList(false);
                    break;

            }


        } else {

            switch (chooseType) {
                case SHI_CAI:
                    initYiChuLiShiCai();

                    break;

                case YUAN_GONG:
                    initYiChuLiYuanGong();

                    break;

                case QI_YE:
                    initYiChuLiQiYe();
                    break;

                case GYS:
                    initGsyList(true);
                    break;

            }

        }


    }

    private void initDaiChuliShiCai() {
        // The endpoint returns a LiveData observed with this fragment as owner. Only the SUCCESS
        // and ERROR statuses are handled, and any other status leaves the dialog showing. The same
        // first-page pattern repeats in every init loader below.
        workViewModel.shiCaiWaitList(depId, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                // data is null-checked before records is read. records itself is assumed to be
                // non-null whenever data is present.
                if (entityResource.data != null && entityResource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(entityResource.data.records);
                    adapter.setNoData(false);

                    // Here list holds only this page, so its size is the page size. With pageSize
                    // 10, 10 records enable load-more and move pageIndex to 2. 7 records disable
                    // it and leave pageIndex at 1.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty or missing page clears any rows from an earlier tab or load and
                    // switches the adapter to its no-data state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);

                }
                adapter.notifyDataSetChanged();
            }
            // On failure the list is emptied and shown as no data, rather than keeping the rows
            // from before.
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                list.clear();
                adapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
                adapter.notifyDataSetChanged();

            }

        });


    }

    private void initYiChuLiShiCai() {
        // Over-list counterpart of initDaiChuliShiCai, with identical handling of success, empty
        // and error.
        workViewModel.shiCaiOverList(depId, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (entityResource.data != null && entityResource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(entityResource.data.records);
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
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                list.clear();
                adapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
                adapter.notifyDataSetChanged();

            }

        });

    }

    /**
     * 监管检验预警
     */
    private void initDaiChuliJianYan() {
        // Same first-page handling as the other loaders, but the response data is the record list
        // itself rather than an object with records, so size and addAll apply to data directly.
        workViewModel.jianYanWaitList(depId, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (entityResource.data != null && entityResource.data.size() > 0) {
                    list.clear();
                    list.addAll(entityResource.data);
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
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                list.clear();
                adapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);

            }

        });


    }

    /**
     * 已处理检验预警
     */

    private void initYiChuLiJianYan() {
        // Over-list counterpart of initDaiChuliJianYan. Here too, data is the list itself.
        workViewModel.jianYanOverList(depId, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (entityResource.data != null && entityResource.data.size() > 0) {
                    list.clear();
                    list.addAll(entityResource.data);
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
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                list.clear();
                adapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);

            }

        });

    }

    /**
     * 待处理员工预警
     */

    private void initDaiChuliYuanGong() {
        // Same first-page replace pattern as initDaiChuliShiCai, applied to the yuanGongWaitList
        // endpoint.
        workViewModel.yuanGongWaitList(depId, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (entityResource.data != null && entityResource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(entityResource.data.records);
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
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                list.clear();
                adapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
                adapter.notifyDataSetChanged();

            }

        });

    }

    /**
     * 供应商预警列表
     */
    private void initGsyList(boolean b) {
        // b is passed straight through to gysYjList. initViewModel sends false for "待处理" and true
        // otherwise. Otherwise this follows the usual first-page replace pattern.
        workViewModel.gysYjList(b, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (entityResource.data != null && entityResource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(entityResource.data.records);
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
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                list.clear();
                adapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
                adapter.notifyDataSetChanged();

            }

        });
    }

    /**
     * 待处理 企业预警
     */

    private void initDaiChuliQiYe() {
        // Same first-page replace pattern, applied to qiYeWaitList.
        workViewModel.qiYeWaitList(depId, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (entityResource.data != null && entityResource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(entityResource.data.records);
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
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                list.clear();
                adapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
                adapter.notifyDataSetChanged();

            }

        });

    }

    /**
     * 已处理 企业预警
     */

    private void initYiChuLiQiYe() {
        // Same first-page replace pattern, applied to qiYeOverList.
        workViewModel.qiYeOverList(depId, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (entityResource.data != null && entityResource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(entityResource.data.records);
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
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                list.clear();
                adapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
                adapter.notifyDataSetChanged();

            }

        });

    }

    /**
     * 已处理员工预警
     */

    private void initYiChuLiYuanGong() {
        // Same first-page replace pattern, applied to yuanGongOverList.
        workViewModel.yuanGongOverList(depId, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (entityResource.data != null && entityResource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(entityResource.data.records);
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
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                list.clear();
                adapter.setNoData(true);
                smartRefreshLy.setEnableLoadMore(false);
                adapter.notifyDataSetChanged();

            }

        });

    }

    private void loadMore() {
        // Unlike initViewModel, pageIndex is not reset here. The request uses the value left by
        // the last full page, so it fetches the next page of the current kind.
        fragmentShowDialog();
        if (data.equals("待处理")) {
            switch (chooseType) {

                case SHI_CAI:
                    loadMoreDaiChuLiShiCai();
                    break;

                case YUAN_GONG:
                    loadMoreDaiChuLiYuanGong();
                    break;

                case QI_YE:
                    loadMoreDaiChuLiQiYe();
                    break;
                case GYS:
                    loadMoreGys(false);

                    break;

            }

        } else {
            switch (chooseType) {

                case SHI_CAI:
                    loadMoreYiChuLiShiCai();

                    break;

                case YUAN_GONG:
                    loadMoreYiChuLiYuanGong();

                    break;

                case QI_YE:
                    loadMoreYiChuLiQiYe();
                    break;
                case GYS:
                    loadMoreGys(true);

                    break;

            }

        }
    }

    private void loadMoreDaiChuLiYuanGong() {
        // Appends the next page to list. The check uses this page's size, not list.size, because
        // list now holds earlier pages too. With pageSize 10, list holding 10 and this page
        // returning 4, list becomes 14, load-more is disabled, and pageIndex stays 2.
        workViewModel.yuanGongWaitList(depId, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (entityResource.data != null && entityResource.data.records.size() > 0) {
                    list.addAll(entityResource.data.records);

                    if (entityResource.data.records.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty page turns load-more off but keeps the rows already shown.
                    smartRefreshLy.setEnableLoadMore(false);

                }
                adapter.notifyDataSetChanged();
            }
            // On failure only the load-more spinner and dialog are closed. list and pageIndex are
            // unchanged, so the next pull requests the same page again.
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();

            }

        });

    }

    private void loadMoreDaiChuLiQiYe() {
        // Same append pattern as loadMoreDaiChuLiYuanGong, applied to qiYeWaitList.
        workViewModel.qiYeWaitList(depId, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (entityResource.data != null && entityResource.data.records.size() > 0) {
                    list.addAll(entityResource.data.records);

                    if (entityResource.data.records.size() < pageSize) {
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
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();

            }

        });

    }

    private void loadMoreGys(boolean b) {
        // Append counterpart of initGsyList. b carries the same pending-or-not flag that loadMore
        // chose from data.
        workViewModel.gysYjList(b, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (entityResource.data != null && entityResource.data.records.size() > 0) {
                    list.addAll(entityResource.data.records);

                    if (entityResource.data.records.size() < pageSize) {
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
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();

            }

        });

    }


    private void loadMoreDaiChuLiShiCai() {
        // Same append pattern, applied to shiCaiWaitList.
        workViewModel.shiCaiWaitList(depId, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (entityResource.data != null && entityResource.data.records.size() > 0) {
                    list.addAll(entityResource.data.records);

                    if (entityResource.data.records.size() < pageSize) {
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
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();

            }

        });

    }

    private void loadMoreYiChuLiYuanGong() {
        // Same append pattern, applied to yuanGongOverList.
        workViewModel.yuanGongOverList(depId, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (entityResource.data != null && entityResource.data.records.size() > 0) {
                    list.addAll(entityResource.data.records);

                    if (entityResource.data.records.size() < pageSize) {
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
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();

            }

        });

    }

    private void loadMoreYiChuLiQiYe() {
        // Same append pattern, applied to qiYeOverList.
        workViewModel.qiYeOverList(depId, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (entityResource.data != null && entityResource.data.records.size() > 0) {
                    list.addAll(entityResource.data.records);

                    if (entityResource.data.records.size() < pageSize) {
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
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();

            }

        });

    }


    private void loadMoreYiChuLiShiCai() {
        // Same append pattern, applied to shiCaiOverList.
        workViewModel.shiCaiOverList(depId, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (entityResource.data != null && entityResource.data.records.size() > 0) {
                    list.addAll(entityResource.data.records);

                    if (entityResource.data.records.size() < pageSize) {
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
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();

            }

        });

    }

    /**
     * 监管检验预警
     */
    private void loadMoreDaiChuLiJianYan() {
        // Append variant for jianYanWaitList, where data is the list itself rather than an object
        // with records.
        workViewModel.jianYanWaitList(depId, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (entityResource.data != null && entityResource.data.size() > 0) {
                    list.addAll(entityResource.data);

                    if (entityResource.data.size() < pageSize) {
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
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();

            }

        });

    }

    /**
     * 已处理检验预警
     */

    private void loadMoreYiChuLiJianYan() {
        // Append variant for jianYanOverList, again reading data as the list itself.
        workViewModel.jianYanOverList(depId, pageIndex, pageSize).observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (entityResource.data != null && entityResource.data.size() > 0) {
                    list.addAll(entityResource.data);

                    if (entityResource.data.size() < pageSize) {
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
            if (entityResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();

            }

        });

    }


    /**
     * Stores str under DATA and id under ID in the arguments Bundle. Android restores fragment
     * arguments when it recreates a fragment, so the values outlive a plain constructor call.
     */
    public static YuJingFragment createYuJingFragment(String str, String id) {
        YuJingFragment weiGuiFragment = new YuJingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATA, str);
        bundle.putString(ID, id);
        weiGuiFragment.setArguments(bundle);
        return weiGuiFragment;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the register call in onCreateView, so no
        // events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because the reload touches views. It reloads page 1 for the
     * current tab and data, replacing the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshYuJingListEventBus event) {
        initViewModel();
    }
}
