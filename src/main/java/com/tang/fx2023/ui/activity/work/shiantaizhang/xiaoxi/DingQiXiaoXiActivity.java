/*
 * Drives the periodic disinfection entry screen. It shows the current user, location and a clock
 * that updates every second, and lets the user pick a duration from a grid loaded from a
 * dictionary. The user can take up to nine photos, type a device name and remarks, and draw a
 * signature. The fields that init() creates (list, timeList, request) are shared state. onCreate
 * binds views and calls initView, which starts the timer and then initViewModel. Photos arrive
 * through onActivityResult after the permission dispatcher opens the camera, and are removed by
 * DeletePicEventBus events. Submit uploads the photo URIs first and sends the filled request only
 * after that upload succeeds.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.xiaoxi;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.WorkTypeAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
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
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class DingQiXiaoXiActivity extends BaseActivity {

    /**
     * A daemon Timer that startTimer creates once and onDestroy cancels through stopTimer.
     */
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    private WorkViewModel workViewModel;

    /**
     * Collects the submitted values: dateRun from the duration grid, TablewareName, signPhotoPath,
     * photoPath and remarks, all set before addXiaoXi is called.
     */
    private CanJuEntity request;
    private UriToBaseTools uriToBaseTools;
    /**
     * Photo URIs in capture order. The last element is the one shown in the preview thumbnail. The
     * click guard caps the list at nine, and the whole list is uploaded on submit.
     */
    private ArrayList<Uri> list;
    /**
     * Duration options from the dictionary lookup. After a load or a tap, exactly one entry has
     * isCheck set.
     */
    private List<WorkTypeEntity> timeList;
    private WorkTypeAdapter timeAdapter;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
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
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.can_ju_et)
    EditText canJuEt;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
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

    /**
     * Both popups are inflated again on every open, so the signature pad starts blank each time.
     */
    private View contentView, contentFindView;
    private CustomPopWindow signCustomPopWindow, signFindCustomPopWindow;
    private NetworkSignatureView sign_content;
    private ImageView sign_find_content;
    private Button btn_sign_ok;
    /**
     * Signature confirmed from the pad. Null means unsigned, which blocks submit; sign_clear
     * resets it to null.
     */
    private Bitmap bitmapSign = null;

    @Override
    protected void init() {
        list = new ArrayList<>();
        timeList = new ArrayList<>();
        request = new CanJuEntity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_qi_xiao_xi);
        ButterKnife.bind(this);

        uriToBaseTools = new UriToBaseTools(this, this);

        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();

        // initView already writes whatever AppInfo holds; this callback rewrites coordinates and
        // address once startLocation calls back.
        startLocation(() -> {
            // Longitude and latitude are concatenated with no separators, for example 116.4 and
            // 39.9 give 东经116.4北纬39.9.
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng()+"北纬"+AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("定期消洗");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng()+"北纬"+AppInfo.getInstance().getLat());
        workPeople.setText("消洗人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        //开始打印时间
        startTimer();

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        timeAdapter = new WorkTypeAdapter(this, timeList);
        // Single selection: only the tapped item stays checked, its id goes into request.dateRun,
        // and the whole grid is redrawn.
        timeAdapter.setOnItemClickListen((view, position) -> {
            for (int i = 0; i < timeList.size(); i++) {
                timeList.get(i).isCheck = i == position;
                request.dateRun = timeList.get(position).id;
            }
            timeAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(timeAdapter);

        // With the scroll view taking focus before its children and grabbing focus on touch,
        // tapping an empty area pulls focus off the EditTexts. Returning false lets the touch go
        // on to normal scrolling.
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

        // Called last so timeAdapter already exists when the dictionary observer updates it.
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // Only a SUCCESS with a non-empty list replaces the options. The first option is
        // preselected and its id is copied into dateRun, so a submit without any tap still carries
        // a duration. Error, null or empty results leave the previous options and dateRun as they
        // were.
        workViewModel.dictionarySearch("消毒时长").observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                if (listResource.data != null) {
                    if (listResource.data.size() > 0) {
                        timeList.clear();
                        timeList.addAll(listResource.data);
                        timeList.get(0).isCheck = true;
                        request.dateRun = timeList.get(0).id;
                        timeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * run() executes on the Timer thread, so the text update is posted to the UI thread.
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
     * The null check makes repeat calls do nothing, keeping one timer. The first tick comes one
     * second after start and then every second.
     */
    private void startTimer() {
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * Cancels both the task and the timer, which ends the timer thread.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    /**
     * One handler serves every clickable view, switching on the view id.
     */
    @OnClick({R.id.back_btn, R.id.place_image, R.id.submit_btn, R.id.show_image, R.id.photo_number_text, R.id.include_right_text, R.id.iv_sign_content, R.id.tv_sign_content, R.id.sign_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                startActivity(new Intent(this,
                        DingQiXiaoXiHistoryListActivity.class).putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                break;
            case R.id.place_image:
            case R.id.photo_number_text:
                // Taps are ignored once nine photos exist. Below that, the dispatcher opens the
                // camera only when the permissions are held or granted.
                if (list.size() < 9) {
                    DingQiXiaoXiActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                }
                break;
            case R.id.show_image:
                // The player gets the full list and starts at the last index, matching the
                // thumbnail; with three photos, POSITION is 2.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list).putExtra("POSITION", list.size() - 1));
                break;
            case R.id.tv_sign_content:
                // The popup is rebuilt before every show, so contentView and signCustomPopWindow
                // always refer to the new instance.
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView,
                        Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_sign_content:
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView,
                        Gravity.CENTER, 0, 0);
                break;
            case R.id.sign_clear:
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.submit_btn:
                // Checks run in a fixed order: at least one photo, then a trimmed device name,
                // then a signature. The first failure shows a toast and returns before the
                // progress dialog opens.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }

                if (TextUtils.isEmpty(canJuEt.getText().toString().trim())) {
                    CustomToast.showToast("设备名称不能为空");
                    return;
                }

                if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }

                // The signature goes inside the request as a string from PicToBase64, while photos
                // are uploaded separately and only their returned strings are sent.
                String signPicBase = PicToBase64.bitmapToString(bitmapSign);
                request.TablewareName = canJuEt.getText().toString().trim();
                request.signPhotoPath = signPicBase;
                // The progress dialog is dismissed on image-upload error, on submit success
                // and on submit error.
                showDialog();

                /**
                 * 上传图片
                 */
                uriToBaseTools.ListUriToUrl(list).observe(this, listResource -> {
                    // The submit observer is nested, so addXiaoXi starts only after the upload
                    // succeeds with data. Statuses other than SUCCESS or ERROR leave the progress
                    // dialog showing.
                    if (listResource.status == Status.SUCCESS && listResource.data != null) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < listResource.data.size(); i++) {
                            builder.append(listResource.data.get(i)).append(",");
                        }

                        // The returned strings are joined as a,b, and the trailing comma is
                        // dropped; for example, ["a","b"] gives "a,b".
                        request.photoPath = builder.deleteCharAt(builder.length() - 1).toString();
                        request.remarks = marksEdit.getText().toString().trim();


                        // Success dismisses the progress dialog and shows the success dialog.
                        // Error only dismisses the progress dialog, with no message.
                        workViewModel.addXiaoXi(request).observe(this, resourceCallBack -> {
                            if (resourceCallBack.status == Status.SUCCESS) {
                                dialogDismiss();
                                showSuccessDialog();
                            }
                            if (resourceCallBack.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                    // An upload error dismisses the progress dialog and tells the user to retry.
                    // No submit is sent.
                    if (listResource.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片上传失败，请重试");
                    }
                });

                break;
        }
    }


    /**
     * On OK, a non-null pad bitmap is shown in ivSignContent, stored in bitmapSign and replaces
     * the placeholder text. A null bitmap shows the placeholder again but keeps any earlier
     * bitmapSign. Either way the popup closes.
     */
    private void createSignDialog() {
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(v -> {
            if (sign_content.getSignatureBitmap() != null) {//回调后bitmap不为空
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

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) sign_content
                .getLayoutParams();
        // Integer math multiplies before dividing, so a 1920 px screen gives 1280 px.
        lp.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_content.setLayoutParams(lp);

        // The popup is full width and focusable, dims the background and closes on an outside
        // touch.
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)//设置LayoutParams
                .setFocusable(true)//是否获取焦点
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .create();//创建PopupWindow
    }

    /**
     * Builds a read-only popup that shows the stored signature at two thirds of the screen height.
     */
    private void findSignDialog() {
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) sign_find_content
                .getLayoutParams();
        lp.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_find_content.setLayoutParams(lp);

        // With no signature, the image view keeps whatever the layout supplies.
        if (bitmapSign != null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }

        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView)
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)//设置LayoutParams
                .setFocusable(true)//是否获取焦点
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .create();//创建PopupWindow
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before super.onDestroy so clock updates stop being scheduled once
        // the screen is gone.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1002 is the request code that openCamera uses. Every returned URI is appended.
        // requireNonNull throws if the URIS extra is absent. The preview then shows the newest
        // photo, and the counter reads size/9.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            MoHuGlide.getInstance().glideImg(this, list.get(list.size()-1), showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍("+list.size()+"/9)");
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus event) {
        // Removes the photo at the position carried by the event, then refreshes the preview to
        // the new last photo.
        list.remove(event.getPosition());

        if (list.size() > 0) {
            showImage.setVisibility(View.VISIBLE);
            placeImage.setVisibility(View.GONE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍("+list.size()+"/9)");
            MoHuGlide.getInstance().glideImg(this, list.get(list.size()-1), showImage);
        }else {
            // With no photos left, the screen returns to its initial state: placeholder shown,
            // counter hidden, thumbnail reset to the camera icon.
            showImage.setVisibility(View.GONE);
            placeImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.GONE);
            showImage.setImageResource(R.mipmap.camera_icon);
        }
    }

    /**
     * Called only by the dispatcher once permissions are held. CAN_VIDEO false asks for photos
     * only, and the result returns through onActivityResult with code 1002.
     */
    void openCamera() {
        startActivityForResult(new Intent(this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false), 1002);
    }

    /**
     * Runs when permissions were denied but the system would still show a rationale.
     */
    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * Runs when permissions were denied and no rationale is offered. It shows a dialog whose
     * onClickEnsuer opens the app's permission settings, plus a toast right away.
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
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(DingQiXiaoXiActivity.this));
            }
        });

        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which chooses openCamera, askAgain or
        // openCameraWrong.
        DingQiXiaoXiActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
