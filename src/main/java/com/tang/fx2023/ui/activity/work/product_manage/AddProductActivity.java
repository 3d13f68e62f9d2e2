/*
 * Lets the user fill in a product listing form, attach photos and submit it through
 * WorkViewModel.addProduct. When the COME_IN extra is "2", it first loads an existing product by
 * id and prefills the form. Four URI lists hold the main image and three photo galleries.
 * showCameraDialog records which list is being filled in chooseType, onActivityResult adds picker
 * or camera results to that list, and DeletePicEventBus events from the photo viewer remove
 * entries. On submit the fields are checked in order, each list is uploaded in turn and joined
 * into a comma-separated string on the shared request, and only after the last upload is the
 * request sent.
 */
package com.tang.fx2023.ui.activity.work.product_manage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.hjq.permissions.XXPermissions;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.AddProductSuccessEventBus;
import com.tang.fx2023.event_bus.DeletePicEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.request.CaiGouInitEntity;
import com.tang.fx2023.model.work.ProductEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.request.AddProductRequest;
import com.tang.fx2023.tools.DecimalDigitsInputFilter;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.tools.file.UriToBaseTools;
import com.tang.fx2023.tools.time.PickviewUtils;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.work.CirclePhotoPlayerActivity;
import com.tang.fx2023.ui.dialog.ChooseCameraDialog;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class AddProductActivity extends BaseActivity {
    /**
     * Intent extra key for the ProductEntity. Its id is used to load the product and is copied
     * onto the request so that the submit updates that product.
     */
    public static final String DATA = "DATA";
    /**
     * Intent extra key for the entry mode. Only the value "2" makes initView load an existing
     * product. The value is compared with equals, so the extra must be present.
     */
    public static final String COME_IN = "COME_IN";

    /**
     * Only read in edit mode, for its id.
     */
    private ProductEntity productEntity;
    private String comeIn;

    private WorkViewModel workViewModel;
    /**
     * Filled by the product-type dictionary lookup in initViewModel. chooseProductType refuses to
     * open while it is empty.
     */
    private List<WorkTypeEntity> productTypeEntityList;
    /**
     * Filled by the unit-type dictionary lookup. chooseUnitType checks it the same way.
     */
    private List<WorkTypeEntity> unitTypeList;
    /**
     * Fixed list of guarantee-period units, built in init. Each entry uses the same string for id
     * and name, so the picker shows and stores the same value.
     */
    private List<CaiGouInitEntity.TypeBean> baozhiQiList;
    /**
     * The single request object that validation and every upload step write into. In edit mode it
     * is replaced wholesale by the loaded product, so the defaults set in init are discarded.
     */
    private AddProductRequest request;
    /**
     * ListUriToUrl turns a list of local URIs into a LiveData whose data is a list of strings.
     * submit joins those strings with commas into the request's path fields.
     */
    private UriToBaseTools uriToBaseTools;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.dan_wei_text)
    TextView danWeiText;
    @BindView(R.id.price_et)
    EditText priceEt;
    @BindView(R.id.ku_cun_et)
    EditText kuCunEt;
    @BindView(R.id.type_text)
    TextView typeText;
    @BindView(R.id.place_1)
    TextView place1;
    @BindView(R.id.chan_di_et)
    EditText chanDiEt;
    @BindView(R.id.place_12)
    TextView place12;
    @BindView(R.id.sheng_chan_ri_qi_text)
    TextView shengChanRiQiText;
    @BindView(R.id.place_13)
    TextView place13;
    @BindView(R.id.bao_zhi_qi_et)
    EditText baoZhiQiEt;
    @BindView(R.id.place_14)
    TextView place14;
    @BindView(R.id.marks_et)
    EditText marksEt;
    @BindView(R.id.place_2)
    TextView place2;
    @BindView(R.id.product_image)
    ImageView productImage;
    @BindView(R.id.take_photo_Ly_1)
    LinearLayout takePhotoLy1;
    @BindView(R.id.show_image_1)
    ImageView showImage1;
    @BindView(R.id.photo_number_text_1)
    TextView photoNumberText1;
    @BindView(R.id.take_photo_Ly_2)
    LinearLayout takePhotoLy2;
    @BindView(R.id.show_image_2)
    ImageView showImage2;
    @BindView(R.id.photo_number_text_2)
    TextView photoNumberText2;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_one_1)
    RadioButton radioOne1;
    @BindView(R.id.radio_one_2)
    RadioButton radioOne2;
    @BindView(R.id.zhong_biao_ly)
    LinearLayout zhongBiaoLy;
    @BindView(R.id.take_photo_Ly_3)
    LinearLayout takePhotoLy3;
    @BindView(R.id.show_image_3)
    ImageView showImage3;
    @BindView(R.id.photo_number_text_3)
    TextView photoNumberText3;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.have_ku_cun_text)
    TextView haveKuCunText;
    @BindView(R.id.bao_zhi_qi_text)
    TextView baoZhiQiText;
    @BindView(R.id.type_ly)
    RelativeLayout typeLy;
    @BindView(R.id.dan_wei_ly)
    RelativeLayout danWeiLy;
    @BindView(R.id.sheng_chan_ri_qi_ly)
    RelativeLayout shengChanRiQiLy;

    /**
     * list4 holds the main image (showPhotoPath), list1 the detail photos (photoPath), list2 the
     * reports (reportPhotoPath) and list3 the bid photos (bidPhotoPath). The last three are capped
     * at 9 by the click handlers and by the picker's maxSelectable.
     */
    private ArrayList<Uri> list1, list2, list3, list4;
    /**
     * Gallery tags. They are stored in chooseType, passed to the photo viewer as its TYPE extra,
     * and matched again in onMessageEvent, so the strings must stay identical across those uses.
     */
    private static final String TYPE1 = "TYPE1";
    private static final String TYPE2 = "TYPE2";
    private static final String TYPE3 = "TYPE3";
    private static final String TYPE4 = "TYPE4";
    /**
     * Bundle key used to keep chooseType across activity recreation.
     */
    private static final String CHOOSE_TYPE = "CHOOSE_TYPE";
    /**
     * Remembers which list the pending picker or camera result belongs to. onActivityResult
     * switches on it, so it must be set before either screen is launched.
     */
    private String chooseType;

    /**
     * Kept in a field so that the anonymous callback can dismiss the same dialog it was shown
     * from.
     */
    private ChooseCameraDialog dialog;

    @Override
    protected void init() {
        baozhiQiList = new ArrayList<>();
        productEntity = (ProductEntity) getIntent().getSerializableExtra(DATA);
        comeIn = getIntent().getStringExtra(COME_IN);
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        list4 = new ArrayList<>();
        productTypeEntityList = new ArrayList<>();
        unitTypeList = new ArrayList<>();
        request = new AddProductRequest();
        request.bidFlg = "0";
        request.guaranteePeriodUnit = "天";
        request.stateFlg = "1";
        baozhiQiList.clear();
        baozhiQiList.add(new CaiGouInitEntity.TypeBean("天", "天"));
        baozhiQiList.add(new CaiGouInitEntity.TypeBean("月", "月"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            chooseType = savedInstanceState.getString(CHOOSE_TYPE);
        }
        setContentView(R.layout.activity_add_product);
        // Views must be bound before initView, which touches nearly every bound view.
        ButterKnife.bind(this);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        uriToBaseTools = new UriToBaseTools(this, this);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CHOOSE_TYPE, chooseType);
    }

    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText("上架编辑");
        baoZhiQiText.setText("天");

        // Lets the scroll view take focus ahead of its children. Together with the touch listener
        // below, touching the scroll area pulls focus away from whichever EditText had it.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setDefaultFocusHighlightEnabled exists only from API 26, hence the version check. It
            // stops the now-focusable scroll view from drawing a focus highlight.
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            // Returning false leaves the event unconsumed, so the scroll view still scrolls
            // normally after taking focus.
            v.requestFocusFromTouch();
            return false;
        });

        // The price field gets DecimalDigitsInputFilter configured with 2, plus a hard cap of 11
        // characters on the whole text.
        priceEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(11)});

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked radio button drives bidFlg directly. "1" shows the bid photo section and
            // makes list3 required on submit, while "0" hides it and makes submit send an empty
            // bidPhotoPath.
            switch (checkedId) {
                case R.id.radio_one_1:
                    request.bidFlg = "1";
                    zhongBiaoLy.setVisibility(View.VISIBLE);
                    break;
                case R.id.radio_one_2:
                    request.bidFlg = "0";
                    zhongBiaoLy.setVisibility(View.GONE);
                    break;
            }
        });

        // The dictionary lookups are started on both the add and edit paths.
        initViewModel();
        if (comeIn.equals("2")) {
            showDialog();
            // The product id is passed as both arguments. The loading dialog stays up until a
            // non-null success or an error arrives.
            workViewModel.productInfo(productEntity.id, productEntity.id).observe(this, resource -> {
                if (resource.status == Status.SUCCESS) {
                    if (resource.data == null) {
                        return;
                    }
                    dialogDismiss();
                    // The loaded request replaces the local one. id and stateFlg are written
                    // afterwards, so the later addProduct call carries this product's id and state
                    // "1" whatever the response contained.
                    request = resource.data;
                    request.id = productEntity.id;
                    request.stateFlg = "1";

                    name.setText(request.productName);
                    danWeiText.setText(request.productUnitName);
                    priceEt.setText(request.salePrice);
                    kuCunEt.setText(request.showStock);
                    typeText.setText(request.productTypeName);
                    chanDiEt.setText(request.productPlace);
                    marksEt.setText(request.describeInfo);
                    // The loaded productDate is shown through TimeChange.timeStamp2Date. On
                    // submit, productDate is read back from this displayed text rather than from
                    // the original value.
                    shengChanRiQiText.setText(TimeChange.timeStamp2Date(request.productDate));
                    baoZhiQiEt.setText(request.guaranteePeriod);
                    baoZhiQiText.setText(request.guaranteePeriodUnit);
                    list4.clear();
                    // The server's main-image path is kept as a URI in list4. This lets the submit
                    // upload step treat it like a newly picked image.
                    list4.add(Uri.parse(request.showPhotoPath));
                    MoHuGlide.getInstance().glideImg(this, list4.get(0).toString(), productImage);

                    list1.clear();
                    // Stored photo paths are comma-separated. Splitting "a,b,c" gives three URIs,
                    // the counter reads "(3/9)" and the thumbnail shows the last one, c.
                    ArrayList<String> photo1ArrList = new ArrayList<>(Arrays.asList(request.photoPath.split(",")));
                    for (int i = 0; i < photo1ArrList.size(); i++) {
                        list1.add(Uri.parse(photo1ArrList.get(i)));
                    }
                    showImage1.setVisibility(View.VISIBLE);
                    photoNumberText1.setText("继续上传\n(" + list1.size() + "/9)");
                    MoHuGlide.getInstance().glideImg(this, list1.get(list1.size() - 1).toString(), showImage1);

                    list2.clear();
                    ArrayList<String> photo2ArrList = new ArrayList<>(Arrays.asList(request.reportPhotoPath.split(",")));
                    for (int i = 0; i < photo2ArrList.size(); i++) {
                        list2.add(Uri.parse(photo2ArrList.get(i)));
                    }
                    showImage2.setVisibility(View.VISIBLE);
                    photoNumberText2.setText("继续上传\n(" + list2.size() + "/9)");
                    MoHuGlide.getInstance().glideImg(this, list2.get(list2.size() - 1).toString(), showImage2);

                    // Restores the bid choice. Checking a radio button fires the listener above,
                    // which sets bidFlg and the section visibility again. Bid photos are only
                    // parsed when the flag is "1".
                    if (request.bidFlg.equals("1")) {
                        radioOne1.setChecked(true);
                        zhongBiaoLy.setVisibility(View.VISIBLE);

                        list3.clear();
                        ArrayList<String> photo3ArrList = new ArrayList<>(Arrays.asList(request.bidPhotoPath.split(",")));
                        for (int i = 0; i < photo3ArrList.size(); i++) {
                            list3.add(Uri.parse(photo3ArrList.get(i)));
                        }
                        showImage3.setVisibility(View.VISIBLE);
                        photoNumberText3.setText("继续上传\n(" + list3.size() + "/9)");
                        MoHuGlide.getInstance().glideImg(this, list3.get(list3.size() - 1).toString(), showImage3);
                    } else {
                        radioOne2.setChecked(true);
                        zhongBiaoLy.setVisibility(View.GONE);
                    }
                }

                if (resource.status == Status.ERROR) {
                    dialogDismiss();
                }
            });
        }
    }

    @Override
    protected void initViewModel() {
        workViewModel.dictionarySearch("产品类型").observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data == null) {
                    return;
                }
                productTypeEntityList.clear();
                productTypeEntityList.addAll(resource.data);
            }
        });

        workViewModel.dictionarySearch("单位类型").observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data == null) {
                    return;
                }
                unitTypeList.clear();
                unitTypeList.addAll(resource.data);
            }
        });
    }

    /**
     * ButterKnife routes taps on every listed view id to this one method.
     */
    @OnClick({R.id.back_btn, R.id.submit_btn, R.id.product_image, R.id.take_photo_Ly_1, R.id.take_photo_Ly_2,
            R.id.take_photo_Ly_3, R.id.show_image_1, R.id.show_image_2, R.id.show_image_3, R.id.sheng_chan_ri_qi_ly,
            R.id.bao_zhi_qi_text, R.id.type_ly, R.id.dan_wei_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sheng_chan_ri_qi_ly:
                // The keyboard is closed before the date picker opens. The chosen string goes
                // straight into the text view that submit later reads as productDate.
                closeKeybord();
                PickviewUtils.getInstance().addDayPick(this, s -> shengChanRiQiText.setText(s));
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.take_photo_Ly_1:
                // Galleries stop accepting new photos at 9. The picker's maxSelectable keeps a
                // single selection from going past 9 as well.
                if (list1.size() < 9) {
                    showCameraDialog(TYPE1);
                }
                break;
            case R.id.take_photo_Ly_2:
                if (list2.size() < 9) {
                    showCameraDialog(TYPE2);
                }
                break;
            case R.id.take_photo_Ly_3:
                if (list3.size() < 9) {
                    showCameraDialog(TYPE3);
                }
                break;
            case R.id.product_image:
                // The main image has no count check, because each new pick replaces list4 instead
                // of adding to it.
                showCameraDialog(TYPE4);
                break;
            case R.id.show_image_1:
                // Opens the viewer on the last photo. The TYPE extra is echoed back in
                // DeletePicEventBus, which is how onMessageEvent knows which list to shrink.
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list1)
                        .putExtra("POSITION", list1.size() - 1)
                        .putExtra("TYPE", "TYPE1")
                );
                break;
            case R.id.show_image_2:
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list2)
                        .putExtra("POSITION", list2.size() - 1)
                        .putExtra("TYPE", "TYPE2")
                );
                break;
            case R.id.show_image_3:
                startActivity(new Intent(this, CirclePhotoPlayerActivity.class)
                        .putExtra("DATA", list3)
                        .putExtra("POSITION", list3.size() - 1)
                        .putExtra("TYPE", "TYPE3")
                );
                break;
            case R.id.submit_btn:
                // Fields are checked in screen order and the first empty one stops the submit with
                // its own toast. Text fields are copied into the request as they pass.
                if (TextUtils.isEmpty(name.getText().toString().trim())) {
                    CustomToast.showToast("商品名称不能为空");
                    return;
                }
                request.productName = name.getText().toString().trim();

                // Unit and category are only checked as displayed text. Their ids were already
                // written into the request by the pickers or by the edit load.
                if (TextUtils.isEmpty(danWeiText.getText().toString().trim())) {
                    CustomToast.showToast("单位不能为空");
                    return;
                }

                if (TextUtils.isEmpty(priceEt.getText().toString().trim())) {
                    CustomToast.showToast("单价不能为空");
                    return;
                }
                request.salePrice = priceEt.getText().toString().trim();

                if (TextUtils.isEmpty(kuCunEt.getText().toString().trim())) {
                    CustomToast.showToast("上架库存不能为空");
                    return;
                }
                request.showStock = kuCunEt.getText().toString().trim();

                if (TextUtils.isEmpty(typeText.getText().toString().trim())) {
                    CustomToast.showToast("上架分类不能为空");
                    return;
                }

                if (TextUtils.isEmpty(chanDiEt.getText().toString().trim())) {
                    CustomToast.showToast("产地不能为空");
                    return;
                }
                request.productPlace = chanDiEt.getText().toString().trim();

                if (TextUtils.isEmpty(shengChanRiQiText.getText().toString().trim())) {
                    CustomToast.showToast("生产日期不能为空");
                    return;
                }
                request.productDate = shengChanRiQiText.getText().toString().trim();

                if (TextUtils.isEmpty(baoZhiQiEt.getText().toString().trim())) {
                    CustomToast.showToast("保质期不能为空");
                    return;
                }
                request.guaranteePeriod = baoZhiQiEt.getText().toString().trim();

                if (TextUtils.isEmpty(marksEt.getText().toString().trim())) {
                    CustomToast.showToast("产品描述不能为空");
                    return;
                }
                request.describeInfo = marksEt.getText().toString().trim();

                // Image checks follow the text fields: the main image, detail photos and reports
                // are always required, and bid photos only when bidFlg is "1".
                if (list4.size() < 1) {
                    CustomToast.showToast("商品主图不能为空");
                    return;
                }

                if (list1.size() < 1) {
                    CustomToast.showToast("详情介绍图不能为空");
                    return;
                }

                if (list2.size() < 1) {
                    CustomToast.showToast("相关报告不能为空");
                    return;
                }

                if (request.bidFlg.equals("1")) {
                    if (list3.size() < 1) {
                        CustomToast.showToast("商品主图不能为空");
                        return;
                    }
                }

                // Uploads run strictly one after another, each started inside the previous one's
                // success callback: main image, then detail photos, then reports, then bid photos
                // if required, then submit. An ERROR at any stage dismisses the dialog and shows a
                // retry toast, and the later stages never start.
                showDialog();
                uriToBaseTools.ListUriToUrl(list4).observe(this, listResource -> {
                    if (listResource.status == Status.SUCCESS) {
                        if (listResource.data == null) {
                            return;
                        }
                        // Joins the returned strings with a trailing comma after each one. The
                        // last character is then deleted, so ["x","y"] becomes "x,y,", which
                        // becomes "x,y".
                        StringBuilder stringBuilder1 = new StringBuilder();
                        for (int i = 0; i < listResource.data.size(); i++) {
                            stringBuilder1.append(listResource.data.get(i));
                            stringBuilder1.append(",");
                        }
                        request.showPhotoPath = stringBuilder1.deleteCharAt(stringBuilder1.length() - 1).toString();

                        uriToBaseTools.ListUriToUrl(list1).observe(this, listResource1 -> {
                            if (listResource1.status == Status.SUCCESS) {
                                if (listResource1.data == null) {
                                    return;
                                }

                                StringBuilder stringBuilder2 = new StringBuilder();
                                for (int i = 0; i < listResource1.data.size(); i++) {
                                    stringBuilder2.append(listResource1.data.get(i));
                                    stringBuilder2.append(",");
                                }
                                request.photoPath = stringBuilder2.deleteCharAt(stringBuilder2.length() - 1).toString();

                                uriToBaseTools.ListUriToUrl(list2).observe(this, listResource2 -> {
                                    if (listResource2.status == Status.SUCCESS) {
                                        if (listResource2.data == null) {
                                            return;
                                        }

                                        StringBuilder stringBuilder3 = new StringBuilder();
                                        StringBuilder stringBuilder4 = new StringBuilder();
                                        for (int i = 0; i < listResource2.data.size(); i++) {
                                            stringBuilder3.append(listResource2.data.get(i));
                                            stringBuilder3.append(",");

                                            // Adds one fixed report name per uploaded report.
                                            // reportName therefore has exactly as many
                                            // comma-separated entries as reportPhotoPath, for
                                            // example three of each for three reports.
                                            stringBuilder4.append("报告名称");
                                            stringBuilder4.append(",");
                                        }

                                        request.reportPhotoPath = stringBuilder3.deleteCharAt(stringBuilder3.length() - 1).toString();
                                        request.reportName = stringBuilder4.deleteCharAt(stringBuilder4.length() - 1).toString();

                                        // bidFlg is read again here, after the uploads, so a radio
                                        // change made during the uploads decides whether bid
                                        // photos are sent.
                                        if (request.bidFlg.equals("1")) {
                                            uriToBaseTools.ListUriToUrl(list3).observe(this, listResource3 -> {
                                                if (listResource3.status == Status.SUCCESS) {
                                                    if (listResource3.data == null) {
                                                        return;
                                                    }

                                                    StringBuilder stringBuilder5 = new StringBuilder();
                                                    for (int i = 0; i < listResource3.data.size(); i++) {
                                                        stringBuilder5.append(listResource3.data.get(i));
                                                        stringBuilder5.append(",");
                                                    }
                                                    request.bidPhotoPath = stringBuilder5.deleteCharAt(stringBuilder5.length() - 1).toString();

                                                    submit();
                                                }

                                                if (listResource3.status == Status.ERROR) {
                                                    dialogDismiss();
                                                    CustomToast.showToast("图片上传失败，请重试");
                                                }
                                            });
                                        } else {
                                            // Without bidding, bidPhotoPath is cleared explicitly.
                                            // In edit mode this overwrites any bid paths that came
                                            // from the loaded product.
                                            request.bidPhotoPath = "";
                                            submit();
                                        }
                                    }

                                    if (listResource2.status == Status.ERROR) {
                                        dialogDismiss();
                                        CustomToast.showToast("图片上传失败，请重试");
                                    }
                                });
                            }

                            if (listResource1.status == Status.ERROR) {
                                dialogDismiss();
                                CustomToast.showToast("图片上传失败，请重试");
                            }
                        });
                    }

                    if (listResource.status == Status.ERROR) {
                        dialogDismiss();
                        CustomToast.showToast("图片上传失败，请重试");
                    }
                });
                break;
            case R.id.type_ly:
                chooseProductType();
                break;
            case R.id.dan_wei_ly:
                chooseUnitType();
                break;
            case R.id.bao_zhi_qi_text:
                chooseDay();
                break;
        }
    }

    /**
     * Sends the filled request, which carries an id only on the edit path. On success it posts
     * AddProductSuccessEventBus for any subscriber and closes the screen. An error only dismisses
     * the dialog, leaving the form as it was for another try.
     */
    private void submit() {
        workViewModel.addProduct(request).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                CustomToast.showToast("上架成功");
                EventBus.getDefault().post(new AddProductSuccessEventBus());
                finish();
            }

            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });
    }

    private void chooseDay() {
        // options1 is the index of the chosen row in baozhiQiList. The visible label and the
        // stored unit come from the same entry.
        OptionsPickerView pvAddress = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            baoZhiQiText.setText(baozhiQiList.get(options1).name);
            request.guaranteePeriodUnit = baozhiQiList.get(options1).id;
        }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))//取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))//标题颜色
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("保质期单位")
                .isCenterLabel(true)
                .build();
        // The picker rows come from baozhiQiList.
        pvAddress.setPicker(baozhiQiList);
        closeKeybord();
        pvAddress.show();
    }

    private void chooseUnitType() {
        // Guards against opening an empty picker when the unit dictionary has not arrived or
        // failed.
        if (unitTypeList.size() < 1) {
            CustomToast.showToast("单位类型获取失败");
            return;
        }

        // Stores the dictionary id in productUnit and shows only the name. Submit checks the shown
        // name, not the id.
        OptionsPickerView pvAddress = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            danWeiText.setText(unitTypeList.get(options1).name);
            request.productUnit = unitTypeList.get(options1).id;
        }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))//取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))//标题颜色
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("单位类型")
                .isCenterLabel(true)
                .build();
        pvAddress.setPicker(unitTypeList);
        closeKeybord();
        pvAddress.show();
    }

    private void chooseProductType() {
        // Same guard for the product-type dictionary.
        if (productTypeEntityList.size() < 1) {
            CustomToast.showToast("上架分类获取失败");
            return;
        }

        OptionsPickerView pvAddress = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            typeText.setText(productTypeEntityList.get(options1).name);
            // The category keeps both its id and its name on the request, while the unit keeps
            // only its id.
            request.productType = productTypeEntityList.get(options1).id;
            request.productTypeName = productTypeEntityList.get(options1).name;
        }).setSubmitColor(ContextCompat.getColor(this, R.color.D92D5))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.AEAEAE))//取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(this, R.color.hint_3))//标题颜色
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("上架分类")
                .isCenterLabel(true)
                .build();
        pvAddress.setPicker(productTypeEntityList);
        closeKeybord();
        pvAddress.show();
    }

    private void showCameraDialog(String type) {
        // The target list is recorded before the dialog opens, because the result comes back in
        // onActivityResult with no other hint of which gallery started it.
        chooseType = type;
        dialog = new ChooseCameraDialog();
        dialog.setChooseCallBack(new ChooseCameraDialog.chooseCallBack() {
            @Override
            public void chooseCamera() {
                headOpenCamera();
                dialog.dismiss();
            }

            @Override
            public void choosePic() {
                // The type is passed on so that the picker can limit the selection by how much
                // room that list has left.
                updateHead(type);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "CHOOSE_CAMERA");
    }

    private void updateHead(String type) {
        // Calls addIdeaBackImage through the generated dispatcher, which checks the storage
        // permissions first. When they are denied, addIdeaBackImageWrong runs instead.
        AddProductActivityPermissionsDispatcher.addIdeaBackImageWithPermissionCheck(this, type);
    }

    private void headOpenCamera() {
        // Also goes through the dispatcher, which adds the camera permission to the storage
        // permissions.
        AddProductActivityPermissionsDispatcher.openCameraWithPermissionCheck(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results are appended and the counter and thumbnail refresh. For example, 2
        // existing photos plus 3 picked gives "(5/9)", with the newest photo shown.
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            switch (chooseType) {
                case TYPE1:
                    list1.addAll(Matisse.obtainResult(data));
                    showImage1.setVisibility(View.VISIBLE);
                    photoNumberText1.setText("继续上传\n(" + list1.size() + "/9)");
                    MoHuGlide.getInstance().glideImg(this, list1.get(list1.size() - 1).toString(), showImage1);
                    break;
                case TYPE2:
                    list2.addAll(Matisse.obtainResult(data));
                    showImage2.setVisibility(View.VISIBLE);
                    photoNumberText2.setText("继续上传\n(" + list2.size() + "/9)");
                    MoHuGlide.getInstance().glideImg(this, list2.get(list2.size() - 1).toString(), showImage2);
                    break;
                case TYPE3:
                    list3.addAll(Matisse.obtainResult(data));
                    showImage3.setVisibility(View.VISIBLE);
                    photoNumberText3.setText("继续上传\n(" + list3.size() + "/9)");
                    MoHuGlide.getInstance().glideImg(this, list3.get(list3.size() - 1).toString(), showImage3);
                    break;
                case TYPE4:
                    // The main image replaces list4 with the picker's result instead of appending,
                    // so only the latest choice is kept.
                    list4 = (ArrayList<Uri>) Matisse.obtainResult(data);
                    MoHuGlide.getInstance().glideImg(this, list4.get(0).toString(), productImage);
                    break;
            }
        }

        // request code 9: photo taken with the camera
        if (resultCode == RESULT_OK && requestCode == 9) {
            switch (chooseType) {
                case TYPE1:
                    // The camera result is taken from the static ImgUtil.imageUri rather than from
                    // the returned Intent.
                    list1.add(ImgUtil.imageUri);
                    showImage1.setVisibility(View.VISIBLE);
                    photoNumberText1.setText("继续上传\n(" + list1.size() + "/9)");
                    MoHuGlide.getInstance().glideImg(this, list1.get(list1.size() - 1).toString(), showImage1);
                    break;
                case TYPE2:
                    list2.add(ImgUtil.imageUri);
                    showImage2.setVisibility(View.VISIBLE);
                    photoNumberText2.setText("继续上传\n(" + list2.size() + "/9)");
                    MoHuGlide.getInstance().glideImg(this, list2.get(list2.size() - 1).toString(), showImage2);
                    break;
                case TYPE3:
                    list3.add(ImgUtil.imageUri);
                    showImage3.setVisibility(View.VISIBLE);
                    photoNumberText3.setText("继续上传\n(" + list3.size() + "/9)");
                    MoHuGlide.getInstance().glideImg(this, list3.get(list3.size() - 1).toString(), showImage3);
                    break;
                case TYPE4:
                    // The main image again gets a fresh one-element list, discarding any earlier
                    // choice.
                    list4 = new ArrayList<>();
                    list4.add(ImgUtil.imageUri);
                    MoHuGlide.getInstance().glideImg(this, list4.get(0).toString(), productImage);
                    break;
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeletePicEventBus data) {
        switch (data.getType()) {
            case TYPE1:
                // After removing the entry, the thumbnail shows whatever is now last. Deleting one
                // of 3 photos leaves "(2/9)".
                list1.remove(data.getPosition());
                if (list1.size() > 0) {
                    showImage1.setVisibility(View.VISIBLE);
                    photoNumberText1.setText("继续上传\n(" + list1.size() + "/9)");
                    MoHuGlide.getInstance().glideImg(this, list1.get(list1.size() - 1), showImage1);
                } else {
                    // An emptied gallery hides its thumbnail and resets the counter text, which
                    // also makes submit reject it again where that gallery is required.
                    showImage1.setVisibility(View.GONE);
                    photoNumberText1.setText("上传图片\n(0/9)");
                }
                break;
            case TYPE2:
                list2.remove(data.getPosition());
                if (list2.size() > 0) {
                    showImage2.setVisibility(View.VISIBLE);
                    photoNumberText2.setText("继续上传\n(" + list2.size() + "/9)");
                    MoHuGlide.getInstance().glideImg(this, list2.get(list2.size() - 1), showImage2);
                } else {
                    showImage2.setVisibility(View.GONE);
                    photoNumberText2.setText("上传图片\n(0/9)");
                }
                break;
            case TYPE3:
                list3.remove(data.getPosition());
                if (list3.size() > 0) {
                    showImage3.setVisibility(View.VISIBLE);
                    photoNumberText3.setText("继续上传\n(" + list3.size() + "/9)");
                    MoHuGlide.getInstance().glideImg(this, list3.get(list3.size() - 1), showImage3);
                } else {
                    showImage3.setVisibility(View.GONE);
                    photoNumberText3.setText("上传图片\n(0/9)");
                }
                break;
        }
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void addIdeaBackImage(String type) {
        int maxNumber = 0;
        switch (type) {
            case TYPE1:
                maxNumber = 9 - list1.size();
                break;
            case TYPE2:
                maxNumber = 9 - list2.size();
                break;
            case TYPE3:
                maxNumber = 9 - list3.size();
                break;
            default:
                maxNumber = 1;
                break;
        }
        // Builds a fresh random .jpg file URI under Tools.SHARE_BITMAP_PATH and passes it to
        // cropUri.
        Uri destinationUri = Uri.fromFile(new File(Tools.SHARE_BITMAP_PATH + File.separator + UUID.randomUUID().toString() + ".jpg"));
        Matisse.from(AddProductActivity.this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .crop(false)
                .theme(R.style.Matisse_Zhihu)
                .cropUri(destinationUri)
                .captureStrategy(new CaptureStrategy(true, "com.tang.yc2023.fileProvider"))
                .maxSelectable(maxNumber)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(Tools.REQUEST_CODE_CHOOSE);
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA})
    void openCamera() {
        ImgUtil.openCamera(AddProductActivity.this);
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA})
    void addIdeaBackImageWrong() {
        CustomToast.showToast("获取权限失败，可能无法上传照片");
    }

    /**
     * Shows a confirm dialog. Its ensure button opens the app's permission settings through
     * XXPermissions, and its cancel button shows a toast about the refused permissions.
     */
    public void askAgain() {
        ToastDate toastDate = new ToastDate();
        toastDate.setCancelQuestion("拒绝权限部分功能将不能使用，请去设置打开权限");
        toastDate.setCancelText("去设置");
        toastDate.setPointText("取消");
        toastDate.setFragmentManager(getSupportFragmentManager());
        ToastDialogFragment toastDialogFragment = ToastDialogFragment.setToastMessage(toastDate);
        toastDialogFragment.show(getSupportFragmentManager(), "");
        toastDialogFragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
            @Override
            public void onClickCancle() {
                CustomToast.showToast("您已拒绝了相应权限，保存图片失败");
            }

            @Override
            public void onClickEnsuer() {
                XXPermissions.gotoPermissionSettings(AddProductActivity.this);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AddProductActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
