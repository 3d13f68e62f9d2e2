/*
 * Collects one equipment record and submits it: text fields, a type, a status, two dates, and two
 * photo grids. onCreate binds views, creates the upload helper and view model, then initView wires
 * both grids and loads the type list. Picker callbacks write straight into the shared request
 * object. The type field remembers which grid acted last, so photo results and delete events land
 * in the matching list. Submit validates the form, uploads the first grid, then the second, and
 * only then sends the record.
 */
package com.tang.fx2023.ui.activity.work.she_bei_dang_an;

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
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.CirclePhotoAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.event_bus.RefreshStaffList;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.auth_store.StoreTypeListEntity;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.VideoSizeFilter;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ChoosePhotoDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for adding an equipment record. It has text fields, type, status and date pickers, and
 * two photo grids of up to 9 images each. Submit uploads both grids and sends one DangAnEntity.
 */
public class AddSpecailDangAnActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields in onCreate, right after setContentView, so no handler
     * may touch them before that call.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.bian_hao_et)
    EditText bianHaoEt;
    @BindView(R.id.ming_cheng_et)
    EditText mingChengEt;
    @BindView(R.id.pin_pai_et)
    EditText pinPaiEt;
    @BindView(R.id.gong_ying_shang_et)
    EditText gongYingShangEt;
    @BindView(R.id.lian_xi_dian_hua_et)
    EditText lianXiDianHuaEt;
    @BindView(R.id.qi_yong_time_text)
    TextView qiYongTimeText;
    @BindView(R.id.qi_yong_time_ly)
    LinearLayout qiYongTimeLy;
    @BindView(R.id.next_jian_yan_time_text)
    TextView nextJianYanTimeText;
    @BindView(R.id.next_jian_yan_time_ly)
    LinearLayout nextJianYanTimeLy;
    @BindView(R.id.zhuang_tai_text)
    TextView zhuangTaiText;
    @BindView(R.id.zhuang_tai_ly)
    LinearLayout zhuangTaiLy;
    @BindView(R.id.marks_edit)
    EditText marksEdit;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_2)
    RecyclerView recyclerView2;
    @BindView(R.id.lei_xing_text)
    TextView leiXingText;
    @BindView(R.id.lei_xing_ly)
    LinearLayout leiXingLy;
    /**
     * Each adapter holds a reference to its list, so the lists are only changed in place (add,
     * addAll, remove) and never reassigned.
     */
    private CirclePhotoAdapter adapter, adapter2;
    /**
     * ONE and TWO are the two values the type field takes. TYPE is the bundle key used to keep
     * type across recreation.
     */
    private static final String ONE = "ONE", TWO = "TWO", TYPE = "TYPE";
    /**
     * Set to ONE or TWO by every click in the matching grid. onActivityResult and onMessageEvent
     * read it to choose a grid; any value other than ONE goes to the second grid.
     */
    private String type;
    /**
     * Photo URIs for the first and second grid. Each open of the gallery picker caps its selection
     * at 9 minus the current size.
     */
    private ArrayList<Uri> list, list2;
    private UriToBaseTools uriToBaseTools;
    /**
     * The record being built. Pickers and submit validation write into this one instance, so
     * values chosen earlier stay on it until overwritten.
     */
    private DangAnEntity request;
    private WorkViewModel workViewModel;
    /**
     * typeList is filled from the view model in initViewModel. zhuangTaiList is fixed in init and
     * pairs a status id with its display name.
     */
    private List<StoreTypeListEntity> typeList, zhuangTaiList;

    /**
     * Creates the lists and the request. initView hands list and list2 to the adapters, so these
     * must already exist when it runs.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        request = new DangAnEntity();
        typeList = new ArrayList<>();
        zhuangTaiList = new ArrayList<>();
        // Display order is ids 1, 2, 0. Picking the third row therefore sets UseStatus to "0",
        // because the picker index maps to a list position, not to an id.
        zhuangTaiList.add(new StoreTypeListEntity("1", "使用中"));
        zhuangTaiList.add(new StoreTypeListEntity("2", "维修中"));
        zhuangTaiList.add(new StoreTypeListEntity("0", "停用"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the grid selector so a result that arrives after the activity was recreated
        // still goes to the right list.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString(TYPE);
        }
        setContentView(R.layout.activity_add_dang_an);
        ButterKnife.bind(this);
        // The helper is given the activity twice, once as context and once as lifecycle owner, and
        // must exist before submit observes its uploads.
        uriToBaseTools=new UriToBaseTools(this,this);
        workViewModel= ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the grid selector read by onActivityResult; without it a recreated activity would
        // have a null type there.
        outState.putString(TYPE, type);
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("设备新增");
        // The scroll view may take focus before its children and can be focused by touch. A touch
        // on empty space then pulls focus away from the EditText being edited.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        // setDefaultFocusHighlightEnabled exists only from API 26, hence the version check; it
        // stops the focused scroll view from being highlighted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        // Returns false, so the touch still reaches the ScrollView and scrolling works while focus
        // moves to it.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the grid does not scroll by itself inside the ScrollView. The
        // three-column grid grows with its content.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter = new CirclePhotoAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListen(new CirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                // Deleting removes the URI at the tapped position and redraws the whole grid. type
                // is also set so later routing points at this grid.
                type = ONE;
                list.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void addOnclick(View view, int position) {
                type = ONE;
                // The dialog offers two routes. openCamera hands off to ImgUtil, whose result
                // comes back in onActivityResult with request code 9. openPhoto starts the Matisse
                // gallery with Tools.REQUEST_CODE_CHOOSE.
                ChoosePhotoDialogFragment fragment = ChoosePhotoDialogFragment.createChoosePhotoDialogFragment(true);
                fragment.setOnChoosePhotoListen(new ChoosePhotoDialogFragment.onChoosePhotoListen() {
                    @Override
                    public void openCamera() {
                        ImgUtil.openCamera(AddSpecailDangAnActivity.this);
                    }

                    @Override
                    public void openPhoto() {
                        Matisse.setCropX(200);//截图宽比
                        Matisse.setCropY(113);//截图高比
                        // A new random file name under Tools.SHARE_BITMAP_PATH is made on each
                        // open, so crop targets never collide.
                        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
                        UCrop.Options options = new UCrop.Options();
                        options.setCircleDimmedLayer(true);
                        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.SCALE, UCropActivity.SCALE);
                        options.setToolbarColor(ContextCompat.getColor(AddSpecailDangAnActivity.this, R.color.app_color));
                        options.setStatusBarColor(ContextCompat.getColor(AddSpecailDangAnActivity.this, R.color.app_color));
                        // setCircleDimmedLayer is called twice; the later false value is the one
                        // in effect.
                        options.setCircleDimmedLayer(false);
                        options.setShowCropGrid(true);
                        options.setShowCropFrame(true);
                        options.setHideBottomControls(true);
                        options.setFreeStyleCropEnabled(false);//是否可拉取图片
                        // crop(false) and capture(false) are set on the builder, so the gallery
                        // returns the picked images as they are. maxSelectable uses the current
                        // list size: with 4 photos already in the grid, at most 5 more can be
                        // picked.
                        Matisse.from(AddSpecailDangAnActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                .capture(false)
                                .crop(false)
                                .theme(R.style.Matisse_Zhihu)
                                .cropOptions(options)
                                .cropUri(destinationUri)
                                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                                .maxSelectable(9 - list.size())
                                .addFilter(new VideoSizeFilter(10, 50 * 1024 * 1024))
                                .gridExpectedSize(AddSpecailDangAnActivity.this.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(Tools.REQUEST_CODE_CHOOSE);
                    }
                });
                fragment.show(getSupportFragmentManager(), "CHOOSE_PIC");
            }

            @Override
            public void itemClick(View view, int position) {
                type = ONE;
                // Hands the whole list and the tapped index to the viewer. A delete there arrives
                // back as a DeletePicEventBus event.
                startActivity(new Intent(AddSpecailDangAnActivity.this, CirclePhotoPlayerActivity.class).putExtra("DATA", list).putExtra("POSITION", position));
            }
        });
        // The second grid repeats the first grid's setup exactly but works on list2 and adapter2,
        // and sets type to TWO.
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter2 = new CirclePhotoAdapter(this, list2);
        recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListen(new CirclePhotoAdapter.onItemClickListen() {
            @Override
            public void deleteOnclick(View view, int position) {
                type = TWO;
                list2.remove(position);
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void addOnclick(View view, int position) {
                type = TWO;
                ChoosePhotoDialogFragment fragment = ChoosePhotoDialogFragment.createChoosePhotoDialogFragment(true);
                fragment.setOnChoosePhotoListen(new ChoosePhotoDialogFragment.onChoosePhotoListen() {
                    @Override
                    public void openCamera() {
                        ImgUtil.openCamera(AddSpecailDangAnActivity.this);
                    }

                    @Override
                    public void openPhoto() {
                        Matisse.setCropX(200);//截图宽比
                        Matisse.setCropY(113);//截图高比
                        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
                        UCrop.Options options = new UCrop.Options();
                        options.setCircleDimmedLayer(true);
                        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.SCALE, UCropActivity.SCALE);
                        options.setToolbarColor(ContextCompat.getColor(AddSpecailDangAnActivity.this, R.color.app_color));
                        options.setStatusBarColor(ContextCompat.getColor(AddSpecailDangAnActivity.this, R.color.app_color));
                        options.setCircleDimmedLayer(false);
                        options.setShowCropGrid(true);
                        options.setShowCropFrame(true);
                        options.setHideBottomControls(true);
                        options.setFreeStyleCropEnabled(false);//是否可拉取图片
                        Matisse.from(AddSpecailDangAnActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                .capture(false)
                                .crop(false)
                                .theme(R.style.Matisse_Zhihu)
                                .cropOptions(options)
                                .cropUri(destinationUri)
                                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                                .maxSelectable(9 - list2.size())
                                .addFilter(new VideoSizeFilter(10, 50 * 1024 * 1024))
                                .gridExpectedSize(AddSpecailDangAnActivity.this.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .forResult(Tools.REQUEST_CODE_CHOOSE);
                    }
                });
                fragment.show(getSupportFragmentManager(), "CHOOSE_PIC");
            }

            @Override
            public void itemClick(View view, int position) {
                type = TWO;
                startActivity(new Intent(AddSpecailDangAnActivity.this, CirclePhotoPlayerActivity.class).putExtra("DATA", list2).putExtra("POSITION", position));
            }
        });
        // The device type list is requested once, when the screen opens, right after both grids
        // exist.
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // The loading dialog stays up until the live data reports SUCCESS or ERROR; any other
        // status leaves it showing.
        showDialog();
        workViewModel.sheBeiTypeList().observe(this,resource -> {
            if (resource.status== Status.SUCCESS){
                dialogDismiss();
                // On success with null data, typeList keeps its previous contents, which start
                // empty, so chooseType will still refuse to open.
                if (resource.data!=null){
                    typeList.clear();
                    typeList.addAll(resource.data);
                }
            }
            if (resource.status==Status.ERROR){
                dialogDismiss();
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.lei_xing_ly, R.id.qi_yong_time_ly, R.id.next_jian_yan_time_ly, R.id.zhuang_tai_ly, R.id.submit_btn, R.id.issue_text})
    public void onViewClicked(View view) {
        // Dispatches each click to its action. The two date rows share chooseTime and differ only
        // by the "1" or "2" key.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.zhuang_tai_ly:
                // The status picker is built on each tap from the fixed zhuangTaiList. Only the
                // first wheel index is used; the other two are ignored.
                OptionsPickerView pvOptions1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Stores the id, not the shown name, on the request; the text view gets
                        // the name.
                        request.UseStatus = zhuangTaiList.get(options1).id;
                        zhuangTaiText.setText(zhuangTaiList.get(options1).classifyName);
                    }
                }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                        .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                        .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                        .setSubmitText("确认")
                        .setCancelText("取消")
                        .setTitleText("使用状态")
                        .isCenterLabel(true)
                        .build();
                // The keyboard is closed before showing so it does not cover the picker.
                pvOptions1.setPicker(zhuangTaiList);
                closeKeybord();
                pvOptions1.show();
                break;
            case R.id.next_jian_yan_time_ly:
                // "2" makes chooseTime fill the next inspection date, and "1" the enable date.
                chooseTime("2");
                break;
            case R.id.qi_yong_time_ly:
                chooseTime("1");
                break;
            case R.id.lei_xing_ly:
                chooseType();
                break;
            case R.id.submit_btn:
                // Checks run in order: number, name, brand, supplier, phone, then one photo per
                // grid. Each passing field is trimmed and stored at once, so a later failure still
                // leaves the earlier values on the request.
                if (TextUtils.isEmpty(bianHaoEt.getText().toString().trim())) {
                    CustomToast.showToast("设备编号不能为空");
                    return;
                }
                request.EquipNo = bianHaoEt.getText().toString().trim();
                if (TextUtils.isEmpty(mingChengEt.getText().toString().trim())) {
                    CustomToast.showToast("设备名称不能为空");
                    return;
                }
                request.EquipName = mingChengEt.getText().toString().trim();
                if (TextUtils.isEmpty(pinPaiEt.getText().toString().trim())) {
                    CustomToast.showToast("设备品牌不能为空");
                    return;
                }
                request.EquipBrand = pinPaiEt.getText().toString().trim();
                if (TextUtils.isEmpty(gongYingShangEt.getText().toString().trim())) {
                    CustomToast.showToast("供应商名称不能为空");
                    return;
                }
                request.Supplier = gongYingShangEt.getText().toString().trim();
                if (TextUtils.isEmpty(lianXiDianHuaEt.getText().toString().trim())) {
                    CustomToast.showToast("联系电话不能为空");
                    return;
                }
                request.SupplierTele = lianXiDianHuaEt.getText().toString().trim();
                // The type, status and date pickers and the remarks field are not checked here;
                // the request is sent with whatever they hold, possibly unset.
                if (list.size() < 1) {
                    CustomToast.showToast("设备图片至少一张");
                    return;
                }
                if (list2.size() < 1) {
                    CustomToast.showToast("资质证件图片至少一张");
                    return;
                }
                // The loading dialog spans the whole chain. The first grid is uploaded first, then
                // the second grid, then the record is sent; each step starts only from the success
                // branch of the one before. Every ERROR branch dismisses the dialog.
                showDialog();
                // The first grid's URIs become upload URLs through the helper. Nothing else is
                // sent until this step reports SUCCESS with data.
                uriToBaseTools.ListUriToUrl(list).observe(this,resource -> {
                    if (resource.status==Status.SUCCESS){
                        if (resource.data!=null){
                            // Joins the returned URLs with commas. For ["a","b"] the builder holds
                            // "a,b," and deleting the last character gives "a,b".
                            StringBuilder one = new StringBuilder();
                            for (int i = 0; i < resource.data.size(); i++) {
                                one.append(resource.data.get(i));
                                one.append(",");
                            }
                            one.deleteCharAt(one.length() - 1);
                            // The first grid (equipment photos) is stored as
                            // InspectReportPhotoPath, and the second grid below goes to
                            // QualificatePhotoPath.
                            request.InspectReportPhotoPath = one.toString();
                            // Observed inside the first success branch, so the second grid is
                            // uploaded only after the first has finished.
                            uriToBaseTools.ListUriToUrl(list2).observe(this,resource1 -> {
                                if (resource1.status==Status.SUCCESS){
                                    if (resource1.data!=null){
                                        StringBuilder two = new StringBuilder();
                                        for (int i = 0; i < resource1.data.size(); i++) {
                                            two.append(resource1.data.get(i));
                                            two.append(",");
                                        }
                                        two.deleteCharAt(two.length() - 1);
                                        request.QualificatePhotoPath = two.toString();
                                        // Remarks are read only at this point, just before
                                        // sending, so edits made during the upload are included.
                                        request.Remarks=marksEdit.getText().toString().trim();
                                        // Sends the completed request. On ERROR the dialog closes
                                        // with no toast, unlike the two upload steps.
                                        workViewModel.dangAnAdd(request).observe(this,resource2 -> {
                                            if(resource2.status==Status.SUCCESS){
                                                dialogDismiss();
                                                // Posts the refresh event before the success dialog
                                                // so subscribers can reload while it is shown.
                                                EventBus.getDefault().post(new RefreshStaffList());
                                                showSuccessDialog();
                                            }
                                            if (resource2.status==Status.ERROR){
                                                dialogDismiss();
                                            }
                                        });
                                    }
                                }
                                if (resource1.status==Status.ERROR){
                                    dialogDismiss();
                                    CustomToast.showToast("图片上传失败，请重试");
                                }
                            });
                        }
                    }
                    if (resource.status==Status.ERROR){
                        dialogDismiss();
                        CustomToast.showToast("图片上传失败，请重试");
                    }
                });
                break;
            default:
                break;
        }
    }

    private void chooseType() {
        // typeList is empty until the request from initViewModel succeeds with data; until then a
        // toast is shown and no picker opens.
        if (typeList.size() < 1) {
            CustomToast.showToast("设备类型获取失败");
            return;
        }
        OptionsPickerView pvOptions1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // As with status, the picked entry's id goes to the request and its classifyName
                // to the screen.
                request.EquipType = typeList.get(options1).id;
                leiXingText.setText(typeList.get(options1).classifyName);
            }
        }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("设备类型")
                .isCenterLabel(true)
                .build();
        pvOptions1.setPicker(typeList);
        closeKeybord();
        pvOptions1.show();
    }

    /**
     * The type parameter hides the type field. It picks which date to fill and has no effect on
     * grid routing.
     */
    private void chooseTime(String type) {
        PickviewUtils.getInstance().addDayTimePick(this, time -> {
            // The callback fires once a date is chosen. The same string is stored on the request
            // and shown in the row; any key other than "1" or "2" discards it.
            switch (type) {
                case "1":
                    request.EnableTime = time;
                    qiYongTimeText.setText(time);
                    break;
                case "2":
                    request.NextInspectDate = time;
                    nextJianYanTimeText.setText(time);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery result is added to the grid named by the type field. The same URIs are what
        // the adapter displays.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Its return value is not used; only obtainResult below feeds the lists.
            Matisse.obtainPathResult(data);
            if (type.equals(ONE)) {
                list.addAll(Matisse.obtainResult(data));
                adapter.notifyDataSetChanged();
            } else {
                list2.addAll(Matisse.obtainResult(data));
                adapter2.notifyDataSetChanged();
            }

        }
        // camera capture result
        if (resultCode == RESULT_OK && requestCode == 9) {
            // Adds the single URI that ImgUtil holds after capture to the chosen grid.
            if (type.equals(ONE)) {
                list.add(ImgUtil.imageUri);
                adapter.notifyDataSetChanged();
            } else {
                list2.add(ImgUtil.imageUri);
                adapter2.notifyDataSetChanged();
            }
        }
        // Reads a parcelable URI list from the "URIS" extra; requireNonNull throws if the extra is
        // missing.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            if (type.equals(ONE)) {
                list.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
                adapter.notifyDataSetChanged();
            } else {
                list2.addAll(Objects.requireNonNull(data.getParcelableArrayListExtra("URIS")));
                adapter2.notifyDataSetChanged();
            }
        }
    }

    /**
     * Delivered on the main thread, so the list change and adapter refresh run on the UI thread,
     * like the grid click handlers.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus event) {
        // Removes from the grid selected by type (ONE: first grid, otherwise second) at the
        // position carried by the event.
        if (ONE.equals(type)) {
            list.remove(event.getPosition());
            adapter.notifyDataSetChanged();
        } else {
            list2.remove(event.getPosition());
            adapter2.notifyDataSetChanged();
        }
    }
}
