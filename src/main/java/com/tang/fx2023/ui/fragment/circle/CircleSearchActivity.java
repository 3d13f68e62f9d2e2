/*
 * A search screen for circle posts. A keyword is typed and sent with the keyboard's search action,
 * or picked from the history labels. It is saved to a history list, stored in shared preferences
 * as a JSON string array, and then requested page by page through CircleViewModel.homeCircleList.
 * Results fill searchList, which CircleAdapter renders. The adapter callbacks toggle follow and
 * like state through the same view model, update the affected rows and post EventBus change
 * events. A scroll listener passes the visible positions to ScrollCalculatorHelper, and
 * GSYVideoManager is paused, resumed and released with the activity lifecycle.
 */
package com.tang.fx2023.ui.fragment.circle;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CircleAdapter;
import com.tang.fx2023.adpter.recycle.CircleEntity;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.FlowChangeEventBus;
import com.tang.fx2023.event_bus.PointLikeChangeEventBus;
import com.tang.fx2023.model.LabelData;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.SharedpreferencesHelper;
import com.tang.fx2023.shop.ShopMainActivity;
import com.tang.fx2023.tools.LabelsView;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.siyuan.NetworkSearchAddNewActivity;
import com.tang.fx2023.ui.dialog.CommentDialog;
import com.tang.fx2023.viewmodel.CircleViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新的搜索页面
 */
public class CircleSearchActivity extends BaseActivity {
    /**
     * Preference key holding the history JSON array; getHistorySearch, clearHistorySearch and
     * saveHistorySearch all read or write it.
     */
    private static final String History = "com.tang.yc2023history";


    @BindView(R.id.cancle)
    LinearLayout cancle;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.history_labels)
    LabelsView historyLabels;
    @BindView(R.id.img_search_empty)
    ImageView imgSearchEmpty;
    @BindView(R.id.linear_history)
    LinearLayout linearHistory;
    @BindView(R.id.recycle_search)
    RecyclerView recycleSearch;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    /**
     * Label models rebuilt from historyList by getHistorySearch; historyLabels displays this list.
     */
    private List<LabelData> list;
    private SharedpreferencesHelper sharedpreferencesHelper;
    private Gson gson;
    /**
     * Raw JSON string last read from preferences; empty or null means no history has been stored
     * yet.
     */
    private String history;
    /**
     * History entries with the newest first; saveHistorySearch keeps it to ten once that size is
     * reached.
     */
    private List<String> historyList;

    //获取数据
    private List<CircleEntity> searchList;
    /**
     * Used both for searching and for the follow, like and history calls made from adapter
     * callbacks.
     */
    private CircleViewModel circleViewModel;
    /**
     * Shares the searchList instance, so search and loadMore only mutate that list and then call
     * notifyDataSetChanged.
     */
    private CircleAdapter adapter;

    //获取屏幕可视区域内的item位置高亮播放
    ScrollCalculatorHelper scrollCalculatorHelper;
    /**
     * Shared by the RecyclerView and the scroll listener, which reads the first and last visible
     * positions from it.
     */
    LinearLayoutManager linearLayoutManager;


    /**
     * Creates the collections, Gson and preference helper that the history and search methods read
     * and replace.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        historyList = new ArrayList<>();
        searchList = new ArrayList<>();
        gson = new Gson();
        sharedpreferencesHelper = SharedpreferencesHelper.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_search);
        // Binding must come before initView and initViewModel, because both touch bound views such
        // as historyLabels and editSearch.
        ButterKnife.bind(this);
        circleViewModel = ViewModelProviders.of(this).get(CircleViewModel.class);
        initView();
        initViewModel();
    }

    @Override
    protected void initView() {
        // Builds a band around the screen centre, 260 dp above and below it. For example, on a
        // 2000 px tall screen where 260 dp is 780 px, downOffSet is 1000 - 780 = 220 and upOffSet
        // is 1000 + 780 = 1780.
        int downOffSet = CommonUtil.getScreenHeight(this) / 2 - CommonUtil.dip2px(this, 260f);
        int upOffSet = CommonUtil.getScreenHeight(this) / 2 + CommonUtil.dip2px(this, 260f);
        // The helper is given the player view id R.id.video_item_player together with the band's
        // top and bottom offsets.
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_item_player, downOffSet, upOffSet);
        linearLayoutManager = new LinearLayoutManager(this);

        LabelsClick();
        // The clear button shows only while the field is focused and holds non-blank text;
        // haveLength comes from the text watcher below.
        editSearch.setOnFocusChangeListener((view, b) -> {
            haveFources = b;
            if (haveFources && haveLength) {
                imgClear.setVisibility(View.VISIBLE);
            } else {
                imgClear.setVisibility(View.GONE);
            }
        });
        recycleSearch.setLayoutManager(linearLayoutManager);
        adapter = new CircleAdapter(this, searchList, "");
        adapter.setOnItemClickListen(new CircleAdapter.onItemClickListen() {
            @Override
            public void itemClick(View v, int position) {
                // Casts the entity to Parcelable for the extra and passes its industry type
                // alongside.
                startActivity(new Intent(CircleSearchActivity.this, ShopMainActivity.class)
                        .putExtra("DATA", (Parcelable) searchList.get(position)).putExtra("INDUSTRY_TYPE", searchList.get(position).IndustryType));
            }

            @Override
            public void addFlow(View v, int position) {
                showDialog();
                // IsFollow "1" means already followed, so a tap unfollows; any other value
                // follows.
                if (searchList.get(position).IsFollow.equals("1")) {
                    // The callback reads searchList at the position captured at click time, so the
                    // list must not be replaced before the response arrives.
                    circleViewModel.deleteFlow(searchList.get(position).ObjectId).observe(CircleSearchActivity.this, resource -> {
                        if (resource.status == Status.SUCCESS) {
                            dialogDismiss();
                            EventBus.getDefault().post(new FlowChangeEventBus(searchList.get(position).ObjectId, "0"));
                            // Every row with the same ObjectId is updated, not only the tapped
                            // one. findViewHolderForAdapterPosition returns null for rows that are
                            // not currently laid out.
                            for (int i = 0; i < searchList.size(); i++) {
                                if (searchList.get(position).ObjectId.equals(searchList.get(i).ObjectId)) {
                                    searchList.get(i).IsFollow = "0";
                                    adapter.pintLike(i, recycleSearch.findViewHolderForAdapterPosition(i));
                                }
                            }
                        }
                        // On error the dialog is closed and no follow state changes.
                        if (resource.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    });
                } else {
                    circleViewModel.addFlow(searchList.get(position).ObjectId).observe(CircleSearchActivity.this, resource -> {
                        if (resource.status == Status.SUCCESS) {
                            dialogDismiss();
                            EventBus.getDefault().post(new FlowChangeEventBus(searchList.get(position).ObjectId, "1"));

                            // Same loop as the unfollow branch, marking each matching row as
                            // followed.
                            for (int i = 0; i < searchList.size(); i++) {
                                if (searchList.get(position).ObjectId.equals(searchList.get(i).ObjectId)) {
                                    searchList.get(i).IsFollow = "1";
                                    adapter.pintLike(i, recycleSearch.findViewHolderForAdapterPosition(i));
                                }
                            }
                        }
                        if (resource.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    });
                }
            }

            @Override
            public void comment(View v, int position) {
                // The position travels through the dialog as a string and comes back as postion,
                // which is parsed to find the row to refresh.
                CommentDialog dialog = CommentDialog.createCommentDialog(searchList.get(position).DID, String.valueOf(position), searchList.get(position).ObjectId);
                dialog.setSendCommentListen((postion, num) -> {
                    // Only EvalCount changes, set to the count reported by the dialog.
                    searchList.get(position).EvalCount = String.valueOf(num);
                    adapter.pintLike(Integer.parseInt(postion), recycleSearch.findViewHolderForAdapterPosition(Integer.parseInt(postion)));

                });
                dialog.show(getSupportFragmentManager(), "COMMENT_DIALOG");
            }

            @Override
            public void pointLick(View v, int position) {
                showDialog();
                // Toggles the like flag: IsLike "1" becomes "0", anything else becomes "1".
                String newLike = "1";
                if (searchList.get(position).IsLike.equals("1")){
                    newLike = "0";
                }
                // Records a history entry for the post; the result is observed but ignored.
                circleViewModel.addRecordHistory(searchList.get(position).ObjectId).observe(CircleSearchActivity.this, resource -> {});
                // newLike is reassigned above, so the lambda needs this effectively final copy.
                String finalNewLike = newLike;
                circleViewModel.addPointLike(searchList.get(position).DID, newLike)
                        .observe(CircleSearchActivity.this, resource -> {
                            if (resource.status == Status.SUCCESS) {
                                dialogDismiss();
                                searchList.get(position).IsLike = finalNewLike;
                                if (searchList.get(position).IsLike.equals("1")) {
                                    // LikeCount is parsed as an integer, e.g. "12" becomes "13" on
                                    // like and "11" on unlike; a non-numeric value throws
                                    // NumberFormatException.
                                    searchList.get(position).LikeCount = String.valueOf(Integer.valueOf(searchList.get(position).LikeCount) + 1);
                                } else {
                                    searchList.get(position).LikeCount = String.valueOf(Integer.valueOf(searchList.get(position).LikeCount) - 1);

                                }
                                // Like changes are broadcast keyed by DID, while follow changes
                                // use ObjectId.
                                EventBus.getDefault().post(new PointLikeChangeEventBus(searchList.get(position).DID, finalNewLike));

                                adapter.pintLike(position, recycleSearch.findViewHolderForAdapterPosition(position));
                            }
                            if (resource.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
            }

            @Override
            public void delete(View v, int position) {

            }

            @Override
            public void watchExam(View v, int position) {
                // The exam screen opens only when TableSort is non-empty; FEntry is passed as ID
                // along with the fixed reply and comeIn flags.
                if (!TextUtils.isEmpty(searchList.get(position).TableSort)) {
                    Intent intent = new Intent(CircleSearchActivity.this, NetworkSearchAddNewActivity.class);
                    intent.putExtra("ID", searchList.get(position).FEntry);
                    intent.putExtra("TableSort", searchList.get(position).TableSort);
                    intent.putExtra("CheckGrade", searchList.get(position).CheckGrade);
                    intent.putExtra("reply", "0");
                    intent.putExtra("comeIn", "1");

                    startActivity(intent);
                }
            }
        });
        recycleSearch.setAdapter(adapter);
        recycleSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Recomputed on every scroll event.
            int firstVisibleItem;
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll state changes are forwarded as they arrive.
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Playback selection is skipped while mFull is true, which onConfigurationChanged
                // sets in landscape.
                if (!mFull) {
                    // The last argument is the spread between positions, e.g. visible positions 3
                    // through 6 give 3.
                    scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, lastVisibleItem - firstVisibleItem);
                }
            }
        });

        // Starts hidden; the focus and text listeners later switch it between VISIBLE and GONE.
        imgClear.setVisibility(View.INVISIBLE);

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed and returns true. A keyword of spaces passes
                // isEmpty and is saved, but search() then finds haveLength false and shows the
                // empty state.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = editSearch.getText().toString();
                    // History is saved before searchString is set and search runs.
                    if (!TextUtils.isEmpty(keyword)) {
                        saveHistorySearch(keyword);
                        searchString = keyword;
                        search();
                    } else {
                        CustomToast.showToast("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text after trimming counts as no text, and haveLength gates whether
                // search() queries at all.
                if (s.toString().trim().length() > 0) {
                    haveLength = true;

                    if (haveFources) {
                        imgClear.setVisibility(View.VISIBLE);
                    } else {
                        imgClear.setVisibility(View.GONE);
                    }
                } else {
                    haveLength = false;
                    imgClear.setVisibility(View.GONE);
                }

            }
        });
        // Both gestures start disabled; search() enables load-more only after a full page comes
        // back.
        smartRefreshLy.setEnableRefresh(false);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });


    }

    @Override
    protected void initViewModel() {
        getHistorySearch();
    }

    /**
     * One handler for cancel, clear history and clear input, dispatched on the view id.
     */
    @OnClick({R.id.tv_cancle, R.id.img_search_empty, R.id.img_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_empty:
                clearHistorySearch();
                break;
            case R.id.img_clear:
                // Clearing the text fires the text watcher, which sets haveLength false and hides
                // this button.
                editSearch.setText("");
                break;
        }
    }

    private void LabelsClick() {

        historyLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View label, LabelData data, int position) {
                // setText runs before search so the text watcher has already set haveLength true;
                // setSelection then moves the cursor to the end.
                editSearch.setText(data.getName());
                editSearch.setSelection(data.getName().length());
                saveHistorySearch(data.getName());

                searchString = data.getName();
                search();
            }
        });
    }

    /**
     * Reloads history from preferences and rebuilds the labels, hiding the history section when
     * there are none.
     */
    private void getHistorySearch() {
        list.clear();
        historyList.clear();
        history = sharedpreferencesHelper.getString(History);
        // With nothing stored, historyList stays as the empty list cleared above.
        if (history != null && !history.equals("")) {
            historyList = gson.fromJson(history, ArrayList.class);
        }
        for (int i = 0; i < historyList.size(); i++) {
            LabelData data = new LabelData();
            data.setName(historyList.get(i));
            list.add(data);
        }
        if (list.size() > 0) {
            linearHistory.setVisibility(View.VISIBLE);
        } else {
            linearHistory.setVisibility(View.GONE);
        }
        // Labels are set even when empty, so old labels disappear.
        historyLabels.setLabels(list);
    }

    /**
     * Writes "[]" over any stored history; getHistorySearch later parses that back to an empty
     * list.
     */
    private void clearHistorySearch() {
        history = sharedpreferencesHelper.getString(History);
        if (history != null && !history.equals("")) {
            historyList = gson.fromJson(history, ArrayList.class);
            historyList.clear();
            String json = gson.toJson(historyList);
            sharedpreferencesHelper.write(History, json);
        }
        list.clear();
        linearHistory.setVisibility(View.GONE);
        historyLabels.setLabels(list);
    }

    /**
     * Moves an existing keyword to the front, or inserts a new one at the front. When ten or more
     * are stored, index 9 is dropped first, e.g. ten entries plus new "x" gives "x" followed by
     * the first nine old ones.
     */
    private void saveHistorySearch(String key) {

        history = sharedpreferencesHelper.getString(History);
        if (history != null && !history.equals("")) {
            historyList = gson.fromJson(history, ArrayList.class);
            if (historyList.size() >= 10) {
                for (int i = 0; i < historyList.size(); i++) {
                    // A repeat keyword is removed and reinserted at index 0, so the size stays the
                    // same.
                    if (historyList.get(i).equals(key)) {
                        historyList.remove(i);
                        historyList.add(0, key);
                        String json = gson.toJson(historyList);
                        sharedpreferencesHelper.write(History, json);
                        // This path returns early, so it refreshes the labels itself.
                        getHistorySearch();
                        return;
                    }
                }
                // Makes room for the new keyword only when it was not already present.
                historyList.remove(9);
                historyList.add(0, key);
                String json = gson.toJson(historyList);
                sharedpreferencesHelper.write(History, json);

            } else {
                // Below ten entries nothing is dropped: a repeat moves to the front, and a new
                // keyword is added at the front.
                for (int i = 0; i < historyList.size(); i++) {
                    if (historyList.get(i).equals(key)) {
                        historyList.remove(i);
                        historyList.add(0, key);
                        String json = gson.toJson(historyList);
                        sharedpreferencesHelper.write(History, json);
                        getHistorySearch();
                        return;
                    }
                }
                historyList.add(0, key);
                String json = gson.toJson(historyList);
                sharedpreferencesHelper.write(History, json);
            }
        } else {
            // No stored JSON yet: the keyword is appended to the current historyList, which is
            // empty after getHistorySearch found nothing.
            historyList.add(key);
            String json = gson.toJson(historyList);
            sharedpreferencesHelper.write(History, json);
        }
        // Rebuilds the labels from what was just written.
        getHistorySearch();
    }

    /***********************************************************************************************************
     * ----------------------------------------视屏搜索-------------------------------------------------------------
     * ***********************************************************************************************************/

    boolean mFull = false;
    /**
     * Next page to request: search resets it to 1 and it only advances after a full page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Last submitted keyword; onResume reruns the search whenever it is non-empty.
     */
    private String searchString = "";
    /**
     * Focus state of the search box, paired with haveLength to show the clear button.
     */
    private boolean haveFources;
    private boolean haveLength;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // mFull is true only in landscape, which pauses the scroll-driven playback selection.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            mFull = false;
        } else {
            mFull = true;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video player when the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses video along with the activity.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen reloads page 1 for the last keyword, so changed counts and
        // follow state are fetched again.
        if (!TextUtils.isEmpty(searchString)) {
            search();
        }
        GSYVideoManager.onResume();
    }

    /**
     * 搜索
     */
    private void search() {
        // Guards direct calls that have no keyword yet.
        if (TextUtils.isEmpty(searchString)) {
            CustomToast.showToast("搜索内容不能为空");
            return;
        }
        // If the box is blank now, e.g. cleared after an earlier search, results are emptied
        // instead of queried.
        if (haveLength) {
            showDialog();
            // A new search always starts from the first page.
            pageIndex = 1;
            circleViewModel.homeCircleList("1", "", "", searchString, pageIndex, pageSize)
                    .observe(this, (Resource<List<CircleEntity>> resource) -> {
                        if (resource.status == Status.SUCCESS) {
                            dialogDismiss();
                            smartRefreshLy.finishRefresh();
                            if (resource.data != null && resource.data.size() > 0) {
                                // Replaces the previous results rather than appending to them.
                                searchList.clear();
                                searchList.addAll(resource.data);
                                adapter.setNoData(false);

                                // A short page means there are no more results. For example, 7
                                // results with pageSize 10 disables load-more and leaves pageIndex
                                // at 1, while 10 results move it to 2.
                                if (searchList.size() < pageSize) {
                                    smartRefreshLy.setEnableLoadMore(false);
                                } else {
                                    smartRefreshLy.setEnableLoadMore(true);
                                    pageIndex++;
                                }
                            } else {
                                // No results puts the adapter into its no-data state.
                                searchList.clear();
                                adapter.setNoData(true);
                                smartRefreshLy.setEnableLoadMore(false);
                            }
                            adapter.notifyDataSetChanged();

                        }
                        // On error the current list stays on screen and load-more is turned off.
                        if (resource.status == Status.ERROR) {
                            dialogDismiss();
                            smartRefreshLy.finishRefresh();
                            smartRefreshLy.setEnableLoadMore(false);
                        }
                    });
        } else {
            adapter.setNoData(true);
            searchList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends the page at the current pageIndex, which search or a previous loadMore left pointing
     * at the next page.
     */
    private void loadMore() {

        showDialog();
        circleViewModel.homeCircleList("1", "", "", searchString, pageIndex, pageSize)
                .observe(this, (Resource<List<CircleEntity>> resource) -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                        if (resource.data != null && resource.data.size() > 0) {
                            searchList.addAll(resource.data);

                            // Compares only this batch's size, so a batch of 4 with pageSize 10
                            // ends paging.
                            if (resource.data.size() < pageSize) {
                                smartRefreshLy.setEnableLoadMore(false);
                            } else {
                                smartRefreshLy.setEnableLoadMore(true);
                                pageIndex++;
                            }
                        } else {
                            // An empty batch also ends paging without touching the list.
                            smartRefreshLy.setEnableLoadMore(false);
                        }
                        adapter.notifyDataSetChanged();

                    }
                    // On error only the load-more spinner stops; load-more stays enabled so the
                    // same page can be requested again.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishLoadMore();
                    }
                });
    }


}
