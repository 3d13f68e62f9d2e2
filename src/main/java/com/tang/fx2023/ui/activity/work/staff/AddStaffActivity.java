/*
 * Screen for adding a staff record. The user either searches an ID number to load an existing
 * record, or fills the form by hand, and then submits. One StaffInfoEntity field collects the
 * data: action sheets, date pickers and photo uploads write into it as the user acts, and apply
 * copies the text inputs in, validates them and sends the record through WorkViewModel. Every
 * photo follows one path: showCameraDialog stores the slot in chooseType, a camera, gallery or
 * crop result returns to onActivityResult, a preview is shown, uploadImage stores the server
 * address in the entity, and the JIAN_KANG_ZHENG slot also runs text recognition in basic to
 * pre-fill fields. isSearch, which records whether a search match is loaded, picks the
 * WorkViewModel call that saves the record, and extra qualification fields are shown and required
 * only when the logged-in user's userPurview is "6".
 */
package com.tang.fx2023.ui.activity.work.staff;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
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

import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.common.ThreadManager;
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
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.baidu.AccurateBasic;
import com.tang.fx2023.ui.activity.work.baidu.PicEntity;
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
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class AddStaffActivity extends BaseActivity {
    /**
     * Created in onCreate rather than in initViewModel; both the ID search and the final submit go
     * through it.
     */
    private WorkViewModel workViewModel;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.notice_marks)
    TextView noticeMarks;
    @BindView(R.id.search_staff_id_card)
    EditText searchStaffIdCard;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.search_result_ly)
    LinearLayout searchResultLy;
    @BindView(R.id.self_edit_btn)
    TextView selfEditBtn;
    @BindView(R.id.have_result_ly)
    LinearLayout haveResultLy;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.id_card_et)
    EditText idCardEt;
    @BindView(R.id.work_type_et)
    EditText workTypeEt;
    @BindView(R.id.yi_miao_type_text)
    TextView yiMiaoTypeText;
    @BindView(R.id.yi_miao_type_ly)
    RelativeLayout yiMiaoTypeLy;
    @BindView(R.id.yi_miao_time_1_text)
    TextView yiMiaoTime1Text;
    @BindView(R.id.yi_miao_time_1_ly)
    RelativeLayout yiMiaoTime1Ly;
    @BindView(R.id.yi_miao_time_2_text)
    TextView yiMiaoTime2Text;
    @BindView(R.id.yi_miao_time_2_ly)
    RelativeLayout yiMiaoTime2Ly;
    @BindView(R.id.yi_miao_time_3_text)
    TextView yiMiaoTime3Text;
    @BindView(R.id.yi_miao_time_3_ly)
    RelativeLayout yiMiaoTime3Ly;
    @BindView(R.id.yi_miao_company_et)
    EditText yiMiaoCompanyEt;
    @BindView(R.id.yi_miao_detail_ly)
    LinearLayout yiMiaoDetailLy;
    @BindView(R.id.jian_kang_zheng_code_et)
    EditText jianKangZhengCodeEt;
    @BindView(R.id.jian_kang_zheng_time_text)
    TextView jianKangZhengTimeText;
    @BindView(R.id.jian_kang_zheng_time_ly)
    RelativeLayout jianKangZhengTimeLy;
    @BindView(R.id.jian_kang_zheng_pic)
    ImageView jianKangZhengPic;
    @BindView(R.id.work_start_time)
    TextView workStartTime;
    @BindView(R.id.work_start_time_ly)
    RelativeLayout workStartTimeLy;
    @BindView(R.id.work_end_time)
    TextView workEndTime;
    @BindView(R.id.healthy_status)
    TextView healthyStatus;
    @BindView(R.id.healthy_ly)
    LinearLayout healthyLy;
    @BindView(R.id.work_status)
    TextView workStatus;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.sex_text)
    TextView sexText;
    @BindView(R.id.sex_ly)
    LinearLayout sexLy;
    /**
     * The one record this screen builds. init gives it defaults and a successful search replaces
     * it with the server's record. Sheets, date pickers and uploads write single fields into it,
     * and apply copies in the text inputs and submits it.
     */
    private StaffInfoEntity entity;
    /**
     * Kept in a field so the sheet's own item lambdas can dismiss it; each showSheet call or
     * is_yao_shi click builds a new one here.
     */
    private ActionSheet actionSheet;
    /**
     * Turns a picked image Uri into the address string that uploadImage stores in the entity's
     * photo path fields.
     */
    private UriToBaseTools uriToBaseTools;
    /**
     * These three lists each hold the latest pick for one photo slot; only index 0 is ever read,
     * by the preview and by uploadImage.
     */
    private List<Uri> jianKangUris;
    private List<Uri> yaoshiUris;
    private List<Uri> touXiangUris;
    @BindView(R.id.is_yao_shi_text)
    TextView isYaoShiText;
    @BindView(R.id.is_yao_shi_ly)
    RelativeLayout isYaoShiLy;
    @BindView(R.id.yao_shi_zheng_pic)
    ImageView yaoShiZhengPic;
    @BindView(R.id.yao_shi_zheng_time_text)
    TextView yaoShiZhengTimeText;
    @BindView(R.id.yao_shi_zheng_time_ly)
    RelativeLayout yaoShiZhengTimeLy;
    @BindView(R.id.tou_xiang_pic)
    ImageView touXiangPic;
    @BindView(R.id.tou_xiang_ly)
    LinearLayout touXiangLy;
    /**
     * Kept in a field so the callbacks below can dismiss the dialog after starting the camera or
     * gallery.
     */
    private ChooseCameraDialog dialog;

    @Override
    protected void init() {
        // Defaults for a new record are not inoculated, active and not a pharmacist; the matching
        // sheets change these later.
        entity = new StaffInfoEntity();
        entity.IsInoculate = false;     //未接种疫苗
        entity.isActiv = true;         //在岗
        entity.isPharmacist = false;
        jianKangUris = new ArrayList<>();
        yaoshiUris = new ArrayList<>();
        touXiangUris = new ArrayList<>();
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // chooseType is restored because the camera or gallery runs in another activity, and this
        // one may be recreated before onActivityResult needs to know the slot.
        if (savedInstanceState != null) {
            chooseType = savedInstanceState.getString(CHOOSE_TYPE);
        }
        // Views must be bound before initView runs, because it touches scrollView and ypStaffLy.
        setContentView(R.layout.acticity_staff_add);
        ButterKnife.bind(this);
        //图片处理任务
        uriToBaseTools = new UriToBaseTools(this,this);
        // ViewModelProviders.of(this) scopes the view model to this activity, so it survives
        // configuration changes.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate so the pending photo slot survives recreation.
        outState.putString(CHOOSE_TYPE, chooseType);
    }

    @Override
    protected void initView() {
        //设置状态栏距离
        setBarMargin(includeHead);
        //设置title
        includeTitle.setText("新增员工");
        //防止Edittext焦点抢夺
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        // Making the scroll view itself focusable gives focus a place to land other than the first
        // EditText.
        scrollView.setFocusable(true);
        // Only users whose userPurview is "6" see the ypStaffLy block of qualification fields;
        // apply runs the matching extra checks under the same test.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")){
            ypStaffLy.setVisibility(View.VISIBLE);
        }else {
            ypStaffLy.setVisibility(View.GONE);
        }
        // setDefaultFocusHighlightEnabled exists only from API 26, hence the version guard.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        // A touch on the scroll area moves focus to the scroll view and takes it off any EditText.
        // Returning false leaves the event unconsumed, so scrolling still works.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Three result sources are handled alike: Matisse gallery picks, camera shots under
        // request code 9, and uCrop output. Each routes on chooseType, replaces that slot's Uri
        // list, shows a preview and starts the upload. Only JIAN_KANG_ZHENG also runs text
        // recognition. Results other than RESULT_OK are ignored, so the earlier preview and photo
        // path stay.
        super.onActivityResult(requestCode, resultCode, data);
        //相册选取
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            switch (chooseType) {
                case JIAN_KANG_ZHENG:
                    // Matisse returns a list, but maxSelectable(1) in addIdeaBackImage keeps it to
                    // a single entry.
                    jianKangUris = Matisse.obtainResult(data);
                    // The preview is shown at once, but entity.healthPhotoPath is filled only
                    // after the upload in uploadImage succeeds.
                    MoHuGlide.getInstance().glideImg(this, jianKangUris.get(0).toString(), jianKangZhengPic);
                    uploadImage(chooseType);
                    //进行健康证书文字识别
                    basic(Matisse.obtainResult(data).get(0));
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
                default:
                    break;
            }
        }
        //相机拍摄返回
        if (resultCode == RESULT_OK && requestCode == 9) {
            switch (chooseType) {
                case JIAN_KANG_ZHENG:
                    // A fresh one-element list replaces the slot's list, so index 0 is always the
                    // newest shot.
                    jianKangUris = new ArrayList<>();
                    jianKangUris.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance().glideImg(this, jianKangUris.get(0).toString(), jianKangZhengPic);
                    uploadImage(chooseType);
                    //进行健康证书文字识别
                    basic(ImgUtil.imageUri);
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
                default:
                    break;

            }

        }
        //裁剪返回
        if (resultCode == RESULT_OK &&
                requestCode == UCrop.REQUEST_CROP) {
            // uCrop hands back the cropped file's Uri through UCrop.getOutput(data).
            switch (chooseType) {
                case JIAN_KANG_ZHENG:
                    jianKangUris = new ArrayList<>();
                    jianKangUris.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(this, jianKangUris.get(0).toString(), jianKangZhengPic);
                    uploadImage(chooseType);
                    //进行健康证书文字识别
                    basic(UCrop.getOutput(data));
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
                default:
                    break;

            }
        }
    }

    /**
     * One handler serves every clickable row. The numbers passed to showSheet and chooseTime pick
     * which label and entity field receive the chosen value.
     */
    @OnClick({R.id.back_btn, R.id.yi_miao_type_ly, R.id.yi_miao_time_1_ly, R.id.yi_miao_time_2_ly,
            R.id.jian_kang_zheng_pic, R.id.jian_kang_zheng_time_ly, R.id.work_start_time_ly, R.id.submit_btn,
            R.id.search_btn, R.id.self_edit_btn, R.id.sex_ly, R.id.yi_miao_time_3_ly, R.id.yao_shi_zheng_time_ly,
            R.id.yao_shi_zheng_pic, R.id.is_yao_shi_ly, R.id.tou_xiang_pic, R.id.chu_sheng_ri_qi_ly,
            R.id.pi_zhun_ri_qi_ly, R.id.qian_fa_ri_qi_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.yi_miao_type_ly:
                showSheet(2);
                break;
            case R.id.sex_ly:
                showSheet(1);
                break;
            case R.id.jian_kang_zheng_pic:
                showCameraDialog(JIAN_KANG_ZHENG);
                break;
            case R.id.yao_shi_zheng_pic:
                showCameraDialog(YAO_SHI_ZHENG);
                break;
            case R.id.tou_xiang_pic:
                showCameraDialog(TOU_XIANG);
                break;
            // The codes do not follow the layout order: yi_miao_time_3 uses 4 and the
            // jian_kang_zheng date uses 3. No row passes 6.
            case R.id.yi_miao_time_1_ly:
                chooseTime(1);
                break;
            case R.id.yi_miao_time_2_ly:
                chooseTime(2);
                break;
            case R.id.yi_miao_time_3_ly:
                chooseTime(4);
                break;
            case R.id.jian_kang_zheng_time_ly:
                chooseTime(3);
                break;
            case R.id.yao_shi_zheng_time_ly:
                chooseTime(7);
                break;
            case R.id.work_start_time_ly:
                chooseTime(5);
                break;
            case R.id.chu_sheng_ri_qi_ly:
                chooseTime(8);
                break;
            case R.id.pi_zhun_ri_qi_ly:
                chooseTime(9);
                break;
            case R.id.qian_fa_ri_qi_ly:
                chooseTime(10);
                break;
            case R.id.is_yao_shi_ly:
                // Choosing 是 marks the record as a pharmacist and shows the head photo row; apply
                // then requires headPhotoPath when userPurview is "6". Choosing 否 hides the row
                // again.
                actionSheet = new ActionSheet.DialogBuilder(this)
                        .setCancel("取消")
                        .setTitle("是否执业药师")
                        .setSheetTextSize(15)
                        .setTitleTextSize(17)
                        .addSheet("是", item -> {
                            isYaoShiText.setText("是");
                            entity.isPharmacist = true;
                            touXiangLy.setVisibility(View.VISIBLE);
                            actionSheet.dismiss();
                        })
                        .addSheet("否", item -> {
                            isYaoShiText.setText("否");
                            entity.isPharmacist = false;
                            touXiangLy.setVisibility(View.GONE);
                            actionSheet.dismiss();
                        })
                        .addCancelListener(item -> actionSheet.dismiss())
                        .create();
                break;
            case R.id.submit_btn:
                apply();
                break;
            case R.id.search_btn:
                // A blank ID number is rejected before any request is made.
                if (TextUtils.isEmpty(searchStaffIdCard.getText().toString().trim())) {
                    CustomToast.showToast("身份证号不能为空");
                    return;
                }
                //查询员工是否已注册，若已注册则填入已有资料
                showDialog();
                // Each tap observes a new result from searchStaffInfo; only SUCCESS and ERROR are
                // acted on, and any other status is ignored.
                workViewModel.searchStaffInfo(searchStaffIdCard.getText().toString().trim()).observe(this, res -> {
                    if (res.status == Status.SUCCESS) {
                        dialogDismiss();
                        noticeMarks.setVisibility(View.VISIBLE);
                        searchResultLy.setVisibility(View.VISIBLE);
                        if (res.data != null) {
                            // A match replaces the whole entity, so every field the server
                            // returned, such as healthPhotoPath, carries into apply, and isSearch
                            // sends the submit to serviceAddStaff.
                            entity = res.data;
                            isSearch = true;
                            //添加员工是已有资料，不填写-开始
                            noticeMarks.setText(getText(R.string.add_staff_1));
                            nameEt.setText(entity.helperName);
                            sexText.setText(entity.sex);
                            phoneEt.setText(entity.tele);
                            workTypeEt.setText(entity.position);
                            idCardEt.setText(entity.cards);
                            jianKangZhengCodeEt.setText(entity.healthNo);
                            //让以下输入框不可更改
                            nameEt.setInputType(InputType.TYPE_NULL);
                            idCardEt.setInputType(InputType.TYPE_NULL);
                            jianKangZhengTimeText.setText(entity.healthExpire);
                            healthyLy.setVisibility(View.GONE);
                            //添加员工是已有资料，不填写-结束
                            //执业药师独有
                            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) {
                                zhuanYeLeiBieEt.setText(entity.majorType);
                                chuShengRiQiText.setText(TimeChange.timeStamp2Date(entity.birthDate));
                                piZhunRiQiText.setText(TimeChange.timeStamp2Date(entity.qualifyRatifyDate));
                                qianFaRiQiText.setText(TimeChange.timeStamp2Date(entity.qualifySignDate));
                                qianFaDanWeiEt.setText(entity.qualifySignUnit);
                            }
                            // Only examState "1" shows 合格; any other value shows 不合格.
                            if (entity.examState.equals("1")) {
                                healthyStatus.setText("合格");
                            } else {
                                healthyStatus.setText("不合格");
                            }
                            // Showing the stored photo while healthPhotoPath is kept means apply's
                            // photo check passes without a new upload.
                            MoHuGlide.getInstance().glideImg(this, entity.healthPhotoPath, jianKangZhengPic);
                            haveResultLy.setVisibility(View.VISIBLE);
                            if (entity.isActiv) {
                                workStatus.setText("在岗");
                            } else {
                                workStatus.setText("离职");
                            }
                            if (!TextUtils.isEmpty(entity.entryDate)) {
                                workStartTime.setText(TimeChange.timeStamp2Date(entity.entryDate));
                            }
                            if (!TextUtils.isEmpty(entity.quitDate)) {
                                workEndTime.setText(TimeChange.timeStamp2Date(entity.quitDate));
                            }
                        } else {
                            if (isSearch) {
                                // No match: the previous search's person is cleared, so a submit
                                // does not send it.
                                isSearch = false;
                                clearData();
                                noticeMarks.setVisibility(View.VISIBLE);
                            }
                            // The no-match notice is set whether or not an earlier match was
                            // cleared.
                            noticeMarks.setText(getText(R.string.add_staff_2));
                        }
                    }
                    // On ERROR the dialog closes and both panels open with whatever notice text
                    // they already had.
                    if (res.status == Status.ERROR) {
                        dialogDismiss();
                        noticeMarks.setVisibility(View.VISIBLE);
                        searchResultLy.setVisibility(View.VISIBLE);
                    }
                });
                break;
            // Manual entry drops any loaded match, so the next submit goes to addStaff with a
            // cleared entity.
            case R.id.self_edit_btn:
                isSearch = false;
                searchResultLy.setVisibility(View.VISIBLE);
                clearData();
                break;
            default:
                break;
        }
    }

    //是否从搜索进入
    private boolean isSearch;

    private void apply() {
        // The text inputs are copied into the entity before validation, so a rejected submit still
        // leaves these fields updated. The first failing check shows a toast and returns.
        entity.helperName = nameEt.getText().toString().trim();
        entity.position = workTypeEt.getText().toString().trim();
        entity.tele = phoneEt.getText().toString().trim();
        entity.cards = idCardEt.getText().toString().trim();
        entity.sex = sexText.getText().toString().trim();
        entity.InoculateDepart = yiMiaoCompanyEt.getText().toString().trim();
        entity.healthNo = jianKangZhengCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
            CustomToast.showToast("姓名不能为空");
            return;
        }
        // Sex is checked on the label text, which is copied into entity.sex above.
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
        // Format check through IdcardValidator, run only after the empty check passes.
        if (!IdcardValidator.getInstance().isValidatedAllIdcard(idCardEt.getText().toString().trim())) {
            CustomToast.showToast("请保证身份证格式正确");
            return;
        }
        if (TextUtils.isEmpty(workTypeEt.getText().toString().trim())) {
            CustomToast.showToast("工种不能为空");
            return;
        }
        if (TextUtils.isEmpty(jianKangZhengCodeEt.getText().toString().trim())) {
            CustomToast.showToast("健康证号不能为空");
            return;
        }
        if (TextUtils.isEmpty(jianKangZhengTimeText.getText().toString().trim())) {
            CustomToast.showToast("健康证有效期不能为空");
            return;
        }
        // The photo is checked on the entity, not on the preview. healthPhotoPath is set only when
        // uploadImage succeeds, so a submit made while the upload is pending, or after it failed,
        // is rejected.
        if (TextUtils.isEmpty(entity.healthPhotoPath)) {
            CustomToast.showToast("健康证图片不能为空");
            return;
        }
        if (TextUtils.isEmpty(workStartTime.getText().toString().trim())) {
            CustomToast.showToast("入职时间不能为空");
            return;
        }
        // Extra rules for userPurview "6": the qualification number and its expiry are required,
        // and the head photo is required only when isPharmacist. The six qualification fields are
        // copied only after these checks pass.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("6")) {
            if (TextUtils.isEmpty(ziGeZhengCodeEt.getText().toString().trim())) {
                CustomToast.showToast("执业药师资格证号不能为空");
                return;
            }
            if (TextUtils.isEmpty(yaoShiZhengTimeText.getText().toString().trim())) {
                CustomToast.showToast("资格证有效期不能为空");
                return;
            }
            if (entity.isPharmacist && TextUtils.isEmpty(entity.headPhotoPath)) {
                CustomToast.showToast("执业药师头像不能为空");
                return;
            }
            entity.qualifyNo = ziGeZhengCodeEt.getText().toString().trim();
            entity.majorType = zhuanYeLeiBieEt.getText().toString().trim();
            // These three dates come from the label text, which holds either the picker's string
            // or, after a search, the output of TimeChange.timeStamp2Date.
            entity.birthDate = chuShengRiQiText.getText().toString().trim();
            entity.qualifyRatifyDate = piZhunRiQiText.getText().toString().trim();
            entity.qualifySignDate = qianFaRiQiText.getText().toString().trim();
            entity.qualifySignUnit = qianFaDanWeiEt.getText().toString().trim();
        }
        // The progress dialog is closed by the SUCCESS or ERROR branch of whichever call runs
        // below.
        showDialog();
        // A found record goes to serviceAddStaff and a hand-entered one goes to addStaff. On
        // success, both post RefreshStaffList and close this screen.
        if (isSearch) {
            workViewModel.serviceAddStaff(entity).observe(this, res -> {
                if (res.status == Status.SUCCESS) {
                    dialogDismiss();
                    CustomToast.showToast("添加成功");
                    //更新前一页
                    EventBus.getDefault().post(new RefreshStaffList());
                    finish();
                }
                if (res.status == Status.ERROR) {
                    dialogDismiss();
                }

            });
        } else {
            workViewModel.addStaff(entity).observe(this, res -> {
                if (res.status == Status.SUCCESS) {
                    dialogDismiss();
                    CustomToast.showToast("添加成功");
                    EventBus.getDefault().post(new RefreshStaffList());
                    finish();
                }
                if (res.status == Status.ERROR) {
                    dialogDismiss();
                }

            });
        }
    }

    /**
     * Type 1 builds the sex sheet and type 2 the inoculation sheet; any other value builds
     * nothing.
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
                            actionSheet.dismiss();
                            // The label and entity.sex are set together, and apply copies the
                            // label into entity.sex again on submit.
                            entity.sex = "男";
                        })
                        .addSheet("女", view -> {
                            sexText.setText("女");
                            actionSheet.dismiss();
                            entity.sex = "女";
                        })
                        .addCancelListener(view -> actionSheet.dismiss())
                        .create();
                break;
            case 2:
                //是否接种疫苗
                actionSheet = new ActionSheet.DialogBuilder(this)
                        .setCancel("取消")
                        .setTitle("是否接种新冠疫苗")
                        .setSheetTextSize(15)
                        .setTitleTextSize(17)
                        .addSheet("是", view -> {
                            yiMiaoTypeText.setText("是");
                            entity.IsInoculate = true;
                            // The inoculation detail rows are shown only for 是 and hidden again
                            // for 否.
                            yiMiaoDetailLy.setVisibility(View.VISIBLE);
                            actionSheet.dismiss();
                        })
                        .addSheet("否", view -> {
                            yiMiaoTypeText.setText("否");
                            entity.IsInoculate = false;
                            yiMiaoDetailLy.setVisibility(View.GONE);
                            actionSheet.dismiss();
                        })
                        .addCancelListener(view -> actionSheet.dismiss())
                        .create();
                break;
        }
    }


    /**
     * Returns the form to a blank, editable state for manual entry. It runs when a search that had
     * loaded a match finds nothing, and when self_edit is tapped.
     */
    private void clearData() {
        nameEt.setInputType(InputType.TYPE_CLASS_TEXT);
        // The key listener is set after the input type, so its filter is the one left in force:
        // digits plus x, y and z in either case.
        idCardEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        idCardEt.setKeyListener(DigitsKeyListener.getInstance("0123456789xyzXYZ"));
        healthyLy.setVisibility(View.GONE);
        noticeMarks.setVisibility(View.GONE);
        nameEt.setText("");
        sexText.setText("");
        sexText.setHint("请选择性别");
        phoneEt.setText("");
        idCardEt.setText("");
        workTypeEt.setText("");
        jianKangZhengCodeEt.setText("");
        yiMiaoTypeText.setText("否");
        yiMiaoDetailLy.setVisibility(View.GONE);
        jianKangZhengTimeText.setText("");
        jianKangZhengTimeText.setHint("请选择时间");
        jianKangZhengPic.setImageResource(R.mipmap.jian_kang_card);
        yiMiaoTime1Text.setText("");
        yiMiaoTime1Text.setHint("请选择时间");
        yiMiaoTime2Text.setText("");
        yiMiaoTime2Text.setHint("请选择时间");
        yiMiaoTime3Text.setText("");
        yiMiaoTime3Text.setHint("请选择时间");
        yiMiaoCompanyEt.setText("");
        haveResultLy.setVisibility(View.GONE);
        //执业药师
        yaoShiZhengTimeText.setText("");
        yaoShiZhengPic.setImageResource(R.mipmap.zi_ge_card);
        touXiangPic.setImageResource(R.mipmap.head_place);
        isYaoShiText.setText("否");
        touXiangLy.setVisibility(View.GONE);
        ziGeZhengCodeEt.setText("");
        chuShengRiQiText.setText("");
        zhuanYeLeiBieEt.setText("");
        piZhunRiQiText.setText("");
        qianFaRiQiText.setText("");
        qianFaDanWeiEt.setText("");
        // Resets the record itself through its own clearData, so values from a loaded search match
        // do not reach the next submit.
        entity.clearData();
    }


    /**
     * Opens a day picker and writes the picked string to both a label and an entity field, chosen
     * by type: 1, 2 and 4 are the three injections, 3 healthExpire, 5 entryDate, 7 qualifyExpire,
     * 8 birthDate, 9 qualifyRatifyDate and 10 qualifySignDate. Any other code changes nothing.
     */
    private void chooseTime(int type) {
        PickviewUtils.getInstance().addDayTimePick(this, time -> {
            switch (type) {
                case 1:
                    yiMiaoTime1Text.setText(time);
                    entity.FirstInjection = time;
                    break;
                case 2:
                    yiMiaoTime2Text.setText(time);
                    entity.SecondInjection = time;
                    break;
                case 3:
                    jianKangZhengTimeText.setText(time);
                    entity.healthExpire = time;
                    break;
                case 4:
                    yiMiaoTime3Text.setText(time);
                    entity.ThirdInjection = time;
                    break;
                case 5:
                    workStartTime.setText(time);
                    entity.entryDate = time;
                    break;
                case 7:
                    yaoShiZhengTimeText.setText(time);
                    entity.qualifyExpire = time;
                    break;
                case 8:
                    chuShengRiQiText.setText(time);
                    entity.birthDate = time;
                    break;
                case 9:
                    piZhunRiQiText.setText(time);
                    entity.qualifyRatifyDate = time;
                    break;
                case 10:
                    qianFaRiQiText.setText(time);
                    entity.qualifySignDate = time;
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * The photo slot the pending camera or gallery result belongs to. It is set in
     * showCameraDialog, saved across recreation under CHOOSE_TYPE, and switched on in
     * onActivityResult.
     */
    private String chooseType;
    private final static String JIAN_KANG_ZHENG = "JIAN_KANG_ZHENG";
    private final static String YAO_SHI_ZHENG = "YAO_SHI_ZHENG";
    private final static String CHOOSE_TYPE = "CHOOSE_TYPE";
    private final static String TOU_XIANG = "TOU_XIANG";

    /**
     * The slot is stored before the dialog opens because the result arrives later, in
     * onActivityResult. Camera goes through the camera permission check and picture through the
     * storage permission check.
     */
    private void showCameraDialog(String type) {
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

    //将获取相册图片功能抽离
    private void updateHead() {
        AddStaffActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(this);
    }

    //将打开相机取功能抽离
    private void headOpenCamera() {
        AddStaffActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
    }

    /**
     * Uploads the first Uri of the chosen slot and stores its address in that slot's photo path
     * field, which apply checks or submits.
     */
    private void uploadImage(String type) {
        // One dialog covers the upload; it is closed by SUCCESS with data or by ERROR.
        showDialog();
        switch (type) {
            case JIAN_KANG_ZHENG:
                // On success the returned string becomes healthPhotoPath, the field apply
                // requires. On error the user is asked to pick again and the field keeps its
                // previous value.
                uriToBaseTools.UriToUrl(jianKangUris.get(0)).observe(this, res -> {
                    if (res.status == Status.SUCCESS && res.data != null) {
                        dialogDismiss();
                        entity.healthPhotoPath = res.data;
                    }
                    if (res.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
            case YAO_SHI_ZHENG:
                uriToBaseTools.UriToUrl(yaoshiUris.get(0)).observe(this, res -> {
                    if (res.status == Status.SUCCESS && res.data != null) {
                        dialogDismiss();
                        // qualifyPhotoPath is stored here and submitted by apply, which does not
                        // require it.
                        entity.qualifyPhotoPath = res.data;
                    }
                    if (res.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
            case TOU_XIANG:
                uriToBaseTools.UriToUrl(touXiangUris.get(0)).observe(this, res -> {
                    if (res.status == Status.SUCCESS && res.data != null) {
                        dialogDismiss();
                        // headPhotoPath is the field apply requires for a pharmacist when
                        // userPurview is "6".
                        entity.headPhotoPath = res.data;
                    }
                    if (res.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Runs text recognition on an image and copies recognized label values into the form views.
     * The progress dialog is shown through the UI thread, AccurateBasic.accurateBasic runs on a
     * worker thread, and every outcome is posted back with runOnUiThread, because views may only
     * be touched on the main thread.
     */
    private void basic(Uri img_url) {
        ThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                showDialog();
            }
        });
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                // This local entity is the recognition result and shadows the staff record field.
                // Recognized values reach the staff record only when apply reads the views.
                PicEntity entity = AccurateBasic.accurateBasic(AddStaffActivity.this, img_url);
                // A null result means recognition failed. A result with no lines means nothing was
                // read, and each case gets its own toast.
                if (entity != null) {
                    AddStaffActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialogDismiss();
                            if (entity.words_result != null && entity.words_result.size() > 0) {
                                for (PicEntity.WORD item : entity.words_result) {
                                    // The full-width colon and the ASCII colon are each one
                                    // character, so substring(3) drops a two-character label and
                                    // its colon: 姓名：X gives X.
                                    if (item.words.startsWith("姓名：") || item.words.startsWith("姓名:")) {
                                        nameEt.setText(item.words.substring(3));
                                    }
                                    if (item.words.startsWith("性别：") || item.words.startsWith("性别:")) {
                                        sexText.setText(item.words.substring(3));
                                    }
                                    if (item.words.startsWith("身份证号码：") || item.words.startsWith("身份证号码:")) {
                                        // The ID label is five characters plus the colon, so the
                                        // value starts at index 6.
                                        idCardEt.setText(item.words.substring(6));
                                    }
                                    // Either of two labels, each two characters plus a colon,
                                    // fills the work type field.
                                    if (item.words.startsWith("工种：") || item.words.startsWith("工种:")
                                            || item.words.startsWith("行业:") || item.words.startsWith("行业：")) {
                                        workTypeEt.setText(item.words.substring(3));
                                    }
                                    if (item.words.startsWith("编号：") || item.words.startsWith("编号:")) {
                                        jianKangZhengCodeEt.setText(item.words.substring(3));
                                    }
                                }
                            } else {
                                CustomToast.showToast("未识别到文字");
                            }

                        }
                    });
                } else {
                    AddStaffActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialogDismiss();
                            CustomToast.showToast("文字识别失败");
                        }
                    });
                }
            }
        });
    }

    @NeedsPermission({Manifest.permission.CAMERA})
    void openCamera() {
        // The shot returns to onActivityResult under request code 9, where it is read from
        // ImgUtil.imageUri.
        ImgUtil.openCamera(this);
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void addIdeaBackImage() {
        //图片剪裁宽高比
        Matisse.setCropX(103);
        Matisse.setCropY(62);

        // Each pick gets a new UUID-named jpg under Tools.SHARE_BITMAP_PATH as its crop output, so
        // earlier crops are not overwritten.
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
        // setCircleDimmedLayer is called twice, and the later false call is the one that holds.
        // setAllowedGestures sets the scale, rotate and aspect tabs to scale only, none and all,
        // in that order.
        UCrop.Options options = new UCrop.Options();
        //设置裁剪图片的类型，圆形/矩形
        options.setCircleDimmedLayer(true);
        //设置裁剪框不可拖拽
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        //设置裁剪界面header的背景颜色
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));
        //设置裁剪界面状态栏背景颜色
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));
        //取消圆形裁剪遮罩
        options.setCircleDimmedLayer(false);
        //是否显示裁剪网格
        options.setShowCropGrid(true);
        //是否显示裁剪边框
        options.setShowCropFrame(true);
        //是否隐藏底部容器，默认显示。
        options.setHideBottomControls(true);
        //是否能调整裁剪框
        options.setFreeStyleCropEnabled(false);

        // Single-image selection with Matisse's own capture and crop turned off; the pick returns
        // with Tools.REQUEST_CODE_CHOOSE and is handled by the first branch of onActivityResult.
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

    void addIdeaBackImageWrong() {
        CustomToast.showToast("获取权限失败，可能无法上传照片");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to the dispatcher lets a granted request go on to openCamera or
        // addIdeaBackImage.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //权限回调
        AddStaffActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Shows a dialog that points the user to system settings. The ensure callback opens this app's
     * permission settings through XXPermissions, and the cancel callback only shows a toast.
     */
    public void askAgain() {
        ToastDate date = new ToastDate();
        date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        date.setCancelText("去设置");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment mDialog = ToastDialogFragment.setToastMessage(date);
        mDialog.show(getSupportFragmentManager(), "");
        //点击设置之后回调
        mDialog.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，保存图片失败");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(AddStaffActivity.this);
            }
        });
    }

    /**
     * Used in initView to pull focus away from the form's EditTexts when the user touches the
     * scroll area.
     */
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.chu_sheng_place)
    TextView chuShengPlace;
    /**
     * Filled by chooseTime(8) or by a search match, cleared by clearData, and copied to birthDate
     * in apply.
     */
    @BindView(R.id.chu_sheng_ri_qi_text)
    TextView chuShengRiQiText;
    @BindView(R.id.chu_sheng_ri_qi_ly)
    RelativeLayout chuShengRiQiLy;
    @BindView(R.id.time_place_1)
    TextView timePlace1;
    @BindView(R.id.zhuan_ye_lei_bie_et)
    EditText zhuanYeLeiBieEt;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.pi_zhun_place)
    TextView piZhunPlace;
    @BindView(R.id.pi_zhun_ri_qi_text)
    TextView piZhunRiQiText;
    @BindView(R.id.pi_zhun_ri_qi_ly)
    RelativeLayout piZhunRiQiLy;
    @BindView(R.id.time_place_2)
    TextView timePlace2;
    @BindView(R.id.qian_fa_ri_qi_text)
    TextView qianFaRiQiText;
    @BindView(R.id.qian_fa_ri_qi_ly)
    RelativeLayout qianFaRiQiLy;
    @BindView(R.id.qian_fa_dan_wei_et)
    EditText qianFaDanWeiEt;
    @BindView(R.id.qian_fa_place)
    TextView qianFaPlace;

    /**
     * Shown only for userPurview "6"; it holds the qualification inputs that apply validates under
     * the same test.
     */
    @BindView(R.id.yp_staff_ly)
    LinearLayout ypStaffLy;

    @BindView(R.id.time_place_3)
    TextView timePlace3;
    @BindView(R.id.time_place_4)
    TextView timePlace4;
    @BindView(R.id.time_place_6)
    TextView timePlace6;
    /**
     * Required in apply when userPurview is "6", and saved there as qualifyNo.
     */
    @BindView(R.id.zi_ge_zheng_code_et)
    EditText ziGeZhengCodeEt;
    @BindView(R.id.time_place_14)
    TextView timePlace14;
}
