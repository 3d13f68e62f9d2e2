/*
 * Shows one status tab of orders as a pull-to-refresh, paged list and runs the per-order actions
 * its adapter offers. The tab title and entry value arrive as arguments from createOrderFragment.
 * onCreateView turns the title into a status filter and builds the adapter over the shared list,
 * and the first page loads once the tab first becomes visible. initViewModel replaces the list
 * from page 1, and loadMore appends the next page. Actions that move an order to another status
 * post RefreshOrderEventBus, which reloads every tab already shown, either at once or on its next
 * resume.
 */
package com.tang.fx2023.ui.activity.order;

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
import com.tang.fx2023.adpter.recycle.OrderAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshOrderEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.OrderEntity;
import com.tang.fx2023.model.work.TranEntity;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.ui.dialog.AddTransDialog;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment {

    /**
     * Argument keys written by createOrderFragment and read back in onCreateView.
     */
    private static final String TYPE = "TYPE";
    private static final String COME_IN = "COME_IN";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    /**
     * Scoped to this fragment by ViewModelProviders.of(this), so each tab holds its own instance.
     */
    private WorkViewModel workViewModel;

    private String type;
    private String comeIn;
    /**
     * The same list object the adapter was built with. It is only cleared and refilled in place,
     * so notifyDataSetChanged shows each change, and adapter positions index straight into it.
     */
    private List<OrderEntity> list;
    private OrderAdapter adapter;

    /**
     * Next page to request: initViewModel resets it to 1, and each full page of pageSize records
     * moves it on by one. Example: page 1 returns 10 records, so load-more is enabled and
     * pageIndex becomes 2; page 2 returns 4, so load-more is switched off and pageIndex stays 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Set on first visibility. A refresh event that reaches a tab never shown does not reload it,
     * since that tab loads on its own when first shown.
     */
    private boolean isShow = false;
    /**
     * A refresh came while another screen (the order's detail) stood over this one: the tab reloads when it is back,
     * so its loading dialog never stands over that screen, taking a back press of its own.
     */
    private boolean reload = false;
    /**
     * Status filter sent with every list request; it stays empty when no tab title matched.
     */
    private String netType = "";

    @Override
    public void init() {
        list = new ArrayList<>();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Marks the tab as shown before loading, so later refresh events are honoured.
        isShow = true;
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, type and comeIn stay null and netType stays empty, so the unfiltered
        // list is requested.
        Bundle bundle = getArguments();

        if (bundle != null) {
            type = bundle.getString(TYPE);
            comeIn = bundle.getString(COME_IN);
            // Map the tab title to the order status filter; an empty value queries all orders
            switch (type) {
                // These titles must equal the ones OrderManagerActivity lists; a title that
                // matches no case leaves netType empty.
                case "全部":
                    netType = "";
                    break;
                case "待发货":
                    netType = "0";
                    break;
                case "运输中":
                    netType = "1";
                    break;
                case "已签收":
                    netType = "2";
                    break;
                case "已拒签":
                    netType = "3";
                    break;
                case "已关闭":
                    netType = "4";
                    break;
            }
        }
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, view);
        // onCreateView can run again for the same instance when its view is rebuilt, and EventBus
        // rejects a second register of the same subscriber, so registration is guarded; onDestroy
        // holds the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Runs after binding because it uses recyclerView and smartRefreshLy, and after the
        // ViewModel is set because its callbacks call it.
        initView();
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderAdapter(getContext(), list, comeIn);
        adapter.setOnItemClickListen(new OrderAdapter.onItemClickListen() {
            @Override
            public void onItemClick(View view, int i) {
                // The tapped row's entity goes to the detail screen as a Serializable extra, with
                // the same comeIn the adapter received.
                startActivity(new Intent(getContext(), OrderDetailActivity.class).putExtra("COME_IN", comeIn).putExtra("DATA", (Serializable) list.get(i)));
            }

            @Override
            public void cancelOrder(View view, int i) {
                // Asks for confirmation first. Only the confirm callback cancels the order on the
                // server, and its refresh event makes every shown tab re-query its own status.
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否取消订单?");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getChildFragmentManager());
                ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(toastDate);
                fragment.show(getChildFragmentManager(), "CANCEL_ORDER");

                fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        fragment.dismiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        fragmentShowDialog();
                        // The loading dialog is dismissed on SUCCESS and on ERROR; any other
                        // status leaves it up until one of those arrives. The same pattern holds
                        // for every request below.
                        workViewModel.cancelOrder(list.get(i).fid).observe(OrderFragment.this, request -> {
                            if (request.status == Status.SUCCESS) {
                                fragmentDialogDismiss();
                                EventBus.getDefault().post(new RefreshOrderEventBus());
                            }
                            if (request.status == Status.ERROR) {
                                fragmentDialogDismiss();
                            }
                        });
                    }
                });
            }

            @Override
            public void cuiFuKua(View view, int i) {

            }

            @Override
            public void send(View view, int i) {
                // takeType "1" first opens AddTransDialog, whose submitted type and trans strings
                // go with the order id. Any other takeType sends straight away with both empty.
                if (list.get(i).takeType.equals("1")) {
                    AddTransDialog addTransDialog = new AddTransDialog();
                    addTransDialog.setOnClickListen(new AddTransDialog.onClickListen() {
                        @Override
                        public void dialogSubmit(String type, String trans) {
                            fragmentShowDialog();
                            workViewModel.sendProduct(list.get(i).fid, type, trans).observe(OrderFragment.this, request -> {
                                if (request.status == Status.SUCCESS) {
                                    fragmentDialogDismiss();
                                    EventBus.getDefault().post(new RefreshOrderEventBus());
                                }
                                if (request.status == Status.ERROR) {
                                    fragmentDialogDismiss();
                                }
                            });
                        }

                        @Override
                        public void dialogCancel() {

                        }
                    });
                    addTransDialog.show(getChildFragmentManager(), "ADD_TRANS");

                } else {
                    fragmentShowDialog();
                    workViewModel.sendProduct(list.get(i).fid, "", "").observe(OrderFragment.this, request -> {
                        if (request.status == Status.SUCCESS) {
                            fragmentDialogDismiss();
                            EventBus.getDefault().post(new RefreshOrderEventBus());
                        }
                        if (request.status == Status.ERROR) {
                            fragmentDialogDismiss();
                        }
                    });
                }
            }

            @Override
            public void pay(View view, int i) {
                startActivity(new Intent(getContext(), OrderPayActivity.class).putExtra("DATA", (Serializable) list.get(i)));
            }

            @Override
            public void kaiFaPiao(View view, int i) {
                startActivity(new Intent(getContext(), AddFaPiaoActivity.class).putExtra("DATA", (Serializable) list.get(i)));
            }

            @Override
            public void watchFaPiao(View view, int i) {
                startActivity(new Intent(getContext(), OrderDetailActivity.class).putExtra("COME_IN", comeIn).putExtra("DATA", (Serializable) list.get(i)));
            }

            @Override
            public void ruKu(View view, int i) {
                fragmentShowDialog();
                // Unlike the status actions, a successful ruKu only sets this row's storageState
                // to "1" and redraws, with no reload; tuiKu does the same with "2".
                workViewModel.ruKu(list.get(i).fid).observe(OrderFragment.this, request -> {
                    if (request.status == Status.SUCCESS) {
                        list.get(i).storageState = "1";
                        CustomToast.showToast("入库成功");
                        fragmentDialogDismiss();
                        adapter.notifyDataSetChanged();
                    }
                    if (request.status == Status.ERROR) {
                        fragmentDialogDismiss();
                    }
                });
            }

            @Override
            public void tuiKu(View view, int i) {
                fragmentShowDialog();
                // tuiKu sends the row's takeType along with its id.
                workViewModel.tuiKu(list.get(i).takeType, list.get(i).fid).observe(OrderFragment.this, request -> {
                    if (request.status == Status.SUCCESS) {
                        list.get(i).storageState = "2";
                        fragmentDialogDismiss();
                        adapter.notifyDataSetChanged();
                    }
                    if (request.status == Status.ERROR) {
                        fragmentDialogDismiss();
                    }
                });
            }

            @Override
            public void affirmTake(View view, int i) {
                fragmentShowDialog();
                // qianShou takes "2" here and "3" in juQian, the same codes onCreateView assigns
                // to the 已签收 and 已拒签 tabs.
                workViewModel.qianShou(list.get(i).fid, "2").observe(OrderFragment.this, request -> {
                    if (request.status == Status.SUCCESS) {
                        fragmentDialogDismiss();
                        EventBus.getDefault().post(new RefreshOrderEventBus());
                    }
                    if (request.status == Status.ERROR) {
                        fragmentDialogDismiss();
                    }
                });
            }

            @Override
            public void juQian(View view, int i) {
                // Same confirm-then-act flow as cancelOrder, ending in qianShou with "3" and a
                // refresh event.
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否确认拒签?");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getChildFragmentManager());
                ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(toastDate);
                fragment.show(getChildFragmentManager(), "CANCEL_ORDER");

                fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        fragment.dismiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        fragmentShowDialog();
                        workViewModel.qianShou(list.get(i).fid, "3").observe(OrderFragment.this, request -> {
                            if (request.status == Status.SUCCESS) {
                                fragmentDialogDismiss();
                                EventBus.getDefault().post(new RefreshOrderEventBus());
                            }
                            if (request.status == Status.ERROR) {
                                fragmentDialogDismiss();
                            }
                        });
                    }
                });
            }
        });
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads from page 1. Load-more starts disabled and is turned on only
        // after initViewModel or loadMore receives a full page.
        smartRefreshLy.setEnableRefresh(true);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
    }

    private void showTranList(List<TranEntity> data, OrderEntity entity) {
        OptionsPickerView pv = new OptionsPickerView.Builder(getContext(), (options1, option2, options3, v) -> {
            fragmentShowDialog();
            workViewModel.sendProduct(entity.takeType, entity.fid, data.get(options1).IdCard).observe(OrderFragment.this, request -> {
                if (request.status == Status.SUCCESS) {
                    fragmentDialogDismiss();
                    EventBus.getDefault().post(new RefreshOrderEventBus());
                }
                if (request.status == Status.ERROR) {
                    fragmentDialogDismiss();
                }
            });
        }).setSubmitColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("选择配送员")
                .isCenterLabel(true).build();
        pv.setPicker(data);
        pv.show();
    }

    private void initViewModel() {
        // Reloads from page 1 and replaces the list on success. It is used for first display,
        // pull-to-refresh, refresh events and deferred reloads in onResume.
        fragmentShowDialog();
        pageIndex = 1;
        workViewModel.orderList(comeIn, netType, pageIndex, pageSize).observe(this, request -> {
            if (request.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (request.data != null && request.data.records.size() > 0) {
                    list.clear();
                    list.addAll(request.data.records);
                    adapter.setNoData(false);
                    // After the reset at the top, a full page means more may remain, so load-more
                    // is enabled and pageIndex becomes 2. Fewer than pageSize records means this
                    // was the last page.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex += 1;
                    }
                } else {
                    // An empty or missing page clears the rows and shows the adapter's no-data
                    // state instead of leaving stale rows.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            if (request.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                // On failure the old rows stay, and load-more is switched off until a later reload
                // succeeds.
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    private void loadMore() {
        // Fetches page pageIndex and appends it; the list is never cleared here.
        fragmentShowDialog();
        workViewModel.orderList(comeIn, netType, pageIndex, pageSize).observe(this, request -> {
            if (request.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (request.data != null && request.data.records.size() > 0) {
                    list.addAll(request.data.records);
                    // Here the page's own size decides whether more remain, since the list size
                    // includes earlier pages.
                    if (request.data.records.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex += 1;
                    }
                } else {
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            if (request.status == Status.ERROR) {
                fragmentDialogDismiss();
                // On failure pageIndex is unchanged and load-more stays enabled, so the next pull
                // retries the same page.
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Passes the title and entry value through arguments rather than a constructor, so they are
     * restored with the fragment when it is recreated.
     */
    public static OrderFragment createOrderFragment(String type, String comeIn) {
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(COME_IN, comeIn);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderEventBus eventBus) {
        if (isShow && isResumed()) {
            initViewModel();
        } else if (isShow) {
            reload = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (reload) {
            // Clears the flag before reloading, so one deferred event causes one reload.
            reload = false;
            initViewModel();
        }
    }

    @Override
    public void onDestroy() {
        // After this, no refresh event reaches the fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
