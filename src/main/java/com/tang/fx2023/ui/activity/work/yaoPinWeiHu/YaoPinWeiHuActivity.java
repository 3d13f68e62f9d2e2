/*
 * Runs a form that records one drug maintenance entry. The form holds up to nine photos from the
 * camera screen, a maintenance type chosen from a list loaded from the dictionary, several text
 * fields, two yes/no radio choices and a handwritten signature. Submitting happens in three
 * chained async steps. The signature is uploaded first, then apply() uploads the photos, then the
 * record is posted through WorkViewModel, and one loading dialog stays open across all three. A
 * one-second timer keeps the time label current. Photo deletions made in the viewer come back as
 * DeletePicEventBus events that update list.
 */
package com.tang.fx2023.ui.activity.work.yaoPinWeiHu;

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
import android.widget.RadioButton;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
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

public class YaoPinWeiHuActivity extends BaseActivity {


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
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.yao_pin_ming_cheng_et)
    EditText yaoPinMingChengEt;
    @BindView(R.id.yang_hu_lei_xing_ly)
    RelativeLayout yangHuLeiXingLy;
    @BindView(R.id.yang_hu_lei_xing_text)
    TextView yangHuLeiXingText;
    @BindView(R.id.yang_hu_cuo_shi_et)
    EditText yangHuCuoShiEt;
    @BindView(R.id.chu_li_yi_jian_et)
    EditText chuLiYiJianEt;
    @BindView(R.id.radio_two_1)
    RadioButton radioTwo1;
    @BindView(R.id.radio_two_2)
    RadioButton radioTwo2;
    @BindView(R.id.radio_three_1)
    RadioButton radioThree1;
    @BindView(R.id.radio_three_2)
    RadioButton radioThree2;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.place_10)
    TextView place10;

    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Created lazily by startTimer; being non-null is what stops a second schedule.
     */
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    private UriToBaseTools uriToBaseTools;
    /**
     * Photo Uris in capture order, capped at nine by the click handler. Delete events remove
     * entries by their index here, and the preview always shows the last entry.
     */
    private ArrayList<Uri> list;

    private WorkViewModel workViewModel;
    /**
     * One entity is reused across submit attempts and filled in stages. cureType is set when a
     * type is picked, isRecheck and qualityStatus during validation, and the text fields and paths
     * after the uploads succeed.
     */
    private CanJuEntity request;
    /**
     * Filled by initViewModel. The picker maps its selected index straight into this list.
     */
    private List<WorkTypeEntity> unitTypeEntityList;

    private ImageView sign_find_content;
    private CustomPopWindow signFindCustomPopWindow;
    private View contentFindView;
    /**
     * Null means no signature has been confirmed; submit refuses to continue while it is null.
     */
    private Bitmap bitmapSign = null;

    /**
     * Replaces the three collections with empty ones; the click, result and event handlers all
     * assume they are non-null.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        request = new CanJuEntity();
        unitTypeEntityList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yao_pin_wei_hu);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // Location is read once in initView and shown straight away. This callback rewrites the
        // coordinate and address labels when a location fix arrives.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }


    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("药品维护");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
        workPeople.setText("操作人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        startTimer();

        // The scroll view takes focus ahead of its children and grabs it on every touch. Tapping
        // outside an EditText therefore takes focus away from it.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((view, motionEvent) -> {
            view.requestFocusFromTouch();
            // Returning false leaves the touch unconsumed, so scrolling still works.
            return false;
        });
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The list is replaced only on SUCCESS with non-null data. After a failure it stays empty,
        // and chooseUnitType then refuses to open the picker.
        workViewModel.dictionarySearch("养护类型").observe(this, modelResource -> {
            if (modelResource.status == Status.SUCCESS) {
                if (modelResource.data != null) {
                    unitTypeEntityList.clear();
                    unitTypeEntityList.addAll(modelResource.data);
                }
            }
        });
    }

    private void startTimer() {
        if (mBroadcastTimer == null) {
            // A daemon timer whose first tick comes after 1000 ms and then repeats every 1000 ms.
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * The task and its timer thread are cancelled. mBroadcastTimer stays non-null, so a later startTimer() call
     * will not schedule a new task.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    private class BroadcastTimerTask extends TimerTask {
        @Override
        public void run() {
            // TimerTask runs on the Timer's own thread, so the label update is posted to the main
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }


    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.place_image, R.id.show_image, R.id.sign_clear, R.id.submit_btn, R.id.tv_sign_content,
            R.id.photo_number_text, R.id.iv_sign_content,R.id.yang_hu_lei_xing_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                startActivity(new Intent(this, YaoPinWeiHuHistoryListActivity.class).putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                break;
            case R.id.photo_number_text:
            case R.id.place_image:
                // With nine photos already taken, a tap on the camera area does nothing.
                if (list.size() < 9) {
                    // Opens the camera at once if every permission is held; otherwise it asks, and
                    // onRequestPermissionsResult picks up from there.
                    YaoPinWeiHuActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                }
                break;
            case R.id.show_image:
                // Starts the viewer on the newest photo at index size-1. show_image is made
                // visible only once list has at least one entry.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", list.size() - 1));
                break;
            case R.id.yang_hu_lei_xing_ly:
                chooseUnitType();
                break;
            case R.id.tv_sign_content:
                // The popup is built anew on every tap, so strokes from an earlier popup are not
                // carried over.
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_sign_content:
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            case R.id.sign_clear:
                // Goes back to the placeholder text and drops the stored signature, so submit will
                // ask for a new one.
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.submit_btn:
                // The checks run in order: photos, drug name, type, measures, opinion, then
                // signature. The first one that fails shows a toast and stops the submit before
                // any upload starts.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (TextUtils.isEmpty(yaoPinMingChengEt.getText().toString().trim())) {
                    CustomToast.showToast("药品名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(yangHuLeiXingText.getText().toString().trim())) {
                    CustomToast.showToast("养护类型不能为空");
                    return;
                }
                if (TextUtils.isEmpty(yangHuCuoShiEt.getText().toString().trim())) {
                    CustomToast.showToast("养护措施不能为空");
                    return;
                }
                if (TextUtils.isEmpty(chuLiYiJianEt.getText().toString().trim())) {
                    CustomToast.showToast("处理意见不能为空");
                    return;
                }
                // A checked first button gives "1"; anything else, including neither button
                // checked, gives "0".
                if (radioTwo1.isChecked()) {
                    request.isRecheck = "1";
                } else {
                    request.isRecheck = "0";
                }
                if (radioThree1.isChecked()) {
                    request.qualityStatus = "1";
                } else {
                    request.qualityStatus = "0";
                }
                if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }
                showDialog();
                // The signature bitmap is written into MediaStore only to get a Uri that
                // UriToUrl accepts. Every submit attempt adds a new gallery image, named with
                // the current time in milliseconds, deleted once read.
                String insertPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                // insertImage returns null when the write fails. The dialog is closed here because
                // no callback will follow to close it.
                if (insertPath == null) {
                    dialogDismiss();
                    CustomToast.showToast("签名文件上传失败，请重试");
                    return;
                }
                Uri uri = Uri.parse(insertPath);
                // The text fields are copied into request only after the signature has been
                // uploaded, and apply() then carries the chain on. The loading dialog opened above
                // is closed only on an ERROR here, or by apply().
                uriToBaseTools.UriToUrl(uri).observe(this, modelResource -> {
                    if (modelResource.status == Status.SUCCESS) {
                        getContentResolver().delete(uri, null, null);
                        // A SUCCESS with null data leaves the loading dialog open and does not go
                        // on to apply().
                        if (modelResource.data != null) {
                            request.signPhotoPath = modelResource.data;
                            request.drugName = yaoPinMingChengEt.getText().toString().trim();
                            request.maintainMeasures = yangHuCuoShiEt.getText().toString().trim();
                            request.handleOpinions = chuLiYiJianEt.getText().toString().trim();
                            apply();
                        }
                    }
                    if (modelResource.status == Status.ERROR) {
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

    /**
     * Second stage of submit. All photos are uploaded and joined with commas, so three addresses a,
     * b and c give "a,b,c". The submit check makes sure list has at least one entry. The remark is
     * optional and may be empty.
     */
    private void apply() {
        uriToBaseTools.ListUriToUrl(list).observe(this, modelResource -> {
            if (modelResource.status == Status.SUCCESS) {
                if (modelResource.data != null) {
                    StringBuilder result = new StringBuilder();
                    for (int i = 0; i < modelResource.data.size(); i++) {
                        result.append(modelResource.data.get(i));
                        result.append(",");
                    }
                    // Drops the comma added after the last address. With an empty data list the
                    // builder would be empty and this call would throw.
                    result = result.deleteCharAt(result.length() - 1);
                    request.photoPath = result.toString();
                    request.remark = marksEdit.getText().toString().trim();
                    // Both outcomes close the loading dialog. Only SUCCESS shows the confirmation
                    // dialog, and an ERROR shows no toast here.
                    workViewModel.addYaoPinWeiHu(request).observe(this, modelResource1 -> {
                        if (modelResource1.status==Status.SUCCESS){
                            dialogDismiss();
                            showSuccessDialog();
                        }
                        if (modelResource1.status==Status.ERROR){
                            dialogDismiss();
                        }
                    });
                }
            }
            // A photo upload failure ends the chain; request keeps the signature path set earlier,
            // and the next submit uploads the signature again anyway.
            if (modelResource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }

    private void chooseUnitType() {
        // With no types loaded from initViewModel there is nothing to pick, so a toast is shown
        // instead.
        if (unitTypeEntityList.size() < 1) {
            CustomToast.showToast("养护类型获取失败");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index into unitTypeEntityList. For example, picking the third
                // row stores element 2's name for display and its id in cureType. The submit check
                // reads the displayed text, not cureType.
                yangHuLeiXingText.setText(unitTypeEntityList.get(options1).name);
                request.cureType = unitTypeEntityList.get(options1).id;
            }
        }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3)).setSubmitText("确认").setCancelText("取消").setTitleText("养护类型").isCenterLabel(true).build();
        pvOptions.setPicker(unitTypeEntityList);
        // The soft keyboard is closed before the bottom picker appears.
        closeKeybord();
        pvOptions.show();
    }

    /**
     * These views are replaced each time createSignDialog runs. The click handler shows
     * signCustomPopWindow straight after building it.
     */
    private NetworkSignatureView sign_content;
    private View contentView;
    private CustomPopWindow signCustomPopWindow;
    private Button btn_sign_ok;

    private void createSignDialog() {
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = (NetworkSignatureView) contentView.findViewById(R.id.sign_content);
        btn_sign_ok = (Button) contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(view -> {
            // If the pad yields no bitmap, the placeholder text is shown and bitmapSign is left as
            // it was.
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
        LinearLayout.LayoutParams signparam = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        // The pad is sized to two thirds of the screen height; a 2400 px tall screen gives 2400 *
        // 2 / 3 = 1600 px.
        signparam.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_content.setLayoutParams(signparam);
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true).enableBackgroundDark(true)
                .setOutsideTouchable(true).create();
    }


    private void findSignDialog() {
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = (ImageView) contentFindView.findViewById(R.id.sign_find_content);
        LinearLayout.LayoutParams signparam = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        // The preview uses the same two-thirds height as the signing pad.
        signparam.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_find_content.setLayoutParams(signparam);
        // With no signature stored, the image view keeps whatever the layout gives it.
        if (bitmapSign != null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }
        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true).enableBackgroundDark(true)
                .setOutsideTouchable(true).create();
    }


    @Override
    public void onDestroy() {
        // Cancels the timer before the activity is torn down, so no later tick posts to a
        // destroyed activity.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code openCamera uses; a cancelled capture changes nothing.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            // Every returned Uri is appended. requireNonNull throws if the result has no "URIS"
            // extra.
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            // The counter shows the stored count out of nine; three photos give "继续拍(3/9)".
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus event) {
        // The position is an index into list, because the int overload of remove is used. The
        // preview then moves to the new last photo, or goes back to the camera placeholder when
        // list is empty.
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
     * Called only by the permissions dispatcher once the permissions are held. The result returns
     * to onActivityResult under code 1002.
     */
    void openCamera() {
        startActivityForResult(new Intent(this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false).putExtra("IS_NEED_CHANGE_CAMERA", false).putExtra("IS_NEED_SHUI_YIN", true), 1002);
    }

    /**
     * Called when permissions are denied but the system would still show a rationale.
     */
    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * Called when permissions are denied and no rationale would be shown. The dialog's confirm
     * callback opens the app's permission settings through XXPermissions; its cancel callback only
     * shows a toast.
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
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(YaoPinWeiHuActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        YaoPinWeiHuActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
