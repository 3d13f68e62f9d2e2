/*
 * Builds one ApplyStoreRequest that every path writes into. The credit-code lookup, a picked name
 * suggestion, the area, type and bureau pickers, and the photo upload each set their own fields,
 * while typed text is copied in only inside apply. UserViewModel supplies each network step as an
 * observed result; most handlers show the progress dialog first and dismiss it on SUCCESS or
 * ERROR. initView reads authType and nameList, which init sets. The SMS countdown LiveData drives
 * the resend button. An application is sent only after checkCode answers State "1".
 */
package com.tang.fx2023.ui.activity.store_auth;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.StoreAuthNameSearchAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.auth_store.SearchStoreInfoEntity;
import com.tang.fx2023.model.city.AreaParentEntity;
import com.tang.fx2023.model.city.CityEntity;
import com.tang.fx2023.model.city.ProvinceEntity;
import com.tang.fx2023.model.user.StoreAuthNameEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.request.ApplyStoreRequest;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.ChooseCameraDialog;
import com.tang.fx2023.ui.dialog.JianGuanJuDialog;
import com.tang.fx2023.ui.dialog.JingYingTypeDialogFragment;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.UserViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Store settlement: find the store by credit code or licence number (or by name while typing), or
 * fill the form by hand; pick area, business type and supervision bureau, both expiry dates and
 * the two licence photos; confirm with an SMS code and send. AUTH_TYPE is the user's Entrystatus:
 * "1" shows the waiting notice and "3" the rejection notice, anything else the form.
 */
public class StoreAuthActivity extends BaseActivity {

    ImageView backBtn;
    TextView includeTitle;
    TextView includeRightText;
    RelativeLayout includeHead;
    /**
     * The two lookup boxes feed only search(); their text is never copied into the request, unlike
     * the form's own credit-code and permit fields.
     */
    EditText searchXinYongDaiMaEt;
    EditText searchXuKeZhengEt;
    TextView searchBtn;
    TextView selfEditBtn;
    TextView noticeMarks;
    TextView place1;
    EditText storeName;
    TextView place2;
    TextView areaText;
    RelativeLayout areaLy;
    TextView place3;
    EditText detailAddress;
    TextView place4;
    TextView storeTypeText;
    RelativeLayout storeTypeLy;
    TextView place5;
    EditText farenEdit;
    TextView place6;
    EditText xinYongDaiMaEt;
    TextView place7;
    TextView yingYeZhiZhaoTimeText;
    RelativeLayout yingYeZhiZhaoTimeLy;
    TextView place8;
    EditText xuKeZhengEt;
    TextView place9;
    TextView xuKeZhengTimeText;
    RelativeLayout xuKeZhengTimeLy;
    TextView place10;
    ImageView yingYeZhiZhaoPic;
    ImageView xuKeZhengPic;
    TextView phoneText;
    EditText codeEt;
    TextView codeTimeText;
    TextView applyAuthBtn;
    LinearLayout searchResultLy;
    TextView jianGuanJuText;
    RelativeLayout jianGuanJuLy;
    RelativeLayout authWaitLy;
    TextView authAgainBtn;
    RelativeLayout authErrorLy;
    ScrollView scrollView;
    TextView issueText;
    RecyclerView recycleView;
    SmartRefreshLayout smartRefreshLy;

    /**
     * Entry status from the launch intent, read by initView to choose the visible panel.
     */
    private String authType;
    /**
     * The single application body. Search results, pickers and uploads fill it piece by piece, and
     * apply adds the typed fields just before sending.
     */
    private ApplyStoreRequest request;
    private UserViewModel userViewModel;
    /**
     * Converts a picked image Uri into the string stored as a photo field; uploadImage observes
     * its result.
     */
    private UriToBaseTools uriToBaseTools;
    /**
     * Kept as a field so the chooser callbacks can dismiss the same dialog they were called from.
     */
    private ChooseCameraDialog dialog;
    /**
     * Images from the last camera or gallery result; uploadImage reads only the first entry.
     */
    private List<Uri> uriList;
    /**
     * Which photo the camera or gallery is taking: "1" the business licence, "2" the permit.
     */
    private String picType = "1";
    /**
     * Backs nameAdapter. It is cleared and refilled in place so the adapter keeps pointing at the
     * same list object.
     */
    private List<StoreAuthNameEntity> nameList;
    private StoreAuthNameSearchAdapter nameAdapter;
    /**
     * Set while the name box is filled from a picked result, so that filling starts no search.
     */
    private boolean fillingName;

    /**
     * Prepares the state the views depend on; request.clear() starts the application with no
     * fields set.
     */
    @Override
    protected void init() {
        // A missing extra gives null, which showState matches to neither status, so the form is
        // shown.
        authType = getIntent().getStringExtra("AUTH_TYPE");
        request = new ApplyStoreRequest();
        request.clear();
        nameList = new ArrayList<>();
        uriList = new ArrayList<>();
    }

    /**
     * ButterKnife.bind must follow setContentView so the layout's views exist. The ViewModel and
     * Uri tool are created before initView, which registers observers on userViewModel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_auth);
        ButterKnife.bind(this);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        uriToBaseTools = new UriToBaseTools(this, this);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("店铺认证");
        // The shown number is the logged-in user's Mobile, the same number that SMS codes are sent
        // to and checked against in apply.
        phoneText.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        showState(authType);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        nameAdapter = new StoreAuthNameSearchAdapter(this, nameList);
        // A tapped suggestion fills the form from that store's record through fillFromName.
        nameAdapter.setOnItemClickListen((view, position) -> fillFromName(nameList.get(position)));
        recycleView.setAdapter(nameAdapter);
        // Refresh and load-more are both off; the layout only hosts the suggestion list.
        smartRefreshLy.setEnableRefresh(false);
        smartRefreshLy.setEnableLoadMore(false);
        searchResultLy.setVisibility(View.GONE);
        storeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // fillingName is true only while the fill methods write the name. The TextWatcher
                // runs inside that setText call, so a programmatic fill starts no new name search.
                if (!fillingName) {
                    searchName(s.toString().trim());
                }
            }
        });

        // Receives ticks from startCodeCountDown. For example, 60 shows "60S…" and then counts
        // down; at zero or below, the button becomes clickable again and gets the full app colour
        // back.
        userViewModel.getCodeCountDown().observe(this, integer -> {
            if (integer > 0) {
                codeTimeText.setText(integer + "S重新获取");
            } else {
                codeTimeText.setClickable(true);
                codeTimeText.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color));
                codeTimeText.setText("重新获取验证码");
            }
        });
    }

    /**
     * "1" waiting for review, "3" rejected; otherwise the form.
     */
    private void showState(String state) {
        // Only the exact strings "1" and "3" match. Null, or the "0" passed by auth_again_btn,
        // shows the form and hides both notices.
        authWaitLy.setVisibility("1".equals(state) ? View.VISIBLE : View.GONE);
        authErrorLy.setVisibility("3".equals(state) ? View.VISIBLE : View.GONE);
        scrollView.setVisibility("1".equals(state) || "3".equals(state) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initViewModel() {
    }

    /**
     * Stores whose name holds the typed text, listed under the name box; an empty box hides the list.
     */
    private void searchName(String text) {
        // The text is already trimmed, so clearing the box or typing only spaces hides the
        // suggestions without a network call.
        if (TextUtils.isEmpty(text)) {
            searchResultLy.setVisibility(View.GONE);
            return;
        }
        // Each keystroke observes a fresh result. Only SUCCESS updates the list, so loading and
        // error states leave the previous suggestions on screen.
        userViewModel.storeAuthNameSearch(text).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                nameList.clear();
                if (resource.data != null) {
                    nameList.addAll(resource.data);
                }
                nameAdapter.notifyDataSetChanged();
                // The list area stays visible only when at least one store matched.
                searchResultLy.setVisibility(nameList.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Copies only what a name suggestion carries: the name, address, type label, key,
     * classification and area IDs. The legal person, numbers, dates, bureau and photos keep
     * whatever they held before.
     */
    private void fillFromName(StoreAuthNameEntity entity) {
        fillingName = true;
        storeName.setText(entity.Ctext);
        fillingName = false;
        detailAddress.setText(entity.HAddress);
        storeTypeText.setText(entity.ParentCtext);
        // KeyId ties the application to the picked record.
        request.KeyId = entity.KeyId;
        request.IndustryType = entity.IndustryType;
        request.ClassF = entity.ClassF;
        request.Classify = entity.Classify;
        request.Area = entity.Area;
        showAreaName(entity.Area);
        searchResultLy.setVisibility(View.GONE);
    }

    /**
     * Fills every form and request field that a full lookup returns, including the bureau,
     * coordinates, expiry dates and both photo paths. When all of them are present, apply can pass
     * its checks without any new upload.
     */
    private void fillFromSearch(SearchStoreInfoEntity entity) {
        fillingName = true;
        storeName.setText(entity.Ctext);
        fillingName = false;
        detailAddress.setText(entity.HAddress);
        storeTypeText.setText(entity.TypeName);
        farenEdit.setText(entity.LegalPerson);
        xinYongDaiMaEt.setText(entity.BusinessLicenseNo);
        xuKeZhengEt.setText(entity.PermitNo);
        // The expiry dates go into the date texts, which apply later reads back into the request,
        // and also straight into the request.
        yingYeZhiZhaoTimeText.setText(entity.BExpire);
        xuKeZhengTimeText.setText(entity.LExpire);
        request.KeyId = entity.KeyId;
        request.IndustryType = entity.IndustryType;
        request.ClassF = entity.ClassF;
        request.Classify = entity.Classify;
        request.Area = entity.Area;
        showAreaName(entity.Area);
        // The bureau key comes from ParentId and its label from ParentCtext, the same pair that
        // the JianGuanJuDialog callback sets.
        request.JGKeyId = entity.ParentId;
        jianGuanJuText.setText(entity.ParentCtext);
        request.Lat = entity.Lat;
        request.Lng = entity.Lng;
        request.BExpire = entity.BExpire;
        request.LExpire = entity.LExpire;
        request.BusnsPhoto = entity.BusnsPhotoPath;
        request.LicensePhoto = entity.LicensePhotoPath;
        // Both image slots load the stored paths, so the preview matches the photo paths already
        // in the request.
        MoHuGlide.getInstance().glideImg(this, entity.BusnsPhotoPath, yingYeZhiZhaoPic);
        MoHuGlide.getInstance().glideImg(this, entity.LicensePhotoPath, xuKeZhengPic);
    }

    /**
     * Shows the area a found record holds by its ID as the area picker writes it (province, then city).
     */
    private void showAreaName(String areaId) {
        // The label is cleared first, so no earlier area name remains if the ID is not found or
        // the area data fails to load.
        areaText.setText("");
        userViewModel.areaData().observe(this, resource -> {
            if (resource.status != Status.SUCCESS || resource.data == null) {
                return;
            }
            // Walks every province and each of its cities, treating null Children as empty. A
            // province match shows its name, and a city match shows "province city", the same
            // format chooseArea writes. A later match overwrites an earlier one.
            for (AreaParentEntity parent : resource.data) {
                for (ProvinceEntity province : parent.Children == null ? new ArrayList<ProvinceEntity>() : parent.Children) {
                    if (province.ID.equals(areaId)) {
                        areaText.setText(province.MenuName);
                    }
                    for (CityEntity city : province.Children == null ? new ArrayList<CityEntity>() : province.Children) {
                        if (city.ID.equals(areaId)) {
                            areaText.setText(province.MenuName + " " + city.MenuName);
                        }
                    }
                }
            }
        });
    }

    /**
     * One click handler, switched on the view ID. Each picker branch writes both the visible label
     * and the matching request field in its callback, so the two stay in step.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_btn:
                search();
                break;
            case R.id.self_edit_btn:
                // A hand-filled form is a new store: no key from an earlier search goes along.
                request.clear();
                scrollView.setVisibility(View.VISIBLE);
                break;
            case R.id.area_ly:
                chooseArea();
                break;
            case R.id.store_type_ly:
                JingYingTypeDialogFragment typeDialog = new JingYingTypeDialogFragment();
                // The callback supplies the label plus three classification codes, and all of them
                // are stored together.
                typeDialog.setTypeChooseBack((value, industryType, classF, classify) -> {
                    storeTypeText.setText(value);
                    request.IndustryType = industryType;
                    request.ClassF = classF;
                    request.Classify = classify;
                });
                typeDialog.show(getSupportFragmentManager(), "TYPE");
                break;
            case R.id.jian_guan_ju_ly:
                JianGuanJuDialog juDialog = new JianGuanJuDialog();
                juDialog.setAreaChooseBack((typeId, areaValue) -> {
                    jianGuanJuText.setText(areaValue);
                    request.JGKeyId = typeId;
                });
                juDialog.show(getSupportFragmentManager(), "JIAN_GUAN_JU");
                break;
            // Both expiry slots share chooseTime; only the target TextView differs.
            case R.id.ying_ye_zhi_zhao_time_ly:
                chooseTime(yingYeZhiZhaoTimeText);
                break;
            case R.id.xu_ke_zheng_time_ly:
                chooseTime(xuKeZhengTimeText);
                break;
            case R.id.ying_ye_zhi_zhao_pic:
                // picType is set before the chooser opens, because uploadImage later reads it to
                // pick the slot and the request field.
                picType = "1";
                showCameraDialog();
                break;
            case R.id.xu_ke_zheng_pic:
                picType = "2";
                showCameraDialog();
                break;
            case R.id.code_time_text:
                showDialog();
                // Sends a code to the user's own Mobile, with "0" as the second argument. On
                // success the button is disabled and faded, and the 60-second countdown observed
                // in initView later re-enables it.
                userViewModel.sendSms(AppInfo.getInstance().getUserInfoEntity().Mobile, "0").observe(this, resource -> {
                    if (resource.status == Status.SUCCESS) {
                        dialogDismiss();
                        CustomToast.showToast("发送成功");
                        codeTimeText.setClickable(false);
                        codeTimeText.setBackgroundColor(ContextCompat.getColor(this, R.color.half_50_app_color));
                        userViewModel.startCodeCountDown(60);
                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
                break;
            case R.id.apply_auth_btn:
                apply();
                break;
            case R.id.auth_again_btn:
                // "0" matches neither notice, so the form shows again; authType itself is not
                // changed.
                showState("0");
                break;
            default:
                break;
        }
    }

    /**
     * Looks the store up by credit code and/or permit number.
     */
    private void search() {
        String code = searchXinYongDaiMaEt.getText().toString().trim();
        String permit = searchXuKeZhengEt.getText().toString().trim();
        // Either value alone is enough. With both empty, the method stops with a toast before any
        // request is made.
        if (TextUtils.isEmpty(code) && TextUtils.isEmpty(permit)) {
            CustomToast.showToast("请输入统一社会信用代码或许可证号");
            return;
        }
        showDialog();
        // The third argument is always the empty string here, so only the two numbers are
        // searched.
        userViewModel.searchStoreInfo(code, permit, "").observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                // The form opens whether or not a record came back, so the user can fill it by
                // hand. Only the first record is used.
                scrollView.setVisibility(View.VISIBLE);
                if (resource.data != null && resource.data.size() > 0) {
                    fillFromSearch(resource.data.get(0));
                } else {
                    CustomToast.showToast("未查询到店铺信息，请手动填写");
                }
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * Province, then city of that province.
     */
    private void chooseArea() {
        // The area data is flattened for the first picker: the top-level groups are dropped and
        // all their provinces form one list.
        showDialog();
        userViewModel.areaData().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                if (resource.data == null || resource.data.isEmpty()) {
                    return;
                }
                List<ProvinceEntity> provinces = new ArrayList<>();
                for (AreaParentEntity parent : resource.data) {
                    if (parent.Children != null) {
                        provinces.addAll(parent.Children);
                    }
                }
                // A province with no cities finishes at once and its ID becomes Area. Otherwise a
                // second picker opens over that province's cities. For example, with cities A and
                // B, picking index 1 shows "province B" and stores B's ID as Area.
                OptionsPickerView<ProvinceEntity> provincePicker = new OptionsPickerView.Builder(this, (provinceIndex, option2, option3, v) -> {
                    ProvinceEntity province = provinces.get(provinceIndex);
                    List<CityEntity> cities = province.Children == null ? new ArrayList<>() : province.Children;
                    if (cities.isEmpty()) {
                        areaText.setText(province.MenuName);
                        request.Area = province.ID;
                        return;
                    }
                    OptionsPickerView<CityEntity> cityPicker = new OptionsPickerView.Builder(this, (cityIndex, cityOption2, cityOption3, cityView) -> {
                        areaText.setText(province.MenuName + " " + cities.get(cityIndex).MenuName);
                        request.Area = cities.get(cityIndex).ID;
                    }).setTitleText("城市").build();
                    cityPicker.setPicker(cities);
                    cityPicker.show();
                }).setTitleText("省份").build();
                provincePicker.setPicker(provinces);
                closeKeybord();
                provincePicker.show();
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * The flags enable the first three of six columns, so only year, month and day are picked. The
     * date is written as yyyy-MM-dd into the given TextView, and apply reads it back from there.
     */
    private void chooseTime(TextView target) {
        TimePickerView picker = new TimePickerView.Builder(this, (date, v) ->
                target.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        closeKeybord();
        picker.show();
    }

    /**
     * Fields are checked in screen order; the first empty one is named and nothing is sent. The SMS
     * code is checked first, and the application goes out only when it matched (State "1").
     */
    private void apply() {
        // Each row pairs a value with its prompt. Area, type, bureau and the photos come from the
        // request, which only pickers, fills or uploads set, so they count as empty until one of
        // those has run. The code is checked last.
        String[][] fields = {
                {storeName.getText().toString().trim(), "请输入店铺名称"},
                {request.Area, "请选择所在区域"},
                {detailAddress.getText().toString().trim(), "请输入详细地址"},
                {request.IndustryType, "请选择经营类型"},
                {farenEdit.getText().toString().trim(), "请输入法人姓名"},
                {xinYongDaiMaEt.getText().toString().trim(), "请输入统一社会信用代码"},
                {yingYeZhiZhaoTimeText.getText().toString().trim(), "请选择营业执照有效期"},
                {xuKeZhengEt.getText().toString().trim(), "请输入许可证号"},
                {xuKeZhengTimeText.getText().toString().trim(), "请选择许可证有效期"},
                {request.JGKeyId, "请选择监管局"},
                {request.BusnsPhoto, "请上传营业执照照片"},
                {request.LicensePhoto, "请上传许可证照片"},
                {codeEt.getText().toString().trim(), "请输入验证码"}};
        for (String[] field : fields) {
            if (TextUtils.isEmpty(field[0])) {
                CustomToast.showToast(field[1]);
                return;
            }
        }
        // Typed values are copied in only after every check has passed. The phone number and user
        // ID come from the logged-in user, not from the form.
        request.Ctext = storeName.getText().toString().trim();
        request.HAddress = detailAddress.getText().toString().trim();
        request.LegalPerson = farenEdit.getText().toString().trim();
        request.BusinessLicenseNo = xinYongDaiMaEt.getText().toString().trim();
        request.BExpire = yingYeZhiZhaoTimeText.getText().toString().trim();
        request.PermitNo = xuKeZhengEt.getText().toString().trim();
        request.LExpire = xuKeZhengTimeText.getText().toString().trim();
        request.HTel = AppInfo.getInstance().getUserInfoEntity().Mobile;
        request.UserId = AppInfo.getInstance().getUserInfoEntity().userId;
        showDialog();
        // Two chained requests: the code check, then the application. The progress dialog stays up
        // between them and is dismissed by whichever step ends the flow.
        userViewModel.checkCode(codeEt.getText().toString().trim(), request.HTel).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // Only State "1" sends the application. State "2" shows the expiry message, and
                // any other result, including an empty one, shows the wrong-code message.
                if (resource.data != null && resource.data.size() > 0 && "1".equals(resource.data.get(0).State)) {
                    userViewModel.applyStoreAuth(request).observe(this, applyResource -> {
                        if (applyResource.status == Status.SUCCESS) {
                            dialogDismiss();
                            CustomToast.showToast("提交成功，请等待审核");
                            // The in-memory user's Entrystatus becomes "1", the same value
                            // showState treats as waiting, so the waiting panel appears right
                            // away.
                            AppInfo.getInstance().getUserInfoEntity().Entrystatus = "1";
                            showState("1");
                        }
                        if (applyResource.status == Status.ERROR) {
                            dialogDismiss();
                        }
                    });
                } else {
                    dialogDismiss();
                    CustomToast.showToast(resource.data != null && resource.data.size() > 0 && "2".equals(resource.data.get(0).State)
                            ? "验证码已过期" : "验证码错误");
                }
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * Builds a new chooser on each tap. Each option hands off to
     * StoreAuthActivityPermissionsDispatcher and then dismisses the chooser.
     */
    private void showCameraDialog() {
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                StoreAuthActivityPermissionsDispatcher.openCameraWithPermissionCheck(StoreAuthActivity.this);
                dialog.dismiss();
            }

            @Override
            public void choosePic() {
                StoreAuthActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(StoreAuthActivity.this);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "CHOOSE_CAMERA");
    }

    /**
     * The picked photo is shown in its slot and kept, as a string, in the request field of that slot.
     */
    private void uploadImage() {
        // picType is captured now, so a tap on the other slot before the conversion finishes
        // cannot redirect this result into the wrong field.
        String type = picType;
        // The preview shows the local Uri at once, while the request only gets the converted
        // string when SUCCESS brings data.
        MoHuGlide.getInstance().glideImg(this, uriList.get(0).toString(), "1".equals(type) ? yingYeZhiZhaoPic : xuKeZhengPic);
        showDialog();
        uriToBaseTools.UriToUrl(uriList.get(0)).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                dialogDismiss();
                if ("1".equals(type)) {
                    request.BusnsPhoto = resource.data;
                } else {
                    request.LicensePhoto = resource.data;
                }
            }
            // On ERROR the preview stays, but the request field keeps its old value. If nothing
            // was set before, apply will still report that photo as missing.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片处理失败，请重新选择图片");
            }
        });
    }

    /**
     * Gallery and camera results both end in uploadImage with a one-item uriList.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Matisse returns the picked Uris; maxSelectable(1) limits the list to one.
            uriList = Matisse.obtainResult(data);
            uploadImage();
        }
        // photo taken through ImgUtil.openCamera
        if (resultCode == RESULT_OK && requestCode == 9) {
            uriList = new ArrayList<>();
            uriList.add(ImgUtil.imageUri);
            uploadImage();
        }
    }

    /**
     * Opens the Matisse gallery for a single image, with no capture and no crop. The result comes
     * back to onActivityResult under Tools.REQUEST_CODE_CHOOSE. Each call generates a fresh random
     * jpg name for the cropUri.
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

    void openCamera() {
        // The photo is read back in onActivityResult from ImgUtil.imageUri.
        ImgUtil.openCamera(this);
    }

    void addIdeaBackImageWrong() {
        // Only informs the user; the photo slot and the request stay as they were.
        CustomToast.showToast("获取权限失败，可能无法上传照片");
    }

    /**
     * Offers a way to the permission settings after a refusal. onClickEnsuer opens the app's
     * settings through XXPermissions, while onClickCancle only shows a toast.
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
                CustomToast.showToast("您已拒绝了相应权限，上传照片失败");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(StoreAuthActivity.this);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the request code and grant results to StoreAuthActivityPermissionsDispatcher,
        // after the superclass has handled them.
        StoreAuthActivityPermissionsDispatcher.onRequestPermissionsResult(StoreAuthActivity.this, requestCode, grantResults);
    }
}
