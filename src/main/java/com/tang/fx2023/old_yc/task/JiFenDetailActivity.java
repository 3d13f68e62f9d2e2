/*
 * Shows a read-only list of integral detail records, on a screen with a back button. onCreate sets
 * the layout, binds the views, gets a WorkViewModel and calls initView. initView turns off
 * pull-to-refresh and load-more, attaches a TaskDetailAdapter over the activity's own list with a
 * no-data placeholder, and then starts observing the view model's detail data. Each successful
 * result replaces the list's contents in place, so the adapter, which holds the same list object,
 * redraws from it.
 */
package com.tang.fx2023.old_yc.task;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.tang.fx2023.model.Status;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class JiFenDetailActivity extends BaseActivity {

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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;

    private WorkViewModel workViewModel;
    /**
     * Backing list shared with the adapter; it is only cleared and refilled, never reassigned, so
     * the adapter keeps seeing current data.
     */
    private List<TaskDetailEntity> list;
    private TaskDetailAdapter adapter;

    @Override
    protected void init() {
        // The adapter is created from this list in initView, so init must have run first or the
        // adapter receives null.
        list = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_fen_detail);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("积分明细");
        // Both gestures are off, so the refresh layout only wraps the list and data comes solely
        // from the view model.
        smartRefreshLy.setEnableRefresh(false);
        smartRefreshLy.setEnableLoadMore(false);

        adapter = new TaskDetailAdapter(list);
        // The placeholder is inflated without a parent, so it is given match-parent params
        // explicitly to fill the list area.
        View empyView =  getLayoutInflater().inflate(R.layout.no_data_ly, null);
        empyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter shows this while the list is empty, including before the first result
        // arrives.
        adapter.setEmptyView(empyView);

        adapter.bindToRecyclerView(recyclerView);
        // Observation starts only after the adapter is bound, so the first result always has an
        // adapter to notify.
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        workViewModel.jiFenDetailList().observe(this, res->{
            // Loading and error results, and a successful result with null data, leave the current
            // list untouched.
            if(res.status == Status.SUCCESS){
                if(res.data != null){
                    list.clear();
                    list.addAll(res.data);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
