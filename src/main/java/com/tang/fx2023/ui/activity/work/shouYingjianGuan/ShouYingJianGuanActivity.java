/*
 * Collects a single drug record on one screen and submits it to the server through WorkViewModel.
 * The record has up to nine captured photos, two document images, picker choices loaded from
 * WorkViewModel, an expiry date, yes/no answers and a handwritten signature. Everything gathered
 * accumulates in the shared `request` object: picker ids and document-image upload paths are set
 * as the user works, and the text fields are copied in at submit. `chooseType` records which image
 * the user is adding, so that the permission and activity-result callbacks route each result to
 * the right slot. Submitting validates the form, uploads the signature, then the photos, and only
 * then posts the record. A one-second timer keeps the on-screen time current until the activity is
 * destroyed.
 */
package com.tang.fx2023.ui.activity.work.shouYingjianGuan;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.HeZuoDanWeiEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.siyuan.NetworkSignatureView;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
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
import java.util.Objects;
import java.util.Timer;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class ShouYingJianGuanActivity extends BaseActivity {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.yao_pin_ming_cheng_et)
    EditText yaoPinMingChengEt;
    @BindView(R.id.tong_yong_ming_et)
    EditText tongYongMingEt;
    @BindView(R.id.dan_wei_text)
    TextView danWeiText;
    @BindView(R.id.dan_wei_ly)
    RelativeLayout danWeiLy;
    @BindView(R.id.gui_ge_et)
    EditText guiGeEt;
    @BindView(R.id.you_xiao_qi_text)
    TextView youXiaoQiText;
    @BindView(R.id.you_xiao_qi_ly)
    RelativeLayout youXiaoQiLy;
    @BindView(R.id.cun_chu_tiao_jian_et)
    EditText cunChuTiaoJianEt;
    @BindView(R.id.pi_zhun_wen_hao_et)
    EditText piZhunWenHaoEt;
    @BindView(R.id.zhi_liang_biao_zhun_et)
    EditText zhiLiangBiaoZhunEt;
    @BindView(R.id.zheng_shu_hao_et)
    EditText zhengShuHaoEt;
    @BindView(R.id.sheng_chan_chang_shang_et)
    EditText shengChanChangShangEt;
    @BindView(R.id.sheng_chan_chang_jia_phone_et)
    EditText shengChanChangJiaPhoneEt;
    @BindView(R.id.pi_fa_jia_et)
    EditText piFaJiaEt;
    @BindView(R.id.guo_ling_jia_et)
    EditText guoLingJiaEt;
    @BindView(R.id.shi_shou_jia_et)
    EditText shiShouJiaEt;
    @BindView(R.id.xu_ke_zheng_pic)
    ImageView xuKeZhengPic;
    @BindView(R.id.ying_ye_zhi_zhao_pic)
    ImageView yingYeZhiZhaoPic;
    /**
     * Used as `chooseType` values for the two document images; uploadImage also keys on them to
     * decide which request path field receives the uploaded address.
     */
    private static final String JING_YING_XU_KE_ZHENG = "JING_YING_XU_KE_ZHENG";
    private static final String YING_YE_ZHI_ZHAO = "YING_YE_ZHI_ZHAO";


    @BindView(R.id.scroll_view)
    ScrollView scrollView;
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
    @BindView(R.id.place_dan_wei_huo_ge_ren)
    TextView placeDanWeiHuoGeRen;
    @BindView(R.id.place_10)
    TextView place10;
    @BindView(R.id.place_13)
    TextView place13;
    @BindView(R.id.radio_two_1)
    RadioButton radioTwo1;
    @BindView(R.id.radio_two_2)
    RadioButton radioTwo2;
    @BindView(R.id.radio_one_1)
    RadioButton radioOne1;
    @BindView(R.id.radio_one_2)
    RadioButton radioOne2;
    @BindView(R.id.radio_1)
    CheckBox radio1;
    @BindView(R.id.radio_2)
    CheckBox radio2;
    @BindView(R.id.radio_3)
    CheckBox radio3;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.issue_text)
    TextView issueText;


    /**
     * Photos returned by CirclePhotoActivity, in the order they arrived; the last element is the
     * one shown in `showImage`, and the camera is offered only while the list holds fewer than 9.
     */
    private ArrayList<Uri> list;
    /**
     * 圈主拍照或者录像
     */
    private static final String CIRCLE = "CIRCLE";
    /**
     * Holds CIRCLE, JING_YING_XU_KE_ZHENG or YING_YE_ZHI_ZHAO; it is saved in onSaveInstanceState
     * and read back in onCreate, so a result that arrives after the activity is recreated still
     * reaches the right image.
     */
    private String chooseType;

    private UriToBaseTools uriToBaseTools;
    private WorkViewModel workViewModel;
    /**
     * Built up over the whole session: unitId and partnerId come from the pickers,
     * photoInspectionPath and photoVoucherPath from uploadImage, and the remaining fields are
     * copied in at submit.
     */
    private CanJuEntity request;
    /**
     * Each of these lists holds at most the latest chosen image for its document; onActivityResult
     * replaces the list rather than adding to it.
     */
    private List<Uri> yingYeUri;
    private List<Uri> xuKeUri;
    /**
     * Kept as a field so that the chooser callbacks can dismiss the same dialog instance that was
     * shown.
     */
    private ChooseCameraDialog dialog;

    /**
     * Signature pad popup and its views; createSignDialog rebuilds all of them on every tap, so
     * they always refer to the most recently shown popup.
     */
    private CustomPopWindow signCustomPopWindow;
    private View contentView;
    private Button btn_sign_ok;
    private NetworkSignatureView sign_content;
    /**
     * Null means no signature yet: submit refuses while it is null, the pad's OK button sets it
     * and sign_clear resets it.
     */
    private Bitmap bitmapSign = null;

    /**
     * Read-only popup that shows the current signature at a larger size; findSignDialog rebuilds
     * it on every tap.
     */
    private CustomPopWindow signFindCustomPopWindow;
    private View contentFindView;
    private ImageView sign_find_content;
    /**
     * Filled by the observers in initViewModel; chooseCompany and chooseUnitType refuse to open
     * their pickers while the matching list is empty.
     */
    private List<HeZuoDanWeiEntity> heZuoDanWeiEntityList;
    private List<WorkTypeEntity> unitTypeEntityList;

    /**
     * 时间执行的定时器，指定线程运行
     */
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;

    /**
     * Allocates every collection and the request object, so none of them is null when the click
     * and result handlers use them.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        request = new CanJuEntity();
        yingYeUri = new ArrayList<>();
        xuKeUri = new ArrayList<>();
        heZuoDanWeiEntityList = new ArrayList<>();
        unitTypeEntityList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // chooseType is restored before anything else so that a pending activity result can be
        // routed after a process or configuration restart.
        if (savedInstanceState != null) {
            chooseType = savedInstanceState.getString("chooseType");
        }
        setContentView(R.layout.activity_shou_ying_jian_guan);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // The callback rewrites the coordinate and address texts that initView already set, using
        // whatever AppInfo holds at the moment the callback runs.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    /**
     * Fills the header and operator details from AppInfo, starts the clock timer, makes the scroll
     * view able to take focus, and then starts observing the dropdown data.
     */
    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("首营档案");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
        workPeople.setText("操作人:" + AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        startTimer();
        // Together with the touch listener below, this lets the scroll view take focus itself
        // instead of its first EditText, so touching blank space moves focus away from an input
        // field.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        // Returning false leaves the touch unconsumed, so scrolling still works after focus has
        // been requested.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        initViewModel();
    }


    @Override
    protected void initViewModel() {
        // On SUCCESS with non-null data the list is cleared before being refilled, so a repeated
        // emission replaces the entries instead of duplicating them; any other status leaves the
        // current contents in place.
        workViewModel.YP_getPartnerDrop().observe(this, entityResource -> {
            if (entityResource.status == Status.SUCCESS) {
                if (entityResource.data != null) {
                    heZuoDanWeiEntityList.clear();
                    heZuoDanWeiEntityList.addAll(entityResource.data);
                }
            }
        });
        // Loads the unit options by dictionary key; chooseUnitType shows whatever this list holds
        // when it is tapped.
        workViewModel.dictionarySearch("药品一级单位").observe(this, workTypeEntityResource -> {
            if (workTypeEntityResource.status == Status.SUCCESS) {
                if (workTypeEntityResource.data != null) {
                    unitTypeEntityList.clear();
                    unitTypeEntityList.addAll(workTypeEntityResource.data);
                }
            }
        });
    }

    /**
     * new Timer(true) runs on a daemon thread, and the first tick comes 1000 ms after scheduling,
     * so workTime gets its first value one second after initView runs.
     */
    private void startTimer() {
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    private void stopTimer() {
        if (mBroadcastTimer != null) {
            // The task and its timer thread are cancelled; mBroadcastTimer stays non-null, so startTimer will
            // not schedule a new task after this.
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    /**
     * Removes the photo at the index carried by the event, then shows the newest remaining photo
     * with its count, or the empty placeholder when none are left. For example, deleting index 1
     * from three photos leaves two, the text reads (2/9) and the preview shows list.get(1).
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus event) {
        list.remove(event.getPosition());
        if (list.size() > 0) {
            showImage.setVisibility(View.VISIBLE);
            placeImage.setVisibility(View.GONE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
        } else {
            showImage.setVisibility(View.GONE);
            placeImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.GONE);
            showImage.setImageResource(R.mipmap.camera_icon);
        }
    }


    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.photo_number_text, R.id.place_image,
            R.id.show_image, R.id.dan_wei_ly, R.id.you_xiao_qi_ly, R.id.dan_wei_huo_ge_ren_ly, R.id.submit_btn,
            R.id.xu_ke_zheng_pic, R.id.ying_ye_zhi_zhao_pic, R.id.tv_sign_content, R.id.sign_clear, R.id.iv_sign_content})
    public void onViewClicked(View view) {
        // Every branch handles one bound view; only the submit branch can return early, which it
        // does when validation fails.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // Opens the history list for the signed-in user's department, passing deptId as
                // the "depId" extra.
                startActivity(new Intent(this, ShouYingJianGuanHistoryListActivity.class).putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId));
                break;
            case R.id.photo_number_text:
            case R.id.place_image:
                // Once 9 photos are held, the tap does nothing; below that, chooseType is set to
                // CIRCLE so that openCamera starts CirclePhotoActivity rather than the document
                // camera.
                if (list.size() < 9) {
                    chooseType = CIRCLE;
                    ShouYingJianGuanActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);//请求照片或视频权限
                }
                break;
            case R.id.show_image:
                // Passes the whole photo list and the last index, so the viewer opens on the
                // newest photo.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list)
                        .putExtra("POSITION", list.size() - 1)
                );
                break;
            case R.id.dan_wei_huo_ge_ren_ly:
                chooseCompany();
                break;
            case R.id.you_xiao_qi_ly:
                closeKeybord();//关闭键盘
                // The chosen date string goes straight into youXiaoQiText, which submit later
                // copies into request.qualityDate.
                PickviewUtils.getInstance().addDayPick(this, s -> youXiaoQiText.setText(s));
                break;
            case R.id.dan_wei_ly:
                chooseUnitType();
                break;
            case R.id.xu_ke_zheng_pic:
                showCameraDialog(JING_YING_XU_KE_ZHENG);
                break;
            case R.id.ying_ye_zhi_zhao_pic:
                showCameraDialog(YING_YE_ZHI_ZHAO);
                break;
            case R.id.tv_sign_content:
                // A new pad is inflated on every tap, so an earlier unfinished drawing is not
                // carried over.
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_sign_content:
                // Shows the current bitmapSign, or an empty image when there is none.
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            case R.id.sign_clear:
                // Clearing drops the bitmap as well as hiding it, so submit is blocked until a new
                // signature is drawn.
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.submit_btn: {
                // The checks run in screen order, and the first failure shows a toast and returns
                // before anything is uploaded or written into request.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (TextUtils.isEmpty(yaoPinMingChengEt.getText().toString().trim())) {
                    CustomToast.showToast("药品名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tongYongMingEt.getText().toString().trim())) {
                    CustomToast.showToast("通用名不能为空");
                    return;
                }
                // danWeiText is written in this class only by chooseUnitType, in the same callback
                // that sets request.unitId.
                if (TextUtils.isEmpty(danWeiText.getText().toString().trim())) {
                    CustomToast.showToast("单位不能为空");
                    return;
                }
                if (TextUtils.isEmpty(guiGeEt.getText().toString().trim())) {
                    CustomToast.showToast("规格不能为空");
                    return;
                }
                if (TextUtils.isEmpty(youXiaoQiText.getText().toString().trim())) {
                    CustomToast.showToast("药品有效期不能为空");
                    return;
                }
                if (TextUtils.isEmpty(cunChuTiaoJianEt.getText().toString().trim())) {
                    CustomToast.showToast("存储条件不能为空");
                    return;
                }
                if (TextUtils.isEmpty(piZhunWenHaoEt.getText().toString().trim())) {
                    CustomToast.showToast("批准文号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(zhiLiangBiaoZhunEt.getText().toString().trim())) {
                    CustomToast.showToast("质量标准不能为空");
                    return;
                }
                if (TextUtils.isEmpty(zhengShuHaoEt.getText().toString().trim())) {
                    CustomToast.showToast("GSP证书号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(shengChanChangShangEt.getText().toString().trim())) {
                    CustomToast.showToast("生产厂商不能为空");
                    return;
                }
                if (TextUtils.isEmpty(shengChanChangJiaPhoneEt.getText().toString().trim())) {
                    CustomToast.showToast("生产厂家电话不能为空");
                    return;
                }
                if (TextUtils.isEmpty(piFaJiaEt.getText().toString().trim())) {
                    CustomToast.showToast("批发价不能为空");
                    return;
                }
                if (TextUtils.isEmpty(guoLingJiaEt.getText().toString().trim())) {
                    CustomToast.showToast("国零价不能为空");
                    return;
                }
                if (TextUtils.isEmpty(shiShouJiaEt.getText().toString().trim())) {
                    CustomToast.showToast("实售价不能为空");
                    return;
                }
                // danWeiHuoGeRenText is written in this class only by chooseCompany, in the same
                // callback that sets request.partnerId.
                if (TextUtils.isEmpty(danWeiHuoGeRenText.getText().toString().trim())) {
                    CustomToast.showToast("单位信息不能为空");
                    return;
                }
                if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }
                // The document-image paths are not checked here; they are already in request if
                // uploadImage succeeded earlier, and are left unset otherwise.
                request.drugName = yaoPinMingChengEt.getText().toString().trim();
                request.commonName = tongYongMingEt.getText().toString().trim();
                request.commoditySpec = guiGeEt.getText().toString().trim();
                request.storageConditions = cunChuTiaoJianEt.getText().toString().trim();
                request.approvalNumber = piZhunWenHaoEt.getText().toString().trim();
                request.qualityStandard = zhiLiangBiaoZhunEt.getText().toString().trim();
                request.ghpNo = zhengShuHaoEt.getText().toString().trim();
                request.manufacturer = shengChanChangShangEt.getText().toString().trim();
                request.manufacturerTele = shengChanChangJiaPhoneEt.getText().toString().trim();
                request.tradePrice = piFaJiaEt.getText().toString().trim();
                request.nationalPrice = guoLingJiaEt.getText().toString().trim();
                request.retailPrice = shiShouJiaEt.getText().toString().trim();
                request.qualityDate = youXiaoQiText.getText().toString().trim();
                // Each radio pair is stored as one boolean taken from its first button, so
                // checking the second button, or neither, sends false.
                request.isImportBill = radioOne1.isChecked();
                request.isRegisterMark = radioTwo1.isChecked();
                request.isHaveQualifications = radio1.isChecked();
                request.isHaveInspection = radio2.isChecked();
                request.isHaveVoucher = radio3.isChecked();
                // The progress dialog stays up across the signature upload, the photo upload and
                // the final post, and each failure branch dismisses it.
                showDialog();
                // The signature bitmap is written into the media store to get a Uri that
                // UriToUrl accepts. Each submit adds a new image there, named with the current
                // time in milliseconds, deleted once read.
                String insertPath = MediaStore.Images.Media.insertImage(this.getContentResolver(), bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                // insertImage returns null when the media store write fails, so the dialog is
                // dismissed and the user can tap submit again.
                if (insertPath == null) {
                    dialogDismiss();
                    CustomToast.showToast("签名文件上传失败，请重试");
                    return;
                }
                Uri uri = Uri.parse(insertPath);
                // On SUCCESS the temporary media store image is deleted before apply continues the
                // chain; on ERROR it is deleted too and the user is told to retry.
                uriToBaseTools.UriToUrl(uri).observe(this, resultUri -> {
                    if (resultUri.status == Status.SUCCESS) {
                        getContentResolver().delete(uri, null, null);
                        if (resultUri.data != null) {
                            request.signPhotoPath = resultUri.data;
                            apply();
                        }
                    }
                    if (resultUri.status == Status.ERROR) {
                        getContentResolver().delete(uri, null, null);
                        dialogDismiss();
                        CustomToast.showToast("签名文件上传失败，请重试");
                    }
                });
                break;
            }
            default:
                break;
        }
    }


    /**
     * 提交
     */
    private void apply() {
        // All photos in list are uploaded in one batch, in list order, so photoPath keeps the
        // order in which they were taken.
        uriToBaseTools.ListUriToUrl(list).observe(this, resultUri -> {
            // Photo addresses are joined only on SUCCESS with non-null data; an ERROR dismisses
            // the dialog and shows a toast, so the record is not posted.
            if (resultUri.status == Status.SUCCESS) {
                if (resultUri.data != null) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < resultUri.data.size(); i++) {
                        builder.append(resultUri.data.get(i));
                        builder.append(",");
                    }
                    // Each uploaded address is followed by a comma, and the last comma is then
                    // dropped. For example, ["a", "b", "c"] becomes "a,b,c".
                    request.photoPath = builder.deleteCharAt(builder.length() - 1).toString();
                    // The record is posted only after both the signature and the photos have been
                    // uploaded; on success a success dialog follows, and on error the dialog is
                    // only dismissed.
                    workViewModel.addShouYingJianGuan(request).observe(this, jsonStringResource -> {
                        if (jsonStringResource.status == Status.SUCCESS) {
                            dialogDismiss();
                            showSuccessDialog();
                        }
                        if (jsonStringResource.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    });
                }
            }
            if (resultUri.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }

    /**
     * 选择单位
     */
    private void chooseUnitType() {
        // The options come from the dictionary loaded in initViewModel; while it is still empty, a
        // toast is shown instead of an empty picker.
        if (unitTypeEntityList.size() < 1) {
            CustomToast.showToast("单位名称获取失败");
            return;
        }
        // options1 indexes the same unitTypeEntityList passed to setPicker, so the displayed name
        // and the stored unitId always come from one entry.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                danWeiText.setText(unitTypeEntityList.get(options1).name);
                request.unitId = unitTypeEntityList.get(options1).id;
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))//取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("单位名称")
                .isCenterLabel(true)
                .build();
        pvOptions.setPicker(unitTypeEntityList);
        closeKeybord();//关闭键盘
        pvOptions.show();
    }

    /**
     * 选择单位或者个人
     */
    private void chooseCompany() {
        // Partners come from YP_getPartnerDrop in initViewModel; while none have loaded, a toast
        // is shown instead of the picker.
        if (heZuoDanWeiEntityList.size() < 1) {
            CustomToast.showToast("合作单位获取失败");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Fills the partner name, contact number and address from the selected entry, and
                // stores its id in request.partnerId for submission.
                danWeiHuoGeRenText.setText(heZuoDanWeiEntityList.get(options1).companyName);
                lianXiDianHua.setText(heZuoDanWeiEntityList.get(options1).contactNumber);
                dizhi.setText(heZuoDanWeiEntityList.get(options1).contactAddress);
                request.partnerId = heZuoDanWeiEntityList.get(options1).id;
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))//取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("单位或个人")
                .isCenterLabel(true)
                .build();
        pvOptions.setPicker(heZuoDanWeiEntityList);
        closeKeybord();//关闭键盘
        pvOptions.show();
    }

    /**
     * 图片或视频选择对话框
     */
    private void showCameraDialog(String chooseType) {
        // The image type is stored before the dialog opens, because the permission callbacks and
        // onActivityResult read the field, not this parameter.
        this.chooseType = chooseType;
        dialog = new ChooseCameraDialog();
        // The camera choice goes through the permission check to openCamera, and the gallery
        // choice goes through it to addIdeaBackImage; the dialog is dismissed after either request
        // has been started.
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
     * chooseType here is a document constant, not CIRCLE, so openCamera takes its
     * ImgUtil.openCamera branch.
     */
    private void headOpenCamera() {
        ShouYingJianGuanActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
    }

    /**
     * 从相册选择图片
     */
    private void updateHead() {
        // Starts the gallery-and-crop flow in addIdeaBackImage through the permission check.
        ShouYingJianGuanActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(this);
    }


    /**
     * 手写签名
     */
    private void createSignDialog() {
        // The popup and its views are created fresh, and the fields are overwritten, so the OK
        // listener and the showAtLocation call in onViewClicked act on this instance.
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(view -> {
            // When the pad returns a bitmap it becomes bitmapSign and replaces the placeholder
            // text; otherwise the placeholder is shown again.
            if (sign_content.getSignatureBitmap() != null) {
                ivSignContent.setImageBitmap(sign_content.getSignatureBitmap());
                bitmapSign = sign_content.getSignatureBitmap();
                ivSignContent.setVisibility(View.VISIBLE);
                tvSignContent.setVisibility(View.GONE);
            } else {
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
            }
            signCustomPopWindow.dissmiss();
        });
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        // Integer arithmetic multiplies before dividing, so a 2340 px tall screen gives a pad of
        // 2340 * 2 / 3 = 1560 px.
        layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_content.setLayoutParams(layoutParams);
        // Full width, content height and focusable, with a dimmed background; a touch outside the
        // popup closes it.
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();
    }

    /**
     * Shows the stored signature in a popup at two thirds of the screen height, using the same
     * arithmetic as createSignDialog.
     */
    private void findSignDialog() {
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_find_content.setLayoutParams(layoutParams);
        // Without a signature the image view is left as the layout inflated it.
        if (bitmapSign != null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }
        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate can restore the pending image type after the activity is
        // recreated.
        outState.putString("chooseType", chooseType);
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks from posting workTime updates once
        // the activity is gone.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The four blocks below are independent checks on the request code; Matisse results come
        // from addIdeaBackImage, which allows one image, so only element 0 is used.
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
        /**拍照*/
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
        // Crop results are read with UCrop.getOutput, and each case again replaces its list with a
        // single element before displaying and uploading it.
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
        // 1002 is the request code openCamera uses for CirclePhotoActivity; every returned Uri is
        // appended, the newest is previewed and the counter shows the new total out of 9.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            // requireNonNull throws if the result carries no "URIS" list, instead of passing null
            // to addAll.
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
        }
    }

    /**
     * Uploads the first Uri of the chosen document list; on success with data the address goes to
     * photoInspectionPath for YING_YE_ZHI_ZHAO or photoVoucherPath for JING_YING_XU_KE_ZHENG, so
     * choosing again overwrites the earlier path.
     */
    private void uploadImage(String chooseType) {
        showDialog();
        switch (chooseType) {
            case YING_YE_ZHI_ZHAO:
                uriToBaseTools.UriToUrl(yingYeUri.get(0)).observe(this, resultPath -> {
                    if (resultPath.status == Status.SUCCESS) {
                        if (resultPath.data != null) {
                            dialogDismiss();
                            request.photoInspectionPath = resultPath.data;
                        }
                    }
                    if (resultPath.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
            case JING_YING_XU_KE_ZHENG:
                uriToBaseTools.UriToUrl(xuKeUri.get(0)).observe(this, resultUri -> {
                    if (resultUri.status == Status.SUCCESS) {
                        if (resultUri.data != null) {
                            dialogDismiss();
                            request.photoVoucherPath = resultUri.data;
                        }
                    }
                    if (resultUri.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The results are handed to the same dispatcher whose WithPermissionCheck methods started
        // the requests.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        ShouYingJianGuanActivityPermissionsDispatcher
                .onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 拍照或录像
     */
    void openCamera() {
        // CIRCLE opens CirclePhotoActivity for still photos with a watermark, a fixed camera and
        // no video, and its result arrives as request code 1002; any other type uses
        // ImgUtil.openCamera.
        if (chooseType.equals(CIRCLE)) {
            startActivityForResult(new Intent(this, CirclePhotoActivity.class)
                    .putExtra("CAN_VIDEO", false)//不允许录像
                    .putExtra("IS_NEED_CHANGE_CAMERA", false)//不允许翻转摄像头
                    .putExtra("IS_NEED_SHUI_YIN", true), 1002);
        } else {
            ImgUtil.openCamera(this);
        }
    }

    void addIdeaBackImage() {
        Matisse.setCropX(103);
        Matisse.setCropY(62);
        // A random UUID file name keeps each crop output from overwriting an earlier one in
        // SHARE_BITMAP_PATH.
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH +
                File.separator + UUID.randomUUID().toString() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setCircleDimmedLayer(false);
        options.setShowCropGrid(true);
        options.setShowCropFrame(true);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        // One image only, with in-picker capture turned off; the result comes back with
        // REQUEST_CODE_CHOOSE and is read in onActivityResult with Matisse.obtainResult.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(destinationUri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))//存储到哪里
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    void openCameraWrong() {
        // Only informs the user; no image flow is started.
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    void askAgain() {
        // Builds a two-button dialog: one button only shows a toast, the other opens the app's
        // permission settings through XXPermissions.
        ToastDate date = new ToastDate();
        date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        date.setCancelText("去设置");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment dialogFragment = ToastDialogFragment.setToastMessage(date);
        dialogFragment.show(getSupportFragmentManager(), "");
        dialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(ShouYingJianGuanActivity.this));
            }
        });
        // This toast is shown as soon as the dialog opens, before the user picks either button.
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }


    /**
     * 更新表现时间的定时器
     */
    private class BroadcastTimerTask extends java.util.TimerTask {
        /**
         * Timer calls run on its own background thread, so the update is posted to the main
         * thread, which is the only thread allowed to change views.
         */
        @Override
        public void run() {
            //指定线程运行
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The text is recomputed from TimeChange on every tick, once per second while
                    // the timer is running.
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }
}
