/*
 * Shows one certificate-expiry warning and, in handling mode, lets the user enter a new expiry
 * date, attach photos and submit. The extras read in init choose the mode: view or handle, store
 * violation warning or not, and supplier ("GYS") or enterprise or employee certificate. initView
 * sets the layout sections from those flags, then initViewModel picks the matching loader. Each
 * loader stores its LiveData result in the shared request entity, which the date picker, photo
 * handlers and submit code then change before sending it. picType, set when the photo dialog
 * opens, tells onActivityResult whether a result is a single photo that is uploaded at once or a
 * grid photo that is uploaded at submit.
 */
package com.tang.fx2023.ui.activity.work.yujing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CirclePhotoAdapter;
import com.tang.fx2023.adpter.recycle.NoticeAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.RefreshYuJingListEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.YuJingEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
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
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 证件预警
 */
public class ZhengJianYuJingActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.store_pic)
    ImageView storePic;
    @BindView(R.id.time_right_icon)
    ImageView timeRightIcon;
    @BindView(R.id.qi_ye_guo_qi_time_text)
    TextView qiYeGuoQiTimeText;
    @BindView(R.id.yuan_gong_guo_qi_time_text)
    TextView yuanGongGuoQiTimeText;
    @BindView(R.id.xing_ming_text)
    TextView xingMingText;
    @BindView(R.id.xing_bie_text)
    TextView xingBieText;
    @BindView(R.id.shen_fen_zheng_text)
    TextView shenFenZhengText;
    @BindView(R.id.chu_li_ri_qi_time_text)
    TextView chuLiRiQiTimeText;
    @BindView(R.id.choose_time_text)
    TextView chooseTimeText;
    @BindView(R.id.chu_li_ren_text)
    TextView chuLiRenText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.place_1)
    TextView place1;
    @BindView(R.id.notice_1)
    TextView notice1;
    @BindView(R.id.notice_2)
    TextView notice2;
    @BindView(R.id.notice_3)
    TextView notice3;
    @BindView(R.id.ti_xing_ly)
    LinearLayout tiXingLy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ti_xing_parent_ly)
    LinearLayout tiXingParentLy;
    @BindView(R.id.store_pic_marks)
    TextView storePicMarks;
    @BindView(R.id.chu_li_parent_ly)
    LinearLayout chuLiParentLy;
    /**
     * True when the screen only shows a handled record, from the IS_CHECK extra with default
     * false. It hides the submit button and time icon and selects the "over" loaders instead of
     * the "wait" loaders.
     */
    private boolean isCheck;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.choose_time_ly)
    RelativeLayout chooseTimeLy;
    @BindView(R.id.qi_ye_zheng_jian_text)
    TextView qiYeZhengJianText;
    @BindView(R.id.qi_ye_zheng_jian_ly)
    LinearLayout qiYeZhengJianLy;
    @BindView(R.id.qi_ye_zheng_jian_title)
    TextView qiYeZhengJianTitle;
    @BindView(R.id.yuan_gong_zheng_jian_text)
    TextView yuanGongZhengJianText;
    @BindView(R.id.yuan_gong_zheng_jian_ly)
    LinearLayout yuanGongZhengJianLy;
    @BindView(R.id.pic_recycler_view)
    RecyclerView picRecyclerView;
    @BindView(R.id.one_pic_ly)
    LinearLayout onePicLy;
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.nv_photo_ly)
    RelativeLayout nvPhotoLy;
    @BindView(R.id.nine_pic_ly)
    LinearLayout ninePicLy;
    @BindView(R.id.gys_pic_ly)
    LinearLayout gysPicLy;
    private WorkViewModel workViewModel;
    private NoticeAdapter adapter;
    /**
     * Backing list for NoticeAdapter. CY_JG_YJ_detail refills it in place (clear, then addAll), so
     * the adapter keeps the same reference.
     */
    private List<YuJingEntity.Violation> list;
    /**
     * Record id from the FID extra, passed to every non-GYS loader.
     */
    private String fid;
    /**
     * For non-GYS records this is the certificate kind name, which every switch in this class
     * compares against. For GYS it is only shown as the certificate title text.
     */
    private String status;
    /**
     * Entity sent on submit. Each successful load replaces the whole object, so a value set on the
     * earlier instance, such as credType in init, is not carried over unless set again.
     */
    private YuJingEntity request;
    /**
     * Single-photo selection. Only element 0 is previewed and uploaded.
     */
    private List<Uri> storeUri;
    /**
     * Set from the "isWeiGui" extra. When true, both modes load through CY_JG_YJ_detail and the
     * reminder list is set up.
     */
    private boolean isWeiGui = false;
    /**
     * Supplier record from the GYS_LIST_INFO extra. Its credType selects the photo layout and
     * checks, and applyGys copies its id and credType into request. Every GYS path reads it.
     */
    private YuJingEntity gysListInfo;

    /**
     * Intent extra keys for callers. ONE and NINE are the two picType values that route photo
     * results.
     */
    public static final String FID = "FID";
    public static final String ONE = "ONE";
    public static final String NINE = "NINE";
    private ChooseCameraDialog dialog;
    public static final String STATUS = "STATUS";
    public static final String IS_CHECK = "IS_CHECK";  //是否查看
    public static final String CHOOSE_TYPE = "CHOOSE_TYPE";
    /**
     * Key under which picType survives instance-state save and restore.
     */
    private static final String PIC_TYPE = "PIC_TYPE";
    public static final String PARENT_TYPE = "PARENT_TYPE";
    public static final String GYS_LIST_INFO = "GYS_LIST_INFO";
    /**
     * Grid photo list, shared by reference with CirclePhotoAdapter. It is only changed in place
     * and followed by notifyDataSetChanged.
     */
    private ArrayList<Uri> uriArrayList;
    private CirclePhotoAdapter circlePhotoAdapter;
    /**
     * init overwrites this default with the CHOOSE_TYPE extra. In CY_JG_YJ_detail, "2" fills the
     * employee views, "4" fills the photo grid, and anything else fills the business views.
     */
    private String chooseType = "2";

    private String credType = "";
    private String picType = "";
    private String parentType = "";

    @Override
    protected void init() {
        // These lists are handed by reference to adapters in initView, so they must exist before
        // the views are set up.
        uriArrayList = new ArrayList<>();
        list = new ArrayList<>();
        storeUri = new ArrayList<>();
        fid = getIntent().getStringExtra(FID);
        status = getIntent().getStringExtra(STATUS);
        isCheck = getIntent().getBooleanExtra(IS_CHECK, false);
        isWeiGui = getIntent().getBooleanExtra("isWeiGui", false);
        // getStringExtra returns null when the extra is absent, and that replaces the "2" default.
        chooseType = getIntent().getStringExtra(CHOOSE_TYPE);
        parentType = getIntent().getStringExtra(PARENT_TYPE);
        credType = getIntent().getStringExtra("credType");
        // Expected to be present whenever PARENT_TYPE is "GYS", since the GYS branches read its
        // fields without a null check.
        gysListInfo = (YuJingEntity) getIntent().getSerializableExtra(GYS_LIST_INFO);
        // Placeholder until a loader replaces it. credType is copied here from the "credType"
        // extra.
        request = new YuJingEntity();
        request.credType = credType;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores picType so a picker or camera result that arrives after the activity is
        // recreated still goes to ONE or NINE. When nothing was saved, the empty string matches
        // neither case.
        if (savedInstanceState != null) {
            picType = savedInstanceState.getString(PIC_TYPE, "");
        }
        setContentView(R.layout.activity_zheng_jian_yu_jing);
        ButterKnife.bind(this);
        // ViewModel scoped to this activity. Every load and submit below observes one of its
        // LiveData results.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Needed by uploadImage for the single photo and by uploadList for the grid photos.
        uriToBaseTools = new UriToBaseTools(this, this);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the picker and camera leave this activity, and the result handler needs
        // picType to know where the photo belongs.
        outState.putString(PIC_TYPE, picType);
    }

    @Override
    protected void initView() {
        // Reads parentType, status, isCheck, isWeiGui and gysListInfo, so the fields from init
        // must already be filled.
        setBarMargin(includeHead);
        includeTitle.setText("证件预警");
        //关闭Scroll默认获取焦点滑到底部的问题
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        // Focus is requested on every touch so the ScrollView holds focus instead of a child.
        // Returning false lets the ScrollView still handle the scroll.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        //断掉事件
        picRecyclerView.setHasFixedSize(true);
        picRecyclerView.setNestedScrollingEnabled(false);
        // Three-column grid for the handling-mode photos.
        LinearLayoutManager photoGridManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        picRecyclerView.setLayoutManager(photoGridManager);
        circlePhotoAdapter = new CirclePhotoAdapter(this, uriArrayList);
        picRecyclerView.setAdapter(circlePhotoAdapter);
        // Delete removes the Uri at pos and redraws the whole list. Add opens the photo dialog in
        // NINE mode. A tap opens the local photo viewer with the full list and the tapped
        // position.
        circlePhotoAdapter.setOnItemClickListen(new CirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int pos) {
                uriArrayList.remove(pos);
                circlePhotoAdapter.notifyDataSetChanged();
            }

            @Override
            public void addOnclick(View view, int pos) {
                showCameraDialog(NINE);
            }

            @Override
            public void itemClick(View view, int pos) {
                startActivity(new Intent(ZhengJianYuJingActivity.this, CirclePhotoPlayerActivity.class).putExtra("DATA", uriArrayList).putExtra("POSITION", pos));
            }
        });
        // A GYS record shows its status as the certificate title in the enterprise block, and the
        // employee block is hidden.
        if (parentType.equals("GYS")) {
            qiYeZhengJianTitle.setText("供应商证件");
            qiYeZhengJianLy.setVisibility(View.VISIBLE);
            yuanGongZhengJianLy.setVisibility(View.GONE);
            qiYeZhengJianText.setText(status);
            // Handling mode picks the photo input from the supplier credType: "1" has none, "2"
            // and "3" use the single storePic, and "4" uses the photo grid. Any other value leaves
            // visibility as the layout set it.
            if (!isCheck) {
                gysPicLy.setVisibility(View.GONE);
                switch (gysListInfo.credType) {
                    case "1":
                        onePicLy.setVisibility(View.GONE);
                        ninePicLy.setVisibility(View.GONE);
                        break;
                    case "2":  // 只有一张图片
                    case "3":  // 只有一张图片
                        onePicLy.setVisibility(View.VISIBLE);
                        ninePicLy.setVisibility(View.GONE);
                        break;
                    case "4":  // 多张图片
                        onePicLy.setVisibility(View.GONE);
                        ninePicLy.setVisibility(View.VISIBLE);
                        break;
                }

            } else {
                onePicLy.setVisibility(View.GONE);
                ninePicLy.setVisibility(View.GONE);
                gysPicLy.setVisibility(View.VISIBLE);
            }
        } else {
            // Non-GYS: enterprise certificates (营业执照, 经营许可证) show the enterprise block, and the
            // employee kinds show the employee block. A status matching no case changes nothing.
            switch (status) {
                case "营业执照":
                    qiYeZhengJianLy.setVisibility(View.VISIBLE);
                    yuanGongZhengJianLy.setVisibility(View.GONE);
                    qiYeZhengJianText.setText("营业执照");
                    break;
                case "经营许可证":
                    qiYeZhengJianLy.setVisibility(View.VISIBLE);
                    yuanGongZhengJianLy.setVisibility(View.GONE);
                    qiYeZhengJianText.setText("经营许可证");
                    break;
                case "健康证":
                    qiYeZhengJianLy.setVisibility(View.GONE);
                    yuanGongZhengJianLy.setVisibility(View.VISIBLE);
                    yuanGongZhengJianText.setText("健康证");
                    break;
                case "执业资格证":
                    qiYeZhengJianLy.setVisibility(View.GONE);
                    yuanGongZhengJianLy.setVisibility(View.VISIBLE);
                    yuanGongZhengJianText.setText("执业资格证");
                    break;
                case "4":  // 执药师资格证
                    qiYeZhengJianLy.setVisibility(View.GONE);
                    yuanGongZhengJianLy.setVisibility(View.VISIBLE);
                    yuanGongZhengJianText.setText("执药师资格证");
                    break;
            }
        }

        if (isWeiGui) {  // 店铺违规预警
            // Vertical scrolling is disabled so the list lays out all rows inside the outer
            // ScrollView instead of scrolling by itself.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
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
            // Only purview "2" changes the reminder buttons: hidden in view mode, shown in
            // handling mode. Other purviews keep the layout default.
            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")) {
                if (isCheck) {   //查看模式
                    tiXingLy.setVisibility(View.GONE);
                } else {
                    tiXingLy.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tiXingParentLy.setVisibility(View.GONE);
        }

        if (isCheck) { // 查看页面
            submitBtn.setVisibility(View.GONE);
            timeRightIcon.setVisibility(View.GONE);
        } else {  //处理页面
            // Purviews "2" and "7" cannot handle a record, so the submit button and handling
            // section are hidden. Other users get today's date as the handling date and their own
            // name as the handler.
            if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2")
                    || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                submitBtn.setVisibility(View.GONE);
                chuLiParentLy.setVisibility(View.GONE);
            } else {
                chuLiParentLy.setVisibility(View.VISIBLE);
                chuLiRiQiTimeText.setText(TimeChange.SystemTimeToData3());
                chuLiRenText.setText(AppInfo.getInstance().getUserInfoEntity().userName);
                submitBtn.setVisibility(View.VISIBLE);
                timeRightIcon.setVisibility(View.VISIBLE);
            }

        }
        // Runs last, after every view it fills has been set up.
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // Loader choice: a store violation warning uses CY_JG_YJ_detail in both modes, GYS uses
        // gysYjInfo with the mode flag, and other records pick the enterprise or employee loader
        // by status and mode. Status "4" has no loader.
        if (isCheck) { //已处理
            if (isWeiGui) {  //店铺违规预警
                CY_JG_YJ_detail();
            } else {
                if (parentType.equals("GYS")) {
                    gysYjInfo(true);
                } else {
                    switch (status) {
                        case "营业执照":
                        case "经营许可证":
                            yiChuLiQiYe();
                            break;
                        case "健康证":
                        case "执业资格证":
                            yiChuLiYuanGong();
                            break;
                    }
                }

            }
        } else { //待处理
            if (isWeiGui) {
                CY_JG_YJ_detail();
            } else {
                if (parentType.equals("GYS")) {
                    gysYjInfo(false);
                } else {
                    switch (status) {
                        case "营业执照":
                        case "经营许可证":
                            daiChuLiQiYe();
                            break;
                        case "健康证":
                        case "执业资格证":
                            daiChuLiYuanGong();
                            break;
                    }
                }
            }
        }
    }

    private void CY_JG_YJ_detail() {
        // No loading dialog is shown here, but dialogDismiss is still called on each outcome.
        workViewModel.CY_JG_YJ_detail(isCheck, chooseType, fid, credType).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                dialogDismiss();
                request = resource.data;
                // In view mode the old expiry is shown, and in handling mode the current one. The
                // "4" and default branches also fill the handling date, new expiry and handler
                // from the record.
                if (chooseType.equals("2")) {
                    yuanGongGuoQiTimeText.setText(TimeChange.timeStamp2Date(isCheck ? request.oldExpire : request.expire));
                    xingMingText.setText(request.helperName);
                    xingBieText.setText(request.sex);
                    shenFenZhengText.setText(request.cards);
                    chuLiRiQiTimeText.setText(TimeChange.timeStamp2Date(request.handleDate));
                    chooseTimeText.setText(TimeChange.timeStamp2Date(request.nowExpire));
                    chuLiRenText.setText(request.handleUserName);
                    MoHuGlide.getInstance().glideImg(this, request.photoPath, storePic);
                } else if (chooseType.equals("4")) {
                    qiYeGuoQiTimeText.setText(TimeChange.timeStamp2Date(isCheck ? request.oldExpire : request.expire));
                    chuLiRiQiTimeText.setText(TimeChange.timeStamp2Date(request.handleDate));
                    chooseTimeText.setText(TimeChange.timeStamp2Date(request.nowExpire));
                    chuLiRenText.setText(request.handleUserName);
                    if (!TextUtils.isEmpty(request.photoPath)) {
                        // The comma-separated photoPath becomes the grid list. For example
                        // "a.jpg,b.jpg" gives two images. The same list goes to the net photo
                        // viewer when an image is tapped.
                        ArrayList<String> list = new ArrayList<>(Arrays.asList(request.photoPath.split(",")));
                        nvPhoto.setAdapter(new NineGridImageViewAdapter<String>() {
                            @Override
                            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                                MoHuGlide.getInstance().glideImg(ZhengJianYuJingActivity.this, s, imageView);
                            }

                            @Override
                            protected ImageView generateImageView(Context context) {
                                return super.generateImageView(context);
                            }

                            @Override
                            protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> images) {
                                startActivity(new Intent(ZhengJianYuJingActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", index));
                            }
                        });
                        nvPhoto.setImagesData(list);
                    }
                } else {
                    qiYeGuoQiTimeText.setText(TimeChange.timeStamp2Date(isCheck ? request.oldExpire : request.businessExpire));
                    chuLiRiQiTimeText.setText(TimeChange.timeStamp2Date(request.handleDate));
                    chooseTimeText.setText(TimeChange.timeStamp2Date(request.nowExpire));
                    chuLiRenText.setText(request.handleUserName);
                    MoHuGlide.getInstance().glideImg(this, request.businessPhotoPath, storePic);
                }

                // A null ViolationList hides the reminder section. adapter is non-null here
                // because this method only runs when isWeiGui is true, which is the same case that
                // created it in initView.
                if (request.ViolationList != null) {
                    tiXingParentLy.setVisibility(View.VISIBLE);
                    list.clear();
                    list.addAll(request.ViolationList);
                    adapter.notifyDataSetChanged();
                } else {
                    tiXingParentLy.setVisibility(View.GONE);
                }
            }
            // An error only closes the dialog, with no message. A SUCCESS with null data leaves
            // the dialog and views as they were.
            if (resource.status == Status.ERROR) dialogDismiss();
        });
    }

    private void daiChuLiYuanGong() {
        showDialog();
        workViewModel.yuanGongYuJingWaitInfo(status, fid, credType).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                dialogDismiss();
                request = resource.data;
                request.photoPath = "";   //赋值空地址
                // This loader fills only the old expiry and personal details. The new expiry and
                // photo come from the user.
                yuanGongGuoQiTimeText.setText(TimeChange.timeStamp2Date(request.expire));
                xingMingText.setText(request.helperName);
                xingBieText.setText(request.sex);
                shenFenZhengText.setText(request.cards);
            }
            if (resource.status == Status.ERROR) dialogDismiss();
        });
    }

    private void daiChuLiQiYe() {
        showDialog();
        workViewModel.qiYeYuJingWaitInfo(status, fid).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                dialogDismiss();
                request = resource.data;
                request.businessPhotoPath = "";   //赋值空地址
                // Only the current business expiry is shown. The new date and photo are entered by
                // the user.
                qiYeGuoQiTimeText.setText(TimeChange.timeStamp2Date(request.businessExpire));
            }
            if (resource.status == Status.ERROR) dialogDismiss();
        });
    }

    private void yiChuLiYuanGong() {
        showDialog();
        workViewModel.yuanGongYuJingOverInfo(status, fid).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                dialogDismiss();
                request = resource.data;
                // The same old expiry goes to both the employee and enterprise expiry views, and
                // only the visible block shows it.
                yuanGongGuoQiTimeText.setText(TimeChange.timeStamp2Date(request.oldExpire));
                qiYeGuoQiTimeText.setText(TimeChange.timeStamp2Date(request.oldExpire));
                xingMingText.setText(request.helperName);
                xingBieText.setText(request.sex);
                shenFenZhengText.setText(request.cards);
                chuLiRiQiTimeText.setText(TimeChange.timeStamp2Date(request.handleDate));
                chooseTimeText.setText(TimeChange.timeStamp2Date(request.nowExpire));
                chuLiRenText.setText(request.handleUserName);
                MoHuGlide.getInstance().glideImg(this, request.photoPath, storePic);
            }
            if (resource.status == Status.ERROR) dialogDismiss();
        });
    }

    /**
     * The parameter hides the field of the same name. initViewModel passes true in view mode and
     * false in handling mode.
     */
    private void gysYjInfo(boolean isCheck) {
        showDialog();
        // The supplier record itself is sent as the query, so gysListInfo must be set before this
        // call.
        workViewModel.gysYjInfo(isCheck, gysListInfo).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                dialogDismiss();
                request = resource.data;
                if (isCheck) {
                    qiYeGuoQiTimeText.setText(TimeChange.timeStamp2Date(request.oldExpire));
                    chuLiRiQiTimeText.setText(TimeChange.timeStamp2Date(request.handleDate));
                    chooseTimeText.setText(TimeChange.timeStamp2Date(request.nowExpire));
                    chuLiRenText.setText(request.handleUserName);
                    // The view mode shows the supplier photos in the nine-grid. An empty photoPath
                    // leaves the grid unset.
                    if (!TextUtils.isEmpty(request.photoPath)) {
                        ArrayList<String> list = new ArrayList<>(Arrays.asList(request.photoPath.split(",")));
                        nvPhoto.setAdapter(new NineGridImageViewAdapter<String>() {
                            @Override
                            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                                MoHuGlide.getInstance().glideImg(ZhengJianYuJingActivity.this, s, imageView);
                            }

                            @Override
                            protected ImageView generateImageView(Context context) {
                                return super.generateImageView(context);
                            }

                            @Override
                            protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> images) {
                                startActivity(new Intent(ZhengJianYuJingActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", index));
                            }
                        });
                        nvPhoto.setImagesData(list);
                    }
                } else {
                    // Handling mode blanks both photo fields, as daiChuLiQiYe and daiChuLiYuanGong
                    // do, so a single-photo type needs a new picture chosen first.
                    request.businessPhotoPath = "";   //赋值空地址
                    request.photoPath = "";
                    // In handling mode only the current expiry is shown. The picker later fills
                    // expireDate.
                    qiYeGuoQiTimeText.setText(TimeChange.timeStamp2Date(request.expire));
                }
            }
            if (resource.status == Status.ERROR) dialogDismiss();
        });
    }

    /**
     * View-mode enterprise loader: shows the old and new expiry, the handling date, the handler
     * and the stored business photo.
     */
    private void yiChuLiQiYe() {
        showDialog();
        workViewModel.qiYeYuJingOverInfo(status, fid).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                dialogDismiss();
                request = resource.data;
                qiYeGuoQiTimeText.setText(TimeChange.timeStamp2Date(request.oldExpire));
                chuLiRiQiTimeText.setText(TimeChange.timeStamp2Date(request.handleDate));
                chooseTimeText.setText(TimeChange.timeStamp2Date(request.nowExpire));
                chuLiRenText.setText(request.handleUserName);
                MoHuGlide.getInstance().glideImg(this, request.businessPhotoPath, storePic);
            }
            if (resource.status == Status.ERROR) dialogDismiss();
        });
    }


    @OnClick({R.id.back_btn, R.id.store_pic, R.id.submit_btn, R.id.notice_1, R.id.notice_2, R.id.notice_3, R.id.choose_time_ly})
    public void onViewClicked(View view) {
        // A single handler for the button ids listed in the annotation above, dispatched by view
        // id.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.store_pic:
                if (!isCheck) {
                    showCameraDialog(ONE);
                } else { //查看门店证件
                    String picPath = "";
                    switch (status) {
                        case "营业执照":
                        case "经营许可证":
                            picPath = request.businessPhotoPath;
                            break;
                        case "健康证":
                        case "执业资格证":
                            picPath = request.photoPath;
                            break;
                        case "4":  // 执药师资格证
                            picPath = request.PharmacistPhotoPath;
                            break;
                    }
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(picPath);
                    startActivity(new Intent(ZhengJianYuJingActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", strings).putExtra("POSITION", 0));
                }
                break;
            case R.id.choose_time_ly:
                if (!isCheck) {
                    // The picked date string is shown and stored in the field the submit call
                    // sends: expireDate for GYS, businessExpire for enterprise kinds and expire
                    // for employee kinds. Other statuses are only displayed.
                    PickviewUtils.getInstance().addDayTimePick(this, str -> {
                        chooseTimeText.setText(str);
                        if (parentType.equals("GYS")) {  //供应商证件
                            request.expireDate = str;
                        } else {
                            switch (status) {
                                case "营业执照":
                                case "经营许可证":
                                    request.businessExpire = str;
                                    break;
                                case "健康证":
                                case "执业资格证":
                                    request.expire = str;
                                    break;
                            }
                        }
                    });
                }
                break;
            case R.id.submit_btn: {
                // Checks run in order and the first failure returns with a toast. The date must be
                // chosen first, then the photo. For GYS the photo check depends on credType, and
                // for other records on status.
                if (TextUtils.isEmpty(chooseTimeText.getText().toString().trim())) {
                    CustomToast.showToast("新证件有效时间不能为空");
                    return;
                }
                if (parentType.equals("GYS")) {
                    if (!gysListInfo.credType.equals("1")) {  // 类型1无需证件照片
                        // For multi-photo suppliers the check is only that the grid holds at least
                        // one local Uri, because those photos are uploaded after this check.
                        if (gysListInfo.credType.equals("4")) {  // 多张图片
                            if (uriArrayList.size() < 1) {
                                CustomToast.showToast("证件照片不能为空");
                                return;
                            }
                        } else {
                            // For single-photo suppliers, photoPath holds an address only after
                            // uploadImage succeeds, since gysYjInfo blanked it in handling mode.
                            if (TextUtils.isEmpty(request.photoPath)) {
                                CustomToast.showToast("证件照片不能为空");
                                return;
                            }
                        }
                    }
                } else {
                    switch (status) {
                        case "营业执照":
                        case "经营许可证":
                            // Both photo paths were blanked by the "wait" loaders, so this passes
                            // only after a new photo has been uploaded.
                            if (TextUtils.isEmpty(request.businessPhotoPath)) {
                                CustomToast.showToast("证件照片不能为空");
                                return;
                            }
                            break;
                        case "健康证":
                        case "执业资格证":
                            if (TextUtils.isEmpty(request.photoPath)) {
                                CustomToast.showToast("证件照片不能为空");
                                return;
                            }
                            break;
                    }
                }

                if (parentType.equals("GYS")) {
                    showDialog();
                    // credType "4" uploads the grid photos first, and applyGys runs from
                    // uploadList's callback. The dialog shown just above is dismissed by applyGys
                    // or by the upload error branch.
                    if (gysListInfo.credType.equals("4")) {  // 多张图片先上传
                        uploadList();
                    } else {
                        // Single-photo GYS types submit the address already stored in photoPath,
                        // under the path field the server call reads.
                        request.path = request.photoPath;
                        applyGys();
                    }
                } else {
                    // Status "4" matches no submit case, so pressing submit for it does nothing
                    // more after the checks.
                    switch (status) {
                        case "营业执照":
                        case "经营许可证":
                            applyQiYe();
                            break;
                        case "健康证":
                        case "执业资格证":
                            applyYuanGong();
                            break;
                    }
                }

            }
            break;
            case R.id.notice_1:
                addNotice("1");
                break;
            case R.id.notice_2:
                addNotice("2");
                break;
            case R.id.notice_3:  //拨打电话
                // Mobile comes from the loaded record. The call goes through the permission
                // wrapper before the confirm dialog opens.
                if (!TextUtils.isEmpty(request.Mobile)) {
                    permissionCall(() -> callService(request.Mobile));
                } else {
                    CustomToast.showToast("当前店铺没有联系方式");
                }
                break;
        }
    }

    private void uploadList() {
        // The loading dialog shown by onViewClicked is still up here. Success ends in applyGys,
        // which dismisses it, and an error dismisses it here.
        if (uriArrayList.size() > 0) {
            uriToBaseTools.ListUriToUrl(uriArrayList).observe(this, resource -> {
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    StringBuilder pathIds = new StringBuilder();
                    // Results are joined in the order uploadToBaseTools returns them.
                    for (int i = 0; i < resource.data.size(); i++) {
                        pathIds.append(resource.data.get(i));
                        pathIds.append(",");
                    }
                    // Each uploaded address is appended with a trailing comma, and the last comma is
                    // then dropped. For example, three results a, b and c give "a,b,c". applyGys
                    // only runs from here after the upload succeeds, so the server gets the
                    // joined string in request.path.
                    request.path = pathIds.deleteCharAt(pathIds.length() - 1).toString();
                    applyGys();
                }
                // An upload failure keeps the screen open, so the user can submit again with the
                // same grid.
                if (resource.status == Status.ERROR) {
                    dialogDismiss();
                    CustomToast.showToast("图片上传失败，请重试");
                }
            });
        } else {
            // An empty grid skips the upload. For credType "4" the submit check has already
            // returned when the grid is empty.
            applyGys();
        }


    }

    private void applyGys() {
        // These are copied from the supplier record because request was replaced by the load
        // result. The loading dialog comes from onViewClicked, not from here.
        request.credType = gysListInfo.credType;
        request.id = gysListInfo.id;
        // On success the dialog closes, a toast appears, RefreshYuJingListEventBus is posted so
        // list screens can reload, and the activity finishes. An error only closes the dialog.
        workViewModel.GYSYuJingChuLi(request).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                CustomToast.showToast("操作成功");
                EventBus.getDefault().post(new RefreshYuJingListEventBus());
                finish();
            }
            if (resource.status == Status.ERROR) dialogDismiss();
        });
    }

    private void applyYuanGong() {
        showDialog();
        // credType is set again because the loaded entity replaced the instance that init filled.
        request.credType = credType;
        // Success shows a toast, posts the list refresh event and finishes. An error only closes
        // the dialog.
        workViewModel.yuanGongYuJingChuLi(request).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                CustomToast.showToast("操作成功");
                EventBus.getDefault().post(new RefreshYuJingListEventBus());
                finish();
            }
            if (resource.status == Status.ERROR) dialogDismiss();
        });
    }


    private void applyQiYe() {
        showDialog();
        // The entity is sent as it stands: loaded fields plus businessExpire from the picker and
        // businessPhotoPath from uploadImage.
        workViewModel.qiYeYuJingChuLi(request).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                CustomToast.showToast("操作成功");
                EventBus.getDefault().post(new RefreshYuJingListEventBus());
                finish();
            }
            if (resource.status == Status.ERROR) dialogDismiss();
        });
    }

    /**
     * remindAddr is "1" or "2" from the reminder buttons and "3" from the call confirm. "3" skips
     * the success toast, so a call gives no extra message.
     */
    private void addNotice(String remindAddr) {
        showDialog();
        workViewModel.addNotice(request, remindAddr).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (!remindAddr.equals("3")) {
                    CustomToast.showToast("提醒成功");
                }
                dialogDismiss();
                // Reloads the record so the screen shows the data after the reminder. For a
                // violation warning this re-runs CY_JG_YJ_detail and refreshes the reminder list.
                initViewModel();
            }
            if (resource.status == Status.ERROR) dialogDismiss();
        });
    }

    private void showCameraDialog(String type) {
        // Set before the dialog opens because onActivityResult reads it to route the returned
        // photo.
        picType = type;
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                headOpenCamera();
                // Each choice starts its flow first and then closes the dialog.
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

    private void updateHead() {
        // NINE opens the multi-select picker for the grid, and any other type opens the
        // single-select picker.
        if (picType.equals(NINE)) {
            permissionLocalPic(this::addNineIdeaBackImage);
        } else {
            permissionLocalPic(this::addIdeaBackImage);
        }

    }

    private void headOpenCamera() {
        // Each photo source runs only through its permission wrapper.
        permissionCamera(this::openCamera);
    }

    UriToBaseTools uriToBaseTools;

    private void uploadImage() {
        showDialog();
        // Only the first Uri is uploaded. Its address goes into the field that matches
        // status; a GYS title puts it in photoPath. Any other status value leaves both photo
        // fields unchanged.
        uriToBaseTools.UriToUrl(storeUri.get(0)).observe(this, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                // The address goes into request only. The preview in storePic was already set from
                // the local Uri by onActivityResult.
                dialogDismiss();
                switch (status) {
                    case "营业执照":
                    case "经营许可证":
                        request.businessPhotoPath = resource.data;
                        break;
                    case "健康证":
                    case "执业资格证":
                        request.photoPath = resource.data;
                        break;
                }
                // a supplier's status is its name: its one photo goes where the submit checks and sends it
                if (parentType.equals("GYS")) request.photoPath = resource.data;
            }
            // On failure the local preview stays in storePic, but the request photo field is not
            // set, so the submit photo check still fails.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片处理失败，请重新选择图片");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three separate result checks: picker, camera (request code 9) and crop. For each, ONE
        // replaces storeUri, previews element 0 and uploads at once. NINE appends to the grid,
        // which is only uploaded at submit.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {  //相册返回
            switch (picType) {
                case ONE:
                    // The single-select picker allows one item, so element 0 is the chosen photo.
                    storeUri = Matisse.obtainResult(data);
                    MoHuGlide.getInstance().glideImg(this, storeUri.get(0).toString(), storePic);
                    uploadImage();
                    break;
                case NINE:
                    uriArrayList.addAll(Matisse.obtainResult(data));
                    circlePhotoAdapter.notifyDataSetChanged();
                    break;
            }

        }
        if (resultCode == RESULT_OK && requestCode == 9) {  //camera返回
            switch (picType) {
                case ONE:
                    storeUri = new ArrayList<>();
                    // The camera result is read from ImgUtil.imageUri, not from the returned
                    // Intent.
                    storeUri.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance().glideImg(this, storeUri.get(0).toString(), storePic);
                    uploadImage();
                    break;
                case NINE:
                    uriArrayList.add(ImgUtil.imageUri);
                    circlePhotoAdapter.notifyDataSetChanged();
                    break;
            }
        }
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {  //剪切返回
            switch (picType) {
                case ONE:
                    storeUri = new ArrayList<>();
                    storeUri.add(UCrop.getOutput(data));
                    MoHuGlide.getInstance().glideImg(this, storeUri.get(0).toString(), storePic);
                    uploadImage();
                    break;
                case NINE:
                    // Crop results for the grid come as a Uri list under "URIS". requireNonNull
                    // throws NullPointerException when that extra is missing.
                    uriArrayList.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
                    circlePhotoAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    void addIdeaBackImage() {
        // A random UUID file name gives each crop its own output file under the shared bitmap
        // folder.
        File uCropFile = new File(Tools.SHARE_BITMAP_PATH +
                File.separator + UUID.randomUUID().toString() + ".jpg");//裁剪的文件
        Uri uCropUri = Uri.fromFile(uCropFile);//裁剪后图片的Uri
        UCrop.Options options = new UCrop.Options();
        //用来配置uCrop的样式
        options.setCircleDimmedLayer(true);
        // Per uCrop's options, this sets the allowed gestures for the scale, rotate and
        // aspect-ratio tabs in that order.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color)); //标题栏颜色
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));//状态栏颜色
        // This later call overrides the true set above, so the dimmed layer is not circular.
        options.setCircleDimmedLayer(false);
        options.setShowCropGrid(true);
        options.setShowCropFrame(true);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);//能否手动改变裁剪框的大小
        // Single image selection with capture and crop turned off. The result comes back under
        // Tools.REQUEST_CODE_CHOOSE and is handled as ONE, since showCameraDialog set picType.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(uCropUri)
                .captureStrategy(
                        new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    void addNineIdeaBackImage() {
        // Sets the crop values before the picker is built. They apply to this multi-select flow.
        Matisse.setCropX(103);
        Matisse.setCropY(62);
        File uCropFile = new File(Tools.SHARE_BITMAP_PATH +
                File.separator + UUID.randomUUID().toString() + ".jpg");//裁剪的文件
        Uri uCropUri = Uri.fromFile(uCropFile);//裁剪后图片的Uri
        UCrop.Options options = new UCrop.Options();
        //用来配置uCrop的样式
        options.setCircleDimmedLayer(true);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color)); //标题栏颜色
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));//状态栏颜色
        options.setCircleDimmedLayer(false);
        options.setShowCropGrid(true);
        options.setShowCropFrame(true);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);//能否手动改变裁剪框的大小
        // Same picker setup as the single-photo version, but for the grid.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(uCropUri)
                .captureStrategy(
                        new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(9 - uriArrayList.size())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    void openCamera() {
        // onActivityResult reads the result under request code 9 from ImgUtil.imageUri.
        ImgUtil.openCamera(this);
    }

    void callService(String phone) {
        // The dialog's "确定" label is set through setCancelText and "取消" through setPointText.
        // Confirming runs onClickEnsuer, and cancelling does nothing.
        ToastDate toastDate = new ToastDate();
        toastDate.setTitle("确认拨打" + phone + "？");
        toastDate.setCancelText("确定");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
        toastDialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickEnsuer() {
                // Before dialing, a type "3" reminder is recorded. It shows no toast and then
                // reloads the record.
                addNotice("3");
                // ACTION_DIAL opens the dialer with the number filled in. The user still places
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
                toastDialogFragment.dismiss();
            }

            @Override
            public void onClickCancle() {

            }
        });
    }
}
