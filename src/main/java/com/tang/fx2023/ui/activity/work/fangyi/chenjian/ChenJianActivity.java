/*
 * Runs a daily health morning-check form: the header shows the user's details, a location and a
 * clock that ticks each second, and the user picks the checked staff, takes up to nine photos and
 * draws a signature. The staff choice is held in peopleList and request, the photos as Uris in
 * list, and the signature in bitmapSign. Submit checks all three before any upload starts. Camera
 * access goes through ChenJianActivityPermissionsDispatcher, which calls back openCamera, askAgain
 * or openCameraWrong. Photos deleted in the viewer come back as DeletePicEventBus events, which
 * shrink list and refresh the preview.
 */
package com.tang.fx2023.ui.activity.work.fangyi.chenjian;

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
import android.view.WindowManager;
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
import com.tang.fx2023.model.work.StaffListEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.request.AddChenJianRequest;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.siyuan.NetworkSignatureView;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ChooseChenJianPeopleDialog;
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
 * Daily health morning-check form. Submission runs in a fixed order: signature upload, then
 * photo upload, then the record itself, with each step started only from the previous one's
 * success.
 */
public class ChenJianActivity extends BaseActivity {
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
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.choose_people_text)
    TextView choosePeopleText;
    @BindView(R.id.check_people_text)
    TextView checkPeopleText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.jichu_one_1)
    RadioButton jichuOne1;
    @BindView(R.id.jichu_one_2)
    RadioButton jichuOne2;
    @BindView(R.id.jichu_two_1)
    RadioButton jichuTwo1;
    @BindView(R.id.jichu_two_2)
    RadioButton jichuTwo2;
    @BindView(R.id.jichu_three_1)
    RadioButton jichuThree1;
    @BindView(R.id.jichu_three_2)
    RadioButton jichuThree2;
    @BindView(R.id.jichu_four_1)
    RadioButton jichuFour1;
    @BindView(R.id.jichu_four_2)
    RadioButton jichuFour2;
    @BindView(R.id.jichu_five_1)
    RadioButton jichuFive1;
    @BindView(R.id.jichu_five_2)
    RadioButton jichuFive2;

    @BindView(R.id.geren_one_1)
    RadioButton gerenOne1;
    @BindView(R.id.geren_one_2)
    RadioButton gerenOne2;
    @BindView(R.id.geren_two_1)
    RadioButton gerenTwo1;
    @BindView(R.id.geren_two_2)
    RadioButton gerenTwo2;
    @BindView(R.id.geren_three_1)
    RadioButton gerenThree1;
    @BindView(R.id.geren_three_2)
    RadioButton gerenThree2;
    @BindView(R.id.geren_four_1)
    RadioButton gerenFour1;
    @BindView(R.id.geren_four_2)
    RadioButton gerenFour2;
    @BindView(R.id.radio_one_1)
    RadioButton radioOne1;
    @BindView(R.id.radio_one_2)
    RadioButton radioOne2;
    @BindView(R.id.radio_one_3)
    RadioButton radioOne3;
    @BindView(R.id.radio_two_1)
    RadioButton radioTwo1;
    @BindView(R.id.radio_two_2)
    RadioButton radioTwo2;
    @BindView(R.id.radio_three_1)
    RadioButton radioThree1;
    @BindView(R.id.radio_three_2)
    RadioButton radioThree2;
    @BindView(R.id.radio_four_1)
    RadioButton radioFour1;
    @BindView(R.id.radio_four_2)
    RadioButton radioFour2;
    @BindView(R.id.radio_five_1)
    RadioButton radioFive1;
    @BindView(R.id.radio_five_2)
    RadioButton radioFive2;
    @BindView(R.id.radio_six_1)
    RadioButton radioSix1;
    @BindView(R.id.radio_six_2)
    RadioButton radioSix2;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Captured photo Uris in the order they were taken. onActivityResult appends to it and
     * onMessageEvent removes by position. The last entry is the one shown in the preview, and the
     * click handler allows more shots only while it holds fewer than nine.
     */
    private ArrayList<Uri> list;
    private UriToBaseTools uriToBaseTools;
    private WorkViewModel workViewModel;
    /**
     * One request object shared by the whole screen and filled in stages: the staff dialog sets
     * helperName and userIdJson, the signature upload sets signPhotoPath, and apply sets the photo
     * path, remarks and every state field just before posting.
     */
    private AddChenJianRequest request;
    /**
     * Staff entries with their isCheck flags. A server result replaces it, and so does each dialog
     * result, so earlier choices stay ticked when the dialog opens again.
     */
    private ArrayList<StaffListEntity.RecordsBean> peopleList;
    /**
     * Root of the signature pad popup. It is inflated again on every open and is also the anchor
     * passed to showAtLocation.
     */
    private View contentView;
    /**
     * Root of the read-only signature viewer popup, inflated again on every open and used as its
     * anchor.
     */
    private View contentFindView;
    private Button btn_sign_ok;
    private CustomPopWindow signCustomPopWindow;
    private CustomPopWindow signFindCustomPopWindow;
    private NetworkSignatureView sign_content;
    private ImageView sign_find_content;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    /**
     * Null means no signature yet, and submit refuses to proceed in that state. The pad's OK
     * button sets it and sign_clear resets it to null.
     */
    private Bitmap bitmapSign = null;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.sign_clear)
    TextView signClear;
    /**
     * Drives the header clock. startTimer creates it and stopTimer cancels it and sets it back to
     * null.
     */
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;

    @Override
    protected void init() {
        // These must exist before initViewModel's observer or any click handler runs, because all
        // of them fill these objects in place and never reassign them.
        list = new ArrayList<>();
        peopleList = new ArrayList<>();
        request = new AddChenJianRequest();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("每日健康晨检");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        // This first fill uses whatever AppInfo already holds; the startLocation callback in
        // onCreate writes the same two texts again when it fires.
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
        workPeople.setText(AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        startTimer();
        // Letting the scroll view take focus before its children, and request it on every touch,
        // pulls focus off the remarks EditText when the user taps elsewhere. Returning false still
        // lets the scroll view handle the touch.
        scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // Only a successful, non-empty result replaces peopleList. An empty or failed result keeps
        // the current list along with its checks.
        workViewModel.chenJianPeopleList().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                if (listResource.data != null && listResource.data.size() > 0) {
                    peopleList.clear();
                    peopleList.addAll(listResource.data);
                }
            }
        });
    }

    /**
     * The null check stops a second timer from starting. The timer thread is a daemon, and the
     * task runs first after 1000 ms and then every 1000 ms.
     */
    private void startTimer() {
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * Both the task and the timer are cancelled, and the field is set back to null so that a later
     * startTimer can build a new pair.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
            mBroadcastTimer = null;
        }
    }

    /**
     * run executes on the timer's background thread, so the clock text is posted to the main
     * thread, where views may be changed.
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

    @OnClick({R.id.back_btn, R.id.choose_people_text, R.id.include_right_text, R.id.place_image, R.id.show_image, R.id.photo_number_text, R.id.iv_sign_content, R.id.tv_sign_content, R.id.submit_btn, R.id.sign_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.sign_clear:
                // Clearing the bitmap makes submit reject again until a new signature is drawn,
                // and the empty prompt text takes the image's place.
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.choose_people_text:
                //选择相关被检查人员
                ChooseChenJianPeopleDialog chooseChenJianPeopleDialog = ChooseChenJianPeopleDialog.createChooseChenJianPeopleDialog(peopleList);
                // The helper fields are cleared first, so a result with no one checked leaves them
                // empty and submit blocks on them.
                chooseChenJianPeopleDialog.setChoosePeopleListen(list -> {
                    request.helperName = "";
                    request.userIdJson = "";
                    peopleList.clear();
                    peopleList.addAll(list);
                    StringBuilder Names = new StringBuilder();
                    StringBuilder Ids = new StringBuilder();
                    for (int i = 0; i < peopleList.size(); i++) {
                        if (peopleList.get(i).isCheck) {
                            Names.append(peopleList.get(i).helperName);
                            Names.append(",");
                            Ids.append(peopleList.get(i).helperId);
                            Ids.append(",");
                        }
                    }
                    // Ids gains a comma each time Names does, so when Names is non-empty both can
                    // safely drop their trailing comma. For example, checked A (id 3) and B (id 7)
                    // give "A,B" and "3,7".
                    if (!TextUtils.isEmpty(Names)) {
                        String name = Names.deleteCharAt(Names.length() - 1).toString();
                        checkPeopleText.setText(name);
                        request.helperName = name;
                        request.userIdJson = Ids.deleteCharAt(Ids.length() - 1).toString();
                    }
                });
                chooseChenJianPeopleDialog.show(getSupportFragmentManager(), "CHEN_JIAN_DIALOG");
                break;
            case R.id.include_right_text:
                //历史记录
                startActivity(new Intent(this, ChenJianHistoryListActivity.class).putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                break;
            case R.id.place_image:
            case R.id.photo_number_text:
                // At nine photos the tap does nothing. Otherwise the dispatcher opens the camera
                // at once if the permissions are held, or only after the user grants them.
                if (list.size() < 9) {
                    ChenJianActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
                }
                break;
            case R.id.tv_sign_content:
                // A new popup is built on every tap, so the pad starts blank. createSignDialog
                // also assigns contentView, which must happen before it is used as the anchor.
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_sign_content:
                // The viewer is rebuilt so that it shows the current bitmapSign.
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);

                break;
            case R.id.show_image:
                // The viewer opens on the last photo, index list.size() - 1, which matches the
                // preview thumbnail.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", list.size() - 1));
                break;
            case R.id.submit_btn:
                // The checks run in order: photos, then staff, then signature. The first one that
                // fails shows a toast and returns before the progress dialog appears.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (TextUtils.isEmpty(request.helperName)) {
                    CustomToast.showToast("被检查人员不能为空");
                    return;
                }
                if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }
                // From here on, every exit path, whether a failure or the final success, must call
                // dialogDismiss.
                showDialog();
                // The signature bitmap is written to the media store to get a Uri for UriToUrl.
                // The current millisecond time is used as the title.
                String insertPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                // insertImage returns null when it cannot write the image, so there is no Uri to
                // upload.
                if (insertPath == null) {
                    dialogDismiss();
                    CustomToast.showToast("签名文件上传失败，请重试");
                    return;
                }
                Uri uri = Uri.parse(insertPath);
                // apply() runs only after the signature's address arrives. An error closes the
                // progress dialog and stops here; nothing else is uploaded.
                uriToBaseTools.UriToUrl(uri).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        // The temporary media store entry is deleted once the upload ends, on
                        // success and on error alike.
                        getContentResolver().delete(uri, null, null);
                        if (resource.data != null) {
                            request.signPhotoPath = resource.data;
                            apply();
                        }
                    }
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
     * Second stage, reached only from the signature upload's success. It uploads every photo in
     * list, joins the returned addresses with commas into photoPath, copies the form into request
     * and posts it. For example, returned addresses "a" and "b" become "a,b".
     */
    private void apply() {
        uriToBaseTools.ListUriUpload(list).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                if (listResource.data != null) {
                    StringBuilder photoPath = new StringBuilder();
                    for (int i = 0; i < listResource.data.size(); i++) {
                        photoPath.append(listResource.data.get(i));
                        photoPath.append(",");
                    }
                    request.photoPath = photoPath.deleteCharAt(photoPath.length() - 1).toString();
                    // The form fields are read now, at upload time, so edits made while the
                    // signature was uploading are included.
                    request.remarks = marksEdit.getText().toString().trim();
                    // Each yes/no question is stored as "1" when its first radio button is checked
                    // and "0" otherwise, so an unanswered question is sent as "0".
                    request.diarrheaState = jichuOne1.isChecked() ? "1" : "0";
                    request.coughState = jichuTwo1.isChecked() ? "1" : "0";
                    request.feverState = jichuThree1.isChecked() ? "1" : "0";
                    request.vomitState = jichuFour1.isChecked() ? "1" : "0";
                    request.traumaState = jichuFive1.isChecked() ? "1" : "0";
                    request.fingernailState = gerenOne1.isChecked() ? "1" : "0";
                    request.coverallState = gerenTwo1.isChecked() ? "1" : "0";
                    request.hairState = gerenThree1.isChecked() ? "1" : "0";
                    request.jewelryState = gerenFour1.isChecked() ? "1" : "0";
                    // healthyState takes three values: "1" for the first button, "0" for the
                    // second, and "2" for any state in which neither of those is checked.
                    if (radioOne1.isChecked()) {
                        request.healthyState = "1";
                    } else if (radioOne2.isChecked()) {
                        request.healthyState = "0";
                    } else {
                        request.healthyState = "2";
                    }
                    request.patientState = radioTwo1.isChecked() ? "1" : "0";
                    request.suspectedState = radioThree1.isChecked() ? "1" : "0";
                    request.temperatureState = radioFour1.isChecked() ? "1" : "0";
                    request.hospitalState = radioFive1.isChecked() ? "1" : "0";
                    request.coldState = radioSix1.isChecked() ? "1" : "0";
                    // Final stage. Success closes the progress dialog and shows the success
                    // dialog. An error only closes the progress dialog.
                    workViewModel.addChenJian(request).observe(this, untilResource -> {
                        if (untilResource.status == Status.SUCCESS) {
                            dialogDismiss();
                            showSuccessDialog();
                        }
                        if (untilResource.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    });
                }
            }
            // If the photo upload fails, the record is not posted, but the signature has already
            // been uploaded.
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }

    /**
     * Builds a fresh pad each time. OK copies the drawn bitmap into the preview and into
     * bitmapSign. If the pad returns null, only the prompt comes back and bitmapSign keeps its
     * previous value.
     */
    private void createSignDialog() {
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = (NetworkSignatureView) contentView.findViewById(R.id.sign_content);
        btn_sign_ok = (Button) contentView.findViewById(R.id.btn_sign_ok);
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
        // The cast relies on the popup layout placing the pad inside a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        // The pad is two thirds of the screen height; a 2400 px screen gives 1600 px. Multiplying
        // before dividing keeps the integer result exact.
        params.height = ((getResources().getDisplayMetrics().heightPixels) * 2) / 3;
        sign_content.setLayoutParams(params);
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)//是否获取焦点
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .create();
    }

    /**
     * Read-only view of the signature, at the same two-thirds height as the pad. With no bitmap,
     * the image shows whatever the layout defines.
     */
    private void findSignDialog() {
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = (ImageView) contentFindView.findViewById(R.id.sign_find_content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        params.height = ((getResources().getDisplayMetrics().heightPixels) * 2) / 3;
        sign_find_content.setLayoutParams(params);
        if (bitmapSign != null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }
        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)//是否获取焦点
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chen_jian);
        // Views are bound before initView touches them, and workViewModel is created before
        // initView reaches initViewModel, which observes it.
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // When this callback runs, it refreshes the coordinates and address that initView first
        // set from AppInfo's earlier values.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    @Override
    public void onDestroy() {
        // The timer is stopped first so that it stops posting clock updates to an activity that is
        // being destroyed.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code used by openCamera. The returned "URIS" list is appended, and
        // requireNonNull throws if that extra is missing. For example, two existing photos plus
        // one new one show the counter "(3/9)".
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
                MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
                placeImage.setVisibility(View.GONE);
                showImage.setVisibility(View.VISIBLE);
                photoNumberText.setVisibility(View.VISIBLE);
                photoNumberText.setText("继续拍(" + list.size() + "/9)");
            }
        }
    }

    /**
     * Runs on the main thread. The position comes from the photo viewer. If photos remain, the
     * preview moves to the new last one; otherwise the camera placeholder comes back and the
     * counter is hidden.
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

    void openCamera() {
        // Photo-only capture: CAN_VIDEO is false. The result comes back through onActivityResult
        // with code 1002.
        startActivityForResult(new Intent(this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false).putExtra("COME_IN", "4"), 1002);
    }

    /**
     * Reached when the permissions are denied but the system would still show a rationale, so the
     * user can simply tap again.
     */
    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * Reached when the permissions are denied and no rationale would be shown. The dialog's ensure
     * action opens this app's permission settings, its cancel action shows a toast, and another
     * toast is shown alongside the dialog.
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
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(ChenJianActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is forwarded here, and the dispatcher ignores request codes other than its
        // own.
        ChenJianActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
