/*
 * Builds a form for adding a staff member. The user can look up an existing record by ID card
 * number, which fills the form and locks the name and ID fields, or fill the form in by hand.
 * Pickers for sex, work type and dates, and photo uploads, write straight into the shared
 * `entity`. Text fields are copied into `entity` only when the user submits. A photo can come from
 * the gallery, the camera or a crop result, and `chooseType` records which photo slot the returned
 * image belongs to. Submission checks the required fields in form order, sends `entity` through
 * `WorkViewModel`, posts a `RefreshStaffList` event and closes the screen.
 */
package com.tang.fx2023.ui.activity.work.staff;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.StaffInfoEntity;
import com.tang.fx2023.tools.IdcardValidator;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.ActionSheet;
import com.tang.fx2023.ui.dialog.ChooseCameraDialog;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.yalantis.ucrop.UCrop;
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
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

/**
 * 特殊处理的新增员工
 */
@RuntimePermissions
public class SpecialAddStaffActivity extends BaseActivity {

    /**
     * Obtained in `onCreate` before `initView`. It supplies the work type list, the staff lookup
     * and the final submission, each as observable results.
     */
    private WorkViewModel workViewModel;

    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    /**
     * `clearData` hides this notice. A lookup shows it again, with the `add_staff_1` text when a
     * record is found and the `add_staff_2` text when none is.
     */
    @BindView(R.id.notice_marks)
    TextView noticeMarks;
    /**
     * The number typed here is trimmed before both the emptiness check and the lookup, so spaces
     * alone count as empty.
     */
    @BindView(R.id.search_staff_id_card)
    EditText searchStaffIdCard;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    /**
     * Holds the form itself. It becomes visible after any lookup that reports `SUCCESS` or
     * `ERROR`, and after the self-edit button is pressed.
     */
    @BindView(R.id.search_result_ly)
    LinearLayout searchResultLy;
    @BindView(R.id.name_et)
    EditText nameEt;
    /**
     * `apply` checks this label, not `entity.sex`, so the sex choice counts as given whenever the
     * label is non-empty, including text filled in from a lookup.
     */
    @BindView(R.id.sex_text)
    TextView sexText;
    @BindView(R.id.sex_ly)
    LinearLayout sexLy;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.id_card_et)
    EditText idCardEt;
    /**
     * Shows the chosen work type name. The matching id is written to `entity.WorkType` by the
     * picker, but `apply` only checks that this label is non-empty.
     */
    @BindView(R.id.zuo_ye_zhong_lei_text)
    TextView zuoYeZhongLeiText;
    @BindView(R.id.zuo_ye_zhong_lei_ly)
    RelativeLayout zuoYeZhongLeiLy;
    /**
     * Shows the head photo preview and opens the photo source dialog for the `TOU_XIANG` slot when
     * tapped.
     */
    @BindView(R.id.tou_xiang_pic)
    ImageView touXiangPic;
    @BindView(R.id.tou_xiang_ly)
    LinearLayout touXiangLy;
    //原证书编号
    @BindView(R.id.yuan_zheng_shu_bian_hao_et)
    EditText yuanZhengShuBianHaoEt;
    //证书编号
    @BindView(R.id.zheng_shu_bian_hao_et)
    EditText zhengShuBianHaoEt;
    //发证部门
    @BindView(R.id.fa_zheng_bu_men_et)
    EditText faZhengBuMenEt;
    //工种: 项目
    @BindView(R.id.work_type_et)
    EditText workTypeEt;
    //批准日期
    @BindView(R.id.jian_kang_zheng_time_text)
    TextView jianKangZhengTimeText;
    //批准日期
    @BindView(R.id.jian_kang_zheng_time_ly)
    RelativeLayout jianKangZhengTimeLy;
    //有效日期
    @BindView(R.id.yao_shi_zheng_time_text)
    TextView yaoShiZhengTimeText;
    //有效日期
    @BindView(R.id.yao_shi_zheng_time_ly)
    RelativeLayout yaoShiZhengTimeLy;
    //聘用项目
    @BindView(R.id.pin_yong_xiang_mu_et)
    EditText pinYongXiangMuEt;
    //聘用开始时间
    @BindView(R.id.pin_yong_start_time_text)
    TextView pinYongStartTimeText;
    //聘用开始时间
    @BindView(R.id.pin_yong_start_time_ly)
    RelativeLayout pinYongStartTimeLy;
    //聘用截止时间
    @BindView(R.id.pin_yong_end_time_text)
    TextView pinYongEndTimeText;
    //聘用截止时间
    @BindView(R.id.pin_yong_end_time_ly)
    RelativeLayout pinYongEndTimeLy;
    /**
     * Shows the preview for the `JIAN_KANG_ZHENG` slot. Its uploaded address ends up in
     * `entity.healthPhotoPath`, which `apply` requires.
     */
    @BindView(R.id.jian_kang_zheng_pic)
    ImageView jianKangZhengPic;
    //邮编
    @BindView(R.id.you_bian_et)
    EditText youBianEt;
    //档案编号
    @BindView(R.id.dang_an_bian_hao_et)
    EditText dangAnBianHaoEt;
    //考试机构
    @BindView(R.id.kao_shi_ji_gou_et)
    EditText kaoShiJiGouEt;
    //培训机构
    @BindView(R.id.pei_xun_ji_gou_et)
    EditText peiXunJiGouEt;
    //理论成绩
    @BindView(R.id.li_lun_cheng_ji_et)
    EditText liLunChengJiEt;
    //实操成绩
    @BindView(R.id.shi_cao_cheng_ji_et)
    EditText shiCaoChengJiEt;
    //批次名称
    @BindView(R.id.pi_ci_ming_cheng_et)
    EditText piCiMingChengEt;
    //理论考试模式
    @BindView(R.id.li_lun_kao_shi_mo_shi_et)
    EditText liLunKaoShiMoShiEt;
    //证书审核日期
    @BindView(R.id.zheng_shu_shen_he_time_text)
    TextView zhengShuShenHeTimeText;
    @BindView(R.id.zheng_shu_shen_he_time_ly)
    RelativeLayout zhengShuShenHeTimeLy;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    /**
     * Configured in `initView` so that touching it moves focus off the edit texts.
     */
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.self_edit_btn)
    TextView selfEditBtn;
    @BindView(R.id.place_2)
    TextView place2;
    @BindView(R.id.place_3)
    TextView place3;
    @BindView(R.id.time_place_3)
    TextView timePlace3;
    @BindView(R.id.place_4)
    TextView place4;
    @BindView(R.id.time_place_4)
    TextView timePlace4;
    @BindView(R.id.place_5)
    TextView place5;
    @BindView(R.id.issue_text)
    TextView issueText;

    /**
     * Created in `onCreate` with this activity. Its `UriToUrl` turns a local image `Uri` into an
     * address delivered through an observable result, which `uploadImage` stores in `entity`.
     */
    private UriToBaseTools uriToBaseTools;

    /**
     * These three keys name the photo slots, which are the values `chooseType` can hold and the
     * cases `uploadImage` and `onActivityResult` switch on.
     */
    private static final String JIAN_KANG_ZHENG = "JIAN_KANG_ZHENG";
    private static final String YAO_SHI_ZHENG = "YAO_SHI_ZHENG";
    /**
     * Bundle key under which `chooseType` survives the activity being recreated while the gallery
     * or camera is in front.
     */
    private static final String CHOOSE_TYPE = "CHOOSE_TYPE";
    private static final String TOU_XIANG = "TOU_XIANG";

    /**
     * Each list holds the most recent image `Uri` for its slot. `uploadImage` reads only index 0,
     * so each list must hold at least one item before an upload starts.
     */
    private List<Uri> jianKangUris;
    private List<Uri> yaoshiUris;
    private List<Uri> touXiangUris;

    private ActionSheet actionSheet;

    /**
     * Filled by the observer set up in `initViewModel`. `chooseZuoYeType` refuses to open the
     * picker while this list is still empty.
     */
    private List<ZuoYeTypeEntity> zuoYeTypeList;

    /**
     * Set when the photo source dialog opens and read in `onActivityResult` to route the returned
     * image. It is restored in `onCreate` and saved in `onSaveInstanceState`, so the routing
     * survives recreation.
     */
    private String chooseType;

    /**
     * The record being built and finally submitted. It starts fresh in `init`, is replaced by a
     * lookup result, and is reset by `clearData`.
     */
    private StaffInfoEntity entity;

    /**
     * Kept as a field so the dialog's own callbacks can dismiss it after handing off to the camera
     * or gallery.
     */
    private ChooseCameraDialog dialog;

    /**
     * Creates the empty image lists, the empty work type list and a new `entity`. The defaults set
     * here stay on `entity` until a lookup replaces it or `clearData` resets it.
     */
    @Override
    protected void init() {
        jianKangUris = new ArrayList<>();
        yaoshiUris = new ArrayList<>();
        touXiangUris = new ArrayList<>();
        entity = new StaffInfoEntity();
        zuoYeTypeList = new ArrayList<>();
        entity.IsInoculate = false;             //默认未接种新冠疫苗
        entity.isActiv = true;                  //默认可用吧
        entity.examState = "1";                 //默认启用状态吧
    }

    /**
     * Order matters here. `chooseType` is restored first, the layout is set and bound before any
     * view is touched, and the view model is obtained before `initView` calls `initViewModel`,
     * which uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            chooseType = savedInstanceState.getString(CHOOSE_TYPE);
        }
        setContentView(R.layout.activity_special_add_staff);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    /**
     * Only `chooseType` is saved. The image lists and `entity` are not restored by this code.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CHOOSE_TYPE, chooseType);
    }

    /**
     * Sets up the header and title, makes the scroll view take focus on touch, then starts
     * observing the view model.
     */
    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("新增员工");
        // With `FOCUS_BEFORE_DESCENDANTS` the scroll view is offered focus ahead of its children,
        // so no edit text takes focus automatically when the screen opens.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        // `setDefaultFocusHighlightEnabled` exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        // Touching the scroll area pulls focus away from any edit text. Returning `false` leaves
        // the event unconsumed, so scrolling still works.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        initViewModel();
    }

    /**
     * Only a `SUCCESS` result with non-null data replaces the work type list. Loading or error
     * results leave whatever was loaded before.
     */
    @Override
    protected void initViewModel() {
        workViewModel.zuoYeTypeList().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS && listResource.data != null){
                zuoYeTypeList.clear();
                zuoYeTypeList.addAll(listResource.data);
            }
        });
    }

    /**
     * Sends each bound click to its action. Date rows pass a type code to `chooseTime` (3, 5, 6, 7
     * or 8), and photo views pass their slot key to `showCameraDialog`.
     */
    @OnClick({R.id.back_btn, R.id.submit_btn, R.id.search_btn, R.id.self_edit_btn,
            R.id.sex_ly, R.id.zuo_ye_zhong_lei_ly, R.id.tou_xiang_pic, R.id.jian_kang_zheng_time_ly,
            R.id.jian_kang_zheng_pic, R.id.yao_shi_zheng_time_ly, R.id.pin_yong_start_time_ly,
             R.id.pin_yong_end_time_ly, R.id.zheng_shu_shen_he_time_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.submit_btn:   //提交信息
                apply();
                break;
            case R.id.search_btn:
                // A blank ID card number stops here with a toast, before any progress dialog or
                // lookup starts.
                if (TextUtils.isEmpty(searchStaffIdCard.getText().toString().trim())){
                    CustomToast.showToast("身份证号不能为空");
                    return;
                }
                // The progress dialog stays up until the lookup reports `SUCCESS` or `ERROR`. Any
                // other status leaves it showing.
                showDialog();
                workViewModel.searchStaffInfo(searchStaffIdCard.getText().toString().trim()).observe(this, resourceEntity -> {
                    if (resourceEntity.status == Status.SUCCESS){
                        dialogDismiss();
                        noticeMarks.setVisibility(View.VISIBLE);
                        searchResultLy.setVisibility(View.VISIBLE);
                        if (resourceEntity.data != null){
                            // The server record replaces `entity`. Later picker choices, uploads
                            // and the submission therefore write into this record, including
                            // fields the form never shows.
                            entity = resourceEntity.data;
                            noticeMarks.setText(getText(R.string.add_staff_1));
                            //将信息填充到界面上
                            nameEt.setText(entity.helperName);
                            sexText.setText(entity.sex);
                            phoneEt.setText(entity.tele);
                            workTypeEt.setText(entity.position);     //项目
                            idCardEt.setText(entity.cards);

                            //禁止修改
                            nameEt.setInputType(InputType.TYPE_NULL);
                            idCardEt.setInputType(InputType.TYPE_NULL);

                            jianKangZhengTimeText.setText(entity.ApprovalDate);
                            yaoShiZhengTimeText.setText(entity.healthExpire);
                            // The photos are loaded from the record's own addresses. Because
                            // `headPhotoPath` and `healthPhotoPath` are already set on the record,
                            // `apply`'s photo checks can pass without a new upload.
                            MoHuGlide.getInstance().glideImg(this, entity.headPhotoPath,touXiangPic);
                            MoHuGlide.getInstance().glideImg(this, entity.healthPhotoPath,jianKangZhengPic);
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

                        }else {
                            // No record was found, so the form and `entity` are reset for manual
                            // entry. The notice must be made visible after `clearData`, because
                            // `clearData` hides it.
                            clearData();
                            noticeMarks.setVisibility(View.VISIBLE);
                            noticeMarks.setText(getText(R.string.add_staff_2));
                        }
                    }
                    // On a lookup error the form and notice are shown anyway, and the notice keeps
                    // whatever text it had before.
                    if (resourceEntity.status == Status.ERROR){
                        dialogDismiss();
                        noticeMarks.setVisibility(View.VISIBLE);
                        searchResultLy.setVisibility(View.VISIBLE);
                    }
                });
                break;
            // Starts manual entry: shows the form, unlocks the fields and resets `entity`.
            case R.id.self_edit_btn:
                searchResultLy.setVisibility(View.VISIBLE);
                clearData();
                break;
            case R.id.sex_ly:
                showSheet(1);
                break;
            case R.id.zuo_ye_zhong_lei_ly:
                chooseZuoYeType();
                break;
            case R.id.tou_xiang_pic:
                showCameraDialog(TOU_XIANG);
                break;
            case R.id.jian_kang_zheng_time_ly:
                chooseTime(3);
                break;
            case R.id.jian_kang_zheng_pic:
                showCameraDialog(JIAN_KANG_ZHENG);
                break;
            case R.id.yao_shi_zheng_time_ly:
                chooseTime(5);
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
        }
    }

    /**
     * 提交所有信息
     */
    private void apply() {
        // All free-text fields are copied into `entity` before any check runs. A failed check
        // still leaves `entity` holding the typed values. Sex, work type, dates and photos are not
        // copied here; the pickers and uploads have already written them.
        entity.helperName = nameEt.getText().toString().trim();
        entity.position = workTypeEt.getText().toString().trim();         //项目
        // Phone and ID card are stored trimmed, matching the text the checks below test.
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
        // Checks run top to bottom and stop at the first failure with a toast. The original
        // certificate number, training institution, employment end date and audit date are never
        // checked, so they may be submitted empty.
        if (TextUtils.isEmpty(nameEt.getText().toString().trim())){
            CustomToast.showToast("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(sexText.getText().toString().trim())){
            CustomToast.showToast("性别不能为空");
            return;
        }

        if (TextUtils.isEmpty(phoneEt.getText().toString().trim())){
            CustomToast.showToast("电话不能为空");
            return;
        }

        if (TextUtils.isEmpty(idCardEt.getText().toString().trim())){
            CustomToast.showToast("身份证不能为空");
            return;
        }

        // Besides being non-empty, the ID card number must pass
        // `IdcardValidator.isValidatedAllIdcard`.
        if (!IdcardValidator.getInstance().isValidatedAllIdcard(idCardEt.getText().toString().trim())){
            CustomToast.showToast("请保证身份证格式正确");
            return;
        }

        if (TextUtils.isEmpty(zuoYeZhongLeiText.getText().toString().trim())){
            CustomToast.showToast("作业种类不能为空");
            return;
        }

        // This checks the uploaded address, not the preview image, so it also fails while an
        // upload is still running or after an upload failed.
        if (TextUtils.isEmpty(entity.headPhotoPath)){
            CustomToast.showToast("员工头像不能为空");
            return;
        }

        if (TextUtils.isEmpty(zhengShuBianHaoEt.getText().toString().trim())){
            CustomToast.showToast("证书编号不能为空");
            return;
        }

        if (TextUtils.isEmpty(faZhengBuMenEt.getText().toString().trim())){
            CustomToast.showToast("发证部门不能为空");
            return;
        }

        if (TextUtils.isEmpty(workTypeEt.getText().toString().trim())){
            CustomToast.showToast("项目不能为空");
            return;
        }

        // Date rows are checked through their labels. This works because `chooseTime` and a lookup
        // both set the label and the matching `entity` field.
        if (TextUtils.isEmpty(jianKangZhengTimeText.getText().toString().trim())){
            CustomToast.showToast("批准日期不能为空");
            return;
        }

        if (TextUtils.isEmpty(yaoShiZhengTimeText.getText().toString().trim())){
            CustomToast.showToast("有效日期不能为空");
            return;
        }

        // Like the head photo check above, this tests the stored upload address rather than the
        // preview.
        if (TextUtils.isEmpty(entity.healthPhotoPath)){
            CustomToast.showToast("特种作业人员证不能为空");
            return;
        }

        if (TextUtils.isEmpty(pinYongXiangMuEt.getText().toString().trim())){
            CustomToast.showToast("聘用项目不能为空");
            return;
        }

        if (TextUtils.isEmpty(pinYongStartTimeText.getText().toString().trim())){
            CustomToast.showToast("聘用开始时间不能为空");
            return;
        }

        if (TextUtils.isEmpty(youBianEt.getText().toString().trim())){
            CustomToast.showToast("邮编不能为空");
            return;
        }

        if (TextUtils.isEmpty(dangAnBianHaoEt.getText().toString().trim())){
            CustomToast.showToast("档案编号不能为空");
            return;
        }

        if (TextUtils.isEmpty(kaoShiJiGouEt.getText().toString().trim())){
            CustomToast.showToast("考试机构不能为空");
            return;
        }

        if (TextUtils.isEmpty(liLunChengJiEt.getText().toString().trim())){
            CustomToast.showToast("理论成绩不能为空");
            return;
        }

        if (TextUtils.isEmpty(shiCaoChengJiEt.getText().toString().trim())){
            CustomToast.showToast("实操成绩不能为空");
            return;
        }

        if (TextUtils.isEmpty(piCiMingChengEt.getText().toString().trim())){
            CustomToast.showToast("批次名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(liLunKaoShiMoShiEt.getText().toString().trim())){
            CustomToast.showToast("理论考试模式不能为空");
            return;
        }

        // On `SUCCESS`, a `RefreshStaffList` event is posted on the default `EventBus` so
        // subscribers can reload, and the screen closes. On `ERROR` only the dialog is dismissed,
        // so the form stays filled for another attempt.
        showDialog();
        workViewModel.specialAddStaff(entity).observe(this, resourceString -> {
            if (resourceString.status == Status.SUCCESS){
                dialogDismiss();
                CustomToast.showToast("添加成功");
                EventBus.getDefault().post(new RefreshStaffList());
                finish();
            }
            if (resourceString.status == Status.ERROR){
                dialogDismiss();
                return;
            }
        });

    }

    /**
     * 选择作业种类
     */
    private void chooseZuoYeType() {
        // An empty list means the work types have not arrived yet or their fetch failed. Without
        // this guard the picker would open with no items.
        if (zuoYeTypeList.size()<1){
            CustomToast.showToast("作业类型获取失败");
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // `options1` is an index into the same `zuoYeTypeList` passed to `setPicker`. The
                // name goes to the label that `apply` checks, and `FID` is what gets submitted as
                // the work type.
                zuoYeZhongLeiText.setText(zuoYeTypeList.get(options1).Name);
                entity.WorkType = zuoYeTypeList.get(options1).FID;      //保存起来提交吧
            }
        }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("作业类型").isCenterLabel(true).build();
        pickerView.setPicker(zuoYeTypeList);
        closeKeybord();
        pickerView.show();
    }

    /**
     * 显示sheet
     *
     * @param type
     */
    private void showSheet(int type) {
        // Type 1 builds the sex sheet and type 2 the vaccination sheet. Any other value builds
        // nothing. The sheet is kept in `actionSheet` so each option's lambda can dismiss it.
        switch (type) {
            case 1://选择性别
                actionSheet = new ActionSheet.DialogBuilder(this).setCancel("取消").setTitle("选择性别")
                        .setSheetTextSize(15).setTitleTextSize(17)
                        .addSheet("男", view -> {
                            // The label and `entity.sex` are set together, because `apply` checks
                            // the label while the submission sends `entity.sex`.
                            sexText.setText("男");
                            actionSheet.dismiss();
                            entity.sex = "男";
                        })
                        .addSheet("女", view -> {
                           sexText.setText("女");
                            actionSheet.dismiss();
                            entity.sex = "女";
                        })
                        .addCancelListener(view -> {
                            actionSheet.dismiss();
                        }).create();
                break;
            case 2:     //是否是新冠
                actionSheet = new ActionSheet.DialogBuilder(this).setCancel("取消").setTitle("是否接种新冠疫苗")
                        .setSheetTextSize(15).setTitleTextSize(17)
                        .addSheet("是", view -> {
                            // The vaccination answer goes only into `entity.IsInoculate`, which
                            // `init` starts as `false`. No label is updated.
                            entity.IsInoculate = true;
                            actionSheet.dismiss();
                        }).addSheet("否", view -> {
                            entity.IsInoculate = false;
                            actionSheet.dismiss();
                        }).addCancelListener(view -> {
                            actionSheet.dismiss();
                        }).create();
                break;
        }
    }

    /**
     * Undoes what a lookup did. It restores editable input types, empties every field and resets
     * hints and photo placeholders. It then resets `entity` so values from an earlier record or
     * upload are not carried into a manual entry.
     */
    private void clearData() {
        nameEt.setInputType(InputType.TYPE_CLASS_TEXT);
        idCardEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The ID field offers a number keyboard, but this key listener is what decides the
        // accepted characters: the digits 0–9 plus x, y and z in either case.
        idCardEt.setKeyListener(DigitsKeyListener.getInstance("0123456789xyzXYZ"));
        noticeMarks.setVisibility(View.GONE);
        nameEt.setText("");
        sexText.setText("");
        sexText.setHint("请选择性别");
        phoneEt.setText("");
        idCardEt.setText("");
        zuoYeZhongLeiText.setText("");
        yuanZhengShuBianHaoEt.setText("");
        zhengShuBianHaoEt.setText("");
        faZhengBuMenEt.setText("");
        workTypeEt.setText("");
        jianKangZhengTimeText.setText("");
        jianKangZhengTimeText.setHint("请选择时间");
        yaoShiZhengTimeText.setText("");
        yaoShiZhengTimeText.setHint("请选择时间");
        pinYongXiangMuEt.setText("");
        pinYongStartTimeText.setText("");
        pinYongEndTimeText.setText("");
        youBianEt.setText("");
        dangAnBianHaoEt.setText("");
        kaoShiJiGouEt.setText("");
        peiXunJiGouEt.setText("");
        liLunChengJiEt.setText("");
        shiCaoChengJiEt.setText("");
        piCiMingChengEt.setText("");
        liLunKaoShiMoShiEt.setText("");
        zhengShuShenHeTimeText.setText("");
        // Photo views go back to their placeholder images. The image `Uri` lists are left as they
        // were.
        jianKangZhengPic.setImageResource(R.mipmap.jian_kang_card);
        touXiangPic.setImageResource(R.mipmap.head_place);

        entity.clearData();
    }

    /**
     * 选择各种证的时间
     *
     * @param type
     */
    private void chooseTime(int type) {
        // The picked date string, in whatever format `PickviewUtils` produces, goes to both a
        // label and an `entity` field chosen by `type`. For example, type 6 fills the employment
        // start label and `entity.entryDate`. Codes outside 3, 5, 6, 7 and 8 ignore the pick.
        PickviewUtils.getInstance().addDayTimePick(this, time -> {
            switch (type) {
                case 3://批准日期
                    jianKangZhengTimeText.setText(time);
                    entity.ApprovalDate = time;
                    break;
                case 5://有效期
                    yaoShiZhengTimeText.setText(time);
                    entity.healthExpire = time;
                    break;
                case 6://聘用开始时间
                    pinYongStartTimeText.setText(time);
                    entity.entryDate = time;
                    break;
                case 7://聘用截止时间
                    pinYongEndTimeText.setText(time);
                    entity.quitDate = time;
                    break;
                case 8: //证书审核日期
                    zhengShuShenHeTimeText.setText(time);
                    entity.AuditDate = time;
                    break;
            }
        });
    }

    /**
     *显示选择框
     */
    private void showCameraDialog(String type) {
        // `chooseType` is recorded before the dialog appears, so any image that later returns is
        // routed to this slot. The camera choice goes through `headOpenCamera` and the gallery
        // choice through `updateHead`, and both dismiss the dialog.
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

    /**
     * 从相册选择图片
     */
    private void updateHead() {
        // Goes through the generated dispatcher, so `addIdeaBackImage` runs only once the camera
        // and storage permissions are granted. Otherwise the rationale or never-ask handler below
        // runs instead.
        SpecialAddStaffActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(this);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void addIdeaBackImage() {
        // Opens a single-image gallery picker with UCrop options attached. The crop destination is
        // a new UUID-named `.jpg` under `Tools.SHARE_BITMAP_PATH`, so one crop never overwrites
        // another. The chosen image comes back to `onActivityResult` under
        // `Tools.REQUEST_CODE_CHOOSE`.
        Matisse.setCropX(103);
        Matisse.setCropY(62);
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH
                + File.separator + UUID.randomUUID().toString() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        //设置裁剪图片可操作的手势
        options.setAllowedGestures(1,0,3);
        //设置标题栏和状态栏颜色
        options.setToolbarColor(ContextCompat.getColor(this,R.color.app_color));
        options.setStatusBarColor(ContextCompat.getColor(this,R.color.app_color));
        options.setCircleDimmedLayer(false);
        //显示裁剪网格
        options.setShowCropGrid(true);
        //显示裁剪框
        options.setShowCropFrame(true);
        //设置底部控制隐藏
        options.setHideBottomControls(true);
        //裁剪框不可自由调整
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

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void openCamera(){
        // `onActivityResult` treats request code 9 as the camera return and reads the captured
        // image from `ImgUtil.imageUri`.
        ImgUtil.openCamera(this);
    }

    /**
     * Runs when the system asks for a rationale. It only shows a toast and does not continue the
     * permission request.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void addIdeaBackImageWrong(){
        CustomToast.showToast("获取权限失败，可能无法上传照片");
    }

    /**
     * 权限被永久拒绝后提示去设置
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void askAgain() {

        // Shown after a permission is permanently denied. One callback only shows a toast; the
        // other opens this app's permission settings through `XXPermissions`, since the system
        // will no longer prompt.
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
                XXPermissions.gotoPermissionSettings(SpecialAddStaffActivity.this);
            }
        });
    }

    /**
     * 选择照相
     */
    private void headOpenCamera() {
        SpecialAddStaffActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the result to the dispatcher is what finally runs the annotated camera or
        // gallery method, or one of the denial handlers.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SpecialAddStaffActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 上传图片
     *
     * @param type
     */
    private void uploadImage(String type) {
        // Uploads the first `Uri` of the slot's list. On `SUCCESS` with data, the address is
        // stored in the slot's `entity` field: `healthPhotoPath`, `qualifyPhotoPath` or
        // `headPhotoPath`. On `ERROR` the field keeps its earlier value and a toast asks the user
        // to pick again. Any other status leaves the progress dialog showing.
        showDialog();
        switch (type) {
            case JIAN_KANG_ZHENG:
                uriToBaseTools.UriToUrl(jianKangUris.get(0)).observe(this, resourceString -> {
                    if (resourceString.status == Status.SUCCESS){
                        if (resourceString.data != null){
                            dialogDismiss();
                            entity.healthPhotoPath = resourceString.data;
                        }
                    }
                    if (resourceString.status == Status.ERROR){
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
            case YAO_SHI_ZHENG:
                uriToBaseTools.UriToUrl(yaoshiUris.get(0)).observe(this, resourceString -> {
                    if (resourceString.status == Status.SUCCESS){
                        if (resourceString.data != null){
                            dialogDismiss();
                            entity.qualifyPhotoPath = resourceString.data;
                        }
                    }
                    if (resourceString.status == Status.ERROR){
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
            case TOU_XIANG:
                uriToBaseTools.UriToUrl(touXiangUris.get(0)).observe(this, resourceString -> {
                    if (resourceString.status == Status.SUCCESS){
                        if (resourceString.data != null){
                            dialogDismiss();
                            entity.headPhotoPath = resourceString.data;
                        }
                    }
                    if (resourceString.status == Status.ERROR){
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three request-code branches below are independent. Each runs only on `RESULT_OK`, so
        // a cancelled pick, capture or crop changes nothing. In every branch the image is put in
        // the slot's list, the head and certificate slots also get a preview, and then the upload
        // starts.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
           switch (chooseType){
               case JIAN_KANG_ZHENG:
                   // `maxSelectable(1)` limits the gallery result to a single image, which is the
                   // one `uploadImage` reads at index 0.
                   jianKangUris = Matisse.obtainResult(data);
                   MoHuGlide.getInstance().glideImg(this, jianKangUris.get(0).toString(), jianKangZhengPic);
                   uploadImage(chooseType);
                   break;
               case YAO_SHI_ZHENG:
                   yaoshiUris = Matisse.obtainResult(data);
                   uploadImage(chooseType);
                   break;
               case TOU_XIANG:
                   touXiangUris = Matisse.obtainResult(data);
                   MoHuGlide.getInstance().glideImg(this,touXiangUris.get(0).toString(),touXiangPic);
                   uploadImage(chooseType);
                   break;
           }
        }
        //拍照返回
        if (resultCode == RESULT_OK && requestCode == 9) {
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
                    uploadImage(chooseType);
                    break;
                case TOU_XIANG:
                    touXiangUris = new ArrayList<>();
                    touXiangUris.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance().glideImg(this,touXiangUris.get(0).toString(),touXiangPic);
                    uploadImage(chooseType);
                    break;
            }
        }

        //裁剪返回
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP){
            switch (chooseType) {
                case JIAN_KANG_ZHENG:
                    jianKangUris = new ArrayList<>();
                    jianKangUris.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(this, jianKangUris.get(0).toString(), jianKangZhengPic);
                    uploadImage(chooseType);
                    break;
                case YAO_SHI_ZHENG:
                    // This slot has no preview view in this screen, so the cropped image is only
                    // uploaded.
                    yaoshiUris = new ArrayList<>();
                    yaoshiUris.add(UCrop.getOutput(data));
                    uploadImage(chooseType);
                    break;
                case TOU_XIANG:
                    touXiangUris = new ArrayList<>();
                    touXiangUris.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(this,touXiangUris.get(0).toString(),touXiangPic);
                    uploadImage(chooseType);
                    break;
            }
        }
    }
}
