/*
 * Shows one market entry record read-only, using the record id taken from the ID intent extra.
 * onCreate sets the layout, binds the views and obtains the WorkViewModel, then calls initView.
 * initView sets up six photo grids and a food list, each over a list field, and ends by calling
 * initViewModel. That method observes the detail request, fills the text views and appends data
 * into those same lists. The lists and id are created in init(), which must have run before
 * initView builds the adapters over them. Tapping a photo opens NetPhotoPlayerActivity with that
 * group's whole list and the tapped index.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.AMCirclePhotoAdapter2;
import com.tang.fx2023.adpter.AM.AMFoodShowAdapter2;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.am.AMHistoryDetailEntity;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 入场单详情界面
 */
public class AMDetailActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.cai_gou_time_text)
    TextView caiGouTimeText;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_phone)
    TextView storePhone;
    @BindView(R.id.jcameraview)
    ImageView jcameraview;
    @BindView(R.id.lian_xi_ren)
    TextView lianXiRen;
    @BindView(R.id.jing_ying_lei_xing)
    TextView jingYingLeiXing;
    @BindView(R.id.che_pai_hao_ma)
    TextView chePaiHaoMa;
    @BindView(R.id.lian_xi_fang_shi)
    TextView lianXiFangShi;
    @BindView(R.id.xing_shi_zheng_hao)
    TextView xingShiZhengHao;
    @BindView(R.id.xing_ming)
    TextView xingMing;
    @BindView(R.id.jia_shi_zheng_hao)
    TextView jiaShiZhengHao;
    @BindView(R.id.sheng_fen_zheng_hao)
    TextView shengFenZhengHao;
    @BindView(R.id.ying_ye_zhuang_tai)
    TextView yingYeZhuangTai;
    @BindView(R.id.che_zai_zhong_liang)
    TextView cheZaiZhongLiang;
    @BindView(R.id.tan_wei_hao)
    TextView tanWeiHao;
    @BindView(R.id.shou_fei)
    TextView shouFei;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.place_cai_gou_time)
    TextView placeCaiGouTime;
    @BindView(R.id.cai_gou_time_ly)
    RelativeLayout caiGouTimeLy;
    @BindView(R.id.place_10)
    TextView place10;
    @BindView(R.id.place_1)
    CardView place1;
    @BindView(R.id.place_11)
    TextView place11;
    @BindView(R.id.place_2)
    LinearLayout place2;
    @BindView(R.id.place_ly)
    LinearLayout placeLy;
    @BindView(R.id.gong_ying_shang_et)
    TextView gongYingShangEt;
    @BindView(R.id.place_12)
    TextView place12;
    @BindView(R.id.place_3)
    TextView place3;
    @BindView(R.id.place_4)
    TextView place4;
    @BindView(R.id.place_ly_2)
    LinearLayout placeLy2;
    @BindView(R.id.gong_ying_shang_phone)
    TextView gongYingShangPhone;
    @BindView(R.id.place_13)
    TextView place13;
    @BindView(R.id.place_5)
    TextView place5;
    @BindView(R.id.place_6)
    TextView place6;
    @BindView(R.id.place_7)
    TextView place7;
    @BindView(R.id.gong_ying_shang_lian_di_zhi)
    TextView gongYingShangLianDiZhi;
    @BindView(R.id.place_14)
    TextView place14;
    @BindView(R.id.place_8)
    TextView place8;
    @BindView(R.id.place_9)
    TextView place9;
    @BindView(R.id.gong_ying_shang_lian_xi_ren)
    TextView gongYingShangLianXiRen;
    @BindView(R.id.place_15)
    TextView place15;
    @BindView(R.id.marks_et)
    TextView marksEt;
    @BindView(R.id.he_ge_zheng_ming_ly)
    LinearLayout heGeZhengMingLy;
    @BindView(R.id.gou_huo_pin_zheng_ly)
    LinearLayout gouHuoPinZhengLy;
    @BindView(R.id.gong_ying_shang_image)
    ImageView gongYingShangImage;
    @BindView(R.id.cahn_pin_chan_di_ly)
    LinearLayout cahnPinChanDiLy;
    @BindView(R.id.nong_chan_pin_ly)
    LinearLayout nongChanPinLy;
    @BindView(R.id.qi_ta_ly)
    LinearLayout qiTaLy;
    @BindView(R.id.head_image)
    ImageView headImage;
    @BindView(R.id.bottom_ly)
    LinearLayout bottomLy;

    @BindView(R.id.recycler_view_4)
    RecyclerView recyclerView4;
    @BindView(R.id.recycler_view_5)
    RecyclerView recyclerView5;
    @BindView(R.id.recycler_view_6)
    RecyclerView recyclerView6;

    @BindView(R.id.radio_yes)
    RadioButton radioYes;
    @BindView(R.id.radio_yes_ly)
    LinearLayout radioYesLy;

    @BindView(R.id.radio_no)
    RadioButton radioNo;
    @BindView(R.id.radio_no_ly)
    LinearLayout radioNoLy;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.again_btn)
    TextView againBtn;
    @BindView(R.id.from_recycle)
    RecyclerView fromRecycle;

    @BindView(R.id.recycler_view_2)
    RecyclerView recyclerView2;
    @BindView(R.id.recycler_view_3)
    RecyclerView recyclerView3;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;

    private WorkViewModel workViewModel;

    /**
     * Record id passed to AMhistoryDetail; it is null if the launching intent carried no ID extra.
     */
    private String id;

    /**
     * Intent extra key that callers use to pass the record id read in init().
     */
    public static final String ID = "ID";

    //合格证明
    private ArrayList<String> list;
    /**
     * The code fills list in place and then calls notifyDataSetChanged on adapter; it never hands
     * the adapter a new list, so the click handlers and the adapter keep seeing the same instance.
     */
    private AMCirclePhotoAdapter2 adapter;

    //购货凭证
    private ArrayList<String> list2;
    private AMCirclePhotoAdapter2 adapter2;

    //产地证明
    private ArrayList<String> list3;
    private AMCirclePhotoAdapter2 adapter3;

    //农产品证明
    private ArrayList<String> list4;
    private AMCirclePhotoAdapter2 adapter4;

    //检测记录
    private ArrayList<String> list5;
    private AMCirclePhotoAdapter2 adapter5;

    //从业人员，车辆入市合格证
    private ArrayList<String> fromList;
    private AMCirclePhotoAdapter2 showFromAdapter;

    /**
     * Receives the record's farmerPurchaseDetailVoList entries for recyclerView1 through
     * foodShowAdapter.
     */
    private List<AMHistoryListEntity.FoodChild> foodList;
    private AMFoodShowAdapter2 foodShowAdapter;

    /**
     * Only creates empty containers and reads the id; nothing here touches views, so it can run
     * before the layout exists.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        list4 = new ArrayList<>();
        list5 = new ArrayList<>();
        fromList = new ArrayList<>();
        foodList = new ArrayList<>();

        id = getIntent().getStringExtra(ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_am_detail);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("入场详情");
        // Together with the touch listener below, this lets the ScrollView itself take focus
        // before any child, so a focusable child such as a RecyclerView does not take focus and
        // make the page jump.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false; //可以监听，但是还是继续满足原有逻辑
        });
        // Nested scrolling is turned off so the grid lays out all its rows and the outer
        // ScrollView does all the scrolling.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // A GridLayoutManager with one span behaves as a single vertical column; fromRecycle and
        // recyclerView6 use three columns instead.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        adapter = new AMCirclePhotoAdapter2(this, list);
        recyclerView.setAdapter(adapter);

        // The list field itself goes into the DATA extra through the Serializable overload of
        // putExtra, so the viewer gets the group's contents as they stand at click time, together
        // with the tapped index i.
        adapter.setOnItemClickListen((view, i) -> startActivity(new Intent(AMDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", i)));

        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        adapter2 = new AMCirclePhotoAdapter2(this, list2);
        recyclerView2.setAdapter(adapter2);
        // recyclerView2 shows list2, the purchase voucher photos.
        adapter2.setOnItemClickListen((view, i) -> startActivity(new Intent(AMDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", list2).putExtra("POSITION", i)));

        fromRecycle.setHasFixedSize(true);
        fromRecycle.setNestedScrollingEnabled(false);
        fromRecycle.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        showFromAdapter = new AMCirclePhotoAdapter2(this, fromList);
        fromRecycle.setAdapter(showFromAdapter);
        showFromAdapter.setOnItemClickListen((view, i) -> startActivity(new Intent(AMDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", fromList).putExtra("POSITION", i)));

        // The food list keeps the default nested scrolling and size handling, unlike the photo
        // grids.
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        foodShowAdapter = new AMFoodShowAdapter2(this, foodList);
        recyclerView1.setAdapter(foodShowAdapter);

        // The numbering is shifted here: recyclerView4 shows list3 (origin proof), recyclerView5
        // shows list4 and recyclerView6 shows list5 (check records).
        recyclerView4.setHasFixedSize(true);
        recyclerView4.setNestedScrollingEnabled(false);
        recyclerView4.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        adapter3 = new AMCirclePhotoAdapter2(this, list3);
        recyclerView4.setAdapter(adapter3);
        adapter3.setOnItemClickListen((view, i) -> startActivity(new Intent(AMDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", list3).putExtra("POSITION", i)));

        recyclerView5.setHasFixedSize(true);
        recyclerView5.setNestedScrollingEnabled(false);
        recyclerView5.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        adapter4 = new AMCirclePhotoAdapter2(this, list4);
        recyclerView5.setAdapter(adapter4);
        adapter4.setOnItemClickListen((view, i) -> startActivity(new Intent(AMDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", list4).putExtra("POSITION", i)));

        recyclerView6.setHasFixedSize(true);
        recyclerView6.setNestedScrollingEnabled(false);
        recyclerView6.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter5 = new AMCirclePhotoAdapter2(this, list5);
        recyclerView6.setAdapter(adapter5);
        adapter5.setOnItemClickListen((view, i) -> startActivity(new Intent(AMDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", list5).putExtra("POSITION", i)));

        // Called last so that every adapter exists before the observer can deliver data into the
        // lists.
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The dialog is dismissed only on SUCCESS or ERROR; any other status leaves it showing.
        showDialog();
        // Observing with this activity as lifecycle owner limits delivery to while the screen is
        // active.
        workViewModel.AMhistoryDetail(id).observe(this, amHistoryDetailEntityResource -> {
            if (amHistoryDetailEntityResource.status == Status.SUCCESS) {
                dialogDismiss();
                // Nothing is filled unless data exists and carries at least one food line;
                // otherwise the screen stays at its layout defaults.
                if (amHistoryDetailEntityResource.data != null && amHistoryDetailEntityResource.data.farmerPurchaseDetailVoList.size() > 0) {
                    AMHistoryDetailEntity entity = amHistoryDetailEntityResource.data;
                    caiGouTimeText.setText(TimeChange.timeStamp2Date(entity.purchaseDate));
                    storeName.setText(entity.ctext);
                    storePhone.setText(entity.HTel);
                    jingYingLeiXing.setText("经营类型:" + entity.ClassifyName);
                    lianXiRen.setText("联系人:" + entity.ChargePerson);
                    // Only the string "1" means open; any other value shows the closed state.
                    yingYeZhuangTai.setText(entity.status.equals("1") ? "营业状态:营业中" : "营业状态:停业");
                    tanWeiHao.setText("摊位号:" + entity.StallNo);
                    // Each photo field is a comma-separated string. For example, "p1.jpg,p2.jpg"
                    // splits into two entries, while "p1.jpg," gives one, because String.split
                    // drops trailing empty strings. An empty group is hidden with INVISIBLE, which
                    // keeps its space; only the check-record group below uses GONE. radioYesLy is
                    // made visible by any of these five groups.
                    if (!TextUtils.isEmpty(entity.qualificationPhotoPath)) {
                        heGeZhengMingLy.setVisibility(View.VISIBLE);
                        radioYesLy.setVisibility(View.VISIBLE);
                        // addAll appends to whatever the list already holds before the grid is
                        // refreshed.
                        list.addAll(Arrays.asList(entity.qualificationPhotoPath.split(",")));
                        adapter.notifyDataSetChanged();
                    } else {
                        heGeZhengMingLy.setVisibility(View.INVISIBLE);
                    }
                    if (!TextUtils.isEmpty(entity.purchasePhotoPath)) {
                        gouHuoPinZhengLy.setVisibility(View.VISIBLE);
                        radioYesLy.setVisibility(View.VISIBLE);
                        list2.addAll(Arrays.asList(entity.purchasePhotoPath.split(",")));
                        adapter2.notifyDataSetChanged();
                    } else {
                        gouHuoPinZhengLy.setVisibility(View.INVISIBLE);
                    }
                    if (!TextUtils.isEmpty(entity.originProvePhotoPath)) {
                        cahnPinChanDiLy.setVisibility(View.VISIBLE);
                        radioYesLy.setVisibility(View.VISIBLE);
                        list3.addAll(Arrays.asList(entity.originProvePhotoPath.split(",")));
                        adapter3.notifyDataSetChanged();
                    } else {
                        cahnPinChanDiLy.setVisibility(View.INVISIBLE);
                    }
                    if (!TextUtils.isEmpty(entity.productAgreePhotoPath)) {
                        nongChanPinLy.setVisibility(View.VISIBLE);
                        radioYesLy.setVisibility(View.VISIBLE);
                        list4.addAll(Arrays.asList(entity.productAgreePhotoPath.split(",")));
                        adapter4.notifyDataSetChanged();
                    } else {
                        nongChanPinLy.setVisibility(View.INVISIBLE);
                    }
                    // The check-record photos are the fifth group; they show radioYesLy but are
                    // not counted in the ticket flag below.
                    if (!TextUtils.isEmpty(entity.checkRecordPhotoPath)) {
                        qiTaLy.setVisibility(View.VISIBLE);
                        radioYesLy.setVisibility(View.VISIBLE);
                        list5.addAll(Arrays.asList(entity.checkRecordPhotoPath.split(",")));
                        adapter5.notifyDataSetChanged();
                    } else {
                        qiTaLy.setVisibility(View.GONE);
                    }
                    // 有票据 when the entry holds any ticket photo (the four groups above the check records), else 无票据.
                    boolean tickets = false;
                    for (String path : new String[]{entity.qualificationPhotoPath, entity.purchasePhotoPath,
                            entity.originProvePhotoPath, entity.productAgreePhotoPath}) {
                        tickets |= !TextUtils.isEmpty(path);
                    }
                    // For example, if only purchasePhotoPath is non-empty, the loop leaves tickets
                    // true, so radioYes is checked and radioNo is cleared; if all four are empty,
                    // the reverse happens.
                    radioYes.setChecked(tickets);
                    radioNo.setChecked(!tickets);
                    // Admission photos only fill fromList; no container visibility changes, so an
                    // empty value leaves the grid empty.
                    if (!TextUtils.isEmpty(entity.admissionPhotoPath)) {
                        fromList.addAll(Arrays.asList(entity.admissionPhotoPath.split(",")));
                        showFromAdapter.notifyDataSetChanged();
                    }
                    // Here the list is known to be non-empty because of the check above.
                    foodList.addAll(entity.farmerPurchaseDetailVoList);
                    foodShowAdapter.notifyDataSetChanged();

                    gongYingShangEt.setText(entity.CompanyName);
                    gongYingShangPhone.setText(entity.CompanyMobile);
                    gongYingShangLianDiZhi.setText(entity.Addr);
                    gongYingShangLianXiRen.setText(entity.CompanyUser);
                    // The licence image is loaded only when a path exists; otherwise
                    // gongYingShangImage keeps its layout default.
                    if (!TextUtils.isEmpty(entity.LicensePhotoPath))
                        MoHuGlide.getInstance().glideImg(this, entity.LicensePhotoPath, gongYingShangImage);

                    // The remaining vehicle and driver fields are shown as received, with no
                    // prefix or formatting.
                    marksEt.setText(entity.remarks);
                    chePaiHaoMa.setText(entity.licensePlateNumber);
                    xingShiZhengHao.setText(entity.drivingLicenseNumber);
                    jiaShiZhengHao.setText(entity.driverLicenseNumber);
                    xingMing.setText(entity.driverName);
                    lianXiFangShi.setText(entity.driverTele);
                    shengFenZhengHao.setText(entity.driverCardNo);
                    cheZaiZhongLiang.setText(entity.vehicleWeight);
                    shouFei.setText(entity.charge);
                }
            }
            // On ERROR only the dialog is closed; no message is shown and the views keep their
            // defaults.
            if (amHistoryDetailEntityResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * Bound only to back_btn, so every click here closes the screen and returns to the previous
     * one.
     */
    @OnClick(R.id.back_btn)
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        }
    }
}
