/*
 * Shows one inspection record passed in as a serialized extra and, for a failed record that has
 * not been handled yet, collects the handling feedback. onCreate binds the views and calls
 * initView, which picks which sections to show and then starts loading. The loader asks
 * WorkViewModel for one of two detail queries, picked by the user's purview, and fills in the
 * photos, result, handling info, signature and a grouped check table. Photos the user takes are
 * kept as Uris in list. Submitting uploads them, joins the returned URLs with commas and sends
 * them with the remark text. A daemon Timer refreshes the feedback clock each second until
 * onDestroy stops it.
 */
package com.tang.fx2023.ui.activity.work.jianchajilu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CheckBaoBiaoAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.event_bus.RefreshHistoryEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CanJuEntity;
import com.tang.fx2023.model.work.CheckBaoBiaoEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;
import pl.droidsonroids.gif.GifImageView;

/**
 * The RuntimePermissions annotation pairs with the NeedsPermission, OnPermissionDenied and
 * OnNeverAskAgain methods at the end of the class, which are reached through
 * XianChangXunChaDetailActivityPermissionsDispatcher.
 */
@RuntimePermissions
public class XianChangXunChaDetailActivity extends BaseActivity {


    /**
     * Intent extra key under which the caller passes the JianChaJiLuEntity; init reads it back
     * with getSerializableExtra.
     */
    public static final String DATA = "DATA";
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.jian_cha_ren)
    TextView jianChaRen;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.place_image)
    GifImageView placeImage;
    @BindView(R.id.photo_number_text)
    TextView photoNumberText;
    @BindView(R.id.image_ly)
    RelativeLayout imageLy;
    @BindView(R.id.chu_li_yi_jian)
    TextView chuLiYiJian;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.work_store_name)
    TextView workStoreName;
    @BindView(R.id.jing_wei_text)
    TextView jingWeiText;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.work_address)
    TextView workAddress;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.fan_kui_ly)
    LinearLayout fanKuiLy;
    @BindView(R.id.work_people)
    TextView workPeople;
    @BindView(R.id.work_phone)
    TextView workPhone;
    @BindView(R.id.check_text_1)
    TextView checkText1;
    @BindView(R.id.check_text_2)
    TextView checkText2;
    @BindView(R.id.check_text_3)
    TextView checkText3;
    @BindView(R.id.biao_recycler_view)
    RecyclerView biaoRecyclerView;
    @BindView(R.id.chu_li_time)
    TextView chuLiTime;
    @BindView(R.id.chu_li_ren)
    TextView chuLiRen;
    @BindView(R.id.marks)
    TextView marks;
    @BindView(R.id.jian_cha_jie_guo)
    TextView jianChaJieGuo;
    @BindView(R.id.nv_photo_2)
    NineGridImageView nvPhoto2;
    @BindView(R.id.chu_li_before_ly)
    LinearLayout chuLiBeforeLy;
    @BindView(R.id.chu_li_after_ly)
    LinearLayout chuLiAfterLy;
    @BindView(R.id.bao_biao_view)
    RelativeLayout baoBiaoView;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;

    /**
     * Uris of photos taken for the feedback. onActivityResult appends to it and onMessageEvent
     * removes from it; the camera is only opened while it holds fewer than 9 entries, and submit
     * needs at least one.
     */
    private ArrayList<Uri> list;
    /**
     * Record passed in by the caller. Its assess and handleFlg pick the layout in initView, and
     * its id keys both detail queries and the feedback submit.
     */
    private JianChaJiLuEntity entity;

    private WorkViewModel workViewModel;
    private UriToBaseTools uriToBaseTools;

    /**
     * Check items grouped by consecutive checkItemName. The adapter is built on this same list
     * object, so initCheckDetail fills it in place and then only has to notify the adapter.
     */
    private List<List<CheckBaoBiaoEntity>> baoBiaoList;
    private CheckBaoBiaoAdapter baoBiaoAdapter;

    /**
     * 时间
     */
    private Timer mBroadcastTimer;

    /**
     * Timer task that runs on the Timer's background thread, so it hands the text update to the UI
     * thread; TextViews must not be touched from other threads.
     */
    private class BroadcastTimerTask extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    workTime.setText(TimeChange.SystemTimeToData());
                }
            });

        }
    }

    private BroadcastTimerTask mBroadcastTimerTask;

    /**
     * initView reads entity and both lists, so this must have run before onCreate reaches
     * initView.
     */
    @Override
    protected void init() {
        baoBiaoList = new ArrayList<>();
        list = new ArrayList<>();
        entity = (JianChaJiLuEntity) getIntent().getSerializableExtra(DATA);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xian_chang_xun_cha_detail);
        ButterKnife.bind(this);

        // Built here, not in init, because the upload in onViewClicked needs this instance and it
        // takes the activity as context.
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();

        // When a location fix comes in, this callback overwrites the coordinates and address that
        // initView may already have prefilled from AppInfo. It runs in every branch, even where
        // the feedback section is hidden.
        startLocation(() -> {
            jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
            workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
        });
    }

    /**
     * Layout rules: assess "3" with a handleFlg that is neither empty nor "0" shows the handled
     * view. Assess "3" with no handling shows nothing extra for purview "2" or "7", and for every
     * other purview shows the editable form and starts the clock. Any other assess hides all three
     * feedback sections.
     */
    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("检查记录");
        includeRightText.setVisibility(View.GONE);
        // The value "3" is labelled 不合格 by the code's own comments and by the result text set in
        // initViewModel.
        if (entity.assess.equals("3")) {
            //不合格
            if (!TextUtils.isEmpty(entity.handleFlg) && !entity.handleFlg.equals("0")) {
                //处理后
                fanKuiLy.setVisibility(View.VISIBLE);
                // Once handled, the read-only handling section replaces the input form;
                // initViewModel fills it from safetyHandleTb.
                chuLiBeforeLy.setVisibility(View.GONE);
                chuLiAfterLy.setVisibility(View.VISIBLE);
            } else {
                //处理前
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
                    // Users with purview "2" or "7" also get the other detail query in
                    // initViewModel, and here they see no feedback section at all, so they cannot
                    // submit handling.
                    fanKuiLy.setVisibility(View.GONE);
                    chuLiBeforeLy.setVisibility(View.GONE);
                    chuLiAfterLy.setVisibility(View.GONE);
                } else {
                    // Only this branch calls startTimer, so the workTime clock ticks only while
                    // the editable form is visible.
                    fanKuiLy.setVisibility(View.VISIBLE);
                    chuLiBeforeLy.setVisibility(View.VISIBLE);
                    chuLiAfterLy.setVisibility(View.GONE);
                    // Prefilled from the cached AppInfo values so the form is not blank before the
                    // startLocation callback runs.
                    jingWeiText.setText("东经" + AppInfo.getInstance().getLng() + "北纬" + AppInfo.getInstance().getLat());
                    workPeople.setText(AppInfo.getInstance().getUserInfoEntity().userName);
                    workPhone.setText(AppInfo.getInstance().getUserInfoEntity().Mobile);
                    workStoreName.setText(AppInfo.getInstance().getUserInfoEntity().deptName);
                    workAddress.setText(AppInfo.getInstance().getArea() + AppInfo.getInstance().getAddress());
                    //开始计时
                    startTimer();
                }
            }
        } else {
            //合格 基本合格
            fanKuiLy.setVisibility(View.GONE);
            chuLiBeforeLy.setVisibility(View.GONE);
            chuLiAfterLy.setVisibility(View.GONE);
        }

        // The ScrollView takes focus before its children and grabs it again on each touch, which
        // pulls focus off marksEdit. Returning false in the listener lets the touch carry on into
        // normal scrolling.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        //初始化报表列表
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context) {
            // Vertical scrolling is turned off, and nested scrolling below, so the list lays out
            // all its rows inside the outer ScrollView and only the ScrollView scrolls.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        biaoRecyclerView.setLayoutManager(layoutManager);
        biaoRecyclerView.setHasFixedSize(true);
        biaoRecyclerView.setNestedScrollingEnabled(false);
        // The adapter gets the same baoBiaoList reference that initCheckDetail fills later.
        baoBiaoAdapter = new CheckBaoBiaoAdapter(context, baoBiaoList, "2");
        biaoRecyclerView.setAdapter(baoBiaoAdapter);

        // Loading starts only after the adapter exists, because the success path calls
        // initCheckDetail, which notifies baoBiaoAdapter.
        initViewModel();

    }

    @Override
    protected void initViewModel() {
        // The progress dialog is dismissed only when a SUCCESS with data or an ERROR arrives. Any
        // other status, or SUCCESS with null data, leaves it showing.
        showDialog();
        // Purview "2" or "7" uses jianGuanXunChaInfo; everyone else uses xunChaInfo. The two
        // observers then fill the screen in exactly the same way.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            workViewModel.jianGuanXunChaInfo(entity.id).observe(this, resource -> {
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    dialogDismiss();
                    CanJuEntity data = resource.data;
                    // Splits the comma-separated photo URLs, so "a,b" gives two grid cells. This
                    // local list shadows the Uri field, so the click below opens network images,
                    // not photos taken here.
                    ArrayList<String> list = new ArrayList<>(Arrays.asList(data.photoPath.split(",")));
                    NineGridImageViewAdapter<String> adapter = new NineGridImageViewAdapter<String>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, String s) {
                            MoHuGlide.getInstance().glideImg(XianChangXunChaDetailActivity.this, s, imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            return super.generateImageView(context);
                        }

                        // Opens the full-screen viewer at the tapped index, over the whole URL
                        // list.
                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
                            //点击图片
                            startActivity(new Intent(XianChangXunChaDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", index));
                        }
                    };
                    nvPhoto.setAdapter(adapter);
                    nvPhoto.setImagesData(list);
                    // checkDate is turned into display text by TimeChange.timeStamp2Date; the same
                    // is done with makeDate below.
                    time.setText("检查时间：" + TimeChange.timeStamp2Date(data.checkDate));
                    jianChaRen.setText("检查人：" + data.checkName);
                    // An assess value other than "1", "2" or "3" matches no case and leaves the
                    // result text as it was.
                    switch (data.assess) {
                        case "1":
                            //合格
                            jianChaJieGuo.setText("检查结果：合格");
                            break;
                        case "2":
                            //基本合格
                            jianChaJieGuo.setText("检查结果：基本合格");
                            break;
                        case "3":
                            //不合格
                            jianChaJieGuo.setText("检查结果：不合格");
                            break;
                    }
                    // An empty or null assessText is shown as 无, as are empty remarks below.
                    chuLiYiJian.setText("处理意见：" + (TextUtils.isEmpty(data.assessText) ? "无" : data.assessText));
                    if (data.safetyHandleTb != null) {
                        //有处理信息
                        chuLiTime.setText("处理时间：" + TimeChange.timeStamp2Date(data.safetyHandleTb.makeDate));
                        chuLiRen.setText("处理人员：" + data.safetyHandleTb.resolveUserName);
                        marks.setText("备注：" + (TextUtils.isEmpty(data.safetyHandleTb.remarks) ? "无" : data.safetyHandleTb.remarks));
                        // Handling photos are set only when photoPath is non-empty, so the second
                        // grid stays empty for a handling record with no pictures.
                        if (!TextUtils.isEmpty(data.safetyHandleTb.photoPath)) {
                            ArrayList<String> handlePhotos = new ArrayList<>(Arrays.asList(data.safetyHandleTb.photoPath.split(",")));
                            NineGridImageViewAdapter<String> handlePhotoAdapter = new NineGridImageViewAdapter<String>() {
                                @Override
                                protected void onDisplayImage(Context context, ImageView imageView, String s) {
                                    MoHuGlide.getInstance().glideImg(XianChangXunChaDetailActivity.this, s, imageView);
                                }

                                @Override
                                protected ImageView generateImageView(Context context) {
                                    return super.generateImageView(context);
                                }
                                @Override
                                protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                                    //点击图片
                                    startActivity(new Intent(XianChangXunChaDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", handlePhotos).putExtra("POSITION", index));
                                }
                            };
                            nvPhoto2.setAdapter(handlePhotoAdapter);
                            nvPhoto2.setImagesData(handlePhotos);
                        }
                    }
                    //显示签名
                    if (!TextUtils.isEmpty(data.signPhotoPath)) {
                        clSignShow.setVisibility(View.VISIBLE);
                        MoHuGlide.getInstance().glideImg(this, data.signPhotoPath, ivSignShow);
                        // Tapping the signature opens PhotoViewActivity with a one-item list at
                        // position 0, labelled 签名.
                        ivSignShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                /* 跳转查看大图 */
                                Intent intent = new Intent(XianChangXunChaDetailActivity.this, PhotoViewActivity.class);
                                intent.putExtra("position", 0);
                                List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
                                ImageBaseItemBean itemBean = new ImageBaseItemBean(data.signPhotoPath, "签名");
                                imageBaseList.add(itemBean);
                                // The cast is needed because putExtra overloads take Serializable,
                                // not List; the runtime object is an ArrayList, which is
                                // Serializable.
                                intent.putExtra("imageBaseList", (Serializable) imageBaseList);
                                startActivity(intent);
                            }
                        });
                    } else {
                        clSignShow.setVisibility(View.GONE);
                    }
                    //初始化计算
                    if (data.safetyCheckMouldVo != null) {
                        // The check table is shown only when the response has a template;
                        // otherwise baoBiaoView keeps its layout visibility.
                        baoBiaoView.setVisibility(View.VISIBLE);
                        initCheckDetail(data.safetyCheckMouldVo.foodSafetyCheckMouldDetailTbs);
                    }
                }
                // On ERROR only the dialog is closed; the fields keep their layout defaults and no
                // message is shown.
                if (resource.status == Status.ERROR) {
                    dialogDismiss();
                }
            });
        } else {
            // Same display logic as the branch above, driven by the xunChaInfo query.
            workViewModel.xunChaInfo(entity.id).observe(this, resource -> {
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    dialogDismiss();
                    CanJuEntity data = resource.data;
                    ArrayList<String> list = new ArrayList<>(Arrays.asList(data.photoPath.split(",")));
                    NineGridImageViewAdapter<String> adapter = new NineGridImageViewAdapter<String>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, String s) {
                            MoHuGlide.getInstance().glideImg(XianChangXunChaDetailActivity.this, s, imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            return super.generateImageView(context);
                        }

                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
                            //点击图片
                            startActivity(new Intent(XianChangXunChaDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", index));
                        }
                    };
                    nvPhoto.setAdapter(adapter);
                    nvPhoto.setImagesData(list);
                    time.setText("检查时间：" + TimeChange.timeStamp2Date(data.checkDate));
                    jianChaRen.setText("检查人：" + data.checkName);
                    switch (data.assess) {
                        case "1":
                            //合格
                            jianChaJieGuo.setText("检查结果：合格");
                            break;
                        case "2":
                            //基本合格
                            jianChaJieGuo.setText("检查结果：基本合格");
                            break;
                        case "3":
                            //不合格
                            jianChaJieGuo.setText("检查结果：不合格");
                            break;
                    }
                    chuLiYiJian.setText("处理意见：" + (TextUtils.isEmpty(data.assessText) ? "无" : data.assessText));
                    if (data.safetyHandleTb != null) {
                        //有处理信息
                        chuLiTime.setText("处理时间：" + TimeChange.timeStamp2Date(data.safetyHandleTb.makeDate));
                        chuLiRen.setText("处理人员：" + data.safetyHandleTb.resolveUserName);
                        marks.setText("备注：" + (TextUtils.isEmpty(data.safetyHandleTb.remarks) ? "无" : data.safetyHandleTb.remarks));
                        if (!TextUtils.isEmpty(data.safetyHandleTb.photoPath)) {
                            ArrayList<String> handlePhotos = new ArrayList<>(Arrays.asList(data.safetyHandleTb.photoPath.split(",")));
                            NineGridImageViewAdapter<String> handlePhotoAdapter = new NineGridImageViewAdapter<String>() {
                                @Override
                                protected void onDisplayImage(Context context, ImageView imageView, String s) {
                                    MoHuGlide.getInstance().glideImg(XianChangXunChaDetailActivity.this, s, imageView);
                                }

                                @Override
                                protected ImageView generateImageView(Context context) {
                                    return super.generateImageView(context);
                                }

                                @Override
                                protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                                    //点击图片
                                    startActivity(new Intent(XianChangXunChaDetailActivity.this, NetPhotoPlayerActivity.class).putExtra("DATA", handlePhotos).putExtra("POSITION", index));
                                }
                            };
                            nvPhoto2.setAdapter(handlePhotoAdapter);
                            nvPhoto2.setImagesData(handlePhotos);
                        }
                    }
                    //显示签名
                    if (!TextUtils.isEmpty(data.signPhotoPath)) {
                        clSignShow.setVisibility(View.VISIBLE);
                        MoHuGlide.getInstance().glideImg(this, data.signPhotoPath, ivSignShow);
                        ivSignShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                /* 跳转查看大图 */
                                Intent intent = new Intent(XianChangXunChaDetailActivity.this, PhotoViewActivity.class);
                                intent.putExtra("position", 0);
                                List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
                                ImageBaseItemBean itemBean = new ImageBaseItemBean(data.signPhotoPath, "签名");
                                imageBaseList.add(itemBean);
                                intent.putExtra("imageBaseList", (Serializable) imageBaseList);
                                startActivity(intent);
                            }
                        });
                    } else {
                        clSignShow.setVisibility(View.GONE);
                    }
                    //初始化计算
                    if (data.safetyCheckMouldVo != null) {
                        baoBiaoView.setVisibility(View.VISIBLE);
                        initCheckDetail(data.safetyCheckMouldVo.foodSafetyCheckMouldDetailTbs);
                    }
                }
                if (resource.status == Status.ERROR) {
                    dialogDismiss();
                }
            });
        }
    }

    /**
     * Marks each item as starred ("1") when its content contains ★ and as ordinary ("2")
     * otherwise, writing onto the response objects. It then groups runs of equal checkItemName
     * into baoBiaoList and counts the answered items for the three summary lines. Names A,A,B give
     * [[A,A],[B]], while A,B,A gives three groups because only neighbours are merged. An empty
     * list adds no groups and shows all counts as 0.
     */
    private void initCheckDetail(List<CheckBaoBiaoEntity> baoBiaoResponseList) {
        List<CheckBaoBiaoEntity> checkEntityLs = new ArrayList<>();
        for (int i = 0; i < baoBiaoResponseList.size(); i++) {
            if (baoBiaoResponseList.get(i).checkItemContent.contains("★")) {
                //重点加星
                baoBiaoResponseList.get(i).point = "1";
            } else {
                baoBiaoResponseList.get(i).point = "2";
            }
            // A new group starts whenever the name differs from the first item of the current
            // group; the finished group is added to baoBiaoList first.
            if (checkEntityLs.size() > 0) {
                if (checkEntityLs.get(0).checkItemName.equals(baoBiaoResponseList.get(i).checkItemName)) {
                    checkEntityLs.add(baoBiaoResponseList.get(i));
                } else {
                    baoBiaoList.add(checkEntityLs);
                    checkEntityLs = new ArrayList<>();
                    checkEntityLs.add(baoBiaoResponseList.get(i));

                }
            } else {
                checkEntityLs.add(baoBiaoResponseList.get(i));

            }
            // The last group is never closed by a name change, so it is added once the final index
            // has been handled.
            if (i == baoBiaoResponseList.size() - 1) {
                baoBiaoList.add(checkEntityLs);
            }
        }
        // Counting walks baoBiaoList, not the response, so it covers every group this activity has
        // added to that list.
        baoBiaoAdapter.notifyDataSetChanged();
        StringBuffer stringBuffer = new StringBuffer();
        //计算最终结果
        int mustPass = 0;//重点项必须通过
        int allItem = 0;//总项
        int fullItem = 0;//压倒项
        int allItemQualified = 0;//大约项
        int allItemNotPass = 0;//一般项未通过
        int allItemPass = 0;//一般项通过

        for (int i = 0; i < baoBiaoList.size(); i++) {
            for (int j = 0; j < baoBiaoList.get(i).size(); j++) {
                // Items with an empty selectFlg or "-1" are left out of every count. Example: a
                // starred item with "2", an ordinary one with "1" and an ordinary one with "-1"
                // give mustPass 1, fullItem 1, allItem 1 and allItemNotPass 1.
                if (!TextUtils.isEmpty(baoBiaoList.get(i).get(j).selectFlg) && !baoBiaoList.get(i).get(j).selectFlg.equals("-1")) {
                    // Starred items: "2" is counted in fullItem and "1" in allItemQualified. For
                    // ordinary items the code maps "2" to allItemPass and "1" to allItemNotPass.
                    if (baoBiaoList.get(i).get(j).point.equals("1")) {
                        //重点项
                        ++mustPass;
                        if (baoBiaoList.get(i).get(j).selectFlg.equals("2")) {
                            ++fullItem;
                        } else if (baoBiaoList.get(i).get(j).selectFlg.equals("1")) {
                            ++allItemQualified;
                        }
                    } else {
                        //其他级别
                        ++allItem;
                        if (baoBiaoList.get(i).get(j).selectFlg.equals("2")) {
                            ++allItemPass;
                        } else if (baoBiaoList.get(i).get(j).selectFlg.equals("1")) {
                            ++allItemNotPass;
                        }
                    }
                }
            }
        }


        // The format strings are rendered through Html.fromHtml, so markup in the string resources
        // is styled. The total is starred plus ordinary counted items, 2 in the example above.
        checkText1.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_1), String.valueOf(mustPass + allItem))));
        // Argument order must match the placeholders in check_info_2: starred count, starred "1"
        // count, then starred "2" count.
        checkText2.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_2), String.valueOf(mustPass), String.valueOf(allItemQualified), String.valueOf(fullItem))));
        // Argument order for check_info_3: ordinary count, ordinary "1" count, then ordinary "2"
        // count.
        checkText3.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.check_info_3), String.valueOf(allItem), String.valueOf(allItemNotPass), String.valueOf(allItemPass))));

    }

    private void startTimer() {
        // The null check keeps a second call from adding another timer, so only one clock ever
        // runs.
        if (mBroadcastTimer == null) {
            // 开启定时器
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            // A daemon timer whose first tick comes after 1000 ms, then every 1000 ms, each tick
            // writing the current time into workTime.
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * Cancels the task and the timer thread. mBroadcastTimer stays non-null, so startTimer will
     * not schedule again.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    /**
     * Clicks bound by ButterKnife; view ids with no matching case below do nothing.
     */
    @OnClick({R.id.back_btn, R.id.show_image, R.id.place_image, R.id.photo_number_text, R.id.marks, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.show_image:
                // Opens the viewer for the local Uris at the last index, the photo shown in the
                // preview.
                startActivity(new Intent(XianChangXunChaDetailActivity.this, CirclePhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", list.size() - 1));
                break;
            case R.id.place_image:
            case R.id.photo_number_text:
                // Taking a photo goes through the permission dispatcher, and is only offered while
                // fewer than 9 photos are held; at 9 the tap does nothing.
                if (list.size() < 9) {
                    XianChangXunChaDetailActivityPermissionsDispatcher.openCameraWithPermissionCheck(XianChangXunChaDetailActivity.this);
                }
                break;
            case R.id.submit_btn:
                // At least one photo is required; nothing is uploaded and no dialog is shown
                // otherwise.
                if (list.size() < 1) {
                    CustomToast.showToast("图片至少一张");
                    return;
                }
                showDialog();
                // Uploads every held Uri first; the handling record is only sent once the upload
                // returns SUCCESS with its URL list.
                uriToBaseTools.ListUriToUrl(list).observe(XianChangXunChaDetailActivity.this, resource -> {
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        /* 图片 */
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int j = 0; j < resource.data.size(); j++) {
                            stringBuilder.append(resource.data.get(j)).append(",");
                        }
                        // Removes the trailing comma left by the loop, so URLs u1 and u2 become
                        // "u1,u2".
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);

                        /* 文字 */
                        String s = marksEdit.getText().toString().trim();

                        // Sends the record id, the trimmed remark and the joined URLs. On success
                        // the dialog is closed and a refresh event is posted before the screen
                        // closes.
                        workViewModel.xunChaChuLi(entity.id, s, stringBuilder.toString()).observe(XianChangXunChaDetailActivity.this, resource1 -> {
                            if (resource1.status == Status.SUCCESS) {
                                dialogDismiss();
                                // Posted on the default EventBus so that any subscribers to
                                // RefreshHistoryEventBus can reload after the change.
                                EventBus.getDefault().post(new RefreshHistoryEventBus());
                                CustomToast.showToast("操作成功");
                                finish();
                            }
                            if (resource1.status == Status.ERROR) {
                                dialogDismiss();
                            }
                        });
                    }
                    // Upload failure keeps the photos and form so the user can tap submit again.
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片上传失败，请重试");
                    }
                });
                break;

        }
    }

    @Override
    public void onDestroy() {
        // Stops the clock before the activity is torn down so the task no longer posts updates to
        // its views.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code used by openCamera.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                // Appends the returned Uris to the existing ones, so a second capture adds to the
                // set rather than replacing it.
                list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
                /* 加载图片 */
                MoHuGlide.getInstance().glideImg(XianChangXunChaDetailActivity.this, list.get(list.size() - 1), showImage);
                placeImage.setVisibility(View.GONE);
                showImage.setVisibility(View.VISIBLE);
                photoNumberText.setVisibility(View.VISIBLE);
                // The counter shows how many photos are held out of the 9 the camera button
                // allows.
                photoNumberText.setText("继续拍(" + list.size() + "/9)");
            }
        }
    }

    /**
     * Runs on the main thread, so the view changes below happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(DeletePicEventBus event) {
        // Removes by the index carried in the event, which must be a valid position in list.
        list.remove(event.getPosition());
        // With photos left, the preview moves to the newest remaining one; with none left, it goes
        // back to the camera placeholder and hides the counter.
        if (list.size() > 0) {
            showImage.setVisibility(View.VISIBLE);
            placeImage.setVisibility(View.GONE);
            photoNumberText.setVisibility(View.VISIBLE);
            photoNumberText.setText("继续拍(" + list.size() + "/9)");
            MoHuGlide.getInstance().glideImg(XianChangXunChaDetailActivity.this, list.get(list.size() - 1), showImage);
        } else {
            showImage.setVisibility(View.GONE);
            placeImage.setVisibility(View.VISIBLE);
            photoNumberText.setVisibility(View.GONE);
            showImage.setImageResource(R.mipmap.camera_icon);
        }
    }

    /**
     * ==========================================================================
     * ======================= 拍照及录像 permissions manager ======================
     * =========================================================================
     */

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void openCamera() {

        // Opens the capture screen in photo-only mode. The result comes back in onActivityResult
        // under request code 1002.
        startActivityForResult(new Intent(XianChangXunChaDetailActivity.this, CirclePhotoActivity.class).putExtra("CAN_VIDEO", false), 1002);
    }

    /**
     * Called when the camera or audio permission request is denied; only a toast is shown, so no
     * photo is taken.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void openCameraWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片视频");
    }

    /**
     * Called when the user has chosen never to be asked again. It shows a dialog that can lead to
     * the system settings page, plus a toast at once.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void askAgain() {
        ToastDate date = new ToastDate();
        date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        date.setCancelText("去设置");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(date);
        toastDialogFragment.show(getSupportFragmentManager(), "");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }

            @Override
            public void onClickEnsuer() {
                // Opens this app's permission settings through XXPermissions, the only way left to
                // grant the permissions once asking is blocked.
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(XianChangXunChaDetailActivity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }


    /**
     * Forwards the result to XianChangXunChaDetailActivityPermissionsDispatcher, which calls
     * openCamera, openCameraWrong or askAgain depending on the outcome.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        XianChangXunChaDetailActivityPermissionsDispatcher.onRequestPermissionsResult(XianChangXunChaDetailActivity.this, requestCode, grantResults);
    }
}
