/*
 * Lists the departments taking part in one exam, named by the examCreateID extra, filtered by a
 * bureau (first taken from the deptId extra) and optionally an institute, both picked from
 * drop-down pop-ups. A department row opens the staff screen for that department. The bureau list
 * is fetched by the chosen area name and the institute list by the bureau code, each with its own
 * in-flight flag. Department pages follow the same paging as the paper list. A reload asked for
 * during any department load is queued in isReloadPending, pages arriving meanwhile are dropped,
 * and finishExamDeptListLoad posts the reload. Institute requests asked for mid-flight are queued
 * through isInstituteReloadPending.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.zhouwei.library.CustomPopWindow;
import com.tang.fx2023.R;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.BureauAdapter;
import com.tang.fx2023.old_yc.adapter.InstituteAdapter;
import com.tang.fx2023.old_yc.model.zhuisu.BureauModel;
import com.tang.fx2023.old_yc.view.yunshuqianshou.AreaUtils;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.List;

public class ExamManagerProctorDeptActivity extends BaseMvpActivity<ExamManagerProctorDeptPresenter> implements IExamManagerProctorDeptView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, MRecyclerItemClickListener
{
    private ImageView backImg;
    private TextView titleTx,bureauTx,instituteTx;
    private View topLine;
    private LinearLayout bureauLayout,instituteLayout;


    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView,bureauRecyclerView,instituteRecyclerView;
    private ExamProctorDeptAdapter mAdapter;
    private BureauAdapter bureauAdapter;
    private InstituteAdapter instituteAdapter;
    private LinearLayoutManager mLayoutManager;
    private MyScrollListener myScrollListener;
    /**
     * One in-flight flag per request kind: department pages, bureau list and institute list.
     * isRefresh marks a department load started from page 1 by onRefresh or onReload.
     */
    private boolean isLoading, isBureauLoading,isInstituteLoading, isRefresh = false;
    /**
     * isReloadPending queues a department reload and makes setExamDeptList ignore incoming pages;
     * isInstituteReloadPending queues an institute request and makes setBureauSecList ignore
     * incoming lists.
     */
    private boolean isReloadPending, isInstituteReloadPending = false;
    private int currPage = 1, pageCount = 20;
    /**
     * bureauCode starts from the deptId extra and changes when a bureau is picked. An empty
     * instituteCode means no institute is chosen, so bureauCode filters. cText is the bureau label
     * shown at start.
     */
    private String examCreateID,examName,bureauCode="",instituteCode="",cText="";

    private CustomPopWindow popBureauWindow,popInstituteWindow;

    @Override
    protected ExamManagerProctorDeptPresenter createPresenter()
    {
        return new ExamManagerProctorDeptPresenter(this);
    }

    @Override
    protected void initViewModel()
    {

    }

    @Override
    protected void init()
    {

    }

    @Override
    protected void initView()
    {

    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_exam_proctor_dept_list;
    }

    @Override
    public void initView(Bundle savedInstanceState)
    {
        super.initView(savedInstanceState);

        myScrollListener = new MyScrollListener();
        examCreateID = getIntent().getStringExtra("examCreateID");
        examName = getIntent().getStringExtra("examName");
        bureauCode = getIntent().getStringExtra("deptId");
        cText = getIntent().getStringExtra("cText");

        backImg = findViewById(R.id.titleUI_backButton);
        titleTx = findViewById(R.id.titleUI_titleTx);
        titleTx.setText(examName);

        bureauLayout = findViewById(R.id.traceDeptListUI_bureauLayout);
        instituteLayout = findViewById(R.id.traceDeptListUI_instituteLayout);
        bureauTx = findViewById(R.id.traceDeptListUI_bureauTx);
        instituteTx = findViewById(R.id.traceDeptListUI_instituteTx);
        topLine = findViewById(R.id.traceDeptListUI_topLine);

        bureauTx.setText(cText);

        //findViewById
        mRefresh = findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView = findViewById(R.id.baseRefreshUI_recyclerView);

        mRefresh.setColorSchemeResources(R.color.themeColor);
        mRefresh.setOnRefreshListener(this);

        mAdapter = new ExamProctorDeptAdapter(ExamManagerProctorDeptActivity.this);
        mAdapter.setMClickListener(this);

        mLayoutManager = new LinearLayoutManager(ExamManagerProctorDeptActivity.this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(myScrollListener);
        mRecyclerView.setNestedScrollingEnabled(false);

        backImg.setOnClickListener(this);
        bureauLayout.setOnClickListener(this);
        instituteLayout.setOnClickListener(this);

        // Both pop-ups are built once here, before initData fills their lists.
        createBureauPop();
        createInstitutePop();
    }

    /**
     * Builds the bureau pop-up: full width, content height, focusable and closed by a touch
     * outside it; its row clicks reach onItemClick through bureauAdapter.
     */
    private void createBureauPop(){
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popBureauWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();

        bureauRecyclerView = contentView.findViewById(R.id.popUI_recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        bureauRecyclerView.setLayoutManager(linearLayoutManager);
        bureauAdapter = new BureauAdapter(context);
        bureauAdapter.setMClickListener(this);
        bureauRecyclerView.setAdapter(bureauAdapter);
    }

    /**
     * Same pop-up layout for institutes; row clicks reach onItemClick through instituteAdapter.
     */
    private void createInstitutePop(){
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popInstituteWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();

        instituteRecyclerView = contentView.findViewById(R.id.popUI_recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        instituteRecyclerView.setLayoutManager(linearLayoutManager);
        instituteAdapter = new InstituteAdapter(context);
        instituteAdapter.setMClickListener(this);
        instituteRecyclerView.setAdapter(instituteAdapter);
    }

    @Override
    public void initData()
    {
        super.initData();

        // With no area chosen nothing loads, neither the bureau and institute lists nor the
        // departments.
        if (TextUtils.isEmpty(AreaUtils.getAreaName())){
            showtoast("请先选择区域");
            return;
        }
        // The bureau list needs only the area name, not the bureau code, and is requested only
        // when no bureau request is in flight.
        if (!isBureauLoading)
        {
            isBureauLoading = true;
            presenter.getBureauList(AreaUtils.getAreaName());
        }

        // Start with no institute, so the first department request filters by the bureau from the
        // intent, and fetch the institutes under that bureau.
        instituteCode = "";
        instituteTx.setText("请选择监管所");

        initInstituteList();
        // Called directly rather than through onReload, so isRefresh stays false; currPage is
        // still 1 at this point.
        initTraceDeptList(true);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()){
            case R.id.titleUI_backButton:{
                finish();
                break;
            }
            case R.id.traceDeptListUI_bureauLayout:{
                // 显示PopupWindow
                if (popBureauWindow != null){
                    // Both pop-ups drop down under the same divider, topLine.
                    popBureauWindow.showAsDropDown(topLine);
                }
                break;
            }
            case R.id.traceDeptListUI_instituteLayout:{
                // 显示PopupWindow
                if (popInstituteWindow != null){
                    popInstituteWindow.showAsDropDown(topLine);
                }
                break;
            }
        }
    }

    @Override
    public void onItemClick(int position, int type, View... views)
    {
        // Types 10 and 11 are department rows and open the staff screen with the exam and the
        // department's key ID and name; 31 and 32 come from the bureau and institute pop-ups.
        if (type == 10 || type == 11)
        {
            ExamDeptModel model = mAdapter.getDatas().get(position);

            Intent intent = new Intent(context, ExamManagerProctorDeptStaffActivity.class);
            intent.putExtra("examCreateID", examCreateID);
            intent.putExtra("examName", examName);
            intent.putExtra("keyID", model.getKeyId());
            intent.putExtra("keyName", model.getCtext());
            startActivity(intent);
        }else if (type == 31)
        {
            BureauModel pagerModel = bureauAdapter.getDatas().get(position);
            // A new bureau clears the institute choice, so the bureau filters the departments
            // again, and the institute list is fetched for the new bureau.
            bureauCode = pagerModel.getKeyId();

            if (popBureauWindow != null)
            {
                popBureauWindow.dissmiss();
            }

            bureauTx.setText(bureauAdapter.getDatas().get(position).getCtext());
            instituteCode = "";
            instituteTx.setText("请选择监管所");
            initInstituteList();
            onReload();
        }else if (type == 32)
        {
            // Institute rows are BureauModel objects too; the chosen one's key ID then takes over
            // from bureauCode as the department filter.
            BureauModel pagerModel = instituteAdapter.getDatas().get(position);
            instituteCode = pagerModel.getKeyId();

            if (popInstituteWindow != null)
            {
                popInstituteWindow.dissmiss();
            }

            instituteTx.setText(instituteAdapter.getDatas().get(position).getCtext());
            onReload();
        }
    }

    @Override
    public void setExamDeptList(List<ExamDeptModel> arr)
    {
        // Pages from a load that a reload has overtaken are dropped, so they neither fill the list
        // nor move currPage.
        if (isReloadPending)
        {
            return;
        }
        // Page 1 replaces the list and later pages append. A non-empty page moves currPage on,
        // e.g. from 1 to 2 after 20 rows; an empty later page leaves it unchanged and shows the
        // no-more toast.
        if (currPage == 1)
        {
            mAdapter.setDatas(arr);
        }
        else
        {
            mAdapter.addDatas(arr);
        }

        if (arr.size()>0)
        {
            currPage++;
        }
        else
        {
            if (currPage > 1)
            {
                showtoast("已经没有更多了");
            }
        }
    }

    @Override
    public void finishExamDeptListLoad()
    {
        isLoading = false;
        isRefresh = false;
        mRefresh.setRefreshing(false);
        hideLoading();
        if (isReloadPending)
        {
            // The presenter hands over the ended page after this call, and setExamDeptList drops
            // it while isReloadPending holds; the reload follows.
            mRefresh.post(() -> {
                isReloadPending = false;
                onReload();
            });
        }
    }

    @Override
    public void setBureauList(List<BureauModel> arr) {
        // The bureau list always replaces the pop-up content and has no paging.
        bureauAdapter.setDatas(arr);
    }

    @Override
    public void finishBureauListLoad() {
        isBureauLoading = false;
    }

    @Override
    public void setBureauSecList(List<BureauModel> arr) {
        // Ignored while another institute request is queued.
        if (isInstituteReloadPending) {
            return;
        }
        instituteAdapter.setDatas(arr);
    }

    @Override
    public void finishBureauSecListLoad() {
        isInstituteLoading = false;
        // isInstituteLoading is cleared first, so initInstituteList sends the queued request
        // instead of queueing it again.
        if (isInstituteReloadPending) {
            isInstituteReloadPending = false;
            initInstituteList();
        }
    }

    @Override
    public void onRefresh()
    {
        // onRefresh defers only during a next-page load and ignores a page-1 load already running;
        // onReload below defers in both cases.
        if (isLoading && !isRefresh)
        {
            isReloadPending = true;
            return;
        }
        if (!isRefresh)
        {
            isRefresh = true;
            currPage = 1;
            initTraceDeptList(false);
        }
    }

    private void onReload(){
        // Unlike onRefresh, any running department load defers the reload, so a filter change made
        // while page 1 is loading still gets its own request.
        if (isLoading || isRefresh){
            isReloadPending = true;
            return;
        }
        if (!isRefresh){
            isRefresh = true;
            currPage = 1;
            initTraceDeptList(true);
        }
    }

    private void initTraceDeptList(boolean isLoadingAdd)
    {
        if (!isLoading)
        {
            isLoading = true;

            String checkCode = bureauCode;
            if (!TextUtils.isEmpty(instituteCode)){
                checkCode = instituteCode;
            }
            // currPage and pageCount are sent as strings, and the flag is handed on to the
            // presenter's observer.
            presenter.getTwoDropDownListSUBList(checkCode,examCreateID, currPage + "", pageCount + "", isLoadingAdd);
        }
    }

    private void initInstituteList()
    {
        if (!isInstituteLoading)
        {
            isInstituteLoading = true;
            // Calls made while a request is in flight are queued; the running result is then
            // discarded and the list is requested again for the current bureau.
            presenter.getInstituteList(bureauCode);
        }
        else
        {
            isInstituteReloadPending = true;
        }
    }

    /**
     * Requests the next department page when scrolling stops with the last row fully shown after a
     * downward movement, e.g. index 19 with 20 rows loaded.
     */
    class MyScrollListener extends RecyclerView.OnScrollListener
    {
        /**
         * Set by the latest scroll step: true for dy > 0, false otherwise.
         */
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState)
        {
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE)
            {
                //获取最后一个完全显示的ItemPosition
                int lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = mLayoutManager.getItemCount();

                // 判断是否滚动到底部，并且是向下滚动
                if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast)
                {
                    // Unlike the paper list, the next page here is requested with the flag true;
                    // isLoading drops the call while a load runs.
                    initTraceDeptList(true);
                }
            }
        }
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0)
            {
                //大于0表示，正在向下滚动
                isSlidingToLast = true;
            } else
            {
                //小于等于0 表示停止或向上滚动
                isSlidingToLast = false;
            }
        }
    }
}
