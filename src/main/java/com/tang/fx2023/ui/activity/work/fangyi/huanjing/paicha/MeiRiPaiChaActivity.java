/*
 * Collects and submits a food-safety inspection report in one of three modes, chosen by tab: daily
 * control ("1"), weekly check ("2") and monthly scheduling ("3"). The daily checklist loads once
 * through mrpcBiao and is grouped by item name. The week and month lists load only after the user
 * picks the previous or current period in an action sheet. One shared MRPCRequest gathers the form
 * values, the scene photos sit in list, and up to four signature bitmaps sit in the bitmapSign
 * fields. A submit validates, writes the signatures to MediaStore, uploads them in a chain,
 * uploads the photos, then posts through addMRPC, addWeekCheck or addMonthCheck; per-item photos
 * come back through onActivityResult and are uploaded into the item whose button was tapped.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CheckBaoBiaoAdapter;
import com.tang.fx2023.adpter.recycle.WorkTypeAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.ChildCheckBaoBiaoEventBus;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CheckBaoBiaoEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.siyuan.NetworkSignatureView;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ActionSheet;
import com.tang.fx2023.ui.dialog.ChooseCameraDialog;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * 每日排查
 */
public class MeiRiPaiChaActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.type_recycler_view)
    RecyclerView typeRecyclerView;
    @BindView(R.id.jian_cha_zhou_qi_text)
    TextView jianChaZhouQiText;
    @BindView(R.id.biao_ly)
    LinearLayout biaoLy;
    @BindView(R.id.biao_recycler_view)
    RecyclerView biaoRecyclerView;
    @BindView(R.id.wen_ti_edit)
    TextView wenTiEdit;
    @BindView(R.id.lx_radio_1)
    RadioButton lxRadio1;
    @BindView(R.id.lx_radio_2)
    RadioButton lxRadio2;
    @BindView(R.id.lx_radio_3)
    RadioButton lxRadio3;
    @BindView(R.id.xz_radio_1)
    RadioButton xzRadio1;
    @BindView(R.id.xz_radio_2)
    RadioButton xzRadio2;
    @BindView(R.id.xz_radio_3)
    RadioButton xzRadio3;
    @BindView(R.id.zg_type_1)
    TextView zgType1;
    @BindView(R.id.zg_type_2)
    TextView zgType2;
    @BindView(R.id.zg_type_3)
    TextView zgType3;
    @BindView(R.id.yi_jian_edit)
    EditText yiJianEdit;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.sign_clear)
    TextView signClear;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.tv_sign_name_2)
    TextView tvSignName2;
    @BindView(R.id.iv_sign_content_2)
    ImageView ivSignContent2;
    @BindView(R.id.tv_sign_content_2)
    TextView tvSignContent2;
    @BindView(R.id.sign_clear_2)
    TextView signClear2;
    @BindView(R.id.cl_sign_2)
    ConstraintLayout clSign2;
    @BindView(R.id.tv_sign_name_3)
    TextView tvSignName3;
    @BindView(R.id.iv_sign_content_3)
    ImageView ivSignContent3;
    @BindView(R.id.tv_sign_content_3)
    TextView tvSignContent3;
    @BindView(R.id.sign_clear_3)
    TextView signClear3;
    @BindView(R.id.cl_sign_3)
    ConstraintLayout clSign3;
    @BindView(R.id.tv_sign_name_4)
    TextView tvSignName4;
    @BindView(R.id.iv_sign_content_4)
    ImageView ivSignContent4;
    @BindView(R.id.tv_sign_content_4)
    TextView tvSignContent4;
    @BindView(R.id.sign_clear_4)
    TextView signClear4;
    @BindView(R.id.cl_sign_4)
    ConstraintLayout clSign4;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.signInfoUI_signNewTitleLayout_2)
    LinearLayout signInfoUISignNewTitleLayout2;
    @BindView(R.id.signInfoUI_signNewTitleLayout_3)
    LinearLayout signInfoUISignNewTitleLayout3;
    @BindView(R.id.signInfoUI_signNewTitleLayout_4)
    LinearLayout signInfoUISignNewTitleLayout4;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.cuo_shi_et)
    EditText cuoShiEt;
    @BindView(R.id.next_week_check_et)
    EditText nextWeekCheckEt;
    @BindView(R.id.zheng_gai_ping_lun_et)
    EditText zhengGaiPingLunEt;
    @BindView(R.id.gang_wei_et)
    EditText gangWeiEt;
    @BindView(R.id.zheng_gai_bu_men_et)
    EditText zhengGaiBuMenEt;
    @BindView(R.id.week_radio_1)
    RadioButton weekRadio1;
    @BindView(R.id.week_radio_2)
    RadioButton weekRadio2;
    @BindView(R.id.day_check_ly)
    LinearLayout dayCheckLy;
    @BindView(R.id.week_check_ly)
    LinearLayout weekCheckLy;
    @BindView(R.id.week_recycle_view)
    RecyclerView weekRecycleView;
    @BindView(R.id.check_text_1)
    TextView checkText1;
    @BindView(R.id.check_text_2)
    TextView checkText2;
    @BindView(R.id.check_text_3)
    TextView checkText3;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.fx_history_btn)
    TextView fxHistoryBtn;
    @BindView(R.id.month_check_ly)
    LinearLayout monthCheckLy;
    @BindView(R.id.month_recycle_view)
    RecyclerView monthRecycleView;
    @BindView(R.id.hui_yi_time_text)
    TextView huiYiTimeText;
    @BindView(R.id.hui_yi_time_ly)
    RelativeLayout huiYiTimeLy;
    @BindView(R.id.hui_yi_day_text)
    TextView huiYiDayText;
    @BindView(R.id.hui_yi_day_ly)
    RelativeLayout huiYiDayLy;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.zhu_chi_ren_edit)
    EditText zhuChiRenEdit;
    @BindView(R.id.hui_yi_address_edit)
    EditText huiYiAddressEdit;
    @BindView(R.id.hui_yi_radio_1)
    RadioButton huiYiRadio1;
    @BindView(R.id.hui_yi_radio_2)
    RadioButton huiYiRadio2;
    @BindView(R.id.hui_yi_radio_3)
    RadioButton huiYiRadio3;
    @BindView(R.id.jian_cha_ping_jia_edit)
    EditText jianChaPingJiaEdit;
    @BindView(R.id.rgk_number)
    TextView rgkNumber;
    @BindView(R.id.rgk_radio_1)
    RadioButton rgkRadio1;
    @BindView(R.id.rgk_radio_2)
    RadioButton rgkRadio2;
    @BindView(R.id.zpc_number)
    TextView zpcNumber;
    @BindView(R.id.zpc_radio_1)
    RadioButton zpcRadio1;
    @BindView(R.id.zpc_radio_2)
    RadioButton zpcRadio2;
    @BindView(R.id.jwwtxz_radio_1)
    RadioButton jwwtxzRadio1;
    @BindView(R.id.jwwtxz_radio_2)
    RadioButton jwwtxzRadio2;
    @BindView(R.id.next_month_check_et)
    EditText nextMonthCheckEt;
    @BindView(R.id.remark_edit)
    EditText remarkEdit;
    @BindView(R.id.month_sign_ly)
    LinearLayout monthSignLy;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.place_hui_yi)
    TextView placeHuiYi;
    @BindView(R.id.place_hui_yi_day)
    TextView placeHuiYiDay;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Daily checklist as groups: each inner list holds a run of consecutive items sharing one
     * checkItemName. initViewModel builds it, and showWenTiText, daySubmit and uploadImage read
     * it; the checklist adapter is given this instance in initView and is notified after changes.
     */
    private List<List<CheckBaoBiaoEntity>> baoBiaoList;
    private CheckBaoBiaoAdapter baoBiaoAdapter;
    private WorkTypeAdapter typeAdapter;
    private List<WorkTypeEntity> typeList;
    private WorkViewModel workViewModel;
    /**
     * Single request object for the whole activity. Each submit path overwrites its own fields,
     * and values set earlier stay in it until something overwrites them. For example, measure is
     * written by both the week and the month submit.
     */
    private MRPCRequest request;
    /**
     * Scene photos returned by CirclePhotoActivity under request code 1002. New results are
     * appended and the preview shows the last one. Every submit needs at least one, and the apply
     * methods upload them all.
     */
    private ArrayList<Uri> list;
    /**
     * Group index and item index of the daily item whose photo button was tapped, set by the
     * checklist adapter's listener; uploadImage writes the returned address to
     * baoBiaoList.get(P_position).get(C_position).
     */
    private int P_position;
    private int C_position;
    private ChooseCameraDialog dialog;
    /**
     * Images returned by the gallery, the camera or the cropper; uploadImage uploads only element
     * 0.
     */
    private List<Uri> storeUri;
    /**
     * Timer that refreshes workTime each second; startTimer creates it and onDestroy cancels it
     * through stopTimer.
     */
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    /**
     * Turns Uris into address strings through LiveData results, used for signatures, scene photos
     * and item photos; created in onCreate.
     */
    private UriToBaseTools uriToBaseTools;
    //判断所有检查项是不是都选了，正常的还是异常的，都要选择，并且处理
    private boolean chilidAllSelect = true;
    //判断问题子项是否处理，
    private boolean chilidHasQuestionAndEdit = true;
    //判断是否没有问题
    private boolean noProblem = true;
    /**
     * Answered items as "id,type" pairs joined by "/", rebuilt by showWenTiText. For item 5 of
     * type "1" and item 7 of type "2" it becomes "5,1/7,2".
     */
    private String CheckInfo = "";


    /**
     * initView hands these list instances to adapters, so they must exist before it runs. The
     * daily tab starts selected, matching request.checkType "1", and the tab ids "1", "2" and "3"
     * are the values the submit switch dispatches on.
     */
    @Override
    protected void init() {
        baoBiaoList = new ArrayList<>();
        list = new ArrayList<>();
        typeList = new ArrayList<>();
        typeList.add(new WorkTypeEntity("1", "日管控", true));
        typeList.add(new WorkTypeEntity("2", "周排查", false));
        typeList.add(new WorkTypeEntity("3", "月调度", false));
        request = new MRPCRequest();
        request.checkType = "1";
        weekList = new ArrayList<>();
        weekUri = new ArrayList<>();
        monthList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mei_ri_pai_cha);
        // Views must be bound before initView touches them, and workViewModel must exist first
        // because initView ends by calling initViewModel, which observes it.
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(MeiRiPaiChaActivity.this, MeiRiPaiChaActivity.this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
        // initView writes the cached coordinates and address. This callback rewrites both once
        // startLocation reports, so the screen shows the current position.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    /**
     * Four signature slots share one pattern: slot n has a drawing popup (sign_content,
     * signCustomPopWindow), a preview popup (sign_find_content, signFindCustomPopWindow) and a
     * bitmap. Daily and weekly submits need slots 1 and 2, and the monthly submit needs all four.
     */
    private NetworkSignatureView sign_content, sign_content2, sign_content3, sign_content4;
    private CustomPopWindow signCustomPopWindow, signCustomPopWindow2, signCustomPopWindow3, signCustomPopWindow4;
    private ImageView sign_find_content, sign_find_content2, sign_find_content3, sign_find_content4;
    private CustomPopWindow signFindCustomPopWindow, signFindCustomPopWindow2, signFindCustomPopWindow3, signFindCustomPopWindow4;
    private View contentView, contentView2, contentView3, contentView4;
    private View contentFindView, contentFindView2, contentFindView3, contentFindView4;
    private Button btn_sign_ok, btn_sign_ok2, btn_sign_ok3, btn_sign_ok4;
    /**
     * A null bitmap means the slot is unsigned. It is set when the drawing popup's OK button
     * returns a bitmap and reset to null by that slot's clear button.
     */
    private Bitmap bitmapSign = null, bitmapSign2 = null, bitmapSign3 = null, bitmapSign4 = null;


    @Override
    protected void initView() {
        setBarMargin(includeHead);
        tvSignName.setText("食品安全总监/主要负责人");
        tvSignName2.setText("检查人员签名");
        includeTitle.setText("主体责任");
        includeRightText.setVisibility(View.VISIBLE);
        includeRightText.setText("历史记录");
        // Fills the header from the cached user and location; startLocation's callback may later
        // replace the coordinates and address.
        jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
        workPeople.setText(AppInfo.getInstance().getUserInfoEntity().userName);
        workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
        workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().Ctext);
        workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());

        // Starts the clock shown in workTime; the first tick comes one second later.
        startTimer();

        // Three columns put the three tabs on one row.
        typeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        typeAdapter = new WorkTypeAdapter(this, typeList);
        // The daily tab switches at once because its checklist is already loaded. Week and month
        // leave the selection untouched here and change it only after a period is picked in
        // chooseWeek.
        typeAdapter.setOnItemClickListen((view, ps) -> {
            switch (typeList.get(ps).id) {
                case "1":
                    tvSignName.setText("食品安全总监/主要负责人");
                    tvSignName2.setText("检查人员签名");
                    dayCheckLy.setVisibility(View.VISIBLE);
                    weekCheckLy.setVisibility(View.GONE);
                    monthCheckLy.setVisibility(View.GONE);
                    monthSignLy.setVisibility(View.GONE);
                    // Marks only tab ps as checked; checkType receives the same id on every pass.
                    for (int i = 0; i < typeList.size(); i++) {
                        typeList.get(i).isCheck = i == ps;
                        request.checkType = typeList.get(ps).id;
                    }
                    typeAdapter.notifyDataSetChanged();
                    break;
                case "2":
                case "3":
                    chooseWeek(ps);
                    break;
            }
        });
        typeRecyclerView.setAdapter(typeAdapter);
        // The scroll view takes focus before its children and requests focus on each touch, which
        // draws focus away from an edit box when the user taps elsewhere. Returning false leaves
        // the touch to normal scrolling.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((view, motionEvent) -> {
            view.requestFocusFromTouch();
            return false;
        });
        // A manager that refuses vertical scrolling makes the list lay out all rows inside the
        // outer ScrollView instead of scrolling on its own.
        LinearLayoutManager monthLayoutManager = new LinearLayoutManager(this.context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        biaoRecyclerView.setLayoutManager(monthLayoutManager);
        biaoRecyclerView.setHasFixedSize(true);
        biaoRecyclerView.setNestedScrollingEnabled(false);
        baoBiaoAdapter = new CheckBaoBiaoAdapter(this.context, baoBiaoList, "1", "2");
        // The adapter reports the group index p and item index cos. They are stored before the
        // chooser opens so the upload result lands in the right item.
        baoBiaoAdapter.setOnItemClickListen((view, p, cos) -> {
            P_position = p;
            C_position = cos;
            showCameraDialog();
        });
        biaoRecyclerView.setAdapter(baoBiaoAdapter);

        // The summary counters start at zero; showWenTiText fills in real counts once the
        // checklist loads.
        checkText1.setText(Html.fromHtml(String.format(this.context.getResources().getString(R.string.check_info_1),
                "0")));
        checkText2.setText(Html.fromHtml(String.format(this.context.getResources().getString(R.string.check_info_2),
                "0", "0", "0")));
        checkText3.setText(Html.fromHtml(String.format(this.context.getResources().getString(R.string.check_info_3),
                "0", "0", "0")));


        LinearLayoutManager weekLayoutManager = new LinearLayoutManager(this.context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        weekRecycleView.setLayoutManager(weekLayoutManager);
        weekRecycleView.setHasFixedSize(true);
        weekRecycleView.setNestedScrollingEnabled(false);
        // This second call replaces the non-scrolling manager set just above, so the week list
        // ends with a default LinearLayoutManager; the nested scrolling flag is kept.
        weekRecycleView.setLayoutManager(new LinearLayoutManager(this));
        weekRecycleView.setHasFixedSize(true);
        weekAdapter = new FX_dclAdapter(this, weekList);
        // Stores which week row asked for a photo; uploadImage writes the address there while
        // checkType is "2".
        weekAdapter.setOnItemClickListen((view, cos) -> {
            weekP_position = cos;
            showCameraDialog();
        });
        weekAdapter.setHasStableIds(true);
        weekRecycleView.setAdapter(weekAdapter);

        LinearLayoutManager zbaoBiaoLayoutManager = new LinearLayoutManager(this.context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        monthRecycleView.setLayoutManager(zbaoBiaoLayoutManager);
        monthRecycleView.setHasFixedSize(true);
        monthRecycleView.setNestedScrollingEnabled(false);
        // As with the week list, this replaces the manager set just above.
        monthRecycleView.setLayoutManager(new LinearLayoutManager(this));
        monthRecycleView.setHasFixedSize(true);
        // Month rows only preview here: a tap opens that row's photo alone in
        // NetPhotoPlayerActivity at position 0.
        monthAdapter = new FX_dclAdapter(this, monthList, "2");
        monthAdapter.setOnItemClickListen((view, position) -> {
            ArrayList<String> pic = new ArrayList<>();
            pic.add(monthList.get(position).checkPhotoPath);
            startActivity(new Intent(MeiRiPaiChaActivity.this, NetPhotoPlayerActivity.class)
                    .putExtra("DATA", pic)
                    .putExtra("POSITION", 0));
        });
        monthAdapter.setHasStableIds(true);
        monthRecycleView.setAdapter(monthAdapter);
        // Meeting time and date start at the current time, so monthSubmit's empty checks pass
        // unless a picker writes an empty value.
        huiYiTimeText.setText(TimeChange.SystemTimeToData2());
        huiYiDayText.setText(TimeChange.SystemTimeToData3());

        // Starts loading the daily checklist.
        initViewModel();
    }

    private ActionSheet actionSheet;

    /**
     * Offers the previous or current period for tab ps, labelled by week when its id is "2" and by
     * month otherwise. Either choice selects tab ps, writes its id to checkType and loads with
     * monthType "1" or "2". Cancel only closes the sheet, so the earlier tab stays selected.
     */
    private void chooseWeek(int ps) {
        actionSheet = new ActionSheet.DialogBuilder(MeiRiPaiChaActivity.this)
                .setCancel("取消")
                .setTitle("选择时间")
                .setSheetTextSize(15)
                .setTitleTextSize(17)
                .addSheet(typeList.get(ps).id.equals("2") ? "上周" : "上月", v -> {
                    for (int i = 0; i < typeList.size(); i++) {
                        typeList.get(i).isCheck = i == ps;
                        request.checkType = typeList.get(ps).id;
                    }
                    actionSheet.dismiss();
                    initViewData("1");

                })
                .addSheet(typeList.get(ps).id.equals("2") ? "本周" : "本月", v -> {
                    for (int i = 0; i < typeList.size(); i++) {
                        typeList.get(i).isCheck = i == ps;
                        request.checkType = typeList.get(ps).id;
                    }
                    actionSheet.dismiss();
                    initViewData("2");
                })
                .addCancelListener(v -> actionSheet.dismiss())
                .create();

    }

    /**
     * Report period for weekly checks: the server's last checkPeriod plus one.
     */
    private int nowWeek;

    // monthType: "1" 上周/上月, "2" 本周/本月
    private void initViewData(String monthType) {

        // Stored before the load so the submitted request carries the chosen period.
        request.monthType = monthType;
        // Only "2" takes the week branch; "3", and any other id, loads the month list.
        if (request.checkType.equals("2")) {
            showDialog();
            // Each period choice adds an observer to the result of a new weekCheckList call. The
            // progress dialog shown above is dismissed on SUCCESS and on ERROR.
            workViewModel.weekCheckList(monthType).observe(MeiRiPaiChaActivity.this, workTypeEntityResource -> {
                if (workTypeEntityResource.status == Status.SUCCESS) {

                    // The sections and signature titles switch only on SUCCESS. The tab selection
                    // and request.checkType have already changed in chooseWeek, so an ERROR
                    // restores them to the visible section.
                    dayCheckLy.setVisibility(View.GONE);
                    weekCheckLy.setVisibility(View.VISIBLE);
                    monthCheckLy.setVisibility(View.GONE);
                    monthSignLy.setVisibility(View.GONE);
                    tvSignName.setText("食品安全总监/主要负责人");
                    tvSignName2.setText("检查人员签名");

                    dialogDismiss();
                    // A non-empty result clears the old rows, notifies, then refills. An empty or
                    // missing result leaves the list empty and puts the adapter in its no-data
                    // state.
                    if (workTypeEntityResource.data != null && workTypeEntityResource.data.detailVoList.size() > 0) {
                        weekAdapter.setNoData(false);
                        weekList.clear();
                        weekAdapter.notifyDataSetChanged();
                        weekList.addAll(workTypeEntityResource.data.detailVoList);
                    } else {
                        weekList.clear();
                        weekAdapter.setNoData(true);
                    }
                    weekAdapter.notifyDataSetChanged();
                    typeAdapter.notifyDataSetChanged();

                    if (workTypeEntityResource.data != null) {
                        // Integer.valueOf throws NumberFormatException if checkPeriod is not a
                        // whole number. For example "7" becomes period 8, and the title shows 8
                        // converted by Tools.bigDecimal2chineseNum.
                        nowWeek = Integer.valueOf(workTypeEntityResource.data.mainDutyWeekCheckVo.checkPeriod);
                        nowWeek = nowWeek + 1;
                        request.checkPeriod = nowWeek;

                        jianChaZhouQiText.setText("第" + Tools.bigDecimal2chineseNum(new BigDecimal(request.checkPeriod)) + "期食品安全排查报告");
                    }
                }
                if (workTypeEntityResource.status == Status.ERROR) {
                    dialogDismiss();
                    restoreCheckType();
                }
            });

        } else {
            showDialog();
            // The month load uses the same pattern but also shows the meeting section and the
            // four-slot signature block, and it retitles slots 1 and 2.
            workViewModel.monthCheckList(monthType).observe(MeiRiPaiChaActivity.this, monthCheckEntityResource -> {
                if (monthCheckEntityResource.status == Status.SUCCESS) {

                    dayCheckLy.setVisibility(View.GONE);
                    weekCheckLy.setVisibility(View.GONE);
                    monthCheckLy.setVisibility(View.VISIBLE);
                    monthSignLy.setVisibility(View.VISIBLE);
                    tvSignName.setText("食品安全总监签名");
                    tvSignName2.setText("主要负责人签名");
                    tvSignName3.setText("食品安全员签名");
                    tvSignName4.setText("其他参加人员签名");

                    dialogDismiss();

                    if (monthCheckEntityResource.data != null && monthCheckEntityResource.data.detailVoList.size() > 0) {
                        monthAdapter.setNoData(false);
                        monthList.clear();
                        monthAdapter.notifyDataSetChanged();
                        monthList.addAll(monthCheckEntityResource.data.detailVoList);
                    } else {
                        monthList.clear();
                        monthAdapter.setNoData(true);
                    }
                    monthAdapter.notifyDataSetChanged();
                    typeAdapter.notifyDataSetChanged();

                    if (monthCheckEntityResource.data != null) {
                        // Shows the server's counts of submitted daily and weekly checks for the
                        // chosen period, passed to setText as received.
                        rgkNumber.setText(monthCheckEntityResource.data.dayCheckSubmitNum);
                        zpcNumber.setText(monthCheckEntityResource.data.weekCheckSubmitNum);
                    }
                }
                if (monthCheckEntityResource.status == Status.ERROR) {
                    dialogDismiss();
                    restoreCheckType();
                }
            });

        }
    }


    /**
     * Puts the tab selection and checkType back in line with whichever section is visible: the
     * week section gives "2", the month section "3", and otherwise "1". For example, a failed week
     * load started from the daily tab leaves the week section hidden, so "1" is restored.
     */
    private void restoreCheckType() {
        String id = weekCheckLy.getVisibility() == View.VISIBLE ? "2"
                : monthCheckLy.getVisibility() == View.VISIBLE ? "3" : "1";
        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).isCheck = typeList.get(i).id.equals(id);
        }
        request.checkType = id;
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViewModel() {
        // Builds baoBiaoList from the children of the first top-level entry, and only when that
        // entry has children; otherwise biaoLy keeps the visibility the layout gave it.
        workViewModel.mrpcBiao().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS &&
                    listResource.data != null &&
                    listResource.data.size() > 0 &&
                    listResource.data.get(0).children.size() > 0
            ) {
                biaoLy.setVisibility(View.VISIBLE);
                List<CheckBaoBiaoEntity> children = new ArrayList<>();
                for (int i = 0; i < listResource.data.get(0).children.size(); i++) {
                    // Items whose content contains ★ get point "1" and all others get "2";
                    // showWenTiText counts the two kinds separately.
                    if (listResource.data.get(0).children.get(i).checkItemContent.contains("★")) {
                        listResource.data.get(0).children.get(i).point = "1";
                    } else {
                        listResource.data.get(0).children.get(i).point = "2";
                    }
                    // Grouping compares each item with the first item of the current group, so
                    // only consecutive runs merge. Names A, A, B, A give the groups [A, A], [B],
                    // [A].
                    if (children.size() > 0) {
                        if (children.get(0).checkItemName.equals(listResource.data.get(0).children.get(i).checkItemName)) {
                            children.add(listResource.data.get(0).children.get(i));
                        } else {
                            baoBiaoList.add(children);
                            children = new ArrayList<>();
                            children.add(listResource.data.get(0).children.get(i));
                        }
                    } else {
                        children.add(listResource.data.get(0).children.get(i));
                    }
                    // The last group is added after its final item, since no later change of name
                    // would add it.
                    if (i == listResource.data.get(0).children.size() - 1) {
                        baoBiaoList.add(children);
                    }
                }
                baoBiaoAdapter.notifyDataSetChanged();
                // Computes the first summary and validation flags from the new groups.
                showWenTiText();
            }
        });
    }

    /**
     * Creates the timer only when none exists, so repeated calls do not start a second clock.
     * Timer(true) runs its task on a daemon thread.
     */
    private void startTimer() {
        if (mBroadcastTimer == null) {
            // 开启定时器
            mBroadcastTimer = new Timer(true);

            // 启动定时器任务，并每1s执行一次
            mBroadcastTimerTask = new BroadcastTimerTask();
            // First run after 1000 ms, then every 1000 ms.
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }


    /**
     * Cancels both the task and the timer and clears the field, so startTimer could create a new
     * one afterwards.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
            mBroadcastTimer = null;
        }
    }

    /**
     * Routes every bound click: navigation, meeting pickers, photo and signature controls, the
     * three preset advice texts, and submit.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.hui_yi_time_ly, R.id.hui_yi_day_ly,
            R.id.fx_history_btn, R.id.submit_btn, R.id.show_image, R.id.place_image, R.id.photo_number_text, R.id.iv_sign_content, R.id.iv_sign_content_2, R.id.iv_sign_content_3, R.id.iv_sign_content_4,
            R.id.tv_sign_content, R.id.tv_sign_content_2, R.id.tv_sign_content_3, R.id.tv_sign_content_4,
            R.id.sign_clear, R.id.sign_clear_2, R.id.sign_clear_3, R.id.sign_clear_4,
            R.id.zg_type_1, R.id.zg_type_2, R.id.zg_type_3
    })

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.hui_yi_time_ly:
                chooseTime(1);
                break;
            case R.id.hui_yi_day_ly:
                chooseTime(2);
                break;
            case R.id.photo_number_text:
                // The "删除并重拍" button drops all scene photos, restores the placeholder and opens
                // the camera again; with no photos it does nothing.
                if (list.size() > 0) {
                    list.clear();
                    showImage.setVisibility(View.GONE);
                    placeImage.setVisibility(View.VISIBLE);
                    photoNumberText.setVisibility(View.GONE);
                    showImage.setImageResource(R.mipmap.camera_icon);
                    permissionCamera(this::openCamera);
                }
                break;
            case R.id.place_image:
                permissionCamera(this::openCamera);
                break;
            case R.id.submit_btn:
                // A tap that isFastClick() rejects is ignored, so a double tap does not start two
                // submits.
                if (!isFastClick()) {
                    return;
                }
                // Dispatches on the selected tab id; any other value submits nothing.
                switch (request.checkType) {
                    case "1":
                        daySubmit();
                        break;
                    case "2":
                        weekSubmit();
                        break;
                    case "3":
                        monthSubmit();
                        break;
                }
                break;
            case R.id.show_image:
                // Opens the photo player on the newest scene photo.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list)
                        .putExtra("POSITION", list.size() - 1));
                break;
            case R.id.iv_sign_content:
                // Each tap inflates a new preview popup for that slot and shows it centred.
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_sign_content_2:
                findSignDialog2();
                signFindCustomPopWindow2.showAtLocation(contentFindView2, Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_sign_content_3:
                findSignDialog3();
                signFindCustomPopWindow3.showAtLocation(contentFindView3, Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_sign_content_4:
                findSignDialog4();
                signFindCustomPopWindow4.showAtLocation(contentFindView4, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_sign_content:
                // The drawing popup is rebuilt on each tap, so it opens on a new signature view.
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_sign_content_2:
                createSignDialog2();
                signCustomPopWindow2.showAtLocation(contentView2, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_sign_content_3:
                createSignDialog3();
                signCustomPopWindow3.showAtLocation(contentView3, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_sign_content_4:
                createSignDialog4();
                signCustomPopWindow4.showAtLocation(contentView4, Gravity.CENTER, 0, 0);
                break;

            case R.id.sign_clear:
                // Nulling the bitmap makes the submit checks fail until the slot is signed again.
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
            case R.id.sign_clear_2:
                ivSignContent2.setVisibility(View.GONE);
                tvSignContent2.setVisibility(View.VISIBLE);
                bitmapSign2 = null;
                break;
            case R.id.sign_clear_3:
                ivSignContent3.setVisibility(View.GONE);
                tvSignContent3.setVisibility(View.VISIBLE);
                bitmapSign3 = null;
                break;
            case R.id.sign_clear_4:
                ivSignContent4.setVisibility(View.GONE);
                tvSignContent4.setVisibility(View.VISIBLE);
                bitmapSign4 = null;
                break;

            case R.id.fx_history_btn:
                startActivity(new Intent(MeiRiPaiChaActivity.this, HistoryDaiChuLiActivity.class));
                break;
            case R.id.include_right_text:
                // The history list receives the user's deptId.
                startActivity(new Intent(MeiRiPaiChaActivity.this, MeiRiPaiChaHistoryListActivity.class)
                        .putExtra("depId", AppInfo.getInstance().getUserInfoEntity().deptId)
                );
                break;
            case R.id.zg_type_1:
                // The presets overwrite the advice box, whose text daySubmit sends as
                // rectifyContent.
                yiJianEdit.setText("未发现问题");
                break;
            case R.id.zg_type_2:
                yiJianEdit.setText("存在隐患，立即采取措施");
                break;
            case R.id.zg_type_3:
                yiJianEdit.setText("上报负责人");
                break;
        }
    }

    /**
     * Type 1 picks a day and hour into huiYiTimeText, and type 2 picks a date into huiYiDayText;
     * other values do nothing.
     */
    private void chooseTime(int type) {
        switch (type) {
            case 1:
                PickviewUtils.getInstance().addDayHourPick(this, data -> {
                    huiYiTimeText.setText(data);
                });
                break;
            case 2:
                PickviewUtils.getInstance().addDayTimePick(this, data -> {
                    huiYiDayText.setText(data);
                });
                break;
        }
    }

    /**
     * Week and month adapters and their rows, filled by initViewData. weekP_position is the week
     * row awaiting a photo, and weekUri receives the same picked images as storeUri.
     */
    private FX_dclAdapter weekAdapter, monthAdapter;
    private List<CheckBaoBiaoEntity> weekList, monthList;
    private int weekP_position;
    private List<Uri> weekUri;

    /**
     * Checks run in this order and stop at the first failure: a scene photo, signatures 1 and 2,
     * every item answered, and every handled problem item carrying a photo. The last two read the
     * flags left by the latest showWenTiText.
     */
    private void daySubmit() {

        if (list.size() < 1) {
            CustomToast.showToast("图片至少一张");
            return;
        }
        if (bitmapSign == null || bitmapSign2 == null) {
            CustomToast.showToast("签名不能为空");
            return;
        }
        if (!chilidAllSelect) {
            CustomToast.showToast("请完善风险管控清单");
            return;

        }
        if (!chilidHasQuestionAndEdit) {
            CustomToast.showToast("请完善风险管控清单不符合的详细内容");
            return;
        }
        // A new list on each submit stops repeated submits from sending duplicate items. Groups
        // are flattened in display order, and each item's type is sent as judgeType.
        request.mainDutyCheckDetailDtoList = new ArrayList<>();
        for (int i = 0; i < baoBiaoList.size(); i++) {
            for (int j = 0; j < baoBiaoList.get(i).size(); j++) {
                MRPCRequest.MainDutyCheckDetailDtoListBean dtoListBean = new MRPCRequest.MainDutyCheckDetailDtoListBean();
                dtoListBean.checkMouldDetailId = baoBiaoList.get(i).get(j).id;
                dtoListBean.checkMouldId = baoBiaoList.get(i).get(j).mid;
                dtoListBean.checkPhotoPath = baoBiaoList.get(i).get(j).checkPhotoPath;
                dtoListBean.content = baoBiaoList.get(i).get(j).content;
                dtoListBean.isHandle = baoBiaoList.get(i).get(j).isHandle;
                dtoListBean.judgeType = baoBiaoList.get(i).get(j).type;
                request.mainDutyCheckDetailDtoList.add(dtoListBean);
            }
        }
        request.deptId = AppInfo.getInstance().getUserInfoEntity().deptId;
        // When several radios are checked the later test wins; when none is, the field keeps
        // whatever the request held before.
        if (lxRadio1.isChecked()) {
            request.problemType = "1";
        }
        if (lxRadio2.isChecked()) {
            request.problemType = "2";
        }
        if (lxRadio3.isChecked()) {
            request.problemType = "3";
        }
        if (xzRadio1.isChecked()) {
            request.problemProperties = "1";
        }
        if (xzRadio2.isChecked()) {
            request.problemProperties = "2";
        }
        if (xzRadio3.isChecked()) {
            request.problemProperties = "3";
        }
        request.rectifyContent = yiJianEdit.getText().toString().trim();

        showDialog();
        // Each signature bitmap is written to MediaStore to get a content Uri, which UriToUrl
        // then reads.
        String path1 = MediaStore.Images.Media.insertImage(getContentResolver(),
                        bitmapSign, String.valueOf(System.currentTimeMillis()),
                        null);
        String path2 = MediaStore.Images.Media.insertImage(getContentResolver(),
                        bitmapSign2, String.valueOf(System.currentTimeMillis()),
                        null);
        // insertImage returns null when a write fails. Any image that was written is removed, the
        // progress dialog is closed and the submit stops.
        if (path1 == null || path2 == null) {
            deleteSigns(path1, path2);
            dialogDismiss();
            CustomToast.showToast("签名文件上传失败，请重试");
            return;
        }
        Uri uri1 = Uri.parse(path1);
        Uri uri2 = Uri.parse(path2);
        // The uploads are chained. The second starts only after the first succeeds, and the
        // order decides the field: first goes to chiefSignPhotoPath, second to
        // checkerSignPhotoPath. Any ERROR dismisses the progress dialog and ends the submit.
        uriToBaseTools.UriToUrl(uri1).observe(MeiRiPaiChaActivity.this, stringResource -> {
            if (stringResource.status == Status.SUCCESS && stringResource.data != null) {
                request.chiefSignPhotoPath = stringResource.data;
                uriToBaseTools.UriToUrl(uri2).observe(MeiRiPaiChaActivity.this, stringResource1 -> {
                    if (stringResource1.status == Status.SUCCESS && stringResource1.data != null) {
                        request.checkerSignPhotoPath = stringResource1.data;
                        // Both addresses are now stored, so the temporary signature images are
                        // removed before the photos go up.
                        deleteSigns(path1, path2);
                        apply();
                    }
                    if (stringResource1.status == Status.ERROR) {
                        deleteSigns(path1, path2);
                        dialogDismiss();
                        CustomToast.showToast("签名文件上传失败，请重试");
                    }
                });
            }
            if (stringResource.status == Status.ERROR) {
                deleteSigns(path1, path2);
                dialogDismiss();
                CustomToast.showToast("签名文件上传失败，请重试");
            }
        });

    }

    /**
     * Removes the signature images written to MediaStore for the upload. Null entries were never
     * written.
     */
    private void deleteSigns(String... paths) {
        for (String path : paths) {
            if (path != null) {
                getContentResolver().delete(Uri.parse(path), null, null);
            }
        }
    }

    /**
     * Uploads every scene photo, joins the addresses into photoPath and posts the daily report
     * through addMRPC. Success shows the success dialog. An addMRPC ERROR only closes the progress
     * dialog, while a photo upload ERROR also shows a toast.
     */
    private void apply() {
        uriToBaseTools.ListUriToUrl(list).observe(MeiRiPaiChaActivity.this, mapResource -> {
            if (mapResource.status == Status.SUCCESS && mapResource.data != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < mapResource.data.size(); i++) {
                    stringBuilder.append(mapResource.data.get(i));
                    stringBuilder.append(",");
                }
                // Joins the uploaded addresses with commas and removes the trailing comma.
                // deleteCharAt(-1) throws on an empty result, so this depends on at least one
                // photo, which the submit checks require.
                request.photoPath = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                workViewModel.addMRPC(request).observe(MeiRiPaiChaActivity.this, messageEntityResource -> {
                    if (messageEntityResource.status == Status.SUCCESS) {
                        dialogDismiss();
                        showSuccessDialog();
                    }
                    if (messageEntityResource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });
            }
            if (mapResource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });

    }

    /**
     * Runs the same photo and two-signature checks as the daily submit, then requires every week
     * row marked handled to carry a photo. With three rows where only the second has isHandle true
     * and no checkPhotoPath, the submit stops.
     */
    private void weekSubmit() {
        if (list.size() < 1) {
            CustomToast.showToast("图片至少一张");
            return;
        }
        if (bitmapSign == null || bitmapSign2 == null) {
            CustomToast.showToast("签名不能为空");
            return;
        }
        boolean photosComplete = true;
        for (int i = 0; i < weekList.size(); i++) {
            if (weekList.get(i).isHandle && TextUtils.isEmpty(weekList.get(i).checkPhotoPath)) {
                photosComplete = false;
            }
        }
        if (!photosComplete) {
            CustomToast.showToast("请完善风险管控清单不符合的详细内容");
            return;
        }
        // Week rows are sent one for one and use checkMouldDetailId, checkMouldId and judgeType
        // from the row itself, unlike the daily path, which reads id, mid and type.
        request.mainDutyCheckDetailDtoList = new ArrayList<>();
        for (int i = 0; i < weekList.size(); i++) {
            MRPCRequest.MainDutyCheckDetailDtoListBean dtoListBean = new MRPCRequest.MainDutyCheckDetailDtoListBean();
            dtoListBean.checkMouldDetailId = weekList.get(i).checkMouldDetailId;
            dtoListBean.checkMouldId = weekList.get(i).checkMouldId;
            dtoListBean.checkPhotoPath = weekList.get(i).checkPhotoPath;
            dtoListBean.content = weekList.get(i).content;
            dtoListBean.isHandle = weekList.get(i).isHandle;
            dtoListBean.judgeType = weekList.get(i).judgeType;
            request.mainDutyCheckDetailDtoList.add(dtoListBean);
        }
        request.deptId = AppInfo.getInstance().getUserInfoEntity().deptId;

        // The text fields are trimmed and may be empty; nothing here requires them.
        request.conclusion = zhengGaiPingLunEt.getText().toString().trim();
        request.measure = cuoShiEt.getText().toString().trim();
        request.nextWeekKeyTask = nextWeekCheckEt.getText().toString().trim();
        request.post = gangWeiEt.getText().toString().trim();
        request.rectifyDepartment = zhengGaiBuMenEt.getText().toString().trim();

        // rectifyStatus follows the same rule as the daily radios: the later checked one wins, and
        // with none checked the previous value stays.
        if (weekRadio1.isChecked()) {
            request.rectifyStatus = "1";
        }
        if (weekRadio2.isChecked()) {
            request.rectifyStatus = "2";
        }

        showDialog();
        String path1 = MediaStore.Images.Media.insertImage(getContentResolver(),
                        bitmapSign, String.valueOf(System.currentTimeMillis()),
                        null);

        String path2 = MediaStore.Images.Media.insertImage(getContentResolver(),
                        bitmapSign2, String.valueOf(System.currentTimeMillis()),
                        null);
        if (path1 == null || path2 == null) {
            deleteSigns(path1, path2);
            dialogDismiss();
            CustomToast.showToast("签名文件上传失败，请重试");
            return;
        }
        Uri uri1 = Uri.parse(path1);
        Uri uri2 = Uri.parse(path2);

        // Signature chain as in daySubmit: the first address goes to chiefSignPhotoPath and the
        // second to checkerSignPhotoPath, then weekApply runs.
        uriToBaseTools.UriToUrl(uri1).observe(MeiRiPaiChaActivity.this, stringResource -> {
            if (stringResource.status == Status.SUCCESS && stringResource.data != null) {
                request.chiefSignPhotoPath = stringResource.data;
                uriToBaseTools.UriToUrl(uri2).observe(MeiRiPaiChaActivity.this, stringResource1 -> {
                    if (stringResource1.status == Status.SUCCESS && stringResource1.data != null) {
                        request.checkerSignPhotoPath = stringResource1.data;
                        deleteSigns(path1, path2);
                        weekApply();
                    }
                    if (stringResource1.status == Status.ERROR) {
                        deleteSigns(path1, path2);
                        dialogDismiss();
                        CustomToast.showToast("签名文件上传失败，请重试");
                    }
                });
            }
            if (stringResource.status == Status.ERROR) {
                deleteSigns(path1, path2);
                dialogDismiss();
                CustomToast.showToast("签名文件上传失败，请重试");
            }
        });
    }

    /**
     * Mirrors apply but posts through addWeekCheck.
     */
    private void weekApply() {
        uriToBaseTools.ListUriToUrl(list).observe(MeiRiPaiChaActivity.this, mapResource -> {
            if (mapResource.status == Status.SUCCESS && mapResource.data != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < mapResource.data.size(); i++) {
                    stringBuilder.append(mapResource.data.get(i));
                    stringBuilder.append(",");
                }
                // Same comma joining as apply: two addresses a and b give "a,b".
                request.photoPath = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                workViewModel.addWeekCheck(request).observe(MeiRiPaiChaActivity.this, messageEntityResource -> {
                    if (messageEntityResource.status == Status.SUCCESS) {
                        dialogDismiss();
                        showSuccessDialog();
                    }
                    if (messageEntityResource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });

            }
            if (mapResource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }


    /**
     * Needs a scene photo, all four signatures and a non-empty meeting time and date. Unlike the
     * other modes it checks no rows, because month rows here only preview their photos.
     */
    private void monthSubmit() {
        if (list.size() < 1) {
            CustomToast.showToast("图片至少一张");
            return;
        }
        if (bitmapSign == null || bitmapSign2 == null || bitmapSign3 == null || bitmapSign4 == null) {
            CustomToast.showToast("签名不能为空");
            return;
        }
        if (TextUtils.isEmpty(huiYiTimeText.getText().toString().trim())) {
            CustomToast.showToast("请选择会议时间");
            return;
        }
        if (TextUtils.isEmpty(huiYiDayText.getText().toString().trim())) {
            CustomToast.showToast("请选择会议日期");
            return;
        }
        request.meetingTime = huiYiTimeText.getText().toString().trim();
        request.meetingDate = huiYiDayText.getText().toString().trim();
        request.meetingHost = zhuChiRenEdit.getText().toString().trim();
        request.meetingAddress = huiYiAddressEdit.getText().toString().trim();
        // meetingType follows the same rule: the later checked radio wins.
        if (huiYiRadio1.isChecked()) {
            request.meetingType = "1";
        }
        if (huiYiRadio2.isChecked()) {
            request.meetingType = "2";
        }
        if (huiYiRadio3.isChecked()) {
            request.meetingType = "3";
        }
        request.checkAppraise = jianChaPingJiaEdit.getText().toString().trim();
        // Each pair is read from its first radio only: true when that one is checked, and false
        // when the second or neither is.
        request.checkDayFinished = rgkRadio1.isChecked();
        request.checkWeekFinished = zpcRadio1.isChecked();
        request.writeOffSituation = jwwtxzRadio1.isChecked();
        // The next-month plan goes into measure, the same field the weekly submit fills from its
        // own measures box.
        request.measure = nextMonthCheckEt.getText().toString().trim();
        request.supplementaryContent = remarkEdit.getText().toString().trim();
        showDialog();
        String path1 = MediaStore.Images.Media.insertImage(getContentResolver(),
                        bitmapSign, String.valueOf(System.currentTimeMillis()),
                        null);

        String path2 = MediaStore.Images.Media.insertImage(getContentResolver(),
                        bitmapSign2, String.valueOf(System.currentTimeMillis()),
                        null);

        String path3 = MediaStore.Images.Media.insertImage(getContentResolver(),
                        bitmapSign3, String.valueOf(System.currentTimeMillis()),
                        null);

        String path4 = MediaStore.Images.Media.insertImage(getContentResolver(),
                        bitmapSign4, String.valueOf(System.currentTimeMillis()),
                        null);
        // Any failed write removes the images that were written, closes the progress dialog and
        // stops the submit.
        if (path1 == null || path2 == null || path3 == null || path4 == null) {
            deleteSigns(path1, path2, path3, path4);
            dialogDismiss();
            CustomToast.showToast("签名文件上传失败，请重试");
            return;
        }
        Uri uri1 = Uri.parse(path1);
        Uri uri2 = Uri.parse(path2);
        Uri uri3 = Uri.parse(path3);
        Uri uri4 = Uri.parse(path4);

        // Four chained uploads in title order, as set for the month view: 总监 goes to chief,
        // 主要负责人 to manager, 安全员 to officer, and 其他 to other. The photos are uploaded only after
        // all four succeed.
        uriToBaseTools.UriToUrl(uri1).observe(MeiRiPaiChaActivity.this, stringResource -> {
            if (stringResource.status == Status.SUCCESS && stringResource.data != null) {
                request.chiefSignPhotoPath = stringResource.data;
                uriToBaseTools.UriToUrl(uri2).observe(MeiRiPaiChaActivity.this, stringResource1 -> {
                    if (stringResource1.status == Status.SUCCESS && stringResource1.data != null) {
                        request.managerSignPhotoPath = stringResource1.data;

                        uriToBaseTools.UriToUrl(uri3).observe(MeiRiPaiChaActivity.this, stringResource2 -> {
                            if (stringResource2.status == Status.SUCCESS && stringResource2.data != null) {
                                request.officerSignPhotoPath = stringResource2.data;

                                uriToBaseTools.UriToUrl(uri4).observe(MeiRiPaiChaActivity.this, stringResource3 -> {
                                    if (stringResource3.status == Status.SUCCESS && stringResource3.data != null) {
                                        request.otherSignPhotoPath = stringResource3.data;
                                        deleteSigns(path1, path2, path3, path4);
                                        monthApply();
                                    }
                                    if (stringResource3.status == Status.ERROR) {
                                        deleteSigns(path1, path2, path3, path4);
                                        dialogDismiss();
                                        CustomToast.showToast("签名文件上传失败，请重试");
                                    }
                                });
                            }
                            if (stringResource2.status == Status.ERROR) {
                                deleteSigns(path1, path2, path3, path4);
                                dialogDismiss();
                                CustomToast.showToast("签名文件上传失败，请重试");
                            }
                        });
                    }
                    if (stringResource1.status == Status.ERROR) {
                        deleteSigns(path1, path2, path3, path4);
                        dialogDismiss();
                        CustomToast.showToast("签名文件上传失败，请重试");
                    }
                });
            }
            if (stringResource.status == Status.ERROR) {
                deleteSigns(path1, path2, path3, path4);
                dialogDismiss();
                CustomToast.showToast("签名文件上传失败，请重试");
            }
        });
    }

    /**
     * Mirrors apply but posts through addMonthCheck.
     */
    private void monthApply() {
        uriToBaseTools.ListUriToUrl(list).observe(MeiRiPaiChaActivity.this, mapResource -> {
            if (mapResource.status == Status.SUCCESS && mapResource.data != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < mapResource.data.size(); i++) {
                    stringBuilder.append(mapResource.data.get(i));
                    stringBuilder.append(",");
                }
                // Three addresses a, b and c give "a,b,c".
                request.photoPath = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                workViewModel.addMonthCheck(request).observe(MeiRiPaiChaActivity.this, messageEntityResource -> {
                    if (messageEntityResource.status == Status.SUCCESS) {
                        dialogDismiss();
                        showSuccessDialog();
                    }
                    if (messageEntityResource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                });

            }
            if (mapResource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
            }
        });
    }


    /**
     * Resets the three preset advice buttons to grey text on a grey background.
     */
    private void initTextBg() {
        zgType1.setTextColor(ContextCompat.getColor(this, R.color.hint_6));
        zgType1.setBackgroundColor(ContextCompat.getColor(this, R.color.C9C9C9));
        zgType2.setTextColor(ContextCompat.getColor(this, R.color.hint_6));
        zgType2.setBackgroundColor(ContextCompat.getColor(this, R.color.C9C9C9));
        zgType3.setTextColor(ContextCompat.getColor(this, R.color.hint_6));
        zgType3.setBackgroundColor(ContextCompat.getColor(this, R.color.C9C9C9));
    }

    /**
     * Builds slot 1's drawing popup. OK copies the drawn bitmap into ivSignContent and bitmapSign
     * and swaps the placeholder for the image; with nothing drawn it shows the placeholder again.
     * In both cases the popup closes.
     */
    private void createSignDialog() {
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
        btn_sign_ok.setOnClickListener(v -> {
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
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        // The canvas takes two thirds of the screen height in integer maths, multiplying first: a
        // 2400 px screen gives 1600 px.
        params.height = screenHeight * 2 / 3;
        sign_content.setLayoutParams(params);
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .create();
    }

    /**
     * Builds slot 1's preview popup at the same height. It shows bitmapSign when one exists, and
     * otherwise the layout's own image.
     */
    private void findSignDialog() {
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        params.height = screenHeight * 2 / 3;
        sign_find_content.setLayoutParams(params);
        // The preview reads the bitmap at the time of the tap, since the popup is rebuilt on each
        // tap.
        if (bitmapSign != null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }
        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .create();
    }

    /**
     * Slot 2's drawing popup, built like slot 1's, fills bitmapSign2. Its title is the checker in
     * day and week mode and the main person in charge in month mode.
     */
    private void createSignDialog2() {
        contentView2 = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content2 = contentView2.findViewById(R.id.sign_content);
        btn_sign_ok2 = contentView2.findViewById(R.id.btn_sign_ok);
        btn_sign_ok2.setOnClickListener(v -> {
            if (sign_content2.getSignatureBitmap() != null) {
                ivSignContent2.setImageBitmap(sign_content2.getSignatureBitmap());
                bitmapSign2 = sign_content2.getSignatureBitmap();
                ivSignContent2.setVisibility(View.VISIBLE);
                tvSignContent2.setVisibility(View.GONE);
            } else {
                ivSignContent2.setVisibility(View.GONE);
                tvSignContent2.setVisibility(View.VISIBLE);
            }
            signCustomPopWindow2.dissmiss();
        });
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sign_content2.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        params.height = screenHeight * 2 / 3;
        sign_content2.setLayoutParams(params);
        signCustomPopWindow2 = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView2)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .create();
    }

    /**
     * Slot 2's preview popup, showing bitmapSign2.
     */
    private void findSignDialog2() {
        contentFindView2 = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content2 = contentFindView2.findViewById(R.id.sign_find_content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sign_find_content2.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        params.height = screenHeight * 2 / 3;
        sign_find_content2.setLayoutParams(params);
        if (bitmapSign2 != null) {
            sign_find_content2.setImageBitmap(bitmapSign2);
        }
        signFindCustomPopWindow2 = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView2)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .create();
    }

    /**
     * Slot 3's drawing popup fills bitmapSign3, which only monthSubmit requires and sends as
     * officerSignPhotoPath.
     */
    private void createSignDialog3() {
        contentView3 = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content3 = contentView3.findViewById(R.id.sign_content);
        btn_sign_ok3 = contentView3.findViewById(R.id.btn_sign_ok);
        btn_sign_ok3.setOnClickListener(v -> {
            if (sign_content3.getSignatureBitmap() != null) {
                ivSignContent3.setImageBitmap(sign_content3.getSignatureBitmap());
                bitmapSign3 = sign_content3.getSignatureBitmap();
                ivSignContent3.setVisibility(View.VISIBLE);
                tvSignContent3.setVisibility(View.GONE);
            } else {
                ivSignContent3.setVisibility(View.GONE);
                tvSignContent3.setVisibility(View.VISIBLE);
            }
            signCustomPopWindow3.dissmiss();
        });
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sign_content3.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        params.height = screenHeight * 2 / 3;
        sign_content3.setLayoutParams(params);
        signCustomPopWindow3 = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView3)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .create();
    }

    /**
     * Slot 3's preview popup, showing bitmapSign3.
     */
    private void findSignDialog3() {
        contentFindView3 = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content3 = contentFindView3.findViewById(R.id.sign_find_content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sign_find_content3.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        params.height = screenHeight * 2 / 3;
        sign_find_content3.setLayoutParams(params);
        if (bitmapSign3 != null) {
            sign_find_content3.setImageBitmap(bitmapSign3);
        }
        signFindCustomPopWindow3 = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView3)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .create();
    }

    /**
     * Slot 4's drawing popup fills bitmapSign4, which monthSubmit sends as otherSignPhotoPath.
     */
    private void createSignDialog4() {
        contentView4 = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content4 = contentView4.findViewById(R.id.sign_content);
        btn_sign_ok4 = contentView4.findViewById(R.id.btn_sign_ok);
        btn_sign_ok4.setOnClickListener(v -> {
            if (sign_content4.getSignatureBitmap() != null) {
                ivSignContent4.setImageBitmap(sign_content4.getSignatureBitmap());
                bitmapSign4 = sign_content4.getSignatureBitmap();
                ivSignContent4.setVisibility(View.VISIBLE);
                tvSignContent4.setVisibility(View.GONE);
            } else {
                ivSignContent4.setVisibility(View.GONE);
                tvSignContent4.setVisibility(View.VISIBLE);
            }
            signCustomPopWindow4.dissmiss();
        });
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sign_content4.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        params.height = screenHeight * 2 / 3;
        sign_content4.setLayoutParams(params);
        signCustomPopWindow4 = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView4)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .create();
    }

    /**
     * Slot 4's preview popup, showing bitmapSign4.
     */
    private void findSignDialog4() {
        contentFindView4 = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content4 = contentFindView4.findViewById(R.id.sign_find_content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sign_find_content4.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        params.height = screenHeight * 2 / 3;
        sign_find_content4.setLayoutParams(params);
        if (bitmapSign4 != null) {
            sign_find_content4.setImageBitmap(bitmapSign4);
        }
        signFindCustomPopWindow4 = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentFindView4)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)
                .create();
    }

    private void showWenTiText() {

        // Rebuilds the problem summary and the three validation flags from every item in
        // baoBiaoList. It runs once the list loads, after each item change event and after each
        // item photo upload. daySubmit reads these flags and nothing else recomputes them.
        StringBuilder stringBuilder = new StringBuilder();
        chilidAllSelect = true;
        chilidHasQuestionAndEdit = true;
        noProblem = true;
        // Problem numbers run across all groups, so the first problem of a second group continues
        // the count of the first.
        int number = 1;
        int j;
        for (int i = 0; i < baoBiaoList.size(); i++) {
            // The group name is written once, before the group's first problem item; groups with
            // no problem add no heading.
            boolean firstInGroup = true;
            for (j = 0; j < baoBiaoList.get(i).size(); j++) {
                // Type "1" marks a problem item, and an empty type means unanswered, which clears
                // both noProblem and chilidAllSelect. Take group A with a handled type "1" item
                // without a photo and a type "2" item, then group B with an unanswered item. The
                // text is "A\n 1.<content> (未处理)\n", and all three flags end false.
                if (!TextUtils.isEmpty(baoBiaoList.get(i).get(j).type)) {
                    if (baoBiaoList.get(i).get(j).type.equals("1")) {
                        noProblem = false;
                        if (baoBiaoList.get(i).get(j).isHandle &&
                                TextUtils.isEmpty(baoBiaoList.get(i).get(j).checkPhotoPath)) {
                            chilidHasQuestionAndEdit = false;
                        }
                        if (firstInGroup) {
                            stringBuilder.append(baoBiaoList.get(i).get(j).checkItemName);
                            stringBuilder.append("\n");
                            firstInGroup = false;
                        }
                        stringBuilder.append(" ");
                        stringBuilder.append(number);
                        stringBuilder.append(".");
                        stringBuilder.append(baoBiaoList.get(i).get(j).checkItemContent);
                        stringBuilder.append(" ");
                        // The marker depends only on whether the item has a photo address.
                        stringBuilder.append(TextUtils.isEmpty(baoBiaoList.get(i).get(j).checkPhotoPath) ? "(未处理)" : "(已处理)");
                        stringBuilder.append("\n");
                        number = number + 1;
                    }
                } else {
                    noProblem = false;
                    chilidAllSelect = false;
                }
            }
        }
        wenTiEdit.setText(stringBuilder.toString());
        // With no problems the third option of each radio pair is chosen, otherwise the first;
        // daySubmit reads these radios.
        lxRadio3.setChecked(noProblem);
        lxRadio1.setChecked(!noProblem);
        xzRadio3.setChecked(noProblem);
        xzRadio1.setChecked(!noProblem);
        // Each recompute resets the advice box, so text typed there is replaced by "未发现问题" or
        // cleared.
        yiJianEdit.setText(noProblem ? "未发现问题" : "");
        StringBuffer info = new StringBuffer();
        // P1 counts answered ★ items and P2 the others; the Y counters count type "1" and the B
        // counters type "2". ★ items typed "1", "2" and "" give P1 = 2, P1Y = 1 and P1B = 1.
        int P1 = 0, P1Y = 0, P1B = 0, P2 = 0, P2Y = 0, P2B = 0;
        for (int i = 0; i < baoBiaoList.size(); i++) {
            for (j = 0; j < baoBiaoList.get(i).size(); j++) {
                if (!TextUtils.isEmpty(baoBiaoList.get(i).get(j).type)) {
                    // initViewModel sets point for every child, so it is non-null here.
                    if (baoBiaoList.get(i).get(j).point.equals("1")) {
                        P1 = P1 + 1;
                        if (baoBiaoList.get(i).get(j).type.equals("2")) {
                            P1B = P1B + 1;
                        } else if (baoBiaoList.get(i).get(j).type.equals("1")) {
                            P1Y = P1Y + 1;
                        }
                    } else {
                        P2 = P2 + 1;
                        if (baoBiaoList.get(i).get(j).type.equals("2")) {
                            P2B = P2B + 1;
                        } else if (baoBiaoList.get(i).get(j).type.equals("1")) {
                            P2Y = P2Y + 1;
                        }
                    }
                    info.append(baoBiaoList.get(i).get(j).id);
                    info.append(",");
                    info.append(baoBiaoList.get(i).get(j).type);
                    info.append("/");
                }
            }
        }
        // Drops the trailing "/". When no item is answered, CheckInfo keeps its earlier value.
        if (info.length() > 0) {
            info.deleteCharAt(info.length() - 1);
            CheckInfo = info.toString();
        }
        // Fills the three summary lines: the total answered, then the ★ counts and the counts for
        // the other items.
        checkText1.setText(Html.fromHtml(String.format(this.context.getResources().getString(R.string.check_info_1),
                String.valueOf(P1 + P2))));
        checkText2.setText(Html.fromHtml(String.format(this.context.getResources().getString(R.string.check_info_2),
                String.valueOf(P1), String.valueOf(P1Y), String.valueOf(P1B))));
        checkText3.setText(Html.fromHtml(String.format(this.context.getResources().getString(R.string.check_info_3),
                String.valueOf(P2), String.valueOf(P2Y), String.valueOf(P2B))));
    }

    @Override
    public void onDestroy() {
        // Stops the timer before teardown so no further ticks are scheduled.
        stopTimer();
        super.onDestroy();
    }

    /**
     * Runs on the timer's thread, so the clock text is posted to the UI thread, where views must
     * be changed.
     */
    private class BroadcastTimerTask extends TimerTask {
        @Override
        public void run() {
            MeiRiPaiChaActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            // requireNonNull throws if the URIS extra is missing; otherwise the photos are
            // appended and the newest is previewed.
            list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
            placeImage.setVisibility(View.GONE);
            showImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("删除并重拍");
        }
        // Gallery results fill storeUri and weekUri; camera results under code 9 read
        // ImgUtil.imageUri, and crop results read UCrop.getOutput. Each path then starts
        // uploadImage.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            storeUri = Matisse.obtainResult(data);
            weekUri = Matisse.obtainResult(data);
            uploadImage();
        }
        if (resultCode == RESULT_OK && requestCode == 9) {//拍照直接返回的
            storeUri = new ArrayList<>();
            storeUri.add(ImgUtil.imageUri);
            weekUri = new ArrayList<>();
            weekUri.add(ImgUtil.imageUri);
            uploadImage();
        }
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {//裁剪后返回的
            storeUri = new ArrayList<>();
            storeUri.add(UCrop.getOutput(data));
            weekUri = new ArrayList<>();
            weekUri.add(UCrop.getOutput(data));
            uploadImage();
        }
    }

    /**
     * Uploads the first image of storeUri and stores the address in the pending item: the daily
     * item at P_position/C_position when checkType is "1", or week row weekP_position when it is
     * "2". In month mode the address is not stored. Only the daily path reruns showWenTiText,
     * since weekSubmit checks the week rows itself.
     */
    private void uploadImage() {
        showDialog();
        uriToBaseTools.UriToUrl(storeUri.get(0)).observe(MeiRiPaiChaActivity.this, s -> {
            if (s.status == Status.SUCCESS) {
                dialogDismiss();
                if (s.data != null) {
                    if (request.checkType.equals("1")) {
                        // Refreshing the summary turns this item's marker to "(已处理)" and can clear
                        // the missing-photo flag.
                        baoBiaoList.get(P_position).get(C_position).checkPhotoPath = s.data;
                        baoBiaoAdapter.notifyDataSetChanged();
                        showWenTiText();
                    } else if (request.checkType.equals("2")) {
                        weekList.get(weekP_position).checkPhotoPath = s.data;
                        weekAdapter.notifyDataSetChanged();
                    }
                }
            }
            if (s.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片处理失败，请重新选择图片");
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus messageEvent) {
        // Removes the deleted scene photo by position; List.remove throws if the position is out
        // of range.
        list.remove(messageEvent.getPosition());
        // Previews the new last photo or, when none remain, restores the camera placeholder.
        if (list.size() > 0) {
            showImage.setVisibility(View.VISIBLE);
            placeImage.setVisibility(View.GONE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("删除并重拍");
            MoHuGlide.getInstance().glideImg(this, list.get(list.size() - 1), showImage);
        } else {
            showImage.setVisibility(View.GONE);
            placeImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.GONE);
            showImage.setImageResource(R.mipmap.camera_icon);
        }
    }

    /**
     * An item changed in the checklist, so the summary and flags are recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChildCheckBaoBiaoEventBus messageEvent) {
        showWenTiText();
    }

    /**
     * Scene photo capture with video turned off; the result returns under 1002.
     */
    void openCamera() {
        startActivityForResult(new Intent(this, CirclePhotoActivity.class)
                .putExtra("CAN_VIDEO", false)
                .putExtra("COME_IN", "3"), 1002);
    }

    /**
     * Chooser for an item photo. Camera goes through ImgUtil.openCamera and gallery goes through
     * Matisse; each asks for its permission first and closes the chooser.
     */
    private void showCameraDialog() {
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                permissionCamera(() -> {
                    openCamera2();
                });
                dialog.dismiss();
            }

            @Override
            public void choosePic() {
                permissionLocalPic(() -> {
                    addIdeaBackImage();
                });
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "CHOOSE_CAMERA");
    }

    void openCamera2() {
        ImgUtil.openCamera(this);
    }

    /**
     * Opens a gallery picker for one image whose result returns under Tools.REQUEST_CODE_CHOOSE.
     * imageUri names a new random file under Tools.SHARE_BITMAP_PATH as the crop output.
     */
    void addIdeaBackImage() {
        Uri imageUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);//是否设置为圆形，如果设置为true  则设置比例无效
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(MeiRiPaiChaActivity.this, R.color.app_color));
        options.setStatusBarColor(ContextCompat.getColor(MeiRiPaiChaActivity.this, R.color.app_color));
        // This later call wins, so the dimmed layer is not circular.
        options.setCircleDimmedLayer(false);
        options.setShowCropGrid(true);//是否在拖动的时候显示双线网格
        options.setShowCropFrame(true);//是否显示裁剪边框  true为方形边框
        options.setHideBottomControls(true);//是否隐藏底部工具  true为隐藏
        options.setFreeStyleCropEnabled(false);//比例是否可以自由   true为可以
        Matisse.from(MeiRiPaiChaActivity.this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(imageUri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }
}
