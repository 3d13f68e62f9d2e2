/*
 * Shows a list of records filtered by a date text and a status filter, with pull-to-refresh, paged
 * loading and a date picker. The tab label from the arguments becomes netType, which together with
 * the text in time and pageIndex forms each WorkViewModel request. initData restarts at page 1 and
 * replaces the list, while loadMore appends the next page. Both share pageIndex, which advances
 * only after a full page arrives. The first load happens in onFragmentFirstVisible; later loads
 * come from a picker choice, a pull, or a refresh event.
 */
package com.tang.fx2023.ui.activity.jianguan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.ui.activity.jianguan.zujuan.JianGuanJianChaJiLuAdapter;
import com.tang.fx2023.ui.activity.work.jianchajilu.JianChaJiLuEntity;
import com.tang.fx2023.ui.activity.work.jianchajilu.VideoXunChaDetailActivity;
import com.tang.fx2023.ui.activity.work.jianchajilu.XianChangXunChaDetailActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JianGuanJianChaJiLuFragment extends BaseFragment {


    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    private WorkViewModel workViewModel;
    private JianGuanJianChaJiLuAdapter adapter;
    /**
     * Key shared by the argument carrying the tab label and by the intent extra carrying a tapped
     * record to its detail screen.
     */
    public static String DATA = "DATA";
    private String type = "";
    /**
     * The same list object the adapter renders; it is cleared and refilled in place so the adapter
     * keeps seeing it.
     */
    private List<JianChaJiLuEntity> list;
    /**
     * pageIndex is the next page to request. After a full first page of 10 it becomes 2, so
     * loadMore asks for page 2.
     */
    private int pageIndex = 1, pageSize = 10;
    /**
     * Stays false until the first visible load, so refresh events that arrive before the page was
     * ever opened trigger no request.
     */
    private boolean isShow = false;

    //根据 type 确定请求参数：全部为空，未反馈为 0
    private String netType   = "";

    @Override
    public void init() {
        list = new ArrayList<>();
    }

    @Override
    protected void onFragmentFirstVisible() {
        isShow = true;
        initData();
    }

    public JianGuanJianChaJiLuFragment() {
    }

    public static JianGuanJianChaJiLuFragment createJianGuanJianChaJiLuFragment(String type) {
        JianGuanJianChaJiLuFragment fragment = new JianGuanJianChaJiLuFragment();

        Bundle bundle = new Bundle();
        bundle.putString(DATA, type);
        fragment.setArguments(bundle);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString(DATA);
        }

        // getString may return null. Both null and any label other than the two below leave
        // netType empty, the same as the unfiltered tab.
        if (type != null) {
            switch (type) {
                case "全部":
                    netType = "";
                    break;
                case "未反馈":
                    netType = "0";
                    break;
            }
        }


        View view = inflater.inflate(R.layout.fragment_yi_lu_ru, container, false);
        ButterKnife.bind(this, view);
        //初始化 ViewModel
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Registered here and unregistered in onDestroy, so events arrive while this fragment
        // exists, even when its page is off screen.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    private void initView() {
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new JianGuanJianChaJiLuAdapter(getContext(), list);
        adapter.setOnItemClickListen((view, position) -> {
            // A checkType of "2" opens one detail screen and any other value opens the other; the
            // tapped record travels as the DATA extra.
            if (list.get(position).checkType.equals("2")) {
                startActivity(new Intent(getContext(), XianChangXunChaDetailActivity.class).putExtra(DATA, list.get(position)));
            } else {
                startActivity(new Intent(getContext(), VideoXunChaDetailActivity.class).putExtra(DATA, list.get(position)));
            }
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load more starts off and is turned on only after a page comes back full, so an empty or
        // short list never offers it.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initData());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
    }

    /**
     * 获取列表数据
     */
    private void initData() {
        fragmentShowDialog();
        pageIndex = 1;
        workViewModel.jianGuanJianChaJiLuList(time.getText().toString().trim(), netType, pageIndex, pageSize).observe(this, listJianChaJiLuEntityResource -> {

            // Only SUCCESS and ERROR are acted on; any other status leaves the dialog and spinners
            // as they are.
            if (listJianChaJiLuEntityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (listJianChaJiLuEntityResource.data != null && listJianChaJiLuEntityResource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(listJianChaJiLuEntityResource.data.records);
                    adapter.setNoData(false);
                    // With pageSize 10, 7 rows means nothing follows, so load more turns off and
                    // pageIndex stays 1. Exactly 10 rows may have a next page, so it turns on and
                    // pageIndex moves to 2.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty or missing result clears the old rows and switches the adapter to
                    // its no-data state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the current list is left as is; the spinners stop and load-more is turned
            // off because pageIndex no longer follows those rows.
            if (listJianChaJiLuEntityResource.status == Status.ERROR) {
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
        workViewModel.jianGuanJianChaJiLuList(time.getText().toString().trim(), netType, pageIndex, pageSize).observe(this, listJianChaJiLuEntityResource -> {

            if (listJianChaJiLuEntityResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (listJianChaJiLuEntityResource.data != null && listJianChaJiLuEntityResource.data.records.size() > 0) {
                    list.addAll(listJianChaJiLuEntityResource.data.records);

                    // This checks only this batch's size, because list now holds every page loaded
                    // so far.
                    if (listJianChaJiLuEntityResource.data.records.size() < pageSize) {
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
            if (listJianChaJiLuEntityResource.status == Status.ERROR) {
                // On error pageIndex is not advanced and load more stays as it was, so the next
                // attempt asks for the same page again.
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.time_ly})
    public void onViewClicked() {
        chooseTime();
    }

    private void chooseTime() {
        PickviewUtils util = PickviewUtils.getInstance();
        // The current text is the picker's starting value. The chosen string becomes the new
        // filter, and the list reloads from page 1.
        util.addYearMonthPick(time.getText().toString().trim(), getContext(), s -> {
            time.setText(s);
            initData();
        });
    }

    /**
     * 收到刷新事件后重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus bus) {
        if (isShow) {
            initData();
        }
    }
}
