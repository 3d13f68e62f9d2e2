/*
 * Searches merchants by keyword with paged results and keeps a short list of recent keywords shown
 * as tappable labels. A keyword comes from the keyboard's search action or from a history label.
 * Either path first records it through saveHistorySearch, which stores the list as JSON in shared
 * preferences and redraws the labels, then sets searchString and calls search for page one.
 * loadMore appends later pages using pageIndex, which both search and loadMore advance after a
 * full page. Row clicks open NetworkSearchAddNewActivity with extras chosen by the row's IsCheck
 * value.
 */
package com.tang.fx2023.ui.activity.siyuan;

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
import com.tang.fx2023.adpter.recycle.SiYuanShopAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.LabelData;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.SharedpreferencesHelper;
import com.tang.fx2023.tools.LabelsView;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：私域搜索
 */

public class SiYuanSearchNewActivity extends BaseActivity {

    @BindView(R.id.recycle_search)
    RecyclerView recycleSearch;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.cancle)
    LinearLayout cancle;
    @BindView(R.id.history_labels)
    LabelsView historyLabels;
    @BindView(R.id.img_search_empty)
    ImageView imgSearchEmpty;
    @BindView(R.id.linear_history)
    LinearLayout linearHistory;

    //业务对象
    private WorkViewModel workViewModel;

    /**
     * Page to request next: search resets it to 1 and each full page raises it by one. With
     * pageSize 10, a first page of 10 rows leaves it at 2 and enables load more, while a first
     * page of 7 rows stops paging.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private SiYuanShopAdapter adapter;
    /**
     * Label items built from the stored keywords for LabelsView. searchList, below, is the list
     * the result adapter shows and is only cleared or filled, never replaced.
     */
    private List<LabelData> list;
    private List<BusinessBean> searchList;

    private Gson gson;
    private SharedpreferencesHelper sharedpreferencesHelper;
    /**
     * Keywords, newest first, as parsed from the stored JSON; it is reassigned on each read of the
     * preference.
     */
    private List<String> historyList;

    private String searchString = "";
    /**
     * haveLength tracks whether the trimmed box text is non-empty, and haveFources whether the box
     * has focus. The clear icon shows only when both are true, and search uses haveLength to
     * decide whether to query.
     */
    private boolean haveLength, haveFources;
    /**
     * Shared-preferences key under which the keyword history is saved as a JSON array of strings.
     */
    private static final String History = "com.tang.yc2023siyuan_history";
    private String history;

    @Override
    protected void init() {
        this.list = new ArrayList<>();
        this.historyList = new ArrayList<>();
        this.searchList = new ArrayList<>();
        this.gson = new Gson();
        sharedpreferencesHelper = SharedpreferencesHelper.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_search);
        ButterKnife.bind(this);

        //初始化业务类
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();
        // Loads the saved keywords into the label view once the views are bound.
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        getHistorySearch();
    }

    @Override
    protected void initView() {
        LabelsClick();

        editSearch.setOnFocusChangeListener((view, hasFocus) -> {
            haveFources = hasFocus;
            if (hasFocus && haveLength) {
                imgClear.setVisibility(View.VISIBLE);
            } else {
                imgClear.setVisibility(View.GONE);
            }
        });

        recycleSearch.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SiYuanShopAdapter(SiYuanSearchNewActivity.this, searchList);
        // IsCheck "0" starts a new entry from the row's data, "1" reopens the row's record only
        // when its TableSort is non-empty, and "2" reopens it with reply "1". Any other value does
        // nothing. Unlike the other search screen, this one stays open behind the new screen.
        adapter.setOnItemClickListen((view, position) -> {
            if (searchList.get(position).getIsCheck().equals("0")) {
                Intent intent = new Intent(this, NetworkSearchAddNewActivity.class);
                intent.putExtra("ID", "");
                intent.putExtra("TableSort", "");
                intent.putExtra("CheckGrade", "");
                intent.putExtra("reply", "0");
                intent.putExtra("BusinessBean", searchList.get(position));
                startActivity(intent);
            } else if (searchList.get(position).getIsCheck().equals("1")) {
                if (!TextUtils.isEmpty(searchList.get(position).getTableSort())) {
                    Intent intent = new Intent(this, NetworkSearchAddNewActivity.class);
                    intent.putExtra("ID", searchList.get(position).getID());
                    intent.putExtra("TableSort", searchList.get(position).getTableSort());
                    intent.putExtra("CheckGrade", searchList.get(position).getCheckGrade());
                    intent.putExtra("reply", "0");
                    intent.putExtra("comeIn", "1");
                    startActivity(intent);
                }
            } else if (searchList.get(position).getIsCheck().equals("2")) {
                Intent intent = new Intent(this, NetworkSearchAddNewActivity.class);
                intent.putExtra("ID", searchList.get(position).getID());
                intent.putExtra("TableSort", searchList.get(position).getTableSort());
                intent.putExtra("CheckGrade", searchList.get(position).getCheckGrade());
                intent.putExtra("reply", "1");
                intent.putExtra("comeIn", "1");
                startActivity(intent);
            }
        });
        recycleSearch.setAdapter(adapter);


        // Hidden at start; the focus and text listeners then switch it between VISIBLE and GONE.
        imgClear.setVisibility(View.INVISIBLE);
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is not trimmed here, so spaces-only input passes this check and is
                    // saved to history. haveLength is then false, so search shows the empty state
                    // without querying.
                    String sousuo = editSearch.getText().toString();
                    if (!TextUtils.isEmpty(sousuo)) {
                        saveHistorySearch(sousuo);
                        searchString = sousuo;
                        search();
                    } else {
                        CustomToast.showToast("请输入搜索内容");
                    }
                    // Returning true consumes the search action; other actions return false and
                    // keep their default handling.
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
            public void afterTextChanged(Editable s) {
                // Trimmed length decides haveLength, so the clear icon stays hidden for text of
                // only spaces.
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

        //初始化SmartRefreshLayout
        smartRefreshLy.setEnableRefresh(false);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnLoadMoreListener(refreshLayout1 -> loadMore());
    }

    @OnClick({R.id.img_clear, R.id.img_search_empty, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear: {
                editSearch.setText("");
                break;
            }

            case R.id.img_search_empty: {
                clearHistorySearch();
                break;
            }

            case R.id.tv_cancle: {
                this.finish();
                break;
            }
        }
    }

    /**
     * 历史标签点击
     */
    private void LabelsClick() {
        historyLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View label, LabelData data, int position) {
                // Setting the text first runs afterTextChanged, which sets haveLength. search
                // checks that flag, so calling search before setText could skip the query.
                editSearch.setText(data.getName());
                editSearch.setSelection(data.getName().length());
                saveHistorySearch(data.getName());
                searchString = data.getName();
                search();
            }
        });
    }

    //获取历史搜索
    private void getHistorySearch() {
        list.clear();
        historyList.clear();
        history = sharedpreferencesHelper.getString(History);
        if (history != null && !history.equals("")) {
            // Parsing into ArrayList.class yields a list of the stored strings; when nothing is
            // stored, historyList stays the empty list cleared above.
            historyList = gson.fromJson(history, ArrayList.class);
        }
        for (int i = 0; i < historyList.size(); i++) {
            LabelData labelData = new LabelData();
            labelData.setName(historyList.get(i));
            list.add(labelData);
        }
        // The history section is hidden when there are no keywords, which also covers a stored
        // empty array.
        if (list.size() > 0) {
            linearHistory.setVisibility(View.VISIBLE);
        } else {
            linearHistory.setVisibility(View.GONE);
        }
        historyLabels.setLabels(list);
    }

    //清空搜索历史
    private void clearHistorySearch() {
        history = sharedpreferencesHelper.getString(History);
        if (history != null && !history.equals("")) {
            // The stored value is overwritten with an empty JSON array rather than removed, so
            // getHistorySearch later parses it to an empty list.
            historyList = (List<String>) gson.fromJson(history, ArrayList.class);
            historyList.clear();
            String json = gson.toJson(historyList);
            sharedpreferencesHelper.write(History, json);
        }
        list.clear();
        linearHistory.setVisibility(View.GONE);
        historyLabels.setLabels(list);
    }

    //添加搜索
    private void saveHistorySearch(String name) {
        // Caps the list at 10 keywords, newest first, without duplicates, and a keyword already
        // present moves to the front. With 10 stored entries A to J, adding a new K removes J at
        // index 9 and gives K, A through I.
        history = sharedpreferencesHelper.getString(History);
        if (history != null && !history.equals("")) {
            historyList = gson.fromJson(history, ArrayList.class);
            if (historyList.size() >= 10) {
                for (int i = 0; i < historyList.size(); i++) {
                    if (historyList.get(i).equals(name)) {
                        historyList.remove(i);
                        historyList.add(0, name);
                        String json = gson.toJson(historyList);
                        sharedpreferencesHelper.write(History, json);
                        return;
                    }
                }

                historyList.remove(9);
                historyList.add(0, name);
                String json = gson.toJson(historyList);
                sharedpreferencesHelper.write(History, json);

            } else {
                for (int i = 0; i < historyList.size(); i++) {
                    if (historyList.get(i).equals(name)) {
                        historyList.remove(i);
                        historyList.add(0, name);
                        String json = gson.toJson(historyList);
                        sharedpreferencesHelper.write(History, json);
                        return;
                    }
                }
                historyList.add(0, name);
                String json = gson.toJson(historyList);
                sharedpreferencesHelper.write(History, json);
            }
        } else {
            historyList.add(name);
            String json = gson.toJson(historyList);
            sharedpreferencesHelper.write(History, json);
        }
        // Rereads the stored list so the labels show the new order.
        getHistorySearch();
    }

    //搜索获取数据
    private void search() {
        if (TextUtils.isEmpty(searchString)) {
            CustomToast.showToast("搜索内容不能为空");
            return;
        }
        // haveLength reflects the box's current text. When it is false, the results are cleared
        // and the no-data state is shown without a request.
        if (haveLength) {
            showDialog();
            pageIndex = 1;
            workViewModel.siYuanShopList("1", searchString, pageIndex, pageSize).observe(this, studentBeanResource -> {
                if (studentBeanResource.status == Status.SUCCESS) {
                    dialogDismiss();
                    smartRefreshLy.finishRefresh();
                    // A first page shorter than pageSize means there is nothing more to load. A
                    // full page enables load more and points pageIndex at page 2.
                    if (studentBeanResource.data != null && studentBeanResource.data.size() > 0) {
                        searchList.clear();
                        searchList.addAll(studentBeanResource.data);
                        adapter.setNoData(false);
                        if (searchList.size() < pageSize) {
                            smartRefreshLy.setEnableLoadMore(false);
                        } else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex++;
                        }
                    } else {
                        // An empty or null result clears earlier rows and shows the no-data state.
                        searchList.clear();
                        adapter.setNoData(true);
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                //失败时关闭弹窗
                if (studentBeanResource.status == Status.ERROR) {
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

    //加载更多数据
    private void loadMore() {
        // Requests page pageIndex for the current searchString and appends the rows. It compares
        // this page's size, not the total, with pageSize to decide whether another page may
        // follow.
        showDialog();
        workViewModel.siYuanShopList("1", searchString, pageIndex, pageSize).observe(this, studentBeanResource -> {
            if (studentBeanResource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (studentBeanResource.data != null && studentBeanResource.data.size() > 0) {
                    searchList.addAll(studentBeanResource.data);
                    if (studentBeanResource.data.size() < pageSize) {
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
            //失败时关闭弹窗
            if (studentBeanResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }
}
