/*
 * Runs a shop search screen: a text box whose typed or tapped terms query a paged shop list and
 * fill a RecyclerView, above a tappable row of recent search terms. The recent terms live in
 * shared preferences as one JSON array of strings, newest first and capped at ten, and every
 * change re-reads that array before rewriting it. Two flags track whether the box has focus and
 * non-blank text; together they decide when the clear icon shows, and the text flag also decides
 * whether a search runs. Paging keeps the current term and the next page number, so load-more
 * keeps fetching the same query.
 */
package com.tang.fx2023.shop;

import android.content.Intent;
import android.os.Bundle;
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

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.ShopAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.LabelData;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.SharedpreferencesHelper;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.tools.LabelsView;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchActivity extends BaseActivity {


    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.cancle)
    LinearLayout cancle;
    @BindView(R.id.img_search_empty)
    ImageView imgSearchEmpty;
    @BindView(R.id.history_labels)
    LabelsView historyLabels;
    @BindView(R.id.linear_history)
    LinearLayout linearHistory;
    @BindView(R.id.recycle_search)
    RecyclerView recycleSearch;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;


    private WorkViewModel workViewModel;
    /**
     * Last focus state of the search box, kept so the text watcher can show the clear icon only
     * while the box is focused.
     */
    private boolean haveFources;
    /**
     * True while the trimmed text is non-empty; set by the text watcher and read by search() as
     * its gate.
     */
    private boolean haveLength;
    /**
     * Preferences key for the stored history JSON array.
     */
    private static final String History = "com.tang.yc2023home_history";
    private String history;
    private Gson gson;
    private SharedpreferencesHelper sharedpreferencesHelper;
    /**
     * Label objects rebuilt from historyList each time the history row is shown.
     */
    private List<LabelData> list; //标签列表
    private List<String> historyList; //历史搜索列表
    /**
     * pageIndex is the next page to request, starting at 1; pageSize is also the test for the last
     * page, since a shorter page means no more.
     */
    private int pageIndex = 1, pageSize = 10;
    /**
     * Term behind the current results; loadMore reuses it, so editing the box without searching
     * does not change the pages being appended.
     */
    private String searchString = "";

    /**
     * The same list instance is given to the adapter, so it is only changed in place and then
     * followed by notifyDataSetChanged.
     */
    private List<ShopDetailEntity> searchList;
    private ShopAdapter adapter;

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
        // Views must be bound before initView, and the view model must exist before any search can
        // run.
        setContentView(R.layout.activity_circle_search);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        initViewModel();
    }

    @Override
    protected void initView() {

        LabelsClick();

        // The clear icon needs both focus and text; losing focus hides it even when text remains.
        editSearch.setOnFocusChangeListener((v, hasFocus) -> {
            haveFources = hasFocus;
            if (hasFocus && haveLength) {
                imgClear.setVisibility(View.VISIBLE);
            } else {
                imgClear.setVisibility(View.GONE);
            }
        });
        recycleSearch.setLayoutManager(new LinearLayoutManager(this));
        // Item clicks index into searchList, which is the list the adapter shows, so positions
        // match.
        adapter = new ShopAdapter(HomeSearchActivity.this, searchList, "1");
        adapter.setOnItemClickListen((v, position) -> {
            startActivity(new Intent(HomeSearchActivity.this, ShopMainActivity.class).putExtra("DATA", searchList.get(position)));
        });
        recycleSearch.setAdapter(adapter);
        // Starts hidden before any focus or text event; the listeners later use GONE instead.
        imgClear.setVisibility(View.INVISIBLE);

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索事件
                    String searchInfo = editSearch.getText().toString();
                    // Only an empty string is refused here, so a blank term like "  " is still
                    // saved to history, then search() finds haveLength false and clears the
                    // results.
                    if (!TextUtils.isEmpty(searchInfo)) {
                        saveHistorySearch(searchInfo); //储存历史记录
                        searchString = searchInfo;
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


        // Pull-to-refresh is never used, and load-more is off until a search returns a full page.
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

    @OnClick({R.id.img_clear, R.id.tv_cancle, R.id.img_search_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                editSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_empty:
                clearHistorySearch();
                break;
        }
    }

    /**
     * Tapping a history label runs it as a search.
     */
    private void LabelsClick() {
        historyLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View label, LabelData labelData, int position) {
                // setText comes first so the text watcher sets haveLength for the label's text
                // before search() checks it.
                editSearch.setText(labelData.getName());
                editSearch.setSelection(labelData.getName().length());
                saveHistorySearch(labelData.getName()); //保存搜索记录
                searchString = labelData.getName();
                search();
            }
        });
    }

    //获取搜索历史记录列表
    private void getHistorySearch() {
        list.clear();
        historyList.clear();
        // Rebuilds both lists from the stored JSON; with nothing stored the lists stay empty and
        // the history row is hidden.
        history = sharedpreferencesHelper.getString(History);
        if (history != null && !history.equals("")) {
            historyList = gson.fromJson(history, ArrayList.class);
        }
        for (int i = 0; i < historyList.size(); i++) {
            LabelData label = new LabelData();
            label.setName(historyList.get(i));
            list.add(label);
        }
        if (list.size() > 0) {
            linearHistory.setVisibility(View.VISIBLE);
        } else {
            linearHistory.setVisibility(View.GONE);
        }
        historyLabels.setLabels(list);
    }

    //清空历史搜索
    private void clearHistorySearch() {
        // When a history value exists, it is overwritten with an empty JSON array, so the key
        // afterwards holds "[]" rather than nothing, and the next save takes the branch that
        // parses it.
        history = sharedpreferencesHelper.getString(History);
        if (!(history == null || history.equals(""))) {
            historyList = gson.fromJson(history, ArrayList.class);
            historyList.clear();
            history = gson.toJson(historyList);
            sharedpreferencesHelper.write(History, history);
        }
        list.clear();
        linearHistory.setVisibility(View.GONE);
        historyLabels.setLabels(list);
    }

    //保存历史搜索
    private void saveHistorySearch(String label) {
        // Moves a term to the front, adding it when new and dropping the tenth entry when the list
        // is already full. Example: ten terms stored and "shoes" absent, so index 9 is removed and
        // "shoes" is put at 0, leaving ten; with "shoes" already at index 3 it is moved to index 0
        // and the size is unchanged.
        history = sharedpreferencesHelper.getString(History);
        if (history == null || history.equals("")) {
            // Nothing stored yet, so the term is added to the in-memory list and that list becomes
            // the stored array.
            historyList.add(label);
            history = gson.toJson(historyList);
            sharedpreferencesHelper.write(History, history);
        } else {
            historyList = gson.fromJson(history, ArrayList.class);
            if (historyList.size() >= 10) {
                for (int i = 0; i < historyList.size(); i++) {
                    if (historyList.get(i).equals(label)) {
                        historyList.remove(i);
                        historyList.add(0, label);
                        history = gson.toJson(historyList);
                        sharedpreferencesHelper.write(History, history);
                        return;
                    }
                }
                historyList.remove(9);
                historyList.add(0, label);
                history = gson.toJson(historyList);
                sharedpreferencesHelper.write(History, history);
            } else {
                for (int i = 0; i < historyList.size(); i++) {
                    if (historyList.get(i).equals(label)) {
                        historyList.remove(i);
                        historyList.add(0, label);
                        history = gson.toJson(historyList);
                        sharedpreferencesHelper.write(History, history);
                        return;
                    }
                }
                historyList.add(0, label);
                history = gson.toJson(historyList);
                sharedpreferencesHelper.write(History, history);
            }
        }
        // Redraws the history row from what was just stored; the paths that move an existing term
        // return before reaching this.
        getHistorySearch();
    }


    private void search() {
        if (TextUtils.isEmpty(searchString)) {
            CustomToast.showToast("搜索内容不能为空");
            return;
        }
        // Runs the query only when the box holds non-blank text; otherwise the results are cleared
        // and the no-data state is shown.
        if (haveLength) {
            showDialog();
            // A new search restarts at page 1, and load-more stays off until this response shows
            // whether more pages exist.
            pageIndex = 1;
            smartRefreshLy.setEnableLoadMore(false);
            workViewModel.shopList("0", "", searchString, pageIndex, pageSize).observe(this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    dialogDismiss();
                    smartRefreshLy.finishRefresh();
                    if (resource.data != null && resource.data.records.size() > 0) {
                        searchList.clear();
                        searchList.addAll(resource.data.records);
                        adapter.setNoData(false);
                        // Example with pageSize 10: 7 records means a single page, so load-more
                        // stays off; 10 records turn it on and move pageIndex to 2 for the next
                        // request.
                        if (searchList.size() < pageSize) {
                            smartRefreshLy.setEnableLoadMore(false);
                        } else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex++;
                        }
                    } else {
                        // An empty or missing result replaces the old results with the no-data
                        // state.
                        searchList.clear();
                        adapter.setNoData(true);
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                // On error the list is left as it was, the dialog and the refresh state are reset,
                // and load-more is turned off because pageIndex no longer follows that list.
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
     * Fetches page pageIndex for searchString and appends it to the current results.
     */
    private void loadMore() {
        showDialog();
        workViewModel.shopList("0", "", searchString, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.records.size() > 0) {
                    searchList.addAll(resource.data.records);
                    // The size of this page alone decides the end: with pageSize 10, 10 new
                    // records advance pageIndex and keep load-more on, and 4 records turn it off.
                    if (resource.data.records.size() < pageSize) {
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
            // On error, the list and pageIndex are left unchanged, and load-more stays enabled, so
            // the next pull asks for the same page again.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

}
