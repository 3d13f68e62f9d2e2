/*
 * Shows a pull-to-refresh list of JianKongEntity items loaded through WorkViewModel and lets each
 * row switch its isShow state on the server. onCreate binds views, gets the view model and calls
 * initView. initView wires the adapter over the shared list and starts the first load, and a pull
 * reloads the same way. A row toggle sends the new value and, on an error response, restores the
 * item's previous isShow and redraws.
 */
package com.tang.fx2023.ui.activity.work.jiankong;

import android.os.Bundle;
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
import com.tang.fx2023.adpter.recycle.JianKongAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.JianKongEntity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class JianKongManageActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    /**
     * Created in init and shared with the adapter; loads refill this instance and toggles index
     * into it, so it must exist before initView runs.
     */
    private List<JianKongEntity> list;
    private JianKongAdapter adapter;
    private WorkViewModel workViewModel;

    @Override
    protected void init() {
        list = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_kong_manage);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("监控管理");
        // Only pull-to-refresh is enabled; there is no paging.
        smartRefreshLy.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JianKongAdapter(this, list);
        adapter.setOnItemClickListen((item, isShow) -> {
            showDialog();
            // item is the row index; turning on sends "1", turning off sends "0", and the dialog
            // stays up until SUCCESS or ERROR arrives.
            workViewModel.changeJianKong(list.get(item).deviceId, isShow ? "1" : "0").observe(this, r -> {
                if (r.status == Status.SUCCESS) {
                    dialogDismiss();
                }
                if (r.status == Status.ERROR) {
                    dialogDismiss();
                    // Restores the state from before the tap: a failed attempt to turn on leaves
                    // isShow at "0", then notifyDataSetChanged redraws.
                    list.get(item).isShow = isShow ? "0" : "1";
                    adapter.notifyDataSetChanged();
                }
            });
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        workViewModel.jianKongList().observe(this, r -> {
            if (r.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // Null or empty data still clears the old rows and puts the adapter in its no-data
                // state, so stale items never outlive an empty reload.
                if (r.data != null && r.data.size() > 0) {
                    list.clear();
                    list.addAll(r.data);
                    adapter.setNoData(false);
                } else {
                    list.clear();
                    adapter.setNoData(true);
                }
                adapter.notifyDataSetChanged();
            }
            if (r.status == Status.ERROR) {
                // The refresh indicator is stopped on errors too; any other status leaves the
                // dialog and indicator as they are.
                smartRefreshLy.finishRefresh();
                dialogDismiss();
            }
        });
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
