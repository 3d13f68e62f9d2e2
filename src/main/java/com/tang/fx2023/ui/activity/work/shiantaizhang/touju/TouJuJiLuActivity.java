/*
 * Runs a form where the user records location, recorder details, up to nine photos, a reason, a
 * number, a checkbox flag, remarks and a hand-drawn signature, then submits them. Photo URIs come
 * back from a camera screen and collect in one list. A delete event removes entries from that
 * list, and the same list feeds the preview and the upload. On submit the fields are checked and
 * the photos are uploaded. Only after the photo URLs come back is the record posted through
 * WorkViewModel. A once-a-second timer keeps the time label current, and a location callback
 * refreshes the coordinates and address.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.touju;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.tang.fx2023.old_yc.view.yunshuqianshou.PicToBase64;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.file.UriToBaseTools;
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

public class TouJuJiLuActivity extends BaseActivity {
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
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.xue_ke_zheng_radio)
    RadioButton xueKeZhengRadio;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.question_edit)
    EditText questionEdit;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.sign_clear)
    TextView signClear;
    /**
     * Stays null until startTimer runs, which is what both startTimer and stopTimer test.
     */
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    /**
     * One entity is reused for every submit attempt; each attempt overwrites its fields before
     * sending.
     */
    private CanJuEntity request;
    private UriToBaseTools uriToBaseTools;
    private WorkViewModel workViewModel;
    /**
     * Photo URIs in capture order; the last entry is the one shown as the thumbnail and the size
     * drives the "n/9" counter.
     */
    private ArrayList<Uri> list;
    private CustomPopWindow signCustomPopWindow;
    private NetworkSignatureView sign_content;
    private Button btn_sign_ok;
    private View contentView;
    private View contentFindView;
    private ImageView sign_find_content;
    private CustomPopWindow signFindCustomPopWindow;
    /**
     * Null means no signature; submit refuses while null, and the clear button and an empty pad
     * both leave it null.
     */
    private Bitmap bitmapSign = null;

    @Override
    protected void init() {
        // The click, result and delete-event handlers all read these without null checks, so they
        // must exist before any of them runs.
        list = new ArrayList<>();
        request = new CanJuEntity();
    }

    /**
     * Left empty because the view model is obtained directly in onCreate.
     */
    @Override
    protected void initViewModel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tou_ju_ji_lu);
        // Binding must happen before initView, which writes to the bound views.
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // initView shows whatever location is cached at that moment; this callback rewrites the
        // same two labels once a location arrives.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("投举记录");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
        workPeople.setText("记录人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        // The time label stays at its layout value until the first tick, one second after this
        // call.
        startTimer();
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            scrollView.setDefaultFocusHighlightEnabled(false);
        scrollView.setFocusableInTouchMode(true);
        // Tapping the scroll area pulls focus to the scroll view, which takes it before its
        // children, so the edit texts lose focus; returning false lets the touch still scroll.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
    }

    private void startTimer() {
        // The null check keeps repeated calls from starting a second timer thread.
        if (mBroadcastTimer == null) {
            // A daemon timer thread; the task first runs after 1000 ms and then every 1000 ms.
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * Cancels the task and its timer thread. Does nothing if the timer was never started.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.place_image, R.id.photo_number_text,
            R.id.show_image, R.id.submit_btn, R.id.tv_sign_content, R.id.iv_sign_content,
            R.id.sign_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                startActivity(new Intent(this, TouJuHistoryListActivity.class)
                        .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                break;
            case R.id.place_image:
            case R.id.photo_number_text:
                // The camera opens only while fewer than nine photos are held, and it goes through
                // the permission check first.
                if (list.size() < 9)
                    TouJuJiLuActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                break;
            case R.id.show_image:
                // The player starts at the index of the newest photo, the one shown in the
                // thumbnail.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list)
                        .putExtra("POSITION", list.size() - 1));
                break;
            case R.id.submit_btn:
                // Checks run in order (photos, reason, number, signature), and the first failure
                // shows a toast and returns before anything is sent or the progress dialog
                // appears.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (TextUtils.isEmpty(questionEdit.getText().toString().trim())) {
                    CustomToast.showToast("原因不能为空");
                    return;
                }
                if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
                    CustomToast.showToast("人数不能为空");
                    return;
                }
                if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }
                // The signature is turned into a string here so it can travel inside the request.
                String bitmapString = PicToBase64.bitmapToString(bitmapSign);
                request.Reason = questionEdit.getText().toString().trim();
                request.Number = nameEt.getText().toString().trim();
                request.IsDisposed = xueKeZhengRadio.isChecked();
                request.signPhotoPath = bitmapString;
                // Both error paths below close this dialog, and so does the success path.
                showDialog();
                // Photos are uploaded first. The record is sent only after a SUCCESS
                // with data, and an upload ERROR sends nothing.
                uriToBaseTools.ListUriToUrl(list).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        // Joins the returned URLs with commas and then drops the trailing one,
                        // e.g. ["a","b"] builds "a,b," and becomes "a,b".
                        StringBuilder picName = new StringBuilder();
                        for (int i = 0; i < resource.data.size(); i++) {
                            picName.append(resource.data.get(i));
                            picName.append(",");
                        }
                        request.photoPath = picName.deleteCharAt(picName.length() - 1).toString();
                        // Remarks are read when the upload finishes, not when the button was
                        // pressed, so edits made during the upload are included.
                        request.remarks = marksEdit.getText().toString().trim();
                        workViewModel.addTouJu(request).observe(this, resource1 -> {
                            // Statuses other than SUCCESS and ERROR fall through both checks, so
                            // the dialog stays up until the call settles.
                            if (resource1.status == Status.SUCCESS) {
                                dialogDismiss();
                                showSuccessDialog();
                            }
                            if (resource1.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                    // Checked separately from SUCCESS so that any other status leaves the dialog
                    // showing.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片上传失败，请重试");
                    }
                });
                break;
            case R.id.tv_sign_content:
                // The pop-up and its drawing pad are rebuilt on every tap, so each opening starts
                // with an empty pad; the build must come first because it assigns
                // signCustomPopWindow and contentView.
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            case R.id.sign_clear:
                // Brings back the placeholder text and forgets the bitmap, so submit will ask for
                // a signature again.
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.iv_sign_content:
                // Built fresh each time so the preview shows the current bitmapSign.
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            default:
                break;
        }
    }

    private void createSignDialog() {
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = (NetworkSignatureView) contentView.findViewById(R.id.sign_content);
        btn_sign_ok = (Button) contentView.findViewById(R.id.btn_sign_ok);
        // Confirming with an empty pad hides the image and shows the placeholder, but it leaves
        // any earlier bitmapSign as it was.
        btn_sign_ok.setOnClickListener(view -> {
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
        // The cast assumes the pad's parent in the pop-up layout is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        // Integer math for two thirds of the screen height, e.g. 1920 px gives 3840 / 3 = 1280 px.
        layoutParams.height = (getResources().getDisplayMetrics().heightPixels * 2) / 3;
        sign_content.setLayoutParams(layoutParams);
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();
    }

    private void findSignDialog() {
        // A read-only preview of the saved signature, sized the same way as the drawing pad.
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = (ImageView) contentFindView.findViewById(R.id.sign_find_content);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        layoutParams.height = (getResources().getDisplayMetrics().heightPixels * 2) / 3;
        sign_find_content.setLayoutParams(layoutParams);
        // With no signature the image keeps whatever the layout gives it.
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
        // The timer is stopped first so that no further ticks post label updates once the activity
        // is being torn down.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code used by openCamera; a cancelled or other result changes
        // nothing.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            // The result must carry a "URIS" list; requireNonNull throws if it is absent. The
            // returned URIs are appended, not substituted.
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            // The thumbnail always shows the newest photo, and the counter reads e.g. "(3/9)"
            // after three photos.
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
        }
    }

    /**
     * 删除照片
     *
     * @param event 删除照片eventBus
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus event) {
        // The position comes from the event and must match the current list order.
        list.remove(event.getPosition());
        // With photos left, the newest remaining one is shown; once the list is empty the
        // placeholder comes back and the counter is hidden.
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
     * Reached only through the dispatcher once permissions are held; the 1002 request code ties
     * the result to onActivityResult, and the extra turns off video capture.
     */
    void openCamera() {
        startActivityForResult(new Intent(this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false), 1002);
    }

    /**
     * Called by the dispatcher when permissions are refused but the system still allows asking
     * again.
     */
    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * Called by the dispatcher when permissions are refused and the system will no longer show a
     * rationale, so the only route left is the app's settings page.
     */
    void askAgain() {
        ToastDate toastDate = new ToastDate();
        toastDate.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toastDate.setCancelText("去设置");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(toastDate);
        fragment.show(getSupportFragmentManager(), "");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                // Opens the system settings for this app so the user can grant the permissions by
                // hand.
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(TouJuJiLuActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the dispatcher can pick out its own request code and call back openCamera,
        // askAgain or openCameraWrong.
        TouJuJiLuActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Runs on the timer's background thread, so the label update has to be posted to the UI
     * thread.
     */
    private class BroadcastTimerTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                public void run() {
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }
}
