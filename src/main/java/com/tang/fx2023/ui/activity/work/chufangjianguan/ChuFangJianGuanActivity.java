/*
 * Records a prescription-drug sale check: it shows the operator, store, phone, location and a live
 * clock, and collects photos, a drawn signature, a sale date and remarks before uploading them.
 * Photos come back from a capture screen through onActivityResult into the shared list, and
 * DeletePicEventBus events remove entries from that same list and refresh the preview. The
 * signature is drawn in a pop-up and kept in bitmapSign. Submitting uploads the signature first,
 * then the photos in apply(), then posts the record through WorkViewModel, filling request along
 * the way. Camera access goes through the permissions dispatcher, which calls back openCamera,
 * openCameraWrong or askAgain.
 */
package com.tang.fx2023.ui.activity.work.chufangjianguan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.siyuan.NetworkSignatureView;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * 处方药销售监管提交页面
 */
public class ChuFangJianGuanActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.dan_hao)
    TextView danHao;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;


    //签字弹窗
    private View contentView;
    private NetworkSignatureView sign_content;
    private Button btn_sign_ok;
    /**
     * The signature drawn in the pop-up, or null when there is none; submit refuses to go on while
     * it is null.
     */
    private Bitmap bitmapSign = null;
    private CustomPopWindow signCustomPopWindow;
    private View contentFindView;
    private ImageView sign_find_content;
    private CustomPopWindow signFindCustomPopWindow;

    /**
     * Photo Uris in the order they were taken. The last entry is the one shown in the preview, and
     * the camera only opens while fewer than nine are held.
     */
    private ArrayList<Uri> list;
    /**
     * Daemon timer that refreshes the clock label each second; created once by startTimer and
     * cancelled in onDestroy.
     */
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    private UriToBaseTools uriToBaseTools;
    /**
     * The record that is posted. saleDate is set when the screen opens or a date is picked, and
     * the two photo paths and the remarks are filled in during submit.
     */
    private CanJuEntity request;
    private WorkViewModel workViewModel;

    /**
     * Creates the photo list and the request. initView writes request.saleDate, so request must
     * exist before initView runs.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        request = new CanJuEntity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chu_fang_jian_guan);
        // Views are bound before initView, which reads every bound field.
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();

        // initView has already shown the cached coordinates and address; this callback rewrites
        // both once a location fix arrives.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("处方药销售监管");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");

        jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());

        workPeople.setText("操作人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        startTimer();
        // The sale date starts as the current time and is copied into request, so a submit without
        // a picked date still carries a date.
        timeText.setText(TimeChange.SystemTimeToData3());
        request.saleDate = timeText.getText().toString().trim();


        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);//ScrollView先于子控件获取焦点
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);//去掉焦点框
        }
        scrollView.setFocusableInTouchMode(true);
        // Touching the scroll area moves focus to the ScrollView and so off the remarks field.
        // Returning false lets the touch still scroll normally.
        scrollView.setOnTouchListener((v, event) -> {
            //触摸时让ScrollView获取焦点
            v.requestFocusFromTouch();
            return false;
        });
        initViewModel();


    }


    /**
     * The timer is a daemon, so it does not keep the process alive. The first tick comes after one
     * second, then one every second, and the null check makes repeated calls do nothing.
     */
    private void startTimer() {
        //实时广播定时器
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * Cancels both the task and the timer. The field is not cleared, so a later startTimer would
     * not create a new one.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    @Override
    protected void initViewModel() {
    }

    /**
     * Runs on the timer's own thread, so the label update is posted to the UI thread, where views
     * may be changed.
     */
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


    /**
     * One handler for every clickable view on the form, chosen by view id.
     */
    @OnClick({R.id.back_btn,R.id.tv_sign_content , R.id.photo_number_text, R.id.place_image, R.id.show_image, R.id.sign_clear, R.id.iv_sign_content, R.id.submit_btn, R.id.time_ly, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.place_image:
            case R.id.photo_number_text:
                // Taps are ignored once nine photos are held; below that the dispatcher checks
                // permissions before the camera opens.
                if (list.size() < 9) {
                    ChuFangJianGuanActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                }
                break;
            case R.id.show_image:
                // The player opens at the last index, the same photo the preview shows.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list)
                        .putExtra("POSITION", list.size() - 1)
                );
                break;
            case R.id.time_ly:
                chooseTime();
                break;
            case R.id.sign_clear:
                // Clearing drops the bitmap as well as the preview, so submit is refused until the
                // user signs again.
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.include_right_text:
                startActivity(new Intent(this, ChuFangJianGuanHistoryListActivity.class)
                        .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                break;
            case R.id.iv_sign_content:
                // The view pop-up is rebuilt on every tap so it shows the current bitmapSign.
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView,
                        Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_sign_content:
                // A new drawing pad is inflated on every tap, so strokes from an earlier pop-up
                // are not kept.
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView,
                        Gravity.CENTER, 0, 0);
                break;
            case R.id.submit_btn:
                // Submit runs in a fixed order. It checks for photos and a signature. It saves the
                // signature to the media store to get a Uri and uploads that. Only
                // after that succeeds does apply() upload the photos. Failure at any step closes
                // the loading dialog.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }
                // The loading dialog stays up across both uploads and the post; each error branch
                // below closes it.
                showDialog();
                // insertImage writes the signature into the shared image store and returns its
                // content Uri as a string. UriToUrl takes a Uri, not a Bitmap.
                String insertPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                // insertImage gives null when the store rejects the write, and then there is no
                // Uri to upload.
                if (insertPath == null) {
                    dialogDismiss();
                    CustomToast.showToast("签名文件上传失败，请重试");
                    return;
                }
                Uri insertImage = Uri.parse(insertPath);
                uriToBaseTools.UriToUrl(insertImage).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        // The media-store copy is only needed for the upload, so it is deleted on
                        // both success and error.
                        getContentResolver().delete(insertImage, null, null);
                        if (resource.data != null) {
                            request.signPhotoPath = resource.data;
                            // The photo uploads start only after the signature address is in
                            // request.
                            apply();
                        }
                    }
                    if (resource.status == Status.ERROR) {
                        getContentResolver().delete(insertImage, null, null);
                        dialogDismiss();
                        CustomToast.showToast("签名文件上传失败，请重试");
                    }
                });
                break;
        }
    }


    /**
     * Uploads all photos, joins their addresses and sends the record. It is only reached after the
     * signature's address is stored in request.signPhotoPath.
     */
    private void apply() {
        // Uploads every Uri in list and yields their addresses in the same order.
        uriToBaseTools.ListUriToUrl(list).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    // Entries are joined with commas and the trailing comma is dropped, e.g. three
                    // addresses a, b, c give "a,b,c". deleteCharAt needs at least one entry.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < resource.data.size(); i++) {
                        stringBuilder.append(resource.data.get(i));
                        stringBuilder.append(",");
                    }
                    request.photoPath = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                    // Remarks are read at upload time, so edits made while the signature was
                    // uploading are included.
                    request.remarks = marksEdit.getText().toString().trim();
                    // Posts the filled request; success shows the confirmation dialog, and error
                    // only closes the loading dialog.
                    workViewModel.addchuFangJianGuan(request).observe(this, resource1 -> {
                        if (resource1.status == Status.SUCCESS) {
                            dialogDismiss();
                            showSuccessDialog();
                        }
                        if (resource1.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    });
                }
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }

    private void chooseTime() {
        // The picker callback updates both the label and request.saleDate, keeping what is shown
        // and what is sent the same.
        PickviewUtils.getInstance().addDayTimePick(this, saleDate -> {
            timeText.setText(saleDate);
            request.saleDate = saleDate;
        });
    }


    /**
     * Builds the signing pop-up. The OK button copies the pad's bitmap into bitmapSign and swaps
     * the prompt for the preview. If the pad gives null, only the views are reset and bitmapSign
     * keeps its earlier value.
     */
    private void createSignDialog() {
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(v -> {
            if (sign_content.getSignatureBitmap() != null) {
                ivSignContent.setImageBitmap(sign_content.getSignatureBitmap());
                bitmapSign = sign_content.getSignatureBitmap();
                ivSignContent.setVisibility(View.VISIBLE);
                tvSignContent.setVisibility(View.GONE);
            } else {
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
            }
            signCustomPopWindow.dissmiss();
        });
        // The cast requires the pad's parent in the pop-up layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        // The pad takes two thirds of the screen height; for example, a 1920 px screen gives 1920
        // * 2 / 3 = 1280 px.
        layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_content.setLayoutParams(layoutParams);
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();
    }


    /**
     * Builds a read-only pop-up showing the signature at the same two-thirds height. With no
     * bitmap, the image keeps whatever the layout sets.
     */
    private void findSignDialog() {
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_find_content.setLayoutParams(layoutParams);
        if (bitmapSign != null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }

        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();
    }

    @Override
    public void onDestroy() {
        // Stops the clock so the timer stops posting label updates to a finished activity.
        stopTimer();
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code used by openCamera. requireNonNull throws if the capture screen
        // returns no URIS extra.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            MoHuGlide.getInstance().glideImg(this,list.get(list.size() - 1),showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            // For example, three photos give "继续拍(3/9)".
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
        }
    }


    /**
     * Runs on the main thread because it changes views. It removes the entry the event names and
     * then shows either the newest remaining photo or the empty placeholder.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus event) {
        list.remove(event.getPosition());
        if (list.size() > 0) {
            showImage.setVisibility(View.VISIBLE);
            placeImage.setVisibility(View.GONE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
            MoHuGlide.getInstance().glideImg(this,list.get(list.size() - 1),showImage);
        } else {
            showImage.setVisibility(View.GONE);
            placeImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.GONE);
            // With no photos left, the preview image is reset to the camera icon as well as
            // hidden.
            showImage.setImageResource(R.mipmap.camera_icon);
        }
    }


    /**
     * Called only by the dispatcher once all permissions are held. It asks the capture screen for
     * photos only, and the result comes back under code 1002.
     */
    void openCamera() {
        startActivityForResult(new Intent(this, CirclePhotoActivity.class)
                .putExtra("CAN_VIDEO", false), 1002);
    }

    /**
     * Called when permissions are denied but the system can still ask again, so only a toast is
     * shown.
     */
    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * Called when permissions are denied and no rationale can be shown. It shows a dialog that can
     * open the app's permission settings, plus a toast.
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
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(ChuFangJianGuanActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to the dispatcher, which decides between openCamera, askAgain and
        // openCameraWrong.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to the dispatcher
        ChuFangJianGuanActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


}
