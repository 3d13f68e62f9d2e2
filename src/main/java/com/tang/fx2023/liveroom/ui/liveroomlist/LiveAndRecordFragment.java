/*
 * Shows live rooms or recorded videos in a two-column grid, loaded page by page from
 * CircleViewModel.liveAndRecordList and drawn by LiveAndRecordAdapter. onCreateView reads the type
 * and comeIn arguments and builds the views and view model. The first load waits until the
 * fragment first becomes visible; initData then replaces the list with page 1, pull-to-refresh
 * repeats it, and loadMore appends later pages. The list instance is shared with the adapter, so
 * every change to it is followed by notifyDataSetChanged. A tap opens the audience screen for type
 * "1" and the video player otherwise; a delete asks for confirmation first and removes the row
 * once the server reports success.
 */
package com.tang.fx2023.liveroom.ui.liveroomlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.LiveAndRecordAdapter;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.liveroom.ui.audience.TCAudienceActivity;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.circle.LiveAndRecordEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.ui.activity.work.NetVideoPlayActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.CircleViewModel;

import java.util.ArrayList;
import java.util.List;

public class LiveAndRecordFragment extends BaseFragment {


    /**
     * Bundle keys written by the createLiveAndRecordFragment factories and read back in
     * onCreateView.
     */
    private static final String TYPE = "TYPE";
    private static final String COME_IN = "COME_IN";//是否我的回播

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    /**
     * The adapter is built around this same instance and it is never reassigned, so it must be
     * changed in place rather than replaced.
     */
    private List<LiveAndRecordEntity> list;
    private LiveAndRecordAdapter adapter;

    /**
     * 直播 录播 1 直播 2 录播
     */
    private String type;

    private CircleViewModel circleViewModel;

    /**
     * Bundle.getString returns null when the key is absent, so this becomes null for fragments
     * built with the one-argument factory; TextUtils.isEmpty treats null and "" alike.
     */
    private String comeIn = "";

    /**
     * One-based number of the next page to request; it advances only after a response fills a
     * whole page.
     */
    private int pageIndex = 1;

    /**
     * Also the threshold for "more pages may exist": a page shorter than this ends paging.
     */
    private int pageSize = 10;

    @Override
    public void init() {
        // The adapter created in initView keeps a reference to this list, so it has to exist
        // before onCreateView runs.
        list = new ArrayList<>();
    }


    @Override
    protected void onFragmentFirstVisible() {
        // Requests page 1 only now, not in onCreateView, so it needs the view model and views that
        // onCreateView has already set up.
        initData();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments are read before initView, because the adapter takes type and comeIn in its
        // constructor.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TYPE);
            comeIn = bundle.getString(COME_IN);
        }

        View view = inflater.inflate(R.layout.fragment_live_and_record, container, false);
        ButterKnife.bind(this, view);
        // The view model is scoped to this fragment, so each page of the host pager gets its own
        // instance.
        circleViewModel = ViewModelProviders.of(this).get(CircleViewModel.class);
        initView();

        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        adapter = new LiveAndRecordAdapter(getContext(), list, type, comeIn);

        adapter.setOnItemClickListen(new LiveAndRecordAdapter.onItemClickListen() {
            @Override
            public void deleteVideo(View view, int position) {
                //删除
                ToastDate date = new ToastDate();
                date.setTitle("是否删除该条记录");
                date.setCancelQuestion("删除后无法恢复，确认删除？");
                date.setCancelText("确定");
                date.setPointText("取消");
                date.setFragmentManager(getChildFragmentManager());
                ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
                fragment.show(getChildFragmentManager(), "DELETE_HISTORY");
                fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickEnsuer() {
                        fragmentShowDialog();
                        // Deletes by the RoomId of the row at the position captured when the
                        // dialog opened, and ties the observer to this fragment's lifecycle.
                        circleViewModel.deleteVideo(list.get(position).RoomId).observe(LiveAndRecordFragment.this, resource -> {
                            if (resource.status == Status.SUCCESS) {
                                fragmentDialogDismiss();
                                // Removes locally only on success; on error the dialog closes and
                                // the row stays.
                                list.remove(position);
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
            public void onItemClick(View view, int position) {
                // Only "1" is treated as live; any other type opens the recorded-video player.
                if (type.equals("1")) {
                    //直播
                    Intent intent = new Intent(getActivity(), TCAudienceActivity.class);
                    // 这个变量用来标识直播间的标题
                    intent.putExtra("room_title", list.get(position).LiveContext);
                    // 这个变量用来标识要观看的直播间的 ID
                    intent.putExtra("group_id", Integer.valueOf(list.get(position).RoomId));
                    intent.putExtra("use_cdn_play", false);
                    // 这个变量用来标识主播的 ID
                    intent.putExtra("pusher_id", list.get(position).MakeUserId);
                    // 这个变量用来标识主播的名字
                    intent.putExtra("pusher_name", list.get(position).UserName);
                    // 这个变量用来标识直播的封面图地址
                    intent.putExtra("cover_pic", list.get(position).LiveCoverPhotoPath);
                    // 这个变量用来标识主播的头像地址
                    intent.putExtra("pusher_avatar", list.get(position).HeadPhotoPath);

                    startActivity(intent);
                } else {
                    // The recorded entry passes its video URL, title and cover path to the player.
                    startActivity(new Intent(getContext(), NetVideoPlayActivity.class)
                            .putExtra("DATA", list.get(position).VideoUrl)
                            .putExtra("TITLE", list.get(position).LiveContext)
                            .putExtra("PHOTO_PATH", list.get(position).LiveCoverPhotoPath));
                }
            }
        });

        recyclerView.setAdapter(adapter);

        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a first page shows that more data may exist.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initData();
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
    }

    private void initData() {
        fragmentShowDialog();
        pageIndex = 1;
        // The second argument is "" unless comeIn is non-empty, in which case it is the logged-in
        // user's id.
        circleViewModel.liveAndRecordList(type, TextUtils.isEmpty(comeIn) ? "" : AppInfo.getInstance().getUserInfoEntity().userId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();

                // A null or empty response clears the grid and shows the adapter's no-data state.
                if (resource.data != null && resource.data.size() > 0) {
                    list.clear();
                    list.addAll(resource.data);
                    adapter.setNoData(false);
                    //判断是否可以加载
                    if (list.size() < pageSize) {
                        //已加载全部
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        // A full page means more may follow. For example, 10 items with a pageSize
                        // of 10 leave pageIndex at 2 with load-more on, while 7 items switch it
                        // off and pageIndex stays at 1.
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

            // On error the list stays, but pageIndex is back at 1, so load-more is turned off until
            // a refresh succeeds.
            if (resource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Appends the page numbered pageIndex. On error only the loading footer closes and pageIndex
     * is unchanged, so the next pull asks for the same page again.
     */
    private void loadMore() {
        fragmentShowDialog();
        circleViewModel.liveAndRecordList(type, TextUtils.isEmpty(comeIn) ? "" : AppInfo.getInstance().getUserInfoEntity().userId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();

                if (resource.data != null && resource.data.size() > 0) {
                    list.addAll(resource.data);
                    // Checks the size of this page, not of the whole list. For example, if page 3
                    // returns 4 of 10 items, paging ends and pageIndex stays at 3.
                    if (resource.data.size() < pageSize) {
                        //已加载全部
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


    /**
     * Leaves COME_IN unset, so requests send "" rather than a user id.
     */
    public static LiveAndRecordFragment createLiveAndRecordFragment(String type) {
        LiveAndRecordFragment fragment = new LiveAndRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A non-empty comeIn makes every request send the current user's id.
     */
    public static LiveAndRecordFragment createLiveAndRecordFragment(String type, String comeIn) {
        LiveAndRecordFragment fragment = new LiveAndRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(COME_IN, comeIn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
