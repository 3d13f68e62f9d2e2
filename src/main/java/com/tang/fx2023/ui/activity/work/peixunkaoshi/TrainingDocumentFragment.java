/*
 * Shows course categories as a vertical tab list together with a paged list of the selected
 * category's training files, fetched through WorkViewModel. The categories arrive in the fragment
 * arguments, and the first entry's id is the initial category. Choosing another tab resets to page
 * 1 and reloads. Scrolling down to the last row requests the next page, and an EventBus event with
 * tag 301 reloads page 1. Tapping a file opens a document or video activity, picking one of two
 * variants by modeType, which is also sent with each list request.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 刷脸培训 课件信息
 */

public class TrainingDocumentFragment extends BaseFragment implements View.OnClickListener, MRecyclerItemClickListener {
    private static final String DATA = "DATA";
    private static final String ARG_MODETYPE = "modeType";
    /**
     * Category id sent with each list request. It is overwritten in onCreate by the first tab and
     * again on each tab change.
     */
    private String documentMode = "1";//文件目录id

    private RecyclerView tabRecyclerView;
    private TrainingDocumentTabAdapter tabAdapter;
    private List<WorkTypeEntity> tabList;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private TrainingDocumentFileAdapter mAdapter;
    /**
     * True while a list request is pending; initHttpData refuses to start another while it is set.
     */
    private boolean isLoading;
    /**
     * Next page to request, counted from 1. It is reset to 1 for a fresh load and advanced only
     * after a page comes back non-empty.
     */
    private int currPage = 1;
    private int pageCount = 10;
    /**
     * Selects the plain or "None" activity variant when a file opens, and is passed to every list
     * request.
     */
    private boolean modeType;
    private MyScrollListener mScrollListener;

    /**
     * The list is cast to Serializable when stored, and onCreate reads its first entry, so it
     * needs at least one item.
     */
    public static TrainingDocumentFragment newInstance(boolean type, List<WorkTypeEntity> data) {
        TrainingDocumentFragment fragment = new TrainingDocumentFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_MODETYPE, type);
        args.putSerializable(DATA, (Serializable) data);
        fragment.setArguments(args);
        return fragment;
    }

    public TrainingDocumentFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            modeType = getArguments().getBoolean(ARG_MODETYPE, false);
            tabList = (List<WorkTypeEntity>) getArguments().getSerializable(DATA);
            documentMode = tabList.get(0).id;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_training_document,
                container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is obtained here, after onViewCreated has built the adapters, because
        // initHttpData needs it. The first load shows the progress dialog.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initHttpData(true, false);
    }

    @Override
    public void init() {

    }

    private WorkViewModel workViewModel;
    /**
     * Incremented for each request started. A response whose captured serial no longer matches is
     * ignored, so only the latest request updates the list.
     */
    private int requestSerial;

    /**
     * Both adapters use this fragment as their click listener. The view type passed back (1 for
     * tabs, 10 for files) tells onItemClick which adapter the position belongs to.
     */
    private void initView(View view) {
        mRecyclerView = view.findViewById(R.id.baseRefreshUI_recyclerView);
        mScrollListener = new MyScrollListener();

        tabRecyclerView = (RecyclerView) view.findViewById(R.id.trainingDocumentFrag_tabRecyclerView);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.trainingDocumentFrag_fileRecyclerView);

        tabAdapter = new TrainingDocumentTabAdapter(getContext());
        tabAdapter.setMClickListener(this);

        mAdapter = new TrainingDocumentFileAdapter(getContext());
        mAdapter.setMClickListener(this);


        LinearLayoutManager tabLayoutManager = new LinearLayoutManager(getContext());
        tabLayoutManager.setOrientation(RecyclerView.VERTICAL);
        tabRecyclerView.setLayoutManager(tabLayoutManager);
        tabRecyclerView.setAdapter(tabAdapter);


        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(mScrollListener);

        // The adapter holds the same list objects taken from the arguments, so the isCheck changes
        // made in onItemClick appear after a refresh.
        tabAdapter.setDatas(tabList);
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(int position, int viewType, View... views) {
        // Tab tap: tapping the already checked tab does nothing. Otherwise only the tapped tab is
        // marked checked, the tabs redraw and page 1 of the new category loads.
        if (viewType == 1) {
            WorkTypeEntity temp = tabAdapter.getDatas().get(position);
            if (!temp.isCheck) {
                documentMode = temp.id;
            } else {
                return;
            }

            for (int i = 0; i < tabAdapter.getDatas().size(); i++) {
                temp = tabAdapter.getDatas().get(i);
                if (i == position) {
                    temp.isCheck = true;
                } else {
                    temp.isCheck = false;
                }
            }
            tabAdapter.notifyDataSetChanged();
            // Clearing the flag lets the reload start even while an older request is pending; the
            // new serial then causes the older response to be dropped.
            isLoading = false;
            initHttpData(true, false);
        } else if (viewType == 10) {
            // File tap: the position indexes the adapter's current list. Type "3" with a non-empty
            // path opens a document viewer, and types "1" and "2" open a video player; any other
            // case starts nothing.
            TrainingDocumentFileModel model = mAdapter.getDatas().get(position);
            Intent intent = null;
            if ("3".equals(model.fileType) && !TextUtils.isEmpty(model.filePath)) {
                //文档
                String http = model.filePath;
                Class activityClass;
                if (!modeType) {
                    activityClass = ArcFacePDFActivity.class;
                } else {
                    activityClass = ArcFacePDFNoneActivity.class;
                }
                intent = new Intent(getContext(), activityClass);
                // Server-relative "/upload" paths get the host prefix; any other path is passed on
                // unchanged.
                if (http.startsWith("/upload")) {
                    http = "http://203.0.113.10:11004" + model.filePath;
                }
                intent.putExtra("webURL", http);
                intent.putExtra("fid", model.id);
                startActivity(intent);
            } else if ("1".equals(model.fileType) || "2".equals(model.fileType)) {
                //视频
                Class activityClass;
                if (!modeType) {
                    activityClass = ArcFaceVideoActivity.class;
                } else {
                    activityClass = ArcFaceVideoNoneActivity.class;
                }
                intent = new Intent(getContext(), activityClass);
                intent.putExtra("videoID", model.id);
                String http = model.filePath;
                if (http.startsWith("/upload")) {
                    http = "http://203.0.113.10:11004" + model.filePath;
                }
                intent.putExtra("videoAddress", http);
                intent.putExtra("videoState", "1");
                intent.putExtra("isPlayBack", 1);
                startActivity(intent);
            }
        }
    }

    /**
     * Page 1 replaces the list and later pages append to it. Example: page 1 returns 10 items, so
     * currPage becomes 2. If page 2 then returns none, currPage stays 2, a no-more toast shows,
     * and the next scroll to the bottom asks for page 2 again.
     */
    private void setKnowledgeTrainingList(List<TrainingDocumentFileModel> datas) {
        if (currPage == 1) {
            mAdapter.setDatas(datas);
        } else {
            mAdapter.addDatas(datas);
        }
        if (datas.size() > 0) {
            currPage++;
        } else if (currPage > 1) {
            CustomToast.showToast("已经没有更多了");
        }
    }

    /**
     * Runs on both success and error, so a failed request neither blocks later loads nor leaves
     * the dialog open.
     */
    private void finishKnowledgeTrainingListLoad() {
        isLoading = false;
        fragmentDialogDismiss();
    }

    private void initHttpData(boolean isDialog, final boolean isLoadMore) {
        // Only one request runs at a time. Calls made while one is pending return without effect,
        // except a tab switch, which supersedes the pending request.
        if (isLoading) return;
        isLoading = true;
        // A fresh load restarts at page 1; a load-more keeps currPage as advanced by the last
        // non-empty page.
        if (!isLoadMore) {
            currPage = 1;
        }

        if (isDialog) {
            fragmentShowDialog();
        }

        final int serial = ++requestSerial;
        // Observes the returned LiveData with the fragment as lifecycle owner. Only SUCCESS and
        // ERROR statuses act; any other status changes nothing.
        workViewModel.getKnowledgeTrainingList(documentMode, modeType, currPage, pageCount).observe(TrainingDocumentFragment.this, resource -> {
            if (serial != requestSerial) return;
            if (resource.status == Status.SUCCESS) {
                finishKnowledgeTrainingListLoad();
                // Null data is treated as an empty page, so on page 1 the list clears to the
                // placeholder row.
                if (resource.data != null) {
                    setKnowledgeTrainingList(resource.data.records);
                } else {
                    setKnowledgeTrainingList(new ArrayList<>());
                }
            }
            if (resource.status == Status.ERROR) {
                finishKnowledgeTrainingListLoad();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Tag 301 reloads page 1 without the dialog. It is ignored while another request is
        // pending.
        if (messageEvent.getTag() == 301) {
            initHttpData(false, false);
        }
    }

    /**
     * Load-more trigger: onScrolled records whether the last movement was downward. When scrolling
     * stops with the final row fully visible after such a movement, the next page is requested.
     */
    class MyScrollListener extends RecyclerView.OnScrollListener {
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //获取最后一个完全显示的itemPosition
                int lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
                // With an empty list the placeholder is the only row, so totalItemCount is 1 and
                // position 0 counts as the bottom.
                int totalItemCount = mLayoutManager.getItemCount();

                // 判断是否滚动到底部，并且是向下滚动
                if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                    //加载更多功能的代码
                    initHttpData(true, true);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
            if (dy > 0) {
                //大于0表示,正在向下滚动
                isSlidingToLast = true;
            } else {
                //小于等于0 表示停止或向上滚动
                isSlidingToLast = false;
            }
        }
    }

}
