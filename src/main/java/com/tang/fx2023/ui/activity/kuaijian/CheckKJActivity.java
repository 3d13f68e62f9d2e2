/*
 * Records how an unqualified quick-test record was handled: it shows the record's details, then
 * collects a handling opinion, a date, a treatment type, photos and a hand-drawn signature, and
 * submits them. Details come from the serializable "data" extra, or from a lookup by QuickID when
 * comeIn is "2". Photos come from the gallery picker or the camera. Each source is gated by
 * CheckKJActivityPermissionsDispatcher and returns through onActivityResult into the shared list
 * that backs the grid adapter. On submit the photos are uploaded first, and only then is the
 * shared DoUnQualifiedRequest filled and sent to one of two endpoints chosen by comeIn.
 */
package com.tang.fx2023.ui.activity.kuaijian;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.NineCirclePhotoAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.DoUnQualifiedSuccess;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.auth_store.StoreTypeListEntity;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.model.work.am.DoUnQualifiedRequest;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.view.yunshuqianshou.PicToBase64;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.siyuan.NetworkSignatureView;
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
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class CheckKJActivity extends BaseActivity {

    /**
     * Record passed in through the "data" extra; init copies its id, QuickID and KeyId into
     * request, so this extra has to be present.
     */
    public AMHistoryListEntity.FoodChild entity = null;

    private CustomPopWindow signCustomPopWindow;
    private CustomPopWindow signFindCustomPopWindow;
    private View contentFindView;
    private ImageView sign_find_content;
    /**
     * Signature pad and its popup view, replaced by a fresh inflation each time createSignDialog
     * runs.
     */
    private View contentView;private NetworkSignatureView sign_content;
    private Button btn_sign_ok;

    private WorkViewModel workViewModel;

    @BindView(R.id.type_ly)
    LinearLayout typeLy;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.ming_cheng_text)
    TextView mingChengText;
    @BindView(R.id.shang_pin_name)
    TextView shangPinName;
    @BindView(R.id.jian_ce_ri_qi)
    TextView jianCeRiQi;
    @BindView(R.id.jian_ce_xiang_mu)
    TextView jianCeXiangMu;
    @BindView(R.id.biao_zhun_zhi)
    TextView biaoZhunZhi;
    @BindView(R.id.jian_ce_jie_guo)
    TextView jianCeJieGuo;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ly)
    LinearLayout timeLy;
    @BindView(R.id.recycle_view_2)
    RecyclerView recycleView2;
    @BindView(R.id.type_text)
    TextView typeText;
    @BindView(R.id.chu_li_et)
    EditText chuLiEt;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;

    private ChooseCameraDialog dialog;
    private NineCirclePhotoAdapter adapter2;
    /**
     * Photo URIs shared by the grid adapter, both pickers and the upload; every change to it is
     * followed by notifyDataSetChanged so the grid stays in step.
     */
    private ArrayList<Uri> list;

    /**
     * Treatment options for the picker; its entries' ids are what chooseType writes into
     * request.Treatment.
     */
    private List<StoreTypeListEntity> typeList;

    /**
     * Overwritten in init from the "comeIn" extra. "2" loads details over the network, and at
     * submit only "1" uses doUnQualified while any other value uses shengDoUnQualified.
     */
    private String comeIn = "1";
    @Override
    protected void init() {
        // Holds a single option whose id "1" matches the default Treatment set below, so
        // submitting without opening the type picker still sends that option's id.
        typeList = new ArrayList<>();
        typeList.add(new StoreTypeListEntity("1","销毁"));

        entity = (AMHistoryListEntity.FoodChild) getIntent().getSerializableExtra("data");
        list = new ArrayList<>();
        request = new DoUnQualifiedRequest();

        request.ID = entity.id;
        request.QuickID = entity.QuickID;
        request.KeyId = entity.KeyId;
        request.Treatment = "1";
        comeIn = getIntent().getStringExtra("comeIn");
    }

    private UriToBaseTools uriToBaseTools;

    /**
     * Null means no signature; submit refuses to proceed while it is null, and clearing the
     * signature sets it back to null.
     */
    private Bitmap bitmapSign = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, and both must finish before initView,
        // which writes to the bound views and uses workViewModel.
        setContentView(R.layout.activity_check_kj);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this,this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("处理不合格记录");
        // The date defaults to the current time; submit reads it back from this label as
        // ResolveDate.
        time.setText(TimeChange.SystemTimeToData2());
        if(comeIn.equals("2")){

            // Only the first element of the response fills the labels; a failed or empty response
            // leaves them blank.
            workViewModel.shengUnQualifiedDetail(entity.QuickID).observe(this,listResource -> {
                if(listResource.status == Status.SUCCESS && listResource.data!=null && listResource.data.size()>0){
                    mingChengText.setText(listResource.data.get(0).name);
                    shangPinName.setText(listResource.data.get(0).foodName);
                    jianCeRiQi.setText(listResource.data.get(0).QuickDate);
                    jianCeXiangMu.setText(listResource.data.get(0).testName);
                    biaoZhunZhi.setText(listResource.data.get(0).Standardalue);
                    jianCeJieGuo.setText(listResource.data.get(0).TestContentUnit+"(不合格)");
                }
            });

        }else {
            mingChengText.setText(entity.name);
            shangPinName.setText(entity.foodName);
            jianCeRiQi.setText(entity.QuickDate);
            jianCeXiangMu.setText(entity.testName);
            biaoZhunZhi.setText(entity.Standardalue);
            jianCeJieGuo.setText(entity.TestContentUnit+"(不合格)");
        }

        recycleView2.setHasFixedSize(true);
        recycleView2.setNestedScrollingEnabled(false);
        // Three-column grid of photo thumbnails; the adapter also reports taps on its add, delete
        // and item cells through the listener below.
        recycleView2.setLayoutManager(new GridLayoutManager(this, 3, OrientationHelper.VERTICAL, false));
        adapter2 = new NineCirclePhotoAdapter(CheckKJActivity.this, list);
        recycleView2.setAdapter(adapter2);
        adapter2.setOnItemClickListen(new NineCirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                // Removes by adapter position, which relies on the adapter's positions lining up
                // with list indexes.
                list.remove(position);
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void addOnclick(View view, int position) {
                showCameraDialog();
            }

            @Override
            public void itemClick(View view, int position) {
                // Passes the whole URI list and the tapped index so the viewer can open on that
                // photo.
                CheckKJActivity.this.startActivity(new Intent(CheckKJActivity.this, CirclePhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", position));
            }
        });
        initViewModel();
    }

    private void showCameraDialog() {
        // Either choice goes through the dispatcher, which runs the action at once when
        // permissions are held or after the user grants them.
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                CheckKJActivityPermissionsDispatcher.openCameraOrPhotoWithPermissionCheck(CheckKJActivity.this);
                dialog.dismiss();
            }

            @Override
            public void choosePic() {
                dialog.dismiss();
                CheckKJActivityPermissionsDispatcher.addNineBackImageWithPermissionCheck(CheckKJActivity.this);
            }
        });
        dialog.show(getSupportFragmentManager(), "CHOOSE_CAMERA");
    }

    @Override
    protected void initViewModel() {

    }

    private DoUnQualifiedRequest request;

    @OnClick({R.id.back_btn,  R.id.tv_sign_content, R.id.sign_clear,R.id.time_ly, R.id.type_ly, R.id.submit_btn,R.id.iv_sign_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.iv_sign_content:
                //查看签名图
                findSignDialog();
                // findSignDialog rebuilds the popup each time, so it shows the current bitmapSign;
                // with no signature the image stays empty.
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_sign_content:
                //签名图
                createSignDialog();
                // A fresh pad is inflated on every tap, so strokes from an earlier signing are not
                // kept.
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            case R.id.sign_clear:
                //清除签名
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.time_ly:
                chooseTime();
                break;
            case R.id.type_ly:
                chooseType();
                break;
            case R.id.submit_btn:
                //提交

                if(TextUtils.isEmpty(chuLiEt.getText().toString().trim())) {
                    CustomToast.showToast("请填写处理意见");
                    return;
                }

                if(list.size()<1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }

                if(bitmapSign==null){
                    CustomToast.showToast("签名不能为空");
                    return;
                }

                // Encoded to Base64 before the upload starts, so clearing or redrawing the
                // signature while photos upload does not change what is sent.
                String sign = PicToBase64.bitmapToString(bitmapSign);
                showDialog();
                // ResolveDate is whatever the time label shows: the current time set in initView,
                // or the value picked in chooseTime.
                request.ResolveDate = time.getText().toString().trim();
                request.ResolveUserId = AppInfo.getInstance().getUserInfoEntity().userId;
                request.ResolveOption = chuLiEt.getText().toString().trim();

                // Photos are uploaded asynchronously. The request is sent only after this
                // upload succeeds.
                uriToBaseTools.ListUriToUrl(list).observe(this,listResource -> {
                    // Only a SUCCESS with data moves on to building the request; other statuses
                    // fall through to the ERROR check below.
                    if(listResource.status == Status.SUCCESS && listResource.data!=null) {
                        StringBuilder photo = new StringBuilder();
                        for (int i = 0; i < listResource.data.size(); i++) {
                            photo.append(listResource.data.get(i));
                            photo.append(",");
                        }
                        // Joins the uploaded addresses with commas and drops the trailing comma. For
                        // example, "a," then "b," becomes "a,b".
                        request.ResolvePhoto = photo.deleteCharAt(photo.length() - 1).toString();

                        // The request goes out only from inside the upload callback, so
                        // ResolvePhoto and SignPhoto are set before either endpoint receives it.
                        request.SignPhoto = sign;

                        if(comeIn.equals("1")) {
                        // Both branches react the same way: on SUCCESS they post
                        // DoUnQualifiedSuccess to EventBus subscribers, hide the loading dialog
                        // and show the success dialog; on ERROR they only hide the loading dialog.
                        workViewModel.doUnQualified(request).observe(this, resourceResource -> {
                            if (resourceResource.status == Status.SUCCESS) {
                                EventBus.getDefault().post(new DoUnQualifiedSuccess());
                                dialogDismiss();
                                showSuccessDialog();
                            }
                            if (resourceResource.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                        }else {

                            workViewModel.shengDoUnQualified(request).observe(this, resourceResource -> {
                                if (resourceResource.status == Status.SUCCESS) {
                                    EventBus.getDefault().post(new DoUnQualifiedSuccess());
                                    dialogDismiss();
                                    showSuccessDialog();
                                }
                                if (resourceResource.status == Status.ERROR) {
                                    dialogDismiss();
                                }
                            });

                        }

                    }
                    // An upload failure stops here, and no request is sent.
                    if(listResource.status == Status.ERROR){
                        dialogDismiss();
                        CustomToast.showToast("图片上传失败，请重试");
                    }
                });


                break;
            default:
                break;

        }

    }


    /**
     * Opens a single-column options picker over typeList; a selection updates the label and sets
     * request.Treatment to the chosen entry's id.
     */
    private void chooseType() {
        OptionsPickerView typeListPvtime = new OptionsPickerView.Builder(CheckKJActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                typeText.setText(typeList.get(options1).classifyName);
               request.Treatment = typeList.get(options1).id;

            }
        }).setSubmitColor(ContextCompat.getColor(this,R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this,R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this,R.color.hint_3)).setSubmitText("确认")
                .setCancelText("取消").setTitleText("处理方式").isCenterLabel(true).build();

        typeListPvtime.setPicker(typeList);
        // Hides the soft keyboard first so it does not sit over the picker.
        closeKeybord();
        typeListPvtime.show();
    }

    private void chooseTime() {

        // Seeds the picker with the label's current text; the callback parameter shadows the
        // field, hence this.time for the label.
        PickviewUtils.getInstance().addYearMonthHourPick(time.getText().toString().trim(),this,time->{
            this.time.setText(time);
            initViewModel();
        });

    }


    /**
     * 签字
     */
    private void createSignDialog() {
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
        // Confirming copies the pad's bitmap into bitmapSign and swaps the prompt text for the
        // image view.
        btn_sign_ok.setOnClickListener(v -> {
            // A null signature bitmap brings back the "tap to sign" text and clears bitmapSign.
            if (sign_content.getSignatureBitmap() != null) {
                ivSignContent.setImageBitmap(sign_content.getSignatureBitmap());
                bitmapSign = sign_content.getSignatureBitmap();
                ivSignContent.setVisibility(View.VISIBLE);
                tvSignContent.setVisibility(View.GONE);
            } else {
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
            }
            signCustomPopWindow.dissmiss();
        });
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        // Two thirds of the screen height in integer pixels, for example 1920 × 2 / 3 = 1280; the
        // same sizing is used in findSignDialog.
        linearParams.height = (getResources().getDisplayMetrics().heightPixels) * 2 / 3;
        sign_content.setLayoutParams(linearParams);
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(CheckKJActivity.this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();
    }

    /**
     * 查看签名图
     */
    private void findSignDialog() {
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        linearParams.height = (getResources().getDisplayMetrics().heightPixels) * 2 / 3;
        sign_find_content.setLayoutParams(linearParams);
        if (bitmapSign != null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }
        // Built with focus and outside-touch dismissal, so tapping outside closes the preview.
        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(CheckKJActivity.this)
                .setView(contentFindView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results are appended to the photos already chosen, never replacing them.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            list.addAll(Matisse.obtainResult(data));
            adapter2.notifyDataSetChanged();
        }
        // 9: camera capture result
        if (resultCode == RESULT_OK && requestCode == 9) {
            // Adds the URI held in ImgUtil.imageUri to the list; the camera path itself does not
            // check the photo count.
            list.add(ImgUtil.imageUri);
            adapter2.notifyDataSetChanged();
        }
    }

    /**
     * Called only once the dispatcher sees storage and camera permissions granted.
     */
    void addNineBackImage() {
        Matisse.setCropX(103);
        Matisse.setCropY(62);
        // Each call gets a unique file name from a random UUID, so repeated picks do not overwrite
        // one another's crop output.
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        //设置圆形裁切图片
        options.setCircleDimmedLayer(true);
        //设置拖动时的效果UCropActivity.SCALE（缩放）、UCropActivity.ROTATE（旋转）、UCropActivity.ALL（全都有）、UCropActivity.NONE（禁止）
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));//标题栏背景颜色
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));//状态栏背景颜色
        //将高斯模糊图层设置成圆形
        options.setCircleDimmedLayer(false);
        //是否展示网格线
        options.setShowCropGrid(true);
        //是否展示裁剪框
        options.setShowCropFrame(true);
        //是否隐藏底部操作
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);//禁止拉伸移动

        // The selection cap is 9 minus the photos already chosen; for example, with 4 in the list
        // at most 5 more can be picked.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)   //通过主题设置图片裁切来修改裁剪的样式
                .cropOptions(options)//设置裁剪样式
                .cropUri(destinationUri)//设置输出裁剪地址
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(9 - list.size())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    /**
     * 跳转拍照
     */
    void openCameraOrPhoto() {
        // Starts the camera through ImgUtil; the captured image returns to onActivityResult under
        // request code 9.
        ImgUtil.openCamera(this);
    }

    /**
     * 权限被拒绝时提示
     */
    void addIdeaBackImageWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片");
    }

    /**
     * The dispatcher calls this when camera permissions are denied and no rationale would be
     * shown; the dialog's confirm button opens the app's permission settings.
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
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(CheckKJActivity.this));

            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which matches the request code and resumes or
        // reports on the action.
        CheckKJActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
