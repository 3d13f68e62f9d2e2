/*
 * Lets a user pay for an order with a payment voucher. The order arrives as an extra in the
 * launching intent. initViewModel loads the shop's collection method for that order and shows
 * either bank payee details or a QR code. The user then picks or shoots an image, which is
 * converted by UriToBaseTools and sent with zhangQiPay. Image actions go through
 * OrderPayActivityPermissionsDispatcher to addIdeaBackImage or openCamera, and their results come
 * back in onActivityResult and feed uploadImage. The fields payType and picPath are filled
 * asynchronously and gate the submit button. After a successful payment, two refresh events are
 * posted on EventBus and the screen finishes.
 */
package com.tang.fx2023.ui.activity.order;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshOrderDetailEventBus;
import com.tang.fx2023.event_bus.RefreshOrderEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.OrderEntity;
import com.tang.fx2023.model.work.ShopPayWayEntity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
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

public class OrderPayActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller must put a Serializable OrderEntity; init reads the
     * order from it.
     */
    public static final String DATA = "DATA";
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.zhi_fu_fang_shi_text)
    TextView zhiFuFangShiText;
    @BindView(R.id.shou_kuan_ren_text)
    TextView shouKuanRenText;
    @BindView(R.id.shou_kuan_zhang_hao_text)
    TextView shouKuanZhangHaoText;
    @BindView(R.id.shou_kuan_kai_hu_hang_text)
    TextView shouKuanKaiHuHangText;
    @BindView(R.id.bank_pay_ly)
    LinearLayout bankPayLy;
    @BindView(R.id.cod_pay_image)
    ImageView codPayImage;
    @BindView(R.id.code_pay_ly)
    LinearLayout codePayLy;
    @BindView(R.id.he_tong_text)
    TextView heTongText;
    @BindView(R.id.add_image)
    ImageView addImage;
    @BindView(R.id.notice_text)
    TextView noticeText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Empty until uploadImage gets a successful, non-null result, and reset to empty when
     * conversion fails; submit refuses while it is empty.
     */
    private String picPath = "";
    /**
     * CollectType of the first pay way returned for the shop. "1" selects the QR layout and any
     * other value selects the bank layout; it stays null until a load returns a non-empty list.
     */
    private String payType;
    private WorkViewModel workViewModel;
    private UriToBaseTools uriToBaseTools;
    /**
     * Images from the latest pick or capture; each successful result replaces the list, and
     * uploadImage reads only index 0.
     */
    private List<Uri> uriList;
    private ChooseCameraDialog dialog;
    /**
     * Holds the single QR code path of the loaded pay way, passed as the DATA extra when the QR
     * image is tapped.
     */
    private ArrayList<String> codePayImageList;
    private OrderEntity data;

    @Override
    protected void init() {
        uriList = new ArrayList<>();
        codePayImageList = new ArrayList<>();
        // Must be set before initViewModel runs, since data.keyId is read there and data.buykeyId
        // is read on submit.
        data = (OrderEntity) getIntent().getSerializableExtra(DATA);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        ButterKnife.bind(this);
        // Scoped to this activity, so the LiveData observed below with this as owner follows the
        // activity's lifecycle.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        uriToBaseTools = new UriToBaseTools(this, this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("订单支付");
        // Lets the scroll view take focus ahead of its children and request it on every touch, so
        // tapping blank space takes focus off a child view; returning false from the listener
        // leaves the touch to normal scrolling.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26, hence the version guard.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The loading dialog is closed only on SUCCESS or ERROR, so it stays up while the request
        // is still in progress.
        showDialog();
        workViewModel.shopPayWayList(data.keyId).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                if (resource.data != null && resource.data.size() > 0) {
                    // Only the first pay way is used; an empty or null list leaves payType unset,
                    // and submit then shows the "cannot get payment method" toast.
                    ShopPayWayEntity shopPayWay = resource.data.get(0);
                    payType = shopPayWay.CollectType;
                    // Cleared first so repeated emissions keep the list at exactly one entry.
                    codePayImageList.clear();
                    codePayImageList.add(shopPayWay.CollectQRCodePhotoPath);
                    if (shopPayWay.CollectType.equals("1")) {
                        bankPayLy.setVisibility(View.GONE);
                        codePayLy.setVisibility(View.VISIBLE);
                        MoHuGlide.getInstance().glideImg(this, shopPayWay.CollectQRCodePhotoPath, codPayImage);
                    } else {
                        bankPayLy.setVisibility(View.VISIBLE);
                        codePayLy.setVisibility(View.GONE);
                        shouKuanRenText.setText(shopPayWay.PayeePerson);
                        shouKuanZhangHaoText.setText(shopPayWay.PayeeID);
                        shouKuanKaiHuHangText.setText(shopPayWay.PayeeBank);
                    }
                }
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });


    }

    @OnClick({R.id.back_btn, R.id.add_image, R.id.cod_pay_image, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;

            case R.id.add_image:
                showCameraDialog();
                break;
            case R.id.cod_pay_image:
                // The viewer is opened at position 0 of the one-entry list built in initViewModel.
                startActivity(new Intent(this, NetPhotoPlayerActivity.class)
                        .putExtra("DATA", codePayImageList)
                        .putExtra("POSITION", 0));
                break;
            case R.id.submit_btn:
                // picPath holds the string returned by UriToUrl, and stays empty until a chosen
                // image converts successfully.
                if (TextUtils.isEmpty(payType)) {
                    CustomToast.showToast("支付方式获取失败， 请重新打开页面");
                    return;
                }
                if (TextUtils.isEmpty(picPath)) {
                    CustomToast.showToast("支付凭证不能为空");
                    return;
                }
                showDialog();
                // Sends the buyer key, order key, converted voucher string and collect type. On
                // ERROR only the dialog closes, so the user stays here and can submit again.
                workViewModel.zhangQiPay(data.buykeyId, data.keyId, picPath, payType).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        // Both refresh events are posted before finish so subscribers for the
                        // order detail and the order list hear about the payment.
                        EventBus.getDefault().post(new RefreshOrderDetailEventBus());
                        EventBus.getDefault().post(new RefreshOrderEventBus());
                        finish();
                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
                break;
        }
    }

    private void showCameraDialog() {

        // A new dialog is created on every tap. Each callback starts its path and then dismisses
        // the dialog.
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
     * Called only once the dispatcher finds the permissions held. It opens Matisse for a single
     * image, with capture and crop off, and the result returns to onActivityResult under
     * Tools.REQUEST_CODE_CHOOSE.
     */
    void addIdeaBackImage() {
        // A random file name under Tools.SHARE_BITMAP_PATH, handed to Matisse as the crop target.
        Uri cameraFileDir = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropUri(cameraFileDir)

                .captureStrategy(
                        new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    /**
     * Used by the dispatcher when a permission is denied but the system would still show a
     * rationale.
     */
    void addIdeaBackImageWrong() {
        CustomToast.showToast("获取权限失败，可能无法上传照片");
    }


    /**
     * Used by the dispatcher when a denial comes with no rationale to show, so the dialog's ensure
     * button opens the app's permission settings instead of asking again.
     */
    public void askAgain() {
        //弹框通知用户前去设置权限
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
                XXPermissions.gotoPermissionSettings(OrderPayActivity.this);
            }
        });

    }

    /**
     * 打开相机
     */
    void openCamera() {
        // The captured image comes back through onActivityResult, where ImgUtil.imageUri is read.
        ImgUtil.openCamera(this);
    }

    /**
     * 从相册选择图片
     */
    private void updateHead() {
        // Runs addIdeaBackImage at once if all permissions are held, otherwise after the user
        // answers the request.
        OrderPayActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(this);
    }

    /**
     * 拍照
     */
    private void headOpenCamera() {
        // Runs openCamera at once if all permissions are held, otherwise after the user answers
        // the request.
        OrderPayActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
    }


    /**
     * Called by each successful image result, so picking again starts a fresh conversion whose
     * result replaces picPath.
     */
    private void uploadImage() {
        showDialog();
        // Only the first uri is converted. picPath is set on success with non-null data and cleared
        // on error.
        uriToBaseTools.UriToUrl(uriList.get(0))
                .observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        if (resource.data != null) {
                            dialogDismiss();
                            picPath = resource.data;

                        }
                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        picPath = "";
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarded so the dispatcher can match its own request codes and call the matching action
        // or denial handler.
        OrderPayActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Three separate checks handle the gallery pick, the camera and a UCrop result. Each one
        // rebuilds uriList, previews index 0 in addImage and starts uploadImage. A result other
        // than RESULT_OK changes nothing and keeps the earlier picPath.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE &&
                resultCode == RESULT_OK) {

            // maxSelectable(1) in addIdeaBackImage limits this to one selected uri.
            uriList = Matisse.obtainResult(intent);

            MoHuGlide.getInstance().glideImg(this, uriList.get(0).toString(), addImage);
            uploadImage();
        }
        // 9: result of the camera opened by ImgUtil.openCamera
        if (resultCode == RESULT_OK && requestCode == 9) {
            uriList = new ArrayList<>();
            uriList.add(ImgUtil.imageUri);
            MoHuGlide.getInstance().glideImg(this, uriList.get(0).toString(), addImage);

            uploadImage();
        }
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            uriList = new ArrayList<>();
            // UCrop.getOutput reads the cropped image's uri from the result intent.
            uriList.add(UCrop.getOutput(intent));
            MoHuGlide.getInstance().glideImg(this, uriList.get(0).toString(), addImage);
            uploadImage();
        }

    }


}
