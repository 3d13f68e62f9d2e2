/*
 * Records one real-name drug purchase: the screen shows the operator, store, location and a clock,
 * then collects the buyer's name, sex, ID card, drug name, symptoms, up to nine photos, remarks
 * and a drawn signature. Symptom types come from a dictionary lookup and fill a four-column grid.
 * On submit the form is checked field by field. The signature is uploaded first, then the photos,
 * then the record is posted, and each step starts only when the previous one succeeds. The request
 * entity, the photo Uri list and the signature bitmap are shared by the click handler, the popups
 * and the upload callbacks.
 */
package com.tang.fx2023.ui.activity.work.shiMingGouYao;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.ZhengZhuangAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.IdcardValidator;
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

/*实名购药*/
public class ShiMingGouYaoActivity extends BaseActivity {
    /**
     * These views are filled by ButterKnife.bind in onCreate and are null until that call.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.work_time)
    TextView workTime;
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
    @BindView(R.id.id_card_et)
    EditText idCardEt;
    @BindView(R.id.zheng_zhuang_ly)
    LinearLayout zhengZhuangLy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.yao_pin_name_et)
    EditText yaoPinNameEt;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.sex_ly)
    LinearLayout sexLy;


    private UriToBaseTools uriToBaseTools;
    private WorkViewModel workViewModel;
    /**
     * Photo Uris in the order they were taken. Photos are appended from the camera result and
     * removed by the delete event, and the last entry is the one previewed.
     */
    private ArrayList<Uri> list;
    /**
     * Built up in stages: the sex sheet and submit fill the person fields, the upload callbacks
     * add the signature and photo paths, and apply adds the remarks just before posting.
     */
    private CanJuEntity request;
    /**
     * The adapter holds this same list object, so it is cleared and refilled, never replaced.
     * Submit reads isCheck on each entry to find the chosen symptoms.
     */
    private ArrayList<WorkTypeEntity> zhengZhuangList;
    private ZhengZhuangAdapter adapter;
    /**
     * The timer and its task are created together in startTimer and cancelled together in
     * stopTimer.
     */
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    /**
     * Kept in a field so the sheet's own click lambdas can dismiss it.
     */
    private ActionSheet actionSheet;
    //签名临时变量
    private CustomPopWindow signCustomPopWindow;
    /**
     * Both popups and their views are built again each time they are opened, so each opening
     * starts from a newly inflated layout.
     */
    private CustomPopWindow signFindCustomPopWindow;
    private NetworkSignatureView sign_content;
    private ImageView sign_find_content;
    private Button btn_sign_ok;
    private View contentView;
    private View contentFindView;
    /**
     * Null means no signature. Submit refuses to continue while it is null, and the clear button
     * sets it back to null.
     */
    private Bitmap bitmapSign = null;

    @Override
    protected void init() {
        // All three containers are created empty here and reused for the rest of the screen's
        // life.
        list = new ArrayList<>();
        request = new CanJuEntity();
        zhengZhuangList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_ming_gou_yao);
        ButterKnife.bind(this);
        // Converts local Uris into uploaded addresses for both the signature and the photos.
        uriToBaseTools = new UriToBaseTools(ShiMingGouYaoActivity.this, this);
        // ViewModelProviders.of(this) scopes the view model to this activity.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // The labels are first set in initView from the cached AppInfo values, and this callback
        // sets them again when startLocation invokes it with a new position.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("实名购药监管");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
        workPeople.setText("操作人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        startTimer();
        // The scroll view takes focus ahead of its children, and every touch requests focus for
        // it, so tapping outside an EditText moves focus off that field. The listener returns
        // false, so the touch still scrolls as usual.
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
        // Four symptom chips per row, for example ten types fill rows of four, four and two.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        adapter = new ZhengZhuangAdapter(this, zhengZhuangList);
        recyclerView.setAdapter(adapter);
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The loading dialog is dismissed on either SUCCESS or ERROR.
        showDialog();
        workViewModel.dictionarySearch("症状类型").observe(this, responseData -> {
            if (responseData.status == Status.SUCCESS) {
                dialogDismiss();
            }
            // The symptom section is shown only when at least one type comes back. A successful
            // but empty reply leaves the section as it already was.
            if (responseData.status == Status.SUCCESS && responseData.data != null && responseData.data.size() > 0) {
                zhengZhuangLy.setVisibility(View.VISIBLE);
                zhengZhuangList.clear();
                zhengZhuangList.addAll(responseData.data);
                adapter.notifyDataSetChanged();
            }
            if (responseData.status == Status.ERROR) {
                dialogDismiss();
                zhengZhuangLy.setVisibility(View.GONE);
            }
        });
    }


    //开启定时器
    private void startTimer() {
        // The null check makes a second call do nothing while a timer exists. Passing true makes
        // the timer thread a daemon. The first tick comes after 1000 ms and then one every 1000
        // ms.
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }


    //取消定时器
    private void stopTimer() {
        // The task and the timer are both cancelled, so no tick runs after the screen is
        // destroyed.
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }


    //定时器
    private class BroadcastTimerTask extends TimerTask {
        @Override
        public void run() {
            // TimerTask.run executes on the timer's own thread, so the clock text is changed
            // through runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }


    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.tv_sign_content, R.id.iv_sign_content, R.id.place_image, R.id.show_image, R.id.sign_clear, R.id.photo_number_text, R.id.sex_ly, R.id.submit_btn})
    public void onViewClicked(View view) {
        // One handler serves every clickable view and branches on the view id.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                startActivity(new Intent(ShiMingGouYaoActivity.this, ShiMingGouYaoHistoryListActivity.class).putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                break;
            case R.id.place_image:
            case R.id.photo_number_text:
                // The camera opens only while fewer than nine photos are held, and it goes through
                // the permission dispatcher instead of calling openCamera directly.
                if (list.size() < 9) {
                    ShiMingGouYaoActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                }
                break;
            case R.id.show_image:
                // The player opens at the newest photo: with three photos the position passed is
                // 2.
                startActivity(new Intent(ShiMingGouYaoActivity.this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list)
                        .putExtra("POSITION", list.size() - 1));
                break;
            case R.id.sign_clear:
                // Clearing swaps back to the placeholder text and drops the bitmap, so submit will
                // again ask for a signature.
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.sex_ly:
                showSheet();
                break;
            case R.id.tv_sign_content:
                //签名
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;

            case R.id.iv_sign_content:
                //查看签名
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            case R.id.submit_btn:
                // Checks run in screen order and stop at the first failure with a toast. They all
                // return before showDialog, so there is no loading dialog to dismiss.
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
                if (TextUtils.isEmpty(idCardEt.getText().toString().trim())) {
                    CustomToast.showToast("身份证号不能为空");
                    return;
                }
                // An ID that is present but fails IdcardValidator is rejected with its own
                // message.
                if (!IdcardValidator.getInstance().isValidatedAllIdcard(idCardEt.getText().toString().trim())) {
                    CustomToast.showToast("请保证身份证格式正确");
                    return;
                }
                if (TextUtils.isEmpty(yaoPinNameEt.getText().toString().trim())) {
                    CustomToast.showToast("药品名称不能为空");
                    return;
                }
                if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }
                showDialog();
                request.realName = nameEt.getText().toString().trim();
                request.sex = sexText.getText().toString().trim();
                request.card = idCardEt.getText().toString().trim();
                request.drugName = yaoPinNameEt.getText().toString().trim();
                // The ids of checked symptoms are joined with commas. With ids 3 and 7 checked the
                // builder holds "3,7,", and removing the last character gives "3,7". With none
                // checked the symptom is "".
                StringBuilder code = new StringBuilder();
                for (int i = 0; i < zhengZhuangList.size(); i++) {
                    if (zhengZhuangList.get(i).isCheck) {
                        code.append(zhengZhuangList.get(i).id).append(",");
                    }
                }
                if (code.length() > 0) {
                    request.symptom = code.deleteCharAt(code.length() - 1).toString();
                } else {
                    request.symptom = "";
                }
                // The signature bitmap is written to the media store to get a Uri for UriToUrl.
                // Photos are uploaded in apply() only after the signature succeeds, so the two
                // uploads run one after the other.
                String insertPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                // insertImage returns null when the media store write fails, so the flow stops
                // here and closes the dialog.
                if (insertPath == null) {
                    dialogDismiss();
                    CustomToast.showToast("签名文件上传失败，请重试");
                    return;
                }
                Uri imagePath = Uri.parse(insertPath);
                uriToBaseTools.UriToUrl(imagePath).observe(this, responseData -> {
                    if (responseData.status == Status.SUCCESS && responseData.data != null) {
                        // The temporary media store image is deleted on both success and failure
                        // once the upload answers.
                        getContentResolver().delete(imagePath, null, null);
                        request.signPhotoPath = responseData.data;
                        apply();
                    }
                    if (responseData.status == Status.ERROR) {
                        getContentResolver().delete(imagePath, null, null);
                        dialogDismiss();
                        CustomToast.showToast("签名文件上传失败，请重试");
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Runs only from the signature upload's success branch, after request.signPhotoPath is set.
     */
    private void apply() {
        // The uploaded addresses are joined with commas, so ["a","b"] gives "a,b". Remarks are
        // optional and read at this point.
        uriToBaseTools.ListUriToUrl(list).observe(this, responseData -> {
            if (responseData.status == Status.SUCCESS && responseData.data != null) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < responseData.data.size(); i++) {
                    builder.append(responseData.data.get(i)).append(",");
                }
                // Removing the last character drops the trailing comma from the joined list.
                request.photoPath = builder.deleteCharAt(builder.length() - 1).toString();
                request.remarks = marksEdit.getText().toString().trim();
                // The dialog closes on both outcomes, but only success shows the success dialog,
                // so after an error the form stays filled for another try.
                workViewModel.addShiMingGouYao(request).observe(this, Response -> {
                    if (Response.status == Status.SUCCESS) {
                        dialogDismiss();
                        showSuccessDialog();
                    }
                    if (Response.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
            }
            if (responseData.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }

    private void showSheet() {
        // A choice sets both the label and request.sex. Submit later reads the label again, so the
        // label is the value that gets sent.
        actionSheet = new ActionSheet.DialogBuilder(this)
                .setCancel("取消")
                .setTitle("选择性别")
                .setSheetTextSize(15)
                .setTitleTextSize(17)
                .addSheet("男", view -> {
                    sexText.setText("男");
                    actionSheet.dismiss();
                    request.sex = "男";
                }).addSheet("女", view -> {
                    sexText.setText("女");
                    actionSheet.dismiss();
                    request.sex = "女";
                }).addCancelListener(view ->
                        actionSheet.dismiss()).create();
    }

    //创建签名对话框
    private void createSignDialog() {
        // Inflated with a null parent, so the popup builder gives it its size.
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(view -> {
            // A bitmap is stored only when the pad returns one. Otherwise the placeholder text
            // stays and bitmapSign keeps its earlier value.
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
        // The pad takes two thirds of the screen height, so on a 1920-pixel-high screen it is 1280
        // pixels tall.
        layoutParams.height = (getResources().getDisplayMetrics().heightPixels) * 2 / 3;
        sign_content.setLayoutParams(layoutParams);
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();
    }

    //查看签名对话框
    private void findSignDialog() {
        // Shows the stored signature at the same two-thirds height as the pad. The image stays
        // empty if no signature is held.
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        layoutParams.height = (getResources().getDisplayMetrics().heightPixels) * 2 / 3;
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
        // The timer is stopped before the activity tears down, so no tick posts text to a
        // destroyed screen.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1002 matches the one openCamera uses. requireNonNull throws if the result
        // carries no URIS extra.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            // The preview always shows the last Uri in the list. The counter adds the new count,
            // so two held plus three returned shows "(5/9)".
            MoHuGlide.getInstance().glideImg(ShiMingGouYaoActivity.this, list.get(list.size() - 1), showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
        }
    }

    //删除图片事件
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus event) {
        // The photo is removed by its position. When photos remain the preview moves to the new
        // last one, and when none remain the camera placeholder comes back and the counter is
        // hidden.
        list.remove(event.getPosition());
        if (list.size() > 0) {
            showImage.setVisibility(View.VISIBLE);
            placeImage.setVisibility(View.GONE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
            MoHuGlide.getInstance().glideImg(ShiMingGouYaoActivity.this, list.get(list.size() - 1), showImage);
        } else {
            showImage.setVisibility(View.GONE);
            placeImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.GONE);
            showImage.setImageResource(R.mipmap.camera_icon);
        }
    }

    /*********************跳转相机*********************************/
    void openCamera() {
        // The result comes back to onActivityResult under 1002. The extras turn off video and
        // camera switching and ask for a watermark.
        startActivityForResult(new Intent(ShiMingGouYaoActivity.this, CirclePhotoActivity.class)
                .putExtra("CAN_VIDEO", false)
                .putExtra("IS_NEED_CHANGE_CAMERA", false)
                .putExtra("IS_NEED_SHUI_YIN", true), 1002);
    }


    void openCameraWrong() {
        // Only a toast is shown, and the photo list stays as it was.
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    void askAgain() {
        // Builds a two-button dialog. onClickEnsuer opens the app's permission settings through
        // XXPermissions, and onClickCancle only shows a toast. A toast with the same warning is
        // also shown at once.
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
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(ShiMingGouYaoActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results are passed to the dispatcher so that it can act on the permission check
        // started from the camera click.
        ShiMingGouYaoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
