/*
 * Shows a unit's record in one long form and, for the user's own unit, lets them edit and save it.
 * init picks depId and canEdit, onCreate binds views and builds the view model, and initView sets
 * the header and editable state before initViewModel loads the record. That load goes through
 * showStoreInfo into the form. The loaded entity is shared state: click handlers toggle flags on
 * it, onActivityResult stores uploaded picture paths in it, and save copies the typed fields in
 * with collectForm before posting it. Subclasses change only the title and the load and save
 * calls.
 */
package com.tang.fx2023.ui.activity.work.store_info;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.RefreshStoreInfoEventBus;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.StoreInfoEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 门店信息（单位档案）。"depId" 是自己的单位时可编辑并保存（hotelbase/saveCredData）；监管人员查看别的
 * 单位时只读（按 keyId 取档案）。
 */
public class StoreInfoActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; every view field is null before that call.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.ying_ye_status)
    TextView yingYeStatus;
    @BindView(R.id.ying_ye_switch)
    Switch yingYeSwitch;
    @BindView(R.id.store_name)
    EditText storeName;
    @BindView(R.id.area_text)
    TextView areaText;
    @BindView(R.id.area_ly)
    RelativeLayout areaLy;
    @BindView(R.id.place_3)
    TextView place3;
    @BindView(R.id.detail_address)
    EditText detailAddress;
    @BindView(R.id.store_type_text)
    TextView storeTypeText;
    @BindView(R.id.jian_guan_ju_text)
    TextView jianGuanJuText;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.ying_ye_shi_jian_text)
    TextView yingYeShiJianText;
    @BindView(R.id.ying_ye_shi_jian_ly)
    RelativeLayout yingYeShiJianLy;
    @BindView(R.id.ying_ye_shi_duan_start)
    TextView yingYeShiDuanStart;
    @BindView(R.id.ying_ye_shi_duan_end)
    TextView yingYeShiDuanEnd;
    @BindView(R.id.xin_yong_dai_ma_et)
    EditText xinYongDaiMaEt;
    @BindView(R.id.place_7)
    TextView place7;
    @BindView(R.id.ying_ye_zhi_zhao_time_text)
    TextView yingYeZhiZhaoTimeText;
    @BindView(R.id.ying_ye_zhi_zhao_time_right_icon)
    ImageView yingYeZhiZhaoTimeRightIcon;
    @BindView(R.id.ying_ye_zhi_zhao_time_ly)
    RelativeLayout yingYeZhiZhaoTimeLy;
    @BindView(R.id.xu_ke_zheng_et)
    EditText xuKeZhengEt;
    @BindView(R.id.place_9)
    TextView place9;
    @BindView(R.id.xu_ke_zheng_time_text)
    TextView xuKeZhengTimeText;
    @BindView(R.id.xu_ke_zheng_time_right_icon)
    ImageView xuKeZhengTimeRightIcon;
    @BindView(R.id.xu_ke_zheng_time_ly)
    RelativeLayout xuKeZhengTimeLy;
    @BindView(R.id.ying_ye_zhi_zhao_pic)
    ImageView yingYeZhiZhaoPic;
    @BindView(R.id.xu_ke_zheng_pic)
    ImageView xuKeZhengPic;
    @BindView(R.id.store_pic)
    ImageView storePic;
    @BindView(R.id.store_pic_marks)
    TextView storePicMarks;
    @BindView(R.id.store_logo_pic)
    ImageView storeLogoPic;
    @BindView(R.id.open_shang_cheng_btn)
    TextView openShangChengBtn;
    @BindView(R.id.is_open_shang_cheng_ly)
    LinearLayout isOpenShangChengLy;
    @BindView(R.id.shang_pin_lai_yuan_place)
    TextView shangPinLaiYuanPlace;
    @BindView(R.id.shang_pin_lai_yuan_text)
    TextView shangPinLaiYuanText;
    @BindView(R.id.shang_pin_lai_yuan_right_icon)
    ImageView shangPinLaiYuanRightIcon;
    @BindView(R.id.shang_pin_lai_yuan_ly)
    RelativeLayout shangPinLaiYuanLy;
    @BindView(R.id.xin_yong_zhang_qi_et)
    EditText xinYongZhangQiEt;
    @BindView(R.id.shou_kuan_fang_shi_place)
    TextView shouKuanFangShiPlace;
    @BindView(R.id.shou_kuan_fang_shi_text)
    TextView shouKuanFangShiText;
    @BindView(R.id.shou_kuan_fang_shi_right_icon)
    ImageView shouKuanFangShiRightIcon;
    @BindView(R.id.shou_kuan_fang_shi_ly)
    RelativeLayout shouKuanFangShiLy;
    @BindView(R.id.shou_kuan_ma_image)
    ImageView shouKuanMaImage;
    @BindView(R.id.xian_shang_zhi_fu_ly)
    LinearLayout xianShangZhiFuLy;
    @BindView(R.id.shou_kuan_ren_et)
    EditText shouKuanRenEt;
    @BindView(R.id.shou_kuan_zhang_hao_et)
    EditText shouKuanZhangHaoEt;
    @BindView(R.id.shou_kuan_kai_hu_hang_et)
    EditText shouKuanKaiHuHangEt;
    @BindView(R.id.xian_xia_zhi_fu_ly)
    LinearLayout xianXiaZhiFuLy;
    @BindView(R.id.shang_cheng_info_ly)
    LinearLayout shangChengInfoLy;
    @BindView(R.id.invite_people)
    TextView invitePeople;
    @BindView(R.id.work_people_ly)
    RelativeLayout workPeopleLy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.an_kang_code_et)
    EditText anKangCodeEt;
    @BindView(R.id.shang_hu_hao_et)
    EditText shangHuHaoEt;
    @BindView(R.id.wechart_shang_hu_hao_et)
    EditText wechartShangHuHaoEt;
    @BindView(R.id.shang_hu_hao_ly)
    LinearLayout shangHuHaoLy;
    @BindView(R.id.wechart_shang_hu_hao_ly)
    LinearLayout wechartShangHuHaoLy;
    @BindView(R.id.zhong_duan_hao_et)
    EditText zhongDuanHaoEt;
    @BindView(R.id.zhong_duan_hao_ly)
    LinearLayout zhongDuanHaoLy;
    @BindView(R.id.bao_bei_btn)
    TextView baoBeiBtn;
    @BindView(R.id.is_bao_bei_ly)
    LinearLayout isBaoBeiLy;
    @BindView(R.id.bao_bei_text)
    TextView baoBeiText;
    @BindView(R.id.jing_ying_fan_wei_et)
    EditText jingYingFanWeiEt;
    @BindView(R.id.place_1)
    TextView place1;
    @BindView(R.id.shang_cheng_lian_xi_ren_et)
    EditText shangChengLianXiRenEt;
    @BindView(R.id.zhi_du_recycle_view)
    RecyclerView zhiDuRecycleView;
    @BindView(R.id.ren_zhi_pic)
    ImageView renZhiPic;
    @BindView(R.id.spaqgly_et)
    EditText spaqglyEt;
    @BindView(R.id.spaqgly_phone_edit)
    EditText spaqglyPhoneEdit;
    @BindView(R.id.spaqzj_et)
    EditText spaqzjEt;
    @BindView(R.id.spaqzj_phone_edit)
    EditText spaqzjPhoneEdit;
    @BindView(R.id.spaqy_et)
    EditText spaqyEt;
    @BindView(R.id.spaqy_phone_edit)
    EditText spaqyPhoneEdit;
    @BindView(R.id.rms_time_start)
    TextView rmsTimeStart;
    @BindView(R.id.rms_time_end)
    TextView rmsTimeEnd;

    /**
     * Created in onCreate; subclasses call it from their loadStoreInfo and saveStoreInfo
     * overrides.
     */
    protected WorkViewModel workViewModel;
    /**
     * Turns a picked image Uri into the string stored as one of the record's photo paths.
     */
    private UriToBaseTools uriToBaseTools;
    /**
     * The unit whose record is shown; it falls back to the user's own department when the intent
     * carries none.
     */
    protected String depId;
    /**
     * The record as loaded; the form is written back into it on save, so fields this screen
     * doesn't show go back to the server unchanged.
     */
    protected StoreInfoEntity entity;
    /**
     * Decides editability, the save and invite buttons, and which load call is used.
     */
    private boolean canEdit;
    /**
     * View id of the image last tapped for picking; onActivityResult uses it to choose both the
     * preview view and the entity field.
     */
    private int picTarget;

    @Override
    protected void init() {
        // A missing extra gives null, which the empty check below treats like an empty id.
        depId = getIntent().getStringExtra("depId");
        String ownDept = AppInfo.getInstance().getUserInfoEntity().deptId;
        if (TextUtils.isEmpty(depId)) {
            depId = ownDept;
        }
        // Only the unit's own record is edited here; supervisors read other units' records.
        canEdit = depId.equals(ownDept);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_info);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        uriToBaseTools = new UriToBaseTools(this, this);
        // initView reads canEdit, so init must have run before this point.
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText(getTitleText());
        includeRightText.setText("保存");
        // Read-only viewers get no save button, and invite is hidden the same way below.
        includeRightText.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        issueText.setVisibility(View.GONE);
        invitePeople.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        // This only relabels the status; the switch state is written to the entity by collectForm
        // on save.
        yingYeSwitch.setOnCheckedChangeListener((button, checked) -> yingYeStatus.setText(checked ? "营业中" : "休息中"));
        setEditable(canEdit);
        initViewModel();
    }

    protected String getTitleText() {
        return "门店信息";
    }

    /**
     * The own unit loads through getStoreInfo; any other unit is fetched by storeInfoById with
     * depId as the key.
     */
    protected LiveData<Resource<StoreInfoEntity>> loadStoreInfo() {
        if (canEdit) {
            return workViewModel.getStoreInfo(depId);
        }
        return workViewModel.storeInfoById(depId);
    }

    /**
     * Subclasses override this to post to a different endpoint; the entity passed in is the shared
     * one after collectForm.
     */
    protected LiveData<Resource<Object>> saveStoreInfo(StoreInfoEntity entity) {
        return workViewModel.editStoreInfo(entity);
    }

    @Override
    protected void initViewModel() {
        // The dialog closes only on SUCCESS or ERROR; any other status keeps it showing.
        showDialog();
        // Each call observes a fresh LiveData with this activity as owner, so a reload from
        // onMessageEvent adds its own observer.
        loadStoreInfo().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                // A null payload becomes a blank entity, so the click guard and save still have a
                // record to work on.
                entity = resource.data != null ? resource.data : new StoreInfoEntity();
                showStoreInfo(entity);
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast(resource.message);
            }
        });
    }

    /**
     * Only text inputs and the switch are disabled; picker rows and images stay clickable and are
     * guarded by canEdit in onViewClicked.
     */
    private void setEditable(boolean editable) {
        EditText[] edits = {storeName, detailAddress, nameEdit, phoneEdit, xinYongDaiMaEt, xuKeZhengEt,
                xinYongZhangQiEt, shouKuanRenEt, shouKuanZhangHaoEt, shouKuanKaiHuHangEt, anKangCodeEt,
                shangHuHaoEt, wechartShangHuHaoEt, zhongDuanHaoEt, jingYingFanWeiEt, shangChengLianXiRenEt,
                spaqglyEt, spaqglyPhoneEdit, spaqzjEt, spaqzjPhoneEdit, spaqyEt, spaqyPhoneEdit};
        for (EditText edit : edits) {
            edit.setEnabled(editable);
        }
        yingYeSwitch.setEnabled(editable);
    }

    /**
     * Maps null to an empty string so setText never shows the word null.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    protected void showStoreInfo(StoreInfoEntity info) {
        // Any value other than "0", null included, shows the unit as open.
        yingYeSwitch.setChecked(!"0".equals(info.manageStatus));
        yingYeStatus.setText("0".equals(info.manageStatus) ? "休息中" : "营业中");
        storeName.setText(text(info.ctext));
        areaText.setText(text(info.Area));
        detailAddress.setText(text(info.haddress));
        // TypeName is preferred; classify is shown only when TypeName is empty.
        storeTypeText.setText(text(!TextUtils.isEmpty(info.TypeName) ? info.TypeName : info.classify));
        jianGuanJuText.setText(text(info.ParentCtext));
        nameEdit.setText(text(info.juridicalPerson));
        phoneEdit.setText(text(info.htel));
        yingYeShiJianText.setText(text(info.operateTime));
        // businessTime holds the daily opening hours as "start-end".
        if (!TextUtils.isEmpty(info.businessTime) && info.businessTime.contains("-")) {
            // For example "08:00-22:00" splits into start "08:00" and end "22:00"; "08:00-" yields
            // one element because split drops trailing empties, so end becomes "". Without a dash
            // both time fields keep their earlier text.
            String[] times = info.businessTime.split("-");
            yingYeShiDuanStart.setText(times[0]);
            yingYeShiDuanEnd.setText(times.length > 1 ? times[1] : "");
        }
        xinYongDaiMaEt.setText(text(info.businessLicenseNo));
        yingYeZhiZhaoTimeText.setText(text(info.BExpire));
        xuKeZhengEt.setText(text(info.permitNo));
        xuKeZhengTimeText.setText(text(info.LExpire));
        // Each call leaves the image view unchanged when the record has no path.
        showPic(info.businessPhotoPath, yingYeZhiZhaoPic);
        showPic(info.licensePhotoPath, xuKeZhengPic);
        showPic(info.photoPath, storePic);
        showPic(info.logoPhotoPath, storeLogoPic);
        showPic(info.regulationsPhotoPath, renZhiPic);
        showPic(info.CollectQRCodePhotoPath, shouKuanMaImage);

        // Only "1" counts as an open mall; the mall detail section is hidden otherwise.
        boolean isShop = "1".equals(info.isShop);
        openShangChengBtn.setText(isShop ? "已开通" : "开通商城");
        shangChengInfoLy.setVisibility(isShop ? View.VISIBLE : View.GONE);
        shangPinLaiYuanText.setText(text(info.SorceTypeName));
        xinYongZhangQiEt.setText(text(info.accountDays));
        showCollectType(info.CollectType);
        shouKuanRenEt.setText(text(info.PayeePerson));
        shouKuanZhangHaoEt.setText(text(info.PayeeID));
        shouKuanKaiHuHangEt.setText(text(info.PayeeBank));
        anKangCodeEt.setText(text(info.AnKangNo));
        shangHuHaoEt.setText(text(info.SAMerchantId));
        wechartShangHuHaoEt.setText(text(info.MerchantId));
        zhongDuanHaoEt.setText(text(info.DeviceNum));
        boolean reported = "1".equals(info.IsReport);
        baoBeiText.setText(reported ? "已报备" : "未报备");
        baoBeiBtn.setText(reported ? "取消报备" : "报备");
        jingYingFanWeiEt.setText(text(info.businessScope));
        shangChengLianXiRenEt.setText(text(info.chargePerson));
        spaqglyEt.setText(text(info.foodSafetyManager));
        spaqglyPhoneEdit.setText(text(info.foodSafetyManagerMobile));
        spaqzjEt.setText(text(info.foodSafetyChief));
        spaqzjPhoneEdit.setText(text(info.foodSafetyChiefMobile));
        spaqyEt.setText(text(info.foodSafetyOfficer));
        spaqyPhoneEdit.setText(text(info.foodSafetyOfficerMobile));
        rmsTimeStart.setText(text(info.commissionStartDate));
        rmsTimeEnd.setText(text(info.commissionEndDate));
        // The collaborator list size drives the label: 3 entries give "协作人员（3）", none or null
        // gives the invite prompt.
        int people = info.ArrayList == null ? 0 : info.ArrayList.size();
        invitePeople.setText(people > 0 ? "协作人员（" + people + "）" : "邀请协作人员");
    }

    /**
     * CollectType "0" pays into the unit's own account (offline details), "1" through the sub
     * account (online merchant numbers).
     */
    private void showCollectType(String collectType) {
        // Any value but "1", null included, is treated as the original account and shows the
        // offline payee fields.
        boolean online = "1".equals(collectType);
        shouKuanFangShiText.setText(online ? "分账户（收款户）" : "原始账户");
        xianShangZhiFuLy.setVisibility(online ? View.VISIBLE : View.GONE);
        shangHuHaoLy.setVisibility(online ? View.VISIBLE : View.GONE);
        wechartShangHuHaoLy.setVisibility(online ? View.VISIBLE : View.GONE);
        zhongDuanHaoLy.setVisibility(online ? View.VISIBLE : View.GONE);
        xianXiaZhiFuLy.setVisibility(online ? View.GONE : View.VISIBLE);
    }

    /**
     * An empty path loads nothing, leaving whatever image or placeholder the view already has.
     */
    private void showPic(String path, ImageView view) {
        if (!TextUtils.isEmpty(path)) {
            MoHuGlide.getInstance().glideImg(this, path, view);
        }
    }

    /**
     * Copies every editable input into info in place, trimming typed text and copying picker text
     * as shown. isShop, IsReport, CollectType and photo paths are not read here; click handlers
     * and onActivityResult set them on the entity directly.
     */
    protected void collectForm(StoreInfoEntity info) {
        info.manageStatus = yingYeSwitch.isChecked() ? "1" : "0";
        info.ctext = storeName.getText().toString().trim();
        info.haddress = detailAddress.getText().toString().trim();
        info.juridicalPerson = nameEdit.getText().toString().trim();
        info.htel = phoneEdit.getText().toString().trim();
        info.operateTime = yingYeShiJianText.getText().toString();
        String start = yingYeShiDuanStart.getText().toString();
        String end = yingYeShiDuanEnd.getText().toString();
        // Both blank leaves the loaded businessTime as it was; start "08:00" with no end gives
        // "08:00-".
        if (!TextUtils.isEmpty(start) || !TextUtils.isEmpty(end)) {
            info.businessTime = start + "-" + end;
        }
        info.businessLicenseNo = xinYongDaiMaEt.getText().toString().trim();
        info.BExpire = yingYeZhiZhaoTimeText.getText().toString();
        info.permitNo = xuKeZhengEt.getText().toString().trim();
        info.LExpire = xuKeZhengTimeText.getText().toString();
        info.accountDays = xinYongZhangQiEt.getText().toString().trim();
        info.PayeePerson = shouKuanRenEt.getText().toString().trim();
        info.PayeeID = shouKuanZhangHaoEt.getText().toString().trim();
        info.PayeeBank = shouKuanKaiHuHangEt.getText().toString().trim();
        info.AnKangNo = anKangCodeEt.getText().toString().trim();
        info.SAMerchantId = shangHuHaoEt.getText().toString().trim();
        info.MerchantId = wechartShangHuHaoEt.getText().toString().trim();
        info.DeviceNum = zhongDuanHaoEt.getText().toString().trim();
        info.businessScope = jingYingFanWeiEt.getText().toString().trim();
        info.chargePerson = shangChengLianXiRenEt.getText().toString().trim();
        info.foodSafetyManager = spaqglyEt.getText().toString().trim();
        info.foodSafetyManagerMobile = spaqglyPhoneEdit.getText().toString().trim();
        info.foodSafetyChief = spaqzjEt.getText().toString().trim();
        info.foodSafetyChiefMobile = spaqzjPhoneEdit.getText().toString().trim();
        info.foodSafetyOfficer = spaqyEt.getText().toString().trim();
        info.foodSafetyOfficerMobile = spaqyPhoneEdit.getText().toString().trim();
        info.commissionStartDate = rmsTimeStart.getText().toString();
        info.commissionEndDate = rmsTimeEnd.getText().toString();
    }

    private void save() {
        // Nothing to save before the record has loaded.
        if (entity == null) {
            return;
        }
        // Checks run before collectForm, so a failed check leaves the entity unchanged.
        if (TextUtils.isEmpty(storeName.getText().toString().trim())) {
            CustomToast.showToast("门店名称不能为空");
            return;
        }
        // A shop (mall open) needs its credit period: product management checks accountDays.
        if ("1".equals(entity.isShop) && TextUtils.isEmpty(xinYongZhangQiEt.getText().toString().trim())) {
            CustomToast.showToast("请填写信用账期");
            return;
        }
        // The entity is changed in place, so after a failed save it already holds the typed values
        // and a retry sends them again.
        collectForm(entity);
        showDialog();
        // Each tap on save observes a new request; the dialog closes only on SUCCESS or ERROR.
        saveStoreInfo(entity).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                CustomToast.showToast("保存成功");
                // The screen closes only after a successful save; on error it stays open with the
                // form intact.
                finish();
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast(resource.message);
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.area_ly, R.id.ying_ye_shi_jian_ly, R.id.ying_ye_shi_duan_start,
            R.id.ying_ye_shi_duan_end, R.id.ying_ye_zhi_zhao_time_ly, R.id.xu_ke_zheng_time_ly, R.id.ying_ye_zhi_zhao_pic,
            R.id.xu_ke_zheng_pic, R.id.store_pic, R.id.store_logo_pic, R.id.open_shang_cheng_btn, R.id.shang_pin_lai_yuan_ly,
            R.id.shou_kuan_fang_shi_ly, R.id.shou_kuan_ma_image, R.id.invite_people, R.id.bao_bei_btn, R.id.ren_zhi_pic,
            R.id.rms_time_start, R.id.rms_time_end})
    public void onViewClicked(View view) {
        // Back works even for read-only viewers and before the record loads.
        int id = view.getId();
        if (id == R.id.back_btn) {
            finish();
            return;
        }
        // In read-only mode, or before the record arrives, every tap other than back is ignored.
        if (!canEdit || entity == null) {
            return;
        }
        switch (id) {
            case R.id.include_right_text:
                save();
                break;
            case R.id.ying_ye_shi_duan_start:
                pickTime(yingYeShiDuanStart);
                break;
            case R.id.ying_ye_shi_duan_end:
                pickTime(yingYeShiDuanEnd);
                break;
            case R.id.ying_ye_shi_jian_ly:
                pickDate(yingYeShiJianText);
                break;
            case R.id.ying_ye_zhi_zhao_time_ly:
                pickDate(yingYeZhiZhaoTimeText);
                break;
            case R.id.xu_ke_zheng_time_ly:
                pickDate(xuKeZhengTimeText);
                break;
            case R.id.rms_time_start:
                pickDate(rmsTimeStart);
                break;
            case R.id.rms_time_end:
                pickDate(rmsTimeEnd);
                break;
            case R.id.ying_ye_zhi_zhao_pic:
            case R.id.xu_ke_zheng_pic:
            case R.id.store_pic:
            case R.id.store_logo_pic:
            case R.id.shou_kuan_ma_image:
            case R.id.ren_zhi_pic:
                // Remembered so the picker's result can be routed to this image and its entity
                // field.
                picTarget = id;
                // Opens the picker for one image with no camera capture; the result returns
                // through onActivityResult with REQUEST_CODE_CHOOSE.
                Matisse.from(this)
                        .choose(MimeType.ofImage(), false)
                        .countable(true)
                        .capture(false)
                        .maxSelectable(1)
                        .imageEngine(new GlideEngine())
                        .forResult(Tools.REQUEST_CODE_CHOOSE);
                break;
            case R.id.open_shang_cheng_btn:
                // Flips "1" to "0" and anything else, null included, to "1"; the change is only
                // sent on save.
                entity.isShop = "1".equals(entity.isShop) ? "0" : "1";
                // mergeForm copies typed values into the entity first, because showStoreInfo
                // rewrites every field from the entity and would otherwise wipe unsaved typing.
                showStoreInfo(mergeForm());
                break;
            case R.id.shou_kuan_fang_shi_ly:
                new AlertDialog.Builder(this)
                        .setItems(new String[]{"原始账户", "分账户（收款户）"}, (d, which) -> {
                            // Item index 0 becomes "0" (original account) and 1 becomes "1" (sub
                            // account), the values showCollectType checks.
                            entity.CollectType = String.valueOf(which);
                            showCollectType(entity.CollectType);
                        })
                        .show();
                break;
            case R.id.bao_bei_btn:
                // Same toggle pattern as isShop; the form is redrawn so the label and button text
                // follow.
                entity.IsReport = "1".equals(entity.IsReport) ? "0" : "1";
                showStoreInfo(mergeForm());
                break;
            case R.id.invite_people:
                // Starts the invite screen with no extras.
                startActivity(new Intent(this, InviteCooPerationActivity.class));
                break;
            default:
                // Area, unit type and goods source come from the unit's registration and are
                // not changed here.
                break;
        }
    }

    /**
     * Keeps what was typed when the form is shown again after a toggle.
     */
    private StoreInfoEntity mergeForm() {
        collectForm(entity);
        return entity;
    }

    private void pickDate(TextView target) {
        Calendar c = Calendar.getInstance();
        // The picker opens on today's date; its month is zero-based, hence month + 1, and the
        // format pads values, so month 0, day 5 becomes "-01-05".
        new DatePickerDialog(this, (picker, year, month, day) ->
                target.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime(TextView target) {
        // Opens at 08:00 in 24-hour mode; hour 9 minute 5 is written as "09:05".
        new TimePickerDialog(this, (picker, hour, minute) ->
                target.setText(String.format(Locale.CHINA, "%02d:%02d", hour, minute)), 8, 0, true).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and empty results are ignored.
        if (requestCode != Tools.REQUEST_CODE_CHOOSE || resultCode != RESULT_OK || data == null) {
            return;
        }
        // The picker allows only one selection, so the first item is the chosen image.
        Uri uri = Matisse.obtainResult(data).get(0);
        // Copied locally so a later image tap that changes picTarget cannot redirect this upload's
        // result.
        int target = picTarget;
        // The local image is previewed at once, before the upload result arrives.
        MoHuGlide.getInstance().glideImg(this, uri.toString(), (ImageView) findViewById(target));
        showDialog();
        uriToBaseTools.UriToUrl(uri).observe(this, res -> {
            // Only a non-null result is stored; the new path is sent with the next save.
            if (res.status == Status.SUCCESS && res.data != null) {
                dialogDismiss();
                if (target == R.id.ying_ye_zhi_zhao_pic) {
                    entity.businessPhotoPath = res.data;
                } else if (target == R.id.xu_ke_zheng_pic) {
                    entity.licensePhotoPath = res.data;
                } else if (target == R.id.store_pic) {
                    entity.photoPath = res.data;
                } else if (target == R.id.store_logo_pic) {
                    entity.logoPhotoPath = res.data;
                } else if (target == R.id.shou_kuan_ma_image) {
                    entity.CollectQRCodePhotoPath = res.data;
                } else {
                    entity.regulationsPhotoPath = res.data;
                }
            }
            if (res.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片处理失败，请重新选择图片");
            }
        });
    }

    /**
     * An accepted invitation adds a collaborator: reload the record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshStoreInfoEventBus event) {
        // Reloading replaces the entity and rewrites the whole form, so unsaved edits are lost.
        initViewModel();
    }
}
