/*
 * Search screen that runs a paged shop search through WorkViewModel and keeps past query strings
 * in shared preferences as a JSON array, shown as clickable labels with the most recent first. A
 * query starts from the keyboard search action or a history label tap. Both paths save the term to
 * history, set searchString and call search(), which loads page 1 and replaces the results.
 * loadMore() then appends pages while pageIndex points at the next page to fetch. The clear icon
 * shows only while the input has focus and holds non-blank text, tracked by two flags that
 * separate listeners update. Tapping a result opens JianGuanShopWorkActivity with that entry under
 * "DATA".
 */
package com.tang.fx2023.ui.activity.jianguan;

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

import androidx.lifecycle.Observer;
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
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.SharedpreferencesHelper;
import com.tang.fx2023.shop.bean.ListShopDetailEntity;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.tools.LabelsView;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class JianGuanSearchActivity extends BaseActivity {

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

    private SharedpreferencesHelper sharedpreferencesHelper;
    /**
     * Preferences key under which the JSON array of past query strings is read and written.
     */
    private static final String History = "com.tang.yc2023jianguan_history";
    //历史搜索
    private List<LabelData> list;
    /**
     * Parsed stored queries; each read replaces this with the list Gson returns, so it is not
     * necessarily the list created in init.
     */
    private List<String> historyList;
    private Gson gson;
    private String history;
    private WorkViewModel workViewModel;

    /**
     * The clear icon is visible only when both are true; haveLength also decides in search()
     * whether a request is sent at all.
     */
    private boolean haveFources, haveLength;//焦点、长度

    //搜索结果分页
    private int pageIndex = 1;
    /**
     * Also the end-of-data test: a page with fewer records than this turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Last submitted query; loadMore() reuses it, so editing the text after a search does not
     * change the query of later pages.
     */
    private String searchString = "";
    /**
     * The adapter holds this same list, which is cleared and filled in place before
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private List<ShopDetailEntity> searchList;
    private ShopAdapter adapter;

    /**
     * Creates the lists, Gson and preferences helper that the history and search methods share.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_search);
        // Binding must come before initView, which uses every bound field.
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        initViewModel();
    }

    @Override
    protected void initView() {
        LabelsClick();
        // Focus and text changes each update one flag and then recompute the clear icon from both.
        editSearch.setOnFocusChangeListener((v, hasFocus) -> {
            this.haveFources = hasFocus;
            if (haveFources && haveLength) {
                imgClear.setVisibility(View.VISIBLE);
            } else {
                imgClear.setVisibility(View.GONE);
            }
        });

        recycleSearch.setLayoutManager(new LinearLayoutManager(JianGuanSearchActivity.this));
        // searchList is passed by reference, so later in-place changes reach the adapter.
        adapter = new ShopAdapter(JianGuanSearchActivity.this, searchList, "2");
        adapter.setOnItemClickListen((view, position) -> {
            // Sends the entry at the clicked position of the current searchList.
            startActivity(new Intent(JianGuanSearchActivity.this, JianGuanShopWorkActivity.class).
                    putExtra("DATA", searchList.get(position)));
        });
        recycleSearch.setAdapter(adapter);
        imgClear.setVisibility(View.INVISIBLE);
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is consumed; returning false for other actions leaves
                // their default handling in place.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String s = editSearch.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        CustomToast.showToast("请输入搜索内容");
                    } else {
                        // Saved only after the empty check, so an empty query never enters
                        // history.
                        saveHistorySearch(s);
                        searchString = s;
                        search();//搜索数据
                    }
                    return true;
                }
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming makes whitespace-only text count as empty: "  " sets haveLength false,
                // and a later search() clears the results instead of sending a request.
                if (editable.toString().trim().length() > 0) {
                    haveLength = true;
                    if (haveFources) imgClear.setVisibility(View.VISIBLE);
                    else imgClear.setVisibility(View.GONE);
                } else {
                    haveLength = false;
                    imgClear.setVisibility(View.GONE);
                }
            }
        });

        // Pull-down refresh stays off; load-more starts off and search() turns it on only after a
        // full first page.
        smartRefreshLy.setEnableRefresh(false);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
    }

    @Override
    protected void initViewModel() {
        // Fills the history labels from storage at startup.
        getHistorySearch();
    }

    /**
     * 清空输入、清空历史、取消
     */
    @OnClick({R.id.img_clear, R.id.img_search_empty, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                // Emptying the text fires afterTextChanged, which hides the clear icon.
                editSearch.setText("");
                break;
            case R.id.img_search_empty:
                clearHistorySearch();
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

    /**
     * setText runs before search(), so the text watcher has already set haveLength for the tapped
     * name when search() checks it.
     */
    private void LabelsClick() {
        historyLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View label, LabelData data, int position) {
                editSearch.setText(data.getName());
                editSearch.setSelection(data.getName().length());
                saveHistorySearch(data.getName());
                searchString = data.getName();
                search();//搜索数据
            }
        });
    }

    /**
     * 从sp中解析历史
     */
    private void getHistorySearch() {
        // Rebuilds the labels from the stored JSON; with nothing stored, historyList stays the
        // list just cleared and the history section is hidden.
        list.clear();
        historyList.clear();
        history = sharedpreferencesHelper.getString(History);
        if (history != null && !history.equals("")) {
            // With the raw ArrayList type, Gson returns the JSON string elements as Strings.
            historyList = gson.fromJson(history, ArrayList.class);
        }
        for (int i = 0; i < historyList.size(); i++) {
            LabelData labelData = new LabelData();
            labelData.setName(historyList.get(i));
            list.add(labelData);
        }
        if (list.size() > 0) {
            linearHistory.setVisibility(View.VISIBLE);
        } else {
            linearHistory.setVisibility(View.GONE);
        }
        historyLabels.setLabels(list);
    }

    /**
     * 清空历史
     */
    private void clearHistorySearch() {
        // Writes an empty array only when something is stored; with nothing stored, preferences
        // are left untouched and only the labels are cleared.
        history = sharedpreferencesHelper.getString(History);
        if (history != null && !history.equals("")) {
            historyList = gson.fromJson(history, ArrayList.class);
            historyList.clear();
            String str = gson.toJson(historyList);
            sharedpreferencesHelper.write(History, str);
        }
        list.clear();
        linearHistory.setVisibility(View.GONE);
        historyLabels.setLabels(list);
    }

    /**
     * 保存历史到sp中
     */
    private void saveHistorySearch(String s) {
        // Moves an existing equal entry to the front, or else inserts the term at the front.
        // Example: stored [a..j] (ten), save "c" gives [c,a,b,d..j]; save "k" instead drops j and
        // gives [k,a..i], still ten.
        history = sharedpreferencesHelper.getString(History);
        if (history != null && !history.equals("")) {
            historyList = gson.fromJson(history, ArrayList.class);
            // At ten or more entries, a new term must evict one before it is added.
            if (historyList.size() >= 10) {
                for (int i = 0; i < historyList.size(); i++) {
                    if (historyList.get(i).equals(s)) {
                        historyList.remove(i);
                        historyList.add(0, s);
                        String str = gson.toJson(historyList);
                        sharedpreferencesHelper.write(History, str);
                        getHistorySearch();
                        return;
                    }
                }
                // Drops the entry at index 9, the tenth, before the new term is put at index 0.
                historyList.remove(9);
                historyList.add(0, s);
                String str = gson.toJson(historyList);
                sharedpreferencesHelper.write(History, str);
            } else {
                for (int i = 0; i < historyList.size(); i++) {
                    if (historyList.get(i).equals(s)) {
                        historyList.remove(i);
                        historyList.add(0, s);
                        String str = gson.toJson(historyList);
                        sharedpreferencesHelper.write(History, str);
                        getHistorySearch();
                        return;
                    }
                }
                historyList.add(0, s);
                String str = gson.toJson(historyList);
                sharedpreferencesHelper.write(History, str);
            }
        } else {
            // Reached only when nothing is stored; getHistorySearch has then left historyList
            // empty, so the result is a one-element array.
            historyList.add(s);
            String str = gson.toJson(historyList);
            sharedpreferencesHelper.write(History, str);
        }
        // Rebuilds the labels from storage; the move-to-front branches do this themselves before
        // returning.
        getHistorySearch();
    }

    /**
     * 搜索
     */
    private void search() {
        // searchString is checked here as well as by the callers, because a history label name
        // could be empty.
        if (TextUtils.isEmpty(searchString)) {
            CustomToast.showToast("搜索内容不能为空");
            return;
        }
        // haveLength reflects the current text; whitespace-only input takes the else branch.
        if (haveLength) {
            showDialog();
            // A new search always restarts at page 1 and replaces the results.
            pageIndex = 1;
            workViewModel.jianGuanSearchShopList("", searchString, pageIndex, pageSize).observe(JianGuanSearchActivity.this, new Observer<Resource<ListShopDetailEntity>>() {
                @Override
                public void onChanged(Resource<ListShopDetailEntity> resource) {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        if (resource.data != null && resource.data.records.size() > 0) {
                            searchList.clear();
                            searchList.addAll(resource.data.records);
                            adapter.setNoData(false);
                            // Example with pageSize 10: 7 records turns load-more off and leaves
                            // pageIndex at 1; 10 records turns it on and advances pageIndex to 2
                            // for loadMore().
                            if (searchList.size() < pageSize) {
                                smartRefreshLy.setEnableLoadMore(false);
                            } else {
                                smartRefreshLy.setEnableLoadMore(true);
                                pageIndex++;
                            }
                        } else {
                            searchList.clear();
                            adapter.setNoData(true);
                            smartRefreshLy.setEnableLoadMore(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // On error the previous results stay on screen; the dialog and the refresh
                    // state are reset, and load-more is turned off because pageIndex no longer
                    // follows them.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        smartRefreshLy.finishRefresh();
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                }
            });
        } else {
            // Shows the empty state without sending a request.
            adapter.setNoData(true);
            searchList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the page that the last successful call pointed pageIndex at; it does not reset it.
     */
    private void loadMore() {
        showDialog();
        workViewModel.jianGuanSearchShopList("", searchString, pageIndex, pageSize).observe(JianGuanSearchActivity.this, new Observer<Resource<ListShopDetailEntity>>() {
            @Override
            public void onChanged(Resource<ListShopDetailEntity> resource) {
                if (resource.status == Status.SUCCESS) {
                    dialogDismiss();
                    smartRefreshLy.finishLoadMore();
                    if (resource.data != null && resource.data.records.size() > 0) {
                        searchList.addAll(resource.data.records);
                        // Tests only the size of this page. Example: pages of 10, 10 and 4 leave
                        // pageIndex at 3 and load-more off after the third page.
                        if (resource.data.records.size() < pageSize) {
                            smartRefreshLy.setEnableLoadMore(false);
                        } else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex++;
                        }
                    } else smartRefreshLy.setEnableLoadMore(false);
                    adapter.notifyDataSetChanged();
                }
                // On error pageIndex is unchanged and load-more stays as it was, so the next
                // load-more asks for the same page again.
                if (resource.status == Status.ERROR) {
                    dialogDismiss();
                    smartRefreshLy.finishLoadMore();
                }
            }
        });
    }

}
