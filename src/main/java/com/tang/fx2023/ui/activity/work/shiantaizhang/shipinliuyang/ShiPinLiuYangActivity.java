/*
 * Lets the user photograph a retained sample, fill in its name, duration and weight, sign on a
 * pop-up pad and send it all as one CanJuEntity. Photos come back from CirclePhotoActivity into a
 * shared Uri list. The preview, the counter text, the delete event and the upload all read that
 * list. Submitting is a chain of LiveData observers, where each step starts the next only from
 * inside its success branch, and one progress dialog spans the whole chain. A one-second daemon
 * timer refreshes the shown time until onDestroy stops it.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shipinliuyang;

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

/**
 * Form for recording a retained sample. comeIn "1" is food and "2" is product. Submitting needs at
 * least one photo, the three text fields and a signature. The signature is uploaded
 * first, then the photos, then addLiuYang is called.
 */
public class ShiPinLiuYangActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.text_place_1)
    TextView textPlace1;
    @BindView(R.id.cai_pin_et)
    EditText caiPinEt;
    @BindView(R.id.time_et)
    EditText timeEt;
    @BindView(R.id.ke_shu_et)
    EditText keShuEt;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    /**
     * Intent extra key that init reads and the history button passes on, so the history list opens
     * in the same mode.
     */
    public static final String COME_IN = "COME_IN";
    /**
     * init replaces this with the extra and falls back to "1" when the extra is absent or empty,
     * so initView's equals calls never run on null.
     */
    private String comeIn = "1";

    /**
     * A non-null timer also marks that the clock has been started; startTimer checks it to avoid
     * scheduling twice.
     */
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;

    /**
     * Views of the signing pop-up; createSignDialog inflates them again on every tap of the
     * signature prompt.
     */
    private Button btn_sign_ok;
    private NetworkSignatureView sign_content;
    private CustomPopWindow signCustomPopWindow;
    private View contentView;

    /**
     * Views of the pop-up that shows the stored signature at two thirds of screen height.
     */
    private ImageView sign_find_content;
    private CustomPopWindow signFindCustomPopWindow;
    private View contentFindView;


    private UriToBaseTools uriToBaseTools;
    /**
     * Null means no signature. The pad's OK button sets it, sign_clear resets it, and submit
     * refuses to go on while it is null.
     */
    private Bitmap bitmapSign = null;
    /**
     * Photo Uris in capture order; the last one is previewed. The limit of nine is enforced only
     * by the check on the camera buttons.
     */
    private ArrayList<Uri> list;
    /**
     * Filled in stages: text fields on submit, signPhotoPath after the signature upload, then
     * photoPath and remarks in apply.
     */
    private CanJuEntity request;
    private WorkViewModel workViewModel;


    /**
     * Creates the empty photo list and request and resolves the mode; any missing or empty extra
     * means food mode.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        request = new CanJuEntity();
        comeIn = getIntent().getStringExtra(COME_IN);
        if (TextUtils.isEmpty(comeIn)) {
            comeIn = "1";
        }
    }

    /**
     * Left empty; the view model is obtained in onCreate instead.
     */
    @Override
    protected void initViewModel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_pin_liu_yang);
        // Binding must come before initView, which writes to the bound fields.
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // The callback rewrites coordinates and address once a fix arrives, replacing the values
        // initView copied from AppInfo at start.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        // Mode "1" gets the food title and any other value the product title; only "2" also
        // changes the label and hint.
        includeTitle.setText(comeIn.equals("1") ? "食品留样" : "产品留样");
        if (comeIn.equals("2")) {
            textPlace1.setText("留样产品：");
            caiPinEt.setHint("请填写产品");
        }
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        // Shows whatever coordinates AppInfo holds now, before the location callback updates them.
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
        workPeople.setText("留样人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        startTimer();
        // The scroll view takes focus ahead of its children and grabs focus on each touch, so
        // tapping outside a field moves focus off the EditText.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        // Returning false leaves the touch unconsumed, so scrolling still works after the focus
        // grab.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
    }


    /**
     * First tick after one second, then once a second. The timer thread is a daemon, so it does
     * not keep the process alive.
     */
    private void startTimer() {
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * The task and its timer thread are cancelled. The Timer field stays non-null, so startTimer will not schedule
     * again on this instance.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.place_image,
            R.id.tv_sign_content, R.id.sign_clear, R.id.submit_btn, R.id.show_image
            , R.id.photo_number_text, R.id.iv_sign_content})
    public void onViewClicked(View view) {
        // One handler for all bound clicks, chosen by view id.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                startActivity(new Intent(this, ShiPinLiuYangHistoryListActivity.class).putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId).putExtra(COME_IN, comeIn));
                break;
            case R.id.photo_number_text:
            case R.id.place_image:
                // Opens the camera only while fewer than nine photos are held. The dispatcher
                // opens it at once or after permissions are granted.
                if (list.size() < 9) {
                    ShiPinLiuYangActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                }
                break;
            case R.id.show_image:
                // Opens the viewer at the last photo, e.g. three photos give position 2.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", list.size() - 1));
                break;
            case R.id.tv_sign_content:
                // The pop-up must be built before it can be shown, because showAtLocation needs
                // the new contentView.
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            case R.id.sign_clear:
                // Clearing drops the bitmap too, so submit will ask for a new signature.
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.iv_sign_content:
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            case R.id.submit_btn:
                // Checks run in order and the first failure shows its toast and returns, before
                // the progress dialog appears or anything is uploaded.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (TextUtils.isEmpty(caiPinEt.getText().toString().trim())) {
                    CustomToast.showToast("留样菜品不能为空");
                    return;
                }
                if (TextUtils.isEmpty(timeEt.getText().toString().trim())) {
                    CustomToast.showToast("留样时长不能为空");
                    return;
                }
                if (TextUtils.isEmpty(keShuEt.getText().toString().trim())) {
                    CustomToast.showToast("留样克数不能为空");
                    return;
                }
                if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }
                // The same trimmed values that passed the checks are stored.
                request.foodName = caiPinEt.getText().toString().trim();
                request.sampleLen = timeEt.getText().toString().trim();
                request.sampleNumber = keShuEt.getText().toString().trim();
                // Shown before the async work; each failure branch below and in apply dismisses
                // it.
                showDialog();
                // UriToUrl takes a Uri, so the signature bitmap is first saved to MediaStore.
                // Every submit inserts a new image titled with the current millis, deleted once
                // read.
                String insertPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                // insertImage returns null when the insert fails, and then nothing is uploaded.
                if (insertPath == null) {
                    dialogDismiss();
                    CustomToast.showToast("签名文件上传失败，请重试");
                    return;
                }
                Uri uri = Uri.parse(insertPath);
                // Only a successful signature upload moves on to apply(). The progress dialog
                // stays up until the later steps finish or fail.
                uriToBaseTools.UriToUrl(uri).observe(this, resource -> {
                    // Any status other than SUCCESS with data, or ERROR, falls through both
                    // branches and the dialog stays up.
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        // The temporary image is deleted on success and on error alike.
                        getContentResolver().delete(uri, null, null);
                        request.signPhotoPath = resource.data;
                        apply();
                    }
                    // On error the chain stops here, so apply and addLiuYang never run.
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
     * The photo addresses are joined with commas, e.g. three photos give "a,b,c,", then the
     * trailing comma is removed to give "a,b,c". This needs at least one entry, which the submit
     * check guarantees for the list.
     */
    private void apply() {
        // Starts only after the signature address is stored, so a request that reaches addLiuYang
        // carries both paths.
        uriToBaseTools.ListUriToUrl(list).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                StringBuilder str = new StringBuilder();
                for (int i = 0; i < resource.data.size(); i++) {
                    str.append(resource.data.get(i)).append(",");
                }
                request.photoPath = str.deleteCharAt(str.length() - 1).toString();
                // Remarks are optional and are read only now, so edits made during the signature
                // upload are still included.
                request.remarks = marksEdit.getText().toString().trim();
                // On error only the dialog is dismissed; no toast is shown here, and the form
                // keeps its data for another try.
                workViewModel.addLiuYang(request).observe(ShiPinLiuYangActivity.this, resource1 -> {
                    if (resource1.status == Status.SUCCESS) {
                        dialogDismiss();
                        showSuccessDialog();
                    }
                    if (resource1.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
            }
            // A failed photo upload ends the chain, though the signature has already been
            // uploaded; a retry uploads it again.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }

    /**
     * Builds the pad pop-up. The OK button copies the drawn bitmap into bitmapSign and the inline
     * preview, then closes the pop-up.
     */
    private void createSignDialog() {
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(v -> {
            // A non-null bitmap replaces the prompt text with the image. A null one shows the
            // prompt again but leaves bitmapSign as it was.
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
        // The pad is set to two thirds of screen height, e.g. 1920 pixels give 1280. The cast
        // needs the pad's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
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
     * Built fresh on each tap, so it always shows the current signature. If bitmapSign is null the
     * image view keeps its layout content.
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

    /**
     * Stops the clock so no more ticks post text to a destroyed activity.
     */
    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }


    /**
     * Runs on the timer thread, so it posts the text change to the UI thread, where views must be
     * touched.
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
     * Code 1002 matches openCamera. New Uris are appended, the last is previewed and the counter
     * shows the total, e.g. two photos give "(2/9)".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍" + "(" + list.size() + "/9" + ")");
        }
    }

    /**
     * Removes the photo at the event's position. If any remain, the new last one is previewed with
     * the count; otherwise the view returns to the camera placeholder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(DeletePicEventBus info) {
        list.remove(info.getPosition());
        if (list.size() > 0) {
            showImage.setVisibility(View.VISIBLE);
            placeImage.setVisibility(View.GONE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍" + "(" + list.size() + "/9" + ")");
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
        } else {
            showImage.setVisibility(View.GONE);
            placeImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.GONE);
            showImage.setImageResource(R.mipmap.camera_icon);
        }
    }

    /**
     * Photo-only capture; the request code 1002 is what onActivityResult matches.
     */
    void openCamera() {
        startActivityForResult(new Intent(this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false), 1002);
    }

    /**
     * The dispatcher calls this when permissions are denied but the system would still show a
     * rationale.
     */
    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * The dispatcher calls this when permissions are denied and no rationale would be shown. It
     * offers a dialog that can open the app's permission settings.
     */
    void askAgain() {
        ToastDate toastDate = new ToastDate();
        toastDate.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toastDate.setCancelText("去设置");
        toastDate.setPointText("取消");
        //设置fragment管理器
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
        //展示，可以自定义tag
        toastDialogFragment.show(getSupportFragmentManager(), "");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(ShiPinLiuYangActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }


    /**
     * Hands the result to the dispatcher, which decides between opening the camera and the two
     * denial paths.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ShiPinLiuYangActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
