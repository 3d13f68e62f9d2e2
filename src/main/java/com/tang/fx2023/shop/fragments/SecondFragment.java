/*
 * Shows a paged feed of circle entries for one shop entity, with likes, comments and links to a
 * detail screen, and feeds scroll events to a ScrollCalculatorHelper. The entity comes through the
 * arguments bundle written by createSecondFragment. onCreateView binds views, gets the view model
 * and calls initView, which builds the adapter with its item callbacks and the scroll listener.
 * initViewModel loads page 1 and replaces list, and loadMore appends the page at pageIndex. The
 * item callbacks edit entries of that same list in place and then redraw single rows. Liking and
 * commenting require the last chosen industry type to match the entity's.
 */
package com.tang.fx2023.shop.fragments;

import android.content.Intent;
import android.content.res.Configuration;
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
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CircleAdapter;
import com.tang.fx2023.adpter.recycle.CircleEntity;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.PointLikeChangeEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.ui.activity.siyuan.NetworkSearchAddNewActivity;
import com.tang.fx2023.ui.dialog.CommentDialog;
import com.tang.fx2023.ui.fragment.circle.ScrollCalculatorHelper;
import com.tang.fx2023.viewmodel.CircleViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class SecondFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    LinearLayoutManager linearLayoutManager;
    List<CircleEntity> list;
    private CircleAdapter adapter;
    private ShopDetailEntity entity;
    private static final String DATA = "DATA";
    private CircleViewModel circleViewModel;
    /**
     * Next page to request, counted from 1; it is reset on reload and advanced only after a full
     * page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    ScrollCalculatorHelper scrollCalculatorHelper;
    /**
     * True while the device is in landscape; onConfigurationChanged sets it, and the scroll
     * listener reads it to stop feeding visible positions to the helper.
     */
    boolean mFull = false;

    @Override
    public void init() {
        list = new ArrayList<>();
    }

    @Override
    protected void onFragmentFirstVisible() {
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            //3.获取传递过来的值
            entity = (ShopDetailEntity) bundle.getSerializable(DATA);
        }
        View view = inflater.inflate(R.layout.fragment_second, container, false);
        ButterKnife.bind(this, view);
        circleViewModel = ViewModelProviders.of(this).get(CircleViewModel.class);
        initView();
        return view;
    }

    private void initView() {
        // The helper gets a band 260 dp above and below the screen's vertical middle. On a screen
        // 1920 px tall where 260 dp comes to 780 px, top is 180 and bottom is 1740.
        int top = CommonUtil.getScreenHeight(Objects.requireNonNull(getContext())) / 2 - CommonUtil.dip2px(getContext(), 260);
        int bottom = CommonUtil.getScreenHeight(getContext()) / 2 + CommonUtil.dip2px(getContext(), 260);
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_item_player, top, bottom);
        linearLayoutManager = new LinearLayoutManager(getContext());
        adapter = new CircleAdapter(getContext(), list, "2");
        adapter.setOnItemClickListen(new CircleAdapter.onItemClickListen() {
            @Override
            public void itemClick(View view, int position) {

            }

            @Override
            public void comment(View view, int position) {
                String lastType = AppInfo.getInstance().getLastChooseType();
                // Commenting is allowed only when the last chosen industry type equals the
                // entity's; otherwise a toast is shown and no dialog opens.
                if (!lastType.equals(entity.IndustryType)) {
                    CustomToast.showToast("暂无权限");
                    return;
                }
                CommentDialog dialog = CommentDialog.createCommentDialog(list.get(position).DID, String.valueOf(position), list.get(position).ObjectId);
                // When a comment is sent, the reported count becomes the clicked item's EvalCount.
                // The row at the position the callback reports is then redrawn through pintLike,
                // so only that row changes.
                dialog.setSendCommentListen((position1, count) -> {
                    list.get(position).EvalCount = String.valueOf(count);
                    adapter.pintLike(Integer.parseInt(position1), recyclerView.findViewHolderForAdapterPosition(Integer.parseInt(position1)));
                });
                dialog.show(getChildFragmentManager(), "COMMENT_DIALOG");
            }

            @Override
            public void pointLick(View view, int position) {
                String lastType = AppInfo.getInstance().getLastChooseType();
                if (!lastType.equals(entity.IndustryType)) {
                    CustomToast.showToast("暂无权限");
                    return;
                }
                fragmentShowDialog();
                String isLike = list.get(position).IsLike;
                String likeValue;
                // The value sent is the toggle of the current one: "1" becomes "0", and any other
                // value becomes "1".
                if (isLike.equals("1")) {
                    likeValue = "0";
                } else {
                    likeValue = "1";
                }
                // Records the item as viewed; the result is observed but nothing is done with it.
                circleViewModel.addRecordHistory(list.get(position).ObjectId).observe(SecondFragment.this, resource -> {
                });
                circleViewModel.addPointLike(list.get(position).DID, likeValue).observe(SecondFragment.this, booleanResource -> {
                    if (booleanResource.status == Status.SUCCESS) {
                        // Local state changes only after the server call succeeds. For example, a
                        // LikeCount of "5" becomes "6" on a like and "4" on an unlike.
                        list.get(position).IsLike = likeValue;
                        fragmentDialogDismiss();
                        if (list.get(position).IsLike.equals("1")) {
                            list.get(position).LikeCount = String.valueOf((Integer.valueOf(list.get(position).LikeCount) + 1));
                        } else {
                            list.get(position).LikeCount = String.valueOf((Integer.valueOf(list.get(position).LikeCount) - 1));
                        }
                        adapter.pintLike(position, recyclerView.findViewHolderForAdapterPosition(position));
                        // Broadcasts the item's DID and new like value so that other subscribers
                        // can update their copies of the same entry.
                        EventBus.getDefault().post(new PointLikeChangeEventBus(list.get(position).DID, likeValue));
                    }
                    // On error the dialog closes and the item keeps its old like state and count.
                    if (booleanResource.status == Status.ERROR) {
                        fragmentDialogDismiss();
                    }
                });
            }

            @Override
            public void addFlow(View view, int position) {

            }

            @Override
            public void delete(View view, int position) {

            }

            @Override
            public void watchExam(View view, int position) {
                // Opens the detail screen only for items whose TableSort is neither null nor
                // empty. FEntry goes under the key ID, together with CheckGrade and fixed reply
                // and comeIn values.
                if (!TextUtils.isEmpty(list.get(position).TableSort)) {
                    Intent intent = new Intent(getContext(), NetworkSearchAddNewActivity.class);
                    intent.putExtra("ID", list.get(position).FEntry);
                    intent.putExtra("TableSort", list.get(position).TableSort);
                    intent.putExtra("CheckGrade", list.get(position).CheckGrade);
                    intent.putExtra("reply", "0");
                    intent.putExtra("comeIn", "1");
                    startActivity(intent);
                }
            }
        });
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll-state change reaches the helper, even in landscape.
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Visible positions go to the helper only outside landscape. The last argument is
                // last minus first, so rows 3 to 5 give 2.
                if (!mFull) {
                    scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, lastVisibleItem - firstVisibleItem);
                }
            }
        });
        smartRefreshLy.setEnableRefresh(false);
        // Both gestures start off; initViewModel enables load-more once a full first page arrives.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
    }

    protected void initViewModel() {
        fragmentShowDialog();
        // Resetting to 1 makes this a full reload that replaces the list contents on success.
        pageIndex = 1;
        circleViewModel.shopCircleList(entity.KeyId, entity.IndustryType, pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.clear();
                    list.addAll(listResource.data);
                    adapter.setNoData(false);
                    // A page shorter than pageSize ends paging. Seven rows leave load-more off,
                    // while 10 rows turn it on and move pageIndex to 2.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    list.clear();
                    // Null or empty data clears old rows and puts the adapter in its no-data
                    // state.
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            if (listResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    private void loadMore() {
        fragmentShowDialog();
        circleViewModel.shopCircleList(entity.KeyId, entity.IndustryType, pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.addAll(listResource.data);
                    // Uses the size of the new page, not the list total. After pages of 10 and 3
                    // the list holds 13, load-more turns off and pageIndex stays at 2.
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
            // An error keeps pageIndex, so a later load-more retries the same page.
            if (listResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Factory that puts the entity in the arguments bundle, where onCreateView reads it back.
     */
    public static SecondFragment createSecondFragment(ShopDetailEntity entity) {
        SecondFragment fragment = new SecondFragment();
        Bundle bundle = new Bundle();
        //2.传递数据
        bundle.putSerializable(DATA, entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape, including undefined, clears mFull so that scroll
        // positions reach the helper again.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            mFull = false;
        } else {
            mFull = true;
        }
    }

}
