/*
 * Shows a paged shop list in a RecyclerView inside a SmartRefreshLayout. onCreateView binds the
 * views, registers for EventBus, gets a WorkViewModel and builds an adapter over the shared list.
 * The first time the fragment becomes visible, initViewModel loads page one. Pull-to-refresh also
 * runs initViewModel, while load-more runs loadMore, which appends the page named by pageIndex. A
 * login event reloads page one only once the fragment has been shown. Tapping an item opens
 * ShopMainActivity with that entity, and the search button opens HomeSearchActivity.
 */
package com.tang.fx2023.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.tang.fx2023.adpter.recycle.ShopAdapter;
import com.tang.fx2023.event_bus.LoginSuccessEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.shop.HomeSearchActivity;
import com.tang.fx2023.shop.ShopMainActivity;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//商品首页
public class ProductHomeFragment extends BaseFragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView, so they must not be used before
     * it runs.
     */
    @BindView(R.id.city_text)
    TextView cityText;
    @BindView(R.id.search_btn)
    LinearLayout searchBtn;
    @BindView(R.id.message_icon)
    ImageView messageIcon;
    @BindView(R.id.message_number)
    TextView messageNumber;
    @BindView(R.id.head_ly)
    RelativeLayout headLy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    /**
     * Scoped to this fragment, so it survives configuration changes together with the fragment.
     */
    private WorkViewModel workViewModel;
    /**
     * Intent extra key under which the tapped ShopDetailEntity is passed to ShopMainActivity.
     */
    private static final String DATA = "DATA";
    private static final String CITY = "CITY";
    /**
     * The next page for loadMore to request. initViewModel resets it to 1, and it goes up only
     * after a full page arrives. For example, with pageSize 10, page one returns 10 records and
     * pageIndex becomes 2; then page two returns 7 records, they are appended, load-more is turned
     * off, and pageIndex stays 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Set on first visibility, so that a login event arriving earlier does not start a load before
     * the fragment is shown.
     */
    private boolean isShow = false;
    /**
     * The same list object is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<ShopDetailEntity> list;
    private ShopAdapter adapter;


    /**
     * The list must exist before initView passes it to the adapter.
     */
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
        View view = inflater.inflate(R.layout.product_home_fragment, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Uses the WorkViewModel for this fragment, so one instance serves the first load,
        // refreshes and load-more.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        return view;
    }

    private void initView() {
        // Moves the header down by the status bar height held in AppInfo.
        Tools.setViewMargin(headLy, false, 0, 0, AppInfo.getInstance().getStatusBar(), 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShopAdapter(getContext(), list, "1");
        adapter.setOnItemClickListen((view, p) -> {
            // The index p comes from the adapter and refers to the same list, so it stays valid
            // only while the list and the adapter agree.
            startActivity(new Intent(getContext(), ShopMainActivity.class).putExtra(DATA, list.get(p)));
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a first page comes back full.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel();
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
    }

    /**
     * Each call starts a new shopList request for page 1 and observes its LiveData with this
     * fragment as owner; results apply only while the fragment is at least started.
     */
    private void initViewModel() {
        fragmentShowDialog();
        pageIndex = 1;
        workViewModel.shopList("", "", "", pageIndex, pageSize).observe(this, resource -> {
            // States other than SUCCESS and ERROR are ignored, so the dialog stays up until one of
            // these two arrives.
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data != null) {
                    if (resource.data.records.size() > 0) {
                        list.clear();
                        list.addAll(resource.data.records);
                        adapter.setNoData(false);
                        // Fewer records than pageSize means there is no further page: for example
                        // 4 < 10 turns load-more off. Exactly 10 turns it on and moves pageIndex
                        // to 2.
                        if (list.size() < pageSize){
                            smartRefreshLy.setEnableLoadMore(false);
                        }else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex++;
                        }
                    } else {
                        // An empty page or a null result empties the list and switches the adapter
                        // to its no-data state.
                        list.clear();
                        adapter.setNoData(true);
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                } else {
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                // Runs after every successful load, whichever branch was taken.
                adapter.notifyDataSetChanged();
            }
            // On error the dialog and the spinner are stopped and the list stays as it was.
            // Load-more is turned off because pageIndex, already back at 1, no longer follows that
            // list.
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Requests the page at the current pageIndex and appends its records; it never clears the
     * list.
     */
    private void loadMore() {
        fragmentShowDialog();
        workViewModel.shopList("", "", "", pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null) {
                    if (resource.data.records.size() > 0) {
                        list.addAll(resource.data.records);
                        // Checks the size of this page, not of the whole list: 10 already shown
                        // plus 3 new gives 3 < 10, so load-more turns off.
                        if (resource.data.records.size() < pageSize){
                            smartRefreshLy.setEnableLoadMore(false);
                        }else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex++;
                        }
                    } else {
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                } else {
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error pageIndex is unchanged and load-more stays enabled, so the next pull asks
            // for the same page again.
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    @OnClick(R.id.search_btn)
    public void onClick() {
        startActivity(new Intent(getContext(), HomeSearchActivity.class));
    }

    @Override
    public void onDestroy() {
        // Paired with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 登录成功刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEventBus bus) {
        // Before first visibility the load is left to onFragmentFirstVisible, so it does not run
        // twice.
        if (isShow) {
            initViewModel();
        }
    }

}
