/*
 * Shows the report entries for a single period, chosen by the TYPE argument, and opens a detail
 * screen when an item is tapped. The period title maps to a netType code that is sent to
 * WorkViewModel.baoBiaoList along with the page index and size. Pull-to-refresh reloads page 1,
 * and load-more appends the next page; each response decides whether more pages remain. Loading
 * waits until the fragment first becomes visible, and that same moment enables handling of
 * EventBus read events, which mark matching entries as seen. COME_IN selects which of three detail
 * activities opens.
 */
package com.tang.fx2023.ui.activity.baobiao;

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
import com.tang.fx2023.adpter.recycle.BaoBiaoParentAdapter;
import com.tang.fx2023.event_bus.ReadBaoBiaoEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.BaoBiaoParentEntity;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaoBiaoParentFragment extends BaseFragment {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    
    /**
     * These keys must match the ones written by createBaoBiaoParentFragment and read back in
     * onCreateView.
     */
    private static final String TYPE = "TYPE";
    private static final String COME_IN = "COME_IN";
    private String type;
    private String comeIn;
    private ArrayList<BaoBiaoParentEntity> list;
    private BaoBiaoParentAdapter adapter;
    private WorkViewModel workViewModel;
    /**
     * pageIndex holds the next page to request: 1 after a refresh starts, then advanced by one
     * after each full page.
     */
    private int pageIndex = 1, pageSize = 10;
    
    /**
     * Set on first visibility; until then onMessageEvent ignores read events.
     */
    private boolean isShow = false;
    /**
     * Request code for the report period, defaulting to the daily code when TYPE is absent or
     * unrecognised.
     */
    private String netType = "1";
    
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
            comeIn = getArguments().getString(COME_IN);
            // Daily, weekly, monthly and quarterly titles map to "1" through "4"; for example, a
            // "季报" page requests type "4".
            switch (type) {
                case "日报":
                    netType = "1";
                    break;
                case "周报":
                    netType = "2";
                    break;
                case "月报":
                    netType = "3";
                    break;
                case "季报":
                    netType = "4";
                    break;
            }
        }
        View view = inflater.inflate(R.layout.fragment_bao_biao_parent, container, false);
        ButterKnife.bind(this, view);
        // The ViewModel is scoped to this fragment, so each report page has its own instance.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }
    
    /**
     * 初始化页面
     */
    private void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaoBiaoParentAdapter(getContext(), list);
        adapter.setOnItemClickListen((view, position) -> {
            // The whole loaded list, the period code, the current pageIndex and the tapped
            // position are passed on; which screen opens depends on COME_IN, and an unlisted value
            // opens nothing.
            switch (comeIn) {
                case "0":
                    startActivity(new Intent(getContext(), BaoBiaoDetailActivity.class).putExtra("DATA", list)
                                                                                       .putExtra("NET_TYPE", netType)
                                                                                       .putExtra("PAGE_INDEX", pageIndex)
                                                                                       .putExtra("POSITION", position));
                    break;
                case "1":
                    startActivity(new Intent(getContext(), JianGuanBaoBiaoDetailActivity.class).putExtra("DATA", list)
                                                                                               .putExtra("NET_TYPE", netType)
                                                                                               .putExtra("PAGE_INDEX", pageIndex)
                                                                                               .putExtra("POSITION", position));
                    break;
                case "2":
                    startActivity(new Intent(getContext(), SiYuanBaoBiaoDetailActivity.class).putExtra("DATA", list)
                                                                                                 .putExtra("NET_TYPE", netType)
                                                                                                 .putExtra("PAGE_INDEX", pageIndex)
                                                                                                 .putExtra("POSITION", position));
                    break;
            }
        });
        recycleView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a refresh returns a full page.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel();
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
    }
    
    /**
     * 初始化数据
     */
    private void initViewModel() {
        fragmentShowDialog();
        // Resetting the index makes every refresh restart from the first page.
        pageIndex = 1;
        workViewModel.baoBiaoList(netType, pageIndex,
                        pageSize)
                     .observe(this, listResource -> {
                         if (listResource.status == Status.SUCCESS) {
                             fragmentDialogDismiss();
                             smartRefreshLy.finishRefresh();
                             // Worked example: 10 items (equal to pageSize) enable load-more and
                             // set pageIndex to 2, while 7 items disable it and leave pageIndex at
                             // 1.
                             if (listResource.data != null && listResource.data.size() > 0) {
                                 list.clear();
                                 list.addAll(listResource.data);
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
                         // On error the existing rows stay, but load-more is turned off until a
                         // later refresh succeeds.
                         if (listResource.status == Status.ERROR) {
                             fragmentDialogDismiss();
                             smartRefreshLy.finishRefresh();
                             smartRefreshLy.setEnableLoadMore(false);
                         }
                     });
    }
    
    /**
     * 加载更多
     */
    private void loadMore() {
        fragmentShowDialog();
        // Requests the page numbered by pageIndex, which the last full-page response already
        // advanced.
        workViewModel.baoBiaoList(netType, pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (listResource.data != null && listResource.data.size() > 0) {
                    // Appends rather than replaces; a short page (for example 4 of 10) marks the
                    // end by disabling load-more without advancing pageIndex.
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
            // On error pageIndex is left unchanged, so the next load-more asks for the same page
            // again.
            if (listResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }
    
    /**
     * Builds the fragment with TYPE and COME_IN stored in its arguments, which onCreateView reads
     * back.
     */
    public static BaoBiaoParentFragment createBaoBiaoParentFragment(String type, String comeIn) {
        BaoBiaoParentFragment fragment = new BaoBiaoParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(COME_IN, comeIn);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReadBaoBiaoEventBus msg) {
        if (isShow) {
            // A position past the end of the current list is ignored.
            if (msg.getPosition() >= list.size()) {
                return;
            }
            // The entry at the event's position supplies an ID, and every entry sharing that ID
            // gets IsLook "1", so all copies of one report show as read.
            for(int i=0;i<list.size();i++){
                if(list.get(i).ID.equals(list.get(msg.getPosition()).ID)){
                    list.get(i).IsLook="1";
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
