/*
 * Collects and submits one food or product additive record. The screen shows a live clock, the
 * user's position and details, photos (the camera opens only while fewer than nine are held), a
 * chosen additive, a chosen safety manager, text fields and a handwritten signature. Pickers,
 * popups and callbacks all write into the shared CanJuEntity request. On submit the fields are
 * checked in order, then the signature is uploaded, then the photos, then
 * WorkViewModel.addTianJiaJi sends the request. The Uri list is shared by the camera result, the
 * photo player and the delete event, and a daemon Timer updates the clock every second until
 * onDestroy.
 */
package com.tang.fx2023.ui.activity.work.shiantaizhang.tianjianji;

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
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.TianJiaJiEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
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
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * 食品添加剂
 */
public class ShiPinTianJiaJiActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.text_place_1)
    TextView textPlace1;
    @BindView(R.id.tian_jia_ji_name)
    TextView tianJiaJiName;
    @BindView(R.id.tian_jia_ji_ly)
    LinearLayout tianJiaJiLy;
    @BindView(R.id.bei_tian_jia_shi_pin_et)
    EditText beiTianJiaShiPinEt;
    @BindView(R.id.zhong_liang_et)
    EditText zhongLiangEt;
    @BindView(R.id.mu_di_et)
    EditText muDiEt;
    @BindView(R.id.guan_li_yuan_text)
    TextView guanLiYuanText;
    @BindView(R.id.guan_li_yuan_ly)
    LinearLayout guanLiYuanLy;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.number_text)
    TextView numberText;
    @BindView(R.id.company_name_text)
    TextView companyNameText;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.issue_text)
    TextView issueText;
    /**
     * Intent extra key for the entry mode. The history screen is started with the same key written
     * as a literal, so the two must stay equal.
     */
    public static final String COME_IN = "COME_IN";
    //进场 1 食品添加剂 2 产品添加剂
    private String comeIn = "1";
    //拍照选照片list
    private ArrayList<Uri> list;
    /**
     * Record built up for submission: choosePeople sets checkId and checkName, chooseTianJiaJi
     * sets the additive and supplier fields, and the submit branch and apply() add the text
     * fields, signature address, photo addresses and remarks.
     */
    private CanJuEntity request;
    /**
     * Choices for the safety-manager picker. They are replaced only by a successful, non-empty
     * staffPhoneList result, so an empty or failed load keeps the previous entries.
     */
    private List<WorkTypeEntity> staffListEntityList;
    /**
     * Choices for the additive picker, replaced under the same rule as the staff list.
     */
    private List<TianJiaJiEntity> tianJiaJiList;
    private WorkViewModel workViewModel;
    //上传图片
    private UriToBaseTools uriToBaseTools;
    //手写笔
    private Button btn_sign_ok;
    /**
     * Signature pad in the popup. createSignDialog inflates a new one on every call, so strokes
     * from an earlier popup are not carried over.
     */
    private NetworkSignatureView sign_content;
    private View contentView;
    private CustomPopWindow signCustomPopWindow;
    // 用于查看签名的ImageView
    private ImageView sign_find_content;
    private CustomPopWindow signFindCustomPopWindow;
    private View contentFindView;
    //签名bitmap
    private Bitmap bitmapSign = null;

    /**
     * Reads the entry mode from the COME_IN extra. A missing or empty extra falls back to "1", so
     * the later comeIn.equals calls never run on null.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        request = new CanJuEntity();
        staffListEntityList = new ArrayList<>();
        tianJiaJiList = new ArrayList<>();
        comeIn = getIntent().getStringExtra(COME_IN);
        if (TextUtils.isEmpty(comeIn)) {
            comeIn = "1";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_pin_tian_jia_ji);
        // Binding has to happen before initView, because initView writes to the bound views
        // straight away.
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // initView has already filled these labels with whatever AppInfo held at start. The
        // callback passed to startLocation writes them again from AppInfo.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        // Only "1" gives the food title; any other mode gives the product title. Only "2" also
        // relabels the target field.
        includeTitle.setText(comeIn.equals("1") ? "食品添加剂" : "产品添加剂");
        if (comeIn.equals("2")) {
            textPlace1.setText("被添加产品：");
        }
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
        workPeople.setText("操作人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        // Starts the once-per-second clock that drives workTime.
        startTimer();
        // Lets the scroll view take focus itself once its children decline it, with touch-mode
        // focus enabled. Touching the scroll area can then pull focus off an EditText.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26 (O), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        // Requests focus on each touch and returns false, so the event is not consumed and
        // scrolling and child clicks still work.
        scrollView.setOnTouchListener((view, motionEvent) -> {
            view.requestFocusFromTouch();
            return false;
        });
        initViewModel();
    }


    @Override
    protected void initViewModel() {
        // Observes the staff list used by choosePeople. Only SUCCESS with non-null, non-empty data
        // replaces the list.
        workViewModel.staffPhoneList().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS && listResource.data != null) {
                if (listResource.data.size() > 0) {
                    staffListEntityList.clear();
                    staffListEntityList.addAll(listResource.data);
                }
            }
        });

        // Observes the additive list used by chooseTianJiaJi, with the same
        // replace-only-on-success rule.
        workViewModel.tianJiaJiNameList().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS && listResource.data != null) {
                if (listResource.data.size() > 0) {
                    tianJiaJiList.clear();
                    tianJiaJiList.addAll(listResource.data);
                }
            }
        });
    }


    /**
     * Stays null until startTimer runs. The null check there stops a second call from scheduling a
     * second task.
     */
    private Timer mBroadcastTimer;
    private ShiPinTianJiaJiActivity.BroadcastTimerTask mBroadcastTimerTask;

    // 开始计时广播
    private void startTimer() {
        if (mBroadcastTimer == null) {
            // true makes the timer thread a daemon, so it does not keep the JVM alive on its own.
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new ShiPinTianJiaJiActivity.BroadcastTimerTask();
            //延迟1000ms后执行，周期1000ms
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    // 停止广播计时
    private void stopTimer() {

        // Cancels both the task and the timer, but only if startTimer ever ran.
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    /**
     * 时间广播
     */
    private class BroadcastTimerTask extends TimerTask {

        @Override
        public void run() {
            // TimerTask.run executes on the timer's background thread, and views may only be
            // touched on the UI thread, hence the post.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }

    /**
     * Single click handler for every bound clickable view, dispatched on view id.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.photo_number_text, R.id.show_image, R.id.place_image, R.id.tian_jia_ji_ly, R.id.guan_li_yuan_ly, R.id.sign_clear, R.id.tv_sign_content, R.id.iv_sign_content, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                startActivity(new Intent(this, ShiPinTianJiaJiHistoryListActivity.class)
                        .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId)
                        .putExtra("COME_IN", comeIn));
                break;
            case R.id.photo_number_text:
            case R.id.place_image:
                // With nine or more photos held, tapping does nothing. Otherwise the permission
                // dispatcher checks access before openCamera runs.
                if (list.size() < 9) {
                    ShiPinTianJiaJiActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                }
                break;
            case R.id.show_image:
                // Opens the player on the newest photo. With three photos, POSITION is 2.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list)
                        .putExtra("POSITION", list.size() - 1));
                break;
            case R.id.tian_jia_ji_ly:
                chooseTianJiaJi();
                break;
            case R.id.guan_li_yuan_ly:
                choosePeople();
                break;
            // The popup is rebuilt on every tap, then shown centred. createSignDialog must run
            // first, because it assigns signCustomPopWindow and contentView.
            case R.id.tv_sign_content:
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            // Like the signature pad, the viewer popup is rebuilt on each tap so it shows the
            // current bitmapSign.
            case R.id.iv_sign_content:
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            // Resets to the unsigned state. Nulling bitmapSign makes submit fail the signature
            // check until the user signs again.
            case R.id.sign_clear:
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.submit_btn:
                //图片
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (TextUtils.isEmpty(tianJiaJiName.getText().toString().trim())) {
                    CustomToast.showToast("添加剂不能为空");
                    return;
                }
                if (TextUtils.isEmpty(beiTianJiaShiPinEt.getText().toString().trim())) {
                    CustomToast.showToast("被添加剂食品不能为空");
                    return;
                }
                if (TextUtils.isEmpty(muDiEt.getText().toString().trim())) {
                    CustomToast.showToast("添加目的不能为空");
                    return;
                }
                // checkId is set only by the safety-manager picker in choosePeople.
                if (TextUtils.isEmpty(request.checkId)) {
                    CustomToast.showToast("请选择添加剂安全管理员");
                    return;
                }
                if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }
                // The trimmed text is copied into the request only after every check has passed.
                request.objectName = beiTianJiaShiPinEt.getText().toString().trim();
                request.objectNumber = zhongLiangEt.getText().toString().trim();
                request.addPurpose = muDiEt.getText().toString().trim();
                showDialog();
                // UriToUrl takes a Uri, so the signature bitmap is first written to the media
                // store. The current time in milliseconds is used as its title.
                String insertPath = MediaStore.Images.Media.insertImage(this.getContentResolver(), bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                if (insertPath == null) {
                    dialogDismiss();
                    CustomToast.showToast("签名文件上传失败，请重试");
                    return;
                }
                Uri uri = Uri.parse(insertPath);
                // Order matters here. The signature is uploaded first, then apply() uploads the
                // photos, and only then is the record sent. On error the loading dialog opened by
                // showDialog() is closed so the user can retry.
                uriToBaseTools.UriToUrl(uri).observe(this, stringResource -> {
                    if (stringResource.status == Status.SUCCESS && stringResource.data != null) {
                        // The temporary media-store entry is deleted once the upload finishes, on
                        // success here and on error below.
                        getContentResolver().delete(uri, null, null);
                        request.signPhotoPath = stringResource.data;
                        // The chain moves on to the photos only after signPhotoPath holds the
                        // uploaded address.
                        apply();
                    }
                    if (stringResource.status == Status.ERROR) {
                        getContentResolver().delete(uri, null, null);
                        dialogDismiss();
                        CustomToast.showToast("签名文件上传失败，请重试");
                    }
                });
                break;
            default:
                break;
        }
    }

    //所有操作完成，提交申请
    private void apply() {
        // Photos are uploaded in list order, and their addresses are joined with commas into
        // photoPath.
        uriToBaseTools.ListUriToUrl(list).observe(this, listResource -> {
            // Each address is followed by a comma. For ["a.jpg","b.jpg"] the builder holds
            // "a.jpg,b.jpg," before the trim below.
            if (listResource.status == Status.SUCCESS && listResource.data != null) {
                StringBuilder builderPath = new StringBuilder();
                for (int i = 0; i < listResource.data.size(); i++) {
                    builderPath.append(listResource.data.get(i));
                    builderPath.append(",");
                }
                // Drops the trailing comma, turning "a.jpg,b.jpg," into "a.jpg,b.jpg". Remarks are
                // optional and are read at this point.
                request.photoPath = builderPath.deleteCharAt(builderPath.length() - 1).toString();
                request.remarks = marksEdit.getText().toString().trim();
                // Sends the finished request. Success closes the loading dialog and shows the
                // success dialog. Error only closes the loading dialog.
                workViewModel.addTianJiaJi(request).observe(this, objectResource -> {
                    if (objectResource.status == Status.SUCCESS) {
                        dialogDismiss();
                        showSuccessDialog();
                    }
                    if (objectResource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
            }
            // A failed photo upload closes the loading dialog so the user can submit again. The
            // signature has already been uploaded by this point.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }

    private void createSignDialog() {
        // 一个自定义的布局，作为显示的内容
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
        // OK copies a non-null drawing into bitmapSign and the preview and hides the placeholder
        // text. A null drawing only restores the placeholder. Either way the popup closes.
        btn_sign_ok.setOnClickListener((view) -> {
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
        // The pad is two thirds of the screen height in integer pixels. A 2340 px screen gives
        // 4680 / 3 = 1560 px.
        layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_content.setLayoutParams(layoutParams);
        // Full-width popup with a dimmed background that closes on an outside touch.
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setFocusable(true)//是否获取焦点，默认为ture
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dismiss
                .create();
    }

    private void findSignDialog() {
        // 一个自定义的布局，作为显示的内容
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        // Same two-thirds height rule as the signature pad.
        layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_find_content.setLayoutParams(layoutParams);
        // With no signature yet, the image view keeps whatever its layout shows by default.
        if (bitmapSign != null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }
        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setFocusable(true)//是否获取焦点，默认为ture
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dismiss
                .create();
    }

    private void choosePeople() {
        // With no staff loaded, a hint is shown and no picker opens.
        if (staffListEntityList.size() < 1) {
            CustomToast.showToast("暂无员工信息，请先至员工信息处新增员工");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen row in staffListEntityList. The numeric id
                // is stored as a String, which the submit check reads.
                request.checkId = String.valueOf(staffListEntityList.get(options1).id);
                request.checkName = staffListEntityList.get(options1).name;
                guanLiYuanText.setText(staffListEntityList.get(options1).name);
            }
        }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("添加剂安全管理员")
                .isCenterLabel(true)
                .build();
        pvOptions.setPicker(staffListEntityList);
        // The keyboard is closed before the picker is shown.
        closeKeybord();
        pvOptions.show();
    }

    private void chooseTianJiaJi() {
        // With no additives loaded, a toast is shown and no picker opens.
        if (tianJiaJiList.size() < 1) {
            CustomToast.showToast("暂无添加剂信息");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen additive's id is stored as outId. Its name goes to both the request
                // and the label.
                request.additiveName = tianJiaJiList.get(options1).name;
                request.outId = tianJiaJiList.get(options1).id;
                tianJiaJiName.setText(tianJiaJiList.get(options1).name);

                request.additiveNumber = tianJiaJiList.get(options1).number;
                // The label joins amount and unit with no space. For example, 500 and "g" show as
                // "500g".
                numberText.setText(tianJiaJiList.get(options1).number + tianJiaJiList.get(options1).unitName);
                request.partnerCtext = tianJiaJiList.get(options1).partnerCtext;
                companyNameText.setText(tianJiaJiList.get(options1).partnerCtext);
                request.partnerTele = tianJiaJiList.get(options1).partnerTele;
                phoneText.setText(tianJiaJiList.get(options1).partnerTele);
            }
        }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("添加剂")
                .isCenterLabel(true)
                .build();
        pvOptions.setPicker(tianJiaJiList);
        closeKeybord();
        pvOptions.show();
    }

    private void getTianJiaJiInfo(String depId, String additiveName) {
        workViewModel.tianJiaJiInfo(depId, additiveName).observe(this, otherResource -> {
            if (otherResource.status == Status.SUCCESS) {
                Object data = otherResource.data;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the clock before the activity is torn down, so the timer stops posting updates to
        // its views.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code used by openCamera. Cancelled results leave the list unchanged.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                // New Uris are appended after the existing ones. requireNonNull throws at once if
                // the URIS extra is absent.
                list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
                // The preview always shows the newest Uri.
                MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
                placeImage.setVisibility(View.GONE);
                showImage.setVisibility(View.VISIBLE);
                photoNumberText.setVisibility(View.VISIBLE);
                // The counter shows the running total. For example, two held plus three returned
                // gives "继续拍(5/9)".
                photoNumberText.setText("继续拍(" + list.size() + "/9)");
            }
        }
    }

    /*****************************删除图片接口****************************/
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus deletePicEventBus) {
        // Removes the photo at the index carried by the event. The preview then falls back to
        // whichever Uri is now last.
        list.remove(deletePicEventBus.getPosition());
        if (list.size() > 0) {
            showImage.setVisibility(View.VISIBLE);
            placeImage.setVisibility(View.GONE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
        } else {
            // With no photos left, the empty camera placeholder returns and the counter is hidden.
            showImage.setVisibility(View.GONE);
            placeImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.GONE);
            showImage.setImageResource(R.mipmap.camera_icon);
        }
    }

    /***********************拍照/视频权限start********************************/
    void openCamera() {
        // Photos only, because CAN_VIDEO is false. The result arrives in onActivityResult under
        // request code 1002.
        startActivityForResult(new Intent(this, CirclePhotoActivity.class)
                .putExtra("CAN_VIDEO", false), 1002);
    }

    void openCameraWrong() {
        // Shows a toast saying the permission was not granted. No state changes.
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    void askAgain() {
        // Builds and shows a dialog offering to open settings. Its listener is attached after
        // show(), and a toast with the same text follows.
        ToastDate toast = new ToastDate();
        toast.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toast.setCancelText("去设置");
        toast.setPointText("取消");
        toast.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toast);
        toastDialogFragment.show(getSupportFragmentManager(), "");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                // Opens the app's permission settings screen through XXPermissions.
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(ShiPinTianJiaJiActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to the same dispatcher used in onViewClicked, so the permission
        // check started by a photo tap can finish.
        ShiPinTianJiaJiActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    /*************************拍照/视频权限end********************************/
}
