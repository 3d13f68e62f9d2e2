/*
 * Shows and edits one staff record fetched by the ID passed in the intent, then saves it back or
 * deletes it through WorkViewModel. The shared StaffInfoEntity is the working copy. The load
 * replaces it, and pickers and photo uploads write to it at once, while apply() copies the text
 * fields into it just before checking and sending it. A successful save or delete posts
 * RefreshStaffList and closes the screen. Photos go from the camera or gallery, after a runtime
 * permission check, to onActivityResult and are then uploaded. chooseType records which photo slot
 * a result belongs to and is kept across recreation in the saved state. When the user's purview is
 * "2" or "7" the screen is read-only, and tapping a photo opens it in a viewer instead.
 */
package com.tang.fx2023.ui.activity.work.staff;

import static com.tang.fx2023.model.Status.ERROR;
import static com.tang.fx2023.model.Status.SUCCESS;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshStaffList;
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

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class SpecialEditStaffActivity extends BaseActivity {
    /**
     * Each bound view stays null until ButterKnife.bind runs in onCreate, so no code that runs
     * earlier may touch it.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.tou_xiang_pic)
    ImageView touXiangPic;
    @BindView(R.id.tou_xiang_ly)
    LinearLayout touXiangLy;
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
    @BindView(R.id.yuan_zheng_shu_bian_hao_et)
    EditText yuanZhengShuBianHaoEt;
    @BindView(R.id.zheng_shu_bian_hao_et)
    EditText zhengShuBianHaoEt;
    @BindView(R.id.fa_zheng_bu_men_et)
    EditText faZhengBuMenEt;
    @BindView(R.id.you_bian_et)
    EditText youBianEt;
    @BindView(R.id.dang_an_bian_hao_et)
    EditText dangAnBianHaoEt;
    @BindView(R.id.kao_shi_ji_gou_et)
    EditText kaoShiJiGouEt;
    @BindView(R.id.pei_xun_ji_gou_et)
    EditText peiXunJiGouEt;
    @BindView(R.id.li_lun_cheng_ji_et)
    EditText liLunChengJiEt;
    @BindView(R.id.shi_cao_cheng_ji_et)
    EditText shiCaoChengJiEt;
    @BindView(R.id.pi_ci_ming_cheng_et)
    EditText piCiMingChengEt;
    @BindView(R.id.li_lun_kao_shi_mo_shi_et)
    EditText liLunKaoShiMoShiEt;
    @BindView(R.id.zheng_shu_shen_he_time_text)
    TextView zhengShuShenHeTimeText;
    @BindView(R.id.zheng_shu_shen_he_time_ly)
    RelativeLayout zhengShuShenHeTimeLy;
    @BindView(R.id.pin_yong_xiang_mu_et)
    EditText pinYongXiangMuEt;
    @BindView(R.id.pin_yong_start_time_text)
    TextView pinYongStartTimeText;
    @BindView(R.id.pin_yong_start_time_ly)
    RelativeLayout pinYongStartTimeLy;
    @BindView(R.id.pin_yong_end_time_text)
    TextView pinYongEndTimeText;
    @BindView(R.id.pin_yong_end_time_ly)
    RelativeLayout pinYongEndTimeLy;
    @BindView(R.id.jian_kang_zheng_pic)
    ImageView jianKangZhengPic;
    @BindView(R.id.jian_kang_zheng_time_text)
    TextView jianKangZhengTimeText;
    @BindView(R.id.jian_kang_zheng_time_ly)
    RelativeLayout jianKangZhengTimeLy;
    @BindView(R.id.yao_shi_zheng_time_text)
    TextView yaoShiZhengTimeText;
    @BindView(R.id.yao_shi_zheng_time_ly)
    RelativeLayout yaoShiZhengTimeLy;
    @BindView(R.id.zuo_ye_zhong_lei_text)
    TextView zuoYeZhongLeiText;
    @BindView(R.id.zuo_ye_zhong_lei_ly)
    RelativeLayout zuoYeZhongLeiLy;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.place_ly)
    View placeLy;
    @BindView(R.id.place_2)
    TextView place2;
    @BindView(R.id.time_place_3)
    TextView timePlace3;
    @BindView(R.id.place_3)
    TextView place3;
    @BindView(R.id.time_place_4)
    TextView timePlace4;
    @BindView(R.id.place_4)
    TextView place4;
    @BindView(R.id.place_5)
    TextView place5;

    /**
     * Created in onCreate before initView, because initView calls initViewModel, which observes
     * its LiveData for the load, the work-type list, save and delete.
     */
    private WorkViewModel workViewModel;
    /**
     * Converts a local image Uri into the address returned by its upload (UriToUrl), which
     * uploadImage stores on the entity.
     */
    private UriToBaseTools uriToBaseTools;
    /**
     * The one record every part of the screen reads and writes. A successful load replaces the
     * whole object, so a date, sex or photo set before the load arrives is lost.
     */
    private StaffInfoEntity entity;
    /**
     * Holds the latest picked image for its slot. Each result replaces the list, and only index 0
     * is read.
     */
    private List<Uri> touXiangUris;
    private List<Uri> yaoshiUris;
    private List<Uri> jianKangUris;
    /**
     * Taken from the ID intent extra and used for both the load and the delete.
     */
    private String id;
    /**
     * Empty until the work-type request succeeds, and chooseZuoYeType refuses to open the picker
     * while it is empty.
     */
    private List<ZuoYeTypeEntity> zuoYeTypeList;
    public static final String ID = "ID";
    /**
     * The three slot tags are stored in chooseType and selected on in onActivityResult and
     * uploadImage.
     */
    private static final String TOU_XIANG = "TOU_XIANG";
    private static final String JIAN_KANG_ZHENG = "JIAN_KANG_ZHENG";
    private static final String YAO_SHI_ZHENG = "YAO_SHI_ZHENG";
    private static final String CHOOSE_TYPE = "CHOOSE_TYPE";
    private ChooseCameraDialog dialog;
    /**
     * Set in showCameraDialog before the gallery or camera is launched and read when its result
     * comes back. It is restored in onCreate because the activity can be recreated while the other
     * screen is in front.
     */
    private String chooseType;
    /**
     * Kept as a field so that the sheet's own click lambdas can dismiss it.
     */
    private ActionSheet actionSheet;

    /**
     * Defaults for a fresh entity. They last only until a successful load replaces the whole
     * object in initViewModel.
     */
    @Override
    protected void init() {
        entity = new StaffInfoEntity();
        entity.IsInoculate = false;
        entity.isActiv = true;
        entity.examState = "1";
        jianKangUris = new ArrayList<>();
        yaoshiUris = new ArrayList<>();
        touXiangUris = new ArrayList<>();
        // No default is given, so id is null when the extra is missing, and that null is what
        // reaches staffInfoById and deleteStaff.
        id = getIntent().getStringExtra(ID);
        zuoYeTypeList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // chooseType is restored before any result can be delivered, so a recreated activity still
        // knows which slot a pending result belongs to.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            chooseType = savedInstanceState.getString(CHOOSE_TYPE);
        }
        // The order matters: the layout must be set before ButterKnife binds the views, and both
        // the views and workViewModel must exist before initView runs.
        setContentView(R.layout.activity_special_staff_edit);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending slot so onCreate can restore it if the system destroys the activity
        // during a photo pick.
        outState.putString(CHOOSE_TYPE, chooseType);
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("编辑员工信息");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setTextColor(ContextCompat.getColor(this, R.color.F95656));
        includeRightText.setText("移除");

        // The scroll view takes focus ahead of its children and requests focus on every touch.
        // Tapping an empty area therefore takes focus away from the EditText being edited, and
        // returning false lets the touch still scroll.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26, so the call is guarded to stop
        // the now-focusable scroll view from drawing a highlight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });

        // Both network loads start here, after the header is set up and before the read-only check
        // changes the title.
        initViewModel();

        // In read-only mode the title changes, the remove text and submit button are hidden and
        // every field and picker row is disabled. The two photo views stay clickable, because
        // onViewClicked makes the same check and opens the viewer for them.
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
            yaoShiZhengTimeLy.setEnabled(false);
            zuoYeZhongLeiLy.setEnabled(false);
            yuanZhengShuBianHaoEt.setEnabled(false);
            zhengShuBianHaoEt.setEnabled(false);
            faZhengBuMenEt.setEnabled(false);
            pinYongXiangMuEt.setEnabled(false);
            pinYongStartTimeLy.setEnabled(false);
            pinYongEndTimeLy.setEnabled(false);
            youBianEt.setEnabled(false);
            dangAnBianHaoEt.setEnabled(false);
            kaoShiJiGouEt.setEnabled(false);
            peiXunJiGouEt.setEnabled(false);
            liLunChengJiEt.setEnabled(false);
            shiCaoChengJiEt.setEnabled(false);
            piCiMingChengEt.setEnabled(false);
            liLunKaoShiMoShiEt.setEnabled(false);
            zhengShuShenHeTimeLy.setEnabled(false);
        } else {
            submitBtn.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initViewModel() {
        // The loading dialog opened here closes only when the record arrives with data or the
        // request fails.
        showDialog();
        workViewModel.staffInfoById(id).observe(this, resource -> {
            if (resource.status == SUCCESS) {
                if (resource.data != null) {
                    dialogDismiss();
                    // From here on the loaded record is the working copy. Fields that apply() does
                    // not copy from text boxes, such as WorkType and the photo paths, keep their
                    // server values unless a picker or upload changes them.
                    entity = resource.data;
                    nameEt.setText(entity.helperName);
                    sexText.setText(entity.sex);
                    phoneEt.setText(entity.tele);
                    workTypeEt.setText(entity.position);
                    idCardEt.setText(entity.cards);
                    // ApprovalDate goes to the jian_kang_zheng time label and healthExpire to the
                    // yao_shi_zheng label, the same pairing chooseTime uses for codes 3 and 5.
                    jianKangZhengTimeText.setText(entity.ApprovalDate);
                    yaoShiZhengTimeText.setText(entity.healthExpire);
                    MoHuGlide.getInstance().glideImg(this, entity.headPhotoPath, touXiangPic);
                    MoHuGlide.getInstance().glideImg(this, entity.healthPhotoPath, jianKangZhengPic);
                    pinYongStartTimeText.setText(entity.entryDate);
                    pinYongEndTimeText.setText(entity.quitDate);
                    zuoYeZhongLeiText.setText(entity.WorkTypeName);
                    yuanZhengShuBianHaoEt.setText(entity.OldCertificateNo);
                    zhengShuBianHaoEt.setText(entity.CertificateNo);
                    faZhengBuMenEt.setText(entity.HIssuing);
                    pinYongXiangMuEt.setText(entity.EmployProject);
                    youBianEt.setText(entity.ZipCode);
                    dangAnBianHaoEt.setText(entity.FileNumber);
                    kaoShiJiGouEt.setText(entity.ExamInstitution);
                    peiXunJiGouEt.setText(entity.TrainInstitution);
                    liLunChengJiEt.setText(entity.TAScore);
                    shiCaoChengJiEt.setText(entity.PracticalScore);
                    piCiMingChengEt.setText(entity.BatchName);
                    liLunKaoShiMoShiEt.setText(entity.ExamMode);
                    zhengShuShenHeTimeText.setText(entity.AuditDate);
                }
            }
            if (resource.status == ERROR) {
                dialogDismiss();
            }
        });

        // The work-type list loads on its own without a loading dialog. On failure the list stays
        // empty, and the picker shows a toast instead of opening.
        workViewModel.zuoYeTypeList().observe(this, resource -> {
            if (resource.status == SUCCESS) {
                if (resource.data != null) {
                    // The list is cleared before it is filled so that a second emission does not
                    // add duplicates, which keeps picker indexes in step with the list.
                    zuoYeTypeList.clear();
                    zuoYeTypeList.addAll(resource.data);
                }
            }
        });
    }

    @OnClick({R.id.back_btn,
            R.id.submit_btn,
            R.id.tou_xiang_pic,
            R.id.jian_kang_zheng_pic,
            R.id.zuo_ye_zhong_lei_ly,
            R.id.sex_ly,
            R.id.jian_kang_zheng_time_ly,
            R.id.yao_shi_zheng_time_ly,
            R.id.pin_yong_start_time_ly,
            R.id.pin_yong_end_time_ly,
            R.id.zheng_shu_shen_he_time_ly,
            R.id.include_right_text
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // The same purview check as initView. A read-only user sees the stored image and, when
            // its path is not empty, a full-screen NetPhotoPlayerActivity opened on a one-item
            // list at position 0. Everyone else gets the camera/gallery chooser for this slot.
            case R.id.tou_xiang_pic:
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                    MoHuGlide.getInstance().glideImg(this, entity.headPhotoPath, touXiangPic);
                    if (!TextUtils.isEmpty(entity.headPhotoPath)) {
                        ArrayList<String> paths = new ArrayList<>();
                        paths.clear();
                        paths.add(entity.headPhotoPath);
                        startActivity(new Intent(this, NetPhotoPlayerActivity.class)
                                .putExtra("DATA", paths)
                                .putExtra("POSITION", 0));
                    }
                } else {
                    showCameraDialog(TOU_XIANG);
                }
                break;
            case R.id.jian_kang_zheng_pic:
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                    MoHuGlide.getInstance().glideImg(this, entity.healthPhotoPath, jianKangZhengPic);
                    if (!TextUtils.isEmpty(entity.healthPhotoPath)) {
                        ArrayList<String> paths = new ArrayList<>();
                        paths.clear();
                        paths.add(entity.healthPhotoPath);
                        startActivity(new Intent(this, NetPhotoPlayerActivity.class)
                                .putExtra("DATA", paths)
                                .putExtra("POSITION", 0));
                    }
                } else {
                    showCameraDialog(JIAN_KANG_ZHENG);
                }
                break;
            // The numbers passed to chooseTime select the target in its switch: 3 approval date, 5
            // healthExpire, 6 entryDate, 7 quitDate, 8 AuditDate.
            case R.id.jian_kang_zheng_time_ly:
                chooseTime(3);
                break;
            case R.id.yao_shi_zheng_time_ly:
                chooseTime(5);
                break;
            case R.id.zuo_ye_zhong_lei_ly:
                chooseZuoYeType();
                break;
            case R.id.sex_ly:
                showSheet(1);
                break;
            case R.id.pin_yong_start_time_ly:
                chooseTime(6);
                break;
            case R.id.pin_yong_end_time_ly:
                chooseTime(7);
                break;
            case R.id.zheng_shu_shen_he_time_ly:
                chooseTime(8);
                break;
            case R.id.submit_btn:
                apply();
                break;
            // Opens a confirmation dialog before deleting. The listener is attached after show(),
            // and the deletion itself runs only from onClickEnsuer.
            case R.id.include_right_text:
                ToastDate date = new ToastDate();
                date.setTitle("是否删除该员工");
                date.setCancelText("确定");
                date.setPointText("取消");
                date.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment dialog = ToastDialogFragment.setToastMessage(date);
                dialog.show(getSupportFragmentManager(), "DELETE_ADDRESS");
                dialog.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        // The delete is observed with the activity as lifecycle owner. On success
                        // the list screens are told to refresh through EventBus and this screen
                        // closes, and on error only the loading dialog closes.
                        workViewModel.deleteStaff(id).observe(SpecialEditStaffActivity.this, resource -> {
                            if (resource.status == SUCCESS) {
                                dialogDismiss();
                                EventBus.getDefault().post(new RefreshStaffList());
                                finish();
                            }
                            if (resource.status == ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Every text field is copied into the entity before any check, so the entity holds the typed
     * values even when a check fails and the method returns early.
     */
    private void apply() {
        entity.helperName = nameEt.getText().toString().trim();
        entity.position = workTypeEt.getText().toString().trim();
        entity.tele = phoneEt.getText().toString().trim();
        entity.cards = idCardEt.getText().toString().trim();
        entity.OldCertificateNo = yuanZhengShuBianHaoEt.getText().toString().trim();
        entity.CertificateNo = zhengShuBianHaoEt.getText().toString().trim();
        entity.HIssuing = faZhengBuMenEt.getText().toString().trim();
        entity.EmployProject = pinYongXiangMuEt.getText().toString().trim();
        entity.ZipCode = youBianEt.getText().toString().trim();
        entity.FileNumber = dangAnBianHaoEt.getText().toString().trim();
        entity.ExamInstitution = kaoShiJiGouEt.getText().toString().trim();
        entity.TrainInstitution = peiXunJiGouEt.getText().toString().trim();
        entity.TAScore = liLunChengJiEt.getText().toString().trim();
        entity.PracticalScore = shiCaoChengJiEt.getText().toString().trim();
        entity.BatchName = piCiMingChengEt.getText().toString().trim();
        entity.ExamMode = liLunKaoShiMoShiEt.getText().toString().trim();
        // The checks run in a fixed order and the first one that fails shows its toast and stops.
        // Former certificate number, training institution, quit date and audit date are not
        // required. Sex, the dates and the work type are checked through the labels their pickers
        // fill.
        if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
            CustomToast.showToast("姓名不能为空");
            return;
        }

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

        // Checked only after the field is known to be non-empty, so an empty ID card number gets
        // the empty-field message, not the format one.
        if (!IdcardValidator.getInstance().isValidatedAllIdcard(idCardEt.getText().toString().trim())) {
            CustomToast.showToast("请保证身份证格式正确");
            return;
        }

        if (TextUtils.isEmpty(zuoYeZhongLeiText.getText().toString().trim())) {
            CustomToast.showToast("作业种类不能为空");
            return;
        }

        // The photo checks read the entity paths, not the image views. Those paths hold either the
        // path loaded from the server or the address from uploadImage, so a picked image
        // counts only after its upload succeeds.
        if (TextUtils.isEmpty(entity.headPhotoPath)) {
            CustomToast.showToast("员工头像不能为空");
            return;
        }

        if (TextUtils.isEmpty(zhengShuBianHaoEt.getText().toString().trim())) {
            CustomToast.showToast("证书编号不能为空");
            return;
        }

        if (TextUtils.isEmpty(faZhengBuMenEt.getText().toString().trim())) {
            CustomToast.showToast("发证部门不能为空");
            return;
        }

        if (TextUtils.isEmpty(workTypeEt.getText().toString().trim())) {
            CustomToast.showToast("项目不能为空");
            return;
        }

        if (TextUtils.isEmpty(jianKangZhengTimeText.getText().toString().trim())) {
            CustomToast.showToast("批准日期不能为空");
            return;
        }

        if (TextUtils.isEmpty(yaoShiZhengTimeText.getText().toString().trim())) {
            CustomToast.showToast("有效日期不能为空");
            return;
        }

        if (TextUtils.isEmpty(entity.healthPhotoPath)) {
            CustomToast.showToast("特种作业人员证不能为空");
            return;
        }

        if (TextUtils.isEmpty(pinYongXiangMuEt.getText().toString().trim())) {
            CustomToast.showToast("聘用项目不能为空");
            return;
        }

        if (TextUtils.isEmpty(pinYongStartTimeText.getText().toString().trim())) {
            CustomToast.showToast("聘用开始时间不能为空");
            return;
        }

        if (TextUtils.isEmpty(youBianEt.getText().toString().trim())) {
            CustomToast.showToast("邮编不能为空");
            return;
        }

        if (TextUtils.isEmpty(dangAnBianHaoEt.getText().toString().trim())) {
            CustomToast.showToast("档案编号不能为空");
            return;
        }

        if (TextUtils.isEmpty(kaoShiJiGouEt.getText().toString().trim())) {
            CustomToast.showToast("考试机构不能为空");
            return;
        }

        if (TextUtils.isEmpty(liLunChengJiEt.getText().toString().trim())) {
            CustomToast.showToast("理论成绩不能为空");
            return;
        }

        if (TextUtils.isEmpty(shiCaoChengJiEt.getText().toString().trim())) {
            CustomToast.showToast("实操成绩不能为空");
            return;
        }

        if (TextUtils.isEmpty(piCiMingChengEt.getText().toString().trim())) {
            CustomToast.showToast("批次名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(liLunKaoShiMoShiEt.getText().toString().trim())) {
            CustomToast.showToast("理论考试模式不能为空");
            return;
        }

        // Sends the whole entity, including fields set by pickers, uploads and the load. On
        // success it shows a toast, posts RefreshStaffList and closes the screen. On error it only
        // closes the dialog so the user can try again.
        showDialog();
        workViewModel.specialAddStaff(entity).observe(this, resource -> {
            if (resource.status == SUCCESS) {
                dialogDismiss();
                CustomToast.showToast("修改成功");
                EventBus.getDefault().post(new RefreshStaffList());
                finish();
            }
            if (resource.status == ERROR) {
                dialogDismiss();
            }
        });

    }

    /**
     * The guard also covers a work-type request that failed or has not yet returned, since both
     * leave the list empty.
     */
    private void chooseZuoYeType() {
        if (zuoYeTypeList.size() < 1) {
            CustomToast.showToast("作业类型获取失败");
            return;
        }
        OptionsPickerView<ZuoYeTypeEntity> pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index of the chosen row in the same list given to setPicker. For
                // example, picking the third row gives 0-based index 2, and that item's Name fills
                // the label while its FID becomes entity.WorkType.
                zuoYeZhongLeiText.setText(zuoYeTypeList.get(options1).Name);
                entity.WorkType = zuoYeTypeList.get(options1).FID;
            }
        }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("作业类型")
                .isCenterLabel(true).build();
        pickerView.setPicker(zuoYeTypeList);
        // The keyboard is hidden first so that it does not cover the picker.
        closeKeybord();
        pickerView.show();
    }

    private void showSheet(int type) {
        switch (type) {
            case 1:
                // Each choice sets both the visible label and entity.sex, because apply() checks
                // the label and sends the entity.
                actionSheet = new ActionSheet.DialogBuilder(this)
                        .setCancel("取消")
                        .setTitle("选择性别")
                        .setSheetTextSize(15)
                        .setTitleTextSize(17)
                        .addSheet("男", v -> {
                            sexText.setText("男");
                            entity.sex = "男";
                            actionSheet.dismiss();
                        })
                        .addSheet("女", v -> {
                            sexText.setText("女");
                            entity.sex = "女";
                            actionSheet.dismiss();
                        })
                        .addCancelListener(v -> actionSheet.dismiss())
                        .create();
                break;

            case 2:
            case 3:
                // Cases 2 and 3 build the same sheet, which sets only entity.isActiv and updates
                // no view.
                actionSheet = new ActionSheet.DialogBuilder(this)
                        .setCancel("取消")
                        .setTitle("在岗状态")
                        .setSheetTextSize(15)
                        .setTitleTextSize(17)
                        .addSheet("在岗", v -> {
                            entity.isActiv = true;
                            actionSheet.dismiss();
                        })
                        .addSheet("离职", v -> {
                            entity.isActiv = false;
                            actionSheet.dismiss();
                        })
                        .addCancelListener(v -> actionSheet.dismiss())
                        .create();
                break;
            default:
                break;
        }
    }

    private void chooseTime(int type) {
        // The date picker hands back a time string, and type decides which label and entity field
        // receive it. Any other type leaves both untouched.
        PickviewUtils.getInstance().addDayTimePick(this, time -> {
            switch (type) {
                case 3:
                    jianKangZhengTimeText.setText(time);
                    entity.ApprovalDate = time;
                    break;
                case 5:
                    yaoShiZhengTimeText.setText(time);
                    entity.healthExpire = time;
                    break;
                case 6:
                    pinYongStartTimeText.setText(time);
                    entity.entryDate = time;
                    break;
                case 7:
                    pinYongEndTimeText.setText(time);
                    entity.quitDate = time;
                    break;
                case 8:
                    zhengShuShenHeTimeText.setText(time);
                    entity.AuditDate = time;
                    break;
            }
        });
    }

    private void showCameraDialog(String type) {
        // The slot must be recorded before either picker starts, because onActivityResult and
        // uploadImage choose their target from chooseType alone.
        chooseType = type;
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                // The camera path goes through the generated permission check, and the dialog is
                // dismissed right after the request starts.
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

    /**
     * Runs only once storage permissions are granted, through the generated dispatcher. It opens a
     * Matisse gallery limited to one image with capture and crop turned off, and the result comes
     * back with Tools.REQUEST_CODE_CHOOSE.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void addIdeaBackImage() {
        Matisse.setCropX(103);
        Matisse.setCropY(62);
        // The crop destination is a new UUID-named JPEG under Tools.SHARE_BITMAP_PATH, so repeated
        // picks never share one output file.
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setCircleDimmedLayer(false);
        options.setShowCropGrid(true);
        options.setShowCropFrame(true);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(destinationUri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    /**
     * Runs only after CAMERA permission is granted. ImgUtil starts the capture, and its result is
     * handled by the request-code-9 branch of onActivityResult.
     */
    @NeedsPermission({Manifest.permission.CAMERA})
    void openCamera() {
        ImgUtil.openCamera(this);
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void addIdeaBackImageWrong() {
        CustomToast.showToast("获取权限失败，可能无法上传照片");
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void askAgain() {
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
                CustomToast.showToast("您已拒绝了相应权限，保存图片失败");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(SpecialEditStaffActivity.this);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the generated dispatcher, which runs the waiting @NeedsPermission
        // method on grant or the matching denied or never-ask handler otherwise.
        SpecialEditStaffActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Both wrappers go through the generated WithPermissionCheck methods, which request the
     * permission first when it is not yet held.
     */
    private void updateHead() {
        SpecialEditStaffActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(this);
    }

    private void headOpenCamera() {
        SpecialEditStaffActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
    }

    /**
     * Uploads the slot's first URI and stores its address in the matching entity field,
     * which apply() then sends. The loading dialog closes on SUCCESS with data or on ERROR; on
     * ERROR the entity keeps its previous value.
     */
    private void uploadImage(String type) {
        // The dialog opens before the switch and is closed by whichever observer below gets a
        // terminal result.
        showDialog();
        switch (type) {
            case JIAN_KANG_ZHENG:
                uriToBaseTools.UriToUrl(jianKangUris.get(0)).observe(this, resource -> {
                    if (resource.status == SUCCESS) {
                        if (resource.data != null) {
                            dialogDismiss();
                            entity.healthPhotoPath = resource.data;
                        }
                    }
                    if (resource.status == ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
            case TOU_XIANG:
                uriToBaseTools.UriToUrl(touXiangUris.get(0)).observe(this, resource -> {
                    if (resource.status == SUCCESS) {
                        if (resource.data != null) {
                            dialogDismiss();
                            entity.headPhotoPath = resource.data;
                        }
                    }

                    if (resource.status == ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
            case YAO_SHI_ZHENG:
                uriToBaseTools.UriToUrl(yaoshiUris.get(0)).observe(this, resource -> {
                    if (resource.status == SUCCESS) {
                        if (resource.data != null) {
                            dialogDismiss();
                            // This slot fills qualifyPhotoPath, which apply() sends but does not
                            // require.
                            entity.qualifyPhotoPath = resource.data;
                        }
                    }
                    if (resource.status == ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three separate checks follow, one for each request code: gallery, camera and crop.
        // Results that are not RESULT_OK, or that carry another code, change nothing.
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery result. Each branch replaces the slot's list, previews the local image at once
        // and starts the upload. The entity field changes only when that upload succeeds.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            switch (chooseType) {
                case JIAN_KANG_ZHENG:
                    jianKangUris = Matisse.obtainResult(data);
                    MoHuGlide.getInstance().glideImg(this, jianKangUris.get(0).toString(), jianKangZhengPic);
                    uploadImage(chooseType);
                    break;
                case TOU_XIANG:
                    touXiangUris = Matisse.obtainResult(data);
                    MoHuGlide.getInstance().glideImg(this, touXiangUris.get(0).toString(), touXiangPic);
                    uploadImage(chooseType);
                    break;
                // This slot has no image view here, so the URI is only stored and uploaded.
                case YAO_SHI_ZHENG:
                    yaoshiUris = Matisse.obtainResult(data);
                    uploadImage(chooseType);
                    break;
            }
        }

        // camera capture result, image stored at ImgUtil.imageUri
        if (resultCode == RESULT_OK && requestCode == 9) {
            switch (chooseType) {
                case JIAN_KANG_ZHENG:
                    jianKangUris = new ArrayList<>();
                    jianKangUris.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance().glideImg(this, jianKangUris.get(0).toString(), jianKangZhengPic);
                    uploadImage(chooseType);
                    break;
                case TOU_XIANG:
                    touXiangUris = new ArrayList<>();
                    touXiangUris.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance().glideImg(this, touXiangUris.get(0).toString(), touXiangPic);
                    uploadImage(chooseType);
                    break;
                case YAO_SHI_ZHENG:
                    yaoshiUris = new ArrayList<>();
                    yaoshiUris.add(ImgUtil.imageUri);
                    uploadImage(chooseType);
                    break;
            }
        }

        // The crop result carries the cropped file URI, read with UCrop.getOutput. As in the other
        // branches, the slot's list is replaced, the preview is shown and the upload starts.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            switch (chooseType) {
                case JIAN_KANG_ZHENG:
                    jianKangUris = new ArrayList<>();
                    jianKangUris.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(this, jianKangUris.get(0).toString(), jianKangZhengPic);
                    uploadImage(chooseType);
                    break;
                case TOU_XIANG:
                    touXiangUris = new ArrayList<>();
                    touXiangUris.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(this, touXiangUris.get(0).toString(), touXiangPic);
                    uploadImage(chooseType);
                    break;
                case YAO_SHI_ZHENG:
                    yaoshiUris = new ArrayList<>();
                    yaoshiUris.add(UCrop.getOutput(data));
                    uploadImage(chooseType);
                    break;
            }
        }


    }
}
