/*
 * Bottom sheet that pages through the comments on one video and lets the user add a comment or
 * reply to one. Comments come from CircleViewModel.commentList, requested with pageIndex and
 * pageSize. loadData restarts at page 1 and replaces the list, while loadMore appends the next
 * page; both advance pageIndex only when a full page arrives. The list field is the adapter's
 * backing list, changed in place and redrawn with notifyDataSetChanged. A RefreshCommentEventBus
 * event reloads from page 1, and each successful first-page load reports the total count to the
 * optional sendCommentListen.
 */
package com.tang.fx2023.ui.dialog;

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
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CircleCommentAdapter;
import com.tang.fx2023.event_bus.RefreshCommentEventBus;
import com.tang.fx2023.model.CommentEntity;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.ui.fragment.circle.IssueCommentActivity;
import com.tang.fx2023.viewmodel.CircleViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentDialog extends BaseBottomSheetDialog {
    private static String VIDEO_ID = "VIDEO_ID";
    private static String LIST_POSITION = "LIST_POSITION";
    private static String OBJECT_ID = "OBJECT_ID";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_comment)
    TextView addComment;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    /**
     * The same instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private ArrayList<CommentEntity> list = new ArrayList<>();
    private String videoId = "";
    private String listPosition = "";
    private String objectId;
    private String commentNikeName = "";
    /**
     * Page number that the next request asks for, counting from 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private CircleViewModel circleViewModel;
    private CircleCommentAdapter adapter;
    private String hintText = "";
    private sendCommentListen sendCommentListen;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            videoId = bundle.getString(VIDEO_ID);
            listPosition = bundle.getString(LIST_POSITION);
            objectId = bundle.getString(OBJECT_ID);
        }

        View view = inflater.inflate(R.layout.dialog_comment, container);
        ButterKnife.bind(this, view);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        circleViewModel = ViewModelProviders.of(this).get(CircleViewModel.class);
        init();
        return view;
    }

    private void init() {

        // Pull-to-refresh is off; reloading happens through loadData calls, such as the one in the
        // event handler below.
        smartRefreshLy.setEnableRefresh(false);
        smartRefreshLy.setEnableLoadMore(true);
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CircleCommentAdapter(getContext(), list);

        // Opens the editor in reply mode: COME_IN 2 plus the clicked comment's ID and MenuName,
        // read from list at the adapter position.
        adapter.setOnItemClickListen((v, position) -> {
            startActivity(new Intent(getContext(), IssueCommentActivity.class)
                    .putExtra("COME_IN", "2")
                    .putExtra("DID", videoId)
                    .putExtra("RepayDEID", list.get(position).ID)
                    .putExtra("NAME", list.get(position).MenuName)
                    .putExtra("OBJECT_ID", objectId));
        });

        recycleView.setAdapter(adapter);
        loadData();

        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            loadData();
        });

        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });

    }


    /**
     * Each call observes a fresh LiveData from commentList, with this fragment as the lifecycle
     * owner. With pageSize 10, a first page of 10 items enables load-more and moves pageIndex to
     * 2, while a page of 7 disables load-more and leaves pageIndex at 1.
     */
    private void loadData() {
        pageIndex = 1;
        adapter.notifyDataSetChanged();
        circleViewModel.commentList(videoId, pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.clear();
                    list.addAll(listResource.data);
                    adapter.setNoData(false);
                    // The title and the reported count use the TotalCount carried by the first
                    // item, not the list size; the listener call needs that value to parse as an
                    // int.
                    tvTitle.setText("评论" + list.get(0).TotalCount);
                    if (sendCommentListen != null) {
                        sendCommentListen.sendComment(listPosition, Integer.valueOf(list.get(0).TotalCount));
                    }
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    // An empty or null result empties the list and switches the adapter to its
                    // no-data state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the spinner stops and the list already shown is kept; load-more is turned
            // off because pageIndex no longer follows it.
            if (listResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);

            }
        });
    }

    /**
     * Requests pageIndex as the last full page left it and appends the result; the title and the
     * count listener are not touched here. After a first page of 10 items it asks for page 2, and
     * a reply of 4 items ends paging.
     */
    private void loadMore() {
        circleViewModel.commentList(videoId, pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (listResource.data != null && listResource.data.size() > 0) {
                    list.addAll(listResource.data);
                    // Compares the size of this page, not of the whole list, with pageSize.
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
            // On error load-more stays enabled and pageIndex is unchanged, so the next pull
            // retries the same page.
            if (listResource.status == Status.ERROR) {
                fragmentDialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });

    }

    /**
     * The position string is only passed back through sendComment.
     */
    public static CommentDialog createCommentDialog(String videoId, String getListPosition, String objectId) {
        CommentDialog fragment = new CommentDialog();
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_ID, videoId);
        bundle.putString(LIST_POSITION, getListPosition);
        bundle.putString(OBJECT_ID, objectId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getHeight() {
        // Screen height minus a third of it, using integer division; 2400 px gives 2400 - 800 =
        // 1600 px.
        return getResources().getDisplayMetrics().heightPixels - getResources().getDisplayMetrics().heightPixels / 3;
    }


    /**
     * Opens the editor for a new top-level comment: COME_IN 1 with an empty reply id and name.
     */
    @OnClick(R.id.add_comment)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), IssueCommentActivity.class)
                .putExtra("COME_IN", "1")
                .putExtra("DID", videoId)
                .putExtra("RepayDEID", "")
                .putExtra("NAME", "")
                .putExtra("OBJECT_ID", objectId));
    }


    public void setSendCommentListen(CommentDialog.sendCommentListen sendCommentListen) {
        this.sendCommentListen = sendCommentListen;
    }

    /**
     * Loading dialog, created on the first fragmentShowDialog call and reused after that.
     */
    private WonderLoadingDialog dialog;

    public void fragmentShowDialog() {

        if (dialog == null) {
            dialog = new WonderLoadingDialog(getContext());
            dialog.show();
        } else {
            dialog.show();

        }
    }

    /**
     * Does nothing when the loading dialog was never created or is already hidden.
     */
    public void fragmentDialogDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        // Stops event delivery to this destroyed dialog; it was registered in onCreateView.
        EventBus.getDefault().unregister(this);
        // GSYVideoManager playback is paused when this dialog pauses or is destroyed, and resumed
        // when it resumes.
        GSYVideoManager.onPause();
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    /**
     * The int receives the parsed TotalCount; listPosition is the string that was given to the
     * factory.
     */
    public interface sendCommentListen {
        void sendComment(String listPosition, int listSize);
    }

    /**
     * Delivered on the main thread, which loadData needs because it touches views and observes
     * LiveData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCommentEventBus data) {
        loadData();
    }
}
