/*
 * Lists exams page by page, filtered by search text, a start and end date and a department chosen
 * from bureau and institute popups, and opens the department detail of an ended exam. Every filter
 * change, pull to refresh, search and EventBus refresh event goes through onReload or onRefresh,
 * which reset to page 1. Scrolling to the bottom fetches the next page through the same
 * initExamProctorList. The presenter answers each request with a finish call followed by a list
 * call, and isLoading, isRefresh and reloadPending use that order to drop a page still in flight
 * when a reload began and then run the reload. The institute list uses the same pattern with
 * isInstituteLoading and isInstitutePending.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.zhouwei.library.CustomPopWindow;
import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.BureauAdapter;
import com.tang.fx2023.old_yc.adapter.InstituteAdapter;
import com.tang.fx2023.old_yc.model.zhuisu.BureauModel;
import com.tang.fx2023.old_yc.view.yunshuqianshou.AreaUtils;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamManagerProctorListActivity extends BaseMvpActivity<ExamManagerProctorListPresenter> implements IExamManagerProctorListView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, MRecyclerItemClickListener {

    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private ExamProctorListAdapter mAdapter;
    private LinearLayout bureauLayout;
    private LinearLayout instituteLayout;
    private TextView bureauTx;
    private TextView instituteTx;
    private ImageView backImg;
    private EditText queryEdit;
    private ImageView querySearchBtn; //查询按钮
    private TextView startTimeTx;
    private TextView endTimeTx;
    private RecyclerView bureauRecyclerView;
    private BureauAdapter bureauAdapter;
    private RecyclerView instituteRecyclerView;
    private InstituteAdapter instituteAdapter;

    private boolean isBureauLoading;
    private boolean isInstituteLoading;
    /**
     * Set when the bureau changes while an institute request is in flight; the list from that
     * request is then dropped and a new request for the current bureauCode is started.
     */
    private boolean isInstitutePending;
    private CustomPopWindow popBureauWindow; //弹出框
    private CustomPopWindow popInstituteWindow; //弹出框
    /**
     * Empty means no bureau chosen; initExamProctorList sends instituteCode when set and otherwise
     * bureauCode, so with neither chosen the department argument is empty.
     */
    private String bureauCode="";
    private String instituteCode="";

    /**
     * isLoading means a page request is in flight. isRefresh means a reload is in progress, and
     * further reloads are ignored until finishExamProctorListLoad clears it.
     */
    private boolean isLoading;
    private boolean isRefresh=false;
    /**
     * reloadPending means the reload found a page request in flight and must run after it;
     * reloadShow remembers whether that deferred reload shows loading.
     */
    private boolean reloadPending;
    private boolean reloadShow;
    /**
     * Next page number to request; it only advances when a page returns rows.
     */
    private int currPage=1;
    /**
     * Page size sent with every request.
     */
    private int pageCount=20;
    private String searchStr="";
    /**
     * Null until picked; a null date is sent as an empty string.
     */
    private Date startTime;
    private Date endTime;
    private View topLine;

    private MyScrollListener myScrollListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_proctor_list;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        myScrollListener=new MyScrollListener();
        bureauLayout=findViewById(R.id.traceDeptListUI_bureauLayout);
        instituteLayout=findViewById(R.id.traceDeptListUI_instituteLayout);
        bureauTx=findViewById(R.id.traceDeptListUI_bureauTx);
        instituteTx=findViewById(R.id.traceDeptListUI_instituteTx);
        backImg=findViewById(R.id.examProctorListUI_backButton);
        queryEdit=findViewById(R.id.examProctorListUI_queryEdit);
        querySearchBtn=findViewById(R.id.examProctorListUI_searchBtn);
        startTimeTx=findViewById(R.id.examProctorListUI_startTimeTx);
        endTimeTx=findViewById(R.id.examProctorListUI_endTimeTx);
        topLine=findViewById(R.id.traceDeptListUI_topLine);
        // 获取控件
        mRefresh = findViewById(R.id.baseRefreshUI_refreshLayout);
        mRecyclerView = findViewById(R.id.baseRefreshUI_recyclerView);
        // 设置监听
        mRefresh.setColorSchemeResources(R.color.themeColor);
        mRefresh.setOnRefreshListener(this);

        //adapter相关
        mAdapter=new ExamProctorListAdapter(this);
        //根据ID判断监听那个Holder
        mAdapter.setMClickListener(this);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        //滚动监听
        mRecyclerView.addOnScrollListener(myScrollListener);
        mRecyclerView.setNestedScrollingEnabled(false);
        //搜索
        queryEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    hideKeyboard(queryEdit);
                    onReload();
                    return true;
                }
                return false;
            }
        });
        //返回
        backImg.setOnClickListener(this);
        //搜索
        querySearchBtn.setOnClickListener(this);
        //开始时间
        startTimeTx.setOnClickListener(this);
        //结束时间
        endTimeTx.setOnClickListener(this);
        //局
        bureauLayout.setOnClickListener(this);
        //所
        instituteLayout.setOnClickListener(this);
        createBureauPop();
        createInstitutePop();
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void initData() {
        super.initData();
        // The value from AreaUtils.getAreaName is used as the area code; when it is empty, neither
        // the bureau list nor the exam list is requested.
        String areaCode= AreaUtils.getAreaName();
        if(TextUtils.isEmpty(areaCode)){
            showtoast("请先选择区域");
            return;
        }
        if (!isBureauLoading) {
            isBureauLoading = true;
            presenter.getBureauList(areaCode);
        }
        onReload();
    }

    /**
     * 局
     */
    private void createBureauPop(){
        // The popup holds a recycler of bureaus whose taps reach onItemClick; it is built once in
        // initView and shown under topLine on each tap of the bureau layout.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popBureauWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();

        bureauRecyclerView = contentView.findViewById(R.id.popUI_recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        bureauRecyclerView.setLayoutManager(layoutManager);
        bureauAdapter = new BureauAdapter(context);
        bureauAdapter.setMClickListener(this);
        bureauRecyclerView.setAdapter(bureauAdapter);
    }

    /**
     * 所
     */
    private void createInstitutePop(){
        // Uses the same popup layout as the bureau popup; its rows are filled only after a bureau
        // is chosen, since initInstituteList asks for the institutes of bureauCode.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popInstituteWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();

        instituteRecyclerView = contentView.findViewById(R.id.popUI_recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        instituteRecyclerView.setLayoutManager(layoutManager);
        instituteAdapter = new InstituteAdapter(context);
        instituteAdapter.setMClickListener(this);
        instituteRecyclerView.setAdapter(instituteAdapter);
    }

    @Override
    public void onRefresh() {
        // Pull to refresh passes false for loading because the swipe spinner is already shown; the
        // spinner stops only when a reload finishes with no rerun pending.
        if(!isRefresh){
            isRefresh=true;
            currPage=1;
            // If a page request is still running, initExamProctorList below does nothing, and
            // finishExamProctorListLoad starts the page 1 request once that request ends.
            reloadPending=isLoading;
            reloadShow=false;
            initExamProctorList(false);
        }
    }

    private void onReload(){
        if(!isRefresh){
            isRefresh=true;
            currPage=1;
            reloadPending=isLoading;
            reloadShow=true;
            initExamProctorList(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.examProctorListUI_backButton: //返回
                finish();
                break;
            case R.id.examProctorListUI_endTimeTx: //结束时间
                // Pickers are opened with 0 for the start date and 1 for the end date, plus this
                // activity's class name; Event accepts date results only when their code equals
                // that name.
                TimePickerUtils.showDate(this,1,context.getClass().getName());
                break;
            case R.id.examProctorListUI_searchBtn: //查询
                onReload();
                break;
            case R.id.examProctorListUI_startTimeTx: //开始时间
                TimePickerUtils.showDate(this,0,context.getClass().getName());
                break;
            case R.id.traceDeptListUI_bureauLayout: //局
                if (popBureauWindow != null) {
                    popBureauWindow.showAsDropDown(topLine);
                }
                break;
            case R.id.traceDeptListUI_instituteLayout://所
                if (popInstituteWindow != null) {
                    popInstituteWindow.showAsDropDown(topLine);
                }
                break;
        }
    }

    @Override
    public void onItemClick(int position, int clickType, View... view) {
        if(clickType==10){
            ExamModel examModel=mAdapter.getDatas().get(position);
            // Only exams whose state equals the literal 已结束 open the department detail; taps on
            // other rows do nothing.
            if("已结束".equals(examModel.getState())) {
                //详情页
                Intent mIntent = new Intent(ExamManagerProctorListActivity.this, ExamManagerProctorDeptActivity.class);
                mIntent.putExtra("examCreateID", examModel.getID());
                mIntent.putExtra("examName", examModel.getExaminationName());
                mIntent.putExtra("deptId", examModel.getDeptId());
                mIntent.putExtra("cText", examModel.getCtext());
                startActivity(mIntent);
            }
        }else if(clickType==31){
            // Choosing a bureau clears the institute choice and requests that bureau's institutes,
            // so the list filters by the bureau until an institute is picked.
            bureauCode=bureauAdapter.getDatas().get(position).getKeyId();
            if (popBureauWindow != null) {
                popBureauWindow.dissmiss();
            }
            bureauTx.setText(bureauAdapter.getDatas().get(position).getCtext());
            //所信息
            instituteCode="";
            instituteTx.setText("请选择监管所");
            initInstituteList();
            onReload();
        }else if(clickType==32){
            // Choosing an institute narrows the filter: from now on initExamProctorList sends this
            // code instead of bureauCode.
            instituteCode=instituteAdapter.getDatas().get(position).getKeyId();
            if (popInstituteWindow != null) {
                popInstituteWindow.dissmiss();
            }
            instituteTx.setText(instituteAdapter.getDatas().get(position).getCtext());
            onReload();
        }
    }

    @Override
    public void setExamProctorList(List<ExamModel> list) {
        // A list that arrives while reloadPending is set belongs to a request started before the
        // reload; it is dropped so it can neither replace nor be appended to the page 1 data.
        if(reloadPending){
            return;
        }
        // With a page size of 20, a first reply of 20 rows replaces the data and sets currPage to
        // 2. A scroll-triggered reply of 5 rows is appended and makes it 3. An empty reply then
        // shows the no-more toast and leaves currPage at 3, so the next scroll asks for page 3
        // again.
        if(currPage==1){
            mAdapter.setDatas(list);
        }else{
            mAdapter.addDatas(list);
        }
        if(list.size()>0){
            currPage++;
        }else{
            if(currPage>1){
                showtoast("已经没有更多了");
            }
        }
    }

    @Override
    public void finishExamProctorListLoad() {
        isLoading=false;
        if(reloadPending){
            // The late page's list follows this call and is dropped; the reload starts after it.
            mRecyclerView.post(() -> {
                reloadPending=false;
                initExamProctorList(reloadShow);
            });
            return;
        }
        // Reached only with no rerun pending, so the load is over: reloads are accepted again and
        // both the swipe spinner and the loading indicator are cleared.
        isRefresh=false;
        mRefresh.setRefreshing(false);
        hideLoading();
    }

    @Override
    public void setBureauList(List<BureauModel> list) {
        bureauAdapter.setDatas(list);
    }

    @Override
    public void finishBureauListLoad() {
        isBureauLoading=false;
    }

    @Override
    public void setBureauSecList(List<BureauModel> list) {
        // The list from a request for the previous bureau is dropped; finishBureauSecListLoad,
        // which the presenter calls first, has already posted the rerun.
        if (isInstitutePending) {
            return;
        }
        instituteAdapter.setDatas(list);
    }

    @Override
    public void finishBureauSecListLoad() {
        isInstituteLoading=false;
        if (isInstitutePending) {
            // Posting delays the rerun until after setBureauSecList, so the pending flag is still
            // set when the stale list arrives.
            instituteRecyclerView.post(() -> {
                isInstitutePending=false;
                initInstituteList();
            });
        }
    }

    private void initInstituteList(){
        if (!isInstituteLoading) {
            isInstituteLoading = true;
            // bureauCode is read when the request starts, so a deferred rerun always uses the
            // latest bureau choice.
            presenter.getInstituteList(bureauCode);
        } else {
            isInstitutePending = true;
        }
    }

    private void initExamProctorList(boolean isshow){
        // The search text is read on every call, even while a request is running, so a deferred
        // reload uses the text current when it finally runs.
        searchStr=queryEdit.getText().toString();
        if(!isLoading){
            isLoading=true;
            String startTimeStr="";
            if(startTime!=null){
                startTimeStr= TimePickerUtils.dateToString(startTime,"yyyy-MM-dd");
            }
            String endTimeStr="";
            if(endTime!=null){
                endTimeStr=TimePickerUtils.dateToString(endTime,"yyyy-MM-dd");
            }
            // Example: with a bureau chosen and the institute cleared, the bureau key is sent;
            // after an institute is picked, its key is sent instead.
            String mDeptCode=TextUtils.isEmpty(instituteCode)?bureauCode:instituteCode;
            presenter.getInitiateExamInfoList(searchStr,startTimeStr,endTimeStr,""+currPage,""+pageCount,mDeptCode,isshow);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event){
        // Date events (tag 99 for start, 100 for end) are taken only when their code matches this
        // activity's class name, while tag 501 reloads for any code. Each accepted date is shown
        // as yyyy-MM-dd and triggers onReload.
        if(event.getTag()== 99&&event.getCode().equals(context.getClass().getName())){//开始时间选择
            startTime=event.getDate();
            startTimeTx.setText(TimePickerUtils.dateToString(startTime,"yyyy-MM-dd"));
            onReload();
        }else if(event.getTag()== 100&&event.getCode().equals(context.getClass().getName())){//结束时间选择
            endTime=event.getDate();
            endTimeTx.setText(TimePickerUtils.dateToString(endTime,"yyyy-MM-dd"));
            onReload();
        }else if(event.getTag()== 501){//刷新
            onReload();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected ExamManagerProctorListPresenter createPresenter() {
        return new ExamManagerProctorListPresenter(this);
    }

    class MyScrollListener extends RecyclerView.OnScrollListener{
        /**
         * Records whether the latest scroll step moved down; only then does stopping at the end
         * load more, so reaching the end while scrolling up does nothing.
         */
        boolean isSlidingToLast=false;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if(newState==RecyclerView.SCROLL_STATE_IDLE){
                //获取最后出现的条目
                int mLastVisibilityItem = mLayoutManager.findLastCompletelyVisibleItemPosition();
                if(mLastVisibilityItem == mLayoutManager.getItemCount()-1){
                    if(isSlidingToLast){
                        //加载
                        initExamProctorList(false);
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if(dy>0){
                isSlidingToLast=true;
            }else{
                isSlidingToLast=false;
            }
        }
    }

}
