/*
 * Shows a paged list of comments for one shop entity and lets the user open a screen to add
 * another. The entity arrives as a serializable argument written by createIssueFragment and read
 * back in onCreateView, which also binds views, gets the view model, registers for events and sets
 * up the list. initViewModel loads page 1 and replaces the list, while loadMore appends the page
 * at pageIndex. Both share list, adapter, pageIndex and the refresh layout's load-more switch. An
 * add-success event reloads from page 1.
 */
package com.tang.fx2023.shop.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.IssueAdapter;
import com.tang.fx2023.event_bus.AddIssueSuccessEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.shop.AddIssueActivity;
import com.tang.fx2023.shop.bean.CommentBean;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.viewmodel.CircleViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IssueFragment extends BaseFragment {

    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    /**
     * Backing list handed to the adapter; the loaders clear or append to this same instance rather
     * than reassigning it.
     */
    List<CommentBean> list;
    private IssueAdapter adapter;
    private ShopDetailEntity entity;
    private static final String DATA = "DATA";
    private CircleViewModel circleViewModel;
    /**
     * Next page to request, counted from 1; initViewModel resets it and it advances only after a
     * full page arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    public void init() {
        list = new ArrayList<>();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The first load uses circleViewModel and entity, so onCreateView must already have run.
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            //3.获取传递过来的值
            entity = (ShopDetailEntity) bundle.getSerializable(DATA);
        }
        View view = inflater.inflate(R.layout.fragment_issue, container, false);
        ButterKnife.bind(this, view);
        // The view model is scoped to this fragment, and every loader observes with this fragment
        // as lifecycle owner.
        circleViewModel = ViewModelProviders.of(this).get(CircleViewModel.class);
        // Paired with the unregister in onDestroy; without this, onMessageEvent is never
        // delivered.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // Passes the same entity under the same DATA key, so the add screen gets what this
        // fragment received.
        startActivity(new Intent(getContext(), AddIssueActivity.class).putExtra(DATA, entity));
    }

    private void initView() {
        String lastType = AppInfo.getInstance().getLastChooseType();
        // The submit button shows only when the last chosen industry type equals the entity's
        // IndustryType; any other value hides it.
        if (!lastType.equals(entity.IndustryType)) {
            submitBtn.setVisibility(View.GONE);
        } else {
            submitBtn.setVisibility(View.VISIBLE);
        }
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new IssueAdapter(getContext(), list);
        recycler.setAdapter(adapter);
        // Both gestures start off; initViewModel turns load-more on once a full first page
        // arrives.
        smartRefreshLy.setEnableRefresh(false);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
    }

    protected void initViewModel() {
        fragmentShowDialog();
        // Resetting to 1 makes this a full reload, so on success the list is replaced, not
        // appended to.
        pageIndex = 1;
        circleViewModel.shopSuggestList(entity.KeyId, entity.IndustryType, pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.clear();
                    list.addAll(listResource.data);
                    adapter.setNoData(false);
                    // A short first page means there is nothing more: 7 items with pageSize 10
                    // leave load-more off, while 10 items turn it on and move pageIndex to 2 for
                    // loadMore.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    list.clear();
                    // Null or empty data clears old rows and switches the adapter to its no-data
                    // state.
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the dialog and indicator close and the list stays as it was. Load-more is
            // turned off because pageIndex, already back at 1, no longer follows that list.
            if (listResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    private void loadMore() {
        fragmentShowDialog();
        // Requests the page at pageIndex, which the last full page already advanced.
        circleViewModel.shopSuggestList(entity.KeyId, entity.IndustryType, pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.addAll(listResource.data);
                    // Judges by the new page's size, not the list total: after pages of 10 and 4
                    // the list holds 14, load-more turns off and pageIndex stays at 2.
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
            // On error pageIndex is unchanged, so the next load-more asks for the same page again.
            if (listResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Factory that stores the entity in the arguments bundle, the only place onCreateView reads it
     * from.
     */
    public static IssueFragment createIssueFragment(ShopDetailEntity entity) {
        IssueFragment fragment = new IssueFragment();
        Bundle bundle = new Bundle();
        //2.传递数据
        bundle.putSerializable(DATA, entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddIssueSuccessEventBus addIssueSuccessEventBus) {
        initViewModel();
    }
}
