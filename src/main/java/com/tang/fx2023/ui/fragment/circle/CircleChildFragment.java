/*
 * Shows one tab of circle posts in a pull-to-refresh list, paging data from CircleViewModel. When
 * comeIn is "1" it pages the user's own list; otherwise it pages the home list, filtered by
 * parentType, City and an Attribute taken from the tab type. onFragmentFirstVisible triggers the
 * first load and sets isShow, which gates every EventBus handler. Item actions call the view
 * model, patch the shared list in place and redraw single rows through adapter.pintLike. Follow
 * and like changes are posted on EventBus, so every registered instance of this fragment,
 * including the sender, can update matching posts. Video autoplay follows scrolling through
 * ScrollCalculatorHelper, and GSYVideoManager is paused, resumed and released with the fragment
 * lifecycle.
 */
package com.tang.fx2023.ui.fragment.circle;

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
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CircleAdapter;
import com.tang.fx2023.adpter.recycle.CircleEntity;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.CircleChangeCityEventBus;
import com.tang.fx2023.event_bus.FlowChangeEventBus;
import com.tang.fx2023.event_bus.PointLikeChangeEventBus;
import com.tang.fx2023.event_bus.RefreshCircleEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.shop.ShopMainActivity;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.ui.activity.siyuan.NetworkSearchAddNewActivity;
import com.tang.fx2023.ui.dialog.CommentDialog;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.CircleViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleChildFragment extends BaseFragment {
    /**
     * Both views are filled by ButterKnife.bind in onCreateView and must not be used before it.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    /**
     * Bundle keys shared by the two factory methods and onCreateView.
     */
    private static final String TYPE = "TYPE";
    private static final String COME_IN = "COME_IN";
    private static final String PARENT_TYPE = "PARENT_TYPE";
    private static final String CITY = "CITY";
    private String type;
    private String parentType = "";
    private String comeIn = "";
    private CircleViewModel circleViewModel;
    /**
     * Next page to request: reset to 1 by every refresh and advanced only when a full page
     * arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private CircleAdapter adapter;
    /**
     * The adapter is built over this same list reference, so edits here appear after a notify or
     * pintLike call.
     */
    List<CircleEntity> list;
    ScrollCalculatorHelper scrollCalculatorHelper;
    LinearLayoutManager linearLayoutManager;
    /**
     * True while in landscape; scroll callbacks then skip the autoplay calculation.
     */
    boolean mFull = false;
    private String Attribute = "";
    private String City = "";
    /**
     * Stays false until the first visible moment, so events received earlier trigger no loads.
     */
    private boolean isShow = false;

    @Override
    public void init() {
        list = new ArrayList<>();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Set before the first load so later events are handled from now on.
        isShow = true;
        initViewModel(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The three-argument factory leaves COME_IN unset, so comeIn becomes null. The
        // two-argument factory leaves CITY unset, so City becomes null, and parentType falls back
        // to "".
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TYPE);
            comeIn = bundle.getString(COME_IN);
            parentType = bundle.getString(PARENT_TYPE, "");
            City = bundle.getString(CITY);
            // Type strings not listed below keep the empty default Attribute.
            switch (type) {
                // Tab type selects the Attribute filter; "all posts" uses no filter
                case "全部动态":
                    Attribute = "";
                    break;
                case "商户":
                    Attribute = "1";
                    break;
                case "监管":
                    Attribute = "2";
                    break;
                case "四员":
                    Attribute = "3";
                    break;
            }
        }
        View view = inflater.inflate(R.layout.fragment_circle_child, container, false);
        ButterKnife.bind(this, view);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        circleViewModel = ViewModelProviders.of(this).get(CircleViewModel.class);
        initView();
        return view;
    }

    private void initView() {
        // The autoplay window is the screen middle ± 260dp. On a 1920px screen at density 3 that
        // is 960 − 780 = 180 to 960 + 780 = 1740 pixels.
        int firstVisiblePosition = CommonUtil.getScreenHeight(Objects.requireNonNull(this.getContext())) / 2 - CommonUtil.dip2px(this.getContext(), 260);
        int lastVisiblePosition = CommonUtil.getScreenHeight(this.getContext()) / 2 + CommonUtil.dip2px(this.getContext(), 260);
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_item_player, firstVisiblePosition, lastVisiblePosition);
        linearLayoutManager = new LinearLayoutManager(getContext());
        adapter = new CircleAdapter(getContext(), list, comeIn);
        // Every callback receives an index straight into list.
        adapter.setOnItemClickListen(new CircleAdapter.onItemClickListen() {
            @Override
            public void itemClick(View view, int position) {
                startActivity(new Intent(getContext(), ShopMainActivity.class)
                        .putExtra("DATA", list.get(position).KeyId)
                        .putExtra("INDUSTRY_TYPE", list.get(position).IndustryType));
            }

            @Override
            public void addFlow(View view, int position) {
                // Tabs with parentType "3" ignore follow taps: no request is sent and no loading
                // dialog is shown.
                if (parentType.equals("3")) {
                    return;
                }
                fragmentShowDialog();
                // IsFollow "1" means the post is followed, so the tap unfollows through
                // deleteFlow; any other value follows through addFlow.
                if (list.get(position).IsFollow.equals("1")) {
                    circleViewModel.deleteFlow(list.get(position).ObjectId).observe(CircleChildFragment.this, resource -> {
                        if (resource.status == Status.SUCCESS) {
                            fragmentDialogDismiss();
                            // This fragment is registered too, so it receives its own broadcast in
                            // onMessageEvent(FlowChangeEventBus).
                            EventBus.getDefault().post(new FlowChangeEventBus(list.get(position).ObjectId, "0"));
                            // Several rows can share one ObjectId, so every matching row is
                            // flipped, not only the tapped one.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(position).ObjectId.equals(list.get(i).ObjectId)) {
                                    list.get(i).IsFollow = "0";
                                    // findViewHolderForAdapterPosition is null for rows not laid
                                    // out, and pintLike receives that value as is.
                                    adapter.pintLike(i, recyclerView.findViewHolderForAdapterPosition(i));
                                }
                            }
                        }
                        // On error only the dialog closes; the stored follow state is left
                        // unchanged.
                        if (resource.status == Status.ERROR) {
                            fragmentDialogDismiss();
                        }
                    });
                } else {
                    circleViewModel.addFlow(list.get(position).ObjectId).observe(CircleChildFragment.this, resource -> {
                        if (resource.status == Status.SUCCESS) {
                            fragmentDialogDismiss();
                            EventBus.getDefault().post(new FlowChangeEventBus(list.get(position).ObjectId, "1"));
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(position).ObjectId.equals(list.get(i).ObjectId)) {
                                    list.get(i).IsFollow = "1";
                                    adapter.pintLike(i, recyclerView.findViewHolderForAdapterPosition(i));
                                }
                            }
                        }
                        if (resource.status == Status.ERROR) {
                            fragmentDialogDismiss();
                        }
                    });
                }
            }

            @Override
            public void comment(View view, int position) {
                // The position is passed to the dialog as a string and handed back through the
                // send listener.
                CommentDialog commentDialog = CommentDialog.createCommentDialog(list.get(position).DID, String.valueOf(position), list.get(position).ObjectId);
                commentDialog.setSendCommentListen((positions, eval) -> {
                    // The dialog's new comment count replaces EvalCount. The row to redraw is the
                    // position string parsed back to an int.
                    list.get(position).EvalCount = String.valueOf(eval);
                    adapter.pintLike(Integer.parseInt(positions), recyclerView.findViewHolderForAdapterPosition(Integer.parseInt(positions)));
                });
                commentDialog.show(getChildFragmentManager(), "COMMENT_DIALOG");
            }

            @Override
            public void pointLick(View view, int position) {
                fragmentShowDialog();
                // Toggle: a liked post ("1") sends "0", anything else sends "1".
                String status = "1";
                if (list.get(position).IsLike.equals("1")) {
                    status = "0";
                }
                // A history record is sent alongside the like, and its result is ignored.
                circleViewModel.addRecordHistory(list.get(position).ObjectId).observe(CircleChildFragment.this, resource -> {

                });
                String finalStatus = status;
                circleViewModel.addPointLike(list.get(position).DID, status).observe(CircleChildFragment.this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        // Only IsLike is set here. LikeCount is adjusted once, by this fragment's
                        // own PointLikeChangeEventBus handler when the broadcast below arrives.
                        list.get(position).IsLike = finalStatus;
                        fragmentDialogDismiss();
                        EventBus.getDefault().post(new PointLikeChangeEventBus(list.get(position).DID, finalStatus));
                        adapter.pintLike(position, recyclerView.findViewHolderForAdapterPosition(position));
                    }
                    if (resource.status == Status.ERROR) {
                        fragmentDialogDismiss();
                    }
                });
            }

            @Override
            public void delete(View view, int position) {
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否删除该条动态");
                toastDate.setCancelQuestion("删除后无法恢复，确认删除？");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getChildFragmentManager());
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getChildFragmentManager(), "DELETE_HISTORY");
                // onClickEnsuer runs the deletion; cancelling does nothing.
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickEnsuer() {
                        fragmentShowDialog();
                        circleViewModel.deleteCircle(list.get(position).DID).observe(CircleChildFragment.this, resource -> {
                            if (resource.status == Status.SUCCESS) {
                                fragmentDialogDismiss();
                                // Removes by the index captured at tap time. An emptied list
                                // switches the adapter to its no-data view, and a full notify is
                                // used because the later positions shift.
                                list.remove(position);
                                if (list.size() <= 0) {
                                    adapter.setNoData(true);
                                }
                                adapter.notifyDataSetChanged();
                            }
                            if (resource.status == Status.ERROR) {
                                fragmentDialogDismiss();
                            }
                        });
                    }

                    @Override
                    public void onClickCancle() {

                    }
                });
            }

            @Override
            public void watchExam(View view, int position) {
                // The detail screen opens only for posts with a TableSort; otherwise the tap does
                // nothing.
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
            int lastVisibleItem;
            int firstVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // In landscape (mFull) the first/last visible range is not passed on.
                if (!mFull) {
                    scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, lastVisibleItem - firstVisibleItem);
                }
            }
        });
        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts disabled and is enabled only after a load returns a full page.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel(true);
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
    }

    /**
     * Reloads from page 1 and replaces the list. The flag only controls the loading dialog:
     * pull-to-refresh and first display pass true, most event-driven reloads pass false.
     */
    protected void initViewModel(boolean isShowLoad) {
        if (isShowLoad) {
            fragmentShowDialog();
        }
        pageIndex = 1;
        // comeIn "1" selects the user's own list, which takes no parentType, City or Attribute
        // filter.
        if (!TextUtils.isEmpty(comeIn) && comeIn.equals("1")) {
            circleViewModel.myCircleList(pageIndex, pageSize).observe(this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishRefresh();
                    if ((resource.data != null) && resource.data.size() > 0) {
                        list.clear();
                        list.addAll(resource.data);
                        adapter.setNoData(false);
                        // With pageSize 10: 10 items enable load-more and move pageIndex to 2; 7
                        // items disable it and leave pageIndex at 1.
                        if (list.size() < pageSize) {
                            smartRefreshLy.setEnableLoadMore(false);
                        } else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex = pageIndex + 1;
                        }
                    } else {
                        // Null or empty data clears the list and shows the no-data view.
                        list.clear();
                        adapter.setNoData(true);
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                // On error the current list stays, but load-more is turned off.
                if (resource.status == Status.ERROR) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishRefresh();
                    smartRefreshLy.setEnableLoadMore(false);
                }
            });
        } else {
            // Same handling as the branch above, but the request carries the tab's filters and
            // always sends "" as its fourth argument.
            circleViewModel.homeCircleList(parentType, City, Attribute, "", pageIndex, pageSize).observe(this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishRefresh();
                    if ((resource.data != null) && resource.data.size() > 0) {
                        list.clear();
                        list.addAll(resource.data);
                        adapter.setNoData(false);
                        if (list.size() < pageSize) {
                            smartRefreshLy.setEnableLoadMore(false);
                        } else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex = pageIndex + 1;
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
     * Requests the already advanced pageIndex and appends to the list. For example, after a full
     * first page it asks for page 2, and pageIndex moves to 3 only if page 2 is full too.
     */
    private void loadMore() {
        fragmentShowDialog();
        if (!TextUtils.isEmpty(comeIn) && comeIn.equals("1")) {
            circleViewModel.myCircleList(pageIndex, pageSize).observe(this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishLoadMore();
                    if ((resource.data != null) && resource.data.size() > 0) {
                        list.addAll(resource.data);
                        // Compares the size of the new page, not the total, to decide whether more
                        // pages may exist.
                        if (resource.data.size() < pageSize) {
                            smartRefreshLy.setEnableLoadMore(false);
                        } else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex = pageIndex + 1;
                        }
                    } else {
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                // Unlike a failed refresh, a failed load-more leaves load-more enabled, so the
                // user can pull up again.
                if (resource.status == Status.ERROR) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishLoadMore();
                }
            });
        } else {
            circleViewModel.homeCircleList(parentType, City, Attribute, "", pageIndex, pageSize).observe(this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    fragmentDialogDismiss();
                    smartRefreshLy.finishLoadMore();
                    if ((resource.data != null) && resource.data.size() > 0) {
                        list.addAll(resource.data);
                        if (resource.data.size() < pageSize) {
                            smartRefreshLy.setEnableLoadMore(false);
                        } else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex = pageIndex + 1;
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape clears mFull and resumes scroll-driven autoplay.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            mFull = false;
        } else {
            mFull = true;
        }
    }

    /**
     * Factory for home-list tabs: no COME_IN, so onCreateView leaves comeIn null and the home list
     * is used.
     */
    public static CircleChildFragment createCircleChildFragment(String type, String parent, String city) {
        CircleChildFragment fragment = new CircleChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(PARENT_TYPE, parent);
        bundle.putString(CITY, city);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory for the user's own list when comIn is "1". PARENT_TYPE is absent, so parentType
     * stays "".
     */
    public static CircleChildFragment createCircleChildFragment(String type, String comIn) {
        CircleChildFragment fragment = new CircleChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(COME_IN, comIn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCircleEventBus event) {
        if (isShow) {
            initViewModel(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CircleChangeCityEventBus event) {
        // Only parentType "2" tabs follow city changes. City is stored even before first display,
        // so the first load already uses it.
        if (parentType.equals("2")) {
            City = event.getCity();
            if (isShow) {
                initViewModel(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlowChangeEventBus bus) {
        // parentType "3" tabs reload the whole list on any follow change instead of patching rows.
        if (parentType.equals("3")) {
            if (isShow) {
                initViewModel(false);
            }
        } else {
            if (isShow) {
                // Other tabs, once shown, patch every row with the broadcast ObjectId.
                for (int i = 0; i < list.size(); i++) {
                    if (bus.getId().equals(list.get(i).ObjectId)) {
                        list.get(i).IsFollow = bus.getStatus();
                        adapter.pintLike(i, recyclerView.findViewHolderForAdapterPosition(i));
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PointLikeChangeEventBus bus) {
        if (isShow) {
            for (int i = 0; i < list.size(); i++) {
                // Rows match by DID. LikeCount moves by one with the new status: "4" becomes "5"
                // on a like and "3" on an unlike.
                if (bus.getId().equals(list.get(i).DID)) {
                    list.get(i).IsLike = bus.getStatus();
                    if (bus.getStatus().equals("1")) {
                        list.get(i).LikeCount = String.valueOf(Integer.valueOf(list.get(i).LikeCount) + 1);
                    } else {
                        list.get(i).LikeCount = String.valueOf(Integer.valueOf(list.get(i).LikeCount) - 1);
                    }
                    adapter.pintLike(i, recyclerView.findViewHolderForAdapterPosition(i));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops event delivery first, then releases any playing videos before the fragment is torn
        // down.
        EventBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Video playback follows the fragment's pause and resume.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }
}
