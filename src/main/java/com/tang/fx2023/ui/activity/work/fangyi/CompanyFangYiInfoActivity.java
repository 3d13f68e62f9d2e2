/*
 * Shows and edits one catering unit's epidemic-prevention record: unit details, staff health, a
 * responsible person and a contact picked from staff, supply counts, return-to-work date, weekly
 * business days and hours, and two document photos. The view model delivers the saved record and
 * the staff list to observers. initFangYiInfo copies a loaded record into the views, and apply
 * copies the views back into the shared entity, validates it, submits it and finishes on success.
 * Photos go through a chooser dialog, a permission check, the gallery or camera, then
 * onActivityResult, which previews the image and calls uploadImage to store the returned address
 * on entity. chooseType carries the photo slot across these steps and survives activity recreation
 * through the saved instance state.
 */
package com.tang.fx2023.ui.activity.work.fangyi;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CompanyFangYiInfoEntity;
import com.tang.fx2023.model.work.StaffListEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.ChooseCameraDialog;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.ui.dialog.YingYeShiJianDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 餐饮单位防疫信息
 */
@RuntimePermissions
public class CompanyFangYiInfoActivity extends BaseActivity {

  @BindView(R.id.back_btn)
  ImageView backBtn;
  @BindView(R.id.include_title)
  TextView includeTitle;
  @BindView(R.id.include_right_text)
  TextView includeRightText;
  @BindView(R.id.include_head)
  RelativeLayout includeHead;
  @BindView(R.id.name_text)
  TextView nameText;
  @BindView(R.id.address_text)
  TextView addressText;
  @BindView(R.id.faren_name)
  TextView farenName;
  @BindView(R.id.staff_number)
  TextView staffNumber;
  @BindView(R.id.healthy_radio)
  RadioButton healthyRadio;
  @BindView(R.id.un_healthy_radio)
  RadioButton unHealthyRadio;
  @BindView(R.id.fuzeren_text)
  TextView fuzerenText;
  @BindView(R.id.fuzeren_phone)
  TextView fuzerenPhone;
  @BindView(R.id.fuzeren_ly)
  RelativeLayout fuzerenLy;
  @BindView(R.id.lianxiren_text)
  TextView lianxirenText;
  @BindView(R.id.lianxiren_phone)
  TextView lianxirenPhone;
  @BindView(R.id.lianxiren_ly)
  RelativeLayout lianxirenLy;
  @BindView(R.id.kou_zhao_number_et)
  EditText kouZhaoNumberEt;
  @BindView(R.id.wen_du_qi_number_et)
  EditText wenDuQiNumberEt;
  @BindView(R.id.xiao_du_ye_number_et)
  EditText xiaoDuYeNumberEt;
  @BindView(R.id.fu_fong_time_ly)
  RelativeLayout fuFongTimeLy;
  @BindView(R.id.cheng_nuo_shu_pic)
  ImageView chengNuoShuPic;
  @BindView(R.id.fu_gong_pic)
  ImageView fuGongPic;
  @BindView(R.id.ying_ye_shi_jian_text)
  TextView yingYeShiJianText;
  @BindView(R.id.ying_ye_shi_duan_start)
  TextView yingYeShiDuanStart;
  @BindView(R.id.ying_ye_shi_duan_end)
  TextView yingYeShiDuanEnd;
  @BindView(R.id.submit_btn)
  TextView submitBtn;
  @BindView(R.id.fu_fong_time_text)
  TextView fuFongTimeText;
  @BindView(R.id.ying_ye_shi_jian_ly)
  RelativeLayout yingYeShiJianLy;
  @BindView(R.id.scroll_view)
  ScrollView scrollView;

  /**
   * Values for chooseType that name which photo slot a pick belongs to; uploadImage and
   * onActivityResult switch on them.
   */
  private static final String CHENG_NUO_SHU = "CHENG_NUO_SHU";  //承诺书
  private static final String FU_GONG_BEI_AN_BIAO = "FU_GONG_BEI_AN_BIAO";  //复工备案表
  /**
   * Bundle key under which chooseType is saved in onSaveInstanceState and restored in onCreate.
   */
  private static final String CHOOSE_TYPE = "CHOOSE_TYPE";

  private WorkViewModel workViewModel;

  /**
   * Weekday codes "1" to "7" as strings. It starts as 1 to 5, is replaced by a loaded record or by
   * the day dialog, and apply joins it with commas into BusinessScope.
   */
  private ArrayList<String> chooseYingYeTimeList; //当前选中的营业时间
  private List<StaffListEntity.RecordsBean> staffList; //员工列表
  /**
   * Shared record: init fills it with defaults, a loaded record replaces it, the pickers and
   * uploads edit it, and apply sends it.
   */
  private CompanyFangYiInfoEntity entity; //参数实体

  /**
   * Each list holds the latest picked image uri for its slot; every new pick replaces the list,
   * and uploadImage reads element 0.
   */
  private List<Uri> chengNuoShuUri;
  private List<Uri> beiAnBiaoUri;

  /**
   * Kept in a field so that its own callbacks can dismiss it after starting the camera or gallery.
   */
  private ChooseCameraDialog dialog;  //底部相册弹窗
  private String chooseType;  //当前选择图片类型

  UriToBaseTools uriToBaseTools;

  /**
   * Sets defaults for a new record: weekdays 1 to 5, hours 08:00-23:59, all staff healthy and
   * IsUpdate "0". A screen with no loaded record therefore still submits these values.
   */
  @Override
  protected void init() {
    chooseYingYeTimeList = new ArrayList<String>();
    for (int i = 0; i < 5; i++) {
      chooseYingYeTimeList.add(String.valueOf(i + 1));
    }
    chengNuoShuUri = new ArrayList<>();
    beiAnBiaoUri = new ArrayList<>();
    staffList = new ArrayList<>();
    entity = new CompanyFangYiInfoEntity();
    entity.BusinessScope = "1,2,3,4,5";
    entity.BusinessTime = "08:00-23:59";
    entity.AllHealthSate = true;  //默认所有员工为健康状态
    entity.IsUpdate = "0";
    entity.KeyId = AppInfo.getInstance().getUserInfoEntity().deptId;  // the unit, as the record is read by
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores the photo slot first, because the activity can be recreated while the gallery or
    // camera is open, and onActivityResult then needs chooseType.
    if (savedInstanceState != null) {
      chooseType = savedInstanceState.getString(CHOOSE_TYPE);
    }
    setContentView(R.layout.activity_company_fang_yi_info);
    // Binds the annotated views; initView below uses them, so this call must come before it.
    ButterKnife.bind(this);
    uriToBaseTools = new UriToBaseTools(this, this);
    // Obtained before initView, because initViewModel inside it observes this view model.
    workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
    initView();
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Pairs with the restore in onCreate so a pending photo result still lands in the right slot.
    outState.putString(CHOOSE_TYPE, chooseType);
  }

  @Override
  protected void initView() {
    setBarMargin(includeHead);
    includeTitle.setText("餐饮单位防疫信息");

    // 下三个为 scrollview 获取不到焦点的处理
    scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    scrollView.setFocusable(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      scrollView.setDefaultFocusHighlightEnabled(false);
    }
    scrollView.setFocusableInTouchMode(true);
    // A touch gives focus to the scroll view itself and takes it off the count fields; returning
    // false lets the touch still scroll.
    scrollView.setOnTouchListener((view, motionEvent) -> {
      view.requestFocusFromTouch();
      return false;
    });

    initViewModel();
    // Syncs the health flag with the radio's layout state; a record loaded later overwrites both
    // in initFangYiInfo.
    if (healthyRadio.isChecked()) {
      entity.AllHealthSate = true;
    } else {
      entity.AllHealthSate = false;
    }
  }

  @Override
  protected void initViewModel() {
    // Only a successful, non-empty result replaces entity, and only its first element is used;
    // empty or failed results leave the defaults from init.
    workViewModel.companyFangYiInfoEntity().observe(this, listResource -> {
      if (listResource.status == Status.SUCCESS && listResource.data != null) {
        if (listResource.data.size() > 0) {
          entity = listResource.data.get(0);
          initFangYiInfo();
        }
      }
    });
    // The unit's staff, offered by the manager and contact pickers.
    workViewModel.getEmployeeList().observe(this, staffResource -> {
      if (staffResource.status == Status.SUCCESS && staffResource.data != null) {
        // Clearing first keeps a repeated delivery from duplicating staff in the pickers.
        staffList.clear();
        staffList.addAll(staffResource.data.records);
      }
    });
  }

  /**
   * 初始化餐饮单位防疫信息
   */
  private void initFangYiInfo() {
    // An empty ID gives "0" and any ID gives "1"; apply sends this flag without changing it.
    entity.IsUpdate = TextUtils.isEmpty(entity.ID) ? "0" : "1";
    // 单位信息
    nameText.setText(entity.Ctext);
    addressText.setText(entity.HAddress);
    farenName.setText(entity.LegalPerson);
    staffNumber.setText(entity.CountNum);
    if (entity.AllHealthSate) {
      healthyRadio.setChecked(true);
    } else {
      unHealthyRadio.setChecked(true);
    }
    // Each view is set only when the record has a value, so an empty value keeps whatever the
    // layout already shows.
    if (!TextUtils.isEmpty(entity.AntiepidemicPerName)) {
      fuzerenText.setText(entity.AntiepidemicPerName);
    }
    if (!TextUtils.isEmpty(entity.Tele1)) {
      fuzerenPhone.setText(entity.Tele1);
    }
    if (!TextUtils.isEmpty(entity.AntiepidemiContactName)) {
      lianxirenText.setText(entity.AntiepidemiContactName);
    }
    if (!TextUtils.isEmpty(entity.Tele)) {
      lianxirenPhone.setText(entity.Tele);
    }
    if (!TextUtils.isEmpty(entity.MaskNumber)) {
      kouZhaoNumberEt.setText(entity.MaskNumber);
    }
    if (!TextUtils.isEmpty(entity.IrDANumber)) {
      wenDuQiNumberEt.setText(entity.IrDANumber);
    }
    if (!TextUtils.isEmpty(entity.DisinfectantNumber)) {
      xiaoDuYeNumberEt.setText(entity.DisinfectantNumber);
    }
    if (!TextUtils.isEmpty(entity.ResumeWorkDate)) {
      fuFongTimeText.setText(entity.ResumeWorkDate);
    }
    if (!TextUtils.isEmpty(entity.PromisePhotoPath)) {
      MoHuGlide.getInstance().glideImg(this, entity.PromisePhotoPath, chengNuoShuPic);
    }
    if (!TextUtils.isEmpty(entity.LawerResumePhotoPath)) {
      MoHuGlide.getInstance().glideImg(this, entity.LawerResumePhotoPath, fuGongPic);
    }
    // Splits the stored range on the dash: "08:00-23:59" gives start "08:00" and end "23:59".
    // apply rebuilds the string from these two views.
    if (!TextUtils.isEmpty(entity.BusinessTime)) {
      List<String> balist = Arrays.asList(entity.BusinessTime.split("-"));
      yingYeShiDuanStart.setText(balist.get(0));
      yingYeShiDuanEnd.setText(balist.get(1));
    }
    if (!TextUtils.isEmpty(entity.BusinessScope)) {
      chooseYingYeTimeList.clear();

      List<String> balist = Arrays.asList(entity.BusinessScope.split(","));
      chooseYingYeTimeList.addAll(balist);
      // Chooses the day label. More than six codes (all seven) shows the every-day text. Exactly
      // five shows the Monday-to-Friday text unless a 6 or 7 is among them. Any other count lists
      // each day.
      if (chooseYingYeTimeList.size() > 6) {
        yingYeShiJianText.setText("每天");
      } else if (chooseYingYeTimeList.size() == 5) {
        StringBuilder stringBuilder = new StringBuilder();
        // Stays true only if none of the five codes is 6 or 7. For example, 1,2,3,4,5 gives the
        // Monday-to-Friday text, while 1,2,3,4,6 lists the five day names.
        boolean checkDay = true;
        for (int i = 0; i < chooseYingYeTimeList.size(); i++) {
          String choose = chooseYingYeTimeList.get(i);
          switch (choose) {
            case "1":
              stringBuilder.append("周一,");
              break;
            case "2":
              stringBuilder.append("周二,");
              break;
            case "3":
              stringBuilder.append("周三,");
              break;
            case "4":
              stringBuilder.append("周四,");
              break;
            case "5":
              stringBuilder.append("周五,");
              break;
            case "6":
              checkDay = false;
              stringBuilder.append("周六,");
              break;
            case "7":
              checkDay = false;
              stringBuilder.append("周日,");
              break;
          }
        }
        // deleteCharAt drops the comma appended after the last day name before the label is shown.
        yingYeShiJianText.setText(checkDay ? "周一至周五" : stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString());
      } else {
        // Covers six codes and counts below five. For example, codes 1 and 3 give the Monday and
        // Wednesday names joined by one comma.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < chooseYingYeTimeList.size(); i++) {
          String choose = chooseYingYeTimeList.get(i);
          switch (choose) {
            case "1":
              stringBuilder.append("周一,");
              break;
            case "2":
              stringBuilder.append("周二,");
              break;
            case "3":
              stringBuilder.append("周三,");
              break;
            case "4":
              stringBuilder.append("周四,");
              break;
            case "5":
              stringBuilder.append("周五,");
              break;
            case "6":
              stringBuilder.append("周六,");
              break;
            case "7":
              stringBuilder.append("周日,");
              break;
          }
        }
        yingYeShiJianText.setText(stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString());
      }
    }
  }

  /**
   * One handler for every clickable view, dispatched on the view id.
   */
  @OnClick({R.id.back_btn, R.id.fuzeren_ly, R.id.submit_btn, R.id.fu_fong_time_ly,
    R.id.ying_ye_shi_duan_start, R.id.ying_ye_shi_duan_end, R.id.ying_ye_shi_jian_ly,
  R.id.lianxiren_ly, R.id.cheng_nuo_shu_pic, R.id.fu_gong_pic})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_btn:
        finish();
        break;
      case R.id.fuzeren_ly:  //负责人
        choosePeople(1);
        break;
      case R.id.lianxiren_ly:  //防疫联系人
        choosePeople(2);
        break;
      case R.id.fu_fong_time_ly:  //复工时间
        chooseTime(1);
        break;
      case R.id.submit_btn:  //完成
        apply();
        break;
      case R.id.ying_ye_shi_duan_start:  //营业时间段开始
        chooseTime(2);
        break;
      case R.id.ying_ye_shi_duan_end:  //营业时间段结束
        chooseTime(3);
        break;
      case R.id.ying_ye_shi_jian_ly:
        // The dialog opens with the current codes; its callback replaces them and redraws the
        // label with the same rules as initFangYiInfo.
        YingYeShiJianDialogFragment yingYeShiJianDialogFragment =
          YingYeShiJianDialogFragment.createYingYeShiJianDialogFragment(chooseYingYeTimeList);
        yingYeShiJianDialogFragment.setChooseTimeListen((list) -> {
          chooseYingYeTimeList.clear();
          chooseYingYeTimeList.addAll(list);
          // Same thresholds as the loaded-record path: seven codes, five codes with or without
          // weekend days, or a plain list.
          if (chooseYingYeTimeList.size() > 6) {
            yingYeShiJianText.setText("每天");
          } else if (chooseYingYeTimeList.size() == 5) {
            StringBuilder stringBuilder = new StringBuilder();
            boolean checkDay = true;
            for (int i = 0; i < chooseYingYeTimeList.size(); i++) {
              String choose = chooseYingYeTimeList.get(i);
              switch (choose) {
                case "1":
                  stringBuilder.append("周一,");
                  break;
                case "2":
                  stringBuilder.append("周二,");
                  break;
                case "3":
                  stringBuilder.append("周三,");
                  break;
                case "4":
                  stringBuilder.append("周四,");
                  break;
                case "5":
                  stringBuilder.append("周五,");
                  break;
                case "6":
                  checkDay = false;
                  stringBuilder.append("周六,");
                  break;
                case "7":
                  checkDay = false;
                  stringBuilder.append("周日,");
                  break;
              }
            }
            yingYeShiJianText.setText(checkDay ? "周一至周五" : stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString());
          } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < chooseYingYeTimeList.size(); i++) {
              String choose = chooseYingYeTimeList.get(i);
              switch (choose) {
                case "1":
                  stringBuilder.append("周一,");
                  break;
                case "2":
                  stringBuilder.append("周二,");
                  break;
                case "3":
                  stringBuilder.append("周三,");
                  break;
                case "4":
                  stringBuilder.append("周四,");
                  break;
                case "5":
                  stringBuilder.append("周五,");
                  break;
                case "6":
                  stringBuilder.append("周六,");
                  break;
                case "7":
                  stringBuilder.append("周日,");
                  break;
              }
            }
            yingYeShiJianText.setText(stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString());
          }
        });
        yingYeShiJianDialogFragment.show(getSupportFragmentManager(), "YING_YE_SHI_JIAN");
        break;
      case R.id.cheng_nuo_shu_pic:
        showCameraDialog(CHENG_NUO_SHU);
        break;
      case R.id.fu_gong_pic:
        showCameraDialog(FU_GONG_BEI_AN_BIAO);
        break;
    }
  }

  /**
   * 修改餐饮单位防疫信息
   */
  private void apply() {
    // An id of 0 means no person is set. The pickers in choosePeople set these ids, and a loaded
    // record can also carry them.
    if (entity.AntiepidemicPer == 0) {
      CustomToast.showToast("防疫负责人必选");
      return;
    }
    if (entity.AntiepidemiContact == 0) {
      CustomToast.showToast("防疫联系人必选");
      return;
    }
    // Each count is copied into entity before its check, so a later failing check leaves the
    // earlier copies set; the next apply copies them again anyway.
    entity.MaskNumber = kouZhaoNumberEt.getText().toString().trim();
    if (TextUtils.isEmpty(entity.MaskNumber)) {
      CustomToast.showToast("口罩数量不能为空");
      return;
    }
    entity.IrDANumber = wenDuQiNumberEt.getText().toString().trim();
    if (TextUtils.isEmpty(entity.IrDANumber)) {
      CustomToast.showToast("红外线测温仪设备数量不能为空");
      return;
    }
    entity.DisinfectantNumber = xiaoDuYeNumberEt.getText().toString().trim();
    if (TextUtils.isEmpty(entity.DisinfectantNumber)) {
      CustomToast.showToast("消毒液数量不能为空");
      return;
    }
    // This text is set by the day picker in chooseTime or by a loaded record.
    entity.ResumeWorkDate = fuFongTimeText.getText().toString().trim();
    if (TextUtils.isEmpty(entity.ResumeWorkDate)) {
      CustomToast.showToast("复工日期不能为空");
      return;
    }
    // Joins the two hour views with a dash, the same form initFangYiInfo splits: "08:00" and
    // "23:59" give "08:00-23:59".
    entity.BusinessTime = yingYeShiDuanStart.getText().toString().trim() + "-" + yingYeShiDuanEnd.getText().toString().trim();
    // Holds the address from uploadImage after a new pick, or the path from a loaded record;
    // it is empty if neither has happened yet.
    if (TextUtils.isEmpty(entity.PromisePhotoPath)) {
      CustomToast.showToast("企业承诺书不能为空");
      return;
    }
    if (TextUtils.isEmpty(entity.LawerResumePhotoPath)) {
      CustomToast.showToast("企业复工备案表不能为空");
      return;
    }
    // Read from the radio at submit time, so the flag follows the user's last choice.
    entity.AllHealthSate = healthyRadio.isChecked();

    // Joins the day codes with commas and drops the last comma: [1,3,5] gives "1,3,5".
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < chooseYingYeTimeList.size(); i++) {
      stringBuilder.append(chooseYingYeTimeList.get(i));
      stringBuilder.append(",");
    }
    entity.BusinessScope = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
    // The progress dialog stays up until the observer sees SUCCESS or ERROR; on ERROR the screen
    // stays open and no message is shown here.
    showDialog();
    workViewModel.changeCompanyFangYiInfo(entity).observe(this, resourceData -> {
      if (resourceData.status == Status.SUCCESS) {
        dialogDismiss();
        CustomToast.showToast("修改成功");
        finish();
      }
      if (resourceData.status == Status.ERROR) {
        dialogDismiss();
      }
    });
  }

  /**
   * 时间选择
   *
   * @param type 时间选择类型  1 复工时间 2 营业开始时间 3 营业结束时间
   */
  private void chooseTime(int type) {
    // Only the return-to-work date is written to entity at pick time; the two hour values stay in
    // their views until apply joins them.
    switch (type) {
      case 1:
        PickviewUtils.getInstance().addDayPick(this, (time) -> {
          fuFongTimeText.setText(time);
          entity.ResumeWorkDate = time;
        });
        break;
      case 2:
        PickviewUtils.getInstance().addHourTimePick(this, (time) -> {
          yingYeShiDuanStart.setText(time);
        });
        break;
      case 3:
        PickviewUtils.getInstance().addHourTimePick(this, (time) -> {
          yingYeShiDuanEnd.setText(time);
        });
        break;

    }

  }

  /**
   * 选择员工
   *
   * @param type 1 负责人 2 联系人
   */
  private void choosePeople(int type) {
    // An empty staff list, including one the employee observer has not filled yet, shows a message
    // instead of an empty picker.
    if (staffList.size() < 1) {
      CustomToast.showToast("您还没有可选择的员工");
      return;
    }
    OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new
      OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
          // options1 is the picked row and is used as an index into staffList. The name and phone
          // fill the views, and helperId goes into entity, where apply checks it against 0.
          switch (type) {
            case 1:
              //负责人
              fuzerenText.setText(staffList.get(options1).helperName);
              fuzerenPhone.setText(staffList.get(options1).tele);
              entity.AntiepidemicPer = staffList.get(options1).helperId;
              break;
            case 2:
              //联系人
              lianxirenText.setText(staffList.get(options1).helperName);
              lianxirenPhone.setText(staffList.get(options1).tele);
              entity.AntiepidemiContact = staffList.get(options1).helperId;
              break;
          }
        }
      }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
      .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
      .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
      .setSubmitText("确认")
      .setCancelText("取消")
      .setTitleText(type == 1 ? "负责人" : "联系人")
      .isCenterLabel(true)
      .build();
    // The rows come from the same staffList that the callback indexes, so the positions match.
    optionsPickerView.setPicker(staffList);
    // Hides the soft keyboard, which a count field may have opened, before the picker shows.
    closeKeybord();
    optionsPickerView.show();
  }

  /**
   * 选择图片类型
   *
   * @param chooseType 选择类型
   */
  private void showCameraDialog(String chooseType) {
    // Recorded before the gallery or camera opens, because onActivityResult and uploadImage take
    // the photo slot from it.
    this.chooseType = chooseType;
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
   * 以下是图片
   */
  private void updateHead() {
    // The PermissionsDispatcher helper runs addIdeaBackImage once the storage permissions are
    // granted; otherwise it calls the denial handlers.
    CompanyFangYiInfoActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(this);
  }

  private void headOpenCamera() {
    // Same route for the camera; openCamera also needs the camera permission.
    CompanyFangYiInfoActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
  }

  /**
   * Shows the progress dialog, then turns the slot's first uri into an uploaded address through
   * uriToBaseTools. The dialog closes on success with data or on error. On error the user is asked
   * to pick again, and the path on entity stays as it was.
   */
  private void uploadImage(String chooseType) {
    showDialog();
    switch (chooseType) {
      case CHENG_NUO_SHU:
        uriToBaseTools.UriToUrl(chengNuoShuUri.get(0)).observe(this, resourceData -> {
          if (resourceData.status == Status.SUCCESS && resourceData.data != null) {
            dialogDismiss();
            // Stores the uploaded address, not a file path, and replaces any path loaded from the
            // server.
            entity.PromisePhotoPath = resourceData.data;
          }
          if (resourceData.status == Status.ERROR) {
            dialogDismiss();
            CustomToast.showToast("图片处理失败，请重新选择图片");
          }
        });
        break;
      case FU_GONG_BEI_AN_BIAO:
        uriToBaseTools.UriToUrl(beiAnBiaoUri.get(0)).observe(this, resourceData -> {
          if (resourceData.status == Status.SUCCESS && resourceData.data != null) {
            dialogDismiss();
            entity.LawerResumePhotoPath = resourceData.data;
          }
          if (resourceData.status == Status.ERROR) {
            dialogDismiss();
            CustomToast.showToast("图片处理失败，请重新选择图片");
          }
        });
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Three result paths share this method: Tools.REQUEST_CODE_CHOOSE for the gallery, 9 for the
    // camera and UCrop.REQUEST_CROP for the crop screen. Each path shows a preview, then uploads
    // the image and stores its address in the slot named by chooseType.
    if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
      // maxSelectable(1) in addIdeaBackImage limits the gallery result to one uri, which element 0
      // reads.
      switch (chooseType) {
        case CHENG_NUO_SHU:
          chengNuoShuUri = Matisse.obtainResult(data);
          MoHuGlide.getInstance().glideImg(this, chengNuoShuUri.get(0).toString(), chengNuoShuPic);
          uploadImage(chooseType);  //上传图片并记录
          break;
        case FU_GONG_BEI_AN_BIAO:
          beiAnBiaoUri = Matisse.obtainResult(data);
          MoHuGlide.getInstance().glideImg(this, beiAnBiaoUri.get(0).toString(), fuGongPic);
          uploadImage(chooseType);  //上传图片并记录
          break;
      }


    }
    if (resultCode == RESULT_OK && requestCode == 9) {
      //拍照成功
      switch (chooseType) {
        case CHENG_NUO_SHU:
          chengNuoShuUri = new ArrayList<>();
          // Reads the uri that ImgUtil holds for the photo it opened the camera with.
          chengNuoShuUri.add(ImgUtil.imageUri);
          MoHuGlide.getInstance().glideImg(this, chengNuoShuUri.get(0).toString(), chengNuoShuPic);
          uploadImage(chooseType);  //上传图片并记录
          break;
        case FU_GONG_BEI_AN_BIAO:
          beiAnBiaoUri = new ArrayList<>();
          beiAnBiaoUri.add(ImgUtil.imageUri);
          MoHuGlide.getInstance().glideImg(this, beiAnBiaoUri.get(0).toString(), fuGongPic);
          uploadImage(chooseType);  //上传图片并记录
          break;
      }
    }
    if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
      //图片裁剪完毕
      switch (chooseType) {
        case CHENG_NUO_SHU:
          chengNuoShuUri = new ArrayList<>();
          // UCrop.getOutput gives the uri of the cropped image.
          chengNuoShuUri.add(UCrop.getOutput(data));
          MoHuGlide.getInstance().glideImg(this, chengNuoShuUri.get(0).toString(), chengNuoShuPic);
          uploadImage(chooseType);  //上传图片并记录
          break;
        case FU_GONG_BEI_AN_BIAO:
          beiAnBiaoUri = new ArrayList<>();
          beiAnBiaoUri.add(UCrop.getOutput(data));
          MoHuGlide.getInstance().glideImg(this, beiAnBiaoUri.get(0).toString(), fuGongPic);
          uploadImage(chooseType);  //上传图片并记录
          break;
      }
    }
  }

  /**
   * Runs only through the permission check. It builds a crop target file with a random name under
   * Tools.SHARE_BITMAP_PATH and opens the Matisse gallery for a single image, whose result returns
   * as Tools.REQUEST_CODE_CHOOSE.
   */
  @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,})
  void addIdeaBackImage() {
    Matisse.setCropX(103);
    Matisse.setCropY(62);
    //output是裁剪图片的Uri
    Uri output = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID()
      .toString() + ".jpg"));

    // Crop screen appearance: toolbar and status bar in the app color, grid and frame shown,
    // bottom controls hidden, free-style cropping off.
    UCrop.Options options = new UCrop.Options();
    options.setCircleDimmedLayer(true);
    options.setAllowedGestures(1, 0, 3);
    //标题栏，状态栏颜色
    options.setToolbarColor(ContextCompat.getColor(CompanyFangYiInfoActivity.this, R.color.app_color));
    options.setStatusBarColor(ContextCompat.getColor(CompanyFangYiInfoActivity.this, R.color.app_color));
    //关闭圆形裁剪框
    options.setCircleDimmedLayer(false);
    //是否显示辐射线
    options.setShowCropGrid(true);
    options.setShowCropFrame(true);
    options.setHideBottomControls(true);
    options.setFreeStyleCropEnabled(false);

    // Single selection with capture and crop turned off; the crop options and the output uri are
    // passed along with the request.
    Matisse.from(CompanyFangYiInfoActivity.this)
      .choose(MimeType.ofImage(), false)
      .countable(true)
      .capture(false)
      .crop(false)
      .theme(R.style.Matisse_Zhihu)
      .cropOptions(options)
      .cropUri(output)
      .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
      .maxSelectable(1)
      .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
      .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
      .thumbnailScale(0.85f)
      .imageEngine(new GlideEngine())
      .forResult(Tools.REQUEST_CODE_CHOOSE);
  }

  /**
   * Needs the camera permission as well as storage; ImgUtil.openCamera starts the capture, and
   * onActivityResult handles its result.
   */
  @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
  void openCamera() {
    ImgUtil.openCamera(CompanyFangYiInfoActivity.this);
  }

  /**
   * The dispatcher calls this when a requested permission is denied; it only warns, so no image is
   * picked.
   */
  @OnPermissionDenied(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
  void addIdeaBackImageWrong() {
    CustomToast.showToast("获取权限失败，可能无法上传照片");
  }

  /**
   * Called after a permission was denied with never-ask-again. The system prompt no longer
   * appears, so this dialog offers the settings screen instead.
   */
  @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
  public void askAgain() {
    ToastDate date = new ToastDate();
    date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
    date.setCancelText("去设置");
    date.setPointText("取消");
    date.setFragmentManager(getSupportFragmentManager());
    ToastDialogFragment dialog = ToastDialogFragment.setToastMessage(date);
    dialog.show(getSupportFragmentManager(), "");
    dialog.setOnClickListener(new ToastDialogFragment.OnClickListener() {
      // Cancelling only reports that the image could not be saved.
      @Override
      public void onClickCancle() {
        CustomToast.showToast("您已拒绝了相应权限，保存图片失败");
      }

      // Opens this app's permission settings through XXPermissions.
      @Override
      public void onClickEnsuer() {
        // 引导用户到设置中去进行设置
        XXPermissions.gotoPermissionSettings(CompanyFangYiInfoActivity.this);
      }
    });
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwards the result to the PermissionsDispatcher helper, which then runs the pending
    // addIdeaBackImage or openCamera, or the denial handlers.
    CompanyFangYiInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }
}
