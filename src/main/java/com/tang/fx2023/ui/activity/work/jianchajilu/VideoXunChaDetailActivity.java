/*
 * Shows one inspection record passed in the intent and, when the record needs handling and the
 * user may handle it, lets the user photograph the result and submit a handling report. onCreate
 * binds views and builds the upload helper and the view model; initView then picks which sections
 * show from the record's assess and handleFlg and the user's userPurview, and ends by calling
 * initViewModel to load the record's details. Photos taken through the permission dispatcher and
 * CirclePhotoActivity collect as URIs in list, which delete events shrink. Submit uploads them and
 * then posts the handling with their URLs. While the handling form is open, a timer refreshes the
 * shown work time every second.
 */
package com.tang.fx2023.ui.activity.work.jianchajilu;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class VideoXunChaDetailActivity extends BaseActivity {

    /**
     * Intent extra key under which the caller puts the serialized JianChaJiLuEntity read in init.
     */
    public static final String DATA = "DATA";
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.jian_cha_ren)
    TextView jianChaRen;
    @BindView(R.id.xun_cha_jie_lun)
    TextView xunChaJieLun;
    @BindView(R.id.xun_cha_ren_dan_wei)
    TextView xunChaRenDanWei;
    @BindView(R.id.chu_li_yi_jian)
    TextView chuLiYiJian;
    @BindView(R.id.chu_li_before_ly)
    LinearLayout chuLiBeforeLy;
    @BindView(R.id.chu_li_time)
    TextView chuLiTime;
    @BindView(R.id.chu_li_ren)
    TextView chuLiRen;
    @BindView(R.id.marks)
    TextView marks;
    @BindView(R.id.nv_photo_2)
    NineGridImageView nvPhoto2;
    @BindView(R.id.chu_li_after_ly)
    LinearLayout chuLiAfterLy;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.fan_kui_ly)
    LinearLayout fanKuiLy;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    /**
     * Converts the local photo URIs into uploaded URLs when the report is submitted.
     */
    private UriToBaseTools uriToBaseTools;
    /**
     * Local URIs of photos taken for the handling report; the last one is shown as the preview and
     * its size drives the "n/9" counter.
     */
    private ArrayList<Uri> list;
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    /**
     * Record being shown; its id keys both detail requests and the handling submit.
     */
    private JianChaJiLuEntity entity;
    private WorkViewModel workViewModel;


    /**
     * Must have run before initView, which reads entity.assess and entity.handleFlg, and before
     * any click or photo result touches list.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        entity = (JianChaJiLuEntity) getIntent().getSerializableExtra(DATA);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_xun_cha_detail);
        ButterKnife.bind(VideoXunChaDetailActivity.this);
        uriToBaseTools = new UriToBaseTools(VideoXunChaDetailActivity.this, VideoXunChaDetailActivity.this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // When startLocation invokes this callback, the coordinates and address text are rewritten
        // from AppInfo, replacing what initView set; this happens whichever sections are visible.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });

    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("检查记录");
        includeRightText.setVisibility(View.GONE);
        // Only assess "3" can show a handling section. A non-empty handleFlg other than "0" shows
        // the result block inside fanKuiLy. Otherwise users whose userPurview is "2" or "7" see
        // neither block, and everyone else gets the input form.
        if (entity.assess.equals("3")) {
            if (!TextUtils.isEmpty(entity.handleFlg) && !entity.handleFlg.equals("0")) {
                fanKuiLy.setVisibility(View.VISIBLE);
                chuLiBeforeLy.setVisibility(View.GONE);
                chuLiAfterLy.setVisibility(View.VISIBLE);
            } else {
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                        ||
                        AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")
                ) {
                    fanKuiLy.setVisibility(View.GONE);
                    chuLiBeforeLy.setVisibility(View.GONE);
                    chuLiAfterLy.setVisibility(View.GONE);
                } else {
                    fanKuiLy.setVisibility(View.VISIBLE);
                    chuLiBeforeLy.setVisibility(View.VISIBLE);
                    chuLiAfterLy.setVisibility(View.GONE);
                    // The form is prefilled with the current user and the last known location, and
                    // startTimer keeps workTime ticking each second.
                    jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
                    workPeople.setText(AppInfo.getInstance().getUserInfoEntity().userName);
                    workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
                    workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
                    workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
                    startTimer();
                }
            }
        } else {
            fanKuiLy.setVisibility(View.GONE);
            chuLiBeforeLy.setVisibility(View.GONE);
            chuLiAfterLy.setVisibility(View.GONE);
        }
        // Lets the ScrollView take focus ahead of its children, so focus lands on it rather than
        // on a child such as marksEdit.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        // 让ScrollView可获取焦点
        scrollView.setFocusable(true);
        // Android 8.0及以上关闭默认的焦点高亮
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            scrollView.setDefaultFocusHighlightEnabled(false);
        // 触摸时可获取焦点
        scrollView.setFocusableInTouchMode(true);
        // 触摸时让ScrollView获取焦点
        scrollView.setOnTouchListener((view, event) -> {
            // Returning false leaves the touch unconsumed, so scrolling still works after focus
            // moves.
            view.requestFocusFromTouch();
            return false;
        });

        initViewModel();

    }

    @Override
    protected void initViewModel() {
        // The loading dialog is closed only on a success that carries data or on an error.
        showDialog();
        // Users with userPurview "2" or "7" load through jianGuanXunChaInfo and get
        // JianGuanPhotoAdapter; all others use xunChaInfo and XunChaPhotoAdapter. Both branches
        // fill the same views but word the three assess codes differently, and any other code
        // leaves the conclusion text unchanged.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                ||
                AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")
        ) {
            workViewModel.jianGuanXunChaInfo(entity.id).observe(this, resource -> {
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    dialogDismiss();
                    CanJuEntity pointListEntity = resource.data;
                    time.setText("巡查时间：" + TimeChange.timeStamp2Date(pointListEntity.checkDate));
                    jianChaRen.setText("巡查人：" + pointListEntity.checkName);
                    switch (pointListEntity.assess) {
                        case "1":
                            xunChaJieLun.setText("巡查结论：符合要求");
                            break;
                        case "2":
                            xunChaJieLun.setText("巡查结论：现场整改");
                            break;
                        case "3":
                            xunChaJieLun.setText("巡查结论：责令整改");
                            break;
                    }
                    xunChaRenDanWei.setText("巡查人单位：" + pointListEntity.checkCtext);
                    chuLiYiJian.setText("处理意见：" + pointListEntity.assessText);
                    // Handling fields are filled only when the record carries safetyHandleTb; an
                    // empty remark shows the fallback text "无".
                    if (pointListEntity.safetyHandleTb != null) {
                        chuLiTime.setText("处理时间：" + TimeChange.timeStamp2Date(pointListEntity.safetyHandleTb.makeDate));
                        chuLiRen.setText("处理人员：" + pointListEntity.safetyHandleTb.resolveUserName);
                        marks.setText("备注：" + (TextUtils.isEmpty(pointListEntity.safetyHandleTb.remarks) ? "无" : pointListEntity.safetyHandleTb.remarks));
                        if (!TextUtils.isEmpty(pointListEntity.safetyHandleTb.photoPath)) {
                            // photoPath is a comma-separated list, so "a.jpg,b.jpg" becomes two
                            // grid cells; the same list backs the adapter's tap handler.
                            ArrayList<String> s = new ArrayList<>(Arrays.asList(pointListEntity.safetyHandleTb.photoPath.split(",")));
                            JianGuanPhotoAdapter jianGuanPhotoAdapter = new JianGuanPhotoAdapter(VideoXunChaDetailActivity.this, s);
                            nvPhoto2.setAdapter(jianGuanPhotoAdapter);
                            nvPhoto2.setImagesData(s);
                        }
                    }
                }
                if (resource.status == Status.ERROR) {
                    dialogDismiss();
                }
            });
        } else {
            workViewModel.xunChaInfo(entity.id).observe(this, resource -> {
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    dialogDismiss();
                    CanJuEntity pointListEntity = resource.data;
                    time.setText("巡查时间：" + TimeChange.timeStamp2Date(pointListEntity.checkDate));
                    jianChaRen.setText("巡查人：" + pointListEntity.checkName);
                    switch (pointListEntity.assess) {
                        case "1":
                            xunChaJieLun.setText("巡查结论：合格");
                            break;
                        case "2":
                            xunChaJieLun.setText("巡查结论：基本合格");
                            break;
                        case "3":
                            xunChaJieLun.setText("巡查结论：不合格");
                            break;
                    }
                    xunChaRenDanWei.setText("巡查人单位：" + pointListEntity.checkCtext);
                    chuLiYiJian.setText("处理意见：" + pointListEntity.assessText);
                    if (pointListEntity.safetyHandleTb != null) {
                        chuLiTime.setText("处理时间：" + TimeChange.timeStamp2Date(pointListEntity.safetyHandleTb.makeDate));
                        chuLiRen.setText("处理人员：" + pointListEntity.safetyHandleTb.resolveUserName);
                        marks.setText("备注：" + (TextUtils.isEmpty(pointListEntity.safetyHandleTb.remarks) ? "无" : pointListEntity.safetyHandleTb.remarks));
                        if (!TextUtils.isEmpty(pointListEntity.safetyHandleTb.photoPath)) {
                            // Same split as the other branch, handed to XunChaPhotoAdapter
                            // instead.
                            ArrayList<String> s = new ArrayList<>(Arrays.asList(pointListEntity.safetyHandleTb.photoPath.split(",")));
                            XunChaPhotoAdapter xunChaPhotoAdapter = new XunChaPhotoAdapter(VideoXunChaDetailActivity.this, s);
                            nvPhoto2.setAdapter(xunChaPhotoAdapter);
                            nvPhoto2.setImagesData(s);
                        }
                    }
                }
                if (resource.status == Status.ERROR) {
                    dialogDismiss();
                }
            });
        }

    }

    /**
     * Runs on a daemon timer thread. The first tick comes after 1000 ms, then one every 1000 ms.
     * The null check stops repeated calls from starting a second timer.
     */
    private void startTimer() {
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * The task and its timer thread are cancelled. mBroadcastTimer stays set, so startTimer will
     * not schedule again on this instance.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    @OnClick({R.id.back_btn, R.id.image_ly, R.id.show_image, R.id.photo_number_text, R.id.submit_btn, R.id.place_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.photo_number_text:
            case R.id.place_image:
                // Nine is the cap shown in the counter; below it the camera is opened through the
                // permission check.
                if (list.size() < 9) {
                    VideoXunChaDetailActivityPermissionsDispatcher.openCameraWithPermissionCheck(VideoXunChaDetailActivity.this);
                }
                break;
            case R.id.show_image:
                // Opens the local player on the newest photo, at index list.size() - 1.
                startActivity(new Intent(VideoXunChaDetailActivity.this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list)
                        .putExtra("POSITION", list.size() - 1)
                );
                break;
            case R.id.submit_btn:
                // At least one photo is required before anything is uploaded.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                showDialog();
                // Photos are uploaded first. The record update is sent only after the
                // upload succeeds.
                uriToBaseTools.ListUriToUrl(list).observe(this, new Observer<Resource<List<String>>>() {
                    @Override
                    public void onChanged(Resource<List<String>> resource) {
                        if (resource.status == Status.SUCCESS && resource.data != null) {
                            // Joins the uploaded URLs with commas and then drops the trailing one:
                            // ["u1", "u2"] gives "u1,u2," and then "u1,u2".
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int j = 0; j < resource.data.size(); j++) {
                                stringBuilder.append(resource.data.get(j));
                                stringBuilder.append(",");
                            }
                            stringBuilder.deleteCharAt(stringBuilder.length() - 1);

                            String photoPaths = stringBuilder.toString();

                            String remarks = marksEdit.getText().toString().trim();

                            // On success, posts RefreshHistoryEventBus for its subscribers, shows
                            // a toast and finishes; on error, only the dialog closes.
                            workViewModel.xunChaChuLi(entity.id, remarks, photoPaths).observe(VideoXunChaDetailActivity.this, resource1 -> {
                                if (resource1.status == Status.SUCCESS) {
                                    dialogDismiss();
                                    EventBus.getDefault().post(new RefreshHistoryEventBus());
                                    CustomToast.showToast("操作成功");
                                    finish();
                                }
                                if (resource1.status == Status.ERROR) {
                                    dialogDismiss();
                                }
                            });
                        }
                        if (resource.status == Status.ERROR) {
                            dialogDismiss();
                            CustomToast.showToast("图片上传失败，请重试");
                        }
                    }
                });
                break;
        }
    }

    private class BroadcastTimerTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer so its task no longer posts updates for a destroyed activity.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code used by openCamera. The returned "URIS" list is appended, the
        // newest photo becomes the preview, and with three photos the counter reads "继续拍(3/9)". A
        // result without that extra throws NullPointerException.
        if ((requestCode == 1002) && (resultCode == RESULT_OK)) {
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus deleteEventBus) {
        // Removes by the index carried in the event, which follows list's order. When the list
        // empties, the placeholder and camera icon return and the counter hides.
        list.remove(deleteEventBus.getPosition());
        if (list.size() > 0) {
            showImage.setVisibility(View.VISIBLE);
            placeImage.setVisibility(View.GONE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
        } else {
            showImage.setVisibility(View.GONE);
            placeImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.GONE);
            showImage.setImageResource(R.mipmap.camera_icon);
        }
    }

    /**
     * Reached only through the dispatcher once the permissions are held; the result comes back to
     * onActivityResult with code 1002.
     */
    void openCamera() {
        startActivityForResult(new Intent(VideoXunChaDetailActivity.this, CirclePhotoActivity.class)
                .putExtra("CAN_VIDEO", false), 1002);
    }

    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * Used when a permission was denied and no rationale would be shown. The confirm callback
     * opens the app's permission settings through XXPermissions, the cancel callback only shows a
     * toast, and a toast is also shown at once.
     */
    void askAgain() {
        ToastDate toastDate = new ToastDate();
        toastDate.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toastDate.setCancelText("去设置");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
        toastDialogFragment.show(getSupportFragmentManager(), "");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(VideoXunChaDetailActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the answer so the dispatcher can open the camera or report the denial.
        VideoXunChaDetailActivityPermissionsDispatcher.onRequestPermissionsResult(VideoXunChaDetailActivity.this, requestCode, grantResults);
    }
}
