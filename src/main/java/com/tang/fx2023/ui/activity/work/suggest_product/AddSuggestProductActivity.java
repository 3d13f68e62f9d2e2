/*
 * Lets a user view and edit one department's chef photo, chef introduction and list of products,
 * where each product has a name, a description and a photo. initViewModel loads the first record
 * for depId and puts the screen in view mode, or in edit mode when nothing comes back or the load
 * fails. save_btn switches from view mode into edit mode, and in edit mode it submits. Images are
 * picked from the gallery or taken with the camera, cropped, shown at once and then uploaded.
 * chooseType is kept across recreation and tells onActivityResult and uploadImage whether the chef
 * photo or the pending product photo is being set. A successful save joins all products into one
 * string and then reloads the data.
 */
package com.tang.fx2023.ui.activity.work.suggest_product;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.SuggestProductAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.SuggestProductEntity;
import com.tang.fx2023.net.AppInfo;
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

public class AddSuggestProductActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.save_btn)
    TextView saveBtn;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.add_image)
    ImageView addImage;
    @BindView(R.id.chan_pin_xin_xi_et)
    EditText chanPinXinXiEt;
    @BindView(R.id.add_chan_pin_image)
    ImageView addChanPinImage;
    @BindView(R.id.chan_pin_ming_cheng_et)
    EditText chanPinMingChengEt;
    @BindView(R.id.chan_pin_jie_shao_et)
    EditText chanPinJieShaoEt;
    @BindView(R.id.add_card_view)
    CardView addCardView;
    @BindView(R.id.add_btn)
    TextView addBtn;

    /**
     * Picked image for the chef photo. onActivityResult replaces it with a new list each time, and
     * uploadImage reads only index 0.
     */
    private List<Uri> uriList1;
    /**
     * Picked image for the pending product photo, filled the same way as uriList1.
     */
    private List<Uri> uriList2;
    private static final String URI_LIST_1 = "URI_LIST_1";
    private static final String URI_LIST_2 = "URI_LIST_2";
    private static final String CHOOSE_TYPE = "CHOOSE_TYPE";
    /**
     * Either URI_LIST_1 or URI_LIST_2. It is set when the picker dialog opens and read when the
     * picker, camera or crop result arrives. It is saved in onSaveInstanceState, so it survives
     * the activity being recreated while another screen is open.
     */
    private String chooseType;
    private ChooseCameraDialog dialog;
    /**
     * Address of the chef photo. It is set from the loaded CookPhotoPath or from a successful
     * upload, and save_btn refuses to submit while it is empty.
     */
    private String addImagePath = "";
    /**
     * Uploaded address of the product photo in the entry form. add_btn requires it and then resets
     * it to empty.
     */
    private String addProductImagePath = "";
    /**
     * Local Uri string of the same product photo. add_btn stores it in FoodPhotoPath.
     */
    private String showAddProductImagePath = "";
    private WorkViewModel workViewModel;
    UriToBaseTools uriToBaseTools;
    SuggestProductAdapter adapter;
    private String depId = "";
    List<SuggestProductEntity.Product> list;
    /**
     * Record id taken from the loaded data and passed back on save. It stays empty when the load
     * returned nothing or failed.
     */
    private String Mid = "";
    /**
     * True while the form is editable. add_image opens the picker only in this state, and save_btn
     * submits only in this state.
     */
    private boolean isEdit = false;// 是否是编辑状态
    /**
     * Read from the intent in init. The value "1" hides save_btn.
     */
    private String comeIn = "0";

    @Override
    protected void init() {
        list = new ArrayList<>();
        uriList1 = new ArrayList<>();
        uriList2 = new ArrayList<>();
        // When the intent carries no depId, the logged-in user's deptId is used, so the load and
        // save always have a department id.
        depId = getIntent().getStringExtra("depId");
        comeIn = getIntent().getStringExtra("comeIn");
        if (TextUtils.isEmpty(depId)) {
            depId = AppInfo.getInstance().getUserInfoEntity().deptId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // chooseType is restored here so that a picker result arriving after recreation can still
        // be routed to the right image.
        if (savedInstanceState != null) {
            chooseType = savedInstanceState.getString(CHOOSE_TYPE);
        }
        setContentView(R.layout.activity_add_suggest_product);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CHOOSE_TYPE, chooseType);
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("主推菜系");
        // ScrollView 优先于子控件获取焦点
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        // Every touch on the scroll view moves focus to the scroll view and away from the
        // EditTexts. Returning false lets the touch still scroll.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });

        // Vertical scrolling is turned off so that the list lays out inside the outer ScrollView
        // and scrolls with the rest of the page.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycleView.setLayoutManager(manager);
        // The adapter shares the same list object, so every change to list below is followed by
        // notifyDataSetChanged. The string passed in, and later given to setType, is "1" in edit
        // mode and "2" in view mode.
        adapter = new SuggestProductAdapter(this, list, "1");
        // Clicking an item asks for confirmation. onClickEnsuer removes the item at the position
        // captured when it was clicked, and onClickCancle only closes the dialog.
        adapter.setOnItemClickListen((view, position) -> {
            ToastDate info = new ToastDate();
            info.setTitle("是否删除该条数据?");
            info.setCancelText("确定");
            info.setPointText("取消");
            info.setFragmentManager(getSupportFragmentManager());
            ToastDialogFragment toast = ToastDialogFragment.setToastMessage(info);
            toast.show(getSupportFragmentManager(), "DELETE_PRODUCT");
            toast.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                @Override
                public void onClickCancle() {
                    toast.dismiss();
                }

                @Override
                public void onClickEnsuer() {
                    list.remove(position);
                    adapter.notifyDataSetChanged();
                }
            });

        });
        recycleView.setAdapter(adapter);

        // This calls equals on comeIn, so the code expects the intent to carry a comeIn extra.
        if (comeIn.equals("1")) {
            saveBtn.setVisibility(View.GONE);
        } else {
            saveBtn.setVisibility(View.VISIBLE);
        }

        initViewModel();
    }

    @Override
    protected void initViewModel() {
        showDialog();
        // Shows the loading dialog and observes the load. SUCCESS and ERROR each close the dialog.
        // Any other status leaves the dialog open and the mode unchanged.
        workViewModel.suggestProductInfo(depId).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                // Only the first record is used. Its products replace the whole list, and its Mid,
                // photo and introduction fill the screen in view mode with the entry card hidden.
                if (resource.data != null && !resource.data.isEmpty()) {
                    adapter.setType("2");
                    if (resource.data.get(0).ProductList != null) {
                        list.clear();
                        list.addAll(resource.data.get(0).ProductList);
                        adapter.notifyDataSetChanged();
                    }
                    Mid = resource.data.get(0).MID;
                    addImagePath = resource.data.get(0).CookPhotoPath;
                    MoHuGlide.getInstance().glideImg(this, addImagePath, addImage);
                    chanPinXinXiEt.setText(resource.data.get(0).CookIntroduction);
                    chanPinXinXiEt.setEnabled(false);
                    addCardView.setVisibility(View.GONE);
                    addBtn.setVisibility(View.GONE);
                    saveBtn.setText("编辑");
                    isEdit = false;
                } else {
                    isEdit = true;
                    chanPinXinXiEt.setEnabled(true);
                    addCardView.setVisibility(View.VISIBLE);
                    addBtn.setVisibility(View.VISIBLE);
                    saveBtn.setText("保存");
                    adapter.setType("1");
                    adapter.notifyDataSetChanged();
                }
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                isEdit = true;
                chanPinXinXiEt.setEnabled(true);
                addCardView.setVisibility(View.VISIBLE);
                addBtn.setVisibility(View.VISIBLE);
                saveBtn.setText("保存");
                adapter.setType("1");
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.add_image, R.id.save_btn, R.id.add_btn, R.id.add_chan_pin_image})
    public void onClick(View view) {
        // Every button is bound through ButterKnife to this one handler, and the view id selects
        // the action.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.add_image:
                if (isEdit) {
                    showCameraDialog(URI_LIST_1);
                }
                break;
            case R.id.save_btn:
                // The first press in view mode only unlocks the form and turns the button into
                // save. Validation and upload happen on the next press.
                if (!isEdit) {
                    isEdit = true;
                    chanPinXinXiEt.setEnabled(true);
                    addCardView.setVisibility(View.VISIBLE);
                    addBtn.setVisibility(View.VISIBLE);
                    saveBtn.setText("保存");
                    adapter.setType("1");
                    adapter.notifyDataSetChanged();
                } else {
                    // addImagePath holds either the loaded CookPhotoPath or the uploaded address of a
                    // newly picked image.
                    if (TextUtils.isEmpty(addImagePath)) {
                        CustomToast.showToast("主厨图不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(chanPinXinXiEt.getText().toString().trim())) {
                        CustomToast.showToast("主厨信息不能为空");
                        return;
                    }
                    // FoodPath holds one "name,description,photo" entry per product, with entries
                    // separated by "|". For example, products A and B become "A,a,p1|B,b,p2".
                    StringBuffer FoodPath = new StringBuffer();
                    // With no listed products, the entry form must be complete, and it becomes the
                    // only entry, with no trailing separator.
                    if (list.size() < 1) {
                        if (TextUtils.isEmpty(addProductImagePath)) {
                            CustomToast.showToast("产品照片不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(chanPinMingChengEt.getText().toString().trim())) {
                            CustomToast.showToast("产品名称不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(chanPinJieShaoEt.getText().toString().trim())) {
                            CustomToast.showToast("产品介绍不能为空");
                            return;
                        }
                        FoodPath.append(chanPinMingChengEt.getText().toString().trim()).append(",").append(chanPinJieShaoEt.getText().toString().trim()).append(",").append(addProductImagePath);
                    } else {
                        // Each listed product is written with a trailing "|". Its photo is path,
                        // the uploaded address set by add_btn, when path is present; otherwise it
                        // is FoodPhotoPath, as for products that came from the load.
                        for (int i = 0; i < list.size(); i++) {
                            FoodPath.append(list.get(i).FoodName)
                                    .append(",")
                                    .append(list.get(i).Description)
                                    .append(",")
                                    .append(TextUtils.isEmpty(list.get(i).path) ? list.get(i).FoodPhotoPath : list.get(i).path)
                                    .append("|");
                        }
                        // A form that is partly filled must be completed before saving, and it is
                        // then added as one more entry. A form left entirely blank is ignored.
                        if (!TextUtils.isEmpty(addProductImagePath) || !TextUtils.isEmpty(chanPinMingChengEt.getText().toString().trim()) || !TextUtils.isEmpty(chanPinJieShaoEt.getText().toString().trim())) {
                            if (TextUtils.isEmpty(addProductImagePath)) {
                                CustomToast.showToast("产品照片不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(chanPinMingChengEt.getText().toString().trim())) {
                                CustomToast.showToast("产品名称不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(chanPinJieShaoEt.getText().toString().trim())) {
                                CustomToast.showToast("产品介绍不能为空");
                                return;
                            }
                            FoodPath.append(chanPinMingChengEt.getText().toString().trim()).append(",").append(chanPinJieShaoEt.getText().toString().trim()).append(",").append(addProductImagePath).append("|");
                        }
                        // Removes the final "|". The list is non-empty here, so at least one
                        // entry, and therefore one separator, was written.
                        FoodPath.deleteCharAt(FoodPath.length() - 1);
                    }
                    showDialog();
                    // Each press in edit mode registers a new observer for its own request. On
                    // SUCCESS the form is cleared, the screen returns to view mode and
                    // initViewModel reloads, so the saved data and Mid come from the server. On
                    // ERROR only the dialog closes, and the form stays as entered.
                    workViewModel.addSuggestProduct(Mid, depId, addImagePath, chanPinXinXiEt.getText().toString().trim(), FoodPath.toString()).observe(this, resource -> {
                        if (resource.status == Status.SUCCESS) {
                            dialogDismiss();
                            CustomToast.showToast("添加成功");
                            isEdit = false;
                            chanPinXinXiEt.setEnabled(false);
                            addCardView.setVisibility(View.GONE);
                            addBtn.setVisibility(View.GONE);
                            saveBtn.setText("编辑");
                            adapter.setType("2");
                            adapter.notifyDataSetChanged();
                            showAddProductImagePath = "";
                            addProductImagePath = "";
                            addChanPinImage.setImageResource(R.mipmap.suggest_product_2);
                            chanPinMingChengEt.setText("");
                            chanPinJieShaoEt.setText("");
                            initViewModel();
                        }
                        if (resource.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    });
                }
                break;
            case R.id.add_btn:
                // Moves the completed entry form into the list without contacting the server. The
                // entry is sent only when save_btn submits.
                if (TextUtils.isEmpty(addProductImagePath)) {
                    CustomToast.showToast("产品照片不能为空");
                    return;
                }
                if (TextUtils.isEmpty(chanPinMingChengEt.getText().toString().trim())) {
                    CustomToast.showToast("产品名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(chanPinJieShaoEt.getText().toString().trim())) {
                    CustomToast.showToast("产品介绍不能为空");
                    return;
                }
                SuggestProductEntity.Product product = new SuggestProductEntity.Product();

                product.FoodName = chanPinMingChengEt.getText().toString().trim();
                product.Description = chanPinJieShaoEt.getText().toString().trim();
                // FoodPhotoPath gets the picked Uri string, while path gets the address
                // returned by uploadImage.
                product.FoodPhotoPath = showAddProductImagePath;
                product.path = addProductImagePath;
                list.add(product);
                adapter.notifyDataSetChanged();

                // Clears the form, including both product image strings, so the next product
                // starts empty and the placeholder image shows again.
                showAddProductImagePath = "";
                addProductImagePath = "";
                addChanPinImage.setImageResource(R.mipmap.suggest_product_2);
                chanPinMingChengEt.setText("");
                chanPinJieShaoEt.setText("");

                break;
            case R.id.add_chan_pin_image:
                // This is not checked against isEdit. The card holding this button is hidden in
                // view mode.
                showCameraDialog(URI_LIST_2);
                break;
        }
    }

    /**
     * 选择拍照或相册
     */
    private void showCameraDialog(String chooseType) {
        // Stored in the field before either choice runs, because the results come back later
        // through onActivityResult.
        this.chooseType = chooseType;
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                // Each choice goes through a permission check before the camera or the gallery
                // opens.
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

    void addIdeaBackImage() {
        // Sets the crop aspect for the gallery path: 4:3 for the chef photo and 2:1 for the
        // product photo. The camera path passes the same ratios to startUCrop.
        switch (chooseType) {
            case URI_LIST_1:
                Matisse.setCropX(4);
                Matisse.setCropY(3);
                break;
            case URI_LIST_2:
                Matisse.setCropX(2);
                Matisse.setCropY(1);
                break;
        }
        // A random UUID file name gives every crop its own output file under
        // Tools.SHARE_BITMAP_PATH.
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setAllowedGestures(1, 0, 3);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setCircleDimmedLayer(false);
        options.setShowCropGrid(true);
        options.setShowCropFrame(true);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);// 禁止手动随意裁剪
        // Allows one image only, so onActivityResult can read the result at index 0. The crop flag
        // is true for both chooseType values. The result comes back under
        // Tools.REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)//图片类型
                .countable(true)//true:选中后显示数字;false:选中后显示对号
                .capture(false)
                .crop(chooseType.equals(URI_LIST_1) || chooseType.equals(URI_LIST_2))
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(destinationUri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))//存储到哪里
                .maxSelectable(1)//最大选择数量为1
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)//缩略图的比例
                .imageEngine(new GlideEngine())//图片加载引擎
                .forResult(Tools.REQUEST_CODE_CHOOSE);//requestCode标识请求的标志，后面会在onActivityResult中通过这个值判断
    }

    void addIdeaBackImageWrong() {
        // Shows a toast saying that permission was not obtained, so photo upload may not work.
        CustomToast.showToast("获取权限失败，可能无法上传照片");
    }

    public void askAgain() {
        // Explains that the refused permissions block some features. The confirm button opens the
        // app's permission settings through XXPermissions, and cancel only shows a toast.
        ToastDate info = new ToastDate();
        info.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        info.setCancelText("去设置");
        info.setPointText("取消");
        info.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment toast = ToastDialogFragment.setToastMessage(info);
        toast.show(getSupportFragmentManager(), "");
        toast.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，保存图片失败");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(AddSuggestProductActivity.this);
            }
        });
    }

    private void updateHead() {
        // The gallery is opened through the dispatcher's permission-check call rather than by
        // calling addIdeaBackImage directly.
        AddSuggestProductActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(this);
    }


    void openCamera() {
        // The camera result returns to onActivityResult with request code 9, and the captured
        // image is read from ImgUtil.imageUri.
        ImgUtil.openCamera(this);
    }

    private void headOpenCamera() {
        AddSuggestProductActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
    }

    /**
     * 按选择类型上传图片
     */
    private void uploadImage(String type) {
        // Only the first Uri is uploaded, which matches the picker's single selection.
        showDialog();
        // Each upload shows the loading dialog. SUCCESS with data or ERROR closes it. The new
        // address is written only on success, so a failed upload leaves the previous path in place
        // even though the newly picked image is already on screen.
        switch (type) {
            case URI_LIST_1:
                uriToBaseTools.UriToUrl(uriList1.get(0)).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        if (resource.data != null) {
                            dialogDismiss();
                            // Replaces the loaded CookPhotoPath, so the next save sends the newly
                            // uploaded chef photo.
                            addImagePath = resource.data;
                        }

                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
            case URI_LIST_2:
                uriToBaseTools.UriToUrl(uriList2.get(0)).observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        if (resource.data != null) {
                            dialogDismiss();
                            addProductImagePath = resource.data;
                            // This is set only after the upload succeeds. Until then,
                            // add_btn still reports a missing product photo.
                            showAddProductImagePath = uriList2.get(0).toString();
                        }
                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新选择图片");
                    }
                });
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results on to the dispatcher so that the permission checks started in
        // updateHead and headOpenCamera can finish.
        AddSuggestProductActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the picked image is shown at once and then uploaded. The crop options
        // were set when the picker was built.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            switch (chooseType) {
                case URI_LIST_1:
                    uriList1 = Matisse.obtainResult(data);
                    MoHuGlide.getInstance().glideImg(this, uriList1.get(0).toString(), addImage);
                    uploadImage(chooseType);
                    break;
                case URI_LIST_2:
                    uriList2 = Matisse.obtainResult(data);
                    MoHuGlide.getInstance().glideImg(this, uriList2.get(0).toString(), addChanPinImage);
                    uploadImage(chooseType);
                    break;
            }
        }

        // Camera result: the photo is not uploaded yet but sent to cropping with the ratio for the
        // current chooseType, and the crop comes back under UCrop.REQUEST_CROP.
        if (resultCode == RESULT_OK && requestCode == 9) {
            //拍照成功,开始剪裁
            switch (chooseType) {
                case URI_LIST_1:
                    ImgUtil.startUCrop(this, ImgUtil.imageUri, 4, 3);
                    break;
                case URI_LIST_2:
                    ImgUtil.startUCrop(this, ImgUtil.imageUri, 2, 1);
                    break;
            }

        }

        // Crop result: the cropped image goes into a new one-element list, is shown, and is
        // uploaded the same way as a gallery pick.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // 拍照的图片裁剪完毕
            switch (chooseType) {
                case URI_LIST_1:
                    uriList1 = new ArrayList<>();
                    uriList1.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(this, uriList1.get(0).toString(), addImage);
                    uploadImage(chooseType);
                    break;
                case URI_LIST_2:
                    uriList2 = new ArrayList<>();
                    uriList2.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(this, uriList2.get(0).toString(), addChanPinImage);
                    uploadImage(chooseType);
                    break;
            }
        }
    }
}
