/*
 * Shows a stored purchase record for a shop, lets the user edit its goods rows, photo groups,
 * vehicle details and supplier, and submits it through WorkViewModel.yiJianRuKu. Loading is a
 * chain: onCreate fetches the shop, that callback fetches the record by FID, and the record
 * callback fills foodList and the five photo lists before calling initView to build the adapters
 * over those same lists. Picks and camera captures are routed by the type field, uploaded through
 * UriToBaseTools, and the returned addresses are stored in the matching list; each list change
 * refreshes the summary list's thumbnails. Submitting runs submit, then doFirst and doFirstSecond
 * (snapshot and upload each summary row), doSecond, doThree and apply, and each step calls the
 * next only once its asynchronous work succeeds.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.AMFoodShowAdapter;
import com.tang.fx2023.adpter.AM.AMShopAdapter;
import com.tang.fx2023.adpter.AM.NetCirclePhotoAdapter;
import com.tang.fx2023.adpter.AM.NetThreeCirclePhotoAdapter;
import com.tang.fx2023.adpter.AM.ShowFromAdapter2;
import com.tang.fx2023.common.ThreadManager;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.event_bus.RuShiSuccessEventbus;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.am.AMFoodListEntity;
import com.tang.fx2023.model.work.am.AMRuKuRequest;
import com.tang.fx2023.model.work.am.AMShopEntity;
import com.tang.fx2023.model.work.am.AMShopListEntity;
import com.tang.fx2023.model.work.am.AMTakePhotoEntity;
import com.tang.fx2023.model.work.am.WordEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.activity.work.baidu.FaceDetect2;
import com.tang.fx2023.ui.dialog.ChooseCameraDialog;
import com.tang.fx2023.ui.dialog.GongYingShangDialog;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The collections and the request are created in init, and the adapters built in initView keep
 * references to those list objects, so this class only clears, fills or trims the lists in place
 * and never replaces them.
 */
public class CodeDetailActiity extends BaseActivity {

    /**
     * Intent key for the purchase record id: initData loads the record with it, and apply sends it
     * back as request.id.
     */
    public static final String FID = "FID";
    /**
     * Intent key for the shop key: initShopDetail loads the shop with it, and it becomes
     * entity.keyId for the supplier search, the vehicle lookup and the request.
     */
    public static final String KEY_ID = "KEY_ID";

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;

    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_phone)
    TextView storePhone;

    @BindView(R.id.cai_gou_time_text)
    TextView caiGouTimeText;
    @BindView(R.id.cai_gou_time_ly)
    RelativeLayout caiGouTimeLy;

    @BindView(R.id.jcameraview)
    ImageView jcameraview;
    @BindView(R.id.head_image)
    ImageView headImage;

    @BindView(R.id.che_pai_hao_ma)
    EditText chePaiHaoMa;
    @BindView(R.id.xing_shi_zheng_hao)
    EditText xingShiZhengHao;
    @BindView(R.id.jia_shi_zheng_hao)
    EditText jiaShiZhengHao;
    @BindView(R.id.xing_ming)
    EditText xingMing;
    @BindView(R.id.lian_xi_fang_shi)
    EditText lianXiFangShi;
    @BindView(R.id.sheng_fen_zheng_hao)
    EditText shengFenZhengHao;
    @BindView(R.id.che_zai_zhong_liang)
    EditText cheZaiZhongLiang;
    @BindView(R.id.shou_fei)
    EditText shouFei;
    @BindView(R.id.lian_xi_ren)
    TextView lianXiRen;

    @BindView(R.id.take_word_photo)
    TextView takeWordPhoto;

    //供应商
    @BindView(R.id.gong_ying_shang_et)
    EditText gongYingShangEt;
    @BindView(R.id.gong_ying_shang_image)
    ImageView gongYingShangImage;
    @BindView(R.id.gong_ying_shang_text)
    TextView gongYingShangText;
    @BindView(R.id.gong_ying_shang_number)
    TextView gongYingShangNumber;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.gong_ying_shang_ly)
    RelativeLayout gongYingShangLy;
    @BindView(R.id.place_ly)
    LinearLayout placeLy;
    @BindView(R.id.recycler_view_3)
    RecyclerView recyclerView3;
    @BindView(R.id.gong_ying_shang_lian_xi_ren)
    TextView gongYingShangLianXiRen;
    @BindView(R.id.gong_ying_shang_phone)
    TextView gongYingShangPhone;
    @BindView(R.id.gong_ying_shang_di_zhi)
    TextView gongYingShangDiZhi;

    //供应商筛选
    private String searchString = "";


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    @BindView(R.id.place_3)
    TextView place3;
    @BindView(R.id.place_4)
    TextView place4;
    @BindView(R.id.place_5)
    TextView place5;

    @BindView(R.id.marks_et)
    EditText marksEt;

    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.bottom_ly)
    LinearLayout bottomLy;
    @BindView(R.id.parent_ly)
    LinearLayout parentLy;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;


    @BindView(R.id.place_1)
    CardView place1;
    @BindView(R.id.place_10)
    TextView place10;
    @BindView(R.id.place_11)
    TextView place11;
    @BindView(R.id.place_12)
    TextView place12;
    @BindView(R.id.place_13)
    TextView place13;
    @BindView(R.id.place_14)
    TextView place14;
    @BindView(R.id.place_15)
    TextView place15;
    @BindView(R.id.place_16)
    TextView place16;
    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler_view_2)
    RecyclerView recyclerView2;

    @BindView(R.id.from_recycle)
    RecyclerView fromRecycle;

    @BindView(R.id.issue_text)
    TextView issueText;

    @BindView(R.id.radio_Ly)
    LinearLayout radioLy;

    @BindView(R.id.place_2)
    LinearLayout place2;
    @BindView(R.id.recycler_view_4)
    RecyclerView recyclerView4;
    @BindView(R.id.recycler_view_5)
    RecyclerView recyclerView5;
    @BindView(R.id.place_ly_2)
    LinearLayout placeLy2;
    @BindView(R.id.recycler_view_6)
    RecyclerView recyclerView6;
    @BindView(R.id.place_6)
    TextView place6;
    @BindView(R.id.place_7)
    TextView place7;
    @BindView(R.id.place_8)
    TextView place8;
    @BindView(R.id.place_9)
    TextView place9;
    @BindView(R.id.jing_ying_lei_xing)
    TextView jingYingLeiXing;
    @BindView(R.id.ying_ye_zhuang_tai)
    TextView yingYeZhuangTai;
    @BindView(R.id.tan_wei_hao)
    TextView tanWeiHao;
    @BindView(R.id.place_cai_gou_time)
    TextView placeCaiGouTime;


    @BindView(R.id.add_button_btn)
    TextView addButtonBtn;

    @BindView(R.id.again_btn)
    TextView againBtn;


    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;

    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;


    //签字图片
    private String signBitmap;
    //头像图片
    private String headBitmap;

    private ChooseCameraDialog dialog;
    /**
     * Tag of the photo group that the current pick or capture belongs to. Each grid's callbacks
     * set it before opening the picker or camera, and onActivityResult and uploadPic read it back;
     * FOUR maps to SList3, FIV to SList4, and THREE sends the capture to text recognition instead
     * of any group.
     */
    private String type;

    private AMShopAdapter shopAdapter;
    private List<AMShopEntity> shopEntityList;

    private NetCirclePhotoAdapter adapter;
    /**
     * Photo groups: SList holds qualification photos, SList2 purchase photos, SList3 origin-proof
     * photos, SList4 product-agreement photos and SList5 quick-check photos. Entries are server
     * paths, from the record or from an upload.
     */
    private ArrayList<String> SList = null;

    private NetCirclePhotoAdapter adapter2;
    private ArrayList<String> SList2 = null;

    private NetCirclePhotoAdapter adapter3;
    private ArrayList<String> SList3 = null;

    private NetCirclePhotoAdapter adapter4;
    private ArrayList<String> SList4 = null;

    /**
     * Summary list built in initView over foodList; doFirst draws each of its rows to a bitmap at
     * submit time, and notifyFromAdapter refreshes its thumbnails.
     */
    private ShowFromAdapter2 showFromAdapter;

    private NetThreeCirclePhotoAdapter adapter5;
    private ArrayList<String> SList5 = null;

    //商户信息
    private AMShopListEntity entity;

    //选中的供应商
    private AMShopEntity shopEntity = null;

    /**
     * Set to "1" again in initData and passed unchanged to ShowFromAdapter2.
     */
    private String comeIn = "1";

    //分页参数
    private int currentPage = 0;
    /**
     * Scroll guard for supplier paging: loading stays true from a page request until the adapter's
     * item count grows past preivousTotal, which then records the new count.
     */
    private int preivousTotal = 0;
    private boolean loading = true;
    /**
     * Set by search and loadMore: true after a full page of pageSize records or after an error,
     * false after a short page, which ends paging.
     */
    private boolean canLoadMore = false;
    private int lastVisibleItem, visibleItemCount, totalItemCount;
    private LinearLayoutManager layoutManager;
    /**
     * Next page to request. search resets it to 1 and each full page advances it by one, so after
     * a first full page of 10 records it is 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private String fid;
    private String shopName;
    private String tel;
    private String keyId;

    /**
     * Filled in place by doSecond and doThree during a submit and sent by apply; batchNo is set
     * once from the loaded record.
     */
    private AMRuKuRequest request;
    /**
     * Goods rows copied from the record. Both foodShowAdapter and showFromAdapter are built over
     * this list, and doFirst expects the summary's view holders to match it index for index.
     */
    List<AMFoodListEntity> foodList;
    AMFoodShowAdapter foodShowAdapter;

    /**
     * Group tags held in type; showCameraDialog and onActivityResult compare them with equals, and
     * uploadPic switches on them.
     */
    private static final String ONE = "ONE";
    private static final String TWO = "TWO";
    private static final String THREE = "THREE";
    private static final String FOUR = "FOUR";
    private static final String FIV = "FIV";
    private static final String SIX = "SIX";


    /**
     * Cursors for the sequential upload chains: index walks foodList in doFirstSecond and index5
     * walks the address list in doAkeepPic. submit sets all five to zero before starting a chain,
     * so a retry begins at the first row.
     */
    private int index = 0, index2 = 0, index3 = 0, index4 = 0, index5 = 0;

    private WorkViewModel workViewModel;

    /**
     * Answer of the yes/no radio, set by radioClick. True requires at least one photo, snapshots
     * the summary rows and sends status "1" with every photo group; false skips the snapshots and
     * sends status "2".
     */
    private boolean havePiao = true;

    private UriToBaseTools uriToBaseTools;

    /**
     * How the page was opened, read from the intent in init. With "0" the page shows only a record
     * still at status "0", and initData closes it for any other record status.
     */
    private String activityComeIn = "0";

    /**
     * Status of the loaded record. "0" shows the photo and radio sections, and "2" makes submit
     * require and send only the quick-check photos.
     */
    private String status = "0";

    /**
     * Resets the working state to empty lists, a fresh request and shop holder, and the ids from
     * the intent. The adapters later wrap these exact list objects, so they must exist before
     * initView runs.
     */
    @Override
    protected void init() {
        activityComeIn = getIntent().getStringExtra("activityComeIn");

        request = new AMRuKuRequest();
        shopEntityList = new ArrayList<>();
        SList = new ArrayList<>();
        SList2 = new ArrayList<>();
        SList3 = new ArrayList<>();
        SList4 = new ArrayList<>();
        SList5 = new ArrayList<>();
        entity = new AMShopListEntity();
        foodList = new ArrayList<>();

        fid = getIntent().getStringExtra(FID);
        keyId = getIntent().getStringExtra(KEY_ID);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        showPrint();
        initShopDetail();

    }

    //商户详情
    private void initShopDetail() {
        // The progress dialog opened here stays up through initData and is closed by its result; a
        // null shop or an error closes it at once.
        showDialog();

        workViewModel.amShopDetail(keyId).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                if (listResource.data != null) {
                    shopName = listResource.data.ctext;
                    tel = listResource.data.htel;


                    // Copies the shop's key, name, phone, contact person, stall number and
                    // business state into entity, which initView and the later requests read.
                    entity.keyId = keyId;
                    entity.ctext = listResource.data.ctext;
                    entity.businesState = listResource.data.businesState;
                    entity.htel = listResource.data.htel;

                    entity.chargePerson = listResource.data.chargePerson;
                    entity.stallNo = listResource.data.stallNo;
                    entity.businesState = listResource.data.businesState;

                    // Only a successful shop load moves on to the record, so entity is filled
                    // before initData and initView use it.
                    initData();
                } else {
                    dialogDismiss();
                }

            }
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });


    }

    private void initData() {

        // Loads the purchase record by fid. A success with null data or an empty goods list closes
        // the dialog but never reaches initView, so no grids or summary are built.
        workViewModel.AMhistoryDetail(fid).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();
                if (listResource.data != null && listResource.data.farmerPurchaseDetailVoList.size() > 0) {

                    status = listResource.data.status;

                    request.batchNo = listResource.data.batchNo;

                    // A record already past status "0" is refused with a toast and the page
                    // closes, unless it was opened with an activityComeIn other than "0"; with
                    // "1", for example, the record is shown whatever its status.
                    if (!listResource.data.status.equals("0") && activityComeIn.equals("0")) {
                        CustomToast.showToast("数据已操作，请勿重复提交");
                        finish();
                        return;
                    }

                    // Rebuilds foodList from the record's detail rows. surplusQuantity starts
                    // equal to quantity, and the supplier name, address, phone and contact of each
                    // row are copied into that row's own fields.
                    foodList.clear();
                    for (int i = 0; i < listResource.data.farmerPurchaseDetailVoList.size(); i++) {
                        AMFoodListEntity foodListEntity = new AMFoodListEntity();

                        foodListEntity.id = listResource.data.farmerPurchaseDetailVoList.get(i).id;
                        foodListEntity.foodUnit = listResource.data.farmerPurchaseDetailVoList.get(i).foodUnit;
                        foodListEntity.foodPrice = listResource.data.farmerPurchaseDetailVoList.get(i).foodPrice;
                        foodListEntity.foodName = listResource.data.farmerPurchaseDetailVoList.get(i).foodName;
                        foodListEntity.quantity = listResource.data.farmerPurchaseDetailVoList.get(i).quantity;
                        foodListEntity.surplusQuantity = listResource.data.farmerPurchaseDetailVoList.get(i).quantity;
                        foodListEntity.periodEndDate = listResource.data.farmerPurchaseDetailVoList.get(i).periodEndDate;
                        foodListEntity.foodClass = listResource.data.farmerPurchaseDetailVoList.get(i).foodClass;
                        foodListEntity.foodPlaceId = listResource.data.farmerPurchaseDetailVoList.get(i).foodPlaceId;
                        foodListEntity.foodUnitName = listResource.data.farmerPurchaseDetailVoList.get(i).foodUnitName;
                        foodListEntity.foodPlaceName = listResource.data.farmerPurchaseDetailVoList.get(i).foodPlaceName;
                        foodListEntity.periodDays = listResource.data.farmerPurchaseDetailVoList.get(i).periodDays;
                        foodListEntity.supplierId=listResource.data.farmerPurchaseDetailVoList.get(i).supplierId;

                        foodListEntity.gongYingShangName = listResource.data.farmerPurchaseDetailVoList.get(i).CompanyName;
                        foodListEntity.gongYingShangAdr=listResource.data.farmerPurchaseDetailVoList.get(i).Addr;
                        foodListEntity.gongYingShangPhone=listResource.data.farmerPurchaseDetailVoList.get(i).CompanyMobile;
                        foodListEntity.gongYingShangLianXiRen=listResource.data.farmerPurchaseDetailVoList.get(i).CompanyUser;


                        foodList.add(foodListEntity);
                    }
                    comeIn = "1";

                    // Each stored path field is a comma-joined list, so "a.jpg,b.jpg" adds two
                    // entries. An empty field is skipped, so the group stays empty instead of
                    // holding one blank entry from splitting "".
                    if (!TextUtils.isEmpty(listResource.data.qualificationPhotoPath)){
                        SList.addAll(Arrays.asList(listResource.data.qualificationPhotoPath.split(",")));
                    }
                    if (!TextUtils.isEmpty(listResource.data.purchasePhotoPath)){
                        SList2.addAll(Arrays.asList(listResource.data.purchasePhotoPath.split(",")));
                    }
                    if (!TextUtils.isEmpty(listResource.data.originProvePhotoPath)){
                        SList3.addAll(Arrays.asList(listResource.data.originProvePhotoPath.split(",")));
                    }
                    if (!TextUtils.isEmpty(listResource.data.productAgreePhotoPath)){
                        SList4.addAll(Arrays.asList(listResource.data.productAgreePhotoPath.split(",")));
                    }
                    if (!TextUtils.isEmpty(listResource.data.checkRecordPhotoPath)){
                        SList5.addAll(Arrays.asList(listResource.data.checkRecordPhotoPath.split(",")));
                    }

                    // initView runs after the groups are filled because it takes each group's
                    // first photo for the summary thumbnails at that moment.
                    initView();


                    chePaiHaoMa.setText(listResource.data.licensePlateNumber);
                    xingShiZhengHao.setText(listResource.data.drivingLicenseNumber);
                    jiaShiZhengHao.setText(listResource.data.driverLicenseNumber);
                    xingMing.setText(listResource.data.driverName);
                    lianXiFangShi.setText(listResource.data.driverTele);
                    shengFenZhengHao.setText(listResource.data.driverCardNo);
                    cheZaiZhongLiang.setText(listResource.data.vehicleWeight);
                    shouFei.setText(listResource.data.charge);
                    marksEt.setText(listResource.data.remarks);

                    // The six vehicle and driver fields are prefilled from the shop's vehicle info
                    // only when all of them came back blank; a record with any of them set keeps
                    // its own values.
                    if (TextUtils.isEmpty(chePaiHaoMa.getText().toString().trim()) &&
                            TextUtils.isEmpty(xingShiZhengHao.getText().toString().trim()) &&
                            TextUtils.isEmpty(jiaShiZhengHao.getText().toString().trim()) &&
                            TextUtils.isEmpty(xingMing.getText().toString().trim()) &&
                            TextUtils.isEmpty(lianXiFangShi.getText().toString().trim()) &&
                            TextUtils.isEmpty(shengFenZhengHao.getText().toString().trim())) {
                        initCarInfo();
                    }

                }

            }
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    //车辆信息
    private void initCarInfo() {
        // Fetches vehicle and driver details by the shop key and writes them into the same six
        // inputs. An error or null data leaves the inputs as they were, without a message.
        workViewModel.AMcarInfo(entity.keyId).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                if (listResource.data != null) {
                    chePaiHaoMa.setText(listResource.data.licensePlateNumber);
                    xingShiZhengHao.setText(listResource.data.drivingLicenseNumber);
                    jiaShiZhengHao.setText(listResource.data.driverLicenseNumber);
                    xingMing.setText(listResource.data.driverName);
                    lianXiFangShi.setText(listResource.data.driverTele);
                    shengFenZhengHao.setText(listResource.data.driverCardNo);
                }
            }
        });

    }

    private void showPrint() {

    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);

        includeTitle.setText("详情");

        // Only a record still at status "0" shows the photo section and the yes/no radio; any
        // other status hides both.
        if (status.equals("0")) {
            needPhotoLy.setVisibility(View.VISIBLE);
            radioLy.setVisibility(View.VISIBLE);
            submitBtn.setText("确定进场");
        } else {
            needPhotoLy.setVisibility(View.GONE);
            radioLy.setVisibility(View.GONE);
            submitBtn.setText("确定进场");
        }

        MoHuGlide.getInstance().glideImg(this, headBitmap, jcameraview);

        MoHuGlide.getInstance().glideImg(this, signBitmap, ivSignShow);

        // The purchase time starts at the current time from TimeChange. doSecond later parses this
        // text with the yyyy-MM-dd pattern, and SimpleDateFormat.parse reads only a leading match,
        // so a time of day after the date does not stop the parse.
        caiGouTimeText.setText(TimeChange.SystemTimeToData2());

        storeName.setText(entity.ctext);
        storePhone.setText(entity.htel);

        // 打印相机参数
        int mNumberOfCameras = android.hardware.Camera.getNumberOfCameras();
        for (int i = 0; i < mNumberOfCameras; i++) {
            android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
            android.hardware.Camera.getCameraInfo(i, cameraInfo);
            int CAMERA_NUMBER = cameraInfo.facing;
            System.out.println("CAMERA_NUMBER == " + CAMERA_NUMBER);
        }


        // The scroll view takes focus before its children and requests it on every touch, so
        // tapping outside an edit field moves focus off that field. Returning false from onTouch
        // lets the same touch still scroll the page.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                v.requestFocusFromTouch();
                return false;
            }
        });

        // Nested scrolling is off so the outer ScrollView scrolls the whole page; each of these
        // grids has one column.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        adapter = new NetCirclePhotoAdapter(this, SList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListen(new NetCirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                // Every grid callback records its group in type first, because the picker and
                // camera results come back to onActivityResult without saying which grid opened
                // them.
                type = ONE;
                // The bounds check stops a stale position from a grid that has not refreshed yet
                // from throwing; the summary thumbnails are rebuilt after every removal.
                if (SList.size() > 0 && position < SList.size()) {
                    SList.remove(position);
                }
                adapter.notifyDataSetChanged();
                notifyFromAdapter();
            }

            @Override
            public void addOnclick(View view, int position) {
                type = ONE;
                showCameraDialog();
            }

            @Override
            public void itemClick(View view, int position) {
                type = ONE;

                // The viewer gets the whole group and the tapped index.
                startActivity(new Intent(CodeDetailActiity.this, NetPhotoPlayerActivity.class)
                        .putExtra("DATA", SList)
                        .putExtra("POSITION", position));
            }
        });


        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        adapter2 = new NetCirclePhotoAdapter(this, SList2);
        recyclerView2.setAdapter(adapter2);

        adapter2.setOnItemClickListen(new NetCirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                type = TWO;
                if (SList2.size() > 0 && position < SList2.size()) {
                    SList2.remove(position);
                }
                adapter2.notifyDataSetChanged();
                notifyFromAdapter();
            }

            @Override
            public void addOnclick(View view, int position) {
                type = TWO;
                showCameraDialog();
            }

            @Override
            public void itemClick(View view, int position) {
                type = TWO;

                startActivity(new Intent(CodeDetailActiity.this, NetPhotoPlayerActivity.class)
                        .putExtra("DATA", SList2)
                        .putExtra("POSITION", position));
            }
        });


        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        foodShowAdapter = new AMFoodShowAdapter(this, foodList);
        foodShowAdapter.setOnItemClickListen((view, position) -> {

            // At least one goods row must remain, so with one row the delete is refused before the
            // confirm dialog opens.
            if (foodList.size() < 2) {
                CustomToast.showToast("最少保留一条数据");
                return;
            }

            ToastDate date = new ToastDate();
            date.setCancelQuestion("确定删除此条数据？");
            date.setCancelText("确认");
            date.setPointText("取消");
            date.setFragmentManager(getSupportFragmentManager());
            ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(date);
            toastDialogFragment.show(getSupportFragmentManager(), "");
            toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                @Override
                public void onClickCancle() {
                    dimiss();
                }

                @Override
                public void onClickEnsuer() {
                    // Both adapters were built over foodList, so both are notified after the
                    // removal; position is the one captured when the row was clicked.
                    foodList.remove(position);
                    foodShowAdapter.notifyDataSetChanged();
                    showFromAdapter.notifyDataSetChanged();

                }
            });

        });
        recyclerView1.setAdapter(foodShowAdapter);


        layoutManager = new LinearLayoutManager(this);
        recyclerView3.setLayoutManager(layoutManager);
        shopAdapter = new AMShopAdapter(this, shopEntityList);
        // Choosing a search result sets shopEntity, which doThree sends as supplierId, and shows
        // its details; with no supplier chosen, supplierId is sent empty.
        shopAdapter.setOnItemClickListen((view, position) -> {
            shopEntity = shopEntityList.get(position);

            gongYingShangEt.setText(shopEntity.companyName);
            gongYingShangPhone.setText(shopEntity.contactNumber);
            gongYingShangLianXiRen.setText(shopEntity.contact);
            gongYingShangDiZhi.setText(shopEntity.contactAddress);
            MoHuGlide.getInstance().glideImg(this, shopEntity.certifiPhotoPath, gongYingShangImage);
        });

        recyclerView3.setAdapter(shopAdapter);
        recyclerView3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // loading clears once the item count exceeds the total recorded at the last load.
                // A new page is requested while canLoadMore is true and the last visible row is
                // one of the last four: with 10 items, positions 6 to 9 trigger it, since they
                // exceed 10 - 5.
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (loading && totalItemCount > preivousTotal) {
                    loading = false;
                    preivousTotal = totalItemCount;
                }
                //接近列表底部时加载下一页
                if (canLoadMore && !loading && lastVisibleItem > totalItemCount - 5) {
                    loading = true;
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });


        // recyclerView4 shows SList3 under the tag FOUR, and recyclerView5 below shows SList4
        // under FIV; the view, list and tag numbers differ, so each trio has to stay paired as
        // written.
        recyclerView4.setHasFixedSize(true);
        recyclerView4.setNestedScrollingEnabled(false);
        recyclerView4.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        adapter3 = new NetCirclePhotoAdapter(this, SList3);
        recyclerView4.setAdapter(adapter3);

        adapter3.setOnItemClickListen(new NetCirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                type = FOUR;
                if (SList3.size() > 0 && position < SList3.size()) {
                    SList3.remove(position);
                }
                adapter3.notifyDataSetChanged();
                notifyFromAdapter();
            }

            @Override
            public void addOnclick(View view, int position) {
                type = FOUR;
                showCameraDialog();
            }

            @Override
            public void itemClick(View view, int position) {
                type = FOUR;

                startActivity(new Intent(CodeDetailActiity.this, NetPhotoPlayerActivity.class)
                        .putExtra("DATA", SList3)
                        .putExtra("POSITION", position));
            }
        });


        recyclerView5.setHasFixedSize(true);
        recyclerView5.setNestedScrollingEnabled(false);
        recyclerView5.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        adapter4 = new NetCirclePhotoAdapter(this, SList4);
        recyclerView5.setAdapter(adapter4);

        adapter4.setOnItemClickListen(new NetCirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                type = FIV;
                if (SList4.size() > 0 && position < SList4.size()) {
                    SList4.remove(position);
                }
                adapter4.notifyDataSetChanged();
                notifyFromAdapter();
            }

            @Override
            public void addOnclick(View view, int position) {
                type = FIV;
                showCameraDialog();
            }

            @Override
            public void itemClick(View view, int position) {
                type = FIV;

                startActivity(new Intent(CodeDetailActiity.this, NetPhotoPlayerActivity.class)
                        .putExtra("DATA", SList4)
                        .putExtra("POSITION", position));
            }
        });


        //快检记录
        recyclerView6.setHasFixedSize(true);
        recyclerView6.setNestedScrollingEnabled(false);
        // The quick-check grid has three columns and its own adapter type, and its picks can add
        // several images at once, unlike the other groups.
        recyclerView6.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter5 = new NetThreeCirclePhotoAdapter(this, SList5);
        recyclerView6.setAdapter(adapter5);

        adapter5.setOnItemClickListen(new NetThreeCirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                type = SIX;
                if (SList5.size() > 0 && position < SList5.size()) {
                    SList5.remove(position);
                }
                adapter5.notifyDataSetChanged();
                notifyFromAdapter();
            }

            @Override
            public void addOnclick(View view, int position) {
                type = SIX;
                showCameraDialog();
            }

            @Override
            public void itemClick(View view, int position) {
                type = SIX;

                startActivity(new Intent(CodeDetailActiity.this, NetPhotoPlayerActivity.class)
                        .putExtra("DATA", SList5)
                        .putExtra("POSITION", position));
            }
        });


        // This layout manager refuses vertical scrolling, so the summary list never scrolls on its
        // own inside the page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        fromRecycle.setLayoutManager(gridLayoutManager);
        fromRecycle.setNestedScrollingEnabled(false);
        // Masks the shop phone for display: "13812345678" becomes "138****5678". A null tel shows
        // as empty, and one shorter than four characters is shown unmasked.
        String phoneEnd = tel == null ? "" : tel;
        if (phoneEnd.length() >= 4) {
            phoneEnd = tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4, tel.length());
        }

        // Summary thumbnails: the first photo of each non-empty group, at most five.
        // notifyFromAdapter later rebuilds this list with a different rule for the quick-check
        // group.
        List<String> bitmapList = new ArrayList<>();

        if (SList.size() > 0 && SList.get(0) != null) {
            bitmapList.add(SList.get(0));
        }
        if (SList2.size() > 0 && SList2.get(0) != null) {
            bitmapList.add(SList2.get(0));
        }
        if (SList3.size() > 0 && SList3.get(0) != null) {
            bitmapList.add(SList3.get(0));
        }
        if (SList4.size() > 0 && SList4.get(0) != null) {
            bitmapList.add(SList4.get(0));
        }
        if (SList5.size() > 0 && SList5.get(0) != null) {
            bitmapList.add(SList5.get(0));
        }


        // The summary receives the goods list, the shop name, the masked phone and the thumbnails.
        showFromAdapter = new ShowFromAdapter2(this, foodList, comeIn, null, null, shopName, phoneEnd, bitmapList, false);
        fromRecycle.setAdapter(showFromAdapter);


        initViewModel();
    }

    /**
     * Appends the next page of supplier results for the stored searchString, so later pages always
     * belong to the last search. A short page ends paging; an error clears loading and sets
     * canLoadMore, so the next scroll asks for the same page again.
     */
    private void loadMore() {
        workViewModel.AMshopSearch("1", entity.keyId, searchString, pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {

                if (listResource.data.records.size() < pageSize) {
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                    pageIndex++;
                }

                shopEntityList.addAll(listResource.data.records);
                shopAdapter.notifyDataSetChanged();

            }
            if (listResource.status == Status.ERROR) {
                canLoadMore = true;
                loading = false;
            }
        });
    }


    @OnClick({R.id.back_btn, R.id.cai_gou_time_ly, R.id.submit_btn, R.id.search_btn, R.id.gong_ying_shang_ly, R.id.again_btn, R.id.take_word_photo, 2131363177, R.id.add_button_btn})
    public void onClick(View view) {
        // The time row opens the picker, the submit button starts the submit chain, the search
        // button runs a fresh supplier search, and the supplier row opens the supplier dialog.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.cai_gou_time_ly:
                chooseTime();
                break;
            case R.id.submit_btn:
                submit();
                break;
            case R.id.search_btn:
                search();
                break;
            case R.id.gong_ying_shang_ly:
                chooseGYS();
                break;
            case R.id.again_btn:
                // again_btn shows a toast and hides both radio sub-layouts without changing
                // havePiao.
                CustomToast.showToast("请在副屏完成承诺书签署");
                radioYesLy.setVisibility(View.GONE);
                radioNoLy.setVisibility(View.GONE);
                showPrint();
                break;
            case R.id.take_word_photo:
                // A capture tagged THREE is sent by onActivityResult to text recognition instead
                // of a photo group; the camera opens only after the permission dispatcher's check.
                type = THREE;
                CodeDetailActiityPermissionsDispatcher.openCameraOrPhotoWithPermissionCheck(CodeDetailActiity.this);
                break;
        }
    }

    /**
     * Offers camera or gallery for the group held in type. The camera goes to openCameraOrPhoto
     * after the permission check; the gallery allows several images for SIX and one for any other
     * group.
     */
    private void showCameraDialog() {
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                CodeDetailActiityPermissionsDispatcher.openCameraOrPhotoWithPermissionCheck(CodeDetailActiity.this);
                dialog.dismiss();
            }

            @Override
            public void choosePic() {
                dialog.dismiss();
                if (type.equals(SIX)) {
                    CodeDetailActiityPermissionsDispatcher.addNineBackImageWithPermissionCheck(CodeDetailActiity.this);

                } else {
                    CodeDetailActiityPermissionsDispatcher.addOneBackImageWithPermissionCheck(CodeDetailActiity.this);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "CHOOSE_CAMERA");
    }


    private void chooseGYS() {
        // Opens the supplier dialog for this shop; the chosen supplier replaces shopEntity in the
        // same way as a pick from the search list.
        GongYingShangDialog dialog = GongYingShangDialog.createGongYingShangDialog(entity.keyId);
        // Inside this lambda, entity is the dialog's chosen supplier, which hides the shop field
        // of the same name.
        dialog.setOnClickListen(entity -> {
            dialog.dismiss();
            shopEntity = entity;

            gongYingShangText.setText(shopEntity.companyName);
            gongYingShangPhone.setText(shopEntity.contactNumber);
            gongYingShangLianXiRen.setText(shopEntity.contact);
            gongYingShangDiZhi.setText(shopEntity.contactAddress);
            MoHuGlide.getInstance().glideImg(this, shopEntity.certifiPhotoPath, gongYingShangImage);
        });
        dialog.show(getSupportFragmentManager(), "GYS");
    }


    private void chooseTime() {
        // The picker starts from the shown time and writes the chosen value back into the same
        // text view, which doSecond reads at submit.
        PickviewUtils.getInstance().addYearMonthHourPick(caiGouTimeText.getText().toString().trim(), CodeDetailActiity.this, time -> caiGouTimeText.setText(time));
    }


    /**
     * Snapshots each row of the summary list into a bitmap on the UI thread, then continues with
     * the upload. It assumes the summary adapter holds one laid-out holder per foodList entry,
     * in the same order. Bitmap.createBitmap throws on a zero width or height, so the rows must
     * already have been measured.
     */
    private void doFirst(StringBuilder stringBuilder) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Draws each row's parentLy into a new ARGB_8888 bitmap of its current size and
                // keeps it on the matching foodList row for doFirstSecond.
                for (int i = 0; i < foodList.size(); i++) {

                    Bitmap bitmap = Bitmap.createBitmap(showFromAdapter.getMyViewHolderList().get(i).parentLy.getWidth(),
                            showFromAdapter.getMyViewHolderList().get(i).parentLy.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    showFromAdapter.getMyViewHolderList().get(i).parentLy.draw(canvas);
                    foodList.get(i).keepBitmap = bitmap;

                }
                // runOnUiThread runs its action at once when called on the UI thread, so
                // doFirstSecond starts straight after every snapshot is taken.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        doFirstSecond(stringBuilder);
                    }
                });
            }
        });


    }

    private void doFirstSecond(StringBuilder stringBuilder) {
        // Uploads the snapshots one at a time. Each success appends the returned address and a
        // comma, advances index and recurses, so two rows give "u1,u2,"; once index reaches the
        // row count it hands over to doSecond. An error ends the chain and closes the dialog.
        if (index < foodList.size()) {
            // Each snapshot is first saved to the shared image store so that the Uri-based upload
            // helper can read it back.
            String insertPath = MediaStore.Images.Media.insertImage(getContentResolver(), foodList.get(index).keepBitmap, String.valueOf(System.currentTimeMillis()), null);
            // insertImage returns null when the image cannot be stored, which ends the submit with
            // a toast.
            if (insertPath == null) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
                return;
            }
            Uri localPic = Uri.parse(insertPath);
            uriToBaseTools.UriToUrl(localPic).observe(this, new Observer<Resource<String>>() {
                @Override
                public void onChanged(Resource<String> resource) {
                    // The stored copy is deleted after a successful upload and after an error, so
                    // each snapshot stays in the image store only while it uploads.
                    if (resource.status == Status.SUCCESS) {
                        getContentResolver().delete(localPic, null, null);
                    }
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        stringBuilder.append(resource.data);
                        stringBuilder.append(",");
                        index++;
                        doFirstSecond(stringBuilder);

                    }
                    if (resource.status == Status.ERROR) {
                        getContentResolver().delete(localPic, null, null);
                        dialogDismiss();
                        CustomToast.showToast("图片上传失败，请重试");
                    }
                }
            });

        } else {
            doSecond(stringBuilder);
        }
    }

    private void doSecond(StringBuilder stringBuilder) {
        // The trailing comma from doFirstSecond is dropped, so "u1,u2," becomes "u1,u2"; an empty
        // builder, as on the no-tickets route, sends an empty path.
        if (stringBuilder.length() > 0) {
            request.admissionPhotoPath = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
        } else {
            request.admissionPhotoPath = "";
        }

        for (int i = 0; i < foodList.size(); i++) {
            // Each row's end date is the purchase day plus its periodDays in yyyy-MM-dd form, so
            // periodDays "3" on day D gives D + 3. periodDays must be a decimal whole number,
            // since Integer.parseInt throws otherwise.
            foodList.get(i).periodEndDate = getOldDateByDay(parseServerTime(caiGouTimeText.getText().toString().trim(), ""),
                    Integer.parseInt(foodList.get(i).periodDays), "");

            // The server row id is sent back as foodId.
            foodList.get(i).foodId = foodList.get(i).id;
        }
        // The request gets its own list holding the same row objects as foodList.
        request.farmerPurchaseDetailTbList = new ArrayList<>();
        request.farmerPurchaseDetailTbList.addAll(foodList);
        request.purchaseDate = caiGouTimeText.getText().toString().trim();

        // Every photo path starts empty, so any group that doThree's branches leave out is sent as
        // an empty string.
        request.promiseSignPhotoPath = "";
        request.promiseHeadPhotoPath = "";
        request.qualificationPhotoPath = "";
        request.purchasePhotoPath = "";
        request.originProvePhotoPath = "";
        request.productAgreePhotoPath = "";
        request.checkRecordPhotoPath = "";
        doThree();
    }

    private void doThree() {
        // With no supplier chosen, supplierId is sent as an empty string.
        if (shopEntity == null) {
            request.supplierId = "";
        } else {
            request.supplierId = shopEntity.id;
        }


        request.keyId = entity.keyId;
        // makeUserId is the user id held by AppInfo's user info.
        request.makeUserId = AppInfo.getInstance().getUserInfoEntity().userId;
        request.remarks = marksEt.getText().toString().trim();
        request.licensePlateNumber = chePaiHaoMa.getText().toString().trim();
        request.drivingLicenseNumber = xingShiZhengHao.getText().toString().trim();
        request.driverLicenseNumber = jiaShiZhengHao.getText().toString().trim();
        request.driverName = xingMing.getText().toString().trim();
        request.driverTele = lianXiFangShi.getText().toString().trim();
        request.driverCardNo = shengFenZhengHao.getText().toString().trim();
        request.vehicleWeight = cheZaiZhongLiang.getText().toString().trim();
        request.charge = shouFei.getText().toString().trim();


        // Without tickets the record is sent with status "2", otherwise with "1".
        if (!havePiao) {
            request.status = "2";
        } else {
            request.status = "1";
        }

        // A record at status "2" sends only the quick-check group; otherwise all five groups are
        // sent when havePiao is true and none when it is false. Each non-empty group is joined
        // with commas, so ["a","b"] gives "a,b", and an empty group keeps the empty string set in
        // doSecond.
        if (status.equals("2")) {
            if (SList5.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int j = 0; j < SList5.size(); j++) {
                    stringBuilder.append(SList5.get(j));
                    stringBuilder.append(",");
                }
                request.checkRecordPhotoPath = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();

            }
        } else {
            if (havePiao) {
                if (SList.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int j = 0; j < SList.size(); j++) {
                        stringBuilder.append(SList.get(j));
                        stringBuilder.append(",");
                    }
                    request.qualificationPhotoPath = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();

                }
                if (SList2.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int j = 0; j < SList2.size(); j++) {
                        stringBuilder.append(SList2.get(j));
                        stringBuilder.append(",");
                    }
                    request.purchasePhotoPath = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();

                }
                if (SList3.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int j = 0; j < SList3.size(); j++) {
                        stringBuilder.append(SList3.get(j));
                        stringBuilder.append(",");
                    }
                    request.originProvePhotoPath = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();

                }
                if (SList4.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int j = 0; j < SList4.size(); j++) {
                        stringBuilder.append(SList4.get(j));
                        stringBuilder.append(",");
                    }
                    request.productAgreePhotoPath = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();

                }
                if (SList5.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int j = 0; j < SList5.size(); j++) {
                        stringBuilder.append(SList5.get(j));
                        stringBuilder.append(",");
                    }
                    request.checkRecordPhotoPath = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();

                }
            }
        }
        apply();
    }

    private void submit() {
        // Entry of the submit chain. A status "2" record needs at least one quick-check photo;
        // with tickets, at least one photo in any group; without tickets nothing is checked. The
        // first two routes snapshot and upload the summary rows through doFirst, while the last
        // goes straight to doSecond with an empty builder. Each failed check closes the dialog
        // opened here.
        showDialog();
        if (status.equals("2")) {
            if (SList5.size() < 1) {
                dialogDismiss();
                CustomToast.showToast("快检记录至少上传一张");
                return;
            }
            index = 0;
            index2 = 0;
            index3 = 0;
            index4 = 0;
            index5 = 0;
            StringBuilder stringBuilder = new StringBuilder();
            doFirst(stringBuilder);
        } else {
            if (havePiao) {
                if (SList.size() < 1 &&
                        SList2.size() < 1 &&
                        SList3.size() < 1 &&
                        SList4.size() < 1 &&
                        SList5.size() < 1) {
                    dialogDismiss();
                    CustomToast.showToast("进场商品相关票据至少上传一张");
                    return;
                }
                index = 0;
                index2 = 0;
                index3 = 0;
                index4 = 0;
                index5 = 0;
                StringBuilder stringBuilder = new StringBuilder();
                doFirst(stringBuilder);

            } else {
                index = 0;
                index2 = 0;
                index3 = 0;
                index4 = 0;
                index5 = 0;
                StringBuilder stringBuilder = new StringBuilder();
                doSecond(stringBuilder);
            }
        }
    }

    private void apply() {
        // Sends the request under the record id. Success shows a toast, posts RuShiSuccessEventbus
        // on the default EventBus for its subscribers and closes the page; an error only closes
        // the dialog, so the form stays for another try.
        request.id = fid;
        workViewModel.yiJianRuKu(request).observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> listResource) {
                if (listResource.status == Status.SUCCESS) {
                    dialogDismiss();
                    CustomToast.showToast("提交成功");
                    EventBus.getDefault().post(new RuShiSuccessEventbus());
                    finish();
                }
                if (listResource.status == Status.ERROR) {
                    dialogDismiss();
                }
            }
        });
    }

    //筛选
    private void search() {
        // Starts a new supplier search from page 1 with the typed text and resets the scroll
        // guard. Results replace the list and show the total match count; a null or empty result
        // leaves the previous list and count as they were.
        showDialog();
        pageIndex = 1;
        preivousTotal = 0;
        loading = true;
        searchString = gongYingShangEt.getText().toString().trim();
        workViewModel.AMshopSearch("1", entity.keyId, searchString, pageIndex, pageSize).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogDismiss();

                if (listResource.data != null && listResource.data.records.size() > 0) {
                    shopEntityList.clear();
                    shopEntityList.addAll(listResource.data.records);
                    gongYingShangNumber.setText(listResource.data.total + "家");
                    shopAdapter.notifyDataSetChanged();
                    if (listResource.data.records.size() < pageSize) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                        pageIndex++;
                    }
                }
            }
            if (listResource.status == Status.ERROR) {
                dialogDismiss();
                canLoadMore = true;
                loading = false;
            }
        });
    }

    @BindView(R.id.radio_no)
    RadioButton radioNo;
    @BindView(R.id.radio_yes_ly)
    LinearLayout radioYesLy;
    @BindView(R.id.radio_yes)
    RadioButton radioYes;
    @BindView(R.id.radio_no_ly)
    LinearLayout radioNoLy;

    @BindView(R.id.need_photo_ly)
    LinearLayout needPhotoLy;

    public void radioClick(View view) {
        // Reads the yes button: yes shows the tickets sub-layout and the summary list, no hides
        // both and relabels the submit button. havePiao then decides which route submit takes.
        if (radioYes.isChecked()) {
            havePiao = true;
            radioYesLy.setVisibility(View.VISIBLE);
            fromRecycle.setVisibility(View.VISIBLE);
            submitBtn.setText("确定进场");
        } else {
            havePiao = false;
            radioYesLy.setVisibility(View.GONE);
            fromRecycle.setVisibility(View.GONE);
            submitBtn.setText("确定送检");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            if (type.equals(SIX)) {
                adapter5.notifyDataSetChanged();
                uploadPic(Matisse.obtainResult(data));
            } else {
                uploadPic(Matisse.obtainResult(data).get(0));
            }
        }

        //相机拍照返回
        if (resultCode == Activity.RESULT_OK && requestCode == 9) {
            if (type.equals(THREE)) {
                getWord(ImgUtil.imageUri);
            } else {
                uploadPic(ImgUtil.imageUri);
            }
        }

    }

    private void notifyFromAdapter() {
        // Rebuilds the summary thumbnails after a group changes. The first four groups add their
        // first photo each, then the quick-check group adds its photos in order until five are
        // listed: with one photo in each of two groups and four quick-check photos, the list holds
        // 2 + 3 = 5.
        List<String> bitmapList = new ArrayList<>();

        if (SList.size() > 0 && SList.get(0) != null) {
            bitmapList.add(SList.get(0));
        }
        if (SList2.size() > 0 && SList2.get(0) != null) {
            bitmapList.add(SList2.get(0));
        }
        if (SList3.size() > 0 && SList3.get(0) != null) {
            bitmapList.add(SList3.get(0));
        }
        if (SList4.size() > 0 && SList4.get(0) != null) {
            bitmapList.add(SList4.get(0));
        }
        if (SList5.size() > 0 && SList5.get(0) != null) {
            for (String s : SList5) {
                if (bitmapList.size() < 5) {
                    bitmapList.add(s);
                }
            }
        }
        showFromAdapter.setData(null, null, bitmapList, false);
        showFromAdapter.notifyDataSetChanged();
    }

    /**
     * Uploads every picked image and appends its address to the quick-check group. That group can
     * therefore hold server paths from the record next to newly uploaded images.
     */
    private void uploadPic(List<Uri> uriList) {
        showDialog();

        uriToBaseTools.ListUriToUrl(uriList).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                if (resource.data != null) {
                    // Only a non-null address list is added; a success with null data closes the
                    // dialog and changes nothing.
                    SList5.addAll(resource.data);
                    adapter5.notifyDataSetChanged();
                    notifyFromAdapter();
                }


            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片处理失败，请重新上传");
            }
        });
    }

    private void doAkeepPic(List<String> uriList) {
        // Sends each address to AMkeepPhoto in order, with index5 as the cursor, and appends each
        // returned CertificatePhotoPath to the quick-check group. When the cursor passes the end
        // it refreshes that grid and closes the dialog; an error stops with a toast. index5 has to
        // be back at zero before a new run.
        if (index5 < uriList.size()) {


            workViewModel.AMkeepPhoto(entity.keyId, uriList.get(index5)).observe(this, new Observer<Resource<AMTakePhotoEntity>>() {
                @Override
                public void onChanged(Resource<AMTakePhotoEntity> resource) {
                    if (resource.status == Status.SUCCESS) {
                        if (resource.data != null) {
                            SList5.add(resource.data.CertificatePhotoPath);
                            index5++;
                            doAkeepPic(uriList);
                        }

                    }
                    if (resource.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新上传");
                    }
                }
            });

        } else {
            adapter5.notifyDataSetChanged();
            dialogDismiss();
        }

    }


    /**
     * Uploads one picked image and stores its address under the current type. Groups ONE to FIV
     * are cleared first, so each holds at most one photo after a pick, while SIX appends. THREE
     * has no case here.
     */
    private void uploadPic(Uri uri) {
        showDialog();
        uriToBaseTools.UriToUrl(uri).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    dialogDismiss();
                    switch (type) {
                        case ONE:
                            SList.clear();
                            SList.add(resource.data);
                            adapter.notifyDataSetChanged();
                            break;
                        case TWO:
                            SList2.clear();
                            SList2.add(resource.data);
                            adapter2.notifyDataSetChanged();
                            break;
                        case FOUR:
                            SList3.clear();
                            SList3.add(resource.data);
                            adapter3.notifyDataSetChanged();
                            break;
                        case FIV:
                            SList4.clear();
                            SList4.add(resource.data);
                            adapter4.notifyDataSetChanged();
                            break;
                        case SIX:
                            SList5.add(resource.data);
                            adapter5.notifyDataSetChanged();
                            break;
                    }

                    // The summary thumbnails are refreshed for every handled group, including SIX.
                    notifyFromAdapter();
                }
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                CustomToast.showToast("图片处理失败，请重新上传");
            }
        });

    }


    //识别行驶证
    private void getWord(Uri imageUri) {
        // Uploads the capture, then on a worker thread passes the returned string to
        // FaceDetect2.faceDetect and parses the JSON reply into WordEntity with Gson. A non-empty
        // error_code ends with a toast; otherwise six recognised values are written into the
        // vehicle and driver inputs on the UI thread. The dialog shown here is closed on the UI
        // thread once the reply arrives.
        uriToBaseTools.UriToUrl(imageUri).observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource.status == Status.SUCCESS) {
                    if (resource.data != null) {
                        showDialog();
                        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                            @Override
                            public void run() {
                                String reply = FaceDetect2.faceDetect(resource.data);
                                WordEntity entity = new Gson().fromJson(reply, WordEntity.class);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialogDismiss();
                                    }
                                });
                                // error_code is checked before words_result is read, so a reply
                                // with an error code never reaches the field reads below.
                                if (!TextUtils.isEmpty(entity.error_code)) {
                                    CustomToast.showToast("请保证拍摄图片为行驶证，且图片清晰");
                                } else {
                                    System.out.println(entity.words_result.号牌号码.words);
                                    System.out.println(entity.words_result.车辆类型.words);
                                    System.out.println(entity.words_result.发动机号码.words);
                                    System.out.println(entity.words_result.所有人.words);
                                    System.out.println(entity.words_result.住址.words);
                                    System.out.println(entity.words_result.使用性质.words);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            chePaiHaoMa.setText(entity.words_result.号牌号码.words);
                                            jiaShiZhengHao.setText(entity.words_result.车辆类型.words);
                                            xingShiZhengHao.setText(entity.words_result.发动机号码.words);
                                            xingMing.setText(entity.words_result.所有人.words);
                                            lianXiFangShi.setText(entity.words_result.住址.words);
                                            shengFenZhengHao.setText(entity.words_result.使用性质.words);

                                        }
                                    });
                                }
                                System.out.println(reply);
                            }
                        });
                    }
                }
            }
        });
    }


    private void getWord(Bitmap bitmap) {
        // Sends the bitmap as Base64 JPEG to the same recognition call on a worker thread and only
        // prints the reply.
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                String reply = FaceDetect2.faceDetect(bitmapToBase64(bitmap));
                System.out.println(reply);
            }
        });
    }


    /**
     * Encodes the bitmap as JPEG at quality 100 and returns it as Base64; Base64.DEFAULT inserts
     * line breaks into the output. A null bitmap or an IOException gives null.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    //data为服务器取下来的日期
    public static Date parseServerTime(String serverTime, String pattern) {
        // Parses with the given pattern, or yyyy-MM-dd when it is null or empty, in the GMT+8
        // zone. Any parse failure is swallowed and the result is null.
        Date data = null;
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.CHINESE);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

        try {
            data = dateFormat.parse(serverTime);
        } catch (Exception e) {
        }


        return data;
    }

    //获得nDay天后的日期
    public static String getOldDateByDay(Date data, int nDay, String formatter) {
        // Adds nDay days and formats the result, yyyy-MM-dd by default. Calendar is lenient, so a
        // day past the month's end rolls over: the 30th plus 5 in a 31-day month gives the 4th of
        // the next month, and a negative nDay moves back.
        Date dt = null;
        if (formatter == null || formatter.isEmpty()) {
            formatter = "yyyy-MM-dd";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatter);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(data);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + nDay);
        try {
            // Formatting, parsing and formatting again drops the time of day; the returned text is
            // the same as formatting the calendar once.
            dt = dateFormat.parse(dateFormat.format(calendar.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateFormat.format(dt);
    }


    void openCameraOrPhoto(){
        // Opens the camera through ImgUtil; onActivityResult handles the capture under request
        // code 9 by reading ImgUtil.imageUri.
        ImgUtil.openCamera(this);
    }
    /**
     * Opens the Matisse gallery for exactly one image, with capture and cropping turned off; the
     * result arrives under Tools.REQUEST_CODE_CHOOSE, and onActivityResult uses its first entry.
     */
    void addOneBackImage() {
        Matisse.setCropX(103);
        Matisse.setCropY(62);

        Uri uri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));

        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));//设置标题颜色
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));//设置状态栏颜色
        options.setCircleDimmedLayer(false);
        options.setShowCropGrid(true);
        options.setShowCropFrame(true);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);

        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(uri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    /**
     * Same picker set-up as addOneBackImage, but allows 3 - SList5.size() images, so a pick fills
     * the quick-check group up to three: with one stored, two more can be chosen.
     */
    void addNineBackImage() {
        Matisse.setCropX(103);
        Matisse.setCropY(62);

        Uri uri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));

        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));//设置标题颜色
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));//设置状态栏颜色
        options.setCircleDimmedLayer(false);
        options.setShowCropGrid(true);
        options.setShowCropFrame(true);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);

        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(uri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(3 - SList5.size())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    void addIdeaBackImageWrong() {
        // Toast shown when the permission for taking photos is refused.
        CustomToast.showToast("获取权限失败，无法拍摄照片");
    }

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
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(CodeDetailActiity.this));
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to the permissions dispatcher so the call waiting on this permission
        // can continue.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        CodeDetailActiityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus event) {

    }
}
