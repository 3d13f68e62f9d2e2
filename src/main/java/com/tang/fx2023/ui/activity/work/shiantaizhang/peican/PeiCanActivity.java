/*
 * Runs the meal-accompaniment record screen. It shows the user, department, a live clock and the
 * current location, and collects up to nine photos, a companion name, dish names, optional remarks
 * and a drawn signature. The photo list `list` and the `request` entity are shared state:
 * captures, delete events and submission all read or change them. Submitting validates the inputs,
 * then chains three asynchronous steps: upload the signature, upload the photos, then send the
 * record through `WorkViewModel`. Each later step starts only from the previous step's success
 * callback.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.peican;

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
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class PeiCanActivity extends BaseActivity {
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
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.pei_can_ren_et)
    EditText peiCanRenEt;
    @BindView(R.id.cai_pin_et)
    EditText caiPinEt;
    @BindView(R.id.issue_text)
    TextView issueText;
    private WorkViewModel workViewModel;
    /**
     * Photo Uris in capture order. The preview and the "n/9" counter always reflect the last item
     * and the current size, and both are refreshed wherever the list changes.
     */
    private ArrayList<Uri> list;
    /**
     * Built up during submission: companion and dishes first, then `signPhotoPath` after the
     * signature upload, then `photoPath` and `studentRemarks` after the photo upload.
     */
    private CanJuEntity request;
    private UriToBaseTools uriToBaseTools;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    private NetworkSignatureView sign_content;

    private Button btn_sign_ok;
    private View contentView;
    private CustomPopWindow signCustomPopWindow;
    /**
     * A null value means no signature is present. Submission refuses to continue while it is null,
     * and the clear action resets it to null.
     */
    private Bitmap bitmapSign = null;

    private View contentFindView;
    private CustomPopWindow signFindCustomPopWindow;
    private ImageView sign_find_content;


    @Override
    protected void init() {
        // Creates the photo list and the request object that the click handlers and callbacks fill
        // in later.
        list = new ArrayList<>();
        request = new CanJuEntity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pei_can);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // The callback replaces the coordinates and address that `initView` showed from the values
        // already cached in `AppInfo`.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }



    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("陪餐记录");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        // Shows the cached location at once, so the fields are not blank while the location
        // request in `onCreate` is still running.
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
        workPeople.setText("记录人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        // The clock text is empty until the first tick, which comes one second after this call.
        startTimer();


        // Letting the scroll view take focus ahead of its children, and asking for focus on every
        // touch, moves focus off an edit field when the user touches elsewhere. Returning false
        // keeps normal scrolling working.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            scrollView.setDefaultFocusHighlightEnabled(false);


        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v1, event) -> {
            v1.requestFocusFromTouch();
            return false;
        });
    }

    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;

    /**
     * Runs on the timer's background thread, so the clock update is posted to the UI thread before
     * it touches the view.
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
     * A daemon timer ticks every second after a one-second delay. The null check stops a second
     * timer from being created if this is called again.
     */
    private void startTimer() {
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * Called from `onDestroy` so the task stops updating views of a destroyed activity.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.place_image, R.id.photo_number_text, R.id.show_image, R.id.submit_btn, R.id.sign_clear, R.id.tv_sign_content, R.id.iv_sign_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                startActivity(new Intent(this, PeiCanHistoryListActivity.class)
                                .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId)
                );
                break;
            // The viewer popup is rebuilt on each tap, so it always shows the current
            // `bitmapSign`.
            case R.id.iv_sign_content:
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            case R.id.place_image:
            case R.id.photo_number_text:
                // The nine-photo limit is checked only before the camera opens. The camera goes
                // through the permission dispatcher, which may first ask the user.
                if (list.size() < 9)
                    PeiCanActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                break;
            case R.id.show_image:
                // Passes the whole list and the index of the last item, which matches the photo
                // shown in the preview.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class).putExtra("DATA", list)
                        .putExtra("POSITION", list.size() - 1));
                break;
            case R.id.sign_clear:
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.tv_sign_content:
                // A fresh drawing popup is created on each tap, so a new signature starts from a
                // blank canvas.
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            case R.id.submit_btn:
                // Checks run in order: photos, companion, dishes, signature. The first failure
                // shows a toast and returns before the progress dialog opens.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (TextUtils.isEmpty(peiCanRenEt.getText().toString().trim())) {
                    CustomToast.showToast("陪餐人名称不能为空");
                    return;
                }

                if (TextUtils.isEmpty(caiPinEt.getText().toString().trim())) {
                    CustomToast.showToast("菜品不能为空");
                    return;
                }
                if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }

                request.dinnerCompany = peiCanRenEt.getText().toString().trim();
                request.foodName = caiPinEt.getText().toString().trim();
                showDialog();


                // The upload helper takes a Uri, so the signature bitmap is first saved to the
                // media store to get one. The current time in milliseconds is used as the image
                // title.
                String insertPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                if (insertPath == null) {
                    dialogDismiss();
                    CustomToast.showToast("签名文件上传失败，请重试");
                    return;
                }
                Uri uri = Uri.parse(insertPath);
                // The steps run in order: the signature is uploaded first, and only after that
                // succeeds does apply() upload the photos and submit. The progress dialog opened
                // above stays up until one of these callbacks dismisses it.
                uriToBaseTools.UriToUrl(uri).observe(this, s -> {
                    // The observer may be called with statuses other than these two. Only success
                    // with data and error are acted on.
                    if (s.status == Status.SUCCESS && s.data != null) {
                        // The temporary media-store copy of the signature is removed on both
                        // success and error, once the upload has finished with it.
                        getContentResolver().delete(uri, null, null);
                        request.signPhotoPath = s.data;
                        apply();
                    }

                    if (s.status == Status.ERROR) {
                        getContentResolver().delete(uri, null, null);
                        dialogDismiss();
                        CustomToast.showToast("签名文件上传失败，请重试");
                    }
                });
                break;
        }
    }


    /**
     * Second stage of submission, entered only after the signature URL has been stored. It uploads
     * every photo in `list`, joins the returned URLs with commas, fills the remaining request
     * fields and submits the record.
     */
    private void apply() {
        uriToBaseTools.ListUriToUrl(list).observe(this, s -> {
            if (s.status == Status.SUCCESS && s.data != null) {
                StringBuilder stringBuilderPath = new StringBuilder();
                for (int i = 0; i < s.data.size(); i++) {
                    stringBuilderPath.append(s.data.get(i));
                    stringBuilderPath.append(",");
                }
                // Every item is followed by a comma, so the last one is dropped. Three uploaded
                // photos give "a,b,c".
                stringBuilderPath.deleteCharAt(stringBuilderPath.length() - 1);
                request.photoPath = stringBuilderPath.toString();
                // Remarks are optional and are read only once the photos have been uploaded.
                request.studentRemarks = marksEdit.getText().toString().trim();
                // On success the progress dialog gives way to the success dialog. On error the
                // dialog is only dismissed, and no message is shown here.
                workViewModel.addPeiCan(request).observe(this, s1 -> {
                    if (s1.status == Status.SUCCESS) {
                        dialogDismiss();
                        showSuccessDialog();
                    }
                    if (s1.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
            }
            // A photo upload failure ends the chain before any submit call, so nothing is sent.
            if (s.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }


    /*************************************************************签名的popwiow************************************************************************************************/
    private void createSignDialog() {
        // The popup view is inflated again each time, so earlier strokes are not kept.
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(v -> {
            // Only a non-null bitmap replaces the stored signature and swaps the prompt text for
            // the image. A null result shows the prompt text again.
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
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        // The drawing area is two-thirds of the screen height, using integer maths: a 1920 px
        // screen gives 1920 * 2 / 3 = 1280 px.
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


    private void findSignDialog() {
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        // Same two-thirds height as the drawing popup, so the signature is shown at the size it
        // was drawn.
        layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_find_content.setLayoutParams(layoutParams);
        // With no signature, the image view is left with whatever its layout provides.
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
    protected void initViewModel() {

    }

    @Override
    public void onDestroy() {
        // The timer is stopped before the base class tears the activity down, so no tick reaches
        // its views after destruction.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1002 pairs with the `startActivityForResult` call in `openCamera`. The returned
        // "URIS" list is appended, and the last Uri becomes the preview. For example, three photos
        // give the label "继续拍(3/9)".
        if (requestCode == 1002 && resultCode == RESULT_OK) {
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
    public void onMessageEvent(DeletePicEventBus event) {
        // The event carries an index into `list`. After removal, a non-empty list shows its new
        // last photo and count, and an empty list brings back the camera placeholder and hides the
        // counter.
        list.remove(event.getPosition());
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
     * Reached only through the permission dispatcher once all permissions are granted. Video
     * capture is turned off, and the result returns to `onActivityResult` under code 1002.
     */
    void openCamera() {
        startActivityForResult(new Intent(this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false), 1002);
    }

    /**
     * Used when permissions were denied but the system would still show a rationale, so the user
     * can be asked again later.
     */
    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }



    /**
     * Used when the denial cannot be asked about again. A dialog offers the app's permission
     * settings, and a toast repeats the message.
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
                // Opens the system permission settings for this app so the user can grant access
                // by hand.
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(PeiCanActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which acts only on its own request code and ignores
        // every other code.
        PeiCanActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }
}
