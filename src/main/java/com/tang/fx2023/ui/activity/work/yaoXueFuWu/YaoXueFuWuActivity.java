/*
 * Drives a pharmacy-service entry screen. The header shows the operator, store, coordinates and a
 * clock that a daemon Timer refreshes each second. Photos come back from the camera screen through
 * onActivityResult, and deletions arrive as DeletePicEventBus events on the main thread. Opening
 * the camera goes through YaoXueFuWuActivityPermissionsDispatcher, which calls back openCamera,
 * askAgain or openCameraWrong. On submit, fields are validated in a fixed order and copied into
 * the shared CanJuEntity; the signature upload's observer then starts apply, whose photo upload
 * observer in turn sends the record, and the progress dialog is closed on each ERROR result and on
 * final success.
 */
package com.tang.fx2023.ui.activity.work.yaoXueFuWu;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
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
import androidx.annotation.Nullable;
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
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.siyuan.NetworkSignatureView;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ActionSheet;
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
 * 药学服务 form: collects photos (at most 9), patient name, sex, drug name, instructor and content,
 * plus a handwritten signature. The signature is uploaded first, then the photos, then the record
 * is submitted through WorkViewModel.
 */
public class YaoXueFuWuActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.sex_text)
    TextView sexText;
    @BindView(R.id.sex_ly)
    LinearLayout sexLy;
    @BindView(R.id.zhi_dao_dao_shi_et)
    EditText zhiDaoDaoShiEt;
    @BindView(R.id.zhi_dao_nei_rong_et)
    EditText zhiDaoNeiRongEt;
    @BindView(R.id.yao_pin_ming_cheng_et)
    EditText yaoPinMingChengEt;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    /**
     * Holds the signature confirmed in the signing popup; null means no signature, which blocks
     * submit, and the clear button sets it back to null.
     */
    private Bitmap bitmapSign = null;
    private WorkViewModel workViewModel;
    private CustomPopWindow signFindCustomPopWindow;
    private ActionSheet actionSheet;
    private View contentFindView;
    /**
     * Photo URIs in capture order; the last element is the one previewed, and the size drives both
     * the 9-photo check and the counter text.
     */
    private ArrayList<Uri> list;
    private UriToBaseTools uriToBaseTools;
    /**
     * One record object shared by the sex sheet, submit and both upload callbacks; signPhotoPath
     * and photoPath are filled by the callbacks before it is sent, and it is reused on every later
     * submit.
     */
    private CanJuEntity request;
    /**
     * 广播定时器
     */
    private Timer mBroadcastTimer;
    /**
     * 广播定时器任务
     */
    private BroadcastTimerTask mBroadcastTimerTask;

    @Override
    protected void initViewModel() {

    }

    /**
     * Creates the photo list and request entity that the click handler, the activity result and
     * the event subscriber all read and change.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        request = new CanJuEntity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yao_xue_fu_wu);
        ButterKnife.bind(this);

        // UriToBaseTools turns local URIs into uploaded addresses delivered as observable
        // resources; it handles both the single signature and the photo list.
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        // The header is filled once from cached AppInfo values, then filled again with coordinates
        // and address when the location callback fires.
        initView();
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("药学服务");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
        workPeople.setText("操作人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());

        // Starts the once-per-second clock for workTime; onDestroy stops it.
        startTimer();

        // Letting the ScrollView take focus on touch pulls focus off the EditTexts when empty
        // space is tapped; the listener returns false so the touch still scrolls.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((view, motionEvent) -> {
            view.requestFocusFromTouch();
            return false;
        });
    }

    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.tv_sign_content, R.id.iv_sign_content, R.id.place_image, R.id.photo_number_text, R.id.sex_ly, R.id.show_image, R.id.sign_clear, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                startActivity(new Intent(this, YaoXueFuWuHistoryListActivity.class)
                        .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                break;
            case R.id.iv_sign_content: //查看签名
                findSignDialog();
                // findSignDialog builds a new popup on every tap, so it shows the current
                // bitmapSign and sets contentFindView before it is used here.
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            case R.id.photo_number_text: //点击拍照
            case R.id.place_image: //点击拍照
                // The camera is opened only while fewer than 9 photos are held.
                if (list.size() < 9) {
                    YaoXueFuWuActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                }
                break;
            case R.id.sex_ly: //选择性别
                showSheet();
                break;
            case R.id.show_image: //查看图片
                // Passes the whole list and starts the viewer at the last index, the same photo
                // previewed in show_image.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list)
                        .putExtra("POSITION", (list.size() - 1)));
                break;
            case R.id.sign_clear: //清除签名
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                // Resetting bitmapSign makes submit demand a new signature.
                bitmapSign = null;
                break;
            case R.id.tv_sign_content: //点击签字
                createSignDialog();
                // createSignDialog must run first because it assigns signCustomPopWindow and
                // contentView.
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            case R.id.submit_btn: //提交
                // Checks stop at the first failure, each with its own toast, in this order:
                // photos, name, sex, drug name, instructor, content, signature.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
                    CustomToast.showToast("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(sexText.getText().toString().trim())) {
                    CustomToast.showToast("性别不能为空");
                    return;
                }

                if (TextUtils.isEmpty(yaoPinMingChengEt.getText().toString().trim())) {
                    CustomToast.showToast("药品名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(zhiDaoDaoShiEt.getText().toString().trim())) {
                    CustomToast.showToast("指导药师不能为空");
                    return;
                }
                if (TextUtils.isEmpty(zhiDaoNeiRongEt.getText().toString().trim())) {
                    CustomToast.showToast("指导内容不能为空");
                    return;
                }
                if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }
                // The dialog stays up across the three asynchronous steps until one of them ends.
                showDialog();
                // Field values are copied into request before any upload starts; only the remark
                // is read later, in apply.
                request.userName = nameEt.getText().toString().trim();
                request.sex = sexText.getText().toString().trim();
                request.drugName = yaoPinMingChengEt.getText().toString().trim();
                request.instructor = zhiDaoDaoShiEt.getText().toString().trim();
                request.content = zhiDaoNeiRongEt.getText().toString().trim();
                ContentResolver localContentResolver = getContentResolver();
                // Saves the signature to MediaStore to obtain a content URI that UriToUrl can
                // read. Each submit inserts a new image, named with the current milliseconds,
                // deleted once read.
                String insertBitmap = MediaStore.Images.Media.insertImage(localContentResolver, bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                // insertImage returns null when the image could not be stored, so submit is
                // abandoned and the dialog closed.
                if (insertBitmap == null) {
                    dialogDismiss();
                    CustomToast.showToast("签名文件上传失败，请重试");
                    return;
                }
                Uri uri = Uri.parse(insertBitmap);
                // apply() runs only after the signature is uploaded, so signPhotoPath is set before
                // the record is sent.
                uriToBaseTools.UriToUrl(uri).observe(this, resource -> {
                    // Only a success carrying data moves on: the temporary image is removed and
                    // its uploaded address stored before apply starts the photo upload.
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        getContentResolver().delete(uri, null, null);
                        request.signPhotoPath = resource.data;
                        apply();
                    }
                    // The temporary image is deleted on failure too, so neither outcome leaves the
                    // copy in the gallery.
                    if (resource.status == Status.ERROR) {
                        getContentResolver().delete(uri, null, null);
                        dialogDismiss();
                        CustomToast.showToast("签名文件上传失败，请重试");
                    }
                });


                break;
        }
    }

    /**
     * 请求
     */
    private void apply() {
        // Uploads all photos and then submits the record. Runs only after the signature has been
        // uploaded.
        uriToBaseTools.ListUriToUrl(list).observe(this, resource -> {
            // Only a success carrying data builds the photo string and sends the record.
            if (resource.status == Status.SUCCESS && resource.data != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < resource.data.size(); i++) {
                    stringBuilder.append(resource.data.get(i)).append(",");
                }
                // Joins the photo addresses with commas and drops the trailing one. For example,
                // [a, b] becomes "a,b".
                request.photoPath = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                // The remark is not validated, so it may be empty.
                request.remark = marksEdit.getText().toString().trim();
                // The record is sent only after both uploads; the dialog closes on either outcome,
                // and the success dialog appears only on SUCCESS.
                workViewModel.addYaoXueFuWu(request).observe(this, resource1 -> {
                    if (resource1.status == Status.SUCCESS) {
                        dialogDismiss();
                        showSuccessDialog();
                    }
                    if (resource1.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
            }
            // A photo upload failure stops before the record is sent; the next submit inserts and
            // uploads the signature again from bitmapSign.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }

    /**
     * 性别
     */
    private void showSheet() {
        // Builds a new sheet on each call; each choice sets the label, which submit validates and
        // later copies into request.sex, as well as request.sex directly.
        actionSheet = new ActionSheet.DialogBuilder(this)
                .setCancel("取消")
                .setTitle("选择性别")
                .setSheetTextSize(15)
                .setTitleTextSize(17)
                .addSheet("男", view -> {
                    sexText.setText("男");
                    actionSheet.dismiss();
                    request.sex = "男";
                })
                .addSheet("女", view -> {
                    sexText.setText("女");
                    actionSheet.dismiss();
                    request.sex = "女";
                })
                .addCancelListener(view -> {
                    actionSheet.dismiss();
                })
                .create();
    }

    /**
     * Views of the signing popup, reassigned on every createSignDialog call and read by the OK
     * listener and the sign click case.
     */
    private View contentView;
    private CustomPopWindow signCustomPopWindow;
    private NetworkSignatureView sign_content;
    private Button btn_sign_ok;

    /**
     * 创建签名对话框
     */
    private void createSignDialog() {
        // Inflated without a parent; the cast below requires sign_content to sit in a LinearLayout
        // within popu_sign_network_layout.
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(view -> {
            // With a drawn signature the bitmap is stored and shown in place of the prompt text;
            // if getSignatureBitmap returns null only the visibility is reset and bitmapSign keeps
            // its earlier value.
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
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        // The pad is two thirds of the screen height; for example, 1920 px gives 1920 * 2 / 3 =
        // 1280 px.
        params1.height = (getResources().getDisplayMetrics().heightPixels) * 2 / 3;
        sign_content.setLayoutParams(params1);
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();

    }

    private ImageView sign_find_content;

    /**
     * 查看签名
     */
    private void findSignDialog() {
        // Rebuilt on every tap of the signature preview; when bitmapSign is null the image view
        // keeps what the layout gives it.
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        params1.height = (getResources().getDisplayMetrics().heightPixels) * 2 / 3;
        sign_find_content.setLayoutParams(params1);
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
        // Cancels the clock so its task stops posting text updates after the activity is
        // destroyed.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code openCamera passes; requireNonNull throws if the result holds no
        // URIS list.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
                // Previews the newest photo and updates the counter; for example, after two photos
                // it reads 继续拍(2/9).
                MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
                placeImage.setVisibility(View.GONE);
                showImage.setVisibility(View.VISIBLE);
                photoNumberText.setVisibility(View.VISIBLE);
                photoNumberText.setText("继续拍(" + list.size() + "/9)");

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(DeletePicEventBus messageEvent) {
        // The position from the viewer's delete event indexes list directly; the preview then
        // falls back to the last remaining photo or, when none remain, to the camera placeholder.
        list.remove(messageEvent.getPosition());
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
     * Runs on the Timer's own thread, so the text update is posted to the UI thread.
     */
    private class BroadcastTimerTask extends TimerTask {
        @Override
        public void run() {
            YaoXueFuWuActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }

    private void startTimer() {
        // The null check makes repeated calls start only one timer; passing true makes the Timer
        // thread a daemon.
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);// 1s后启动任务，每1s执行一次
        }
    }

    private void stopTimer() {
        if (mBroadcastTimer != null) {
            // Cancelling both the task and the timer stops further runs and ends the timer thread.
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    /**
     * Called by the dispatcher once permissions are held; the camera screen returns its URIs under
     * URIS with code 1002, with video and camera switching turned off and the watermark flag set.
     */
    void openCamera() {
        startActivityForResult(new Intent(this, CirclePhotoActivity.class)
                .putExtra("CAN_VIDEO", false)
                .putExtra("IS_NEED_CHANGE_CAMERA", false)
                .putExtra("IS_NEED_SHUI_YIN", true), 1002);
    }

    /**
     * 获取失败
     */
    void openCameraWrong() {
        // Reached when a permission is denied but the system would still show a rationale on the
        // next request.
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * 拒绝权限，请求
     */
    void askAgain() {
        // Reached when a denial means the system will no longer prompt; the dialog's onClickEnsuer
        // opens the app's permission settings, onClickCancle only shows a toast, and a toast with
        // the same message also appears at once.
        ToastDate theDialog = new ToastDate();
        theDialog.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        theDialog.setCancelText("去设置");
        theDialog.setPointText("取消");
        theDialog.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(theDialog);
        toastDialogFragment.show(getSupportFragmentManager(), "");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(YaoXueFuWuActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can choose between openCamera, askAgain and
        // openCameraWrong.
        YaoXueFuWuActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
