/*
 * Shows one purchase-intake record read-only. The record id comes from the launching intent.
 * WorkViewModel loads the record, CaiGouDetailActivity.fromPurchase copies it into a
 * CaiGouLuRuEntity, and that entity fills the bound text views, the three flags and up to two
 * photos. The photo URLs go into a shared list in display order, so tapping a photo opens
 * NetPhotoPlayerActivity at that photo. The load needs fid, request and list to be set by init and
 * needs the views and view model to be ready in onCreate before initView starts it.
 */
package com.tang.fx2023.ui.activity.work.shengchan.caigouruku;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CaiGouLuRuEntity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;

/**
 * Overrides the init, initView and initViewModel hooks of BaseActivity. The ButterKnife fields
 * below hold views only after ButterKnife.bind runs in onCreate, so no code may touch them before
 * that.
 */
public class CaiGouDetailNoEditActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.place_2)
    TextView place2;
    @BindView(R.id.bian_hao_text)
    TextView bianHaoText;
    @BindView(R.id.place_3)
    TextView place3;
    @BindView(R.id.chan_pin_ming_cheng_et)
    TextView chanPinMingChengEt;
    @BindView(R.id.chan_pin_lei_xing_ly)
    RelativeLayout chanPinLeiXingLy;
    @BindView(R.id.place_4)
    TextView place4;
    @BindView(R.id.chan_pin_yuan_bian_ma_et)
    TextView chanPinYuanBianMaEt;
    @BindView(R.id.chan_pin_lei_xing_text)
    TextView chanPinLeiXingText;
    @BindView(R.id.yuan_chan_di_et)
    TextView yuanChanDiEt;
    @BindView(R.id.place_5)
    TextView place5;
    @BindView(R.id.cang_ku_ming_cheng_ly)
    RelativeLayout cangKuMingChengLy;
    @BindView(R.id.place_6)
    TextView place6;
    @BindView(R.id.cang_ku_wen_du_et)
    TextView cangKuWenDuEt;
    @BindView(R.id.place_7)
    TextView place7;
    @BindView(R.id.place_8)
    TextView place8;
    @BindView(R.id.cang_ku_ming_cheng_text)
    TextView cangKuMingChengText;
    @BindView(R.id.cang_ku_shi_du_et)
    TextView cangKuShiDuEt;
    @BindView(R.id.place_9)
    TextView place9;
    @BindView(R.id.shu_liang_et)
    TextView shuLiangEt;
    @BindView(R.id.place_10)
    TextView place10;
    @BindView(R.id.dan_wei_ly)
    RelativeLayout danWeiLy;
    @BindView(R.id.place_11)
    TextView place11;
    @BindView(R.id.dan_jia_et)
    TextView danJiaEt;
    @BindView(R.id.place_12)
    TextView place12;
    @BindView(R.id.dan_wei_text)
    TextView danWeiText;
    @BindView(R.id.place_13)
    TextView place13;
    @BindView(R.id.sheng_chan_ri_qi_ly)
    RelativeLayout shengChanRiQiLy;
    @BindView(R.id.sheng_chan_ri_qi_text)
    TextView shengChanRiQiText;
    @BindView(R.id.bao_zhi_qi_et)
    TextView baoZhiQiEt;
    @BindView(R.id.bao_zhi_qi_text)
    TextView baoZhiQiText;
    @BindView(R.id.place_14)
    TextView place14;
    @BindView(R.id.gui_ge_et)
    TextView guiGeEt;
    @BindView(R.id.yan_shou_ren_ly)
    RelativeLayout yanShouRenLy;
    @BindView(R.id.place_15)
    TextView place15;
    @BindView(R.id.marks_et)
    TextView marksEt;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.lian_xi_dian_hua)
    TextView lianXiDianHua;
    @BindView(R.id.lian_xi_shou_ji)
    TextView lianXiShouJi;
    @BindView(R.id.chu_ku_ren_et)
    TextView chuKuRenEt;
    @BindView(R.id.zhi_dan_ren)
    TextView zhiDanRen;
    @BindView(R.id.zhi_dan_time)
    TextView zhiDanTime;
    @BindView(R.id.chu_ku_area_et)
    TextView chuKuAreaEt;
    @BindView(R.id.place_chu_ku_area)
    TextView placeChuKuArea;
    @BindView(R.id.ji_gou_ly)
    RelativeLayout jiGouLy;
    @BindView(R.id.ji_gou_text)
    TextView jiGouText;
    @BindView(R.id.gou_jin_ren_ly)
    RelativeLayout gouJinRenLy;
    @BindView(R.id.gou_jin_ren_text)
    TextView gouJinRenText;
    @BindView(R.id.dan_wei_huo_ge_ren_ly)
    RelativeLayout danWeiHuoGeRenLy;
    @BindView(R.id.place_dan_wei_huo_ge_ren)
    TextView placeDanWeiHuoGeRen;
    @BindView(R.id.dan_wei_huo_ge_ren_text)
    TextView danWeiHuoGeRenText;
    @BindView(R.id.yan_shou_ren_text)
    TextView yanShouRenText;
    @BindView(R.id.place_yan_shou_ren)
    TextView placeYanShouRen;
    @BindView(R.id.place_ji_gou)
    TextView placeJiGou;
    @BindView(R.id.place_gou_jin_ren)
    TextView placeGouJinRen;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_3)
    RadioButton radio3;
    @BindView(R.id.cai_gou_time_ly)
    RelativeLayout caiGouTimeLy;
    @BindView(R.id.cai_gou_time_text)
    TextView caiGouTimeText;
    @BindView(R.id.place_cai_gou_time)
    TextView placeCaiGouTime;
    @BindView(R.id.chu_ku_time_ly)
    RelativeLayout chuKuTimeLy;
    @BindView(R.id.ying_ye_zhi_zhao_pic)
    ImageView yingYeZhiZhaoPic;
    @BindView(R.id.xu_ke_zheng_pic)
    ImageView xuKeZhengPic;
    @BindView(R.id.place_chu_ku_ren)
    TextView placeChuKuRen;
    @BindView(R.id.chu_ku_time_text)
    TextView chuKuTimeText;
    @BindView(R.id.place_chu_ku_time)
    TextView placeChuKuTime;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Starts as an empty entity and is later filled in place by fromPurchase; every view value and
     * both photo checks read from this one object.
     */
    private CaiGouLuRuEntity request;
    /**
     * Id of the record to show, taken from the intent; initViewModel passes it unchanged to
     * caiGouInfo.
     */
    private String fid;
    /**
     * Intent extra key that a caller must use to pass the record id to this screen.
     */
    public static final String FID = "FID";

    private WorkViewModel workViewModel;

    /**
     * Photo URLs in the order they were added: the document photo first, then the voucher photo.
     * It holds zero, one or two entries and is the list handed to the photo viewer.
     */
    private ArrayList<String> list;

    @Override
    protected void init() {
        // Reads the id with getStringExtra, which gives null if the launcher set no FID extra.
        fid = getIntent().getStringExtra(FID);

        // Creating the entity here means request is never null. A tap on a photo before the data
        // arrives finds empty paths and opens nothing.
        request = new CaiGouLuRuEntity();

        list = new ArrayList<>();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initView, because initView writes to the bound
        // views straight away.
        setContentView(R.layout.activity_cai_gou_no_edit_detail);
        ButterKnife.bind(this);


        // The view model has to exist before initView, since initView ends by calling
        // initViewModel, which uses workViewModel.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();
    }

    @Override
    protected void initView() {
        // Passes the header row to BaseActivity.setBarMargin before the title text is set on it.
        setBarMargin(includeHead);
        includeTitle.setText("采购入库");

        // The radio buttons only display the three flags from the record; making them unclickable
        // keeps a tap from changing what the record says.
        radio1.setClickable(false);
        radio2.setClickable(false);
        radio3.setClickable(false);

        // Starts the network load last, after the title and radio buttons are set up.
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The progress dialog stays up until the observer sees SUCCESS with data or sees ERROR.
        showDialog();
        // The observer is tied to this activity's lifecycle, so it stops receiving results once
        // the activity is destroyed.
        workViewModel.caiGouInfo(fid).observe(this, resource -> {
            // The screen is filled only on SUCCESS with non-null data. Any other status except
            // ERROR does nothing, so the dialog stays open while loading.
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    dialogDismiss();
                    // The purchase record caiGouInfo answers fills request, as in the editable
                    // detail.
                    CaiGouDetailActivity.fromPurchase(request, resource.data);

                    // Each view is written from the filled entity, not from resource.data, so
                    // these values are whatever fromPurchase copied across.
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
                    zhiDanRen.setText(request.UserName);
                    zhiDanTime.setText(request.DateMake);

                    // The checked state comes from three boolean flags on the entity. The order of
                    // these calls matches radio1 to radio3.
                    radio1.setChecked(request.Qualifi);
                    radio2.setChecked(request.Docu);
                    radio3.setChecked(request.Voucher);

                    // A photo is added to list and loaded into its view only when its path is
                    // non-empty. For example, with a voucher photo but no document photo, list
                    // becomes [voucher] and the document image stays blank.
                    if (!TextUtils.isEmpty(request.PhotoDocuPath)) {
                        list.add(request.PhotoDocuPath);
                        MoHuGlide.getInstance().glideImg(this, request.PhotoDocuPath, yingYeZhiZhaoPic);
                    }

                    // The voucher path goes in after the document path. That order is what gives
                    // the voucher photo the last index in list.
                    if (!TextUtils.isEmpty(request.PhotoVoucherPath)) {
                        list.add(request.PhotoVoucherPath);
                        MoHuGlide.getInstance().glideImg(this, request.PhotoVoucherPath, xuKeZhengPic);
                    }

                }
            }

            // On failure the dialog closes and the fields keep the layout's defaults; no error
            // message is shown here.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * One handler for the three clickable views; ButterKnife routes each click here by view id.
     */
    @OnClick({R.id.back_btn, R.id.xu_ke_zheng_pic, R.id.ying_ye_zhi_zhao_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closing the screen needs no result, because nothing on it can be edited.
            case R.id.back_btn:
                finish();
                break;
            case R.id.xu_ke_zheng_pic:
                // The voucher photo, when present, is always the last entry: index 1 when both
                // photos were added, index 0 when only the voucher photo is present.
                if (!TextUtils.isEmpty(request.PhotoVoucherPath) && list.size() > 0) {
                    // The viewer gets the whole list, so it can page between both photos, starting
                    // at the voucher photo.
                    startActivity(new Intent(this, NetPhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", list.size() - 1));
                }
                break;
            case R.id.ying_ye_zhi_zhao_pic:
                // The document photo, when present, always sits at index 0. Without it the image
                // is empty and opens nothing.
                if (!TextUtils.isEmpty(request.PhotoDocuPath) && list.size() > 0) {
                    // For example, with both photos, list is [document, voucher]: the viewer opens
                    // on the document photo and can page on to the voucher photo.
                    startActivity(new Intent(this, NetPhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", 0));
                }
                break;
        }
    }

}
