/*
 * Shows one tab of a paged list of BusinessBean records and chooses its query from the fragment
 * arguments: the tab label sets netType, and comeIn picks between WorkViewModel's shop-list and
 * check-list requests. Becoming visible reloads the first page. Load-more then appends further
 * pages as long as the last page came back full, and pageIndex, list and isShow carry that state
 * between the callbacks. Tapping a row opens NetworkSearchAddNewActivity with extras chosen by the
 * row's IsCheck value, and EventBus login and inspection events reload the list for users whose
 * purview is "9", but only while the tab is visible.
 */
package com.tang.fx2023.ui.activity.siyuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tang.fx2023.adpter.recycle.SiYuanShopAdapter;
import com.tang.fx2023.event_bus.LoginSuccessEventBus;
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

public class SiYuanChildFragment extends BaseFragment {

    /**
     * type is the tab label from the arguments; netType is the query code derived from it, "1",
     * "2" or "3", and stays "" for any other label.
     */
    private String type = "";
    private String netType = "";
    private static final String TYPE = "TYPE";
    private static final String COME_IN = "COME_IN";
    /**
     * "1" selects siYuanShopList in both loaders; any other value selects siYuanCheckList.
     */
    private String comeIn = "1";

    private WorkViewModel workViewModel;
    private SiYuanShopAdapter adapter;
    /**
     * The response callbacks clear and fill this list and then call notifyDataSetChanged, and the
     * click handler reads rows from it by position.
     */
    private List<BusinessBean> list;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    /**
     * Holds the next page to request: it is reset to 1 on every reload and advanced only after a
     * full page arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Mirrors the last visibility change; the event handlers reload only while it is true.
     */
    private boolean isShow = false;

    /**
     * The list is created here because initView and every response callback assume it is non-null.
     */
    @Override
    public void init() {
        list = new ArrayList<>();
    }

    /**
     * Each time the tab becomes visible it reloads page 1 and shows the progress dialog; hiding it
     * only clears isShow.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        isShow = isVisible;
        if (isShow) {
            initViewModel(true);
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
    }

    /**
     * Reads the arguments before inflating, so netType and comeIn are set before initView and
     * before any request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TYPE);
            comeIn = bundle.getString(COME_IN);
            switch (type) {
                case "全部":
                    netType = "1";
                    break;
                case "未巡查":
                    netType = "2";
                    break;
                case "待复查":
                    netType = "3";
                    break;
            }
        }
        View view = inflater.inflate(R.layout.fragment_home_child, container, false);
        ButterKnife.bind(this, view);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // onCreateView can run again for the same fragment while the subscription lasts until
        // onDestroy, so the check prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (type != null) {
            initView();
        }
        return view;
    }

    /**
     * Row taps branch on IsCheck: "0" starts a new entry with empty ID, TableSort and CheckGrade
     * and passes the whole BusinessBean; "1" opens the existing record only when TableSort is
     * non-empty; "2" opens it with reply set to "1". Any other value does nothing, and IsCheck
     * must not be null.
     */
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SiYuanShopAdapter(getContext(), list);
        adapter.setOnItemClickListen((view, position) -> {
            if (list.get(position).getIsCheck().equals("0")) {
                Intent intent = new Intent(getContext(), NetworkSearchAddNewActivity.class);
                intent.putExtra("ID", "");
                intent.putExtra("TableSort", "");
                intent.putExtra("CheckGrade", "");//问题等级
                intent.putExtra("reply", "0");
                intent.putExtra("BusinessBean", list.get(position));
                startActivity(intent);
            } else if (list.get(position).getIsCheck().equals("1")) {
                if (!TextUtils.isEmpty(list.get(position).getTableSort())) {
                    Intent intent = new Intent(getContext(), NetworkSearchAddNewActivity.class);
                    intent.putExtra("ID", list.get(position).getID());
                    intent.putExtra("TableSort", list.get(position).getTableSort());
                    intent.putExtra("CheckGrade", list.get(position).getCheckGrade());//问题等级
                    intent.putExtra("reply", "0");
                    intent.putExtra("comeIn", "1");
                    startActivity(intent);
                }
            } else if (list.get(position).getIsCheck().equals("2")) {
                Intent replyItent = new Intent(getActivity(), NetworkSearchAddNewActivity.class);
                replyItent.putExtra("ID", list.get(position).getID());
                replyItent.putExtra("TableSort", list.get(position).getTableSort());
                replyItent.putExtra("CheckGrade", list.get(position).getCheckGrade());//问题等级
                replyItent.putExtra("reply", "1");//是否回复
                replyItent.putExtra("comeIn", "1");
                startActivity(replyItent);
            }
        });
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh stays off, and load-more stays off until a first page comes back full.
        smartRefreshLy.setEnableRefresh(false);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnLoadMoreListener(layout -> {
            loadMore();
        });
    }

    /**
     * The argument only decides whether the dialog is shown; the event handlers pass false so a
     * background reload shows none. For example, with pageSize 10, a reply with 10 rows enables
     * load-more and moves pageIndex to 2, while a reply with 7 rows disables it and leaves
     * pageIndex at 1.
     */
    private void initViewModel(boolean isShow) {
        if (isShow) {
            fragmentShowDialog();
        }
        pageIndex = 1;
        if (comeIn.equals("1")) {
            workViewModel.siYuanShopList(netType, "", pageIndex, pageSize)
                    .observe(this, resource -> {
                        if (resource.status == Status.SUCCESS) {
                            fragmentDialogDismiss();
                            smartRefreshLy.finishRefresh();
                            // A null or empty reply clears the list and puts the adapter into its
                            // no-data state instead of keeping stale rows.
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
                        // On error the list keeps its previous contents. The dialog and the refresh
                        // indicator are closed, and load-more is turned off because pageIndex no
                        // longer follows that list.
                        if (resource.status == Status.ERROR) {
                            fragmentDialogDismiss();
                            smartRefreshLy.finishRefresh();
                            smartRefreshLy.setEnableLoadMore(false);
                        }
                    });
        } else {
            // Same handling as the branch above, but the rows come from siYuanCheckList.
            workViewModel.siYuanCheckList(netType, "", pageIndex, pageSize)
                    .observe(this, resource -> {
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
                            smartRefreshLy.setEnableLoadMore(false);
                        }
                    });
        }
    }

    /**
     * Requests pageIndex as the last full page left it and appends the reply to the list. Fullness
     * is judged on the reply alone: with pageSize 10, page 2 returning 10 rows moves pageIndex to
     * 3, and returning 4 rows turns load-more off.
     */
    private void loadMore() {
        fragmentShowDialog();
        if (comeIn.equals("1")) {
            workViewModel.siYuanShopList(netType, "", pageIndex, pageSize)
                    .observe(this, resource -> {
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
                        // On error pageIndex is not advanced and load-more stays enabled, so the
                        // next load-more asks for the same page again.
                        if (resource.status == Status.ERROR) {
                            fragmentDialogDismiss();
                            smartRefreshLy.finishLoadMore();
                        }
                    });
        } else {
            workViewModel.siYuanCheckList(netType, "", pageIndex, pageSize)
                    .observe(this, resource -> {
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
    }


    /**
     * The label and comeIn go into the argument Bundle rather than fields, so the framework
     * restores them when it recreates the fragment; onCreateView reads them back with the same
     * keys.
     */
    public static SiYuanChildFragment createSiYuanChildFragment(String type, String comeIn) {
        SiYuanChildFragment fragment = new SiYuanChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(COME_IN, comeIn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView, so events stop reaching the fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the reload can touch views directly; it runs only for
     * purview "9" and only while the tab is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEventBus messageEvent) {
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("9")) {
            if (isShow) {
                initViewModel(false);
            }
        }
    }


    /**
     * Same rule as the login event: a purview "9" user with the tab visible gets a silent reload
     * of page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SiYuanXunChaEventBus messageEvent) {
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("9")) {
            if (isShow) {
                initViewModel(false);
            }
        }
    }


}
