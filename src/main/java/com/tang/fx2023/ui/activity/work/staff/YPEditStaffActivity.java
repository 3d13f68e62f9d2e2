/*
 * Shows one staff record, fetched by the ID intent extra, and lets the user edit its fields and
 * photos, then submit or delete it through WorkViewModel. All edits meet in entity. initViewModel
 * replaces its defaults with the loaded record, sheets and date pickers write single fields into
 * it, uploads store returned photo addresses in it, and apply copies the text fields into it
 * before validating and sending it. A photo goes from showCameraDialog, which records the slot in
 * chooseType, to a permission-checked picker or camera, then to onActivityResult, which previews
 * the local image and calls uploadImage. Users with purview 2 or 7 get a read-only screen where
 * tapping a photo opens a full-screen viewer instead.
 */
package com.tang.fx2023.ui.activity.work.staff;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshStaffList;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.StaffInfoEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.IdcardValidator;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ActionSheet;
import com.tang.fx2023.ui.dialog.ChooseCameraDialog;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class YPEditStaffActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.sex_text)
    TextView sexText;
    @BindView(R.id.sex_ly)
    LinearLayout sexLy;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.id_card_et)
    EditText idCardEt;
    @BindView(R.id.work_type_et)
    EditText workTypeEt;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.jian_kang_zheng_time_text)
    TextView jianKangZhengTimeText;
    @BindView(R.id.jian_kang_zheng_time_ly)
    RelativeLayout jianKangZhengTimeLy;
    @BindView(R.id.time_place_3)
    TextView timePlace3;
    @BindView(R.id.yao_shi_zheng_time_text)
    TextView yaoShiZhengTimeText;
    @BindView(R.id.yao_shi_zheng_time_ly)
    RelativeLayout yaoShiZhengTimeLy;
    @BindView(R.id.yi_miao_type_text)
    TextView yiMiaoTypeText;
    @BindView(R.id.yi_miao_type_ly)
    RelativeLayout yiMiaoTypeLy;
    @BindView(R.id.tou_xiang_pic)
    ImageView touXiangPic;
    @BindView(R.id.time_place_4)
    TextView timePlace4;
    @BindView(R.id.jian_kang_zheng_pic)
    ImageView jianKangZhengPic;
    @BindView(R.id.yao_shi_zheng_pic)
    ImageView yaoShiZhengPic;
    @BindView(R.id.work_status)
    TextView workStatus;
    @BindView(R.id.work_status_ly)
    LinearLayout workStatusLy;
    @BindView(R.id.work_start_time)
    TextView workStartTime;
    @BindView(R.id.work_end_time)
    TextView workEndTime;
    @BindView(R.id.place_ly)
    View placeLy;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.tou_xiang_ly)
    LinearLayout touXiangLy;
    /**
     * Holds the sheet built most recently, so each option's lambda can dismiss it; building a new
     * sheet overwrites it.
     */
    private ActionSheet actionSheet;
    /**
     * The photo source dialog; both of its callbacks start the picker or the camera and then
     * dismiss it through this field.
     */
    private ChooseCameraDialog dialog;
    private UriToBaseTools uriToBaseTools;
    private WorkViewModel workViewModel;
    /**
     * The record being edited and later submitted whole by apply, so fields the screen never shows
     * go back as they were loaded.
     */
    private StaffInfoEntity entity;

    /**
     * These three values name the photo slots; showCameraDialog stores one in chooseType and
     * onActivityResult and uploadImage switch on it.
     */
    private static final String JIAN_KANG_ZHENG = "JIAN_KANG_ZHENG";
    private static final String YAO_SHI_ZHENG = "YAO_SHI_ZHENG";
    /**
     * Bundle key under which chooseType survives the activity being recreated.
     */
    private static final String CHOOSE_TYPE = "CHOOSE_TYPE";
    private static final String TOU_XIANG = "TOU_XIANG";
    /**
     * The slot chosen last in showCameraDialog; without it onActivityResult could not tell which
     * image view and path field a returned image belongs to.
     */
    private String chooseType;

    /**
     * Each list holds the Uri of the newest image for its slot. onActivityResult replaces the
     * list, and uploadImage reads only element 0.
     */
    private List<Uri> jianKangUris;
    private List<Uri> touXiangUris;
    private List<Uri> yaoshiUris;

    /**
     * Staff ID from the launching intent, used both to load and to delete the record.
     */
    private String id;
    public static final String ID = "ID";

    @Override
    protected void init() {
        // Defaults that stay in place only until the load succeeds; if the load fails, apply would
        // submit these values plus whatever was typed.
        entity = new StaffInfoEntity();
        entity.IsInoculate = false;
        entity.isActiv = true;
        entity.examState = "1";
        jianKangUris = new ArrayList<>();
        yaoshiUris = new ArrayList<>();
        touXiangUris = new ArrayList<>();
        // String.valueOf turns a missing extra into the text null, not a null reference, so id
        // itself is never null.
        id = String.valueOf(getIntent().getStringExtra(ID));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the layout is set, so a picker or camera result that arrives after
        // recreation still finds its slot.
        if (savedInstanceState != null) {
            chooseType = savedInstanceState.getString(CHOOSE_TYPE);
        }
        setContentView(R.layout.activity_yp_staff_edit);
        // Views must be bound here, because initView and the observers touch them.
        ButterKnife.bind(this);
        // Both helpers must exist before initView, since initView calls initViewModel, which uses
        // workViewModel at once.
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CHOOSE_TYPE, chooseType);
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("编辑员工信息");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setTextColor(ContextCompat.getColor(this, R.color.F95656));
        includeRightText.setText("移除");
        // Letting the scroll view take focus before its children means a touch outside an edit
        // field pulls focus off that field.
        scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        //安卓8.0及以上关闭ScrollView默认焦点高亮
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        // Returns false so the touch still reaches the scroll view and scrolling keeps working;
        // the listener only moves focus.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        // The load starts before the read-only check, and its observer fills the fields in either
        // mode.
        initViewModel();

        // Read-only mode hides delete and submit and disables the main inputs. The photo views
        // stay clickable, and onViewClicked repeats this purview check to open the viewer instead
        // of the chooser.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            includeTitle.setText("员工信息");
            includeRightText.setVisibility(View.GONE);
            submitBtn.setVisibility(View.GONE);
            nameEt.setEnabled(false);
            sexLy.setEnabled(false);
            phoneEt.setEnabled(false);
            idCardEt.setEnabled(false);
            workTypeEt.setEnabled(false);
            jianKangZhengTimeLy.setEnabled(false);
            workStatusLy.setEnabled(false);
        } else {
            submitBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViewModel() {
        // The loading dialog closes only on SUCCESS with data or on ERROR; other statuses leave it
        // showing.
        showDialog();
        workViewModel.staffInfoById(id).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                dialogDismiss();
                // The loaded object replaces entity entirely, dropping the defaults set in init.
                entity = resource.data;
                nameEt.setText(entity.helperName);
                sexText.setText(entity.sex);
                phoneEt.setText(entity.tele);
                workTypeEt.setText(entity.position);
                idCardEt.setText(entity.cards);
                // the server may answer a date as a timestamp (ms), as the staff list's editor reads it: shown as its day
                jianKangZhengTimeText.setText(EditStaffActivity.day(entity.healthExpire));
                yaoShiZhengTimeText.setText(EditStaffActivity.day(entity.qualifyExpire));

                // isPharmacist decides whether the head photo row shows, the same rule the
                // pharmacist sheet applies when changed.
                if (entity.isPharmacist == true) {
                    yiMiaoTypeText.setText("是");
                    touXiangLy.setVisibility(View.VISIBLE);
                } else {
                    yiMiaoTypeText.setText("否");
                    touXiangLy.setVisibility(View.GONE);
                }

                // Remote addresses are shown here; locally picked images later replace these
                // previews in onActivityResult.
                MoHuGlide.getInstance().glideImg(this, entity.headPhotoPath, touXiangPic);
                MoHuGlide.getInstance().glideImg(this, entity.healthPhotoPath, jianKangZhengPic);
                MoHuGlide.getInstance().glideImg(this, entity.qualifyPhotoPath, yaoShiZhengPic);


                // isActiv maps to one of the two work status labels that the status sheet also
                // writes.
                if (entity.isActiv) {
                    workStatus.setText("在岗");
                } else {
                    workStatus.setText("离职");
                }
                workStartTime.setText(EditStaffActivity.day(entity.entryDate));
                workEndTime.setText(EditStaffActivity.day(entity.quitDate));
            }

            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.sex_ly, R.id.jian_kang_zheng_time_ly, R.id.include_right_text, R.id.yi_miao_type_ly,
            R.id.tou_xiang_pic, R.id.jian_kang_zheng_pic, R.id.yao_shi_zheng_pic, R.id.yao_shi_zheng_time_ly, R.id.work_status_ly, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // A confirmation dialog; the delete request runs only from onClickEnsuer, and
                // onClickCancle just dismisses.
                ToastDate date = new ToastDate();
                date.setTitle("是否删除该员工");
                date.setCancelText("确定");
                date.setPointText("取消");
                date.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
                fragment.show(getSupportFragmentManager(), "DELETE_ADDRESS");
                fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        // On success, RefreshStaffList is posted before finish so the staff list
                        // can reload without this record.
                        workViewModel.deleteStaff(id).observe(YPEditStaffActivity.this, resource -> {
                            if (resource.status == Status.SUCCESS) {
                                dialogDismiss();
                                EventBus.getDefault().post(new RefreshStaffList());
                                finish();
                            }

                            if (resource.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;
            case R.id.sex_ly:
                // Sheet 1 is the sex chooser; chooseTime 3 targets the health certificate expiry.
                showSheet(1);
                break;
            case R.id.jian_kang_zheng_time_ly:
                chooseTime(3);
                break;
            case R.id.yi_miao_type_ly:
                // Picking no here also hides the head photo row, and apply then skips the head
                // photo check.
                actionSheet = new ActionSheet.DialogBuilder(this)
                        .setCancel("取消")
                        .setTitle("是否执业药师")
                        .setSheetTextSize(15)
                        .setTitleTextSize(17)
                        .addSheet("是", view1 -> {
                            yiMiaoTypeText.setText("是");
                            entity.isPharmacist = true;
                            touXiangLy.setVisibility(View.VISIBLE);
                            actionSheet.dismiss();
                        })
                        .addSheet("否", view12 -> {
                            yiMiaoTypeText.setText("否");
                            entity.isPharmacist = false;
                            touXiangLy.setVisibility(View.GONE);
                            actionSheet.dismiss();
                        })
                        .addCancelListener(view13 -> actionSheet.dismiss())
                        .create();
                break;
            case R.id.tou_xiang_pic:
                // In read-only mode the thumbnail is reloaded and, only when a head photo address
                // exists, the viewer opens with that single address at position 0; otherwise the
                // photo source dialog opens for the head slot.
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                    MoHuGlide.getInstance().glideImg(this, entity.headPhotoPath, touXiangPic);
                    if (!TextUtils.isEmpty(entity.headPhotoPath)) {
                        ArrayList list = new ArrayList();
                        list.clear();
                        list.add(entity.headPhotoPath);
                        startActivity(new Intent(this, NetPhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", 0));
                    }
                } else {
                    showCameraDialog(TOU_XIANG);
                }
                break;
            case R.id.jian_kang_zheng_pic:
                // Same flow as the head photo, for the health certificate photo and its slot.
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                    MoHuGlide.getInstance().glideImg(this, entity.healthPhotoPath, jianKangZhengPic);
                    if (!TextUtils.isEmpty(entity.healthPhotoPath)) {
                        ArrayList list = new ArrayList();
                        list.clear();
                        list.add(entity.healthPhotoPath);
                        startActivity(new Intent(this, NetPhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", 0));
                    }
                } else {
                    showCameraDialog(JIAN_KANG_ZHENG);
                }
                break;
            case R.id.yao_shi_zheng_pic:
                // Same flow again, for the qualification photo and its slot.
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                    MoHuGlide.getInstance().glideImg(this, entity.qualifyPhotoPath, yaoShiZhengPic);
                    if (!TextUtils.isEmpty(entity.qualifyPhotoPath)) {
                        ArrayList list = new ArrayList();
                        list.clear();
                        list.add(entity.qualifyPhotoPath);
                        startActivity(new Intent(this, NetPhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", 0));
                    }
                } else {
                    showCameraDialog(YAO_SHI_ZHENG);
                }
                break;
            case R.id.yao_shi_zheng_time_ly:
                // chooseTime 5 targets the qualification expiry; sheet 3 is the work status
                // chooser.
                chooseTime(5);
                break;
            case R.id.work_status_ly:
                showSheet(3);
                break;
            case R.id.submit_btn:
                apply();
                break;
            default:
                break;
        }
    }

    private void apply() {
        // Fields are copied into entity before validation, so they stay there even when a check
        // fails. Name, work type, phone and ID card are stored trimmed, as they are checked.
        entity.helperName = nameEt.getText().toString().trim();
        entity.position = workTypeEt.getText().toString().trim();
        entity.tele = phoneEt.getText().toString().trim();
        entity.cards = idCardEt.getText().toString().trim();


        // Checks run in order, and the first failure shows its toast and stops the submit. These
        // re-read the views rather than entity.
        if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
            CustomToast.showToast("姓名不能为空");
            return;
        }

        // Sex is checked through its label, which either the loaded record or the sex sheet fills.
        if (TextUtils.isEmpty(sexText.getText().toString().trim())) {
            CustomToast.showToast("性别不能为空");
            return;
        }

        if (TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
            CustomToast.showToast("电话不能为空");
            return;
        }

        if (TextUtils.isEmpty(idCardEt.getText().toString().trim())) {
            CustomToast.showToast("身份证不能为空");
            return;
        }

        // The format check runs only after the empty check has passed, so an empty field gets the
        // empty message, not the format one.
        if (!IdcardValidator.getInstance().isValidatedAllIdcard(idCardEt.getText().toString().trim())) {
            CustomToast.showToast("请保证身份证格式正确");
            return;
        }

        if (TextUtils.isEmpty(workTypeEt.getText().toString().trim())) {
            CustomToast.showToast("工种不能为空");
            return;
        }

        // The expiry is checked through its label; chooseTime writes the same string into
        // entity.healthExpire.
        if (TextUtils.isEmpty(jianKangZhengTimeText.getText().toString().trim())) {
            CustomToast.showToast("健康证有效期不能为空");
            return;
        }

        // The health photo must already be set, either by the loaded record or by a finished
        // uploadImage. An upload that is still running or has failed leaves the previous value
        // here.
        if (TextUtils.isEmpty(entity.healthPhotoPath)) {
            CustomToast.showToast("健康证图片不能为空");
            return;
        }

        // The head photo is required only while the record is marked as a pharmacist; the
        // qualification photo and expiry are never checked.
        if (entity.isPharmacist) {
            if (TextUtils.isEmpty(entity.headPhotoPath)) {
                CustomToast.showToast("执业药师头像不能为空");
                return;
            }
        }

        showDialog();
        // The whole entity is sent, and a success posts RefreshStaffList so the list reloads
        // before this screen closes.
        workViewModel.ypAddStaff(entity).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                CustomToast.showToast("修改成功");
                EventBus.getDefault().post(new RefreshStaffList());
                finish();
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * Type 1 builds the sex sheet and types 2 and 3 share the work status sheet. Any other value
     * builds nothing and leaves actionSheet as it was.
     */
    private void showSheet(int type) {
        switch (type) {
            case 1:
                actionSheet = new ActionSheet.DialogBuilder(this)
                        .setCancel("取消")
                        .setTitle("选择性别")
                        .setSheetTextSize(15)
                        .setTitleTextSize(17)
                        .addSheet("男", view -> {
                            sexText.setText("男");
                            entity.sex = "男";
                            actionSheet.dismiss();
                        })
                        .addSheet("女", view12 -> {
                            sexText.setText("女");
                            entity.sex = "女";
                            actionSheet.dismiss();
                        })
                        .addCancelListener(view13 -> actionSheet.dismiss())
                        .create();
                break;
            case 2:
            case 3:
                actionSheet = new ActionSheet.DialogBuilder(this)
                        .setCancel("取消")
                        .setTitle("在岗状态")
                        .setSheetTextSize(15)
                        .setTitleTextSize(17)
                        .addSheet("在岗", view -> {
                            workStatus.setText("在岗");
                            entity.isActiv = true;
                            actionSheet.dismiss();
                        })
                        .addSheet("离职", view12 -> {
                            workStatus.setText("离职");
                            entity.isActiv = false;
                            actionSheet.dismiss();
                        })
                        .addCancelListener(view13 -> actionSheet.dismiss())
                        .create();
                break;
        }
    }

    /**
     * The picked date string is shown and stored unchanged, for either type.
     */
    private void chooseTime(int type) {
        // A type other than 3 or 5 makes the callback do nothing.
        PickviewUtils.getInstance().addDayTimePick(this, time -> {
            switch (type) {
                case 3:
                    jianKangZhengTimeText.setText(time);
                    entity.healthExpire = time;
                    break;
                case 5:
                    yaoShiZhengTimeText.setText(time);
                    entity.qualifyExpire = time;
                    break;
            }
        });
    }

    private void showCameraDialog(String type) {
        // The slot is recorded before the dialog shows, because the result comes back later in
        // onActivityResult with only a request code.
        chooseType = type;
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                headOpenCamera();
                dialog.dismiss();
            }

            @Override
            public void choosePic() {
                updateHead();
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "CHOOSE_CAMERA");
    }

    private void updateHead() {
        // Hands this activity to the permission dispatcher for the gallery picker in
        // addIdeaBackImage; grant results return through onRequestPermissionsResult.
        YPEditStaffActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(this);
    }

    private void headOpenCamera() {
        // Same route for the camera, whose result comes back under request code 9.
        YPEditStaffActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
    }

    /**
     * Uploads the first Uri of the slot's list and stores the returned address in the matching
     * photo path field, which apply then checks and submits. On ERROR only a toast shows and the
     * field keeps its previous value. The list must not be empty; onActivityResult fills it just
     * before calling here.
     */
    private void uploadImage(String type) {
        // The dialog is shown once before the switch; whichever observer runs dismisses it on
        // success or error.
        showDialog();
        switch (type) {
            case JIAN_KANG_ZHENG:
                uriToBaseTools.UriToUrl(jianKangUris.get(0)).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        dialogDismiss();
                        // This address is what apply checks and submits; the local Uri is used
                        // only for the preview.
                        entity.healthPhotoPath = resource.data;
                    }

                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
            case YAO_SHI_ZHENG:
                uriToBaseTools.UriToUrl(yaoshiUris.get(0)).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        dialogDismiss();
                        entity.qualifyPhotoPath = resource.data;
                    }

                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
            case TOU_XIANG:
                uriToBaseTools.UriToUrl(touXiangUris.get(0)).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        dialogDismiss();
                        entity.headPhotoPath = resource.data;
                    }

                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker allows only one image, so the list from Matisse.obtainResult has it at index
        // 0.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            switch (chooseType) {
                case JIAN_KANG_ZHENG:
                    jianKangUris = Matisse.obtainResult(data);
                    // The preview loads from the local Uri at once, before the upload in
                    // uploadImage finishes.
                    MoHuGlide.getInstance().glideImg(this, jianKangUris.get(0).toString(), jianKangZhengPic);
                    uploadImage(chooseType);
                    break;
                case YAO_SHI_ZHENG:
                    yaoshiUris = Matisse.obtainResult(data);
                    MoHuGlide.getInstance().glideImg(this, yaoshiUris.get(0).toString(), yaoShiZhengPic);
                    uploadImage(chooseType);
                    break;
                case TOU_XIANG:
                    touXiangUris = Matisse.obtainResult(data);
                    MoHuGlide.getInstance().glideImg(this, touXiangUris.get(0).toString(), touXiangPic);
                    uploadImage(chooseType);
                    break;
            }
        }

        // 9: 拍照返回
        if (resultCode == Activity.RESULT_OK && requestCode == 9) {
            // The camera writes to the Uri that ImgUtil keeps in its static imageUri field, which
            // is wrapped here as a one-item list.
            switch (chooseType) {
                case JIAN_KANG_ZHENG:
                    jianKangUris = new ArrayList<>();
                    jianKangUris.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance().glideImg(this, jianKangUris.get(0).toString(), jianKangZhengPic);
                    uploadImage(chooseType);
                    break;
                case YAO_SHI_ZHENG:
                    yaoshiUris = new ArrayList<>();
                    yaoshiUris.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance().glideImg(this, yaoshiUris.get(0).toString(), yaoShiZhengPic);
                    uploadImage(chooseType);
                    break;
                case TOU_XIANG:
                    touXiangUris = new ArrayList<>();
                    touXiangUris.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance().glideImg(this, touXiangUris.get(0).toString(), touXiangPic);
                    uploadImage(chooseType);
                    break;
            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The crop result Uri comes from UCrop.getOutput on the returned intent.
            switch (chooseType) {
                case JIAN_KANG_ZHENG:
                    jianKangUris = new ArrayList<>();
                    jianKangUris.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(this, jianKangUris.get(0).toString(), jianKangZhengPic);
                    uploadImage(chooseType);
                    break;
                case YAO_SHI_ZHENG:
                    yaoshiUris = new ArrayList<>();
                    yaoshiUris.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(this, yaoshiUris.get(0).toString(), yaoShiZhengPic);
                    uploadImage(chooseType);
                    break;
                case TOU_XIANG:
                    touXiangUris = new ArrayList<>();
                    touXiangUris.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(this, touXiangUris.get(0).toString(), touXiangPic);
                    uploadImage(chooseType);
                    break;
            }
        }
    }

    void addIdeaBackImage() {
        // Both crop values are set as a pair on Matisse before the picker opens.
        Matisse.setCropX(103);
        Matisse.setCropY(62);
        // A random UUID file name gives each crop a new target file under the share bitmap path,
        // so earlier images are not overwritten.
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
        // These crop options use a rectangular, fixed-ratio frame with grid and border and no
        // bottom controls; the later setCircleDimmedLayer call decides the layer shape.
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));//工具栏颜色
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));//状态栏颜色
        options.setCircleDimmedLayer(false);//是否为圆形裁剪框
        options.setShowCropGrid(true);//是否有网格
        options.setShowCropFrame(true);//是否有边框
        options.setHideBottomControls(true);//是否隐藏下部控制按钮
        options.setFreeStyleCropEnabled(false);//自由裁剪
        // One image at most, no in-picker capture, and results returned under REQUEST_CODE_CHOOSE,
        // which the first branch of onActivityResult handles. Photos taken with the camera go
        // through openCamera instead.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(destinationUri)
                .captureStrategy(
                        new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    void openCamera() {
        // ImgUtil starts the capture; the image comes back as request code 9 through
        // ImgUtil.imageUri.
        ImgUtil.openCamera(this);
    }

    void addIdeaBackImageWrong() {
        // Only a toast; nothing is picked, so the slot keeps its earlier photo.
        CustomToast.showToast("获取权限失败，可能无法上传照片");
    }

    public void askAgain() {
        // Explains that refused permissions block some features. The confirm button opens the
        // app's permission settings through XXPermissions; cancel shows a toast and nothing else.
        ToastDate date = new ToastDate();
        date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        date.setCancelText("去设置");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
        fragment.show(getSupportFragmentManager(), "");

        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，保存图片失败");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(YPEditStaffActivity.this);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results go to the dispatcher so it can run the requested action or its fallback.
        YPEditStaffActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
