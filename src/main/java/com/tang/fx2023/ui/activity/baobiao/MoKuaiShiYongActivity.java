/*
 * Lists module usage rows for a time range, with keyword search and paged loading, and opens a
 * daily or weekly report for a tapped row. init reads COME_IN and TIME from the intent, initView
 * wires the search box, clear icon, list and load-more footer, then initViewModel runs the first
 * search. search restarts at page 1 and replaces the list, while loadMore appends the page held in
 * pageIndex; both share list, pageIndex and searchString, and each full page advances pageIndex so
 * the next loadMore asks for the following page.
 */
package com.tang.fx2023.ui.activity.baobiao;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.MoKuaiShiYongAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.MoKuaiShiYongEntity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MoKuaiShiYongActivity extends BaseActivity {

    public static final String COME_IN = "COME_IN";
    public static final String TIME = "TIME";

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    private WorkViewModel workViewModel;
    private MoKuaiShiYongAdapter adapter;
    private List<MoKuaiShiYongEntity> list;

    /**
     * Next page to request; search resets it to 1 and each full page adds one.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Keyword sent with every request; empty until a search is submitted, and set back to empty by
     * the clear icon.
     */
    private String searchString = "";
    /**
     * haveLength (field holds non-blank text) and haveFources (field has focus) are combined so
     * the clear icon shows only when both are true.
     */
    private boolean haveLength;
    private boolean haveFources;

    /**
     * Overwritten in init by the COME_IN extra; "1" sends a tap to the daily report, any other
     * value to the weekly report.
     */
    private String comeIn = "1";
    /**
     * Comma-separated pair from the TIME extra; each request splits it and sends the first two
     * parts, and it is forwarded unchanged to the report screens.
     */
    private String time;

    @Override
    protected void init() {
        list = new ArrayList<>();
        comeIn = getIntent().getStringExtra(COME_IN);
        time = getIntent().getStringExtra(TIME);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mo_kuai_shi_yong);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("模块使用详情");

        // Focus changes recompute the icon from the stored text flag, since the text watcher only
        // runs on edits.
        editSearch.setOnFocusChangeListener((v, hasFocus) -> {
            haveFources = hasFocus;
            if (haveFources && haveLength) imgClear.setVisibility(View.VISIBLE);
            else imgClear.setVisibility(View.GONE);
        });

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MoKuaiShiYongAdapter(this, list);
        // The daily screen gets the tapped row and TIME under the literal keys "DATA" and "TIME",
        // the same values JianGuanZhouBaoActivity declares as constants.
        adapter.setOnItemClickListen((view, position) -> {
            if (comeIn.equals("1")){
                startActivity(new Intent(this, JianGuanRiBaoActivity.class).putExtra("DATA", list.get(position)).putExtra("TIME", time));
            }else {
                startActivity(new Intent(this, JianGuanZhouBaoActivity.class).putExtra(JianGuanZhouBaoActivity.DATA, list.get(position)).putExtra(JianGuanZhouBaoActivity.TIME, time));
            }
        });
        recycleView.setAdapter(adapter);
        // Hidden at start; the listeners below then switch it between VISIBLE and GONE.
        imgClear.setVisibility(View.INVISIBLE);
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search IME action is consumed. An empty field shows a toast and leaves
                // searchString and the list unchanged; spaces alone count as a keyword because
                // TextUtils.isEmpty does not trim.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = editSearch.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the trimmed length, so text made only of spaces keeps the icon hidden.
                if (editable.toString().trim().length() > 0) {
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
        // Pull-to-refresh stays off; load-more is switched on only after a request returns a full
        // page.
        smartRefreshLy.setEnableRefresh(false);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        search();
    }


    /**
     * Shows the dialog, restarts at page 1 and requests with the current keyword. time must be
     * non-null and contain a comma, or the split and get(1) throw.
     */
    private void search(){
        showDialog();
        pageIndex = 1;
        List<String> times = new ArrayList<>(Arrays.asList(time.split(",")));
        workViewModel.moKuaiShiYongList(searchString, pageIndex, pageSize, times.get(0), times.get(1)).observe(this, new Observer<Resource<List<MoKuaiShiYongEntity>>>() {
            @Override
            public void onChanged(Resource<List<MoKuaiShiYongEntity>> listResource) {
                if (listResource.status == Status.SUCCESS) {
                    dialogDismiss();
                    smartRefreshLy.finishRefresh();
                    if (listResource.data != null && listResource.data.size() > 0){
                        list.clear();
                        list.addAll(listResource.data);
                        adapter.setNoData(false);
                        // After the clear, list.size() equals this page's size. With pageSize 10,
                        // 10 rows enable load-more and raise pageIndex to 2; 7 rows mean there is
                        // nothing more, so load-more is turned off.
                        if (list.size() < pageSize) {
                            smartRefreshLy.setEnableLoadMore(false);
                        } else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex++;
                        }
                    }else {
                        // An empty or null page removes the old rows and switches the adapter to
                        // its no-data state.
                        list.clear();
                        adapter.setNoData(true);
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                // On error the rows already shown stay and load-more is turned off.
                if (listResource.status == Status.ERROR){
                    dialogDismiss();
                    smartRefreshLy.finishRefresh();
                    smartRefreshLy.setEnableLoadMore(false);
                }
            }
        });
    }

    /**
     * Requests page pageIndex with the same keyword and appends to the list; it is reached only
     * through the load-more listener, which search enables after a full page.
     */
    private void loadMore(){
        showDialog();
        List<String> times = new ArrayList<>(Arrays.asList(time.split(",")));
        workViewModel.moKuaiShiYongList(searchString, pageIndex, pageSize, times.get(0), times.get(1)).observe(this, new Observer<Resource<List<MoKuaiShiYongEntity>>>() {
            @Override
            public void onChanged(Resource<List<MoKuaiShiYongEntity>> listResource) {
                if (listResource.status == Status.SUCCESS) {
                    dialogDismiss();
                    smartRefreshLy.finishLoadMore();
                    if (listResource.data != null && listResource.data.size() > 0){
                        list.addAll(listResource.data);
                        // Checks the new page's size, not list.size(), because the list now holds
                        // all pages: a 10-row page moves pageIndex from 2 to 3, a 4-row page ends
                        // paging.
                        if (listResource.data.size() < pageSize) {
                            smartRefreshLy.setEnableLoadMore(false);
                        } else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex++;
                        }
                    }else {
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                // On error pageIndex and the load-more switch stay as they were, so the next
                // load-more asks for the same page again.
                if (listResource.status == Status.ERROR){
                    dialogDismiss();
                    smartRefreshLy.finishLoadMore();
                }
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.img_clear, R.id.recycle_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // The clear icon drops the keyword and reruns search from page 1 with no filter.
            case R.id.img_clear:
                searchString = "";
                editSearch.setText("");
                search();
                break;
        }
    }
}
