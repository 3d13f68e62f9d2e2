/*
 * Runs a timed exam screen with a front-camera face check. It loads the user's paper and merges
 * single-choice, multiple-choice and true/false questions into one ordered list, then lets the
 * user answer, page through questions or jump from an answer-card grid. A one-second Timer counts
 * down the allowed time and also counts elapsed seconds, which are sent as minutes with the
 * training record and with the submission. Camera2HelperFace reports detections to onFaceDetect;
 * after a three-second grace period, a missing face shows a warning whose 20-second countdown ends
 * the exam. Entry, exit and submission all go through setTimeRecord, and the server reply decides
 * whether the screen closes or opens the result record.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import static com.tang.fx2023.model.Status.ERROR;
import static com.tang.fx2023.model.Status.SUCCESS;

import android.content.Intent;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.camera2.params.Face;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.camera.camera2.Camera2HelperFace;
import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.request.ExamSubmitRequest;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.jianguan.zujuan.TimePickerUtils;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.camera.AutoFitTextureView;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.camera.FaceView;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own listener for button clicks, adapter item clicks (viewType 10 for answer
 * options, 15, 16 and 17 for answer-card cells), face detection results and a one-shot global
 * layout callback.
 */
public class ArcFaceTopicActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener, MRecyclerItemClickListener, Camera2HelperFace.FaceDetectListener {
    private TextView timeCountTx;
    private ImageView mineCardBtn;
    private TextView examTitleTx;
    private TextView examTopicCountTx;

    private View examLayout;
    private View cardLayout;
    private TextView singleTitleTx;
    private TextView multipleTitleTx;
    private TextView judgeTitleTx;
    private RecyclerView singleRecyclerView;
    private RecyclerView multipleRecyclerView;
    private RecyclerView judgeRecyclerView;
    private Button commitBtn;

    private TextView topicTagTx;
    private TextView topicTitleTx;
    private RecyclerView mRecyclerView;

    private ExamTopicCardAdapter singleAdapter;
    private ExamTopicCardAdapter multipleAdapter;
    private ExamTopicCardAdapter judgeAdapter;
    private ExamTopicEnableAdapter mAdapter;
    private Button prevBtn;
    private Button nextBtn;
    private View arcParentView;
    private TextureView mTextureView;
    private FaceRectView mFaceRectView;
    private LinearLayout warnLayout;
    private FrameLayout selfLy;
    private AutoFitTextureView textureView;
    private FaceView faceView;
    private TextView warnMsgTx;
    private TextView warnTimeTx;
    private ImageView backImg;
    private WorkViewModel workViewModel;
    private String pagerID;
    private String examCreateID;
    /**
     * 0 shows the question page with the camera preview and 1 shows the answer card; it starts at
     * 0, and the card and back paths switch it before calling setViewMode.
     */
    private int viewMode;
    private ConfirmDialog confirmDialog;
    private boolean isLoading;
    /**
     * Index into topicModelList. Answer-card positions are turned into this index by adding the
     * sizes of the earlier sections, so it depends on the list being ordered single, then
     * multiple, then true/false, as setPaperUserDetail builds it.
     */
    private int topicIndex;

    /**
     * initView sets this to false before setViewMode runs, so exam mode shows selfLy with the
     * Camera2 preview rather than arcParentView.
     */
    private boolean isHongRuan = true;
    private ExamPagerViewModel examPagerViewModel;
    private List<ExamTopicModel> topicModelList = new ArrayList<>();
    private Timer mTimer;
    private boolean isFaceCheck;//启动后延迟一段时间才开始人脸检测提示
    /**
     * Message 1 is sent three seconds after initView, and only then does setWarnLayout allow the
     * no-face warning to appear.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                isFaceCheck = true;
            }
        }
    };
    /**
     * Set only after the server accepts the entry record (timeConfirm type 0). Leaving before that
     * finishes the screen without sending an exit record.
     */
    private boolean hasStartTime;
    private boolean isOnline;
    /**
     * Incremented on the UI thread by every timer tick, so it holds elapsed seconds; setTimeRecord
     * and submit convert it to minutes.
     */
    private int second = 0;
    private Integer rgbCameraId = 1;
    private Camera2HelperFace camera2HelperFace;
    private Camera.Size previewSize;
    /**
     * Filled from the submit response and passed to ExamRecordTopicActivity under the
     * "examCreateID" extra when the paper is handed in.
     */
    private String examResultId = "";
    /**
     * Ticks every 500 ms, and the text shows whole seconds left by integer division, for example
     * 19500 ms shows 19. If it runs out it calls setTimeRecord(1), exactly as if the user had left
     * the exam.
     */
    private CountDownTimer warnTime = new CountDownTimer(20 * 1000, 500) {//遮挡提示持续时间
        @Override
        public void onTick(long l) {
            warnTimeTx.setText(l / 1000 + "秒后将结束本次考试");
        }

        @Override
        public void onFinish() {
            setTimeRecord(1);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //点亮屏幕并保持常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_arcface_topic);
        setSwipeBackEnable(false);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        // timeLength defaults to 0 when the extra is missing; in that case the first timer tick
        // finds no time left and submits at once.
        pagerID = getIntent().getStringExtra("pagerID");
        examCreateID = getIntent().getStringExtra("examCreateID");
        String pagerName = getIntent().getStringExtra("pagerName");
        int timeLength = getIntent().getIntExtra("timeLength", 0);

        selfLy = findViewById(R.id.self_ly);
        textureView = findViewById(R.id.textureView);
        faceView = findViewById(R.id.faceView);

        arcParentView = findViewById(R.id.arcFaceBaseUI_parentView);
        mTextureView = findViewById(R.id.arcFaceBaseUI_textureView);
        mFaceRectView = findViewById(R.id.arcFaceBaseUI_faceRectView);
        warnLayout = findViewById(R.id.arcFaceBaseUI_warnLayout);
        warnMsgTx = findViewById(R.id.arcFaceBaseUI_warnMsgTx);
        warnTimeTx = findViewById(R.id.arcFaceBaseUI_warnTimeTx);
        backImg = findViewById(R.id.examTopicArcUI_backButton);
        timeCountTx = findViewById(R.id.examTopicArcUI_timeCountTx);
        mineCardBtn = findViewById(R.id.examTopicArcUI_mineCardBtn);
        examTitleTx = findViewById(R.id.examTopicArcUI_examTitleTx);
        examTopicCountTx = findViewById(R.id.examTopicArcUI_examTopicCountTx);

        isHongRuan = false;
        arcParentView.setVisibility(View.GONE);
        selfLy.setVisibility(View.VISIBLE);
        // The helper is given the screen size and the preview view, and it sends its detection
        // results back through onFaceDetect, registered on the next line.
        camera2HelperFace = new Camera2HelperFace(AppInfo.getInstance().getPhoneWidth(), AppInfo.getInstance().getPhoneHeight(), this, textureView);
        camera2HelperFace.setFaceDetectListener(this);
        // The delayed runnable only sends message 1; the handler then sets isFaceCheck, which
        // starts the grace-period-free warning checks.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        }, 3000);

        topicTagTx = findViewById(R.id.examTopicArcUI_topicTagTx);
        topicTitleTx = findViewById(R.id.examTopicArcUI_topicTitleTx);

        prevBtn = findViewById(R.id.examTopicArcUI_prevBtn);
        nextBtn = findViewById(R.id.examTopicArcUI_nextBtn);

        examTitleTx.setText(pagerName);
        examLayout = findViewById(R.id.examTopicArcUI_examLayout);
        cardLayout = findViewById(R.id.examTopicArcUI_cardLayout);
        mRecyclerView = findViewById(R.id.examTopicArcUI_recyclerView);

        singleTitleTx = findViewById(R.id.examTopicArcUI_singleTitleTx);
        multipleTitleTx = findViewById(R.id.examTopicArcUI_multipleTitleTx);
        judgeTitleTx = findViewById(R.id.examTopicArcUI_judgeTitleTx);

        singleRecyclerView = findViewById(R.id.examTopicArcUI_singleRecyclerView);
        multipleRecyclerView = findViewById(R.id.examTopicArcUI_multipleRecyclerView);
        judgeRecyclerView = findViewById(R.id.examTopicArcUI_judgeRecyclerView);
        commitBtn = findViewById(R.id.examTopicArcUI_commitBtn);

        mAdapter = new ExamTopicEnableAdapter(this);
        mAdapter.setMClickListener(this);

        // The third argument matches the viewType values that onItemClick uses for the single,
        // multiple and true/false sections.
        singleAdapter = new ExamTopicCardAdapter(this, 0, 15);
        multipleAdapter = new ExamTopicCardAdapter(this, 0, 16);
        judgeAdapter = new ExamTopicCardAdapter(this, 0, 17);

        singleAdapter.setMClickListener(this);
        multipleAdapter.setMClickListener(this);
        judgeAdapter.setMClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Answer-card cells are laid out five per row.
        GridLayoutManager singleManager = new GridLayoutManager(this, 5);
        singleManager.setOrientation(LinearLayoutManager.VERTICAL);
        singleRecyclerView.setLayoutManager(singleManager);
        singleRecyclerView.setAdapter(singleAdapter);

        GridLayoutManager multipleManager = new GridLayoutManager(this, 5);
        multipleManager.setOrientation(LinearLayoutManager.VERTICAL);
        multipleRecyclerView.setLayoutManager(multipleManager);
        multipleRecyclerView.setAdapter(multipleAdapter);

        GridLayoutManager judgeManager = new GridLayoutManager(this, 5);
        judgeManager.setOrientation(LinearLayoutManager.VERTICAL);
        judgeRecyclerView.setLayoutManager(judgeManager);
        judgeRecyclerView.setAdapter(judgeAdapter);

        singleRecyclerView.setNestedScrollingEnabled(false);//解决GrdiView嵌套ScrollView无法滑动问题
        multipleRecyclerView.setNestedScrollingEnabled(false);//解决GrdiView嵌套ScrollView无法滑动问题
        judgeRecyclerView.setNestedScrollingEnabled(false);//解决GrdiView嵌套ScrollView无法滑动问题

        backImg.setOnClickListener(this);
        mineCardBtn.setOnClickListener(this);
        prevBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        commitBtn.setOnClickListener(this);

        // setViewMode runs before the paper is loaded, so the card lists are empty at this point.
        // initTimer starts the countdown immediately, and initViewModel then sends the entry
        // record and loads the questions.
        setViewMode();
        initTimer(timeLength);
        initViewModel();
    }

    /**
     * In card mode the three section lists are rebuilt from topicModelList on every call, so the
     * cells reflect the current answers. Questions with any other type are left out, and the title
     * of an empty section is hidden.
     */
    private void setViewMode() {
        if (viewMode == 0) {//考试模式
            examLayout.setVisibility(View.VISIBLE);
            if (isHongRuan) {
                arcParentView.setVisibility(View.VISIBLE);
                selfLy.setVisibility(View.GONE);
            } else {
                arcParentView.setVisibility(View.GONE);
                selfLy.setVisibility(View.VISIBLE);
            }
            examTopicCountTx.setVisibility(View.VISIBLE);
            cardLayout.setVisibility(View.GONE);
        } else {//答题卡模式
            selfLy.setVisibility(View.GONE);
            examLayout.setVisibility(View.GONE);
            arcParentView.setVisibility(View.GONE);
            examTopicCountTx.setVisibility(View.GONE);
            cardLayout.setVisibility(View.VISIBLE);

            List<ExamTopicModel> singleList = new ArrayList<>();
            List<ExamTopicModel> multipleList = new ArrayList<>();
            List<ExamTopicModel> judgeList = new ArrayList<>();

            for (int i = 0; i < topicModelList.size(); i++) {
                ExamTopicModel topicModel = topicModelList.get(i);
                String questionChoiceType = topicModel.questionChoiceType;

                if ("1".equals(questionChoiceType)) {//单选题
                    singleList.add(topicModel);
                } else if ("2".equals(questionChoiceType)) {//多选题
                    multipleList.add(topicModel);
                } else if ("3".equals(questionChoiceType)) {//判断题
                    judgeList.add(topicModel);
                }
            }

            if (singleList.size() == 0) {
                singleTitleTx.setVisibility(View.GONE);
            } else {
                singleTitleTx.setVisibility(View.VISIBLE);
            }

            if (multipleList.size() == 0) {
                multipleTitleTx.setVisibility(View.GONE);
            } else {
                multipleTitleTx.setVisibility(View.VISIBLE);
            }

            if (judgeList.size() == 0) {
                judgeTitleTx.setVisibility(View.GONE);
            } else {
                judgeTitleTx.setVisibility(View.VISIBLE);
            }

            singleAdapter.setDatas(singleList);
            multipleAdapter.setDatas(multipleList);
            judgeAdapter.setDatas(judgeList);
        }
    }

    /**
     * setTimeRecord(0) sends the entry record; the paper request is sent only while isLoading is
     * false, and nothing shown resets that flag, so the paper is fetched once.
     */
    @Override
    protected void initViewModel() {
        setTimeRecord(0);
        if (!isLoading) {
            isLoading = true;
            showDialog();
            // A successful response with data fills topicModelList and shows the first unanswered
            // question; an error only closes the progress dialog.
            workViewModel.getPaperUserDetail(pagerID, examCreateID).observe(this, resource -> {
                if (resource.status == SUCCESS) {
                    dialogDismiss();
                    if (resource.data != null) {
                        setPaperUserDetail(resource.data);
                    }
                }
                if (resource.status == ERROR) {
                    dialogDismiss();
                }
            });
        }
    }

    @Override
    public void onItemClick(int position, int viewType, View... view) {
        // Option clicks write straight into the current question's examAnswer, so answers live in
        // topicModelList until submit reads them.
        if (viewType == 10) {//题目选择
            ExamTopicAnswerModel model = mAdapter.getDatas().get(position);
            ExamTopicModel topicModel = topicModelList.get(topicIndex);
            String questionChoiceType = topicModel.questionChoiceType;

            if ("1".equals(questionChoiceType)) {//单选题
                topicModel.examAnswer = model.questionOption;
            } else if ("2".equals(questionChoiceType)) {//多选题
                String examAnswer = topicModel.examAnswer;
                List<String> options = new ArrayList<>();
                if (!TextUtils.isEmpty(examAnswer) && !"0".equals(examAnswer)) {
                    options = new ArrayList<>(Arrays.asList(examAnswer.split(",")));
                }

                if (options.contains(model.questionOption)) {
                    options.remove(model.questionOption);
                } else {
                    options.add(model.questionOption);
                }

                if (options.size() > 0) {
                    String[] optionArray = options.toArray(new String[options.size()]);
                    Arrays.sort(optionArray);

                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < optionArray.length; i++) {
                        buffer.append(optionArray[i]);
                        buffer.append(",");
                    }
                    // Drops the trailing comma left by the loop, so "A,B," becomes "A,B".
                    buffer.deleteCharAt(buffer.length() - 1);
                    topicModel.examAnswer = buffer.toString();
                } else {
                    topicModel.examAnswer = "";
                }
            } else if ("3".equals(questionChoiceType)) {//判断题
                topicModel.examAnswer = model.questionOption;
            }
            // The adapter gets the new answer string so it can mark the selected options before
            // redrawing.
            mAdapter.setexamAnswer(topicModel.examAnswer);
            mAdapter.notifyDataSetChanged();
        } else if (viewType == 15) {
            topicIndex = position;
            setTopicContent();
            viewMode = 0;
            setViewMode();
        } else if (viewType == 16) {
            // With 5 single-choice questions, position 2 in the multiple-choice grid maps to
            // topicIndex 7.
            topicIndex = singleAdapter.getDatas().size() + position;
            setTopicContent();
            viewMode = 0;
            setViewMode();
        } else if (viewType == 17) {
            topicIndex = singleAdapter.getDatas().size() + multipleAdapter.getDatas().size() + position;
            setTopicContent();
            viewMode = 0;
            setViewMode();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.examTopicArcUI_backButton:
                if (viewMode == 1) {//答题卡模式返回
                    viewMode = 0;
                    setViewMode();
                } else {
                    setTimeRecord(1);
                }
                break;
            case R.id.examTopicArcUI_commitBtn://交卷
                setCommitCheck();
                break;
            case R.id.examTopicArcUI_mineCardBtn:
                // The card button toggles between the two modes; the back button and back key only
                // leave card mode.
                viewMode = viewMode == 0 ? 1 : 0;
                setViewMode();
                break;
            case R.id.examTopicArcUI_nextBtn:
                // On the last question, the next button goes to the hand-in check instead of
                // moving forward, which matches the label set in setTopicContent.
                if (topicIndex != topicModelList.size() - 1) {
                    topicIndex++;
                    setTopicContent();
                } else {
                    setCommitCheck();
                }
                break;
            case R.id.examTopicArcUI_prevBtn:
                if (topicIndex != 0) {
                    topicIndex--;
                    setTopicContent();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores the repeats of a held key. Returning true consumes the
        // event, so back either leaves card mode or sends the exit record rather than closing the
        // activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (viewMode == 1) {//答题卡模式返回
                viewMode = 0;
                setViewMode();
            } else {
                setTimeRecord(1);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters itself on the first callback, so any work here runs only once.
        mTextureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * 未检测到人脸时的警告提示是否显示
     */

    private void setWarnLayout(boolean showWarn) {
        // Every device takes the same path, whatever its ANDROID_ID. An empty ID takes the normal
        // path.
        String androidId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The warning and its countdown start only after the grace period and only if the warning
        // is not already showing, so repeated no-face frames do not restart the 20 seconds. A
        // frame with a face cancels the countdown and hides the warning.
        if (TextUtils.isEmpty(androidId)) {//特殊处理
            if (showWarn && isFaceCheck && warnLayout.getVisibility() != View.VISIBLE) {
                warnTime.start();
                warnLayout.setVisibility(View.VISIBLE);
            } else if (!showWarn && warnLayout.getVisibility() != View.GONE) {
                warnTime.cancel();
                warnLayout.setVisibility(View.GONE);
            }
        } else {
            {
                if (showWarn && isFaceCheck && warnLayout.getVisibility() != View.VISIBLE) {
                    warnTime.start();
                    warnLayout.setVisibility(View.VISIBLE);
                } else if (!showWarn && warnLayout.getVisibility() != View.GONE) {
                    warnTime.cancel();
                    warnLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The TimerTask runs on the Timer thread and posts each tick to the UI thread, where the views
     * and second are updated. cntStart is decremented before display and shown plus one, so with
     * timeLength 3 the ticks show 3, 2 and 1, and the fourth tick stops the timer and submits.
     */
    private void initTimer(int timeLength) {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        TimerTask timerTask = new TimerTask() {
            int cntStart = timeLength;
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        second++;
                        if (cntStart > 0) {
                            cntStart--;
                            String time = TimePickerUtils.getStringTime(cntStart + 1);
                            timeCountTx.setText(time);
                        } else {//倒计时结束
                            stopTimer();
                            setTimeRecord(2);
                        }
                    }
                });
            }
        };
        // The first tick runs immediately, then one runs every 1000 ms.
        mTimer.schedule(timerTask, 0, 1000);
    }

    /**
     * Clearing the reference lets initTimer create a fresh Timer, because a cancelled Timer cannot
     * schedule again.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The countdown, the pending grace-period message and the warning countdown are stopped
        // before the camera and its thread are released, so none of them can fire into a destroyed
        // activity.
        stopTimer();
        mHandler.removeCallbacksAndMessages(null);
        warnTime.cancel();
        if (camera2HelperFace != null) {
            camera2HelperFace.releaseCamera();
            camera2HelperFace.releaseThread();
        }
        super.onDestroy();
    }

    /**
     * The list must be non-empty and topicIndex must be in range. The tag stays unchanged for a
     * question type other than 1, 2 or 3.
     */
    private void setTopicContent() {
        if (topicModelList.size() > 0) {
            ExamTopicModel topicModel = topicModelList.get(topicIndex);
            String questionChoiceType = topicModel.questionChoiceType;
            if ("1".equals(questionChoiceType)) {
                topicTagTx.setText("单选题");
            } else if ("2".equals(questionChoiceType)) {
                topicTagTx.setText("多选题");
            } else if ("3".equals(questionChoiceType)) {
                topicTagTx.setText("判断题");
            }

            mAdapter.setDatas(topicModel.questionDetailList, topicModel.examAnswer);
            topicTitleTx.setText(topicModel.title);
            examTopicCountTx.setText((topicIndex + 1) + "/" + topicModelList.size());

            if (topicIndex == topicModelList.size() - 1) {
                nextBtn.setText("去交卷");
            } else {
                nextBtn.setText("下一题");
            }
        }
    }

    /**
     * The merge order sets the question numbering and the card offsets. If every question already
     * has an answer, the loop finds none and topicIndex keeps its current value, 0 on first load.
     */
    private void setPaperUserDetail(ExamPagerViewModel pagerViewModel) {
        if (pagerViewModel != null) {
            examPagerViewModel = pagerViewModel;
            //把各个题型合并  并定位到第一道未作答的题目
            topicModelList.clear();
            topicModelList.addAll(pagerViewModel.singleQuestionList);
            topicModelList.addAll(pagerViewModel.multipleQuestionList);
            topicModelList.addAll(pagerViewModel.judgeQuestionList);
            for (int i = 0; i < topicModelList.size(); i++) {
                ExamTopicModel topicModel = topicModelList.get(i);
                String examAnswer = topicModel.examAnswer;
                if (TextUtils.isEmpty(examAnswer) || "0".equals(examAnswer)) {
                    topicIndex = i;
                    break;
                }
            }
            setTopicContent();
        }
    }

    /**
     * Type 0 marks the exam as started, type 1 posts event 311 and closes, and type 2 posts the
     * same event and opens the result record with the id returned by submit.
     */
    private void timeConfirm(int type) {
        Log.e("RetrofitUtils", "state:" + type);
        if (type == 0) {
            hasStartTime = true;
        } else if (type == 1) {
            EventBus.getDefault().post(new MessageEvent(311, ""));
            finish();
        } else if (type == 2) {//考试已交卷
            EventBus.getDefault().post(new MessageEvent(311, ""));
            startActivity(new Intent(this, ExamRecordTopicActivity.class)
                    .putExtra("examCreateID", examResultId)
                    .putExtra("viewModel", 2));
            finish();
        }
    }

    /**
     * Only a failed exit record closes the screen; a failed entry record or submission leaves the
     * user on the exam.
     */
    private void errorTimeConfirm(int type) {
        if (type == 1) {
            finish();
        }
    }

    /***
     * 代表 进入考试 退出考试的时间
     *
     * @param isEnter       0进入考试, 1退出考试, 2交卷
     */

    private void setTimeRecord(int isEnter) {
        // Exit before a confirmed start closes without any request. Hand-in goes to submit, and
        // entry or a confirmed exit sends the training record.
        if (isEnter == 1 && !hasStartTime) {
            finish();
        } else if (isEnter == 2) {
            submit(isEnter);
        } else {
            isOnline = true;
            // Seconds are converted to minutes rounded half-up to two decimals, for example 125
            // seconds becomes "2.08".
            String trainDuration = String.valueOf(new BigDecimal(String.valueOf(second))
                    .divide(new BigDecimal(String.valueOf(60)), 2, BigDecimal.ROUND_HALF_UP));
            // Both the entry and exit records are sent with isOnline true; the reply is routed by
            // isEnter to timeConfirm or errorTimeConfirm.
            workViewModel.updateOrInsertClinetTrainingRecord(examCreateID, "3", isOnline, trainDuration).observe(this, (Resource<Object> stringResource) -> {
                if (stringResource.status == SUCCESS) {
                    dialogDismiss();
                    timeConfirm(isEnter);
                }
                if (stringResource.status == ERROR) {
                    dialogDismiss();
                    errorTimeConfirm(isEnter);
                }
            });
        }
    }

    /**
     * Sends one answer entry per question in list order, using the question id for both id and
     * questionId. An empty answer is sent as "", while a stored "0" is sent unchanged.
     */
    private void submit(int isEnter) {
        String trainDuration = String.valueOf(new BigDecimal(String.valueOf(second))
                .divide(new BigDecimal(String.valueOf(60)), 2, BigDecimal.ROUND_HALF_UP));
        ExamSubmitRequest request = new ExamSubmitRequest();
        request.trainDuration = trainDuration;
        request.businessId = examCreateID;
        request.businessType = "3";
        request.answerDtoList = new ArrayList<>();
        for (int i = 0; i < topicModelList.size(); i++) {
            ExamTopicModel topicModel = topicModelList.get(i);
            ExamSubmitRequest.AnswerDtoListBean bean = new ExamSubmitRequest.AnswerDtoListBean();
            String examAnswer = topicModel.examAnswer;
            bean.examAnswer = TextUtils.isEmpty(examAnswer) ? "" : topicModel.examAnswer;
            bean.id = topicModel.id;
            request.isOnline = false;
            bean.questionId = topicModel.id;
            request.answerDtoList.add(bean);
        }
        // On success the returned data becomes examResultId before timeConfirm(2) uses it. On
        // error, errorTimeConfirm(2) does nothing, so the user stays on the exam.
        workViewModel.examSubmit(request).observe(this, (Resource<String> stringResource) -> {
            if (stringResource.status == SUCCESS) {
                examResultId = stringResource.data;
                dialogDismiss();
                timeConfirm(isEnter);
            }
            if (stringResource.status == ERROR) {
                errorTimeConfirm(isEnter);
            }
        });
    }


    /**
     * Builds "id,answer" pairs joined by "|", with "0" for an empty answer, for example
     * "11,A|12,0". The final "|" is removed, and an empty list gives "".
     */
    private String getUserAnswer() {
        StringBuffer buffer = new StringBuffer();//各个试题和答案
        for (int i = 0; i < topicModelList.size(); i++) {
            ExamTopicModel topicModel = topicModelList.get(i);
            String examAnswer = topicModel.examAnswer;

            buffer.append(topicModel.id);
            buffer.append(",");

            if (!TextUtils.isEmpty(examAnswer)) {
                buffer.append(examAnswer);
                buffer.append("|");
            } else {
                buffer.append("0");
                buffer.append("|");
            }

        }

        if (buffer.length() > 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }

        return buffer.toString();
    }

    /**
     * Any question with an empty or "0" answer triggers a confirmation prompt; otherwise the paper
     * is submitted directly.
     */
    private void setCommitCheck() {
        boolean flag = false;
        for (int i = 0; i < topicModelList.size(); i++) {
            ExamTopicModel topicModel = topicModelList.get(i);
            String examAnswer = topicModel.examAnswer;
            if (TextUtils.isEmpty(examAnswer) || "0".equals(examAnswer)) {
                flag = true;
                break;
            }
        }

        if (flag) {
            openConfirmDialog("您还有题目未做完，确定要交卷完成考试？", "取消", "确定", 1);
        } else {
            setTimeRecord(2);
        }
    }

    /**
     * The dialog and its listener are created once and reused. Confirm always submits and cancel
     * only closes; the type argument is passed to the dialog but ignored by the listener.
     */
    private void openConfirmDialog(String content, String cancel, String confirm, int type) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCancelable(false);
            confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                @Override
                public void doConfirm(int type) {
                    confirmDialog.dismiss();
                    setTimeRecord(2);
                }

                @Override
                public void doCancel(int type) {
                    confirmDialog.dismiss();
                }
            });
        }
        confirmDialog.setContentTx(content, cancel, confirm, type);
        confirmDialog.show();
    }

    @Override
    public void onFaceDetect(Face[] faces, Vector<RectF> rectFs) {
        if (rectFs.size() > 0) {
            setWarnLayout(false);
            faceView.setFaces(rectFs);
        } else {
            setWarnLayout(true);
        }
    }

    @Override
    protected void init() {}
}
