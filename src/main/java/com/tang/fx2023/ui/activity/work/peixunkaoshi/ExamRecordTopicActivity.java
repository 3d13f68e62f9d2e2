/*
 * Shows the answer card for one examinee's paper. The examCreateID, userID and a display mode are
 * read from the Intent, the views are bound, and WorkViewModel is asked for the paper card. A
 * successful response fills three five-column grids of single-choice, multiple-choice and
 * true/false questions and a statistics list, plus either the result panel (mode 2) or the
 * certificate panel (mode 1). Tapping a grid cell, "view all" or "view wrong" refills the shared
 * list from ParamsUtils.getTopicList() in single, multiple, judge order and opens
 * ExamRecordTopicViewActivity at an index into it, so the index arithmetic depends on that order.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 *  答题卡页
 *  注意：单选多选题和判断题个数根据数据返回为准
 */
public class ExamRecordTopicActivity extends BaseActivity implements View.OnClickListener, MRecyclerItemClickListener {

    /**
     * 导航栏
     */
    private ImageView backImg;
    private TextView titleTx,otherTx;

    private WorkViewModel workViewModel;
    private String examCreateID;
    private String userID;
    /**
     * Set before a request starts and cleared by finishExamPagerViewLoad on success or error;
     * while it is true, initViewModel starts no second request.
     */
    private boolean isLoading;//数据返回标识
    /**
     * Taken from the response in setExamPagerView and passed on as the "pagerName" extra; it is
     * null if a question view is opened before the data arrives.
     */
    private String pagerName;//试卷名称
    /**
     * Display mode from the "viewModel" Intent extra, 0 when absent; it is unrelated to
     * workViewModel.
     */
    private int viewModel;//显示模式

    /**
     * 试卷数据
     */
    private TextView examNameTx,examTimeTx;
    private View examViewLine;
    private LinearLayout certLayout,examResultLayout,bottomLayout;
    private TextView examResultTx,examScoreTx;
    private CirclePercentView2 scorePercentView;

    private TextView bottomBtn1,bottomBtn2;

    /**
     * 答题卡问题统计
     */
    private RecyclerView statisticsRecyclerView;
    private ExamStatisticsAdapter statisticsAdapter;

    /**
     * 证书信息
     */
    //用户信息
    private TextView certUserNameTx,certUserGenderTx,certIdCardTx,certTelTx,certDeptTx;

    //证书信息
    private TextView certNameTx,certTypeTx,certDescTx,certCodeTx,certDropDeptTx,certDropDateTx;
    private ImageView certUserHeadImg,certStampImg;

    /**
     * 题型显示
     */
    private TextView singleTitleTx,multipleTitleTx,judgeTitleTx;

    /**
     * 单选择题统计
     */
    private RecyclerView singleRecyclerView;
    private ExamTopicCardAdapter singleAdapter;
    /**
     * 多选题统计
     */
    private RecyclerView multipleRecyclerView;
    private ExamTopicCardAdapter multipleAdapter;
    /**
     * 判断题统计
     */
    private RecyclerView judgeRecyclerView;
    private ExamTopicCardAdapter judgeAdapter;

    /**
     * Left empty; this screen does its setup through onCreate and initView instead.
     */
    @Override
    protected void init() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_topic_card);

        // Scoping the ViewModel to this activity keeps the same WorkViewModel instance across
        // configuration changes.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Must follow setContentView, since initView looks up every view by id.
        initView();
    }

    @Override
    protected void initView() {
        // A missing extra yields null, which is passed unchanged to the paper-card request.
        examCreateID = getIntent().getStringExtra("examCreateID");
        userID = getIntent().getStringExtra("userID");
        viewModel = getIntent().getIntExtra("viewModel",0);
        //导航栏
        backImg = findViewById(R.id.titleUI_backButton);
        titleTx = findViewById(R.id.titleUI_titleTx);
        otherTx = findViewById(R.id.titleUI_otherTx);
        titleTx.setText("试卷详情");
        otherTx.setText("查看证书");

        //头部数据
        examNameTx = findViewById(R.id.examRecordTopicUI_examNameTx);
        examTimeTx = findViewById(R.id.examRecordTopicUI_examTimeTx);
        examViewLine = findViewById(R.id.examRecordTopicUI_examViewLine);
        certLayout = findViewById(R.id.examRecordTopicUI_certLayout);
        examResultLayout = findViewById(R.id.examRecordTopicUI_examResultLayout);
        examResultTx = findViewById(R.id.examRecordTopicUI_examResultTx);
        examScoreTx = findViewById(R.id.examRecordTopicUI_examScoreTx);
        scorePercentView = findViewById(R.id.examRecordTopicUI_scorePercentView);

        //底部按钮
        bottomLayout = findViewById(R.id.examRecordTopicUI_bottomLayout);
        bottomBtn1 = findViewById(R.id.examRecordTopicUI_bottomLayout_btn01);
        bottomBtn2 = findViewById(R.id.examRecordTopicUI_bottomLayout_btn02);

        //统计
        statisticsRecyclerView = findViewById(R.id.examRecordTopicUI_statisticsRecyclerView);

        //证书
        certUserHeadImg = findViewById(R.id.certUI_headImg);
        certUserNameTx = findViewById(R.id.certUI_userNameTx);
        certUserGenderTx = findViewById(R.id.certUI_userGenderTx);
        certIdCardTx = findViewById(R.id.certUI_idCardTx);
        certTelTx = findViewById(R.id.certUI_telTx);
        certDeptTx = findViewById(R.id.certUI_deptTx);

        certNameTx = findViewById(R.id.certUI_nameTx);
        certTypeTx = findViewById(R.id.certUI_typeTx);
        certCodeTx = findViewById(R.id.certUI_codeTx);
        certDescTx = findViewById(R.id.certUI_descTx);
        certDropDeptTx = findViewById(R.id.certUI_dropDeptTx);
        certDropDateTx = findViewById(R.id.certUI_dropDateTx);
        certStampImg = findViewById(R.id.certUI_stampImg);

        //题型
        singleTitleTx = findViewById(R.id.examRecordTopicUI_singleTitleTx);
        multipleTitleTx = findViewById(R.id.examRecordTopicUI_multipleTitleTx);
        judgeTitleTx = findViewById(R.id.examRecordTopicUI_judgeTitleTx);

        //答题卡
        singleRecyclerView = findViewById(R.id.examRecordTopicUI_singleRecyclerView);
        multipleRecyclerView = findViewById(R.id.examRecordTopicUI_multipleRecyclerView);
        judgeRecyclerView = findViewById(R.id.examRecordTopicUI_judgeRecyclerView);

        //初始化适配器
        statisticsAdapter = new ExamStatisticsAdapter(this);
        // The third arguments 15, 16 and 17 are the tag values onItemClick branches on to tell
        // which grid a tap came from.
        singleAdapter = new ExamTopicCardAdapter(this, 1, 15);
        multipleAdapter = new ExamTopicCardAdapter(this, 1, 16);
        judgeAdapter = new ExamTopicCardAdapter(this, 1, 17);

        //设置监听
        singleAdapter.setMClickListener(this);
        multipleAdapter.setMClickListener(this);
        judgeAdapter.setMClickListener(this);

        //适配器
        LinearLayoutManager statisticsManager = new LinearLayoutManager(this);
        statisticsManager.setOrientation(RecyclerView.VERTICAL);
        statisticsRecyclerView.setLayoutManager(statisticsManager);
        statisticsRecyclerView.setAdapter(statisticsAdapter);

        // Each question grid shows five cells per row, e.g. 12 single-choice questions take three
        // rows (5, 5, 2).
        GridLayoutManager singleManager = new GridLayoutManager(this, 5);
        singleManager.setOrientation(RecyclerView.VERTICAL);
        singleRecyclerView.setLayoutManager(singleManager);
        singleRecyclerView.setAdapter(singleAdapter);

        GridLayoutManager multipleManager = new GridLayoutManager(this, 5);
        multipleManager.setOrientation(RecyclerView.VERTICAL);
        multipleRecyclerView.setLayoutManager(multipleManager);
        multipleRecyclerView.setAdapter(multipleAdapter);

        GridLayoutManager judgeManager = new GridLayoutManager(this, 5);
        judgeManager.setOrientation(RecyclerView.VERTICAL);
        judgeRecyclerView.setLayoutManager(judgeManager);
        judgeRecyclerView.setAdapter(judgeAdapter);

        statisticsRecyclerView.setNestedScrollingEnabled(false);
        singleRecyclerView.setNestedScrollingEnabled(false);
        multipleRecyclerView.setNestedScrollingEnabled(false);
        judgeRecyclerView.setNestedScrollingEnabled(false);

        //设置监听
        backImg.setOnClickListener(this);
        otherTx.setOnClickListener(this);
        bottomBtn1.setOnClickListener(this);
        bottomBtn2.setOnClickListener(this);

        /**
         * 设置显示模式，默认为试卷view
         * 0：试卷详情界面
         * 1：交卷界面
         * 2：试卷结果界面
         */
        if (viewModel == 0) {
            examNameTx.setVisibility(View.GONE);
            examTimeTx.setVisibility(View.GONE);
            examViewLine.setVisibility(View.GONE);
            examResultLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }else if (viewModel == 1) {
            examNameTx.setVisibility(View.VISIBLE);
            examTimeTx.setVisibility(View.GONE);
            examViewLine.setVisibility(View.VISIBLE);
            examResultLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        }else if (viewModel == 2) {
            otherTx.setVisibility(View.VISIBLE);
            examNameTx.setVisibility(View.VISIBLE);
            examTimeTx.setVisibility(View.VISIBLE);
            examViewLine.setVisibility(View.VISIBLE);
            examResultLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        }

        // Called last so that all views and adapters exist before the observer can deliver data.
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // A repeated call while a request is in flight does nothing.
        if (!isLoading){
            isLoading = true;
            showDialog();
            // The observer is bound to this activity's lifecycle and may fire more than once; only
            // SUCCESS and ERROR are handled, so any other status keeps the loading dialog showing.
            workViewModel.getExamineePaperCard(examCreateID,userID).observe(this, resource -> {
                //成功响应逻辑
                if (resource.status == Status.SUCCESS) {
                    finishExamPagerViewLoad();
                    //设置数据源
                    if (resource.data != null){
                        // This runs first so pagerName and the three adapters are filled before
                        // the mode-specific panels. In mode 0 neither the result nor the
                        // certificate panel is filled.
                        setExamPagerView(resource.data);
                        //判断为交卷界面还是结果界面
                        if (viewModel == 2){
                            setExamResultInfo(resource.data);
                        }else if (viewModel == 1){
                            setExamCertInfo(resource.data);
                        }
                        setExamStatisticsInfo(resource.data);
                    }
                }
                //错误响应逻辑
                if (resource.status == Status.ERROR) {
                    finishExamPagerViewLoad();
                }
            });
        }
    }

    /**
     * Copies all questions into the shared list in single, multiple, judge order and opens the
     * viewer at the first one.
     */
    private void setAllTopic(){
        ParamsUtils.getTopicList().clear();
        ParamsUtils.getTopicList().addAll(singleAdapter.getDatas());
        ParamsUtils.getTopicList().addAll(multipleAdapter.getDatas());
        ParamsUtils.getTopicList().addAll(judgeAdapter.getDatas());

        Intent intent = new Intent(this, ExamRecordTopicViewActivity.class);
        intent.putExtra("topicIndex", 0);
        intent.putExtra("pagerName",pagerName);
        startActivity(intent);
    }

    /**
     * Collects only questions whose answer differs from examAnswer by exact string equality, so an
     * answer of "AB" against "BA" counts as wrong. The three grids are scanned in the same order
     * used elsewhere.
     */
    private void setErrorTopic(){
        ParamsUtils.getTopicList().clear();
        for (int i = 0; i < singleAdapter.getDatas().size(); ++i){
            ExamTopicModel topicModel = singleAdapter.getDatas().get(i);
            if (!topicModel.answer.equals(topicModel.examAnswer)){
                ParamsUtils.getTopicList().add(topicModel);
            }
        }
        for (int i = 0; i < multipleAdapter.getDatas().size(); ++i){
            ExamTopicModel topicModel = multipleAdapter.getDatas().get(i);
            if (!topicModel.answer.equals(topicModel.examAnswer)){
                ParamsUtils.getTopicList().add(topicModel);
            }
        }
        for (int i = 0; i < judgeAdapter.getDatas().size(); ++i){
            ExamTopicModel topicModel = judgeAdapter.getDatas().get(i);
            if (!topicModel.answer.equals(topicModel.examAnswer)){
                ParamsUtils.getTopicList().add(topicModel);
            }
        }

        // With no wrong answers the shared list stays empty, a toast is shown and no viewer is
        // opened.
        if (ParamsUtils.getTopicList().size() == 0){
            CustomToast.showToast("当前试卷没有错题");
            return;
        }

        Intent intent = new Intent(this, ExamRecordTopicViewActivity.class);
        intent.putExtra("topicIndex", 0);
        intent.putExtra("pagerName",pagerName);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /*
             * 返回
             */
            case R.id.titleUI_backButton:
                finish();
                break;

            /*
             * 查看证书
             */
            case R.id.titleUI_otherTx:
                // Finishing here means pressing back from ExamRecordActivity does not return to
                // this card.
                doActivity(ExamRecordActivity.class);
                finish();
                break;

            /*
             * 查看全部
             */
            case R.id.examRecordTopicUI_bottomLayout_btn01:
                setAllTopic();
                break;

            /*
             * 查看错题
             */
            case R.id.examRecordTopicUI_bottomLayout_btn02:
                setErrorTopic();
                break;
        }
    }

    @Override
    public void onItemClick(int position, int tag, View... view) {
        // Taps reported with tag -10 are ignored entirely.
        if (tag == -10){
            return;
        }

        //调整位置
        if (tag == 15){

        }else if (tag == 16){
            position = position + singleAdapter.getDatas().size();
        }else if (tag == 17){
            position = position + singleAdapter.getDatas().size() + multipleAdapter.getDatas().size();
        }else {
            position = 0;
        }

        // The list is rebuilt in the same order that the offsets above assume, so index 17 lands
        // on that true/false question.
        ParamsUtils.getTopicList().clear();
        ParamsUtils.getTopicList().addAll(singleAdapter.getDatas());
        ParamsUtils.getTopicList().addAll(multipleAdapter.getDatas());
        ParamsUtils.getTopicList().addAll(judgeAdapter.getDatas());

        Intent intent = new Intent(this, ExamRecordTopicViewActivity.class);
        intent.putExtra("topicIndex", position);
        intent.putExtra("pagerName",pagerName);
        startActivity(intent);
    }

    /**
     * size() is called on each of the three question lists, so the response must supply all three.
     * Each section heading is hidden when its list is empty.
     */
    private void setExamPagerView(ExamPagerViewModel examPagerViewModel){
        if (examPagerViewModel != null){
            pagerName = examPagerViewModel.examPaperName;
            examNameTx.setText(pagerName);
            if (examPagerViewModel.singleQuestionList.size() == 0){
                singleTitleTx.setVisibility(View.GONE);
            }else {
                singleTitleTx.setVisibility(View.VISIBLE);
            }
            if (examPagerViewModel.multipleQuestionList.size() == 0){
                multipleTitleTx.setVisibility(View.GONE);
            }else {
                multipleTitleTx.setVisibility(View.VISIBLE);
            }
            if (examPagerViewModel.judgeQuestionList.size() == 0){
                judgeTitleTx.setVisibility(View.GONE);
            }else {
                judgeTitleTx.setVisibility(View.VISIBLE);
            }

            singleAdapter.setDatas(examPagerViewModel.singleQuestionList);
            multipleAdapter.setDatas(examPagerViewModel.multipleQuestionList);
            judgeAdapter.setDatas(examPagerViewModel.judgeQuestionList);
        }
    }

    //结束加载
    private void finishExamPagerViewLoad(){
        isLoading = false;
        dialogDismiss();
    }

    //设置考试结果
    private void setExamResultInfo(ExamPagerViewModel examPagerViewModel){
        if (examPagerViewModel != null){
            examTimeTx.setText("交卷时间：" + TimeChange.timeStamp2Date(examPagerViewModel.finishTime));
            examResultTx.setText(examPagerViewModel.isPass ? "合格":"不合格");
            String totalScoreStr = examPagerViewModel.totalScore;
            String scoreStr = examPagerViewModel.score;
            float totalScore = 0, score = 0;
            try {
                totalScore = Float.parseFloat(totalScoreStr);
            } catch (Exception ignored) {
            }
            try {
                score = Float.parseFloat(scoreStr);
            } catch (Exception ignored) {
            }
            float percent = 0;
            if (totalScore != 0 && score != 0) {
                percent = score / totalScore * 100;
            }

            scorePercentView.setPercentage(percent);
            examScoreTx.setText(MapUtils.format(score) + "分");
        }
    }

    //设置答题卡统计
    private void setExamStatisticsInfo(ExamPagerViewModel examPagerViewModel){
        // The three rows are added only when single-choice statistics are present; the multiple
        // and true/false rows are then added even if their text is empty. Otherwise an empty list
        // is set, which leaves the statistics section with no rows.
        List<ExamStatisticsModel> statisticsModels = new ArrayList<>();
        if (!TextUtils.isEmpty(examPagerViewModel.singleStatisticsData)){
            statisticsModels.add(new ExamStatisticsModel("单选题",examPagerViewModel.singleStatisticsData));
            statisticsModels.add(new ExamStatisticsModel("多选题",examPagerViewModel.multipleStatisticsData));
            statisticsModels.add(new ExamStatisticsModel("判断题",examPagerViewModel.judgeStatisticsData));
        }
        statisticsAdapter.setDatas(statisticsModels);
    }

    //设置证书信息
    private void setExamCertInfo(ExamPagerViewModel examPagerViewModel){
        if (examPagerViewModel != null && examPagerViewModel.examPassUserInfoVo != null){
            certLayout.setVisibility(View.VISIBLE);
            certUserNameTx.setText(examPagerViewModel.examPassUserInfoVo.userName);
            certIdCardTx.setText(examPagerViewModel.examPassUserInfoVo.cards);
            certDeptTx.setText(examPagerViewModel.examPassUserInfoVo.deptName);

            certNameTx.setText(examPagerViewModel.examPaperName);
            certTypeTx.setText("合格证");
            certCodeTx.setText("编号：" + examPagerViewModel.examPassUserInfoVo.certificateNo);
            // The last chosen type "1", "2" or "3" selects which fixed description text is used;
            // any other value leaves certDescTx unchanged.
            switch (AppInfo.getInstance().getLastChooseType()){
                case "1":
                    certDescTx.setText("    " + examPagerViewModel.examPassUserInfoVo.userName + "同志于" + examPagerViewModel.examPassUserInfoVo.certificateDate + "参与我局组织开展的餐饮服务单位食品安全管理员考核中，成绩合格，特颁此证。");
                    break;
                case "2":
                    certDescTx.setText("    " + examPagerViewModel.examPassUserInfoVo.userName + "同志于" + examPagerViewModel.examPassUserInfoVo.certificateDate + "参与我局组织开展的药品服务单位食品安全管理员考核中，成绩合格，特颁此证。");
                    break;
                case "3":
                    certDescTx.setText("    " + examPagerViewModel.examPassUserInfoVo.userName + "同志于" + examPagerViewModel.examPassUserInfoVo.certificateDate + "参与我局组织开展的特种设备服务单位食品安全管理员考核中，成绩合格，特颁此证。");
                    break;
            }
            certDropDateTx.setText(examPagerViewModel.examPassUserInfoVo.certificateDate);
            //加载头像
            String certUrl = "";
            // A head photo path starting with "/upload" is relative, so it is prefixed with the
            // fixed server base address; any other path is used as a complete URL.
            if (AppInfo.getInstance().getUserInfoEntity().headPhotoPath.startsWith("/upload")){
                certUrl = "http://203.0.113.10:11004" + AppInfo.getInstance().getUserInfoEntity().headPhotoPath;
            }else {
                certUrl = AppInfo.getInstance().getUserInfoEntity().headPhotoPath;
            }
            // dontAnimate shows the image without a fade-in, and skipMemoryCache(false) keeps
            // Glide's memory cache in use for repeat loads.
            Glide.with(this)
                    .load(certUrl).dontAnimate()
                    .skipMemoryCache(false)
                    .into(certUserHeadImg);
            //加载印章
            String stampUrl = "";
            // The stamp address follows the same prefix rule, applied to commonSealPhotoPath.
            if (examPagerViewModel.examPassUserInfoVo.commonSealPhotoPath.startsWith("/upload")){
                stampUrl = "http://203.0.113.10:11004" + examPagerViewModel.examPassUserInfoVo.commonSealPhotoPath;
            }else {
                stampUrl = examPagerViewModel.examPassUserInfoVo.commonSealPhotoPath;
            }
            Glide.with(this)
                    .load(stampUrl).dontAnimate()
                    .skipMemoryCache(false)
                    .into(certStampImg);
        }else {
            certLayout.setVisibility(View.GONE);
        }
    }
}
