/*
 * Lets the user search suppliers by name to start adding one, or open an empty add form. Nothing
 * loads on entry. The search button stores the trimmed name in searchString and calls
 * initViewModel, which fetches page one with list type "2" for depId and reveals the result area.
 * loadMore appends later pages using the shared pageIndex. Tapping a result opens an add screen
 * prefilled with that record, while self_edit_btn opens one with no record; both close this
 * screen.
 */
package com.tang.fx2023.ui.activity.work.gongyinshang;

import static com.tang.fx2023.model.Status.ERROR;
import static com.tang.fx2023.model.Status.SUCCESS;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tang.fx2023.model.work.GongYingShangEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GongYingShangSearchActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.self_edit_btn)
    TextView selfEditBtn;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.search_staff_id_card)
    EditText searchStaffIdCard;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.tv_title_table_1)
    LinearLayout tvTitleTable1;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.search_result_ly)
    LinearLayout searchResultLy;

    private WorkViewModel workViewModel;
    /**
     * Next page to fetch. It is reset to 1 on each search and advanced only after a full page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private GongYingShangAdapter adapter;
    private List<GongYingShangEntity.RecordsBean> list;
    /**
     * Set only by the search button, so refresh and load-more reuse the last searched name.
     */
    private String searchString = "";
    /**
     * Falls back in init to the user's deptId when the "depId" extra is absent or empty.
     */
    private String depId = "";


    @Override
    protected void init() {
        list = new ArrayList<>();
        depId = getIntent().getStringExtra("depId");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gong_ying_shang_search);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("新增");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GongYingShangAdapter(this, list);
        adapter.setOnItemClickListen(new GongYingShangAdapter.onItemClickListen() {
            @Override
            public void onItemClick(View view, int position) {//找到添加供应商页面编辑
                // Same screen choice as the list page, but with COME_IN "ADD", so the chosen
                // record seeds a new entry. finish removes this screen from the back stack.
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6") || (AppInfo.getInstance().getLastChooseType().equals("2") &&
                        AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2"))) {
                    startActivity(new Intent(GongYingShangSearchActivity.this, YP_AddGYSActivity.class).putExtra("COME_IN", "ADD").putExtra("DATA", (Serializable) list.get(position)));
                    finish();
                }else{
                    startActivity(new Intent(GongYingShangSearchActivity.this, AddGongYingShangActivity.class).putExtra("COME_IN", "ADD").putExtra("DATA", (Serializable) list.get(position)));
                    finish();
                }
            }

            @Override
            public void submitClick(View view, int position) {
            }
        });
        recycleView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // No initial load is started here. The list stays empty until a search runs, and load-more
        // stays off until a full page arrives.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
    }

    @Override
    protected void initViewModel() {
        showDialog();
        pageIndex = 1;
        workViewModel.gongYingShangList("2", depId, pageIndex, pageSize, searchString).observe(this, gysListResource -> {
            if (gysListResource.status == SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // The result area appears on the first successful response, including an empty
                // one, so the no-data state is visible.
                searchResultLy.setVisibility(View.VISIBLE);
                if (gysListResource.data != null && gysListResource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(gysListResource.data.records);
                    adapter.setNoData(false);
                    // For example, 4 matches disable load-more, while 10 enable it and set
                    // pageIndex to 2.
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
            // An error keeps the previous rows and turns load-more off.
            if (gysListResource.status == ERROR) {
                dialogDismiss();
                adapter.setNoData(true);
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });
    }

    private void loadMore() {
        showDialog();
        // Appends the next page for the same name. A short or empty page turns load-more off
        // without advancing pageIndex.
        workViewModel.gongYingShangList("2", depId, pageIndex, pageSize, searchString).observe(this, gysListResource -> {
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
            // pageIndex is untouched on error, so pulling up again retries the same page.
            if (gysListResource.status == ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.search_btn, R.id.self_edit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_btn:
                // Whitespace-only input is rejected with a toast, and no request is sent.
                if (TextUtils.isEmpty(searchStaffIdCard.getText().toString().trim())) {
                    CustomToast.showToast("供应商名称不能为空");
                } else {
                    showDialog();
                    // Trimmed before use, so surrounding spaces are not sent.
                    searchString = searchStaffIdCard.getText().toString().trim();
                    initViewModel();
                }
                break;
            case R.id.self_edit_btn:
                // Only purview "6" picks YP_AddGYSActivity here; unlike row taps, the last chosen
                // type is not checked. No DATA extra is passed, so the form opens blank.
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) {
                    startActivity(new Intent(this, YP_AddGYSActivity.class).putExtra("COME_IN", "ADD"));
                    finish();
                }else{
                    startActivity(new Intent(this, AddGongYingShangActivity.class).putExtra("COME_IN", "ADD"));
                    finish();
                }
                break;
        }
    }
}
