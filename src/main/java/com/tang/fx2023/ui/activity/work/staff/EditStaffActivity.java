/*
 * Shows one staff record, fetched by the integer id in the launching intent, as a form that users
 * can edit, save or delete, or only view when their permission level is "2" or "7". onCreate binds
 * the views and creates the WorkViewModel before initView runs. initView sets up read-only mode
 * and calls initViewModel, which loads the record into entity and the form. Sheets and date
 * pickers write each choice into entity at once. Photos come back through onActivityResult, routed
 * by chooseType, and are previewed and uploaded; the returned address goes into entity. apply
 * copies the text fields, checks them and saves entity; saving and deleting both post
 * RefreshStaffList and close the screen.
 */
package com.tang.fx2023.ui.activity.work.staff;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class EditStaffActivity extends BaseActivity {
    /**
     * Created in onCreate before initView, because initView calls initViewModel, which observes
     * this view model straight away.
     */
    private WorkViewModel workViewModel;
    //公共返回
    @BindView(R.id.back_btn)
    ImageView backBtn;
    //标题栏
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    //标题
    @BindView(R.id.include_title)
    TextView includeTitle;
    //右侧文字（移除）
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    //滚动视图
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    //btn
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    //姓名
    @BindView(R.id.name_et)
    EditText nameEt;
    //性别
    @BindView(R.id.sex_text)
    TextView sexText;
    //手机号
    @BindView(R.id.phone_et)
    EditText phoneEt;
    //身份证号
    @BindView(R.id.id_card_et)
    EditText idCardEt;
    // 工种
    @BindView(R.id.work_type_et)
    EditText workTypeEt;
    //是否接种新冠疫苗
    @BindView(R.id.yi_miao_type_text)
    TextView yiMiaoTypeText;
    //疫苗接种明细
    @BindView(R.id.yi_miao_detail_ly)
    LinearLayout yiMiaoDetailLy;
    //接种单位
    @BindView(R.id.yi_miao_company_et)
    EditText yiMiaoCompanyEt;
    //第一针时间
    @BindView(R.id.yi_miao_time_1_text)
    TextView yiMiaoTime1Text;
    //第二针时间
    @BindView(R.id.yi_miao_time_2_text)
    TextView yiMiaoTime2Text;
    //第三针时间
    @BindView(R.id.yi_miao_time_3_text)
    TextView yiMiaoTime3Text;
    //健康证有限期
    @BindView(R.id.jian_kang_zheng_time_text)
    TextView jianKangZhengTimeText;
    //在岗状态
    @BindView(R.id.work_status)
    TextView workStatus;
    //健康证状态
    @BindView(R.id.healthy_status)
    TextView healthyStatus;
    //健康证图片
    @BindView(R.id.jian_kang_zheng_pic)
    ImageView jianKangZhengPic;
    //药品员工信息
    @BindView(R.id.yp_staff_ly)
    LinearLayout ypStaffLy;
    //资格证有限期
    @BindView(R.id.yao_shi_zheng_time_text)
    TextView yaoShiZhengTimeText;
    //是否执业药师
    @BindView(R.id.is_yao_shi_text)
    TextView isYaoShiText;
    //头像
    @BindView(R.id.tou_xiang_ly)
    LinearLayout touXiangLy;
    //头像
    @BindView(R.id.tou_xiang_pic)
    ImageView touXiangPic;
    //资格证图片
    @BindView(R.id.yao_shi_zheng_pic)
    ImageView yaoShiZhengPic;
    //入职时间
    @BindView(R.id.work_start_time)
    TextView workStartTime;
    //离职时间
    @BindView(R.id.work_end_time)
    TextView workEndTime;
    //健康证号
    @BindView(R.id.jian_kang_zheng_code_et)
    EditText jianKangZhengCodeEt;
    //资格证号
    @BindView(R.id.zi_ge_zheng_code_et)
    EditText ziGeZhengCodeEt;
    //专业类别
    @BindView(R.id.zhuan_ye_lei_bie_et)
    EditText zhuanYeLeiBieEt;
    //出生时间
    @BindView(R.id.chu_sheng_ri_qi_text)
    TextView chuShengRiQiText;
    //批准时间
    @BindView(R.id.pi_zhun_ri_qi_text)
    TextView piZhunRiQiText;
    //签发时间
    @BindView(R.id.qian_fa_ri_qi_text)
    TextView qianFaRiQiText;
    //签发单位
    @BindView(R.id.qian_fa_dan_wei_et)
    EditText qianFaDanWeiEt;
    //箭头
    @BindView(R.id.right_1)
    ImageView right1;
    /**
     * right2 to right9, together with right1, are the row arrows that initView hides in read-only
     * mode.
     */
    @BindView(R.id.right_2)
    ImageView right2;
    @BindView(R.id.right_3)
    ImageView right3;
    @BindView(R.id.right_4)
    ImageView right4;
    @BindView(R.id.right_5)
    ImageView right5;
    @BindView(R.id.right_6)
    ImageView right6;
    @BindView(R.id.right_7)
    ImageView right7;
    @BindView(R.id.right_8)
    ImageView right8;
    @BindView(R.id.right_9)
    ImageView right9;
    @BindView(R.id.place_ly)
    View placeLy;
    //性别
    @BindView(R.id.sex_ly)
    LinearLayout sexLy;
    //是否接种疫苗
    @BindView(R.id.yi_miao_type_ly)
    RelativeLayout yiMiaoTypeLy;
    //疫苗时间1
    @BindView(R.id.yi_miao_time_1_ly)
    RelativeLayout yiMiaoTime1Ly;
    //疫苗时间2
    @BindView(R.id.yi_miao_time_2_ly)
    RelativeLayout yiMiaoTime2Ly;
    //疫苗时间3
    @BindView(R.id.yi_miao_time_3_ly)
    RelativeLayout yiMiaoTime3Ly;
    //健康证到期时间
    @BindView(R.id.jian_kang_zheng_time_ly)
    RelativeLayout jianKangZhengTimeLy;
    //在岗状态
    @BindView(R.id.work_status_ly)
    RelativeLayout workStatusLy;
    //是否执业药师
    @BindView(R.id.is_yao_shi_ly)
    RelativeLayout isYaoShiLy;
    //执业药师资格证到期时间
    @BindView(R.id.yao_shi_zheng_time_ly)
    RelativeLayout yaoShiZhengTimeLy;
    //出生时间
    @BindView(R.id.chu_sheng_ri_qi_ly)
    RelativeLayout chuShengRiQiLy;
    //批准时间
    @BindView(R.id.pi_zhun_ri_qi_ly)
    RelativeLayout piZhunRiQiLy;
    //签发时间
    @BindView(R.id.qian_fa_ri_qi_ly)
    RelativeLayout qianFaRiQiLy;
    //离职时间
    @BindView(R.id.work_end_time_ly)
    RelativeLayout workEndTimeLy;
    //入职时间
    @BindView(R.id.work_start_time_ly)
    RelativeLayout workStartTimeLy;
    @BindView(R.id.chu_sheng_place)
    TextView chuShengPlace;
    @BindView(R.id.pi_zhun_place)
    TextView piZhunPlace;
    @BindView(R.id.qian_fa_place)
    TextView qianFaPlace;
    @BindView(R.id.time_place_1)
    TextView timePlace1;
    @BindView(R.id.time_place_2)
    TextView timePlace2;
    @BindView(R.id.time_place_3)
    TextView timePlace3;
    @BindView(R.id.time_place_4)
    TextView timePlace4;
    @BindView(R.id.time_place_5)
    TextView timePlace5;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.time_place_6)
    TextView timePlace6;
    @BindView(R.id.time_place_7)
    TextView timePlace7;
    @BindView(R.id.time_place_14)
    TextView timePlace14;
    //---------------------------------------
    //健康证图片
    private List<Uri> jianKangUris;
    //执业药师资格证图片
    private List<Uri> yaoshiUris;
    //头像图片
    private List<Uri> touXiangUris;
    //相册 相机 dialog、
    private ChooseCameraDialog dialog;
    //上传文件
    private UriToBaseTools uriToBaseTools;
    //健康证
    private static final String JIAN_KANG_ZHENG = "JIAN_KANG_ZHENG";
    //执业药师证
    private static final String YAO_SHI_ZHENG = "YAO_SHI_ZHENG";
    /**
     * Bundle key under which onSaveInstanceState stores chooseType and onCreate restores it, so a
     * photo result that arrives after the activity was recreated can still be routed to its slot.
     */
    private static final String CHOOSE_TYPE = "CHOOSE_TYPE";
    //头像
    private static final String TOU_XIANG = "TOU_XIANG";
    //选择类型
    private String chooseType;
    //员工信息
    private StaffInfoEntity entity;
    /**
     * Kept in a field so the sheet's own click lambdas can dismiss it; each showSheet call or
     * pharmacist-row click replaces it with a new sheet.
     */
    private ActionSheet actionSheet;
    /**
     * Intent extra key; the caller must put the staff id as an int, because init reads it with
     * getIntExtra and a missing extra becomes 0.
     */
    public static final String ID = "ID";
    //---------------------------------------
    private String id;

    @Override
    protected void init() {
        // Defaults for a blank record: not vaccinated, on duty, health status "1" (shown as 合格). A
        // successful load in initViewModel replaces this whole object, so these values only hold
        // until the load returns.
        entity = new StaffInfoEntity();
        entity.IsInoculate = false;
        entity.isActiv = true;
        entity.examState = "1";//健康证状态
        // One empty list per photo slot; onActivityResult swaps in a new list holding the chosen
        // image before uploadImage reads element 0.
        jianKangUris = new ArrayList<>();
        yaoshiUris = new ArrayList<>();
        touXiangUris = new ArrayList<>();
        // The int extra becomes text because staffInfoById and deleteStaff take the id as a
        // string; for example an extra of 42 becomes "42", and a missing extra becomes "0".
        id = String.valueOf(getIntent().getIntExtra(ID, 0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The album and the camera open other activities, and this one may be destroyed in the
        // meantime; without the restored chooseType, onActivityResult could not tell which photo
        // slot the returned image belongs to.
        if (savedInstanceState != null) {
            chooseType = savedInstanceState.getString(CHOOSE_TYPE);
        }
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it,
        // and binding must finish before initView touches any view.
        setContentView(R.layout.activity_staff_edit);
        ButterKnife.bind(this);
        // Built here, once the activity exists; uploadImage uses it to turn a local image uri into
        // an uploaded address.
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; showCameraDialog sets chooseType just before the
        // camera or album is opened.
        outState.putString(CHOOSE_TYPE, chooseType);
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("编辑员工信息");
        // The remove action is shown by default and hidden again below for read-only users.
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setTextColor(ContextCompat.getColor(this, R.color.F95656));
        includeRightText.setText("移除");
        // The scroll view takes focus before its children and again on each touch, which pulls
        // focus off an EditText when the user taps empty space; without this the last edited field
        // would keep its focus and cursor.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setDefaultFocusHighlightEnabled exists only from API 26, hence the version check; it
            // stops the focused scroll view from drawing a highlight.
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so scrolling and taps on child
                // views still work after focus moves.
                v.requestFocusFromTouch();
                return false;
            }
        });
        // Starts loading the record; initViewModel later sets ypStaffLy visibility again, using
        // the same test as below.
        initViewModel();
        // The pharmacy section shows for permission "6", or for permission "2" when the last
        // chosen type is "2". For example, permission "2" with last type "1" hides it, while
        // permission "6" shows it whatever the type.
        if ((AppInfo.getInstance()
                .getLastChooseType()
                .equals("2") && AppInfo.getInstance()
                .getUserInfoEntity().userPurview
                .equals("2")) || AppInfo.getInstance()
                .getUserInfoEntity().userPurview
                .equals("6")) {
            ypStaffLy.setVisibility(View.VISIBLE);
        } else {
            ypStaffLy.setVisibility(View.GONE);
        }
        //权限为2或7时只能查看，不能编辑
        if (AppInfo.getInstance()
                .getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance()
                .getUserInfoEntity().userPurview.equals("7")) {
            includeTitle.setText("员工信息");
            includeRightText.setVisibility(View.GONE);
            submitBtn.setVisibility(View.GONE);
            nameEt.setEnabled(false);
            sexLy.setEnabled(false);
            phoneEt.setEnabled(false);
            idCardEt.setEnabled(false);
            workTypeEt.setEnabled(false);
            yiMiaoTypeLy.setEnabled(false);
            yiMiaoCompanyEt.setEnabled(false);
            yiMiaoTime1Ly.setEnabled(false);
            yiMiaoTime2Ly.setEnabled(false);
            yiMiaoTime3Ly.setEnabled(false);
            jianKangZhengTimeLy.setEnabled(false);
            workStatusLy.setEnabled(false);
            jianKangZhengCodeEt.setEnabled(false);
            zhuanYeLeiBieEt.setEnabled(false);
            yaoShiZhengTimeLy.setEnabled(false);
            chuShengRiQiLy.setEnabled(false);
            piZhunRiQiLy.setEnabled(false);
            qianFaRiQiLy.setEnabled(false);
            qianFaDanWeiEt.setEnabled(false);
            ziGeZhengCodeEt.setEnabled(false);
            isYaoShiLy.setEnabled(false);
            workStartTimeLy.setEnabled(false);
            workEndTimeLy.setEnabled(false);
            //提示文字
            chuShengRiQiText.setHint("暂无");
            zhuanYeLeiBieEt.setHint("暂无");
            piZhunRiQiText.setHint("暂无");
            qianFaRiQiText.setHint("暂无");
            qianFaDanWeiEt.setHint("暂无");
            workEndTime.setHint("暂无");
            //箭头
            right1.setVisibility(View.GONE);
            right2.setVisibility(View.GONE);
            right3.setVisibility(View.GONE);
            right4.setVisibility(View.GONE);
            right5.setVisibility(View.GONE);
            right6.setVisibility(View.GONE);
            right7.setVisibility(View.GONE);
            right8.setVisibility(View.GONE);
            right9.setVisibility(View.GONE);
        } else {
            // Editors keep every control enabled as laid out; only the submit button is made
            // visible here.
            submitBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViewModel() {
        // The loading dialog is closed in the observer once the record arrives or an ERROR is
        // reported.
        showDialog();
        workViewModel.staffInfoById(id)
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        dialogDismiss();
                        // From here on entity is the server's object, so fields the form does not
                        // show are kept and sent back unchanged by apply.
                        entity = resource.data;
                        nameEt.setText(entity.helperName);
                        sexText.setText(entity.sex);
                        phoneEt.setText(entity.tele);
                        workTypeEt.setText(entity.position);
                        idCardEt.setText(entity.cards);
                        jianKangZhengCodeEt.setText(entity.healthNo);
                        // The vaccine detail block is shown and filled only when IsInoculate is
                        // true; otherwise it stays hidden and its views are not filled.
                        if (entity.IsInoculate) {
                            yiMiaoTypeText.setText("是");
                            yiMiaoDetailLy.setVisibility(View.VISIBLE);
                            yiMiaoCompanyEt.setText(entity.InoculateDepart);
                            yiMiaoTime1Text.setText(entity.FirstInjection);
                            yiMiaoTime2Text.setText(entity.SecondInjection);
                            yiMiaoTime3Text.setText(entity.ThirdInjection);
                        } else {
                            yiMiaoTypeText.setText("否");
                            yiMiaoDetailLy.setVisibility(View.GONE);
                        }
                        // Server dates go through timeStamp2Date for display (day(): a worker kept with days, as the
                        // special-equipment unit's, shows its day). Picker results are
                        // stored in entity exactly as the picker returns them.
                        jianKangZhengTimeText.setText(day(entity.healthExpire));
                        // examState "1" shows 合格 and any other value shows 不合格; this screen never
                        // changes examState itself.
                        if (entity.examState.equals("1")) {
                            healthyStatus.setText("合格");
                        } else {
                            healthyStatus.setText("不合格");
                        }
                        // Same permission test as in initView. The pharmacist fields are filled
                        // only when the section is visible, so for other users those entity fields
                        // go back to the server as they were loaded.
                        if (AppInfo.getInstance()
                                .getUserInfoEntity().userPurview.equals("6") || (AppInfo
                                .getInstance()
                                .getLastChooseType()
                                .equals("2") && AppInfo.getInstance()
                                .getUserInfoEntity().userPurview
                                .equals("2"))) {
                            ypStaffLy.setVisibility(View.VISIBLE);
                            ziGeZhengCodeEt.setText(entity.qualifyNo);
                            yaoShiZhengTimeText.setText(day(entity.qualifyExpire));
                            // The head photo row only appears for pharmacists, which matches
                            // apply: it asks for a head photo only when isPharmacist is true.
                            if (entity.isPharmacist) {
                                isYaoShiText.setText("是");
                                touXiangLy.setVisibility(View.VISIBLE);
                            } else {
                                isYaoShiText.setText("否");
                                touXiangLy.setVisibility(View.GONE);
                            }
                            // Loads the server images into the previews; picking a new image later
                            // replaces the preview with the local uri.
                            MoHuGlide.getInstance()
                                    .glideImg(this, entity.qualifyPhotoPath, yaoShiZhengPic);
                            MoHuGlide.getInstance()
                                    .glideImg(this, entity.headPhotoPath, touXiangPic);
                            zhuanYeLeiBieEt.setText(entity.majorType);
                            chuShengRiQiText.setText(day(entity.birthDate));
                            piZhunRiQiText.setText(day(entity.qualifyRatifyDate));
                            qianFaRiQiText.setText(day(entity.qualifySignDate));
                            qianFaDanWeiEt.setText(entity.qualifySignUnit);
                        } else {
                            ypStaffLy.setVisibility(View.GONE);
                        }
                        MoHuGlide.getInstance()
                                .glideImg(this, entity.healthPhotoPath, jianKangZhengPic);
                        if (entity.isActiv) {
                            workStatus.setText("在岗");
                        } else {
                            workStatus.setText("离职");
                        }

                        workStartTime.setText(day(entity.entryDate));
                        // An empty quitDate leaves the end-time view untouched, so its hint stays
                        // visible, for example 暂无 in read-only mode.
                        if (!TextUtils.isEmpty(entity.quitDate)) {
                            workEndTime.setText(day(entity.quitDate));
                        }

                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
    }

    @OnClick({R.id.back_btn, R.id.chu_sheng_ri_qi_ly, R.id.include_right_text, R.id.is_yao_shi_ly, R.id.jian_kang_zheng_pic, R.id.tou_xiang_pic, R.id.yao_shi_zheng_pic, R.id.work_status_ly, R.id.work_start_time_ly, R.id.work_end_time_ly, R.id.jian_kang_zheng_time_ly, R.id.yao_shi_zheng_time_ly, R.id.pi_zhun_ri_qi_ly, R.id.qian_fa_ri_qi_ly, R.id.sex_ly, R.id.yi_miao_type_ly, R.id.yi_miao_time_1_ly, R.id.yi_miao_time_2_ly, R.id.yi_miao_time_3_ly, R.id.submit_btn})
    public void onViewClicked(View view) {
        // Each date row passes its own code to chooseTime, which picks the view and entity field
        // for the chosen day. Codes 1, 2 and 4 are the three vaccine doses (the third dose uses 4,
        // not 3), 3 is the health certificate expiry, 5 and 6 are the leave and start dates, 7 is
        // the qualification expiry, and 8, 9 and 10 are the birth, approval and issue dates.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.chu_sheng_ri_qi_ly:
                chooseTime(8);
                break;
            case R.id.include_right_text:
                // Asks for confirmation before deleting; only onClickEnsuer sends the delete
                // request.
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
                        // Deletes by the same id the record was loaded with. On SUCCESS,
                        // RefreshStaffList tells any EventBus subscribers to reload before this
                        // screen closes; on ERROR the dialog closes and the screen stays open.
                        workViewModel.deleteStaff(id)
                                .observe(EditStaffActivity.this, resource -> {
                                    if (resource.status == Status.SUCCESS) {
                                        dialogDismiss();
                                        EventBus.getDefault()
                                                .post(new RefreshStaffList());
                                        finish();
                                    }
                                    if (resource.status == Status.ERROR) {
                                        dialogDismiss();
                                    }
                                });
                    }
                });
                break;
            case R.id.is_yao_shi_ly:
                // Choosing 是 sets isPharmacist and reveals the head photo row; 否 hides the row but
                // leaves headPhotoPath as it was.
                actionSheet = new ActionSheet.DialogBuilder(this)
                        .setCancel("取消")
                        .setTitle("是否执业药师")
                        .setSheetTextSize(15)
                        .setTitleTextSize(17)
                        .addSheet("是", v -> {
                            isYaoShiText.setText("是");
                            entity.isPharmacist = true;
                            touXiangLy.setVisibility(View.VISIBLE);
                            actionSheet.dismiss();
                        })
                        .addSheet("否", v -> {
                            isYaoShiText.setText("否");
                            entity.isPharmacist = false;
                            touXiangLy.setVisibility(View.GONE);
                            actionSheet.dismiss();
                        })
                        .addCancelListener(v -> actionSheet.dismiss())
                        .create();
                break;
            case R.id.jian_kang_zheng_pic:
                // Permission "2" or "7" means read-only: the tap reloads the stored image and, if
                // there is a path, opens NetPhotoPlayerActivity with a one-item list. Other users
                // get the camera or album choice for the health certificate slot.
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                    MoHuGlide.getInstance()
                            .glideImg(this, entity.healthPhotoPath, jianKangZhengPic);
                    if (!TextUtils.isEmpty(entity.healthPhotoPath)) {
                        List<String> list = new ArrayList<>();
                        list.clear();
                        list.add(entity.healthPhotoPath);
                        // The ArrayList goes under DATA as a Serializable extra, with POSITION 0
                        // selecting its only item.
                        Intent intent = new Intent(EditStaffActivity.this, NetPhotoPlayerActivity.class)
                                .putExtra("DATA", (Serializable) list)
                                .putExtra("POSITION", 0);
                        startActivity(intent);
                    }
                } else {
                    showCameraDialog(JIAN_KANG_ZHENG);
                }
                break;
            case R.id.jian_kang_zheng_time_ly:
                chooseTime(3);
                break;
            case R.id.pi_zhun_ri_qi_ly:
                chooseTime(9);
                break;
            case R.id.qian_fa_ri_qi_ly:
                chooseTime(10);
                break;
            case R.id.sex_ly:
                // showSheet codes: 1 is sex, 2 is whether vaccinated, 3 is duty status.
                showSheet(1);
                break;
            case R.id.submit_btn:
                //修改
                apply();
                break;
            case R.id.tou_xiang_pic:
                // Same read-only split as the health certificate photo, here for the pharmacist
                // head photo and the TOU_XIANG slot.
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                    MoHuGlide.getInstance()
                            .glideImg(this, entity.headPhotoPath, touXiangPic);
                    if (!TextUtils.isEmpty(entity.headPhotoPath)) {
                        List<String> list = new ArrayList<>();
                        list.clear();
                        list.add(entity.headPhotoPath);
                        Intent intent = new Intent(EditStaffActivity.this, NetPhotoPlayerActivity.class)
                                .putExtra("DATA", (Serializable) list)
                                .putExtra("POSITION", 0);
                        startActivity(intent);
                    }
                } else {
                    showCameraDialog(TOU_XIANG);
                }
                break;
            case R.id.work_end_time_ly:
                chooseTime(5);
                break;
            case R.id.work_start_time_ly:
                chooseTime(6);
                break;
            case R.id.work_status_ly:
                showSheet(3);
                break;
            case R.id.yao_shi_zheng_pic:
                // Same read-only split again, for the qualification certificate photo and the
                // YAO_SHI_ZHENG slot.
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                    MoHuGlide.getInstance()
                            .glideImg(this, entity.qualifyPhotoPath, yaoShiZhengPic);
                    if (!TextUtils.isEmpty(entity.qualifyPhotoPath)) {
                        List<String> list = new ArrayList<>();
                        list.clear();
                        list.add(entity.qualifyPhotoPath);
                        Intent intent = new Intent(EditStaffActivity.this, NetPhotoPlayerActivity.class)
                                .putExtra("DATA", (Serializable) list)
                                .putExtra("POSITION", 0);
                        startActivity(intent);
                    }
                } else {
                    showCameraDialog(YAO_SHI_ZHENG);
                }
                break;
            case R.id.yao_shi_zheng_time_ly:
                chooseTime(7);
                break;
            case R.id.yi_miao_time_1_ly:
                chooseTime(1);
                break;
            case R.id.yi_miao_time_2_ly:
                chooseTime(2);
                break;
            case R.id.yi_miao_time_3_ly:
                chooseTime(4);
                break;
            case R.id.yi_miao_type_ly:
                showSheet(2);
                break;
        }
    }

    private void apply() {
        // The six plain text fields are copied into entity before any check, so a failed check
        // still leaves entity holding the typed values; they are sent only when every check
        // passes.
        entity.helperName = nameEt.getText()
                .toString()
                .trim();
        entity.position = workTypeEt.getText()
                .toString()
                .trim();
        entity.tele = phoneEt.getText()
                .toString()
                .trim();
        entity.cards = idCardEt.getText()
                .toString()
                .trim();
        entity.InoculateDepart = yiMiaoCompanyEt.getText()
                .toString()
                .trim();
        entity.healthNo = jianKangZhengCodeEt.getText()
                .toString()
                .trim();

        // Checks run in screen order and stop at the first failure with a toast; for example, an
        // empty name and an empty phone produce only 姓名不能为空.
        if (TextUtils.isEmpty(nameEt.getText()
                .toString()
                .trim())) {
            CustomToast.showToast("姓名不能为空");
            return;
        }
        // Sex is read from the text view, which holds the loaded value or the last choice from
        // showSheet(1).
        if (TextUtils.isEmpty(sexText.getText()
                .toString()
                .trim())) {
            CustomToast.showToast("性别不能为空");
            return;
        }
        if (TextUtils.isEmpty(phoneEt.getText()
                .toString()
                .trim())) {
            CustomToast.showToast("电话不能为空");
            return;
        }
        if (TextUtils.isEmpty(idCardEt.getText()
                .toString()
                .trim())) {
            CustomToast.showToast("身份证不能为空");
            return;
        }
        // A non-empty id card number must also pass IdcardValidator before the work type is
        // checked.
        boolean isIdCard = IdcardValidator.getInstance()
                .isValidatedAllIdcard(idCardEt.getText()
                        .toString()
                        .trim());
        if (!isIdCard) {
            CustomToast.showToast("请保证身份证格式正确");
            return;
        }
        if (TextUtils.isEmpty(workTypeEt.getText()
                .toString()
                .trim())) {
            CustomToast.showToast("工种不能为空");
            return;
        }

        if (TextUtils.isEmpty(jianKangZhengCodeEt.getText()
                .toString()
                .trim())) {
            CustomToast.showToast("健康证号不能为空");
            return;
        }
        // The expiry is checked on the visible text, but what is sent is entity.healthExpire,
        // which holds the loaded value or the picker's result.
        if (TextUtils.isEmpty(jianKangZhengTimeText.getText()
                .toString()
                .trim())) {
            CustomToast.showToast("健康证有效期不能为空");
            return;
        }
        // The photo check reads entity, not the preview. A freshly picked image counts only once
        // uploadImage has stored its uploaded address.
        if (TextUtils.isEmpty(entity.healthPhotoPath)) {
            CustomToast.showToast("健康证图片不能为空");
            return;
        }
        // Only permission "6" checks and copies the pharmacist fields; for any other permission,
        // save goes ahead without them and the qualification values stay as loaded.
        if (AppInfo.getInstance()
                .getUserInfoEntity().userPurview.equals("6")) {
            if (TextUtils.isEmpty(ziGeZhengCodeEt.getText()
                    .toString()
                    .trim())) {
                CustomToast.showToast("执业药师资格证号不能为空");
                return;
            }
            if (TextUtils.isEmpty(yaoShiZhengTimeText.getText()
                    .toString()
                    .trim())) {
                CustomToast.showToast("资格证有效期不能为空");
                return;
            }
            // A head photo is required only when isPharmacist is true.
            if (entity.isPharmacist && TextUtils.isEmpty(entity.headPhotoPath)) {
                CustomToast.showToast("执业药师头像不能为空");
                return;
            }
            entity.qualifyNo = ziGeZhengCodeEt.getText()
                    .toString()
                    .trim();
            entity.majorType = zhuanYeLeiBieEt.getText()
                    .toString()
                    .trim();

            // These three dates are taken from the text views, so their stored values become the
            // displayed form: the day() result after a load, or the picker's text after a choice.
            // healthExpire, qualifyExpire, entryDate and quitDate are not re-read and keep their
            // entity values.
            entity.birthDate = chuShengRiQiText.getText()
                    .toString()
                    .trim();
            entity.qualifyRatifyDate = piZhunRiQiText.getText()
                    .toString()
                    .trim();
            entity.qualifySignDate = qianFaRiQiText.getText()
                    .toString()
                    .trim();
            entity.qualifySignUnit = qianFaDanWeiEt.getText()
                    .toString()
                    .trim();
        }
        showDialog();
        // The whole entity, as loaded and then edited, is passed to addStaff. On SUCCESS the list
        // refresh event is posted and the screen closes; on ERROR only the dialog closes, so the
        // user can try again.
        workViewModel.addStaff(entity)
                .observe(this, booleanResource -> {
                    if (booleanResource.status == Status.SUCCESS) {
                        dialogDismiss();
                        CustomToast.showToast("修改成功");
                        EventBus.getDefault()
                                .post(new RefreshStaffList());
                        finish();
                    }
                    if (booleanResource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
    }

    private void showSheet(int type) {
        // Each case builds a fresh sheet whose choices update the text view and the matching
        // entity field together; a type other than 1, 2 or 3 shows nothing.
        switch (type) {
            case 1:
                actionSheet = new ActionSheet.DialogBuilder(this)
                        .setCancel("取消")
                        .setTitle("选择性别")
                        .setSheetTextSize(15)
                        .setTitleTextSize(17)
                        .addSheet("男", v -> {
                            sexText.setText("男");
                            entity.sex = ("男");
                            actionSheet.dismiss();
                        })
                        .addSheet("女", v -> {
                            sexText.setText("女");
                            entity.sex = ("女");
                            actionSheet.dismiss();
                        })
                        .addCancelListener(v -> actionSheet.dismiss())
                        .create();
                break;
            case 2:
                // Choosing 否 only hides the vaccine details. apply still copies the unit text, and
                // the three dose dates in entity are not cleared.
                actionSheet = new ActionSheet.DialogBuilder(this)
                        .setCancel("取消")
                        .setTitle("是否接种新冠疫苗")
                        .setSheetTextSize(15)
                        .setTitleTextSize(17)
                        .addSheet("是", v -> {
                            yiMiaoTypeText.setText("是");
                            yiMiaoDetailLy.setVisibility(View.VISIBLE);
                            entity.IsInoculate = true;
                            actionSheet.dismiss();
                        })
                        .addSheet("否", v -> {
                            yiMiaoTypeText.setText("否");
                            yiMiaoDetailLy.setVisibility(View.GONE);
                            entity.IsInoculate = false;
                            actionSheet.dismiss();
                        })
                        .addCancelListener(v -> actionSheet.dismiss())
                        .create();
                break;
            case 3:
                actionSheet = new ActionSheet.DialogBuilder(this)
                        .setCancel("取消")
                        .setTitle("在岗状态")
                        .setSheetTextSize(15)
                        .setTitleTextSize(17)
                        .addSheet("在岗", v -> {
                            // isActiv drives the 在岗 or 离职 label on load; choosing 离职 neither sets
                            // nor requires quitDate.
                            workStatus.setText("在岗");
                            entity.isActiv = true;
                            actionSheet.dismiss();
                        })
                        .addSheet("离职", v -> {
                            workStatus.setText("离职");
                            entity.isActiv = false;
                            actionSheet.dismiss();
                        })
                        .addCancelListener(v -> actionSheet.dismiss())
                        .create();
                break;
        }
    }

    private void chooseTime(int type) {
        // The picker calls back with the chosen day as a string, which is shown and stored
        // unchanged. The lambda captures type, so each pick updates only the row that opened it,
        // and an unknown type changes nothing.
        PickviewUtils.getInstance()
                .addDayTimePick(this, time -> {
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
                            workEndTime.setText(time);
                            entity.quitDate = time;
                            break;
                        case 6:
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
                    }
                });
    }

    //--------------------头像---------------------
    private void showCameraDialog(String type) {
        // chooseType must be set before the dialog opens, because the later activity result
        // carries no slot of its own and is routed only by this field.
        chooseType = type;
        dialog = new ChooseCameraDialog();
        // Each choice first starts the permission-checked launch and then dismisses the dialog;
        // the image comes back through onActivityResult.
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
     * 相册 -权限
     */
    private void updateHead() {
        // Goes through the generated dispatcher, which runs addIdeaBackImage once
        // WRITE_EXTERNAL_STORAGE is granted, or addIdeaBackImageWrong if it is denied.
        EditStaffActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(this);
    }

    /**
     * 相机 -权限
     */
    private void headOpenCamera() {
        // Same pattern for CAMERA: openCamera runs once that permission is granted.
        EditStaffActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
    }

    /**
     * 上传图片
     */
    private void uploadImage(String type) {
        // Only element 0 is uploaded, and every result path leaves exactly one uri in the list.
        // Until SUCCESS arrives the photo field keeps its previous value, so a save in between
        // sends the old photo.
        showDialog();
        // Every shown caller passes the current chooseType. A String switch compares with equals,
        // so only the three slot constants do anything, and each case reads element 0 of its own
        // list.
        switch (type) {
            case JIAN_KANG_ZHENG:
                uriToBaseTools.UriToUrl(jianKangUris.get(0))
                        .observe(EditStaffActivity.this, resource -> {
                            if (resource.status == Status.SUCCESS && resource.data != null) {
                                dialogDismiss();
                                // The field that held the server photo path now holds the
                                // address returned by UriToUrl.
                                entity.healthPhotoPath = resource.data;
                            }
                            // On ERROR the preview still shows the newly picked local image while
                            // entity keeps the previous path, so the toast asks the user to pick
                            // again.
                            if (resource.status == Status.ERROR) {
                                dialogDismiss();
                                CustomToast.showToast("图片处理失败，请重新选择图片");
                            }
                        });
                break;
            case YAO_SHI_ZHENG:
                uriToBaseTools.UriToUrl(yaoshiUris.get(0))
                        .observe(EditStaffActivity.this, resource -> {
                            if (resource.status == Status.SUCCESS && resource.data != null) {
                                dialogDismiss();
                                // The qualification slot's uploaded address replaces
                                // qualifyPhotoPath, which apply sends as is.
                                entity.qualifyPhotoPath = resource.data;
                            }
                            if (resource.status == Status.ERROR) {
                                dialogDismiss();
                                CustomToast.showToast("图片处理失败，请重新选择图片");
                            }
                        });
                break;
            case TOU_XIANG:
                uriToBaseTools.UriToUrl(touXiangUris.get(0))
                        .observe(EditStaffActivity.this, resource -> {
                            if (resource.status == Status.SUCCESS && resource.data != null) {
                                dialogDismiss();
                                // The head photo slot's uploaded address replaces headPhotoPath,
                                // which apply checks for pharmacists.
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

    /**
     * 接收图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three result paths share the slot logic: album through Matisse, camera with request code
        // 9, and crop with UCrop.REQUEST_CROP. Each replaces the slot's list with one uri, previews
        // the local image at once, and then uploads it.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            //相册
            switch (chooseType) {
                case JIAN_KANG_ZHENG:
                    // Matisse.obtainResult returns the picked uris; maxSelectable(1) in
                    // addIdeaBackImage limits the pick to one image, which the preview and upload
                    // read at index 0.
                    jianKangUris = Matisse.obtainResult(data);
                    MoHuGlide.getInstance()
                            .glideImg(this, jianKangUris.get(0)
                                    .toString(), jianKangZhengPic);
                    uploadImage(chooseType);
                    break;
                case YAO_SHI_ZHENG:
                    yaoshiUris = Matisse.obtainResult(data);
                    MoHuGlide.getInstance()
                            .glideImg(this, yaoshiUris.get(0)
                                    .toString(), yaoShiZhengPic);
                    uploadImage(chooseType);
                    break;
                case TOU_XIANG:
                    touXiangUris = Matisse.obtainResult(data);
                    MoHuGlide.getInstance()
                            .glideImg(this, touXiangUris.get(0)
                                    .toString(), touXiangPic);
                    uploadImage(chooseType);
                    break;
            }

        }
        //相机
        if (resultCode == RESULT_OK && requestCode == 9) {
            switch (chooseType) {
                case JIAN_KANG_ZHENG:
                    // The camera result brings no uri in the intent here; the image location is
                    // read from ImgUtil.imageUri and wrapped in a new one-item list.
                    jianKangUris = new ArrayList<>();
                    jianKangUris.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance()
                            .glideImg(this, jianKangUris.get(0)
                                    .toString(), jianKangZhengPic);
                    uploadImage(chooseType);
                    break;
                case YAO_SHI_ZHENG:
                    yaoshiUris = new ArrayList<>();
                    yaoshiUris.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance()
                            .glideImg(this, yaoshiUris.get(0)
                                    .toString(), yaoShiZhengPic);
                    uploadImage(chooseType);
                    break;
                case TOU_XIANG:
                    touXiangUris = new ArrayList<>();
                    touXiangUris.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance()
                            .glideImg(this, touXiangUris.get(0)
                                    .toString(), touXiangPic);
                    uploadImage(chooseType);
                    break;
            }
        }
        //相册、相机裁剪
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            switch (chooseType) {
                case JIAN_KANG_ZHENG:
                    // UCrop.getOutput reads the cropped file's uri from the result intent, in the
                    // same way as cropUri names the output file in addIdeaBackImage.
                    jianKangUris = new ArrayList<>();
                    jianKangUris.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance()
                            .glideImg(this, jianKangUris.get(0)
                                    .toString(), jianKangZhengPic);
                    uploadImage(chooseType);
                    break;
                case YAO_SHI_ZHENG:
                    yaoshiUris = new ArrayList<>();
                    yaoshiUris.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance()
                            .glideImg(this, yaoshiUris.get(0)
                                    .toString(), yaoShiZhengPic);
                    uploadImage(chooseType);
                    break;
                case TOU_XIANG:
                    touXiangUris = new ArrayList<>();
                    touXiangUris.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance()
                            .glideImg(this, touXiangUris.get(0)
                                    .toString(), touXiangPic);
                    uploadImage(chooseType);
                    break;
            }
        }
    }

    /**
     * 相册选择
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void addIdeaBackImage() {
        Matisse.setCropX(103);
        Matisse.setCropY(62);
        // A random UUID file name under Tools.SHARE_BITMAP_PATH gives each pick its own crop
        // output file, so repeated picks write to different files.
        String outputFilePath = Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID()
                .toString() + ".jpg";
        Uri cropUri = Uri.fromFile(new File(outputFilePath));
        // These UCrop options and cropUri go to Matisse along with the picker settings; the later
        // setCircleDimmedLayer(false) replaces the earlier true.
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setAllowedGestures(1, 0, 3);
        //设置ToolBar颜色
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));
        //设置状态栏颜色
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setCircleDimmedLayer(false);
        //显示网格线
        options.setShowCropGrid(true);
        options.setShowCropFrame(true);
        //隐藏底部工具
        options.setHideBottomControls(true);
        //不能拖动缩放
        options.setFreeStyleCropEnabled(false);
        // Images only, at most one, with no capture or crop inside the picker and Glide for
        // thumbnails; the result returns under Tools.REQUEST_CODE_CHOOSE and is routed by
        // chooseType.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(cropUri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    /**
     * 系统相机
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    void openCamera() {
        // The result is handled in onActivityResult under request code 9, which reads
        // ImgUtil.imageUri.
        ImgUtil.openCamera(this);
    }

    /**
     * One denial handler covers both permissions, so the toast does not say which one was refused.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void addIdeaBackImageWrong() {
        CustomToast.showToast("获取权限失败，可能无法上传照片");
    }

    /**
     * 弹出消息 拒绝后再次询问
     */
    public void askAgain() {
        // Offers to open the app's permission settings through
        // XXPermissions.gotoPermissionSettings; the other button only shows a toast.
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
                XXPermissions.gotoPermissionSettings(EditStaffActivity.this);
            }
        });
    }

    /**
     * 权限请求结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to the generated dispatcher is what lets a pending addIdeaBackImage or
        // openCamera run once the user grants the permission, or the denial handler run otherwise.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EditStaffActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /** A date as the server answers it: a timestamp (ms) as its day, a day as it is (the pharmacy editor's too). */
    static String day(String date) {
        // matches needs the whole string to fit, so only exactly four digits, a dash, two digits,
        // a dash and two digits pass through unchanged. A null, a timestamp string or a value with
        // a time part, such as yyyy-MM-dd HH:mm, goes to TimeChange.timeStamp2Date.
        return date != null && date.matches("\\d{4}-\\d{2}-\\d{2}") ? date : TimeChange.timeStamp2Date(date);
    }
}
