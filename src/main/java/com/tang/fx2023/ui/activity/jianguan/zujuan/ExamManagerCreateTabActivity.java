/*
 * Screen for creating or editing an exam session: the user picks a paper from a popup list that
 * can be filtered by date, enters a pass score, date, start and end time and remarks, and submits
 * everything as a string map through ExamInfoPresenter. initView reads the intent extras and wires
 * the views. initData starts the paper-list fetch and, when editing, loads the stored session into
 * the form through setExamInfo. Date and time pickers report back through EventBus MessageEvents,
 * which Event routes by tag. The two loading flags are shared between the load callbacks and
 * finishLoad, which hides the loading indicator only when both are clear.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zhouwei.library.CustomPopWindow;
import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamManagerCreateTabActivity extends BaseMvpActivity<ExamInfoPresenter> implements View.OnClickListener, IExamInfoView, MRecyclerItemClickListener {

    /**
     * isExamPagerLoading covers the paper-list request. isLoading covers both the stored-session
     * load and the save request, and also blocks a second submit.
     */
    private boolean isExamPagerLoading,isLoading;
    /**
     * Set when a filter date changes while a paper-list request is running, so that one more
     * request is made after that request finishes.
     */
    private boolean isExamPagerReloadPending;

    private TextView titleTx;
    private ImageView backImg;

    private TextView pagerTx;
    private TextView pagerScoreTx;

    private View pagerLine;
    private LinearLayout pagerInfoLayout;
    private EditText minScoreEdit;

    private TextView pagerStartTimeTx;
    private TextView pagerEndTimeTx;

    private LinearLayout dateLayout,startTimeLayout,endTimeLayout,pagerLayout;
    private TextView dateTx,startTimeTx,endTimeTx;
    private EditText remarkEdit;
    private Button commitBtn;

    private CustomPopWindow popExamPagerWindow;
    private RecyclerView examPagerRecyclerView;
    private ExamPagerTabAdapter pagerTabAdapter;

    /**
     * pagerID stays empty until a paper is chosen from the popup or filled in by setExamInfo, and
     * both submit and gotoPagerInfo refuse to proceed without it.
     */
    private String examID,pagerID;
    private Date pagerStartTime,pagerEndTime,dateSelect,startTime,endTime;
    private boolean isUpdate,hasSave;

    @Override
    protected ExamInfoPresenter createPresenter() {
        return new ExamInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_create_tab;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // isUpdate switches the title, loads the stored session in initData and adds IsUpdate "1"
        // plus ID to the submit map. hasSave only affects whether the submit button is shown.
        isUpdate=getIntent().getBooleanExtra("isUpdate",false);
        examID=getIntent().getStringExtra("examID");
        hasSave=getIntent().getBooleanExtra("hasSave",false);
        titleTx=findViewById(R.id.titleUI_titleTx);
        backImg=findViewById(R.id.titleUI_backButton);
        if(!isUpdate){
            titleTx.setText("新增考试");
        }else{
            titleTx.setText("编辑");
        }

        pagerStartTimeTx=findViewById(R.id.examManagerCreateTabUI_pagerStartDateTx);
        pagerEndTimeTx=findViewById(R.id.examManagerCreateTabUI_pagerEndDateTx);

        pagerLayout=findViewById(R.id.examManagerCreateTabUI_pagerLayout);
        pagerTx=findViewById(R.id.examManagerCreateTabUI_pagerTx);
        pagerLine=findViewById(R.id.examManagerCreateTabUI_pagerLine);
        pagerInfoLayout=findViewById(R.id.examManagerCreateTabUI_pagerInfoLayout);
        pagerScoreTx=findViewById(R.id.examManagerCreateTabUI_pagerScoreTx);
        minScoreEdit=findViewById(R.id.examManagerCreateTabUI_minScoreEdit);

        dateLayout=findViewById(R.id.examManagerCreateTabUI_dateView);
        dateTx=findViewById(R.id.examManagerCreateTabUI_dateTx);
        startTimeLayout=findViewById(R.id.examManagerCreateTabUI_startTimeView);
        startTimeTx=findViewById(R.id.examManagerCreateTabUI_startTimeTx);
        endTimeLayout=findViewById(R.id.examManagerCreateTabUI_endTimeView);
        endTimeTx=findViewById(R.id.examManagerCreateTabUI_endTimeTx);
        remarkEdit=findViewById(R.id.examManagerCreateTabUI_remarkEdit);
        commitBtn=findViewById(R.id.examManagerCreateTabUI_commitBtn);

        backImg.setOnClickListener(this);

        pagerStartTimeTx.setOnClickListener(this);
        pagerEndTimeTx.setOnClickListener(this);

        pagerLayout.setOnClickListener(this);
        pagerInfoLayout.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        commitBtn.setOnClickListener(this);

        // The popup and its adapter are built once here, so later paper-list results only replace
        // the adapter's data.
        createExamPagerPop();

        // In edit mode without hasSave, the submit button is hidden and the form cannot be sent.
        if(isUpdate && !hasSave){
            commitBtn.setVisibility(View.GONE);
        }else{
            commitBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The paper list is requested on every open with empty date bounds, because no filter date
        // has been picked yet.
        initHttpPagerList();
        if(isUpdate){
            presenter.getInitiateExamInfoBy(examID);
        }
    }

    private void createExamPagerPop() {
        // 创建自定义布局
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        // 创建popWindow
        popExamPagerWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();

        examPagerRecyclerView=popView.findViewById(R.id.popUI_recyclerView);
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        examPagerRecyclerView.setLayoutManager(layoutManager);

        pagerTabAdapter=new ExamPagerTabAdapter(context);
        pagerTabAdapter.setMClickListener(this);
        examPagerRecyclerView.setAdapter(pagerTabAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.titleUI_backButton:
                finish();
                break;
            case R.id.examManagerCreateTabUI_pagerStartDateTx:
                // Each picker gets its own type number and this class's name as its code. Event
                // accepts only replies whose code matches that name, so replies meant for other
                // screens are ignored.
                TimePickerUtils.showDate(this,-1,context.getClass().getName());
                break;
            case R.id.examManagerCreateTabUI_pagerEndDateTx:
                TimePickerUtils.showDate(this,-2,context.getClass().getName());
                break;
            case R.id.examManagerCreateTabUI_pagerInfoLayout:
                gotoPagerInfo();
                break;
            case R.id.examManagerCreateTabUI_dateView:
                // The keyboard is hidden before the pickers for the session date and times open,
                // so it does not cover them.
                SoftKeyboardUtil.hideSoftKeyboard(this);
                TimePickerUtils.showDate(this,0,context.getClass().getName());
                break;
            case R.id.examManagerCreateTabUI_startTimeView:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                TimePickerUtils.showTimeSimple(this,0,context.getClass().getName());
                break;
            case R.id.examManagerCreateTabUI_endTimeView:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                TimePickerUtils.showTimeSimple(this,1,context.getClass().getName());
                break;
            case R.id.examManagerCreateTabUI_commitBtn:
                if(TextUtils.isEmpty(pagerID)){
                    showtoast("请您先选择试卷");
                    return;
                }
                // The raw text is what gets sent. The parsed number is only used to check it: "60"
                // passes, while "abc", "" or " 60" fail to parse, leave num at 0 and show the
                // score prompt.
                String number=minScoreEdit.getText().toString();
                int num=0;
                try {
                    num=Integer.parseInt(number);
                }catch (Exception ex){

                }
                if(num<=0){
                    showtoast("请输入合格分数");
                    return;
                }
                if(dateSelect==null){
                    showtoast("请选择考试日期");
                    return;
                }
                if(startTime==null){
                    showtoast("请选择开始时间");
                    return;
                }
                if(endTime==null){
                    showtoast("请选择结束时间");
                    return;
                }
                // The submitted date and times are taken from the displayed text in yyyy-MM-dd and
                // HH:mm form, not from the Date fields checked above.
                String trainingDate=dateTx.getText().toString();
                String startTimeStr=startTimeTx.getText().toString();
                String endTimeStr=endTimeTx.getText().toString();
                Map<String,String> map=new HashMap<>();
                if(isUpdate){
                    map.put("IsUpdate","1");
                    map.put("ID",examID);
                }else{
                    map.put("IsUpdate","0");
                }
                map.put("TrainingDate",trainingDate);
                map.put("StartTime",startTimeStr);
                map.put("EndTime",endTimeStr);
                // The pass score entered in minScoreEdit is sent under the key LearningDuration,
                // and setExamInfo reads it back from getLearningDuration.
                map.put("LearningDuration",number);
                map.put("Remarks",remarkEdit.getText().toString());
                map.put("PaperId",pagerID);
                // While a load or save is running, another tap builds the map but sends nothing.
                // saveOrUpdate and errorSaveOrUpdate clear the flag again.
                if(!isLoading){
                    isLoading=true;
                    presenter.addOrUpdateInitiateExamInfo(map);
                }
                break;
            case R.id.examManagerCreateTabUI_pagerLayout:
                if(popExamPagerWindow!=null){
                    // The popup opens below pagerLine and shows whatever list the last paper-list
                    // request delivered.
                    popExamPagerWindow.showAsDropDown(pagerLine);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position, int type, View... views) {
        switch (type){
            case 10:
                if(popExamPagerWindow!=null){
                    popExamPagerWindow.dissmiss();
                }
                // Type 10 is the only type handled. The position indexes the adapter's current
                // data, so the chosen paper supplies its ID, name and score, e.g. a score of 100
                // is shown as "分值 100".
                ExamPagerModel examPagerModel=pagerTabAdapter.getDatas().get(position);
                pagerID=examPagerModel.getID();
                pagerTx.setText(examPagerModel.getExaminationName());
                pagerScoreTx.setText("分值 "+examPagerModel.getExaminationScore());
                break;
            default:
                break;
        }
    }

    /**
     * Opens the paper detail screen with the chosen paper's ID and the name currently shown, and
     * only once a paper is selected.
     */
    private void gotoPagerInfo(){
        if(TextUtils.isEmpty(pagerID)){
            showtoast("请您先选择试卷");
            return;
        }
        Intent intent=new Intent(context, ExamManagerPaperInfoActivity.class);
        intent.putExtra("pagerID",pagerID);
        intent.putExtra("pagerName",pagerTx.getText().toString());
        startActivity(intent);
    }

    /**
     * Hides the loading indicator only when neither the paper-list request nor the load/save flag
     * is active, so the first request to finish cannot hide it while the other is still running.
     */
    private synchronized void finishLoad(){
        if(!isExamPagerLoading && !isLoading){
            hideLoading();
        }
    }

    @Override
    public void setExamPagerList(List<ExamPagerModel> list) {
        pagerTabAdapter.setDatas(list);
    }

    @Override
    public void finishExamPagerListLoad() {
        // The flag is cleared before the pending check, because otherwise initHttpPagerList would
        // only mark another pending reload instead of sending the request.
        isExamPagerLoading=false;
        if(isExamPagerReloadPending){
            isExamPagerReloadPending=false;
            initHttpPagerList();
        }
        finishLoad();
    }

    @Override
    public void setExamInfo(ExamModel examModel) {
        if(examModel!=null){
            // The stored pass score is read from the LearningDuration field into the score box,
            // matching the key used on submit.
            minScoreEdit.setText(examModel.getLearningDuration());
            remarkEdit.setText(examModel.getRemarks());
            String trainingDate=examModel.getTrainingDate();
            String startTimeStr=examModel.getStartTime();
            String endTimeStr=examModel.getEndTime();
            // The Date fields are rebuilt from the stored strings so that submit checks and the
            // start/end comparison in Event work on a loaded session. A start of "08:30" becomes
            // trainingDate + " 08:30:00" before parsing.
            dateSelect=TimePickerUtils.getDate(trainingDate+" 00:00:00");
            startTime=TimePickerUtils.getDate(trainingDate+" "+startTimeStr+":00");
            endTime=TimePickerUtils.getDate(trainingDate+" "+endTimeStr+":00");
            dateTx.setText(trainingDate);
            startTimeTx.setText(startTimeStr);
            endTimeTx.setText(endTimeStr);
            pagerID=examModel.getPaperId();
            pagerTx.setText(examModel.getExaminationName());
            pagerScoreTx.setText("分值 "+examModel.getExaminationScore());
            // In edit mode the title set in initView is replaced by the session number, e.g. "第 3
            // 期考试" when getNum() returns 3.
            titleTx.setText("第 "+examModel.getNum()+" 期考试");
        }
    }

    @Override
    public void finishExamInfoLoad() {
        // Clears the shared flag whether or not a session arrived, which also allows the submit
        // button to send again.
        isLoading=false;
        finishLoad();
    }

    @Override
    public void saveOrUpdate() {
        isLoading=false;
        // Posts a tag-511 event with an empty code so that subscribers can react to the save, then
        // closes the screen.
        EventBus.getDefault().post(new MessageEvent(511, ""));
        finish();
    }

    @Override
    public void errorSaveOrUpdate(String msg) {
        // Clears the flag so the user can submit again. The message itself is shown by the
        // presenter's showError call.
        isLoading=false;
    }

    /**
     * A change to either filter date refetches the list, but only if no fetch is running. A pick
     * made during a fetch triggers a new request once that fetch finishes. An unset bound is sent as "".
     */
    private void initHttpPagerList(){
        if(isExamPagerLoading){
            isExamPagerReloadPending=true;
        }else{
            isExamPagerLoading=true;
            String startDate=pagerStartTime!=null?TimePickerUtils.dateToString(pagerStartTime,"yyyy-MM-dd"):"";
            String endDate=pagerEndTime!=null?TimePickerUtils.dateToString(pagerEndTime,"yyyy-MM-dd"):"";
            presenter.getPaperList(startDate,endDate,true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Each branch requires both its tag and this class's name as the code. Tag 99 sets the
        // session date, 101 and 102 set the start and end times, and 103 and 104 set the
        // paper-list filter bounds.
        if (event.getTag() == 99 && event.getCode().equals(context.getClass().getName())) {
            dateSelect=event.getDate();
            dateTx.setText(TimePickerUtils.dateToString(dateSelect,"yyyy-MM-dd"));
        }else if (event.getTag() == 101 && event.getCode().equals(context.getClass().getName())) {
            if(endTime!=null){
                // If compareMinute(new start, current end) returns false, the pick is dropped with
                // a toast and the previous start time stays. With no end time set yet, any start
                // is accepted.
                if(!TimePickerUtils.compareMinute(event.getDate(),endTime)){
                    showtoast("开始时间不能比结束时间还要更早");
                    return;
                }
            }
            startTime=event.getDate();
            startTimeTx.setText(TimePickerUtils.dateToString(startTime,"HH:mm"));
        }else if (event.getTag() == 102 && event.getCode().equals(context.getClass().getName())) {
            if(startTime!=null){
                // The mirror check for the end time compares the current start with the new end,
                // and a rejected pick keeps the old end time.
                if(!TimePickerUtils.compareMinute(startTime,event.getDate())){
                    showtoast("开始时间不能比结束时间还要更早");
                    return;
                }
            }
            endTime=event.getDate();
            endTimeTx.setText(TimePickerUtils.dateToString(endTime,"HH:mm"));
        }else if (event.getTag() == 103 && event.getCode().equals(context.getClass().getName())) {
            pagerStartTime=event.getDate();
            pagerStartTimeTx.setText(TimePickerUtils.dateToString(pagerStartTime,"yyyy-MM-dd"));
            // Each filter-date change refetches the list through initHttpPagerList, using both
            // bounds as currently set.
            initHttpPagerList();
        }else if (event.getTag() == 104 && event.getCode().equals(context.getClass().getName())) {
            pagerEndTime=event.getDate();
            pagerEndTimeTx.setText(TimePickerUtils.dateToString(pagerEndTime,"yyyy-MM-dd"));
            initHttpPagerList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }
}
