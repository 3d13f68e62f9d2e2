/*
 * Shows a paged list of supplier records for a department, with pull-to-refresh, load-more, a
 * search box with a clear icon, and per-row actions. init reads the department id and the COME_IN
 * mode from the intent. onCreate binds the views, obtains WorkViewModel and calls initView, which
 * wires every listener and starts the first load. pageIndex and searchString are the shared paging
 * and filter state: initViewModel resets to page 1 and replaces the list, loadMore appends the
 * next page, and both search and the clear icon change searchString and then reload. Tapping a row
 * either returns the record as the activity result or opens an edit screen.
 */
package com.tang.fx2023.ui.activity.work.gongyinshang;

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

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.GongYingShangAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.RefreshGongYingShangEventBus;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.GongYingShangEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的供应商
 */
public class MineGongYingShangActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private WorkViewModel workViewModel;
    /**
     * This is the same list instance that is handed to the adapter, so every change here must be
     * followed by a notify call on the adapter.
     */
    private List<GongYingShangEntity.RecordsBean> list;
    private GongYingShangAdapter adapter;
    /**
     * pageIndex is the next page to request. It goes back to 1 on each refresh and only increases
     * when a full page arrives. For example, with a pageSize of 10, a first page of 10 rows sets
     * it to 2, and a later page of 4 rows is appended but leaves it at 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.edit_search)
    EditText editSearch;
    private String depId = "";
    /**
     * The clear icon is visible only while both haveFources and haveLength are true; each listener
     * updates its own flag and then re-checks the other.
     */
    private boolean haveFources;
    private boolean haveLength;
    public static final String COMPANY_DATA = "COMPANY_DATA";
    public static final String COME_IN = "COME_IN";
    public static final int GONG_YING_SHANG_RESULT = 7788;
    /**
     * A non-empty comeIn puts the screen in picking mode, in which tapping a row returns that row
     * to the caller instead of opening the editor.
     */
    private String comeIn;
    /**
     * The search text is sent with every list request, including load-more, so later pages stay
     * filtered, and it is an empty string when no search is active.
     */
    private String searchString = "";

    @Override
    protected void init() {
        depId = getIntent().getStringExtra("depId");
        list = new ArrayList<>();
        comeIn = getIntent().getStringExtra(COME_IN);
        if (TextUtils.isEmpty(depId)) {
            // The logged-in user's department is used when the intent carries no depId or an empty
            // one.
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_gong_ying_shang);
        ButterKnife.bind(this);
        // The ViewModel is scoped to this activity, so it survives configuration changes for as
        // long as the activity does.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeRightText.setVisibility(View.GONE);
        editSearch.setOnFocusChangeListener((v, hasFocus) -> {
            haveFources = hasFocus;
            if (hasFocus && haveLength) {
                imgClear.setVisibility(View.VISIBLE);
            } else {
                imgClear.setVisibility(View.GONE);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GongYingShangAdapter(this, list);
        adapter.setOnItemClickListen(new GongYingShangAdapter.onItemClickListen() {
            @Override
            public void onItemClick(View view, int position) {
                if (!TextUtils.isEmpty(comeIn)) {
                    Intent intent = new Intent();
                    // The record is cast to Serializable so that it can travel as an intent extra
                    // under COMPANY_DATA.
                    intent.putExtra(COMPANY_DATA, (Serializable) list.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // The YP_AddGYSActivity editor opens for purview "6", or for purview "2" when
                    // the last chosen type is "2". Every other user gets AddGongYingShangActivity,
                    // and both editors receive the row under DATA in EDIT mode.
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6") || (AppInfo.getInstance().getLastChooseType().equals("2") && AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2"))) {
                        startActivity(new Intent(MineGongYingShangActivity.this, YP_AddGYSActivity.class).putExtra("COME_IN", "EDIT").putExtra("DATA", (Serializable) list.get(position)));
                    } else {
                        startActivity(new Intent(MineGongYingShangActivity.this, AddGongYingShangActivity.class).putExtra("COME_IN", "EDIT").putExtra("DATA", (Serializable) list.get(position)));
                    }
                }
            }

            @Override
            public void submitClick(View view, int position) {
                showDialog();
                // The row's current isFollow is sent together with its id. On success the row is
                // removed locally, and a RefreshGongYingShangEventBus is posted so that
                // subscribers can reload. The dialog is closed only on SUCCESS or ERROR.
                workViewModel.fllowGys(list.get(position).id, list.get(position).isFollow).observe(MineGongYingShangActivity.this, resource -> {
                    if (resource.status == com.tang.fx2023.model.Status.SUCCESS) {
                        dialogDismiss();
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new RefreshGongYingShangEventBus());
                    }
                    if (resource.status == com.tang.fx2023.model.Status.ERROR) {
                        dialogDismiss();
                    }
                });
            }
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more stays off until a first page comes back full.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel();
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
        initViewModel();
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            includeRightText.setVisibility(View.GONE);
        }

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is consumed, by returning true. Any other editor action
                // returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String searchContent = editSearch.getText().toString();
                    if (!TextUtils.isEmpty(searchContent)) {
                        //去搜索
                        searchString = searchContent;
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

                // Trimming makes whitespace-only text hide the clear icon, but the search action
                // tests the untrimmed text, so it still accepts such input.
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
    }

    @Override
    protected void initViewModel() {
        showDialog();
        pageIndex = 1;
        // Each call observes a new result from gongYingShangList. The dialog opened above is
        // closed on SUCCESS or ERROR.
        workViewModel.gongYingShangList("1", depId, pageIndex, pageSize, searchString).observe(this, new Observer<Resource<GongYingShangEntity>>() {
            @Override
            public void onChanged(Resource<GongYingShangEntity> resource) {
                if (resource.status == Status.SUCCESS) {
                    dialogDismiss();
                    smartRefreshLy.finishRefresh();
                    if (resource.data != null && resource.data.records.size() > 0) {
                        list.clear();
                        list.addAll(resource.data.records);
                        adapter.setNoData(false);
                        // A short page means the last page has arrived. For example, 7 rows
                        // against a pageSize of 10 turns load-more off and leaves pageIndex at 1.
                        if (list.size() < pageSize) {
                            smartRefreshLy.setEnableLoadMore(false);
                        } else {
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
                if (resource.status == Status.ERROR) {
                    dialogDismiss();
                    // On error the old rows stay in the list while the no-data flag is set.
                    // Load-more is turned off because pageIndex no longer follows those rows.
                    adapter.setNoData(true);
                    smartRefreshLy.finishRefresh();
                    smartRefreshLy.setEnableLoadMore(false);
                }
            }
        });
    }

    private void loadMore() {
        showDialog();

        // loadMore does not reset pageIndex, so it requests the page that the previous successful
        // response moved it to.
        workViewModel.gongYingShangList("1", depId, pageIndex, pageSize, searchString).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (resource.data != null && resource.data.records.size() > 0) {
                    list.addAll(resource.data.records);
                    // The size of the new page is checked here, not the total list size, because
                    // the list already holds the earlier pages.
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
            // On error neither pageIndex nor the load-more flag changes, so the next load-more
            // asks for the same page again.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    private void search() {
        // This guard repeats the editor-action check, so search stays safe if it is called from
        // elsewhere.
        if (TextUtils.isEmpty(searchString)) {
            CustomToast.showToast("搜索内容不能为空");
            return;
        }

        initViewModel();
    }

    @OnClick({R.id.back_btn, R.id.img_clear, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.img_clear:
                // Clearing the text fires afterTextChanged, which hides the icon. The empty
                // searchString then reloads the unfiltered list from page 1.
                editSearch.setText("");
                searchString = "";
                initViewModel();
                break;
            case R.id.include_right_text:
                //新增供应商
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) {
                    startActivity(new Intent(MineGongYingShangActivity.this, YP_AddGYSActivity.class).putExtra("COME_IN", "ADD"));
                } else {
                    startActivity(new Intent(MineGongYingShangActivity.this, AddGongYingShangActivity.class).putExtra("COME_IN", "ADD"));
                }
                break;
        }
    }
}
