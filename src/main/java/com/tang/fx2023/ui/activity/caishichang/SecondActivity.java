/*
 * Runs one entry form for the store passed in the Intent. The form covers the food entries, a
 * supplier chosen by search or dialog, vehicle and driver fields prefilled from the server, five
 * picture slots and a rendered preview list, and it sends everything as one AMRuKuRequest. Each
 * slot pairs a Uri list shown by its adapter with a list of server address strings, and the shared
 * type field records which slot the next camera or picker result belongs to. Submitting runs
 * doFirst, then doFirstSecond, doSecond, doThree and apply, each step starting the next only from
 * its LiveData callback.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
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
import com.tang.fx2023.adpter.AM.ShowFromAdapter;
import com.tang.fx2023.adpter.AM.ThreeCirclePhotoAdapter;
import com.tang.fx2023.adpter.recycle.CirclePhotoAdapter;
import com.tang.fx2023.common.ThreadManager;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.AddSuccessEventBus;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.user.ListBaseEntity;
import com.tang.fx2023.model.work.am.AMCarInfoEntity;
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
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.activity.work.baidu.FaceDetect2;
import com.tang.fx2023.ui.dialog.ChooseCameraDialog;
import com.tang.fx2023.ui.dialog.GongYingShangDialog;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.UserViewModel;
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

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class SecondActivity extends BaseActivity {
    /**
     * Both view models are created in onCreate before initView, because initView and initViewModel
     * observe them immediately.
     */
    private WorkViewModel workViewModel;
    private UserViewModel userViewModel;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.add_button_btn)
    TextView addButtonBtn;
    @BindView(R.id.again_btn)
    TextView againBtn;
    @BindView(R.id.gong_ying_shang_text)
    TextView gongYingShangText;
    @BindView(R.id.gong_ying_shang_ly)
    RelativeLayout gongYingShangLy;
    @BindView(R.id.gong_ying_shang_phone)
    TextView gongYingShangPhone;
    @BindView(R.id.gong_ying_shang_lian_xi_ren)
    TextView gongYingShangLianXiRen;
    @BindView(R.id.gong_ying_shang_di_zhi)
    TextView gongYingShangDiZhi;
    @BindView(R.id.gong_ying_shang_et)
    EditText gongYingShangEt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    /**
     * Starts as TimeChange.SystemTimeToData2() and is changed only by chooseTime. doSecond parses
     * its text with the yyyy-MM-dd pattern to work out each entry's end date, and also sends it
     * unchanged as purchaseDate.
     */
    @BindView(R.id.cai_gou_time_text)
    TextView caiGouTimeText;
    @BindView(R.id.cai_gou_time_ly)
    RelativeLayout caiGouTimeLy;
    @BindView(R.id.tan_wei_hao)
    TextView tanWeiHao;
    /**
     * Shows the server's total count from the last non-empty search, not the number of rows loaded
     * so far.
     */
    @BindView(R.id.gong_ying_shang_number)
    TextView gongYingShangNumber;
    @BindView(R.id.place_1)
    CardView place1;
    @BindView(R.id.place_2)
    LinearLayout place2;
    @BindView(R.id.place_3)
    TextView place3;
    @BindView(R.id.place_4)
    TextView place4;
    @BindView(R.id.place_5)
    TextView place5;
    @BindView(R.id.place_6)
    TextView place6;
    @BindView(R.id.place_7)
    TextView place7;
    @BindView(R.id.place_8)
    TextView place8;
    @BindView(R.id.place_9)
    TextView place9;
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
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_phone)
    TextView storePhone;
    @BindView(R.id.gong_ying_shang_image)
    ImageView gongYingShangImage;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.take_word_photo)
    TextView takeWordPhoto;
    @BindView(R.id.recycler_view_6)
    RecyclerView recyclerView6;
    @BindView(R.id.place_ly)
    LinearLayout placeLy;
    @BindView(R.id.place_ly_2)
    LinearLayout placeLy2;
    @BindView(R.id.bottom_ly)
    LinearLayout bottomLy;
    @BindView(R.id.radio_yes)
    RadioButton radioYes;
    @BindView(R.id.radio_no)
    RadioButton radioNo;
    @BindView(R.id.radio_Ly)
    LinearLayout radioLy;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler_view_2)
    RecyclerView recyclerView2;
    @BindView(R.id.head_image)
    ImageView headImage;
    @BindView(R.id.jcameraview)
    ImageView jcameraview;
    @BindView(R.id.signInfoUI_signNewTitleLayout)
    LinearLayout signInfoUISignNewTitleLayout;
    @BindView(R.id.need_photo_ly)
    LinearLayout needPhotoLy;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.parent_ly)
    LinearLayout parentLy;
    @BindView(R.id.radio_yes_ly)
    LinearLayout radioYesLy;
    @BindView(R.id.recycler_view_3)
    RecyclerView recyclerView3;
    @BindView(R.id.recycler_view_4)
    RecyclerView recyclerView4;
    @BindView(R.id.from_recycle)
    RecyclerView fromRecycle;
    @BindView(R.id.recycler_view_5)
    RecyclerView recyclerView5;
    @BindView(R.id.radio_no_ly)
    LinearLayout radioNoLy;
    @BindView(R.id.marks_et)
    EditText marksEt;
    /**
     * The driver and vehicle fields are filled by initViewModel from the car info and can be
     * overwritten by getWord after a licence photo is recognised. doThree reads them trimmed when
     * the request is built.
     */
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
    @BindView(R.id.che_pai_hao_ma)
    EditText chePaiHaoMa;
    @BindView(R.id.che_zai_zhong_liang)
    EditText cheZaiZhongLiang;
    @BindView(R.id.shou_fei)
    EditText shouFei;
    @BindView(R.id.cl_sign_show)
    ConstraintLayout clSignShow;
    @BindView(R.id.iv_sign_show)
    ImageView ivSignShow;
    @BindView(R.id.jing_ying_lei_xing)
    TextView jingYingLeiXing;
    @BindView(R.id.lian_xi_ren)
    TextView lianXiRen;
    @BindView(R.id.place_cai_gou_time)
    TextView placeCaiGouTime;
    @BindView(R.id.tv_sign_title_show)
    TextView tvSignTitleShow;
    @BindView(R.id.ying_ye_zhuang_tai)
    TextView yingYeZhuangTai;

    /**
     * A single request object is reused across submits. doSecond resets its photo path fields to
     * empty strings before doThree fills them, so values from a failed earlier attempt are not
     * sent again.
     */
    private AMRuKuRequest request;
    /**
     * Holds the query of the last search, so loadMore keeps fetching pages of the same query even
     * if the search box text changes later.
     */
    private String searchString = "";
    private AMShopAdapter shopAdapter;
    /**
     * Backing list of shopAdapter: search replaces its contents, and loadMore appends to it.
     */
    private List<AMShopEntity> shopEntityList;
    /**
     * Display lists for the single-picture slots. list belongs to ONE, list2 to TWO, list3 to FOUR
     * and list4 to FIV. onActivityResult clears each one before adding, so it holds at most one
     * Uri.
     */
    private ArrayList<Uri> list, list2, list3, list4;
    /**
     * Display list for slot SIX. Results are appended to it, and the picker's limit of 3 minus its
     * current size caps it at three.
     */
    private ArrayList<Uri> list5;
    /**
     * adapter shows list, adapter2 shows list2, adapter3 shows list3 and adapter4 shows list4. The
     * numbering is offset from the slot tags for the last two.
     */
    private CirclePhotoAdapter adapter, adapter2, adapter4, adapter3;
    private ThreeCirclePhotoAdapter adapter5;
    private LinearLayoutManager layoutManager;
    /**
     * Written on every scroll of the supplier list and used only by the paging check in
     * onScrolled.
     */
    private int lastVisibleItem, visibleItemCount, totalItemCount;
    /**
     * The store record taken from the ENTITY extra. Its keyId goes with every server call here,
     * and its ctext and htel are shown in the header and in the preview.
     */
    private AMShopListEntity entity;
    /**
     * The food entries from the DATA extra. This same list instance is shared by foodShowAdapter
     * and showFromAdapter, doFirst stores a rendered bitmap in each entry, and doSecond copies it
     * into the request.
     */
    List<AMFoodListEntity> foodList;
    private UriToBaseTools uriToBaseTools;
    AMFoodShowAdapter foodShowAdapter;
    private ChooseCameraDialog dialog;
    /**
     * Slot tag set by every add, delete or view click and by the word-photo button.
     * onActivityResult and uploadPic(Uri) read it to decide where a picture goes. THREE sends the
     * picture to text recognition instead of to any slot.
     */
    private String type;
    private static final String ONE = "ONE";
    private static final String TWO = "TWO";
    private static final String THREE = "THREE";
    private static final String FOUR = "FOUR";
    private static final String FIV = "FIV";
    private static final String SIX = "SIX";
    private static final String TYPE = "TYPE";
    /**
     * The chosen supplier, set either by the supplier dialog or by a tap in the search results.
     * doThree sends an empty supplierId while it is null.
     */
    private AMShopEntity shopEntity = null;
    private ShowFromAdapter showFromAdapter;

    /**
     * Both Uris are handed to ShowFromAdapter, at construction and again on every
     * notifyFromAdapter call.
     */
    private Uri signBitmap = null;
    private Uri headBitmap = null;
    /**
     * Intent extra keys. ENTITY, DATA and COME_IN are read in init, and DATA is reused as the key
     * for the picture list passed to CirclePhotoPlayerActivity.
     */
    public static final String COME_IN = "COME_IN";
    public static final String DATA = "DATA";
    public static final String ENTITY = "ENTITY";
    public static final String HEAD_BITMAP = "HEAD_BITMAP";
    public static final String SIGN_BITMAP = "SIGN_BITMAP";

    /**
     * This default is replaced in init by the COME_IN extra, which getStringExtra returns as null
     * when the Intent lacks it.
     */
    private String comeIn = "1";

    /**
     * One handler serves every bound click and dispatches on the view id.
     */
    @OnClick({R.id.again_btn, R.id.back_btn, R.id.cai_gou_time_ly, R.id.gong_ying_shang_ly, R.id.search_btn, R.id.submit_btn, R.id.take_word_photo, 2131361922, 2131363177})
    public void onClick(View view) {
        switch (view.getId()) {
            // Shows a toast and collapses both ticket sub-layouts. The radio state and havePiao
            // are left as they were.
            case R.id.again_btn:
                CustomToast.showToast("请在副屏完成承诺书签署");
                radioYesLy.setVisibility(View.GONE);
                radioNoLy.setVisibility(View.GONE);
                showPrint();
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.cai_gou_time_ly:
                chooseTime();
                break;
            case R.id.gong_ying_shang_ly:
                chooseGYS();
                break;
            case R.id.search_btn:
                search();
                break;
            case R.id.submit_btn:
                submit();
                break;
            // The licence photo skips the camera/gallery chooser and opens the camera directly.
            // Because type is THREE, the result goes to getWord rather than into a slot.
            case R.id.take_word_photo:
                type = THREE;
                SecondActivityPermissionsDispatcher.openCameraOrPhotoWithPermissionCheck(SecondActivity.this);
                break;
        }
    }


    /**
     * Callers must set type before calling this, because choosePic reads it to pick the
     * multi-picker for SIX and the single picker for every other slot.
     */
    private void showCameraDialog() {
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                // The camera path takes no slot-specific argument. onActivityResult reads
                // ImgUtil.imageUri in its request-code-9 branch and uses type to place the
                // picture.
                SecondActivityPermissionsDispatcher.openCameraOrPhotoWithPermissionCheck(SecondActivity.this);
                dialog.dismiss();
            }

            @Override
            public void choosePic() {
                dialog.dismiss();
                if (type.equals(SIX)) {
                    SecondActivityPermissionsDispatcher.addNineBackImageWithPermissionCheck(SecondActivity.this);
                } else {
                    SecondActivityPermissionsDispatcher.addOneBackImageWithPermissionCheck(SecondActivity.this);
                }

            }
        });
        dialog.show(getSupportFragmentManager(), "CHOOSE_CAMERA");
    }

    /**
     * Opens the supplier dialog for this store's keyId. A pick stores the supplier in shopEntity
     * and fills the supplier name, phone, contact, address and certificate image.
     */
    private void chooseGYS() {
        GongYingShangDialog dialog = GongYingShangDialog.createGongYingShangDialog(entity.keyId);
        dialog.setOnClickListen(new GongYingShangDialog.onClickListen() {
            @Override
            public void onClick(AMShopEntity entity) {
                dialog.dismiss();
                shopEntity = entity;
                gongYingShangText.setText(shopEntity.companyName);
                gongYingShangPhone.setText(shopEntity.contactNumber);
                gongYingShangLianXiRen.setText(shopEntity.contact);
                gongYingShangDiZhi.setText(shopEntity.contactAddress);
                MoHuGlide.getInstance().glideImg(SecondActivity.this, shopEntity.certifiPhotoPath, gongYingShangImage);
            }
        });
        dialog.show(getSupportFragmentManager(), "GYS");
    }

    /**
     * The current text is passed as the picker's starting value, and the picked string replaces
     * it. doSecond later parses only its yyyy-MM-dd prefix.
     */
    private void chooseTime() {
        PickviewUtils.getInstance().addYearMonthHourPick(caiGouTimeText.getText().toString().trim(), this, new PickviewUtils.PickCallBack() {
            @Override
            public void pickCallBack(String data) {
                caiGouTimeText.setText(data);
            }
        });
    }

    /**
     * Creates every list before initView builds adapters over them. The adapters keep these
     * instances, so later code must clear and refill the lists instead of replacing them.
     */
    @Override
    protected void init() {
        request = new AMRuKuRequest();
        shopEntityList = new ArrayList<>();
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        list4 = new ArrayList<>();
        list5 = new ArrayList<>();
        // SList holds addresses for slot ONE, SList2 for TWO, SList3 for FOUR, SList4 for FIV and
        // SList5 for SIX.
        SList = new ArrayList<>();
        SList2 = new ArrayList<>();
        SList3 = new ArrayList<>();
        SList4 = new ArrayList<>();
        SList5 = new ArrayList<>();
        // initView reads entity.ctext, entity.htel and entity.keyId right away, so the Intent must
        // carry ENTITY. foodList must also be present, because both food adapters and doFirst
        // iterate it.
        entity = (AMShopListEntity) getIntent().getSerializableExtra(ENTITY);
        foodList = (List<AMFoodListEntity>) getIntent().getSerializableExtra(DATA);
        comeIn = getIntent().getStringExtra(COME_IN);
    }

    /**
     * Restoring type first matters because a camera or picker result can arrive in a recreated
     * activity. Without it, onActivityResult would call equals on a null type.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            type = savedInstanceState.getString(TYPE);
        }
        // ButterKnife must bind the layout before initView touches any of the bound views.
        setContentView(R.layout.activity_second);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this, this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        initView();
    }

    /**
     * Saves the slot tag so a pending picture result still lands in the right slot after
     * recreation.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TYPE, type);
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        // Users whose trueUserPurview equals "13" get a different title and submit label and no
        // radio group. havePiao therefore keeps its default of true for them.
        if (AppInfo.getInstance().getUserInfoEntity().trueUserPurview.equals("13")) {
            includeTitle.setText("进场预登记");
            submitBtn.setText("确定提交");
        } else {
            includeTitle.setText("进场管理");
        }
        if (AppInfo.getInstance().getUserInfoEntity().trueUserPurview.equals("13")) {
            radioLy.setVisibility(View.GONE);
        }
        showPrint();
        caiGouTimeText.setText(TimeChange.SystemTimeToData2());
        storeName.setText(entity.ctext);
        storePhone.setText(entity.htel);
        // A positive count shows the progress dialog. Zero or below stops the countdown, resets
        // every index and starts the same upload chain that submit uses.
        userViewModel.getCodeCountDown().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer > 0) {
                    showDialog();
                } else {
                    userViewModel.stopCodeCountDown();
                    index = 0;
                    index2 = 0;
                    index3 = 0;
                    index4 = 0;
                    index5 = 0;
                    doFirst(new StringBuilder());
                }
            }
        });

        // Only prints each camera's facing value. No state is changed.
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            int CAMERA_NUMBER = info.facing;
            System.out.println("CAMERA_NUMBER == " + CAMERA_NUMBER);
        }
        // With FOCUS_BEFORE_DESCENDANTS the ScrollView itself can hold focus. Requesting focus on
        // touch moves focus off any EditText, and returning false lets the touch still scroll.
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
        // Nested scrolling is off for each picture grid, so the outer ScrollView handles all
        // scrolling.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        adapter = new CirclePhotoAdapter(SecondActivity.this, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListen(new CirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                type = ONE;
                if (list.size() > 0) {
                    if (position < list.size()) {
                        list.remove(position);
                    }
                }
                if (SList.size() > 0) {
                    if (position < SList.size()) {
                        SList.remove(position);
                    }
                }
                adapter.notifyDataSetChanged();
                notifyFromAdapter();
            }

            // Setting type here is what routes the later camera or picker result into this slot.
            @Override
            public void addOnclick(View view, int position) {
                type = ONE;
                showCameraDialog();
            }

            // Opens the viewer with the whole list and the tapped index. type is set here too, so
            // a later result still follows the last slot touched.
            @Override
            public void itemClick(View view, int position) {
                type = ONE;
                startActivity(new Intent(SecondActivity.this, CirclePhotoPlayerActivity.class).
                        putExtra(DATA, list).putExtra("POSITION", position));
            }
        });
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        adapter2 = new CirclePhotoAdapter(SecondActivity.this, list2);
        recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListen(new CirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                type = TWO;
                if (list2.size() > 0) {
                    if (position < list2.size()) {
                        list2.remove(position);
                    }
                }
                if (SList2.size() > 0) {
                    if (position < SList2.size()) {
                        SList2.remove(position);
                    }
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
                startActivity(new Intent(SecondActivity.this, CirclePhotoPlayerActivity.class).
                        putExtra(DATA, list2).putExtra("POSITION", position));
            }
        });
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        // foodShowAdapter shares the foodList instance with showFromAdapter, so removing an entry
        // here also changes what doFirst renders.
        foodShowAdapter = new AMFoodShowAdapter(this, foodList);
        foodShowAdapter.setOnItemClickListen(new AMFoodShowAdapter.onItemClickListen() {
            @Override
            public void onItemClick(View view, int position) {
                // At least one entry must stay. With two or more, the entry is removed only after
                // the confirmation dialog's ensure button is pressed.
                if (foodList.size() < 2) {
                    CustomToast.showToast("最少保留一条数据");
                    return;
                }
                ToastDate date = new ToastDate();
                date.setCancelQuestion("确定删除此条数据？");
                date.setCancelText("确认");
                date.setPointText("取消");
                date.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
                fragment.show(getSupportFragmentManager(), "");
                fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickEnsuer() {
                        // position is captured when the row is tapped. Only foodShowAdapter is
                        // notified of the removal.
                        foodList.remove(position);
                        foodShowAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }
                });


            }
        });
        recyclerView1.setAdapter(foodShowAdapter);

        // Kept as a field so the scroll listener can read item counts and the last visible
        // position from it.
        layoutManager = new LinearLayoutManager(this);

        recyclerView3.setLayoutManager(layoutManager);
        shopAdapter = new AMShopAdapter(this, shopEntityList);
        shopAdapter.setOnItemClickListen(new AMShopAdapter.onItemClickListen() {

            @Override
            public void onItemClick(View view, int position) {
                // A tap in the search results sets the same supplier state as the dialog does, but
                // it writes the company name into the search box instead of the name label.
                shopEntity = shopEntityList.get(position);
                gongYingShangEt.setText(shopEntity.companyName);
                gongYingShangPhone.setText(shopEntity.contactNumber);
                gongYingShangLianXiRen.setText(shopEntity.contact);
                gongYingShangDiZhi.setText(shopEntity.contactAddress);
                MoHuGlide.getInstance().glideImg(SecondActivity.this, shopEntity.certifiPhotoPath, gongYingShangImage);
            }
        });
        recyclerView3.setAdapter(shopAdapter);
        recyclerView3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scroll paging: loading is cleared only once the item count grows past the last
                // recorded total. A further page is requested when lastVisibleItem is within the
                // last four items. Example: with 10 items, that is position 6 or later.
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // loading starts out true and preivousTotal starts at 0. After a search fills the
                // list, the first scroll sees the count go above 0 and clears loading, which
                // allows paging from then on.
                if (SecondActivity.this.loading) {
                    if (totalItemCount > SecondActivity.this.preivousTotal) {
                        SecondActivity.this.loading = false;
                        SecondActivity.this.preivousTotal = totalItemCount;
                    }
                }
                // canLoadMore stays false until a search returns a full page of 10. For example,
                // 10 results set it true and move pageIndex to 2.
                if (canLoadMore && !SecondActivity.this.loading && (
                        lastVisibleItem > totalItemCount - 5)) {
                    SecondActivity.this.loading = true;
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });


        // Slot FOUR uses list3, adapter3 and SList3, and the FIV grid below uses list4, adapter4
        // and SList4.
        recyclerView4.setHasFixedSize(true);
        recyclerView4.setNestedScrollingEnabled(false);
        recyclerView4.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        adapter3 = new CirclePhotoAdapter(SecondActivity.this, list3);
        recyclerView4.setAdapter(adapter3);
        adapter3.setOnItemClickListen(new CirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                type = FOUR;
                if (list3.size() > 0) {
                    if (position < list3.size()) {
                        list3.remove(position);
                    }
                }
                if (SList3.size() > 0) {
                    if (position < SList3.size()) {
                        SList3.remove(position);
                    }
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
                startActivity(new Intent(SecondActivity.this, CirclePhotoPlayerActivity.class).
                        putExtra(DATA, list3).putExtra("POSITION", position));
            }
        });


        recyclerView5.setHasFixedSize(true);
        recyclerView5.setNestedScrollingEnabled(false);
        recyclerView5.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        adapter4 = new CirclePhotoAdapter(SecondActivity.this, list4);
        recyclerView5.setAdapter(adapter4);
        adapter4.setOnItemClickListen(new CirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                type = FIV;
                if (list4.size() > 0) {
                    if (position < list4.size()) {
                        list4.remove(position);
                    }
                }
                if (SList4.size() > 0) {
                    if (position < SList4.size()) {
                        SList4.remove(position);
                    }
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
                startActivity(new Intent(SecondActivity.this, CirclePhotoPlayerActivity.class).
                        putExtra(DATA, list4).putExtra("POSITION", position));
            }
        });


        // Slot SIX shows up to three pictures in three columns and is the only slot that appends
        // instead of replacing.
        recyclerView6.setHasFixedSize(true);
        recyclerView6.setNestedScrollingEnabled(false);
        recyclerView6.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter5 = new ThreeCirclePhotoAdapter(SecondActivity.this, list5);
        recyclerView6.setAdapter(adapter5);
        adapter5.setOnItemClickListen(new ThreeCirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                type = SIX;
                if (list5.size() > 0) {
                    if (position < list5.size()) {
                        list5.remove(position);
                    }
                }
                if (SList5.size() > 0) {
                    if (position < SList5.size()) {
                        SList5.remove(position);
                    }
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
                startActivity(new Intent(SecondActivity.this, CirclePhotoPlayerActivity.class).
                        putExtra(DATA, list5).putExtra("POSITION", position));
            }
        });

        // With vertical scrolling disabled here, the outer ScrollView moves the preview list as a
        // whole.
        GridLayoutManager manager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        fromRecycle.setLayoutManager(manager);
        fromRecycle.setNestedScrollingEnabled(false);
        // The masked phone feeds only the preview adapter. The header shows the full htel.
        String phone = entity.htel;

        int phoneLength = phone.length();
        // mask the middle digits of the phone number
        if (phone.length() > 4) {
            // Keeps the first three and the last four characters, so an 11-digit number
            // "12345678901" becomes "123****8901".
            phone = phone.substring(0, 3) + "****" + phone.substring(phoneLength - 4, phoneLength);
        }
        // The preview adapter receives foodList and the come-in value, and notifyFromAdapter later
        // supplies the slot pictures through setData.
        showFromAdapter = new ShowFromAdapter(this, foodList
                , comeIn, headBitmap, signBitmap
                , entity.ctext, phone, null, false);
        fromRecycle.setAdapter(showFromAdapter);
        initViewModel();
    }

    /**
     * Prefills the driver and vehicle fields from the store's car info. The fields are set only on
     * SUCCESS with non-null data, so an error or empty response leaves them for manual entry.
     */
    @Override
    protected void initViewModel() {
        workViewModel.AMcarInfo(entity.keyId).observe(this, new Observer<Resource<AMCarInfoEntity>>() {
            @Override
            public void onChanged(Resource<AMCarInfoEntity> listBaseEntityResource) {
                if (listBaseEntityResource.status == Status.SUCCESS) {
                    if (listBaseEntityResource.data != null) {
                        chePaiHaoMa.setText(listBaseEntityResource.data.licensePlateNumber);
                        xingShiZhengHao.setText(listBaseEntityResource.data.drivingLicenseNumber);
                        jiaShiZhengHao.setText(listBaseEntityResource.data.driverLicenseNumber);
                        xingMing.setText(listBaseEntityResource.data.driverName);
                        lianXiFangShi.setText(listBaseEntityResource.data.driverTele);
                        shengFenZhengHao.setText(listBaseEntityResource.data.driverCardNo);
                    }
                }
            }
        });
    }

    /**
     * pageIndex is the next page to ask for. search resets it to 1, and every full page moves it
     * on by one.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private boolean canLoadMore = false;


    /**
     * Fetches the next page of the remembered query and appends it to the list. An ERROR sets
     * canLoadMore and clears loading, so the next scroll retries the same pageIndex.
     */
    private void loadMore() {
        workViewModel.AMshopSearch("1", entity.keyId
                , searchString, pageIndex, pageSize).observe(this, new Observer<Resource<ListBaseEntity<AMShopEntity>>>() {
            @Override
            public void onChanged(Resource<ListBaseEntity<AMShopEntity>> listBaseEntityResource) {
                if (listBaseEntityResource.status == Status.SUCCESS) {
                    // A short page ends paging without moving pageIndex. For example, 7 records
                    // with pageSize 10 set canLoadMore to false.
                    if (listBaseEntityResource.data.records.size() < pageSize) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                        pageIndex += 1;
                    }
                    shopEntityList.addAll(listBaseEntityResource.data.records);
                    shopAdapter.notifyDataSetChanged();
                }
                if (listBaseEntityResource.status == Status.ERROR) {
                    canLoadMore = true;
                    loading = false;
                }
            }
        });
    }

    private void showPrint() {
    }


    /**
     * Starts a fresh query from page 1 and resets preivousTotal so the scroll listener counts from
     * zero again.
     */
    private void search() {
        showDialog();
        pageIndex = 1;
        preivousTotal = 0;
        searchString = gongYingShangEt.getText().toString().trim();
        workViewModel.AMshopSearch("1", entity.keyId
                , searchString, pageIndex, pageSize).observe(this, new Observer<Resource<ListBaseEntity<AMShopEntity>>>() {
            @Override
            public void onChanged(Resource<ListBaseEntity<AMShopEntity>> listBaseEntityResource) {
                if (listBaseEntityResource.status == Status.SUCCESS) {
                    dialogDismiss();
                    if (listBaseEntityResource.data != null) {
                        // The list is replaced only when records is non-empty. An empty result
                        // leaves the earlier list and count on screen.
                        if (listBaseEntityResource.data.records.size() > 0) {
                            shopEntityList.clear();
                            shopEntityList.addAll(listBaseEntityResource.data.records);
                            gongYingShangNumber.setText(listBaseEntityResource.data.total + "家");
                            shopAdapter.notifyDataSetChanged();
                            if (listBaseEntityResource.data.records.size() < pageSize) {
                                canLoadMore = false;
                            } else {
                                canLoadMore = true;
                                pageIndex += 1;
                            }
                        }

                    }
                }
                if (listBaseEntityResource.status == Status.ERROR) {
                    dialogDismiss();
                    canLoadMore = true;
                    loading = false;
                }
            }
        });
    }

    /**
     * Public with a View parameter, as a layout click handler needs. It records the choice in
     * havePiao, which decides both the status and whether photo paths are sent in doThree.
     */
    public void radioClick(View view) {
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

    /**
     * Reset to false at the start of every submit. It becomes true only on the no-photo path,
     * where doThree then sends status "0" and leaves all photo paths empty.
     */
    private boolean isChengNuoShu = false;
    /**
     * Defaults to true and changes only through radioClick. It therefore stays true whenever the
     * radio group is hidden.
     */
    private boolean havePiao = true;

    /**
     * Handles the picker under Tools.REQUEST_CODE_CHOOSE and the camera under request code 9. Both
     * routes use type to pick the slot and refresh the preview at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (type.equals(ONE)) {
                list.clear();
                // Single slots keep only the first picked Uri, which matches the limit of one set
                // in addOneBackImage.
                list.add(Matisse.obtainResult(data).get(0));
                adapter.notifyDataSetChanged();
                uploadPic(Matisse.obtainResult(data).get(0));
            } else if (type.equals(TWO)) {
                list2.clear();
                list2.add(Matisse.obtainResult(data).get(0));
                adapter2.notifyDataSetChanged();
                uploadPic(Matisse.obtainResult(data).get(0));
            } else if (type.equals(THREE)) {
                getWord(Matisse.obtainResult(data).get(0));
            } else if (type.equals(FOUR)) {
                list3.clear();
                list3.add(Matisse.obtainResult(data).get(0));
                adapter3.notifyDataSetChanged();
                uploadPic(Matisse.obtainResult(data).get(0));
            } else if (type.equals(FIV)) {
                list4.clear();
                list4.add(Matisse.obtainResult(data).get(0));
                adapter4.notifyDataSetChanged();
                uploadPic(Matisse.obtainResult(data).get(0));
            } else if (type.equals(SIX)) {
                // Picker results for SIX go through the list overload of uploadPic, which shows
                // the dialog and rolls back the whole batch on error.
                list5.addAll(Matisse.obtainResult(data));
                adapter5.notifyDataSetChanged();
                uploadPic(Matisse.obtainResult(data));
            }
            notifyFromAdapter();
        }
        if (resultCode == RESULT_OK && requestCode == 9) {
            if (type.equals(ONE)) {
                list.clear();
                list.add(ImgUtil.imageUri);
                adapter.notifyDataSetChanged();
                uploadPic(ImgUtil.imageUri);
            } else if (type.equals(TWO)) {
                list2.clear();
                list2.add(ImgUtil.imageUri);
                adapter2.notifyDataSetChanged();
                uploadPic(ImgUtil.imageUri);
            } else if (type.equals(THREE)) {
                getWord(ImgUtil.imageUri);
            } else if (type.equals(FOUR)) {
                list3.clear();
                list3.add(ImgUtil.imageUri);
                adapter3.notifyDataSetChanged();
                uploadPic(ImgUtil.imageUri);
            } else if (type.equals(FIV)) {
                list4.clear();
                list4.add(ImgUtil.imageUri);
                adapter4.notifyDataSetChanged();
                uploadPic(ImgUtil.imageUri);
            } else if (type.equals(SIX)) {
                // A camera shot for SIX takes the single-Uri upload, whose switch appends the
                // address to SList5.
                list5.add(ImgUtil.imageUri);
                adapter5.notifyDataSetChanged();
                uploadPic(ImgUtil.imageUri);
            }
            notifyFromAdapter();
        }
    }

    /**
     * Uploads the picked SIX pictures and appends their addresses to SList5 in the same order. On
     * ERROR, exactly those Uris are taken out of list5 again.
     */
    private void uploadPic(List<Uri> data) {
        // Only this overload shows the dialog before uploading. The single-Uri overload shows
        // none, yet it dismisses on error.
        showDialog();
        uriToBaseTools.ListUriToUrl(data).observe(this, new Observer<Resource<List<String>>>() {
            @Override
            public void onChanged(Resource<List<String>> listResource) {
                if (listResource.status == Status.SUCCESS) {
                    if (listResource.data != null) {
                        // The dialog stays up if SUCCESS arrives with null data.
                        SList5.addAll(listResource.data);
                        dialogDismiss();
                    }
                }
                if (listResource.status == Status.ERROR) {
                    dialogDismiss();
                    // Removes by equality. SList5 needs no rollback because it gains entries only
                    // on success.
                    for (Uri u : data
                    ) {
                        list5.remove(u);
                    }
                    adapter5.notifyDataSetChanged();
                    notifyFromAdapter();
                }
            }
        });
    }

    /**
     * Each list holds the server addresses for the matching picture list. They are sent
     * joined with commas.
     */
    private List<String> SList, SList2, SList3, SList4, SList5;

    /**
     * Walks list with index5, saving one picture per call through AMkeepPhoto and appending each
     * returned certificate path to SList5 before recursing. The caller must set index5 to 0 first,
     * as submit and the countdown observer both do. Reaching the end dismisses the dialog.
     */
    private void doAkeepPic(List<String> list) {
        if (index5 < list.size()) {
            workViewModel.AMkeepPhoto(entity.keyId, list.get(index5)).observe(this, new Observer<Resource<AMTakePhotoEntity>>() {
                @Override
                public void onChanged(Resource<AMTakePhotoEntity> amTakePhotoEntityResource) {
                    if (amTakePhotoEntityResource.status == Status.SUCCESS) {
                        if (amTakePhotoEntityResource.data != null) {
                            SList5.add(amTakePhotoEntityResource.data.CertificatePhotoPath);
                            index5 += 1;
                            doAkeepPic(list);
                        }
                    }
                    if (amTakePhotoEntityResource.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片处理失败，请重新上传");
                        for (int i = 0; i < list.size(); i++) {
                            // Removes list.size() pictures from the front of list5. For a two-item
                            // list that is index 0 twice, which assumes list5 holds at least that
                            // many entries.
                            list5.remove(0);
                        }
                        notifyFromAdapter();
                    }

                }
            });
        } else {
            dialogDismiss();
        }
    }

    /**
     * Converts one picture to its server address. The success and error branches both use the slot
     * in type at callback time.
     */
    private void uploadPic(Uri data) {
        uriToBaseTools.UriToUrl(data).observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> listBaseEntityResource) {
                if (listBaseEntityResource.status == Status.SUCCESS) {
                    if (listBaseEntityResource.data != null) {
                        // type is read when the upload finishes, not when it started. A slot
                        // switch in between therefore stores the string in the new slot. Single
                        // slots keep exactly one entry, while SIX appends.
                        switch (type) {
                            case ONE:
                                SList.clear();
                                SList.add(listBaseEntityResource.data);
                                break;
                            case TWO:
                                SList2.clear();
                                SList2.add(listBaseEntityResource.data);
                                break;
                            case FOUR:
                                SList3.clear();
                                SList3.add(listBaseEntityResource.data);
                                break;
                            case FIV:
                                SList4.clear();
                                SList4.add(listBaseEntityResource.data);
                                break;
                            case SIX:
                                SList5.add(listBaseEntityResource.data);
                                break;
                        }
                    }
                }
                // On error a single slot is emptied in both of its lists. For SIX only the last
                // Uri in list5 is dropped, which assumes the failed picture was added last.
                if (listBaseEntityResource.status == Status.ERROR) {
                    dialogDismiss();
                    CustomToast.showToast("图片处理失败，请重新上传");
                    switch (type) {
                        case ONE:
                            list.clear();
                            SList.clear();
                            adapter.notifyDataSetChanged();
                            break;
                        case TWO:
                            list2.clear();
                            SList2.clear();
                            adapter2.notifyDataSetChanged();
                            break;
                        case FOUR:
                            list3.clear();
                            SList3.clear();
                            adapter3.notifyDataSetChanged();
                            break;
                        case FIV:
                            list4.clear();
                            SList4.clear();
                            adapter4.notifyDataSetChanged();
                            break;
                        case SIX:
                            list5.remove(list5.size() - 1);
                            adapter5.notifyDataSetChanged();
                            break;
                    }
                    notifyFromAdapter();

                }
            }
        });
    }

    /**
     * index drives doFirstSecond and index5 drives doAkeepPic. All five are zeroed before each
     * upload run starts.
     */
    private int index = 0, index2 = 0, index3 = 0, index4 = 0, index5 = 0;

    /**
     * Chooses between the full upload chain, which starts at doFirst, and a direct doSecond with
     * no rendered images. The choice depends on the purview value, whether any slot holds a
     * picture, and havePiao.
     */
    private void submit() {
        showDialog();
        isChengNuoShu = false;
        if (AppInfo.getInstance().getUserInfoEntity().trueUserPurview.equals("13")) {
            // This checks the display lists, not the address lists, so a picture whose upload has
            // not finished still counts as present.
            if (list.size() < 1 && list2.size() < 1 && list3.size() < 1 && list4.size() < 1 && list5.size() < 1) {
                dialogDismiss();
                CustomToast.showToast("商品相关票据至少上传一张");
            } else {
                index = 0;
                index2 = 0;
                index3 = 0;
                index4 = 0;
                index5 = 0;
                doFirst(new StringBuilder());
            }
        } else {
            if (list.size() < 1 && list2.size() < 1 && list3.size() < 1 && list4.size() < 1 && list5.size() < 1) {
                if (havePiao) {
                    // The progress dialog is closed while the user decides. Ensure reopens it and
                    // submits without rendered images, and cancel leaves nothing running.
                    dialogDismiss();
                    ToastDate date = new ToastDate();
                    date.setCancelQuestion("无相关凭证，此条数据会进入预入场数据(你可以在入场查验中完善凭证或提交快检)");
                    date.setCancelText("确认");
                    date.setPointText("取消");
                    date.setFragmentManager(getSupportFragmentManager());
                    ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
                    fragment.show(getSupportFragmentManager(), "");
                    fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                        @Override
                        public void onClickEnsuer() {
                            showDialog();
                            isChengNuoShu = true;
                            doSecond(new StringBuilder());
                        }

                        @Override
                        public void onClickCancle() {

                        }
                    });
                } else {
                    // Without tickets and without photos, the request goes out directly with no
                    // confirmation. Because isChengNuoShu is true here, doThree sends status "2"
                    // for havePiao false and sends no photo paths.
                    isChengNuoShu = true;
                    doSecond(new StringBuilder());
                }

            } else {
                index = 0;
                index2 = 0;
                index3 = 0;
                index4 = 0;
                index5 = 0;
                doFirst(new StringBuilder());
            }
        }

    }


    // renders each item view of the form list into a bitmap on a worker thread
    private void doFirst(StringBuilder sb) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                // Every row must already be laid out. Bitmap.createBitmap throws when a width or
                // height is zero, and getMyViewHolderList must hold a holder for each foodList
                // index.
                for (int i = 0; i < foodList.size(); i++) {
                    Bitmap b = Bitmap.createBitmap(showFromAdapter.getMyViewHolderList().get(i).parentLy.getWidth()
                            , showFromAdapter.getMyViewHolderList().get(i).parentLy.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(b);
                    showFromAdapter.getMyViewHolderList().get(i).parentLy.draw(c);
                    foodList.get(i).keepBitmap = b;
                }
                // The chain returns to the main thread because doFirstSecond calls
                // LiveData.observe, which must run there.
                SecondActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        doFirstSecond(sb);
                    }
                });
            }
        });
    }

    private void doFirstSecond(StringBuilder sb) {
        // This method recurses once per food entry, and index moves on only after that entry's
        // upload succeeds. An ERROR stops the chain: the dialog closes and doSecond is never
        // reached. Each value is followed by a comma, so two entries give "a,b," and doSecond
        // trims that to "a,b".
        if (index < foodList.size()) {
            // insertImage writes the bitmap to the device's image store and returns its content
            // Uri as a string, or null when it fails. The title is the current time in
            // milliseconds.
            String insertPath = MediaStore.Images.Media.insertImage(getContentResolver(), foodList.get(index).keepBitmap, String.valueOf(System.currentTimeMillis()), null);
            if (insertPath == null) {
                dialogDismiss();
                CustomToast.showToast("图片上传失败，请重试");
                return;
            }
            Uri uri = Uri.parse(insertPath);
            uriToBaseTools.UriToUrl(uri).observe(this, new Observer<Resource<String>>() {
                @Override
                public void onChanged(Resource<String> listBaseEntityResource) {
                    if (listBaseEntityResource.status == Status.SUCCESS) {
                        // The stored copy is deleted once the upload reports on either branch, so
                        // each rendered row stays in the image store only while it uploads.
                        getContentResolver().delete(uri, null, null);
                        if (listBaseEntityResource.data != null) {
                            sb.append(listBaseEntityResource.data);
                            sb.append(",");
                            index += 1;
                            // Each step observes a new LiveData from inside the previous callback,
                            // so the entries upload one after another in foodList order.
                            doFirstSecond(sb);
                        }
                    }
                    if (listBaseEntityResource.status == Status.ERROR) {
                        getContentResolver().delete(uri, null, null);
                        dialogDismiss();
                        CustomToast.showToast("图片上传失败，请重试");
                    }
                }
            });
        } else {
            doSecond(sb);
        }
    }

    /**
     * Turns the joined upload addresses into admissionPhotoPath. A null or empty builder gives an
     * empty string, and "a,b," becomes "a,b" once the final comma is removed.
     */
    private void doSecond(StringBuilder sb) {
        if (sb != null) {
            if (sb.length() > 0) {
                request.admissionPhotoPath = sb.deleteCharAt(sb.length() - 1).toString();
            } else {
                request.admissionPhotoPath = "";
            }
        } else {
            request.admissionPhotoPath = "";
        }

        for (int i = 0; i < foodList.size(); i++) {
            // The purchase text is parsed as yyyy-MM-dd in GMT+8. SimpleDateFormat.parse(String)
            // reads from the start of the text, so a trailing time part is ignored.
            Date nowDate = parseServerTime(caiGouTimeText.getText().toString().trim(), "");
            // periodDays must be an integer string. The end date is the purchase date plus that
            // many days, so day 28 of a 30-day month plus 5 gives day 3 of the next month.
            foodList.get(i).periodEndDate = getOldDateByDay(nowDate, Integer.parseInt(foodList.get(i).periodDays), "");
            // Each entry's id is copied to foodId, and the full quantity becomes the
            // surplusQuantity sent with the request.
            foodList.get(i).foodId = foodList.get(i).id;
            foodList.get(i).surplusQuantity = foodList.get(i).quantity;
        }
        request.farmerPurchaseDetailTbList = new ArrayList<>();
        request.farmerPurchaseDetailTbList.addAll(foodList);
        request.purchaseDate = caiGouTimeText.getText().toString().trim();
        // All photo path fields are blanked here so doThree fills only the ones that have
        // addresses and the reused request carries nothing stale.
        request.promiseSignPhotoPath = "";
        request.promiseHeadPhotoPath = "";
        request.qualificationPhotoPath = "";
        request.purchasePhotoPath = "";
        request.originProvePhotoPath = "";
        request.productAgreePhotoPath = "";
        request.checkRecordPhotoPath = "";

        doThree();
    }

    /**
     * Fills the supplier, store, user and driver fields, then decides the status and photo paths
     * from the purview value, havePiao and isChengNuoShu, and calls apply. For purview "13" the
     * status is always "0" and every non-empty address list is sent.
     */
    private void doThree() {
        if (shopEntity == null) {
            request.supplierId = "";
        } else {
            request.supplierId = shopEntity.id;
        }
        request.keyId = entity.keyId;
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
        if (AppInfo.getInstance().getUserInfoEntity().trueUserPurview.equals("13")) {
            request.status = "0";
            if (SList.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < SList.size(); i++) {
                    sb.append(SList.get(i));
                    sb.append(",");
                }
                // Joins the addresses with commas, so ["x","y"] gives "x,y". The list-empty check
                // guarantees there is a trailing comma to delete.
                request.qualificationPhotoPath = sb.deleteCharAt(sb.length() - 1).toString();
            }
            if (SList2.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < SList2.size(); i++) {
                    sb.append(SList2.get(i));
                    sb.append(",");
                }
                request.purchasePhotoPath = sb.deleteCharAt(sb.length() - 1).toString();
            }
            if (SList3.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < SList3.size(); i++) {
                    sb.append(SList3.get(i));
                    sb.append(",");
                }
                request.originProvePhotoPath = sb.deleteCharAt(sb.length() - 1).toString();
            }
            if (SList4.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < SList4.size(); i++) {
                    sb.append(SList4.get(i));
                    sb.append(",");
                }
                request.productAgreePhotoPath = sb.deleteCharAt(sb.length() - 1).toString();
            }
            if (SList5.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < SList5.size(); i++) {
                    sb.append(SList5.get(i));
                    sb.append(",");
                }
                request.checkRecordPhotoPath = sb.deleteCharAt(sb.length() - 1).toString();
            }
        } else {
            // With the other purview values: no tickets gives "2", tickets without photos gives
            // "0", and tickets with photos gives "1".
            if (!havePiao) {
                request.status = "2";
            } else {
                if (isChengNuoShu) {
                    request.status = "0";
                } else {
                    request.status = "1";
                }
            }

            // Photo paths are filled only when tickets were chosen and photos exist. In every
            // other case they keep the empty strings set by doSecond.
            if (!isChengNuoShu) {
                if (havePiao) {
                    if (SList.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < SList.size(); i++) {
                            sb.append(SList.get(i));
                            sb.append(",");
                        }
                        request.qualificationPhotoPath = sb.deleteCharAt(sb.length() - 1).toString();
                    }
                    if (SList2.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < SList2.size(); i++) {
                            sb.append(SList2.get(i));
                            sb.append(",");
                        }
                        request.purchasePhotoPath = sb.deleteCharAt(sb.length() - 1).toString();
                    }
                    if (SList3.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < SList3.size(); i++) {
                            sb.append(SList3.get(i));
                            sb.append(",");
                        }
                        request.originProvePhotoPath = sb.deleteCharAt(sb.length() - 1).toString();
                    }
                    if (SList4.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < SList4.size(); i++) {
                            sb.append(SList4.get(i));
                            sb.append(",");
                        }
                        request.productAgreePhotoPath = sb.deleteCharAt(sb.length() - 1).toString();
                    }
                    if (SList5.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < SList5.size(); i++) {
                            sb.append(SList5.get(i));
                            sb.append(",");
                        }
                        request.checkRecordPhotoPath = sb.deleteCharAt(sb.length() - 1).toString();
                    }
                }
            }
        }
        apply();
    }

    /**
     * Builds the preview strip: the first picture of each single slot in order ONE, TWO, FOUR,
     * FIV, then SIX pictures until five are collected. With all four single slots filled, only one
     * SIX picture appears.
     */
    private void notifyFromAdapter() {
        List<Uri> listTemp = new ArrayList<>();
        if (list.size() > 0) {
            if (list.get(0) != null) {
                listTemp.add(list.get(0));
            }
        }
        if (list2.size() > 0) {
            if (list2.get(0) != null) {
                listTemp.add(list2.get(0));
            }
        }
        if (list3.size() > 0) {
            if (list3.get(0) != null) {
                listTemp.add(list3.get(0));
            }
        }
        if (list4.size() > 0) {
            if (list4.get(0) != null) {
                listTemp.add(list4.get(0));
            }
        }
        if (list5.size() > 0) {
            // SIX pictures are added only when the first element is non-null. Each one is then
            // checked against the cap of five.
            if (list5.get(0) != null) {
                for (Uri u : list5
                ) {
                    if (listTemp.size() < 5) {
                        listTemp.add(u);
                    }
                }
            }
        }
        showFromAdapter.setData(headBitmap, signBitmap, listTemp, false);
        showFromAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the built request. Success closes the dialog, posts AddSuccessEventBus for any
     * subscribers and finishes the screen, while an error only closes the dialog so the user can
     * submit again.
     */
    private void apply() {
        workViewModel.AMaddCaiGou(request).observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> listBaseEntityResource) {
                if (listBaseEntityResource.status == Status.SUCCESS) {
                    dialogDismiss();
                    CustomToast.showToast("提交成功");
                    EventBus.getDefault().post(new AddSuccessEventBus());
                    finish();
                }
                if (listBaseEntityResource.status == Status.ERROR) {
                    dialogDismiss();
                }
            }
        });
    }

    /**
     * loading blocks paging until the supplier list grows past preivousTotal. It starts true, so
     * nothing loads before the first search result arrives.
     */
    private boolean loading = true;
    private int currentPage = 0;
    private int preivousTotal = 0;


    /**
     * Stopping the countdown here keeps its observer from starting an upload after the screen is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        userViewModel.stopCodeCountDown();
    }

    /**
     * Handles picture deletions posted from elsewhere, and only for slot ONE. The position must be
     * valid for list, while SList is bounds-checked.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus data) {
        list.remove(data.getPosition());
        if (data.getPosition() < SList.size()) {
            SList.remove(data.getPosition());
        }
        adapter.notifyDataSetChanged();
        notifyFromAdapter();
    }

    /**
     * Uploads the licence photo, then hands the returned string to FaceDetect2.faceDetect on a
     * worker thread and parses the JSON reply into a WordEntity. A non-empty error_code shows a
     * hint, and otherwise the recognised fields are written into the driver and vehicle fields on
     * the main thread.
     */
    private void getWord(Uri data) {
        uriToBaseTools.UriToUrl(data).observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> listBaseEntityResource) {
                if (listBaseEntityResource.status == Status.SUCCESS) {
                    if (listBaseEntityResource.data != null) {
                        // The dialog appears only after the upload succeeds. An upload error
                        // leaves the fields unchanged with no message.
                        showDialog();
                        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                            @Override
                            public void run() {
                                String data = FaceDetect2.faceDetect(listBaseEntityResource.data);
                                WordEntity entity = new Gson().fromJson(data, WordEntity.class);
                                SecondActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialogDismiss();
                                    }
                                });
                                if (!TextUtils.isEmpty(entity.error_code)) {
                                    CustomToast.showToast("请保证拍摄图片为行驶证，且图片清晰");
                                } else {
                                    System.out.println(entity.words_result.号牌号码.words);
                                    System.out.println(entity.words_result.车辆类型.words);
                                    System.out.println(entity.words_result.发动机号码.words);
                                    System.out.println(entity.words_result.所有人.words);
                                    System.out.println(entity.words_result.住址.words);
                                    System.out.println(entity.words_result.使用性质.words);
                                    SecondActivity.this.runOnUiThread(new Runnable() {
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
                                System.out.println(data);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Sends the Base64 of a bitmap for recognition and only prints the reply. No field or state is
     * updated.
     */
    private void getWord(Bitmap bitmap) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                String data = FaceDetect2.faceDetect(bitmapToBase64(bitmap));
                System.out.println(data);
            }
        });
    }

    /**
     * @param bitmap
     * @return base64字符串
     * @brief bitmap转base64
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
            return null;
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

    //获取本地相册的照片
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void addOneBackImage() {
        Matisse.setCropX(103);
        Matisse.setCropY(62);
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator
                + UUID.randomUUID().toString() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setCircleDimmedLayer(false);
        options.setShowCropGrid(true);
        options.setShowCropFrame(true);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);

        // maxSelectable(1) ensures the result holds one Uri, which is why onActivityResult reads
        // only index 0 for the single slots.
        Matisse.from(SecondActivity.this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(destinationUri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void addNineBackImage() {
        Matisse.setCropX(103);
        Matisse.setCropY(62);
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator
                + UUID.randomUUID().toString() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));
        options.setCircleDimmedLayer(false);
        options.setShowCropGrid(true);
        options.setShowCropFrame(true);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);

        Matisse.from(SecondActivity.this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropOptions(options)
                .cropUri(destinationUri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(3 - list5.size())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    /**
     * Permission check
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void openCameraOrPhoto() {
        ImgUtil.openCamera(SecondActivity.this);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void addIdeaBackImageWrong() {
        CustomToast.showToast("获取权限失败，无法拍摄照片");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void askAgain() {
        ToastDate date = new ToastDate();
        date.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        date.setCancelText("去设置");
        date.setPointText("取消");
        date.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
        fragment.show(getSupportFragmentManager(), "");
        fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(Objects.requireNonNull(SecondActivity.this));
            }

            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，无法拍摄");
            }
        });
        CustomToast.showToast("拒绝权限部分功能将不能使用，请去设置打开权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SecondActivityPermissionsDispatcher.onRequestPermissionsResult(SecondActivity.this, requestCode, grantResults);
    }

    /**
     * Parses a date in GMT+8, using yyyy-MM-dd when no format is given. Any parse error is
     * swallowed and null is returned.
     */
    public static Date parseServerTime(String serverTime, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd";
        }

        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINESE);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

        Date date = null;

        try {
            date = formatter.parse(serverTime);
        } catch (Exception ignore) {
        }

        return date;
    }

    /**
     * 获取某一日期之后N天的日期
     *
     * @param nowDate  起始日期
     * @param DelayDay 向后的天数
     * @param format   时间格式，为空则默认为"yyyy-MM-dd"
     *
     * @return 起始日期后N天的日期字符串
     */
    public static String getOldDateByDay(Date nowDate, int DelayDay,
                                         String format) {
        if (null == format || "".equals(format)) {
            format = "yyyy-MM-dd";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar c = Calendar.getInstance(); //构造Calendar对象
        c.setTime(nowDate);

        // Calendar is lenient by default, so a day past the month's end rolls over. Day 30 plus 3
        // in a 31-day month gives day 2 of the next month.
        c.set(Calendar.DATE, c.get(Calendar.DATE) + DelayDay);
        try {
            // Formatting and then parsing drops the time of day, so the returned string holds only
            // the fields the pattern keeps. If parsing fails, the unparsed nowDate is formatted
            // instead.
            nowDate = sdf.parse(sdf.format(c.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdf.format(nowDate);
    }
}
