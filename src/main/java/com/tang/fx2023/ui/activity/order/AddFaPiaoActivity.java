/*
 * Collects three text fields and one picture for the order passed in under DATA, then sends them
 * with the order's fid through WorkViewModel.shangChuanFaPiao. The picture comes either from the
 * Matisse gallery picker or from ImgUtil's camera. Each source is reached only through
 * AddFaPiaoActivityPermissionsDispatcher, which calls back into addIdeaBackImage or openCamera
 * once permission is held. onActivityResult previews the returned Uri in addImage and calls
 * uploadImage, which turns it into a path stored in picPath. Submit is refused until every field
 * is non-blank and picPath is set; on success it posts two EventBus refresh events and finishes.
 */
package com.tang.fx2023.ui.activity.order;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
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

public class AddFaPiaoActivity extends BaseActivity {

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
    @BindView(R.id.he_tong_text)
    TextView heTongText;
    @BindView(R.id.add_image)
    ImageView addImage;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.fa_piao_hao_et)
    EditText faPiaoHaoEt;
    @BindView(R.id.kuai_di_name_et)
    EditText kuaiDiNameEt;
    @BindView(R.id.kuai_di_dan_hao_et)
    EditText kuaiDiDanHaoEt;

    /**
     * Kept as a field so the chooser callbacks can dismiss the same instance that was shown.
     */
    private ChooseCameraDialog dialog;
    /**
     * Holds the Uris of the latest picture result; each result replaces the list, and only element
     * 0 is ever previewed or uploaded.
     */
    private List<Uri> uriList;
    private UriToBaseTools uriToBaseTools;
    /**
     * Holds the uploaded picture's path, not a Uri. It stays empty until an upload succeeds, and
     * submit is refused while it is empty.
     */
    private String picPath = "";
    /**
     * Intent extra key under which the caller passes a Serializable OrderEntity; its fid is what
     * submit sends.
     */
    public static final String DATA = "DATA";
    private OrderEntity entity;
    private WorkViewModel workViewModel;

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void init() {
        uriList = new ArrayList<>();
        // entity is read once here and is only used later, when submit reads entity.fid.
        entity = (OrderEntity) getIntent().getSerializableExtra(DATA);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fa_piao);
        ButterKnife.bind(this);
        // Scoped to this activity, so the same WorkViewModel instance is returned for the
        // activity's lifetime.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        uriToBaseTools = new UriToBaseTools(this, this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("开发票");
    }

    /**
     * ButterKnife's generated binding routes clicks on all three ids to this one method, which
     * branches on the view id.
     */
    @OnClick({R.id.add_image, R.id.back_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_image:
                showCameraDialog();
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.submit_btn:
                // Checks run in form order and return at the first blank field, so only one toast
                // shows; values are trimmed, so a whitespace-only entry counts as blank.
                if (TextUtils.isEmpty(faPiaoHaoEt.getText().toString().trim())) {
                    CustomToast.showToast("发票号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(kuaiDiNameEt.getText().toString().trim())) {
                    CustomToast.showToast("快递名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(kuaiDiDanHaoEt.getText().toString().trim())) {
                    CustomToast.showToast("快递单号不能为空");
                    return;
                }
                // picPath becomes non-empty only after uploadImage has had a SUCCESS with data, so
                // a previewed but not yet uploaded picture still fails this check.
                if (TextUtils.isEmpty(picPath)) {
                    CustomToast.showToast("发票扫描文件不能为空");
                    return;
                }
                // The progress dialog is closed on SUCCESS or ERROR; any other status leaves it
                // showing. On SUCCESS both refresh events are posted before finish, so their
                // subscribers can reload. On ERROR the form stays open and can be submitted again.
                showDialog();
                workViewModel.shangChuanFaPiao(entity.fid, faPiaoHaoEt.getText().toString().trim(), kuaiDiNameEt.getText().toString().trim(), kuaiDiDanHaoEt.getText().toString().trim(), picPath).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        EventBus.getDefault().post(new RefreshOrderEventBus());
                        EventBus.getDefault().post(new RefreshOrderDetailEventBus());
                        finish();
                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
                break;
        }
    }

    /**
     * A fresh chooser is built on each tap. The camera choice goes to headOpenCamera and the
     * gallery choice goes to updateHead. Both pass through the permission dispatcher before
     * anything launches.
     */
    private void showCameraDialog() {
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
     * Despite its name, this opens the gallery picker: it reaches addIdeaBackImage through the
     * permission check.
     */
    private void updateHead() {
        AddFaPiaoActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(this);
    }

    private void headOpenCamera() {
        AddFaPiaoActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
    }

    /**
     * Converts uriList.get(0) into a path through UriToBaseTools and stores it in picPath. On
     * ERROR, picPath keeps its previous value, so an earlier successful upload still satisfies
     * submit. A SUCCESS with null data neither changes picPath nor closes the dialog.
     */
    private void uploadImage() {
        showDialog();
        uriToBaseTools.UriToUrl(uriList.get(0)).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    dialogDismiss();
                    picPath = resource.data;
                }
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片处理失败，请重新选择图片");
            }
        });
    }

    /**
     * The three branches are independent. Each one that matches replaces uriList, shows the
     * picture in addImage and uploads it. Results that are not RESULT_OK change nothing, so the
     * previous preview and picPath remain.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matisse is launched with maxSelectable(1), so the returned list holds a single Uri here.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            uriList = Matisse.obtainResult(data);
            MoHuGlide.getInstance().glideImg(this, uriList.get(0).toString(), addImage);
            uploadImage();
        }
        // photo taken through ImgUtil.openCamera
        if (resultCode == RESULT_OK && requestCode == 9) {
            uriList = new ArrayList<>();
            uriList.add(ImgUtil.imageUri);
            MoHuGlide.getInstance().glideImg(this, uriList.get(0).toString(), addImage);
            uploadImage();
        }
        // UCrop.getOutput reads the cropped file's Uri from the result intent.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            uriList = new ArrayList<>();
            final Uri resultUri = UCrop.getOutput(data);
            uriList.add(resultUri);
            MoHuGlide.getInstance().glideImg(this, uriList.get(0).toString(), addImage);
            uploadImage();
        }
    }


    /**
     * Package-private so the dispatcher in this package can call it once the storage and camera
     * permissions are held. cropUri points at a new random file under Tools.SHARE_BITMAP_PATH, so
     * repeated picks do not overwrite each other. The result comes back in onActivityResult under
     * Tools.REQUEST_CODE_CHOOSE.
     */
    void addIdeaBackImage() {
        Uri uri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator
                + UUID.randomUUID().toString() + ".jpg"));
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropUri(uri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(getResources()
                        .getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);

    }


    /**
     * Reached only through the dispatcher after permission is granted. onActivityResult then reads
     * ImgUtil.imageUri for the result.
     */
    void openCamera() {
        ImgUtil.openCamera(this);
    }

    /**
     * Used when permission was denied but the system may still ask again later.
     */
    void addIdeaBackImageWrong() {
        CustomToast.showToast("获取权限失败，可能无法上传照片");
    }

    /**
     * Used when permission was denied and the system will no longer show its own prompt. One
     * button opens the app's permission settings through XXPermissions, the other only shows a
     * toast. The denied action is not retried either way.
     */
    public void askAgain() {
        ToastDate toastDate = new ToastDate();
        toastDate.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toastDate.setCancelText("去设置");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment dialogFragment = ToastDialogFragment.setToastMessage(toastDate);
        dialogFragment.show(getSupportFragmentManager(), "");
        dialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，保存图片失败");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(AddFaPiaoActivity.this);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is required: without it the dispatcher never sees the grant result, and the
        // chosen action is never run.
        AddFaPiaoActivityPermissionsDispatcher.onRequestPermissionsResult(AddFaPiaoActivity.this, requestCode, grantResults);
    }

}
