/*
 * Builds and submits a waste-disposal record on one screen. The photo URI list, the request entity
 * and the signature bitmap are shared state: click handlers, camera results and delete events
 * change them, and submit reads them. Taking a photo goes through
 * FeiQiWuActivityPermissionsDispatcher, which either calls openCamera or, after a permission
 * request, openCamera, askAgain or openCameraWrong. A successful post stores the request as JSON
 * under this class's name, and initView reads that cache back to prefill the recycler fields. A
 * daemon timer refreshes the clock text every second until onDestroy.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.feiqiwu;

import android.annotation.SuppressLint;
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
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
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
 * Form for one waste-disposal record: up to nine photos, waste name and quantity, a signature, and
 * for third-party disposal the recycler's company, contact and phone. Submitting uploads the
 * signature, then the photos, then posts the request.
 */
public class FeiQiWuActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.company_name_et)
    EditText companyNameEt;
    @BindView(R.id.fei_qi_wu_name_et)
    EditText feiQiWuNameEt;
    @BindView(R.id.number_et)
    EditText numberEt;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.self_btn)
    TextView selfBtn;
    @BindView(R.id.third_btn)
    TextView thirdBtn;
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
    @BindView(R.id.lian_xi_ren_et)
    EditText lianXiRenEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.third_ly)
    LinearLayout thirdLy;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.issue_text)
    TextView issueText;
    private WorkViewModel workViewModel;
    /**
     * Photo URIs in capture order. The last entry is the preview, and positions from delete events
     * index into this list.
     */
    private ArrayList<Uri> list;
    private Timer mBroadcastTimer;
    /**
     * Kept so stopTimer can cancel the task as well as the timer.
     */
    private FeiQiWuActivity.BroadcastTimerTask mBroadcastTimerTask;

    /**
     * Built up across clicks and apply(). disposalType holds "1" for the self button and "2" for
     * the third-party button, and submit validation branches on it.
     */
    private CanJuEntity request;
    private UriToBaseTools uriToBaseTools;
    /**
     * The drawn signature. Null means none: submit rejects null, and the clear button resets it.
     */
    private Bitmap bitmapSign=null;
    private View contentView;
    private CustomPopWindow signCustomPopWindow;
    private NetworkSignatureView sign_content;
    private Button btn_sign_ok;


    private CustomPopWindow signFindCustomPopWindow;
    private View contentFindView;
    private ImageView sign_find_content;
    /**
     * Gives the list and request their starting values, with disposal type "1" to match the self
     * button. Clicks, camera results and delete events all use them.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        request = new CanJuEntity();
        request.disposalType="1";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fei_qi_wu);
        ButterKnife.bind(this);
        // Used to upload first the signature URI and then the photo list.
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // Once a location fix arrives, the callback rewrites the coordinates and address that
        // initView first filled from AppInfo.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    /**
     * The view model is obtained in onCreate instead.
     */
    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("废弃物处理");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
        workPeople.setText("处理人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        // Starts the one-second clock. Until the first tick, workTime keeps its layout text.
        startTimer();
        // The scroll view takes focus ahead of its children and requests focus on each touch, so
        // touching outside an EditText moves focus off it. Returning false lets the scroll still
        // handle the touch.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((view, event) -> {
            view.requestFocusFromTouch();
            return false;
        });
        // The cache holds the last successfully posted request. Only the partner name, contact and
        // phone are restored, so recycler details carry over to the next record. Parse errors are
        // caught and printed, which leaves those fields empty.
        try {
            if (AppInfo.getInstance().getCacheData(this.getClass().getName()) != null &&
                    !TextUtils.isEmpty(AppInfo.getInstance().getCacheData(this.getClass().getName()))) {
                CanJuEntity entity= new Gson().fromJson(AppInfo.getInstance().getCacheData(this.getClass().getName()), CanJuEntity.class);

                companyNameEt.setText(!TextUtils.isEmpty(entity.partnerName) ? entity.partnerName : "");
                lianXiRenEt.setText(!TextUtils.isEmpty(entity.partnerContact) ? entity.partnerContact : "");
                phoneEt.setText(!TextUtils.isEmpty(entity.partnerTele) ? entity.partnerTele : "");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs on the Timer's background thread and posts the text update through runOnUiThread,
     * because views may only be changed on the UI thread.
     */
    private class BroadcastTimerTask extends TimerTask {
        @Override
        public void run() {
            FeiQiWuActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //更新时间
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }

    /**
     * A Timer built with true runs on a daemon thread. The first tick comes after 1000 ms and then
     * one every 1000 ms. The null check stops a second timer from being scheduled.
     */
    private void startTimer() {
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new FeiQiWuActivity.BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * The task and its timer thread are cancelled. mBroadcastTimer stays set, so startTimer() does not schedule
     * again on this instance.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    /**
     * The single click handler for every view in the annotation list, chosen by view id.
     */
    @OnClick({R.id.iv_sign_content,R.id.place_image,R.id.tv_sign_content, R.id.photo_number_text, R.id.back_btn, R.id.include_right_text, R.id.self_btn, R.id.third_btn, R.id.sign_clear, R.id.submit_btn, R.id.show_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;

            case R.id.include_right_text:
                startActivity(new Intent(this, FeiQiWuHistoryListActivity.class).
                        putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));

                break;


            // The popup is inflated again on each click, so it opens with a new, empty signature
            // view.
            case R.id.tv_sign_content://签名
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            // Rebuilt on each click, so it shows the current bitmapSign.
            case R.id.iv_sign_content://点击放大图片
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            // Switches to self disposal. The recycler section is hidden, and its fields are
            // neither checked on submit nor cleared.
            case R.id.self_btn:
                request.disposalType="1";
                selfBtn.setBackgroundResource(R.drawable.radius_17_color_border);
                selfBtn.setTextColor(ContextCompat.getColor(this, R.color.white));

                thirdBtn.setBackgroundResource(R.drawable.radius_17_stroke_color_border);
                thirdBtn.setTextColor(ContextCompat.getColor(this, R.color.hint_3));

                thirdLy.setVisibility(View.GONE);
                break;
            // Switches to third-party disposal and shows the recycler fields, which submit then
            // requires.
            case R.id.third_btn:
                request.disposalType="2";
                selfBtn.setBackgroundResource(R.drawable.radius_17_stroke_color_border);
                selfBtn.setTextColor(ContextCompat.getColor(this, R.color.hint_3));

                thirdBtn.setBackgroundResource(R.drawable.radius_17_color_border);
                thirdBtn.setTextColor(ContextCompat.getColor(this, R.color.white));

                thirdLy.setVisibility(View.VISIBLE);
                break;
            // Only resets the signature. The uploaded path from an earlier attempt stays in
            // request.signPhotoPath until the next upload overwrites it.
            case R.id.sign_clear:
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.submit_btn:
                // Checks run in order and stop at the first failure with one toast. Examples: no
                // photos gives the photo message, and a photo with an empty name gives the name
                // message.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                } else if (TextUtils.isEmpty(feiQiWuNameEt.getText().toString().trim())) {
                    CustomToast.showToast("废弃物名称不能为空");
                } else if (TextUtils.isEmpty(numberEt.getText().toString().trim())) {
                    CustomToast.showToast("数量不能为空");
                } else  if (request.disposalType.equals("2")) {
                    if (TextUtils.isEmpty(companyNameEt.getText().toString().trim())) {
                        CustomToast.showToast("回收单位不能为空");
                    } else if (TextUtils.isEmpty(lianXiRenEt.getText().toString().trim())) {
                        CustomToast.showToast("联系人不能为空");
                    } else if (TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
                        CustomToast.showToast("联系人电话不能为空");
                    } else if (bitmapSign == null) {
                        CustomToast.showToast("签名不能为空");
                    } else {

                        // The signature bitmap is written to the media store to get a content URI
                        // for UriToUrl. On success apply() continues with the photos. The
                        // progress dialog is dismissed here only on error, otherwise inside
                        // apply().
                        showDialog();
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                        if (path == null) {
                            dialogDismiss();
                            CustomToast.showToast("签名文件上传失败，请重试");
                            return;
                        }
                        Uri uri = Uri.parse(path);
                        // The observer can fire more than once. Only SUCCESS with data or ERROR
                        // acts; any other status leaves the progress dialog showing.
                        uriToBaseTools.UriToUrl(uri).observe(this, resource -> {
                            if (resource.status == Status.SUCCESS && resource.data != null) {
                                // The media-store image was only a way to get a URI, so it is
                                // deleted on both success and error.
                                getContentResolver().delete(uri, null, null);
                                request.signPhotoPath = resource.data;
                                apply();
                            }
                            if (resource.status == Status.ERROR) {
                                getContentResolver().delete(uri, null, null);
                                dialogDismiss();
                                CustomToast.showToast("签名文件上传失败，请重试");
                            }
                        });
                    }
                    }else  if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                } else {

                    // Same signature-then-apply sequence as the third-party branch.
                    showDialog();
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                    if (path == null) {
                        dialogDismiss();
                        CustomToast.showToast("签名文件上传失败，请重试");
                        return;
                    }
                    Uri uri = Uri.parse(path);
                    uriToBaseTools.UriToUrl(uri).observe(this, resource -> {
                        if (resource.status == Status.SUCCESS && resource.data != null) {
                            getContentResolver().delete(uri, null, null);
                            request.signPhotoPath = resource.data;
                            apply();
                        }
                        if (resource.status == Status.ERROR) {
                            getContentResolver().delete(uri, null, null);
                            dialogDismiss();
                            CustomToast.showToast("签名文件上传失败，请重试");
                        }
                    });
                }
                break;
            case R.id.place_image:
            case R.id.photo_number_text:
                // The camera is started only while fewer than nine photos are held, and the
                // dispatcher checks permissions first.
                if (list.size() < 9)
                    FeiQiWuActivityPermissionsDispatcher.openCameraWithPermissionCheck(this); // 开始操作权限申请
                break;
            case R.id.show_image:
                // Opens the viewer with the whole list, starting at the last photo, the one shown
                // in the preview.
                startActivity(new Intent(this,CirclePhotoPlayerActivity.class).putExtra("DATA",list).putExtra("POSITION",list.size()-1));
                break;

        }

    }

    @SuppressLint("SetTextI18n")
    private void apply(){

        // Fields are read when apply() runs, after the signature has been uploaded, so edits made
        // in between are the ones sent.
        request.wasteName=feiQiWuNameEt.getText().toString().trim();
        request.wasteNumber=numberEt.getText().toString().trim();
        request.partnerName=companyNameEt.getText().toString().trim();
        request.partnerContact=lianXiRenEt.getText().toString().trim();
        request.partnerTele=phoneEt.getText().toString().trim();

        // Uploads every photo in one call. resource.data holds the resulting addresses, and the
        // joined string goes into photoPath.
        uriToBaseTools.ListUriToUrl(list).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {

                // Photo addresses are joined with commas and the trailing comma is removed, so
                // three results a, b, c become "a,b,c". This needs at least one result, and submit
                // only gets here with one or more photos.
                StringBuilder data= new StringBuilder();
                for (int i = 0; i < resource.data.size(); i++) {
                    data.append(resource.data.get(i)).append(",");
                }
                request.photoPath=data.deleteCharAt(data.length()-1).toString();
                // Remarks are read only after the photos are uploaded.
                request.remarks=marksEdit.getText().toString().trim();


                // Posts the finished request. Once posting ends, the progress dialog is closed on
                // both success and error. An error shows no toast here.
                workViewModel.addFeiQiWu(request).observe(this, resource1 -> {
                    if (resource1.status == Status.SUCCESS) {
                        // Caches the full request JSON under the class name. initView reads it
                        // back for the partner fields.
                        AppInfo.getInstance().setCacheData(this.getClass().getName(), new Gson().toJson(request));
                        dialogDismiss();
                        showSuccessDialog();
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
        });
    }
    /*
     *创建签名popwindow
     * */
    @SuppressLint("ResourceType")
    private void createSignDialog() {
        // Builds a new popup view each time, so earlier strokes are not kept.
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = (Button) contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(view -> {
            // A non-null bitmap replaces the preview and bitmapSign. On null, the placeholder text
            // is shown again, but bitmapSign keeps any earlier signature.
            if(sign_content.getSignatureBitmap() != null){
                ivSignContent.setImageBitmap(sign_content.getSignatureBitmap());
                bitmapSign = sign_content.getSignatureBitmap();
                ivSignContent.setVisibility(View.VISIBLE);
                tvSignContent.setVisibility(View.GONE);

            }else{
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
            }

            signCustomPopWindow.dissmiss();
        });

        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        // The pad is two thirds of the screen height in pixels: a 1920 px screen gives 2*1920/3 =
        // 1280.
        linearLayoutParams.height = 2*getResources().getDisplayMetrics().heightPixels/3;
        sign_content.setLayoutParams(linearLayoutParams);
        // Full width with wrapped height, and it takes focus. A touch outside closes it, and the
        // background is dimmed while it shows.
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();
    }


    /*
     *创建查看签名popwindow
     * */
    @SuppressLint("ResourceType")
    private void findSignDialog() {
        // Viewer popup at the same two-thirds height. It stays empty when no signature is set.
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        linearLayoutParams.height = 2*getResources().getDisplayMetrics().heightPixels/3;
        sign_find_content.setLayoutParams(linearLayoutParams);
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
        // Stops the timer before teardown so no tick posts to views being destroyed.
        stopTimer();
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code used by openCamera. Results with other codes, or not RESULT_OK,
        // are ignored.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            // Appends every URI returned under "URIS". requireNonNull throws if the extra is
            // missing. The counter shows the new size, for example "(3/9)" after three photos.
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            MoHuGlide.getInstance().glideImg(FeiQiWuActivity.this, list.get(list.size() - 1), showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(DeletePicEventBus event) {
        // The event's position indexes into list. When photos remain, the preview moves to the new
        // last one. When none remain, the camera placeholder comes back and the counter is hidden.
        list.remove(event.getPosition());
        if (list.size() > 0) {
            showImage.setVisibility(View.VISIBLE);
            placeImage.setVisibility(View.GONE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
            MoHuGlide.getInstance().glideImg(FeiQiWuActivity.this, list.get(list.size() - 1), showImage);
        } else {
            showImage.setVisibility(View.GONE);
            placeImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.GONE);
            showImage.setImageResource(R.mipmap.camera_icon);
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which picks openCamera, askAgain or openCameraWrong.
        FeiQiWuActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Opens the capture screen with video disabled. Its result comes back to onActivityResult with
     * code 1002.
     */
    void openCamera() {
        startActivityForResult(new Intent(this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false), 1002);
    }

    /**
     * Called when permissions were denied but the system may still show a rationale.
     */
    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * Called when permissions were denied and the system will show no rationale. onClickEnsuer
     * opens the app's permission settings through XXPermissions, and onClickCancle only shows a
     * toast.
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
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(FeiQiWuActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }
}
