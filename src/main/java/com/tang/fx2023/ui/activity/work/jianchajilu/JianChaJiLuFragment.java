/*
 * Shows one tab of inspection records with a month picker, a pull-to-refresh list and paged
 * loading. The arguments from createrJianChaJiLuFragment give the tab label, mapped to a netType
 * filter, and the department id. onCreateView binds the views, gets the WorkViewModel and
 * registers with EventBus. The first request waits for onFragmentFirstVisible. After that, a
 * pull-to-refresh, a newly picked month or a RefreshHistoryEventBus event reloads page 1 through
 * initViewModel, while loadMore appends the next page. Both methods share list with the adapter.
 */
package com.tang.fx2023.ui.activity.work.jianchajilu;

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
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JianChaJiLuFragment extends BaseFragment {

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    /**
     * Argument keys shared by the factory and onCreateView.
     */
    private static final String TYPE = "TYPE";
    private static final String ID = "ID";
    private String depId;
    private JianChaJiLuAdapter adapter;
    private WorkViewModel workViewModel;
    private String type = "全部";
    private List<JianChaJiLuEntity> list;
    /**
     * One-based number of the next page to request, moved forward only after a full page comes
     * back.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private String netType = ""; //请求网络数据的类型 0 未处理  1 已处理

    /**
     * 是否加载过数据
     */
    private boolean isShow = false;

    /**
     * Values go in through setArguments so onCreateView can read them from the Bundle.
     */
    public static JianChaJiLuFragment createrJianChaJiLuFragment(String taskType, String depId) {
        JianChaJiLuFragment jianChaJiLuFragment = new JianChaJiLuFragment();
        //给Fragment传值
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, taskType);
        bundle.putString(ID, depId);
        jianChaJiLuFragment.setArguments(bundle);
        return jianChaJiLuFragment;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // isShow is set before the first load so that later refresh events are accepted.
        isShow = true;
        initViewModel();
    }

    @Override
    public void init() {
        list = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //读取分类和部门参数
        Bundle bun = getArguments();
        if (bun != null) {
            type = bun.getString(TYPE);
            depId = bun.getString(ID);
            // The pending and handled labels send "0" and "1". The all label and any unknown label
            // send an empty filter.
            switch (type) {
                case "待处理":
                    netType = "0";
                    break;
                case "已处理":
                    netType = "1";
                    break;
                case "全部":
                    netType = "";
                    break;
                default:
                    netType = "";
                    break;
            }
        }
        View view = inflater.inflate(R.layout.fragment_jian_cha_ji_lu, container, false);
        ButterKnife.bind(this, view);
        // The ViewModel is scoped to this fragment, so each tab has its own instance.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置时间
        time.setText(TimeChange.SystemYearMonthToData());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new JianChaJiLuAdapter(getContext(), list);
        adapter.setOnItemClickListen((view, position) -> {
            // checkType "2" opens the on-site detail; every other code opens the video detail. The
            // whole entity travels as the "DATA" extra.
            if (list.get(position).checkType.equals("2")){
                //跳转到现场巡查详情
                startActivity(new Intent(getContext(), XianChangXunChaDetailActivity.class).putExtra("DATA", list.get(position)));
            }else {
                //跳转到视频巡查详情
                startActivity(new Intent(getContext(), VideoXunChaDetailActivity.class).putExtra("DATA", list.get(position)));
            }
        });

        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a first page comes back full.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
    }

    protected void initViewModel() {
        fragmentShowDialog();
        // Resets to page 1 so a refresh always starts the list over.
        pageIndex = 1;
        workViewModel.jianChaJiLuList(depId, time.getText().toString().trim(), netType, pageIndex, pageSize)
                .observe(this, resultResource -> {
                    if (resultResource.status == Status.SUCCESS) {
                        fragmentDialogDismiss();
                        smartRefreshLy.finishRefresh();
                        // With pageSize 10, a reply of 10 records replaces the list, turns
                        // load-more on and moves pageIndex to 2. A reply of 7 records turns
                        // load-more off and leaves pageIndex at 1.
                        if (resultResource.data != null && resultResource.data.records.size() > 0) {
                            list.clear();
                            list.addAll(resultResource.data.records);
                            adapter.setNoData(false);
                            // list was just replaced, so its size equals the size of the first
                            // page.
                            if (list.size() < pageSize) {
                                smartRefreshLy.setEnableLoadMore(false);
                            } else {
                                smartRefreshLy.setEnableLoadMore(true);
                                pageIndex++;
                            }
                        } else {
                            // A null or empty reply clears the old rows and switches the adapter
                            // to its no-data view.
                            list.clear();
                            adapter.setNoData(true);
                            smartRefreshLy.setEnableLoadMore(false);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    // An error stops the spinners and the list keeps its previous content;
                    // load-more is turned off because pageIndex no longer follows it.
                    if (resultResource.status == Status.ERROR) {
                        fragmentDialogDismiss();
                        smartRefreshLy.finishRefresh();
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                });
    }

    private void loadMore() {
        fragmentShowDialog();
        // Uses pageIndex as it stands, with the same month and filter as the last refresh.
        workViewModel.jianChaJiLuList(depId, time.getText().toString().trim(), netType, pageIndex, pageSize)
                .observe(this, resultResource -> {
                    if (resultResource.status == Status.SUCCESS) {
                        fragmentDialogDismiss();
                        smartRefreshLy.finishLoadMore();
                        if (resultResource.data != null && resultResource.data.records.size() > 0) {
                            list.addAll(resultResource.data.records);

                            // Checks this page's size, not the total. For example, if page 2
                            // brings 3 records, the list grows to 13 and load-more turns off.
                            if (resultResource.data.records.size() < pageSize) {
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

                    // pageIndex is left unchanged, so the next load-more asks for the same page
                    // again.
                    if (resultResource.status == Status.ERROR) {
                        fragmentDialogDismiss();
                        smartRefreshLy.finishLoadMore();
                    }
                });
    }


    @OnClick({R.id.time_ly})
    public void onViewClicked() {
        //选择时间
        chooseTime();
    }

    /**
     * 选择时间
     */
    private void chooseTime() {
        // The picker opens at the month shown; a chosen month replaces the text and reloads from
        // page 1.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), getContext(), (date) -> {
            time.setText(date);
            initViewModel();
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because initViewModel touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHistoryEventBus eventBus) {
        // Events before the first visible load are ignored, so that load stays in
        // onFragmentFirstVisible.
        if (isShow){
            initViewModel();
        }
    }
}
