/*
 * Shows the detail of one record and lets an inspector submit a check result for it. The record id
 * arrives as an intent extra, and WorkViewModel.baoBeiDetail loads it. IsCheck then picks the
 * layout. A value other than "0" means the record is read-only and the stored answers are filled
 * back in. "0" means the form is editable, with a photo grid and a signature pad. When the form is
 * sent, apply fills the shared BaoBeiRequest, uploads any picked photos first, and then calls
 * submit. On success submit posts SiYuanXunChaEventBus and closes the page. Several callbacks
 * share the fields uris, bitmapSign and entity, so a change to one of these fields reaches all of
 * them.
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CirclePhotoAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.event_bus.SiYuanXunChaEventBus;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.old_yc.view.yunshuqianshou.PicToBase64;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.VideoSizeFilter;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.siyuan.NetworkSignatureView;
import com.tang.fx2023.ui.activity.work.CirclePhotoActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ChoosePhotoDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JuCanBaoBeiDetailActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate. They are null until that call, so any code
     * that touches them has to run after it.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.tv_sign_name)
    TextView tvSignName;
    @BindView(R.id.cl_sign)
    ConstraintLayout clSign;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.lian_xi_ren)
    TextView lianXiRen;
    @BindView(R.id.lian_xi_fang_shi)
    TextView lianXiFangShi;
    @BindView(R.id.di_zhi)
    TextView diZhi;
    @BindView(R.id.jia_zhu_xing_ming)
    TextView jiaZhuXingMing;
    @BindView(R.id.jia_zhu_phone)
    TextView jiaZhuPhone;
    @BindView(R.id.suo_shu_ju)
    TextView suoShuJu;
    @BindView(R.id.jia_zhu_di_zhi)
    TextView jiaZhuDiZhi;
    @BindView(R.id.ju_ban_shi_you)
    TextView juBanShiYou;
    @BindView(R.id.ju_ban_shi_jian)
    TextView juBanShiJian;
    @BindView(R.id.zhuo_shu)
    TextView zhuoShu;
    @BindView(R.id.ren_shu)
    TextView renShu;
    @BindView(R.id.cai_pin_ming_cheng)
    TextView caiPinMingCheng;
    @BindView(R.id.chu_shi_recycle)
    RecyclerView chuShiRecycle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.tv_sign_title_show_3)
    TextView tvSignTitleShow3;
    @BindView(R.id.iv_sign_show_3)
    ImageView ivSignShow3;
    @BindView(R.id.cl_sign_show_3)
    ConstraintLayout clSignShow3;
    @BindView(R.id.xian_chang_biao_btn)
    TextView xianChangBiaoBtn;
    @BindView(R.id.notice_text)
    TextView noticeText;
    @BindView(R.id.biao_et_1)
    EditText biaoEt1;
    @BindView(R.id.biao_et_2)
    EditText biaoEt2;
    @BindView(R.id.biao_et_3)
    EditText biaoEt3;
    @BindView(R.id.biao_et_4)
    EditText biaoEt4;
    @BindView(R.id.biao_dialog_ly)
    LinearLayout biaoDialogLy;
    @BindView(R.id.close_dialog)
    View closeDialog;
    @BindView(R.id.biao_place_ly)
    View biaoPlaceLy;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.close_dialog_2)
    TextView closeDialog2;
    @BindView(R.id.rule_ly)
    RelativeLayout ruleLy;
    @BindView(R.id.yi_jian_et)
    EditText yiJianEt;
    @BindView(R.id.sign_clear)
    TextView signClear;
    /**
     * Photo strips for the loaded record. Slots 1 to 7 show the comma-separated photo lists on the
     * entity. Slot 8 shows ScenePhotoPath and is visible only for a record whose IsCheck is "1".
     */
    @BindView(R.id.nv_photo_1)
    NineGridImageView nvPhoto1;
    @BindView(R.id.nv_photo_2)
    NineGridImageView nvPhoto2;
    @BindView(R.id.nv_photo_3)
    NineGridImageView nvPhoto3;
    @BindView(R.id.nv_photo_4)
    NineGridImageView nvPhoto4;
    @BindView(R.id.nv_photo_5)
    NineGridImageView nvPhoto5;
    @BindView(R.id.nv_photo_6)
    NineGridImageView nvPhoto6;
    @BindView(R.id.nv_photo_7)
    NineGridImageView nvPhoto7;
    @BindView(R.id.nv_photo_8)
    NineGridImageView nvPhoto8;
    /**
     * The two result choices. On submit, rb1 sends Status "2" and skips the checklist. rb2 sends
     * Status "1" together with the checklist, the photos and the signature. On load, IsCheck "1"
     * checks rb2 and any other non-"0" value checks rb1.
     */
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.xian_chang_photo_ly)
    LinearLayout xianChangPhotoLy;
    /**
     * Yes/no radio pairs for the fifteen checklist items. The digits are item and sub-item, so
     * yse22/no22 are sub-item 2 of item 2. Items 2, 3, 4 and 13 have two sub-items. Item 4
     * sub-item 1 is the only one with a third button, three41.
     */
    @BindView(R.id.yse_1_1)
    RadioButton yse11;
    @BindView(R.id.no_1_1)
    RadioButton no11;
    @BindView(R.id.yse_2_1)
    RadioButton yse21;
    @BindView(R.id.no_2_1)
    RadioButton no21;
    @BindView(R.id.yse_2_2)
    RadioButton yse22;
    @BindView(R.id.no_2_2)
    RadioButton no22;
    @BindView(R.id.no_3_1)
    RadioButton no31;
    @BindView(R.id.yse_3_1)
    RadioButton yse31;
    @BindView(R.id.no_3_2)
    RadioButton no32;
    @BindView(R.id.yse_3_2)
    RadioButton yse32;
    @BindView(R.id.no_4_1)
    RadioButton no41;
    @BindView(R.id.yse_4_1)
    RadioButton yse41;
    @BindView(R.id.no_4_2)
    RadioButton no42;
    @BindView(R.id.yse_4_2)
    RadioButton yse42;
    @BindView(R.id.three_4_1)
    RadioButton three41;
    @BindView(R.id.no_5_1)
    RadioButton no51;
    @BindView(R.id.yse_5_1)
    RadioButton yse51;
    @BindView(R.id.no_6_1)
    RadioButton no61;
    @BindView(R.id.yse_6_1)
    RadioButton yse61;
    @BindView(R.id.no_7_1)
    RadioButton no71;
    @BindView(R.id.yse_7_1)
    RadioButton yse71;
    @BindView(R.id.no_8_1)
    RadioButton no81;
    @BindView(R.id.yse_8_1)
    RadioButton yse81;
    @BindView(R.id.no_9_1)
    RadioButton no91;
    @BindView(R.id.yse_9_1)
    RadioButton yse91;
    @BindView(R.id.no_10_1)
    RadioButton no101;
    @BindView(R.id.yse_10_1)
    RadioButton yse101;
    @BindView(R.id.no_11_1)
    RadioButton no111;
    @BindView(R.id.yse_11_1)
    RadioButton yse111;
    @BindView(R.id.no_12_1)
    RadioButton no121;
    @BindView(R.id.yse_12_1)
    RadioButton yse121;
    @BindView(R.id.no_13_1)
    RadioButton no131;
    @BindView(R.id.yse_13_1)
    RadioButton yse131;
    @BindView(R.id.no_13_2)
    RadioButton no132;
    @BindView(R.id.yse_13_2)
    RadioButton yse132;
    @BindView(R.id.no_14_1)
    RadioButton no141;
    @BindView(R.id.yse_14_1)
    RadioButton yse141;
    @BindView(R.id.no_15_1)
    RadioButton no151;
    @BindView(R.id.yse_15_1)
    RadioButton yse151;
    /**
     * The signature slot in the editable form. tvSignContent is the prompt that opens the drawing
     * pad, and ivSignContent shows the confirmed drawing. Only one of the two is visible at a
     * time.
     */
    @BindView(R.id.tv_sign_content)
    TextView tvSignContent;
    @BindView(R.id.iv_sign_content)
    ImageView ivSignContent;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.signInfoUI_signNewTitleLayout_2)
    LinearLayout signInfoUISignNewTitleLayout2;
    @BindView(R.id.signInfoUI_signNewTitleLayout_3)
    LinearLayout signInfoUISignNewTitleLayout3;

    /**
     * The popup that shows the current signature enlarged. findSignDialog rebuilds it, together
     * with its view, each time it is opened.
     */
    private CustomPopWindow signFindCustomPopWindow;
    private ImageView sign_find_content;
    private View contentFindView;
    /**
     * The signature drawing popup and its parts. createSignDialog re-inflates all of them on every
     * open, so the pad always starts blank.
     */
    private CustomPopWindow signCustomPopWindow;
    private NetworkSignatureView sign_content;
    private Button btn_sign_ok;
    private View contentView;
    /**
     * Adapter for the picked-photo grid. It holds the same uris list that onActivityResult, the
     * delete callbacks and apply change or read.
     */
    private CirclePhotoAdapter circlePhotoAdapter;
    /**
     * A single request object, created in init. apply fills it and submit sends it.
     */
    private BaoBeiRequest request;
    private UriToBaseTools uriToBaseTools;
    /**
     * Id of the record, read from the ID extra and passed to baoBeiDetail and then to request.FID.
     */
    private String id;
    /**
     * Read from the POSITION extra, defaulting to 0, and sent in LookEventBus after the detail
     * loads.
     */
    private int position;//需要操作的列表位置
    /**
     * The ISLOOK extra. When it equals "0", a successful load posts LookEventBus.
     */
    private String isLook;

    /**
     * Cook entries shown by ChuShiAdapter. The list is cleared and refilled from entity.CookList
     * on each successful load.
     */
    private List<BaoBeiDetailEntity.Cook> list;
    private ChuShiAdapter adapter;
    /**
     * Intent extra keys that callers use to start this activity. init reads them back.
     */
    public final static String ID = "ID";
    public final static String POSITION = "POSITION";
    public final static String ISLOOK = "ISLOOK";
    /**
     * Local photo Uris picked from the camera or the gallery. They are uploaded only when the form
     * is sent with rb2.
     */
    private ArrayList<Uri> uris;
    private WorkViewModel workViewModel;
    /**
     * The loaded record. It stays null until the first successful load, which is why the rule_ly
     * click checks it before reading OwnerSignPhotoPath.
     */
    BaoBeiDetailEntity entity = null;
    /**
     * The confirmed signature drawing. The pad's OK button sets it and sign_clear nulls it. apply
     * encodes it as Base64 when it is present.
     */
    private Bitmap bitmapSign = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_bei_detail);
        // Binding comes before initView, because initView sets up the bound views right away.
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        // Created before initView, since initView ends by calling initViewModel, which uses
        // workViewModel.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // initView relies on list, uris and id already being set by init. If init has not run
        // first, the adapters get null lists and the load gets a null id.
        initView();
    }


    @Override
    protected void init() {
        uris = new ArrayList<>();
        list = new ArrayList<>();
        // Extras from the caller. A missing POSITION becomes 0. A missing ID or ISLOOK leaves the
        // field null.
        id = getIntent().getStringExtra(ID);
        position = getIntent().getIntExtra(POSITION, 0);
        isLook = getIntent().getStringExtra(ISLOOK);
        request = new BaoBeiRequest();
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        // Starting layout for the editable form. The photo grid, signature area and scene-photo
        // slot start hidden, and the load result shows the parts that apply.
        includeTitle.setText("详情");
        tvSignName.setText("检查人");
        tvSignTitleShow.setText("承办者签名:");
        recyclerView.setVisibility(View.GONE);
        clSign.setVisibility(View.GONE);
        clSignShow3.setVisibility(View.GONE);
        nvPhoto8.setVisibility(View.GONE);
        // The ScrollView takes focus before its children, so no EditText grabs focus and opens the
        // keyboard on entry. A touch moves focus back to the ScrollView, and returning false lets
        // the touch still scroll.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        // Vertical scrolling is turned off so the cook list lays out at full height inside the
        // ScrollView, and the outer view does all the scrolling.
        LinearLayoutManager mgr = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        chuShiRecycle.setLayoutManager(mgr);
        chuShiRecycle.setNestedScrollingEnabled(false);
        adapter = new ChuShiAdapter(this, list);
        chuShiRecycle.setAdapter(adapter);

        chuShiRecycle.setHasFixedSize(true);
        chuShiRecycle.setNestedScrollingEnabled(false);
        recyclerView.setVisibility(View.VISIBLE);
        // A three-column grid for picked photos, backed by the shared uris list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        circlePhotoAdapter = new CirclePhotoAdapter(this, uris);
        recyclerView.setAdapter(circlePhotoAdapter);
        circlePhotoAdapter.setOnItemClickListen(new CirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                // Removes the tapped photo from the shared list, so a later upload in apply leaves
                // it out.
                uris.remove(position);
                circlePhotoAdapter.notifyDataSetChanged();
            }

            @Override
            public void addOnclick(View view, int position) {

                // Shows a sheet with two choices. The camera returns on request code 1002 and the
                // gallery on Tools.REQUEST_CODE_CHOOSE. Both are handled in onActivityResult,
                // which appends to uris.
                ChoosePhotoDialogFragment choosePhotoDialogFragment = ChoosePhotoDialogFragment.createChoosePhotoDialogFragment(true);
                choosePhotoDialogFragment.setOnChoosePhotoListen(new ChoosePhotoDialogFragment.onChoosePhotoListen() {
                    @Override
                    public void openCamera() {
                        // Opens the in-app camera with video and camera switching turned off. The
                        // captured Uris come back in the "URIS" extra.
                        startActivityForResult(new Intent(JuCanBaoBeiDetailActivity.this, CirclePhotoActivity.class)
                                .putExtra("CAN_VIDEO", false)
                                .putExtra("IS_NEED_CHANGE_CAMERA", false), 1002);
                    }

                    @Override
                    public void openPhoto() {
                        Matisse.setCropX(200);
                        Matisse.setCropY(113);
                        Uri mDestinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
                        UCrop.Options options = new UCrop.Options();
                        // setCircleDimmedLayer is called twice, and the later false call is the
                        // one in effect. The crop options only apply if cropping is on, and
                        // crop(false) below turns it off.
                        options.setCircleDimmedLayer(true);
                        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.SCALE, UCropActivity.SCALE);
                        options.setToolbarColor(ContextCompat.getColor(JuCanBaoBeiDetailActivity.this, R.color.app_color));
                        options.setStatusBarColor(ContextCompat.getColor(JuCanBaoBeiDetailActivity.this, R.color.app_color));
                        options.setCircleDimmedLayer(false); //是否圆形
                        options.setShowCropGrid(true);//显示网格
                        options.setShowCropFrame(true);//显示边框
                        options.setHideBottomControls(true);//是否隐藏底部控制
                        options.setFreeStyleCropEnabled(false);//能否调整裁剪框的大小
                        // Images only, with the count capped at 9 minus the photos already held.
                        // For example, 4 held gives 5 more picks, and 9 held gives 0.
                        Matisse.from(JuCanBaoBeiDetailActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                .capture(false)
                                .crop(false)
                                .theme(R.style.Matisse_Zhihu)
                                .cropOptions(options)
                                .cropUri(mDestinationUri)
                                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                                .maxSelectable(9 - uris.size()) //还能选择的数量
                                .addFilter(new VideoSizeFilter(10, 50 * 1024 * 1024))
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(Tools.REQUEST_CODE_CHOOSE);
                    }
                });
                choosePhotoDialogFragment.show(getSupportFragmentManager(), "CHOOSE_PIC");
            }

            @Override
            public void itemClick(View view, int position) {

                // Opens the local player on the tapped photo, passing the whole uris list and the
                // tapped index.
                startActivity(new Intent(JuCanBaoBeiDetailActivity.this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", uris)
                        .putExtra("POSITION", position));
            }
        });
        initViewModel();

    }

    @Override
    protected void initViewModel() {
        // The progress dialog shown here is dismissed only on SUCCESS or ERROR. Other statuses
        // leave it showing.
        showDialog();
        workViewModel.baoBeiDetail(id).observe(this, listAPIResource -> {
            if (listAPIResource.status == com.tang.fx2023.model.Status.SUCCESS) {
                dialogDismiss();
                if (listAPIResource.data != null) {
                    // Only the first element of the returned list is used.
                    entity = listAPIResource.data.get(0);
                    // Tells the screen that opened this one which list position to update, using
                    // the POSITION extra.
                    if (isLook.equals("0")) {
                        EventBus.getDefault().post(new LookEventBus(position));
                    }
                    // Any IsCheck other than "0" gives the read-only layout. The submit button is
                    // hidden, the photo grid and signature pad are removed, and the result radios
                    // are locked.
                    if (!entity.IsCheck.equals("0")) {
                        biaoPlaceLy.setVisibility(View.VISIBLE);
                        submitBtn.setVisibility(View.INVISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        clSign.setVisibility(View.GONE);
                        nvPhoto8.setVisibility(View.VISIBLE);
                        rb1.setEnabled(false);
                        rb2.setEnabled(false);
                        // IsCheck "1" matches Status "1", the value that apply sends when rb2 is
                        // checked. So the stored answers, scene photos and inspector signature are
                        // shown only in this branch.
                        if (entity.IsCheck.equals("1")) {
                            rb2.setChecked(true);
                            xianChangPhotoLy.setVisibility(View.VISIBLE);
                            xianChangBiaoBtn.setVisibility(View.VISIBLE);

                            //检查人签名
                            if (!TextUtils.isEmpty(entity.CheckSignPhotoPath)) {
                                // Tapping the inspector's signature opens the full-screen viewer
                                // at index 0 of a one-item list.
                                clSignShow3.setVisibility(View.VISIBLE);
                                Glide.with(context).load(entity.CheckSignPhotoPath).into(ivSignShow3);
                                clSignShow3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(JuCanBaoBeiDetailActivity.this, PhotoViewActivity.class);
                                        intent.putExtra("position", 0);  //position表示点击的哪一个位置，如果只有一张图片则设置为0
                                        List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
                                        imageBaseList.add(new ImageBaseItemBean(entity.CheckSignPhotoPath, "签名"));
                                        intent.putExtra("imageBaseList", (Serializable) imageBaseList); //放入数据集合
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                clSignShow3.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(entity.ScenePhotoPath)) {
                                // ScenePhotoPath is a comma-separated list of URLs. For example,
                                // "a,b" gives two tiles, and tapping the second opens the network
                                // player at POSITION 1.
                                ArrayList<String> shopPhotoList = new ArrayList<>(Arrays.asList(entity.ScenePhotoPath.split(",")));
                                NineGridImageViewAdapter<String> adapter2 = new NineGridImageViewAdapter<String>() {
                                    @Override
                                    protected void onDisplayImage(Context context, ImageView imageView, String data) {
                                        MoHuGlide.getInstance().glideImg(JuCanBaoBeiDetailActivity.this, data, imageView);
                                    }

                                    @Override
                                    protected ImageView generateImageView(Context context) {
                                        return super.generateImageView(context);   //这个地方展示图片，可以自定义ImageView的内容
                                    }

                                    @Override
                                    protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                                        startActivity(new Intent(JuCanBaoBeiDetailActivity.this, NetPhotoPlayerActivity.class)
                                                .putExtra("DATA", shopPhotoList)
                                                .putExtra("POSITION", index));
                                    }
                                };
                                nvPhoto8.setAdapter(adapter2);   //设置适配器
                                nvPhoto8.setImagesData(shopPhotoList); //图片集合
                            }
                            // Only the first check item is read. Its GuidanceItem holds the
                            // answers in the same form that apply builds.
                            BaoBeiDetailEntity.Biao biao = entity.CheckItemList.get(0);
                            // The answers are split on "|". For example,
                            // "1|1;1|1;1|3;1|1|1|1|1|1|1|1|1;1|1|1" gives 15 groups. Groups at
                            // indices 1, 2, 3 and 12 still hold "a;b" pairs.
                            ArrayList<String> yijian = new ArrayList<>(Arrays.asList(biao.GuidanceItem.split("\\|")));
                            // Text and radios are filled only when there are exactly 15 groups.
                            // Any other count leaves the whole checklist blank.
                            if (yijian.size() == 15) {
                                biaoEt1.setText(biao.CookSymptom);
                                biaoEt2.setText(biao.HealthNum);
                                biaoEt3.setText(biao.TrainNum);
                                biaoEt4.setText(biao.OtherQuestion);
                                // In each switch, "1" checks the yes button and "2" the no button.
                                // "0", meaning unanswered, matches no case and leaves both
                                // unchecked.
                                switch (yijian.get(0)) {
                                    case "1":
                                        yse11.setChecked(true);
                                        break;
                                    case "2":
                                        no11.setChecked(true);
                                        break;
                                }
                                // Group 1 holds two sub-answers. Index 0 of the split fills item 2
                                // sub-item 1, and index 1 fills sub-item 2.
                                ArrayList<String> yijian41 = new ArrayList<>(Arrays.asList(yijian.get(1).split(";")));
                                switch (yijian41.get(0)) {
                                    case "1":
                                        yse21.setChecked(true);
                                        break;
                                    case "2":
                                        no21.setChecked(true);
                                        break;
                                }
                                switch (yijian41.get(1)) {
                                    case "1":
                                        yse22.setChecked(true);
                                        break;
                                    case "2":
                                        no22.setChecked(true);
                                        break;
                                }
                                ArrayList<String> yijian42 = new ArrayList<>(Arrays.asList(yijian.get(2).split(";")));
                                switch (yijian42.get(0)) {
                                    case "1":
                                        yse31.setChecked(true);
                                        break;
                                    case "2":
                                        no31.setChecked(true);
                                        break;
                                }
                                switch (yijian42.get(1)) {
                                    case "1":
                                        yse32.setChecked(true);
                                        break;
                                    case "2":
                                        no32.setChecked(true);
                                        break;
                                }
                                ArrayList<String> yijian43 = new ArrayList<>(Arrays.asList(yijian.get(3).split(";")));
                                switch (yijian43.get(0)) {
                                    case "1":
                                        yse41.setChecked(true);
                                        break;
                                    case "2":
                                        no41.setChecked(true);
                                        break;
                                    // Item 4 sub-item 1 is the only answer that can be "3". It
                                    // checks three41.
                                    case "3":
                                        three41.setChecked(true);
                                        break;
                                }
                                switch (yijian43.get(1)) {
                                    case "1":
                                        yse42.setChecked(true);
                                        break;
                                    case "2":
                                        no42.setChecked(true);
                                        break;
                                }
                                switch (yijian.get(4)) {
                                    case "1":
                                        yse51.setChecked(true);
                                        break;
                                    case "2":
                                        no51.setChecked(true);
                                        break;
                                }
                                switch (yijian.get(5)) {
                                    case "1":
                                        yse61.setChecked(true);
                                        break;
                                    case "2":
                                        no61.setChecked(true);
                                        break;
                                }
                                switch (yijian.get(6)) {
                                    case "1":
                                        yse71.setChecked(true);
                                        break;
                                    case "2":
                                        no71.setChecked(true);
                                        break;
                                }
                                switch (yijian.get(7)) {
                                    case "1":
                                        yse81.setChecked(true);
                                        break;
                                    case "2":
                                        no81.setChecked(true);
                                        break;
                                }
                                switch (yijian.get(8)) {
                                    case "1":
                                        yse91.setChecked(true);
                                        break;
                                    case "2":
                                        no91.setChecked(true);
                                        break;
                                }
                                switch (yijian.get(9)) {
                                    case "1":
                                        yse101.setChecked(true);
                                        break;
                                    case "2":
                                        no101.setChecked(true);
                                        break;
                                }
                                switch (yijian.get(10)) {
                                    case "1":
                                        yse111.setChecked(true);
                                        break;
                                    case "2":
                                        no111.setChecked(true);
                                        break;
                                }
                                switch (yijian.get(11)) {
                                    case "1":
                                        yse121.setChecked(true);
                                        break;
                                    case "2":
                                        no121.setChecked(true);
                                        break;
                                }
                                // Group 12 is item 13, which has two sub-answers like items 2 to
                                // 4.
                                ArrayList<String> yijian131 = new ArrayList<>(Arrays.asList(yijian.get(12).split(";")));
                                switch (yijian131.get(0)) {
                                    case "1":
                                        yse131.setChecked(true);
                                        break;
                                    case "2":
                                        no131.setChecked(true);
                                        break;
                                }
                                switch (yijian131.get(1)) {
                                    case "1":
                                        yse132.setChecked(true);
                                        break;
                                    case "2":
                                        no132.setChecked(true);
                                        break;
                                }
                                switch (yijian.get(13)) {
                                    case "1":
                                        yse141.setChecked(true);
                                        break;
                                    case "2":
                                        no141.setChecked(true);
                                        break;
                                }
                                switch (yijian.get(14)) {
                                    case "1":
                                        yse151.setChecked(true);
                                        break;
                                    case "2":
                                        no151.setChecked(true);
                                        break;
                                }
                            }

                        } else {
                            // Any other checked state, rb1, has no scene photos, checklist or
                            // inspector signature, so those parts are hidden.
                            rb1.setChecked(true);
                            xianChangPhotoLy.setVisibility(View.GONE);
                            xianChangBiaoBtn.setVisibility(View.GONE);
                            clSignShow3.setVisibility(View.GONE);
                        }
                        // Shows "无" when no opinion was stored. TYPE_NULL makes the field
                        // read-only for the keyboard.
                        yiJianEt.setText(TextUtils.isEmpty(entity.Opinions) ? "无" : entity.Opinions);
                        yiJianEt.setInputType(InputType.TYPE_NULL);
                    } else {
                        // IsCheck "0" gives the editable form. The photo grid and the signature
                        // pad are shown, and the scene-photo slot is hidden.
                        recyclerView.setVisibility(View.VISIBLE);
                        clSign.setVisibility(View.VISIBLE);
                        clSignShow3.setVisibility(View.GONE);
                        nvPhoto8.setVisibility(View.GONE);
                    }
                    // The fields from here on are filled for both layouts.
                    list.clear();
                    list.addAll(entity.CookList);
                    adapter.notifyDataSetChanged();
                    storeName.setText(entity.Ctext);
                    lianXiRen.setText(entity.Contacts);
                    lianXiFangShi.setText(entity.Htel);
                    diZhi.setText(entity.HAddress);
                    jiaZhuXingMing.setText(entity.OwnerName);
                    jiaZhuPhone.setText(entity.OwnerTele);
                    suoShuJu.setText(entity.JGCtext);
                    jiaZhuDiZhi.setText(entity.OwnerAddress);
                    juBanShiYou.setText(entity.HoldReason);
                    // Date and slot are joined with a string resource between them.
                    juBanShiJian.setText(entity.HoldDate + getString(R.string.two_place) + entity.HoldSlot);
                    zhuoShu.setText(entity.TableNum);
                    renShu.setText(entity.PeopleNum);
                    caiPinMingCheng.setText(entity.DishName);
                    if (!TextUtils.isEmpty(entity.MenuPhotoPath)) {
                        // Each photo field follows the same pattern. The comma-separated URLs
                        // become a list, the tiles load through MoHuGlide, and a tap opens
                        // NetPhotoPlayerActivity at the tapped index. An empty field leaves its
                        // strip unset.
                        ArrayList<String> shopPhotoList = new ArrayList<>(Arrays.asList(entity.MenuPhotoPath.split(",")));
                        NineGridImageViewAdapter<String> adapter2 = new NineGridImageViewAdapter<String>() {
                            @Override
                            protected void onDisplayImage(Context context, ImageView imageView, String data) {
                                MoHuGlide.getInstance().glideImg(JuCanBaoBeiDetailActivity.this, data, imageView);
                            }

                            @Override
                            protected ImageView generateImageView(Context context) {
                                return super.generateImageView(context);   //这个地方展示图片，可以自定义ImageView的内容
                            }

                            @Override
                            protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                                startActivity(new Intent(JuCanBaoBeiDetailActivity.this, NetPhotoPlayerActivity.class)
                                        .putExtra("DATA", shopPhotoList)
                                        .putExtra("POSITION", index));
                            }
                        };
                        nvPhoto1.setAdapter(adapter2);   //设置适配器
                        nvPhoto1.setImagesData(shopPhotoList); //图片集合
                    }
                    if (!TextUtils.isEmpty(entity.PurCertifiPhotoPath)) {
                        ArrayList<String> shopPhotoList = new ArrayList<>(Arrays.asList(entity.PurCertifiPhotoPath.split(",")));
                        NineGridImageViewAdapter<String> adapter2 = new NineGridImageViewAdapter<String>() {
                            @Override
                            protected void onDisplayImage(Context context, ImageView imageView, String data) {
                                MoHuGlide.getInstance().glideImg(JuCanBaoBeiDetailActivity.this, data, imageView);
                            }

                            @Override
                            protected ImageView generateImageView(Context context) {
                                return super.generateImageView(context);   //这个地方展示图片，可以自定义ImageView的内容
                            }

                            @Override
                            protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                                startActivity(new Intent(JuCanBaoBeiDetailActivity.this, NetPhotoPlayerActivity.class)
                                        .putExtra("DATA", shopPhotoList)
                                        .putExtra("POSITION", index));
                            }
                        };
                        nvPhoto2.setAdapter(adapter2);   //设置适配器
                        nvPhoto2.setImagesData(shopPhotoList); //图片集合
                    }
                    if (!TextUtils.isEmpty(entity.SupplyLicenPhotoPath)) {
                        ArrayList<String> shopPhotoList = new ArrayList<>(Arrays.asList(entity.SupplyLicenPhotoPath.split(",")));
                        NineGridImageViewAdapter<String> adapter2 = new NineGridImageViewAdapter<String>() {
                            @Override
                            protected void onDisplayImage(Context context, ImageView imageView, String data) {
                                MoHuGlide.getInstance().glideImg(JuCanBaoBeiDetailActivity.this, data, imageView);
                            }

                            @Override
                            protected ImageView generateImageView(Context context) {
                                return super.generateImageView(context);   //这个地方展示图片，可以自定义ImageView的内容
                            }

                            @Override
                            protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                                startActivity(new Intent(JuCanBaoBeiDetailActivity.this, NetPhotoPlayerActivity.class)
                                        .putExtra("DATA", shopPhotoList)
                                        .putExtra("POSITION", index));
                            }
                        };
                        nvPhoto3.setAdapter(adapter2);   //设置适配器
                        nvPhoto3.setImagesData(shopPhotoList); //图片集合
                    }
                    if (!TextUtils.isEmpty(entity.LicensePhotoPath)) {
                        ArrayList<String> shopPhotoList = new ArrayList<>(Arrays.asList(entity.LicensePhotoPath.split(",")));
                        NineGridImageViewAdapter<String> adapter2 = new NineGridImageViewAdapter<String>() {
                            @Override
                            protected void onDisplayImage(Context context, ImageView imageView, String data) {
                                MoHuGlide.getInstance().glideImg(JuCanBaoBeiDetailActivity.this, data, imageView);
                            }

                            @Override
                            protected ImageView generateImageView(Context context) {
                                return super.generateImageView(context);   //这个地方展示图片，可以自定义ImageView的内容
                            }

                            @Override
                            protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                                startActivity(new Intent(JuCanBaoBeiDetailActivity.this, NetPhotoPlayerActivity.class)
                                        .putExtra("DATA", shopPhotoList)
                                        .putExtra("POSITION", index));
                            }
                        };
                        nvPhoto4.setAdapter(adapter2);   //设置适配器
                        nvPhoto4.setImagesData(shopPhotoList); //图片集合
                    }
                    if (!TextUtils.isEmpty(entity.BusnsPhotoPath)) {
                        ArrayList<String> shopPhotoList = new ArrayList<>(Arrays.asList(entity.BusnsPhotoPath.split(",")));
                        NineGridImageViewAdapter<String> adapter2 = new NineGridImageViewAdapter<String>() {
                            @Override
                            protected void onDisplayImage(Context context, ImageView imageView, String data) {
                                MoHuGlide.getInstance().glideImg(JuCanBaoBeiDetailActivity.this, data, imageView);
                            }

                            @Override
                            protected ImageView generateImageView(Context context) {
                                return super.generateImageView(context);   //这个地方展示图片，可以自定义ImageView的内容
                            }

                            @Override
                            protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                                startActivity(new Intent(JuCanBaoBeiDetailActivity.this, NetPhotoPlayerActivity.class)
                                        .putExtra("DATA", shopPhotoList)
                                        .putExtra("POSITION", index));
                            }
                        };
                        nvPhoto5.setAdapter(adapter2);   //设置适配器
                        nvPhoto5.setImagesData(shopPhotoList); //图片集合
                    }
                    if (!TextUtils.isEmpty(entity.SiteEPhotoPath)) {
                        ArrayList<String> shopPhotoList = new ArrayList<>(Arrays.asList(entity.SiteEPhotoPath.split(",")));
                        NineGridImageViewAdapter<String> adapter2 = new NineGridImageViewAdapter<String>() {
                            @Override
                            protected void onDisplayImage(Context context, ImageView imageView, String data) {
                                MoHuGlide.getInstance().glideImg(JuCanBaoBeiDetailActivity.this, data, imageView);
                            }

                            @Override
                            protected ImageView generateImageView(Context context) {
                                return super.generateImageView(context);   //这个地方展示图片，可以自定义ImageView的内容
                            }

                            @Override
                            protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                                startActivity(new Intent(JuCanBaoBeiDetailActivity.this, NetPhotoPlayerActivity.class)
                                        .putExtra("DATA", shopPhotoList)
                                        .putExtra("POSITION", index));
                            }
                        };
                        nvPhoto6.setAdapter(adapter2);   //设置适配器
                        nvPhoto6.setImagesData(shopPhotoList); //图片集合
                    }
                    if (!TextUtils.isEmpty(entity.PersonPhotoPath)) {
                        ArrayList<String> shopPhotoList = new ArrayList<>(Arrays.asList(entity.PersonPhotoPath.split(",")));
                        NineGridImageViewAdapter<String> adapter2 = new NineGridImageViewAdapter<String>() {
                            @Override
                            protected void onDisplayImage(Context context, ImageView imageView, String data) {
                                MoHuGlide.getInstance().glideImg(JuCanBaoBeiDetailActivity.this, data, imageView);
                            }

                            @Override
                            protected ImageView generateImageView(Context context) {
                                return super.generateImageView(context);   //这个地方展示图片，可以自定义ImageView的内容
                            }

                            @Override
                            protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                                startActivity(new Intent(JuCanBaoBeiDetailActivity.this, NetPhotoPlayerActivity.class)
                                        .putExtra("DATA", shopPhotoList)
                                        .putExtra("POSITION", index));
                            }
                        };
                        nvPhoto7.setAdapter(adapter2);   //设置适配器
                        nvPhoto7.setImagesData(shopPhotoList); //图片集合
                    }
                    //承办者签名
                    if (!TextUtils.isEmpty(entity.SignPhotoPath)) {
                        // The submitter's signature, shown for both layouts. A tap opens it in the
                        // full-screen viewer.
                        clSignShow.setVisibility(View.VISIBLE);
                        MoHuGlide.getInstance().glideImg(context, entity.SignPhotoPath, ivSignShow);
                        ivSignShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(JuCanBaoBeiDetailActivity.this, PhotoViewActivity.class);
                                intent.putExtra("position", 0);  //position表示点击的哪一个位置，如果只有一张图片则设置为0
                                List<ImageBaseItemBean> imageBaseList = new ArrayList<>();
                                imageBaseList.add(new ImageBaseItemBean(entity.SignPhotoPath, "签名"));
                                intent.putExtra("imageBaseList", (Serializable) imageBaseList); //放入数据集合
                                startActivity(intent);
                            }
                        });
                    } else {
                        clSignShow.setVisibility(View.GONE);
                    }
                }
            }
            // A failed load only closes the dialog. The views keep their initial state and entity
            // stays null.
            if (listAPIResource.status == com.tang.fx2023.model.Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.submit_btn, R.id.xian_chang_biao_btn, R.id.close_dialog, R.id.close_dialog_2, R.id.rule_ly,
            R.id.sign_clear,
            R.id.tv_sign_content, R.id.iv_sign_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.submit_btn:
                apply();
                break;
            case R.id.xian_chang_biao_btn:
                biaoDialogLy.setVisibility(View.VISIBLE);
                break;
            case R.id.close_dialog:
            case R.id.close_dialog_2:
                biaoDialogLy.setVisibility(View.GONE);
                break;
            case R.id.rule_ly:
                // Does nothing until the detail has loaded. Otherwise it opens the rule page and
                // passes the owner's signature URL as PHOTO.
                if (entity != null)
                    startActivity(new Intent(JuCanBaoBeiDetailActivity.this, JuCanWebActivity.class)
                            .putExtra("action_url", "http://203.0.113.10:8009/RecordGroupDinerPage/agreementLetter.html")
                            .putExtra("PHOTO", entity.OwnerSignPhotoPath));
                break;
            // A new pad popup is built on each tap, so showAtLocation always works on the view
            // created by the call just before it.
            case R.id.tv_sign_content:
                createSignDialog();
                signCustomPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;
            // Shows the confirmed signature enlarged. If none has been drawn, the image view is
            // left without a bitmap.
            case R.id.iv_sign_content:
                findSignDialog();
                signFindCustomPopWindow.showAtLocation(contentFindView, Gravity.CENTER, 0, 0);
                break;
            case R.id.sign_clear:
                // Back to the prompt state. apply will now send a null CheckSignPhoto.
                ivSignContent.setVisibility(View.GONE);
                tvSignContent.setVisibility(View.VISIBLE);
                bitmapSign = null;
                break;
        }
    }

    private void apply() {
        // The dialog stays up until submit gets a result or the photo upload fails.
        showDialog();
        request.FID = id;
        request.UserId = AppInfo.getInstance().getUserInfoEntity().userId;
        // Fields shared by both results. The opinion text is trimmed before it is stored.
        request.Opinions = yiJianEt.getText().toString().trim();
        if (rb1.isChecked()) {
            // The rb1 result sends only FID, UserId, Opinions and Status. None of the checklist,
            // photos or signature is set on this path.
            request.Status = "2";
            submit();
        } else {
            request.Status = "1";
            // 各项以 "|" 分隔，同一项内的子项以 ";" 分隔：1=是，2=否，3=第三选项，0=未选
            StringBuffer stringBuffer = new StringBuffer();
            if (yse11.isChecked()) {
                stringBuffer.append("1|");
            } else if (no11.isChecked()) {
                stringBuffer.append("2|");
            } else {
                stringBuffer.append("0|");
            }
            // The first free-text answer is sent only when item 1 is answered yes. Otherwise it is
            // sent as an empty string.
            request.CookSymptom = yse11.isChecked() ? biaoEt1.getText().toString().trim() : "";
            if (yse21.isChecked()) {
                stringBuffer.append("1;");
            } else if (no21.isChecked()) {
                stringBuffer.append("2;");
            } else {
                stringBuffer.append("0;");
            }
            if (yse22.isChecked()) {
                stringBuffer.append("1|");
            } else if (no22.isChecked()) {
                stringBuffer.append("2|");
            } else {
                stringBuffer.append("0|");
            }
            // These two free-text answers are sent whatever the radios show.
            request.HealthNum = biaoEt2.getText().toString().trim();
            request.TrainNum = biaoEt3.getText().toString().trim();
            if (yse31.isChecked()) {
                stringBuffer.append("1;");
            } else if (no31.isChecked()) {
                stringBuffer.append("2;");
            } else {
                stringBuffer.append("0;");
            }
            if (yse32.isChecked()) {
                stringBuffer.append("1|");
            } else if (no32.isChecked()) {
                stringBuffer.append("2|");
            } else {
                stringBuffer.append("0|");
            }
            // The only group with a third state. It appends "3;" when three41 is checked.
            if (yse41.isChecked()) {
                stringBuffer.append("1;");
            } else if (no41.isChecked()) {
                stringBuffer.append("2;");
            } else if (three41.isChecked()) {
                stringBuffer.append("3;");
            } else {
                stringBuffer.append("0;");
            }
            if (yse42.isChecked()) {
                stringBuffer.append("1|");
            } else if (no42.isChecked()) {
                stringBuffer.append("2|");
            } else {
                stringBuffer.append("0|");
            }

            if (yse51.isChecked()) {
                stringBuffer.append("1|");
            } else if (no51.isChecked()) {
                stringBuffer.append("2|");
            } else {
                stringBuffer.append("0|");
            }
            if (yse61.isChecked()) {
                stringBuffer.append("1|");
            } else if (no61.isChecked()) {
                stringBuffer.append("2|");
            } else {
                stringBuffer.append("0|");
            }
            if (yse71.isChecked()) {
                stringBuffer.append("1|");
            } else if (no71.isChecked()) {
                stringBuffer.append("2|");
            } else {
                stringBuffer.append("0|");
            }
            if (yse81.isChecked()) {
                stringBuffer.append("1|");
            } else if (no81.isChecked()) {
                stringBuffer.append("2|");
            } else {
                stringBuffer.append("0|");
            }
            if (yse91.isChecked()) {
                stringBuffer.append("1|");
            } else if (no91.isChecked()) {
                stringBuffer.append("2|");
            } else {
                stringBuffer.append("0|");
            }
            if (yse101.isChecked()) {
                stringBuffer.append("1|");
            } else if (no101.isChecked()) {
                stringBuffer.append("2|");
            } else {
                stringBuffer.append("0|");
            }
            if (yse111.isChecked()) {
                stringBuffer.append("1|");
            } else if (no111.isChecked()) {
                stringBuffer.append("2|");
            } else {
                stringBuffer.append("0|");
            }
            if (yse121.isChecked()) {
                stringBuffer.append("1|");
            } else if (no121.isChecked()) {
                stringBuffer.append("2|");
            } else {
                stringBuffer.append("0|");
            }
            if (yse131.isChecked()) {
                stringBuffer.append("1;");
            } else if (no131.isChecked()) {
                stringBuffer.append("2;");
            } else {
                stringBuffer.append("0;");
            }
            if (yse132.isChecked()) {
                stringBuffer.append("1|");
            } else if (no132.isChecked()) {
                stringBuffer.append("2|");
            } else {
                stringBuffer.append("0|");
            }
            if (yse141.isChecked()) {
                stringBuffer.append("1|");
            } else if (no141.isChecked()) {
                stringBuffer.append("2|");
            } else {
                stringBuffer.append("0|");
            }
            if (yse151.isChecked()) {
                stringBuffer.append("1|");
            } else if (no151.isChecked()) {
                stringBuffer.append("2|");
            } else {
                stringBuffer.append("0|");
            }
            // Every group ends in "|", so dropping the last character leaves 15 groups separated
            // by 14 pipes. That is the shape initViewModel checks for on read.
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);//去掉末尾的分隔符

            request.GuidanceItem = stringBuffer.toString();
            request.OtherQuestion = biaoEt4.getText().toString().trim();
            // CheckSignPhoto is set only when a signature was drawn and confirmed. Clearing the
            // signature nulls bitmapSign, so the field is cleared.
            if (bitmapSign != null) {
                // The Base64 text comes from PicToBase64.bitmapToString.
                request.CheckSignPhoto = PicToBase64.bitmapToString(bitmapSign);
            } else {
                request.CheckSignPhoto = null;
            }
            // Picked photos are uploaded asynchronously. submit runs only after the upload
            // succeeds, so ScenePhoto is filled before the request goes out. Three
            // photos give "a,b,c" after the trailing comma is removed.
            if (uris.size() > 0) {
                // The observer runs on this activity's lifecycle. A LOADING status falls through
                // both checks, and the dialog keeps showing.
                uriToBaseTools.ListUriToUrl(uris).observe(this, stringAPIResource -> {
                    if (stringAPIResource.status == com.tang.fx2023.model.Status.SUCCESS) {
                        if (stringAPIResource.data != null) {
                            StringBuffer photos = new StringBuffer();
                            for (int i = 0; i < stringAPIResource.data.size(); i++) {
                                photos.append(stringAPIResource.data.get(i)).append(",");
                            }
                            photos.deleteCharAt(photos.length() - 1);
                            request.ScenePhoto = photos.toString();
                            submit();
                        }
                    }
                    // An upload error stops here. The progress dialog is closed and nothing is
                    // submitted.
                    if (stringAPIResource.status == com.tang.fx2023.model.Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片解析失败");
                    }
                });
            } else {
                // With no photos picked, ScenePhoto is cleared and the request is submitted
                // directly.
                request.ScenePhoto = null;
                submit();
            }
        }
    }

    private void submit() {
        // On SUCCESS, SiYuanXunChaEventBus is posted before the page closes, so listeners are
        // notified. On ERROR the dialog is closed, and the user stays on the form with the inputs
        // intact and can press submit again.
        workViewModel.checkBaoBei(request).observe(this, voidAPIResource -> {
            if (voidAPIResource.status == com.tang.fx2023.model.Status.SUCCESS) {
                EventBus.getDefault().post(new SiYuanXunChaEventBus());
                dialogDismiss();
                CustomToast.showToast("操作成功");
                finish();
            }
            if (voidAPIResource.status == com.tang.fx2023.model.Status.ERROR) {
                dialogDismiss();
            }
        });
    }


    /**
     * 检查人的签名
     */
    private void createSignDialog() {
        // Inflated without a parent. The popup built below becomes the view's only container.
        contentView = LayoutInflater.from(this).inflate(R.layout.popu_sign_network_layout, null);
        sign_content = contentView.findViewById(R.id.sign_content);
        btn_sign_ok = contentView.findViewById(R.id.btn_sign_ok);
        // The pad's bitmap is stored and shown only when getSignatureBitmap returns a bitmap.
        // Otherwise the prompt stays and bitmapSign keeps its earlier value. The popup closes in
        // both cases.
        btn_sign_ok.setOnClickListener(view -> {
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
        //设置高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_content.getLayoutParams();
        // The pad height is two thirds of the screen height in pixels. For example, a 1920-pixel
        // screen gives 1280, using integer arithmetic.
        layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_content.setLayoutParams(layoutParams);
        // -1 and -2 are the LayoutParams values for MATCH_PARENT width and WRAP_CONTENT height.
        // The popup takes focus, dims the background, and closes on an outside touch.
        signCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(JuCanBaoBeiDetailActivity.this)
                .setView(contentView)
                .size(-1, -2)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();

    }

    private void findSignDialog() {
        contentFindView = LayoutInflater.from(this).inflate(R.layout.popu_sign_find_layout, null);
        sign_find_content = contentFindView.findViewById(R.id.sign_find_content);
        //设置高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sign_find_content.getLayoutParams();
        // Uses the same two-thirds height as the drawing pad, so the preview matches its size.
        layoutParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        sign_find_content.setLayoutParams(layoutParams);
        // With no confirmed signature, the preview keeps whatever the layout defines.
        if (bitmapSign != null) {
            sign_find_content.setImageBitmap(bitmapSign);
        }
        signFindCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(JuCanBaoBeiDetailActivity.this)
                .setView(contentFindView)
                .size(-1, -2)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setOutsideTouchable(true)
                .create();

    }

    public void chooseType(View view) {
        // Matches the result choice. rb1 hides the signature area, the scene photos and the
        // checklist button, and rb2 shows them. apply reads the same radios, so what is hidden
        // here is also what rb1 leaves out of the request.
        if (rb1.isChecked()) {
            clSign.setVisibility(View.GONE);
            xianChangPhotoLy.setVisibility(View.GONE);
            xianChangBiaoBtn.setVisibility(View.GONE);
        } else {
            clSign.setVisibility(View.VISIBLE);
            xianChangPhotoLy.setVisibility(View.VISIBLE);
            xianChangBiaoBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery picks are appended to uris, so earlier photos are kept and the grid grows.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            Matisse.obtainPathResult(data);
            uris.addAll(Matisse.obtainResult(data));
            circlePhotoAdapter.notifyDataSetChanged();
        }
        // Camera captures come back in the "URIS" list. requireNonNull throws at once if the extra
        // is missing.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            uris.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
            circlePhotoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
//刷新列表uri
    public void onMessageEvent(DeletePicEventBus eventBus) {
        // Removes the photo at the index carried by the event. It runs on the main thread, so the
        // adapter refresh is safe to call here.
        uris.remove(eventBus.getPosition());
        circlePhotoAdapter.notifyDataSetChanged();
    }
}
