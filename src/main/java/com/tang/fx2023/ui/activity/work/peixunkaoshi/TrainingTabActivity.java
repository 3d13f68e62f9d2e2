/*
 * Shows the training and exam screen: the user's name, study totals and accuracy, a live-class
 * card that is live, waiting with a countdown, or empty, and an exam panel with its own countdown.
 * onCreate binds the views and starts two WorkViewModel requests. Their LiveData observers fill
 * the views and cache the results in the model fields. Each countdown runs on a java.util.Timer,
 * moves each tick to the UI thread, and at zero asks mHandler to re-run the exam request five
 * seconds later. Clicks read the cached exam model to choose a screen or toast, and onDestroy
 * cancels timers and pending messages.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.jianguan.zujuan.TimePickerUtils;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 培训考试
 */
public class TrainingTabActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backImg;
    private CardView cardView;
    private TextView userNameTx, totalPeriodTx, topicCountTx, correctRateTx;
    private TextView liveTag, waitTag, waitTimeTx, waitNameTx, liveNameTx, noneTx;
    private LinearLayout waitLayout, liveLayout, trainLayout, examLayout;
    private TextView historyBtn;
    private TextView examDescTx, examStartTx, examRecordBtn;
    private CirclePercentView trainPercentView;
    private TextView trainPercentTx;

    /**
     * Latest exam and live-class result from initHttpExam; onClick reads it, so exam-panel and
     * card taps do nothing until a successful response with data arrives.
     */
    private ExamClassroomModel examClassroomModel;
    private TrainingClassroomModel trainingClassroomModel;
    /**
     * Created in onCreate before initView, because initView immediately starts both requests
     * through it.
     */
    private WorkViewModel workViewModel;

    /**
     * Left empty; view and view-model setup happen in onCreate instead.
     */
    @Override
    protected void init() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_tab);

        // Must come before initView, since initView calls initHttpTraining and initHttpExam, which
        // dereference workViewModel.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        backImg = findViewById(R.id.trainingTabUI_backButton);
        userNameTx = findViewById(R.id.trainingTabUI_userNameTx);

        totalPeriodTx = findViewById(R.id.trainingTabUI_totalPeriodTx);
        topicCountTx = findViewById(R.id.trainingTabUI_topicCountTx);
        correctRateTx = findViewById(R.id.trainingTabUI_correctRateTx);

        cardView = findViewById(R.id.trainingTabUI_cardView);
        liveTag = findViewById(R.id.trainingTabUI_liveTag);
        waitTag = findViewById(R.id.trainingTabUI_waitTag);
        waitLayout = findViewById(R.id.trainingTabUI_waitLayout);
        waitTimeTx = findViewById(R.id.trainingTabUI_waitTimeTx);
        waitNameTx = findViewById(R.id.trainingTabUI_waitNameTx);

        liveLayout = findViewById(R.id.trainingTabUI_liveLayout);
        liveNameTx = findViewById(R.id.trainingTabUI_liveNameTx);
        noneTx = findViewById(R.id.trainingTabUI_noneTx);
        historyBtn = findViewById(R.id.trainingTabUI_historyBtn);

        trainLayout = findViewById(R.id.trainingTabUI_trainLayout);
        examLayout = findViewById(R.id.trainingTabUI_examLayout);
        examDescTx = findViewById(R.id.trainingTabUI_examDescTx);
        examStartTx = findViewById(R.id.trainingTabUI_examStartTx);
        examRecordBtn = findViewById(R.id.trainingTabUI_examRecordBtn);
        trainPercentView = findViewById(R.id.trainingTabUI_trainPercentView);
        trainPercentTx = findViewById(R.id.trainingTabUI_trainLayout_progressTx);

        // Requires AppInfo to already hold the user's info entity; a null entity throws a
        // NullPointerException here.
        userNameTx.setText(AppInfo.getInstance().getUserInfoEntity().userName);

        // Every listener is this activity, and onClick tells the views apart by id.
        backImg.setOnClickListener(this);
        cardView.setOnClickListener(this);
        historyBtn.setOnClickListener(this);
        trainLayout.setOnClickListener(this);
        examLayout.setOnClickListener(this);
        examRecordBtn.setOnClickListener(this);

        // Both requests start together; each shows a loading dialog and dismisses it when its own
        // response is SUCCESS or ERROR.
        initHttpTraining();
        initHttpExam();
    }

    /**
     * 加载培训内容数据
     */
    private void initHttpTraining() {
        showDialog();
        showDialog();
        // The activity is the lifecycle owner, so LiveData delivers results on the main thread
        // only while the screen is active.
        workViewModel.getLiveTrainingContent().observe(this, releasesList -> {
            // Only SUCCESS and ERROR close the dialog; any other status leaves it showing.
            if (releasesList.status == Status.SUCCESS) {
                dialogDismiss();
                // A successful response without data hides the live-class sections instead of
                // filling the statistics.
                if (releasesList.data != null) {
                    trainingClassroomModel = releasesList.data;

                    // The percentage is shown as received with a suffix appended, e.g. 40 becomes
                    // "40%已学".
                    trainPercentTx.setText(trainingClassroomModel.durationPercent + "%已学");

                    totalPeriodTx.setText(trainingClassroomModel.learnDuration);
                    topicCountTx.setText(trainingClassroomModel.answerNum);

                    //准确率
                    NumberFormat percentage = NumberFormat.getPercentInstance();
                    // The percent formatter multiplies by 100 and keeps at least two decimals,
                    // e.g. 0.8567 becomes "85.67%" in an English locale.
                    percentage.setMinimumFractionDigits(2);
                    // accuracy must be a numeric string; null or non-numeric text makes
                    // parseDouble throw.
                    double accuracy = Double.parseDouble(trainingClassroomModel.accuracy);
                    String percentageStr = percentage.format(accuracy);
                    correctRateTx.setText(percentageStr);

                } else {
                    setNoneLayout();
                }
            }
            if (releasesList.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * 加载考试和直播相关数据
     */
    private void initHttpExam() {
        showDialog();
        workViewModel.clientExamInitiateInfo().observe(this, releasesList -> {
            if (releasesList.status == Status.SUCCESS) {
                dialogDismiss();
                if (releasesList.data != null) {
                    // Cached so onClick can decide what the exam panel and live card do.
                    examClassroomModel = releasesList.data;

                    if (examClassroomModel.cloudClassRoomLaunch != null) {
                        // Status "2" shows the live section, "1" shows the waiting section with a
                        // countdown, and any other value falls back to the empty layout.
                        if ("2".equals(examClassroomModel.cloudClassRoomLaunch.status)) {
                            liveLayout.setVisibility(View.VISIBLE);
                            waitLayout.setVisibility(View.GONE);
                            noneTx.setVisibility(View.GONE);
                            liveTag.setVisibility(View.VISIBLE);
                            waitTag.setVisibility(View.GONE);
                            liveNameTx.setText(examClassroomModel.cloudClassRoomLaunch.trainName);

                        } else if ("1".equals(examClassroomModel.cloudClassRoomLaunch.status)) {
                            liveLayout.setVisibility(View.GONE);
                            waitLayout.setVisibility(View.VISIBLE);
                            noneTx.setVisibility(View.GONE);
                            liveTag.setVisibility(View.GONE);
                            waitTag.setVisibility(View.VISIBLE);
                            waitNameTx.setText(examClassroomModel.cloudClassRoomLaunch.trainName);

                            // trainDate and startTime are joined with a space and ":00" seconds
                            // appended before TimePickerUtils.getDate parses them.
                            Date serviceDate = TimePickerUtils.getDate(examClassroomModel.cloudClassRoomLaunch.trainDate + " " + examClassroomModel.cloudClassRoomLaunch.startTime + ":00");
                            int startSeconds = (int) (serviceDate.getTime() / 1000);
                            // Milliseconds are reduced to whole seconds, so a start 90 minutes
                            // ahead passes 5400 to initTimer; a start already passed gives zero or
                            // less, which the first tick treats as finished.
                            int nowSeconds = (int) (System.currentTimeMillis() / 1000);
                            initTimer(startSeconds - nowSeconds);

                        } else {
                            setNoneLayout();
                        }
                    } else {
                        setNoneLayout();
                    }

                    if (examClassroomModel.examLaunchVo != null) {
                        String time = examClassroomModel.examLaunchVo.examDate + " " + examClassroomModel.examLaunchVo.startTime;
                        if (!TextUtils.isEmpty(time)){
                            Date date = TimePickerUtils.getDate(time);
                            int time1 = (int) (date.getTime() / 1000);
                            int time2 = (int) (System.currentTimeMillis() / 1000);
                            // The finished flag wins over status, so a finished exam never starts
                            // a countdown.
                            if (examClassroomModel.examLaunchVo.isFinished == true) {
                                examDescTx.setText("已完成考试");
                                examStartTx.setVisibility(View.GONE);

                            } else {
                                // Status "1" counts down to examDate plus startTime in examDescTx,
                                // with examStartTx shown alongside.
                                if ("1".equals(examClassroomModel.examLaunchVo.status)) {
                                   // 待考试
                                    initExamTimer(time1 - time2);
                                    examStartTx.setVisibility(View.VISIBLE);
                                } else if ("2".equals(examClassroomModel.examLaunchVo.status)) {
                                    // 进行中
                                    examDescTx.setText("开始考试");
                                    examStartTx.setVisibility(View.GONE);
                                } else {
                                    // 已结束
                                    examDescTx.setText("已结束");
                                    examStartTx.setVisibility(View.GONE);
                                }
                            }

                        }else {
                            examDescTx.setText("暂无考试");
                            examStartTx.setVisibility(View.GONE);
                        }

                    } else {
                        examDescTx.setText("暂无考试");
                        examStartTx.setVisibility(View.GONE);
                    }
                } else {
                    // No data at all: both the exam panel and the live-class card show their empty
                    // states.
                    examDescTx.setText("暂无考试");
                    examStartTx.setVisibility(View.GONE);
                    setNoneLayout();
                }

            }
            // An error only closes the dialog; views keep whatever they showed before.
            if (releasesList.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * Created during activity construction without a Looper argument, so it runs on the main
     * thread. Message 0x01 reloads training data and 0x02 reloads exam and live-class data; both
     * countdowns use 0x02.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x01:
                    initHttpTraining();
                    break;
                case 0x02:
                    initHttpExam();
                    break;
            }
        }
    };

    /**
     * Each timer is set to null when cancelled, so the next countdown start creates a fresh one.
     */
    private Timer mTimer;
    private Timer examTimer;

    /**
     * 倒计时事件
     *
     * @param time 时间差
     */
    private void initTimer(int time) {
        // Reuses a running timer if one exists, adding another task to it.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        TimerTask timerTask = new TimerTask() {
            // Each task keeps its own counter, starting at the seconds remaining.
            int cntStart = time;

            @Override
            public void run() {

                // TimerTask runs on the Timer's background thread, so the counter and view updates
                // are moved to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With time 3, the ticks at 0, 1 and 2 seconds show 3, 2 and 1; the tick
                        // at 3 seconds sees 0 and ends the countdown.
                        if (cntStart > 0) {
                            String stringTime = TimePickerUtils.getStringTime(cntStart--);
                            waitTimeTx.setText(stringTime);
                        } else {
                            // Cancelling stops further ticks. After five seconds, message 0x02
                            // re-runs initHttpExam, which reads the new status and picks the live
                            // or waiting view again.
                            stopTrainingTimer();
                            waitTimeTx.setText("准备中，直播即将开始");
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mHandler.sendEmptyMessage(0x02);
                                }
                            }, 5000);
                        }
                    }
                });
            }
        };
        // First tick runs immediately, then one every 1000 ms.
        mTimer.schedule(timerTask, 0, 1000);

    }

    private void initExamTimer(int time) {
        // Cancels any earlier exam countdown first, so only one task writes to examDescTx.
        stopExamTimer();
        if (examTimer == null) {
            examTimer = new Timer();
        }
        TimerTask timerTask = new TimerTask() {
            int cntStart = time;
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (cntStart > 0) {
                            // Same countdown as initTimer: show the current value, then decrement.
                            String stringTime = TimePickerUtils.getStringTime(cntStart--);
                            examDescTx.setText(stringTime);
                        } else {
                            // At zero the panel shows a waiting text and the exam data is
                            // requested again after five seconds.
                            stopExamTimer();
                            examDescTx.setText("准备中");
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mHandler.sendEmptyMessage(0x02);
                                }
                            }, 5000);
                        }
                    }
                });
            }
        };
        examTimer.schedule(timerTask, 0, 1000);

    }

    /**
     * Only the live-class card changes; the exam panel is left untouched.
     */
    private void setNoneLayout() {
        waitLayout.setVisibility(View.GONE);
        liveLayout.setVisibility(View.GONE);
        noneTx.setVisibility(View.VISIBLE);

        liveTag.setVisibility(View.GONE);
        waitTag.setVisibility(View.GONE);
    }

    private void stopTrainingTimer() {
        // A cancelled Timer cannot schedule new tasks (schedule throws IllegalStateException), so
        // the field is cleared to force a new one.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void stopExamTimer() {
        if (examTimer != null) {
            examTimer.cancel();
            examTimer = null;
        }
    }

    /**
     * EventBus delivers on the main thread; tag 310 reloads training data and 311 reloads exam
     * data, and other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getTag() == 310) {
            initHttpTraining();
        } else if (messageEvent.getTag() == 311) {
            initHttpExam();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops both countdowns and drops queued handler messages, so delayed reloads do not start
        // requests after destruction.
        stopTrainingTimer();
        stopExamTimer();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.trainingTabUI_backButton:
                finish();
                break;
            case R.id.trainingTabUI_trainLayout:
                // 学习文档
                doActivity(TrainingDocumentActivity.class);
                break;
            case R.id.trainingTabUI_historyBtn:
                // 培训历史
                doActivity(TrainingHistoryListActivity.class);
                break;
            case R.id.trainingTabUI_examRecordBtn:
                // 考试记录
                doActivity(ExamRecordActivity.class);
                break;
            case R.id.trainingTabUI_examLayout:
                // 考试
                if (examClassroomModel != null) {
                    if (examClassroomModel.examLaunchVo != null) {

                        if (examClassroomModel.examLaunchVo.isFinished == true) {
                            CustomToast.showToast("您已经完成本次考试");
                        } else {
                            // Status "1" and "3" only show a toast, "2" opens the exam, and any
                            // other value does nothing.
                            if (examClassroomModel.examLaunchVo.status.equals("1")) {
                                CustomToast.showToast("考试还未开始");
                            } else if (examClassroomModel.examLaunchVo.status.equals("2")) {
                                // The exam id is passed on under the "examCreateID" key.
                                doActivity(ExamUserInfoActivity.class, "examCreateID", examClassroomModel.examLaunchVo.id);
                            } else if (examClassroomModel.examLaunchVo.status.equals("3")) {
                                CustomToast.showToast("考试已结束");
                            }
                        }


                    }
                }

                break;
            case R.id.trainingTabUI_cardView:
                if (examClassroomModel != null) {
                    if (examClassroomModel.cloudClassRoomLaunch != null) {
                        // Only a live class ("2") opens the video screen, passing the class id, an
                        // empty address and state "2"; other states ignore the tap.
                        if (("2").equals(examClassroomModel.cloudClassRoomLaunch.status)) {
                            Intent intent = new Intent(this, ArcFaceVideoActivity.class);
                            intent.putExtra("videoID", examClassroomModel.cloudClassRoomLaunch.id);
                            intent.putExtra("videoAddress", "");
                            intent.putExtra("videoState", "2");

                            startActivity(intent);
                        }
                    }
                }
                break;
        }
    }
}
