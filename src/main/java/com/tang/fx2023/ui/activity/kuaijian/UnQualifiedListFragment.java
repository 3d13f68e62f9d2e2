/*
 * Shows one tab of unqualified records. It reads a tab label, an entry mode and a department id
 * from its arguments, maps the label to netType, and pages results from WorkViewModel into a list
 * that MRGoodAdapter shares. initViewModel reloads page 1 and replaces the rows, while loadMore
 * appends the page at pageIndex; each advances pageIndex only after a full page of pageSize rows.
 * Reloads come from becoming visible, pull-to-refresh, search, picking a month and a
 * DoUnQualifiedSuccess event. The EventBus registration made in onCreateView is undone in
 * onDestroy.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.tang.fx2023.adpter.AM.MRGoodAdapter;
import com.tang.fx2023.event_bus.DoUnQualifiedSuccess;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnQualifiedListFragment extends BaseFragment {
    /**
     * Argument keys written by createUnQualifiedListFragment and read back in onCreateView.
     */
    private static final String TYPE = "TYPE";
    private static final String COME_IN = "COME_IN";
    private static final String DEP_ID = "DEP_ID";
    @BindView(R.id.gong_ying_shang_et)
    EditText gongYingShangEt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.search_ly)
    RelativeLayout searchLy;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    private WorkViewModel workViewModel;
    private String type = "";
    /**
     * "1" routes requests to unQualifiedList. Any other value, including the empty default, routes
     * them to shengUnQualifiedList. The value is also passed as the "comeIn" extra to the screens
     * opened from the list.
     */
    private String netType = "";
    private String depId = "";
    /**
     * A value of "2" sends every tapped row to the detail screen, never to CheckKJActivity.
     */
    private String comeIn = "1";
    /**
     * The adapter holds this same list, so it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<AMHistoryListEntity.FoodChild> list;
    private MRGoodAdapter adapter;
    /**
     * Stays empty until search is pressed, then keeps filtering every later refresh and loadMore.
     */
    private String searchString = "";
    /**
     * Next page to request. For example, with pageSize 10, a first load of 10 rows sets it to 2
     * and loadMore asks for page 2; if that page returns 4 rows, load-more turns off and it stays
     * 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private boolean isShow = false;

    @Override
    public void init() {
        list = new ArrayList<>();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        isShow = isVisible;
        // Reloads with a dialog each time the tab becomes visible, so returning to a tab refreshes
        // it.
        if (isShow) {
            initViewModel(true);
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString(TYPE);
            comeIn = getArguments().getString(COME_IN);
            depId = getArguments().getString(DEP_ID);
            // A label matching neither case leaves netType at "", which selects the
            // shengUnQualifiedList request.
            switch (type) {
                case "本地推送":
                    netType = "1";
                    break;
                case "省局推送":
                    netType = "2";
                    break;
            }
        }
        View rootView = inflater.inflate(R.layout.fragment_unqualified, container, false);
        ButterKnife.bind(this, rootView);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Registered here and unregistered in onDestroy, so events reach this fragment for its
        // whole lifetime.
        EventBus.getDefault().register(this);
        // The adapter, list and refresh listeners exist only when a label was supplied.
        if (type != null)
            initView();
        return rootView;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The month text is both shown and sent as the time filter on every request.
        time.setText(TimeChange.SystemYearMonthToData());
        adapter = new MRGoodAdapter(getContext(), list, "2");

        adapter.setOnItemClickListen((view, position) -> {
            // A row with no ResolveDate opens CheckKJActivity unless comeIn is "2"; every other
            // row opens UnQualifiedDetailActivity. Both receive the row and netType.
            if (TextUtils.isEmpty(list.get(position).ResolveDate) && !comeIn.equals("2")) {
                startActivity(new Intent(getContext(), CheckKJActivity.class).putExtra("data", list.get(position)).putExtra("comeIn", netType));
            } else {
                startActivity(new Intent(getContext(), UnQualifiedDetailActivity.class).putExtra("data", list.get(position)).putExtra("comeIn", netType));
            }
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a full first page arrives.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel(true);
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
    }

    /**
     * isShowDialog is false only for the event-bus reload, which refreshes without a dialog.
     */
    private void initViewModel(boolean isShowDialog) {
        if (isShowDialog)
            fragmentShowDialog();
        // Reset before the request so page 1 is fetched; the observer moves it to 2 only if that
        // page is full.
        pageIndex = 1;
        if (netType.equals("1")) {
            // The observer is tied to this fragment's lifecycle. Only SUCCESS and ERROR act; any
            // other status leaves the screen unchanged.
            workViewModel.unQualifiedList(searchString, depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, listBaseEntityResource -> {
                if (listBaseEntityResource.status == Status.SUCCESS) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishRefresh();
                    // In this branch the rows come from data.records, while the other branch
                    // treats data itself as the row list.
                    if (listBaseEntityResource.data != null && listBaseEntityResource.data.records.size() > 0) {
                        list.clear();
                        list.addAll(listBaseEntityResource.data.records);
                        adapter.setNoData(false);
                        // With pageSize 10, 7 rows leave load-more off, while 10 rows turn it on
                        // and set pageIndex to 2.
                        if (list.size() < pageSize) {
                            smartRefreshLy.setEnableLoadMore(false);
                        } else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex++;
                        }
                    } else {
                        // An empty result clears earlier rows and switches the adapter to its
                        // no-data state.
                        list.clear();
                        adapter.setNoData(true);
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                // On error the previous rows stay. The dialog and the refresh indicator are
                // stopped, and load-more is turned off because pageIndex no longer follows those
                // rows.
                if (listBaseEntityResource.status == Status.ERROR) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishRefresh();
                    smartRefreshLy.setEnableLoadMore(false);
                }
            });
        } else {
            // Same flow as the branch above, except that the response data is the row list itself.
            workViewModel.shengUnQualifiedList(searchString, depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, listBaseEntityResource -> {
                if (listBaseEntityResource.status == Status.SUCCESS) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishRefresh();
                    if (listBaseEntityResource.data != null && listBaseEntityResource.data.size() > 0) {
                        list.clear();
                        list.addAll(listBaseEntityResource.data);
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
                if (listBaseEntityResource.status == Status.ERROR) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishRefresh();
                    smartRefreshLy.setEnableLoadMore(false);
                }
            });
        }
    }

    /**
     * pageIndex is not reset here: it uses the value left by the last full page. Rows are
     * appended, and the no-data state is left as it was.
     */
    private void loadMore() {
        fragmentShowDialog();
        if (netType.equals("1")) {
            workViewModel.unQualifiedList(searchString, depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, listBaseEntityResource -> {
                if (listBaseEntityResource.status == Status.SUCCESS) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishLoadMore();
                    if (listBaseEntityResource.data != null && listBaseEntityResource.data.records.size() > 0) {
                        list.addAll(listBaseEntityResource.data.records);
                        // Only the new page's size is compared, because the list already holds the
                        // earlier pages.
                        if (listBaseEntityResource.data.records.size() < pageSize) {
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
                // On error, pageIndex and the load-more setting are unchanged, so pulling up again
                // retries the same page.
                if (listBaseEntityResource.status == Status.ERROR) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishLoadMore();
                }
            });
        } else {
            workViewModel.shengUnQualifiedList(searchString, depId, time.getText().toString().trim(), pageIndex, pageSize).observe(this, listBaseEntityResource -> {
                if (listBaseEntityResource.status == Status.SUCCESS) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishLoadMore();
                    if (listBaseEntityResource.data != null && listBaseEntityResource.data.size() > 0) {
                        list.addAll(listBaseEntityResource.data);
                        if (listBaseEntityResource.data.size() < pageSize) {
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
                if (listBaseEntityResource.status == Status.ERROR) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishLoadMore();
                }
            });
        }
    }

    /**
     * Passing values through setArguments lets onCreateView read them again when the system
     * recreates the fragment.
     */
    public static UnQualifiedListFragment createUnQualifiedListFragment(String type, String comeIn, String depId) {
        UnQualifiedListFragment fragment = new UnQualifiedListFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        args.putString(COME_IN, comeIn);
        args.putString(DEP_ID, depId);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.time_ly, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.time_ly:
                chooseTime();
                break;
            case R.id.search_btn:
                // Stored in a field so that later refreshes and loadMore keep the same filter.
                searchString = gongYingShangEt.getText().toString().trim();
                initViewModel(true);
                break;
        }
    }

    private void chooseTime() {
        // The picker starts at the shown month; the chosen month replaces it and reloads from page
        // 1.
        PickviewUtils.getInstance().addYearMonthPick(time.getText().toString().trim(), getContext(), time -> {
            this.time.setText(time);
            initViewModel(true);
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DoUnQualifiedSuccess event) {
        initViewModel(false);
    }
}
