/*
 * Builds a new exam paper or edits an existing one from a name, an exam target, a result type,
 * chosen categories, a year range and per-type question lists with a per-question score.
 * ExamManagerCreatePresenter loads the option lists and, when editing, the paper's details, then
 * hands them back through the view callbacks that fill adapters and fields. Question codes are
 * picked in ExamManagerTopicActivity or reviewed in ExamManagerTopicMineActivity and come back
 * through onActivityResult. Years arrive as EventBus messages. Submitting packs everything into a
 * string map for the presenter, and a successful save posts an event and closes the screen.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zhouwei.library.CustomPopWindow;
import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.adapter.EmployeeSingleAdapter;
import com.tang.fx2023.old_yc.model.EmployeeModel;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//考试管理-创建试卷
public class ExamManagerCreateActivity extends BaseMvpActivity<ExamManagerCreatePresenter> implements IExamManagerCreateView, View.OnClickListener, MRecyclerItemClickListener {

    /**
     * Serves three roles: the request code for both question screens, the code checked in
     * onActivityResult, and the tag of the MessageEvent posted after a successful save.
     */
    public static final int REQUEST_CREATE_CHOOSE = 501;//选题页的请求码
    private TextView titleTx;
    private ImageView backImg;

    private LinearLayout employeeLayout,//考试对象-父层
            resultLayout, //考试结果-父层
            changeTabLayout, //切换面板-父层
            addLayout,//添加面板-父层
            typeLayout, //组卷类型-父层
            totalCountLayout;//总数量-父层
    private TextView employeeTx,//考试对象-内容
            resultTx,//考试结果-内容
            changeTabTitleTx,//切换面板-标题-内容
            changeTabContentTx,//切换面板-标题-子内容
            startDateTx,//开始时间-内容
            endDateTx,//结束时间-内容
            typeTx,//组卷类型-内容
            totalCountTx,//总数量-内容
            totalScoreTx;//总分值-内容
    private View changeTabTopLine,//切换面板的顶部分割线
            employeeLine,//考试对象父层 分割线
            resultLine,//考试结果父层 分割线
            typeLine;//组卷类型父层 分割线
    private EditText nameEdit;//考试名称-编辑

    private RelativeLayout singleChoiceLayout,//单选题父层
            multipleChoiceLayout,//多选题父层
            judgeChoiceLayout;//判断题父层
    private ImageView singleChoiceImage,//单选图标
            multipleChoiceImage,//多选图标
            judgeChoiceImage;//判断图标
    private TextView singleChoiceText,//单选内容
            multipleChoiceText,//多选内容
            judgeChoiceText;//判断内容
    private Button commitBtn;//提交按钮

    private EmployeeSingleAdapter employeeAdapter;//考试对象-适配器
    private ExamTypeAdapter examResultAdapter;//考试结果-适配器
    private ExamTypeMultipleAdapter examTypeAdapter;//组卷类型-适配器
    private CustomPopWindow popEmployeeWindow,//考试对象-选择框
            popExamResultWindow,//考试结果-选择框
            popExamTypeWindow,//组卷类型-选择框
            popExamTopicCountWindow;//题目数量-选择框

    /**
     * Decides what tapping a question-type block does: 0 opens the count and score popup to add
     * questions, 1 opens the list of questions already chosen. It is flipped by the switch panel
     * and starts at 1 when editing.
     */
    private int exchangeMode;//切换面板模式：0-添加模式；1-查看模式
    /**
     * These flags are set to true in initData and cleared by the matching finish callbacks; the
     * category and detail callbacks also hide the loading view.
     */
    private boolean isExamInfoLoading, isEmployeeLoading, isExamResultLoading, isExamTypeLoading;//加载状态：true-正在加载；false-加载结束

    private EditText topicCountEdit;//弹窗-题目数量
    private EditText topicScoreEdit;//弹窗-分值
    private Button topicCommitBtn;//弹窗-提交按钮

    /**
     * Question codes per type, held as strings. They are replaced with new lists rather than
     * edited in place, either from the paper's details or from the result of a question screen.
     */
    private List<String> singleTopicList,multipleTopicList,judgeTopicList;//已选题号列表
    /**
     * Score of one question of each type. The type's total is list size times this value, for
     * example 4 questions at 3 points give 12.
     */
    private int singleScore, multipleScore, judgeScore;//已选题的分值
    /**
     * Set just before the count popup or the review screen opens, so gotoCategory and
     * gotoMineTopic know which type's list and score they are working on.
     */
    private int modeType;//题型：1-单选；2-多选；3-判断

    /**
     * Both codes are required on submit. They come from a popup row click or from the loaded paper
     * details.
     */
    private String employeeCode, examResultCode;//考试对象-编码、考试结果-编码
    /**
     * Only the year of each date is used: it is shown as yyyy and sent as StartYear and EndYear.
     */
    private Date startTime,endTime;//开始时间、结束时间
    private RecyclerView employeeRecyclerView,//考试对象的RecyclerView
            examResultRecyclerView,//考试结果的RecyclerView
            examTypeRecyclerView;//组卷类型的RecyclerView

    /**
     * Read from the "isUpdate" intent extra. When true, the submitted map also carries the paper's
     * ID and the screen loads that paper's details first.
     */
    private boolean isUpdate;//是否修改
    /**
     * Guards against duplicate submissions. It is set when the request is sent and cleared by
     * saveOrUpdate or errorSaveOrUpdate.
     */
    private boolean isLoading;//是否提交或更新中
    private String pagerID;//试卷编码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_create;
    }

    /**
     * Left empty. This screen does its setup in initView(Bundle) and initData.
     */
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
    protected ExamManagerCreatePresenter createPresenter() {
        return new ExamManagerCreatePresenter(this);
    }

    /**
     * Reads the intent extras, binds views, routes every tappable view to onClick and builds the
     * four popups once. The three question lists must exist before setTopicListData runs, because
     * it reads their sizes.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        isUpdate = getIntent().getBooleanExtra("isUpdate", false);//是否修改
        pagerID = getIntent().getStringExtra("pagerID");//试卷编码

        titleTx = findViewById(R.id.titleUI_titleTx);
        backImg = findViewById(R.id.titleUI_backButton);
        titleTx.setText("智能组卷");

        singleTopicList = new ArrayList<>();
        multipleTopicList = new ArrayList<>();
        judgeTopicList = new ArrayList<>();

        employeeLayout = findViewById(R.id.examManagerCreateUI_employeeLayout);
        employeeTx = findViewById(R.id.examManagerCreateUI_employeeTx);
        employeeLine = findViewById(R.id.examManagerCreateUI_employeeLine);

        nameEdit = findViewById(R.id.examManagerCreateUI_nameEdit);

        resultLayout = findViewById(R.id.examManagerCreateUI_resultLayout);
        resultTx = findViewById(R.id.examManagerCreateUI_resultTx);
        resultLine = findViewById(R.id.examManagerCreateUI_resultLine);

        changeTabTopLine = findViewById(R.id.examManagerCreateUI_changeTabTopLine);
        changeTabLayout = findViewById(R.id.examManagerCreateUI_changeTabLayout);
        changeTabTitleTx = findViewById(R.id.examManagerCreateUI_changeTabTitleTx);
        changeTabContentTx = findViewById(R.id.examManagerCreateUI_changeTabContentTx);

        addLayout = findViewById(R.id.examManagerCreateUI_addLayout);
        startDateTx = findViewById(R.id.examManagerCreateUI_startDateTx);
        endDateTx = findViewById(R.id.examManagerCreateUI_endDateTx);

        typeLayout = findViewById(R.id.examManagerCreateUI_typeLayout);
        typeTx = findViewById(R.id.examManagerCreateUI_typeTx);
        typeLine = findViewById(R.id.examManagerCreateUI_typeLine);

        singleChoiceLayout = findViewById(R.id.examManagerCreateUI_singleChoiceLayout);
        singleChoiceImage = findViewById(R.id.examManagerCreateUI_singleChoiceLayout_img);
        singleChoiceText = findViewById(R.id.examManagerCreateUI_singleChoiceLayout_countTx);

        multipleChoiceLayout = findViewById(R.id.examManagerCreateUI_multipleChoiceLayout);
        multipleChoiceImage = findViewById(R.id.examManagerCreateUI_multipleChoiceLayout_img);
        multipleChoiceText = findViewById(R.id.examManagerCreateUI_multipleChoiceLayout_countTx);

        judgeChoiceLayout = findViewById(R.id.examManagerCreateUI_judgeChoiceLayout);
        judgeChoiceImage = findViewById(R.id.examManagerCreateUI_judgeChoiceLayout_img);
        judgeChoiceText = findViewById(R.id.examManagerCreateUI_judgeChoiceLayout_countTx);

        totalCountLayout = findViewById(R.id.examManagerCreateUI_totalCountLayout);
        totalCountTx = findViewById(R.id.examManagerCreateUI_totalCountTx);
        totalScoreTx = findViewById(R.id.examManagerCreateUI_totalScoreTx);

        commitBtn = findViewById(R.id.examManagerCreateUI_commitBtn);

        backImg.setOnClickListener(this);
        employeeLayout.setOnClickListener(this);
        resultLayout.setOnClickListener(this);
        changeTabLayout.setOnClickListener(this);
        startDateTx.setOnClickListener(this);
        endDateTx.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        singleChoiceLayout.setOnClickListener(this);
        multipleChoiceLayout.setOnClickListener(this);
        judgeChoiceLayout.setOnClickListener(this);
        commitBtn.setOnClickListener(this);

        //考试对象的弹窗
        createEmployeePop();
        //考试结果的弹窗
        createExamResultPop();
        //组卷类型的弹窗
        createExamTypePop();
        //题目数量的弹窗
        createExamCountPop();

        // A new paper renders the empty question blocks straight away and starts in add mode. An
        // edited paper keeps empty lists until setExamInfoValue fills and renders them, and starts
        // in view mode.
        if (!isUpdate) {//非修改模式，重置题目数据
            setTopicListData();

            exchangeMode = 0;
        } else {//修改模式，直接进入查看模式
            exchangeMode = 1;
        }

        //切换面板的mode
        setExchangeViewMode();
    }

    /**
     * Asks the presenter for all three option lists. When editing, it also asks for the paper
     * identified by pagerID, whose callback fills the form.
     */
    @Override
    public void initData() {
        super.initData();
        isEmployeeLoading = true;
        isExamResultLoading = true;
        isExamTypeLoading = true;

        //获取常规参数
        presenter.getTraineeTypeValue(true);//考试对象
        presenter.getExamResultType(true);//考试结果类型
        presenter.getExaminationCategoryType(true);//组卷类型

        if (isUpdate) {//修改模式，获取具体的试卷数据
            presenter.getAIExaminationInfoByID(pagerID, true);//获取具体的试卷数据
        }
    }

    //创建考试对象的弹窗
    private void createEmployeePop() {
        // Each popup inflates its own copy of the shared list layout, so the three RecyclerViews
        // are separate. A size of -1 by -2 means match-parent width and wrap-content height.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popEmployeeWindow = new CustomPopWindow.PopupWindowBuilder(context).setView(view).size(-1, -2)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        employeeRecyclerView = view.findViewById(R.id.popUI_recyclerView);//获取RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(context);
        employeeRecyclerView.setLayoutManager(manager);//设置线性布局
        employeeAdapter = new EmployeeSingleAdapter(context);//对象所属适配器
        // Row taps come back to onItemClick, where the request code passed to setDatas tells which
        // list was tapped.
        employeeAdapter.setMClickListener(this);//设置点击事件-当前页面
        employeeRecyclerView.setAdapter(employeeAdapter);
    }

    //创建考试结果的弹窗
    private void createExamResultPop() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popExamResultWindow = new CustomPopWindow.PopupWindowBuilder(context).setView(view).size(-1, -2)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        examResultRecyclerView = view.findViewById(R.id.popUI_recyclerView);//获取RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(context);
        examResultRecyclerView.setLayoutManager(manager);//设置线性布局
        examResultAdapter = new ExamTypeAdapter(context);//结果所属适配器
        examResultAdapter.setMClickListener(this);//设置点击事件-当前页面
        examResultRecyclerView.setAdapter(examResultAdapter);
    }

    //创建组卷类型的弹窗
    private void createExamTypePop() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_recycler_view, null);
        popExamTypeWindow = new CustomPopWindow.PopupWindowBuilder(context).setView(view).size(-1, -2)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        examTypeRecyclerView = view.findViewById(R.id.popUI_recyclerView);//获取RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(context);
        examTypeRecyclerView.setLayoutManager(manager);//设置线性布局
        // The category list allows several selections. Each row's selected flag is toggled in
        // onItemClick and read by setExamTypeTx, checkCate and gotoCategory.
        examTypeAdapter = new ExamTypeMultipleAdapter(context);//类型适配器
        examTypeAdapter.setMClickListener(this);//设置点击事件-当前页面
        examTypeRecyclerView.setAdapter(examTypeAdapter);
    }

    //创建题目数量的弹窗
    private void createExamCountPop() {
        // Holds the count and per-question score inputs for one question type. Its commit button
        // is handled in onClick and leads to gotoCategory.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_exam_topic_count, null);
        popExamTopicCountWindow = new CustomPopWindow.PopupWindowBuilder(context).setView(view).size(-1, -2)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)//设置SoftInputMode，软件盘弹起后所要展示的模式
                .create();
        topicCountEdit = view.findViewById(R.id.examTopicCountPop_countEdit);
        topicScoreEdit = view.findViewById(R.id.examTopicCountPop_scoreEdit);
        topicCommitBtn = view.findViewById(R.id.examTopicCountPop_commitBtn);
        // Shares the activity's click handler, so the popup's button id has its own case in
        // onClick.
        topicCommitBtn.setOnClickListener(this);
    }

    //设置题目的列表
    private void setTopicListData() {
        if (singleTopicList.size() > 0) {
            singleChoiceImage.setVisibility(View.VISIBLE);
            singleChoiceLayout.setBackgroundResource(R.drawable.shape_exam_theme_small);//选中的背景
            singleChoiceText.setText("共" + singleTopicList.size() + "道 " + (singleScore * singleTopicList.size()) + "分");
        } else {
            singleChoiceImage.setVisibility(View.INVISIBLE);
            singleChoiceLayout.setBackgroundResource(R.drawable.shape_exam_theme_small_default);//未选中的背景
            singleChoiceText.setText("");
        }
        if (multipleTopicList.size() > 0) {
            multipleChoiceImage.setVisibility(View.VISIBLE);
            multipleChoiceLayout.setBackgroundResource(R.drawable.shape_exam_theme_small);//选中的背景
            multipleChoiceText.setText("共" + multipleTopicList.size() + "道 " + (multipleScore * multipleTopicList.size()) + "分");
        } else {
            multipleChoiceImage.setVisibility(View.INVISIBLE);
            multipleChoiceLayout.setBackgroundResource(R.drawable.shape_exam_theme_small_default);//未选中的背景
            multipleChoiceText.setText("");
        }
        if (judgeTopicList.size() > 0) {
            judgeChoiceImage.setVisibility(View.VISIBLE);
            judgeChoiceLayout.setBackgroundResource(R.drawable.shape_exam_theme_small);//选中的背景
            judgeChoiceText.setText("共" + judgeTopicList.size() + "道 " + (judgeScore * judgeTopicList.size()) + "分");
        } else {
            judgeChoiceImage.setVisibility(View.INVISIBLE);
            judgeChoiceLayout.setBackgroundResource(R.drawable.shape_exam_theme_small_default);//未选中的背景
            judgeChoiceText.setText("");
        }

        // The totals row sums all types: 5 single at 2, 0 multiple and 3 true/false at 1 give 8
        // questions and 13 points. With no questions at all, the row is hidden.
        if (singleTopicList.size() != 0 || multipleTopicList.size() != 0 || judgeTopicList.size() != 0) {//有任意一种题类的数量大于0，显示总计算结果
            totalCountLayout.setVisibility(View.VISIBLE);
            int count = singleTopicList.size() + multipleTopicList.size() + judgeTopicList.size();
            int score = singleTopicList.size() * singleScore + multipleTopicList.size() * multipleScore + judgeTopicList.size() * judgeScore;
            totalCountTx.setText("当前试卷题数：" + count);//当前试卷题数
            totalScoreTx.setText("总分值：" + score);//总分值
        } else {//否则，不显示总计算结果
            totalCountLayout.setVisibility(View.GONE);
        }
    }

    //设置切换面板的模式
    private void setExchangeViewMode() {
        if (exchangeMode == 0) {//添加模式
            changeTabTitleTx.setText("添加题组");
            changeTabContentTx.setText("（点击切换为查看模式）");
            addLayout.setVisibility(View.VISIBLE);
        } else {//查看模式
            changeTabTitleTx.setText("查看题组");
            changeTabContentTx.setText("（点击切换为添加模式）");
            addLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the review screen for the given comma-joined codes under the current modeType. Its
     * result comes back through onActivityResult with the same request code, where it can replace
     * that type's list.
     */
    private void gotoMineTopic(String ids) {//查看智能组卷已选择的题目列表
        Intent intent = new Intent(this, ExamManagerTopicMineActivity.class);
        intent.putExtra("valueIDs", ids);
        intent.putExtra("modeType", modeType);//模式：1-单选；2-多选；3-判断
        startActivityForResult(intent, REQUEST_CREATE_CHOOSE);
    }

    @Override
    public void onClick(View v) {
        // Every click first hides the soft keyboard, which could still be open from the name or
        // popup inputs.
        hideKeyboard(titleTx);
        switch (v.getId()){
            case R.id.examManagerCreateUI_changeTabLayout://切换模式
                if (exchangeMode == 0) {
                    exchangeMode = 1;
                } else {
                    exchangeMode = 0;
                }
                //设置切换面板的模式
                setExchangeViewMode();
                break;
            case R.id.examManagerCreateUI_commitBtn://提交
                // Checks run in this order: name, result type, exam target, then at least one
                // question. The first failure shows a toast and stops the submit. Years and
                // categories are not checked here.
                String name = nameEdit.getText().toString();//试卷名称
                if (TextUtils.isEmpty(name)) {
                    showtoast("请输入试卷名称");
                    return;
                }
                if (TextUtils.isEmpty(examResultCode)) {
                    showtoast("请选择考试结果");
                    return;
                }
                if (TextUtils.isEmpty(employeeCode)) {
                    showtoast("请选择考试对象");
                    return;
                }
                int count = singleTopicList.size() + multipleTopicList.size() + judgeTopicList.size();//题目数量
                if (count == 0) {
                    showtoast("您还没有添加任何题目");
                    return;
                }
                // Total score is computed the same way as in setTopicListData, so the submitted
                // value matches the total shown on screen.
                int score = singleTopicList.size() * singleScore + multipleTopicList.size() * multipleScore + judgeTopicList.size() * judgeScore;//分值

                Map<String, String> map = new HashMap<>();
                // ID is sent only when editing, which marks the request as an update rather than a
                // new paper.
                if (isUpdate) {
                    map.put("ID", pagerID);//试卷编码
                }
                map.put("ExaminationName", name);//考试名称
                map.put("TrainingObject", employeeCode);//考试对象
                map.put("ExamResult", examResultCode);//考试结果
                map.put("ExaminationNumber", "" + count);//试卷总题数
                map.put("ExaminationScore", "" + score);//总分值

                // A type's question codes and score are sent only when that type has questions, so
                // an empty type contributes no keys.
                if (singleTopicList.size() > 0) {
                    map.put("SingleQuestion",getListToStr(singleTopicList));//单选题编码组合
                    map.put("SingleScore", "" + singleScore);//单选题分值
                }
                if (multipleTopicList.size() > 0) {
                    map.put("MultipleQuestion", getListToStr(multipleTopicList));//多选题编码组合
                    map.put("MultipleScore", "" + multipleScore);//多选题分值
                }
                if (judgeTopicList.size() > 0) {
                    map.put("JudgementQuestion", getListToStr(judgeTopicList));//判断题编码组合
                    map.put("JudgementScore", "" + judgeScore);//判断题分值
                }
                map.put("IsFinished", "1");//是否发布
                // A second tap while a request is pending still passes validation but sends
                // nothing.
                if(!isLoading) {
                    isLoading = true;
                    presenter.insertOrUpdateAIExamination(map);//新增或修改
                }
                break;
            case R.id.examManagerCreateUI_employeeLayout://考试对象-父层
                // Each list popup opens under its field's divider line.
                if (popEmployeeWindow != null) {
                    popEmployeeWindow.showAsDropDown(employeeLine);
                }
                break;
            case R.id.examManagerCreateUI_resultLayout://考试结果-父层
                if (popExamResultWindow != null) {
                    popExamResultWindow.showAsDropDown(resultLine);
                }
                break;
            case R.id.examManagerCreateUI_typeLayout://组卷类型-父层
                if (popExamTypeWindow != null) {
                    popExamTypeWindow.showAsDropDown(typeLine);
                }
                break;
            case R.id.examManagerCreateUI_startDateTx://开始日期
                // The first argument picks start (0) or end (1). The chosen year comes back as a
                // MessageEvent handled in Event, which matches the event's code against a class
                // name.
                TimePickerUtils.showYear(context, 0, getClass().getName());
                break;
            case R.id.examManagerCreateUI_endDateTx://结束日期
                TimePickerUtils.showYear(context, 1, getClass().getName());
                break;
            case R.id.examManagerCreateUI_singleChoiceLayout: //单选题
                // In add mode, both years and at least one category must be chosen before the
                // count popup opens, because gotoCategory sends them to the question screen.
                if (exchangeMode == 0) {//添加模式
                    if (startTime == null || endTime == null) {
                        showtoast("请选择题目年限");
                        return;
                    }
                    if (!checkCate()) {
                        showtoast("请选择类别");
                        return;
                    }
                    modeType = 1;//类型：1-单选
                    if (popExamTopicCountWindow != null) {
                        popExamTopicCountWindow.showAsDropDown(changeTabTopLine);
                    }
                } else {//查看模式
                    // In view mode, a type without questions shows a toast instead of opening the
                    // review screen.
                    if (singleTopicList == null || singleTopicList.size() == 0) {
                        showtoast("您还没有添加题目");
                        return;
                    }
                    modeType = 1;//类型：1-单选
                    gotoMineTopic(getListToStr(singleTopicList));//查询_已选题目列表
                }
                break;
            case R.id.examManagerCreateUI_multipleChoiceLayout: //多选题
                if (exchangeMode == 0) {//添加模式
                    if (startTime == null || endTime == null) {
                        showtoast("请选择题目年限");
                        return;
                    }
                    if (!checkCate()) {
                        showtoast("请选择类别");
                        return;
                    }
                    modeType = 2;//类型：2-多选
                    if (popExamTopicCountWindow != null) {
                        popExamTopicCountWindow.showAsDropDown(changeTabTopLine);
                    }
                } else {//查看模式
                    if (multipleTopicList == null || multipleTopicList.size() == 0) {
                        showtoast("您还没有添加题目");
                        return;
                    }
                    modeType = 2;//类型：2-多选
                    gotoMineTopic(getListToStr(multipleTopicList));//查询_已选题目列表
                }
                break;
            case R.id.examManagerCreateUI_judgeChoiceLayout: //判断题
                if (exchangeMode == 0) {//添加模式
                    if (startTime == null || endTime == null) {
                        showtoast("请选择题目年限");
                        return;
                    }
                    if (!checkCate()) {
                        showtoast("请选择类别");
                        return;
                    }
                    modeType = 3;//类型：3-判断
                    if (popExamTopicCountWindow != null) {
                        popExamTopicCountWindow.showAsDropDown(changeTabTopLine);
                    }
                } else {//查看模式
                    if (judgeTopicList == null || judgeTopicList.size() == 0) {
                        showtoast("您还没有添加题目");
                        return;
                    }
                    modeType = 3;//类型：3-判断
                    gotoMineTopic(getListToStr(judgeTopicList));//查询_已选题目列表
                }
                break;
            case R.id.titleUI_backButton://返回
                finish();
                break;
            case R.id.examTopicCountPop_commitBtn://智能组卷分值和数量提交
                // Closes the popup before choosing questions. If gotoCategory then rejects the
                // input, the user must tap the question block again to reopen it.
                if (popExamTopicCountWindow != null) {
                    popExamTopicCountWindow.dissmiss();
                }
                gotoCategory();//智能组卷选题页
                break;
        }
    }

    //列表转字符串
    private String getListToStr(List<String> strList) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < strList.size(); i++) {
            buffer.append(strList.get(i));
            buffer.append(",");
        }
        if (buffer.length() > 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        return buffer.toString();
    }

    @Override
    public void onItemClick(int position, int requestCode, View... view) {
        if (requestCode == 201) {//考试对象
            if (popEmployeeWindow != null) {
                popEmployeeWindow.dissmiss();
            }
            EmployeeModel model = employeeAdapter.getDatas().get(position);
            employeeTx.setText(model.getName());
            employeeCode = model.getKey();
        } else if (requestCode == 300) {//考试结果
            if (popExamResultWindow != null) {
                popExamResultWindow.dissmiss();
            }
            ExamTypeModel model = examResultAdapter.getDatas().get(position);
            resultTx.setText(model.getName());
            examResultCode = model.getCode();
        } else if (requestCode == 301) {//组卷类型
            // In the category list, position 0 only closes the popup. Other positions map to data
            // index position - 1, so row 3 toggles item 2, while the refresh uses the adapter
            // position itself.
            if (position == 0) {
                if (popExamTypeWindow != null) {
                    popExamTypeWindow.dissmiss();
                }
            } else {
                ExamTypeModel model = examTypeAdapter.getDatas().get(position-1);
                if (model.isSelected()) {
                    model.setSelected(false);
                } else {
                    model.setSelected(true);
                }
                examTypeAdapter.notifyItemChanged(position);
                //设置类别内容
                setExamTypeTx();
            }
        }
    }

    //设置类别内容
    private void setExamTypeTx() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < examTypeAdapter.getDatas().size(); i++) {
            ExamTypeModel model = examTypeAdapter.getDatas().get(i);
            if (model.isSelected()) {
                buffer.append(model.getName());
                buffer.append("、");
            }
        }
        if (buffer.length() > 0) {
            buffer.deleteCharAt(buffer.length() - 1);
            typeTx.setText(buffer.toString());
        } else {
            typeTx.setText("请选择");
        }
    }

    //查看是否选中类别
    private boolean checkCate() {
        boolean isSel = false;
        for (int i = 0; i < examTypeAdapter.getDatas().size(); i++) {
            ExamTypeModel model = examTypeAdapter.getDatas().get(i);
            if (model.isSelected()) {
                isSel = true;
                break;
            }
        }
        return isSel;
    }

    //进入智能组卷选题页
    private void gotoCategory() {
        if (startTime == null || endTime == null) {
            showtoast("请选择题目年限");
            return;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < examTypeAdapter.getDatas().size(); i++) {
            ExamTypeModel model = examTypeAdapter.getDatas().get(i);
            if (model.isSelected()) {
                buffer.append(model.getCode());
                buffer.append(",");
            }
        }
        if (buffer.length() > 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        if (buffer.length() == 0) {
            showtoast("请选择类别");
            return;
        }
        String countStr = topicCountEdit.getText().toString();//题目数量
        String scoreStr = topicScoreEdit.getText().toString();//分值

        // Input that is blank or does not parse leaves the value at 0. The check below then
        // rejects it, so "abc" or an empty field shows the toast.
        int count = 0;
        try {
            count = Integer.parseInt(countStr);
        } catch (Exception e) {
        }
        int score = 0;
        try {
            score = Integer.parseInt(scoreStr);
        } catch (Exception e) {
        }
        if (count == 0 || score == 0) {
            showtoast("请选择题目数量和每题分值");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // These parameters go to the question screen as one serializable map: the type, the year
        // range as yyyy strings, the category codes, how many questions to draw and GetWays 1.
        map.put("QuestionType", "" + modeType);//类型：1-单选；2-多选；3-判断
        map.put("StartYear", TimePickerUtils.dateToString(startTime, "yyyy"));//开始年份
        map.put("EndYear", TimePickerUtils.dateToString(endTime, "yyyy"));//结束年份
        map.put("ExaminationCategory", buffer.toString());//考试类别
        map.put("ExaminationNumber", "" + count);//考试项目题目数目（单个）
        map.put("GetWays", "1");//出题方式：1-智能组卷

        StringBuffer buffer1 = new StringBuffer();
        // The entered score becomes this type's per-question score as soon as the screen opens.
        // The codes already chosen for the type are joined and passed along as codeBuffer.
        if (modeType == 1) {//类型：1-单选
            singleScore = score;
            for (int i = 0; i < singleTopicList.size(); i++) {
                buffer1.append(singleTopicList.get(i));
                buffer1.append(",");
            }
        } else if (modeType == 2) {//类型：2-多选
            multipleScore = score;
            for (int i = 0; i < multipleTopicList.size(); i++) {
                buffer1.append(multipleTopicList.get(i));
                buffer1.append(",");
            }
        } else if (modeType == 3) {//类型：3-判断
            judgeScore = score;
            for (int i = 0; i < judgeTopicList.size(); i++) {
                buffer1.append(judgeTopicList.get(i));
                buffer1.append(",");
            }
        }
        if (buffer1.length() > 0) {
            buffer1.deleteCharAt(buffer1.length() - 1);
        }
        Intent intent = new Intent(this, ExamManagerTopicActivity.class);
        intent.putExtra("valueMap", (Serializable) map);//所有参数
        intent.putExtra("codeBuffer", buffer1.toString());//已经选的code列表

        // The result comes back in onActivityResult under REQUEST_CREATE_CHOOSE, carrying the new
        // codes and the type.
        startActivityForResult(intent, REQUEST_CREATE_CHOOSE);
    }

    @Override
    public void setTraineeTypeValue(List<EmployeeModel> data) {//考试对象
        // The request code given here is the one onItemClick receives for taps on this list.
        employeeAdapter.setDatas(data, 201);
    }

    @Override
    public void finishTraineeTypeValueLoad() {//考试对象加载完毕
        isEmployeeLoading = false;
    }

    @Override
    public void setExamResultType(List<ExamTypeModel> data) {//考试结果
        examResultAdapter.setDatas(data, 300);
    }

    @Override
    public void finishExamResultTypeLoad() {//考试结果加载完毕
        isExamResultLoading = false;
    }

    @Override
    public void setExaminationCategoryType(List<ExamTypeModel> data) {//组卷类型
        examTypeAdapter.setDatas(data, 301);
    }

    @Override
    public void finishExaminationCategoryTypeLoad() {//组卷类型加载完毕
        // Hides the loading view when the category list finishes loading.
        isExamTypeLoading = false;
        hideLoading();
    }

    /**
     * Fills the form from a saved paper. A score that fails to parse leaves that type's previous
     * score, which starts at 0. An empty code string gives an empty list.
     */
    @Override
    public void setExamInfoValue(ExamPagerModel pagerModel) {//试卷详情
        try {
            singleScore = Integer.parseInt(pagerModel.getSingleScore());
        } catch (Exception e) {
        }
        try {
            multipleScore = Integer.parseInt(pagerModel.getMultipleScore());
        } catch (Exception e) {
        }
        try {
            judgeScore = Integer.parseInt(pagerModel.getJudgementScore());
        } catch (Exception e) {
        }

        String sinXue = pagerModel.getSingleQuestion();
        String mulXue = pagerModel.getMultipleQuestion();
        String judXue = pagerModel.getJudgementQuestion();

        if (TextUtils.isEmpty(sinXue)) {
            singleTopicList = new ArrayList<>();//单选题
        } else {
            // Splitting gives a fixed-size list from Arrays.asList. Copying it into an ArrayList
            // makes the stored list resizable like the others.
            singleTopicList = new ArrayList<>(Arrays.asList(sinXue.split(",")));
        }
        if (TextUtils.isEmpty(mulXue)) {
            multipleTopicList = new ArrayList<>();//多选题
        } else {
            multipleTopicList = new ArrayList<>(Arrays.asList(mulXue.split(",")));
        }
        if (TextUtils.isEmpty(judXue)) {
            judgeTopicList = new ArrayList<>();//判断题
        } else {
            judgeTopicList = new ArrayList<>(Arrays.asList(judXue.split(",")));
        }

        // Redraws the blocks only after all three lists and scores are set, so the totals use the
        // loaded values.
        setTopicListData();//题目的列表

        nameEdit.setText(pagerModel.getExaminationName());//试卷名称
        resultTx.setText(pagerModel.getExamResultName());//考试结果-内容
        employeeTx.setText(pagerModel.getTrainingObjectName());//考试对象-内容

        // The codes are what submit checks and sends. The names only fill the text fields.
        employeeCode = pagerModel.getTrainingObject();//考试对象-编码
        examResultCode = pagerModel.getExamResult();//考试结果-编码
    }

    @Override
    public void finishExamInfoValueLoad() {//试卷详情加载完毕
        isExamInfoLoading = false;
        hideLoading();
    }

    /**
     * On success, clears the pending flag, posts a MessageEvent tagged REQUEST_CREATE_CHOOSE for
     * other screens, then closes this one.
     */
    @Override
    public void saveOrUpdate() {//提交或更新完毕
        isLoading = false;
        EventBus.getDefault().post(new MessageEvent(REQUEST_CREATE_CHOOSE, ""));//通知其他界面
        finish();
    }

    @Override
    public void errorSaveOrUpdate(String msg) {//出错
        isLoading = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both question screens return here. "modeType" arrives as a string, and it picks which
        // list to replace with the returned "mineTopic" codes. An empty value clears that list,
        // and the scores are left unchanged.
        if (requestCode == REQUEST_CREATE_CHOOSE && resultCode == Activity.RESULT_OK) {
            String codeList = data.getStringExtra("mineTopic");
            String type = data.getStringExtra("modeType");
            if ("1".equals(type)) {//单选
                if (TextUtils.isEmpty(codeList)) {//已选题号
                    singleTopicList = new ArrayList<>();//单选题
                } else {
                    singleTopicList = new ArrayList<>(Arrays.asList(codeList.split(",")));
                }
                setTopicListData();
            } else if ("2".equals(type)) {//多选
                if (TextUtils.isEmpty(codeList)) {//已选题号
                    multipleTopicList = new ArrayList<>();//多选题
                } else {
                    multipleTopicList = new ArrayList<>(Arrays.asList(codeList.split(",")));
                }
                setTopicListData();
            } else if ("3".equals(type)) {//判断
                if (TextUtils.isEmpty(codeList)) {//已选题号
                    judgeTopicList = new ArrayList<>();//判断题
                } else {
                    judgeTopicList = new ArrayList<>(Arrays.asList(codeList.split(",")));
                }
                setTopicListData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getTag() == 99 && event.getCode().equals(context.getClass().getName())) {//开始日期：yyyy
            if (endTime != null && !TimePickerUtils.compareYear(event.getDate(), endTime)) {
                showtoast("开始时间不能比结束时间还要更早");
                return;
            }
            startTime = event.getDate();
            startDateTx.setText(TimePickerUtils.dateToString(startTime, "yyyy"));
        } else if (event.getTag() == 100 && event.getCode().equals(context.getClass().getName())) {//结束日期：yyyy
            if (startTime != null && !TimePickerUtils.compareYear(startTime, event.getDate())) {
                showtoast("开始时间不能比结束时间还要更早");
                return;
            }
            endTime = event.getDate();
            endDateTx.setText(TimePickerUtils.dateToString(endTime, "yyyy"));
        }
    }

    /**
     * Adds nothing to the base class's teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
