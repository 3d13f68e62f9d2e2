/*
 * Drives a sampling form: it shows the food rows passed in the launching intent, collects up to
 * nine photos and a hand-drawn signature, then submits them as one sampling request. Submitting
 * runs as a chain. The rows, the photos and the signature are checked first. The signature is
 * uploaded next, then the photos, and the server call is made last, each step starting from the
 * previous step's success callback. foodlist and list are shared between the screen and its two
 * adapters, so every edit is made on those lists and followed by a notify call. The camera and
 * gallery actions go through QuYangActivityPermissionsDispatcher, which calls back into
 * openCameraOrPhoto, addNineBackImage, askAgain or addIdeaBackImageWrong.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.NineCirclePhotoAdapter;
import com.tang.fx2023.adpter.AM.QuYangAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.QuYangSuccessEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.model.work.am.QuYangRequest;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.siyuan.NetworkSignatureView;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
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
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class QuYangActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.recycle_view_2)
    RecyclerView recycleView2;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    /**
     * Row adapter; its delete and weight-edit callbacks write straight into foodlist.
     */
    public QuYangAdapter adapter;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    /**
     * Record read from the "data" intent extra; its batchNo and keyId feed the adapter and the
     * request.
     */
    public AMHistoryListEntity entity;
    /**
     * Working copy of the rows; apply() builds the request from this list, not from entity.
     */
    List<AMHistoryListEntity.FoodChild> foodlist;
    /**
     * Picked photo Uris, shared with adapter2; at least one is required to submit.
     */
    private ArrayList<Uri> list;
    private ChooseCameraDialog dialog;
    private NineCirclePhotoAdapter adapter2;
    /**
     * Request object filled in two stages, signPhotoPath first and the rest in apply().
     */
    private QuYangRequest request;
    private WorkViewModel workViewModel;
    private UriToBaseTools uriToBaseTools;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    private NetworkSignatureView sign_content;
    private View contentView;
    private CustomPopWindow signCustomPopWindow;
    private Button btn_sign_ok;
    private View contentFindView;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    private CustomPopWindow signFindCustomPopWindow;
    private ImageView sign_find_content;
    /**
     * Holds the last confirmed signature; null means none, and submit refuses to start.
     */
    private Bitmap bitmapSign = null;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;

    @Override
    protected void init() {
        // The launching intent must carry a serialized AMHistoryListEntity under "data", otherwise
        // entity is null and the next lines throw.
        foodlist = new ArrayList<>();
        list = new ArrayList<>();
        entity = (AMHistoryListEntity) getIntent().getSerializableExtra("data");
        // The rows are copied into a new list, so deleting a row here changes foodlist but not
        // entity.quickRecordDtoList.
        foodlist.addAll(entity.quickRecordDtoList);
        request = new QuYangRequest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qu_yang);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("取样");
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares foodlist, so later removals show up after notifyDataSetChanged.
        adapter = new QuYangAdapter(this, foodlist, entity.batchNo);
        adapter.setSaveEditListener((position, newWeight) -> {
            // The edited weight is stored as text on the row; submit only checks that it is not
            // empty.
            foodlist.get(position).sampleWeight = newWeight;
        });
        adapter.setOnClickListen(((view, position) -> {
            // A delete is refused when one row or fewer remains, so the request always has at
            // least one sample.
            if (foodlist.size() < 2) {
                CustomToast.showToast("最少保留一条数据");
                return;
            }
            ToastDate toastDate = new ToastDate();
            toastDate.setCancelQuestion("确定删除此条数据？");
            toastDate.setCancelText("确认");
            toastDate.setPointText("取消");
            toastDate.setFragmentManager(getSupportFragmentManager());
            ToastDialogFragment toastDialog = ToastDialogFragment.setToastMessage(toastDate);
            toastDialog.show(getSupportFragmentManager(), "");
            toastDialog.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                @Override
                public void onClickCancle() {
                    dimiss();
                }

                @Override
                public void onClickEnsuer() {
                    // The row is removed only after the user confirms in the dialog.
                    foodlist.remove(position);
                    adapter.notifyDataSetChanged();
                }
            });
        }));
        recycleView.setAdapter(adapter);

        recycleView2.setHasFixedSize(true);
        recycleView2.setNestedScrollingEnabled(false);
        // Photos are laid out three to a row.
        recycleView2.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter2 = new NineCirclePhotoAdapter(this, list);
        recycleView2.setAdapter(adapter2);
        adapter2.setOnItemClickListen(new NineCirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                // Removing from list also updates adapter2, because both use the same list object.
                list.remove(position);
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void addOnclick(View view, int position) {
                showCameraDialog();
            }

            @Override
            public void itemClick(View view, int position) {
                // The viewer gets the whole Uri list and the tapped index, so it can open on that
                // photo.
                startActivity(new Intent(QuYangActivity.this, CirclePhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", position));
            }
        });
    }

    /**
     * Each choice goes through the permission dispatcher, so the camera or the gallery opens only
     * once the permissions are granted.
     */
    private void showCameraDialog() {
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                QuYangActivityPermissionsDispatcher.openCameraOrPhotoWithPermissionCheck(QuYangActivity.this);
                dialog.dismiss();
            }

            @Override
            public void choosePic() {
                dialog.dismiss();
                QuYangActivityPermissionsDispatcher.addNineBackImageWithPermissionCheck(QuYangActivity.this);
            }
        });
        dialog.show(getSupportFragmentManager(), "CHOOSE_CAMERA");
    }


    @OnClick({R.id.back_btn, R.id.submit_btn, R.id.sign_clear, R.id.iv_sign_content, R.id.tv_sign_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.submit_btn:
                // Every row needs a non-empty weight. The first empty one stops the submit before
                // any upload starts.
                for (AMHistoryListEntity.FoodChild chlid : foodlist) {
                    if (TextUtils.isEmpty(chlid.sampleWeight)) {
                        CustomToast.showToast("取样数量不能为空");
                        return;
                    }
                }

                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (bitmapSign == null) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }
                showDialog();
                // The signature bitmap is saved to MediaStore to obtain a Uri, because UriToUrl
                // takes a Uri rather than a Bitmap.
                String insertPath = MediaStore.Images.Media.insertImage(getContentResolver(),
                        bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                // insertImage returned no location, so the progress dialog is closed and nothing
                // is uploaded.
                if (insertPath == null) {
                    dialogDismiss();
                    CustomToast.showToast("签名文件上传失败，请重试");
                    return;
                }
                Uri uri = Uri.parse(insertPath);
                // apply() starts only when the signature has been uploaded and stored in
                // request.signPhotoPath, so the sample request always carries it.
                uriToBaseTools.UriToUrl(uri).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        // The temporary MediaStore entry is deleted on both success and error, so
                        // no copy of the signature stays in the gallery.
                        getContentResolver().delete(uri, null, null);
                        request.signPhotoPath = resource.data;
                        apply();
                    }
                    if (resource.status == Status.ERROR) {
                        getContentResolver().delete(uri, null, null);
                        dialogDismiss();
                        CustomToast.showToast("签名文件上传失败，请重试");
                    }
                });
                break;
            case R.id.iv_sign_content:
                // The view-only popup is rebuilt each time so it shows the current bitmapSign.
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            case R.id.sign_clear:
                // Clearing hides the preview, brings back the prompt text and drops the bitmap, so
                // the next submit asks for a new signature.
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.tv_sign_content:
                // A fresh drawing view is inflated each time, so the pad always opens empty.
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
        }
    }

    private void apply() {
        // The sample list is rebuilt on each call, so a retried submit does not add the rows
        // twice.
        request.farmerSampleBeforeTbList = new ArrayList<>();
        for (int i = 0; i < foodlist.size(); i++) {
            QuYangRequest.FarmerSampleInspectAfterTbListBean bean = new QuYangRequest.FarmerSampleInspectAfterTbListBean();
            bean.id = foodlist.get(i).id;
            bean.foodName = foodlist.get(i).foodName;
            // The unit is fixed to grams, and the weight is sent as the text the user typed.
            bean.samlpeUnit = "g";
            bean.sampleWeight = foodlist.get(i).sampleWeight;
            bean.comdtyType = foodlist.get(i).foodClass;
            request.farmerSampleBeforeTbList.add(bean);
        }
        request.keyId = entity.keyId;
        // The photos are uploaded only after the signature succeeded; the server call
        // waits for both.
        uriToBaseTools.ListUriToUrl(list).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < resource.data.size(); i++) {
                    builder.append(resource.data.get(i)).append(",");
                }
                // Joins the uploaded addresses with commas and drops the trailing comma. For example,
                // three images give "a,b,c". This needs at least one item, and submit already
                // requires at least one photo.
                request.samplePhotoPath = builder.deleteCharAt(builder.length() - 1).toString();
                // The server call starts only after the photo paths are set. On success an event
                // is posted for any subscribers, and the success dialog is shown.
                workViewModel.quYang(request).observe(this, resource1 -> {
                    if (resource1.status == Status.SUCCESS) {
                        EventBus.getDefault().post(new QuYangSuccessEventBus());
                        dialogDismiss();
                        showSuccessDialog();
                    }
                    // On a server error the progress dialog closes, and no message is shown here.
                    if (resource1.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
            }
            // A failed photo upload stops the chain before the server call, even though the
            // signature was already uploaded.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }

    private void createSignDialog() {
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(view -> {
            // Only a drawn signature replaces the preview and bitmapSign. Otherwise the prompt
            // text is shown again and bitmapSign is left as it was.
            if (sign_content.getSignatureBitmap() != null) {
                ivSignContent.setImageBitmap(sign_content.getSignatureBitmap());
                bitmapSign = sign_content.getSignatureBitmap();
                ivSignContent.setVisibility(View.VISIBLE);
                tvSignContent.setVisibility(View.GONE);
            } else {
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
            }
            // The popup closes whether or not anything was drawn.
            signCustomPopWindow.dissmiss();
        });
        //控制签名view的高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        // The pad is two thirds of the screen height. On a 1920-pixel-high screen that gives 1280
        // pixels. Integer division drops any remainder.
        params.height = this.getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_content.setLayoutParams(params);
        //创建POPWindow
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)// 是否获取焦点
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)// 是否PopupWindow 以外触摸dissmiss
                .create();
    }

    private void findSignDialog() {
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);
        //控制签名view的高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        // Uses the same two-thirds height as the drawing pad, so the preview matches the size of
        // the drawn area.
        params.height = this.getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_find_content.setLayoutParams(params);
        // With no signature the popup opens with an empty image view.
        if (bitmapSign != null)
            sign_find_content.setImageBitmap(bitmapSign);
        //创建POPWindow
        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)// 是否获取焦点
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)// 是否PopupWindow 以外触摸dissmiss
                .create();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //显示多张图片
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Every Uri picked in the gallery is appended after the photos already in the list.
            list.addAll(Matisse.obtainResult(data));
            adapter2.notifyDataSetChanged();
        }

        //调用相机后返回
        if (resultCode == RESULT_OK && requestCode == 9) {
            // A result with request code 9 is treated as a camera capture, and the Uri held in
            // ImgUtil.imageUri is added as one more photo.
            list.add(ImgUtil.imageUri);
            adapter2.notifyDataSetChanged();
        }
    }


    /**
     * Called only by the dispatcher, once the storage and camera permissions are granted.
     */
    void addNineBackImage() {
        Matisse.setCropX(103);
        Matisse.setCropY(62);
        // A new file name is made for every call, so crop outputs never overwrite each other.
        File file = new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg");
        Uri imageCropUri = Uri.fromFile(file);
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setAllowedGestures(1, 0, 3);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setCircleDimmedLayer(false);
        options.setShowCropGrid(true);// 是否显示裁剪网格线
        options.setShowCropFrame(true);// 是否显示裁剪框
        options.setHideBottomControls(true);//隐藏下边控制条
        options.setFreeStyleCropEnabled(false);
        Matisse.from(QuYangActivity.this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(imageCropUri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(9 - list.size())//最大选择数量
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);

    }


    /**
     * Reached only through the dispatcher, after the camera permissions are granted.
     */
    void openCameraOrPhoto() {
        ImgUtil.openCamera(this);
    }


    //调用系统相机获取权限失败
    void addIdeaBackImageWrong() {
        // Shown when the camera permissions are denied but the system may still ask again.
        CustomToast.showToast("获取权限失败，无法拍摄照片");
    }

    /**
     * Used when the camera permissions are denied and the system will no longer prompt. It offers
     * a jump to the app's settings and also shows the same text as a toast.
     */
    void askAgain() {
        ToastDate toastDate = new ToastDate();
        toastDate.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toastDate.setCancelText("去设置");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment toastDialog = ToastDialogFragment.setToastMessage(toastDate);
        toastDialog.show(getSupportFragmentManager(), "");
        toastDialog.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(QuYangActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so the dispatcher can match its request codes and resume the
        // pending action.
        QuYangActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
