/*
 * Shows one saved weekly check record read-only, identified by the ID and KEY_ID intent extras and
 * loaded through WorkViewModel.mrpcHistory. onCreate binds the views and gets the view model, then
 * initView sets up the screen and calls initViewModel, which starts the request behind a progress
 * dialog. The result fills text fields, radio buttons, a photo grid, a list of check rows and two
 * signature images. baoBiaoList is shared by reference with FX_dclAdapter, so the observer changes
 * it in place and then notifies the adapter. Tapped photos and signatures open full-screen
 * viewers.
 */
package com.tang.fx2023.ui.activity.work.fangyi.huanjing.paicha;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.CheckBaoBiaoEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 周检详情
 */
public class WeekCheckDetailActivity extends BaseActivity {

    /**
     * Intent extra keys read in init; whoever starts this activity must put the record's
     * identifiers under these names.
     */
    public static final String KEY_ID = "KEY_ID";
    public static final String ID = "ID";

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
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.jian_cha_zhou_qi_text)
    TextView jianChaZhouQiText;
    @BindView(R.id.gang_wei_et)
    TextView gangWeiEt;
    @BindView(R.id.week_recycle_view)
    RecyclerView weekRecycleView;
    @BindView(R.id.cuo_shi_et)
    TextView cuoShiEt;
    @BindView(R.id.zheng_gai_bu_men_et)
    TextView zhengGaiBuMenEt;
    @BindView(R.id.week_radio_1)
    RadioButton weekRadio1;
    @BindView(R.id.week_radio_2)
    RadioButton weekRadio2;
    @BindView(R.id.zheng_gai_ping_lun_et)
    TextView zhengGaiPingLunEt;
    @BindView(R.id.next_week_check_et)
    TextView nextWeekCheckEt;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.tv_sign_title_show_2)
    TextView tvSignTitleShow2;
    @BindView(R.id.signInfoUI_signNewTitleLayout_2)
    LinearLayout signInfoUISignNewTitleLayout2;
    @BindView(R.id.iv_sign_show_2)
    ImageView ivSignShow2;
    @BindView(R.id.cl_sign_show_2)
    ConstraintLayout clSignShow2;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    private FX_dclAdapter adapter;
    /**
     * Same list instance the adapter was built with; the observer replaces its contents in place,
     * so the adapter sees the new rows after notifyDataSetChanged.
     */
    private List<CheckBaoBiaoEntity> baoBiaoList;

    /**
     * Read from the intent in init and passed unchanged to mrpcHistory; a missing extra leaves it
     * null.
     */
    private String id;

    private String keyId;

    private WorkViewModel workViewModel;

    public WeekCheckDetailActivity() {
    }

    /**
     * Only reads the extras and creates the empty list, without touching any view. initView builds
     * the adapter from baoBiaoList and initViewModel sends id and keyId, so this must have run
     * before either of them.
     */
    @Override
    protected void init() {
        baoBiaoList = new ArrayList<>();
        id = getIntent().getStringExtra(ID);
        keyId = getIntent().getStringExtra(KEY_ID);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_check_detail);
        // Binding must come before initView, which reads the bound fields; the view model is
        // fetched first too, because initView ends by calling initViewModel.
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("历史记录");
        tvSignTitleShow.setText("食品安全总监/主要负责人");
        tvSignTitleShow2.setText("检查人员签名");

        // For userPurview "2" or "7" the header's right-hand text, which opens the delete prompt,
        // is removed; for every other value it keeps the visibility set in the layout.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") || AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")) {
            includeRightText.setVisibility(View.GONE);
        }
        // The ScrollView takes focus ahead of its children and claims it again on each touch, so a
        // focusable child does not keep focus and pull the scroll position toward itself;
        // returning false lets the touch go on to scroll as usual.
        scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26, hence the guard; it stops the
        // focused ScrollView from drawing a focus highlight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((view, event) -> {
            view.requestFocusFromTouch();
            return false;
        });
        // Vertical scrolling and nested scrolling are both off, so the list lays out all of its
        // rows inside the ScrollView and the outer view does all the scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        weekRecycleView.setLayoutManager(layoutManager);
        weekRecycleView.setHasFixedSize(true);
        weekRecycleView.setNestedScrollingEnabled(false);
        adapter = new FX_dclAdapter(context, baoBiaoList, "2");
        // Each row opens the player with a one-item list holding only that row's checkPhotoPath,
        // which is why POSITION is 0.
        adapter.setOnItemClickListen((view, position) -> {
            //进入到大图展示页面
            ArrayList<String> list = new ArrayList<>();
            list.add(baoBiaoList.get(position).checkPhotoPath);
            startActivity(new Intent(this, NetPhotoPlayerActivity.class)
                    .putExtra("DATA", list)
                    .putExtra("POSITION", 0));
        });
        weekRecycleView.setAdapter(adapter);
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The progress dialog opened here is closed only on SUCCESS with non-null data or on
        // ERROR; any other status leaves it showing.
        showDialog();
        workViewModel.mrpcHistory(id, keyId,"2").observe(this, new Observer<Resource<MRPCDetailEntity>>() {
            @Override
            public void onChanged(Resource<MRPCDetailEntity> mrpcDetailEntityResource) {
                if (mrpcDetailEntityResource.status == Status.SUCCESS) {
                    if (mrpcDetailEntityResource.data != null) {
                        dialogDismiss();
                        MRPCDetailEntity data = mrpcDetailEntityResource.data;
                        // A non-empty list clears the noData flag and refills baoBiaoList, and an
                        // empty one clears the list and sets noData. In both cases the
                        // notifyDataSetChanged below redraws it: for example, 3 returned rows
                        // leave the list holding exactly those 3.
                        if (mrpcDetailEntityResource.data.detailVoList.size() > 0) {
                            adapter.setNoData(false);
                            baoBiaoList.clear();
                            adapter.notifyDataSetChanged();
                            baoBiaoList.addAll(mrpcDetailEntityResource.data.detailVoList);
                        } else {
                            baoBiaoList.clear();
                            adapter.setNoData(true);
                        }
                        adapter.notifyDataSetChanged();
                        //初始化数据
                        jianChaZhouQiText.setText("第" + Tools.bigDecimal2chineseNum(new BigDecimal(data.mainDutyWeekCheckVo.checkPeriod)) + "期食品安全排查报告");
                        // A null or empty value shows the placeholder "暂无" instead of a blank
                        // field; the fields below follow the same rule.
                        gangWeiEt.setText(TextUtils.isEmpty(data.mainDutyWeekCheckVo.post) ? "暂无" : data.mainDutyWeekCheckVo.post);
                        cuoShiEt.setText(TextUtils.isEmpty(data.mainDutyWeekCheckVo.measure) ? "暂无" : data.mainDutyWeekCheckVo.measure);
                        // "1" checks weekRadio1 and "2" checks weekRadio2. Any other value, or an
                        // empty one, leaves both buttons as the layout set them.
                        if (!TextUtils.isEmpty(data.mainDutyWeekCheckVo.rectifyStatus)) {
                            switch (data.mainDutyWeekCheckVo.rectifyStatus) {
                                case "1":
                                    weekRadio1.setChecked(true);
                                    break;
                                case "2":
                                    weekRadio2.setChecked(true);
                                    break;
                            }
                        }
                        zhengGaiPingLunEt.setText(TextUtils.isEmpty(data.mainDutyWeekCheckVo.conclusion) ? "暂无" : data.mainDutyWeekCheckVo.conclusion);
                        zhengGaiBuMenEt.setText(TextUtils.isEmpty(data.mainDutyWeekCheckVo.rectifyDepartment) ? "暂无" : data.mainDutyWeekCheckVo.rectifyDepartment);
                        nextWeekCheckEt.setText(TextUtils.isEmpty(data.mainDutyWeekCheckVo.nextWeekKeyTask) ? "暂无" : data.mainDutyWeekCheckVo.nextWeekKeyTask);
                        // photoPath is a comma-separated list: "a.jpg,b.jpg" gives two cells. A
                        // missing or empty path gives no cells.
                        ArrayList<String> photoList = TextUtils.isEmpty(data.mainDutyWeekCheckVo.photoPath) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(data.mainDutyWeekCheckVo.photoPath.split(",")));
                        // The grid loads each path through MoHuGlide. On a tap it opens the player
                        // with the whole photoList and the tapped index, so the viewer starts at
                        // that photo and can page through the rest.
                        nvPhoto.setAdapter(new NineGridImageViewAdapter<String>() {
                            @Override
                            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                                MoHuGlide.getInstance().glideImg(WeekCheckDetailActivity.this, s, imageView);
                            }

                            @Override
                            protected ImageView generateImageView(Context context) {
                                // Keeps the library's default image view unchanged.
                                return super.generateImageView(context);
                            }

                            @Override
                            protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                                //进入到大图展示页面
                                startActivity(new Intent(WeekCheckDetailActivity.this, NetPhotoPlayerActivity.class)
                                        .putExtra("DATA", photoList)
                                        .putExtra("POSITION", index));
                            }
                        });
                        nvPhoto.setImagesData(photoList);
                        // The chief's signature block is shown only when its path is non-empty. A
                        // tap opens PhotoViewActivity on a one-item list labelled "签名" at position
                        // 0; an empty path hides the block.
                        if (!TextUtils.isEmpty(data.mainDutyWeekCheckVo.chiefSignPhotoPath)) {
                            clSignShow.setVisibility(View.VISIBLE);
                            MoHuGlide.getInstance().glideImg(WeekCheckDetailActivity.this, data.mainDutyWeekCheckVo.chiefSignPhotoPath, ivSignShow);
                            ivSignShow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    List<ImageBaseItemBean> imageBaseItemBeans = new ArrayList<>();
                                    Intent intent = new Intent(WeekCheckDetailActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("position", 0);
                                    imageBaseItemBeans.add(new ImageBaseItemBean(data.mainDutyWeekCheckVo.chiefSignPhotoPath, "签名"));
                                    intent.putExtra("imageBaseList", (Serializable) imageBaseItemBeans);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            clSignShow.setVisibility(View.GONE);
                        }
                        // The checker's signature gets the same handling in the second block.
                        if (!TextUtils.isEmpty(data.mainDutyWeekCheckVo.checkerSignPhotoPath)) {
                            clSignShow2.setVisibility(View.VISIBLE);
                            MoHuGlide.getInstance().glideImg(WeekCheckDetailActivity.this, data.mainDutyWeekCheckVo.checkerSignPhotoPath, ivSignShow2);
                            ivSignShow2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    List<ImageBaseItemBean> imageBaseItemBeans = new ArrayList<>();
                                    Intent intent = new Intent(WeekCheckDetailActivity.this, PhotoViewActivity.class);
                                    intent.putExtra("position", 0);
                                    imageBaseItemBeans.add(new ImageBaseItemBean(data.mainDutyWeekCheckVo.checkerSignPhotoPath, "签名"));
                                    intent.putExtra("imageBaseList", (Serializable) imageBaseItemBeans);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            clSignShow2.setVisibility(View.GONE);
                        }
                    }
                }
                // ERROR only closes the dialog; the fields keep whatever they showed before.
                if (mrpcDetailEntityResource.status == Status.ERROR) {
                    dialogDismiss();
                }
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        // back_btn finishes the activity; include_right_text opens a confirmation dialog under the
        // tag "DELETE_HISTORY".
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                ToastDate toastDate = new ToastDate();
                toastDate.setTitle("是否删除该条记录");
                toastDate.setCancelText("确定");
                toastDate.setPointText("取消");
                toastDate.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
                toastDialogFragment.show(getSupportFragmentManager(), "DELETE_HISTORY");
                // The listener is attached after show(); the button callbacks only fire on later
                // clicks, so this order works. onClickCancle calls dimiss and onClickEnsuer shows
                // the progress dialog.
                toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        showDialog();
                    }
                });
                break;
        }
    }

}
