/*
 * Shows a paged, date-filtered list of training records and lets the user open, confirm or delete
 * one. initView wires the RecyclerView and the click handlers, initData asks for page 1, and the
 * presenter answers through setInitiateTrainingInfoList and finishInitiateTrainingInfoListLoad.
 * The isLoading flag is shared by list loads, confirms and deletes, so only one request runs at a
 * time, and each presenter callback clears it. A stop at the bottom after scrolling down asks for
 * the next page. Date picks arriving over the event bus, and a successful confirm or delete,
 * reload from page 1.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingManagerModel;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainingManagerListActivity extends BaseMvpActivity<TrainingManagerListPresenter> implements  ITrainingListView,
        View.OnClickListener, MRecyclerItemClickListener {


    private ImageView backImg;


    private TextView titleText;
    private TextView startTimeTx,endTimeTx;
    /**
     * Null until a date arrives through Event; while null, the matching filter is sent to the
     * presenter as an empty string.
     */
    private Date startTime,endTime;


    //页数
    private int currPage=1;
    //每页数量
    private int pageCount=20;
    /**
     * Set when any request starts and cleared by every presenter callback; while true,
     * initTrainingList and the confirm and delete clicks do nothing, so a second request cannot
     * start before the first answers.
     */
    private boolean isLoading;

    /**
     * Read once from the "isCloudClass" intent extra, defaulting to false; while false,
     * onItemClick refuses every row action.
     */
    private boolean isCloudClass;


    private RecyclerView mRecyclerView;

    private TrainingManagerListAdapter mAdapter;

    //定义layoutManager
    private LinearLayoutManager mLayoutManager;

    private MyScrollListener myScrollListener;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_manager_list;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected TrainingManagerListPresenter createPresenter() {
        return new TrainingManagerListPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        myScrollListener=new MyScrollListener();

        isCloudClass=getIntent().getBooleanExtra("isCloudClass",false);

        backImg=findViewById(R.id.titleUI_backButton);
        titleText=findViewById(R.id.titleUI_titleTx);
        titleText.setText("云课堂历史");

        startTimeTx=findViewById(R.id.trainingManagerListUI_startTimeTx);
        endTimeTx=findViewById(R.id.trainingManagerListUI_endTimeTx);

        mRecyclerView=findViewById(R.id.baseRecyclerView);

        mAdapter=new TrainingManagerListAdapter(this);
        mAdapter.setMClickListener(this);
        mLayoutManager=new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The listener reads mLayoutManager, so the layout manager must be set before any scroll
        // happens.
        mRecyclerView.addOnScrollListener(myScrollListener);
        mRecyclerView.setNestedScrollingEnabled(false);


        backImg.setOnClickListener(this);
        startTimeTx.setOnClickListener(this);
        endTimeTx.setOnClickListener(this);

    }

    @Override
    public void initData() {
        super.initData();
        // true resets the page counter, so the first request is always page 1.
        initTrainingList(true);
    }

    @Override
    public void setInitiateTrainingInfoList(List<TrainingManagerModel> data) {

        // Page 1 replaces the adapter's list and later pages append to it, so a reload from the
        // top drops the rows shown before.
        if(currPage==1){
            mAdapter.setDatas(data);
        } else {
            mAdapter.addDatas(data);
        }
        // The counter advances only when the page had rows. Example: after pages 1 and 2 currPage
        // is 3; an empty reply keeps it at 3 and shows the toast, and the next scroll to the
        // bottom asks for page 3 again.
        if(data.size()>0){
            currPage++;
        } else {
            // An empty page 1 shows no toast; the adapter shows its placeholder row instead.
            if(currPage>1)showtoast("已经没有更多了");
        }
    }

    @Override
    public void finishInitiateTrainingInfoListLoad() {
        // The presenter calls this on success and on error, before handing over data, so the flag
        // is cleared even when the request fails.
        isLoading=false;
        hideLoading();
    }

    @Override
    public void trainingConfirm() {
        isLoading=false;
        // The flag must be cleared first, otherwise initTrainingList would skip the reload.
        initTrainingList(true);
    }

    @Override
    public void errorTrainingConfirm(String msg) {
        isLoading=false;
    }

    @Override
    public void deleteConfirm() {
        isLoading=false;
        // As after a confirm, the flag is cleared before the reload so that initTrainingList is
        // not skipped.
        initTrainingList(true);
    }

    @Override
    public void errorDeleteConfirm(String msg) {
        isLoading=false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.trainingManagerListUI_startTimeTx:
                // The activity's class name is sent as the code; Event only takes a date event
                // whose code equals that name.
                TimePickerUtils.showDate(TrainingManagerListActivity.this, 0, context.getClass().getName());
                break;
            case R.id.trainingManagerListUI_endTimeTx:
                TimePickerUtils.showDate(TrainingManagerListActivity.this, 1, context.getClass().getName());
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position, int viewID, View... itemViews) {
        // A view code of -10 ends the click with no toast and no action.
        if(viewID==-10){return;}

        if(!isCloudClass){
            showtoast("您没有操作权限");
            return;
        }

        // The position comes from getLayoutPosition in the adapter and indexes the adapter's
        // current list.
        TrainingManagerModel model=mAdapter.getDatas().get(position);
        String state=model.status;


        // Code 10 comes from a click on the whole row, 20 from btn02, and 21 from the delete
        // button.
        if(viewID==10) {
            //进入发起培训界面，isUpdate，1代表编辑；hasSave 表示已经保存
            boolean hasSave="0".equals(state)||"4".equals(state);
            // isUpdate is always 1 here; hasSave is true only when status is "0" or "4", and any
            // other status, null included, gives false.
            Intent intent = new Intent(context, TrainingManagerInitiateActivity.class);
            intent.putExtra("isUpdate", 1);
            intent.putExtra("trainingID", model.id);
            intent.putExtra("hasSave", hasSave);
            startActivity(intent);

        } else if(viewID==20){
            //确定发起培训
            if(!isLoading){
                // Cleared again by trainingConfirm or errorTrainingConfirm, whichever the
                // presenter calls.
                isLoading=true;
                presenter.clickComfirmInitiateTraining(model.id);
            }
        } else if(viewID==21){
            if(!isLoading){
                isLoading=true;
                presenter.delInitiateTrainingInfoBy(model.id);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Remembers the direction of the last scroll, so a stop at the bottom loads more only after
     * scrolling down.
     */
    class MyScrollListener extends RecyclerView.OnScrollListener {

        boolean isSlidingToLast=false;



        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // A positive dy means the list moved toward its end; a zero or negative dy clears the
            // flag.
            if(dy>0){
                isSlidingToLast=true;
            }else {
                isSlidingToLast=false;
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            //当前状态为停止滑动，判断是不是滑到了底部，防止重复加载
            if (newState== RecyclerView.SCROLL_STATE_IDLE
                    && mLayoutManager.findLastCompletelyVisibleItemPosition()== mLayoutManager.getItemCount()-1 && isSlidingToLast) {
                // With 20 rows loaded, the last fully visible position 19 equals getItemCount()-1,
                // so a stop there after scrolling down asks for currPage without resetting it.
                initTrainingList(false);
            }
        }

    }


    /**
     * Builds the date filters and asks the presenter for a page; does nothing while another
     * request is running.
     */
    private void initTrainingList(boolean isFromTop){
        if(!isLoading){
            isLoading=true;
            String startTimeStr = "";
            String endTimeStr = "";
            if (startTime != null) {
                startTimeStr = TimePickerUtils.dateToString(startTime, "yyyy-MM-dd");
            }
            if (endTime != null) {
                endTimeStr = TimePickerUtils.dateToString(endTime, "yyyy-MM-dd");
            }
            if(isFromTop){
                // After this reset, setInitiateTrainingInfoList replaces the list instead of
                // appending.
                currPage=1;
            }
            // Page index and size are sent as strings; the final true goes to the presenter's
            // BaseObserver as its loading argument.
            presenter.getInitiateTrainingInfoList(startTimeStr,endTimeStr,currPage+"",pageCount+"",true);

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Tag 201 reloads from page 1 whatever the event's code is.
        if (event.getTag() == 201) {
            //刷新培训列表
            initTrainingList(true);
        } else if (event.getTag() == 99 && event.getCode().equals(this.context.getClass().getName())) {
            // Tags 99 and 100 act only when the event code equals this activity's class name, as
            // sent from onClick; the date is stored, shown as yyyy-MM-dd, and the list reloads
            // from page 1.
            startTime = event.getDate();
            startTimeTx.setText(TimePickerUtils.dateToString(startTime, "yyyy-MM-dd"));
            initTrainingList(true);
        } else if (event.getTag() == 100 && event.getCode().equals(this.context.getClass().getName())) {
            endTime = event.getDate();
            endTimeTx.setText(TimePickerUtils.dateToString(endTime, "yyyy-MM-dd"));
            initTrainingList(true);
        }
    }
}
