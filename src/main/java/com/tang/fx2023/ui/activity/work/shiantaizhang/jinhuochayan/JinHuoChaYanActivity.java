/*
 * Runs a form for recording a goods inspection. The form shows the inspector, the device
 * coordinates and address, and a clock updated every second. The user adds up to nine photos,
 * product name, specification, quantity, certificate and usage radio choices, remarks and a drawn
 * signature, then submits. Photos arrive from the capture screen in onActivityResult and leave
 * through the delete event, and the shared URI list drives both the preview and validation.
 * Submitting checks the fields, uploads the photos, joins the returned URLs and posts the request
 * through WorkViewModel. Camera access goes through the permission dispatcher, which calls back
 * openCamera, openCameraWrong or askAgain.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.jinhuochayan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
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

public class JinHuoChaYanActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.gui_ge_et)
    EditText guiGeEt;
    @BindView(R.id.xue_ke_zheng_radio)
    RadioButton xueKeZhengRadio;
    @BindView(R.id.ying_ye_zhi_zhao_radio)
    RadioButton yingYeZhiZhaoRadio;
    @BindView(R.id.jian_yan_bao_gao_radio)
    RadioButton jianYanBaoGaoRadio;
    @BindView(R.id.qi_ta_pin_zheng_radio)
    RadioButton qiTaPinZhengRadio;
    @BindView(R.id.number_et)
    EditText numberEt;
    @BindView(R.id.ru_ku_jian_cha_radio)
    RadioButton ruKuJianChaRadio;
    @BindView(R.id.shi_fou_zai_yong_radio)
    RadioButton shiFouZaiYongRadio;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    /**
     * Rebuilt on every tap of the signature placeholder, so each opening inflates a new drawing
     * pad.
     */
    private CustomPopWindow signCustomPopWindow;
    private CustomPopWindow signFindCustomPopWindow;
    private View contentView;
    private View contentFindView;
    private Button btn_sign_ok;
    private NetworkSignatureView sign_content;
    private ImageView sign_find_content;
    /**
     * Holds the confirmed signature; null means unsigned, and submit refuses to send while it is
     * null.
     */
    private Bitmap bitmapSign = null;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Photo URIs in the order they arrived; the last one is the preview, and the camera is not
     * opened once this holds 9.
     */
    private ArrayList<Uri> list;
    //每秒刷新时间显示
    private BroadcastTimerTask mBroadcastTimerTask;
    private UriToBaseTools uriToBaseTools;
    private WorkViewModel workViewModel;
    private Timer mBroadcastTimer;
    /**
     * Created once and reused; each submit overwrites its fields before sending.
     */
    private CanJuEntity request;

    /**
     * Creates the photo list and request object that the click handlers, results and events all
     * read.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        request = new CanJuEntity();
    }

    @Override
    protected void initViewModel() {

    }

    /**
     * Views are bound before initView because initView writes to the bound fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jin_huo_cha_yan);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // The callback rewrites the coordinate and address labels that initView first filled,
        // using whatever AppInfo holds when the callback runs.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("进货查验");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
        workPeople.setText("查验人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        // Starts the one-second ticks that fill workTime; the first tick comes after one second,
        // so the label is empty until then.
        startTimer();
        // The scroll view can take focus only when no child wants it; touching it requests focus
        // from touch and returns false, so the touch still scrolls.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(((view, motionEvent) -> {
            view.requestFocusFromTouch();
            return false;
        }));
    }

    /**
     * The null check keeps repeat calls from scheduling a second task; the timer is a daemon, with
     * a one-second delay and period.
     */
    private void startTimer() {
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * Cancels both the task and its timer thread; called from onDestroy so no tick posts to views
     * after the activity is gone.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    /**
     * Dispatches every bound click by view id; ids without a case do nothing.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.tv_sign_content, R.id.iv_sign_content, R.id.sign_clear, R.id.place_image, R.id.photo_number_text, R.id.submit_btn, R.id.show_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                startActivity(new Intent(JinHuoChaYanActivity.this, JinHuoChaYanHistoryListActivity.class)
                        .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                break;
            case R.id.tv_sign_content:
                // The popup is built before it is shown because showAtLocation needs contentView
                // and the window from createSignDialog.
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_sign_content:
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            // Clearing discards the stored bitmap, so submit fails with the signature message
            // until the user signs again.
            case R.id.sign_clear:
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.place_image:
            case R.id.photo_number_text:
                // Taps are ignored at 9 photos; below that, the dispatcher checks permissions
                // before opening the camera.
                if (list.size() < 9) {
                    JinHuoChaYanActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                }
                break;
            case R.id.show_image:
                // Passes the whole list and the last index, so the viewer opens on the photo shown
                // in the preview.
                startActivity(new Intent(JinHuoChaYanActivity.this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list)
                        .putExtra("POSITION", (list.size() - 1)));
                break;
            case R.id.submit_btn:
                // Checks run in order and only the first failure is shown; for example, with no
                // photos and an empty name, only the photo message appears.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                } else if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
                    CustomToast.showToast("产品名称不能为空");
                } else if (TextUtils.isEmpty(guiGeEt.getText().toString().trim())) {
                    CustomToast.showToast("规格不能为空");
                } else if (TextUtils.isEmpty(numberEt.getText().toString().trim())) {
                    CustomToast.showToast("数量不能为空");
                } else if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                } else {
                    // All text fields are copied before the async image upload, so later edits
                    // to them do not reach this request.
                    String signBase64 = PicToBase64.bitmapToString(bitmapSign);
                    // Text is trimmed, so a field of only spaces counts as empty above and is sent
                    // as an empty string otherwise.
                    request.ProductName = nameEt.getText().toString().trim();
                    //规格
                    request.Specifications = guiGeEt.getText().toString().trim();
                    //数量
                    request.Number = numberEt.getText().toString().trim();
                    //许可证
                    request.Licence = xueKeZhengRadio.isChecked();
                    request.Business = yingYeZhiZhaoRadio.isChecked();
                    request.InspectionReport = jianYanBaoGaoRadio.isChecked();
                    request.Other = qiTaPinZhengRadio.isChecked();
                    request.WarehousingInspection = ruKuJianChaRadio.isChecked();
                    request.InUse = shiFouZaiYongRadio.isChecked();
                    request.signPhotoPath = signBase64;
                    showDialog();
                    // The upload result is observed; only SUCCESS with data or ERROR act, and any
                    // other status leaves the progress dialog showing.
                    uriToBaseTools.ListUriToUrl(list).observe(this, photoUrls -> {
                        if (photoUrls.status == Status.SUCCESS && photoUrls.data != null) {
                            StringBuilder stringBuffer = new StringBuilder();
                            // Joins the returned URLs with commas and then drops the trailing one:
                            // URLs a and b give "a,b," and then "a,b".
                            for (int i = 0; i < photoUrls.data.size(); i++) {
                                stringBuffer.append(photoUrls.data.get(i)).append(",");
                            }
                            request.photoPath = stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString();
                            // Remarks are read only after the upload succeeds, so edits made to
                            // them during the upload are included.
                            request.remarks = marksEdit.getText().toString().trim();
                            workViewModel.addJinHuoChaYan(request)
                                    .observe(this, resource -> {
                                        // Success closes the progress dialog and shows the success
                                        // dialog; an error only closes it, with no message.
                                        if (resource.status == Status.SUCCESS) {
                                            dialogDismiss();
                                            showSuccessDialog();
                                        }
                                        if (resource.status == Status.ERROR) {
                                            dialogDismiss();
                                        }
                                    });
                        }
                        // A failed upload closes the progress dialog and asks the user to retry;
                        // the request is not sent.
                        if (photoUrls.status == Status.ERROR) {
                            dialogDismiss();
                            CustomToast.showToast("图片上传失败，请重试");
                        }
                    });

                }
                break;
        }
    }

    /**
     * Inflates a new signature pad. On confirm, a drawn bitmap becomes bitmapSign and replaces the
     * placeholder text; if the pad has none, the placeholder text shows again.
     */
    private void createSignDialog() {
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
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
        // The cast requires the pad's parent in popu_sign_network_layout to be a LinearLayout; the
        // height is two thirds of the screen, for example 1280 px on a 1920 px display.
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
     * Builds a popup that shows the stored signature at two thirds of the screen height; with no
     * signature, the image view stays as inflated.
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
     * The timer is stopped before the superclass teardown so no tick reaches views being
     * destroyed.
     */
    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }

    /**
     * Runs on the Timer's background thread, so it posts the clock update to the UI thread, where
     * views may be changed.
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
     * Code 1002 matches openCamera's request. Returned URIs are appended, the newest is previewed
     * and the counter is updated, for example "继续拍(3/9)" with three photos. A result without the
     * URIS extra throws here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            list.addAll(Objects.requireNonNull(data.<Uri>getParcelableArrayListExtra("URIS")));
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
        }
    }

    /**
     * Removes the photo at the position carried by the event, delivered on the main thread. A
     * non-empty list previews its new last item, and an empty one restores the camera placeholder
     * and hides the counter.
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
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
        } else {
            showImage.setVisibility(View.GONE);
            placeImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.GONE);
            showImage.setImageResource(R.mipmap.camera_icon);
        }
    }


    /**
     * Reached only through the dispatcher once the permissions are granted; the capture screen is
     * told not to offer video, and its result returns to onActivityResult under code 1002.
     */
    void openCamera() {
        startActivityForResult(new Intent(this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false), 1002);
    }

    /**
     * Called by the dispatcher when permissions were denied but the system may still prompt again,
     * so only a toast is shown.
     */
    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * Called by the dispatcher when permissions were denied and the system will not prompt again.
     * The dialog's confirm path opens the app's permission settings through XXPermissions, and a
     * toast is also shown at once.
     */
    void askAgain() {
        ToastDate date = new ToastDate();
        date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        date.setCancelText("去设置");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment dialog = ToastDialogFragment.setToastMessage(date);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(JinHuoChaYanActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    /**
     * Forwards the result to the dispatcher, which routes code 51 to openCamera, askAgain or
     * openCameraWrong.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        JinHuoChaYanActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
