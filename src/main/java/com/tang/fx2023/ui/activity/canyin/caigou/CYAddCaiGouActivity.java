/*
 * Runs a purchase-intake form. Header fields (purchase date, supplier, buyer, inspector, out date,
 * place and person) go onto one shared AddDbInvertRequest. Product fields are turned into rows of
 * a list that the RecyclerView shows and that is sent as the request's product list. Dropdown
 * options come from WorkViewModel LiveData observers and fill lists that each picker checks before
 * it opens. Submit checks the header, turns an unsaved form into a row when no rows exist, posts
 * the request, and on success can start a new batch. Two certificate images are routed by
 * chooseType from gallery, camera or crop results, uploaded, and their returned addresses are
 * stored on the request.
 */
package com.tang.fx2023.ui.activity.canyin.caigou;

import android.annotation.SuppressLint;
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

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.AddCaiGouAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.request.CaiGouInitEntity;
import com.tang.fx2023.model.work.CangKuEntity;
import com.tang.fx2023.model.work.HeZuoDanWeiEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.request.AddDbInvertRequest;
import com.tang.fx2023.tools.DecimalDigitsInputFilter;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.ui.BaseActivity;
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

public class CYAddCaiGouActivity extends BaseActivity {
    /**
     * ButterKnife assigns all of these bound view fields when bind runs in onCreate, so they are
     * null before that call.
     */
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
    @BindView(R.id.cai_gou_time_text)
    TextView caiGouTimeText;
    @BindView(R.id.cai_gou_time_ly)
    RelativeLayout caiGouTimeLy;
    @BindView(R.id.yan_shou_ren_text)
    TextView yanShouRenText;
    @BindView(R.id.yan_shou_ren_ly)
    RelativeLayout yanShouRenLy;
    @BindView(R.id.cang_ku_ming_cheng_text)
    TextView cangKuMingChengText;
    @BindView(R.id.cang_ku_ming_cheng_ly)
    RelativeLayout cangKuMingChengLy;
    @BindView(R.id.gou_jin_ren_text)
    TextView gouJinRenText;
    @BindView(R.id.gou_jin_ren_ly)
    RelativeLayout gouJinRenLy;
    @BindView(R.id.ji_gou_text)
    TextView jiGouText;
    @BindView(R.id.ji_gou_ly)
    RelativeLayout jiGouLy;
    @BindView(R.id.dan_wei_huo_ge_ren_text)
    TextView danWeiHuoGeRenText;
    @BindView(R.id.dan_wei_huo_ge_ren_ly)
    RelativeLayout danWeiHuoGeRenLy;
    @BindView(R.id.chu_ku_time_text)
    TextView chuKuTimeText;
    @BindView(R.id.chu_ku_time_ly)
    RelativeLayout chuKuTimeLy;
    @BindView(R.id.chan_pin_ming_cheng_et)
    EditText chanPinMingChengEt;
    @BindView(R.id.chan_pin_lei_xing_text)
    TextView chanPinLeiXingText;
    @BindView(R.id.chan_pin_lei_xing_ly)
    RelativeLayout chanPinLeiXingLy;
    @BindView(R.id.shu_liang_et)
    EditText shuLiangEt;
    @BindView(R.id.dan_wei_text)
    TextView danWeiText;
    @BindView(R.id.dan_wei_ly)
    RelativeLayout danWeiLy;
    @BindView(R.id.dan_jia_et)
    EditText danJiaEt;
    @BindView(R.id.gui_ge_et)
    EditText guiGeEt;
    @BindView(R.id.chan_pin_yuan_bian_ma_et)
    EditText chanPinYuanBianMaEt;
    @BindView(R.id.sheng_chan_ri_qi_text)
    TextView shengChanRiQiText;
    @BindView(R.id.sheng_chan_ri_qi_ly)
    RelativeLayout shengChanRiQiLy;
    @BindView(R.id.bao_zhi_qi_et)
    EditText baoZhiQiEt;
    @BindView(R.id.bao_zhi_qi_text)
    TextView baoZhiQiText;
    @BindView(R.id.yuan_chan_di_et)
    EditText yuanChanDiEt;
    @BindView(R.id.cang_ku_wen_du_et)
    EditText cangKuWenDuEt;
    @BindView(R.id.cang_ku_shi_du_et)
    EditText cangKuShiDuEt;
    @BindView(R.id.marks_et)
    EditText marksEt;
    @BindView(R.id.ying_ye_zhi_zhao_pic)
    ImageView yingYeZhiZhaoPic;
    @BindView(R.id.xu_ke_zheng_pic)
    ImageView xuKeZhengPic;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.add_btn)
    TextView addBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.place_dan_wei_huo_ge_ren)
    TextView placeDanWeiHuoGeRen;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.place_ji_gou)
    TextView placeJiGou;
    @BindView(R.id.zhi_dan_ren)
    TextView zhiDanRen;
    @BindView(R.id.place_gou_jin_ren)
    TextView placeGouJinRen;
    @BindView(R.id.place_cai_gou_time)
    TextView placeCaiGouTime;
    @BindView(R.id.place_yan_shou_ren)
    TextView placeYanShouRen;
    @BindView(R.id.zhi_dan_time)
    TextView zhiDanTime;
    @BindView(R.id.place_chu_ku_time)
    TextView placeChuKuTime;
    @BindView(R.id.place_chu_ku_area)
    TextView placeChuKuArea;
    @BindView(R.id.place_chu_ku_ren)
    TextView placeChuKuRen;
    @BindView(R.id.chu_ku_area_et)
    EditText chuKuAreaEt;
    @BindView(R.id.chu_ku_ren_et)
    EditText chuKuRenEt;
    @BindView(R.id.place_2)
    TextView place2;
    @BindView(R.id.place_3)
    TextView place3;
    @BindView(R.id.place_4)
    TextView place4;
    @BindView(R.id.place_5)
    TextView place5;
    @BindView(R.id.place_6)
    TextView place6;
    @BindView(R.id.place_7)
    TextView place7;
    @BindView(R.id.place_8)
    TextView place8;
    @BindView(R.id.place_9)
    TextView place9;
    @BindView(R.id.place_10)
    TextView place10;
    @BindView(R.id.place_11)
    TextView place11;
    @BindView(R.id.place_12)
    TextView place12;
    @BindView(R.id.place_13)
    TextView place13;
    @BindView(R.id.place_14)
    TextView place14;
    @BindView(R.id.place_15)
    TextView place15;
    @BindView(R.id.radio_1)
    CheckBox radio1;
    @BindView(R.id.radio_2)
    CheckBox radio2;
    @BindView(R.id.radio_3)
    CheckBox radio3;
    @BindView(R.id.lian_xi_shou_ji)
    TextView lianXiShouJi;
    @BindView(R.id.lian_xi_dian_hua)
    TextView lianXiDianHua;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.bian_hao_text)
    TextView bianHaoText;
    /**
     * These two slot keys are the only values chooseType takes in the shown code, and each switch
     * in onActivityResult and uploadImage compares against them.
     */
    private static final String JING_YING_XU_KE_ZHENG = "JING_YING_XU_KE_ZHENG";
    private static final String YING_YE_ZHI_ZHAO = "YING_YE_ZHI_ZHAO";
    /**
     * Bundle key under which chooseType survives recreation while the camera, gallery or cropper
     * is in front.
     */
    private static final String CHOOSE_TYPE = "CHOOSE_TYPE";
    /**
     * The single request built up across the whole screen: pickers write ids such as buyId,
     * checkId and partnerId into it as they are chosen, the init observer writes batchNo, uploads
     * write the image paths, and submit copies the header text in last.
     */
    AddDbInvertRequest request;
    WorkViewModel workViewModel;
    /**
     * Each option list starts empty and is refilled by clear plus addAll, so pickers and adapters
     * that hold a reference to it keep seeing the same instance.
     */
    private List<CaiGouInitEntity.TypeBean> unitTypeEntityList;
    private List<CaiGouInitEntity.TypeBean> productTypeEntityList;
    private List<CaiGouInitEntity.TypeBean> baozhiQiList;
    private List<CaiGouInitEntity.TypeBean> staffListEntityList;
    private List<CangKuEntity> cangKuEntityList;
    private List<HeZuoDanWeiEntity> heZuoDanWeiEntityList;
    /**
     * Holds the picker choices for the form row being edited (type id/name, unit id/name,
     * shelf-life unit). Each new row copies them, and they are kept after a row is added, so the
     * next row reuses them.
     */
    private AddDbInvertRequest.ProdDtoListBean addCaiGouEntity;
    AddCaiGouAdapter adapter;
    /**
     * The same instance is passed to the adapter and later assigned to request.prodDtoList, so
     * every add or remove here must be followed by notifyDataSetChanged to keep the screen in
     * step.
     */
    List<AddDbInvertRequest.ProdDtoListBean> list;
    /**
     * URI lists for the two image slots; index 0 is always the image that gets previewed and
     * uploaded.
     */
    private List<Uri> yingYeUri;
    private List<Uri> xuKeUri;
    /**
     * Remembers which image slot the pending external picker belongs to, because its result
     * arrives later in onActivityResult with no slot information of its own.
     */
    private String chooseType;
    private ChooseCameraDialog dialog;
    UriToBaseTools uriToBaseTools;

    /**
     * Allocates every list and the working row, so the observers and pickers can call clear,
     * addAll and size on them without null checks.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        yingYeUri = new ArrayList<>();
        xuKeUri = new ArrayList<>();
        list = new ArrayList<>();
        baozhiQiList = new ArrayList<>();
        request = new AddDbInvertRequest();
        unitTypeEntityList = new ArrayList<>();
        addCaiGouEntity = new AddDbInvertRequest.ProdDtoListBean();
        productTypeEntityList = new ArrayList<>();
        staffListEntityList = new ArrayList<>();
        cangKuEntityList = new ArrayList<>();
        heZuoDanWeiEntityList = new ArrayList<>();
        // The default unit "天" equals the id of the first entry of baozhiQiList, so a row added
        // without opening the unit picker still carries a unit id.
        addCaiGouEntity.guaranteePeriodUnit = "天";
    }

    /**
     * Order matters here: chooseType is restored first, views are bound before initView touches
     * them, and workViewModel exists before initView calls initViewModel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated activity has a saved state, so on a fresh start chooseType stays null
        // until showCameraDialog sets it.
        if (savedInstanceState != null) {
            chooseType = savedInstanceState.getString(CHOOSE_TYPE);
        }
        setContentView(R.layout.activity_cy_add_cai_gou);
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

    /**
     * Sets up the header, focus handling, the product list and its callbacks, the shelf-life unit
     * options, the user labels and the numeric input filters, then registers the data observers.
     */
    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("采购入库");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        // The scroll view takes focus before its children and asks for focus on every touch.
        // Tapping an empty area therefore pulls focus away from an EditText. Returning false still
        // lets the scroll view handle the touch.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        // Vertical scrolling is disabled in the layout manager, and nested scrolling is off, so
        // the RecyclerView lays out all rows at full height and the outer ScrollView does all the
        // scrolling.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new AddCaiGouAdapter(this, list, "2");
        adapter.setOnClickListen(new AddCaiGouAdapter.onClickListen() {
            @Override
            public void onDelete(View view, int position) {
                // Asks for confirmation before removing a row; the position is the one the adapter
                // reported when delete was tapped.
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否删除该条数据");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment dialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                dialogFragment.show(getSupportFragmentManager(), "DELETE_CAI_GOU_ITEM");
                dialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        // Removes by the captured index. The full notifyDataSetChanged rebinds
                        // every row, so later rows get their new, shifted positions for future
                        // callbacks.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void timeChoose(View view, int position) {
                // Date picked for one row is written straight into that row's productionDate, not
                // into the form's production date label.
                PickviewUtils.getInstance().addDayPick(CYAddCaiGouActivity.this, time -> {
                    list.get(position).productionDate = time;
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void dayChoose(View view, int position) {
                // Routes to the row-level overload of chooseDay, which edits the row at this
                // position rather than the form.
                chooseDay(position);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Clearing first keeps the list at exactly two entries even if initView runs again. Both
        // entries use the same text for id and name.
        baozhiQiList.clear();
        baozhiQiList.add(new CaiGouInitEntity.TypeBean("天", "天"));
        baozhiQiList.add(new CaiGouInitEntity.TypeBean("月", "月"));
        // Institution and document-maker labels come from the logged-in user held by AppInfo and
        // are display-only here.
        jiGouText.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        zhiDanRen.setText(AppInfo.getInstance().getUserInfoEntity().userName);
        // Every numeric field gets the same two filters: a DecimalDigitsInputFilter built with 2
        // and an 11-character length cap. Input over 11 characters is rejected as it is typed.
        cangKuWenDuEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});//小数格式限制
        cangKuShiDuEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});//小数格式限制
        shuLiangEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});//小数格式限制
        danJiaEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});//金额小数格式限制
        baoZhiQiEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});//小数格式限制
        initViewModel();
    }

    /**
     * Registers three observers. Each copies data only on SUCCESS with non-null data, so loading
     * or failed emissions keep whatever options were loaded before.
     */
    @Override
    protected void initViewModel() {
        workViewModel.getCaiGouInit().observe(this, caiGouInitEntityResource -> {
            if (caiGouInitEntityResource.status == Status.SUCCESS &&
                    caiGouInitEntityResource.data != null) {
                // helperList feeds one staff list that both the buyer and the inspector pickers
                // use.
                staffListEntityList.clear();
                staffListEntityList.addAll(caiGouInitEntityResource.data.helperList);
                productTypeEntityList.clear();
                productTypeEntityList.addAll(caiGouInitEntityResource.data.productTypeList);
                unitTypeEntityList.clear();
                unitTypeEntityList.addAll(caiGouInitEntityResource.data.unitTypeList);
                // The batch number from the server is stored on the request once, and is replaced
                // only when showAgainDialog fetches a new one.
                request.batchNo = caiGouInitEntityResource.data.batchNo;
            }
        });

        // Fills the warehouse list used by chooseCangKu, which refuses to open while it is empty.
        workViewModel.getWareHouseDrop().observe(this, wareHouseDrop -> {
            if (wareHouseDrop.status == Status.SUCCESS && wareHouseDrop.data != null) {
                cangKuEntityList.clear();
                cangKuEntityList.addAll(wareHouseDrop.data);
            }
        });

        // Partner entries give the supplier picker its name, phone, address and partnerId.
        workViewModel.getPartnerDrop().observe(this, heZuoDanWeiEntityResource -> {
            if (heZuoDanWeiEntityResource.status == Status.SUCCESS &&
                    heZuoDanWeiEntityResource.data != null) {
                heZuoDanWeiEntityList.clear();
                heZuoDanWeiEntityList.addAll(heZuoDanWeiEntityResource.data);
            }
        });
    }

    /**
     * One click handler for every tappable control, dispatched on the view id.
     */
    @OnClick({R.id.back_btn, R.id.add_btn, R.id.bao_zhi_qi_text, R.id.cai_gou_time_ly, R.id.cang_ku_ming_cheng_ly, R.id.chan_pin_lei_xing_ly, R.id.chu_ku_time_ly, R.id.dan_wei_huo_ge_ren_ly, R.id.dan_wei_ly,
            R.id.gou_jin_ren_ly, R.id.include_right_text, R.id.sheng_chan_ri_qi_ly, R.id.submit_btn, R.id.xu_ke_zheng_pic, R.id.yan_shou_ren_ly, R.id.ying_ye_zhi_zhao_pic, 2131363193})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.add_btn:
                // Six required product fields are checked in order, and the first empty one shows
                // its toast and stops. Type and unit are checked by their label text, but the ids
                // saved come from addCaiGouEntity.
                if (TextUtils.isEmpty(chanPinMingChengEt.getText().toString().trim())) {
                    CustomToast.showToast("产品名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(chanPinLeiXingText.getText().toString().trim())) {
                    CustomToast.showToast("产品类型不能为空");
                    return;
                }
                if (TextUtils.isEmpty(shuLiangEt.getText().toString().trim())) {
                    CustomToast.showToast("数量不能为空");
                    return;
                }
                if (TextUtils.isEmpty(danWeiText.getText().toString().trim())) {
                    CustomToast.showToast("单位不能为空");
                    return;
                }
                if (TextUtils.isEmpty(shengChanRiQiText.getText().toString().trim())) {
                    CustomToast.showToast("生产日期不能为空");
                    return;
                }
                if (TextUtils.isEmpty(baoZhiQiEt.getText().toString().trim())) {
                    CustomToast.showToast("保质期不能为空");
                    return;
                }
                // A fresh bean is built for each row, so rows already in the list do not change
                // when the form is edited later.
                AddDbInvertRequest.ProdDtoListBean bean = new AddDbInvertRequest.ProdDtoListBean();
                bean.productName = chanPinMingChengEt.getText().toString().trim();
                bean.productStockNum = shuLiangEt.getText().toString().trim();
                bean.productTypeId = addCaiGouEntity.productTypeId;
                bean.productTypeName = addCaiGouEntity.productTypeName;
                bean.productUnit = addCaiGouEntity.productUnit;
                bean.productUnitName = addCaiGouEntity.productUnitName;
                bean.productPrice = danJiaEt.getText().toString().trim();
                bean.productSpecification = guiGeEt.getText().toString().trim();
                bean.guaranteePeriod = baoZhiQiEt.getText().toString().trim();
                bean.guaranteePeriodUnit = addCaiGouEntity.guaranteePeriodUnit;
                bean.guaranteePeriodUnitName = addCaiGouEntity.guaranteePeriodUnitName;
                bean.productionDate = shengChanRiQiText.getText().toString().trim();
                bean.remark = marksEt.getText().toString().trim();
                bean.productOriginalCode = chanPinYuanBianMaEt.getText().toString().trim();
                bean.productAddress = yuanChanDiEt.getText().toString().trim();
                bean.temperature = cangKuWenDuEt.getText().toString().trim();
                bean.humidity = cangKuShiDuEt.getText().toString().trim();
                // After the row is added only the product name is cleared. Quantity, price, dates
                // and picker choices stay, ready for a similar next row.
                list.add(bean);
                adapter.notifyDataSetChanged();
                chanPinMingChengEt.setText("");
                // Jumps back to the top of the form so the next product can be typed straight
                // away.
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                break;
            case R.id.bao_zhi_qi_text:
                chooseDay();
                break;
            case R.id.cai_gou_time_ly:
                closeKeybord();
                // The picked time is shown and also stored on the request. Submit later overwrites
                // request.purchaseDate from the label anyway.
                PickviewUtils.getInstance().addDayHourPick(this, time -> {
                    caiGouTimeText.setText(time);
                    request.purchaseDate = time;
                });
                break;
            case R.id.cang_ku_ming_cheng_ly:
                chooseCangKu();
                break;
            case R.id.chan_pin_lei_xing_ly:
                chooseProductType();
                break;
            case R.id.chu_ku_time_ly:
                closeKeybord();
                PickviewUtils.getInstance().addDayPick(this, time -> {
                    chuKuTimeText.setText(time);
                    request.outDate = time;
                });
                break;
            case R.id.dan_wei_huo_ge_ren_ly:
                chooseCompany();
                break;
            case R.id.dan_wei_ly:
                chooseUnitType();
                break;
            case R.id.gou_jin_ren_ly:
                // "1" tells choosePeople to fill the buyer fields; "2" (below) fills the inspector
                // fields.
                choosePeople("1");
                break;
            case R.id.include_right_text:
                startActivity(new Intent(this, CYCaiGouHistoryListActivity.class));
                break;
            case R.id.sheng_chan_ri_qi_ly:
                closeKeybord();
                // Production date is only shown here; it is read from the label when a row is
                // built.
                PickviewUtils.getInstance().addDayPick(this, time -> shengChanRiQiText.setText(time));
                break;
            case R.id.submit_btn:
                // The header checks come first and return early, so nothing is added to the list
                // or sent when one is missing.
                if (TextUtils.isEmpty(caiGouTimeText.getText().toString().trim())) {
                    CustomToast.showToast("采购日期不能为空");
                    return;
                }
                if (TextUtils.isEmpty(danWeiHuoGeRenText.getText().toString().trim())) {
                    CustomToast.showToast("单位信息不能为空");
                    return;
                }
                if (TextUtils.isEmpty(gouJinRenText.getText().toString().trim())) {
                    CustomToast.showToast("购进人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(yanShouRenText.getText().toString().trim())) {
                    CustomToast.showToast("验收人不能为空");
                    return;
                }
                // Header values are copied from the visible text at submit time, so the request
                // matches what the user sees even when a picker callback stored an older value.
                request.purchaseDate = caiGouTimeText.getText().toString().trim();
                request.outDate = chuKuTimeText.getText().toString().trim();
                request.outPlace = chuKuAreaEt.getText().toString().trim();
                request.outPerson = chuKuRenEt.getText().toString().trim();
                // Records only the rows that this submit adds automatically, so a failed request
                // can take exactly those back out of the list.
                final List<AddDbInvertRequest.ProdDtoListBean> formRows = new ArrayList<>();
                // With no rows added, the form itself must be a complete row. For example, a user
                // fills the form and taps submit without tapping add: one row is appended here and
                // tracked in formRows. If the request then fails, that row is removed again and
                // the list goes back to empty while the form keeps its values.
                if (list.size() < 1) {
                    if (TextUtils.isEmpty(chanPinMingChengEt.getText().toString().trim())) {
                        CustomToast.showToast("产品名称不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(chanPinLeiXingText.getText().toString().trim())) {
                        CustomToast.showToast("产品类型不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(shuLiangEt.getText().toString().trim())) {
                        CustomToast.showToast("数量不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(danWeiText.getText().toString().trim())) {
                        CustomToast.showToast("单位不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(shengChanRiQiText.getText().toString().trim())) {
                        CustomToast.showToast("生产日期不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(baoZhiQiEt.getText().toString().trim())) {
                        CustomToast.showToast("保质期不能为空");
                        return;
                    }
                    AddDbInvertRequest.ProdDtoListBean formRow = new AddDbInvertRequest.ProdDtoListBean();
                    formRow.productName = chanPinMingChengEt.getText().toString().trim();
                    formRow.productStockNum = shuLiangEt.getText().toString().trim();
                    formRow.productTypeId = addCaiGouEntity.productTypeId;
                    formRow.productTypeName = addCaiGouEntity.productTypeName;
                    formRow.productUnit = addCaiGouEntity.productUnit;
                    formRow.productUnitName = addCaiGouEntity.productUnitName;
                    formRow.productPrice = danJiaEt.getText().toString().trim();
                    formRow.productSpecification = guiGeEt.getText().toString().trim();
                    formRow.guaranteePeriod = baoZhiQiEt.getText().toString().trim();
                    formRow.guaranteePeriodUnit = addCaiGouEntity.guaranteePeriodUnit;
                    formRow.guaranteePeriodUnitName = addCaiGouEntity.guaranteePeriodUnitName;
                    formRow.productionDate = shengChanRiQiText.getText().toString().trim();
                    formRow.remark = marksEt.getText().toString().trim();
                    formRow.productOriginalCode = chanPinYuanBianMaEt.getText().toString().trim();
                    formRow.productAddress = yuanChanDiEt.getText().toString().trim();
                    formRow.temperature = cangKuWenDuEt.getText().toString().trim();
                    formRow.humidity = cangKuShiDuEt.getText().toString().trim();
                    list.add(formRow);
                    formRows.add(formRow);
                }
                // The list instance itself is attached, so later changes to list, such as the
                // error rollback or the clear after success, also change request.prodDtoList.
                request.prodDtoList = list;
                showDialog();
                // A new observer is attached on every submit. Only SUCCESS and ERROR close the
                // progress dialog; other statuses leave it showing.
                workViewModel.addDbInvert(request).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        showAgainDialog();
                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        // Rolls back only the row this submit added; rows the user added with the
                        // add button stay.
                        list.removeAll(formRows);
                    }
                });
                break;
            case R.id.xu_ke_zheng_pic:
                showCameraDialog(JING_YING_XU_KE_ZHENG);
                break;
            case R.id.yan_shou_ren_ly:
                choosePeople("2");
                break;
            case R.id.ying_ye_zhi_zhao_pic:
                showCameraDialog(YING_YE_ZHI_ZHAO);
                break;
        }
    }

    /**
     * After a successful submit, cancel closes the screen. Confirm fetches init data again for a
     * new batch number, then clears the rows and product name. If that fetch returns null data or
     * an error, the screen closes instead.
     */
    private void showAgainDialog() {
        ToastDate date = new ToastDate();
        date.setCancelQuestion("是否继续录入？");
        date.setCancelText("确认");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment dialogFragment = ToastDialogFragment.setToastMessage(date);
        dialogFragment.show(getSupportFragmentManager(), "");
        dialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                finish();
            }

            @Override
            public void onClickEnsuer() {
                showDialog();
                workViewModel.getCaiGouInit().observe(CYAddCaiGouActivity.this, caiGouInitEntityResource -> {
                    if (caiGouInitEntityResource.status == Status.SUCCESS) {
                        dialogDismiss();
                        if (caiGouInitEntityResource.data != null) {
                            request.batchNo = caiGouInitEntityResource.data.batchNo;
                            chanPinMingChengEt.setText("");
                            list.clear();
                            adapter.notifyDataSetChanged();
                            // The scroll is deferred with post so it runs on a later pass of the
                            // main loop, after the cleared list has been applied to the layout.
                            scrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                                }
                            });
                        } else {
                            finish();
                        }
                    }
                    if (caiGouInitEntityResource.status == Status.ERROR) {
                        dialogDismiss();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Shelf-life unit picker for the form. The chosen entry's name goes to the label and its id to
     * addCaiGouEntity, which new rows copy.
     */
    private void chooseDay() {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                baoZhiQiText.setText(baozhiQiList.get(options1).name);
                addCaiGouEntity.guaranteePeriodUnit = baozhiQiList.get(options1).id;
            }
        }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("保质期单位")
                .isCenterLabel(true)
                .build();
        optionsPickerView.setPicker(baozhiQiList);
        // The keyboard is closed before the picker is shown so it does not cover the picker.
        closeKeybord();
        optionsPickerView.show();
    }

    /**
     * Refuses to open while no unit types have loaded; otherwise it stores both id and name of the
     * chosen unit in addCaiGouEntity.
     */
    private void chooseUnitType() {
        if (unitTypeEntityList.size() < 1) {
            CustomToast.showToast("请配置单位类型");
            return;
        }
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                danWeiText.setText(unitTypeEntityList.get(options1).name);
                addCaiGouEntity.productUnit = unitTypeEntityList.get(options1).id;
                addCaiGouEntity.productUnitName = unitTypeEntityList.get(options1).name;
            }
        }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("单位名称")
                .isCenterLabel(true)
                .build();
        optionsPickerView.setPicker(unitTypeEntityList);
        closeKeybord();
        optionsPickerView.show();
    }

    /**
     * Same pattern as the unit picker: it needs loaded product types and stores the chosen id and
     * name for the next row.
     */
    private void chooseProductType() {
        if (productTypeEntityList.size() < 1) {
            CustomToast.showToast("请配置产品类型");
            return;
        }
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                chanPinLeiXingText.setText(productTypeEntityList.get(options1).name);
                addCaiGouEntity.productTypeId = productTypeEntityList.get(options1).id;
                addCaiGouEntity.productTypeName = productTypeEntityList.get(options1).name;
            }
        }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("产品类型")
                .isCenterLabel(true)
                .build();
        optionsPickerView.setPicker(productTypeEntityList);
        closeKeybord();
        optionsPickerView.show();
    }

    /**
     * Shared picker for buyer and inspector. type "1" sets the buyer label and buyId, and any
     * other value sets the inspector label and checkId. The title is chosen by the same test.
     */
    private void choosePeople(String type) {
        if (staffListEntityList.size() < 1) {
            CustomToast.showToast("暂无员工信息，请先至员工信息处新增员工");
            return;
        }
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (type.equals("1")) {
                    gouJinRenText.setText(staffListEntityList.get(options1).name);
                    request.buyId = staffListEntityList.get(options1).id;
                } else {
                    yanShouRenText.setText(staffListEntityList.get(options1).name);
                    request.checkId = staffListEntityList.get(options1).id;
                }
            }
        }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText(type.equals("1") ? "购进人" : "验收人")
                .isCenterLabel(true)
                .build();
        optionsPickerView.setPicker(staffListEntityList);
        closeKeybord();
        optionsPickerView.show();
    }

    /**
     * Warehouse picker; it needs the list filled by the warehouse observer and shows the chosen
     * WareName in its label.
     */
    private void chooseCangKu() {
        if (cangKuEntityList.size() < 1) {
            CustomToast.showToast("暂无仓库信息，请新增");
            return;
        }
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                cangKuMingChengText.setText(cangKuEntityList.get(options1).WareName);
            }
        }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("仓库")
                .isCenterLabel(true)
                .build();
        optionsPickerView.setPicker(cangKuEntityList);
        closeKeybord();
        optionsPickerView.show();
    }

    /**
     * Row-level shelf-life unit picker opened from the adapter. It writes the unit id and name
     * into the row at the given position and also updates the form's unit label.
     */
    private void chooseDay(int position) {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                baoZhiQiText.setText(baozhiQiList.get(options1).id);
                list.get(position).guaranteePeriodUnit = baozhiQiList.get(options1).id;
                list.get(position).guaranteePeriodUnitName = baozhiQiList.get(options1).name;
                adapter.notifyDataSetChanged();
            }
        }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("保质期单位")
                .isCenterLabel(true)
                .build();
        optionsPickerView.setPicker(baozhiQiList);
        closeKeybord();
        optionsPickerView.show();
    }

    /**
     * Selecting a partner fills the supplier name, phone and address labels and stores the partner
     * id that submit sends.
     */
    private void chooseCompany() {
        if (heZuoDanWeiEntityList.size() < 1) {
            CustomToast.showToast("暂无合作单位，请新增");
            return;
        }
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                danWeiHuoGeRenText.setText(heZuoDanWeiEntityList.get(options1).companyName);
                lianXiDianHua.setText(heZuoDanWeiEntityList.get(options1).contactNumber);
                dizhi.setText(heZuoDanWeiEntityList.get(options1).contactAddress);
                request.partnerId = heZuoDanWeiEntityList.get(options1).id;
            }
        }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("单位或个人")
                .isCenterLabel(true)
                .build();
        optionsPickerView.setPicker(heZuoDanWeiEntityList);
        closeKeybord();
        optionsPickerView.show();
    }

    /**
     * chooseType is set before the dialog opens because the image comes back later through
     * onActivityResult. Each choice starts its flow and then dismisses the dialog.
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

    /**
     * Passes addIdeaBackImage to BaseActivity's permissionLocalPic as the action to run for
     * gallery selection.
     */
    private void updateHead() {
        permissionLocalPic(this::addIdeaBackImage);
    }

    /**
     * Passes openCamera to BaseActivity's permissionCamera as the action to run for taking a
     * photo.
     */
    private void headOpenCamera() {
        permissionCamera(this::openCamera);
    }

    /**
     * Uploads the slot's first URI and stores its address on the request. The business licence
     * slot writes quarantineCertificatePath and the permit slot writes shoppingVoucherPath. The
     * progress dialog stays up until a success with data or an error arrives. Callers fill the
     * slot list just before calling, so index 0 exists.
     */
    private void uploadImage(String type) {
        showDialog();
        switch (type) {
            case YING_YE_ZHI_ZHAO:
                // The slot's URI is turned into an uploaded address. Success without data leaves
                // the dialog up, just like a loading state.
                uriToBaseTools.UriToUrl(yingYeUri.get(0)).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        dialogDismiss();
                        request.quarantineCertificatePath = resource.data;
                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
            case JING_YING_XU_KE_ZHENG:
                uriToBaseTools.UriToUrl(xuKeUri.get(0)).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        dialogDismiss();
                        request.shoppingVoucherPath = resource.data;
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
     * Three result sources feed the same two slots: the gallery (Tools.REQUEST_CODE_CHOOSE), the
     * camera (request code 9) and the cropper (UCrop.REQUEST_CROP). Each needs RESULT_OK, so a
     * cancelled pick keeps the earlier image. Each replaces the slot's URI list, previews index 0
     * and uploads it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            switch (chooseType) {
                case JING_YING_XU_KE_ZHENG:
                    // The gallery is started with maxSelectable(1), so the returned list holds the
                    // single chosen image at index 0.
                    xuKeUri = Matisse.obtainResult(data);
                    MoHuGlide.getInstance().glideImg(this, xuKeUri.get(0).toString(), xuKeZhengPic);
                    uploadImage(chooseType);
                    break;
                case YING_YE_ZHI_ZHAO:
                    yingYeUri = Matisse.obtainResult(data);
                    MoHuGlide.getInstance().glideImg(this, yingYeUri.get(0).toString(), yingYeZhiZhaoPic);
                    uploadImage(chooseType);
                    break;
            }
        }
        //拍照返回
        if (resultCode == RESULT_OK && requestCode == 9) {
            switch (chooseType) {
                case JING_YING_XU_KE_ZHENG:
                    xuKeUri = new ArrayList<>();
                    xuKeUri.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance().glideImg(this, xuKeUri.get(0).toString(), xuKeZhengPic);
                    uploadImage(chooseType);
                    break;
                case YING_YE_ZHI_ZHAO:
                    yingYeUri = new ArrayList<>();
                    yingYeUri.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance().glideImg(this, yingYeUri.get(0).toString(), yingYeZhiZhaoPic);
                    uploadImage(chooseType);
                    break;
            }

        }
        // Cropped output URI is taken from the result intent via UCrop.getOutput and handled the
        // same way as the other two sources.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            switch (chooseType) {
                case JING_YING_XU_KE_ZHENG:
                    xuKeUri = new ArrayList<>();
                    xuKeUri.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(this, xuKeUri.get(0).toString(), xuKeZhengPic);
                    uploadImage(chooseType);
                    break;
                case YING_YE_ZHI_ZHAO:
                    yingYeUri = new ArrayList<>();
                    yingYeUri.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(this, yingYeUri.get(0).toString(), yingYeZhiZhaoPic);
                    uploadImage(chooseType);
                    break;
            }
        }
    }

    /**
     * Starts the camera through ImgUtil with this activity, whose result comes back with request
     * code 9.
     */
    @SuppressLint({"NeedOnRequestPermissionsResult", "CheckResult"})
    void openCamera() {
        ImgUtil.openCamera(this);
    }

    /**
     * Configures and opens the Matisse gallery for one image. The result returns under
     * Tools.REQUEST_CODE_CHOOSE, which onActivityResult matches.
     */
    @SuppressLint({"NeedOnRequestPermissionsResult", "CheckResult"})
    void addIdeaBackImage() {
        Matisse.setCropX(103);
        Matisse.setCropY(62);
        // A random UUID file name under Tools.SHARE_BITMAP_PATH gives each crop its own file, so
        // one crop never overwrites another.
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);//圆形裁剪
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);  // 设置各标签页允许的手势
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));//标题栏颜色
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));//状态栏颜色
        // setCircleDimmedLayer is called twice, and this later false call is the value the options
        // keep.
        options.setCircleDimmedLayer(false);//圆形裁剪
        options.setShowCropGrid(true);//是否显示裁剪网格线
        options.setShowCropFrame(true);//是否显示裁剪边框
        options.setHideBottomControls(true);//是否隐藏底部控件，默认显示
        options.setFreeStyleCropEnabled(false);//是否能调整裁剪框
        // Builder chain: images only, one at most, no capture inside the gallery, crop(false),
        // plus the crop options and destination prepared above.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)//是否显示数字选择序号
                .capture(false)//拍摄功能
                .crop(false)//设置裁剪框 false表示无裁剪
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)//裁剪配置
                .cropUri(destinationUri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

}
