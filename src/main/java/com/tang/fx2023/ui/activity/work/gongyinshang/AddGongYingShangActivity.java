/*
 * Collects a supplier's details and saves them with WorkViewModel.addGongYingShang. A RecordsBean
 * in DATA fills the form at once; otherwise the screen opens on a lookup by credit code or licence
 * number, whose first hit fills the form, while no hit leaves manual entry through self_edit_btn.
 * The shared request field gathers values from every path: loaded records, uploaded picture
 * addresses and, in submit, the text inputs. chooseType must be set before the camera or gallery
 * opens and is read back in onActivityResult. Protected hooks let a subclass change the layout,
 * the extra fields and the picture slots.
 */
package com.tang.fx2023.ui.activity.work.gongyinshang;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tang.fx2023.event_bus.RefreshGongYingShangEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.GongYingShangEntity;
import com.tang.fx2023.model.work.SearchGongYingShangEntity;
import com.tang.fx2023.request.AddGongYingShangRequest;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.ChooseCameraDialog;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 新增 / 编辑供应商（餐饮、生产）。COME_IN "ADD" 新增："DATA" 带来搜索到的供应商时直接填好表单，否则先按
 * 信用代码 / 许可证号查询，查不到再自行填写。COME_IN "EDIT" 编辑列表里的一条供应商。
 */
@RuntimePermissions
public class AddGongYingShangActivity extends BaseActivity {

    /**
     * ButterKnife fills these in ButterKnife.bind during onCreate; each one must exist in the
     * layout from getLayoutId, and all are null before that call.
     */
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
    @BindView(R.id.search_xin_yong_dai_ma_et)
    EditText searchXinYongDaiMaEt;
    @BindView(R.id.search_xu_ke_zheng_et)
    EditText searchXuKeZhengEt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.self_edit_btn)
    TextView selfEditBtn;
    @BindView(R.id.notice_marks)
    TextView noticeMarks;
    @BindView(R.id.gong_ying_shang_add_ly)
    LinearLayout gongYingShangAddLy;
    @BindView(R.id.place_1)
    TextView place1;
    @BindView(R.id.store_name)
    EditText storeName;
    @BindView(R.id.place_3)
    TextView place3;
    @BindView(R.id.detail_address)
    EditText detailAddress;
    @BindView(R.id.place_4)
    TextView place4;
    @BindView(R.id.lianxiren_edit)
    EditText lianxirenEdit;
    @BindView(R.id.place_5)
    TextView place5;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.place_6)
    TextView place6;
    @BindView(R.id.xin_yong_dai_ma_et)
    EditText xinYongDaiMaEt;
    @BindView(R.id.place_7)
    TextView place7;
    @BindView(R.id.shi_fou_he_zuo_text)
    TextView shiFouHeZuoText;
    @BindView(R.id.shi_fou_he_zuo_ly)
    RelativeLayout shiFouHeZuoLy;
    @BindView(R.id.place_8)
    TextView place8;
    @BindView(R.id.xu_ke_zheng_et)
    EditText xuKeZhengEt;
    @BindView(R.id.ying_ye_zhi_zhao_pic)
    ImageView yingYeZhiZhaoPic;
    @BindView(R.id.apply_auth_btn)
    TextView applyAuthBtn;
    @BindView(R.id.search_result_ly)
    FrameLayout searchResultLy;
    @BindView(R.id.auth_wait_ly)
    RelativeLayout authWaitLy;
    @BindView(R.id.auth_again_btn)
    TextView authAgainBtn;
    @BindView(R.id.auth_error_ly)
    RelativeLayout authErrorLy;
    @BindView(R.id.xu_ke_zheng_pic)
    ImageView xuKeZhengPic;
    @BindView(R.id.right_1)
    ImageView right1;
    @BindView(R.id.place_ly)
    View placeLy;

    /**
     * Tags for the two picture slots, stored in chooseType.
     */
    private static final String YING_YE_ZHI_ZHAO = "YING_YE_ZHI_ZHAO";
    private static final String XU_KE_ZHENG = "XU_KE_ZHENG";
    /**
     * Bundle key under which chooseType survives recreation.
     */
    private static final String CHOOSE_TYPE = "CHOOSE_TYPE";

    private WorkViewModel workViewModel;
    private UriToBaseTools uriToBaseTools;
    private ChooseCameraDialog dialog;
    /**
     * Holds EDIT or, when the extra is missing, ADD; only EDIT keeps the record ids and sets the
     * edit title.
     */
    private String comeIn;
    /**
     * Slot of the pending camera or gallery pick. onActivityResult reads it, so it is saved in
     * onSaveInstanceState and restored in onCreate for a result that arrives after the activity
     * was recreated.
     */
    protected String chooseType;
    /**
     * The record being added or edited. id and keyId stay empty for a new one; an edit sends them
     * back so the server updates that record.
     */
    protected final AddGongYingShangRequest request = new AddGongYingShangRequest();

    @Override
    protected void init() {
        request.clear();
        comeIn = getIntent().getStringExtra("COME_IN");
        if (comeIn == null) {
            comeIn = "ADD";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            chooseType = savedInstanceState.getString(CHOOSE_TYPE);
        }
        // A subclass may return another layout, but that layout must still hold every id bound
        // above.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        uriToBaseTools = new UriToBaseTools(this, this);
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
        includeTitle.setText("EDIT".equals(comeIn) ? "编辑供应商" : "新增供应商");
        includeRightText.setVisibility(View.GONE);
        issueText.setVisibility(View.GONE);
        authWaitLy.setVisibility(View.GONE);
        authErrorLy.setVisibility(View.GONE);

        // Only a RecordsBean opens the form directly; null or any other type leads to the lookup
        // panel.
        Object data = getIntent().getSerializableExtra("DATA");
        if (data instanceof GongYingShangEntity.RecordsBean) {
            fillForm((GongYingShangEntity.RecordsBean) data, "EDIT".equals(comeIn));
            showForm();
        } else {
            // A new supplier starts with the lookup by credit code / licence number.
            searchResultLy.setVisibility(View.VISIBLE);
            // placeLy shows only with the lookup panel and is hidden again in showForm.
            placeLy.setVisibility(View.VISIBLE);
            gongYingShangAddLy.setVisibility(View.GONE);
            noticeMarks.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewModel() {

    }

    protected int getLayoutId() {
        return R.layout.activity_add_gong_ying_shang;
    }

    /**
     * Fields only the drug variant's form holds; this form has none.
     */
    protected void fillExtra(GongYingShangEntity.RecordsBean bean) {
    }

    /**
     * Called by submit after the common fields are copied and before the request is sent; a
     * subclass writes its own inputs here.
     */
    protected void collectExtra(AddGongYingShangRequest request) {
    }

    /**
     * Switches from the lookup panel to the form; nothing in this class switches back.
     */
    private void showForm() {
        searchResultLy.setVisibility(View.GONE);
        placeLy.setVisibility(View.GONE);
        gongYingShangAddLy.setVisibility(View.VISIBLE);
    }

    /**
     * keepIds: an edit keeps the record's id and keyId; a record picked from the directory is
     * added as a new supplier of this unit.
     */
    private void fillForm(GongYingShangEntity.RecordsBean bean, boolean keepIds) {
        if (keepIds) {
            request.id = bean.id;
            request.keyId = bean.keyId;
        }
        storeName.setText(bean.companyName);
        detailAddress.setText(bean.contactAddress);
        lianxirenEdit.setText(bean.contact);
        phoneEdit.setText(bean.contactNumber);
        xinYongDaiMaEt.setText(bean.socialCreditCode);
        xuKeZhengEt.setText(bean.businessLicenseNo);
        setHeZuo(bean.isCooperated);
        // Fields with no input on this form travel in the request unchanged, so an edit sends them
        // back as loaded.
        request.juridicalPerson = bean.juridicalPerson;
        request.businessLicenseExpire = bean.businessLicenseExpire;
        request.licenceIssuing = bean.licenceIssuing;
        request.businessLicensePath = bean.businessLicensePath;
        request.businessPhotoPath = bean.businessPhotoPath;
        request.certifiPhotoPath = bean.certifiPhotoPath;
        request.partnerNo = bean.partnerNo;
        request.remarks = bean.remarks;
        request.qualityCertificatePath = bean.qualityCertificatePath;
        request.qualityCertificateExpire = bean.qualityCertificateExpire;
        request.qualityAssurancePath = bean.qualityAssurancePath;
        request.qualityAssuranceExpire = bean.qualityAssuranceExpire;
        request.entrustDate = bean.entrustDate;
        request.otherPath = bean.otherPath;
        showPic(bean.businessPhotoPath, yingYeZhiZhaoPic);
        showPic(bean.certifiPhotoPath, xuKeZhengPic);
        // Runs last, after the common fields and pictures are set.
        fillExtra(bean);
    }

    /**
     * A lookup hit sets no ids and only three picture paths, so the rest of the request keeps
     * whatever it already held.
     */
    private void fillForm(SearchGongYingShangEntity bean) {
        storeName.setText(bean.companyName);
        detailAddress.setText(bean.contactAddress);
        lianxirenEdit.setText(bean.contact);
        phoneEdit.setText(bean.contactNumber);
        xinYongDaiMaEt.setText(bean.socialCreditCode);
        xuKeZhengEt.setText(bean.businessLicenseNo);
        setHeZuo(bean.isCooperated);
        request.businessPhotoPath = bean.businessPhotoPath;
        request.certifiPhotoPath = bean.certifiPhotoPath;
        request.businessLicensePath = bean.businessLicensePath;
        showPic(bean.businessPhotoPath, yingYeZhiZhaoPic);
        showPic(bean.certifiPhotoPath, xuKeZhengPic);
    }

    protected void showPic(String path, ImageView view) {
        // A null or empty path leaves the view's current image in place.
        if (!TextUtils.isEmpty(path)) {
            MoHuGlide.getInstance().glideImg(this, path, view);
        }
    }

    /**
     * isCooperated is "1" for 是 and "0" for 否; no value leaves the choice open.
     */
    private void setHeZuo(String isCooperated) {
        // The raw value is kept even when it is neither "1" nor "0", and submit sends it as
        // received.
        request.isCooperated = isCooperated;
        if ("1".equals(isCooperated)) {
            shiFouHeZuoText.setText("是");
        } else if ("0".equals(isCooperated)) {
            shiFouHeZuoText.setText("否");
        } else {
            shiFouHeZuoText.setText("");
        }
    }

    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.search_btn, R.id.self_edit_btn, R.id.shi_fou_he_zuo_ly,
            R.id.ying_ye_zhi_zhao_pic, R.id.apply_auth_btn, R.id.xu_ke_zheng_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_btn:
                search();
                break;
            case R.id.self_edit_btn:
                // The lookup terms are carried into the form so they need not be typed twice.
                xinYongDaiMaEt.setText(searchXinYongDaiMaEt.getText().toString().trim());
                xuKeZhengEt.setText(searchXuKeZhengEt.getText().toString().trim());
                showForm();
                break;
            case R.id.shi_fou_he_zuo_ly:
                new AlertDialog.Builder(this)
                        .setItems(new String[]{"是", "否"}, (d, which) -> setHeZuo(which == 0 ? "1" : "0"))
                        .show();
                break;
            case R.id.ying_ye_zhi_zhao_pic:
                showCameraDialog(YING_YE_ZHI_ZHAO);
                break;
            case R.id.xu_ke_zheng_pic:
                showCameraDialog(XU_KE_ZHENG);
                break;
            case R.id.apply_auth_btn:
                submit();
                break;
            default:
                break;
        }
    }

    private void search() {
        String code = searchXinYongDaiMaEt.getText().toString().trim();
        String permit = searchXuKeZhengEt.getText().toString().trim();
        // Either term is enough; the request carries both, whether empty or not.
        if (TextUtils.isEmpty(code) && TextUtils.isEmpty(permit)) {
            CustomToast.showToast("请输入统一社会信用代码或许可证号");
            return;
        }
        // The dialog closes on SUCCESS and on ERROR; other statuses leave it open.
        showDialog();
        workViewModel.searchGongYingShangInfo(code, permit).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                if (resource.data != null && resource.data.size() > 0) {
                    // Only the first result is used.
                    fillForm(resource.data.get(0));
                    showForm();
                } else {
                    noticeMarks.setVisibility(View.VISIBLE);
                    noticeMarks.setText("未查询到该供应商，请自行填写");
                }
            }
            // An error reads like no result: the notice shows, and the form stays hidden until
            // self_edit_btn is pressed.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                noticeMarks.setVisibility(View.VISIBLE);
                noticeMarks.setText("未查询到该供应商，请自行填写");
            }
        });
    }

    private void submit() {
        String name = storeName.getText().toString().trim();
        // Only name and phone are required; the other inputs may go out as empty strings.
        if (TextUtils.isEmpty(name)) {
            CustomToast.showToast("供应商名称不能为空");
            return;
        }
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            CustomToast.showToast("联系电话不能为空");
            return;
        }
        // The request is written only after both checks pass, so a rejected attempt leaves it as
        // it was.
        request.companyName = name;
        request.contactAddress = detailAddress.getText().toString().trim();
        request.contact = lianxirenEdit.getText().toString().trim();
        request.contactNumber = phone;
        request.socialCreditCode = xinYongDaiMaEt.getText().toString().trim();
        request.businessLicenseNo = xuKeZhengEt.getText().toString().trim();
        collectExtra(request);
        // The dialog stays up until the save answers.
        showDialog();
        workViewModel.addGongYingShang(request).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                CustomToast.showToast("保存成功");
                // Tells any subscriber to RefreshGongYingShangEventBus that the data changed,
                // before this screen closes.
                EventBus.getDefault().post(new RefreshGongYingShangEventBus());
                finish();
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast(resource.message);
            }
        });
    }

    protected void showCameraDialog(String type) {
        // Set before any picker opens, so onActivityResult knows which slot the picture belongs
        // to.
        chooseType = type;
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                // The generated dispatcher calls openCamera only once the three permissions are
                // granted; otherwise it calls addIdeaBackImageWrong or askAgain.
                AddGongYingShangActivityPermissionsDispatcher.openCameraWithPermissionCheck(AddGongYingShangActivity.this);
                dialog.dismiss();
            }

            @Override
            public void choosePic() {
                AddGongYingShangActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(AddGongYingShangActivity.this);
                dialog.dismiss();
            }
        });
        // A new dialog is built and shown on each tap; its choice callbacks close it after
        // starting the dispatcher.
        dialog.show(getSupportFragmentManager(), "CHOOSE_CAMERA");
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void addIdeaBackImage() {
        // Picks exactly one image from the gallery with the picker's own camera disabled; the
        // result returns under Tools.REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .maxSelectable(1)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void openCamera() {
        // onActivityResult treats request code 9 as this camera's result and reads the picture
        // from ImgUtil.imageUri.
        ImgUtil.openCamera(this);
    }

    /**
     * A denial only shows a warning; the picture slot stays as it was.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void addIdeaBackImageWrong() {
        CustomToast.showToast("获取权限失败，可能无法上传照片");
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void askAgain() {
        CustomToast.showToast("您已拒绝了相应权限，请去设置打开权限");
        // The permission can no longer be asked for, so the user is sent to the app's settings.
        XXPermissions.gotoPermissionSettings(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing, and chooseType keeps its value for the next try.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri = null;
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && data != null) {
            // With maxSelectable(1), the first result is the only one.
            uri = Matisse.obtainResult(data).get(0);
        } else if (requestCode == 9) {
            // The camera writes to ImgUtil.imageUri; its result intent carries nothing.
            uri = ImgUtil.imageUri;
        }
        if (uri == null) {
            return;
        }
        // Copied now, so the upload result lands in the slot picked here even if chooseType
        // changes before the upload answers.
        String type = chooseType;
        // The local picture is previewed at once, before the upload finishes.
        MoHuGlide.getInstance().glideImg(this, uri.toString(), picView(type));
        showDialog();
        uriToBaseTools.UriToUrl(uri).observe(this, res -> {
            if (res.status == Status.SUCCESS && res.data != null) {
                dialogDismiss();
                // On success, res.data is the address stored through setPicPath; on error the
                // preview stays, but the request keeps its old path.
                setPicPath(type, res.data);
            }
            if (res.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片处理失败，请重新选择图片");
            }
        });
    }

    /**
     * The image view that shows the picture of the given kind.
     */
    protected ImageView picView(String type) {
        // Any type other than YING_YE_ZHI_ZHAO, null included, maps to the licence picture;
        // setPicPath uses the same split.
        return YING_YE_ZHI_ZHAO.equals(type) ? yingYeZhiZhaoPic : xuKeZhengPic;
    }

    /**
     * Stores the uploaded address of the picture of the given kind in the request.
     */
    protected void setPicPath(String type, String path) {
        if (YING_YE_ZHI_ZHAO.equals(type)) {
            request.businessPhotoPath = path;
        } else {
            request.certifiPhotoPath = path;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the answer to the generated dispatcher, which then calls the matching annotated
        // method.
        AddGongYingShangActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
