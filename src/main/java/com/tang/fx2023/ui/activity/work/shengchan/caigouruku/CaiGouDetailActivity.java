/*
 * Shows one purchase intake record so it can be viewed, edited, resubmitted or deleted. The record
 * id arrives as the FID intent extra. WorkViewModel.caiGouInfo loads the record, and fromPurchase
 * copies it into a single CaiGouLuRuEntity named request, which fills the form and later becomes
 * the submit payload. Drop-down lists load at the same time; their pickers write a name into a
 * view and an id into request. Submit checks the required fields, copies the edited text into
 * request and sends it with updataDbInvert. Two document photos go from the camera, gallery or
 * crop screen through onActivityResult to uploadImage, which stores the uploaded address in
 * request; chooseType records which photo is in progress while the external screen is open.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.BaoZhiQiEntity;
import com.tang.fx2023.model.canyin.CyCaiGouRuKuDetailEntity;
import com.tang.fx2023.model.work.CaiGouLuRuEntity;
import com.tang.fx2023.model.work.CangKuEntity;
import com.tang.fx2023.model.work.HeZuoDanWeiEntity;
import com.tang.fx2023.model.work.ProductTypeEntity;
import com.tang.fx2023.model.work.StaffListEntity;
import com.tang.fx2023.model.work.UnitTypeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.DecimalDigitsInputFilter;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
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
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 采购入库
 */
@RuntimePermissions
public class CaiGouDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the record id. init reads it into fid, which is passed to caiGouInfo,
     * checkShenHe and deleteCaiGou.
     */
    public static final String FID = "FID";
    /**
     * Intent extra key for a table name. Its only use is as the first argument to checkShenHe,
     * which decides whether delete and submit are offered.
     */
    public static final String TABLE_NAME = "TABLE_NAME";

    /**
     * Values stored in chooseType to route an image result to the licence picture
     * (JING_YING_XU_KE_ZHENG, xuKeUri, PhotoVoucherPath) or to the business licence picture
     * (YING_YE_ZHI_ZHAO, yingYeUri, PhotoDocuPath).
     */
    private static final String JING_YING_XU_KE_ZHENG = "JING_YING_XU_KE_ZHENG";
    private static final String YING_YE_ZHI_ZHAO = "YING_YE_ZHI_ZHAO";
    /**
     * Bundle key under which chooseType is saved in onSaveInstanceState and restored in onCreate.
     */
    private static final String CHOOSE_TYPE = "CHOOSE_TYPE";

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.ying_ye_zhi_zhao_pic)
    ImageView yingYeZhiZhaoPic;
    @BindView(R.id.xu_ke_zheng_pic)
    ImageView xuKeZhengPic;
    @BindView(R.id.radio_1)
    CheckBox radio1;
    @BindView(R.id.radio_2)
    CheckBox radio2;
    @BindView(R.id.radio_3)
    CheckBox radio3;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.place_2)
    TextView place2;
    @BindView(R.id.bian_hao_text)
    TextView bianHaoText;
    @BindView(R.id.place_3)
    TextView place3;
    @BindView(R.id.chan_pin_ming_cheng_et)
    EditText chanPinMingChengEt;
    @BindView(R.id.place_4)
    TextView place4;
    @BindView(R.id.chan_pin_yuan_bian_ma_et)
    EditText chanPinYuanBianMaEt;
    @BindView(R.id.place_5)
    TextView place5;
    @BindView(R.id.chan_pin_lei_xing_ly)
    RelativeLayout chanPinLeiXingLy;
    @BindView(R.id.chan_pin_lei_xing_text)
    TextView chanPinLeiXingText;
    @BindView(R.id.place_6)
    TextView place6;
    @BindView(R.id.yuan_chan_di_et)
    EditText yuanChanDiEt;
    @BindView(R.id.place_7)
    TextView place7;
    @BindView(R.id.cang_ku_ming_cheng_ly)
    RelativeLayout cangKuMingChengLy;
    @BindView(R.id.cang_ku_ming_cheng_text)
    TextView cangKuMingChengText;
    @BindView(R.id.place_8)
    TextView place8;
    @BindView(R.id.cang_ku_wen_du_et)
    EditText cangKuWenDuEt;
    @BindView(R.id.place_9)
    TextView place9;
    @BindView(R.id.cang_ku_shi_du_et)
    EditText cangKuShiDuEt;
    @BindView(R.id.place_10)
    TextView place10;
    @BindView(R.id.shu_liang_et)
    EditText shuLiangEt;
    @BindView(R.id.place_11)
    TextView place11;
    @BindView(R.id.dan_wei_ly)
    RelativeLayout danWeiLy;
    @BindView(R.id.dan_wei_text)
    TextView danWeiText;
    @BindView(R.id.place_12)
    TextView place12;
    @BindView(R.id.dan_jia_et)
    EditText danJiaEt;
    @BindView(R.id.place_13)
    TextView place13;
    @BindView(R.id.gui_ge_et)
    EditText guiGeEt;
    @BindView(R.id.place_14)
    TextView place14;
    @BindView(R.id.sheng_chan_ri_qi_ly)
    RelativeLayout shengChanRiQiLy;
    @BindView(R.id.sheng_chan_ri_qi_text)
    TextView shengChanRiQiText;
    @BindView(R.id.place_15)
    TextView place15;
    @BindView(R.id.bao_zhi_qi_et)
    EditText baoZhiQiEt;
    @BindView(R.id.bao_zhi_qi_text)
    TextView baoZhiQiText;
    @BindView(R.id.marks_et)
    EditText marksEt;
    @BindView(R.id.place_cai_gou_time)
    TextView placeCaiGouTime;
    @BindView(R.id.cai_gou_time_ly)
    RelativeLayout caiGouTimeLy;
    @BindView(R.id.cai_gou_time_text)
    TextView caiGouTimeText;
    @BindView(R.id.ji_gou_ly)
    RelativeLayout jiGouLy;
    @BindView(R.id.ji_gou_text)
    TextView jiGouText;
    @BindView(R.id.place_dan_wei_huo_ge_ren)
    TextView placeDanWeiHuoGeRen;
    @BindView(R.id.dan_wei_huo_ge_ren_ly)
    RelativeLayout danWeiHuoGeRenLy;
    @BindView(R.id.dan_wei_huo_ge_ren_text)
    TextView danWeiHuoGeRenText;
    /**
     * Shows CompanyMob when the record loads, and the partner's contactNumber once a partner is
     * picked in chooseCompany.
     */
    @BindView(R.id.lian_xi_dian_hua)
    TextView lianXiDianHua;
    @BindView(R.id.lian_xi_shou_ji)
    TextView lianXiShouJi;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.place_chu_ku_time)
    TextView placeChuKuTime;
    @BindView(R.id.chu_ku_time_ly)
    RelativeLayout chuKuTimeLy;
    @BindView(R.id.chu_ku_time_text)
    TextView chuKuTimeText;
    @BindView(R.id.place_chu_ku_area)
    TextView placeChuKuArea;
    @BindView(R.id.chu_ku_area_et)
    EditText chuKuAreaEt;
    @BindView(R.id.place_chu_ku_ren)
    TextView placeChuKuRen;
    @BindView(R.id.chu_ku_ren_et)
    EditText chuKuRenEt;
    @BindView(R.id.place_gou_jin_ren)
    TextView placeGouJinRen;
    @BindView(R.id.gou_jin_ren_ly)
    RelativeLayout gouJinRenLy;
    @BindView(R.id.gou_jin_ren_text)
    TextView gouJinRenText;
    @BindView(R.id.place_yan_shou_ren)
    TextView placeYanShouRen;
    @BindView(R.id.yan_shou_ren_ly)
    RelativeLayout yanShouRenLy;
    @BindView(R.id.yan_shou_ren_text)
    TextView yanShouRenText;
    /**
     * Filled with the signed-in user's name from AppInfo, not with a name taken from the loaded
     * record; only zhiDanTime comes from the record (DateMake).
     */
    @BindView(R.id.zhi_dan_ren)
    TextView zhiDanRen;
    @BindView(R.id.zhi_dan_time)
    TextView zhiDanTime;
    /**
     * In initViewModel, this button is made visible only when checkShenHe succeeds, together with
     * the delete text in the header.
     */
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.place_ji_gou)
    TextView placeJiGou;

    /**
     * Passed unchanged to checkShenHe. It is read from the TABLE_NAME extra and is null when the
     * extra is absent.
     */
    private String TableName;
    private String fid;

    //营业执照列表  现在只取第一张
    private List<Uri> yingYeUri;
    //许可证列表  现在只取第一张
    private List<Uri> xuKeUri;

    /**
     * Kept as a field so the camera and gallery callbacks can dismiss the dialog after they start
     * their flow.
     */
    private ChooseCameraDialog dialog;
    /**
     * Holds YING_YE_ZHI_ZHAO or JING_YING_XU_KE_ZHENG while a photo is being taken, picked or
     * cropped. onActivityResult switches on it, so it must be set before any image result arrives,
     * and it survives recreation through the saved instance state.
     */
    private String chooseType;

    /**
     * Options for the shelf-life unit picker. chooseDay maps the selected index straight into this
     * list, so the order here is the order shown.
     */
    private List<BaoZhiQiEntity> baozhiQiList;
    /**
     * Each of these lists is filled by an observer in initViewModel and read by one picker. The
     * picker's options1 index is used directly as a position in the list.
     */
    private List<UnitTypeEntity> unitTypeEntityList;
    private List<ProductTypeEntity> productTypeEntityList;
    private List<StaffListEntity.RecordsBean> staffListEntityList;
    private List<CangKuEntity> cangKuEntityList;
    private List<HeZuoDanWeiEntity> heZuoDanWeiEntityList;

    /**
     * The single record behind the screen. It takes the loaded values, the ids the pickers set and
     * the uploaded photo addresses, and it is sent as-is by updataDbInvert.
     */
    private CaiGouLuRuEntity request;

    private WorkViewModel workViewModel;
    private UriToBaseTools uriToBaseTools;

    @Override
    protected void init() {
        // fid and TableName stay null if the extras are missing; both are then passed to the
        // ViewModel calls unchanged.
        fid = getIntent().getStringExtra(FID);
        TableName = getIntent().getStringExtra(TABLE_NAME);

        // Start with empty lists. onActivityResult replaces them wholesale, and uploadImage reads
        // index 0.
        yingYeUri = new ArrayList<>();
        xuKeUri = new ArrayList<>();

        baozhiQiList = new ArrayList<>();
        // The same units as the add form (AddCaiGouActivity), stored as their text.
        baozhiQiList.add(new BaoZhiQiEntity("天"));
        baozhiQiList.add(new BaoZhiQiEntity("月"));
        // These lists start empty. Each picker refuses to open and shows a toast while its list is
        // still empty, for example before the network result arrives or after it fails.
        unitTypeEntityList = new ArrayList<>();
        productTypeEntityList = new ArrayList<>();
        staffListEntityList = new ArrayList<>();
        cangKuEntityList = new ArrayList<>();
        heZuoDanWeiEntityList = new ArrayList<>();

        // A fresh, empty request. The caiGouInfo observer fills it, and every later picker, upload
        // and submit writes into this same object.
        request = new CaiGouLuRuEntity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring chooseType lets onActivityResult route a photo to the right picture even if
        // the activity was recreated while the camera or gallery screen was in front.
        if (savedInstanceState != null) {
            chooseType = savedInstanceState.getString(CHOOSE_TYPE);
        }
        setContentView(R.layout.activity_cai_gou_detail);
        ButterKnife.bind(this);
        // Created after ButterKnife.bind and before initView, because initView goes on to
        // initViewModel, and the image flow later needs uriToBaseTools.
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only chooseType is saved. request, the URI lists and the loaded drop-down lists are
        // rebuilt by loading again.
        outState.putString(CHOOSE_TYPE, chooseType);
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("采购入库");

        // Lets the scroll view take focus before its children. Together with requestFocusFromTouch
        // on each touch, a tap outside a field moves focus off the EditTexts.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26 (O), hence the version check; it
        // hides the highlight the focused scroll view would otherwise draw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        // Returning false leaves the touch unconsumed, so scrolling still works after focus is
        // requested.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });

        // Hidden until checkShenHe succeeds, which then turns it into the delete action.
        includeRightText.setVisibility(View.GONE);

        // Each numeric field gets the same pair of filters. DecimalDigitsInputFilter is built with
        // 2, and LengthFilter caps the text at 11 characters, so at most 11 characters can be
        // entered.
        cangKuWenDuEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});
        cangKuShiDuEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});
        shuLiangEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});
        danJiaEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});
        baoZhiQiEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});


        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The progress dialog is dismissed only on SUCCESS with non-null data, or on ERROR. Any
        // other status, including SUCCESS with null data, leaves it showing.
        showDialog();
        workViewModel.caiGouInfo(fid).observe(this, caiGouLuRuEntityResource -> {
            if (caiGouLuRuEntityResource.status == Status.SUCCESS && caiGouLuRuEntityResource.data != null) {
                dialogDismiss();
                // fromPurchase first converts the response into request, and the views are then
                // filled from request. Because of this order, the form shows exactly what submit
                // will start from.
                fromPurchase(request, caiGouLuRuEntityResource.data);
                bianHaoText.setText(request.FID);
                chanPinMingChengEt.setText(request.ComdtyName);
                chanPinYuanBianMaEt.setText(request.ProductOriginalCode);
                chanPinLeiXingText.setText(request.TypeName);
                yuanChanDiEt.setText(request.ComdtyPlace);
                cangKuMingChengText.setText(request.WareName);
                cangKuWenDuEt.setText(request.Temperature);
                cangKuShiDuEt.setText(request.Humidity);
                shuLiangEt.setText(request.ComdtyNumber);
                danWeiText.setText(request.Unit);
                danJiaEt.setText(request.Price);
                guiGeEt.setText(request.Specifi);
                shengChanRiQiText.setText(request.DateProdction);
                baoZhiQiEt.setText(request.LifeNumber);
                baoZhiQiText.setText(request.LifeType);
                marksEt.setText(request.ReMark);
                jiGouText.setText(request.Ctext);
                caiGouTimeText.setText(request.DateIn);
                danWeiHuoGeRenText.setText(request.CompanyName);
                lianXiDianHua.setText(request.CompanyMob);
                dizhi.setText(request.CompanyAdres);
                chuKuTimeText.setText(request.OutDate);
                chuKuAreaEt.setText(request.OutgoingPlace);
                chuKuRenEt.setText(request.OutgoingPerson);
                gouJinRenText.setText(request.Buyer);
                yanShouRenText.setText(request.Checker);
                zhiDanRen.setText(AppInfo.getInstance().getUserInfoEntity().userName);
                zhiDanTime.setText(request.DateMake);

                // The three check boxes are read back into the same fields at submit, so unchanged
                // boxes resubmit their loaded values.
                radio1.setChecked(request.Qualifi);
                radio2.setChecked(request.Docu);
                radio3.setChecked(request.Voucher);

                // A picture is loaded only when its stored address is non-empty; otherwise the
                // image view keeps its layout default.
                if (!TextUtils.isEmpty(request.PhotoDocuPath)) {
                    MoHuGlide.getInstance().glideImg(this, request.PhotoDocuPath, yingYeZhiZhaoPic);
                }
                if (!TextUtils.isEmpty(request.PhotoVoucherPath)) {
                    MoHuGlide.getInstance().glideImg(this, request.PhotoVoucherPath, xuKeZhengPic);
                }
            }
            if (caiGouLuRuEntityResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });

        // No dismiss or failure handling here. On any status other than SUCCESS, the delete text
        // stays hidden, and the submit button stays as the layout left it.
        workViewModel.checkShenHe(TableName,fid).observe(this, id -> {
            if (id.status==Status.SUCCESS){
                includeRightText.setVisibility(View.VISIBLE);
                includeRightText.setText("删除");
                submitBtn.setVisibility(View.VISIBLE);
            }
        });

        workViewModel.getWareHouseDrop().observe(this, wareHouseDrop -> {
            if (wareHouseDrop.status == Status.SUCCESS && wareHouseDrop.data != null) {
                // Clearing before addAll means a repeated emission replaces the list instead of
                // appending duplicates; the same pattern is used for every list below.
                cangKuEntityList.clear();
                cangKuEntityList.addAll(wareHouseDrop.data);
            }
        });

        //合作单位
        workViewModel.getPartnerDrop().observe(this, heZuoDanWeiList -> {
            if (heZuoDanWeiList.status == Status.SUCCESS && heZuoDanWeiList.data != null) {
                heZuoDanWeiEntityList.clear();
                heZuoDanWeiEntityList.addAll(heZuoDanWeiList.data);
            }
        });

        workViewModel.getEmployeeList().observe(this, staffListEntityResource -> {
            if (staffListEntityResource.status == Status.SUCCESS && staffListEntityResource.data != null) {
                staffListEntityList.clear();
                // The employee response wraps its entries, so records is copied rather than data
                // itself.
                staffListEntityList.addAll(staffListEntityResource.data.records);
            }
        });

        workViewModel.getProductType().observe(this, productTypes -> {
            if (productTypes.status == Status.SUCCESS && productTypes.data != null) {
                productTypeEntityList.clear();
                productTypeEntityList.addAll(productTypes.data);
            }
        });

        workViewModel.getUnitType().observe(this, unitTypes -> {
            if (unitTypes.status == Status.SUCCESS && unitTypes.data != null) {
                unitTypeEntityList.clear();
                unitTypeEntityList.addAll(unitTypes.data);
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.bao_zhi_qi_text,
            R.id.cai_gou_time_ly, R.id.dan_wei_huo_ge_ren_ly, R.id.chu_ku_time_ly, R.id.chan_pin_lei_xing_ly, R.id.dan_wei_ly,
            R.id.sheng_chan_ri_qi_ly, R.id.gou_jin_ren_ly, R.id.yan_shou_ren_ly, R.id.cang_ku_ming_cheng_ly,
            R.id.ying_ye_zhi_zhao_pic, R.id.xu_ke_zheng_pic, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // Shows a confirm dialog. Only onClickEnsuer deletes; onClickCancle just calls
            // dimiss().
            case R.id.include_right_text:
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否删除该条数据");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getSupportFragmentManager(), "DELETE_CAI_GOU_ITEM");
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        // On success, posts RefreshHistoryEventBus so EventBus subscribers to that
                        // event can reload, and then closes the screen. On error, only the
                        // progress dialog is dismissed and the screen stays open.
                        workViewModel.deleteCaiGou(fid).observe(CaiGouDetailActivity.this, id -> {
                            if (id.status == Status.SUCCESS) {
                                dialogDismiss();
                                EventBus.getDefault().post(new RefreshHistoryEventBus());
                                finish();
                            }
                            if (id.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;
            case R.id.bao_zhi_qi_text:
                chooseDay();
                break;
            // The picked day is written both to the view and to request.DateIn. Submit overwrites
            // DateIn again from the view text, so the two agree.
            case R.id.cai_gou_time_ly:
                closeKeybord();
                PickviewUtils.getInstance().addDayPick(this, text -> {
                    caiGouTimeText.setText(text);
                    request.DateIn = text;
                });
                break;
            case R.id.cang_ku_ming_cheng_ly:
                chooseCangKu();
                break;
            case R.id.chan_pin_lei_xing_ly:
                chooseProductType();
                break;
            case R.id.dan_wei_huo_ge_ren_ly:
                chooseCompany();
                break;
            case R.id.chu_ku_time_ly:
                closeKeybord();
                PickviewUtils.getInstance().addDayPick(this, text -> {
                    chuKuTimeText.setText(text);
                    request.OutDate = text;
                });
                break;
            case R.id.dan_wei_ly:
                chooseUnitType();
                break;
            // Only the view is updated here. request.DateProdction is copied from this view's text
            // at submit.
            case R.id.sheng_chan_ri_qi_ly:
                closeKeybord();
                PickviewUtils.getInstance().addDayPick(this, text -> {
                    shengChanRiQiText.setText(text);
                });
                break;
            // "1" selects the buyer. choosePeople treats any other value, here "2", as the
            // checker.
            case R.id.gou_jin_ren_ly:
                choosePeople("1");
                break;
            case R.id.yan_shou_ren_ly:
                choosePeople("2");
                break;
            case R.id.ying_ye_zhi_zhao_pic:
                showCameraDialog(YING_YE_ZHI_ZHAO);
                break;
            case R.id.xu_ke_zheng_pic:
                showCameraDialog(JING_YING_XU_KE_ZHENG);
                break;
            // Checks run in order and stop at the first empty field with a toast, so only one
            // message shows per tap. Trimmed text counts, so a field of spaces fails. Price,
            // specification, origin, temperature, humidity, remark and the out-stock fields are
            // not checked.
            case R.id.submit_btn:
                //储存

                //产品名称
                if (TextUtils.isEmpty(chanPinMingChengEt.getText().toString().trim())) {
                    CustomToast.showToast("产品名称不能为空");
                    return;
                }

                //产品类型
                if (TextUtils.isEmpty(chanPinLeiXingText.getText().toString().trim())) {
                    CustomToast.showToast("产品类型不能为空");
                    return;
                }

                //仓库名称
                if (TextUtils.isEmpty(cangKuMingChengText.getText().toString().trim())) {
                    CustomToast.showToast("仓库名称不能为空");
                    return;
                }

                //数量
                if (TextUtils.isEmpty(shuLiangEt.getText().toString().trim())) {
                    CustomToast.showToast("数量不能为空");
                    return;
                }

                //单位
                if (TextUtils.isEmpty(danWeiText.getText().toString().trim())) {
                    CustomToast.showToast("单位不能为空");
                    return;
                }

                //生产日期
                if (TextUtils.isEmpty(shengChanRiQiText.getText().toString().trim())) {
                    CustomToast.showToast("生产日期不能为空");
                    return;
                }

                //保质期
                if (TextUtils.isEmpty(baoZhiQiEt.getText().toString().trim())) {
                    CustomToast.showToast("保质期不能为空");
                    return;
                }

                //采购日期
                if (TextUtils.isEmpty(caiGouTimeText.getText().toString().trim())) {
                    CustomToast.showToast("采购日期不能为空");
                    return;
                }

                //单位
                if (TextUtils.isEmpty(danWeiHuoGeRenText.getText().toString().trim())) {
                    CustomToast.showToast("单位不能为空");
                    return;
                }

                //购进人
                if (TextUtils.isEmpty(gouJinRenText.getText().toString().trim())) {
                    CustomToast.showToast("购进人不能为空");
                    return;
                }

                //验收人
                if (TextUtils.isEmpty(yanShouRenText.getText().toString().trim())) {
                    CustomToast.showToast("验收人不能为空");
                    return;
                }


                // The text fields are copied back here at submit time. The ids ComdtyType,
                // PartnerFID, BuyId and CheckId come from the loaded record (fromPurchase), WareId
                // and UID only from the pickers; a picker callback replaces its id.
                request.ComdtyName = chanPinMingChengEt.getText().toString().trim();
                request.ComdtyNumber = shuLiangEt.getText().toString().trim();
                request.Price = danJiaEt.getText().toString().trim();
                request.Specifi = guiGeEt.getText().toString().trim();
                request.LifeNumber = baoZhiQiEt.getText().toString().trim();
                request.DateProdction = shengChanRiQiText.getText().toString().trim();

                request.ReMark = marksEt.getText().toString().trim();

                request.ProductOriginalCode = chanPinYuanBianMaEt.getText().toString().trim();
                request.ComdtyPlace = yuanChanDiEt.getText().toString().trim();
                request.Temperature = cangKuWenDuEt.getText().toString().trim();
                request.Humidity = cangKuShiDuEt.getText().toString().trim();
                request.DateIn = caiGouTimeText.getText().toString().trim();

                // Check box states are copied even when unchanged; they overwrite whatever the
                // loaded record held.
                request.Qualifi = radio1.isChecked();
                request.Docu = radio2.isChecked();
                request.Voucher = radio3.isChecked();

                request.OutDate = chuKuTimeText.getText().toString().trim();
                request.OutgoingPlace = chuKuAreaEt.getText().toString().trim();
                request.OutgoingPerson = chuKuRenEt.getText().toString().trim();

                showDialog();
                // On success, shows a toast and closes the screen. On error, only the dialog is
                // dismissed, so the form and request keep the edits for another try.
                workViewModel.updataDbInvert(request).observe(this, id -> {
                    if (id.status == Status.SUCCESS) {
                        dialogDismiss();
                        CustomToast.showToast("操作成功");
                        finish();
                    }
                    if (id.status == Status.ERROR) {
                        dialogDismiss();

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 选择保质期单位
     */
    private void chooseDay() {
        // The selected index options1 picks the entry from baozhiQiList. Its text goes to the view
        // and to request.LifeType, for example index 1 gives "月".
        OptionsPickerView day = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                baoZhiQiText.setText(baozhiQiList.get(options1).type);
                request.LifeType = baozhiQiList.get(options1).type;
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("保质期单位")
                .isCenterLabel(true)
                .build();
        day.setPicker(baozhiQiList);
        closeKeybord();
        day.show();
    }

    /**
     * 选择单位
     */
    private void chooseUnitType() {
        // The empty-list guard keeps the picker from opening with no options, which would leave
        // options1 with nothing to index.
        if (unitTypeEntityList.size() < 1) {
            CustomToast.showToast("单位名称获取失败");
            return;
        }
        OptionsPickerView unitType = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The view shows the unit's Name, while request.UID stores its Code; UID is
                // otherwise set only by the loaded record's default.
                danWeiText.setText(unitTypeEntityList.get(options1).Name);
                request.UID = unitTypeEntityList.get(options1).Code;
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("单位名称")
                .isCenterLabel(true)
                .build();
        unitType.setPicker(unitTypeEntityList);
        closeKeybord();
        unitType.show();
    }

    /**
     * 选择产品类型
     */
    private void chooseProductType() {
        if (productTypeEntityList.size() < 1) {
            CustomToast.showToast("产品类型获取失败");
            return;
        }
        OptionsPickerView productType = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Stores the type's id in request.ComdtyType, replacing the id that fromPurchase
                // took from the first product row.
                chanPinLeiXingText.setText(productTypeEntityList.get(options1).name);
                request.ComdtyType = productTypeEntityList.get(options1).id;
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("产品类型")
                .isCenterLabel(true)
                .build();
        productType.setPicker(productTypeEntityList);
        closeKeybord();
        productType.show();
    }

    /**
     * 选择人员
     */
    private void choosePeople(String type) {
        // One picker serves both roles. type decides which view and which of BuyId or CheckId
        // receives the employee's helperName and helperId.
        if (staffListEntityList.size() < 1) {
            CustomToast.showToast("暂无员工信息，请先至员工信息处新增员工");
            return;
        }
        OptionsPickerView people = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (type.equals("1")) {
                    gouJinRenText.setText(staffListEntityList.get(options1).helperName);
                    request.BuyId = staffListEntityList.get(options1).helperId;
                } else {
                    yanShouRenText.setText(staffListEntityList.get(options1).helperName);
                    request.CheckId = staffListEntityList.get(options1).helperId;
                }
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText(type.equals("1") ? "购进人" : "验收人")
                .isCenterLabel(true)
                .build();
        people.setPicker(staffListEntityList);
        closeKeybord();
        people.show();
    }

    /**
     * 选择仓库
     */
    private void chooseCangKu() {
        if (cangKuEntityList.size() < 1) {
            CustomToast.showToast("仓库获取失败");
            return;
        }
        OptionsPickerView day = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // request.WareId is set only here; fromPurchase does not fill it.
                cangKuMingChengText.setText(cangKuEntityList.get(options1).WareName);
                request.WareId = cangKuEntityList.get(options1).WareId;
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("仓库")
                .isCenterLabel(true)
                .build();
        day.setPicker(cangKuEntityList);
        closeKeybord();
        day.show();
    }

    /**
     * 选择合作单位
     */
    private void chooseCompany() {
        if (heZuoDanWeiEntityList.size() < 1) {
            CustomToast.showToast("合作单位获取失败");
            return;
        }
        OptionsPickerView company = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Picking a partner also refreshes the phone and address views and replaces
                // request.PartnerFID. The CompanyName, CompanyMob and CompanyAdres fields in
                // request are not changed.
                danWeiHuoGeRenText.setText(heZuoDanWeiEntityList.get(options1).companyName);
                lianXiDianHua.setText(heZuoDanWeiEntityList.get(options1).contactNumber);
                dizhi.setText(heZuoDanWeiEntityList.get(options1).contactAddress);
                request.PartnerFID = heZuoDanWeiEntityList.get(options1).id;
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("单位或个人")
                .isCenterLabel(true)
                .build();
        company.setPicker(heZuoDanWeiEntityList);
        closeKeybord();
        company.show();
    }


    /**
     * 选择拍摄的图片
     */
    private void showCameraDialog(String type) {
        // chooseType is set before the dialog opens, so it is already in place when the camera,
        // gallery or crop result comes back to onActivityResult.
        chooseType = type;
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                //打开相机
                headOpenCamera();
                dialog.dismiss();
            }

            @Override
            public void choosePic() {
                //打开相册
                updateHead();
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "CHOOSE_CAMERA");
    }

    ///////////////////////////////////////权限申请///////////////////////////////


    /**
     * 选择照片
     */
    private void updateHead() {
        // CaiGouDetailActivityPermissionsDispatcher is the helper PermissionsDispatcher provides
        // for this @RuntimePermissions activity. If the permissions of addIdeaBackImage are held,
        // it calls that method at once; otherwise it asks for them, and onRequestPermissionsResult
        // completes the call.
        CaiGouDetailActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(this);
    }


    /**
     * 打开照相机
     */
    private void headOpenCamera() {
        // Same dispatch for openCamera, which needs only the CAMERA permission.
        CaiGouDetailActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
    }

    /**
     * 拿到图片后上传
     */
    private void uploadImage(String type) {
        // Only index 0 is uploaded. The picker allows one image, and each result branch rebuilds
        // the list with a single entry. The uploaded address goes into PhotoDocuPath or
        // PhotoVoucherPath, matching the views the load fills from those fields.
        showDialog();
        // type is chooseType at the moment of the call; each case reads its own URI list and
        // writes its own address field in request.
        switch (type) {
            case YING_YE_ZHI_ZHAO:
                // The progress dialog is dismissed only on SUCCESS with data, or on ERROR. On
                // ERROR the earlier address in request stays, while the view already shows
                // the new image.
                uriToBaseTools.UriToUrl(yingYeUri.get(0)).observe(CaiGouDetailActivity.this, response -> {
                    if (response.status == Status.SUCCESS && response.data != null) {
                        dialogDismiss();
                        request.PhotoDocuPath = response.data;
                    }
                    if (response.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
            // Same flow as above for the licence picture: the first entry of xuKeUri is uploaded,
            // and the address replaces PhotoVoucherPath.
            case JING_YING_XU_KE_ZHENG:
                uriToBaseTools.UriToUrl(xuKeUri.get(0)).observe(CaiGouDetailActivity.this, response -> {
                    if (response.status == Status.SUCCESS && response.data != null) {
                        dialogDismiss();
                        request.PhotoVoucherPath = response.data;
                    }
                    if (response.status == Status.ERROR) {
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

        // Gallery result from Matisse, requested with Tools.REQUEST_CODE_CHOOSE in
        // addIdeaBackImage. Matisse.obtainResult returns the picked URIs, at most one because
        // maxSelectable is 1.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            //从图库获得图片
            switch (chooseType) {
                case YING_YE_ZHI_ZHAO:
                    //营业执照
                    yingYeUri = Matisse.obtainResult(data);
                    // The preview is shown at once from the local URI. The upload follows,
                    // and request is updated only when it finishes.
                    MoHuGlide.getInstance().glideImg(CaiGouDetailActivity.this, yingYeUri.get(0).toString(), yingYeZhiZhaoPic);
                    //上传图片
                    uploadImage(chooseType);
                    break;
                case JING_YING_XU_KE_ZHENG:
                    //经营许可证
                    xuKeUri = Matisse.obtainResult(data);
                    MoHuGlide.getInstance().glideImg(CaiGouDetailActivity.this, xuKeUri.get(0).toString(), xuKeZhengPic);
                    //上传图片
                    uploadImage(chooseType);
                    break;
            }
        }

        // Camera result. The photo's URI is taken from ImgUtil.imageUri, not from the returned
        // Intent, so the list is rebuilt holding only that value.
        if (resultCode == RESULT_OK && requestCode == 9) {
            //相机回图
            switch (chooseType) {
                case YING_YE_ZHI_ZHAO:
                    //营业执照
                    yingYeUri = new ArrayList<>();
                    yingYeUri.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance().glideImg(CaiGouDetailActivity.this, yingYeUri.get(0).toString(), yingYeZhiZhaoPic);
                    //上传图片
                    uploadImage(chooseType);
                    break;
                case JING_YING_XU_KE_ZHENG:
                    //经营许可证
                    xuKeUri = new ArrayList<>();
                    xuKeUri.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance().glideImg(CaiGouDetailActivity.this, xuKeUri.get(0).toString(), xuKeZhengPic);
                    //上传图片
                    uploadImage(chooseType);
                    break;
            }
        }

        // UCrop.REQUEST_CROP is the request code UCrop uses for its crop result, as the comment
        // below marks. The cropped file's URI comes from UCrop.getOutput(data).
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            //UCrop剪切回图
            switch (chooseType) {
                case YING_YE_ZHI_ZHAO:
                    //营业执照
                    yingYeUri = new ArrayList<>();
                    // The single cropped URI replaces the list, so uploadImage always sends the
                    // newest image.
                    yingYeUri.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(CaiGouDetailActivity.this, yingYeUri.get(0).toString(), yingYeZhiZhaoPic);
                    //上传图片
                    uploadImage(chooseType);
                    break;
                case JING_YING_XU_KE_ZHENG:
                    //经营许可证
                    xuKeUri = new ArrayList<>();
                    xuKeUri.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(CaiGouDetailActivity.this, xuKeUri.get(0).toString(), xuKeZhengPic);
                    //上传图片
                    uploadImage(chooseType);
                    break;
            }
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void addIdeaBackImage() {
        // Static settings on Matisse, applied before the picker is built.
        Matisse.setCropX(103);
        Matisse.setCropY(62);

        // A random UUID file name under Tools.SHARE_BITMAP_PATH, so each crop writes a new .jpg
        // instead of overwriting an earlier one.
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
        // Crop screen options: app-colour toolbar and status bar, grid and frame shown, bottom
        // controls hidden and fixed-ratio cropping; the later setCircleDimmedLayer(false) replaces
        // the earlier true.
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setAllowedGestures(1, 0, 3);

        options.setToolbarColor(ContextCompat.getColor(CaiGouDetailActivity.this, R.color.app_color));
        options.setStatusBarColor(ContextCompat.getColor(CaiGouDetailActivity.this, R.color.app_color));
        //设置是否显示圆形裁剪
        options.setCircleDimmedLayer(false);
        //设置是否显示裁剪网格
        options.setShowCropGrid(true);
        //设置是否显示裁剪框
        options.setShowCropFrame(true);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);


        // Picks exactly one image with in-picker capture off, so the camera stays a separate path.
        // The result comes back under Tools.REQUEST_CODE_CHOOSE, the code the first branch of
        // onActivityResult tests.
        Matisse.from(CaiGouDetailActivity.this)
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
     * Needs only CAMERA, unlike addIdeaBackImage, which also needs the two storage permissions.
     */
    @NeedsPermission({Manifest.permission.CAMERA})
    void openCamera() {
        //调用相机拍照
        ImgUtil.openCamera(this);
    }

    /**
     * PermissionsDispatcher pairs a denial handler with the method declaring the same permission
     * list, which here is addIdeaBackImage. The camera-only request has no denial handler in this
     * class.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void addIdeaBackImageWrong() {
        CustomToast.showToast("获取权限失败，可能无法上传照片");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher run the waiting method or the denial handler;
        // without this forward nothing follows the system permission dialog.
        CaiGouDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Offers a way to the system settings for this app. The confirm button opens them through
     * XXPermissions, and the cancel button only shows a toast.
     */
    public void askAgain() {
        //拒绝权限部分功能将不能使用，请去设置打开权限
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
                CustomToast.showToast("您已拒绝了相应权限，保存图片失败");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(CaiGouDetailActivity.this);
            }
        });
    }

    /**
     * caiGouInfo answers the intake in its purchase form (purchase/selectPurchaseDetailById). This
     * copies what this screen shows, with the product type, partner, buyer and checker ids its
     * pickers set, into its own record; the first product row gives the product fields. The
     * purchase's dates come in epoch milliseconds and are shown as days, as the pickers here give
     * them. 机构 (Ctext) is the supplier, as the list row (CaiGouLuRuAdapter) reads it.
     */
    static void fromPurchase(CaiGouLuRuEntity into, CyCaiGouRuKuDetailEntity d) {
        // The record id becomes FID, which the form shows as the entry number.
        into.FID = d.id;
        // Epoch-millisecond dates go through TimeChange.timeStamp2Date with its default pattern.
        // DateMake is the exception: it keeps the time of day using "yyyy-MM-dd HH:mm".
        into.DateIn = TimeChange.timeStamp2Date(d.purchaseDate);
        into.OutDate = TimeChange.timeStamp2Date(d.outDate);
        into.DateMake = TimeChange.timeStamp2Date(d.makeUserDate, "yyyy-MM-dd HH:mm");
        into.OutgoingPlace = d.outPlace;
        into.OutgoingPerson = d.outPerson;
        into.Buyer = d.buyer;
        into.Checker = d.checker;
        // Empty or null id strings become 0, and any other value is parsed as an int, for example
        // "12" gives 12 and "" gives 0. A non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        into.BuyId = TextUtils.isEmpty(d.buyId) ? 0 : Integer.parseInt(d.buyId);
        into.CheckId = TextUtils.isEmpty(d.checkId) ? 0 : Integer.parseInt(d.checkId);
        into.PartnerFID = d.partnerId;
        into.CompanyName = d.partnerName;
        // The partner name is written to both CompanyName and Ctext, so the 机构 line and the
        // partner line show the same text.
        into.Ctext = d.partnerName;
        into.CompanyMob = d.partnerContactMobile;
        into.CompanyAdres = d.partnerAddress;
        // Only the first product row is read. When prodDtoList is null or empty, the product
        // fields keep whatever into already held, which is the entity's defaults on first load.
        if (d.prodDtoList != null && !d.prodDtoList.isEmpty()) {
            CyCaiGouRuKuDetailEntity.ProdDtoListBean row = d.prodDtoList.get(0);
            into.ComdtyName = row.productName;
            into.ProductOriginalCode = row.productOriginalCode;
            into.TypeName = row.productTypeName;
            into.ComdtyType = row.productTypeId;
            into.ComdtyPlace = row.productAddress;
            into.Temperature = row.temperature;
            into.Humidity = row.humidity;
            into.ComdtyNumber = row.productStockNum;
            into.Unit = row.productUnitName;
            into.Price = row.productPrice;
            into.Specifi = row.productSpecification;
            // The production date uses the same day conversion as DateIn, so it matches what the
            // day picker writes into that view.
            into.DateProdction = TimeChange.timeStamp2Date(row.productionDate);
            // guaranteePeriod and guaranteePeriodUnit map to LifeNumber and LifeType, which fill
            // the shelf-life field and its unit label.
            into.LifeNumber = row.guaranteePeriod;
            into.LifeType = row.guaranteePeriodUnit;
            into.ReMark = row.remark;
        }
    }
}
