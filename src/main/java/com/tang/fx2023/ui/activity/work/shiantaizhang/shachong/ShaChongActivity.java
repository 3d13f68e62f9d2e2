/*
 * Records an insecticide job on one screen and sends it to the server. onCreate binds the views,
 * builds the upload helper and WorkViewModel, and fills the header from AppInfo; the location
 * callback fills it again once a fix arrives. A one-second Timer keeps the clock text current
 * until onDestroy stops it. Three fields are shared by the click handler, the camera result, the
 * delete event and the signature popup: list (photo Uris), bitmapSign and request. Submit first
 * uploads the photos, and only after that succeeds does it post request through
 * workViewModel.addShaChong.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shachong;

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

/**
 * Form for recording an insecticide job: location, a live clock, operator details, up to nine site
 * photos, five required text fields and a handwritten signature. On submit it uploads the photos
 * and then posts one CanJuEntity.
 */
public class ShaChongActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.sha_chong_ji_et)
    EditText shaChongJiEt;
    @BindView(R.id.qu_yu_et)
    EditText quYuEt;
    @BindView(R.id.fang_shi_et)
    EditText fangShiEt;
    @BindView(R.id.number_et)
    EditText numberEt;
    @BindView(R.id.nong_du_et)
    EditText nongDuEt;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;

    /**
     * Its addShaChong call returns an observable result, which the submit handler watches for
     * SUCCESS or ERROR.
     */
    private WorkViewModel workViewModel;
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    /**
     * One request object is reused on every submit, so its fields keep the values from the last
     * attempt until they are overwritten.
     */
    private CanJuEntity request;
    /**
     * Photo Uris in the order they were taken. The preview always shows the last one, and the
     * counter shows its size out of 9.
     */
    private ArrayList<Uri> list;
    private UriToBaseTools uriToBaseTools;
    private NetworkSignatureView sign_content;
    private Button btn_sign_ok;
    private View contentView;
    private CustomPopWindow signCustomPopWindow;
    // 本地签名
    private Bitmap bitmapSign = null;
    /**
     * The signature viewer popup is built again on every tap, and these fields always point to the
     * newest instance.
     */
    private View contentFindView;
    private ImageView sign_find_content;
    private CustomPopWindow signFindCustomPopWindow;


    @Override
    protected void init() {
        request = new CanJuEntity();
        list = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sha_chong);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this,this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // initView has already filled these views from whatever AppInfo held. This callback writes
        // them again after startLocation updates AppInfo.
        startLocation(()->{
            jingWeiText.setText("东经"+AppInfo.getInstance().getLng()+"北纬"+AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea()+AppInfo.getInstance().getAddress());
        });
    }


    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("杀虫记录");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        jingWeiText.setText("东经"+ AppInfo.getInstance().getLng()+"北纬"+AppInfo.getInstance().getLat());
        workPeople.setText("操作人:"+ AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea()+AppInfo.getInstance().getAddress());
        // 开启计时器
        startTimer();
        // Letting the ScrollView take focus ahead of its children, together with the touch
        // listener below, means a tap on an empty part of the form pulls focus away from any
        // EditText.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);//父控件先于子控件获得焦点
        scrollView.setFocusable(true);//设置父控件是否获得焦点
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);//getFocus或者lostFocus时View所蒙上一层的高亮色
        }
        scrollView.setFocusableInTouchMode(true);//开启控件的触摸模式
        scrollView.setOnTouchListener((v, event) -> {
            //获得焦点
            v.requestFocusFromTouch();
            // Returning false leaves the touch unconsumed, so scrolling and child clicks still
            // work.
            return false;
        });
    }


    /**
     * 创建计时器
     */
    private void startTimer(){
        // The null check keeps a second timer from starting. The timer runs on a daemon thread, so
        // it does not keep the process alive.
        if(mBroadcastTimer == null){
            //开启计时器
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            // The first tick comes one second after scheduling, so workTime shows its layout text
            // until then.
            mBroadcastTimer.schedule(mBroadcastTimerTask,1000,1000);
        }
    }


    /**
     * 关闭计时器
     */
    private void stopTimer(){
        // Called from onDestroy. It stops the ticks, which would otherwise keep posting text
        // updates to this activity's views after it is gone.
        if(mBroadcastTimer != null){
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    /**
     * 计时器
     */
    private class BroadcastTimerTask extends TimerTask {
        @Override
        public void run() {
            //更新UI，在主线程中
            ShaChongActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }


    @OnClick({R.id.back_btn, R.id.place_image, R.id.photo_number_text, R.id.show_image, R.id.tv_sign_content, R.id.sign_clear, R.id.iv_sign_content, R.id.submit_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // 现场拍照
            case R.id.place_image:
            case R.id.photo_number_text:
                // The camera opens only while fewer than nine photos are held. At nine, the tap
                // does nothing.
                if (list.size() < 9) {
                    // If every permission is already granted, the dispatcher calls openCamera at
                    // once; otherwise the outcome arrives later in onRequestPermissionsResult.
                    ShaChongActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                }
                break;
            // 跳转图片预览
            case R.id.show_image:
                // show_image is visible only while list has at least one photo, so POSITION, the
                // index of the newest photo, is never negative here.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list).putExtra("POSITION", list.size() - 1));
                break;
            // 签名
            case R.id.tv_sign_content:
                // A new popup and drawing pad are built on each tap, so strokes from an earlier
                // opening are not kept.
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            // 放大签名
            case R.id.iv_sign_content:
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            case R.id.sign_clear:
                // 重置签名背景
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                // Clearing bitmapSign makes the submit check fail until the user signs again.
                bitmapSign = null;
                break;
            // 提交
            case R.id.submit_btn:
                // Checks run in this order. The first failure shows its toast and returns, so
                // nothing is uploaded or posted.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (TextUtils.isEmpty(shaChongJiEt.getText().toString().trim())) {
                    CustomToast.showToast("有害物质不能为空");
                    return;
                }
                if (TextUtils.isEmpty(quYuEt.getText().toString().trim())) {
                    CustomToast.showToast("区域不能为空");
                    return;
                }
                if (TextUtils.isEmpty(fangShiEt.getText().toString().trim())) {
                    CustomToast.showToast("使用方式不能为空");
                    return;
                }
                if (TextUtils.isEmpty(numberEt.getText().toString().trim())) {
                    CustomToast.showToast("数量不能为空");
                    return;
                }
                if (TextUtils.isEmpty(nongDuEt.getText().toString().trim())) {
                    CustomToast.showToast("浓度不能为空");
                    return;
                }
                if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }
                // The signature is encoded right away. The photos are uploaded asynchronously, and
                // the request is only completed and posted once that finishes.
                String Url = PicToBase64.bitmapToString(bitmapSign);
                request.ToxicName = shaChongJiEt.getText().toString().trim();
                request.UseArea = quYuEt.getText().toString().trim();
                request.UsageMode = fangShiEt.getText().toString().trim();
                request.Number = numberEt.getText().toString().trim();
                request.UseConcentration = nongDuEt.getText().toString().trim();
                request.signPhotoPath = Url;
                // Every finishing path below calls dialogDismiss: post success, post error and
                // upload error.
                showDialog();
                uriToBaseTools.ListUriToUrl(list)
                        .observe(this,res->{
                            if(res.status == Status.SUCCESS && res.data !=null){
                                StringBuilder sb = new StringBuilder();
                                for (int i=0;i<res.data.size();i++){
                                    sb.append(res.data.get(i)).append(",");
                                }
                                // Joins the uploaded addresses with commas and drops the trailing one.
                                // Three images a, b and c give "a,b,c".
                                request.photoPath = sb.deleteCharAt(sb.length()-1).toString();
                                // Remarks are optional. They are read when the photo upload
                                // completes, so edits made during the upload are still sent.
                                request.remarks = marksEdit.getText().toString().trim();
                                // This post is started only after the photo upload succeeds. On
                                // SUCCESS the progress dialog closes and the success dialog opens;
                                // on ERROR only the progress dialog closes, and no message is
                                // shown here.
                                workViewModel.addShaChong(request).observe(this,response->{
                                    if(response.status == Status.SUCCESS){
                                        dialogDismiss();
                                        showSuccessDialog();
                                    }
                                    if(response.status == Status.ERROR){
                                        dialogDismiss();
                                    }
                                });
                            }
                            // A failed upload stops the submission before the post. The fields
                            // already copied into request stay there for the next try.
                            if(res.status == Status.ERROR){
                                dialogDismiss();
                                CustomToast.showToast("图片上传失败，请重试");
                            }
                        });

                break;
            case R.id.include_right_text:
                // The history screen is given the user's department id under the key "depId".
                startActivity(new Intent(ShaChongActivity.this, ShaChongHistoryListActivity.class)
                        .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                break;
            default:
                break;
        }
    }



    // =========================================弹框=====================================================
    // 弹框签名
    private void createSignDialog() {
        // Replaces contentView, sign_content and the popup fields. The click handler calls
        // showAtLocation right after this returns.
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = (NetworkSignatureView) contentView.findViewById(R.id.sign_content);
        btn_sign_ok = (Button) contentView.findViewById(R.id.btn_sign_ok);

        // With a drawn bitmap, the bitmap becomes both the preview and bitmapSign. With a null
        // bitmap, the placeholder comes back but bitmapSign keeps its earlier value. The popup
        // closes in both cases.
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

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        // The multiplication runs before the integer division. A 1920 px tall screen gives 1920 *
        // 2 / 3 = 1280 px of drawing area.
        params.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_content.setLayoutParams(params);


        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT: full screen width, height set by
        // the content.
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(-1, -2)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();

    }


    // 弹框查看签名
    private void findSignDialog() {
        // Shows the saved signature at the same two-thirds screen height as the drawing pad.
        // iv_sign_content is visible only after a signature has been accepted, so bitmapSign is
        // normally set.
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = (ImageView) contentFindView.findViewById(R.id.sign_find_content);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        params.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_find_content.setLayoutParams(params);
        if (bitmapSign != null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }

        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView)
                .size(-1, -2)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();

    }

    @Override
    public void onDestroy() {
        // Stops the timer before the base class tears down, so that no clock update is posted
        // afterwards.
        stopTimer();
        super.onDestroy();
    }

    @Override
    protected void initViewModel() {

    }

    // =========================================图片拍摄====================================================
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code that openCamera uses. A cancelled capture leaves the photo list
        // and the views unchanged.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                // Several Uris may arrive at once and all are appended. requireNonNull throws if
                // the result carries no "URIS" extra.
                list.addAll(Objects.requireNonNull(data.<Uri>getParcelableArrayListExtra("URIS")));
                MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
                placeImage.setVisibility(View.GONE);
                showImage.setVisibility(View.VISIBLE);
                photoNumberText.setVisibility(View.VISIBLE);
                // For example, holding three photos shows "继续拍(3/9)".
                photoNumberText.setText("继续拍(" + list.size() + "/9)");
            }
        }
    }

    // 删除图片
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus event) {
        // Removes by index, the position reported by the preview screen. The preview and counter
        // are then redrawn from whatever remains.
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

    // 拍摄
    void openCamera() {
        // CAN_VIDEO false limits capture to photos. The result comes back in onActivityResult
        // under code 1002.
        startActivityForResult(new Intent(this, CirclePhotoActivity.class)
                .putExtra("CAN_VIDEO", false), 1002);
    }

    // 获取权限失败
    void openCameraWrong() {
        // The dispatcher calls this when permission was denied but the system can still show a
        // rationale, so a later tap can ask again.
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    // 弹框
    void askAgain() {
        // The dispatcher calls this when permission was denied and the system will no longer show
        // a rationale. The dialog's listener either opens the app's permission settings or shows a
        // toast. A toast also appears at once, next to the dialog.
        ToastDate date = new ToastDate();
        date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        date.setCancelText("去设置");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(date);
        toastDialogFragment.show(getSupportFragmentManager(), "");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(ShaChongActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on so the dispatcher can match code 65 and pick openCamera, askAgain
        // or openCameraWrong.
        ShaChongActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
