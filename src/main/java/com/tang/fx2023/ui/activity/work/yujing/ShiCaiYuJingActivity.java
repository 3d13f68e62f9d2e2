/*
 * Shows one stock-warning record for a purchased product and, when it is editable, lets the user
 * pick a handling type, edit remarks and submit. init reads the intent extras. initView sets which
 * views show, based on the entry mode, the read-only flag and the user's purview, and then starts
 * loading. initViewModel picks one of three detail requests, and each fills the same views from a
 * YuJingEntity kept in entity. The submit, reminder and call actions then read and change that
 * entity. Calls to the shop's number go through ShiCaiYuJingActivityPermissionsDispatcher, which
 * calls back call, callWrong or callAskAgain.
 */
package com.tang.fx2023.ui.activity.work.yujing;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.NoticeAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshYuJingListEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.model.work.YuJingEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShiCaiYuJingActivity extends BaseActivity {

    @BindView(R.id.bao_zhi_qi_text)
    TextView baoZhiQiText;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.cai_gou_ri_qi_text)
    TextView caiGouRiQiText;
    @BindView(R.id.chan_pin_ming_cheng_text)
    TextView chanPinMingChengText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;


    @BindView(R.id.chu_li_ren_text)
    TextView chuLiRenText;
    @BindView(R.id.ru_ku_dan_hao_text)
    TextView ruKuDanHaoText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.choose_time_text)
    TextView handleTypeText;
    @BindView(R.id.choose_time_ly)
    RelativeLayout handleTypeLy;
    @BindView(R.id.marks_et)
    EditText marksEt;
    @BindView(R.id.chu_li_ri_qi_time_text)
    TextView chuLiRiQiTimeText;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.sheng_yu_number_text)
    TextView shengYuNumberText;
    @BindView(R.id.notice_1)
    TextView notice1;
    @BindView(R.id.notice_2)
    TextView notice2;
    @BindView(R.id.notice_3)
    TextView notice3;
    @BindView(R.id.bao_zhi_qi_sheng_yu_text)
    TextView baoZhiQiShengYuText;
    @BindView(R.id.chu_li_parent_ly)
    LinearLayout chuLiParentLy;
    @BindView(R.id.ti_xing_ly)
    LinearLayout tiXingLy;
    @BindView(R.id.ti_xing_parent_ly)
    LinearLayout tiXingParentLy;
    @BindView(R.id.text_place_1)
    TextView textPlace1;
    @BindView(R.id.place_1)
    TextView place1;
    @BindView(R.id.time_right_icon)
    ImageView timeRightIcon;


    /**
     * Created in onCreate before initView runs; every request here goes through it, and each
     * LiveData is observed with this activity as the lifecycle owner.
     */
    private WorkViewModel workViewModel;
    /**
     * Record id from the FID extra, passed to every detail request.
     */
    private String fid;
    public static final String DATA = "DATA";
    public static final String FID = "FID";

    /**
     * Extra key; true opens the record read-only: the submit button and time icon are hidden,
     * remarks get TYPE_NULL input, and the handling-type row ignores taps.
     */
    public static final String IS_CHECK = "IS_CHECK";
    private boolean isCheck;
    /**
     * Null until a detail request succeeds. chooseType writes handleType into it, submit writes
     * remark and num, and addNotice writes Type before sending it.
     */
    private YuJingEntity entity;
    /**
     * Handling types from yuJingType, matched by id against entity.handleType to show a name and
     * offered as picker options; entries are only appended with addAll, never cleared.
     */
    private List<WorkTypeEntity> typeEntityList;


    /**
     * Read from the literal "isWeiGui" extra; when true, the detail comes from CY_JG_YJ_detail and
     * the reminder section with the violation list is set up.
     */
    private boolean isWeiGui = false;
    public static final String CHOOSE_TYPE = "CHOOSE_TYPE";
    /**
     * Overwritten in init by the CHOOSE_TYPE extra, which is null when that extra is absent;
     * passed unchanged to CY_JG_YJ_detail.
     */
    private String chooseType = "1";
    /**
     * "2" switches the titles in initView; any other value gives the default title.
     */
    private String comeIn = "1";
    public static final String COME_IN = "COME_IN";
    /**
     * Backing list handed to NoticeAdapter; it is refilled in place so the adapter keeps seeing
     * the same reference.
     */
    private List<YuJingEntity.Violation> list;
    /**
     * Created only when isWeiGui is true.
     */
    private NoticeAdapter adapter;

    @Override
    protected void init() {
        list = new ArrayList<>();
        fid = getIntent().getStringExtra(FID);
        isCheck = getIntent().getBooleanExtra(IS_CHECK, false);
        typeEntityList = new ArrayList<>();

        isWeiGui = getIntent().getBooleanExtra("isWeiGui", false);

        chooseType = getIntent().getStringExtra(CHOOSE_TYPE);
        comeIn = getIntent().getStringExtra(COME_IN);
        // Falls back to "1" for a missing or empty extra, so the comeIn.equals call in initView
        // never runs on null.
        if (TextUtils.isEmpty(comeIn)) {
            comeIn = "1";
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_cai_yu_jing);
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        if (comeIn.equals("2")) {
            includeTitle.setText("原材料逾期");
            textPlace1.setText("原材料逾期");
            textPlace1.setVisibility(View.VISIBLE);
        } else {
            includeTitle.setText("食材预警");
        }

        // The scroll view takes focus ahead of its children, and each touch requests focus on it,
        // so touching outside the remarks field takes focus away from that field; returning false
        // lets the touch still scroll.
        scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }

        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((view, motionEvent) -> {
            view.requestFocusFromTouch();
            return false;
        });

        if (isWeiGui) {
            // With vertical scrolling refused and nested scrolling off, the list lays out all rows
            // and the outer ScrollView does the scrolling.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(layoutManager);
            adapter = new NoticeAdapter(this, list);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);


            tiXingParentLy.setVisibility(View.VISIBLE);
            // Only for purview "2" is tiXingLy changed: hidden when read-only, shown otherwise;
            // other purviews keep its layout visibility.
            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")) {
                if (isCheck) {
                    tiXingLy.setVisibility(View.GONE);
                } else {
                    tiXingLy.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tiXingParentLy.setVisibility(View.GONE);
        }


        // Read-only: the detail request starts only after the handling types arrive, so
        // entity.handleType can be turned into a name; if the type request fails, the dialog is
        // dismissed and no detail is loaded.
        if (isCheck) {
            submitBtn.setVisibility(View.GONE);
            timeRightIcon.setVisibility(View.GONE);
            marksEt.setInputType(InputType.TYPE_NULL);
            showDialog();
            workViewModel.yuJingType().observe(this, workTypeEntityResource -> {
                if (workTypeEntityResource.status == Status.SUCCESS) {
                    if (workTypeEntityResource.data != null) {
                        dialogDismiss();
                        typeEntityList.addAll(workTypeEntityResource.data);
                        initViewModel();
                    }
                }
                if (workTypeEntityResource.status == Status.ERROR) {
                    dialogDismiss();
                }
            });
        } else {
            // Editable: the handling types load alongside the detail request, which starts right
            // away without waiting for them.
            workViewModel.yuJingType().observe(this, workTypeEntityResource -> {
                if (workTypeEntityResource.status == Status.SUCCESS) {
                    if (workTypeEntityResource.data != null) {
                        typeEntityList.addAll(workTypeEntityResource.data);
                    }
                }
            });

            // Purview "2" or "7" hides the submit button and the handling section but leaves
            // remarks editable.
            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
                    AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")
            ) {
                submitBtn.setVisibility(View.GONE);
                chuLiParentLy.setVisibility(View.GONE);

                marksEt.setInputType(InputType.TYPE_CLASS_TEXT);
                timeRightIcon.setVisibility(View.VISIBLE);
                initViewModel();
            } else {
                chuLiParentLy.setVisibility(View.VISIBLE);
                marksEt.setInputType(InputType.TYPE_CLASS_TEXT);

                submitBtn.setVisibility(View.VISIBLE);
                timeRightIcon.setVisibility(View.VISIBLE);
                initViewModel();
            }

        }
    }

    @Override
    protected void initViewModel() {
        // Each branch's observer dismisses this dialog on success with data or on error.
        showDialog();
        // isWeiGui is checked first; in that branch isCheck is passed into the request rather than
        // choosing a method.
        if (isWeiGui) {
            CY_JG_YJ_detail();
        } else {
            if (isCheck) {
                yiChuLiYuJing();
            } else {
                daiChuLiYuJing();
            }
        }

    }

    /**
     * Loads through CY_JG_YJ_detail with isCheck, chooseType, fid and an empty string, fills the
     * same fields as yiChuLiYuJing, and also refreshes the violation list.
     */
    private void CY_JG_YJ_detail() {
        workViewModel.CY_JG_YJ_detail(isCheck, chooseType, fid, "").observe(this, yuJingEntityResource -> {
            if (yuJingEntityResource.status == Status.SUCCESS) {
                if (yuJingEntityResource.data != null) {
                    dialogDismiss();
                    entity = yuJingEntityResource.data;


                    ruKuDanHaoText.setText(entity.batchNo);
                    chanPinMingChengText.setText(entity.productName);
                    caiGouRiQiText.setText(TimeChange.timeStamp2Date(entity.purchaseDate));
                    // Amount and unit are joined by concatenation, e.g. 12 and "kg" give "12kg".
                    shengYuNumberText.setText(entity.productStockNum + entity.productUnitName);
                    baoZhiQiText.setText(entity.guaranteePeriod + entity.guaranteePeriodUnit);
                    baoZhiQiShengYuText.setText(entity.surplusDay);
                    chuLiRiQiTimeText.setText(TimeChange.timeStamp2Date(entity.handleDate));
                    // Linear scan with no break: with duplicate ids the last match wins, and with
                    // no match the text stays as it was.
                    for (WorkTypeEntity typeEntity : typeEntityList) {
                        if (typeEntity.id.equals(entity.handleType)) {
                            handleTypeText.setText(typeEntity.name);
                        }
                    }
                    chuLiRenText.setText(entity.handleUserName);
                    marksEt.setText(entity.remark);

                    // A null list hides the reminder section; an empty non-null list keeps it
                    // visible with no rows.
                    if (entity.ViolationList != null) {
                        tiXingParentLy.setVisibility(View.VISIBLE);
                        list.clear();
                        list.addAll(entity.ViolationList);
                        adapter.notifyDataSetChanged();
                    } else {
                        tiXingParentLy.setVisibility(View.GONE);
                    }
                }
            }
            if (yuJingEntityResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * Already-handled record from shiCaiInfo: shows the stored handle date, handling type, handler
     * name and remark.
     */
    private void yiChuLiYuJing() {
        workViewModel.shiCaiInfo(fid).observe(this, yuJingEntityResource -> {
            if (yuJingEntityResource.status == Status.SUCCESS) {
                if (yuJingEntityResource.data != null) {
                    dialogDismiss();
                    entity = yuJingEntityResource.data;


                    ruKuDanHaoText.setText(entity.batchNo);
                    chanPinMingChengText.setText(entity.productName);
                    caiGouRiQiText.setText(TimeChange.timeStamp2Date(entity.purchaseDate));
                    shengYuNumberText.setText(entity.productStockNum + entity.productUnitName);
                    baoZhiQiText.setText(entity.guaranteePeriod + entity.guaranteePeriodUnit);
                    baoZhiQiShengYuText.setText(entity.surplusDay);
                    chuLiRiQiTimeText.setText(TimeChange.timeStamp2Date(entity.handleDate));
                    for (WorkTypeEntity typeEntity : typeEntityList) {
                        if (typeEntity.id.equals(entity.handleType)) {
                            handleTypeText.setText(typeEntity.name);
                        }
                    }
                    chuLiRenText.setText(entity.handleUserName);
                    marksEt.setText(entity.remark);
                }
            }
            if (yuJingEntityResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    /**
     * Pending record from shiCaiWaitInfo: the handle date is the current system time and the
     * handler is the logged-in user's name; handling type and remarks stay for the user to fill.
     */
    private void daiChuLiYuJing() {
        workViewModel.shiCaiWaitInfo(fid).observe(this, yuJingEntityResource -> {
            if (yuJingEntityResource.status == Status.SUCCESS) {
                if (yuJingEntityResource.data != null) {
                    dialogDismiss();
                    entity = yuJingEntityResource.data;


                    ruKuDanHaoText.setText(entity.batchNo);
                    chanPinMingChengText.setText(entity.productName);
                    caiGouRiQiText.setText(TimeChange.timeStamp2Date(entity.purchaseDate));
                    shengYuNumberText.setText(entity.productStockNum + entity.productUnitName);
                    baoZhiQiText.setText(entity.guaranteePeriod + entity.guaranteePeriodUnit);
                    baoZhiQiShengYuText.setText(entity.surplusDay);
                    chuLiRiQiTimeText.setText(TimeChange.SystemTimeToData3());

                    chuLiRenText.setText(AppInfo.getInstance().getUserInfoEntity().userName);
                }
            }
            if (yuJingEntityResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.choose_time_ly, R.id.submit_btn, R.id.notice_1, R.id.notice_2, R.id.notice_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.choose_time_ly:
                // In read-only mode, or before the record loaded, tapping the handle-type row does
                // nothing.
                if (!isCheck && entity != null) {
                    chooseType();
                }
                break;
            case R.id.notice_1:
                addNotice("1");
                break;
            case R.id.notice_2:
                addNotice("2");
                break;
            case R.id.notice_3:
                // An empty or null Mobile shows a toast instead of starting the permission check.
                if (!TextUtils.isEmpty(entity.Mobile)) {
                    ShiCaiYuJingActivityPermissionsDispatcher.callWithPermissionCheck(this, entity.Mobile);
                } else {
                    CustomToast.showToast("当前店铺没有联系方式");
                }
                break;
            case R.id.submit_btn:
                // Submit does nothing until a record has loaded.
                if (entity == null) {
                    break;
                }
                // handleType comes from the loaded record or the picker, so a pending record
                // cannot be submitted until a type is chosen.
                if (TextUtils.isEmpty(entity.handleType)) {
                    CustomToast.showToast("处理方式不能为空");
                    return;
                }
                showDialog();
                entity.remark = marksEt.getText().toString().trim();
                // The handled quantity is set to the whole remaining stock.
                entity.num = entity.productStockNum;
                workViewModel.shiCaiYuJingChuLi(entity).observe(this, yuJingEntityResource -> {
                    if (yuJingEntityResource.status == Status.SUCCESS) {
                        dialogDismiss();
                        CustomToast.showToast("操作成功");
                        // Posts a refresh event for subscribers of RefreshYuJingListEventBus, then
                        // closes this screen.
                        EventBus.getDefault().post(new RefreshYuJingListEventBus());
                        finish();
                    }
                    if (yuJingEntityResource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
                break;
        }
    }

    // type "3" comes from the dial confirmation and shows no toast
    private void addNotice(String type) {
        // Sets entity.Type to "4" and sends the reminder; on success it reruns initViewModel,
        // which shows the dialog again and reloads the detail so the violation list is current.
        showDialog();
        entity.Type = "4";
        workViewModel.addNotice(entity, type).observe(this, resourceResource -> {
            if (resourceResource.status == Status.SUCCESS) {
                if (!type.equals("3")) {
                    CustomToast.showToast("提醒成功");
                }
                dialogDismiss();
                initViewModel();
            }
            if (resourceResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }


    /**
     * 选择处理方式
     */
    private void chooseType() {
        // An empty type list shows a toast instead of opening an empty picker.
        if (typeEntityList.size() < 1) {
            CustomToast.showToast("食材预警处理方式获取失败");
            return;
        }
        // options1 is the index into typeEntityList, so the chosen entry's name goes to the view
        // and its id to entity.handleType.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                handleTypeText.setText(typeEntityList.get(options1).name);
                entity.handleType = typeEntityList.get(options1).id;
            }
        })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))//取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))//标题文字颜色
                .setSubmitText("确认")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("处理方式")//标题
                .isCenterLabel(true)
                .build();
        pickerView.setPicker(typeEntityList);//一级选择器
        // Hides the soft keyboard the remarks field may have open before the picker shows.
        closeKeybord();
        pickerView.show();
    }


    /**
     * Shows a confirm dialog for the number; the ensure callback records a type "3" reminder,
     * opens the dialer and dismisses the dialog, while the other callback does nothing.
     */
    public void callService(String phone) {
        ToastDate toastDate = new ToastDate();
        toastDate.setTitle("确认拨打" + phone + "？");
        toastDate.setCancelText("确定");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(toastDate);
        fragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {

            }

            @Override
            public void onClickEnsuer() {
                addNotice("3");
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
                fragment.dismiss();
            }
        });
    }


    /**
     * Entry point the dispatcher calls once CALL_PHONE is held or has just been granted.
     */
    void call(String phone) {
        callService(phone);
    }

    /**
     * Called by the dispatcher when the permission is denied but a rationale can still be shown,
     * or when a pending request is cancelled.
     */
    void callWrong() {
        CustomToast.showToast("获取权限失败，可能拨打电话失败");
    }

    /**
     * Called when the permission is denied and no rationale should be shown; offers to open this
     * app's settings page or shows a toast on cancel.
     */
    public void callAskAgain() {
        ToastDate toastDate = new ToastDate();
        toastDate.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toastDate.setCancelText("去设置");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(toastDate);
        fragment.show(getSupportFragmentManager(), "");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，拨打电话失败");
            }

            @Override
            public void onClickEnsuer() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package URI with this app's package name opens its own details page.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can run the pending call or report the denial.
        ShiCaiYuJingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }
}
