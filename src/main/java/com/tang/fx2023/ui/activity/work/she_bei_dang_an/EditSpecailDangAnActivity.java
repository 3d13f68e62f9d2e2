/*
 * Shows one equipment record, loaded by the ID intent extra, and lets the user edit or remove it;
 * users whose userPurview is "2" or "7" get a read-only view with nine-grid photo displays
 * instead. The detail response fills the form and two photo grids, and all edits collect in the
 * shared request entity. The type field records which grid an add, view or delete is aimed at, so
 * that onActivityResult and the DeletePicEventBus handler update the right list; it is saved
 * across recreation. Submit validates the form, uploads the first grid and then the second through
 * UriToBaseTools, and sends the record through dangAnAdd. Remove calls dangAnDelete; both flows
 * post RefreshStaffList when they succeed.
 */
package com.tang.fx2023.ui.activity.work.she_bei_dang_an;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CirclePhotoAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.event_bus.RefreshStaffList;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.auth_store.StoreTypeListEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.VideoSizeFilter;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ChoosePhotoDialogFragment;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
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
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 修改设备**/
public class EditSpecailDangAnActivity extends BaseActivity {

    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.bian_hao_et)
    EditText bianHaoEt;
    @BindView(R.id.ming_cheng_et)
    EditText mingChengEt;
    @BindView(R.id.lei_xing_text)
    TextView leiXingText;
    @BindView(R.id.lei_xing_ly)
    LinearLayout leiXingLy;
    @BindView(R.id.pin_pai_et)
    EditText pinPaiEt;
    @BindView(R.id.zhuang_tai_text)
    TextView zhuangTaiText;
    @BindView(R.id.zhuang_tai_ly)
    LinearLayout zhuangTaiLy;
    @BindView(R.id.qi_yong_time_text)
    TextView qiYongTimeText;
    @BindView(R.id.qi_yong_time_ly)
    LinearLayout qiYongTimeLy;
    @BindView(R.id.next_jian_yan_time_text)
    TextView nextJianYanTimeText;
    @BindView(R.id.next_jian_yan_time_ly)
    LinearLayout nextJianYanTimeLy;
    @BindView(R.id.gong_ying_shang_et)
    EditText gongYingShangEt;
    @BindView(R.id.lian_xi_dian_hua_et)
    EditText lianXiDianHuaEt;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.recycler_view_2)
    RecyclerView recyclerView2;

    /**
     * Uris for the first grid (copied to and from InspectReportPhotoPath) and the second grid
     * (QualificatePhotoPath); each holds server paths parsed from the detail response plus any
     * newly picked local images.
     */
    private ArrayList<Uri> list,list2;
    /**
     * Holds ONE or TWO for the grid the last add, view or delete touched; results that come back
     * later are routed by it, so every grid callback sets it before acting.
     */
    private String type;
    private static final String ONE = "ONE";
    private static final String TWO = "TWO";
    private static final String TYPE = "TYPE";
    private UriToBaseTools uriToBaseTools;
    private CirclePhotoAdapter adapter,adapter2;
    /**
     * Replaced by the first element of the detail response, edited in place by the form and
     * pickers, then sent as a whole on submit, so fields the form never touches keep their loaded
     * values.
     */
    private DangAnEntity request;
    @BindView(R.id.nv_photo)
    NineGridImageView nvPhoto;
    @BindView(R.id.nv_photo_2)
    NineGridImageView nvPhoto2;
    @BindView(R.id.nv_photo_ly)
    RelativeLayout nvPhotoLy;
    @BindView(R.id.nv_photo_2_ly)
    RelativeLayout nvPhoto2Ly;

    /**
     * typeList is filled asynchronously from sheBeiTypeList and is empty until that succeeds;
     * zhuangTaiList is the fixed set of use-status options built in init.
     */
    private List<StoreTypeListEntity> typeList, zhuangTaiList;
    private String id;
    public static final String ID = "ID";
    private WorkViewModel workViewModel;

    /**
     * Sets up empty containers so the adapters and pickers have lists to bind to before any data
     * arrives, and reads the record id that both the detail and delete requests use.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        request = new DangAnEntity();
        typeList = new ArrayList<>();
        zhuangTaiList = new ArrayList<>();
        // These ids match the UseStatus cases in the detail switch, so a picked status and a
        // loaded one show the same label.
        zhuangTaiList.add(new StoreTypeListEntity("1", "使用中"));
        zhuangTaiList.add(new StoreTypeListEntity("2", "维修中"));
        zhuangTaiList.add(new StoreTypeListEntity("0", "停用"));
        id = getIntent().getStringExtra(ID);
    }

    /**
     * Restores type before the layout is built so that a picker or camera result delivered after
     * recreation still goes to the grid the user chose.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            type = savedInstanceState.getString(TYPE);
        }
        setContentView(R.layout.activity_add_dang_an);
        ButterKnife.bind(this);
        uriToBaseTools = new UriToBaseTools(this,this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TYPE, type);
    }

    /**
     * Configures the header and edit or read-only mode, wires both photo grids, then starts
     * loading data; initViewModel runs last because its observers write into the adapters created
     * here.
     */
    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeRightText.setTextColor(ContextCompat.getColor(this,R.color.F95656));
        includeRightText.setText("移除");
        submitBtn.setText("确认修改");
        // Read-only mode: the remove button and submit are hidden, every input and picker row is
        // disabled, and photos show in the nine-grid views instead of the editable RecyclerViews.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("2") ||
        AppInfo.getInstance().getUserInfoEntity().userPurview.equals("7")){
            includeRightText.setVisibility(View.GONE);
            includeTitle.setText("设备信息");
            nvPhotoLy.setVisibility(View.VISIBLE);
            nvPhoto2Ly.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            recyclerView2.setVisibility(View.GONE);
            bianHaoEt.setEnabled(false);
            mingChengEt.setEnabled(false);
            leiXingLy.setEnabled(false);
            pinPaiEt.setEnabled(false);
            zhuangTaiLy.setEnabled(false);
            qiYongTimeLy.setEnabled(false);
            nextJianYanTimeLy.setEnabled(false);
            gongYingShangEt.setEnabled(false);
            lianXiDianHuaEt.setEnabled(false);
            marksEdit.setEnabled(false);
            submitBtn.setVisibility(View.GONE);
        }else {
            includeRightText.setVisibility(View.VISIBLE);
            includeTitle.setText("设备修改");
            nvPhotoLy.setVisibility(View.GONE);
            nvPhoto2Ly.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView2.setVisibility(View.VISIBLE);
            submitBtn.setVisibility(View.VISIBLE);
        }
        //让scrollView先于子控件获取焦点
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });

        // Nested scrolling is turned off so the three-column grid scrolls together with the outer
        // ScrollView rather than on its own.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false));
        adapter = new CirclePhotoAdapter(this, list);
        recyclerView.setAdapter(adapter);

        // Listener for the first grid; each callback sets type to ONE first because the picker,
        // camera and viewer all report back later through shared result paths.
        adapter.setOnItemClickListen(new CirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View v, int position) {
                type = ONE;
                // Removes by adapter position, so it assumes the adapter shows list one-to-one.
                list.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void addOnclick(View v, int position) {

                type = ONE;
                ChoosePhotoDialogFragment dialogFragment = ChoosePhotoDialogFragment.createChoosePhotoDialogFragment(true);
                dialogFragment.setOnChoosePhotoListen(new ChoosePhotoDialogFragment.onChoosePhotoListen() {
                    @Override
                    public void openCamera() {
                        ImgUtil.openCamera(EditSpecailDangAnActivity.this);
                    }

                    @Override
                    public void openPhoto() {
                        /*打开相册*/
                        Matisse.setCropX(200);
                        Matisse.setCropY(113);
                        Uri mDestinationUri = Uri.fromFile(new File(
                                Tools.SHARE_BITMAP_PATH + File.separator +
                                        UUID.randomUUID().toString() + ".jpg"));
                        UCrop.Options options = new UCrop.Options();
                        options.setCircleDimmedLayer(true);
                        options.setAllowedGestures(1, 1, 1);
                        options.setToolbarColor(ContextCompat
                                .getColor(EditSpecailDangAnActivity.this,
                                        R.color.app_color));
                        options.setStatusBarColor(ContextCompat.getColor(
                                EditSpecailDangAnActivity.this, R.color.app_color));
                        options.setCircleDimmedLayer(false);
                        options.setShowCropGrid(true);
                        options.setShowCropFrame(true);
                        options.setHideBottomControls(true); /*设置长宽是否固定比例*/
                        options.setFreeStyleCropEnabled(false);
                        // Capped so the grid holds at most 9 photos: with 4 already present,
                        // maxSelectable is 9 - 4 = 5.
                        Matisse.from(EditSpecailDangAnActivity.this)
                                .choose(MimeType.ofImage(), false).countable(true).capture(false)
                                .crop(false).theme(R.style.Matisse_Zhihu)
                                .cropOptions(options).cropUri(mDestinationUri).captureStrategy(
                                new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                                .maxSelectable(9 - list.size())
                                .addFilter(new VideoSizeFilter(10, 50 * 1024 * 1024))
                                .gridExpectedSize(getResources().getDimensionPixelSize(
                                        R.dimen.grid_expected_size)).restrictOrientation(
                                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(Tools.REQUEST_CODE_CHOOSE);
                    }
                });
                dialogFragment.show(getSupportFragmentManager(), "CHOOSE_PIC");
            }

            @Override
            public void itemClick(View v, int position) {
                type =ONE;
                // The viewer gets the whole Uri list and the tapped index; a delete made there
                // comes back as a DeletePicEventBus event aimed at the grid named by type.
                startActivity(new Intent(EditSpecailDangAnActivity.this, CirclePhotoPlayerActivity.class).putExtra("DATA",
                        list).putExtra("POSITION", position));
            }
        });

        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false));
        adapter2 = new CirclePhotoAdapter(this, list2);
        recyclerView2.setAdapter(adapter2);

        // Same wiring as the first grid, with type set to TWO and list2 as the backing list.
        adapter2.setOnItemClickListen(new CirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View v, int position) {
                type = TWO;
                list2.remove(position);
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void addOnclick(View v, int position) {

                type = TWO;
                ChoosePhotoDialogFragment dialogFragment = ChoosePhotoDialogFragment.createChoosePhotoDialogFragment(true);
                dialogFragment.setOnChoosePhotoListen(new ChoosePhotoDialogFragment.onChoosePhotoListen() {
                    @Override
                    public void openCamera() {
                        ImgUtil.openCamera(EditSpecailDangAnActivity.this);
                    }

                    @Override
                    public void openPhoto() {
                        /*打开相册*/
                        Matisse.setCropX(200);
                        Matisse.setCropY(113);
                        Uri mDestinationUri = Uri.fromFile(new File(
                                Tools.SHARE_BITMAP_PATH + File.separator +
                                        UUID.randomUUID().toString() + ".jpg"));
                        UCrop.Options options = new UCrop.Options();
                        options.setCircleDimmedLayer(true);
                        options.setAllowedGestures(1, 1, 1);
                        options.setToolbarColor(ContextCompat
                                .getColor(EditSpecailDangAnActivity.this,
                                        R.color.app_color));
                        options.setStatusBarColor(ContextCompat.getColor(
                                EditSpecailDangAnActivity.this, R.color.app_color));
                        options.setCircleDimmedLayer(false);
                        options.setShowCropGrid(true);
                        options.setShowCropFrame(true);
                        options.setHideBottomControls(true); /*设置长宽是否固定比例*/
                        options.setFreeStyleCropEnabled(false);
                        Matisse.from(EditSpecailDangAnActivity.this)
                                .choose(MimeType.ofImage(), false).countable(true).capture(false)
                                .crop(false).theme(R.style.Matisse_Zhihu)
                                .cropOptions(options).cropUri(mDestinationUri).captureStrategy(
                                new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                                .maxSelectable(9 - list2.size())
                                .addFilter(new VideoSizeFilter(10, 50 * 1024 * 1024))
                                .gridExpectedSize(getResources().getDimensionPixelSize(
                                        R.dimen.grid_expected_size)).restrictOrientation(
                                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(Tools.REQUEST_CODE_CHOOSE);
                    }
                });
                dialogFragment.show(getSupportFragmentManager(), "CHOOSE_PIC");
            }

            @Override
            public void itemClick(View v, int position) {
                type =TWO;
                startActivity(new Intent(EditSpecailDangAnActivity.this, CirclePhotoPlayerActivity.class).putExtra("DATA",
                        list2).putExtra("POSITION", position));
            }
        });
        initViewModel();
    }

    /**
     * Shows the loading dialog, then observes two requests: the type list, which only fills
     * typeList, and the record detail, which hides the dialog on success or error and fills the
     * whole form.
     */
    @Override
    protected void initViewModel() {
        showDialog();
        workViewModel.sheBeiTypeList().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS){
                if (listResource.data != null) {
                    typeList.clear();
                    typeList.addAll(listResource.data);
                }
            }
        });

        // Needs id to be set in init; on success takes the first returned record as the new
        // request.
        workViewModel.dangAnDetail(id).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS){
                dialogDismiss();
                if (listResource.data != null) {
                    request = listResource.data.get(0);
                    // Stored paths are comma-joined, so "a,b" splits into two entries that are
                    // parsed back into Uris for the editable grids.
                    String[] samplePhotoPath = request.InspectReportPhotoPath.split(",");
                    String[] staffPhotoPath = request.QualificatePhotoPath.split(",");
                    list.clear();
                    for (String s : samplePhotoPath) {
                        list.add(Uri.parse(s));
                    }
                    adapter.notifyDataSetChanged();
                    list2.clear();
                    for (String path : staffPhotoPath) {
                        list2.add(Uri.parse(path));
                    }
                    adapter2.notifyDataSetChanged();

                    // This local string list shadows the Uri field list inside the listener, so
                    // the nine-grid viewer gets the server path strings rather than Uris.
                    ArrayList<String> list = new ArrayList<>(Arrays.asList(request.InspectReportPhotoPath.split(",")));
                    NineGridImageViewAdapter<String> nineGridImageViewAdapter = new NineGridImageViewAdapter<String>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, String s) {
                            MoHuGlide.getInstance().glideImg(EditSpecailDangAnActivity.this, s, imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            return super.generateImageView(context);
                        }

                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> imageList) {
                            // Starts the network-photo viewer with the string paths and the tapped
                            // index.
                            startActivity(new Intent(EditSpecailDangAnActivity.this, NetPhotoPlayerActivity.class)
                                    .putExtra("DATA", list)    //把list传过去
                                    .putExtra("POSITION", index));      //传点击图片的位置
                        }
                    };

                    nvPhoto.setAdapter(nineGridImageViewAdapter);
                    nvPhoto.setImagesData(list);

                    // Same as the first nine-grid; the local list2 holds string paths, and the
                    // click handler sends it instead of its list parameter.
                    ArrayList<String> list2 = new ArrayList<>(Arrays.asList(request.QualificatePhotoPath.split(",")));
                    NineGridImageViewAdapter<String> nineGridImageViewAdapter2 = new NineGridImageViewAdapter<String>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, String s) {
                            MoHuGlide.getInstance().glideImg(EditSpecailDangAnActivity.this, s, imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            return super.generateImageView(context);
                        }

                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                            startActivity(new Intent(EditSpecailDangAnActivity.this, NetPhotoPlayerActivity.class)
                                    .putExtra("DATA", list2)    //把list传过去
                                    .putExtra("POSITION", index));      //传点击图片的位置
                        }
                    };

                    nvPhoto2.setAdapter(nineGridImageViewAdapter2);
                    nvPhoto2.setImagesData(list2);

                    bianHaoEt.setText(request.EquipNo);
                    mingChengEt.setText(request.EquipName);
                    leiXingText.setText(request.EquipTypeName);
                    pinPaiEt.setText(request.EquipBrand);
                    // A UseStatus outside "1", "2" and "0" leaves the status label unchanged.
                    switch (request.UseStatus){
                        case "1":
                            zhuangTaiText.setText("使用中");
                            break;
                        case "2":
                            zhuangTaiText.setText("维修中");
                            break;
                        case "0":
                            zhuangTaiText.setText("停用");
                            break;
                    }
                    qiYongTimeText.setText(request.EnableTime);
                    nextJianYanTimeText.setText(request.NextInspectDate);
                    gongYingShangEt.setText(request.Supplier);
                    lianXiDianHuaEt.setText(request.SupplierTele);
                    // An empty remark displays as "无"; submit reads the remark back from this
                    // field, so the placeholder is what gets stored if the user leaves it.
                    marksEdit.setText(TextUtils.isEmpty(request.Remarks)?"无":request.Remarks);
                }
            }
            if (listResource.status ==Status.ERROR){
                dialogDismiss();
            }
         });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler for the header buttons, submit, and the three picker rows; the status picker is
     * built inline and the type and date pickers go to helper methods.
     */
    @OnClick({R.id.back_btn, R.id.include_right_text, R.id.submit_btn, R.id.lei_xing_ly,
            R.id.qi_yong_time_ly, R.id.next_jian_yan_time_ly, R.id.zhuang_tai_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                /*移除*/
                ToastDate date = new ToastDate();
                date.setTitle("是否删除该设备");
                date.setCancelText("确定");
                date.setPointText("取消");
                date.setFragmentManager(getSupportFragmentManager());
                ToastDialogFragment toastDialogFragment =
                        ToastDialogFragment.setToastMessage(date);
                toastDialogFragment.show(getSupportFragmentManager(), "DELETE_ADDRESS");
                toastDialogFragment.setOnClickListener(
                        new ToastDialogFragment.OnClickListener() {
                    @Override
                    public void onClickCancle() {
                        dimiss();
                    }

                    @Override
                    public void onClickEnsuer() {
                        // On success the record is gone, so the list screen is told to refresh
                        // through EventBus and this screen closes; on error only the loading
                        // dialog closes.
                        showDialog();
                        workViewModel.dangAnDelete(id).observe(EditSpecailDangAnActivity.this, listResource -> {
                            if (listResource.status == Status.SUCCESS){
                                dialogDismiss();
                                EventBus.getDefault().post(new RefreshStaffList());
                                finish();
                            }
                            if (listResource.status == Status.ERROR){
                                dialogDismiss();
                            }
                        });
                    }
                });
                break;
            case R.id.submit_btn:
                // Text fields are checked in form order and each is copied into request once it
                // passes, so the first empty field stops submission with a toast while earlier
                // fields have already been written.
                if (TextUtils.isEmpty(bianHaoEt.getText().toString().trim())){
                    CustomToast.showToast("设备编号不能为空");
                    return;
                }
                request.EquipNo = bianHaoEt.getText().toString().trim();
                if (TextUtils.isEmpty(mingChengEt.getText().toString().trim())){
                    CustomToast.showToast("设备名称不能为空");
                    return;
                }
                request.EquipName = mingChengEt.getText().toString().trim();
                if (TextUtils.isEmpty(pinPaiEt.getText().toString().trim())){
                    CustomToast.showToast("设备品牌不能为空");
                    return;
                }
                request.EquipBrand = pinPaiEt.getText().toString().trim();
                if (TextUtils.isEmpty(gongYingShangEt.getText().toString().trim())){
                    CustomToast.showToast("供应商名称不能为空");
                    return;
                }
                request.Supplier = gongYingShangEt.getText().toString().trim();
                if (TextUtils.isEmpty(lianXiDianHuaEt.getText().toString().trim())){
                    CustomToast.showToast("联系电话不能为空");
                    return;
                }
                request.SupplierTele = lianXiDianHuaEt.getText().toString().trim();
                // Type, status and the two dates are not checked here; they only change through
                // the pickers and otherwise keep the loaded values.
                if (list.size() <1){
                    CustomToast.showToast("设备图片至少一张");
                    return;
                }
                if (list2.size() <1){
                    CustomToast.showToast("资质证件图片至少一张");
                    return;
                }
                showDialog();
                // The two uploads run one after the other: the second starts only after the first
                // succeeds, and the record is sent only after both succeed, so a failure at any
                // step closes the dialog and nothing is saved.
                uriToBaseTools.ListUriToUrl(list).observe(this, listResource -> {
                    if (listResource.status == Status.SUCCESS){
                        if (listResource.data != null) {
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i = 0; i < listResource.data.size(); i++) {
                                stringBuilder.append(listResource.data.get(i));
                                stringBuilder.append(",");
                            }
                            // Joins the uploaded paths and drops the trailing comma: ["u1","u2"]
                            // builds "u1,u2," and becomes "u1,u2". The earlier checks make sure
                            // each grid had at least one Uri to upload.
                            request.InspectReportPhotoPath = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                        uriToBaseTools.ListUriToUrl(list2).observe(this, listResource1 -> {
                            if (listResource1.status == Status.SUCCESS){
                                if (listResource1.data != null) {
                                    StringBuilder stringBuilder1 = new StringBuilder();
                                    for (int i = 0; i < listResource1.data.size(); i++) {
                                        stringBuilder1.append(listResource1.data.get(i));
                                        stringBuilder1.append(",");
                                    }
                                    request.QualificatePhotoPath = stringBuilder1.deleteCharAt(stringBuilder1.length() - 1).toString();
                                    // The remark is optional and is read only at this last step,
                                    // just before the request is sent.
                                    request.Remarks = marksEdit.getText().toString().trim();
                                    // The edited record goes through dangAnAdd; on success the
                                    // list screen is refreshed and the success dialog is shown,
                                    // and this screen stays open.
                                    workViewModel.dangAnAdd(request).observe(EditSpecailDangAnActivity.this, listResource12 -> {
                                        if (listResource12.status == Status.SUCCESS){
                                            dialogDismiss();
                                            EventBus.getDefault().post(new RefreshStaffList());
                                            showSuccessDialog();
                                        }
                                        if (listResource12.status == Status.ERROR){
                                            dialogDismiss();
                                        }
                                    });
                                }
                            }
                            if (listResource1.status == Status.ERROR){
                                dialogDismiss();
                                CustomToast.showToast("图片上传失败，请重试");
                            }
                        });
                        }
                    }
                    if (listResource.status == Status.ERROR){
                        dialogDismiss();
                        CustomToast.showToast("图片上传失败，请重试");
                    }
                });

                break;
            case R.id.lei_xing_ly:
                chooseType();
                break;
            case R.id.qi_yong_time_ly:
                chooseTime("1");
                break;
            case R.id.next_jian_yan_time_ly:
                chooseTime("2");
                break;
            case R.id.zhuang_tai_ly:
                // options1 indexes zhuangTaiList, so the chosen id goes into request.UseStatus and
                // its name into the label.
                OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this,
                        new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3,
                                                        View v) {
                                //返回的分别是三个级别的选中位置
                                request.UseStatus = zhuangTaiList.get(options1).id;
                                zhuangTaiText.setText(zhuangTaiList.get(options1).classifyName);
                            }
                        })
                        .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                        .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                        .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                        .setSubmitText("确认")
                        .setCancelText("取消")
                        .setTitleText("使用状态")
                        .isCenterLabel(true)
                        .build();
                optionsPickerView.setPicker(zhuangTaiList);
                closeKeybord();
                optionsPickerView.show();
                break;
        }
    }

    /**
     * Refuses to open when typeList is empty, which is the state until the sheBeiTypeList request
     * succeeds; otherwise options1 indexes typeList for the chosen id and name.
     */
    private void chooseType() {
        if (typeList.size() <1){
            CustomToast.showToast("设备类型获取失败");
            return;
        }
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3,
                                                View v) {
                        //返回的分别是三个级别的选中位置
                        request.EquipType = typeList.get(options1).id;
                        leiXingText.setText(typeList.get(options1).classifyName);
                    }
                })
                .setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("设备类型")
                .isCenterLabel(true)
                .build();
        optionsPickerView.setPicker(typeList);
        closeKeybord();
        optionsPickerView.show();
    }

    /**
     * The argument picks the target: "1" writes the enable time and "2" the next inspection date,
     * both as the picker's string; any other value is ignored. The parameter shadows the type
     * field.
     */
    private void chooseTime(String type) {
        PickviewUtils.getInstance().addDayTimePick(this, time -> {
            switch (type) {
                case "1":
                    request.EnableTime = time;
                    qiYongTimeText.setText(time);
                    break;
                case "2":
                    request.NextInspectDate = time;
                    nextJianYanTimeText.setText(time);
                    break;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked gallery images go to the first grid only when type is ONE; any other value sends
        // them to the second grid.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            Matisse.obtainPathResult(data);
            if (type.equals(ONE)) {
                list.addAll(Matisse.obtainResult(data));
                adapter.notifyDataSetChanged();
            } else {
                list2.addAll(Matisse.obtainResult(data));
                adapter2.notifyDataSetChanged();
            }
        }
        /*调用相机的回调*/
        if (resultCode == RESULT_OK && requestCode == 9) {
            if (type.equals(ONE)) {
                list.add(ImgUtil.imageUri);
                adapter.notifyDataSetChanged();
            } else {
                list2.add(ImgUtil.imageUri);
                adapter2.notifyDataSetChanged();
            }
        }

        // For this request code, a Uri list is read from the "URIS" extra and appended to the grid
        // chosen by type; requireNonNull throws if the extra is absent.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            ArrayList<Uri> uris = data.getParcelableArrayListExtra("URIS");
            if (type.equals(ONE)) {
                list.addAll(Objects.requireNonNull(uris));
                adapter.notifyDataSetChanged();
            } else {
                list2.addAll(Objects.requireNonNull(uris));
                adapter2.notifyDataSetChanged();
            }
        }
    }

    /**
     * Unlike onActivityResult, any type that is not TWO, null included, sends the delete to the
     * first grid.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus deletePicEventBus) {
        // This event removes from the grid that type names, as set when the viewer was opened.
        // The position indexes that grid's list.
        if (TWO.equals(type)) {
            list2.remove(deletePicEventBus.getPosition());
            adapter2.notifyDataSetChanged();
        } else {
            list.remove(deletePicEventBus.getPosition());
            adapter.notifyDataSetChanged();
        }
    }
}
