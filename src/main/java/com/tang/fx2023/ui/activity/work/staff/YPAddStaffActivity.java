/*
 * Collects and submits a new staff record. The user can look up an ID card number, which fills the
 * form from the returned record, or clear the form and type the details by hand. Action sheets,
 * date pickers and photo uploads write straight into the shared entity, while the text fields are
 * copied into it only when apply runs. Each photo slot goes through a camera-or-gallery dialog, a
 * permission check, onActivityResult and then uploadImage, with chooseType carrying the slot
 * across those steps and across recreation. apply validates everything, submits through
 * WorkViewModel, posts RefreshStaffList and closes the screen on success.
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

import static com.tang.fx2023.model.Status.ERROR;
import static com.tang.fx2023.model.Status.SUCCESS;

/**
 * 药剂新增员工
 */
@RuntimePermissions
public class YPAddStaffActivity extends BaseActivity {
    /**
     * The views below are bound by ButterKnife.bind in onCreate, so none of them may be touched
     * before that call.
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
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.search_staff_id_card)
    EditText searchStaffIdCard;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.notice_marks)
    TextView noticeMarks;
    @BindView(R.id.search_result_ly)
    LinearLayout searchResultLy;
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
    @BindView(R.id.self_edit_btn)
    TextView selfEditBtn;
    @BindView(R.id.work_type_et)
    EditText workTypeEt;
    @BindView(R.id.jian_kang_zheng_time_text)
    TextView jianKangZhengTimeText;
    @BindView(R.id.jian_kang_zheng_time_ly)
    RelativeLayout jianKangZhengTimeLy;
    @BindView(R.id.yao_shi_zheng_time_text)
    TextView yaoShiZhengTimeText;
    @BindView(R.id.yao_shi_zheng_time_ly)
    RelativeLayout yaoShiZhengTimeLy;
    @BindView(R.id.jian_kang_zheng_pic)
    ImageView jianKangZhengPic;
    @BindView(R.id.yao_shi_zheng_pic)
    ImageView yaoShiZhengPic;
    @BindView(R.id.work_status)
    TextView workStatus;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    /**
     * Shown only after a search returns a record, and hidden again by clearData.
     */
    @BindView(R.id.have_result_ly)
    LinearLayout haveResultLy;
    @BindView(R.id.tou_xiang_pic)
    ImageView touXiangPic;
    @BindView(R.id.tou_xiang_ly)
    LinearLayout touXiangLy;
    @BindView(R.id.yi_miao_type_text)
    TextView yiMiaoTypeText;
    @BindView(R.id.yi_miao_type_ly)
    RelativeLayout yiMiaoTypeLy;
    @BindView(R.id.work_start_time)
    TextView workStartTime;
    @BindView(R.id.time_place_3)
    TextView timePlace3;
    @BindView(R.id.work_end_time)
    TextView workEndTime;
    @BindView(R.id.time_place_4)
    TextView timePlace4;



    /**
     * Obtained in onCreate through ViewModelProviders; both the ID card search and the final
     * submit go through it.
     */
    private WorkViewModel workViewModel;
    /**
     * Each of the three lists holds the latest image picked for one slot; onActivityResult
     * replaces the whole list and uploadImage reads only element 0.
     */
    private List<Uri> touXiangUris;
    private List<Uri> jianKangUris;
    private List<Uri> yaoshiUris;
    /**
     * These three strings name the photo slots and are the values chooseType takes, which
     * onActivityResult and uploadImage switch on.
     */
    private static final String JIAN_KANG_ZHENG = "JIAN_KANG_ZHENG";
    private static final String YAO_SHI_ZHENG = "YAO_SHI_ZHENG";
    /**
     * Bundle key under which chooseType survives recreation of the activity.
     */
    private static final String CHOOSE_TYPE = "CHOOSE_TYPE";
    private static final String TOU_XIANG = "TOU_XIANG";
    /**
     * The record that is edited and finally submitted. It starts from the defaults in init, but a
     * search hit replaces it wholesale, so anything written to the old instance before the hit is
     * dropped.
     */
    private StaffInfoEntity entity;
    /**
     * Turns a picked image Uri into an uploaded address; uploadImage observes its results.
     */
    private UriToBaseTools uriToBaseTools;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity can be recreated while the picker, camera or crop screen is in front, and
        // onActivityResult needs chooseType to know which slot the returned image belongs to.
        if (savedInstanceState != null) {
            chooseType = savedInstanceState.getString(CHOOSE_TYPE);
        }
        setContentView(R.layout.activity_yp_add_staff);
        // Binding must come before initView, which already uses includeHead and scrollView.
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CHOOSE_TYPE, chooseType);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void init() {
        jianKangUris = new ArrayList<>();
        yaoshiUris = new ArrayList<>();
        touXiangUris = new ArrayList<>();
        entity = new StaffInfoEntity();
        entity.IsInoculate = false;
        entity.isActiv = true;
        entity.examState = "1";
        entity.isPharmacist = false;
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("新增员工");
        // Because the scroll view takes focus before its children and also on touch, a tap on
        // blank space pulls focus out of an EditText.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        //8.0以上使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Without this the now-focusable scroll view would draw the system focus highlight;
            // the method exists only from API 26, hence the guard.
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        // Returning false leaves the touch unconsumed, so scrolling and child clicks still work
        // after focus moves.
        scrollView.setOnTouchListener((view, motionEvent) -> {
            view.requestFocusFromTouch();
            return false;
        });

    }


    @OnClick({R.id.back_btn, R.id.search_btn, R.id.self_edit_btn,
            R.id.yao_shi_zheng_time_ly, R.id.jian_kang_zheng_time_ly, R.id.sex_ly,
            R.id.tou_xiang_pic, R.id.yao_shi_zheng_pic, R.id.jian_kang_zheng_pic,
            R.id.yi_miao_type_ly, R.id.submit_btn})
    public void onViewClicked(View view) {
        // One handler serves every bound click. Each case finishes the screen, opens a sheet,
        // picker or dialog, or submits.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_btn:
                if (TextUtils.isEmpty(searchStaffIdCard.getText().toString().trim())) {
                    CustomToast.showToast("身份证号不能为空");
                    return;
                }
                // The progress dialog opened here is closed in the SUCCESS and ERROR branches of
                // the observer.
                showDialog();
                workViewModel.searchStaffInfo(searchStaffIdCard.getText().toString().trim()).observe(this, resource -> {
                    if (resource.status == SUCCESS) {
                        dialogDismiss();
                        noticeMarks.setVisibility(View.VISIBLE);
                        searchResultLy.setVisibility(View.VISIBLE);
                        if (resource.data != null) {
                            // A hit replaces entity with the server record, so apply later submits
                            // that record, with its photo addresses and flags, and with the typed
                            // fields copied over it.
                            entity = resource.data;

                            noticeMarks.setText(getText(R.string.add_staff_1));
                            nameEt.setText(entity.helperName);
                            sexText.setText(entity.sex);
                            phoneEt.setText(entity.tele);
                            workTypeEt.setText(entity.position);
                            idCardEt.setText(entity.cards);
                            // TYPE_NULL keeps the soft keyboard from editing the name and ID of a
                            // found record; clearData restores both input types.
                            nameEt.setInputType(InputType.TYPE_NULL);
                            idCardEt.setInputType(InputType.TYPE_NULL);

                            jianKangZhengTimeText.setText(entity.healthExpire);
                            yaoShiZhengTimeText.setText(entity.qualifyExpire);

                            // The headshot row follows the pharmacist flag, because apply demands
                            // a headshot only when isPharmacist is true.
                            if (entity.isPharmacist) {
                                yiMiaoTypeText.setText("是");
                                touXiangLy.setVisibility(View.VISIBLE);
                            } else {
                                yiMiaoTypeText.setText("否");
                                touXiangLy.setVisibility(View.GONE);
                            }
                            MoHuGlide.getInstance().glideImg(this, entity.headPhotoPath, touXiangPic);
                            MoHuGlide.getInstance().glideImg(this, entity.healthPhotoPath, jianKangZhengPic);
                            MoHuGlide.getInstance().glideImg(this, entity.qualifyPhotoPath, yaoShiZhengPic);

                            haveResultLy.setVisibility(View.VISIBLE);

                            // isActiv true shows as on duty, false as resigned.
                            if (entity.isActiv) {
                                workStatus.setText("在岗");
                            } else {
                                workStatus.setText("离职");
                            }

                            workStartTime.setText(entity.entryDate);
                            workEndTime.setText(entity.quitDate);

                        } else {
                            // With no match the form and entity are cleared, so a previous hit is
                            // not sent, and the empty form is shown for manual entry.
                            clearData();
                            noticeMarks.setVisibility(View.VISIBLE);
                            noticeMarks.setText(getText(R.string.add_staff_2));
                        }
                    }
                    // On error the form is revealed and the notice text is left as it was, so
                    // details can still be entered by hand.
                    if (resource.status == ERROR) {
                        dialogDismiss();

                        noticeMarks.setVisibility(View.VISIBLE);
                        searchResultLy.setVisibility(View.VISIBLE);
                    }

                });

                break;

            case R.id.self_edit_btn:
                // Manual entry reveals the form and resets both it and the entity, dropping any
                // earlier search hit.
                searchResultLy.setVisibility(View.VISIBLE);
                clearData();
                break;
            case R.id.yi_miao_type_ly:
                //选择是否执业药师
                actionSheet = new ActionSheet.DialogBuilder(this)
                        .setCancel("取消")
                        .setTitle("是否执业药师")
                        .setSheetTextSize(15)
                        .setTitleTextSize(17)
                        .addSheet("是", v -> {
                            // The choice sets isPharmacist, which decides whether apply requires a
                            // headshot, and shows or hides the headshot picker to match.
                            yiMiaoTypeText.setText("是");
                            entity.isPharmacist = true;
                            touXiangLy.setVisibility(View.VISIBLE);
                            actionSheet.dismiss();
                        })
                        .addSheet("否", v -> {
                            yiMiaoTypeText.setText("否");
                            entity.isPharmacist = false;
                            touXiangLy.setVisibility(View.GONE);
                            actionSheet.dismiss();
                        })
                        .addCancelListener(v -> actionSheet.dismiss()).create();
                break;
            // Types 3 and 5 of chooseTime write the health certificate and qualification expiry
            // dates to both the label and the entity.
            case R.id.jian_kang_zheng_time_ly:
                //选择健康证有效期截止日期
                chooseTime(3);
                break;
            case R.id.yao_shi_zheng_time_ly:
                //选择执业药师资格证
                chooseTime(5);
                break;
            case R.id.sex_ly:
                // Type 1 is the sex sheet, which writes entity.sex as well as the label.
                showSheet(1);
                break;
            // Each picture tap passes its slot name so that the later result is routed back to
            // that slot.
            case R.id.tou_xiang_pic:
                //选择头像
                showCameraDialog(TOU_XIANG);
                break;
            case R.id.jian_kang_zheng_pic:
                //选择健康证
                showCameraDialog(JIAN_KANG_ZHENG);
                break;
            case R.id.yao_shi_zheng_pic:
                //选择执业药师资格证
                showCameraDialog(YAO_SHI_ZHENG);
                break;
            case R.id.submit_btn:
                apply();
                break;
        }
    }

    private void apply() {

        // The four typed fields are copied before any check, so they reach entity even when
        // validation stops early. Sex, the dates and the photo addresses are already there from
        // their pickers and uploads.
        entity.helperName = nameEt.getText().toString().trim();
        entity.position = workTypeEt.getText().toString().trim();
        entity.tele = phoneEt.getText().toString().trim();
        entity.cards = idCardEt.getText().toString().trim();

        // Checks run in screen order and stop at the first failure with a single toast, so one tap
        // reports one problem.
        if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
            CustomToast.showToast("姓名不能为空");
            return;
        }
        // Sex is checked on its label, while entity.sex is set by the sheet or by a search hit.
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

        // The format check runs after the emptiness check, so an empty number gets the empty-field
        // message and not the format message.
        if (!IdcardValidator.getInstance().isValidatedAllIdcard(idCardEt.getText().toString().trim())) {
            CustomToast.showToast("请保证身份证格式正确");
            return;
        }

        if (TextUtils.isEmpty(workTypeEt.getText().toString().trim())) {
            CustomToast.showToast("工种不能为空");
            return;
        }

        // The expiry dates are checked on their labels; chooseTime and a search hit each set label
        // and entity together, so the two agree.
        if (TextUtils.isEmpty(jianKangZhengTimeText.getText().toString().trim())) {
            CustomToast.showToast("健康证有效期不能为空");
            return;
        }
        // The image checks test the entity rather than the preview. A picked image counts only
        // once uploadImage has stored its address, and a search hit supplies these fields from
        // the server record.
        if (TextUtils.isEmpty(entity.healthPhotoPath)) {
            CustomToast.showToast("健康证图片不能为空");
            return;
        }
        if (TextUtils.isEmpty(yaoShiZhengTimeText.getText().toString().trim())) {
            CustomToast.showToast("执业药师资格证有效期不能为空");
            return;
        }
        if (TextUtils.isEmpty(entity.qualifyPhotoPath)) {
            CustomToast.showToast("资格证图片不能为空");
            return;
        }

        // Only pharmacists need a headshot; for anyone else an empty headPhotoPath passes.
        if (entity.isPharmacist) {
            if (TextUtils.isEmpty(entity.headPhotoPath)) {
                CustomToast.showToast("执业药师头像不能为空");
                return;
            }
        }
        showDialog();
        // Submits the whole entity, including values such as examState and isActiv that the form
        // never edits.
        workViewModel.ypAddStaff(this.entity).observe(this, resource -> {
            if (resource.status == SUCCESS) {
                dialogDismiss();
                CustomToast.showToast("添加成功");
                // The event is posted before finish so that any EventBus subscriber can reload its
                // staff list.
                EventBus.getDefault().post(new RefreshStaffList());
                finish();
            }
            // On error only the dialog closes, and the form keeps its input for another try.
            if (resource.status == ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * Builds an action sheet for type 1, sex, or type 2, vaccination. Other values do nothing, and
     * only type 1 is passed in this class.
     */
    private void showSheet(int type) {
        switch (type) {
            case 1:
                //选择男女
                actionSheet = new ActionSheet.DialogBuilder(this)
                        .setCancel("取消")
                        .setTitle("选择性别")
                        .setSheetTextSize(15)
                        .setTitleTextSize(17)
                        .addSheet("男", v -> {
                            sexText.setText("男");
                            actionSheet.dismiss();
                            entity.sex = "男";
                        })
                        .addSheet("女", v -> {
                            sexText.setText("女");
                            actionSheet.dismiss();
                            entity.sex = "女";
                        })
                        .addCancelListener(v -> actionSheet.dismiss()).create();
                break;
            // Type 2 sets only entity.IsInoculate and has no label to update.
            case 2:
                ////是否接种新冠疫苗
                actionSheet = new ActionSheet.DialogBuilder(this)
                        .setCancel("取消")
                        .setTitle("是否接种新冠疫苗")
                        .setSheetTextSize(15)
                        .setTitleTextSize(17)
                        .addSheet("是", v -> {
                            entity.IsInoculate = true;
                            actionSheet.dismiss();
                        })
                        .addSheet("否", v -> {
                            entity.IsInoculate = false;
                            actionSheet.dismiss();
                        })
                        .addCancelListener(v -> actionSheet.dismiss()).create();
                break;
        }
    }

    /**
     * Undoes what a search hit applied. Editing is re-enabled, labels go back to their hints, the
     * certificate pictures return to their placeholders and the entity is reset by its own
     * clearData.
     */
    private void clearData() {
        nameEt.setInputType(InputType.TYPE_CLASS_TEXT);
        idCardEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The key listener limits the ID field to digits and the letters x, y and z in either
        // case.
        idCardEt.setKeyListener(DigitsKeyListener.getInstance("0123456789xyzXYZ"));
        noticeMarks.setVisibility(View.GONE);
        nameEt.setText("");
        sexText.setText("");
        sexText.setHint("请选择性别");

        phoneEt.setText("");
        idCardEt.setText("");
        workTypeEt.setText("");


        jianKangZhengTimeText.setText("");
        jianKangZhengTimeText.setHint("请选择时间");

        yaoShiZhengTimeText.setText("");
        yaoShiZhengTimeText.setHint("请选择时间");

        jianKangZhengPic.setImageResource(R.mipmap.jian_kang_card);
        yaoShiZhengPic.setImageResource(R.mipmap.zi_ge_card);
        haveResultLy.setVisibility(View.GONE);
        entity.clearData();
    }

    /**
     * Opens a day picker and routes the chosen string by type. Types 1, 2 and 4 set injection
     * dates on the entity only, while 3 and 5 set the health and qualification expiry dates on
     * both label and entity. Only 3 and 5 are used in this class.
     */
    private void chooseTime(int type) {
        PickviewUtils.getInstance().addDayTimePick(this, time -> {
            switch (type) {
                case 1:
                    entity.FirstInjection = time;
                    break;
                case 2:
                    entity.SecondInjection = time;
                    break;
                case 3:
                    jianKangZhengTimeText.setText(time);
                    entity.healthExpire = time;
                    break;
                case 4:
                    entity.ThirdInjection = time;
                    break;
                case 5:
                    yaoShiZhengTimeText.setText(time);
                    entity.qualifyExpire = time;
                    break;

            }
        });
    }

    /**
     * Slot whose image is pending. It is set in showCameraDialog, saved in onSaveInstanceState and
     * read by onActivityResult and uploadImage.
     */
    private String chooseType;
    /**
     * Held in a field so that the sheet's own callbacks can dismiss it.
     */
    private ActionSheet actionSheet;
    /**
     * Held in a field so that the camera and gallery callbacks can dismiss the dialog after
     * starting their action.
     */
    private ChooseCameraDialog dialog;


    private void showCameraDialog(String type) {
        // The slot must be stored before anything opens, because the result arrives later in
        // onActivityResult without a slot of its own.
        this.chooseType = type;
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
        // Runs addIdeaBackImage once storage permissions are granted; otherwise it routes to
        // addIdeaBackImageWrong or askAgain.
        YPAddStaffActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(this);
    }

    private void headOpenCamera() {
        // Runs openCamera once the camera permission is granted.
        YPAddStaffActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
    }

    /**
     * Uploads the single picked image of the given slot and stores its address on the entity. The
     * progress dialog opened here is closed by the observer callback.
     */
    private void uploadImage(String type) {
        showDialog();
        switch (type) {
            case JIAN_KANG_ZHENG:
                // This runs after onActivityResult has replaced the list, so element 0 is the
                // image just chosen. On success the uploaded address, not a file path, goes
                // into healthPhotoPath, which is the field apply checks. On error the field keeps
                // its previous value and the user is asked to pick again.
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
            case YAO_SHI_ZHENG:
                // Same flow for the qualification slot, with the address stored in
                // qualifyPhotoPath.
                uriToBaseTools.UriToUrl(yaoshiUris.get(0)).observe(this, resource -> {
                    if (resource.status == SUCCESS) {
                        if (resource.data != null) {
                            dialogDismiss();
                            entity.qualifyPhotoPath = resource.data;
                        }
                    }
                    if (resource.status == ERROR) {
                        dialogDismiss();

                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
            case TOU_XIANG:
                // Same flow for the headshot slot, with the address stored in headPhotoPath, which
                // apply checks only for pharmacists.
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
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery picks come back under REQUEST_CODE_CHOOSE, and maxSelectable(1) in
        // addIdeaBackImage makes the list hold one Uri. A result that is not RESULT_OK leaves the
        // slot's list, preview and entity address as they were.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // For example, a tap on the health certificate picture sets chooseType to
            // JIAN_KANG_ZHENG. The gallery result then replaces jianKangUris and shows the image
            // in jianKangZhengPic, and uploadImage stores the upload address in healthPhotoPath.
            switch (chooseType) {
                case JIAN_KANG_ZHENG:
                    jianKangUris = Matisse.obtainResult(data);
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

        // For request code 9 the image is not in the Intent. It is read from the static
        // ImgUtil.imageUri and wrapped in a one-element list so uploadImage can use element 0.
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

        // A UCrop result carries its output Uri in the Intent; it is read with UCrop.getOutput and
        // handled like the other two sources.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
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


    /**
     * Configures and opens the Matisse gallery for a single image, which returns under
     * REQUEST_CODE_CHOOSE.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void addIdeaBackImage() {
        /*
          定制化相关设置
         */
        //打开系统相册的时候的裁剪比例
        Matisse.setCropX(103);
        // Together with setCropX, this sets a crop ratio of 103 by 62.
        Matisse.setCropY(62);
        // A random UUID file name gives each crop its own output file under
        // Tools.SHARE_BITMAP_PATH.
        Uri croppedUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));

        // 定制裁剪框样式
        UCrop.Options options = new UCrop.Options();

        //圆形：true,方形：false
        options.setCircleDimmedLayer(true);
        // UCrop takes the allowed gestures per tab, here scale, none and all.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));
        // This later call overrides the earlier true, so the dimmed layer is rectangular.
        options.setCircleDimmedLayer(false);
        options.setShowCropGrid(true);
        options.setShowCropFrame(true);

        options.setHideBottomControls(true);
        // Hiding the bottom controls and turning off free-style crop keep the frame at the fixed
        // ratio.
        options.setFreeStyleCropEnabled(false);
        /*
          cropUri:拍照或者选取图片后保存图片的路径
          cropOptions:剪切属性的一些设置，例如裁剪框的样式、比例等
         */
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(croppedUri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    /**
     * With the camera permission granted, the capture is handed to ImgUtil.openCamera.
     */
    @NeedsPermission({Manifest.permission.CAMERA})
    void openCamera() {
        ImgUtil.openCamera(this);
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void addIdeaBackImageWrong() {
        // A denial only warns; the gallery does not open and the slot keeps its old image.
        CustomToast.showToast("获取权限失败，可能无法上传照片");

    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void askAgain() {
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
                XXPermissions.gotoPermissionSettings(YPAddStaffActivity.this);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the permission helper run the pending addIdeaBackImage or
        // openCamera, or call the denied handlers; without it a granted request would do nothing.
        YPAddStaffActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
