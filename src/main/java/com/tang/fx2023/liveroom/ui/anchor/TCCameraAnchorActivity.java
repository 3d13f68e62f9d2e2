/*
 * Runs the anchor's side of a live broadcast. The camera preview starts when the screen is built,
 * and one start button either begins a broadcast or, once one is running, asks to end it. Starting
 * is a chain of three asynchronous steps: create the room, start publishing, then register the
 * live with the server through circleViewModel. A failure in the second or third step destroys the
 * room again. The live field is the shared state: null means idle and non-null means broadcasting,
 * and both the button and the back key branch on it.
 */
package com.tang.fx2023.liveroom.ui.anchor;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.liveroom.model.TRTCLiveRoom;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.circle.LiveAndRecordEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.CircleViewModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 主播开播：摄像头预览，填写直播标题后开播（创建直播间、推流、登记直播），结束直播（按钮或返回键，确认后）关播，直播转为录播。
 */
public class TCCameraAnchorActivity extends BaseActivity {
    private EditText roomTitle;
    private TextView startBtn;
    private TRTCLiveRoom liveRoom;
    private CircleViewModel circleViewModel;
    /** 正在直播的直播间，开播前为 null */
    private LiveAndRecordEntity live;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tc_camera_anchor);
        initViewModel();
        initView();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.include_title)).setText("开始直播");
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        roomTitle = findViewById(R.id.room_title);
        startBtn = findViewById(R.id.start_btn);
        liveRoom = TRTCLiveRoom.sharedInstance(this);
        // The preview runs before any room exists, so the anchor sees the camera while typing the
        // title; onDestroy stops it.
        liveRoom.startCameraPreview((TXCloudVideoView) findViewById(R.id.anchor_video_view));
        startBtn.setOnClickListener(v -> {
            // While broadcasting, the same button ends the live instead of starting another one.
            if (live != null) {
                askEnd();
                return;
            }
            // A title made only of blanks counts as empty, and the trimmed title is the one sent.
            if (TextUtils.isEmpty(roomTitle.getText().toString().trim())) {
                CustomToast.showToast("请输入直播标题");
                return;
            }
            startLive(roomTitle.getText().toString().trim());
        });
    }

    @Override
    protected void initViewModel() {
        circleViewModel = ViewModelProviders.of(this).get(CircleViewModel.class);
    }

    /**
     * 创建直播间并推流，成功后登记直播
     */
    private void startLive(String title) {
        String userId = AppInfo.getInstance().getUserInfoEntity().userId;
        // The room id is the hash of the user id joined with the current millis, masked with
        // Integer.MAX_VALUE to clear the sign bit so it is never negative; e.g. a hash of -5
        // becomes 2147483643.
        int roomId = (userId + System.currentTimeMillis()).hashCode() & Integer.MAX_VALUE;
        // The loading dialog stays up across all three steps, and each success or failure branch
        // below dismisses it.
        showDialog();
        liveRoom.createRoom(roomId, title, (code, msg) -> {
            if (code != 0) {
                dialogDismiss();
                CustomToast.showToast(msg + "，无法开播");
                return;
            }
            // Publishing starts only after the room was created; a non-zero code counts as
            // failure.
            liveRoom.startPublish((publishCode, publishMsg) -> {
                if (publishCode != 0) {
                    dialogDismiss();
                    // destroyRoom is called on the room created one step earlier, so a failed
                    // start does not keep it.
                    liveRoom.destroyRoom(null);
                    CustomToast.showToast(publishMsg + "，无法开播");
                    return;
                }
                LiveAndRecordEntity entity = new LiveAndRecordEntity();
                entity.RoomId = String.valueOf(roomId);
                entity.LiveContext = title;
                entity.LiveCoverPhoto = AppInfo.getInstance().getUserInfoEntity().headPhotoPath;
                entity.HAddress = AppInfo.getInstance().getChooseArea();
                entity.MakeUserId = userId;
                // DateMake holds the start time here; endLive overwrites it with the end time.
                entity.DateMake = now();
                // Only SUCCESS and ERROR act; any other status leaves the dialog showing.
                circleViewModel.startLive(entity).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        // live is set only after the server accepted the record, so the button and
                        // back key switch to ending only from then on.
                        live = entity;
                        roomTitle.setEnabled(false);
                        startBtn.setText("结束直播");
                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        // live stays null, so the screen is ready for another try.
                        liveRoom.destroyRoom(null);
                    }
                });
            });
        });
    }

    /**
     * Confirming through onClickEnsuer calls endLive; cancelling does nothing and the live keeps
     * running.
     */
    private void askEnd() {
        ToastDate date = new ToastDate();
        date.setTitle("是否结束直播");
        date.setCancelQuestion("结束后直播将转为录播，确认结束？");
        date.setCancelText("确定");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
        fragment.show(getSupportFragmentManager(), "END_LIVE");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickEnsuer() {
                endLive();
            }

            @Override
            public void onClickCancle() {

            }
        });
    }

    /**
     * 停止推流、解散直播间，登记关播后退出
     */
    private void endLive() {
        showDialog();
        // The room is destroyed before the server is told, so streaming stops even if closeLive
        // then fails; on ERROR live stays set and the button and back key keep asking to end.
        liveRoom.destroyRoom(null);
        live.DateMake = now();
        circleViewModel.closeLive(live).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                live = null;
                // live is cleared before finishing, so onBackPressed no longer asks to end.
                finish();
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    private static String now() {
        // Current local time as yyyy-MM-dd HH:mm:ss, with a new SimpleDateFormat on each call.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    @Override
    public void onBackPressed() {
        // The title bar's back button also routes here, so while broadcasting it asks to end
        // instead of leaving.
        if (live != null) {
            askEnd();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        liveRoom.stopCameraPreview();
        super.onDestroy();
    }
}
