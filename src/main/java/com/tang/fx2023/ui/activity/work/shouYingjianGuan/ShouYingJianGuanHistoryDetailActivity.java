/*
 * Shows one saved record, fetched by id, and lets the user delete it. The id arrives as the ID
 * intent extra and is read in init(). onCreate binds the views, gets the WorkViewModel and calls
 * initView, which sets up the header and calls initViewModel. That method requests the detail and,
 * on success, fills the text fields, checkboxes, photo grid and single-image previews. The
 * header's right text opens a confirmation dialog; confirming calls the delete request, posts a
 * RefreshHistoryEventBus on success and closes the screen.
 */
package com.tang.fx2023.ui.activity.work.shouYingjianGuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShouYingJianGuanHistoryDetailActivity extends BaseActivity {

    /**
     * Shared by the detail request and the delete request. It is assigned in onCreate before
     * initView runs, because initViewModel calls it right away.
     */
    private WorkViewModel workViewModel;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.cun_chu_tiao_jian_text)
    EditText cunChuTiaoJianText;
    @BindView(R.id.dan_wei_huo_ge_ren_ly)
    RelativeLayout danWeiHuoGeRenLy;
    @BindView(R.id.dan_wei_huo_ge_ren_text)
    TextView danWeiHuoGeRenText;
    @BindView(R.id.dan_wei_ly)
    RelativeLayout danWeiLy;
    @BindView(R.id.dan_wei_text)
    TextView danWeiText;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.gui_ge_text)
    TextView guiGeText;
    @BindView(R.id.guo_ling_jia_text)
    EditText guoLingJiaText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.lian_xi_dian_hua)
    TextView lianXiDianHua;
    @BindView(R.id.lian_xi_shou_ji)
    TextView lianXiShouJi;
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.pi_fa_jia_text)
    EditText piFaJiaText;
    @BindView(R.id.pi_zhun_wen_hao_text)
    EditText piZhunWenHaoText;
    @BindView(R.id.place_10)
    TextView place10;
    @BindView(R.id.place_13)
    TextView place13;
    @BindView(R.id.place_dan_wei_huo_ge_ren)
    TextView placeDanWeiHuoGeRen;
    @BindView(R.id.radio_1)
    CheckBox radio1;
    @BindView(R.id.radio_2)
    CheckBox radio2;
    @BindView(R.id.radio_3)
    CheckBox radio3;
    @BindView(R.id.sheng_chan_chang_jia_phone_text)
    EditText shengChanChangJiaPhoneText;
    @BindView(R.id.sheng_chan_chang_shang_text)
    EditText shengChanChangShangText;
    @BindView(R.id.shi_shou_jia_text)
    EditText shiShouJiaText;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.tong_yong_ming_text)
    TextView tongYongMingText;
    @BindView(R.id.tong_zhi_dan_text)
    TextView tongZhiDanText;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.xu_ke_zheng_pic)
    ImageView xuKeZhengPic;
    @BindView(R.id.yao_pin_ming_cheng_text)
    TextView yaoPinMingChengText;
    @BindView(R.id.ying_ye_zhi_zhao_pic)
    ImageView yingYeZhiZhaoPic;
    @BindView(R.id.you_xiao_qi_text)
    TextView youXiaoQiText;
    @BindView(R.id.zheng_shu_hao_text)
    EditText zhengShuHaoText;
    @BindView(R.id.zhi_liang_biao_zhun_text)
    EditText zhiLiangBiaoZhunText;
    @BindView(R.id.zhu_ce_shang_biao_text)
    TextView zhuCeShangBiaoText;
    /**
     * Record id used for both the detail and the delete request; it is null if the launching
     * intent carried no ID extra.
     */
    private String id;
    /**
     * Intent extra key under which callers must put the record id.
     */
    public final static String ID = "ID";

    @Override
    protected void init() {
        // initViewModel sends this value to the detail request, so it must be read before initView
        // triggers the request.
        id = getIntent().getStringExtra(ID);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_ying_jian_guan_detail);
        // Binding must come before initView, because every @BindView field stays null until this
        // call.
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        // The delete action is made visible here, then hidden again below for some users.
        includeRightText.setText("删除");
        includeRightText.setVisibility(View.VISIBLE);
        initViewModel();
        // Hides the delete action when userPurview is "2" or "7". The detail request has already
        // started, but this check only changes the header.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            includeRightText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewModel() {
        // The progress dialog is dismissed in the observer only on SUCCESS with non-null data, or
        // on ERROR; other statuses leave it showing.
        showDialog();
        workViewModel.shouYingJianGuanDetail(id).observe(this, result -> {
            if (result.status == Status.SUCCESS && result.data != null) {
                dialogDismiss();
                CanJuEntity juEntity = result.data;
                // Splits the comma-joined photoPath into URLs. For example, "a.jpg,b.jpg" gives
                // two grid cells. String.split drops trailing empty entries, so "a.jpg," gives
                // one.
                ArrayList<String> stringList = new ArrayList<>(Arrays.asList(juEntity.photoPath.split(",")));
                // The adapter captures stringList, so a tap on any cell can pass the whole URL
                // list on.
                NineGridImageViewAdapter<String> nineGridImageViewAdapter = new NineGridImageViewAdapter<String>() {
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, String s) {
                        // Each cell loads its URL through MoHuGlide, bound to this activity.
                        MoHuGlide.getInstance().glideImg(ShouYingJianGuanHistoryDetailActivity.this, s, imageView);
                    }

                    @Override
                    protected ImageView generateImageView(Context context) {
                        return super.generateImageView(context);
                    }

                    @Override
                    protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                        // Opens NetPhotoPlayerActivity with all URLs under "DATA" and the tapped
                        // index under "POSITION". Tapping the second of three photos sends index
                        // 1.
                        startActivity(new Intent(ShouYingJianGuanHistoryDetailActivity.this, NetPhotoPlayerActivity.class)
                                .putExtra("DATA", stringList)
                                .putExtra("POSITION", index)
                        );
                    }
                };
                // The adapter is set before the data so that the cells render through the display
                // logic above.
                nvPhoto.setAdapter(nineGridImageViewAdapter);
                nvPhoto.setImagesData(stringList);
                yaoPinMingChengText.setText(juEntity.drugName);
                tongYongMingText.setText(juEntity.commonName);
                danWeiText.setText(juEntity.unitName);
                guiGeText.setText(juEntity.commoditySpec);
                // qualityDate is converted to a date string by TimeChange.timeStamp2Date before it
                // is shown.
                youXiaoQiText.setText(TimeChange.timeStamp2Date(juEntity.qualityDate));
                cunChuTiaoJianText.setText(juEntity.storageConditions);
                piZhunWenHaoText.setText(juEntity.approvalNumber);
                zhiLiangBiaoZhunText.setText(juEntity.qualityStandard);
                zhengShuHaoText.setText(juEntity.ghpNo);
                // Boolean flags are shown as 是 (yes) or 否 (no).
                tongZhiDanText.setText(juEntity.isImportBill ? "是" : "否");
                zhuCeShangBiaoText.setText(juEntity.isRegisterMark ? "是" : "否");
                shengChanChangShangText.setText(juEntity.manufacturer);
                shengChanChangJiaPhoneText.setText(juEntity.manufacturerTele);
                piFaJiaText.setText(juEntity.tradePrice);
                guoLingJiaText.setText(juEntity.nationalPrice);
                shiShouJiaText.setText(juEntity.retailPrice);
                danWeiHuoGeRenText.setText(juEntity.companyName);
                lianXiDianHua.setText(juEntity.contactNumber);
                dizhi.setText(juEntity.contactAddress);
                // The three checkboxes mirror the entity's three boolean qualification flags.
                radio1.setChecked(juEntity.isHaveQualifications);
                radio2.setChecked(juEntity.isHaveInspection);
                radio3.setChecked(juEntity.isHaveVoucher);
                // The image is loaded and made tappable only when a path exists. With an empty
                // path the view keeps its layout default and has no click listener.
                if (!TextUtils.isEmpty(juEntity.photoInspectionPath)) {
                    MoHuGlide.getInstance().glideImg(this, juEntity.photoInspectionPath, yingYeZhiZhaoPic);
                    yingYeZhiZhaoPic.setOnClickListener(v -> {
                        // PhotoViewActivity receives a one-element list with a caption and starts
                        // at position 0.
                        Intent intent = new Intent(this, PhotoViewActivity.class);
                        intent.putExtra("position", 0);
                        List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
                        imageBaseList.add(new ImageBaseItemBean(juEntity.photoInspectionPath, "营业执照"));
                        intent.putExtra("imageBaseList", (Serializable) imageBaseList);
                        startActivity(intent);
                    });
                }
                // Same pattern as the inspection photo, using photoVoucherPath and its own
                // caption.
                if (!TextUtils.isEmpty(juEntity.photoVoucherPath)) {
                    MoHuGlide.getInstance().glideImg(this, juEntity.photoVoucherPath, xuKeZhengPic);
                    xuKeZhengPic.setOnClickListener(v -> {
                        Intent intent = new Intent(this, PhotoViewActivity.class);
                        intent.putExtra("position", 0);
                        List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
                        imageBaseList.add(new ImageBaseItemBean(juEntity.photoVoucherPath, "经营许可证"));
                        intent.putExtra("imageBaseList", (Serializable) imageBaseList);
                        startActivity(intent);
                    });
                }
                // The signature block is shown only when a signature path exists; otherwise the
                // whole container is hidden.
                if (!TextUtils.isEmpty(juEntity.signPhotoPath)){
                    clSignShow.setVisibility(View.VISIBLE);
                    MoHuGlide.getInstance().glideImg(this, juEntity.signPhotoPath, ivSignShow);
                    ivSignShow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the explicit outer-class reference because this is an anonymous
                            // class, where a bare this would be the listener.
                            Intent intent = new Intent(ShouYingJianGuanHistoryDetailActivity.this, PhotoViewActivity.class);
                            intent.putExtra("position", 0);
                            List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
                            imageBaseList.add(new ImageBaseItemBean(juEntity.signPhotoPath, "签名"));
                            intent.putExtra("imageBaseList", (Serializable) imageBaseList);
                            startActivity(intent);
                        }
                    });
                } else {
                    clSignShow.setVisibility(View.GONE);
                }
            }
            // On ERROR the progress dialog is closed but no message is shown, so the fields keep
            // their layout defaults.
            if (result.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * ButterKnife sends clicks on both the back button and the header's right text here.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // Builds the confirmation dialog's title and the two button labels, then shows it
                // under the tag "DELETE_HISTORY".
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否删除该条记录");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                // The listener is attached after show(). onClickCancle calls the activity's
                // dimiss(), and onClickEnsuer runs the delete request.
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        // Sends no request; the record stays.
                        ShouYingJianGuanHistoryDetailActivity.this.dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                        // The observer is tied to this activity's lifecycle, so a result that
                        // arrives after the screen is destroyed is not delivered.
                        workViewModel.deleteShouYingJianGuan(id).observe(ShouYingJianGuanHistoryDetailActivity.this, result -> {
                            if (result.status == Status.SUCCESS) {
                                dialogDismiss();
                                // The event is posted before finish() so that
                                // RefreshHistoryEventBus subscribers can reload before the user
                                // returns to them.
                                EventBus.getDefault().post(new RefreshHistoryEventBus());
                                finish();
                            }
                            // On failure the progress dialog closes and the screen stays open, so
                            // the user can try again.
                            if (result.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;
        }
    }
}
