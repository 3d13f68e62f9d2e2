/*
 * Shows a paged list of staff for one department, reloaded by pulling down and extended by
 * load-more. The department id comes from the launch intent or, if that is empty, from the
 * logged-in user's info. Both loading paths query WorkViewModel with the shared pageIndex and
 * pageSize, change the list given to the adapter in place, and decide from the row count whether
 * another page may exist. Pulling down, or a RefreshStaffList event, fetches the first page again.
 */
package com.tang.fx2023.ui.activity.work.staff;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.tang.fx2023.adpter.recycle.StaffAdapter;
import com.tang.fx2023.event_bus.RefreshStaffList;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.StaffListEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaffListActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private WorkViewModel workViewModel;
    private StaffAdapter adapter;
    /**
     * Created in init and given to the adapter in initView; the load callbacks clear or extend
     * this same list, then call notifyDataSetChanged.
     */
    private List<StaffListEntity.RecordsBean> list;

    /**
     * Next page to request, starting at 1; it only advances after a full page arrives.
     */
    private int pageIndex = 1;
    /**
     * A page with fewer than these 10 rows is taken as the last one.
     */
    private int pageSize = 10;

    private String depId = "";


    @Override
    protected void init() {
        // A null or empty extra falls back to the user's own deptId below.
        depId=getIntent().getStringExtra("depId");

        list = new ArrayList<>();

        if (TextUtils.isEmpty(depId)){
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_list);
        ButterKnife.bind(this);

        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);

        includeTitle.setText("员工信息");

        includeRightText.setText("新增");
        includeRightText.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StaffAdapter(this, list);
        // Opens the editor for the tapped row, passing its helperId under the key ID; position
        // indexes list directly.
        adapter.setOnItemClickListen((itemView, position) ->
                startActivity(new Intent(this, EditStaffActivity.class)
                        .putExtra("ID", list.get(position).helperId))
        );
        recyclerView.setAdapter(adapter);


        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off; initViewModel turns it on only after a first page of a full 10
        // rows.
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());

        initViewModel();

        // Users with these permission levels may not add staff
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            includeRightText.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initViewModel() {
        // Resets to page 1, so a pull or an event always reloads from the top and drops any pages
        // appended before.
        showDialog();
        pageIndex = 1;
        workViewModel.staffList(depId, pageIndex, pageSize).observe(this, staffListEntityResource -> {

            if (staffListEntityResource.status == Status.SUCCESS) {

                dialogDismiss();

                smartRefreshLy.finishRefresh();

                if (staffListEntityResource.data != null &&
                        staffListEntityResource.data.records.size() > 0) {
                    list.clear();
                    list.addAll(staffListEntityResource.data.records);
                    adapter.setNoData(false);
                    // Example: 10 rows returned gives pageIndex 2 and load-more on; 7 rows turns
                    // load-more off and leaves pageIndex at 1.
                    if (list.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }

                } else {
                    // A null or empty result clears the rows and switches the adapter to its
                    // no-data state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();

            }

            if (staffListEntityResource.status == Status.ERROR) {
                // On error the current rows stay on screen. The refresh spinner and the dialog are
                // stopped, and load-more is turned off because pageIndex no longer follows those
                // rows.
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
                dialogDismiss();
            }
        });
    }

    private void loadMore() {
        showDialog();
        // Requests pageIndex as left by the last full page, for example page 2 after a first load
        // of 10 rows.
        workViewModel.staffList(depId, pageIndex, pageSize).observe(this, staffListEntityResource -> {
            if (staffListEntityResource.status == Status.SUCCESS) {
                dialogDismiss();

                smartRefreshLy.finishLoadMore();

                if (staffListEntityResource.data != null &&
                        staffListEntityResource.data.records.size() > 0) {

                    list.addAll(staffListEntityResource.data.records);

                    // Tested against this page's row count, not the list total: after page 2, a
                    // page of 10 moves pageIndex to 3, while a page of 4 ends paging.
                    if (staffListEntityResource.data.records.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }

                } else {
                    // An empty page only disables load-more; the rows already shown stay.
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();

            }

            // pageIndex is unchanged on error, so the next load-more asks for the same page again.
            if (staffListEntityResource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                startActivity(new Intent(this, AddStaffActivity.class));
                break;
            default:
                break;
        }
    }



    /**
     * Reloads page 1 on the main thread whenever a RefreshStaffList event is posted, as long as
     * this activity is registered with the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshStaffList list){
        initViewModel();
    }
}
