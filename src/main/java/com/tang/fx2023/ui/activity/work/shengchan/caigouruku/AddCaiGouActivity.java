/*
 * Runs a purchase stock-in form. Header fields, a list of product lines and two optional pictures
 * are gathered into one AddDbInvertRequest and sent through WorkViewModel.addDbInvert. init
 * creates the shared lists and objects. onCreate binds the views and the view model, then initView
 * wires the product list and calls initViewModel, which fills the lists that the choose* pickers
 * read. Picker choices go either into request or into addCaiGouEntity, whose type, unit and
 * shelf-life unit are copied into every new product line. Pictures flow from showCameraDialog
 * through the camera or Matisse to onActivityResult, which uses chooseType to pick the slot and
 * calls uploadImage.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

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
import androidx.lifecycle.Observer;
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
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.request.CaiGouInitEntity;
import com.tang.fx2023.model.work.AddCaiGouTimeEntity;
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

public class AddCaiGouActivity extends BaseActivity {

    /**
     * Slot keys for the two pictures. They are stored in chooseType and used as switch labels in
     * uploadImage and onActivityResult, so each key must appear in both places.
     */
    private static final String JING_YING_XU_KE_ZHENG = "JING_YING_XU_KE_ZHENG";
    private static final String YING_YE_ZHI_ZHAO = "YING_YE_ZHI_ZHAO";
    /**
     * Bundle key under which chooseType survives recreation of the activity.
     */
    private static final String CHOOSE_TYPE = "CHOOSE_TYPE";
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.radio_1)
    CheckBox radio1;
    @BindView(R.id.radio_2)
    CheckBox radio2;
    @BindView(R.id.radio_3)
    CheckBox radio3;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.cai_gou_time_ly)
    RelativeLayout caiGouTimeLy;
    @BindView(R.id.cai_gou_time_text)
    TextView caiGouTimeText;
    @BindView(R.id.chu_ku_time_ly)
    RelativeLayout chuKuTimeLy;
    @BindView(R.id.chu_ku_time_text)
    TextView chuKuTimeText;
    @BindView(R.id.ji_gou_ly)
    RelativeLayout jiGouLy;
    @BindView(R.id.ji_gou_text)
    TextView jiGouText;
    @BindView(R.id.dan_wei_huo_ge_ren_ly)
    RelativeLayout danWeiHuoGeRenLy;
    @BindView(R.id.dan_wei_huo_ge_ren_text)
    TextView danWeiHuoGeRenText;
    @BindView(R.id.lian_xi_dian_hua)
    TextView lianXiDianHua;
    @BindView(R.id.lian_xi_shou_ji)
    TextView lianXiShouJi;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.chu_ku_area_et)
    EditText chuKuAreaEt;
    @BindView(R.id.chu_ku_ren_et)
    EditText chuKuRenEt;
    @BindView(R.id.bian_hao_text)
    TextView bianHaoText;
    @BindView(R.id.zhi_dan_ren)
    TextView zhiDanRen;
    @BindView(R.id.zhi_dan_time)
    TextView zhiDanTime;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.yan_shou_ren_text)
    TextView yanShouRenText;
    @BindView(R.id.place_ji_gou)
    TextView placeJiGou;
    @BindView(R.id.place_dan_wei_huo_ge_ren)
    TextView placeDanWeiHuoGeRen;
    @BindView(R.id.place_chu_ku_area)
    TextView placeChuKuArea;
    @BindView(R.id.place_chu_ku_ren)
    TextView placeChuKuRen;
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
    @BindView(R.id.place_yan_shou_ren)
    TextView placeYanShouRen;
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
    @BindView(R.id.place_cai_gou_time)
    TextView placeCaiGouTime;
    @BindView(R.id.place_chu_ku_time)
    TextView placeChuKuTime;
    @BindView(R.id.gou_jin_ren_ly)
    RelativeLayout gouJinRenLy;
    @BindView(R.id.gou_jin_ren_text)
    TextView gouJinRenText;
    @BindView(R.id.yan_shou_ren_ly)
    RelativeLayout yanShouRenLy;
    @BindView(R.id.place_gou_jin_ren)
    TextView placeGouJinRen;
    @BindView(R.id.dan_wei_ly)
    RelativeLayout danWeiLy;
    @BindView(R.id.dan_wei_text)
    TextView danWeiText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.add_btn)
    TextView addBtn;
    @BindView(R.id.marks_et)
    EditText marksEt;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.cang_ku_ming_cheng_ly)
    RelativeLayout cangKuMingChengLy;
    @BindView(R.id.cang_ku_ming_cheng_text)
    TextView cangKuMingChengText;
    @BindView(R.id.chan_pin_ming_cheng_et)
    EditText chanPinMingChengEt;
    @BindView(R.id.chan_pin_lei_xing_ly)
    RelativeLayout chanPinLeiXingLy;
    @BindView(R.id.chan_pin_lei_xing_text)
    TextView chanPinLeiXingText;
    @BindView(R.id.shu_liang_et)
    EditText shuLiangEt;
    @BindView(R.id.gui_ge_et)
    EditText guiGeEt;
    @BindView(R.id.dan_jia_et)
    EditText danJiaEt;
    @BindView(R.id.bao_zhi_qi_et)
    EditText baoZhiQiEt;
    @BindView(R.id.bao_zhi_qi_text)
    TextView baoZhiQiText;
    @BindView(R.id.sheng_chan_ri_qi_ly)
    RelativeLayout shengChanRiQiLy;
    @BindView(R.id.sheng_chan_ri_qi_text)
    TextView shengChanRiQiText;
    @BindView(R.id.yuan_chan_di_et)
    EditText yuanChanDiEt;
    @BindView(R.id.chan_pin_yuan_bian_ma_et)
    EditText chanPinYuanBianMaEt;
    @BindView(R.id.cang_ku_wen_du_et)
    EditText cangKuWenDuEt;
    @BindView(R.id.cang_ku_shi_du_et)
    EditText cangKuShiDuEt;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    /**
     * Built in initView over the same list instance that submit later hands to
     * request.prodDtoList, so edits through the adapter callbacks reach the request directly.
     */
    private AddCaiGouAdapter adapter;

    private WorkViewModel workViewModel;
    /**
     * Source for the unit picker. Like the other picker lists below, it is filled in place by
     * initViewModel and passed to setPicker as the same instance, so the index a picker returns is
     * an index into this list.
     */
    private List<CaiGouInitEntity.TypeBean> unitTypeEntityList;
    /**
     * Not sent itself; it acts as a template holding the current picker choices for product type,
     * unit and shelf-life unit, which add_btn and submit copy into each new ProdDtoListBean.
     */
    private AddDbInvertRequest.ProdDtoListBean addCaiGouEntity;
    private List<CaiGouInitEntity.TypeBean> staffListEntityList;
    private List<CaiGouInitEntity.TypeBean> productTypeEntityList;
    private List<CaiGouInitEntity.TypeBean> baozhiQiList;
    private List<CangKuEntity> cangKuEntityList;
    private List<HeZuoDanWeiEntity> heZuoDanWeiEntityList;
    /**
     * One request object lives for the whole screen. Picker callbacks fill its ids as the user
     * chooses, submit fills the rest, and it is reused unchanged (apart from its product list)
     * after the user chooses to continue entering.
     */
    private AddDbInvertRequest request;
    /**
     * Which picture slot the camera or picker result belongs to; set by showCameraDialog and read
     * in onActivityResult.
     */
    private String chooseType;
    private ChooseCameraDialog dialog;
    UriToBaseTools uriToBaseTools;

    /**
     * Creates every collection and the request objects. initView hands list to the adapter and the
     * pickers read the other lists, so these must exist before initView runs.
     */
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

        // Matches the id of the first entry in baozhiQiList, so a product line built without ever
        // opening the shelf-life unit picker still carries 天 as its unit.
        addCaiGouEntity.guaranteePeriodUnit = "天";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the picture slot so that a result arriving after the activity was recreated
        // behind the camera or picker still reaches the right slot.
        if (savedInstanceState != null) {
            chooseType = savedInstanceState.getString(CHOOSE_TYPE);
        }
        setContentView(R.layout.activity_cy_add_cai_gou);
        ButterKnife.bind(this);

        // Created once here; uploadImage uses it for every picture upload.
        uriToBaseTools = new UriToBaseTools(this, this);

        // Obtained before initView because initView ends by calling initViewModel, which observes
        // this view model.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; without it chooseType would be null after recreation
        // and the switch in onActivityResult could not route the result.
        outState.putString(CHOOSE_TYPE, chooseType);
    }

    @Override
    protected void initView() {

        setBarMargin(includeHead);
        includeTitle.setText("采购入库");
        //获取焦点，不让EditText自动获取焦点,将焦点获取权给布局
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        // Together with FOCUS_BEFORE_DESCENDANTS, making the ScrollView itself focusable lets it
        // take focus first, so no EditText grabs focus and opens the keyboard when the screen
        // appears.
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //去掉焦点框
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        //如果是选择文本框，但不需要有输入法，setOnTouchListener调用requestFocusFromTouch（）来选择
        scrollView.setOnTouchListener((v, event) -> {
            // Returning false after requesting focus leaves the touch to the ScrollView's normal
            // scrolling handling.
            v.requestFocusFromTouch();
            return false;
        });

        // The list sits inside the ScrollView, so its own vertical scrolling and nested scrolling
        // are turned off and all scrolling is left to the outer view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                /**
                 * 禁止列表的下滑功能
                 */
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new AddCaiGouAdapter(this, list);
        // Row callbacks receive the adapter position and act on list directly, then refresh the
        // whole adapter.
        adapter.setOnClickListen(new AddCaiGouAdapter.onClickListen() {
            @Override
            public void onDelete(View view, int position) {

                ToastDate dd = new ToastDate();
                dd.setTitle("是否删除该条数据");
                dd.setCancelText("确定");
                dd.setPointText("取消");
                dd.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(dd);
                fragment.show(getSupportFragmentManager(), "DELETE_CAI_GOU_ITEM");
                fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        // Uses the position captured when the dialog was opened; confirming
                        // removes that row from list, which is also the list later sent with the
                        // request.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });

            }

            @Override
            public void timeChoose(View view, int position) {
                //生产日期选择
                PickviewUtils.getInstance().addDayPick(AddCaiGouActivity.this, date -> {
                    // Writes the chosen date straight into the row's bean, so the value goes out
                    // with the next submit without any further copying.
                    list.get(position).productionDate = date;
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void dayChoose(View view, int position) {

                /**
                 * 周期单位
                 */
                chooseDay(position);
            }
        });
        recyclerView.setAdapter(adapter);
        // The RecyclerView's size does not depend on its contents, which holds here because it
        // never scrolls on its own.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // A fixed two-entry list whose name and id are the same string, e.g. picking index 1
        // stores 月 both as the text shown and as the unit id.
        baozhiQiList.clear();
        baozhiQiList.add(new CaiGouInitEntity.TypeBean("天", "天"));
        baozhiQiList.add(new CaiGouInitEntity.TypeBean("月", "月"));

        // The department and the document maker both come from the logged-in user's info; the
        // department row's click case does nothing, so this text is not editable here.
        jiGouText.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        zhiDanRen.setText(AppInfo.getInstance().getUserInfoEntity().userName);

        // The same pair of filters is applied to temperature, humidity, quantity, unit price and
        // shelf life; the length filter caps each entry at 11 characters.
        cangKuWenDuEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});
        cangKuShiDuEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});
        shuLiangEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});
        danJiaEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});
        baoZhiQiEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});

        // Called last so the picker lists and the request already exist when the observers start
        // delivering data.
        initViewModel();
    }

    @Override
    protected void initViewModel() {

        // One response fills three picker lists and the request's batch number. Each list is
        // cleared before addAll, so a repeated delivery replaces the entries instead of appending
        // duplicates.
        workViewModel.getCaiGouInit().observe(this, new Observer<Resource<CaiGouInitEntity>>() {
            @Override
            public void onChanged(Resource<CaiGouInitEntity> resource) {
                if (resource.status == Status.SUCCESS) {
                    if (resource.data != null) {
                        staffListEntityList.clear();
                        staffListEntityList.addAll(resource.data.helperList);

                        productTypeEntityList.clear();
                        productTypeEntityList.addAll(resource.data.productTypeList);

                        unitTypeEntityList.clear();
                        unitTypeEntityList.addAll(resource.data.unitTypeList);

                        // The batch number is only taken from here and is not shown on screen; it
                        // rides on the request until submit.
                        request.batchNo = resource.data.batchNo;
                    }
                }
            }
        });

        // Fills the warehouse list used by chooseCangKu, which refuses to open while it is empty.
        workViewModel.getWareHouseDrop().observe(this, wareHouseDrop -> {
            if (wareHouseDrop.status == Status.SUCCESS && wareHouseDrop.data != null) {
                cangKuEntityList.clear();
                cangKuEntityList.addAll(wareHouseDrop.data);
            }
        });

        // Partner entries back chooseCompany; until a successful response arrives, that picker
        // shows a failure toast instead of opening.
        workViewModel.getPartnerDrop().observe(this, new Observer<Resource<List<HeZuoDanWeiEntity>>>() {
            @Override
            public void onChanged(Resource<List<HeZuoDanWeiEntity>> resource) {
                if (resource.status == Status.SUCCESS) {
                    if (resource.data != null) {
                        heZuoDanWeiEntityList.clear();
                        heZuoDanWeiEntityList.addAll(resource.data);
                    }
                }
            }
        });
    }

    /**
     * One handler for all clickable rows and buttons; each case either opens a picker, starts a
     * picture choice, adds a product line or submits.
     */
    @OnClick({R.id.back_btn, R.id.cai_gou_time_ly, R.id.chu_ku_time_ly, R.id.ji_gou_ly, R.id.dan_wei_huo_ge_ren_ly, R.id.gou_jin_ren_ly,
            R.id.yan_shou_ren_ly, R.id.dan_wei_ly, R.id.add_btn, R.id.submit_btn,
            R.id.xu_ke_zheng_pic, R.id.ying_ye_zhi_zhao_pic,
            R.id.cang_ku_ming_cheng_ly, R.id.chan_pin_lei_xing_ly, R.id.bao_zhi_qi_text, R.id.sheng_chan_ri_qi_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the shelf-life unit picker for the form, not for a row; row units go through
            // chooseDay(position).
            case R.id.bao_zhi_qi_text:
                chooseDay();
                break;
            case R.id.ying_ye_zhi_zhao_pic:
                showCameraDialog(YING_YE_ZHI_ZHAO);
                break;
            case R.id.xu_ke_zheng_pic:
                showCameraDialog(JING_YING_XU_KE_ZHENG);
                break;
            case R.id.submit_btn:

                // Header checks run in order and stop at the first empty field. Text is trimmed
                // first, so a value of only spaces counts as empty.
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


                // Dates were already copied when picked; they are read again from the TextViews
                // here, and the out place and out person are only taken at this point.
                request.purchaseDate = caiGouTimeText.getText().toString().trim();

                request.outDate = chuKuTimeText.getText().toString().trim();
                request.outPlace = chuKuAreaEt.getText().toString().trim();
                request.outPerson = chuKuRenEt.getText().toString().trim();

                // The form fields are read only when no line has been added yet. With two lines
                // already in list, submit sends those two and ignores whatever is still typed in
                // the form; with none, the form becomes the single line.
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

                    // Built exactly like the add_btn case. It is added to list before the request
                    // is sent, so after a failed send a second submit finds list non-empty and
                    // resends this same line without reading the form again.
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
                    list.add(bean);
                }

                // Assigns the list itself, not a copy; the later list.clear() in showAgainDialog
                // therefore empties the request's product list as well.
                request.prodDtoList = list;

                showDialog();
                // Each tap starts a new call and a new observer. Success leads to the
                // continue-or-leave dialog; on error only the progress dialog closes, and the form
                // and list stay as they were.
                workViewModel.addDbInvert(request).observe(this, new Observer<Resource<Object>>() {
                    @Override
                    public void onChanged(Resource<Object> stringResource) {
                        if (stringResource.status == Status.SUCCESS) {
                            dialogDismiss();
                            showAgainDialog();
                        }
                        if (stringResource.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    }
                });

                break;
            case R.id.yan_shou_ren_ly:
                // "2" selects the checker branch of choosePeople; any value other than "1" is
                // treated the same way.
                choosePeople("2");
                break;
            case R.id.add_btn:

                // Same six checks as the single-line path in submit, so a line can only enter list
                // with name, type, quantity, unit, production date and shelf life filled in.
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

                AddDbInvertRequest.ProdDtoListBean bean = new AddDbInvertRequest.ProdDtoListBean();
                bean.productName = chanPinMingChengEt.getText().toString().trim();

                bean.productStockNum = shuLiangEt.getText().toString().trim();
                // Type, unit and shelf-life unit come from the template filled by the pickers, not
                // from the TextViews, so each line carries both the ids and the names the pickers
                // stored.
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

                list.add(bean);

                adapter.notifyDataSetChanged();

                // Only the product name is reset; the other product fields keep their values so a
                // similar next line needs fewer edits.
                chanPinMingChengEt.setText("");

                // Brings the form back to the top after the line is added.
                scrollView.fullScroll(ScrollView.FOCUS_UP);

                break;
            case R.id.dan_wei_ly:

                /**
                 * 单位
                 */
                chooseUnitType();

                break;
            case R.id.chan_pin_lei_xing_ly:

                /**
                 * 产品类型
                 */
                chooseProductType();

                break;
            case R.id.cang_ku_ming_cheng_ly:

                /**
                 * 仓库名称
                 */
                chooseCangKu();

                break;
            case R.id.dan_wei_huo_ge_ren_ly:
                //单位或个人

                chooseCompany();

                break;
            case R.id.gou_jin_ren_ly:
                //购进人
                choosePeople("1");
                break;
            case R.id.cai_gou_time_ly:

                // Purchase time is picked with day and hour, while production and out dates use
                // day-only pickers; the keyboard is closed first so the picker is not covered.
                closeKeybord();
                //采购时间
                PickviewUtils.getInstance().addDayHourPick(this, date -> {
                    caiGouTimeText.setText(date);
                    request.purchaseDate = date;
                });
                break;
            case R.id.sheng_chan_ri_qi_ly:

                closeKeybord();
                //生产日期
                PickviewUtils.getInstance().addDayPick(this, date -> shengChanRiQiText.setText(date));

                break;
            case R.id.chu_ku_time_ly:
                closeKeybord();
                //出库时间
                PickviewUtils.getInstance().addDayPick(this, date -> {
                    chuKuTimeText.setText(date);
                    request.outDate = date;
                });
                break;
            case R.id.ji_gou_ly:
                //机构
                break;
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shown only after a successful submit. Leaving closes the screen; continuing fetches a new
     * code and time, empties the product list and scrolls up, while header values and the ids on
     * request stay for the next entry.
     */
    private void showAgainDialog() {
        ToastDate dd = new ToastDate();
        dd.setCancelQuestion("是否继续录入？");
        dd.setCancelText("确认");
        dd.setPointText("取消");
        dd.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(dd);
        fragment.show(getSupportFragmentManager(), "");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                finish();
            }

            @Override
            public void onClickEnsuer() {
                // A new code and document time are requested for the next entry and shown once
                // they arrive; failures leave the old values on screen.
                workViewModel.getCodeAndTime().observe(AddCaiGouActivity.this, new Observer<Resource<AddCaiGouTimeEntity>>() {
                    @Override
                    public void onChanged(Resource<AddCaiGouTimeEntity> resource) {
                        if (resource.status == Status.SUCCESS) {
                            if (resource.data != null) {
                                bianHaoText.setText(resource.data.Code);
                                zhiDanTime.setText(resource.data.Time);
                            }
                        }
                    }
                });
                chanPinMingChengEt.setText("");
                // Clearing list also clears request.prodDtoList, since both refer to the same
                // object, so the next submit starts from the form again.
                list.clear();
                adapter.notifyDataSetChanged();
                // Posted so the scroll runs after the view has been laid out with the emptied
                // list; scrolling at once could use the old content height.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
            }
        });
    }


    /**
     * 生产保质期单位
     */
    private void chooseDay() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen index maps into baozhiQiList; the name goes to the form's text and
                // the id into the template, so only lines added afterwards get the new unit.
                baoZhiQiText.setText(baozhiQiList.get(options1).name);

                addCaiGouEntity.guaranteePeriodUnit = baozhiQiList.get(options1).id;
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5)) //确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))// 取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))// 标题文字颜色
                .setSubmitText("确认")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("保质期单位")//标题
                .isCenterLabel(true)
                .build();

        // The same list instance that the select callback indexes, so options1 always refers to an
        // entry of baozhiQiList.
        pvOptions.setPicker(baozhiQiList);//条件选择器
        closeKeybord();
        pvOptions.show();
    }

    /**
     * 选择单位类型
     */
    private void chooseUnitType() {
        // An empty list means the init data has not arrived or was empty; the picker is not
        // opened, because the select callback would index into nothing.
        if (unitTypeEntityList.size() < 1) {
            CustomToast.showToast("单位名称获取失败");
            return;
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                danWeiText.setText(unitTypeEntityList.get(options1).name);

                // Both id and name are kept on the template so each later product line carries
                // both.
                addCaiGouEntity.productUnit = unitTypeEntityList.get(options1).id;
                addCaiGouEntity.productUnitName = unitTypeEntityList.get(options1).name;
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5)) //确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))// 取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))// 标题文字颜色
                .setSubmitText("确认")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("单位名称")//标题
                .isCenterLabel(true)
                .build();

        pvOptions.setPicker(unitTypeEntityList);//条件选择器
        closeKeybord();
        pvOptions.show();
    }

    /**
     * 选择产品类型
     */
    private void chooseProductType() {
        // Same guard as the unit picker: without product types the picker is not shown.
        if (productTypeEntityList.size() < 1) {
            CustomToast.showToast("产品类型获取失败");
            return;
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                chanPinLeiXingText.setText(productTypeEntityList.get(options1).name);

                // Stored on the template only; product lines already in list keep their old type.
                addCaiGouEntity.productTypeId = productTypeEntityList.get(options1).id;
                addCaiGouEntity.productTypeName = productTypeEntityList.get(options1).name;
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5)) //确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))// 取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))// 标题文字颜色
                .setSubmitText("确认")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("产品类型")//标题
                .isCenterLabel(true)
                .build();

        pvOptions.setPicker(productTypeEntityList);//条件选择器
        closeKeybord();
        pvOptions.show();
    }

    /**
     * 选择购进人或验收人
     */
    private void choosePeople(String type) {
        // Buyer and checker share the staff list, so one empty list blocks both pickers.
        if (staffListEntityList.size() < 1) {
            CustomToast.showToast("暂无员工信息，请先至员工信息处新增员工");
            return;
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // "1" writes the buyer's name and buyId; every other value writes the checker's
                // name and checkId.
                if (type.equals("1")) {
                    gouJinRenText.setText(staffListEntityList.get(options1).name);
                    request.buyId = staffListEntityList.get(options1).id;
                } else {
                    yanShouRenText.setText(staffListEntityList.get(options1).name);
                    request.checkId = staffListEntityList.get(options1).id;
                }
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5)) //确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))// 取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))// 标题文字颜色
                .setSubmitText("确认")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText(type.equals("1") ? "购进人" : "验收人")//标题
                .isCenterLabel(true)
                .build();

        pvOptions.setPicker(staffListEntityList);//条件选择器
        closeKeybord();
        pvOptions.show();
    }

    /**
     * 选择仓库
     */
    private void chooseCangKu() {
        // Opens only once the warehouse list has been filled by initViewModel.
        if (cangKuEntityList.size() < 1) {
            CustomToast.showToast("仓库获取失败");
            return;
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the displayed warehouse name changes; nothing from the chosen entry is
                // written to request or the template.
                cangKuMingChengText.setText(cangKuEntityList.get(options1).WareName);
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5)) //确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))// 取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))// 标题文字颜色
                .setSubmitText("确认")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("仓库")//标题
                .isCenterLabel(true)
                .build();

        pvOptions.setPicker(cangKuEntityList);//条件选择器
        closeKeybord();
        pvOptions.show();
    }

    /**
     * Row-level variant of chooseDay: besides the row at position, it also updates the form text
     * and the template, so lines added later inherit the same unit. E.g. choosing 月 for row 0
     * makes row 0 and the next new line both use 月.
     */
    private void chooseDay(int position) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                baoZhiQiText.setText(baozhiQiList.get(options1).name);
                addCaiGouEntity.guaranteePeriodUnit = baozhiQiList.get(options1).id;

                // The row gets both id and name, unlike the form path, which sets only the id on
                // the template.
                list.get(position).guaranteePeriodUnit = baozhiQiList.get(options1).id;
                list.get(position).guaranteePeriodUnitName = baozhiQiList.get(options1).name;

                adapter.notifyDataSetChanged();
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5)) //确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))// 取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))// 标题文字颜色
                .setSubmitText("确认")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("保质期单位")//标题
                .isCenterLabel(true)
                .build();

        pvOptions.setPicker(baozhiQiList);//条件选择器
        closeKeybord();
        pvOptions.show();
    }

    /**
     * 选择单位或个人
     */
    private void chooseCompany() {
        // Needs the partner list from initViewModel; otherwise a failure toast is shown.
        if (heZuoDanWeiEntityList.size() < 1) {
            CustomToast.showToast("合作单位获取失败");
            return;
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                danWeiHuoGeRenText.setText(heZuoDanWeiEntityList.get(options1).companyName);

                lianXiDianHua.setText(heZuoDanWeiEntityList.get(options1).contactNumber);
                dizhi.setText(heZuoDanWeiEntityList.get(options1).contactAddress);
                // Name, phone and address are only displayed; partnerId is the one value from the
                // chosen entry that is sent with the request.
                request.partnerId = heZuoDanWeiEntityList.get(options1).id;
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5)) //确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))// 取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))// 标题文字颜色
                .setSubmitText("确认")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("单位或个人")//标题
                .isCenterLabel(true)
                .build();

        pvOptions.setPicker(heZuoDanWeiEntityList);//条件选择器
        closeKeybord();
        pvOptions.show();
    }


    /**
     * Records the slot before the dialog opens, because the picture comes back later through
     * onActivityResult, which has only chooseType to tell the slots apart.
     */
    private void showCameraDialog(String chooseType) {
        this.chooseType = chooseType;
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
     * Asks for local picture permission and, on grant, opens the Matisse picker via
     * addIdeaBackImage.
     */
    private void updateHead() {
        permissionLocalPic(this::addIdeaBackImage);
    }

    /**
     * Asks for camera permission and, on grant, starts the camera via openCamera.
     */
    private void headOpenCamera() {
        permissionCamera(this::openCamera);
    }

    /**
     * Latest picked Uri for each slot. onActivityResult replaces the whole list each time, and
     * uploadImage reads only element 0.
     */
    private List<Uri> yingYeUri;
    private List<Uri> xuKeUri;


    @BindView(R.id.ying_ye_zhi_zhao_pic)
    ImageView yingYeZhiZhaoPic;
    @BindView(R.id.xu_ke_zheng_pic)
    ImageView xuKeZhengPic;
    /**
     * Product lines shared by the adapter, the row callbacks and request.prodDtoList; created in
     * init.
     */
    private List<AddDbInvertRequest.ProdDtoListBean> list;

    /**
     * Only the first Uri is uploaded; the picker allows one image. Its address is stored on
     * the request and sent with the next submit.
     */
    private void uploadImage(String type) {
        // The progress dialog stays up until the upload observer sees success with data or an
        // error.
        showDialog();
        switch (type) {
            case YING_YE_ZHI_ZHAO:
                uriToBaseTools.UriToUrl(yingYeUri.get(0)).observe(AddCaiGouActivity.this, new Observer<Resource<String>>() {
                    @Override
                    public void onChanged(Resource<String> resource) {
                        if (resource.status == Status.SUCCESS) {
                            if (resource.data != null) {
                                dialogDismiss();
                                // The business-licence slot's uploaded address is stored as
                                // quarantineCertificatePath on request.
                                request.quarantineCertificatePath = resource.data;
                            }
                        }
                        if (resource.status == Status.ERROR) {
                            dialogDismiss();
                            CustomToast.showToast("图片处理失败，请重新选择图片");
                        }
                    }
                });

                break;
            case JING_YING_XU_KE_ZHENG:
                uriToBaseTools.UriToUrl(xuKeUri.get(0)).observe(AddCaiGouActivity.this, new Observer<Resource<String>>() {
                    @Override
                    public void onChanged(Resource<String> resource) {
                        if (resource.status == Status.SUCCESS) {
                            if (resource.data != null) {
                                dialogDismiss();
                                // The permit slot's uploaded address is stored as
                                // shoppingVoucherPath on request.
                                request.shoppingVoucherPath = resource.data;
                            }
                        }

                        if (resource.status == Status.ERROR) {
                            dialogDismiss();
                            CustomToast.showToast("图片处理失败，请重新选择图片");
                        }
                    }
                });

                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three separate request codes are checked below. Each branch replaces the slot's Uri
        // list, shows a preview and starts the upload; a result that is not RESULT_OK matches none
        // of them and changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the Matisse picker started in addIdeaBackImage; at most one image is returned
        // because maxSelectable is 1.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            switch (chooseType) {
                case YING_YE_ZHI_ZHAO:
                    yingYeUri = Matisse.obtainResult(data);
                    MoHuGlide.getInstance().glideImg(this, yingYeUri.get(0).toString(), yingYeZhiZhaoPic);
                    uploadImage(chooseType);
                    break;
                case JING_YING_XU_KE_ZHENG:
                    xuKeUri = Matisse.obtainResult(data);
                    MoHuGlide.getInstance().glideImg(this, xuKeUri.get(0).toString(), xuKeZhengPic);
                    uploadImage(chooseType);
                    break;
            }
        }

        // For request code 9 the picture is not read from the intent but from ImgUtil.imageUri.
        if (resultCode == RESULT_OK && requestCode == 9) {
            switch (chooseType) {
                case YING_YE_ZHI_ZHAO:
                    yingYeUri = new ArrayList<>();
                    yingYeUri.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance().glideImg(this, yingYeUri.get(0).toString(), yingYeZhiZhaoPic);
                    uploadImage(chooseType);
                    break;
                case JING_YING_XU_KE_ZHENG:
                    xuKeUri = new ArrayList<>();
                    xuKeUri.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance().glideImg(this, xuKeUri.get(0).toString(), xuKeZhengPic);
                    uploadImage(chooseType);
                    break;
            }
        }
        // UCrop results carry the cropped file's Uri in the intent, taken with UCrop.getOutput.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            switch (chooseType) {
                case YING_YE_ZHI_ZHAO:
                    yingYeUri = new ArrayList<>();
                    yingYeUri.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(this, yingYeUri.get(0).toString(), yingYeZhiZhaoPic);
                    uploadImage(chooseType);
                    break;
                case JING_YING_XU_KE_ZHENG:
                    xuKeUri = new ArrayList<>();
                    xuKeUri.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(this, xuKeUri.get(0).toString(), xuKeZhengPic);
                    uploadImage(chooseType);
                    break;
            }
        }
    }

    /**
     * Delegates to ImgUtil; the result comes back through onActivityResult, where chooseType
     * selects the slot.
     */
    void openCamera() {
        ImgUtil.openCamera(this);
    }

    /**
     * Sets the crop options and a new output file, then starts the Matisse picker for a single
     * image with REQUEST_CODE_CHOOSE, the code onActivityResult checks for.
     */
    void addIdeaBackImage() {
        Matisse.setCropX(103);
        Matisse.setCropY(62);
        // A random UUID file name under Tools.SHARE_BITMAP_PATH gives each pick its own output
        // file, so an earlier crop is not overwritten.
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);//true时圆形裁剪，false时矩形裁剪
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));//设置标题颜色
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));//设置状态栏颜色
        // Called after the earlier true setting, so this false is the one that takes effect and
        // the crop layer is rectangular.
        options.setCircleDimmedLayer(false);//true时圆形裁剪，false时矩形裁剪
        options.setShowCropGrid(true);//False，不显示裁剪框内的网格
        options.setShowCropFrame(true);//False，不显示裁剪边框
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);

        // Only images, one at a time, with capture off in the picker; the camera is reached
        // separately through openCamera.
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

}
