/*
 * Collects a sampling record for one purchase batch: the sampled foods with their weights, up to
 * nine photos, and a handwritten signature, and then submits them. init() copies the batch's food
 * rows from the "data" intent extra into foodlist. initViewModel() binds those rows to a list
 * whose adapter writes edited weights back into them. Photo Uris picked from the gallery or taken
 * with the camera are kept in list and shown in a three-column grid. On submit the signature is
 * uploaded first and its address goes into the shared QuYangRequest; apply() then uploads the
 * photos, sends the request and posts a success event on EventBus.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.tang.fx2023.ui.dialog.AddQuYangDialog;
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

/**
 * ButterKnife binds the annotated view fields in onCreate, so none of them can be used before that
 * bind call has run.
 */
public class GoodQuYangActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.recycle_view_2)
    RecyclerView recycleView2;

    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.add_btn)
    TextView addBtn;
    @BindView(R.id.issue_text)
    TextView issueText;

    public QuYangAdapter adapter;
    /**
     * Working copy of the batch's food rows. Rows removed here stay in the entity's own list, but
     * edits to a row's fields change row objects that both lists share.
     */
    List<AMHistoryListEntity.FoodChild> foodlist;
    /**
     * Photo Uris in the order they were picked. The grid adapter holds this same list, so every
     * change to it must be followed by notifyDataSetChanged.
     */
    private ArrayList<Uri> list;
    private NineCirclePhotoAdapter adapter2;
    private WorkViewModel workViewModel;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;

    /**
     * Batch passed in by the caller. Its keyId and batchNo are read later, so it must be non-null
     * once init() has run.
     */
    public AMHistoryListEntity entity;
    private ChooseCameraDialog dialog;
    /**
     * Filled in stages during a submit: signPhotoPath comes from the signature upload, then
     * apply() sets the rows, keyId and samplePhotoPath.
     */
    private QuYangRequest request;
    /**
     * Turns local Uris into uploaded addresses and delivers each result as an observable resource
     * with a status.
     */
    private UriToBaseTools uriToBaseTools;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_qu_yang);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this,this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // initView also calls initViewModel and reads list, foodlist and entity, so init() must
        // already have set them up.
        initView();

    }

    @Override
    protected void init() {
        foodlist = new ArrayList<>();
        list = new ArrayList<>();
        // Requires the "data" extra to hold an AMHistoryListEntity with a non-null
        // farmerPurchaseDetailVoList, because ArrayList.addAll throws NullPointerException on a
        // null collection.
        entity = (AMHistoryListEntity) getIntent().getSerializableExtra("data");
        foodlist.addAll(entity.farmerPurchaseDetailVoList);
        // Created once and reused by every submit attempt; apply() replaces its row list each
        // time.
        request = new QuYangRequest();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("取样");

        recycleView2.setHasFixedSize(true);
        recycleView2.setNestedScrollingEnabled(false);
        // Photo grid: three columns, scrolling vertically, set up with fixed size and nested
        // scrolling off, the same as the food list.
        GridLayoutManager managerImage = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recycleView2.setLayoutManager(managerImage);
        adapter2 = new NineCirclePhotoAdapter(this, list);
        recycleView2.setAdapter(adapter2);
        adapter2.setOnItemClickListen(new NineCirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                // Removing a photo shifts each later photo down one index. The whole grid is then
                // redrawn so each cell's position matches its new index.
                list.remove(position);
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void addOnclick(View view, int position) {
                //调用添加Image
                showCameraDialog();
            }

            @Override
            public void itemClick(View view, int position) {
                // Passes the whole photo list and the tapped index to the viewer, so the viewer
                // can open at the photo that was tapped.
                startActivity(new Intent(GoodQuYangActivity.this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list)
                        .putExtra("POSITION", position));
            }
        });
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setLayoutManager(new LinearLayoutManager(GoodQuYangActivity.this));
        // Each call builds a new adapter over the same foodlist and registers both listeners
        // again. The add-row flow calls this a second time to show an appended row.
        adapter = new QuYangAdapter(this, foodlist, entity.batchNo, "3");
        adapter.setSaveEditListener((position, value) -> {
            // The bounds check drops any write for an index past the end of foodlist, so a stale
            // position cannot throw.
            if (position < foodlist.size()) {
                foodlist.get(position).sampleWeight = value;
            }
        });
        adapter.setOnClickListen((view, position) -> {
            // Refuses to delete while only one row is left, so deleting can never empty foodlist.
            if (foodlist.size() < 2) {
                CustomToast.showToast("最少保留一条数据");
                return;
            }
            ToastDate date = new ToastDate();
            date.setCancelQuestion("确定删除此条数据？");
            date.setCancelText("确认");
            date.setPointText("取消");
            date.setFragmentManager(getSupportFragmentManager());
            ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
            fragment.show(getSupportFragmentManager(), "");
            fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                @Override
                public void onClickCancle() {
                    dimiss();
                }

                @Override
                public void onClickEnsuer() {
                    // The row is removed only when the user confirms, using the position captured
                    // when delete was tapped. The whole list is then redrawn.
                    foodlist.remove(position);
                    adapter.notifyDataSetChanged();
                }
            });

        });
        recycleView.setAdapter(adapter);

    }

    private void showCameraDialog() {
        // A new dialog is built on every request; the field keeps the latest one so the callbacks
        // below can dismiss it.
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                // The camera choice goes through GoodQuYangActivityPermissionsDispatcher instead
                // of calling openCameraOrPhoto directly.
                GoodQuYangActivityPermissionsDispatcher.openCameraOrPhotoWithPermissionCheck(GoodQuYangActivity.this);
                dialog.dismiss();
            }

            @Override
            public void choosePic() {
                dialog.dismiss();
                // The gallery choice likewise goes through the dispatcher instead of calling
                // addNineBackImage directly.
                GoodQuYangActivityPermissionsDispatcher.addNineBackImageWithPermissionCheck(GoodQuYangActivity.this);
            }
        });
        dialog.show(getSupportFragmentManager(), "CHOOSE_CAMERA");
    }

    /**
     * Root views of the two popups. Each is assigned when its popup is built and then serves as
     * the anchor for showAtLocation.
     */
    private View contentView;
    private View contentFindView;
    /**
     * The last confirmed signature. It stays null until the signing popup's OK button is pressed
     * with a drawing, and sign_clear sets it back to null. Submit refuses to proceed while it is
     * null.
     */
    private Bitmap bitmapSign = null;

    @OnClick({R.id.back_btn, R.id.submit_btn, R.id.tv_sign_content, R.id.iv_sign_content,R.id.sign_clear, R.id.add_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.tv_sign_content:
                // createSignDialog must run first, because it assigns contentView and
                // signCustomPopWindow, which the next line uses. Every tap builds a new popup with
                // a blank signing view.
                createSignDialog();

                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_sign_content:
                // Builds the preview popup and loads the current bitmapSign into it before the
                // popup is shown.
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;


            case R.id.sign_clear:
                // Shows the prompt text again and drops the bitmap, so submit will require a new
                // signature.
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.submit_btn:
                // The checks run in a fixed order: weights, then photos, then signature. The first
                // failure shows its toast and ends the submit before any dialog opens or any
                // upload starts.
                for (AMHistoryListEntity.FoodChild bean : foodlist) {
                    if (TextUtils.isEmpty(bean.sampleWeight)) {
                        CustomToast.showToast("取样数量不能为空");
                        return;
                    }
                }
                if (list.size() < 1 ) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                if (bitmapSign == null ) {
                    CustomToast.showToast("签名不能为空");
                    return;
                }

                // The progress dialog opens before the upload chain starts, and every exit path
                // below must dismiss it.
                showDialog();
                // The signature bitmap is written into MediaStore only to get a Uri that
                // UriToUrl can read. Each submit adds a new gallery entry titled with the
                // current time in milliseconds, deleted once read.
                String insertPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmapSign, String.valueOf(System.currentTimeMillis()), null);
                // insertImage returns null when the image cannot be written, so the submit stops
                // here with the dialog closed.
                if (insertPath == null) {
                    dialogDismiss();
                    CustomToast.showToast("签名文件上传失败，请重试");
                    return;
                }
                Uri uri = Uri.parse(insertPath);

                // Submission runs as a chain: signature upload, then apply() uploads the
                // photos, then the request is sent. The progress dialog opened above is dismissed
                // by whichever step reports ERROR, or after the request finishes.
                uriToBaseTools.UriToUrl(uri).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS && resource.data !=null) {
                        getContentResolver().delete(uri, null, null);
                        // The signature address must be stored before apply() runs, because
                        // apply() sends the request that carries it.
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
            case R.id.add_btn:
                // Before a row can be entered by hand, shows a warning that products not on the
                // merchant's list may be flagged. Only the onClickCancle callback goes on to open
                // AddQuYangDialog; onClickEnsuer does nothing here.
                ToastDate date = new ToastDate();
                date.setTitle("温馨提示");
                date.setCancelQuestion("请优先选择商家列表中的产品，如您本次抽检的产品自行录入，由于商家并未履行入库登记，未在库。可能会导致商家事后质疑取样来源渠道不规范，容易引发争议。同时，如果您继续录入本次行为，我们将本次的录入，列入数据关联异常供本市场运营主体监督改进。感谢您的录入！");
                date.setCancelText("要求商家录入,再取样");
                date.setPointText("忽略,继续");
                date.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
                fragment.show(getSupportFragmentManager(), "");
                fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        AddQuYangDialog dialog = new AddQuYangDialog();
                        dialog.setOnClickListen((name, num) -> {
                            // A hand-entered row gets the typed name and weight and empty id and
                            // foodClass values. apply() copies those values into the request
                            // unchanged.
                            AMHistoryListEntity.FoodChild child = new AMHistoryListEntity.FoodChild();
                            child.foodName = name;
                            child.sampleWeight = num;
                            child.id = "";
                            child.foodClass = "";
                            foodlist.add(child);
                            // Rebuilds the food list adapter so the appended row appears.
                            GoodQuYangActivity.this.initViewModel();
                            dialog.dismiss();
                        });
                        dialog.show(getSupportFragmentManager(), "ADD_QU_YANG");
                    }

                    @Override
                    public void onClickEnsuer() {

                    }
                });
                break;
        }
    }
    /**
     * Builds one request row per entry in foodlist, then uploads the photos. Only after both
     * succeed is the sample request sent. It expects request.signPhotoPath to be set already.
     */
    private void apply(){
        // The row list is replaced on every call, so a submit that is retried does not add its
        // rows to those from the earlier attempt.
        request.farmerSampleInspectAfterTbList = new ArrayList<>();
        for (int i = 0; i < foodlist.size(); i++) {
            QuYangRequest.FarmerSampleInspectAfterTbListBean bean = new QuYangRequest.FarmerSampleInspectAfterTbListBean();
            bean.id = foodlist.get(i).id;
            bean.foodName = foodlist.get(i).foodName;
            // Every row is sent with the unit fixed to "g", whatever was typed.
            bean.samlpeUnit = "g";
            bean.comdtyType = foodlist.get(i).foodClass;
            bean.sampleWeight = foodlist.get(i).sampleWeight;
            bean.comdtyType = foodlist.get(i).foodClass;
            request.farmerSampleInspectAfterTbList.add(bean);
        }
        request.keyId = entity.keyId;
        // Uploads every photo in list. On success, resource.data holds their addresses in the
        // order returned.
        uriToBaseTools.ListUriToUrl(list).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < resource.data.size(); i++) {
                    builder.append(resource.data.get(i));
                    builder.append(",");
                }
                // Joins the photo addresses with commas and drops the trailing one, so entries a,
                // b, c become "a,b,c". The submit check requires at least one photo before this
                // runs.
                request.samplePhotoPath = builder.deleteCharAt(builder.length() - 1).toString();

                // The request is sent only after the photo upload succeeds, so a failed photo
                // upload never sends a request.
                workViewModel.mRQuYang(request).observe(this, Resource2 -> {
                    if (Resource2.status == Status.SUCCESS) {
                        // Posted on the default EventBus; any subscriber registered for
                        // QuYangSuccessEventBus receives it before the success dialog is shown.
                        EventBus.getDefault().post(new QuYangSuccessEventBus());
                        dialogDismiss();
                        showSuccessDialog();

                    }
                    // When the request fails, only the progress dialog is closed; this branch
                    // shows no toast.
                    if (Resource2.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }
    private CustomPopWindow signCustomPopWindow;
    private CustomPopWindow signFindCustomPopWindow;
    private NetworkSignatureView sign_content;
    private ImageView sign_find_content;
    private Button btn_sign_ok;

    /**
     * Each call inflates a new layout, so earlier strokes are not kept. OK copies the drawing into
     * bitmapSign and the preview image, or shows the prompt again if nothing was drawn.
     */
    private void createSignDialog() {
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        //处理弹窗内容点击
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);

        btn_sign_ok.setOnClickListener(view -> {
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
        // The signing area is two thirds of the screen height in pixels, worked out with integer
        // arithmetic: a 2400-pixel screen gives 2400 * 2 / 3 = 1600.
        layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_content.setLayoutParams(layoutParams);
        // Full-width popup whose height wraps its content. It is focusable, dims the background,
        // and closes on an outside touch.
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setFocusable(true)
                .enableBackgroundDark(true)//显示背景dim
                .setOutsideTouchable(true)//点击外部关闭
                .create();


    }

    /**
     * Preview popup that shows bitmapSign at two thirds of the screen height. When bitmapSign is
     * null, the image view keeps whatever its layout sets.
     */
    private void findSignDialog() {
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_find_content.setLayoutParams(layoutParams);

        if (bitmapSign != null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }

        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setFocusable(true)
                .enableBackgroundDark(true)//显示背景dim
                .setOutsideTouchable(true)//点击外部关闭
                .create();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results are added after the photos already in the list.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            list.addAll(Matisse.obtainResult(data));
            adapter2.notifyDataSetChanged();
        }

        // 9: camera capture request code
        if (resultCode == RESULT_OK && requestCode == 9) {
            // Adds the Uri held in ImgUtil.imageUri once the camera returns RESULT_OK.
            list.add(ImgUtil.imageUri);
            adapter2.notifyDataSetChanged();

        }
    }

    /**
     * Opens the Matisse picker for images only, with capture and cropping both turned off. The
     * result comes back through onActivityResult with Tools.REQUEST_CODE_CHOOSE.
     */
    void addNineBackImage() {
        Matisse.setCropX(103);
        Matisse.setCropY(62);
        // The crop destination gets a random UUID file name under Tools.SHARE_BITMAP_PATH, so
        // repeated picks do not overwrite each other.
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator +
                UUID.randomUUID().toString() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setAllowedGestures(1, 0, 3);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setCircleDimmedLayer(false);
        options.setShowCropGrid(true);
        options.setShowCropFrame(true);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        // The selection limit keeps the total at nine: with 4 photos already in list, at most 9 -
        // 4 = 5 more can be picked.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(destinationUri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(9 - list.size())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    void openCameraOrPhoto() {
        ImgUtil.openCamera(this);
    }

    void addIdeaBackImageWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片");
    }

    /**
     * Shows a dialog whose confirm button opens this app's permission settings through
     * XXPermissions and whose cancel button only shows a toast. A toast with the same text as the
     * dialog also appears straight away.
     */
    void askAgain() {
        ToastDate date = new ToastDate();
        date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        date.setCancelText("去设置");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
        fragment.show(getSupportFragmentManager(), "");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(GoodQuYangActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base handling runs first. The dispatcher then receives the request code and grant
        // results, but not the permission names.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        GoodQuYangActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
