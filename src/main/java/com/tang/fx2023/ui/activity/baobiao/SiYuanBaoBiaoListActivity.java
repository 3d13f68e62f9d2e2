/*
 * Shows a paged list of records for a date range that arrives in the intent as a comma-separated
 * string. init splits that string, and onCreate then sets up the views. initView wires
 * pull-to-refresh to initViewModel, which reloads page 1 and replaces the list, and load-more to
 * loadMore, which appends the next page. After each successful load, pageIndex names the page
 * loadMore will ask for, and load-more is enabled only when the last page came back full.
 */
package com.tang.fx2023.ui.activity.baobiao;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.SiYuanBaoBiaoAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.MoKuaiShiYongEntity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SiYuanBaoBiaoListActivity extends BaseActivity {

    /**
     * Extra key for the "start,end" range; the first two parts become the query bounds.
     */
    public final static String TIME = "TIME";
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;

    private WorkViewModel workViewModel;
    private SiYuanBaoBiaoAdapter adapter;
    private List<MoKuaiShiYongEntity> list;
    /**
     * Split range; index 0 is the start and index 1 the end, and both go with every page request.
     */
    private ArrayList<String> datas;
    private String time;
    private int pageIndex = 1;
    /**
     * A page shorter than this ends paging.
     */
    private int pageSize = 10;

    @Override
    protected void init() {
        list=new ArrayList<>();
        time = getIntent().getStringExtra(TIME);
        datas = new ArrayList<>(Arrays.asList(time.split(",")));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_si_yuan_bao_biao_list);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("详情");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new SiYuanBaoBiaoAdapter(this,list);
        recycleView.setAdapter(adapter);
        smartRefreshLy.setEnableRefresh(true);
        // Load-more starts off and is switched on only after a full first page.
        smartRefreshLy.setEnableLoadMore(false);

        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initViewModel();
        });

        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Reset for the first load and for every pull-to-refresh, so a refresh always restarts
        // paging.
        pageIndex=1;
        workViewModel.siYuanBaoBiaoList(datas.get(0), datas.get(1),pageIndex,pageSize).observe(this, resource -> {
            if (resource.status== Status.SUCCESS){
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                if (resource.data!=null&&resource.data.size()>0){
                    list.clear();
                    list.addAll(resource.data);
                    adapter.setNoData(false);
                    // For example, 10 rows with pageSize 10 enable load-more and set pageIndex to
                    // 2, while 6 rows disable it.
                    if (list.size()<pageSize)
                        smartRefreshLy.setEnableLoadMore(false);
                    else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }

                }else {
                    // An empty result clears old rows and lets the adapter show its no-data state.
                    list.clear();
                    adapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error the previous rows stay; the dialog and the refresh spinner stop, and
            // load-more is turned off because pageIndex no longer follows those rows.
            if (resource.status==Status.ERROR){
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }

        });
    }

    /**
     * Only the back button is bound, so the view argument is left out.
     */
    @OnClick({R.id.back_btn})
    public void onClick() {
        finish();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Appends rows, and unlike initViewModel it neither clears the list nor resets pageIndex.
        showDialog();
        workViewModel.siYuanBaoBiaoList(datas.get(0), datas.get(1),pageIndex,pageSize).observe(this, resource -> {
            if (resource.status== Status.SUCCESS){
                dialogDismiss();

                smartRefreshLy.finishLoadMore();
                if (resource.data!=null&&resource.data.size()>0){
                    list.addAll(resource.data);
                    // A short page ends paging; a full one advances pageIndex, for example from 2
                    // to 3.
                    if (resource.data.size()<pageSize)
                        smartRefreshLy.setEnableLoadMore(false);
                    else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }

                }else {
                    smartRefreshLy.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }
            // On error, load-more stays enabled and pageIndex is unchanged, so pulling up again
            // retries the same page.
            if (resource.status==Status.ERROR){
                dialogDismiss();

                smartRefreshLy.finishLoadMore();
            }

        });
    }
}
