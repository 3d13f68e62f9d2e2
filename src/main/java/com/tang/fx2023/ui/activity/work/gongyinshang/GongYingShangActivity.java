/*
 * Shows a paged, searchable list of supplier records for one department and lets the user follow
 * or unfollow each one. init resolves depId and records whether a COME_IN extra was passed.
 * initView wires the adapter, refresh layout and search box, then initViewModel loads page one.
 * initViewModel and loadMore share pageIndex, pageSize, searchString and list, and every change to
 * list is followed by notifyDataSetChanged on the adapter built over it. When COME_IN is set,
 * tapping a row returns that record to the caller; otherwise the tap opens an edit screen.
 */
package com.tang.fx2023.ui.activity.work.gongyinshang;

import static com.tang.fx2023.model.Status.ERROR;
import static com.tang.fx2023.model.Status.SUCCESS;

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
import com.tang.fx2023.model.work.GongYingShangEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 供应商信息
 */
public class GongYingShangActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.img_clear)
    ImageView imgClear;

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    /**
     * Next page to request. initViewModel resets it to 1 and each full page advances it, so after
     * a first page of 10 records loadMore asks for page 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Focus and non-blank-text flags kept by the focus and text listeners, so that either event
     * can decide the clear icon on its own. The icon shows only when both are true.
     */
    private boolean haveFources;
    private boolean haveLength;
    /**
     * Department whose suppliers are listed. init fills it from the "depId" extra, or from the
     * logged-in user's deptId when that extra is absent or empty.
     */
    private String depId = "";
    private WorkViewModel workViewModel;

    public static final int GONG_YING_SHANG_RESULT = 7788;

    private GongYingShangAdapter adapter;
    /**
     * Cleared and refilled in place rather than reassigned, because the adapter was built over
     * this list; each mutation is followed by notifyDataSetChanged.
     */
    private List<GongYingShangEntity.RecordsBean> list;
    /**
     * Current keyword; empty means no filter. It is sent with every page request, so refresh and
     * load-more keep the same filter.
     */
    private String searchString = "";
    /**
     * Non-empty when the screen was opened with the COME_IN extra, which turns row taps into
     * picking a record for the caller.
     */
    private String comeIn;
    public static final String COME_IN = "COME_IN";
    public static final String COMPANY_DATA = "COMPANY_DATA";

    @Override
    protected void init() {
        depId = getIntent().getStringExtra("depId");
        list = new ArrayList<>();
        comeIn = getIntent().getStringExtra(COME_IN);
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gong_ying_shang);
        ButterKnife.bind(this);
        // Scoped to this activity, so the same WorkViewModel instance serves every list and follow
        // request made here.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeRightText.setText("新增");
        includeRightText.setVisibility(View.VISIBLE);
        // Losing focus hides the clear icon even when text remains in the field.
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
                // Picker mode: the tapped record goes back in COMPANY_DATA with RESULT_OK, and the
                // screen closes.
                if (!TextUtils.isEmpty(comeIn)) {//可以返回显示
                    Intent intent = new Intent();
                    // The record is cast to Serializable for the extra, so RecordsBean has to
                    // implement it or the cast fails at tap time.
                    intent.putExtra(COMPANY_DATA, (Serializable) list.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {//只用作编辑展示
                    // Purview "6", or purview "2" together with last chosen type "2", opens
                    // YP_AddGYSActivity; every other user gets AddGongYingShangActivity. Both
                    // screens receive COME_IN "EDIT" and the record as DATA.
                    if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6") || (AppInfo.getInstance().getLastChooseType().equals("2") &&
                            AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2"))) {
                        startActivity(new Intent(GongYingShangActivity.this, YP_AddGYSActivity.class).putExtra("COME_IN", "EDIT").putExtra("DATA", (Serializable) list.get(position)));
                    } else {
                        startActivity(new Intent(GongYingShangActivity.this, AddGongYingShangActivity.class).putExtra("COME_IN", "EDIT").putExtra("DATA", (Serializable) list.get(position)));
                    }
                }
            }

            @Override
            public void submitClick(View view, int position) {
                showDialog();
                // Sends the row's current isFollow value. The local flag is flipped only after
                // SUCCESS, so a failed call leaves the row's follow state as it was.
                workViewModel.fllowGys(list.get(position).id, list.get(position).isFollow).observe(GongYingShangActivity.this, gysListResource -> {//关注/取消关注
                    if (gysListResource.status == SUCCESS) {
                        dialogDismiss();
                        list.get(position).isFollow = !list.get(position).isFollow;
                        adapter.notifyDataSetChanged();
                    }
                    if (gysListResource.status == ERROR) {
                        dialogDismiss();
                    }
                });
            }
        });
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads page one. Load-more starts disabled and is switched on by
        // initViewModel only after a full page arrives.
        smartRefreshLy.setEnableRefresh(true);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        initViewModel();

        // Has to stay after the earlier setVisibility(VISIBLE) in this method, or that call would
        // undo this hide.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {//这两种权限不显示新增
            includeRightText.setVisibility(View.GONE);
        }
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed. Returning false for other actions
                // lets the platform handle them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = editSearch.getText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        searchString = key;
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
                // Whitespace-only text counts as empty, so it never shows the clear icon.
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
        // A refresh always restarts at page 1 with the current searchString.
        showDialog();
        pageIndex = 1;
        workViewModel.gongYingShangList("1", depId, pageIndex, pageSize, searchString).observe(this, gysListResource -> {
            if (gysListResource.status == SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // records is read only after data has been null-checked. An empty page clears the
                // list and shows the no-data state.
                if (gysListResource.data != null && gysListResource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(gysListResource.data.records);
                    adapter.setNoData(false);
                    // Fewer than pageSize rows means there is no further page. For example, 7 rows
                    // disable load-more, while exactly 10 enable it and move pageIndex to 2.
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
            // On error the indicators are reset and the no-data flag is set; list content is left
            // as is, and load-more is turned off because pageIndex no longer follows it.
            if (gysListResource.status == ERROR) {
                dialogDismiss();
                adapter.setNoData(true);
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Requests pageIndex with the same filter and appends the rows. pageIndex is incremented only
     * on a full page, so a short or empty page ends paging without advancing it.
     */
    private void loadMore() {
        showDialog();
        workViewModel.gongYingShangList("1", depId, pageIndex, pageSize, searchString).observe(this, gysListResource -> {
            if (gysListResource.status == SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if (gysListResource.data != null && gysListResource.data.records.size() > 0) {
                    list.addAll(gysListResource.data.records);
                    if (gysListResource.data.records.size() < pageSize) {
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
            // On error the list and pageIndex stay unchanged, so load-more can retry the same
            // page.
            if (gysListResource.status == ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    /**
     * Rejects an empty keyword before reloading. A successful search replaces the list starting
     * from page 1.
     */
    private void search() {
        if (TextUtils.isEmpty(searchString)) {
            CustomToast.showToast("搜索内容不能为空");
            return;
        }
        initViewModel();
    }

    @OnClick({R.id.back_btn, R.id.img_clear, R.id.include_right_text, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Empties both the field and the filter before reloading, so the refresh lists all
            // suppliers of depId.
            case R.id.img_clear:
                editSearch.setText("");
                searchString = "";
                initViewModel();
                break;
            case R.id.back_btn:
                finish();
                break;
            // Opens the search screen for the same department.
            case R.id.include_right_text:
                startActivity(new Intent(this, GongYingShangSearchActivity.class).putExtra("depId", depId));
                break;

        }
    }

    /**
     * Reloads page one, keeping the current search keyword. Delivery on the main thread lets the
     * handler touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshGongYingShangEventBus event) {//收到刷新通知后重新加载列表
        initViewModel();
    }
}
