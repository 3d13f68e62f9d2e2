/*
 * Records where a food item came from: the screen gathers a production date, a purchase date and
 * time, a supplier, a name, a quantity, remarks, photos and a drawn signature, next to the
 * operator, store, location and a live clock. Each field feeds the shared request object: the
 * dates through the pickers, the supplier through a result from the supplier screen, and the rest
 * when submit is pressed. Photos arrive through the camera screen's result and leave through
 * DeletePicEventBus events, and both edit the shared URI list. Submitting uploads the photos
 * first, then sends the request through WorkViewModel.addLaiYuan.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.shicailaiyuan;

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
import com.tang.fx2023.model.work.GongYingShangEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.view.yunshuqianshou.PicToBase64;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.siyuan.NetworkSignatureView;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.activity.work.gongyinshang.GongYingShangActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class ShiCaiLaiYuanActivity extends BaseActivity {

    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.cai_gou_time_ly)
    LinearLayout caiGouTimeLy;
    @BindView(R.id.cai_gou_time)
    TextView caiGouTime;
    @BindView(R.id.sheng_chan_time_ly)
    LinearLayout shengChanTimeLy;
    @BindView(R.id.sheng_chan_time)
    TextView shengChanTime;
    @BindView(R.id.gong_ying_shang_ly)
    LinearLayout gongYingShangLy;
    @BindView(R.id.gong_ying_shang_text)
    TextView gongYingShangText;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.number_et)
    EditText numberEt;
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
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    /**
     * Both popups are rebuilt each time they are opened, so these fields always hold the most
     * recently shown window.
     */
    private CustomPopWindow signCustomPopWindow;
    private CustomPopWindow signFindCustomPopWindow;
    /**
     * Drawing surface of the latest signature popup; its bitmap is copied into bitmapSign when the
     * OK button is pressed.
     */
    private NetworkSignatureView sign_content;
    private ImageView sign_find_content;
    private Button btn_sign_ok;
    private View contentView;
    private View contentFindView;
    /**
     * Null means unsigned, which submit rejects; the signature popup's OK button sets it and the
     * sign_clear click clears it.
     */
    private Bitmap bitmapSign = null;//签名
    private UriToBaseTools uriToBaseTools;
    /**
     * Daemon timer that refreshes workTime once a second; startTimer creates it and onDestroy
     * cancels it.
     */
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    private WorkViewModel workViewModel;
    /**
     * Photo URIs in capture order; the last one is the preview, the count drives the n/9 label,
     * and positions from DeletePicEventBus index into it.
     */
    private ArrayList<Uri> list;
    /**
     * Filled piece by piece: dates by chooseTime, PatnerFID by the supplier result, and name,
     * quantity, signature, photos and remarks during submit.
     */
    private CanJuEntity request;


    @Override
    protected void initViewModel() {

    }

    @Override
    protected void init() {
        // Both must exist before any click, result or event handler runs, since all of them read
        // or write these two fields.
        list = new ArrayList<>();
        request = new CanJuEntity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_cai_lai_yuan);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        // ViewModel scoped to this activity; the submit handler uses it to send the finished
        // request.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();
        // The location callback rewrites the coordinate and address lines that initView first
        // filled from the values AppInfo already held.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng()+"北纬"+AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);//头部高设置
        includeTitle.setText("食材来源");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");

        // Shows whatever coordinates AppInfo holds before this screen's location fix arrives; the
        // startLocation callback later replaces them.
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng()+"北纬"+AppInfo.getInstance().getLat());
        workPeople.setText("操作人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());


        // workTime keeps its layout text until the first tick one second later.
        startTimer();

        // Lets the scroll view take focus before its children and grab it on touch, so touching
        // the form outside an EditText pulls focus away from that field; the listener returns
        // false so the touch still scrolls.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });


    }

    /**
     * Runs on the timer's background thread, so it posts the text update to the UI thread, where
     * views must be changed.
     */
    private class BroadcastTimerTask extends TimerTask {

        public void run() {
            runOnUiThread(new Runnable() {
                public void run() {
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }

    private void startTimer() {
        // The null check keeps repeat calls from starting a second timer; true makes it a daemon
        // thread, and the task first runs after 1000 ms, then every 1000 ms.
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * The task and its timer thread are cancelled. This is called from onDestroy so no later tick writes to
     * workTime.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    @OnClick({R.id.back_btn,
            R.id.cai_gou_time_ly,
            R.id.gong_ying_shang_ly,
            R.id.submit_btn,
            R.id.place_image,
            R.id.show_image,
            R.id.include_right_text,
            R.id.iv_sign_content,
            R.id.tv_sign_content,
            R.id.sign_clear,
            R.id.photo_number_text,
            R.id.sheng_chan_time_ly
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // The history list gets the user's department id as depId.
                startActivity(new Intent(this, ShiCaiLaiYuanHistoryListActivity.class)
                        .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId)
                );
                break;
            case R.id.cai_gou_time_ly:
                // 2 opens the day-and-hour picker for the purchase date; 1 below opens the
                // day-only picker for the production date.
                chooseTime(2);
                break;
            case R.id.sheng_chan_time_ly:
                chooseTime(1);
                break;
            case R.id.gong_ying_shang_ly://供应商
                // The supplier comes back in onActivityResult under GONG_YING_SHANG_RESULT as the
                // COMPANY_DATA extra.
                startActivityForResult(new Intent(ShiCaiLaiYuanActivity.this, GongYingShangActivity.class)
                                .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId)
                                .putExtra("COME_IN", "CHOOSE_COMPANY")
                        , GongYingShangActivity.GONG_YING_SHANG_RESULT);
                break;
            case R.id.place_image://拍照
            case R.id.photo_number_text://拍照
                // A new capture starts only while fewer than nine photos are held; at nine, taps
                // on either view do nothing.
                if (list.size() < 9) {
                    // The dispatcher calls openCamera straight away if all permissions are held,
                    // and otherwise asks for them first.
                    ShiCaiLaiYuanActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                }
                break;
            case R.id.show_image://点击打开相册
                // Opens the viewer on the whole list at its last index, the same photo the preview
                // shows.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list)
                        .putExtra("POSITION", list.size() - 1)
                );
                break;
            case R.id.iv_sign_content://查看签名
                // The popup is rebuilt before each showing so it displays the current bitmapSign.
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_sign_content://签个名吧
                // A fresh drawing popup is built each time, so earlier strokes are not kept.
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            case R.id.sign_clear://清除签名
                // Resetting bitmapSign makes submit reject the form until a new signature is
                // drawn.
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.submit_btn:
                // The checks run in this order, and the first failure shows its toast and returns
                // before anything is uploaded; for example, with no photos only the photo toast
                // appears.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
                    CustomToast.showToast("食材名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(numberEt.getText().toString().trim())) {
                    CustomToast.showToast("数量不能为空");
                    return;
                }
                // Dates and supplier are read from request, not from the text views, because the
                // pickers and the supplier result write them there.
                if (TextUtils.isEmpty(request.ProductDate)) {
                    CustomToast.showToast("生产日期不能为空");
                    return;
                }
                if (TextUtils.isEmpty(request.DateIn)) {
                    CustomToast.showToast("采购日期不能为空");
                    return;
                }
                if (TextUtils.isEmpty(request.PatnerFID)) {
                    CustomToast.showToast("供应商不能为空");
                    return;
                }
                if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }
                // The signature is encoded to a string here so it travels inside the request as
                // signPhotoPath.
                String bitmapString = PicToBase64.bitmapToString(bitmapSign);

                request.foodName = nameEt.getText().toString().trim();
                request.Number = numberEt.getText().toString().trim();
                request.signPhotoPath = bitmapString;

                //先传照片
                showDialog();
                // Two stages: the photos are uploaded first, and addLaiYuan is only called after
                // that succeeds. The dialog opened just above is dismissed on success or error of
                // either stage. Other statuses leave it showing.
                uriToBaseTools.ListUriToUrl(list).observe(this, listResource -> {
                    if (listResource.status == Status.SUCCESS && listResource.data != null) {
                        // Joins the photo addresses with commas and drops the trailing one, e.g.
                        // ["a","b"] becomes "a,b".
                        StringBuilder s = new StringBuilder();
                        for (int i = 0; i < listResource.data.size(); i++) {
                            s.append(listResource.data.get(i)).append(",");
                        }
                        request.photoPath = s.deleteCharAt(s.length() - 1).toString();
                        // Remarks are read when the upload succeeds, not when submit is tapped, so
                        // edits made during the upload are sent.
                        request.remarks = marksEdit.getText().toString().trim();
                        // The request is sent only after photoPath is set; on success the progress
                        // dialog closes and the success dialog opens.
                        workViewModel.addLaiYuan(request).observe(this, metaModelResource -> {
                            if (metaModelResource.status == Status.SUCCESS) {
                                dialogDismiss();
                                showSuccessDialog();
                            }
                            if (metaModelResource.status == Status.ERROR) {
                                dialogDismiss();
                            }

                        });
                    }
                    if (listResource.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片上传失败，请重试");
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * 构建创建SignName的PopupWindow
     */
    private void createSignDialog() {
        // Inflates a new layout on each call, so sign_content and btn_sign_ok always point at the
        // window about to be shown.
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(view -> {
            // An empty pad gives a null bitmap, and the unsigned prompt is shown instead of the
            // image.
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
        ViewGroup.LayoutParams params = sign_content.getLayoutParams();
        // The cast needs the view's parent in the layout to be a LinearLayout; otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
        // Multiplying before dividing keeps integer precision: a 1920-pixel screen gives 2 * 1920
        // / 3 = 1280 pixels.
        linearParams.height = 2 * getResources().getDisplayMetrics().heightPixels / 3;//设置当前控件布局的高度
        sign_content.setLayoutParams(linearParams);
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .create();
    }

    /**
     * Builds the read-only popup that shows the saved signature at two thirds of the screen
     * height; with no signature the image view keeps its layout default.
     */
    private void findSignDialog() {
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);

        ViewGroup.LayoutParams params = sign_find_content.getLayoutParams();
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
        linearParams.height = 2 * getResources().getDisplayMetrics().heightPixels / 3;//设置当前控件布局的高度
        sign_find_content.setLayoutParams(linearParams);
        if (bitmapSign != null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }
        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .create();
    }

    /**
     * 弹出选择时间的view
     *
     * @param isShow 1 生产日期，2 采购日期
     */
    private void chooseTime(int isShow) {
        // Each picker hands back its time string, which is stored unchanged in request and shown
        // in the matching text view; other values do nothing.
        switch (isShow) {
            case 1:
                PickviewUtils.getInstance().addDayPick(ShiCaiLaiYuanActivity.this, time -> {
                    request.ProductDate = time;
                    shengChanTime.setText(time);
                });
                break;
            case 2:
                PickviewUtils.getInstance().addDayHourPick(ShiCaiLaiYuanActivity.this, time -> {
                    request.DateIn = time;
                    caiGouTime.setText(time);
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stopping the timer first keeps a late tick from writing to workTime while the activity
        // tears down.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code openCamera uses; the returned URIS are appended and the newest
        // is previewed, so three photos give the label 继续拍(3/9).
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            //存放选择的资源
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            //显示图片
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
        }
        // GONG_YING_SHANG_RESULT is the supplier pick. A missing COMPANY_DATA leaves the previously
        // chosen supplier in place.
        if (requestCode == GongYingShangActivity.GONG_YING_SHANG_RESULT && resultCode == RESULT_OK) {
            //供应商
            GongYingShangEntity.RecordsBean supplier = (GongYingShangEntity.RecordsBean) data.getSerializableExtra("COMPANY_DATA");
            if (supplier != null) {
                gongYingShangText.setText(supplier.companyName);
                request.PatnerFID = supplier.id;
            }
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus deletePicEventBus) {
        // The position is an index into list; after removal the newest remaining photo becomes the
        // preview, or with none left the placeholder and camera icon return.
        list.remove(deletePicEventBus.getPosition());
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
     * Reached only through the dispatcher once permissions are granted; CAN_VIDEO false asks the
     * camera screen for photos only, and 1002 matches the check in onActivityResult.
     */
    void openCamera() {
        startActivityForResult(new Intent(this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false), 1002);
    }

    /**
     * The dispatcher calls this when permissions are denied and the system would still show a
     * rationale, so only a toast is shown.
     */
    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }


    /**
     * The dispatcher calls this when permissions are denied and the system would show no
     * rationale; the dialog's confirm callback opens the app's permission settings, its cancel
     * callback only shows a toast, and a toast also appears at once.
     */
    void askAgain() {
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
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(ShiCaiLaiYuanActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the grant results so the dispatcher can finish the camera request it started.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // delegate the permission handling to the dispatcher
        ShiCaiLaiYuanActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
