/*
 * Shows a single record in read-only form, fetched by the id passed in the FID extra. onCreate
 * inflates the layout, binds the views, gets the WorkViewModel and calls initView. initView sets
 * up the header, the radios, the scroll view and a non-scrolling product list, then goes through
 * initViewModel to start the load behind a progress dialog. initData observes the view model's
 * result, fills the text views, the product adapter and the two image views, and records the image
 * paths in list. Clicks on either image open NetPhotoPlayerActivity over that list, at a position
 * derived from which paths were present.
 */
package com.tang.fx2023.ui.activity.canyin.caigou;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CyCaiGouDetailAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.canyin.CyCaiGouRuKuDetailEntity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class CYCaiGouHistoryDetailActivity extends BaseActivity {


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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.place_ji_gou)
    TextView placeJiGou;
    @BindView(R.id.ji_gou_text)
    TextView jiGouText;
    @BindView(R.id.ji_gou_ly)
    RelativeLayout jiGouLy;
    @BindView(R.id.place_cai_gou_time)
    TextView placeCaiGouTime;
    @BindView(R.id.cai_gou_time_text)
    TextView caiGouTimeText;
    @BindView(R.id.cai_gou_time_ly)
    RelativeLayout caiGouTimeLy;
    @BindView(R.id.place_dan_wei_huo_ge_ren)
    TextView placeDanWeiHuoGeRen;
    @BindView(R.id.dan_wei_huo_ge_ren_text)
    TextView danWeiHuoGeRenText;
    @BindView(R.id.dan_wei_huo_ge_ren_ly)
    RelativeLayout danWeiHuoGeRenLy;
    @BindView(R.id.lian_xi_dian_hua)
    TextView lianXiDianHua;
    @BindView(R.id.lian_xi_shou_ji)
    TextView lianXiShouJi;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.place_chu_ku_time)
    TextView placeChuKuTime;
    @BindView(R.id.chu_ku_time_text)
    TextView chuKuTimeText;
    @BindView(R.id.chu_ku_time_ly)
    RelativeLayout chuKuTimeLy;
    @BindView(R.id.place_chu_ku_area)
    TextView placeChuKuArea;
    @BindView(R.id.chu_ku_area_et)
    TextView chuKuAreaEt;
    @BindView(R.id.place_chu_ku_ren)
    TextView placeChuKuRen;
    @BindView(R.id.chu_ku_ren_et)
    TextView chuKuRenEt;
    @BindView(R.id.place_gou_jin_ren)
    TextView placeGouJinRen;
    @BindView(R.id.gou_jin_ren_text)
    TextView gouJinRenText;
    @BindView(R.id.gou_jin_ren_ly)
    RelativeLayout gouJinRenLy;
    @BindView(R.id.place_yan_shou_ren)
    TextView placeYanShouRen;
    @BindView(R.id.yan_shou_ren_text)
    TextView yanShouRenText;
    @BindView(R.id.yan_shou_ren_ly)
    RelativeLayout yanShouRenLy;
    @BindView(R.id.zhi_dan_ren)
    TextView zhiDanRen;
    @BindView(R.id.zhi_dan_time)
    TextView zhiDanTime;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_3)
    RadioButton radio3;
    @BindView(R.id.ying_ye_zhi_zhao_pic)
    ImageView yingYeZhiZhaoPic;
    @BindView(R.id.xu_ke_zheng_pic)
    ImageView xuKeZhengPic;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Image paths handed to NetPhotoPlayerActivity as "DATA". A path is added only when non-empty,
     * quarantine path first, then voucher path. The click handler picks the position from which
     * paths are present, so the order of the adds matters.
     */
    private ArrayList<String> list;
    /**
     * Intent extra key under which callers pass the record id that init reads.
     */
    public static final String FID = "FID";
    /**
     * Record id taken from the FID extra; it is null if the extra was absent and is passed to
     * caiGouInfo unchanged.
     */
    private String fid;
    /**
     * Starts as a freshly constructed entity rather than null, so the click handler can
     * dereference it before the load finishes.
     */
    private CyCaiGouRuKuDetailEntity request;
    private CyCaiGouDetailAdapter adapter;
    /**
     * Backing list handed to the adapter; initData refreshes it in place instead of replacing it,
     * so the adapter keeps working on the same list object.
     */
    private List<CyCaiGouRuKuDetailEntity.ProdDtoListBean> adapterList;

    private WorkViewModel workViewModel;

    @Override
    protected void init() {
        fid = getIntent().getStringExtra(FID);
        request = new CyCaiGouRuKuDetailEntity();
        list = new ArrayList<>();
        adapterList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, since the binding looks every view up
        // in the window's decor view and throws if one is missing.
        setContentView(R.layout.activity_c_y_cai_gou_detail);
        ButterKnife.bind(this);
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes of this screen.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("采购入库");
        // The three radios only display state; making them unclickable keeps the user from
        // changing them.
        radio1.setClickable(false);
        radio2.setClickable(false);
        radio3.setClickable(false);
        // Let the scroll view take focus before its children
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26, hence the version check; it
        // hides the highlight that focusing the scroll view would otherwise draw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        // Each touch moves focus to the scroll view; returning false leaves the event unconsumed,
        // so scrolling and child clicks still work.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        // Vertical scrolling is turned off here and nested scrolling below, so the list is laid
        // out inside the ScrollView and only the ScrollView scrolls.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CyCaiGouDetailAdapter(this, adapterList);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The dialog shown here is dismissed only when initData's observer sees SUCCESS or ERROR;
        // any other status leaves it up.
        showDialog();
        initData();
    }

    private void initData() {

        // The observer is tied to this activity's lifecycle and runs once for each status the
        // LiveData emits.
        workViewModel.caiGouInfo(fid).observe(this, caiGouRuKuDetailEntityResource -> {

            if (caiGouRuKuDetailEntityResource.status == Status.SUCCESS) {
                dialogDismiss();
                // A SUCCESS with null data closes the dialog but leaves every field as initView
                // set it.
                if (caiGouRuKuDetailEntityResource.data != null) {
                    request = caiGouRuKuDetailEntityResource.data;

                    // Only the purchase date is formatted with an explicit pattern; the other
                    // timestamps use timeStamp2Date's single-argument form.
                    caiGouTimeText.setText(TimeChange.timeStamp2Date(request.purchaseDate, "yyyy-MM-dd HH:mm:ss"));
                    danWeiHuoGeRenText.setText(request.partnerName);
                    lianXiDianHua.setText(request.partnerContactMobile);
                    dizhi.setText(request.partnerAddress);

                    chuKuTimeText.setText(TimeChange.timeStamp2Date(request.outDate));
                    // A null or empty place or person shows the placeholder 无 instead of a blank
                    // field.
                    chuKuAreaEt.setText(TextUtils.isEmpty(request.outPlace) ? "无" : request.outPlace);
                    chuKuRenEt.setText(TextUtils.isEmpty(request.outPerson) ? "无" : request.outPerson);
                    // Clearing before addAll keeps the adapter from showing rows left over from an
                    // earlier delivery; prodDtoList must be non-null, because addAll of null
                    // throws.
                    adapterList.clear();
                    adapterList.addAll(request.prodDtoList);
                    adapter.notifyDataSetChanged();
                    gouJinRenText.setText(request.buyer);
                    yanShouRenText.setText(request.checker);
                    zhiDanRen.setText(request.makeUserName);
                    zhiDanTime.setText(TimeChange.timeStamp2Date(request.makeUserDate));
                    // Each path is added only if it is non-empty, so list holds zero, one or two
                    // paths; for example, a record with only a voucher path gives a one-element
                    // list.
                    if (!TextUtils.isEmpty(request.quarantineCertificatePath)){
                        list.add(request.quarantineCertificatePath);
                        MoHuGlide.getInstance().glideImg(this, request.quarantineCertificatePath, yingYeZhiZhaoPic);
                    }
                    if (!TextUtils.isEmpty(request.shoppingVoucherPath)){
                        list.add(request.shoppingVoucherPath);
                        MoHuGlide.getInstance().glideImg(this, request.shoppingVoucherPath, xuKeZhengPic);
                    }
                }
            }
            // An error only closes the dialog; the fields keep whatever they showed before.
            if (caiGouRuKuDetailEntityResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.ying_ye_zhi_zhao_pic, R.id.xu_ke_zheng_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.ying_ye_zhi_zhao_pic:
                // The quarantine path, when present, is always added first, so it sits at position
                // 0.
                if (!TextUtils.isEmpty(request.quarantineCertificatePath) && list.size() > 0) {
                    startActivity(new Intent(this, NetPhotoPlayerActivity.class)
                            .putExtra("DATA", list).putExtra("POSITION", 0));
                }
                break;
            case R.id.xu_ke_zheng_pic:
                // The voucher path is always added last, so it sits at list.size() - 1. That is
                // position 1 when both paths exist and position 0 when only the voucher does.
                if (!TextUtils.isEmpty(request.shoppingVoucherPath) && list.size() > 0) {
                    startActivity(new Intent(this, NetPhotoPlayerActivity.class)
                            .putExtra("DATA", list).putExtra("POSITION", list.size() - 1));
                }
                break;
        }
    }
}
